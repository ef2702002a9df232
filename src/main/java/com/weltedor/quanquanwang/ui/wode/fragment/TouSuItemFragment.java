/*
 * Submits one complaint. title, which the "title" argument may replace, labels the name field and
 * its hint. The save button requires both inputs to be filled before complaint() posts them with
 * the logged-in id and token. On success the hosting activity is closed, a message equal to
 * R.string.codes calls MyApplication.openLoginPw, and any other message is shown as a toast.
 */
package com.weltedor.quanquanwang.ui.wode.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.base.adev.fragment.BaseFragment;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.util.HttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描    述: 投诉 (one target): the name of who is complained about and the complaint text. The
 * label comes from argument "title" (店铺名称 when absent).
 */
public class TouSuItemFragment extends BaseFragment {

    @BindView(R.id.tv_dp)
    TextView tvDp;
    @BindView(R.id.et_store_name)
    EditText etStoreName;
    @BindView(R.id.rl_advice)
    RelativeLayout rlAdvice;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.et_tousu)
    EditText etTousu;
    @BindView(R.id.btn_baocun)
    Button btnBaocun;
    Unbinder unbinder;
    String title = "店铺名称";

    @Override
    protected View initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_tousu_item, container, false);
        // Binding here makes the @BindView fields usable in initView. onDestroyView releases them
        // through unbinder.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    protected void initView(View view) {
        tvDp.setText(title);
        etStoreName.setHint("请输入" + title);
        btnBaocun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only empty text is rejected; text made only of spaces passes and is sent.
                if (etStoreName.getText().toString().equals("") || etTousu.getText().toString().equals("")) {
                    showShortToast("请填写完整信息");
                } else {
                    complaint();
                }
            }
        });
    }

    @Override
    protected void initLogic() {

    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        // Expects a non-null bundle. A present but empty title string still replaces the default.
        if (bundle.getString("title") != null) {
            title = bundle.getString("title");
        }
    }

    private void complaint() {
        HttpUtils httpUtils = new HttpUtils("https://www.mall.example/quanquanwang/app/platform/memberTouSu") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A response lacking the success or message key throws JSONException, which is
                    // only printed, so the user sees no feedback.
                    if (jsonObject.getBoolean("success")) {
                        showShortToast("投诉成功");
                        // The reply can arrive after the fragment is detached, in which case
                        // getActivity is null and nothing is finished.
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    } else if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    } else {
                        showShortToast(jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // MyApplication.getLogin() must be non-null here. shopName always carries the name field's
        // text, whatever label title gave it.
        httpUtils.addParam("id", MyApplication.getLogin().getId());
        httpUtils.addParam("token", MyApplication.getLogin().getToken());
        httpUtils.addParam("shopName", etStoreName.getText().toString());
        httpUtils.addParam("msg", etTousu.getText().toString());
        // Sends the request built above. The outcome arrives through onError or onResponse.
        httpUtils.clicent();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
