package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the reading page: the tag icon grid, the section list and two ad containers.
 * event1Container comes from rl_container and event5Container from rl_container5.
 */
public abstract class FragmentReadBinding extends ViewDataBinding {
    public final StkRelativeLayout event1Container;
    public final StkRelativeLayout event5Container;
    public final StkRecycleView rvIcon;
    public final StkRecycleView rvRead;

        /**
         * FragmentReadBindingImpl passes slots 4, 1, 2 and 3 in this argument order.
         */
        public FragmentReadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkRelativeLayout event1Container
        , StkRelativeLayout event5Container
        , StkRecycleView rvIcon
        , StkRecycleView rvRead
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.rvIcon = rvIcon;
        this.rvRead = rvRead;
    }
}
