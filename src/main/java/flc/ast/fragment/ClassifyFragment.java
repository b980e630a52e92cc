/*
 * Builds a vertical-tab category screen from a tag list: initData requests the child tags, keeps
 * each tag's alias and hash id in two parallel lists, makes one TabFragment per tag, then wires
 * the tab adapter, the ViewPager2 adapter and setupWithViewPager. That method sends tab clicks to
 * the pager and page changes to the tab layout, while mCurrentPosition records which tab carries
 * the R.drawable.aaby marker.
 */
package flc.ast.fragment;

import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.xmxx.jjxsw.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.TabPagerBinding;

import q.rorbin.verticaltablayout.VerticalTabLayout;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkChildResourceBean;

import callback.ResultCallback;

import tablayout.ScrollTabRunnable;

import tabview.TabItemView;
import tabview.TabBadgeView;

public class ClassifyFragment extends BaseNoModelFragment<TabPagerBinding> {

    /**
     * Index of the tab showing the marker icon; starts at 0 to match the icon set on tab 0 in
     * initData.
     */
    private int mCurrentPosition;
    /**
     * Parallel to mTitleList: index i in both lists comes from the same response bean, which is
     * how TabFragment.newInstance gets a matching title and hash id.
     */
    private final List<String> mHashIdList = new ArrayList<>();
    public final List<Fragment> mFragments = new ArrayList<>();
    final List<String> mTitleList = new ArrayList<>();

    /**
     * 设置 VerticalTabLayout 和 ViewPager2
     * 滑动和点击联动事件
     */
    public void setupWithViewPager(ViewPager2 viewPager, VerticalTabLayout tabLayout) {
        // Icon updates go through mDataBinding.tabLayout rather than the tabLayout parameter, so
        // the marker moves on the bound layout whichever layout is passed in.
        VerticalTabLayout.OnTabSelectedListener onTabSelectedListener = new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabBadgeView tab, int position) {
                if (viewPager != null && viewPager.getAdapter().getItemCount() >= position) {
                    viewPager.setCurrentItem(position);
                    // Clears the marker from the previously recorded tab before marking the new
                    // one; moving from tab 0 to tab 2 passes 0 to setIcon on tab 0,
                    // R.drawable.aaby on tab 2, then records 2.
                    TabItemView item = (TabItemView) mDataBinding.tabLayout.getTabAt(mCurrentPosition);
                    item.setIcon(0);
                    TabItemView view = (TabItemView) mDataBinding.tabLayout.tabStrip.getChildAt(position);
                    view.setIcon(R.drawable.aaby);
                    mCurrentPosition = position;
                }
            }

            @Override
            public void onTabReselected(TabBadgeView tab, int position) {

            }
        };
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
        ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(final int position) {
                // Posting defers the tab scroll to a later turn of the UI thread's message queue
                // instead of running it inside the pager callback.
                tabLayout.post(new ScrollTabRunnable(tabLayout, position, true, true));
            }

            @Override
            public void onPageScrollStateChanged(final int state) {
            }

            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            }
        };
        viewPager.registerOnPageChangeCallback(callback);
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initData() {
        // For three tags a, b, c the lists become [a, b, c] plus matching hash ids, three
        // TabFragments are made in that order, and tab 0 is selected and marked; on failure only a
        // toast with msg is shown and no adapters are set.
        StkApi.getChildTagResourceList(
                "https://bookres.example/resource/getChildTagList/wANFHwMCzSf",
                StkApi.createParamMap(1, 9), new ResultCallback() {
                    @Override
                    public void onResult(boolean success, String msg, Object data) {
                        List<StkChildResourceBean> list = (List<StkChildResourceBean>) data;
                        if (success) {
                            for (StkChildResourceBean bean : list) {
                                mTitleList.add(bean.getAlias());
                                mHashIdList.add(bean.getHashid());
                            }
                            for (int i = 0; i < mTitleList.size(); i++) {
                                TabFragment tabFragment = TabFragment.newInstance(mTitleList.get(i), mHashIdList.get(i));
                                mFragments.add(tabFragment);
                            }
                            mDataBinding.tabLayout.setTabAdapter(new ClassifyTabAdapter(ClassifyFragment.this, list));
                            // The limit equals the page count, so every TabFragment stays alive
                            // off screen instead of being recreated on swipe.
                            mDataBinding.viewPager.setOffscreenPageLimit(mFragments.size());
                            mDataBinding.viewPager.setAdapter(new ClassifyPagerAdapter(ClassifyFragment.this, getActivity()));
                            // Runs after both adapters are set, since the tab listener reads the
                            // pager adapter's item count.
                            setupWithViewPager(mDataBinding.viewPager, mDataBinding.tabLayout);
                            mDataBinding.tabLayout.setIndicatorCorners(0);
                            // Color int 0 is fully transparent in ARGB, so with zero corners the
                            // selection indicator is not visible and the aaby icon marks the
                            // selected tab instead.
                            mDataBinding.tabLayout.setIndicatorColor(0);
                            mDataBinding.tabLayout.setFocusableInTouchMode(false);
                            mDataBinding.tabLayout.setTabSelected(0);
                            TabItemView tabView = (TabItemView) mDataBinding.tabLayout.getTabAt(0);
                            tabView.setIcon(R.drawable.aaby);
                        } else {
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.containerLayout);
        mCurrentPosition = 0;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_classify;
    }
}
