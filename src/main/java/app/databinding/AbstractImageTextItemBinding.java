/*
 * Base binding that holds a rounded image and one TextView of a layout as final public fields. The
 * constructor forwards the component, root and field count to ViewDataBinding, then stores both
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class AbstractImageTextItemBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView image;

    @NonNull
    public final TextView desc;

    public AbstractImageTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundImageView ivImage, TextView tvDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = ivImage;
        this.desc = tvDesc;
    }
}
