/*
 * A message tab that hosts the IM conversation list in a child fragment. Next to it are a list of
 * platform customer-service contacts fetched from the server and entries for conversation search,
 * the friends screen and an online customer-service chat. initContentView inflates and wires the
 * views, initView requests the contact list, and initLogic adds the conversation list fragment
 * into rong_container. Contacts are kept in the lists field, which the adapter receives and which
 * item clicks index by position to start a private chat. The unbinder obtained in onCreateView is
 * released in onDestroyView.
 */
package com.weltedor.quanquanwang.ui.rongyun;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.base.adev.fragment.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.shejiao.MyFriendsActivity;
import com.weltedor.quanquanwang.ui.wode.adapter.KeFuListAdapter;
import com.weltedor.quanquanwang.ui.wode.bean.kefulistBean;
import com.weltedor.quanquanwang.util.HttpUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.CSCustomServiceInfo;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ConversationFragment extends BaseFragment {
    @BindView(R.id.kefu_rv)
    RecyclerView kefuRv;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    Unbinder unbinder;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_liaotian)
    TextView tvLiaotian;
    @BindView(R.id.tv_title_sousuo)
    TextView tvTitleSousuo;
    @BindView(R.id.pingtai_kefu_ll)
    LinearLayout pingtaiKefuLl;
    @BindView(R.id.rong_container)
    FrameLayout rongContainer;
    private KeFuListAdapter adpater;
    /**
     * Holds the contact data. After each successful fetch it is replaced in place and handed to
     * the adapter, and click positions index into it.
     */
    private ArrayList<kefulistBean.DataBean> lists = new ArrayList<>();

    public static ConversationFragment newInstance(Bundle args) {
        ConversationFragment fragment = new ConversationFragment();
        // A null bundle leaves the fragment without arguments.
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    protected View initContentView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        view = layoutInflater.inflate(R.layout.conversatio_fragment, viewGroup, false);
        ButterKnife.bind(this, view);
        tvTitleSousuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 搜索会话详细
                Intent intent = new Intent(getActivity(), SearchConversationsActivity.class);
                startActivity(intent);
            }
        });
        TextView tv_liaotian = (TextView) view.findViewById(R.id.tv_liaotian);
        tv_liaotian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginModle loginModle = MyApplication.getLogin();
                // The friends screen needs a logged-in user, so without a saved login only a toast
                // appears.
                if (loginModle != null) {
                    readyGo(MyFriendsActivity.class);
                } else {
                    showShortToast("未登录");
                }
            }
        });

        kefuRv.setLayoutManager(new LinearLayoutManager(context));
        adpater = new KeFuListAdapter(context);
        kefuRv.setAdapter(adpater);
        adpater.openLoadAnimation();
        adpater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Starts a private chat with the contact's IM id and uses the contact's name as
                // the chat title.
                RongIM.getInstance().startPrivateChat(context, lists.get(position).getKefuRongyunId(), lists.get(position).getKefuName());
            }
        });
        return view;
    }

    private void initData() {
        LoginModle login = MyApplication.getLogin();
        // Without a saved login, no request is made and the contact list stays empty.
        if (login != null) {
            HttpUtils httpUtils = new HttpUtils("https://www.app-server.example/app/platform/platformKeFu") {

                @Override
                public void onError(Call call, Exception e, int id) {
                    showShortToast(R.string.wangluoyichang);
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e("平台客服", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        boolean status = jsonObject.getBoolean("success");
                        if (status) {
                            kefulistBean bean = new Gson().fromJson(response, kefulistBean.class);
                            // Clearing before adding replaces the earlier contacts, so repeated
                            // fetches do not duplicate entries.
                            lists.clear();
                            lists.addAll(bean.getData());
                            // setNewData receives the same lists object, so the adapter and the
                            // click handler work on one list.
                            adpater.setNewData(lists);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };

            // Each parameter checks the saved login again and falls back to an empty string, while
            // the values themselves come from login, read at the start.
            httpUtils.addParam("id", MyApplication.getLogin() == null ? "" : login.getId());
            httpUtils.addParam("city", MyApplication.getLogin() == null ? "" : login.getCity());
            httpUtils.addParam("loginName", MyApplication.getLogin() == null ? "" : login.getLoginname());
            httpUtils.addParam("token", MyApplication.getLogin() == null ? "" : login.getToken());
            httpUtils.clicent();
        }
    }

    private MyConversationListFragment conversationListFragment;

    @Override
    protected void initView(View view) {
        initData();
    }

    void setConversationView() {
        // Each call adds a new child fragment to rong_container; it is reached from initLogic.
        conversationListFragment = new MyConversationListFragment();
        Uri uri = Uri.parse("rong://" + MyApplication.instance.getpackageName().toString()).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") //设置私聊会话是否聚合显示
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")//群组
                .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "true")//系统通知
                .build();
        conversationListFragment.setUri(uri);
        // The child fragment manager ties the list's lifecycle to this fragment.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.rong_container, conversationListFragment);
        transaction.commit();
    }

    @Override
    protected void initLogic() {
        setConversationView();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder kept here is the one released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields, so nothing may use them once the view is
        // destroyed.
        unbinder.unbind();
    }

    @OnClick(R.id.pingtai_kefu_ll)
    public void onViewClicked() {
        // Opens the customer-service chat with the fixed service id, a fixed title and service
        // info that carries a nickname.
        CSCustomServiceInfo csInfo = new CSCustomServiceInfo.Builder().nickName("融云").build();
        String id = "YOUR_KEFU_ID";//这里输入要咨询的客服id
        RongIM.getInstance().startCustomerServiceChat(getActivity(), id, "在线客服", csInfo);
    }


}
