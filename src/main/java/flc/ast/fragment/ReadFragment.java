/*
 * Shows a reading home page with two lists fed by separate requests started in initData: a
 * four-column grid of category icons and a vertical list of categories with their resources. Both
 * adapters must exist from initView before those callbacks fire, since each callback replaces its
 * adapter's data with setNewInstance. Clicks land in onItemClickCallback, which either stores the
 * chosen hash id and title in ReadMoreActivity's static fields and opens that activity, or opens a
 * web view for the item's read URL.
 */
package flc.ast.fragment;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.xmxx.jjxsw.R;

import flc.ast.activity.ReadMoreActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.adapter.ReadOneAdapter;
import app.adapter.ClassifyIconAdapter;
import app.adapter.DayAdapter;
import app.adapter.HorseAdapter;
import app.adapter.InterestingAdapter;

import java.util.List;

import app.databinding.FragmentReadBinding;

import callback.ResultCallback;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;

public class ReadFragment extends BaseNoModelFragment<FragmentReadBinding> {
    private ClassifyIconAdapter readIconAdapter;
    private ReadOneAdapter readAdapter;

    private void getClassifyListData() {
        StkApi.getChildTagResourceList("https://bookres.example/resource/getChildTagListWithResource/WIrllVFbipT?resourceSize=8",
                StkApi.createParamMap(1, 8), new ResultCallback() {
                    @Override
                    public void onResult(boolean success, String msg, Object data) {
                        // On failure only a toast is shown and the list keeps whatever items it
                        // already had.
                        List list = (List) data;
                        if (success) {
                            readAdapter.setNewInstance(list);
                        } else {
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    private void getIconData() {
        StkApi.getChildTagList("https://bookres.example/resource/getChildTagList/J1EV2pgMhXq",
                StkApi.createParamMap(1, 4), new ResultCallback() {
                    @Override
                    public void onResult(boolean success, String msg, Object data) {
                        List list = (List) data;
                        if (success) {
                            readIconAdapter.setNewInstance(list);
                        } else {
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initData() {
        getIconData();
        getClassifyListData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        mDataBinding.rvIcon.setLayoutManager(new GridLayoutManager(mContext, 4));
        readIconAdapter = new ClassifyIconAdapter();
        mDataBinding.rvIcon.setAdapter(readIconAdapter);
        readIconAdapter.setOnItemClickListener(this);

        mDataBinding.rvRead.setLayoutManager(new LinearLayoutManager(mContext));
        readAdapter = new ReadOneAdapter();
        mDataBinding.rvRead.setAdapter(readAdapter);
        // Row clicks and ivMore clicks both reach onItemClickCallback, which ignores any
        // ReadOneAdapter click whose view is not ivMore.
        readAdapter.setOnItemClickListener(this);
        readAdapter.addChildClickViewIds(R.id.ivMore);
        readAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_read;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only the icon branch sets this true; it is assigned on both paths that reach
        // startActivity, so a ReadOneAdapter click resets a true left over from an earlier icon
        // click.
        boolean isAnother = false;
        if (adapter instanceof ClassifyIconAdapter) {
            // Any click on an icon item opens ReadMoreActivity for that tag.
            ReadMoreActivity.homeListHashId = readIconAdapter.getItem(position).getHashid();
            ReadMoreActivity.homeListTitle = readIconAdapter.getItem(position).getAlias();
            isAnother = true;
        } else if (adapter instanceof ReadOneAdapter) {
            // Only the ivMore child leads on; a click whose view has another id, such as a plain
            // row click, does nothing.
            if (view.getId() != R.id.ivMore) return;
            ReadMoreActivity.homeListHashId = readAdapter.getItem(position).getHashid();
            ReadMoreActivity.homeListTitle = readAdapter.getItem(position).getAlias();
        } else if (adapter instanceof DayAdapter) {
            // Day, interesting and horse items open a web view, passing the item's read URL and
            // name, and return before the ReadMoreActivity fields are touched.
            DayAdapter dayAdapter = (DayAdapter) adapter;
            BaseWebviewActivity.open(mContext, dayAdapter.getItem(position).getRead_url(), dayAdapter.getItem(position).getName());
            return;
        } else if (adapter instanceof InterestingAdapter) {
            InterestingAdapter interestingAdapter = (InterestingAdapter) adapter;
            BaseWebviewActivity.open(mContext, interestingAdapter.getItem(position).getRead_url(), interestingAdapter.getItem(position).getName());
            return;
        } else if (adapter instanceof HorseAdapter) {
            HorseAdapter horseAdapter = (HorseAdapter) adapter;
            BaseWebviewActivity.open(mContext, horseAdapter.getItem(position).getRead_url(), horseAdapter.getItem(position).getName());
            return;
        } else {
            return;
        }
        // The static fields are all set before startActivity, so they hold this click's values
        // when ReadMoreActivity starts.
        ReadMoreActivity.isAnother = isAnother;
        startActivity(ReadMoreActivity.class);
    }
}
