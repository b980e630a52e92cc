/*
 * Callback that returns the span count an item takes in a grid, given the layout manager, view
 * type and position.
 */
package app.recycler.listener;

import androidx.recyclerview.widget.GridLayoutManager;

public interface SpanSizeProvider {
    int getSpanSize(GridLayoutManager layoutManager, int viewType, int position);
}
