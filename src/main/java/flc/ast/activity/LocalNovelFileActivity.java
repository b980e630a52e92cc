/*
 * Lets the user pick a locally stored book file and hands its path back to the calling screen.
 * initData asks MediaStoreHelper for every book file and gets the list back through a callback,
 * which fills the adapter that initView created. Tapping a row returns that file's path as the
 * "bookPath" extra with RESULT_OK and closes the page.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.LocalNovelAdapter;
import app.databinding.AbstractBookListBinding;

import com.hjq.bar.TitleBar;
import com.stark.novelreader.book.utils.media.MediaStoreHelper;
import com.xmxx.jjxsw.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.util.List;

import stark.common.basic.base.BaseTitleBarActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

/**
 * 本地小说文件页面
 */
public class LocalNovelFileActivity extends BaseTitleBarActivity<AbstractBookListBinding> {

    /**
     * Created in initView and filled by setAdapterList, so the list callback relies on initView
     * having already run.
     */
    private LocalNovelAdapter mAdapter;

    @Override
    public TitleBar getTitleBar() {
        return mDataBinding.titleBar;
    }

    @Override
    public void initData() {
        // The scan reports through a callback rather than a return value, so the list only appears
        // once MediaStoreHelper delivers it.
        MediaStoreHelper.getAllBookFile(this, list -> setAdapterList(list));
    }

    @Override
    public void initView() {
        super.initView();

        EventStatProxy.getInstance().statEvent1(this, mDataBinding.listContainer);
        StatusBarUtils.setStatusBarTranslate(this, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mDataBinding.bookRecycler.setLayoutManager(linearLayoutManager);
        mAdapter = new LocalNovelAdapter();
        mAdapter.setOnItemClickListener(this);
        mDataBinding.bookRecycler.setAdapter(mAdapter);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_local_novel_file;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // position indexes the adapter's current list, so the chosen File is the row that was
        // tapped.
        File file = mAdapter.getItem(position);
        Intent intent = new Intent();
        // The caller reads the choice from the "bookPath" extra. RESULT_OK tells it a file was
        // picked.
        intent.putExtra("bookPath", file.getPath());
        setResult(RESULT_OK, intent);
        finish();
    }

    private void setAdapterList(List<File> fileList) {
        // setNewInstance replaces the adapter's data with the scanned list rather than appending
        // to it.
        mAdapter.setNewInstance(fileList);
    }

}
