/*
 * Starts whichever activity the package manager resolves as the single launcher entry. It then
 * checks that the home, read and classify image buttons each leave exactly the matching fragment
 * visible inside the rlFragment container. shownPage scans every fragment the activity's support
 * fragment manager holds, and fails if more than one visible page sits in that container.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.xmxx.jjxsw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import flc.ast.fragment.ClassifyFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.ReadFragment;

/** The launcher activity shows the home page, and the read and classify tabs switch pages. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsHomeAndTabsSwitchPages() throws Exception {
        // The launcher is resolved from the manifest through this intent rather than by naming a
        // class, so the test follows whatever entry point is declared.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0);
        // Exactly one launcher activity must match, and that match is started with the same
        // intent.
        assertEquals(1, found.size());
        Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name)
                .asSubclass(Activity.class);
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(launcher, launch).setup().get();

        assertTrue(shownPage(activity) instanceof HomeFragment);
        activity.findViewById(R.id.ivRead).performClick();
        assertTrue(shownPage(activity) instanceof ReadFragment);
        activity.findViewById(R.id.ivClassify).performClick();
        assertTrue(shownPage(activity) instanceof ClassifyFragment);
        activity.findViewById(R.id.ivHome).performClick();
        assertTrue(shownPage(activity) instanceof HomeFragment);
    }

    /** The one page in rlFragment that is visible. */
    private static Fragment shownPage(FragmentActivity activity) {
        Fragment shown = null;
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            // isVisible is checked first, so getView is only called on a fragment that has a view;
            // the parent check skips visible fragments attached anywhere other than rlFragment.
            if (page.isVisible() && page.getView().getParent() == activity.findViewById(R.id.rlFragment)) {
                // Fails on a second visible page in the container, so the result is unique; with
                // none visible, null is returned and the caller's instanceof check fails.
                assertEquals(null, shown);
                shown = page;
            }
        }
        return shown;
    }
}
