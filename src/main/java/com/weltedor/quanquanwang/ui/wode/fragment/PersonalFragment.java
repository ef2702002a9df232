/*
 * Shows the logged-in member's personal center: profile, balances, order badges, a scrolling
 * notice list and a grid of entry points that open other screens or show toasts. Data comes from
 * several HttpUtils requests. Each anonymous subclass handles its own reply, stops the
 * SwipeRefreshLayout spinner and copies the returned fields into views and into string fields of
 * the fragment. Those string fields (blAgent, blShop, jhstatus, blAreaAgent, ledou, xinyong,
 * promoteurl) are shared state that onViewClicked reads later, so a tap acts on the last
 * successful member-info or invite-code reply. Data is reloaded by initLogic, by pull-to-refresh,
 * by onResume and by a MineRefreshEvent on EventBus, which the fragment registers for when its
 * view is inflated and leaves in onDestroy.
 */
package com.weltedor.quanquanwang.ui.wode.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.base.adev.adapter.BaseFragmentStatePagerAdapter;
import com.base.adev.fragment.BaseFragment;
import com.base.adev.utils.ToastUtils;
import com.base.adev.view.NoticeView;
import com.google.gson.Gson;
import com.google.zxing.WriterException;
import com.google.zxing.integration.android.IntentIntegrator;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.fujin.bean.NoticesNewBean;
import com.weltedor.quanquanwang.ui.fujin.view.CreateRoundImageWithBorder;
import com.weltedor.quanquanwang.ui.wode.activity.CaiFuJiFenActivity;
import com.weltedor.quanquanwang.ui.wode.activity.DaiLiCenterActivity;
import com.weltedor.quanquanwang.ui.wode.activity.FenHongJiLuActivity;
import com.weltedor.quanquanwang.ui.wode.activity.GongGaoActivity;
import com.weltedor.quanquanwang.ui.wode.activity.JiaMengShangActivity;
import com.weltedor.quanquanwang.ui.wode.activity.JiaoYiJiLuActivity;
import com.weltedor.quanquanwang.ui.wode.activity.LiuYanActivity;
import com.weltedor.quanquanwang.ui.wode.activity.MessageNoticeActivity;
import com.weltedor.quanquanwang.ui.wode.activity.MyGuanZhuActivity;
import com.weltedor.quanquanwang.ui.wode.activity.MyHongBaoActivity;
import com.weltedor.quanquanwang.ui.wode.activity.MyLeDouActivity;
import com.weltedor.quanquanwang.ui.wode.activity.MyOrderActivity;
import com.weltedor.quanquanwang.ui.wode.activity.MyPingJiaActivity;
import com.weltedor.quanquanwang.ui.wode.activity.MyStroesActivity;
import com.weltedor.quanquanwang.ui.wode.activity.MyZujiActivity;
import com.weltedor.quanquanwang.ui.wode.activity.PerformanceStatisticsActivity;
import com.weltedor.quanquanwang.ui.wode.activity.PingTaiHeZuoActivity;
import com.weltedor.quanquanwang.ui.wode.activity.ScanActivity;
import com.weltedor.quanquanwang.ui.wode.activity.SettingActivity;
import com.weltedor.quanquanwang.ui.wode.activity.ShenQingDaiLIActivity;
import com.weltedor.quanquanwang.ui.wode.activity.ShenQingDaiLIActivity2;
import com.weltedor.quanquanwang.ui.wode.activity.ShenQingDaiLIActivity3;
import com.weltedor.quanquanwang.ui.wode.activity.ShengJiChuangKeNewActivity;
import com.weltedor.quanquanwang.ui.wode.activity.ShouCangActivity;
import com.weltedor.quanquanwang.ui.wode.activity.ShouQianCodeActivity;
import com.weltedor.quanquanwang.ui.wode.activity.TuiGuangCodeActivity;
import com.weltedor.quanquanwang.ui.wode.activity.TuiGuangJiFenActivity;
import com.weltedor.quanquanwang.ui.wode.activity.XinYongActivity;
import com.weltedor.quanquanwang.ui.wode.activity.YouHuiQuanActivity;
import com.weltedor.quanquanwang.ui.wode.activity.ZhangHuYuEActivity;
import com.weltedor.quanquanwang.ui.wode.bean.ErWeiCodeBean;
import com.weltedor.quanquanwang.ui.wode.bean.MineOrderNumBean;
import com.weltedor.quanquanwang.ui.wode.bean.MineRefreshEvent;
import com.weltedor.quanquanwang.ui.wode.bean.UserBean;
import com.weltedor.quanquanwang.util.DensityUtil;
import com.weltedor.quanquanwang.util.GlideImgManager;
import com.weltedor.quanquanwang.util.HttpUtils;

import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人中心主界面
 */
public class PersonalFragment extends BaseFragment {
    @BindView(R.id.tv_setting)
    TextView tv_setting;
    @BindView(R.id.iv_icon)
    ImageView iv_user_icon;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.iv_chuangke_img)
    ImageView ivChuangkeImg;
    @BindView(R.id.iv_banlihuiyuan)
    ImageView iv_banlihuiyuan;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_zhanghao)
    TextView tvZhanghao;
    @BindView(R.id.tv_xinyongfen)
    TextView tvXinyongfen;
    @BindView(R.id.ll_saoyisao)
    LinearLayout llSaoyisao;
    @BindView(R.id.ll_shouqian)
    LinearLayout llShouqian;
    @BindView(R.id.ll_youhuiquan)
    LinearLayout llYouhuiquan;
    @BindView(R.id.ll_fuqian)
    LinearLayout llFuqian;
    @BindView(R.id.ll_jieba)
    LinearLayout ll_jieba;
    @BindView(R.id.ll_myMoney)
    LinearLayout Ll_myMoney;
    @BindView(R.id.ll_redenvelopes)
    LinearLayout Ll_redenvelopes;
    @BindView(R.id.ll_integral)
    LinearLayout Ll_integral;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.ll_myHappyBean)
    LinearLayout Ll_happyBean;
    @BindView(R.id.tv_see_all)
    TextView tv_see_all_order;
    @BindView(R.id.me_daifukuan)
    LinearLayout Ll_me_daifukuan;
    @BindView(R.id.me_daifahuo)
    LinearLayout Ll_me_daifahuo;
    @BindView(R.id.me_daishouhuo)
    LinearLayout Ll_me_daishouhuo;
    @BindView(R.id.me_daipingjia)
    LinearLayout Ll_me_daipingjia;
    @BindView(R.id.me_yiwancheng)
    LinearLayout Ll_me_yiwancheng;
    @BindView(R.id.me_shouhou)
    LinearLayout Ll_me_shouhou;
    @BindView(R.id.me_youhuiquan)
    LinearLayout Ll_me_youhuiquan;
    @BindView(R.id.me_guanzhu)
    LinearLayout Ll_me_guanzhu;
    @BindView(R.id.me_shoucang)
    LinearLayout Ll_me_shoucang;
    @BindView(R.id.me_zuji)
    LinearLayout Ll_me_zuji;
    @BindView(R.id.me_xinyong)
    LinearLayout Ll_me_quanquanxinyong;
    @BindView(R.id.me_tuijianma)
    LinearLayout Ll_me_tuijianma;
    @BindView(R.id.me_pingjia)
    LinearLayout Ll_me_pingjia;
    @BindView(R.id.me_jiaoyijilu)
    LinearLayout Ll_me_jiaoyijilu;
    @BindView(R.id.me_daili)
    LinearLayout Ll_me_daili;
    @BindView(R.id.me_daili_center)
    LinearLayout Ll_me_daili_center;
    @BindView(R.id.me_yejitongji)
    LinearLayout ll_me_yejitongji;
    @BindView(R.id.me_fenhong)
    LinearLayout Ll_me_fenhong;
    @BindView(R.id.me_shangjiaruzhu)
    LinearLayout Ll_me_shangjiaruzhu;
    @BindView(R.id.me_mystore)
    LinearLayout Ll_me_mystore;
    @BindView(R.id.me_xiaofei_jifen)
    LinearLayout Ll_me_xiaofei_jifen;
    @BindView(R.id.me_caifu_jifen)
    LinearLayout Ll_me_caifu_jifen;

    @BindView(R.id.me_pingtai_liuyan)
    LinearLayout Ll_me_pingtai_liuyan;
    @BindView(R.id.ll_kefu_list)
    LinearLayout llKefuList;
    @BindView(R.id.me_shengjihuiyuan)
    LinearLayout Ll_me_shengjihuiyuan;
    @BindView(R.id.me_pingtai_hezuo_ll)
    LinearLayout mePingtaiHezuoLl;
    /**
     * unbinder keeps the binding made in initContentView and is released in onDestroyView, and
     * unbinder2 keeps the binding made in onCreateView.
     */
    Unbinder unbinder;
    Unbinder unbinder1;
    Unbinder unbinder2;
    private BaseFragmentStatePagerAdapter mBaseFragmentStatePagerAdapter;
    /**
     * Profile values cached by getMemberInfo. They start as empty strings, so any code that reads
     * them before the first reply sees "" rather than null.
     */
    private String name = "";
    private String zhanghao = "";
    private String picUrl = "";
    private String sex = "";
    /**
     * Read once when the fragment object is built, then reassigned in initLogic. The ll_info click
     * and getUnReadMessageNum read this field, while the request methods fetch their own fresh
     * copy from MyApplication.
     */
    LoginModle login = MyApplication.getLogin();
    private String mMemberType = "";
    private ImageView iv;
    /**
     * Passed unchanged as the "ledou" extra to MyLeDouActivity. It stays "" until member info
     * arrives.
     */
    private String ledou = "";
    /**
     * Passed unchanged as the "xinyong" extra to XinYongActivity, and shown in tvXinyongfen after
     * member info loads.
     */
    private String xinyong = "";
    private String promote = "";
    /**
     * Filled only by a successful getInviteCode reply. initWindow encodes this text as the QR
     * image, and the ll_info click opens that dialog only while it is non-empty.
     */
    private String promoteurl = "";
    private String memberLevel = "";
    /**
     * Copied from member info and used to decide whether the tvMessageNum badge is shown.
     */
    private String memberMsgNum = "0";
    /**
     * A value of "1" or "2" shows ivChuangkeImg. Any other value shows iv_banlihuiyuan in its
     * place, so exactly one of the two images is visible after each member-info reply.
     */
    private String ckOrderStatus = "0";
    /**
     * Status codes read by onViewClicked. For blAgent and blShop, "1" opens the feature, "2" shows
     * an in-progress toast and anything else opens an application screen. With the initial "" a
     * tap on me_daili therefore opens ShenQingDaiLIActivity before member info has loaded.
     */
    String blAgent = "";
    String blShop = "";
    String jhstatus = "";
    /**
     * Same three-way code for the franchise entry. Here only null or "0" opens the application
     * screen, so the initial "" matches no branch and the ll_kefu_list tap does nothing until
     * member info arrives.
     */
    String blAreaAgent = "";//加盟商
    @BindView(R.id.notice_view)
    NoticeView noticeView;
    @BindView(R.id.tv_message_number)
    TextView tvMessageNumber;
    @BindView(R.id.tv_order_num0)
    TextView tvOrderNum0;
    @BindView(R.id.tv_order_num1)
    TextView tvOrderNum1;
    @BindView(R.id.tv_order_num2)
    TextView tvOrderNum2;
    @BindView(R.id.tv_order_num3)
    TextView tvOrderNum3;
    @BindView(R.id.tv_order_num4)
    TextView tvOrderNum4;
    @BindView(R.id.tv_order_num5)
    TextView tvOrderNum5;
    /**
     * Set from member info on each successful getMemberInfo reply.
     */
    private String payStatus;
    @BindView(R.id.tv_message_num)
    TextView tvMessageNum;
    @BindView(R.id.iv_message)
    ImageView iv_message;
    @BindView(R.id.tv_yue)
    TextView tv_yue;
    @BindView(R.id.tv_ledou)
    TextView tv_ledou;
    @BindView(R.id.tv_jifen)
    TextView tv_jifen;
    @BindView(R.id.tv_hongbao)
    TextView tv_hongbao;
    @BindView(R.id.tv_self)
    TextView tvSelf;
    @BindView(R.id.tv_daili)
    TextView tvDaili;
    @BindView(R.id.tv_shangjia)
    TextView tvShangjia;
    @BindView(R.id.tv_pingtai)
    TextView tvPingtai;
    @BindView(R.id.tv_myOrder)
    TextView tvMyOrder;
    @BindView(R.id.imageView2)
    ImageView imageView2;

    /**
     * Arguments are attached only when a bundle is given, so a null bundle leaves getArguments()
     * returning null.
     */
    public static PersonalFragment newInstance(Bundle bundle) {
        PersonalFragment fragment = new PersonalFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    /**
     * Inflates fragment_personal, binds the annotated views to it and subscribes this fragment to
     * EventBus. The matching unregister is in onDestroy, so the subscription lasts past
     * onDestroyView.
     */
    @Override
    protected View initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * Runs on the main thread, so the replies it triggers may update views directly. It reloads
     * member info and order counts only, not the notices or the invite code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMineRefreshEvent(MineRefreshEvent event) {
        getMemberInfo();
        getOrderNum();
    }

    /**
     * Does nothing when no login is stored. Otherwise it posts id, token and orderSort "0" and
     * fills the six order badges from the reply: unpaid goes to num0, to-ship to num1, to-receive
     * to num2, to-review to num3, reviewed to num4 and returns to num5.
     */
    private void getOrderNum() {
        LoginModle login = MyApplication.getLogin();
        if (login != null) {
            HttpUtils httpUtils = new HttpUtils("https://www.shop-app.example/quanquanwang/app/order/getMemberOrderCount") {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // ButterKnife's unbind sets the bound fields to null, so a reply that arrives
                    // after onDestroyView returns here before it touches any view.
                    if (refreshLayout == null) return;
                    refreshLayout.setRefreshing(false);
                    ToastUtils.showShortToast(getActivity(), getString(R.string.wangluoyichang));
                }

                @Override
                public void onResponse(String response, int id) {
                    if (refreshLayout == null) return;
                    // The spinner is stopped before parsing, so it also stops when the JSON turns
                    // out to be malformed.
                    refreshLayout.setRefreshing(false);
                    Log.e("小圆点", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        boolean status = jsonObject.getBoolean("success");
                        if (status) {
                            MineOrderNumBean bean = new Gson().fromJson(response, MineOrderNumBean.class);
                            setViewNum(tvOrderNum0, bean.getData().getDaifukuan());
                            setViewNum(tvOrderNum1, bean.getData().getDafahuo());
                            setViewNum(tvOrderNum2, bean.getData().getDaishouhuo());
                            setViewNum(tvOrderNum3, bean.getData().getDaipingjia());
                            setViewNum(tvOrderNum4, bean.getData().getYipingjia());
                            setViewNum(tvOrderNum5, bean.getData().getTuihuan());

                        } else {//判断是否异地登录
                            // A message equal to R.string.codes sends the user to the login screen
                            // through MyApplication.openLoginPw. Any other failure message is
                            // shown as a toast.
                            if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                                MyApplication.openLoginPw(context);
                            } else {
                                ToastUtils.showShortToast(getActivity(), jsonObject.getString("message"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };
            httpUtils.addParam("id", login.getId());
            httpUtils.addParam("token", login.getToken());
            httpUtils.addParam("orderSort", "0");
            httpUtils.clicent();
        }
    }

    /**
     * Parses num with Integer.valueOf, so num has to be a decimal integer string. A positive count
     * such as "3" shows the badge with text "3", while "0" or a negative count hides it with GONE,
     * which frees its layout space.
     */
    private void setViewNum(TextView view, String num) {
        if (Integer.valueOf(num) > 0) {
            view.setText(num);
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in initContentView, so events keep arriving between
        // onDestroyView and onDestroy, while refreshLayout and the other bound views are null.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posts id, token and loginName. On success it caches the member fields used by onViewClicked
     * and fills the name, account, credit score, balance, beans, red packet, points, message badge
     * and avatar.
     */
    private void getMemberInfo() {
        LoginModle login = MyApplication.getLogin();
        if (login != null) {
            HttpUtils httpUtils = new HttpUtils("https://www.shop-app.example/quanquanwang/app/personal/getMemberInfo") {
                @Override
                public void onError(Call call, Exception e, int id) {
                    if (refreshLayout == null) return;
                    refreshLayout.setRefreshing(false);
                    ToastUtils.showShortToast(getActivity(), getString(R.string.wangluoyichang));
                }

                @Override
                public void onResponse(String response, int id) {
                    if (refreshLayout == null) return;
                    refreshLayout.setRefreshing(false);
                    Log.e("个人信息", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        boolean status = jsonObject.getBoolean("success");
                        if (status) {
                            UserBean bean = new Gson().fromJson(response, UserBean.class);
                            bean.getData().getMemberLevel();
                            // A null or empty member name is replaced with a placeholder text, so
                            // tvUsername is never left blank.
                            if (!TextUtils.isEmpty(bean.getData().getMemberName())) {
                                name = bean.getData().getMemberName();
                            } else {
                                name = "暂无昵称";
                            }
                            ckOrderStatus = bean.getData().getCkOrderStatus();
                            if (ckOrderStatus.equals("1") || ckOrderStatus.equals("2")) {
                                ivChuangkeImg.setVisibility(View.VISIBLE);
                                iv_banlihuiyuan.setVisibility(View.GONE);
                            } else {
                                ivChuangkeImg.setVisibility(View.GONE);
                                iv_banlihuiyuan.setVisibility(View.VISIBLE);
                            }

                            // These codes decide what onViewClicked does for the agent, franchise,
                            // shop and payment entries. They keep their old values if this request
                            // fails.
                            blAgent = bean.getData().getBlAgent();
                            blAreaAgent = bean.getData().getBlAreaAgent();
                            blShop = bean.getData().getBlShop();

                            jhstatus = bean.getData().getJhstatus();

                            zhanghao = bean.getData().getMemberLoginName();
                            picUrl = bean.getData().getMemberPhoto();
                            sex = bean.getData().getMemberSex();

                            memberLevel = bean.getData().getMemberLevel();


                            // A null count and a count of "0" both hide the badge. A count such as
                            // "5" shows the badge with text "5".
                            memberMsgNum = bean.getData().getMemberMsgNum();
                            if (memberMsgNum != null) {
                                if (Integer.valueOf(memberMsgNum) > 0) {
                                    tvMessageNum.setVisibility(View.VISIBLE);
                                    tvMessageNum.setText(memberMsgNum);
                                } else {
                                    tvMessageNum.setVisibility(View.GONE);
                                }
                            } else {
                                tvMessageNum.setVisibility(View.GONE);
                            }
                            tvUsername.setText(name);
                            tvZhanghao.setText("账号:" + zhanghao);
                            xinyong = bean.getData().getCreditPoints();
                            tvXinyongfen.setText("我的信用分：" + xinyong);
                            // The account value is shown as returned, with a currency sign in
                            // front.
                            tv_yue.setText("￥" + bean.getData().getAccount());
                            ledou = bean.getData().getLeDouNumber();
                            tv_ledou.setText(ledou);

                            tv_hongbao.setText(bean.getData().getRedPacket());
                            // The points label takes the getRomote value of the reply.
                            tv_jifen.setText(bean.getData().getRomote());

                            mMemberType = bean.getData().getMemberType();

                            // Replaces the bundled round avatar that initView set with the picture
                            // at picUrl.
                            GlideImgManager.glideLoader(getActivity(), picUrl.startsWith("http") ? picUrl :
                                    picUrl, R.mipmap.morentu, R.mipmap.morentu, iv_user_icon, 0);
                            payStatus = bean.getData().getPayStatus();
                        } else {//判断是否异地登录
                            if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                                MyApplication.openLoginPw(context);
                            } else {
                                ToastUtils.showShortToast(getActivity(), jsonObject.getString("message"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };
            httpUtils.addParam("id", login.getId());
            httpUtils.addParam("token", login.getToken());
            httpUtils.addParam("loginName", login.getLoginname());
            httpUtils.clicent();
        }
    }

    /**
     * Makes the section titles and the four balance figures fake-bold through their Paint. It also
     * sets a round, bordered default avatar decoded from R.drawable.download_test, which
     * getMemberInfo later replaces.
     */
    @Override
    protected void initView(View view) {
        tvSelf.getPaint().setFakeBoldText(true);
        tvDaili.getPaint().setFakeBoldText(true);
        tvShangjia.getPaint().setFakeBoldText(true);
        tvPingtai.getPaint().setFakeBoldText(true);
        tvMyOrder.getPaint().setFakeBoldText(true);
        tv_yue.getPaint().setFakeBoldText(true);
        tv_hongbao.getPaint().setFakeBoldText(true);
        tv_jifen.getPaint().setFakeBoldText(true);
        tv_ledou.getPaint().setFakeBoldText(true);
        iv_user_icon.setImageDrawable(new CreateRoundImageWithBorder(getContext()).getRoundImageWithBorder(BitmapFactory.decodeResource(getResources(), R.drawable.download_test)));
    }

    @Override
    protected void initLogic() {
        // Stores the current login in the field. When there is none, only a not-logged-in toast is
        // shown and no refresh listener is attached, so pull-to-refresh then triggers no reload.
        if ((login = MyApplication.getLogin()) == null) {
            ToastUtils.showLongToast(getActivity(), "未登录");
        } else {
            getMemberInfo();
            getNotices();
            getInviteCode();
            // Each reply callback also stops the spinner, so whichever of the parallel requests
            // finishes first hides it.
            refreshLayout.setRefreshing(false);
            refreshLayout.setColorScheme(R.color.blue, R.color.green, R.color.orange, R.color.red);
            // Pull-to-refresh reloads member info, notices and order counts, but not the invite
            // code, so promoteurl keeps its value from the first load.
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    getMemberInfo();
                    getNotices();
                    getOrderNum();
                }
            });
        }
    }

    /**
     * Uses the login field without checking it, so it needs initLogic to have found a login first.
     * The reply is parsed only as far as its success flag, and no view changes.
     */
    private void getUnReadMessageNum() {
        HttpUtils httpUtils = new HttpUtils("https://www.shop-app.example/quanquanwang/app/personal/getUnReadMessageNum") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(getActivity(), R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("data", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    jsonObject.getBoolean("success");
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
     * Reloads member info and order counts each time the fragment resumes, so changes made in a
     * screen opened from here show up on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        getMemberInfo();
        getOrderNum();
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    /**
     * Appends a page to the pager adapter and tells it to redraw.
     */
    protected void addFragment(Fragment fragment, String title) {
        mBaseFragmentStatePagerAdapter.addFragment(fragment, title);
        mBaseFragmentStatePagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound view fields are null, which is what the refreshLayout null
        // checks in the reply callbacks test for.
        unbinder.unbind();
    }

    /**
     * Sends only type "3" with no id or token, although it still runs only when a login is stored.
     * The reply's titles feed the scrolling NoticeView.
     */
    private void getNotices() {
        LoginModle login = MyApplication.getLogin();
        if (login != null) {
            HttpUtils httpUtils = new HttpUtils("https://www.shop-app.example/quanquanwang/app/main/getQuanziNews") {
                @Override
                public void onError(Call call, Exception e, int id) {
                    if (refreshLayout == null) return;
                    refreshLayout.setRefreshing(false);
                    showShortToast(R.string.wangluoyichang);
                }

                @Override
                public void onResponse(String response, int id) {
                    if (refreshLayout == null) return;
                    refreshLayout.setRefreshing(false);
                    Log.i("广告", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        final boolean status = jsonObject.getBoolean("success");
                        if (status) {
                            final NoticesNewBean bean = new Gson().fromJson(response, NoticesNewBean.class);
                            final ArrayList<String> list = new ArrayList<>();
                            // Titles are added in reply order, so a position passed to Click
                            // indexes the same entry in bean.getData() and the matching id is
                            // sent.
                            for (int i = 0; i < bean.getData().size(); i++) {
                                list.add(bean.getData().get(i).getTitle());
                            }
                            noticeView.setResource(list);
                            noticeView.setOnItemClick(new NoticeView.OnItemClick() {
                                @Override
                                public void Click(int position) {
                                    Intent intent = new Intent(getActivity(), GongGaoActivity.class);
                                    // Appending "" turns the id into a String, so GongGaoActivity
                                    // has to read the "adid" extra as a String.
                                    intent.putExtra("adid", bean.getData().get(position).getId() + "");
                                    getActivity().startActivity(intent);
                                }
                            });
                            noticeView.start(3000);
                        } else {
                            // Unlike the other requests, a R.string.codes message here neither
                            // opens the login screen nor shows a toast.
                            if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                                // 异地登录时此处不做处理
                            } else {
                                showShortToast(jsonObject.getString("message"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };
            httpUtils.addParam("type", "3");
            httpUtils.clicent();
        }
    }

    /**
     * Fetches the member's promotion text and QR target address into promote and promoteurl. A
     * failed or unsuccessful reply leaves both values unchanged.
     */
    private void getInviteCode() {
        final LoginModle login = MyApplication.getLogin();
        HttpUtils httpUtils = new HttpUtils("https://www.shop-app.example/quanquanwang/app/personal/getInviteCode") {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (refreshLayout == null) return;
                // Here the toast is shown before the spinner stops, the reverse of the other error
                // handlers. The visible result is the same.
                showShortToast(R.string.wangluoyichang);
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onResponse(String response, int id) {
                if (refreshLayout == null) return;
                refreshLayout.setRefreshing(false);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean status = jsonObject.getBoolean("success");
                    if (status) {
                        ErWeiCodeBean bean = new Gson().fromJson(response, ErWeiCodeBean.class);
                        promote = bean.getData().getToPromote();
                        promoteurl = bean.getData().getUrl();//二维码地址
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("id", login.getId());
        httpUtils.addParam("token", login.getToken());
        httpUtils.clicent();
    }

    /**
     * A single click handler for every listed view id, dispatched by id. Several entries first
     * check the cached status codes from getMemberInfo.
     */
    @OnClick({R.id.tv_setting, R.id.iv_message, R.id.ll_info, R.id.iv_icon, R.id.iv_banlihuiyuan, R.id.ll_saoyisao,
            R.id.ll_shouqian, R.id.ll_youhuiquan, R.id.ll_fuqian, R.id.ll_jieba, R.id.ll_myMoney,
            R.id.ll_redenvelopes, R.id.ll_integral, R.id.ll_myHappyBean, R.id.tv_see_all, R.id.me_daifukuan,
            R.id.me_daifahuo, R.id.me_daishouhuo, R.id.me_daipingjia, R.id.me_yiwancheng, R.id.me_shouhou,
            R.id.me_youhuiquan, R.id.me_guanzhu, R.id.me_shoucang, R.id.me_zuji, R.id.me_xinyong,
            R.id.me_tuijianma, R.id.me_pingjia, R.id.me_jiaoyijilu, R.id.me_daili, R.id.me_daili_center,
            R.id.me_yejitongji, R.id.me_fenhong, R.id.me_shangjiaruzhu, R.id.me_mystore,
            R.id.me_xiaofei_jifen, R.id.me_caifu_jifen, R.id.me_pingtai_liuyan,
            R.id.ll_kefu_list,

            R.id.me_shengjihuiyuan,
            R.id.me_pingtai_hezuo_ll,

            R.id.iv_chuangke_img,

    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_setting:
                Intent i = new Intent(getActivity(), SettingActivity.class);
                getActivity().startActivity(i);
                break;
            case R.id.iv_message:
                // The message badge is hidden at once. The next getMemberInfo shows it again if
                // the server still reports unread messages.
                tvMessageNum.setVisibility(View.GONE);
                readyGo(MessageNoticeActivity.class);
                break;
            case R.id.ll_info:
                // The QR dialog opens only when a login is stored and getInviteCode has already
                // filled promoteurl. Before that, tapping the info area does nothing.
                if (login != null) {
                    if (!TextUtils.isEmpty(promoteurl))
                        initWindow();
                }

                break;
            case R.id.iv_icon:
                Intent ii = new Intent(getActivity(), SettingActivity.class);
                getActivity().startActivity(ii);
                break;
            case R.id.iv_banlihuiyuan:
                readyGo(ShengJiChuangKeNewActivity.class);
                break;
            case R.id.iv_chuangke_img:
                readyGo(ShengJiChuangKeNewActivity.class);
                break;
            case R.id.ll_saoyisao:
                // Starts a barcode scan with ScanActivity as the capture screen and free rotation.
                // Because the integrator is built on the host activity, the scan result goes to
                // that activity, not to this fragment.
                new IntentIntegrator(getActivity())
                        .setOrientationLocked(false)
                        .setCaptureActivity(ScanActivity.class)
                        .initiateScan(); // 初始化扫描
                break;
            case R.id.ll_fuqian:
                ToastUtils.showShortToast(context, "开发中");
                break;
            case R.id.ll_shouqian:
                // Only blShop "1" opens the collection code. Both "2" and any other value show the
                // not-yet-a-merchant toast.
                if (blShop.equals("1")) {
                    readyGo(ShouQianCodeActivity.class);
                } else {
                    ToastUtils.showShortToast(context, "您尚未入驻商家");
                }
                break;
            case R.id.ll_youhuiquan:
                readyGo(YouHuiQuanActivity.class);
                break;
            case R.id.ll_jieba:
                ToastUtils.showShortToast(context, "业务正在筹备中");
                break;
            case R.id.ll_myMoney:
                readyGo(ZhangHuYuEActivity.class);
                break;
            case R.id.ll_myHappyBean:
                // ledou starts as "" and is not null, so this normally opens even before member
                // info loads, and then passes an empty extra.
                if (ledou != null) {
                    startActivity(new Intent(getActivity(), MyLeDouActivity.class).putExtra("ledou", ledou));
                }
                break;
            case R.id.ll_redenvelopes:
                readyGo(MyHongBaoActivity.class);
                break;
            case R.id.ll_integral:
                readyGo(TuiGuangJiFenActivity.class);
                break;
            case R.id.tv_see_all:
                // MyOrderActivity reads the "id" extra as the tab to show: 0 for all orders, then
                // 1 to 6 for unpaid, to-ship, to-receive, to-review, completed and after-sale.
                Intent intent = new Intent(getActivity(), MyOrderActivity.class);
                intent.putExtra("id", 0);
                getActivity().startActivity(intent);
                break;
            case R.id.me_daifukuan:
                Intent intent1 = new Intent(getActivity(), MyOrderActivity.class);
                intent1.putExtra("id", 1);
                getActivity().startActivity(intent1);
                break;
            case R.id.me_daifahuo:
                Intent intent2 = new Intent(getActivity(), MyOrderActivity.class);
                intent2.putExtra("id", 2);
                getActivity().startActivity(intent2);
                break;
            case R.id.me_daishouhuo:
                Intent intent3 = new Intent(getActivity(), MyOrderActivity.class);
                intent3.putExtra("id", 3);
                getActivity().startActivity(intent3);
                break;
            case R.id.me_daipingjia:
                Intent intent4 = new Intent(getActivity(), MyOrderActivity.class);
                intent4.putExtra("id", 4);
                getActivity().startActivity(intent4);
                break;
            case R.id.me_yiwancheng:
                Intent intent5 = new Intent(getActivity(), MyOrderActivity.class);
                intent5.putExtra("id", 5);
                getActivity().startActivity(intent5);
                break;
            case R.id.me_shouhou:
                Intent intent6 = new Intent(getActivity(), MyOrderActivity.class);
                intent6.putExtra("id", 6);
                getActivity().startActivity(intent6);
                break;
            case R.id.me_youhuiquan:
                readyGo(YouHuiQuanActivity.class);
                break;
            case R.id.me_guanzhu:
                readyGo(MyGuanZhuActivity.class);
                break;
            case R.id.me_shoucang:
                readyGo(ShouCangActivity.class);
                break;
            case R.id.me_zuji:
                readyGo(MyZujiActivity.class);
                break;
            case R.id.me_xinyong:
                // As with ledou, the check only skips a null value. Before member info arrives, ""
                // is passed on.
                if (xinyong != null) {
                    startActivity(new Intent(getActivity(), XinYongActivity.class).putExtra("xinyong", xinyong));
                }
                break;
            case R.id.me_tuijianma:
                readyGo(TuiGuangCodeActivity.class);
                break;
            case R.id.me_pingjia:
                readyGo(MyPingJiaActivity.class);
                break;
            case R.id.me_jiaoyijilu:
                readyGo(JiaoYiJiLuActivity.class);
                break;
            case R.id.me_daili:
                // For blAgent, "1" means already an agent and shows a toast, "2" means the
                // application is pending, and any other value, including "", opens the agent
                // application.
                if (blAgent.equals("1")) {
                    ToastUtils.showShortToast(context, "您已经是代理商了");
                } else if (blAgent.equals("2")) {
                    ToastUtils.showShortToast(context, "申请中");
                } else {
                    readyGo(ShenQingDaiLIActivity.class);
                }
                break;
            // The agent center, dividend records and performance statistics follow one pattern:
            // blAgent "1" opens the feature, "2" shows the pending toast and anything else opens
            // ShenQingDaiLIActivity.
            case R.id.me_daili_center:
                if (blAgent.equals("1")) {
                    readyGo(DaiLiCenterActivity.class);
                } else if (blAgent.equals("2")) {
                    ToastUtils.showShortToast(context, "申请中");
                } else {
                    readyGo(ShenQingDaiLIActivity.class);
                }
                break;
            case R.id.me_fenhong:
                if (blAgent.equals("1")) {
                    readyGo(FenHongJiLuActivity.class);
                } else if (blAgent.equals("2")) {
                    ToastUtils.showShortToast(context, "申请中");
                } else {
                    readyGo(ShenQingDaiLIActivity.class);
                }
                break;
            case R.id.me_yejitongji:
                if (blAgent.equals("1")) {
                    readyGo(PerformanceStatisticsActivity.class);
                } else if (blAgent.equals("2")) {
                    ToastUtils.showShortToast(context, "申请中");
                } else {
                    readyGo(ShenQingDaiLIActivity.class);
                }
                break;
            // Both merchant entries open MyStroesActivity only for blShop "1". For any value other
            // than "1" or "2", they open ShenQingDaiLIActivity2 instead.
            case R.id.me_shangjiaruzhu:
                if (blShop.equals("1")) {
                    readyGo(MyStroesActivity.class);
                } else if (blShop.equals("2")) {
                    ToastUtils.showShortToast(context, "申请中");
                } else {
                    readyGo(ShenQingDaiLIActivity2.class);
                }
                break;
            case R.id.me_mystore:
                if (blShop.equals("1")) {
                    readyGo(MyStroesActivity.class);
                } else if (blShop.equals("2")) {
                    ToastUtils.showShortToast(context, "申请中");
                } else {
                    readyGo(ShenQingDaiLIActivity2.class);
                }

                break;
            case R.id.me_xiaofei_jifen:
                // The payment status is checked only for merchants. jhstatus "0" opens
                // ShenQingDaiLIActivity3, "1" and "2" show toasts, and any other value, including
                // the initial "", does nothing.
                if (blShop.equals("1")) {
                    if (jhstatus.equals("0")) {
                        readyGo(ShenQingDaiLIActivity3.class);
                    } else if (jhstatus.equals("1")) {
                        ToastUtils.showShortToast(context, "您已通过聚合支付");
                    } else if (jhstatus.equals("2")) {
                        ToastUtils.showShortToast(context, "聚合支付申请中");
                    }
                } else if (blShop.equals("2")) {
                    ToastUtils.showShortToast(context, "申请中");
                } else {
                    readyGo(ShenQingDaiLIActivity2.class);
                }

                break;
            case R.id.me_caifu_jifen:
                readyGo(CaiFuJiFenActivity.class);
                break;
            case R.id.me_pingtai_liuyan:
                readyGo(LiuYanActivity.class);
                break;
            case R.id.ll_kefu_list:
                // null or "0" opens the franchise page, "1" and "2" show toasts, and "" or any
                // other code matches no branch.
                if (blAreaAgent == null || blAreaAgent.equals("0")) {
                    readyGo(JiaMengShangActivity.class);
                } else if (blAreaAgent.equals("1")) {
                    ToastUtils.showShortToast(context, "您已是加盟商");
                } else if (blAreaAgent.equals("2")) {
                    ToastUtils.showShortToast(context, "申请中");
                }
                break;
            case R.id.me_shengjihuiyuan:
                readyGo(ShengJiChuangKeNewActivity.class);
                break;
            case R.id.me_pingtai_hezuo_ll:
                // Only blAgent "0" opens the cooperation page. The initial "" and any code other
                // than "0", "1" or "2" leave the tap without effect.
                if (blAgent.equals("0")) {
                    readyGo(PingTaiHeZuoActivity.class);
                } else if (blAgent.equals("1")) {
                    ToastUtils.showShortToast(context, "您已是代理商");
                } else if (blAgent.equals("2")) {
                    ToastUtils.showShortToast(context, "申请中");
                }
                break;
            default:
                break;
        }


    }

    /**
     * Builds a centered, cancelable dialog from dialog_personal and shows promoteurl encoded as a
     * QR image 230dp wide, converted to pixels for the screen. When MyApplication.createQRCode
     * throws WriterException, only the stack trace is printed and the dialog is never shown.
     */
    private void initWindow() {
        Dialog mCameraDialog = new Dialog(getActivity(), R.style.ActionSheetDialogStyle);
        View v = View.inflate(getActivity(), R.layout.dialog_personal, null);
        mCameraDialog.setContentView(v);
        // The iv field is overwritten with the image view of the dialog built most recently.
        iv = (ImageView) v.findViewById(R.id.iv_erweima);
        Bitmap bitmap = null;
        try {
            bitmap = MyApplication.createQRCode(promoteurl, DensityUtil.dip2px(getActivity(), 230));
            iv.setImageBitmap(bitmap);

            mCameraDialog.setCancelable(true);
            Window w = mCameraDialog.getWindow();
            w.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = w.getAttributes();
            w.setAttributes(lp);
            mCameraDialog.show();
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets BaseFragment build the root view, then binds the annotated fields to that root again
     * and keeps this binding in unbinder2.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder2 = ButterKnife.bind(this, rootView);
        return rootView;
    }
}
