/*
 * Shows a list screen. initLogic fills its RecyclerView through XiaofeiAdapter with three fixed
 * string entries. The button is bound to a field but has no click handler in this class.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.adev.activity.BaseActivity;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.adapter.XiaofeiAdapter;

import java.util.ArrayList;
import java.util.List;

public class XiaoFeiJiFenActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_hongbao_list)
    RecyclerView rvHongbaoList;
    @BindView(R.id.btn_shenqing)
    Button btnShenqing;
    private XiaofeiAdapter adapter;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_xiaofeijifen);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initLogic() {
        // The layout manager is set before the adapter, so the rows are laid out vertically from
        // the moment the adapter is attached.
        rvHongbaoList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new XiaofeiAdapter(this);
        List<String> strs=new ArrayList<>();
        // Supplies three identical items, so the adapter receives exactly three entries.
        for(int i=0;i<3;i++){
            strs.add("qq");
        }
        // The data is handed to the adapter before the adapter is attached to the view.
        adapter.setNewData(strs);
        rvHongbaoList.setAdapter(adapter);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }
}
