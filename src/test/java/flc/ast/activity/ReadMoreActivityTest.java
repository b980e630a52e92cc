/*
 * Tests ReadMoreActivity against a local ResourceServer whose base address goes into
 * stark.api.base before each test; the server is stopped after each test. open sets the static
 * fields read by ReadMoreActivity (tag hash id, title, isAnother), builds the activity and keeps
 * its refresh layout and adapter. settle drives the looper until both the expected data and an
 * idle refresh state are reached. The tests cover the first page, an item's web page, paging until
 * a short page, retrying a failed page, and the no-data image while offline.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.xmxx.jjxsw.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import flc.ast.Waits;
import stark.common.api.server.ResourceServer;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResourceBean;

@RunWith(RobolectricTestRunner.class)
public class ReadMoreActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server.
     */
    private final ResourceServer server = new ResourceServer();
    private ReadMoreActivity activity;
    private SmartRefreshLayout layout;
    private BaseQuickAdapter<StkResourceBean, ?> adapter;
    private String base;

    @Before
    public void start() throws Exception {
        // base is kept so a test that points the property elsewhere can restore it.
        base = server.start(0);
        System.setProperty("stark.api.base", base);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The tag's first 12 resources under its title. */
    @Test
    public void showsFirstPageOfTagUnderItsTitle() {
        open("Hq7RmT2xLcA", 12);
        assertEquals("热门", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("山海旧梦", adapter.getItem(0).getName());
        assertEquals("白鹿原野", adapter.getItem(11).getName());
    }

    /** An item's web page loads its url under its name. */
    @Test
    public void itemOpensWebPageWithUrlAndTitle() {
        open("Hq7RmT2xLcA", 12);
        RecyclerView list = activity.findViewById(R.id.rvList);
        // Position 1 is the second item, whose name and url are then checked on the web screen.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        BaseWebviewActivity web = Robolectric.buildActivity(BaseWebviewActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // The web screen's content root holds the title TextView at child 0 and the WebView at
        // child 1, read here by position.
        ViewGroup root = (ViewGroup) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("星河尽头", ((TextView) root.getChildAt(0)).getText().toString());
        assertEquals("https://novel.example/read/r02", shadowOf((WebView) root.getChildAt(1)).getLastLoadedUrl());
    }

    @Test
    public void loadMoreAppendsUntilShortPageAndRefreshReplaces() {
        open("Hq7RmT2xLcA", 12);
        // autoLoadMore returns true when a load starts; page two adds 8 items (12 + 8 = 20), and
        // as that page is shorter than 12 paging stops, so the next call returns false.
        assertTrue(layout.autoLoadMore());
        settle(() -> adapter.getData().size() == 20);
        assertEquals("白鹿原野", adapter.getItem(11).getName());
        assertEquals("九州异闻", adapter.getItem(12).getName());
        assertFalse(layout.autoLoadMore());
        // Refresh reloads page one, replacing the 20 items with the first 12.
        assertTrue(layout.autoRefresh());
        settle(() -> adapter.getData().size() == 12);
        assertEquals("山海旧梦", adapter.getItem(0).getName());
    }

    @Test
    public void failedLoadMoreAsksForTheSamePageAgain() throws Exception {
        open("Hq7RmT2xLcA", 12);
        // A server started and stopped at once leaves an address nothing listens on, so the next
        // load more fails with a toast.
        ResourceServer gone = new ResourceServer();
        System.setProperty("stark.api.base", gone.start(0));
        gone.stop();
        assertTrue(layout.autoLoadMore());
        settle(() -> ShadowToast.getTextOfLatestToast() != null);
        // With the real base restored, the retry must yield the same second page, whose first item
        // lands at index 12.
        System.setProperty("stark.api.base", base);
        assertTrue(layout.autoLoadMore());
        settle(() -> adapter.getData().size() == 20);
        assertEquals("九州异闻", adapter.getItem(12).getName());
    }

    @Test
    public void offlineShowsEmptyImageUntilLoadAndFailureToasts() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks the active network as a disconnected wifi connection.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        open("nope", 0);
        // An unknown hash id fails with the server's message as a toast and leaves the no-data
        // image showing.
        settle(() -> "no tag with hash id nope".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivNotData).getVisibility());
        open("Jd2GfH6kWmR", 0);
        // The no-data image is visible right after setup and must hide once this tag's three items
        // arrive.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivNotData).getVisibility());
        settle(() -> adapter.getData().size() == 3);
        assertEquals(View.GONE, activity.findViewById(R.id.ivNotData).getVisibility());
    }

    /** Starts the screen as ReadFragment does and waits for the first page of the given size. */
    @SuppressWarnings("unchecked")
    private void open(String hashId, int size) {
        // The three statics are set before building, and because they outlive each test every call
        // sets all of them.
        ReadMoreActivity.homeListHashId = hashId;
        ReadMoreActivity.homeListTitle = "热门";
        ReadMoreActivity.isAnother = true;
        activity = Robolectric.buildActivity(ReadMoreActivity.class).setup().get();
        layout = activity.findViewById(R.id.freshLayout);
        adapter = (BaseQuickAdapter<StkResourceBean, ?>) ((RecyclerView) activity.findViewById(R.id.rvList)).getAdapter();
        // A size of 0 skips the wait, for a first page that fails or that the test waits for
        // itself.
        if (size > 0) {
            settle(() -> adapter.getData().size() == size);
        }
    }

    /** Lets the refresh animations run until the condition holds and the layout is idle. */
    private void settle(BooleanSupplier condition) {
        Waits.until(() -> {
            // Each pass advances the main looper by 100 ms so refresh animations can finish;
            // requiring RefreshState.None keeps the next refresh or load from starting while the
            // previous one is still closing.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean() && layout.getState() == RefreshState.None;
        });
    }
}
