/*
 * Holds typed references to a list screen's views as final fields: a SmartRefreshLayout, an image
 * view, a recycler list, two layouts and a nested top-part binding. The constructor assigns all of
 * them once from the views RefreshListBindingImpl looks up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public abstract class RefreshListBinding extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;
    /**
     * A nested binding, not a view; RefreshListBindingImpl forwards invalidation, pending checks
     * and the lifecycle owner to it.
     */
    public final ItemTopPartBinding includedTopPart;
    public final ImageView emptyImage;
    public final LinearLayout rootLayout;
    public final stark.common.basic.view.container.StkRelativeLayout containerLayout;
    public final StkRecycleView recyclerList;

        /**
         * Positional: the subclass casts slots 5, 2, 4, 0, 3 and 6 in this order.
         */
        public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , ItemTopPartBinding includedTopPart
        , ImageView emptyImage
        , LinearLayout rootLayout
        , stark.common.basic.view.container.StkRelativeLayout containerLayout
        , StkRecycleView recyclerList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.includedTopPart = includedTopPart;
        this.emptyImage = emptyImage;
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.recyclerList = recyclerList;
    }
}
