/*
 * Binds each StkChildResourceBean section to a header row holding a title and a nested
 * RecyclerView. The section's label chooses the layout and child adapter. Two aliases get a
 * four-column grid of DayAdapter cells with adjusted margins. A third alias gets a vertical
 * HorseAdapter list. A fourth section, matched on its name rather than its alias, gets a
 * horizontal InterestingAdapter strip. Each branch builds a fresh child adapter, fills it with the
 * section's resources and hands it this adapter's item-click listener. Sections matching no label
 * get no child adapter.
 */
package app.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.xmxx.jjxsw.R;

import com.blankj.utilcode.util.SizeUtils;

import app.databinding.StyleHeaderBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkChildResourceBean;
import stark.common.bean.StkResourceBean;

/**
 * 风格样式适配器
 */
public class ReadOneAdapter extends BaseDBRVAdapter<StkChildResourceBean, StyleHeaderBinding> {
    public ReadOneAdapter() {
        super(R.layout.item_read_one_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<StyleHeaderBinding> holder, StkChildResourceBean item) {
        super.convert(holder, item);
        StyleHeaderBinding dataBinding = holder.getDataBinding();
        // A wildcard binding type lets any of the three child adapters, all keyed on
        // StkResourceBean, fit this one variable.
        BaseDBRVAdapter<StkResourceBean, ?> adapter = null;
        if (item.getAlias().equals("每日推荐")) {
            dataBinding.titleText.setText(item.getAlias());
            dataBinding.styleList.setLayoutManager(new GridLayoutManager(dataBinding.styleList.getContext(), 4));
            LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Sets 16dp side margins with no top margin. The next branch differs only by adding a
            // 20dp top margin.
            rootParams.setMargins(SizeUtils.dp2px(16), 0, SizeUtils.dp2px(16), 0);
            // These are LinearLayout params, which suit only a rootLayout whose parent is a
            // LinearLayout.
            dataBinding.rootLayout.setLayoutParams(new LinearLayout.LayoutParams(rootParams));
            LinearLayout.LayoutParams secondRowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // secondRow keeps full width and gains only a 12dp right margin.
            secondRowParams.setMargins(0, 0, SizeUtils.dp2px(12), 0);
            dataBinding.secondRow.setLayoutParams(secondRowParams);
            adapter = new DayAdapter();
            dataBinding.styleList.setAdapter(adapter);
            adapter.setNewInstance(item.getResource());
            // The listener is read when the row binds, so it must be set on this adapter before
            // binding for child taps to reach it.
            adapter.setOnItemClickListener(getOnItemClickListener());
        } else if (item.getAlias().equals("宅男福利")) {
            dataBinding.titleText.setText(item.getAlias());
            dataBinding.styleList.setLayoutManager(new GridLayoutManager(dataBinding.styleList.getContext(), 4));
            LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rootParams.setMargins(SizeUtils.dp2px(16), SizeUtils.dp2px(20), SizeUtils.dp2px(16), 0);
            dataBinding.rootLayout.setLayoutParams(new LinearLayout.LayoutParams(rootParams));
            LinearLayout.LayoutParams secondRowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            secondRowParams.setMargins(0, 0, SizeUtils.dp2px(12), 0);
            dataBinding.secondRow.setLayoutParams(secondRowParams);
            adapter = new DayAdapter();
            dataBinding.styleList.setAdapter(adapter);
            adapter.setNewInstance(item.getResource());
            adapter.setOnItemClickListener(getOnItemClickListener());
        } else if (item.getAlias().equals("大家感兴趣")) {
            dataBinding.titleText.setText(item.getAlias());
            // Clears rootLayout's background and padding so the nested list spans the whole row.
            dataBinding.rootLayout.setBackgroundColor(android.graphics.Color.TRANSPARENT);
            dataBinding.rootLayout.setPadding(0, 0, 0, 0);
            dataBinding.styleList.setLayoutManager(new LinearLayoutManager(dataBinding.styleList.getContext()));
            adapter = new HorseAdapter();
            dataBinding.styleList.setAdapter(adapter);
            adapter.setNewInstance(item.getResource());
            adapter.setOnItemClickListener(getOnItemClickListener());
        } else if (item.getName().equals("黑马大盘点")) {
            dataBinding.titleText.setText(item.getAlias());
            dataBinding.rootLayout.setBackgroundColor(android.graphics.Color.TRANSPARENT);
            dataBinding.rootLayout.setPadding(0, 0, 0, 0);
            // Horizontal and not reversed, so items scroll sideways in list order.
            dataBinding.styleList.setLayoutManager(new LinearLayoutManager(dataBinding.styleList.getContext(), LinearLayoutManager.HORIZONTAL, false));
            adapter = new InterestingAdapter();
            dataBinding.styleList.setAdapter(adapter);
            adapter.setNewInstance(item.getResource());
            adapter.setOnItemClickListener(getOnItemClickListener());
        }
    }
}
