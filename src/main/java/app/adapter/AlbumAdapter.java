/*
 * Feeds a multi-type list of SelectMediaEntity photos. The constructor registers an empty-data
 * provider and a photo provider. The photo provider loads each entity's path into a rounded image
 * with Glide.
 */
package app.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;
import com.xmxx.jjxsw.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

/**
 * 图片选择适配器
 */
public class AlbumAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public AlbumAdapter() {
        //空数据视图
        addItemProvider(new StkEmptyProvider<>(137));
        addItemProvider(new AlbumItemProvider());
    }

    public class AlbumItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_phone_album;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            SelectMediaEntity item = (SelectMediaEntity) data;
            RoundImageView roundImageView = helper.getView(R.id.ivAlbumPic);
            Glide.with(roundImageView).load(item.getPath()).into(roundImageView);
            ((ImageView) helper.getView(R.id.ivSelector)).setSelected(item.isChecked());
        }
    }
}
