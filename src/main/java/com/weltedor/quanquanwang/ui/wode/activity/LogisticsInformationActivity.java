/*
 * Logistics detail screen: it binds the header, status, carrier and phone views, then builds an
 * in-memory list of six fixed tracking entries and sets up a vertical RecyclerView. No server
 * request is made and no extras are read.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.adev.activity.BaseActivity;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.adapter.WuliuListAdapter;
import com.weltedor.quanquanwang.ui.wode.bean.WuliuTest;

import java.util.ArrayList;

public class LogisticsInformationActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_sendOut)
    TextView tvSendOut;
    @BindView(R.id.btn_call)
    TextView btnCall;
    @BindView(R.id.rl_state)
    RelativeLayout rlState;
    @BindView(R.id.listviewRV)
    RecyclerView listviewRV;
    @BindView(R.id.tv_phoneNumber)
    TextView tvPhoneNumber;
    /**
     * Tracking entries for the list. They are rebuilt from scratch each time initListView runs.
     */
    private ArrayList<WuliuTest> list;
    private WuliuListAdapter adapter;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_logistics_information);

        ButterKnife.bind(this);

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initLogic() {

        initListView();
    }

    private void initListView() {
        // A new list on every call, so repeated calls do not accumulate entries.
        list = new ArrayList<>();
        // Arguments are a day label, a time, an int flag and a status text. The first and last
        // entries pass 1 with 今天, and the four between pass 0 with 昨天.
        WuliuTest wuliuTest = new WuliuTest("今天", "13:10",1, "石家庄转运公司已收入");
        list.add(wuliuTest);
        wuliuTest = new WuliuTest("昨天", "13:10",0, "石家庄转运公司已收入");
        list.add(wuliuTest);
        wuliuTest = new WuliuTest("昨天", "13:10",0, "石家庄转运公司已收入");
        list.add(wuliuTest);
        wuliuTest = new WuliuTest("昨天", "13:10",0, "石家庄转运公司已收入");
        list.add(wuliuTest);
        wuliuTest = new WuliuTest("昨天", "13:10",0, "石家庄转运公司已收入");
        list.add(wuliuTest);
        wuliuTest = new WuliuTest("今天", "13:10",1, "石家庄转运公司已收入");
        list.add(wuliuTest);
        // Vertical orientation, not reversed, so entries read top to bottom.
        listviewRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        listviewRV.setAdapter(adapter);
    }
}
