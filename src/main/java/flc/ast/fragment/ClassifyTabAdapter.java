package flc.ast.fragment;

import java.util.List;

import q.rorbin.verticaltablayout.adapter.TabAdapter;

import stark.common.bean.StkChildResourceBean;

/**
 * Tabs of the classify page: one per child tag, titled with its alias (as ClassifyFragment's
 * mTitleList), in the order of the pages.
 */
public class ClassifyTabAdapter implements TabAdapter {
    private final List<StkChildResourceBean> mList;

    public ClassifyTabAdapter(ClassifyFragment fragment, List<StkChildResourceBean> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public String getTitle(int position) {
        return mList.get(position).getAlias();
    }
}
