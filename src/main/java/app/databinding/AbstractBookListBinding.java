/*
 * Base binding that holds a RecyclerView, a StkRelativeLayout container and a TitleBar from one
 * layout as final public fields, each assigned once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class AbstractBookListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView bookRecycler;

    @NonNull
    public final StkRelativeLayout listContainer;

    @NonNull
    public final TitleBar titleBar;

    /**
     * rvBook, rlList and tRead become bookRecycler, listContainer and titleBar, so a subclass must
     * pass them in this order.
     */
    public AbstractBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvBook, StkRelativeLayout rlList, TitleBar tRead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookRecycler = rvBook;
        this.listContainer = rlList;
        this.titleBar = tRead;
    }
}
