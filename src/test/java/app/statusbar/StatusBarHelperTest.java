/*
 * Checks that StatusBarHelper makes the window's status bar translucent and adds the status bar
 * height to a container's top padding. When the fitStatusBar attribute is true, it leaves the
 * padding as it was.
 */
package app.statusbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.BarUtils;
import com.xmxx.jjxsw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A container gets the status bar height added to its top padding unless fitStatusBar is set. */
@RunWith(RobolectricTestRunner.class)
public class StatusBarHelperTest {

    @Test
    public void topPaddingGrowsUnlessFitStatusBar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout plain = new FrameLayout(activity);
        plain.setPadding(0, 10, 0, 0);
        new StatusBarHelper(plain, null);
        // Makes sure the height is above zero, so the padding check below can't pass by accident.
        assertTrue(BarUtils.getStatusBarHeight() > 0);
        assertEquals(10 + BarUtils.getStatusBarHeight(), plain.getPaddingTop());
        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0);

        FrameLayout fit = new FrameLayout(activity);
        fit.setPadding(0, 10, 0, 0);
        new StatusBarHelper(fit, Robolectric.buildAttributeSet().addAttribute(R.attr.fitStatusBar, "true").build());
        // The padding set before the helper ran is unchanged, and no status bar height is added.
        assertEquals(10, fit.getPaddingTop());
    }
}
