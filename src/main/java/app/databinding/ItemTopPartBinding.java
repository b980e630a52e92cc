package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the top bar that the add, modify and read-more screens include. rightIcon and
 * confirmIcon are the same view, ivConfirm.
 */
public abstract class ItemTopPartBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final ImageView confirmIcon;
    public final ImageView rightIcon;
    public final TextView titleText;

        /**
         * ItemTopPartBindingImpl passes slots 1, 3 and 2 in this argument order.
         */
        public ItemTopPartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , ImageView ivConfirm
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = ivBack;
        this.confirmIcon = ivConfirm;
        this.rightIcon = ivConfirm;
        this.titleText = tvTitle;
    }
}
