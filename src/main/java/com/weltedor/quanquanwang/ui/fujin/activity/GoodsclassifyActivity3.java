package com.weltedor.quanquanwang.ui.fujin.activity;

import android.content.Intent;

import com.weltedor.quanquanwang.ui.fujin.bean.TwoClassNewBean;

/**
 * Picks a mall sub-category for the caller: a tap returns "classId" and "className" with the
 * result code given in extra "resultCode" (281 when absent), which is what the caller checks.
 */
public class GoodsclassifyActivity3 extends GoodsclassifyActivity {

    @Override
    protected void onClassClick(TwoClassNewBean.DataBean item) {
        Intent data = new Intent().putExtra("classId", item.getCatId() + "").putExtra("className", item.getCatName());
        setResult(getIntent().getIntExtra("resultCode", 281), data);
        finish();
    }
}
