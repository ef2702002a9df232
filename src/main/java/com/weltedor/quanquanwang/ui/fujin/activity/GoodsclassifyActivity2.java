package com.weltedor.quanquanwang.ui.fujin.activity;

import android.content.Intent;

import com.weltedor.quanquanwang.ui.fujin.bean.TwoClassNewBean;

/**
 * 全部分类 of the points mall (catType "2"): a sub-category tap opens its points goods.
 */
public class GoodsclassifyActivity2 extends GoodsclassifyActivity {

    @Override
    protected void onClassClick(TwoClassNewBean.DataBean item) {
        startActivity(new Intent(context, JiFenGoodsListActivity.class).putExtra("catId", item.getCatId() + "").putExtra("catName", item.getCatName()));
    }
}
