/*
 * Shows an agent's achievement figures, fetched in one request and written as text into eleven
 * TextViews. initView sends a user without a stored login to UserLoginActivity and finishes.
 * initLogic fetches only when the login field is non-null, and then draws the three headline
 * amounts (total, month, week) in fake bold. Each value is the string under a fixed key of the
 * response's data object.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.os.Bundle;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.adev.activity.BaseActivity;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.fujin.activity.UserLoginActivity;
import com.weltedor.quanquanwang.util.HttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class PerformanceStatisticsActivity extends BaseActivity {


    @BindView(R.id.iv_fanhui)
    ImageView ivFanhui;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.tv_month_money)
    TextView tvMonthMoney;
    @BindView(R.id.tv_week_money)
    TextView tvWeekMoney;
    @BindView(R.id.tv_number_dailishangyeji)
    TextView tvNumberDailishangyeji;
    @BindView(R.id.tv_number_xiajishangjia)
    TextView tvNumberXiajishangjia;
    @BindView(R.id.tv_number_xiajidailishang)
    TextView tvNumberXiajidailishang;
    @BindView(R.id.tv_number_shangjiayingye)
    TextView tvNumberShangjiayingye;
    @BindView(R.id.tv_number_shichang)
    TextView tvNumberShichang;
    @BindView(R.id.tv_number_shichangjiaoyie)
    TextView tvNumberShichangjiaoyie;
    @BindView(R.id.tv_number_shangyue)
    TextView tvNumberShangyue;
    @BindView(R.id.tv_yijieqing)
    TextView tvYijieqing;

    /**
     * Captured when the activity object is constructed; initLogic and getAgentAchievements use
     * this copy rather than reading the login again.
     */
    LoginModle login = MyApplication.getLogin();


    @Override
    protected void initView() {
        if (MyApplication.getLogin() == null) {
            readyGo(UserLoginActivity.class);
            finish();
        }


        ivFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_performance_statistics);
        ButterKnife.bind(this);
    }

    @Override
    protected void initLogic() {
        // Not logged in: the login screen was already opened in initView
        if (login != null) {
            getAgentAchievements();
        }
        // The bold styling is applied whether or not a fetch was started.
        setFakeBoldText(tvTotalMoney);
        setFakeBoldText(tvMonthMoney);
        setFakeBoldText(tvWeekMoney);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }


    private void getAgentAchievements(){
        HttpUtils utils=new HttpUtils("https://api.shop.example/shop/app/personal/getAgentAchievements") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("yejitongji",response);
                try {
                    JSONObject jsonObject=new JSONObject(response);
                   boolean success=jsonObject.getBoolean("success");
                   // When success is false, the message equal to the codes resource goes to
                   // openLoginPw, and anything else becomes a toast.
                   if (!success){
                       if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                           MyApplication.openLoginPw(context);

                       } else {
                           showShortToast(jsonObject.getString("message"));

                       }
                   } else {
                       // Each getString throws JSONException if its key is missing. The single
                       // catch then skips the remaining setText calls, while fields already set
                       // keep their new text.
                       JSONObject data = jsonObject.getJSONObject("data");
                       tvTotalMoney.setText(data.getString("shareMoney"));
                       tvMonthMoney.setText(data.getString("monthMoney"));
                       tvWeekMoney.setText(data.getString("weekMoney"));
                       tvNumberDailishangyeji.setText(data.getString("orderMoney"));
                       tvNumberXiajishangjia.setText(data.getString("shopCount"));
                       tvNumberXiajidailishang.setText(data.getString("agentCount"));
                       tvNumberShangjiayingye.setText(data.getString("shopMoney"));
                       tvNumberShichang.setText(data.getString("memberCount"));
                       tvNumberShichangjiaoyie.setText(data.getString("marketMoney"));
                       tvNumberShangyue.setText(data.getString("lastMonthMoney"));
                       tvYijieqing.setText(data.getString("settledMoney"));
                   }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // Only id and token are sent; there are no date or page parameters.
        utils.addParam("id",login.getId());
        utils.addParam("token",login.getToken());
        utils.clicent();
    }



    /**
     * The null check skips unbound views. The fake-bold flag is set on the view's own paint, so
     * only that TextView is affected.
     */
    private void setFakeBoldText(TextView tv){
        if (tv!=null) {
            TextPaint tp = tv.getPaint();
            tp.setFakeBoldText(true);
        }

    }
}
