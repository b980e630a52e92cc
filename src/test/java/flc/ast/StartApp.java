/*
 * Runs one screen of the app inside Robolectric against two local servers, ResourceServer and
 * RecognitionServer, whose base addresses are published as system properties before the activity
 * is built. The screen is either the launcher resolved from the package or the class named by the
 * activity system property, started with an explicit intent. After about three seconds of driving
 * the main looper, print walks the decor view tree depth-first and writes each visible non-empty
 * text and each image's resource entry name to standard output. Both servers are stopped in
 * finally, even when startup throws.
 */
package flc.ast;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stark.common.api.server.ResourceServer;
import stark.common.apis.baidu.server.RecognitionServer;

/**
 * The README's start command: starts the launcher activity (or the one named by -Dactivity) by
 * its intent, with the stand-in servers running on this machine, and prints what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        ResourceServer resources = new ResourceServer();
        RecognitionServer recognition = new RecognitionServer();
        // Both properties are set before the activity is built, so anything reading them during
        // setup already sees these local addresses.
        System.setProperty("stark.api.base", resources.start(0));
        System.setProperty("stark.recognition.base", recognition.start(0));
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            String name = System.getProperty("activity");
            if (name == null || name.isEmpty()) {
                ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                        .queryIntentActivities(intent, 0).get(0);
                name = launcher.activityInfo.name;
            } else {
                // An explicit class name replaces the launcher intent, so -Dactivity can start any
                // activity in the package, not only the entry one.
                intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
            }
            Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent)
                    .setup().get();
            // Give the requests time to come back, then show the screen as it is.
            long end = System.currentTimeMillis() + 3000;
            // Waits.until with an always-true condition idles the main looper once and returns, so
            // this loop keeps delivering posted work for the full three seconds whether or not
            // responses arrive early.
            while (System.currentTimeMillis() < end) {
                Waits.until(() -> true);
                Thread.sleep(50);
            }
            System.out.println("== " + name);
            print(activity.getWindow().getDecorView());
        } finally {
            resources.stop();
            recognition.stop();
        }
    }

    private static void print(View view) {
        // isShown is false when this view or any ancestor is not visible, so whole hidden subtrees
        // are skipped.
        if (!view.isShown()) {
            return;
        }
        // Empty texts print nothing; subclasses of TextView such as EditText and Button are
        // handled by this same branch.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        } else if (view instanceof ImageView) {
            // getResourceEntryName needs a real resource id, so views without one print "(no id)"
            // instead.
            System.out.println("image: " + (view.getId() == View.NO_ID ? "(no id)"
                    : view.getResources().getResourceEntryName(view.getId())));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
