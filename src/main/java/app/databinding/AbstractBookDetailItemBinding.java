/*
 * Base binding that holds a rounded image and two text views of one layout as final public fields,
 * assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class AbstractBookDetailItemBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView image;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView title;

    /**
     * Arguments come as image, description, then title; swapping the two TextView arguments would
     * compile and exchange the fields.
     */
    public AbstractBookDetailItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RoundImageView ivImage, TextView tvDesc, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = ivImage;
        this.description = tvDesc;
        this.title = tvTitle;
    }
}
