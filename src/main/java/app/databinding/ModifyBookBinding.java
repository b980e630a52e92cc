/*
 * Holds typed references to the views of a form screen: a title edit field, a round cover image, a
 * save icon, a recycler list, several layouts and a nested top-part binding. ModifyBookBindingImpl
 * looks the views up and passes them to the constructor, which assigns each field once. Callers
 * then reach the views through these public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ModifyBookBinding extends ViewDataBinding {
    public final stark.common.basic.view.StkEditText bookTitleEdit;
    /**
     * A nested binding rather than a view; ModifyBookBindingImpl forwards invalidation, pending
     * checks and the lifecycle owner to it.
     */
    public final ItemTopPartBinding includedTopPart;
    public final stark.common.basic.view.RoundImageView coverImage;
    public final ImageView saveIcon;
    /**
     * Filled from slot 0, so this is the screen's root layout.
     */
    public final LinearLayout contentLayout;
    public final stark.common.basic.view.container.StkRelativeLayout addFileLayout;
    public final stark.common.basic.view.container.StkRelativeLayout containerLayout;
    public final StkRecycleView classifyList;
    public final TextView bookFileText;

        /**
         * The arguments are positional. ModifyBookBindingImpl casts each bindings slot to the type at
         * the same position, so reordering here swaps views or throws ClassCastException.
         */
        public ModifyBookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , stark.common.basic.view.StkEditText bookTitleEdit
        , ItemTopPartBinding includedTopPart
        , stark.common.basic.view.RoundImageView coverImage
        , ImageView saveIcon
        , LinearLayout contentLayout
        , stark.common.basic.view.container.StkRelativeLayout addFileLayout
        , stark.common.basic.view.container.StkRelativeLayout containerLayout
        , StkRecycleView classifyList
        , TextView addCoverText
        , TextView bookFileText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookTitleEdit = bookTitleEdit;
        this.includedTopPart = includedTopPart;
        this.coverImage = coverImage;
        this.saveIcon = saveIcon;
        this.contentLayout = contentLayout;
        this.addFileLayout = addFileLayout;
        this.containerLayout = containerLayout;
        this.classifyList = classifyList;
        this.bookFileText = bookFileText;
    }
}
