/*
 * Binds StkResourceBean items to data-bound cells showing a Glide-loaded thumbnail as avatar, the
 * name and the description. ReadOneAdapter nests it as a horizontal strip inside one section.
 */
package app.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.xmxx.jjxsw.R;

import app.databinding.InterestingItemBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

public class InterestingAdapter extends BaseDBRVAdapter<StkResourceBean, InterestingItemBinding> {

    public InterestingAdapter() {
        super(R.layout.item_interesting_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<InterestingItemBinding> holder, StkResourceBean item) {
        super.convert(holder, item);
        InterestingItemBinding dataBinding = holder.getDataBinding();
        Glide.with(dataBinding.avatarImage.getContext()).load(item.getThumbnail_url()).into(dataBinding.avatarImage);
        dataBinding.titleText.setText(item.getName());
        dataBinding.descText.setText(item.getDesc());
    }
}
