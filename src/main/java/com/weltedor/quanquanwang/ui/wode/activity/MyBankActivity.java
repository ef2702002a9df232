/*
 * Lists the member's bound bank cards, opens the card-binding screen, and unbinds a card after a
 * confirmation dialog. getMemberCards() loads the list from the server in initLogic() and again in
 * onResume(), and builds a fresh BankcardAdapter over bankCardList each time it succeeds. After a
 * successful unbind, unbindMemberCard() removes the card from the local list instead of reloading.
 * Both requests send the id, loginName and token from MyApplication.getLogin().
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.base.adev.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.ui.fujin.view.FullyLinearLayoutManager;
import com.weltedor.quanquanwang.ui.wode.adapter.BankcardAdapter;
import com.weltedor.quanquanwang.ui.wode.bean.MyBankCardListBean;
import com.weltedor.quanquanwang.util.DialogUtil;
import com.weltedor.quanquanwang.util.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class MyBankActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_card_list)
    RecyclerView rvCardList;
    @BindView(R.id.rl_bind)
    RelativeLayout rlBind;
    private BankcardAdapter adapter;
    /**
     * Shared by the adapter and unbindMemberCard, and refilled in place on each successful load.
     */
    private List<MyBankCardListBean.Data> bankCardList = new ArrayList<>();
    Context mContext;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_mybankcard);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {

    }

    /**
     * Reloading here brings in cards bound in BindBanKCardActivity once that screen closes.
     */
    @Override
    protected void onResume() {
        getMemberCards();
        super.onResume();
    }

    @Override
    protected void initLogic() {
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(this);
        rvCardList.setLayoutManager(linearLayoutManager);
        getMemberCards();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @OnClick({R.id.iv_back, R.id.rl_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_bind:
                Intent intent = new Intent(this, BindBanKCardActivity.class);

                startActivity(intent);
                break;
        }
    }

    /**
     * On success this replaces bankCardList and attaches a new adapter. On failure it toasts the
     * server message. In either case, a message equal to R.string.codes also calls
     * MyApplication.openLoginPw. adapter stays null until the first successful load.
     */
    private void getMemberCards() {
        HttpUtils utils = new HttpUtils("https://app.example/quanquanwang/app/personal/getMemberCards") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(MyBankActivity.this, getString(R.string.wangluoyichang));
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("获取我的银行卡列表", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean status = jsonObject.getBoolean("success");
                    if (status) {
                        MyBankCardListBean bean = new Gson().fromJson(response, MyBankCardListBean.class);

                        bankCardList.clear();
                        bankCardList.addAll(bean.getData());
                        // A new adapter is created on every successful load rather than reusing
                        // the previous one.
                        adapter = new BankcardAdapter(MyBankActivity.this, bankCardList);
                        rvCardList.setAdapter(adapter);
                        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                switch (view.getId()) {

                                }
                            }
                        });
                        // This second registration replaces the empty one above, so a click on any
                        // child view of a row opens the delete dialog for that row.
                        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                                new DialogUtil(MyBankActivity.this, "提示", "确定",
                                        "确定要删除？", new DialogUtil.setOnDialogClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        unbindMemberCard(position);
                                    }
                                });
                            }
                        });

                    }else {
                        ToastUtils.showShortToast(MyBankActivity.this,jsonObject.getString("message"));
                    }
                    if (jsonObject.getString("message").equals(getString(R.string.codes))){
                        MyApplication.openLoginPw(context);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        utils.addParam("id", MyApplication.getLogin().getId());
        utils.addParam("loginName", MyApplication.getLogin().getLoginname());
        utils.addParam("token", MyApplication.getLogin().getToken());
        utils.clicent();

    }

    /**
     * The card id is captured when the user confirms. The response later removes the card by that
     * id rather than by position, because a reload from onResume() may refill bankCardList while
     * the request is pending. For example, a card that was at position 2 could by then sit at
     * position 1.
     */
    private void unbindMemberCard(final int position) {
        final String cardId = bankCardList.get(position).getCardId();
        HttpUtils utils = new HttpUtils("https://app.example/quanquanwang/app/personal/unbindMemberCard") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(MyBankActivity.this, getString(R.string.wangluoyichang));
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("解绑银行卡", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean status = jsonObject.getBoolean("success");
                    // The message is shown, or passed to openLoginPw, before success is checked,
                    // so it appears for both outcomes.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))){
                        MyApplication.openLoginPw(context);
                    }else {
                        ToastUtils.showShortToast(MyBankActivity.this,jsonObject.getString("message"));
                    }
                    if (status) {
                        // Only the first card with a matching id is removed. adapter is non-null
                        // here because this path starts from one of its rows.
                        for (int i = 0; i < bankCardList.size(); i++) {
                            if (cardId.equals(bankCardList.get(i).getCardId())) {
                                bankCardList.remove(i);
                                break;
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        utils.addParam("id", MyApplication.getLogin().getId());
        utils.addParam("loginName", MyApplication.getLogin().getLoginname());
        utils.addParam("token", MyApplication.getLogin().getToken());

        utils.addParam("cardId", bankCardList.get(position).getCardId());
        utils.clicent();

    }
}
