/*
 * Tests the home tab's bookshelf list by seeding the saved "book" JSON list, then starting
 * MainActivity under Robolectric. The first test covers a fresh install, where only the add entry
 * is shown. It then follows tapping that entry and a book's edit icon, and checks that the shelf
 * reloads after each returned RESULT_OK. The second test scrolls a long shelf to check that
 * recycled rows still show the title row. Each test builds its own activity, so main and shelf are
 * set inside the test before the helpers run.
 */
package flc.ast.fragment;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.xmxx.jjxsw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import app.adapter.BookAdapter;
import flc.ast.MainActivity;
import flc.ast.activity.AddBookActivity;
import flc.ast.activity.ModifyBookActivity;
import flc.ast.bean.BookBean;

/** The home tab's bookshelf. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private MainActivity main;
    private RecyclerView shelf;

    /**
     * Writes the books as one JSON array under the "book" key. Both tests seed the shelf this way,
     * before the activity starts or before a result is delivered, because the shelf's contents
     * come from this key.
     */
    private static void store(BookBean... books) {
        SPUtils.getInstance().put("book", GsonUtils.toJson(asList(books)));
    }

    /**
     * Builds a book whose cover and file paths derive from the title. For example, book("B") has
     * cover "/B.png", classify "都市", type 1 and file "/B.txt", which is the tuple the edit check
     * expects.
     */
    private static BookBean book(String title) {
        return new BookBean("/" + title + ".png", title, "都市", 1, "/" + title + ".txt", "", false);
    }

    /**
     * Idles the main looper so that pending adapter and layout work runs before the holder is
     * looked up. A position that is not laid out gives a null holder, and the lookup then throws.
     */
    private View row(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return shelf.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads and consumes the next intent started for a result. It is null if the click started
     * nothing.
     */
    private IntentForResult startedFrom(View view) {
        view.performClick();
        return shadowOf(main).getNextStartedActivityForResult();
    }

    @Test
    public void freshInstallOffersAddEntryAndEditOpensThatBookAndOkReloads() {
        // Clearing the preferences simulates a fresh install. The adapter still holds one item,
        // the add entry, which hides its llAll title row and shows a cover drawable.
        SPUtils.getInstance().clear();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shelf = main.findViewById(R.id.rvBook);
        assertEquals(1, shelf.getAdapter().getItemCount());
        assertEquals(View.GONE, row(0).findViewById(R.id.llAll).getVisibility());
        assertNotNull(((ImageView) row(0).findViewById(R.id.ivBookCover)).getDrawable());
        IntentForResult add = startedFrom(row(0));
        assertEquals(AddBookActivity.class.getName(), add.intent.getComponent().getClassName());

        // The saved list starts with the add entry, so after the result, position 0 is still that
        // entry and positions 1 and 2 are A and B.
        store(AddBookActivity.createAddIconBook(), book("A"), book("B"));
        shadowOf(main).receiveResult(add.intent, Activity.RESULT_OK, null);
        assertEquals(3, shelf.getAdapter().getItemCount());
        IntentForResult edit = startedFrom(row(2).findViewById(R.id.ivEdit));
        assertEquals(ModifyBookActivity.class.getName(), edit.intent.getComponent().getClassName());
        // The edit tap hands the book's fields to ModifyBookActivity through its static fields,
        // not through the intent.
        assertEquals(asList("B", "都市", "/B.png", "/B.txt", 1), asList(ModifyBookActivity.bookName,
                ModifyBookActivity.bookClassify, ModifyBookActivity.bookCover, ModifyBookActivity.filePath,
                ModifyBookActivity.bookType));
        assertEquals(((BookAdapter) shelf.getAdapter()).getData(), ModifyBookActivity.bookBean);

        // Saving the list without B and delivering RESULT_OK for the edit shows the reload: 3
        // items become 2.
        store(AddBookActivity.createAddIconBook(), book("A"));
        shadowOf(main).receiveResult(edit.intent, Activity.RESULT_OK, null);
        assertEquals(2, shelf.getAdapter().getItemCount());
    }

    @Test
    public void scrolledShelfKeepsTitleRowOnEveryBook() {
        // Index 0 is the add entry and indexes 1 to 30 are books B1 to B30, so 31 items in all.
        BookBean[] books = new BookBean[31];
        books[0] = AddBookActivity.createAddIconBook();
        for (int i = 1; i < books.length; i++) {
            books[i] = book("B" + i);
        }
        store(books);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shelf = main.findViewById(R.id.rvBook);
        // Forty scrolls of 60 px each move 2400 px in total, enough to recycle rows. Each bound
        // row must show llAll except the one at adapter position 0, so a holder reused from the
        // add entry has to be made visible again.
        for (int step = 0; step < 40; step++) {
            shelf.scrollBy(0, 60);
            shadowOf(Looper.getMainLooper()).idle();
            for (int c = 0; c < shelf.getChildCount(); c++) {
                View row = shelf.getChildAt(c);
                assertEquals(shelf.getChildAdapterPosition(row) == 0 ? View.GONE : View.VISIBLE,
                        row.findViewById(R.id.llAll).getVisibility());
            }
        }
    }
}
