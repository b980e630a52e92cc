/*
 * Switches three pages inside rlFragment when one of the three tab icons is clicked, and opens on
 * the home page. showPage finds each page by a fixed tag and creates it by reflection the first
 * time. In one transaction it hides the page held in mCurrentFragment and shows the chosen one.
 * After a switch, only the clicked icon stays selected.
 */
package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.xmxx.jjxsw.R;

import app.databinding.MainBinding;

import flc.ast.fragment.ClassifyFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.ReadFragment;

/**
 * 主页面：首页、阅读、分类三个标签，点击后在 rlFragment 中显示对应页面
 */
public class MainActivity extends BaseAc<MainBinding> {

    private Fragment mCurrentFragment;

    @Override
    public int onCreate() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        mDataBinding.ivHome.setOnClickListener(this);
        mDataBinding.ivRead.setOnClickListener(this);
        mDataBinding.ivClassify.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Runs the same path as a tap on home, so the first page is added and ivHome is selected
        // before the user does anything.
        onClickCallback(mDataBinding.ivHome);
    }

    @Override
    public void onClickCallback(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ivHome) {
            showPage("home", HomeFragment.class);
        } else if (viewId == R.id.ivRead) {
            showPage("read", ReadFragment.class);
        } else if (viewId == R.id.ivClassify) {
            showPage("classify", ClassifyFragment.class);
        } else {
            // Any other view id leaves the pages and the selection as they were.
            return;
        }
        mDataBinding.ivHome.setSelected(viewId == R.id.ivHome);
        mDataBinding.ivRead.setSelected(viewId == R.id.ivRead);
        mDataBinding.ivClassify.setSelected(viewId == R.id.ivClassify);
    }

    /**
     * Each page is created once and then shown or hidden, so a tab keeps its loaded data.
     */
    private void showPage(String tag, Class<? extends Fragment> pageClass) {
        Fragment page = getSupportFragmentManager().findFragmentByTag(tag);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrentFragment != null) {
            transaction.hide(mCurrentFragment);
        }
        if (page == null) {
            try {
                // The page class needs a public no-argument constructor; a reflection failure is
                // rethrown as an unchecked exception.
                page = pageClass.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            transaction.add(R.id.rlFragment, page, tag);
        } else {
            transaction.show(page);
        }
        mCurrentFragment = page;
        // commitNow applies the change at once, so the next click's findFragmentByTag already sees
        // a page added here.
        transaction.commitNow();
    }
}
