/*
 * Shows StkResourceBean entries in a multi-type list. The constructor registers an empty-data
 * provider and a list row provider. Each row loads the thumbnail into a rounded image with Glide
 * and sets the name and description texts.
 */
package app.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xmxx.jjxsw.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkResourceBean;

/**
 * 列表样式
 */
public class ListStyleAdapter extends StkProviderMultiAdapter<StkResourceBean> {
    public ListStyleAdapter() {
        //空数据视图
        addItemProvider(new StkEmptyProvider<>(415));
        addItemProvider(new ListItemProvider());
    }

    public class ListItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_list_style;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            // The cast holds because the adapter is typed to StkResourceBean. Each item reaching
            // this provider is one.
            StkResourceBean item = (StkResourceBean) data;
            RoundImageView iv = helper.getView(R.id.ivImage);
            Glide.with(iv.getContext()).load(item.getThumbnail_url()).into(iv);
            helper.setText(R.id.tvTitle, item.getName());
            helper.setText(R.id.tvDesc, item.getDesc());
        }
    }
}
