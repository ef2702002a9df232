/*
 * Holds the after-sales request screen. It shows its layout and keeps the "orderId" string extra
 * from the launching intent; no other logic runs in it.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.base.adev.activity.BaseActivity;
import com.weltedor.quanquanwang.R;

/**
 * 申请售后
 */
public class ShopShouHouActivity extends BaseActivity {

    String orderId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shop_shou_hou);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // The value is null when the launching intent has no "orderId" extra, replacing the empty
        // default.
        orderId = intent.getStringExtra("orderId");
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

}
