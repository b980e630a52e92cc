/*
 * One-method callback for a long press on a child view of an item; it gets the adapter, view and
 * position, and returns a boolean.
 */
package app.recycler.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemChildLongClickListener {
    boolean onItemChildLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
