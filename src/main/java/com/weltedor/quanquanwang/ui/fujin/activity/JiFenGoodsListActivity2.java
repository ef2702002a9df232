/*
 * Shows a two-column grid of point-redeemable goods for the id passed in the tehuiId extra,
 * fetched from the getJifenTeHui endpoint. The launching intent supplies the id, and
 * searchGoodsInfo2 posts it with the current sortType. Its response handler refills the shared
 * list in place, stamps each item with the current layout type and notifies the adapter. The sort
 * radio buttons change sortType and fetch again, while the list-type icon switches between grid
 * and single-column layouts without fetching. Tapping an item opens JiFenDetailActivity with that
 * item's shop and goods ids.
 */
package com.weltedor.quanquanwang.ui.fujin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.ui.fujin.adapter.GoodsListJifenlistAdapter2;
import com.weltedor.quanquanwang.ui.fujin.adapter.OnItemClickListener;
import com.weltedor.quanquanwang.ui.fujin.bean.SouSuiBean;
import com.weltedor.quanquanwang.ui.fujin.bean.YouHuiGoodsListBean;
import com.weltedor.quanquanwang.util.HttpUtils;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class JiFenGoodsListActivity2 extends BaseActivity {

	@BindView(R.id.iv_fanhui)
	ImageView ivFanhui;
	@BindView(R.id.tv_title_sousuo)
	TextView tvTitleSousuo;
	@BindView(R.id.iv_list_type)
	ImageView ivListType;
	@BindView(R.id.listViewRV)
	RecyclerView listViewRV;
	@BindView(R.id.radio_1)
	RadioButton    radio1;
	@BindView(R.id.radio_2)
	RadioButton    radio2;
	@BindView(R.id.radio_3)
	RadioButton    radio3;
	@BindView(R.id.radio_4)
	RadioButton    radio4;

	/**
	 * Built over list in initContentView; every refresh changes list in place and then calls
	 * notifyDataSetChanged rather than creating a new adapter.
	 */
	private GoodsListJifenlistAdapter2 adapter;

	@Override
	protected void initContentView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_goods_list2);
		ButterKnife.bind(this);
		// Without the tehuiId extra no request is made, catId stays empty and the grid stays
		// empty; a later sort button would then query with an empty id.
		if (getIntent().getStringExtra("tehuiId")!=null) {
			catId = getIntent().getStringExtra("tehuiId");

			// The request starts before adapter is assigned below, and its response handler calls
			// adapter, so this relies on the response arriving after this method has finished.
			searchGoodsInfo2();
		}
		// Starts in grid mode, matching the initial type of 0.
		listViewRV.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));

		adapter = new GoodsListJifenlistAdapter2(getApplicationContext(), list);
		listViewRV.setAdapter(adapter);
		adapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				// position indexes list directly, so list must hold exactly what the adapter is
				// showing.
				startActivity(new Intent(context, JiFenDetailActivity.class)
						.putExtra("shopId", list.get(position).getShopId())
						.putExtra("goodsId",list.get(position).getGoodsId()));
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
	 * 0 means two-column grid and 1 means single-column list; it is copied onto every item's
	 * layoutType so the adapter can pick the item layout.
	 */
	private int type = 0;
	private ArrayList<YouHuiGoodsListBean.DataBean.CommGoodsBean> list = new ArrayList<>();
	String searchType = "1";
	String searchKey = "";
	/**
	 * Sent with every request; empty by default and set to "", "3" or "5" by the first three radio
	 * buttons.
	 */
	String sortType = "";
	/**
	 * Holds the tehuiId extra and is sent as the tehuiId request parameter.
	 */
	String catId = "";

	private void searchGoodsInfo() {
		// Posts searchKey, sortType and the logged-in member's city, id and location, each
		// replaced by an empty string when nobody is logged in; a null or empty data array only
		// shows a toast.
		HttpUtils utils = new HttpUtils("https://api.example/app/main/searchGoodsOrShops") {
			@Override
			public void onError(Call call, Exception e, int id) {
				ToastUtils.showShortToast(getApplicationContext(), "网络异常");
			}

			@Override
			public void onResponse(String response, int id) {
				Log.e("搜索商品", response);
				try {
					JSONObject jsonObject = new JSONObject(response);
					if (jsonObject.getBoolean("success")) {
						SouSuiBean bean = new Gson().fromJson(response, SouSuiBean.class);
						if (bean.getData() == null) {
							ToastUtils.showShortToast(context, "暂无该商品");
						} else if (bean.getData().size() == 0) {
							ToastUtils.showShortToast(context, "暂无该商品");
						} else {
							list.clear();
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
		};
		utils.addParam("searchVal", searchKey);
		utils.addParam("searchType", "1");
		utils.addParam("sortType", sortType);
		utils.addParam("city", MyApplication.getLogin()==null?"":MyApplication.getLogin().getCity());
		utils.addParam("id", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getId());
		utils.addParam("memberLocation", MyApplication.getLogin()==null?"":MyApplication.getLogin().getLocation());
		utils.clicent();
	}

	/**
	 * Posts catId and sortType. On success the goods come from the first element of data, and a
	 * null or empty goods list only shows a toast, leaving whatever was displayed before.
	 */
	private void searchGoodsInfo2() {
		HttpUtils utils = new HttpUtils("https://api.example/app/main/getJifenTeHui") {
			@Override
			public void onError(Call call, Exception e, int id) {
				ToastUtils.showShortToast(getApplicationContext(), "网络异常");
			}

			@Override
			public void onResponse(String response, int id) {
				Log.e("二级分类商品列表", "catId" + catId + "    " + response);
				try {
					JSONObject jsonObject = new JSONObject(response);
					// When success is false nothing changes and no message is shown; malformed
					// JSON is only printed.
					if (jsonObject.getBoolean("success")) {
						YouHuiGoodsListBean bean = new Gson().fromJson(response, YouHuiGoodsListBean.class);
						// Expects data to hold at least one entry; only that entry's commGoods
						// list is read.
						if (bean.getData().get(0).getCommGoods() == null) {
							ToastUtils.showShortToast(context, "暂无该商品");
						} else if (bean.getData().get(0).getCommGoods().size() == 0) {
							ToastUtils.showShortToast(context, "暂无该商品");
						} else {
							// Replaces the old results rather than appending, so each sort change
							// shows only the latest response.
							list.clear();
							list.addAll(bean.getData().get(0).getCommGoods());
							// New items get the current type so they render in whichever mode the
							// user last chose.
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
		};
		utils.addParam("tehuiId", catId);
		utils.addParam("sortType", sortType);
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
			// The search title also closes the screen instead of starting a search.
			case R.id.tv_title_sousuo:
				finish();
				break;
			case R.id.iv_list_type:
				// Toggles the display: from list mode (1) back to a two-column grid (0), otherwise
				// to a vertical list. Items are restamped before notifyDataSetChanged so the
				// adapter rebinds each with the matching item layout, and a fresh layout manager
				// is installed each time; no request is made.
				if (type == 1) {
					ivListType.setImageResource(R.drawable.liebiaopailie);
					type = 0;
					for (int i = 0; i < list.size(); i++) {
						list.get(i).setLayoutType(type);
					}
					GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
					listViewRV.setLayoutManager(gridLayoutManager);
					adapter.notifyDataSetChanged();
				} else {
					for (int i = 0; i < list.size(); i++) {
						list.get(i).setLayoutType(1);
					}
					type = 1;
					ivListType.setImageResource(R.drawable.liebiaopailie2);
					LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
					listViewRV.setLayoutManager(linearLayoutManager);
					adapter.notifyDataSetChanged();
				}
				break;
			// Each sort button sets sortType and re-runs searchGoodsInfo2 with the same catId, so
			// the grid is replaced by the response for the new sortType.
			case R.id.radio_1:
				sortType = "";
				searchGoodsInfo2();
				break;
			case R.id.radio_2:
				sortType = "3";
				searchGoodsInfo2();
				break;
			case R.id.radio_3:
				sortType = "5";
				searchGoodsInfo2();
				break;

		}
	}
}
