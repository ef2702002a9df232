/*
 * Renders a store's home page from a serialized ShopDetailBean passed in the arguments under
 * "storeBean", together with a shopId read from the host activity's intent. initContentView binds
 * views with ButterKnife and copies up to three non-empty ad images into listPices, keeping each
 * one's link at the same index in listPicesLink. It also copies the shop tags into list2, then
 * calls initData. initData feeds listPices to a vertical banner list and list2 to a two-column
 * grid. Tapping an item in either list opens GoodsInfoActivity with a goodsId and the shopId. The
 * tv_more button opens TuiJianGoodsListActivity, and onDestroyView releases the ButterKnife
 * binding.
 */
package com.weltedor.quanquanwang.ui.wode.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.base.adev.fragment.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.activity.GoodsInfoActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.TuiJianGoodsListActivity;
import com.weltedor.quanquanwang.ui.fujin.bean.ShopDetailBean;
import com.weltedor.quanquanwang.ui.fujin.view.FullyGridLayoutManager;
import com.weltedor.quanquanwang.ui.fujin.view.FullyLinearLayoutManager;
import com.weltedor.quanquanwang.ui.wode.adapter.StoreGoodAdapter;
import com.weltedor.quanquanwang.ui.wode.adapter.StoreMainAdapter;
import com.weltedor.quanquanwang.ui.wode.bean.StoreGoodBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描    述: 门店首页
 */

public class StoreMainFragment extends BaseFragment {

    @BindView(R.id.tv_more)
    TextView tv_more;
    Unbinder unbinder;
    private StoreMainAdapter adapter;
    private List<StoreGoodBean> mList;
    @BindView(R.id.store_banner)
    RecyclerView storeBanner;
    @BindView(R.id.store_goodlist)
    RecyclerView storeGoodlist;

    private boolean isLoad = false;

    private StoreGoodAdapter adapter2;
    List<ShopDetailBean.ShopPhotoBean> list1 = new ArrayList<>();
    List<String> listPices = new ArrayList<>();
    List<String> listPicesLink = new ArrayList<>();
    List<ShopDetailBean.ShopTagsBean> list2 = new ArrayList<>();
    ShopDetailBean bean = new ShopDetailBean();
    String shopId = "";

    @Override
    protected View initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_store_main, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Requires arguments that hold a "storeBean" whose getShop() and getShopTags() are
        // non-null; otherwise the lines below throw a NullPointerException.
        bean = (ShopDetailBean) getArguments().getSerializable("storeBean");

        // May be null if the intent has no "shopId" extra; the value is passed on unchanged in
        // every Intent below.
        shopId = getActivity().getIntent().getStringExtra("shopId");
        // Clearing first keeps the two lists parallel, so index i in listPices pairs with index i
        // in listPicesLink. For example, if ad one is empty and ads two and three are set, both
        // lists get size 2, and position 0 holds ad two and its link.
        listPices.clear();
        listPicesLink.clear();
        if (!TextUtils.isEmpty(bean.getShop().getShopAdOne())) {
            listPices.add(bean.getShop().getShopAdOne());
            listPicesLink.add(bean.getShop().getShopLinkOne());
        }
        if (!TextUtils.isEmpty(bean.getShop().getShopAdTwo())) {
            listPices.add(bean.getShop().getShopAdTwo());
            listPicesLink.add(bean.getShop().getShopLinkTwo());
        }
        if (!TextUtils.isEmpty(bean.getShop().getShopAdThree())) {
            listPices.add(bean.getShop().getShopAdThree());
            listPicesLink.add(bean.getShop().getShopLinkThree());
        }
        list2.clear();
        // addAll throws a NullPointerException if getShopTags() returns null.
        list2.addAll(bean.getShopTags());
        initData();

        return view;
    }

    private void initData() {

        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(getActivity());
        // Nested scrolling is turned off so this list does not take part in nested scrolling with
        // an enclosing scrolling parent.
        storeBanner.setLayoutManager(linearLayoutManager);
        storeBanner.setNestedScrollingEnabled(false);
        storeBanner.setFocusableInTouchMode(false);
        storeBanner.requestFocus();

        adapter = new StoreMainAdapter(context);
        storeBanner.setAdapter(adapter);
        // The click callback's position indexes listPicesLink, so it depends on the parallel order
        // built in initContentView.
        adapter.setNewData(listPices);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The ad link string is sent as the "goodsId" extra.
                startActivity(new Intent(context, GoodsInfoActivity.class).putExtra("goodsId", listPicesLink.get(position)).putExtra("shopId", shopId));
            }
        });

        FullyGridLayoutManager fullyGridLayoutManager = new FullyGridLayoutManager(context, 2);
        fullyGridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        storeGoodlist.setLayoutManager(fullyGridLayoutManager);
        storeGoodlist.setNestedScrollingEnabled(false);
        storeGoodlist.setFocusableInTouchMode(false);
        storeGoodlist.requestFocus();
        storeGoodlist.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = dp2px(10);
                if (parent.getChildLayoutPosition(view) != 0) {
                    if (parent.getChildLayoutPosition(view) % 2 == 0) {
                        outRect.left = dp2px(10);

                    } else {
                        outRect.left = dp2px(7);
                        outRect.right = dp2px(10);
                    }
                } else {
                    outRect.left = dp2px(10);
                }
            }
        });
        adapter2 = new StoreGoodAdapter(context);
        storeGoodlist.setLayoutManager(new GridLayoutManager(context, 2));
        storeGoodlist.setAdapter(adapter2);

        // Clicks index into list2, so the adapter data and list2 must keep the same order.
        adapter2.setNewData(list2);
        // Set once both lists are wired up; onResume reads this flag.
        isLoad = true;
        adapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Here the goodsId comes from the tag bean rather than from an ad link.
                startActivity(new Intent(context, GoodsInfoActivity.class).putExtra("goodsId", list2.get(position).getGoodsId()).putExtra("shopId", shopId));
            }
        });


    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initLogic() {

    }

    @Override
    public void onResume() {
        if (!isLoad) {
        }
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check together with resetting the field means a repeated call does not unbind
        // twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    /**
     * Multiplies by the screen density and adds 0.5 before truncating, which rounds positive
     * values to the nearest pixel. For example, 10dp at density 3.0 gives 30.5, truncated to 30,
     * and 7dp at density 1.5 gives 10.5 + 0.5 = 11.
     */
    public int dp2px(float dipValue) {
        float scale = getResources().getDisplayMetrics().density; //获取手机像素密度
        return (int) (dipValue * scale + 0.5f);
    }


    @OnClick(R.id.tv_more)
    public void onViewClicked(View view) {
        // tv_more is the only id bound to this handler, so it is the only case.
        switch (view.getId()) {
            case R.id.tv_more:
                startActivity(new Intent(context, TuiJianGoodsListActivity.class).putExtra("shopId", shopId) );
                break;
        }
    }
}
