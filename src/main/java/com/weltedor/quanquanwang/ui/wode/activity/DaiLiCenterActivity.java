/*
 * Shows the agent centre: the logged-in user's upper-level contact and three lists of lower-level
 * shops, members and agents. initView sends the user to UserLoginActivity and closes this screen
 * when no login is stored. Otherwise it calls agentCenter, which posts the stored id and token and
 * fills the header views and the three adapters from the JSON reply. initLogic gives each
 * RecyclerView a vertical LinearLayoutManager and its own adapter. Those adapters must exist
 * before a reply arrives, because onResponse writes into them.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.fujin.activity.UserLoginActivity;
import com.weltedor.quanquanwang.ui.wode.adapter.DaiLiCenterAdapter;
import com.weltedor.quanquanwang.ui.wode.adapter.DaiLiCenterAdapter2;
import com.weltedor.quanquanwang.ui.wode.adapter.DaiLiCenterAdapter3;
import com.weltedor.quanquanwang.ui.wode.adapter.DailiListViewAdapter;
import com.weltedor.quanquanwang.ui.wode.bean.DaiLiCenterBean;
import com.weltedor.quanquanwang.ui.wode.bean.DailiTest;
import com.weltedor.quanquanwang.util.HttpUtils;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class DaiLiCenterActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.lv_xiajishangjia)
    RecyclerView lvXiajishangjia;
    @BindView(R.id.lv_xiajidaili)
    RecyclerView lvXiajidaili;
    @BindView(R.id.lv_xiajihuiyuan)
    RecyclerView lvXiajihuiyuan;
    @BindView(R.id.iv_wodeshangji)
    ImageView ivWodeshangji;
    @BindView(R.id.tv_shangji_name)
    TextView tvShangjiName;
    @BindView(R.id.tv_shangji_time)
    TextView tvShangjiTime;
    private DaiLiCenterAdapter adapter;
    private DaiLiCenterAdapter2 adapter2;
    private DaiLiCenterAdapter3 adapter3;
    /**
     * Read once, when the activity object is constructed, so a login made later while this
     * instance lives is not seen; initView treats null as not logged in.
     */
    LoginModle login = MyApplication.getLogin();


    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_dailicenter);
        // Binding right after setContentView fills the @BindView fields that initLogic and the
        // response handler later dereference.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        if (login == null) {
            readyGo(UserLoginActivity.class);
            // Calling finish() after starting the login screen removes this screen from the back
            // stack, so pressing back on the login screen does not return here.
            finish();
        } else {
            agentCenter();
        }


    }

    @Override
    protected void initLogic() {

        // The pairs are: lv_xiajishangjia with adapter (lower shops), lv_xiajihuiyuan with
        // adapter2 (lower members), and lv_xiajidaili with adapter3 (lower agents). These match
        // the three setNewData calls in agentCenter.
        lvXiajishangjia.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DaiLiCenterAdapter(this);
        lvXiajishangjia.setAdapter(adapter);
        lvXiajihuiyuan.setLayoutManager(new LinearLayoutManager(this));
        adapter2 = new DaiLiCenterAdapter2(this);
        lvXiajihuiyuan.setAdapter(adapter2);
        lvXiajidaili.setLayoutManager(new LinearLayoutManager(this));
        adapter3 = new DaiLiCenterAdapter3(this);
        lvXiajidaili.setAdapter(adapter3);
    }
    // 代理中心

    private void agentCenter() {
        // An anonymous HttpUtils subclass supplies the callbacks. onError is empty, so a failed
        // request leaves every view as it was.
        HttpUtils utils = new HttpUtils("https://www.api.example/quanquanwang/app/agent/agentCenter") {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("daili", response);
                try {
                    JSONObject object = new JSONObject(response);
                    // getBoolean throws JSONException when "success" is absent or not a boolean.
                    // The catch below only prints it, so such a reply, like one with success
                    // false, changes nothing on screen.
                    boolean success = object.getBoolean("success");
                    if (success) {
                        // The same response string is parsed a second time, with Gson, into the
                        // typed bean; the org.json pass above only reads the flag.
                        DaiLiCenterBean bean = new Gson().fromJson(response, DaiLiCenterBean.class);
                        tvShangjiName.setText(bean.getData().getHigher().getHigherName());
                        // The creation time is appended to a fixed label, so a value T shows as
                        // "入驻时间：T".
                        tvShangjiTime.setText("入驻时间：" + bean.getData().getHigher().getHigherCreateTime());
                        // The image load is skipped once the activity is finishing, since Glide
                        // rejects loads bound to a destroyed activity. R.mipmap.moren is shown
                        // while loading and on failure.
                        if (!isFinishing())
                            Glide.with(DaiLiCenterActivity.this).load(bean.getData().getHigher().getHigherPic()).placeholder(R.mipmap.moren).error(R.mipmap.moren).into(ivWodeshangji);
                        // Each list is replaced only when its array is present in the reply. A
                        // null array leaves that list's earlier content in place.
                        if (bean.getData().getLowerShops() != null)
                            adapter.setNewData(bean.getData().getLowerShops());
                        if (bean.getData().getLowerMembers() != null)
                            adapter2.setNewData(bean.getData().getLowerMembers());
                        if (bean.getData().getLowerAgents() != null)
                            adapter3.setNewData(bean.getData().getLowerAgents());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        };
        // The id and token from the login snapshot are attached before clicent() starts the
        // request.
        utils.addParam("id", login.getId());
        utils.addParam("token", login.getToken());

        utils.clicent();

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    /**
     * Fills the three lists with fixed local rows that use the R.drawable.test_one bitmap, each
     * shown through a DailiListViewAdapter. If called, it replaces the adapters set in initLogic.
     * The third constructor argument is false for the shop and agent lists and true for the member
     * list.
     */
    private void initRecyclerview() {
        ArrayList<DailiTest> st = new ArrayList<>();
        st.add(new DailiTest(BitmapFactory.decodeResource(getResources(), R.drawable.test_one), "名字名字", "服饰", "2018-05-24"));
        st.add(new DailiTest(BitmapFactory.decodeResource(getResources(), R.drawable.test_one), "名字名字", "服饰", "2018-05-24"));
        DailiListViewAdapter adapterStore = new DailiListViewAdapter(this, st, false);
        lvXiajishangjia.setLayoutManager(new LinearLayoutManager(this));
        lvXiajishangjia.setAdapter(adapterStore);
        ArrayList<DailiTest> ds = new ArrayList<>();
        ds.add(new DailiTest(BitmapFactory.decodeResource(getResources(), R.drawable.test_one), "名字名字", "服饰", "2018-05-24"));
        ds.add(new DailiTest(BitmapFactory.decodeResource(getResources(), R.drawable.test_one), "名字名字", "服饰", "2018-05-24"));
        DailiListViewAdapter adapterDaili = new DailiListViewAdapter(this, ds, false);
        lvXiajidaili.setLayoutManager(new LinearLayoutManager(this));
        lvXiajidaili.setAdapter(adapterDaili);
        ArrayList<DailiTest> dv = new ArrayList<>();
        dv.add(new DailiTest(BitmapFactory.decodeResource(getResources(), R.drawable.test_one), "名字名字", "2018-05-24"));
        dv.add(new DailiTest(BitmapFactory.decodeResource(getResources(), R.drawable.test_one), "名字名字", "2018-05-24"));
        DailiListViewAdapter adapterVip = new DailiListViewAdapter(this, ds, true);
        lvXiajihuiyuan.setLayoutManager(new LinearLayoutManager(this));
        lvXiajihuiyuan.setAdapter(adapterVip);

    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {

        // The back arrow simply closes the screen. No result is returned to the caller.
        finish();
    }
}
