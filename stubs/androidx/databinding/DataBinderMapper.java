// Stand-in for androidx.databinding's DataBinderMapper (the data binding runtime): tells which
// binding class serves a layout; the app's DataBinderMapperImpl fills it in.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /**
     * Returns the layout id for a root tag such as "layout/activity_main_0", or 0 if none.
     */
    public abstract int getLayoutId(String tag);
}
