// Stand-in for the VerticalTabLayout library's VerticalTabLayout: a scrolling vertical column of tabs
// (one per adapter title), one of them selected, with listeners told on a select and a reselect.
package q.rorbin.verticaltablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.adapter.TabAdapter;
import tabview.TabBadgeView;
import tabview.TabItemView;

public class VerticalTabLayout extends ScrollView {

    public interface OnTabSelectedListener {
        void onTabSelected(TabBadgeView tab, int position);

        void onTabReselected(TabBadgeView tab, int position);
    }

    /** The column holding the tabs, in adapter order. */
    public final LinearLayout tabStrip;
    private final List<OnTabSelectedListener> mTabSelectedListeners = new ArrayList<>();
    /** Drawn behind the tab at mIndicatorPosition. */
    private final GradientDrawable mIndicator = new GradientDrawable();
    private int mIndicatorPosition = -1;
    private int mSelectedPosition = -1;

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.VERTICAL);
        addView(tabStrip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Replaces the tabs by one TabItemView per adapter title; none is selected yet. */
    public void setTabAdapter(TabAdapter adapter) {
        tabStrip.removeAllViews();
        mSelectedPosition = -1;
        mIndicatorPosition = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            TabItemView tab = new TabItemView(getContext());
            tab.setTitle(adapter.getTitle(i));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTabSelected(tabStrip.indexOfChild(v));
                }
            });
            tabStrip.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        invalidate();
    }

    public TabBadgeView getTabAt(int position) {
        return (TabBadgeView) tabStrip.getChildAt(position);
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        mTabSelectedListeners.add(listener);
    }

    public void setTabSelected(int position) {
        setTabSelected(position, true, true);
    }

    /**
     * Selects the tab at position (a tap does the same). updateIndicator moves the indicator to it;
     * callListener tells the listeners: onTabReselected when it was selected already, else onTabSelected.
     */
    public void setTabSelected(int position, boolean updateIndicator, boolean callListener) {
        TabBadgeView tab = getTabAt(position);
        boolean reselected = position == mSelectedPosition;
        if (!reselected) {
            if (mSelectedPosition >= 0) {
                getTabAt(mSelectedPosition).setChecked(false);
            }
            tab.setChecked(true);
            mSelectedPosition = position;
            // Brings the selected tab into view, centred where the column allows.
            smoothScrollTo(0, tab.getTop() - (getHeight() - tab.getHeight()) / 2);
        }
        if (updateIndicator) {
            mIndicatorPosition = position;
            invalidate();
        }
        if (callListener) {
            for (OnTabSelectedListener listener : mTabSelectedListeners) {
                if (reselected) {
                    listener.onTabReselected(tab, position);
                } else {
                    listener.onTabSelected(tab, position);
                }
            }
        }
    }

    public void setIndicatorColor(int color) {
        mIndicator.setColor(color);
        invalidate();
    }

    public void setIndicatorCorners(int corners) {
        mIndicator.setCornerRadius(corners);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        View tab = tabStrip.getChildAt(mIndicatorPosition);
        if (tab != null) {
            mIndicator.setBounds(tabStrip.getLeft() + tab.getLeft(), tabStrip.getTop() + tab.getTop(),
                    tabStrip.getLeft() + tab.getRight(), tabStrip.getTop() + tab.getBottom());
            mIndicator.draw(canvas);
        }
        super.dispatchDraw(canvas);
    }
}
