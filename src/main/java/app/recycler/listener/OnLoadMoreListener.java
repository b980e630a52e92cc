/*
 * Declares one callback with no arguments and no result; an implementer does its loading when it
 * is called.
 */
package app.recycler.listener;

public interface OnLoadMoreListener {
    void onLoadMore();
}
