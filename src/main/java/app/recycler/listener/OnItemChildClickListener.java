package app.recycler.listener;

import android.view.View;

import adapter.BaseRecyclerAdapter;

/**
 * Called when a child view inside a list item is clicked, with the owning adapter and the item
 * position.
 */
public interface OnItemChildClickListener {
    void onItemChildClick(BaseRecyclerAdapter<?, ?> adapter, View view, int position);
}
