// Stand-in for the VerticalTabLayout library's tab item: a tab with an icon (hidden until set) and a title,
// the title in bold while the tab is selected.
package tabview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TabItemView extends TabBadgeView {
    private final ImageView mIcon;
    private final TextView mTitle;

    public TabItemView(Context context) {
        super(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER_VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        mIcon = new ImageView(context);
        mIcon.setVisibility(View.GONE);
        content.addView(mIcon, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mTitle = new TextView(context);
        mTitle.setGravity(Gravity.CENTER);
        content.addView(mTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(content, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /** Shows the drawable resId before the title; 0 clears and hides it. */
    public void setIcon(int resId) {
        if (resId == 0) {
            mIcon.setImageDrawable(null);
            mIcon.setVisibility(View.GONE);
        } else {
            mIcon.setImageResource(resId);
            mIcon.setVisibility(View.VISIBLE);
        }
    }

    public TextView getTitleView() {
        return mTitle;
    }

    public ImageView getIconView() {
        return mIcon;
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        mTitle.setTypeface(Typeface.DEFAULT, checked ? Typeface.BOLD : Typeface.NORMAL);
    }
}
