/*
 * One-method callback for a click on a child view of an item, given the adapter, the view and the
 * item position.
 */
package app.recycler.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemChildClickListener {
    void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
