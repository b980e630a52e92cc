/*
 * Base binding that exposes four ImageViews and the root RelativeLayout of one layout as final
 * public fields, set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractMainBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClassify;

    @NonNull
    public final ImageView ivHome;

    @NonNull
    public final ImageView ivMine;

    @NonNull
    public final ImageView ivRead;

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * The ImageView parameters come in alphabetical order (classify, home, mine, read), not in
     * layout order. A subclass must pass them in this order, because a swap still compiles.
     */
    public AbstractMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivClassify, ImageView ivHome, ImageView ivMine, ImageView ivRead,
        RelativeLayout rootLayout, RelativeLayout rlFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClassify = ivClassify;
        this.ivHome = ivHome;
        this.ivMine = ivMine;
        this.ivRead = ivRead;
        this.rootLayout = rootLayout;
    }
}
