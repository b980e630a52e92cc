/*
 * Lists StkResourceBean entries in a multi-type adapter. An empty-data provider and a classify row
 * provider are registered in the constructor, and each row shows a Glide-loaded thumbnail, a name
 * and a description.
 */
package app.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xmxx.jjxsw.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResourceBean;

public class ClassifyAdapter extends StkProviderMultiAdapter<StkResourceBean> {
    public ClassifyAdapter() {
        addItemProvider(new StkEmptyProvider<>(79));
        addItemProvider(new ClassifyItemProvider());
    }

    public class ClassifyItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_classify_list;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            // The cast relies on the adapter's item type: every entry added to this adapter is a
            // StkResourceBean.
            StkResourceBean item = (StkResourceBean) data;
            ImageView img = helper.getView(R.id.ivImage);
            Glide.with(img.getContext()).load(item.getThumbnail_url()).into(img);
            helper.setText(R.id.tvTitle, item.getName());
            helper.setText(R.id.tvDesc, item.getDesc());
        }
    }
}
