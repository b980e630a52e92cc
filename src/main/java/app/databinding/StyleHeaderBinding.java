/*
 * Holds typed references to a header's root layout, second-row layout, recycler list and title
 * text as final fields. The constructor sets them once from the views StyleHeaderBindingImpl looks
 * up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class StyleHeaderBinding extends ViewDataBinding {
    public final StkLinearLayout rootLayout;
    public final RelativeLayout secondRow;
    public final StkRecycleView styleList;
    public final TextView titleText;

        public StyleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivMore
        , StkLinearLayout rootLayout
        , RelativeLayout rlTwo
        , StkRecycleView rvStyle
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        // The rlTwo parameter feeds secondRow, and rvStyle feeds styleList.
        this.secondRow = rlTwo;
        this.styleList = rvStyle;
        this.titleText = tvTitle;
    }
}
