/*
 * Lets a user reset a forgotten password in two server calls: one requests an SMS code for the
 * entered phone number, the other submits the phone, code and new password. onViewClicked checks
 * the input fields and then calls getSendPasswordCode or setNewpassword. Each of those builds an
 * HttpUtils request whose onResponse parses a JSON object with "success" and "message" fields. A
 * successful code request starts the shared 60-second timer, which keeps the code button disabled
 * until onFinish re-enables it, and onDestroy cancels that timer.
 */
package com.weltedor.quanquanwang.ui.fujin.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.util.HttpUtils;
import com.weltedor.quanquanwang.util.PhoneFormatCheckUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 忘记密码
 */
public class ForgetPwdActivity extends BaseActivity {
	@BindView(R.id.tv_register)
	TextView tvRegister;
	@BindView(R.id.et_phoneNumber)
	EditText etPhoneNumber;
	@BindView(R.id.btn_getNumber)
	Button btnGetNumber;
	@BindView(R.id.et_validate)
	EditText etValidate;
	@BindView(R.id.et_confirmPass)
	EditText etConfirmPass;
	@BindView(R.id.et_password)
	EditText etPassword;
	@BindView(R.id.btn_queding)
	Button btnQueding;
	@BindView(R.id.ll_input)
	LinearLayout llInput;
	LoginModle login = MyApplication.getLogin();

	@Override
	protected void initContentView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_zhaohui_pwd);
		ButterKnife.bind(this);
	}

	@Override
	protected void initView() {
	}

	@Override
	protected void initLogic() {
	}

	@Override
	protected void getBundleExtras(Bundle extras) {
	}


	@OnClick({R.id.btn_queding, R.id.btn_getNumber})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_queding:
				if (TextUtils.isEmpty(etPhoneNumber.getText().toString())) {
					showShortToast("手机号不能为空");
				} else if (TextUtils.isEmpty(etValidate.getText().toString())) {
					showShortToast("密码不能为空");
				} else if (etPassword.getText().toString().length() < 6 || etPassword.getText().toString().length() > 20) {
					showShortToast("请输入6-20位密码");
				} else if (!etPassword.getText().toString().equals(etConfirmPass.getText().toString())) {
					showShortToast("两次密码不一致");
				} else {
					setNewpassword();
				}
				break;
			case R.id.btn_getNumber:
				// The format check runs first, so the empty-number branch below is reached only
				// when isPhoneLegal accepts the text.
				if (!PhoneFormatCheckUtils.isPhoneLegal(etPhoneNumber.getText().toString())) {
					showShortToast("请输入正确的手机号");
				} else if (TextUtils.isEmpty(etPhoneNumber.getText().toString())) {
					showShortToast("手机号不能为空");
				} else {
					//发送验证码
					getSendPasswordCode();
				}
				break;
		}
	}

	/**
	 * 定时器
	 */
	CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
		// l is the remaining time in milliseconds, and integer division shows whole seconds, e.g.
		// 59400 ms displays as "59s".
		@Override
		public void onTick(long l) {
			btnGetNumber.setBackgroundResource(R.drawable.shape_getstring);
			btnGetNumber.setText("获取验证码(" + (l / 1000) + "s)");
		}

		// Runs once 60 * 1000 ms have passed and makes the button usable again so a new code can
		// be requested.
		@Override
		public void onFinish() {
			btnGetNumber.setEnabled(true);
			btnGetNumber.setText("重新获取");
			btnGetNumber.setBackgroundResource(R.drawable.bg_btn_round_orange2);
		}
	};

	@Override
	protected void onDestroy() {
		// Stopping the timer here keeps onTick and onFinish from updating the button after the
		// activity is gone.
		timer.cancel();
		super.onDestroy();
	}

	/**
	 * 验证码获取(忘记密码)
	 */
	private void getSendPasswordCode() {
		HttpUtils utils = new HttpUtils("https://www.app-server.example/quanquanwang/app/member/getSendPasswordCode") {
			@Override
			public void onResponse(String response, int id) {
				try {
					JSONObject jsonObject = new JSONObject(response);
					boolean status = jsonObject.getBoolean("success");
					if (status) {
						btnGetNumber.setBackgroundResource(R.drawable.shape_getstring);
						timer.start();
						// The button stays disabled for the whole countdown, which blocks a second
						// code request until onFinish runs.
						btnGetNumber.setEnabled(false);
						showShortToast("验证码获取成功");
					} else {
						showShortToast(jsonObject.getString("message"));
					}
					// This check runs whether or not "success" was true, so the login screen can
					// open after either toast above.
					if (jsonObject.getString("message").equals(getString(R.string.codes))) {
						MyApplication.openLoginPw(context);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onError(Call call, Exception e, int id) {
				showShortToast(getString(R.string.wangluoyichang));
			}
		};
		// The number is trimmed here, so surrounding spaces never reach the server.
		utils.addParam("telephone", etPhoneNumber.getText().toString().trim());
		utils.clicent();
	}

	/**
	 * 设置新密码(忘记密码)
	 */
	private void setNewpassword() {
		HttpUtils utils = new HttpUtils("https://www.app-server.example/quanquanwang/app/member/setNewpassword") {
			@Override
			public void onResponse(String response, int id) {
				try {
					JSONObject jsonObject = new JSONObject(response);
					boolean status = jsonObject.getBoolean("success");
					// When the message equals the codes resource, the login screen opens and no
					// toast is shown on success. Otherwise a successful message is toasted and the
					// activity finishes. On failure the message is toasted by the else branch
					// below.
					if (jsonObject.getString("message").equals(getString(R.string.codes))) {
						MyApplication.openLoginPw(context);
					} else if (status) {
						showShortToast(jsonObject.getString("message"));
					}
					if (status) {
						finish();
					} else {
						showShortToast(jsonObject.getString("message"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onError(Call call, Exception e, int id) {
				showShortToast(getString(R.string.wangluoyichang));
			}
		};
		utils.addParam("telephone", etPhoneNumber.getText().toString().trim());
		utils.addParam("smsCode", etValidate.getText().toString().trim());
		// The trimmed password is sent, and the server is expected to match it with the code sent
		// to this phone.
		utils.addParam("password", etPassword.getText().toString().trim());
		utils.clicent();
	}
}
