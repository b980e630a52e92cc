/*
 * Binds StkTagBean tags to data-bound classify icon cells, loading the icon image through Glide
 * for a fixed set of tag names.
 */
package app.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.xmxx.jjxsw.R;

import app.databinding.AbstractClassifyItemBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkTagBean;

/**
 * 书籍分类图标
 */
public class ClassifyIconAdapter extends BaseDBRVAdapter<StkTagBean, AbstractClassifyItemBinding> {
    public ClassifyIconAdapter() {
        super(R.layout.item_classify_icon_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<AbstractClassifyItemBinding> holder, StkTagBean item) {
        super.convert(holder, item);
        AbstractClassifyItemBinding dataBinding = holder.getDataBinding();
        // Only a name equal to one of these four fixed strings gets its URL loaded. For any other
        // name nothing is loaded into coverIcon here. A null name would throw before any
        // comparison completes.
        if (item.getName().equals("热门") || item.getName().equals("最新") || item.getName().equals("重磅") || item.getName().equals("经典")) {
            Glide.with(dataBinding.coverIcon.getContext()).load(item.getUrl()).into(dataBinding.coverIcon);
        }
    }
}
