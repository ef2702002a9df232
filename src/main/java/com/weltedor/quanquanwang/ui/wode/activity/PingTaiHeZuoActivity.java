/*
 * Lets a logged-in user submit a platform-cooperation application with a company name, a region
 * chosen from a three-level picker, a detailed address, a phone number and an email. When the
 * screen is created, region JSON held in a string resource is parsed into three lists kept aligned
 * by index. The options picker reads those lists, and a selection writes the joined region name
 * into the address view and the three area codes into fields. The submit click checks the required
 * inputs in order, then posts the form through HttpUtils and reacts to the JSON reply.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.lljjcoder.city_20170724.CityPickerView;
import com.lljjcoder.city_20170724.bean.CityBean;
import com.lljjcoder.city_20170724.bean.DistrictBean;
import com.lljjcoder.city_20170724.bean.ProvinceBean;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.wode.bean.GaincityBean;
import com.weltedor.quanquanwang.util.HttpUtils;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class PingTaiHeZuoActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_phonenum)
    EditText etPhonenum;
    @BindView(R.id.et_emailNum)
    EditText etEmailNum;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_hezuo_name)
    EditText etHezuoName;
    @BindView(R.id.iv_faren_shi)
    ImageView ivFarenShi;
    @BindView(R.id.iv_faren_fou)
    ImageView ivFarenFou;
    @BindView(R.id.btn_tijiao)
    Button btnTijiao;
    /**
     * Area codes of the last picker selection, sent as provCd, cityCd and distCd. They stay empty
     * until openCity's picker reports a choice.
     */
    String provinceId = "";
    String cityId = "";
    String districtId = "";
    @BindView(R.id.shop_address_ll)
    LinearLayout shopAddressLl;
    @BindView(R.id.et_address_detail)
    EditText etAddressDetail;
    /**
     * Parallel picker data: options2Items.get(i) holds the cities of province i, and
     * options3Items.get(i).get(c) holds the districts of city c in that province. A province with
     * two cities gives options2Items.get(i) and options3Items.get(i) a size of two each.
     */
    private ArrayList<GaincityBean.DataBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<GaincityBean.DataBean.CitysBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<GaincityBean.DataBean.CitysBean.DistsBean>>> options3Items = new ArrayList<>();

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ping_tai_he_zuo);
        ButterKnife.bind(this);
        // The region lists must be filled here, before any click can open the picker that indexes
        // into them.
        initJsonData();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initLogic() {

    }

    private void initJsonData() {//解析数据

        // The region data is parsed from a bundled string resource with Gson, so no network call
        // is made to build the picker.
        GaincityBean getcityMod = new Gson().fromJson(getString(R.string.MecArea), GaincityBean.class);
        options1Items.addAll(getcityMod.getData());
        //--------------------------------------------------------------------------------添加城市
        //处理二级菜单，就是市名
        for (int i = 0; i < options1Items.size(); i++) {//遍历全部的省份
            // Fresh lists for each province, filled in the city loop and then appended together so
            // that index i lines up across all three lists.
            ArrayList<GaincityBean.DataBean.CitysBean> CityList = new ArrayList<>();//添加城市数据
            ArrayList<ArrayList<GaincityBean.DataBean.CitysBean.DistsBean>> Province_AreaList = new ArrayList<>();//添加城市-地区数据
            for (int c = 0; c < options1Items.get(i).getCitys().size(); c++) {
                // The copy keeps only the code, name and type. District lists are held separately
                // in options3Items, not inside these city beans.
                GaincityBean.DataBean.CitysBean cityListBean = new GaincityBean.DataBean.CitysBean();
                String CityName = options1Items.get(i).getCitys().get(c).getAreaNm();
                String CityId = options1Items.get(i).getCitys().get(c).getAreaNo();
                String Cityty = options1Items.get(i).getCitys().get(c).getAreaTy();
                cityListBean.setAreaNo(CityId);
                cityListBean.setAreaNm(CityName);
                cityListBean.setAreaTy(Cityty);
                CityList.add(cityListBean);
                //--------------------------------------------------------------------------------添加地区
                ArrayList<GaincityBean.DataBean.CitysBean.DistsBean> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                //判断是否包含地区数据
                if (options1Items.get(i).getCitys().get(c).getDists() == null || options1Items.get(i).getCitys().get(c).getDists().size() == 0) {
                    GaincityBean.DataBean.CitysBean.DistsBean countyListBean = new GaincityBean.DataBean.CitysBean.DistsBean();
                    countyListBean.setAreaNm("");
                    countyListBean.setAreaNo("");
                    countyListBean.setAreaTy("");
                    City_AreaList.add(countyListBean);
                } else {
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
                //添加地区数据
                Province_AreaList.add(City_AreaList);
            }
            // Both adds happen in the same iteration, which keeps options2Items and options3Items
            // aligned with options1Items.
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }


    }

    /**
     * Builds a CityPickerView that uses the library's own province, city and district beans. Its
     * callback sets only the address text and leaves the stored area codes unchanged.
     */
    private void ShowPickView() {// 弹出选择器
        CityPickerView cityPicker = new CityPickerView.Builder(this).textSize(17).title("地址选择").backgroundPop(0xa0000000).titleBackgroundColor("#ffffff").titleTextColor("#000000").backgroundPop(0xa0000000).confirTextColor("#000000").cancelTextColor("#000000").textColor(Color.parseColor("#000000")).provinceCyclic(false).cityCyclic(false).districtCyclic(false).visibleItemsCount(7).itemPadding(10).onlyShowProvinceAndCity(false).build();
        cityPicker.show();
        //监听选择点击事件及返回结果
        cityPicker.setOnCityItemClickListener(new CityPickerView.OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                //省份province,城市city,地区district
                String mProvince = province.getName();
                String mCity = city.getName();
                String mDistrict = district.getName();
                // Names are joined with no separator, so the province, city and district read as
                // one string.
                String address = mProvince + mCity + mDistrict;
                tvAddress.setText(address);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void openCity() {//隐藏键盘并弹出省市区选择器
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        // The keyboard is hidden first so that the bottom picker is not covered by it.
        imm.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0); // 强制隐藏键盘

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(PingTaiHeZuoActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String region = options1Items.get(options1).getAreaNm() + options2Items.get(options1).get(option2).getAreaNm() + options3Items.get(options1).get(option2).get(options3).getAreaNm();
                tvAddress.setText(region);
                // The codes are read from the same indices as the names, so the text and the
                // submitted codes describe the same region.
                provinceId = options1Items.get(options1).getAreaNo();
                cityId = options2Items.get(options1).get(option2).getAreaNo();
                districtId = options3Items.get(options1).get(option2).get(options3).getAreaNo();
                Log.e("cityNo2", provinceId + "     " + cityId + "    " + districtId);
            }
        }).setSubCalSize(15)
                .setSubmitColor(ContextCompat.getColor(this, R.color.orange))
                .setCancelColor(ContextCompat.getColor(this, R.color.text_33))
                .build();
        // The three lists are passed together, and the picker links the columns by index, which is
        // why they must stay aligned.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    @OnClick({R.id.iv_back, R.id.shop_address_ll, R.id.btn_tijiao})
    public void onViewClicked(View view) {
        // Back closes the screen, the address row opens the region picker, and submit validates
        // and sends the form.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.shop_address_ll:
                openCity();
                break;
            case R.id.btn_tijiao:
                // The checks run in order, and the first empty field shows its toast and stops the
                // submit. The email is not checked and may be sent empty. The address text is
                // tested without trimming.
                if (TextUtils.isEmpty(etHezuoName.getText().toString().trim())) {
                    showShortToast("请填写公司名称");
                    return;
                }
                if (TextUtils.isEmpty(tvAddress.getText().toString())) {
                    showShortToast("请选择店铺地址");
                    return;
                }
                if (TextUtils.isEmpty(etAddressDetail.getText().toString().trim())) {
                    showShortToast("请填写详细地址");
                    return;
                }
                if (TextUtils.isEmpty(etPhonenum.getText().toString().trim())) {
                    showShortToast("请输入联系电话");
                    return;
                }
               toApplyagent22();
                break;
        }

    }

    /**
     * Posts the application for the logged-in user. A progress HUD is shown before sending and
     * hidden in both the error and the response callbacks.
     */
    private void toApplyagent22() {//申请平台合作 详细信息
        Log.e("平台合作add", tvAddress.getText().toString());
        LoginModle login = MyApplication.getLogin();
        MyApplication.mSVProgressHUDShow(this, "提交中");
        HttpUtils utils = new HttpUtils("https://api.example/app/agent/toApplyAgent") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
                MyApplication.mSVProgressHUDHide();
                Log.e("平台合作", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("平台合作", tvAddress.getText().toString());
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A message equal to the codes string opens the login-password screen, and any
                    // other message is shown as a toast. The success flag is checked separately,
                    // so the screen closes whenever success is true, even after the login
                    // redirect. A missing key throws JSONException, which is printed, and the HUD
                    // is already hidden by then.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    } else {
                        showShortToast(jsonObject.getString("message"));
                    }
                    if (jsonObject.getBoolean("success")) {
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // The id and token come from the stored login and go with every request.
        utils.addParam("id", login.getId());
        utils.addParam("token", login.getToken());
        // companyName and trueName are both taken from the same company-name field.
        utils.addParam("companyName", etHezuoName.getText().toString().trim());
        utils.addParam("site", tvAddress.getText().toString());
        utils.addParam("detail", etAddressDetail.getText().toString().trim());
        // The business number and business license are always sent as empty strings.
        utils.addParam("bussNumber", "");
        utils.addParam("bussLicense", "");
        utils.addParam("agentPhone", etPhonenum.getText().toString().trim());
        utils.addParam("agentEmail", etEmailNum.getText().toString().trim());
        utils.addParam("trueName", etHezuoName.getText().toString().trim());
        // These are the area codes saved by openCity's picker callback.
        utils.addParam("provCd", provinceId);
        utils.addParam("cityCd", cityId);
        utils.addParam("distCd", districtId);
        // Starts the request. Its outcome arrives only through the onError and onResponse
        // overrides defined above.
        utils.clicent();
    }
}
