/*
 * Drives a general settings screen that shows the app's total cache size, opens the message
 * notification settings, and clears the cache after the user confirms in a popup. While the popup
 * is up the activity window is faded to half alpha, and a dismiss listener restores full alpha, so
 * closing the popup through either of its buttons also undoes the fade.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.base.adev.utils.ToastUtils;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.util.CacheUtils;

public class TongYongActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_messageset)
    RelativeLayout rlMessageset;
    @BindView(R.id.tv_huancun)
    TextView tvHuancun;
    @BindView(R.id.rl_huancun)
    RelativeLayout rlHuancun;
    /**
     * Size string read from CacheUtils; the confirm handler refreshes it just before clearing so
     * the toast reports the amount removed.
     */
    private String total;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_tongyong);
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {
        tvHuancun = (TextView) findViewById(R.id.tv_huancun);
        // getTotalCacheSize may throw; on failure the label keeps its layout text and the error is
        // only printed.
        try {
            total = CacheUtils.getTotalCacheSize(this);
            tvHuancun.setText(total);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initLogic() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.iv_back, R.id.rl_messageset, R.id.rl_huancun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_messageset:
                readyGo(XiaoXiTongZhiActivity.class);
                break;
            case R.id.rl_huancun:
                showoPopWindow();
                break;
        }
    }

    PopupWindow window;

    private void showoPopWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_clear_cache, null, false);
        // The popup is 250 by 110 dp, converted with dp2px, and shown centered over the
        // ll_tongyong view; outside touches and focus are turned off.
        window = new PopupWindow(contentView, dp2px(250), dp2px(110), true);
        window.setOutsideTouchable(false);
        window.setFocusable(false);
        window.showAtLocation((View) findViewById(R.id.ll_tongyong), Gravity.CENTER, 0, 0);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        backgroundAlpha(0.5f);
        contentView.findViewById(R.id.tv_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    total = CacheUtils.getTotalCacheSize(TongYongActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Order matters: the size is read before clearing for the toast, and read again
                // after clearing so the label shows what remains.
                CacheUtils.clearAllCache(TongYongActivity.this);
                try {
                    tvHuancun.setText(CacheUtils.getTotalCacheSize(TongYongActivity.this));
                    ToastUtils.showShortToast(TongYongActivity.this, "清除缓存" + total);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                window.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });

    }

    /**
     * Sets the alpha of the whole activity window, 0.5 while the popup shows and 1 after
     * dismissal, and adds FLAG_DIM_BEHIND on each call.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
    public int dp2px(float dipValue) {
        float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 1.5, 250 dp is
        // 375.0 and stays 375, while at density 2.75, 110 dp is 302.5 and becomes 303.
        return (int) (dipValue * scale + 0.5f);
    }

}
