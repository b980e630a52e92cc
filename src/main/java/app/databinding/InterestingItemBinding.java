package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InterestingItemBinding extends ViewDataBinding {
    public final stark.common.basic.view.RoundImageView avatarImage;
    public final TextView titleText;
    public final TextView descText;

        /**
         * The arguments run image, description, title, which differs from the field order.
         * InterestingItemBindingImpl passes tvDesc before tvTitle to match.
         */
        public InterestingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , stark.common.basic.view.RoundImageView avatarImage
        , TextView descText
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.descText = descText;
        this.titleText = titleText;
    }
}
