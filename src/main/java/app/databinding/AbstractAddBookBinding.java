/*
 * Base data binding that holds ten views of one layout plus a nested ItemTopPartBinding as final
 * public fields, each set once in the constructor from a reference the concrete subclass looks up
 * and passes in. The fields are never reassigned, so a reference is valid for the whole life of
 * the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class AbstractAddBookBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addIcon;

    @NonNull
    public final RoundImageView addCoverImage;

    @NonNull
    public final TextView addCoverText;

    @NonNull
    public final TextView bookFileText;

    @NonNull
    public final StkEditText fileTitleEdit;

    @NonNull
    public final ImageView saveIcon;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final StkRecycleView classifyRecycler;

    @NonNull
    public final StkRelativeLayout addFileLayout;

    @NonNull
    public final StkRelativeLayout containerLayout;

    /**
     * Binding of the included top-part layout, held as a nested binding rather than a view, so
     * callers reach its views through it.
     */
    @NonNull
    public final ItemTopPartBinding topPart;

    /**
     * Parameter order differs from field order, and each field takes the parameter for its view,
     * for example etFileTitle becomes fileTitleEdit and llAll becomes rootLayout. A subclass must
     * pass views positionally in exactly this order, because a swap of two arguments of the same
     * type still compiles.
     */
    public AbstractAddBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
        StkEditText etFileTitle, ItemTopPartBinding topPart, ImageView ivAdd,
        RoundImageView ivAddBookCover, ImageView ivSave, LinearLayout llAll,
        StkRelativeLayout rlAddBookFile, StkRelativeLayout rlContainer, StkRecycleView rvClassify,
        TextView tvAddCover, TextView tvBookFile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fileTitleEdit = etFileTitle;
        this.topPart = topPart;
        this.addIcon = ivAdd;
        this.addCoverImage = ivAddBookCover;
        this.saveIcon = ivSave;
        this.rootLayout = llAll;
        this.addFileLayout = rlAddBookFile;
        this.containerLayout = rlContainer;
        this.classifyRecycler = rvClassify;
        this.addCoverText = tvAddCover;
        this.bookFileText = tvBookFile;
    }
}
