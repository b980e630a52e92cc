/*
 * Binds StkResourceBean items to data-bound day cells showing a Glide-loaded thumbnail and the
 * description. ReadOneAdapter nests it in a four-column grid for two of its sections.
 */
package app.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.xmxx.jjxsw.R;

import app.databinding.AbstractImageTextItemBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

/**
 * 每日推荐
 */
public class DayAdapter extends BaseDBRVAdapter<StkResourceBean, AbstractImageTextItemBinding> {
    public DayAdapter() {
        super(R.layout.item_day_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<AbstractImageTextItemBinding> holder, StkResourceBean item) {
        super.convert(holder, item);
        AbstractImageTextItemBinding dataBinding = holder.getDataBinding();
        Glide.with(dataBinding.image.getContext()).load(item.getThumbnail_url()).into(dataBinding.image);
        dataBinding.desc.setText(item.getDesc());
    }
}
