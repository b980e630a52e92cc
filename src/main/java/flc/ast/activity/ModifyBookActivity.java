/*
 * Edits or deletes one entry in a shared book list and saves the whole list as JSON under the
 * "book" key in SPUtils. The caller fills the public static fields first: bookBean is the full
 * list, and bookName, bookClassify and filePath identify the entry to change. initView copies the
 * starting values into working fields. Picking a cover (ChoosePicActivity result) or a text file
 * (document picker) replaces those working values. Save writes them into the matching entry;
 * delete removes it. Both persist the list, set RESULT_OK and leave.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.xmxx.jjxsw.R;

import app.adapter.TypeAdapter;
import app.databinding.ModifyBookBinding;

import flc.ast.BaseAc;
import flc.ast.bean.BookBean;
import flc.ast.bean.BookTypeBean;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.UriUtil;

public class ModifyBookActivity extends BaseAc<ModifyBookBinding> {
    /**
     * These statics are never assigned in this class. Together with filePath and bookClassify,
     * this value is used as a match key by modifyBook and deleteBook, so it must still hold the
     * entry's current values.
     */
    public static String bookName;

    public static String bookClassify;

    public static String bookCover;

    public static String filePath;

    public static int bookType;

    /**
     * Entries are changed or removed in place, and the same list object is serialized, so the
     * caller's reference sees the edits too.
     */
    public static List<BookBean> bookBean;

    /**
     * Cover path to save. It starts as bookCover and is replaced by the picker's "path" result.
     * Save is refused while it is null.
     */
    private String path;

    /**
     * It first holds the type code copied from bookType. getBookTypeData turns it into an index
     * into bookTypeBeans, and from then on it is the selected adapter position.
     */
    private int bookTypePosition;

    /**
     * File path to save. It starts as filePath and is replaced only when a picked text file
     * converts to a non-null File.
     */
    private String bookPath;

    private List<BookBean> bookBeans;

    private List<BookTypeBean> bookTypeBeans;

    private TypeAdapter bookTypeAdapter;

    /**
     * onActivityResult accepts a cover only when the result carries this request code.
     */
    private final int MODIFY_ENTER_CHOOSE_CODE = 150;

    private Dialog mDialogDelete;

    private ActivityResultLauncher<Intent> mSelTxtFileLauncher;

    @Override
    public int onCreate() {
        return R.layout.activity_modify_book;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDialogDelete != null) mDialogDelete.dismiss();
    }

    @Override
    public void onClickCallback(View v) {
        StkPermissionHelper helper;
        StkPermissionHelper.ACallback callback;
        // The two branches that need a permission set helper and callback, then break to the
        // shared request below; every other branch returns early.
        switch (v.getId()) {
            case R.id.ivConfirm:
                showDeleteFile();
                return;
            case R.id.ivSave:
                // The title is trimmed first, so an all-space title counts as empty and blocks the
                // save before the cover check.
                if (mDataBinding.bookTitleEdit.getText().toString().trim().equals("")) {
                    ToastUtils.showShort(R.string.no_input_hint);
                } else if (path != null) {
                    modifyBook();
                    // The whole list is written back under "book". modifyBook must change it in
                    // memory first, or the old values are stored.
                    SPUtils.getInstance().put("book", GsonUtils.toJson(bookBean));
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils.showShort(R.string.no_chose_cover_hint);
                }
                return;
            case R.id.rlAddBookFile:
                // All-files access is requested before the picker opens. The picker only offers
                // text/plain documents, and its result goes to onTxtFileResult.
                helper = StkPermissionHelper.reqManageExternalStoragePermission().reqPermissionDesc(getString(R.string.req_hint));
                callback = new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("text/plain");
                        mSelTxtFileLauncher.launch(intent, null);
                    }
                };
                break;
            case R.id.ivModifyBookCover:
                helper = StkPermissionHelper
                        .permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.req_cover_hint));
                callback = new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        ChoosePicActivity.hasPermission = true;
                        startActivityForResult(new Intent(mContext, ChoosePicActivity.class), MODIFY_ENTER_CHOOSE_CODE);
                    }
                };
                break;
            default:
                return;
        }
        // The picker inside each callback opens only from onGranted, so nothing opens if the
        // permission is refused.
        helper.callback(callback).request();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == MODIFY_ENTER_CHOOSE_CODE) {
            // The new cover is shown at once but is stored only when the user saves.
            path = data.getStringExtra("path");
            com.bumptech.glide.Glide.with(mDataBinding.coverImage.getContext()).load(path).into(mDataBinding.coverImage);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvDeleteCancel:
                mDialogDelete.dismiss();
                break;
            case R.id.tvDeleteConfirm:
                // The list is saved to SPUtils right after the removal. setResult comes before
                // onBackPressed so the caller receives RESULT_OK.
                deleteBook();
                SPUtils.getInstance().put("book", GsonUtils.toJson(bookBean));
                setResult(RESULT_OK);
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    private void onTxtFileResult(ActivityResult result) {
        // A cancelled picker is ignored. Otherwise the Uri is turned into a File in the
        // background, and the loading dialog is closed in accept.
        if (result.getResultCode() != RESULT_OK) return;
        Intent data = result.getData();
        Uri uri = data.getData();
        showDialog(getString(R.string.loading_text));
        RxUtil.create(new RxUtil.Callback<File>() {
            @Override
            public void doBackground(@NonNull ObservableEmitter<File> emitter) {
                emitter.onNext(UriUtil.uri2File(uri));
            }

            @Override
            public void accept(File file) {
                dismissDialog();
                // If conversion yields null, bookPath and the shown file name keep their previous
                // values.
                if (file != null) {
                    bookPath = file.getPath();
                    mDataBinding.bookFileText.setText(FileUtils.getFileName(bookPath));
                }
            }
        });
    }

    private void deleteBook() {
        // Only the first entry whose classify, file and title all equal the static keys is
        // removed. If none matches, the list is unchanged but is still saved by the caller.
        for (int m = 0; m < bookBean.size(); m++) {
            if (bookBean.get(m).getBookClassify().equals(bookClassify) &&
                    bookBean.get(m).getBookFile().equals(filePath) &&
                    bookBean.get(m).getBookTitle().equals(bookName)) {
                bookBean.remove(m);
                break;
            }
        }
    }

    private void getBeforeInfo() {
        // The form is filled from the static values, not the working fields, though both hold the
        // same values at this point.
        com.bumptech.glide.Glide.with(this).load(bookCover).into(mDataBinding.coverImage);
        mDataBinding.bookTitleEdit.setText(bookName);
        mDataBinding.bookFileText.setText(FileUtils.getFileName(filePath));
    }

    private void getBookTypeData() {
        // Cleared first, so repeated calls rebuild the eight types instead of appending
        // duplicates.
        bookTypeBeans.clear();
        bookTypeBeans.add(new BookTypeBean("都市", 1, false));
        bookTypeBeans.add(new BookTypeBean("悬疑", 2, false));
        bookTypeBeans.add(new BookTypeBean("玄幻", 3, false));
        bookTypeBeans.add(new BookTypeBean("言情", 4, false));
        bookTypeBeans.add(new BookTypeBean("文学", 5, false));
        bookTypeBeans.add(new BookTypeBean("历史", 6, false));
        bookTypeBeans.add(new BookTypeBean("励志", 7, false));
        bookTypeBeans.add(new BookTypeBean("商财", 8, false));

        // Converts the type code into a list index. For example, bookType 3 matches the third
        // entry, so bookTypePosition becomes 2 and that item is selected. Codes run one above
        // their indexes, so no later entry matches the new value.
        for (int m = 0; m < bookTypeBeans.size(); m++) {
            if (bookTypePosition == bookTypeBeans.get(m).getTypeClassify()) {
                bookTypePosition = m;
                bookTypeBeans.get(m).setSelector(true);
            }
        }

        bookTypeAdapter.setList(bookTypeBeans);
    }

    private void modifyBook() {
        // Uses the same three-key match as deleteBook and changes only the first matching entry.
        // The type code and name come from the selected adapter item. Input time is stamped as
        // "yyyy-MM-dd HH:mm:ss".
        for (int n = 0; n < bookBean.size(); n++) {
            if (bookBean.get(n).getBookClassify().equals(bookClassify) &&
                    bookBean.get(n).getBookFile().equals(filePath) &&
                    bookBean.get(n).getBookTitle().equals(bookName)) {
                bookBean.get(n).setBookCover(path);
                bookBean.get(n).setBookTitle(mDataBinding.bookTitleEdit.getText().toString().trim());
                bookBean.get(n).setBookType(bookTypeAdapter.getItem(bookTypePosition).getTypeClassify());
                bookBean.get(n).setBookClassify(bookTypeAdapter.getItem(bookTypePosition).getTypeName());
                bookBean.get(n).setBookFile(bookPath);
                bookBean.get(n).setInputTime(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
                break;
            }
        }
    }

    @Override
    public void initData() {
        // Both helpers use bookTypeAdapter and the working fields that initView assigns.
        getBeforeInfo();
        getBookTypeData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.containerLayout);
        bookBeans = new ArrayList<>();
        bookTypeBeans = new ArrayList<>();
        mDataBinding.includedTopPart.titleText.setText(getString(R.string.edit_book_title));
        mDataBinding.includedTopPart.titleText.setTextColor(Color.parseColor("#FFFFFF"));
        mDataBinding.includedTopPart.confirmIcon.setVisibility(View.VISIBLE);
        // Working copies let the form change values while the statics stay unchanged as match keys
        // until save.
        path = bookCover;
        bookTypePosition = bookType;
        bookPath = filePath;
        // Types are laid out four per row, so the eight types fill two rows.
        mDataBinding.classifyList.setLayoutManager(new GridLayoutManager(this, 4));
        bookTypeAdapter = new TypeAdapter();
        mDataBinding.classifyList.setAdapter(bookTypeAdapter);
        bookTypeAdapter.setOnItemClickListener(this);
        mDataBinding.includedTopPart.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.coverImage.setOnClickListener(this);
        mDataBinding.includedTopPart.confirmIcon.setOnClickListener(this);
        mDataBinding.saveIcon.setOnClickListener(this);
        mDataBinding.addFileLayout.setOnClickListener(this);

        // The Activity Result API needs registration before the activity is started, so it happens
        // here rather than in the click handler.
        mSelTxtFileLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                        result -> onTxtFileResult(result));
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Deselect the old item before selecting the new one, so only one type is marked at a
        // time. notifyDataSetChanged redraws both rows.
        bookTypeAdapter.getItem(bookTypePosition).setSelector(false);
        bookTypeAdapter.getItem(position).setSelector(true);
        bookTypePosition = position;
        bookTypeAdapter.notifyDataSetChanged();
    }

    private void showDeleteFile() {
        // A new dialog is built on every delete tap. Its two buttons send clicks to this
        // activity's onClick.
        mDialogDelete = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete_file, null);
        final TextView tvDeleteCancel = view.findViewById(R.id.tvDeleteCancel);
        final TextView tvDeleteConfirm = view.findViewById(R.id.tvDeleteConfirm);
        tvDeleteCancel.setOnClickListener(this);
        tvDeleteConfirm.setOnClickListener(this);
        mDialogDelete.setContentView(view);

        Window window = mDialogDelete.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕尺寸
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Width is 80% of the screen width; for example, a 1080-pixel-wide screen gives an
        // 864-pixel dialog.
        attributes.width = (int) (d.widthPixels * 0.8); //设置宽度
        window.setAttributes(attributes);
        mDialogDelete.show();
    }
}
