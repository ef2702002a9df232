/*
 * Screen with a message box and a send button. The back icon closes the screen. The send button
 * acts only when a logged-in user exists, and then asks for input if the trimmed text is empty.
 */
package com.weltedor.quanquanwang.ui.shejiao;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;

public class SendMessageActivity extends BaseActivity {
    @BindView(R.id.iv_fanhui)
    ImageView ivFanhui;
    @BindView(R.id.send_message)
    TextView sendMessage;
    @BindView(R.id.et_message)
    EditText etMessage;
    /**
     * Read once when the activity object is created. When it is null, the send click does nothing
     * at all.
     */
    LoginModle loginModle = MyApplication.getLogin();

    @Override
    protected void initContentView(Bundle bundle) {
        setContentView(R.layout.activity_editmessage);
        // Must follow setContentView so the bound fields find their views.
        ButterKnife.bind(this);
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

    @OnClick({R.id.iv_fanhui, R.id.send_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_fanhui:
                finish();
                break;
            case R.id.send_message:
                if (loginModle != null){
                    // Trimming first means input of only spaces counts as empty and gets the same
                    // prompt.
                    if (etMessage.getText().toString().trim().equals("")){
                        showShortToast("请输入要发送的消息");
                    }
                }
                break;
        }
    }

}
