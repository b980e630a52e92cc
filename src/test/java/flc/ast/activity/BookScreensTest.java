/*
 * Drives the add-book, cover picker, edit and delete screens as the shelf starts them. fromShelf
 * builds MainActivity, clicks a row of rvBook and builds the requested screen from the intent the
 * shelf started for a result. tap and answer simulate clicks and returned results, and stored
 * reads back the book list the screens persist as JSON under "book" in SPUtils. Each test starts
 * from cleared preferences and granted permissions, and the tests rely on row 0 of the shelf
 * opening AddBookActivity. file writes small real PNGs under Robolectric's external storage so
 * covers can be decoded and listed.
 */
package flc.ast.activity;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.xmxx.jjxsw.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import app.adapter.AlbumAdapter;
import app.adapter.TypeAdapter;
import flc.ast.MainActivity;
import flc.ast.Waits;
import flc.ast.bean.BookBean;

/** Adding a book, picking its cover, editing and deleting a book, started from the shelf. */
@RunWith(RobolectricTestRunner.class)
public class BookScreensTest {

    @Before
    public void setUp() {
        // Permissions are granted on the application shadow before any activity is built, so
        // screens created later already see them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // Gives Robolectric's external storage a directory, which file() then writes into through
        // Environment.getExternalStorageDirectory.
        ShadowEnvironment.addExternalDir("emulated");
        // Clearing the default SPUtils store drops books saved by an earlier test, since the shelf
        // and stored() read the same "book" entry.
        SPUtils.getInstance().clear();
    }

    /** Taps a shelf row (viewId 0) or its view, and starts the screen it opens. */
    private static <T extends Activity> T fromShelf(Class<T> screen, int position, int viewId) {
        // Idling the main looper after setup lets the shelf's RecyclerView lay out its rows before
        // getChildAt is used.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        View row = ((RecyclerView) main.findViewById(R.id.rvBook)).getChildAt(position);
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        // The screen is built from the exact intent the shelf started, so any extras the shelf
        // adds reach the screen as they would in the app.
        return Robolectric.buildActivity(screen, shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
    }

    /** Taps the view and answers the screen it starts with RESULT_OK and the data. */
    private static IntentForResult answer(Activity activity, int viewId, Intent data) {
        tap(activity, viewId);
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // receiveResult matches the request code through the started intent, so the same intent
        // object is passed back; this runs the tapped screen's result handling with RESULT_OK and
        // the given data.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data);
        return started;
    }

    private static void tap(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        // Idling after the click runs whatever the click posted to the main looper before the
        // caller checks its effects.
        shadowOf(getMainLooper()).idle();
    }

    /** A small PNG in shared storage. */
    private static File file(String name) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 4x4 ARGB bitmap compressed as PNG gives a decodable image; when file() is used for
            // names like novel.txt, that file also holds PNG bytes, and only its path matters.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String toast() {
        // Reads the latest toast's text through its android.R.id.message view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static List<BookBean> stored() {
        // Parses the same JSON list the screens write, so assertions see exactly what was
        // persisted.
        return GsonUtils.fromJson(SPUtils.getInstance().getString("book"), GsonUtils.getListType(BookBean.class));
    }

    private static List<Object> fields(BookBean b) {
        // Cover, title, classify name, type number and file path in a fixed order, so one asList
        // comparison checks all five fields.
        return asList(b.getBookCover(), b.getBookTitle(), b.getBookClassify(), b.getBookType(), b.getBookFile());
    }

    private static void assertOnlySelected(RecyclerView types, int index) {
        // The classify list is taken to hold eight types; every one except index must be
        // unselected, so a leftover earlier selection fails.
        for (int i = 0; i < 8; i++) {
            assertEquals(i == index, ((TypeAdapter) types.getAdapter()).getItem(i).isSelector());
        }
    }

    @Test
    public void addBookChecksTitleCoverFileThenStoresPlaceholderFirstOnce() throws Exception {
        // Save is tapped after each missing piece in turn (no title, then no cover, then no file),
        // and each time the matching hint toast must appear while the screen stays open.
        AddBookActivity add = fromShelf(AddBookActivity.class, 0, 0);
        tap(add, R.id.ivSave);
        assertEquals(add.getString(R.string.no_input_titile_hint), toast());
        ((TextView) add.findViewById(R.id.etFileTitle)).setText(" My Book ");
        tap(add, R.id.ivSave);
        assertEquals(add.getString(R.string.no_chose_cover_hint1), toast());
        String cover = file("cover.png").getPath();
        IntentForResult pick = answer(add, R.id.ivAddBookCover, new Intent().putExtra("path", cover));
        assertEquals(ChoosePicActivity.class.getName(), pick.intent.getComponent().getClassName());
        // Once a cover path returns, the ivAdd placeholder is hidden; the cover image itself loads
        // asynchronously, hence the wait on its drawable.
        assertEquals(View.GONE, add.findViewById(R.id.ivAdd).getVisibility());
        Waits.until(() -> ((ImageView) add.findViewById(R.id.ivAddBookCover)).getDrawable() != null);
        tap(add, R.id.ivSave);
        assertEquals(add.getString(R.string.no_input_file_path_hint), toast());
        assertFalse(add.isFinishing());

        File novel = file("novel.txt");
        answer(add, R.id.rlAddBookFile, new Intent().setData(Uri.fromFile(novel)));
        // The shown file name is the last segment of the returned Uri, filled in asynchronously.
        Waits.until(() -> text(add, R.id.tvBookFile).equals("novel.txt"));
        RecyclerView types = add.findViewById(R.id.rvClassify);
        // Clicking position 2 and then 4 checks that a new selection clears the old one; position
        // 4 is stored as classify "文学" with type 5, so type is the index plus one.
        types.getChildAt(2).performClick();
        shadowOf(getMainLooper()).idle();
        types.getChildAt(4).performClick();
        assertOnlySelected(types, 4);
        tap(add, R.id.ivSave);
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        List<BookBean> books = stored();
        // After the first save the list is the add-icon placeholder followed by the new book,
        // which shows the placeholder is kept first and written only once.
        assertEquals(asList(2, true, false), asList(books.size(), books.get(0).isAddIcon(), books.get(1).isAddIcon()));
        assertEquals(asList(cover, "My Book", "文学", 5, novel.getPath()), fields(books.get(1)));

        // A second add appends after the existing book without a second placeholder, giving three
        // entries with the placeholder still first.
        AddBookActivity second = fromShelf(AddBookActivity.class, 0, 0);
        ((TextView) second.findViewById(R.id.etFileTitle)).setText("B");
        answer(second, R.id.ivAddBookCover, new Intent().putExtra("path", cover));
        answer(second, R.id.rlAddBookFile, new Intent().setData(Uri.fromFile(novel)));
        Waits.until(() -> text(second, R.id.tvBookFile).equals("novel.txt"));
        tap(second, R.id.ivSave);
        books = stored();
        assertEquals(asList(3, true, false, "B"), asList(books.size(), books.get(0).isAddIcon(),
                books.get(2).isAddIcon(), books.get(2).getBookTitle()));
    }

    private static ChoosePicActivity openPicker() {
        // hasPermission is static, so its value carries across activities and tests; it is set to
        // false before each picker opens.
        ChoosePicActivity.hasPermission = false;
        AddBookActivity add = fromShelf(AddBookActivity.class, 0, 0);
        tap(add, R.id.ivAddBookCover);
        return Robolectric.buildActivity(ChoosePicActivity.class,
                shadowOf(add).getNextStartedActivityForResult().intent).setup().get();
    }

    @Test
    public void pickerSelectsOneImageAndConfirmReturnsItsPath() throws Exception {
        // Four files are written, but the album must list three: the three images in DCIM, the
        // storage root and Pictures, and not notes.txt.
        for (String name : new String[]{"DCIM/a.jpg", "b.png", "Pictures/c.webp", "notes.txt"}) {
            file(name);
        }
        ChoosePicActivity pick = openPicker();
        RecyclerView grid = pick.findViewById(R.id.rvPhoneAlbum);
        AlbumAdapter album = (AlbumAdapter) grid.getAdapter();
        Waits.until(() -> album.getData().size() == 3);
        tap(pick, R.id.ivPhoneConfirm);
        // Confirming with nothing selected only toasts and leaves the picker open.
        assertEquals("请先选择照片", toast());
        assertFalse(pick.isFinishing());

        // Tapping item 1 and then item 2 must leave only item 2 checked, both in the adapter data
        // and in its ivSelector view, so selection is single.
        grid.getChildAt(1).performClick();
        shadowOf(getMainLooper()).idle();
        grid.getChildAt(2).performClick();
        shadowOf(getMainLooper()).idle();
        for (int i = 0; i < 3; i++) {
            assertEquals(i == 2, album.getItem(i).isChecked());
            assertEquals(i == 2, grid.getChildAt(i).findViewById(R.id.ivSelector).isSelected());
        }
        tap(pick, R.id.ivPhoneConfirm);
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        // The path extra returned on confirm is the checked item's path.
        assertEquals(album.getItem(2).getPath(), shadowOf(pick).getResultIntent().getStringExtra("path"));
    }

    @Test
    public void pickerShowsNoDataViewAndWithoutPermissionOnlyItsView() throws Exception {
        // With no images on storage, the no-data image appears and the grid is hidden.
        ChoosePicActivity empty = openPicker();
        Waits.until(() -> empty.findViewById(R.id.ivNotData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.rvPhoneAlbum).getVisibility());

        file("a.png");
        ChoosePicActivity.hasPermission = false;
        // Built without the shelf's intent and with a.png present, this picker must show only the
        // no-permission view and neither the no-data image nor the grid.
        ChoosePicActivity denied = Robolectric.buildActivity(ChoosePicActivity.class).setup().get();
        Waits.until(() -> denied.findViewById(R.id.ivNotPermission).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, denied.findViewById(R.id.ivNotData).getVisibility());
        assertEquals(View.GONE, denied.findViewById(R.id.rvPhoneAlbum).getVisibility());
    }

    /** Two books share type, file and title; only their covers tell them apart. */
    private static ModifyBookActivity editFirstTwin() throws Exception {
        // createAddIconBook puts the placeholder first, so shelf row 1 is the first real book "A";
        // only a.png exists on disk, so only that cover can be decoded.
        SPUtils.getInstance().put("book", GsonUtils.toJson(asList(AddBookActivity.createAddIconBook(),
                new BookBean(file("a.png").getPath(), "A", "玄幻", 3, "/a.txt", "", false),
                new BookBean("/b.png", "B", "都市", 1, "/b.txt", "", false),
                new BookBean("/twin.png", "A", "玄幻", 3, "/a.txt", "", false))));
        return fromShelf(ModifyBookActivity.class, 1, R.id.ivEdit);
    }

    @Test
    public void editShowsTheBookAndSaveChangesTheFirstMatchOnly() throws Exception {
        ModifyBookActivity modify = editFirstTwin();
        // tvBookFile shows just the file name of /a.txt.
        assertEquals(asList("A", "a.txt"), asList(text(modify, R.id.etFileTitle), text(modify, R.id.tvBookFile)));
        RecyclerView types = modify.findViewById(R.id.rvClassify);
        // Type 3 ("玄幻") shows as selection index 2, the same index-plus-one mapping used when
        // adding.
        assertOnlySelected(types, 2);
        Waits.until(() -> ((ImageView) modify.findViewById(R.id.ivModifyBookCover)).getDrawable() != null);
        TextView title = modify.findViewById(R.id.etFileTitle);
        title.setText("");
        tap(modify, R.id.ivSave);
        // An empty title is rejected with no_input_hint, a different hint string from the add
        // screen's.
        assertEquals(modify.getString(R.string.no_input_hint), toast());
        assertFalse(modify.isFinishing());

        title.setText(" A2 ");
        types.getChildAt(5).performClick();
        assertOnlySelected(types, 5);
        // /new.png does not exist; only the stored path is checked.
        answer(modify, R.id.ivModifyBookCover, new Intent().putExtra("path", "/new.png"));
        File novel = file("a2.txt");
        answer(modify, R.id.rlAddBookFile, new Intent().setData(Uri.fromFile(novel)));
        Waits.until(() -> text(modify, R.id.tvBookFile).equals("a2.txt"));
        tap(modify, R.id.ivSave);

        assertTrue(modify.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(modify).getResultCode());
        List<BookBean> books = stored();
        assertEquals(asList("/new.png", "A2", "历史", 6, novel.getPath()), fields(books.get(1)));
        // The twin has the same title, type and file as the original "A" yet stays unchanged, so
        // the edit updates only the first matching entry.
        assertEquals(asList("/twin.png", "A", "玄幻", 3, "/a.txt"), fields(books.get(3)));
    }

    @Test
    public void deleteDialogCancelKeepsAndConfirmRemovesTheFirstMatchOnly() throws Exception {
        ModifyBookActivity modify = editFirstTwin();
        // ivConfirm opens the delete dialog; cancelling must close it without finishing the screen
        // or changing the four stored entries.
        tap(modify, R.id.ivConfirm);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvDeleteCancel).performClick();
        assertFalse(dialog.isShowing() || modify.isFinishing());
        assertEquals(4, stored().size());

        tap(modify, R.id.ivConfirm);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDeleteConfirm).performClick();
        assertTrue(modify.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(modify).getResultCode());
        List<BookBean> books = stored();
        // Confirming removes only index 1, so "B" moves to index 1 and /twin.png to index 2,
        // leaving three entries.
        assertEquals(asList(3, "/b.png", "/twin.png"), asList(books.size(),
                books.get(1).getBookCover(), books.get(2).getBookCover()));
    }
}
