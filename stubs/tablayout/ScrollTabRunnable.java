// Stand-in for the VerticalTabLayout library's ScrollTabRunnable: when run, selects the given tab of a
// VerticalTabLayout (posted to the layout from a page callback, so tab follows page).
package tablayout;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public class ScrollTabRunnable implements Runnable {
    private final VerticalTabLayout tabLayout;
    private final int position;
    private final boolean updateIndicator;
    private final boolean callListener;

    public ScrollTabRunnable(VerticalTabLayout tabLayout, int position, boolean updateIndicator, boolean callListener) {
        this.tabLayout = tabLayout;
        this.position = position;
        this.updateIndicator = updateIndicator;
        this.callListener = callListener;
    }

    @Override
    public void run() {
        tabLayout.setTabSelected(position, updateIndicator, callListener);
    }
}
