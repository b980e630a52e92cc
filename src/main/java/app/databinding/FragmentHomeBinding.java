package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the bookshelf page: the book grid and its container. containerLayout comes from
 * rl_container.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final StkRelativeLayout containerLayout;
    public final StkRecycleView rvBook;

        /**
         * FragmentHomeBindingImpl passes slots 2 and 1 in this argument order.
         */
        public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkRelativeLayout containerLayout
        , StkRecycleView rvBook
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.rvBook = rvBook;
    }
}
