// Stand-in for the VerticalTabLayout library's tab adapter: gives VerticalTabLayout its tabs, one per title.
package q.rorbin.verticaltablayout.adapter;

public interface TabAdapter {
    int getCount();

    String getTitle(int position);
}
