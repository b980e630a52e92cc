package app.recycler.listener;

import android.view.View;

import adapter.BaseRecyclerAdapter;

/**
 * Long-press form of the item click callback; unlike the click form it returns a boolean.
 */
public interface OnItemLongClickListener {
    boolean onItemLongClick(BaseRecyclerAdapter<?, ?> adapter, View view, int position);
}
