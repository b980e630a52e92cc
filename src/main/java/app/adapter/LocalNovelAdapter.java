/*
 * Binds local files to rows showing the file name, a readable size and a display location. The
 * location replaces the external storage root with a fixed label.
 */
package app.adapter;

import android.os.Environment;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.xmxx.jjxsw.R;

import java.io.File;

import app.databinding.FileItemBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import com.blankj.utilcode.util.ConvertUtils;

public class LocalNovelAdapter extends BaseDBRVAdapter<File, FileItemBinding> {
    public LocalNovelAdapter() {
        super(R.layout.item_local_novel, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<FileItemBinding> holder, File item) {
        FileItemBinding dataBinding = holder.getDataBinding();
        dataBinding.nameText.setText(item.getName());
        // item.length() is in bytes and is scaled to a fitting memory unit for display.
        dataBinding.sizeText.setText(ConvertUtils.byte2FitMemorySize(item.length()));
        String path = item.getAbsolutePath();
        // For example, with a storage root of /storage/emulated/0, the path
        // /storage/emulated/0/Books/a.txt is shown as 存储空间/Books/a.txt. Paths outside that root
        // are shown unchanged.
        dataBinding.locationText.setText(path.replace(Environment.getExternalStorageDirectory().getAbsolutePath(), "存储空间"));
    }
}
