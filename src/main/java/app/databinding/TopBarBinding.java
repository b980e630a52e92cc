/*
 * Exposes a top bar's back button layout and switch icon as final fields, assigned once by the
 * constructor from the views TopBarBindingImpl looks up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TopBarBinding extends ViewDataBinding {
    public final RelativeLayout backButton;
    public final ImageView switchButton;

        /**
         * Slots 1 and 2 arrive in this order.
         */
        public TopBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout backButton
        , ImageView switchButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.switchButton = switchButton;
    }
}
