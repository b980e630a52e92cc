/*
 * Holds typed references to a list screen's selector icon, container, root layout, recycler list
 * and title text as final fields, set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class SelectorListBinding extends ViewDataBinding {
    public final ImageView selectorIcon;
    public final StkRelativeLayout containerLayout;
    public final RelativeLayout rootLayout;
    public final StkRecycleView recyclerList;
    public final StkTextView titleText;

        /**
         * Argument order decides which view lands in which field, so callers must pass the views
         * in this order.
         */
        public SelectorListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView infoImage
        , ImageView ivSelector
        , StkRelativeLayout llContent
        , RelativeLayout rootLayout
        , StkRecycleView rvList
        , StkTextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Parameters and fields are named differently: ivSelector feeds selectorIcon, llContent
        // feeds containerLayout, rvList feeds recyclerList and tvTitle feeds titleText.
        this.selectorIcon = ivSelector;
        this.containerLayout = llContent;
        this.rootLayout = rootLayout;
        this.recyclerList = rvList;
        this.titleText = tvTitle;
    }
}
