/*
 * Shows the bookshelf: the book list is stored as JSON under SPUtils key "book" and shown in a
 * three-column grid. A tap opens either the add screen or the edit screen. Both screens are
 * launched through mBookLauncher, and a RESULT_OK from either reloads the whole list from storage.
 * For an edit, the chosen book's fields and the current list are put in ModifyBookActivity's
 * static fields before the launch.
 */
package flc.ast.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.xmxx.jjxsw.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.BookAdapter;
import app.databinding.FragmentHomeBinding;

import flc.ast.activity.AddBookActivity;
import flc.ast.activity.ModifyBookActivity;
import flc.ast.bean.BookBean;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

/**
 * 书架：显示保存在 "book" 下的书籍，可添加和编辑书籍
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    private BookAdapter bookAdapter;
    /**
     * This is replaced on every reload, and it is the same list object that is handed to
     * ModifyBookActivity for editing.
     */
    private List<BookBean> bookBeans;

    /**
     * Both the add and the edit screen answer RESULT_OK after changing the stored list.
     */
    private final ActivityResultLauncher<Intent> mBookLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                // Any other result code, such as a cancel, leaves the shelf unchanged.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    getBookData();
                }
            });

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.containerLayout);
        mDataBinding.rvBook.setLayoutManager(new GridLayoutManager(mContext, 3));
        bookAdapter = new BookAdapter();
        mDataBinding.rvBook.setAdapter(bookAdapter);
        bookAdapter.setOnItemClickListener(this);
        // Marks ivEdit as a child click target, so onItemClickCallback can tell an edit tap apart
        // from a plain item tap by view id.
        bookAdapter.addChildClickViewIds(R.id.ivEdit);
        bookAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        getBookData();
    }

    /**
     * Reads the list the way AddBookActivity writes it. With nothing stored yet, the shelf shows
     * the same placeholder entry that a first save stores, so the first book can be added.
     */
    private void getBookData() {
        bookBeans = GsonUtils.fromJson(SPUtils.getInstance().getString("book", ""),
                new TypeToken<List<BookBean>>() {
                }.getType());
        // Covers both cases, a stored value that parses to null and a stored empty list, so the
        // grid always has at least one entry.
        if (bookBeans == null || bookBeans.size() == 0) {
            bookBeans = new ArrayList<>();
            bookBeans.add(AddBookActivity.createAddIconBook());
        }
        bookAdapter.setList(bookBeans);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        BookBean book = bookAdapter.getItem(position);
        // An edit tap on the placeholder fails this test and falls into the next branch, so it
        // opens the add screen. A plain tap on a real book matches neither branch and does
        // nothing.
        if (view.getId() == R.id.ivEdit && !book.isAddIcon()) {
            // ModifyBookActivity finds the book again by these values in the list it is given.
            ModifyBookActivity.bookName = book.getBookTitle();
            ModifyBookActivity.bookClassify = book.getBookClassify();
            ModifyBookActivity.bookCover = book.getBookCover();
            ModifyBookActivity.filePath = book.getBookFile();
            ModifyBookActivity.bookType = book.getBookType();
            // This is the same list object as bookBeans, not a copy.
            ModifyBookActivity.bookBean = bookBeans;
            mBookLauncher.launch(new Intent(mContext, ModifyBookActivity.class));
        } else if (book.isAddIcon()) {
            mBookLauncher.launch(new Intent(mContext, AddBookActivity.class));
        }
    }
}
