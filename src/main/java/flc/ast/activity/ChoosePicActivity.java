/*
 * Lets the user pick one image from the phone album as a cover. initData loads media through
 * PhoneAlbumLoader in doBackground, then in accept shows the grid, an empty-state icon or the
 * no-permission icon. A tap moves the single checked item and records its path, and confirm
 * returns that path as the path extra with RESULT_OK. The static hasPermission flag must be set by
 * the launching screen before start.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.AlbumAdapter;
import app.databinding.AbstractPhoneAlbumBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.picselect.entity.SelectMediaEntity;
import com.xmxx.jjxsw.R;

import flc.ast.BaseAc;

import album.PhoneAlbumLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class ChoosePicActivity extends BaseAc<AbstractPhoneAlbumBinding> {
    /**
     * Set true by AddBookActivity once permission is granted. While it is false, the grid stays
     * hidden even if media loaded, and nothing here resets it.
     */
    public static boolean hasPermission;
    private List<SelectMediaEntity> selectMediaEntityList;
    private AlbumAdapter phoneAlbumAdapter;
    /**
     * Starts at 0, so the first tap unchecks item 0 even though it was never checked.
     */
    private int mCurrentPosition;
    /**
     * Stays null until the first tap, and confirm refuses to return while it is null.
     */
    private String mCurrentPath;

    @Override
    public int onCreate() {
        return R.layout.activity_choose_pic;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mCurrentPosition = 0;
        selectMediaEntityList = new ArrayList<>();
        mDataBinding.albumRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        phoneAlbumAdapter = new AlbumAdapter();
        mDataBinding.albumRecycler.setAdapter(phoneAlbumAdapter);
        phoneAlbumAdapter.setOnItemClickListener(this);
        mDataBinding.confirmIcon.setOnClickListener(this);
        mDataBinding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void accept(List<SelectMediaEntity> mediaList) {
                if (mediaList.size() != 0) {
                    mDataBinding.albumRecycler.setVisibility(View.VISIBLE);
                    // Loaded items are appended to the field list, and that same list is handed to
                    // the adapter.
                    selectMediaEntityList.addAll(mediaList);
                    phoneAlbumAdapter.setNewInstance(selectMediaEntityList);
                } else {
                    mDataBinding.albumRecycler.setVisibility(View.GONE);
                    mDataBinding.notDataIcon.setVisibility(View.VISIBLE);
                }
                // Checked last, so a missing permission overrides whichever state was chosen
                // above.
                if (!hasPermission) {
                    mDataBinding.notPermissionIcon.setVisibility(View.VISIBLE);
                    mDataBinding.notDataIcon.setVisibility(View.GONE);
                    mDataBinding.albumRecycler.setVisibility(View.GONE);
                }
            }

            @Override
            public void doBackground(ObservableEmitter emitter) {
                emitter.onNext(PhoneAlbumLoader.loadMedia(mContext, 1));
            }
        });
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // For example, with item 2 checked, tapping 5 unchecks item 2, checks item 5, and keeps
        // position 5 and its path.
        phoneAlbumAdapter.getItem(mCurrentPosition).setChecked(false);
        phoneAlbumAdapter.getItem(position).setChecked(true);
        mCurrentPosition = position;
        mCurrentPath = phoneAlbumAdapter.getItem(position).getPath();
        phoneAlbumAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClickCallback(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ivPhoneConfirm) {
            if (mCurrentPath == null) {
                // Asks the user to pick a photo first and keeps the screen open.
                ToastUtils.showShort("请先选择照片");
            } else {
                Intent intent = new Intent();
                // The path key matches what AddBookActivity.onActivityResult reads.
                intent.putExtra("path", mCurrentPath);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }
}
