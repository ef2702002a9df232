/*
 * Runs a withdrawal screen for either the red-packet amount or the account balance, chosen by the
 * "formType" intent extra. On creation it fetches that mode's fee and available amount, and
 * initLogic loads the member's bound bank cards into bankCardList for the card-picker dialog. Tab
 * clicks set withdrawWay ("1" Alipay, "3" bank card) and swap the visible input panel, and closing
 * the dialog fills cardNo and cardId. The next button checks the inputs and posts either
 * hongbaoWithdraw or toMywithdraw. Every request sends the logged-in member's id and token, and a
 * reply message equal to the codes string opens the login screen.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.base.adev.utils.ToastUtils;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.wode.bean.HongBaoWithDrawBean;
import com.weltedor.quanquanwang.ui.wode.bean.HongbaoEvent;
import com.weltedor.quanquanwang.ui.wode.bean.MyBankCardListBean;
import com.weltedor.quanquanwang.ui.wode.bean.YuEshouxufeiBean;
import com.weltedor.quanquanwang.ui.wode.view.BankCardDialog;
import com.weltedor.quanquanwang.util.HttpUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 红包/余额提现
 */
public class TiXianActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_tixian)
    EditText etTixian;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_zhye)
    TextView tvZhye;
    @BindView(R.id.bank_cash_tv)
    TextView bankCashTv;
    @BindView(R.id.bank_cash_line)
    TextView bankCashLine;
    @BindView(R.id.bank_cash_ll)
    LinearLayout bankCashLl;
    @BindView(R.id.alipay_cash_tv)
    TextView alipayCashTv;
    @BindView(R.id.alipay_cash_line)
    TextView alipayCashLine;
    @BindView(R.id.alipay_cash_ll)
    LinearLayout alipayCashLl;
    @BindView(R.id.hongbao_top_ll)
    LinearLayout hongbaoTopLl;
    @BindView(R.id.et_zfb_number)
    EditText etZfbNumber;
    @BindView(R.id.tv_shouxufei_zfb)
    TextView tvShouxufeiZfb;
    @BindView(R.id.ll_zfb)
    LinearLayout llZfb;
    @BindView(R.id.et_card_number)
    TextView etCardNumber;
    @BindView(R.id.rl_card)
    RelativeLayout rlCard;
    @BindView(R.id.tv_shouxufei_bank)
    TextView tvShouxufeiBank;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.ll_yinhangka)
    LinearLayout llYinhangka;
    @BindView(R.id.tv_shouxufei_tv22)
    TextView tvShouxufeiTv22;
    @BindView(R.id.et_zfb_name)
    EditText etZfbName;
    /**
     * Available amount shown in tvZhye, taken from whichever fee response the current mode
     * requested; it stays empty until that response arrives.
     */
    private String yue = "";
    /**
     * Read once in initContentView, where any value other than "1" takes the balance branch; the
     * next-button checks compare against "2" instead.
     */
    private String formType = ""; //formType 1红包提现，2余额提现
    /**
     * Filled by getMemberCards and handed to BankCardDialog. The dialog's selected position
     * indexes into this same list, and addAll appends, so each load adds to what is already here.
     */
    private List<MyBankCardListBean.Data> bankCardList = new ArrayList<>();
    /**
     * Captured once when the activity object is built; getMemberCards calls
     * MyApplication.getLogin() again instead of using this field.
     */
    LoginModle login = MyApplication.getLogin();
    /**
     * Set only by the dialog's dismiss handler; toMywithdraw sends it for every way, so it is
     * empty when no card was picked.
     */
    private String cardId = "";
    /**
     * Payout channel sent as withdrawWay; it starts as "1" (Alipay) and the bank and Alipay tabs
     * switch it between "3" and "1".
     */
    private String withdrawWay = "1";
    /**
     * Looked up by the same id as the bound llYinhangka; the tab handlers toggle this reference.
     */
    private LinearLayout ll_yinhangka;
    /**
     * Card number chosen in the dialog; it is sent as cashNo for bank withdrawals, and an empty
     * value blocks a bank-card balance withdrawal.
     */
    private String cardNo = "";

    /**
     * Inflates and binds the layout, reads formType, then sets the panels and starts the fee
     * request for that mode; the card list is loaded separately in initLogic.
     */
    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_tixian);
        ButterKnife.bind(this);
        ll_yinhangka = (LinearLayout) findViewById(R.id.ll_yinhangka);
        formType = getIntent().getStringExtra("formType");
        // Red-packet mode hides the top block and shows the percentage fee line; balance mode does
        // the reverse.
        if (formType.equals("1")) { //红包提现
            hongbaoTopLl.setVisibility(View.GONE);
            tvShouxufeiTv22.setVisibility(View.VISIBLE);
            getHongbaoWithdrawFee();
        } else {//余额提现
            tvShouxufeiTv22.setVisibility(View.GONE);
            hongbaoTopLl.setVisibility(View.VISIBLE);
            getHongbaoWithdrawFee2();
        }


        if (getIntent().getStringExtra("yue") != null) {
        }
        if (getIntent().getStringExtra("zhanghu") != null) {
        }
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initLogic() {
        // Loads the cards once so rl_card can open the picker without waiting.
        getMemberCards();
    }

    /**
     * 获取我的银行卡列表
     */
    private void getMemberCards() {
        // On success the cards are appended to bankCardList, and on failure the server message is
        // toasted. The codes check runs for both outcomes.
        HttpUtils httpUtils = new HttpUtils("https://www.app-host.example/quanquanwang/app/personal/getMemberCards") {
            @Override
            public void onError(Call call, Exception e, int i) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String s, int i) {
                Log.e("获取我的银行卡列表", s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        MyBankCardListBean myCardBean = new Gson().fromJson(s, MyBankCardListBean.class);
                        // Null data leaves the list as it was, so tapping rl_card then shows the
                        // no-card toast.
                        if (myCardBean.getData() != null) {
                            bankCardList.addAll(myCardBean.getData());
                        }
                    } else {
                        showShortToast(jsonObject.getString("message"));
                    }
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        };
        // Sends loginName as well, unlike the fee and withdrawal calls, which send only id and
        // token.
        httpUtils.addParam("id", MyApplication.getLogin().getId());
        httpUtils.addParam("loginName", MyApplication.getLogin().getLoginname());
        httpUtils.addParam("token", MyApplication.getLogin().getToken());
        httpUtils.clicent();
    }

    /**
     * 获取红包提现手续费
     */
    private void getHongbaoWithdrawFee() {
        // Red-packet mode: fills the three fee lines and the red-packet amount from the reply.
        HttpUtils httpUtils = new HttpUtils("https://www.app-host.example/quanquanwang/app/personal/getHongbaoWithdrawFee") {
            @Override
            public void onError(Call call, Exception e, int i) {
                showShortToast(R.string.wangluoyichang);

            }

            @Override
            public void onResponse(String s, int i) {
                Log.e("红包手续费", s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        HongBaoWithDrawBean myCardBean = new Gson().fromJson(s, HongBaoWithDrawBean.class);
                        String shouxufei = myCardBean.getData().getHongbaoWithdrawFee();
                        // The fee string is scaled by 0.01, and a null or empty string leaves 0.
                        // For example, "5" gives 0.05, shown as ￥0.05 on the Alipay and bank lines
                        // and as 0.05% on tv22; "###0.00" always gives two decimals and no
                        // grouping.
                        Double fee = 0.00;
                        if (!TextUtils.isEmpty(shouxufei)) {
                            fee =Double.valueOf(shouxufei) * 0.01;
                        }
                        Log.e("红包手续费sdf", fee + "");
                        tvShouxufeiZfb.setText("手续费￥" + new DecimalFormat("###0.00").format(fee));
                        tvShouxufeiBank.setText("手续费￥" + new DecimalFormat("###0.00").format(fee));
                        tvShouxufeiTv22.setText("手续费" + new DecimalFormat("###0.00").format(fee) + "%");
                        // Shown after the ￥ prefix exactly as the server sent it, with no
                        // reformatting.
                        yue = myCardBean.getData().getMemberHongbao();
                        tvZhye.setText("红包余额：￥" + yue);
                    } else {
                        showShortToast(jsonObject.getString("message"));
                    }
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("id", login.getId());
        httpUtils.addParam("token", login.getToken());
        httpUtils.clicent();
    }

    /**
     * 获取余额提现手续费和账户余额
     */
    private void getHongbaoWithdrawFee2() {
        // Balance mode: builds the same min, max and fee sentence for all three lines. The fee is
        // shown as given, with ￥ on the Alipay and bank lines and % on tv22, which this mode
        // hides.
        HttpUtils httpUtils = new HttpUtils("https://www.app-host.example/quanquanwang/app/personal/getYuEWithdrawFee   ") {
            @Override
            public void onError(Call call, Exception e, int i) {
                showShortToast(R.string.wangluoyichang);
                Log.e("余额手续费", "onError");
            }

            @Override
            public void onResponse(String s, int i) {
                Log.e("余额手续费", s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        YuEshouxufeiBean myCardBean = new Gson().fromJson(s, YuEshouxufeiBean.class);
                        String shouxufei = myCardBean.getData().getYueWithdrawFee();
                        tvShouxufeiZfb.setText("最低提现金额为￥" + myCardBean.getData().getMinYueWithdraw() + ",最高金额为￥" + myCardBean.getData().getMaxYueWithdraw() +
                                ",手续费￥" + shouxufei);
                        tvShouxufeiBank.setText("最低提现金额为￥" + myCardBean.getData().getMinYueWithdraw() + ",最高金额为￥" + myCardBean.getData().getMaxYueWithdraw() +
                                ",手续费￥" + shouxufei);
                        tvShouxufeiTv22.setText("最低提现金额为￥" + myCardBean.getData().getMinYueWithdraw() + ",最高金额为￥" + myCardBean.getData().getMaxYueWithdraw() +
                                ",手续费" + shouxufei + "%");

                        // The balance replaces yue, so tvZhye shows the account balance rather
                        // than the red-packet amount.
                        yue = myCardBean.getData().getMemberYue();
                        tvZhye.setText("账户余额：￥" + yue);
                    } else {
                        showShortToast(jsonObject.getString("message"));
                    }
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("id", login.getId());
        httpUtils.addParam("token", login.getToken());
        httpUtils.clicent();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    /**
     * 弹出银行卡列表
     */
    public void showDialog() {
        BankCardDialog bankCardDialog = new BankCardDialog(this, bankCardList);
        bankCardDialog.show();
        //用户选择了银行卡： 显示
        bankCardDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                int selectPosition = bankCardDialog.getSelectPosition();
                if (selectPosition != -1) {
                    etCardNumber.setText(bankCardList.get(selectPosition).getCardNo());
                    cardNo = bankCardList.get(selectPosition).getCardNo();
                    cardId = bankCardList.get(selectPosition).getCardId();
                }
            }
        });
    }


    /**
     * Handles the five clickable views bound in TiXianActivity_ViewBinding.
     */
    @OnClick({R.id.iv_back, R.id.btn_next, R.id.bank_cash_ll, R.id.alipay_cash_ll, R.id.rl_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.btn_next:
                // Only emptiness is checked here; the amount's format and limits are not validated
                // before sending.
                if (TextUtils.isEmpty(etTixian.getText().toString())) {
                    ToastUtils.showShortToast(context, "请输入要提现的金额");
                    return;
                }
                // Channel fields are checked only in balance mode, and red-packet mode sends just
                // the amount.
                if (formType.equals("2")) { //余额提现
                    if (withdrawWay.equals("1")) {
                        if (TextUtils.isEmpty(etZfbName.getText().toString())) {
                            ToastUtils.showShortToast(context, "支付宝用户名不能为空");
                            return;
                        }
                        if (TextUtils.isEmpty(etZfbNumber.getText().toString())) {
                            ToastUtils.showShortToast(context, "支付宝账号不能为空");
                            return;
                        }
                    }
                    // The bank-card path needs a card picked in the dialog, because cardNo is set
                    // nowhere else.
                    if (withdrawWay.equals("3")) {
                        if (TextUtils.isEmpty(cardNo)) {
                            ToastUtils.showShortToast(context, "银行卡账号不能为空");
                            return;
                        }
                    }
                }
                if (formType.equals("2")) {
                    toMywithdraw();
                } else {
                    hongbaoWithdraw();
                }
                break;
            // Highlights the bank tab, records way "3", shows the card panel and hides the Alipay
            // fields. Text already typed there stays but is not sent for this way.
            case R.id.bank_cash_ll: //银行卡提现
                bankCashTv.setTextColor(getResources().getColor(R.color.black_light));
                bankCashLine.setBackgroundResource(R.color.orange);
                alipayCashTv.setTextColor(getResources().getColor(R.color.text_gray));
                alipayCashLine.setBackgroundResource(R.color.white);
                withdrawWay = "3";
                llZfb.setVisibility(View.GONE);
                ll_yinhangka.setVisibility(View.VISIBLE);

                break;
            case R.id.alipay_cash_ll://支付宝提现
                bankCashTv.setTextColor(getResources().getColor(R.color.text_gray));
                bankCashLine.setBackgroundResource(R.color.white);
                alipayCashTv.setTextColor(getResources().getColor(R.color.black_light));
                alipayCashLine.setBackgroundResource(R.color.orange);
                withdrawWay = "1";
                llZfb.setVisibility(View.VISIBLE);
                ll_yinhangka.setVisibility(View.GONE);
                break;
            case R.id.rl_card:// 点击弹出银行卡列表


                // If the card list is still loading, failed to load or came back empty, a toast is
                // shown instead of the dialog.
                if (bankCardList.size() < 1) {
                    ToastUtils.showShortToast(context, "暂无绑定银行卡");
                    return;
                }
                showDialog();

                break;
        }
    }


    /**
     * 红包提现
     */
    private void hongbaoWithdraw() {
        // Sends the red-packet withdrawal with just id, token and the amount text. On success it
        // closes the screen, posts a HongbaoEvent on the default EventBus for any subscribers, and
        // then toasts.
        HttpUtils httpUtils = new HttpUtils("https://www.app-host.example/quanquanwang/app/personal/hongbaoWithdraw   ") {
            @Override
            public void onError(Call call, Exception e, int i) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String s, int i) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        finish();
                        EventBus.getDefault().post(new HongbaoEvent());
                        showShortToast("申请成功");
                    } else {
                        showShortToast(jsonObject.getString("message"));
                    }
                    // This check also runs after a success, so a matching message opens login even
                    // then.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("id", login.getId());
        httpUtils.addParam("token", login.getToken());
        httpUtils.addParam("money", etTixian.getText().toString());

        httpUtils.clicent();
    }

    /**
     * 余额提现
     */
    private void toMywithdraw() {
        // Sends the balance withdrawal: amount, way and cardId every time, plus channel details
        // that depend on withdrawWay.
        HttpUtils httpUtils = new HttpUtils("https://www.app-host.example/quanquanwang/app/personal/submitWithdraw   ") {

            @Override
            public void onError(Call call, Exception e, int i) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String s, int i) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        finish();
                        showShortToast("申请成功");
                    } else {
                        // Here a codes message opens login instead of being toasted, while the
                        // other handlers do both.
                        if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                            MyApplication.openLoginPw(context);
                        } else {
                            showShortToast(jsonObject.getString("message"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("id", login.getId());
        httpUtils.addParam("token", login.getToken());
        httpUtils.addParam("cardId", cardId);
        httpUtils.addParam("withdrawMoney", etTixian.getText().toString());
        httpUtils.addParam("withdrawWay", withdrawWay);
        // For way "1" with account "a" and name "b", it sends cashNo=a and owner=b. For way "3",
        // cashNo is the picked card number and no owner is sent.
        if (withdrawWay.equals("1")) {
            httpUtils.addParam("cashNo", etZfbNumber.getText().toString());
            httpUtils.addParam("owner", etZfbName.getText().toString());
        } else {
            httpUtils.addParam("cashNo", cardNo);
        }
        httpUtils.clicent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding here needs the content view already set, because each required lookup throws
        // when its id is not found.
        ButterKnife.bind(this);
    }
}
