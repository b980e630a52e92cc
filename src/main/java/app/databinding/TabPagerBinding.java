/*
 * Holds typed references to a container layout, a VerticalTabLayout and a ViewPager2 as final
 * fields, set once by the constructor from the views TabPagerBindingImpl looks up.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import q.rorbin.verticaltablayout.VerticalTabLayout;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
    public final StkRelativeLayout containerLayout;
    public final VerticalTabLayout tabLayout;
    public final ViewPager2 viewPager;

        /**
         * TabPagerBindingImpl passes slots 2, 3, 1 and 4 in this argument order.
         */
        public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkRelativeLayout containerLayout
        , VerticalTabLayout tabLayout
        , TextView tvFont1
        , ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
