// Stand-in for the VerticalTabLayout library's tab view base: one tab of a VerticalTabLayout, checked while selected.
package tabview;

import android.content.Context;
import android.widget.Checkable;
import android.widget.FrameLayout;

public abstract class TabBadgeView extends FrameLayout implements Checkable {
    private boolean mChecked;

    public TabBadgeView(Context context) {
        super(context);
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        setSelected(checked);
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }
}
