/*
 * One-method callback for a click on an item, given the adapter, the clicked view and the item
 * position.
 */
package app.recycler.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener {
    void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
