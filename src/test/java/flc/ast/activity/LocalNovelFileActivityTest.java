/*
 * Checks LocalNovelFileActivity against files written under Robolectric's external storage. A .txt
 * file must be listed while .jpg and .md files are not, with each row showing name, size and a
 * location built from the storage-relative path. Tapping a row must finish with RESULT_OK and the
 * file path under "bookPath". start swaps RxJava's io scheduler for trampoline only while the
 * activity is set up, so the scan completes synchronously and the list is filled when setup
 * returns.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xmxx.jjxsw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** The device's text files are listed with name, size and location; a tap returns the path. */
@RunWith(RobolectricTestRunner.class)
public class LocalNovelFileActivityTest {

    @Test
    public void listsTextFilesAndTapReturnsPath() throws Exception {
        File book = write("Novels/a.txt", 2048);
        write("Novels/cover.jpg", 10);
        LocalNovelFileActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("a.txt", text(row, R.id.tv_name));
        // 2048 bytes / 1024 = 2 KB, shown with three decimals as 2.000KB.
        assertEquals("2.000KB", text(row, R.id.tv_size));
        // The location is 存储空间 followed by the path relative to external storage, Novels/a.txt.
        assertEquals("存储空间/Novels/a.txt", text(row, R.id.tv_location));

        row.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(book.getPath(), shadowOf(activity).getResultIntent().getStringExtra("bookPath"));
    }

    @Test
    public void folderWithoutTextFilesGivesEmptyList() throws Exception {
        write("Docs/notes.md", 10);
        RecyclerView list = start().findViewById(R.id.recyclerView);
        // A folder holding only a .md file must give an adapter with zero items rather than no
        // adapter.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    private static File write(String name, int size) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        // The files hold only zero bytes, so just their name and length matter to the listing.
        Files.write(file.toPath(), new byte[size]);
        return file;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Starts the screen by its intent, with the background scan run at once so setup delivers its result. */
    private static LocalNovelFileActivity start() {
        // trampoline runs each scheduled task on the calling thread at once; reset in finally
        // restores the default handlers so later tests do not inherit this one.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocalNovelFileActivity.class);
            return Robolectric.buildActivity(LocalNovelFileActivity.class, intent).setup().get();
        } finally {
            RxJavaPlugins.reset();
        }
    }
}
