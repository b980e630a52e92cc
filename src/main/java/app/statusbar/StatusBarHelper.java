/*
 * Makes the window's status bar translucent and adjusts a container's top padding for it. The
 * constructor reads fitStatusBar and records the original top padding. When the flag is false, the
 * top becomes the status bar height plus that padding. When it is true, the original padding is
 * kept. The container's context must be an Activity, since it is cast to one to reach the window
 * and content view.
 */
package app.statusbar;

import android.app.Activity;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import stark.common.basic.utils.StatusBarUtils;

public class StatusBarHelper {
    public Boolean fitStatusBar = false;
    public int paddingTop = 0;
    public int extraPadding = 0;
    public ViewGroup container;
    public FrameLayout contentView;

    public StatusBarHelper(ViewGroup container, AttributeSet attributeSet) {
        this.container = container;

    if (attributeSet != null) {
        TypedArray attributes = container.getContext().obtainStyledAttributes(attributeSet, StatusBarAttrs.attrs);
        // Index 0 is fitStatusBar's position in StatusBarAttrs.attrs. The false default holds when
        // the attribute is absent or no AttributeSet is given.
        fitStatusBar = attributes.getBoolean(0, fitStatusBar);
        attributes.recycle();
    }

        paddingTop = this.container.getPaddingTop();

        contentView = ((Activity)this.container.getContext()).findViewById(android.R.id.content);
        ((Activity) this.container.getContext()).getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        int paddingLeft = this.container.getPaddingLeft();
        int top;
        if (!fitStatusBar) {
            // For example, a 24px status bar and 8px of existing padding give a top of 32px.
            top = StatusBarUtils.getStatusBarHeight() + paddingTop;
        } else {
            top = paddingTop;
        }
        this.container.setPadding(
                paddingLeft,
                top,
                this.container.getPaddingRight(),
                this.container.getPaddingBottom());
    }
}
