package flc.ast.fragment;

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

import java.util.Arrays;

import app.adapter.BookAdapter;
import flc.ast.MainActivity;
import flc.ast.activity.AddBookActivity;
import flc.ast.activity.ModifyBookActivity;
import flc.ast.bean.BookBean;

/** Job 2: the home tab's bookshelf. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private MainActivity main;
    private RecyclerView shelf;

    private static void store(BookBean... books) {
        SPUtils.getInstance().put("book", GsonUtils.toJson(Arrays.asList(books)));
    }

    private static BookBean book(String title, int type) {
        return new BookBean("/" + title + ".png", title, "type" + type, type, "/" + title + ".txt", "", false);
    }

    /** Opens the launcher's home tab and returns the shelf row at that position. */
    private View openShelf(int position) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shelf = main.findViewById(R.id.rvBook);
        shadowOf(Looper.getMainLooper()).idle();
        return shelf.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void freshInstallOffersAddEntryAndShelfReloadsAfterOk() {
        SPUtils.getInstance().clear();
        View addEntry = openShelf(0);
        assertEquals(1, shelf.getAdapter().getItemCount());
        assertEquals(View.GONE, addEntry.findViewById(R.id.llAll).getVisibility());
        assertNotNull(((ImageView) addEntry.findViewById(R.id.ivBookCover)).getDrawable());
        addEntry.performClick();
        IntentForResult add = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(AddBookActivity.class.getName(), add.intent.getComponent().getClassName());

        store(AddBookActivity.createAddIconBook(), book("A", 1));
        shadowOf(main).receiveResult(add.intent, Activity.RESULT_OK, null);
        assertEquals(2, shelf.getAdapter().getItemCount());
    }

    @Test
    public void editOpensModifyBookWithThatBookAndShelfReloadsAfterOk() {
        store(AddBookActivity.createAddIconBook(), book("A", 1), book("B", 2));
        openShelf(2).findViewById(R.id.ivEdit).performClick();
        IntentForResult edit = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ModifyBookActivity.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals(Arrays.asList("B", "type2", "/B.png", "/B.txt", 2), Arrays.asList(ModifyBookActivity.bookName,
                ModifyBookActivity.bookClassify, ModifyBookActivity.bookCover, ModifyBookActivity.filePath,
                ModifyBookActivity.bookType));
        assertEquals(((BookAdapter) shelf.getAdapter()).getData(), ModifyBookActivity.bookBean);

        store(AddBookActivity.createAddIconBook(), book("A", 1));
        shadowOf(main).receiveResult(edit.intent, Activity.RESULT_OK, null);
        assertEquals(2, shelf.getAdapter().getItemCount());
    }

    @Test
    public void scrolledRowsShowTitleRowOnlyForBooks() {
        BookBean[] books = new BookBean[31];
        books[0] = AddBookActivity.createAddIconBook();
        for (int i = 1; i < books.length; i++) {
            books[i] = book("B" + i, 2);
        }
        store(books);
        openShelf(0);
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
