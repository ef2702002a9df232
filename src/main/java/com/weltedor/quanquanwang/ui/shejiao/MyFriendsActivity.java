/*
 * Shows the shop's friend list fetched from a server and dims the window while a bottom filter
 * popup is open. On creation it binds views, attaches an adapter with no rows, and posts id,
 * token, sortType, month and page to the friend-list endpoint. A successful JSON reply becomes
 * MyFriendsTest rows that replace the adapter's data. Opening the popup starts a worker thread
 * that lowers alpha toward 0.5, and dismissing it starts one that raises alpha back to 1.0. Both
 * threads step the shared alpha under the activity's monitor and post to mHandler, which applies
 * the value to the window.
 */
package com.weltedor.quanquanwang.ui.shejiao;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.util.HttpUtils;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyFriendsActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_consumption_times)
    TextView tvConsumptionTimes;
    @BindView(R.id.iv_xiala1)
    ImageView ivXiala1;
    @BindView(R.id.tv_last_consumption_time)
    TextView tvLastConsumptionTime;
    @BindView(R.id.iv_xiala2)
    ImageView ivXiala2;
    @BindView(R.id.tv_total_selection)
    TextView tvTotalSelection;
    @BindView(R.id.iv_xiala3)
    ImageView ivXiala3;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.iv_xiala4)
    ImageView ivXiala4;
    @BindView(R.id.rl_filter)
    RelativeLayout rlFilter;
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.rl_friends)
    RelativeLayout rlFriends;
    @BindView(R.id.btn_send_message)
    Button btnSendMessage;
    /**
     * Shared by the fade threads and the handler. Each step moves it by 0.01, so a full fade from
     * 1 to 0.5 takes about 50 steps of at least 2 ms each.
     */
    private volatile float alpha = 1;//透明度(0~1)
    /**
     * True while the filter popup is open. Each fade thread stops once it no longer matches.
     */
    private volatile boolean dimming;
    /**
     * Built without a Looper argument, so it runs on the thread that constructs the activity. It
     * ignores msg.what and msg.obj and applies whatever alpha holds when the message is handled.
     */
    private Handler mHandler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            backgroundAlpha(alpha);
        }
    };
    /**
     * Starts null, which the adapter treats as zero rows, and holds the rows of the last reply.
     */
    private ArrayList<MyFriendsTest> list;
    private MyFriendsListAdapter adapter;
    /**
     * Read once when the activity object is created. Its id and token go with every request.
     */
    LoginModle loginModle = MyApplication.getLogin();

    /**
     * Sent unchanged as request parameters. Nothing in this class changes sortType, month or page,
     * so each request asks for page 1.
     */
    private String sortType = "2";
    private String month = "10";
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_friends);
        // Must follow setContentView, or the @BindView fields would find no views and initView
        // could not use listview.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // list is still null here, so the adapter shows zero rows until the reply arrives.
        adapter = new MyFriendsListAdapter(this, list);
        listview.setAdapter(adapter);
        getMyFriendsList();
    }

    /**
     * tv_total_selection and iv_xiala4 are registered but have no case, so their clicks reach
     * default and change nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_last_consumption_time, R.id.tv_total_selection, R.id.tv_screen, R.id.iv_xiala4, R.id.tv_consumption_times})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Only the four arrow images change here; no new request is sent.
            case R.id.tv_consumption_times:
                ivXiala1.setImageResource(R.mipmap.xialabiao2);
                ivXiala2.setImageResource(R.mipmap.xialabiao221);
                ivXiala3.setImageResource(R.mipmap.xialabiao22);
                ivXiala4.setImageResource(R.mipmap.xialabiao);
                break;
            case R.id.tv_last_consumption_time:
                ivXiala1.setImageResource(R.mipmap.xialabiao22);
                ivXiala2.setImageResource(R.mipmap.xialabiao);
                ivXiala3.setImageResource(R.mipmap.xialabiao2);
                ivXiala4.setImageResource(R.mipmap.xialabiao221);
                break;

            case R.id.tv_screen:
                showPopWindow();
                // Set before the thread starts so this thread's check passes, and so any
                // brightening thread still running stops at its next check.
                dimming = true;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        while (alpha > 0.5f){
                            try {
                                Thread.sleep(2);
                            }
                            catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            //从1到0.5f，透明度逐渐加深
                            Message msg = mHandler.obtainMessage();
                            msg.what = 0;
                            // Makes the flag check and the 0.01 step atomic with respect to the
                            // other fade thread, so a dim step and a brighten step never
                            // interleave.
                            synchronized (MyFriendsActivity.this) {
                                // The while condition reads alpha outside the lock, so the target
                                // is re-checked here. The loop also exits as soon as the popup has
                                // been dismissed.
                                if (!dimming || alpha <= 0.5f) {
                                    break;
                                }
                                alpha -= 0.01f;
                                msg.obj = alpha;
                            }
                            // Sent after leaving the lock; the handler reads alpha when it runs,
                            // which may already be a later value.
                            mHandler.sendMessage(msg);
                        }
                    }
                }).start();
                break;
            default:
                break;
        }
    }

    private void showPopWindow() {
        //获取PopupWindow实例
        View contentView = LayoutInflater.from(MyFriendsActivity.this).inflate(R.layout.pop_myfriend_bottom, null, false);
        // The height of 250 dp is converted to pixels. Passing true makes the popup focusable.
        PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, dp2px(250), true);
        window.setOutsideTouchable(true);
        //设置动画
        window.setAnimationStyle(R.style.popwin_anim_style);
        //在底部显示
        window.showAtLocation((View) findViewById(R.id.rl_friends),
                Gravity.BOTTOM, 0, 0);
        //popupWindow关闭监听
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clearing the flag stops the dimming thread at its next check, before this
                // brightening thread begins stepping alpha up.
                dimming = false;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        while (alpha < 1.0f) {
                            try {
                                Thread.sleep(2);
                            }
                            catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            //从0.5到1，透明度逐渐变浅
                            Message msg = mHandler.obtainMessage();
                            msg.what = 1;
                            synchronized (MyFriendsActivity.this) {
                                // Stops early if the popup was reopened, which sets dimming back
                                // to true.
                                if (dimming || alpha >= 1.0f) {
                                    break;
                                }
                                alpha += 0.01f;
                                msg.obj = alpha;
                            }
                            mHandler.sendMessage(msg);
                        }
                    }
                }).start();
            }
        });
    }

    /**
     * Sets the alpha of the whole activity window, 0 to 1, and adds FLAG_DIM_BEHIND again on every
     * call.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;  //0.0-1.0
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public int dp2px(float dipValue) {
        float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, at density 3.0,
        // 250 dp gives 750.5, which becomes 750.
        return (int) (dipValue * scale + 0.5f);
    }

    private void getMyFriendsList() {
        HttpUtils httpUtils = new HttpUtils("https://api.example/quanquanwang/app/shop/getShopFriendList") {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(MyFriendsActivity.this, R.string.wangluoyichang, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("好友列表",response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // On failure, a message equal to R.string.codes opens the login popup, and any
                    // other message is shown as a toast.
                    if (!jsonObject.getBoolean("success")) {
                        if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                            MyApplication.openLoginPw(MyFriendsActivity.this);
                        } else {
                            Toast.makeText(MyFriendsActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        JSONArray data = jsonObject.getJSONArray("data");
                        // Decoded once, so every row shares this same bitmap; the reply supplies
                        // no image.
                        Bitmap photo = BitmapFactory.decodeResource(getResources(), R.drawable.download_test);
                        // A new list on every reply, so rows are replaced rather than appended.
                        list = new ArrayList<>();
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject friend = data.getJSONObject(i);
                            // getString throws JSONException when a key is missing. That skips
                            // setNewData, so the whole reply is dropped, including rows already
                            // parsed.
                            list.add(new MyFriendsTest(photo, friend.getString("memberName"), friend.getString("lastBuyTime"), friend.getString("memberLevel")));
                        }
                        adapter.setNewData(list);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        };
        httpUtils.addParam("id", loginModle.getId());
        httpUtils.addParam("token", loginModle.getToken());
        httpUtils.addParam("sortType",sortType);
        httpUtils.addParam("month",month);
        httpUtils.addParam("page",""+page);
        // Sends the request; the reply comes back through onResponse or onError above.
        httpUtils.clicent();
    }

}
