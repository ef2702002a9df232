/*
 * Shows the logged-in member's promotion data in two vertical lists: one holds the member's
 * promoter as a single row, the other holds the members they invited. initLogic connects both
 * RecyclerViews to their adapters and then requests the data using the stored login id and token.
 * The response callback parses the result and replaces each adapter's contents, or reports the
 * error. The back button only finishes the activity.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.wode.adapter.MyTuiJianAdapter1;
import com.weltedor.quanquanwang.ui.wode.adapter.MyTuiJianAdapter2;
import com.weltedor.quanquanwang.ui.wode.bean.MyTuiJianBean;
import com.weltedor.quanquanwang.util.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class MyTuiJianActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    private RecyclerView rvTuijianren;
    private RecyclerView rvHuiyuan;
    private MyTuiJianAdapter1 adapter1;
    private MyTuiJianAdapter2 adapter2;
    /**
     * Raw list reused as the single-row data for adapter1; it is cleared before each refill so
     * repeated responses do not add duplicate rows.
     */
    List list = new ArrayList();

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_mytuijian);
    }

    @Override
    protected void initView() {
        // Found with findViewById instead of ButterKnife, so these two do not depend on the bind
        // call in onCreate.
        rvTuijianren = (RecyclerView) findViewById(R.id.rv_tuijianren);
        rvHuiyuan = (RecyclerView) findViewById(R.id.rv_huiyuan);
    }

    @Override
    protected void initLogic() {
        // A RecyclerView with no layout manager lays out no items; both lists use a vertical
        // LinearLayoutManager.
        rvTuijianren.setLayoutManager(new LinearLayoutManager(this));
        adapter1 = new MyTuiJianAdapter1(this);
        rvTuijianren.setAdapter(adapter1);
        adapter2 = new MyTuiJianAdapter2(this);
        rvHuiyuan.setLayoutManager(new LinearLayoutManager(this));
        rvHuiyuan.setAdapter(adapter2);
        // The fetch runs last so both adapters exist before the response callback calls setNewData
        // on them.
        getMemberPromote();
    }

    private void getMemberPromote() {
        LoginModle loginModle = MyApplication.getLogin();
        HttpUtils httpUtils = new HttpUtils("https://www.server.example/quanquanwang/app/personal/getMemberPromote") {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Any transport failure shows only the generic network toast, and both lists keep
                // whatever they showed before.
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("推荐", response);
                try {
                    JSONObject object = new JSONObject(response);
                    // The success flag is read from the raw JSON first; only a successful response
                    // is mapped to MyTuiJianBean with Gson.
                    if (object.getBoolean("success")) {
                        MyTuiJianBean bean = new Gson().fromJson(response, MyTuiJianBean.class);
                        // When myInvites is null neither list is updated, even if a promoter is
                        // present.
                        if (bean.getData().getMyInvites() != null) {
                            list.clear();
                            list.add(bean.getData().getMyPromoter());
                            adapter1.setNewData(list);
                            adapter2.setNewData(bean.getData().getMyInvites());
                        }
                    } else {
                        // A message equal to the codes string resource is handled by
                        // MyApplication.openLoginPw instead of a toast; any other message is shown
                        // as is.
                        if (object.getString("message").equals(getString(R.string.codes))) {
                            MyApplication.openLoginPw(context);
                        } else {
                            showShortToast(object.getString("message"));
                        }
                    }
                } catch (JSONException e) {
                    // Malformed JSON, or a response lacking success or message, is only logged and
                    // the user sees nothing.
                    e.printStackTrace();
                }
            }
        };
        // Both parameters come from the stored login and are added before clicent() is called.
        httpUtils.addParam("id", loginModle.getId());
        httpUtils.addParam("token", loginModle.getToken());
        httpUtils.clicent();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so iv_back must already be in the content view by
        // then; this call also attaches onViewClicked to it.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Back closes the activity without setting a result.
        finish();
    }
}
