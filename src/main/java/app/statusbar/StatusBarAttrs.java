package app.statusbar;

public final class StatusBarAttrs {
    /**
     * StatusBarHelper reads this single entry at index 0 as fitStatusBar.
     */
    public static final int[] attrs = {
            2130903849
    };
}
