/*
 * Tests the read tab against a local ResourceServer whose address the app reads from the
 * stark.api.base property. Before each test, openReadTab starts the server, opens the tab and
 * waits until 4 icons and 4 sections have loaded. The row helper scrolls a section into view
 * before returning it. The tests check each section's adapter class and title, the web page a day
 * item opens, and which taps start ReadMoreActivity. After each test, the server is stopped.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.xmxx.jjxsw.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.adapter.DayAdapter;
import app.adapter.HorseAdapter;
import app.adapter.InterestingAdapter;
import flc.ast.MainActivity;
import flc.ast.Waits;
import flc.ast.activity.ReadMoreActivity;
import stark.common.api.server.ResourceServer;
import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class ReadFragmentTest {
    /**
     * A new instance per test, so each test's data comes from its own freshly started server.
     */
    private final ResourceServer server = new ResourceServer();
    private MainActivity activity;
    private RecyclerView icons;
    private RecyclerView sections;

    @Before
    public void openReadTab() throws Exception {
        // The property has to be set before the activity is built, so that the requests made on
        // startup go to this server.
        System.setProperty("stark.api.base", server.start(0));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.ivRead).performClick();
        ReadFragment page = (ReadFragment) activity.getSupportFragmentManager().findFragmentByTag("read");
        icons = page.getView().findViewById(R.id.rvIcon);
        sections = page.getView().findViewById(R.id.rvRead);
        // Loading is asynchronous, so the test blocks until both lists are filled: 4 icon children
        // and 4 section items.
        Waits.until(() -> icons.getChildCount() == 4 && sections.getAdapter().getItemCount() == 4);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Icons and sections come from the server; a section's item opens its web page. */
    @Test
    public void readTabShowsIconsAndSectionsFromServer() {
        RecyclerView day = row(0).findViewById(R.id.rvStyle);
        // The nested list fills separately from its section, so the test waits for its 8 children
        // before tapping the third one.
        Waits.until(() -> day.getChildCount() == 8);
        day.getChildAt(2).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://novel.example/read/r03", web.getStringExtra(BaseWebviewActivity.EXTRA_URL));
        assertEquals("青石长街", web.getStringExtra(BaseWebviewActivity.EXTRA_TITLE));
    }

    @Test
    public void sectionsArePickedByAliasAndLastByName() {
        // Rows 0 and 1 both use DayAdapter. Row 2 ("大家感兴趣") uses HorseAdapter, and row 3 ("黑马推荐")
        // uses InterestingAdapter.
        Class<?>[] kinds = {DayAdapter.class, DayAdapter.class, HorseAdapter.class, InterestingAdapter.class};
        String[] titles = {"每日推荐", "宅男福利", "大家感兴趣", "黑马推荐"};
        for (int i = 0; i < 4; i++) {
            RecyclerView list = row(i).findViewById(R.id.rvStyle);
            assertEquals(kinds[i], list.getAdapter().getClass());
            assertEquals(titles[i], ((TextView) row(i).findViewById(R.id.tvTitle)).getText().toString());
        }
        // Only the first section has no top margin; every later section is offset by 20 dp.
        assertEquals(0, ((ViewGroup.MarginLayoutParams) row(0).getLayoutParams()).topMargin);
        assertEquals(SizeUtils.dp2px(20), ((ViewGroup.MarginLayoutParams) row(1).getLayoutParams()).topMargin);
    }

    @Test
    public void iconAndMoreOpenReadMoreButPlainRowDoesNot() {
        // An icon tap passes isAnother true, while a section's ivMore passes false. Both set the
        // list's hash id and title on ReadMoreActivity.
        icons.getChildAt(1).performClick();
        assertReadMore("Nw3bKp8ZsQe", "最新", true);
        row(2).findViewById(R.id.ivMore).performClick();
        assertReadMore("Gx6IsE2vBuN", "大家感兴趣", false);
        row(1).performClick();
        // The earlier checks consumed both intents, so null here means the plain row tap started
        // nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Rows off screen have no holder until a layout pass runs after the scroll, so the helper
     * waits for one.
     */
    private View row(int position) {
        sections.scrollToPosition(position);
        Waits.until(() -> sections.findViewHolderForAdapterPosition(position) != null);
        return sections.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Consumes the next started intent and checks the static fields on ReadMoreActivity, which
     * carry the list data instead of intent extras.
     */
    private void assertReadMore(String hashId, String title, boolean isAnother) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReadMoreActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(hashId, ReadMoreActivity.homeListHashId);
        assertEquals(title, ReadMoreActivity.homeListTitle);
        assertEquals(isAnother, ReadMoreActivity.isAnother);
    }
}
