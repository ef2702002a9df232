/*
 * Shows a shop's sales statistics. initLogic calls getStatistics, which posts the stored login id
 * and token and writes eleven figures from the reply into TextViews. A failed request shows a
 * network-error toast. A reply with success false opens the login flow when its message equals the
 * R.string.codes text, and otherwise shows that message as a toast. View fields are bound in
 * onCreate, after super.onCreate returns.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.wode.bean.DataStatisticsBean;
import com.weltedor.quanquanwang.util.HttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的-数据统计
 */

public class DataStatisticsActivty extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_daifahuo)
    TextView tvDaifahuo;
    @BindView(R.id.tv_xiaoshoue)
    TextView tvXiaoshoue;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_chengjiaoe_day)
    TextView tvChengjiaoeDay;
    @BindView(R.id.tv_dingdan_day)
    TextView tvDingdanDay;
    @BindView(R.id.tv_chengjiaoe_month)
    TextView tvChengjiaoeMonth;
    @BindView(R.id.tv_dingdan_month)
    TextView tvDingdanMonth;
    @BindView(R.id.tv_fangwen)
    TextView tvFangwen;
    @BindView(R.id.tv_goodsum)
    TextView tvGoodsum;
    @BindView(R.id.tv_guanzhu)
    TextView tvGuanzhu;
    @BindView(R.id.tv_shoucang)
    TextView tvShoucang;


    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_datastatistics);

    }

    @Override
    protected void initView() {


    }

    @Override
    protected void initLogic() {

        getStatistics();
    }

    //获取统计数据
    private void getStatistics() {
        // The login is read at request time rather than kept in a field. Its id and token are sent
        // below.
        final LoginModle login = MyApplication.getLogin();
        HttpUtils utils = new HttpUtils("https://www.api.example/quanquanwang/app/shop/getStatistics") {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Any transport failure shows the same fixed network-error string, whatever the
                // exception.
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("11111", response);
                try {
                    JSONObject object = new JSONObject(response);
                    // A missing or non-boolean "success" throws JSONException. The catch at the
                    // end only prints the stack trace, so the user sees nothing.
                    boolean success = object.getBoolean("success");
                    if (success) {
                        DataStatisticsBean bean = new Gson().fromJson(response, DataStatisticsBean.class);
                        // Appending "" turns the value into a String, so setText(CharSequence) is
                        // used; a bare int would go to setText(int) and be looked up as a string
                        // resource id.
                        tvDaifahuo.setText(bean.getData().getDaiFaHuoCount() + "");
                        // Money fields get a "￥" prefix, so a value of 12.5 is shown as "￥12.5".
                        // Count fields are shown bare.
                        tvXiaoshoue.setText("￥" + bean.getData().getTodaySaleMoney() + "");
                        // tvCancle receives today's deal count. The "Day" views tvDingdanDay and
                        // tvChengjiaoeDay receive yesterday's count and money, and the "Month"
                        // views receive last month's figures.
                        tvCancle.setText(bean.getData().getTodayOrderDealCount() + "");
                        tvDingdanDay.setText(bean.getData().getYesterDayOrderDealCount() + "");
                        tvChengjiaoeDay.setText("￥" + bean.getData().getYesterDaySaleMoney() + "");
                        tvChengjiaoeMonth.setText("￥" + bean.getData().getLastMonthSaleMoney() + "");
                        tvDingdanMonth.setText(bean.getData().getLastMonthOrderDealCount() + "");
                        tvFangwen.setText(bean.getData().getTodayViews() + "");
                        tvGoodsum.setText(bean.getData().getGoodsCount() + "");
                        tvGuanzhu.setText(bean.getData().getConcern() + "");
                        tvShoucang.setText(bean.getData().getCollectCount() + "");
                    } else {
                        // getString throws JSONException when "message" is absent, which lands in
                        // the same catch. The comparison uses the localized R.string.codes text.
                        if (object.getString("message").equals(getString(R.string.codes))) {
                            MyApplication.openLoginPw(context);
                        } else {
                            showShortToast(object.getString("message"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // The id and token are added before clicent() starts the request.
        utils.addParam("id", login.getId());
        utils.addParam("token", login.getToken());

        utils.clicent();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate means the view fields are filled only once the superclass's
        // onCreate has completed.
        ButterKnife.bind(this);

    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
