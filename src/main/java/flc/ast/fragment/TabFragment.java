/*
 * Shows one page of the classify tab. newInstance stores the tag title and hash id as arguments.
 * initData fetches that tag's resources and fills a vertical list. Tapping an item opens its read
 * URL in the web view screen, titled with the item's name. If the fetch fails, its message is
 * shown as a toast and the list is left as it was.
 */
package flc.ast.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xmxx.jjxsw.R;

import java.util.List;

import app.adapter.ClassifyAdapter;
import app.databinding.FragmentTabBinding;

import callback.ResultCallback;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResourceBean;

/**
 * One page of the classify tab: the resources of one child tag. A tap opens the item's web page.
 */
public class TabFragment extends BaseNoModelFragment<FragmentTabBinding> {
    private static final String KEY_TITLE = "title";
    private static final String KEY_HASH_ID = "hashId";

    private ClassifyAdapter classifyAdapter;

    /**
     * The values go into the arguments Bundle rather than fields, because Android restores
     * arguments when it recreates a fragment.
     */
    public static TabFragment newInstance(String title, String hashId) {
        TabFragment fragment = new TabFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_HASH_ID, hashId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_tab;
    }

    @Override
    public void initView() {
        mDataBinding.recyclerList.setLayoutManager(new LinearLayoutManager(mContext));
        classifyAdapter = new ClassifyAdapter();
        mDataBinding.recyclerList.setAdapter(classifyAdapter);
        classifyAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // requireArguments throws if the fragment was created without arguments, so pages must be
        // built through newInstance.
        String hashId = requireArguments().getString(KEY_HASH_ID);
        StkApi.getTagResourceList(this, "https://bookres.example/resource/getTagResourceList/" + hashId, StkApi.createParamMap(1, 20), new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, Object data) {
                // The cast runs before success is checked. A null data casts without error, so the
                // failure path never touches the list.
                List list = (List) data;
                if (success) {
                    classifyAdapter.setList(list);
                } else {
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        StkResourceBean item = classifyAdapter.getItem(position);
        BaseWebviewActivity.open(mContext, item.getRead_url(), item.getName());
    }
}
