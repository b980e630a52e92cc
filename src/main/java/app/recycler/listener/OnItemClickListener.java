package app.recycler.listener;

import android.view.View;

import adapter.BaseRecyclerAdapter;

/**
 * Called when a whole list item is clicked, with the adapter, the item view and its position.
 */
public interface OnItemClickListener {
    void onItemClick(BaseRecyclerAdapter<?, ?> adapter, View view, int position);
}
