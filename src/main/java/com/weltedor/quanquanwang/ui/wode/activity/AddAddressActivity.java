/*
 * Collects a new delivery address (receiver name, phone, region and detail address), submits it to
 * the server, and hands the entered values back to the calling screen. When the screen is created,
 * an area JSON string from resources is flattened into three parallel lists. Those lists feed the
 * three-level options picker that opens from the region row, and the picked names are joined into
 * the region label. Confirm runs the checks in a fixed order; only when every check passes does it
 * disable the button and post the form together with the session id, login name and token. A
 * successful reply sets result code 1 with the values as extras and finishes, while a failure or
 * network error re-enables the button.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.base.adev.utils.ToastUtils;
import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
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
import com.weltedor.quanquanwang.ui.wode.bean.GaincityBean;
import com.weltedor.quanquanwang.util.HttpUtils;
import com.weltedor.quanquanwang.util.PhoneFormatCheckUtils;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also acts as the bottom address selector's selection, close and position listener; those
 * callbacks store codes and positions in fields and write the joined names into the address label.
 */
public class AddAddressActivity extends BaseActivity implements OnAddressSelectedListener, AddressSelector.OnDialogCloseListener, AddressSelector.onSelectorAreaPositionListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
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
    @BindView(R.id.btn_queren)
    TextView btnQueren;
    @BindView(R.id.et_details_address)
    EditText etDetailsAddress;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.rb_moren)
    CheckBox rbMoren;
    @BindView(R.id.address)
    TextView address;

    /**
     * Dismissed by dialogclose and onAddressSelected, each of which checks it for null first.
     */
    private BottomDialog dialog;
    /**
     * Filled by onAddressSelected, with "" for any level the selector passes as null.
     */
    private String provinceCode, cityCode, countyCode, streetCode;
    /**
     * Holds the last joined name set by ShowPickView or onAddressSelected; openCity builds its own
     * local region and does not change this field.
     */
    private String region = "";
    /**
     * Set from the options picker's selected province, city and district; the district id is ""
     * when the chosen city had no districts.
     */
    String provinceId = "";
    String cityId = "";
    String districtId = "";
    /**
     * Indexes last reported by the selector through selectorAreaPosition.
     */
    private int provincePosition;
    private int cityPosition;
    private int countyPosition;
    private int streetPosition;

    //地址一级菜单
    private ArrayList<GaincityBean.DataBean> options1Items = new ArrayList<>();
    //地址二级菜单
    private ArrayList<ArrayList<GaincityBean.DataBean.CitysBean>> options2Items = new ArrayList<>();
    //地址三级联动
    private ArrayList<ArrayList<ArrayList<GaincityBean.DataBean.CitysBean.DistsBean>>> options3Items = new ArrayList<>();

    @Override
    protected void initView() {

    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, because binding finds the views in it;
        // initJsonData runs afterwards so the picker lists are full before any click.
        setContentView(R.layout.activity_addaddress);
        ButterKnife.bind(this);
        initJsonData();
    }

    /**
     * Builds the picker data so that options1Items[i], options2Items[i] and options3Items[i][c]
     * all describe the same province and city. For example, a province with two cities, the first
     * having three districts and the second none, gives options2Items[i] of size 2 and
     * options3Items[i] = [[d1, d2, d3], [blank]].
     */
    private void initJsonData() {
        // The whole area tree comes from the R.string.MecArea string, parsed by Gson.
        GaincityBean bean = new Gson().fromJson(getString(R.string.MecArea), GaincityBean.class);
        options1Items.addAll(bean.getData());
        for (int i = 0; i < options1Items.size(); i++) {
            ArrayList<GaincityBean.DataBean.CitysBean> CityList = new ArrayList<>();
            ArrayList<ArrayList<GaincityBean.DataBean.CitysBean.DistsBean>> Province_AreaList = new ArrayList<>();

            for (int c = 0; c < options1Items.get(i).getCitys().size(); c++) {
                // Each city is copied into a new bean holding only its number, name and type, so
                // options2Items carries flat city entries without their district lists.
                GaincityBean.DataBean.CitysBean cityListBean = new GaincityBean.DataBean.CitysBean();
                String CityName = options1Items.get(i).getCitys().get(c).getAreaNm();
                String CityId = options1Items.get(i).getCitys().get(c).getAreaNo();
                String Cityty = options1Items.get(i).getCitys().get(c).getAreaTy();
                cityListBean.setAreaNo(CityId);
                cityListBean.setAreaNm(CityName);
                cityListBean.setAreaTy(Cityty);
                CityList.add(cityListBean);
                ArrayList<GaincityBean.DataBean.CitysBean.DistsBean> City_AreaList = new ArrayList<>();

                // A city with a null or empty district list still gets one blank entry, so the
                // third picker column always has an item at index 0 and
                // options3Items.get(o1).get(o2).get(0) exists.
                if (options1Items.get(i).getCitys().get(c).getDists() == null || options1Items.get(i).getCitys().get(c).getDists().size() == 0) {
                    GaincityBean.DataBean.CitysBean.DistsBean countyListBean = new GaincityBean.DataBean.CitysBean.DistsBean();
                    countyListBean.setAreaNm("");
                    countyListBean.setAreaNo("");
                    countyListBean.setAreaTy("");
                    City_AreaList.add(countyListBean);

                } else {
                    //地区
                    for (int d = 0; d < options1Items.get(i).getCitys().get(c).getDists().size(); d++) {
                        String AreaName = options1Items.get(i).getCitys().get(c).getDists().get(d).getAreaNm();
                        String AreaId = options1Items.get(i).getCitys().get(c).getDists().get(d).getAreaNo();
                        String Areaty = options1Items.get(i).getCitys().get(c).getDists().get(d).getAreaTy();
                        GaincityBean.DataBean.CitysBean.DistsBean countyListBean = new GaincityBean.DataBean.CitysBean.DistsBean();
                        countyListBean.setAreaNo(AreaId);
                        countyListBean.setAreaNm(AreaName);
                        countyListBean.setAreaTy(Areaty);
                        City_AreaList.add(countyListBean);
                    }
                }
                // Appended in city order, so the inner list at index c belongs to the city at
                // index c of CityList.
                Province_AreaList.add(City_AreaList);
            }
            // Both lists are appended once per province, which keeps their indexes matched with
            // options1Items.
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }
    }

    /**
     * Shows the library city picker; a selection joins the province, city and district names into
     * both the region field and the address label.
     */
    private void ShowPickView() {
        CityPickerView cityPicker = new CityPickerView.Builder(this)
                .textSize(17)
                .title("地址选择")
                .backgroundPop(0xA0000000)
                .titleBackgroundColor("#ffffff")
                .titleTextColor("#000000")
                .backgroundPop(0xA0000000)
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

        cityPicker.show();

        //监听选择点击事件及返回结果
        cityPicker.setOnCityItemClickListener(new CityPickerView.OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                //省份province
                String mProvince = province.getName();
                //城市
                String mCity = city.getName();
                //地区
                String mDistrict = district.getName();
                // Names are joined with no separator, so province "A", city "B" and district "C"
                // give "ABC".
                region = mProvince + mCity + mDistrict;
                address.setText(region);
            }

            @Override
            public void onCancel() {

            }
        });

    }


    @Override
    protected void initLogic() {
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public void dialogclose() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void selectorAreaPosition(int provincePosition, int cityPosition, int countyPosition, int streetPosition) {
        this.provincePosition = provincePosition;
        this.cityPosition = cityPosition;
        this.countyPosition = countyPosition;
        this.streetPosition = streetPosition;

    }

    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {
        provinceCode = province == null ? "" : province.code;
        cityCode = city == null ? "" : city.code;
        countyCode = county == null ? "" : county.code;
        streetCode = street == null ? "" : street.code;
        region = (province == null ? "" : province.name)
                + (city == null ? "" : city.name)
                + (county == null ? "" : county.name)
                + (street == null ? "" : street.name);
        address.setText(region);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @OnClick({R.id.iv_back, R.id.rl_address, R.id.btn_queren})
    public void onViewClicked(View view) {
        // The soft keyboard is hidden before every action, so it is closed before the screen
        // finishes, a picker opens, or a toast appears.
        InputMethodManager imm = (InputMethodManager) AddAddressActivity.this.getSystemService(AddAddressActivity.this.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(ivBack.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_address:
                //初始化选择器
                openCity();
                break;
            case R.id.btn_queren:
                // The checks run in this order and stop at the first failure: receiver is not
                // empty, the trimmed receiver has at least 2 characters, the phone passes
                // PhoneFormatCheckUtils, and the detail address is not empty and within the length
                // range.
                if (!TextUtils.isEmpty(etShouhuoren.getText().toString().trim())){
                    if (etShouhuoren.getText().toString().trim().length()<2){
                        ToastUtils.showShortToast(this,"请将收货人名字在2-15个字符内！");
                    }else{
                        if (etPhonenumber.getText() != null && PhoneFormatCheckUtils.isPhoneLegal(etPhonenumber.getText().toString().trim())) {
                            if (TextUtils.isEmpty(etDetailsAddress.getText().toString().trim())){
                                Toast.makeText(this, "请输入详细地址", Toast.LENGTH_SHORT).show();
                            }else{
                                // This range check uses the untrimmed text, and both bounds are
                                // inclusive: 5 and 60 characters pass, 4 and 61 fail.
                                if ( etDetailsAddress.getText().toString().length()<5 || etDetailsAddress.getText().length()>60){
                                    showShortToast("请输入5-60个字符");
                                }else{
                                    // Blocks repeat taps while the request is pending; onError and
                                    // a non-success reply turn it back on.
                                    btnQueren.setClickable(false);
                                    addMemberAddress();
                                }
                            }

                        } else {
                            Toast.makeText(this, "请输入正确手机号", Toast.LENGTH_SHORT).show();

                        }
                    }
                } else {
                    showShortToast("收货人不能为空");
                }
                break;
        }
    }
    /**
     * Opens the three-level options picker built from the lists that initJsonData prepared.
     */
    private void openCity() {
        InputMethodManager imm = (InputMethodManager) AddAddressActivity.this.getSystemService(AddAddressActivity.this.INPUT_METHOD_SERVICE);
        // Hides the keyboard using the decor view token with flags 0, so the picker is not
        // covered.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String region = options1Items.get(options1).getAreaNm()
                        + options2Items.get(options1).get(option2).getAreaNm()
                        + options3Items.get(options1).get(option2).get(options3).getAreaNm();
                address.setText(region);
                provinceId = options1Items.get(options1).getAreaNo();
                cityId = options2Items.get(options1).get(option2).getAreaNo();
                districtId = options3Items.get(options1).get(option2).get(options3).getAreaNo();

                Log.e("cityNo2", provinceId + "     " + cityId + "    " + districtId);
            }
        }).setSubCalSize(15)
                .setSubmitColor(ContextCompat.getColor(this, R.color.orange))
                .setCancelColor(ContextCompat.getColor(this, R.color.text_33))
                .build();
        // The three lists must stay index-aligned, since the callback reads
        // options3Items.get(options1).get(option2).get(options3).
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();

    }

    /**
     * 添加地址
     */
    private void addMemberAddress() {
        // The session is read from MyApplication; its id, login name and token go along with the
        // form as credentials.
        LoginModle login = MyApplication.getLogin();
        HttpUtils utils = new HttpUtils("https://www.app.example/quanquanwang/app/personal/addMemberAddress") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
                // Re-enables confirm so the user can retry after a network failure.
                btnQueren.setClickable(true);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean status = jsonObject.getBoolean("success");
                    if (status) {
                        showShortToast(jsonObject.getString("message"));
                        // Returns the entered values under the keys receiver, tel, region, address
                        // and defult, with result code 1, to the screen that started this one.
                        Intent intentback = new Intent();
                        intentback.putExtra("receiver", etShouhuoren.getText().toString());
                        intentback.putExtra("tel", etPhonenumber.getText().toString());
                        intentback.putExtra("region", address.getText().toString());
                        intentback.putExtra("address", etDetailsAddress.getText().toString());
                        if (rbMoren.isChecked()) {
                            // "1" marks the new address as the default and "0" does not; the same
                            // rule is used for the doesDefault parameter.
                            intentback.putExtra("defult", "1");
                        } else {
                            intentback.putExtra("defult", "0");
                        }
                        setResult(1, intentback);
                        finish();
                    } else {
                        btnQueren.setClickable(true);
                        // A message equal to R.string.codes sends the user to login; any other
                        // message is shown as a toast.
                        if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                            MyApplication.openLoginPw(context);
                        } else {
                            ToastUtils.showShortToast(context, jsonObject.getString("message"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        utils.addParam("id", login.getId());
        utils.addParam("loginName", login.getLoginname());
        utils.addParam("token", login.getToken());
        utils.addParam("receiver", etShouhuoren.getText().toString().trim());
        utils.addParam("telephone", etPhonenumber.getText().toString().trim());
        // Region is whatever text the address label holds, written by the last picker or selector
        // callback.
        utils.addParam("region", address.getText().toString());
        utils.addParam("address", etDetailsAddress.getText().toString().trim());
        if (rbMoren.isChecked()) {
            utils.addParam("doesDefault", "1");
        } else {
            utils.addParam("doesDefault", "0");
        }
        // Called after every addParam call, so the request carries all of the parameters.
        utils.clicent();
    }


}
