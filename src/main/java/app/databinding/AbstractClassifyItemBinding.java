/*
 * Base binding whose only field is one ImageView, coverIcon, taken from the ivClassifyIcon
 * argument and never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractClassifyItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView coverIcon;

    public AbstractClassifyItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivClassifyIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverIcon = ivClassifyIcon;
    }
}
