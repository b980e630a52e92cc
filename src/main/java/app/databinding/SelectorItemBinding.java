/*
 * Base for two item bindings, which share it through two constructor overloads.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SelectorItemBinding extends ViewDataBinding {

        /**
         * Chosen by TitleSelectorItemBindingImpl, whose casts to ImageView and TextView select
         * this overload.
         */
        public SelectorItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSelector
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
        /**
         * Chosen by AlbumItemBindingImpl, whose first cast is to RoundImageView.
         */
        public SelectorItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , stark.common.basic.view.RoundImageView ivAlbumPic
        , ImageView ivSelector
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
