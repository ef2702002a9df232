/*
 * Fetches the category tree for one catType in a single request, lists the top-level names in the
 * left column and shows the chosen category's children in a three-column grid on the right.
 * classList keeps the fetched categories in the same order as the names given to the left adapter,
 * so a left position is also a classList index. childList is the one list the right adapter reads,
 * so it is changed in place and then notified, never reassigned. Subclasses change only what a
 * sub-category tap does, by overriding onClassClick.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.adapter.FenLeiAdapternew;
import com.weltedor.quanquanwang.ui.fujin.adapter.HangYeAdapter22;
import com.weltedor.quanquanwang.ui.fujin.adapter.OnItemClickListener;
import com.weltedor.quanquanwang.ui.fujin.bean.GoodsClassifyBean;
import com.weltedor.quanquanwang.ui.fujin.bean.TwoClassNewBean;
import com.weltedor.quanquanwang.util.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全部分类: top categories of extra "catType" on the left, the picked one's sub-categories on the
 * right. The category of extra "catId" is picked first when it is a top category, else the first
 * one. A sub-category tap opens its goods (onClassClick).
 */
public class GoodsclassifyActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_class_left)
    RecyclerView rvClassLeft;
    @BindView(R.id.rv_class_right)
    RecyclerView rvClassRight;

    /**
     * Sent as the request parameter; "1" is used when the caller passes none.
     */
    String catType = "1";
    /**
     * An empty catId matches no category, so the first one is shown.
     */
    String catId = "";
    List<GoodsClassifyBean.DataBean> classList = new ArrayList<>();
    /**
     * Shared by reference with rightAdapter; replacing this list object would leave the grid
     * showing the old one.
     */
    List<TwoClassNewBean.DataBean> childList = new ArrayList<>();
    HangYeAdapter22 leftAdapter;
    FenLeiAdapternew rightAdapter;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A missing extra leaves the default in place instead of storing null.
        if (extras.getString("catType") != null) {
            catType = extras.getString("catType");
        }
        if (extras.getString("catId") != null) {
            catId = extras.getString("catId");
        }
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_goodsclassify);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        leftAdapter = new HangYeAdapter22(context);
        rvClassLeft.setLayoutManager(new LinearLayoutManager(context));
        rvClassLeft.setAdapter(leftAdapter);
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Valid as a classList index because the names were added in classList order.
                showChildren(position);
            }
        });
        rightAdapter = new FenLeiAdapternew(context, childList);
        rvClassRight.setLayoutManager(new GridLayoutManager(context, 3));
        rvClassRight.setAdapter(rightAdapter);
        rightAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                onClassClick(childList.get(position));
            }
        });
    }

    @Override
    protected void initLogic() {
        getIndexCat();
    }

    /**
     * Opens the goods of the tapped sub-category.
     */
    protected void onClassClick(TwoClassNewBean.DataBean item) {
        startActivity(new Intent(context, GoodsListActivity.class).putExtra("catId", item.getCatId() + "").putExtra("catName", item.getCatName()));
    }

    private void showChildren(int position) {
        childList.clear();
        // A category with null children shows an empty grid instead of failing.
        if (classList.get(position).getChildren() != null) {
            childList.addAll(classList.get(position).getChildren());
        }
        rightAdapter.notifyDataSetChanged();
    }

    private void getIndexCat() {
        HttpUtils utils = new HttpUtils("https://www.mall.example/quanquanwang/app/catagory/getIndexCat") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("全部分类", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getBoolean("success")) {
                        GoodsClassifyBean bean = new Gson().fromJson(response, GoodsClassifyBean.class);
                        classList.clear();
                        classList.addAll(bean.getData());
                        List<String> names = new ArrayList<>();
                        // Stays 0 when nothing matches; if several ids match, the last one wins.
                        // For example, catId "12" with ids 5, 12, 30 gives selected 1.
                        int selected = 0;
                        for (int i = 0; i < classList.size(); i++) {
                            names.add(classList.get(i).getCatName());
                            // Comparing getCatId() + "" as a string lets the extra match whatever
                            // type the id has in the bean.
                            if (catId.equals(classList.get(i).getCatId() + "")) {
                                selected = i;
                            }
                        }
                        leftAdapter.setNewData(names);
                        // Guards an empty result, where showChildren(0) would throw an
                        // IndexOutOfBoundsException.
                        if (classList.size() > 0) {
                            showChildren(selected);
                        }
                    } else {
                        // On success false, the server's message is shown and both lists keep
                        // their old contents.
                        showShortToast(jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    // A malformed response is only logged; nothing on screen changes.
                    e.printStackTrace();
                }
            }
        };
        utils.addParam("catType", catType);
        // Sends the request; the onResponse or onError handler above runs when it completes.
        utils.clicent();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
