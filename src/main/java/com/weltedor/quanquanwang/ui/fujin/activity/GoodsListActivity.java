/*
 * Shows a paged product list that comes either from a keyword search or from a second-level
 * category, in a two-column grid or a single-column list. initContentView reads the intent extras,
 * then calls searchGoodsInfo2 if a catId extra is present and searchGoodsInfo otherwise. Later
 * refreshes, load-more requests and sort clicks pick between the two by whether catId is empty.
 * Both requests share page, sortType and list: page 1 replaces the list, higher pages append to
 * it, and empty or failed loads step page back. The type field holds the layout mode, is stamped
 * onto every item, and the list-type button swaps the layout manager to match.
 */
package com.weltedor.quanquanwang.ui.fujin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.base.adev.utils.ToastUtils;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.ui.fujin.adapter.GoodsListAdapter;
import com.weltedor.quanquanwang.ui.fujin.adapter.OnItemClickListener;
import com.weltedor.quanquanwang.ui.fujin.bean.SouSuiBean;
import com.weltedor.quanquanwang.util.HttpUtils;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品列表
 */
public class GoodsListActivity extends BaseActivity {

	@BindView(R.id.iv_fanhui)
	ImageView ivFanhui;
	@BindView(R.id.tv_title_sousuo)
	TextView tvTitleSousuo;
	@BindView(R.id.radio_1)
	RadioButton radio1;
	@BindView(R.id.radio_2)
	RadioButton radio2;
	@BindView(R.id.radio_3)
	RadioButton radio3;
	@BindView(R.id.radio_4)
	RadioButton radio4;
	@BindView(R.id.iv_list_type)
	ImageView ivListType;
	@BindView(R.id.listViewRV)
	RecyclerView listViewRV;
	@BindView(R.id.goods_list_resfresh)
	TwinklingRefreshLayout goodsListResfresh;
	private GoodsListAdapter adapter;
	/**
	 * Layout mode: 0 is the two-column grid and 1 is the single-column list. It is copied into
	 * each item through setLayoutType.
	 */
	private int type = 0;
	private ArrayList<SouSuiBean.DataBean> list = new ArrayList<>();
	String searchType = "1";
	String searchKey = "";
	/**
	 * Empty means the default order; the radio buttons set it to "1" or "5", and the value is sent
	 * unchanged.
	 */
	String sortType = "";
	String catId = "";
	/**
	 * One-based page number of the most recent request, shared by both request methods and their
	 * callbacks.
	 */
	int page = 1;

	@Override
	protected void initContentView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_goods_list);
		ButterKnife.bind(this);

		// Each extra overrides its default only when present, so a missing searchKey leaves the
		// empty string in place.
		if (getIntent().getStringExtra("searchType") != null) {
			searchType = getIntent().getStringExtra("searchType");
		}
		if (getIntent().getStringExtra("searchKey") != null) {
			searchKey = getIntent().getStringExtra("searchKey");
		}
		if (getIntent().getStringExtra("catName") != null) {
			tvTitleSousuo.setText(getIntent().getStringExtra("catName"));
		}
		// A present catId fixes the source as the category list for this activity, since catId is
		// never changed afterwards.
		if (getIntent().getStringExtra("catId") != null) {
			catId = getIntent().getStringExtra("catId");
			searchGoodsInfo2();
		} else {
			searchGoodsInfo();
		}
		// The grid starts with two spans, matching the initial type value of 0.
		listViewRV.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
		adapter = new GoodsListAdapter(getApplicationContext(), list);
		listViewRV.setAdapter(adapter);
		adapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(View v, int position) {
				// position indexes the same list the adapter displays, so the clicked item's
				// shopId and goodsId are passed on.
				startActivity(new Intent(context, GoodsInfoActivity.class).putExtra("shopId", list.get(position).getShopId()).putExtra("goodsId", list.get(position).getGoodsId()));
			}
		});

		SinaRefreshView sinaRefreshView = new SinaRefreshView(this);
		LoadingView loadingView = new LoadingView(this);
		goodsListResfresh.setHeaderView(sinaRefreshView);
		goodsListResfresh.setBottomView(loadingView);
		goodsListResfresh.setOnRefreshListener(new RefreshListenerAdapter() {
			@Override
			public void onRefresh(TwinklingRefreshLayout refreshLayout) {
				super.onRefresh(refreshLayout);
				// Resetting to page 1 makes the response clear the list instead of appending to
				// it.
				page = 1;
				if (TextUtils.isEmpty(catId)) {
					searchGoodsInfo();
				} else {
					searchGoodsInfo2();
				}
			}

			@Override
			public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
				super.onLoadMore(refreshLayout);
				// If the requested page comes back empty or fails, page is stepped back. For
				// example, page 3 empty becomes 2, so the next load-more asks for page 3 again.
				page += 1;
				if (TextUtils.isEmpty(catId)) {
					searchGoodsInfo();
				} else {
					searchGoodsInfo2();
				}
			}
		});
	}

	@Override
	protected void initView() {
	}

	@Override
	protected void initLogic() {
	}

	@Override
	protected void getBundleExtras(Bundle extras) {
	}


	/**
	 * 搜索推荐(商品)
	 */
	private void searchGoodsInfo() {
		HttpUtils utils = new HttpUtils("https://www.app-server.example/quanquanwang/app/main/searchGoodsOrShops") {
			@Override
			public void onResponse(String response, int id) {
				// Both indicators are stopped because this callback does not know whether a
				// pull-down or a load-more started the request.
				if (goodsListResfresh != null) {
					goodsListResfresh.finishRefreshing();
					goodsListResfresh.finishLoadmore();
				}
				Log.e("搜索商品", response);
				try {
					JSONObject object = new JSONObject(response);
					boolean isSuccess = object.getBoolean("success");
					// The codes check does not stop processing, so a successful response is still
					// parsed after the login screen is opened.
					if (object.getString("message").equals(getString(R.string.codes))) {
						MyApplication.openLoginPw(context);
					}
					if (isSuccess) {
						SouSuiBean bean = new Gson().fromJson(response, SouSuiBean.class);
						// Steps the page back on an empty result. Page 1 is never decremented, so
						// page stays at 1 or above.
						if ((bean.getData() == null || bean.getData().size() == 0) && page > 1) page--;
						if (bean.getData() == null) {
							ToastUtils.showShortToast(context, "暂无该商品");
						} else if (bean.getData().size() == 0) {
							ToastUtils.showShortToast(context, "暂无该商品");
						} else {
							// Only page 1 discards earlier results, and later pages append, so the
							// list holds pages 1..page in order.
							if (page == 1) {
								list.clear();
							}
							list.addAll(bean.getData());
							// Every item, old and new, gets the current type so appended items use
							// the same layout as the ones already shown.
							for (int i = 0; i < list.size(); i++) {
								list.get(i).setLayoutType(type);
							}
							adapter.notifyDataSetChanged();
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onError(Call call, Exception e, int id) {
				// Undoes the increment from onLoadMore so a retry asks for the same page.
				if (page > 1) page--;
				if (goodsListResfresh != null) {
					goodsListResfresh.finishRefreshing();
					goodsListResfresh.finishLoadmore();
				}
				ToastUtils.showShortToast(getApplicationContext(), "网络异常");
			}
		};
		utils.addParam("searchVal", searchKey);
		utils.addParam("searchType", "1");
		utils.addParam("sortType", sortType);
		utils.addParam("page", page + "");
		// With no logged-in user, city and id are sent as empty strings rather than skipped.
		utils.addParam("city", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getCity());
		utils.addParam("id", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getId());
		utils.addParam("memberLocation", "");
		utils.clicent();
	}

	/**
	 * 二级分类商品列表
	 */
	private void searchGoodsInfo2() {
		// The category request sends only catId, sortType and page, with no keyword or user
		// fields.
		HttpUtils utils = new HttpUtils("https://www.app-server.example/quanquanwang/app/catagory/getCatagoryGoods") {
			@Override
			public void onResponse(String response, int id) {
				if (goodsListResfresh != null) {
					goodsListResfresh.finishRefreshing();
					goodsListResfresh.finishLoadmore();
				}
				Log.e("二级分类商品列表", "catId" + catId + "    " + response);
				try {
					JSONObject object = new JSONObject(response);
					boolean isSuccess = object.getBoolean("success");
					if (object.getString("message").equals(getString(R.string.codes))) {
						MyApplication.openLoginPw(context);
					}
					if (isSuccess) {
						SouSuiBean bean = new Gson().fromJson(response, SouSuiBean.class);
						// Same empty-result rollback as in searchGoodsInfo, applied to the
						// category pages.
						if ((bean.getData() == null || bean.getData().size() == 0) && page > 1) page--;
						if (bean.getData() == null) {
							ToastUtils.showShortToast(context, "暂无该商品");
						} else if (bean.getData().size() == 0) {
							ToastUtils.showShortToast(context, "暂无该商品");
						} else {
							// As in searchGoodsInfo, page 1 replaces the list and later pages
							// append.
							if (page == 1) {
								list.clear();
							}
							list.addAll(bean.getData());
							for (int i = 0; i < list.size(); i++) {
								list.get(i).setLayoutType(type);
							}
							adapter.notifyDataSetChanged();
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onError(Call call, Exception e, int id) {
				if (page > 1) page--;
				if (goodsListResfresh != null) {
					goodsListResfresh.finishRefreshing();
					goodsListResfresh.finishLoadmore();
				}
				ToastUtils.showShortToast(getApplicationContext(), "网络异常");
			}
		};
		utils.addParam("catId", catId);
		utils.addParam("sortType", sortType);
		utils.addParam("page", page + "");
		utils.clicent();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	@OnClick({R.id.iv_fanhui, R.id.tv_title_sousuo, R.id.radio_1, R.id.radio_2, R.id.radio_3, R.id.radio_4, R.id.iv_list_type})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_fanhui:
				finish();
				break;
			case R.id.radio_1:
				// Each sort button clears sortType to its own value and restarts at page 1, so the
				// new order replaces the old list.
				sortType = "";
				page = 1;
				if (TextUtils.isEmpty(catId)) {
					searchGoodsInfo();
				} else {
					searchGoodsInfo2();
				}
				break;
			case R.id.radio_2:
				sortType = "1";
				page = 1;
				if (TextUtils.isEmpty(catId)) {
					searchGoodsInfo();
				} else {
					searchGoodsInfo2();
				}
				break;
			case R.id.radio_3:
				sortType = "5";
				page = 1;
				if (TextUtils.isEmpty(catId)) {
					searchGoodsInfo();
				} else {
					searchGoodsInfo2();
				}
				break;
			case R.id.iv_list_type:
				//列表/排列 切换
				if (type == 1) {
					ivListType.setImageResource(R.drawable.liebiaopailie);
					type = 0;
					for (int i = 0; i < list.size(); i++) {
						list.get(i).setLayoutType(0);
					}
					// Going back to the grid uses the same two spans as the initial layout.
					GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
					listViewRV.setLayoutManager(gridLayoutManager);
					adapter.notifyDataSetChanged();
				} else {
					for (int i = 0; i < list.size(); i++) {
						list.get(i).setLayoutType(1);
					}
					type = 1;
					ivListType.setImageResource(R.drawable.liebiaopailie2);
					// A vertical, non-reversed list shows one item per row for type 1.
					LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
					listViewRV.setLayoutManager(linearLayoutManager);
					adapter.notifyDataSetChanged();
				}
				break;
		}
	}
}
