/*
 * Shows a code screen whose title reads "付钱码" when the intent's "type" extra is "0" and "收钱码" for
 * any other value; the back arrow closes it.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.weltedor.quanquanwang.R;

public class ShouFuCodeActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_code)
    ImageView ivCode;

    @Override
    protected void initContentView(Bundle bundle) {
        setContentView(R.layout.activity_fushoucode);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Expects the caller to always supply a "type" extra, since equals is called on it
        // directly.
        if (getIntent().getStringExtra("type").equals("0")) {
            tvTitle.setText("付钱码");
        } else {
            tvTitle.setText("收钱码");
        }
    }

    @Override
    protected void initLogic() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
