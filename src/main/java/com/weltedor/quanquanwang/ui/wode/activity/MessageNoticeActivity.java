/*
 * Two-tab message center: one tab for customer-service conversations (客服消息) and one for
 * notification messages (通知消息). Each fragment is built from an empty Bundle and added to the base
 * tab layout. The back image finishes the activity.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.base.adev.activity.BaseTabLayActivity;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.fragment.ConversationKeFuFragment;
import com.weltedor.quanquanwang.ui.wode.fragment.MessageFragment;

public class MessageNoticeActivity extends BaseTabLayActivity {
    ImageView ivBack;
    private  ConversationKeFuFragment allorderFragment;
    private MessageFragment fragment1;
    private ViewPager viewPager;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_messagenotice);
        ButterKnife.bind(this);
    }

    @Override
    protected void initLogic() {
        viewPager = findViewById(R.id.vp_base_pager);
        // ivBack has no binding annotation, so it is assigned here by lookup before its click
        // listener is attached.
        ivBack =  findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MessageNoticeActivity.this.finish();
            }
        });
        // Each fragment gets an empty Bundle, so neither receives arguments from this screen.
        allorderFragment = ConversationKeFuFragment.newInstance(new Bundle());
        addFragment(allorderFragment, "客服消息");
        fragment1 = MessageFragment.newInstance(new Bundle());
        addFragment(fragment1, "通知消息");
    }

    @Override
    protected void getBundleExtras(Bundle savedInstanceState) {

    }

}
