/*
 * Turns a bound layout's root into its binding object in two steps: getLayoutId looks up the
 * root's tag in LAYOUT_IDS to get a layout resource id, and getDataBinder turns that id into a new
 * binding built on the view. The table and the if-chain list the same layouts: each of the 20 keys
 * put in the static block has a matching branch. LAYOUT_IDS is filled once when the class loads
 * and only read afterwards. Anything not listed gets 0 from getLayoutId and null from
 * getDataBinder.
 */
package androidx.databinding;

import android.view.View;

import com.xmxx.jjxsw.R;

import java.util.HashMap;

import app.databinding.AddBookBinding;
import app.databinding.AlbumItemBindingImpl;
import app.databinding.BookDetailItemBinding;
import app.databinding.BookItemBinding;
import app.databinding.ClassifyItemBinding;
import app.databinding.FileItemBindingImpl;
import app.databinding.FragmentHomeBindingImpl;
import app.databinding.FragmentReadBindingImpl;
import app.databinding.FragmentTabBindingImpl;
import app.databinding.ImageTextItemBinding;
import app.databinding.InterestingItemBindingImpl;
import app.databinding.ItemTopPartBindingImpl;
import app.databinding.MainBinding;
import app.databinding.ModifyBookBindingImpl;
import app.databinding.PhoneAlbumBinding;
import app.databinding.RefreshListBindingImpl;
import app.databinding.StyleHeaderBindingImpl;
import app.databinding.TabPagerBindingImpl;
import app.databinding.TitleRecyclerBindingImpl;

import databinding.TypeItemBinding;

/**
 * The layout to binding table of this app, which the databinding compiler normally generates:
 * each bound layout's root carries the tag "layout/NAME_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keyed by the exact tag string, so both the "layout/" prefix and the "_0" suffix must match;
     * a tag with another suffix finds nothing. Values are R.layout ids, the same ones
     * getDataBinder compares against.
     */
    private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

    static {
        // Adding a layout needs an entry here and a branch in getDataBinder; with only the entry,
        // getLayoutId returns its id but getDataBinder returns null for it.
        LAYOUT_IDS.put("layout/activity_main_0", R.layout.activity_main);
        LAYOUT_IDS.put("layout/activity_add_book_0", R.layout.activity_add_book);
        LAYOUT_IDS.put("layout/activity_modify_book_0", R.layout.activity_modify_book);
        LAYOUT_IDS.put("layout/activity_choose_pic_0", R.layout.activity_choose_pic);
        LAYOUT_IDS.put("layout/activity_local_novel_file_0", R.layout.activity_local_novel_file);
        LAYOUT_IDS.put("layout/activity_read_more_0", R.layout.activity_read_more);
        LAYOUT_IDS.put("layout/fragment_classify_0", R.layout.fragment_classify);
        LAYOUT_IDS.put("layout/fragment_read_0", R.layout.fragment_read);
        LAYOUT_IDS.put("layout/fragment_home_0", R.layout.fragment_home);
        LAYOUT_IDS.put("layout/fragment_tab_0", R.layout.fragment_tab);
        LAYOUT_IDS.put("layout/item_top_part_0", R.layout.item_top_part);
        LAYOUT_IDS.put("layout/item_book_style_0", R.layout.item_book_style);
        LAYOUT_IDS.put("layout/item_classify_icon_style_0", R.layout.item_classify_icon_style);
        LAYOUT_IDS.put("layout/item_day_style_0", R.layout.item_day_style);
        LAYOUT_IDS.put("layout/item_horse_style_0", R.layout.item_horse_style);
        LAYOUT_IDS.put("layout/item_interesting_style_0", R.layout.item_interesting_style);
        LAYOUT_IDS.put("layout/item_local_novel_0", R.layout.item_local_novel);
        LAYOUT_IDS.put("layout/item_phone_album_0", R.layout.item_phone_album);
        LAYOUT_IDS.put("layout/item_read_one_style_0", R.layout.item_read_one_style);
        LAYOUT_IDS.put("layout/item_type_style_0", R.layout.item_type_style);
    }

    /**
     * Each branch passes the component and view straight to a binding constructor, which maps the
     * view's children into slots and casts them, so the view must come from that layout. For
     * example, R.layout.fragment_home gives a FragmentHomeBindingImpl, whose constructor casts
     * slot 0 to LinearLayout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_main) {
            return new MainBinding(component, view);
        } else if (layoutId == R.layout.activity_add_book) {
            return new AddBookBinding(component, view);
        } else if (layoutId == R.layout.activity_modify_book) {
            return new ModifyBookBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_choose_pic) {
            return new PhoneAlbumBinding(component, view);
        } else if (layoutId == R.layout.activity_local_novel_file) {
            return new TitleRecyclerBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_read_more) {
            return new RefreshListBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_classify) {
            // The binding class need not share the layout's name: fragment_classify is bound by
            // TabPagerBindingImpl, and item_horse_style by BookDetailItemBinding.
            return new TabPagerBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_read) {
            return new FragmentReadBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_home) {
            return new FragmentHomeBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_tab) {
            return new FragmentTabBindingImpl(component, view);
        } else if (layoutId == R.layout.item_top_part) {
            return new ItemTopPartBindingImpl(component, view);
        } else if (layoutId == R.layout.item_book_style) {
            return new BookItemBinding(component, view);
        } else if (layoutId == R.layout.item_classify_icon_style) {
            return new ClassifyItemBinding(component, view);
        } else if (layoutId == R.layout.item_day_style) {
            return new ImageTextItemBinding(component, view);
        } else if (layoutId == R.layout.item_horse_style) {
            return new BookDetailItemBinding(component, view);
        } else if (layoutId == R.layout.item_interesting_style) {
            return new InterestingItemBindingImpl(component, view);
        } else if (layoutId == R.layout.item_local_novel) {
            return new FileItemBindingImpl(component, view);
        } else if (layoutId == R.layout.item_phone_album) {
            return new AlbumItemBindingImpl(component, view);
        } else if (layoutId == R.layout.item_read_one_style) {
            return new StyleHeaderBindingImpl(component, view);
        } else if (layoutId == R.layout.item_type_style) {
            return new TypeItemBinding(component, view);
        }
        // Reached for any id not listed above, including the 0 that getLayoutId returns for an
        // unknown tag, so callers get null rather than an exception.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Example: "layout/fragment_tab_0" gives R.layout.fragment_tab, while
        // "layout/fragment_tab_1" or a null tag leaves layoutId null.
        Integer layoutId = tag == null ? null : LAYOUT_IDS.get(tag);
        // Unboxing a null Integer would throw NullPointerException, so the missing case becomes 0
        // before the return.
        return layoutId == null ? 0 : layoutId;
    }
}
