/*
 * Attribute array read by StatusBarHelper, where index 0 is fitStatusBar.
 */
package app.statusbar;

import com.xmxx.jjxsw.R;

public final class StatusBarAttrs {
    public static final int[] attrs = {
            R.attr.fitStatusBar
    };
}
