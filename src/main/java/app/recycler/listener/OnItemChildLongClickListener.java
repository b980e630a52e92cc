package app.recycler.listener;

import android.view.View;

import adapter.BaseRecyclerAdapter;

/**
 * Long-press form of the child click callback; unlike the click form it returns a boolean.
 */
public interface OnItemChildLongClickListener {
    boolean onItemChildLongClick(BaseRecyclerAdapter<?, ?> adapter, View view, int position);
}
