/*
 * Shows a text box and a save button; tapping the button posts the box's text to the member
 * leave-message endpoint, along with the logged-in member's id and token from MyApplication. On
 * success the hosting activity is closed. If the failure message matches the R.string.codes text,
 * the login screen opens instead of a toast. The ButterKnife binding made when the view is
 * inflated is released when the view is destroyed.
 */
package com.weltedor.quanquanwang.ui.wode.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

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

public class LiuYanFragment extends BaseFragment {


    @BindView(R.id.et_liuyan)
    EditText et_liuyan;
    @BindView(R.id.btn_baocun)
    Button btn_baocun;
    Unbinder unbinder;
    View view;

    @Override
    protected View initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_liuyan, container, false);
        // Binds et_liuyan, btn_baocun and the onViewClicked handler; the returned Unbinder is kept
        // so onDestroyView can drop those view references.
        unbinder = ButterKnife.bind(this, view);
        return view;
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in initContentView; ButterKnife clears the bound fields, so
        // they must not be used after this.
        unbinder.unbind();
    }


    @OnClick(R.id.btn_baocun)
    public void onViewClicked() {
        leavingMessage();
    }

    private void leavingMessage() {
        HttpUtils mHttpUtils=new HttpUtils("https://www.shop-app.example/quanquanwang/app/platform/memberLeaveMsg") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(getContext(), "网络异常");
            }

            @Override
            public void onResponse(String response, int id) {
                try{
                    JSONObject jsonObject=new JSONObject(response);
                    boolean isSuccess=jsonObject.getBoolean("success");
                    // Success closes the whole host activity, so the screen disappears after the
                    // toast; the null check covers a response that arrives after the fragment was
                    // detached.
                    if (isSuccess){
                        showShortToast("留言成功");
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }else if (isAdded()) {
                        if (jsonObject.getString("message").equals(getString(R.string.codes))){
                            MyApplication.openLoginPw(context);
                        }else {
                            showShortToast(jsonObject.getString("message"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        mHttpUtils.addParam("id", MyApplication.getLogin().getId());
        mHttpUtils.addParam("token", MyApplication.getLogin().getToken());
        // The text is sent exactly as typed, empty included, since nothing checks its length or
        // content first.
        mHttpUtils.addParam("msg", et_liuyan.getText().toString());
        mHttpUtils.clicent();
    }
}
