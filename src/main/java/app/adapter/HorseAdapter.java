/*
 * Binds StkResourceBean items to data-bound rows showing a Glide-loaded thumbnail, the name as
 * title and the description. ReadOneAdapter nests it as a vertical list inside one section.
 */
package app.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.xmxx.jjxsw.R;

import app.databinding.AbstractBookDetailItemBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

public class HorseAdapter extends BaseDBRVAdapter<StkResourceBean, AbstractBookDetailItemBinding> {

    public HorseAdapter() {
        super(R.layout.item_horse_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<AbstractBookDetailItemBinding> holder, StkResourceBean item) {
        super.convert(holder, item);
        AbstractBookDetailItemBinding dataBinding = holder.getDataBinding();
        Glide.with(dataBinding.image.getContext()).load(item.getThumbnail_url()).into(dataBinding.image);
        dataBinding.title.setText(item.getName());
        dataBinding.description.setText(item.getDesc());
    }
}
