/*
 * Collects a complaint. Three tabs (shop, agent, platform) restyle their labels and underlines and
 * relabel the name field. The save button checks that both text fields are filled, then
 * complaint() posts the login id, the token, the entered name and the complaint text. Which tab is
 * selected only changes labels and is not among the request parameters. On success the fragment
 * shows a toast and finishes the host activity. On failure, a message equal to R.string.codes
 * opens the login screen, and any other message is shown as a toast.
 */
package com.weltedor.quanquanwang.ui.wode.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.base.adev.fragment.BaseFragment;
import com.base.adev.utils.ToastUtils;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.util.HttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描    述: 投诉
 */

public class TouSuFragment extends BaseFragment {

    @BindView(R.id.tv_dp_name)
    TextView tvDpName;
    @BindView(R.id.et_store_name)
    EditText etStoreName;
    @BindView(R.id.et_tousu)
    EditText etTousu;
    @BindView(R.id.btn_baocun)
    Button btnBaocun;
    Unbinder unbinder;
    @BindView(R.id.rl_advice)
    RelativeLayout rlAdvice;
    @BindView(R.id.dp_tv)
    TextView dpTv;
    @BindView(R.id.dp_line)
    TextView dpLine;
    @BindView(R.id.dianpu_ll)
    LinearLayout dianpuLl;
    @BindView(R.id.dls_tv)
    TextView dlsTv;
    @BindView(R.id.dls_line)
    TextView dlsLine;
    @BindView(R.id.dailishang_ll)
    LinearLayout dailishangLl;
    @BindView(R.id.pt_tv)
    TextView ptTv;
    @BindView(R.id.pt_line)
    TextView ptLine;
    @BindView(R.id.pingtai_ll)
    LinearLayout pingtaiLl;
    @BindView(R.id.line)
    View line;

    @Override
    protected View initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_tousu, container, false);

        // The returned unbinder is kept in a field; the @BindView fields are usable only after
        // this call.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initLogic() {

    }

    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    /**
     * A single handler serves the save button and all three tab containers.
     */
    @OnClick({R.id.btn_baocun, R.id.dianpu_ll, R.id.dailishang_ll, R.id.pingtai_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_baocun:
                //保存
                if (etStoreName.getText().toString().equals("") || etTousu.getText().toString().equals("")) {
                    showShortToast("请填写完整信息");
                } else {
                    complaint();

                }
                break;
            case R.id.dianpu_ll:
                // Only this case changes a container's visibility; the other tabs leave visibility
                // as it is.
                dianpuLl.setVisibility(View.VISIBLE);
                // Each tab case follows the same pattern: the chosen label gets black_light and an
                // orange underline, the other two get text_gray and white underlines, and the name
                // label and hint change to match.
                dpTv.setTextColor(getResources().getColor(R.color.black_light));
                dlsTv.setTextColor(getResources().getColor(R.color.text_gray));
                ptTv.setTextColor(getResources().getColor(R.color.text_gray));
                dpLine.setBackgroundResource(R.color.orange);
                dlsLine.setBackgroundResource(R.color.white);
                ptLine.setBackgroundResource(R.color.white);
                tvDpName.setText("店铺名称");
                etStoreName.setHint("请输入店铺名称");
                break;
            case R.id.dailishang_ll:
                dpTv.setTextColor(getResources().getColor(R.color.text_gray));
                dlsTv.setTextColor(getResources().getColor(R.color.black_light));
                ptTv.setTextColor(getResources().getColor(R.color.text_gray));
                dpLine.setBackgroundResource(R.color.white);
                dlsLine.setBackgroundResource(R.color.orange);
                ptLine.setBackgroundResource(R.color.white);
                tvDpName.setText("代理商名称");
                etStoreName.setHint("请输入代理商名称");
                break;
            case R.id.pingtai_ll:
                dpTv.setTextColor(getResources().getColor(R.color.text_gray));
                dlsTv.setTextColor(getResources().getColor(R.color.text_gray));
                ptTv.setTextColor(getResources().getColor(R.color.black_light));
                dpLine.setBackgroundResource(R.color.white);
                dlsLine.setBackgroundResource(R.color.white);
                ptLine.setBackgroundResource(R.color.orange);
                tvDpName.setText("平台名称");
                etStoreName.setHint("请输入平台名称");
                break;
        }
    }

    private void complaint() {
        // Anonymous HttpUtils subclass: the two overrides receive the result, the addParam calls
        // below fill in the request, and clicent() is called last to send it.
        HttpUtils httpUtils = new HttpUtils("https://shop-server.example/mall/app/platform/memberTouSu") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(getContext(), "网络异常");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // If "success" is missing or not a boolean, this throws a JSONException, which
                    // the catch below only prints, so the user sees no toast.
                    boolean isSuccess = jsonObject.getBoolean("success");
                    if (isSuccess) {
                        showShortToast("投诉成功");
                        // The fragment may be detached by the time the response arrives, so the
                        // activity is finished only if it still exists.
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    } else if (isAdded()) {
                        String codes = jsonObject.getString("message");
                        // A server message equal to the R.string.codes text sends the user to the
                        // login screen instead of being shown.
                        if (codes.equals(getString(R.string.codes))) {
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
        // MyApplication.getLogin() must be non-null here, or building the parameters throws.
        httpUtils.addParam("id", MyApplication.getLogin().getId());
        httpUtils.addParam("token", MyApplication.getLogin().getToken());
        httpUtils.addParam("shopName", etStoreName.getText().toString());
        httpUtils.addParam("msg", etTousu.getText().toString());
        // Invoked only after all four parameters have been added.
        httpUtils.clicent();
    }

}
