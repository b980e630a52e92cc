/*
 * Binds BookBean items to a data-bound book row showing title, classify name and cover. The
 * isAddIcon flag on each item decides how the cover is drawn and whether the container is shown.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.xmxx.jjxsw.R;

import flc.ast.bean.BookBean;

import app.databinding.AbstractBookItemBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.BitmapUtil;

/**
 * 书籍
 */
public class BookAdapter extends BaseDBRVAdapter<BookBean, AbstractBookItemBinding> {
    public BookAdapter() {
        super(R.layout.item_book_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<AbstractBookItemBinding> holder, BookBean bean) {
        super.convert(holder, bean);
        AbstractBookItemBinding dataBinding = holder.getDataBinding();
        dataBinding.title.setText(bean.getBookTitle());
        dataBinding.classifyName.setText(bean.getBookClassify());
        if (bean.isAddIcon()) {
            // For add-icon items the cover string is turned into a Bitmap by BitmapUtil and set
            // directly, bypassing Glide. The container is hidden. Other items load the same field
            // through Glide instead.
            Bitmap bitmap = BitmapUtil.string2Bitmap(bean.getBookCover());
            dataBinding.bookCover.setImageBitmap(bitmap);
            dataBinding.container.setVisibility(View.GONE);
        } else {
            dataBinding.container.setVisibility(View.VISIBLE); // a recycled add-icon row kept it hidden
            Glide.with(dataBinding.bookCover.getContext()).load(bean.getBookCover()).into(dataBinding.bookCover);
        }
    }
}
