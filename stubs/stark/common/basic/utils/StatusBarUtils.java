// Stand-in for the SDK's status bar helper: hands on to utilcodex BarUtils.
package stark.common.basic.utils;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;

public class StatusBarUtils {

    public static int getStatusBarHeight() {
        return BarUtils.getStatusBarHeight();
    }

    /** Makes the status bar transparent over the content and adds the given system-UI flag. */
    public static void setStatusBarTranslate(Activity activity, int flag) {
        BarUtils.transparentStatusBar(activity);
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flag);
    }
}
