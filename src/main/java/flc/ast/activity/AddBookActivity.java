/*
 * Collects a book entry: the user picks one of eight fixed categories, a cover through
 * ChoosePicActivity and a plain-text file through the system document picker, then saves. saveBook
 * validates the inputs, reads the JSON list under the book key from SPUtils, appends a new
 * BookBean, writes the whole list back and finishes with RESULT_OK. When nothing is stored yet,
 * the placeholder from createAddIconBook goes in first. The selected category lives in
 * bookTypePosition, which must always point at the adapter item whose selector flag is true.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.TypeAdapter;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import app.databinding.AbstractAddBookBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.xmxx.jjxsw.R;

import flc.ast.BaseAc;
import flc.ast.bean.BookBean;
import flc.ast.bean.BookImageBean;
import flc.ast.bean.BookInfoBean;
import flc.ast.bean.BookTypeBean;

import com.google.gson.reflect.TypeToken;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.BitmapUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.UriUtil;

/**
 * 添加书籍
 */
public class AddBookActivity extends BaseAc<AbstractAddBookBinding> {

    private TypeAdapter bookTypeAdapter;
    /**
     * Scratch list rebuilt from storage on every save; it holds nothing between saves.
     */
    private List<BookBean> bookBeans;
    private List<BookImageBean> bookImageBeans;
    private List<BookInfoBean> bookInfoBeans;
    private List<BookTypeBean> bookTypeBeans;

    /**
     * Request code for the cover picker, matched again in onActivityResult.
     */
    private final int ENTER_CHOOSE_PHOTO_CODE = 200;
    private final int ENTER_ADD_BOOK_CODE = 300;
    /**
     * Adapter index of the selected category. It starts at 0 to match the first type, which
     * getBookTypeData creates already selected.
     */
    private int bookTypePosition;
    /**
     * Path of the chosen text file, stored in the new BookBean; it is set in the same step as
     * fileName.
     */
    private String bookPath;
    /**
     * Cover image path returned by ChoosePicActivity; while it is null, saving is blocked.
     */
    private String path;
    /**
     * Display name of the chosen file. saveBook treats a non-null value as proof that a file was
     * picked, which holds because fileName is only set together with bookPath.
     */
    private String fileName;
    private androidx.activity.result.ActivityResultLauncher<Intent> mSelTxtFileLauncher;

    @Override
    public int onCreate() {
        return R.layout.activity_add_book;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.containerLayout);
        bookTypePosition = 0;

        bookBeans = new ArrayList<>();
        bookImageBeans = new ArrayList<>();
        bookInfoBeans = new ArrayList<>();
        bookTypeBeans = new ArrayList<>();

        mDataBinding.topPart.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.topPart.titleText.setText(R.string.add_book_title);
        mDataBinding.topPart.rightIcon.setVisibility(View.GONE);

        mDataBinding.saveIcon.setOnClickListener(this);

        mDataBinding.classifyRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        bookTypeAdapter = new TypeAdapter();
        mDataBinding.classifyRecycler.setAdapter(bookTypeAdapter);
        bookTypeAdapter.setOnItemClickListener(this);

        mDataBinding.addCoverImage.setOnClickListener(this);
        mDataBinding.addFileLayout.setOnClickListener(this);

        // Results of the text-file picker arrive in onFileResult.
        mSelTxtFileLauncher = registerForActivityResult(new StartActivityForResult(), this::onFileResult);
    }

    private void onFileResult(androidx.activity.result.ActivityResult result) {
        // A cancelled pick leaves any earlier file choice in place.
        if (result.getResultCode() != RESULT_OK) {
            return;
        }
        Uri uri = result.getData().getData();
        // The loading dialog is dismissed in accept whether or not a file came back.
        showDialog(getString(R.string.loading_text));
        // doBackground turns the content URI into a File and emits it; accept then records the
        // file's path and shows its name.
        RxUtil.create(new RxUtil.Callback<File>() {
            @Override
            public void accept(File file) {
                dismissDialog();
                // A null file leaves the earlier selection as it was.
                if (file != null) {
                    bookPath = file.getPath();
                    fileName = FileUtils.getFileName(bookPath);
                    mDataBinding.bookFileText.setText(fileName);
                }
            }

            @Override
            public void doBackground(ObservableEmitter emitter) {
                emitter.onNext(UriUtil.uri2File(uri));
            }
        });
    }

    @Override
    public void initData() {
        getBookTypeData();
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Moves the single selection. For example, with type 0 selected, tapping position 3 clears
        // item 0, marks item 3 and stores 3; a full refresh then redraws both items.
        bookTypeAdapter.getItem(bookTypePosition).setSelector(false);
        bookTypeAdapter.getItem(position).setSelector(true);
        bookTypePosition = position;
        bookTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClickCallback(View v) {
        StkPermissionHelper helper;
        int viewId = v.getId();
        if (viewId == R.id.ivAddBookCover) {
            helper = StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.req_cover_hint));
            helper.callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    // Set before launch so that the picker shows the album instead of its
                    // no-permission icon.
                    ChoosePicActivity.hasPermission = true;
                    startActivityForResult(new Intent(mContext,
                            ChoosePicActivity.class), ENTER_CHOOSE_PHOTO_CODE);
                }
            }).request();
        } else if (viewId == R.id.ivSave) {
            // saveBook dismisses this dialog on every path.
            showDialog(getString(R.string.save_ing_text));
            saveBook();
            return;
        } else if (viewId == R.id.rlAddBookFile) {
            helper = StkPermissionHelper.reqManageExternalStoragePermission()
                    .reqPermissionDesc(getString(R.string.req_hint));
            helper.callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    // Opens the system picker limited to openable text/plain documents; the choice
                    // comes back through mSelTxtFileLauncher.
                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("text/plain");
                    mSelTxtFileLauncher.launch(intent, null);
                }
            }).request();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the cover picker's result is handled here; the path extra is what ChoosePicActivity
        // puts on confirm.
        if (resultCode == RESULT_OK && requestCode == ENTER_CHOOSE_PHOTO_CODE) {
            path = data.getStringExtra("path");
            com.bumptech.glide.Glide.with(mDataBinding.addCoverImage.getContext()).load(path).into(mDataBinding.addCoverImage);
            mDataBinding.addIcon.setVisibility(View.GONE);
            mDataBinding.addCoverText.setText("更换封面");
        }
    }

    /**
     * Rebuilds the eight fixed categories with classify codes 1 to 8, only the first selected,
     * then hands the list to the adapter.
     */
    private void getBookTypeData() {
        bookTypeBeans.clear();
        bookTypeBeans.add(new BookTypeBean("都市", 1, true));
        bookTypeBeans.add(new BookTypeBean("悬疑", 2, false));
        bookTypeBeans.add(new BookTypeBean("玄幻", 3, false));
        bookTypeBeans.add(new BookTypeBean("言情", 4, false));
        bookTypeBeans.add(new BookTypeBean("文学", 5, false));
        bookTypeBeans.add(new BookTypeBean("历史", 6, false));
        bookTypeBeans.add(new BookTypeBean("励志", 7, false));
        bookTypeBeans.add(new BookTypeBean("商财", 8, false));
        bookTypeAdapter.setList(bookTypeBeans);
    }

    /**
     * The placeholder entry that offers adding a book: default cover, empty title and file,
     * classify -1, and the last flag true. The bookshelf shows it too while nothing is stored.
     */
    public static BookBean createAddIconBook() {
        Drawable drawable = Utils.getApp().getDrawable(R.drawable.aatjsj);
        //把默认封面绘制成位图
        Bitmap coverBitmap;
        // With no drawable, the cover bitmap stays null and is still handed to bitmap2String.
        if (drawable == null) {
            coverBitmap = null;
        } else {
            Canvas canvas = new Canvas();
            // The bitmap takes the drawable's intrinsic size, so the drawable must report a
            // positive width and height or createBitmap throws.
            coverBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
            canvas.setBitmap(coverBitmap);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawable.draw(canvas);
        }
        // The placeholder keeps its cover as a string form of the bitmap, whereas saved books keep
        // a file path in the same first field.
        String photo = BitmapUtil.bitmap2String(coverBitmap);

        return new BookBean(photo, "", "", -1, "",
                TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"), true);
    }

    /**
     * 保存书籍
     */
    private void saveBook() {
        int resId;
        String title = mDataBinding.fileTitleEdit.getText().toString();
        // Checks run title, cover, then file, and only the first failure is shown. A title of only
        // spaces counts as empty, as the stored title is trimmed.
        if (title.trim().equals("")) {
            resId = R.string.no_input_titile_hint;
        } else if (path == null) {
            resId = R.string.no_chose_cover_hint1;
        } else if (fileName == null) {
            resId = R.string.no_input_file_path_hint;
        } else {
            bookBeans.clear();
            bookImageBeans.clear();
            bookInfoBeans.clear();
            // A missing key yields an empty string, which Gson parses to null; that case takes the
            // placeholder branch below.
            String bookListJson = SPUtils.getInstance().getString("book", "");
            List<BookBean> bookList = GsonUtils.fromJson(bookListJson, new TypeToken<List<BookBean>>() {
            }.getType());

            // For example, the first save stores the placeholder and then the new book, two
            // entries; the next save reads those two back and appends a third.
            if (bookList == null || bookList.size() == 0) {
                bookBeans.add(createAddIconBook());
            } else {
                bookBeans.addAll(bookList);
            }
            // The title is trimmed, and the category name and classify come from the selected
            // adapter item.
            bookBeans.add(new BookBean(path, mDataBinding.fileTitleEdit.getText().toString().trim(),
                    bookTypeAdapter.getItem(bookTypePosition).getTypeName(),
                    bookTypeAdapter.getItem(bookTypePosition).getTypeClassify(), bookPath,
                    TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"), false));
            // The full list overwrites the stored value, so existing entries survive only because
            // they were read back first.
            SPUtils.getInstance().put("book", GsonUtils.toJson(bookBeans));
            setResult(RESULT_OK);
            dismissDialog();
            finish();
            return;
        }
        // Only the first failed check's message is shown, and the screen stays open so the input
        // can be corrected.
        ToastUtils.showShort(resId);
        dismissDialog();
    }
}
