/*
 * Shows the value passed in the "xinyong" Intent extra. initView reads it into the text view
 * unchanged, and the back view finishes the screen.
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

public class XinYongActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_xinyongjifen)
    TextView tvXinyongjifen;
    /**
     * Holds the extra as received; it is null when the caller supplied none, and setText then
     * shows empty text.
     */
    private String xinyong;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_xinyong);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        xinyong = getIntent().getStringExtra("xinyong");
        tvXinyongjifen.setText(xinyong);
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
