/*
 * Base binding that keeps four views of one layout as final public fields set in the constructor:
 * a rounded cover image, a LinearLayout container, a title TextView and a StkTextView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;

public abstract class AbstractBookItemBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView bookCover;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView title;

    @NonNull
    public final StkTextView classifyName;

    /**
     * Each kept field takes its parameter by position: llAll becomes container, tvBookTitle
     * becomes title and tvClassifyName becomes classifyName.
     */
    public AbstractBookItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundImageView bookCover, ImageView ivEdit, LinearLayout llAll, TextView tvBookTitle,
        StkTextView tvClassifyName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookCover = bookCover;
        this.container = llAll;
        this.title = tvBookTitle;
        this.classifyName = tvClassifyName;
    }
}
