/*
 * Gives typed access to the single list of a classify page; the constructor parameter rvList is
 * stored as recyclerList, and FragmentTabBindingImpl passes slot 1 for it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds one classify page. recyclerList comes from rvList.
 */
public abstract class FragmentTabBinding extends ViewDataBinding {
    public final StkRecycleView recyclerList;

        public FragmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkRecycleView rvList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerList = rvList;
    }
}
