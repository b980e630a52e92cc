/*
 * Shows one remote book list in pages with pull-to-refresh and load-more, and opens a tapped item
 * in a web view. The caller sets the static list id and title before launch. initData wires the
 * refresh layout and starts an automatic refresh. Both refresh and load-more call getMoreListData,
 * which requests the current page of 12 items and updates the adapter and the refresh layout from
 * the result.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ListStyleAdapter;
import app.databinding.RefreshListBinding;

import callback.ResultCallback;

import com.xmxx.jjxsw.R;

import flc.ast.BaseAc;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.header.ClassicsHeader;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.device.NetUtil;
import stark.common.basic.event.EventStatProxy;

/**
 * 更多阅读页面
 */
public class ReadMoreActivity extends BaseAc<RefreshListBinding> {

	/**
	 * Appended to the request path to choose which list is fetched. homeListTitle becomes the
	 * title bar text.
	 */
	public static String homeListHashId;

	public static String homeListTitle;

	public static boolean isAnother;

	private ListStyleAdapter readMoreAdapter;

	/**
	 * The page number sent in the request. It always counts from 1.
	 */
	private int page = 1;

	@Override
	public int onCreate() {
		return R.layout.activity_read_more;
	}

	@Override
	public void initView() {
		EventStatProxy.getInstance().statEvent1(this, mDataBinding.containerLayout);
		// Only the initial state of the empty image is set here; a later successful load hides it.
		if (!NetUtil.isNetworkConnected(mContext)) {
			mDataBinding.emptyImage.setVisibility(View.VISIBLE);
		} else {
			mDataBinding.emptyImage.setVisibility(View.GONE);
		}
		mDataBinding.includedTopPart.backIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		mDataBinding.includedTopPart.titleText.setText(homeListTitle);
		mDataBinding.includedTopPart.titleText.setTextColor(Color.parseColor("#FFFFFF"));
		mDataBinding.includedTopPart.confirmIcon.setVisibility(View.GONE);
		mDataBinding.recyclerList.setLayoutManager(new LinearLayoutManager(this));
		readMoreAdapter = new ListStyleAdapter();
		mDataBinding.recyclerList.setAdapter(readMoreAdapter);
		readMoreAdapter.setOnItemClickListener(this);
	}

	@Override
	public void initData() {
		mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
		mDataBinding.refreshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(mContext));
		mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {

			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				// Load-more advances the page before requesting it (a failed one steps it back), and refresh
				// resets it to 1.
				page += 1;
				getMoreListData(false);
			}

			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				page = 1;
				getMoreListData(true);
			}
		});
		// autoRefresh fires onRefresh, so page 1 loads without the user pulling.
		mDataBinding.refreshLayout.autoRefresh();
	}

	private void getMoreListData(boolean isRefresh) {
		// Requests the current page with a page size of 12, matching the last-page check below.
		StkApi.getTagResourceList(this, "https://api.novel.example/resource/getTagResourceList/" + homeListHashId, StkApi.createParamMap(page, 12), new ResultCallback() {
			@Override
			public void onResult(boolean success, String msg, Object obj) {
				List list = (List) obj;
				if (success) {
					mDataBinding.emptyImage.setVisibility(View.GONE);
					// Page 1 replaces the list, so a refresh drops old rows. Later pages are
					// appended.
					if (page == 1) {
						readMoreAdapter.setList(list);
					} else {
						readMoreAdapter.addData(list);
					}
				} else {
					// On failure the adapter is left as it was and only the message is shown.
					Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
				}

				if (isRefresh) {
					mDataBinding.refreshLayout.finishRefresh(success);
				} else {
					if (success) {
						// A short page means the list has ended. For example, if page 3 returns 5
						// of 12 items, load-more is switched off. A null list takes the normal
						// finishLoadMore path.
						if (list != null && list.size() < 12) {
							mDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
						} else {
							mDataBinding.refreshLayout.finishLoadMore(success);
						}
					} else {
						page -= 1;
						mDataBinding.refreshLayout.finishLoadMore(success);
					}
				}
			}
		});
	}

	@Override
	public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
		// The tapped item's read_url opens in the shared web view page, with its name as the
		// title.
		BaseWebviewActivity.open(mContext, readMoreAdapter.getItem(position).getRead_url(), readMoreAdapter.getItem(position).getName());
	}

}
