/*
 * Opens the classify tab of MainActivity against a local ResourceServer, then waits until the
 * vertical tab layout has four tabs and the ViewPager2 has an adapter. One test checks the tab
 * titles and that tapping a row in the second tab's list starts BaseWebviewActivity with the
 * item's url and title extras. The other checks that tab selection and pager position follow each
 * other in both directions, with only the checked tab showing its icon, drawn from aaby.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.xmxx.jjxsw.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.MainActivity;
import flc.ast.Waits;
import q.rorbin.verticaltablayout.VerticalTabLayout;
import stark.common.api.server.ResourceServer;
import stark.common.basic.base.BaseWebviewActivity;
import tabview.TabItemView;

@RunWith(RobolectricTestRunner.class)
public class ClassifyFragmentTest {
    private final ResourceServer server = new ResourceServer();
    private MainActivity activity;
    private ClassifyFragment page;
    private VerticalTabLayout tabs;
    private ViewPager2 pager;

    @Before
    public void openClassifyTab() throws Exception {
        System.setProperty("stark.api.base", server.start(0));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.ivClassify).performClick();
        // The tab click attaches the page under the tag "classify", which is how it is found here.
        page = (ClassifyFragment) activity.getSupportFragmentManager().findFragmentByTag("classify");
        tabs = page.getView().findViewById(R.id.tabLayout);
        pager = page.getView().findViewById(R.id.viewPager);
        // Tabs and pages appear only after the server answers, so setup waits for both; tabStrip
        // holds one child per tab.
        Waits.until(() -> tabs.tabStrip.getChildCount() == 4 && pager.getAdapter() != null);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** One tab per child tag, each page lists its tag's resources; a tap opens the web page. */
    @Test
    public void tabsPerChildTagWithTheirPages() {
        String[] titles = {"玄幻", "都市", "言情", "历史"};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], ((TabItemView) tabs.getTabAt(i)).getTitleView().getText().toString());
        }
        tabs.getTabAt(1).performClick();
        // mFragments holds the pages in tab order, so index 1 is the second tab's list.
        RecyclerView list = page.mFragments.get(1).getView().findViewById(R.id.rvList);
        // Waiting for a view holder as well as the item count ensures the row is laid out before
        // it is clicked.
        Waits.until(() -> list.getAdapter().getItemCount() == 6 && list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://novel.example/read/r07", web.getStringExtra(BaseWebviewActivity.EXTRA_URL));
        assertEquals("月下江湖", web.getStringExtra(BaseWebviewActivity.EXTRA_TITLE));
    }

    @Test
    public void markAndPageFollowTheSelectedTab() {
        assertMarkedAndShown(0);
        tabs.getTabAt(2).performClick();
        assertMarkedAndShown(2);
        // Moving the pager directly must also check the matching tab, which happens
        // asynchronously, hence the wait.
        pager.setCurrentItem(3);
        Waits.until(() -> tabs.getTabAt(3).isChecked());
        assertMarkedAndShown(3);
    }

    private void assertMarkedAndShown(int selected) {
        assertEquals(selected, pager.getCurrentItem());
        for (int i = 0; i < 4; i++) {
            TabItemView tab = (TabItemView) tabs.getTabAt(i);
            assertEquals(i == selected, tab.isChecked());
            // Unchecked tabs hide their icon view entirely rather than showing a different icon.
            assertEquals(i == selected ? View.VISIBLE : View.GONE, tab.getIconView().getVisibility());
        }
        assertEquals(R.drawable.aaby, shadowOf(((TabItemView) tabs.getTabAt(selected)).getIconView().getDrawable()).getCreatedFromResId());
    }
}
