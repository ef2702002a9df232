/*
 * Shows a QR code bitmap and lets the user pick one of three payment sources from a bottom sheet.
 * The QR image is built once in initLogic, while tapping rl_select opens a dialog whose three rows
 * behave as a radio group over their checkboxes. The confirm button copies the chosen source's
 * label into tvText and closes the dialog, so tvText is the only state the sheet leaves behind on
 * this screen.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.google.zxing.WriterException;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.util.DensityUtil;

public class FuQianCodeActivity extends BaseActivity {

    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_text)
    TextView tvText;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_fuqian);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initLogic() {
        try {
            // The side length is 230 dp converted to pixels for the current screen, so the code
            // asks for the same physical size on every density; the encoded content is the literal
            // string "1234".
            Bitmap qrCode = MyApplication.createQRCode("1234", DensityUtil.dip2px(FuQianCodeActivity.this, 230));
            ivCode.setImageBitmap(qrCode);
        } catch (WriterException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @OnClick({R.id.iv_back,R.id.rl_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_select:
                initWindow();
                break;
        }
    }

    private void initWindow() {
        // A new dialog with its own freshly inflated checkboxes is built on every tap, so a choice
        // made in an earlier sheet is not carried into the next one.
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = View.inflate(this, R.layout.window_fuqian, null);
        dialog.setContentView(view);
        // Not cancelable, so Back and outside taps do not close it; only the confirm button below
        // dismisses it.
        dialog.setCancelable(false);
        Window w = dialog.getWindow();
        // Bottom gravity together with a MATCH_PARENT width makes the sheet span the full width
        // along the bottom edge; the changed attributes only take effect once written back with
        // setAttributes.
        w.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        w.setAttributes(lp);
        dialog.show();
        final CheckBox cb_zhye = (CheckBox) view.findViewById(R.id.cb_zhye);
        final CheckBox cb_zfb = (CheckBox) view.findViewById(R.id.cb_zfb);
        final CheckBox cb_wx = (CheckBox) view.findViewById(R.id.cb_wx);
        Button btn_queren=  (Button) view.findViewById(R.id.btn_queren);
        view.findViewById(R.id.ll_zhye).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row checks its own box and clears the other two, so row taps can never
                // leave more than one box checked.
                cb_zhye.setChecked(true);
                cb_zfb.setChecked(false);
                cb_wx.setChecked(false);
            }
        });
        view.findViewById(R.id.ll_zfb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cb_zhye.setChecked(false);
                cb_zfb.setChecked(true);
                cb_wx.setChecked(false);
            }
        });
        view.findViewById(R.id.ll_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cb_zhye.setChecked(false);
                cb_zfb.setChecked(false);
                cb_wx.setChecked(true);
            }
        });
        btn_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three checks run in order without else, so if more than one box is checked,
                // for example by the layout's initial state, the last match wins: 微信 over 支付宝 over
                // 账户余额. With none checked, tvText stays unchanged but the dialog still closes.
                if (cb_zhye.isChecked()) {
                    tvText.setText("账户余额");
                }
                if (cb_zfb.isChecked()) {
                    tvText.setText("支付宝");
                }
                if (cb_wx.isChecked()) {
                    tvText.setText("微信");
                }
                dialog.dismiss();
            }
        });
    }

}
