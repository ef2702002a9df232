/*
 * Edits an existing shipping address. Its fields are pre-filled from the launching intent's
 * extras. The region can be replaced through a province, city and district picker, and the confirm
 * button posts all fields to updateMemberAddress. On success the edited values and the unchanged
 * position are returned with result code 1, so the caller can update its entry. The class also
 * implements the AddressSelector callbacks, which record area codes and positions and write the
 * region label.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.lljjcoder.city_20170724.CityPickerView;
import com.lljjcoder.city_20170724.bean.CityBean;
import com.lljjcoder.city_20170724.bean.DistrictBean;
import com.lljjcoder.city_20170724.bean.ProvinceBean;
import com.smarttop.library.bean.City;
import com.smarttop.library.bean.County;
import com.smarttop.library.bean.Province;
import com.smarttop.library.bean.Street;
import com.smarttop.library.widget.AddressSelector;
import com.smarttop.library.widget.BottomDialog;
import com.smarttop.library.widget.OnAddressSelectedListener;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.util.HttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 重新编辑(收货地址)
 */

public class EditActivity extends BaseActivity implements OnAddressSelectedListener, AddressSelector.OnDialogCloseListener, AddressSelector.onSelectorAreaPositionListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.et_details_address)
    EditText etDetailsAddress;
    @BindView(R.id.rb_moren)
    CheckBox rbMoren;
    @BindView(R.id.btn_queren)
    TextView btnQueren;
    /**
     * The launching intent; its extras receiver, tel, region, address, addressid, defult and
     * position are read once in initContentView.
     */
    Intent mIntent;
    @BindView(R.id.tv_shouhuoren)
    TextView tvShouhuoren;
    @BindView(R.id.et_shouhuoren)
    EditText etShouhuoren;
    @BindView(R.id.tv_shouji)
    TextView tvShouji;
    @BindView(R.id.et_phonenumber)
    EditText etPhonenumber;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.address)
    TextView address;
    /**
     * addressid is sent back to the server and position is returned to the caller unchanged;
     * defult is "1" when the address is the default one.
     */
    private String addressid;
    private String position;
    private String defult;
    /**
     * Set by both picker callbacks, but submission reads the address TextView rather than this
     * field.
     */
    private String region;
    /**
     * Dismissed in dialogclose and onAddressSelected, and only when it is non-null.
     */
    private BottomDialog dialog;
    /**
     * Area indices recorded by selectorAreaPosition.
     */
    private int provincePosition;
    private int cityPosition;
    private int countyPosition;
    private int streetPosition;
    /**
     * Area codes from onAddressSelected; a level that comes back null is stored as "".
     */
    private String provinceCode;
    private String cityCode;
    private String countyCode;
    private String streetCode;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_editaddress);
        mIntent = getIntent();
        ButterKnife.bind(this);
        // The pre-fill has to run after ButterKnife.bind, because the views are null before
        // binding.
        etShouhuoren.setText(mIntent.getStringExtra("receiver"));
        etPhonenumber.setText(mIntent.getStringExtra("tel"));
        address.setText(mIntent.getStringExtra("region"));
        etDetailsAddress.setText(mIntent.getStringExtra("address"));
        addressid = mIntent.getStringExtra("addressid");
        defult = mIntent.getStringExtra("defult");
        position = mIntent.getStringExtra("position");
        // The checkbox reflects whether the address is the default one: "1" checks it and any
        // other value clears it.
        if (defult.equals("1")) {
            rbMoren.setChecked(true);
        } else {
            rbMoren.setChecked(false);
        }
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

    @OnClick({R.id.iv_back, R.id.rl_address, R.id.btn_queren})
    public void onViewClicked(View view) {
        // Hides the soft keyboard before any of the three clicks is handled.
        InputMethodManager imm =(InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(ivBack.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_address:
                showpick();
                break;
            case R.id.btn_queren:
                // Disabling the button stops a second submission while the request is running;
                // onError and a failed reply enable it again, and on success the screen finishes.
                btnQueren.setClickable(false);
                toUpdateAddress();
                break;
        }
    }

    /**
     * Opens a three-level picker that is not cyclic and shows seven rows; the listener is attached
     * right after show().
     */
    private void showpick() {
        CityPickerView cityPickerView = new CityPickerView.Builder(this)
                .textSize(17)
                .title("地址选择")
                .backgroundPop(0xa0000000)
                .titleBackgroundColor("#ffffff")
                .titleTextColor("#000000")
                .backgroundPop(0xa0000000)
                .confirTextColor("#000000")
                .cancelTextColor("#000000")
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .itemPadding(10)
                .onlyShowProvinceAndCity(false)
                .build();
        cityPickerView.show();
        cityPickerView.setOnCityItemClickListener(new CityPickerView.OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                String mProvince = province.getName();
                String mCity = city.getName();
                String mDistrict = district.getName();
                // The names are joined with no separator: province "A", city "B", district "C"
                // give region "ABC", which replaces the label that is later submitted.
                region = mProvince + mCity + mDistrict;
                address.setText(region);
            }

            @Override
            public void onCancel() {

            }
        });

    }

    /**
     * 修改收货地址
     */
    private void toUpdateAddress() {
        // Sends id, loginName and token from the current login plus the edited fields, and shows a
        // HUD that both callbacks hide.
        final LoginModle login = MyApplication.getLogin();
        MyApplication.mSVProgressHUDShow(context, "提交中...");
        HttpUtils httpUtils = new HttpUtils("https://www.api-server.example/quanquanwang/app/personal/updateMemberAddress") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
                btnQueren.setClickable(true);
                MyApplication.mSVProgressHUDHide();
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean status = jsonObject.getBoolean("success");
                    // The result intent repeats the values as they stand on screen, so the caller
                    // does not need to reload the list.
                    if (status) {
                        showShortToast(jsonObject.getString("message"));
                        Intent intentback = new Intent();
                        intentback.putExtra("position", position);
                        intentback.putExtra("receiver", etShouhuoren.getText().toString());
                        intentback.putExtra("tel", etPhonenumber.getText().toString());
                        intentback.putExtra("region", address.getText().toString());
                        intentback.putExtra("address", etDetailsAddress.getText().toString());
                        if (rbMoren.isChecked()) {
                            intentback.putExtra("defult", "1");
                        } else {
                            intentback.putExtra("defult", "0");
                        }
                        intentback.putExtra("position", position);
                        // The result code is 1, not RESULT_OK (-1), so the caller has to test for
                        // 1.
                        setResult(1, intentback);
                        finish();
                    } else {
                        btnQueren.setClickable(true);
                        // A message equal to R.string.codes opens the login screen; any other
                        // failure shows the server message.
                        if (jsonObject.getString("message").equals(getString(R.string.codes))) {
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
        httpUtils.addParam("id",login.getId());
        httpUtils.addParam("loginName", login.getLoginname());
        httpUtils.addParam("token", login.getToken());
        httpUtils.addParam("addressId", addressid);
        // The receiver, telephone and detail address are trimmed, while the region label is sent
        // as it is displayed.
        httpUtils.addParam("receiver", etShouhuoren.getText().toString().trim());
        httpUtils.addParam("telephone", etPhonenumber.getText().toString().trim());
        httpUtils.addParam("region", address.getText().toString());
        httpUtils.addParam("address", etDetailsAddress.getText().toString().trim());
        // The checkbox maps to doesDefault "1" or "0".
        if (rbMoren.isChecked()) {
            httpUtils.addParam("doesDefault", "1");
        } else {
            httpUtils.addParam("doesDefault", "0");
        }
        httpUtils.clicent();
    }

    @Override
    public void dialogclose() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void selectorAreaPosition(int province, int city, int county, int street) {
        this.provincePosition = province;
        this.cityPosition = city;
        this.countyPosition = county;
        this.streetPosition = street;
    }

    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {
        provinceCode = (province == null ? "" : province.code);
        cityCode = (city == null ? "" : city.code);
        countyCode = (county == null ? "" : county.code);
        streetCode = (street == null ? "" : street.code);
        region = (province == null ? "" : province.name) + (city == null ? "" : city.name) + (county == null ? "" : county.name) + (street == null ? "" : street.name);
        address.setText(region);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
