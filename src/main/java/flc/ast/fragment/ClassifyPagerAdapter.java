package flc.ast.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Pages of the classify page: the fragment's mFragments, one TabFragment per tab. The pager sits
 * inside the fragment, so the pages are its child fragments.
 */
public class ClassifyPagerAdapter extends FragmentStateAdapter {
    private final ClassifyFragment mFragment;

    public ClassifyPagerAdapter(ClassifyFragment fragment, FragmentActivity activity) {
        super(fragment);
        mFragment = fragment;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return mFragment.mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragment.mFragments.size();
    }
}
