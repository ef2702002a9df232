/*
 * Collects a franchise application (company name, a province/city/district from a three-level
 * picker, detail address, phone and optional email) and posts it to the server. At creation
 * initJsonData parses the area JSON string resource into three index-aligned lists, which openCity
 * hands to the picker. The picker callback writes the chosen names into tvAddress1 and the area
 * numbers into provinceId, cityId and districtId. Submit checks the required fields in order and
 * only then calls toApplyagent22, which reads those same fields and codes into the request.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.content.Context;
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
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.wode.bean.GaincityBean;
import com.weltedor.quanquanwang.util.HttpUtils;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 加盟商 （加盟经理）
 */
public class JiaMengShangActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_hezuo_name1)
    EditText etHezuoName1;
    @BindView(R.id.tv_address1)
    TextView tvAddress1;
    @BindView(R.id.shop_address_ll1)
    LinearLayout shopAddressLl1;
    @BindView(R.id.et_address_detail1)
    EditText etAddressDetail1;
    @BindView(R.id.et_phonenum1)
    EditText etPhonenum1;
    @BindView(R.id.et_emailNum1)
    EditText etEmailNum1;
    @BindView(R.id.btn_tijiao1)
    Button btnTijiao1;
    /**
     * Area codes of the last picker choice; they change only in the picker callback, so if no
     * choice was made they are sent as empty strings.
     */
    String provinceId = "", cityId = "", districtId = "";
    /**
     * Provinces; options2Items.get(i) holds the cities of province i and
     * options3Items.get(i).get(c) the districts of city c in province i, so all three lists must
     * stay aligned on the same indexes.
     */
    private ArrayList<GaincityBean.DataBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<GaincityBean.DataBean.CitysBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<GaincityBean.DataBean.CitysBean.DistsBean>>> options3Items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jia_meng_shang);
        // Binding must happen before any field view is touched; initJsonData then fills the picker
        // lists once, before the address row can be tapped.
        ButterKnife.bind(this);
        initJsonData();
    }

    @Override
    protected void initView() {
        
    }

    @Override
    protected void initLogic() {

    }

    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    @Override
    protected void initContentView(Bundle bundle) {

    }
    
    /**
     * Single handler for the three bound clickable views, dispatching on view id.
     */
    @OnClick({R.id.iv_back,R.id.shop_address_ll1,R.id.btn_tijiao1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.shop_address_ll1:
                openCity();
                break;
            case R.id.btn_tijiao1:
                // Fields are checked in order and only the first empty one is reported; email is
                // never checked, and the address text is not trimmed because it comes from the
                // picker.
                if(TextUtils.isEmpty(etHezuoName1.getText().toString().trim()))
                    showShortToast("请填写公司名称");
                else if(TextUtils.isEmpty(tvAddress1.getText().toString()))
                    showShortToast("请选择店铺地址");
                else if(TextUtils.isEmpty(etAddressDetail1.getText().toString().trim()))
                    showShortToast("请填写详细地址");
                else if(TextUtils.isEmpty(etPhonenum1.getText().toString().trim()))
                    showShortToast("请输入联系电话");
                else toApplyagent22();
                break;
        }
    }

    /**
     * 城市加盟
     */
    private void toApplyagent22() {
        // Supplies the id and token sent with the application.
        LoginModle loginModle=MyApplication.getLogin();
        // The progress HUD is hidden in both callbacks below, so it never stays up after the
        // request returns.
        MyApplication.mSVProgressHUDShow(this, "提交中");
        HttpUtils httpUtils = new HttpUtils("https://www.league-service.example/api/app/agent/applyAreaAgent") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
                MyApplication.mSVProgressHUDHide();
                Log.e("请城市加盟", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("请城市加盟", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A message equal to the codes string resource opens the login screen instead
                    // of a toast. The success flag is checked separately, so a successful reply
                    // shows its message and then closes this screen. A reply without these keys
                    // throws JSONException, which is only printed, leaving the screen open.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    } else {
                        showShortToast(jsonObject.getString("message"));
                    }
                    if (jsonObject.getBoolean("success")) {
                        JiaMengShangActivity.this.finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // companyName and trueName both take the company name field; bussNumber and bussLicense
        // are always sent empty.
        httpUtils.addParam("id", loginModle.getId());
        httpUtils.addParam("token", loginModle.getToken());
        httpUtils.addParam("companyName",etHezuoName1.getText().toString().trim());
        httpUtils.addParam("site", tvAddress1.getText().toString());
        httpUtils.addParam("detail",etAddressDetail1.getText().toString().trim());
        httpUtils.addParam("bussNumber","");
        httpUtils.addParam("bussLicense","");
        httpUtils.addParam("agentPhone",etPhonenum1.getText().toString().trim());
        httpUtils.addParam("agentEmail",etEmailNum1.getText().toString().trim());
        httpUtils.addParam("trueName",etHezuoName1.getText().toString().trim());
        httpUtils.addParam("provCd",provinceId);
        httpUtils.addParam("cityCd",cityId);
        httpUtils.addParam("distCd",districtId);
        httpUtils.clicent();
    }

    /**
     * Shows the three-level area picker over the lists built in initJsonData.
     */
    private void openCity() {
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard so it does not cover the picker.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getAreaNm()
                        + options2Items.get(options1).get(option2).getAreaNm()
                        + options3Items.get(options1).get(option2).get(options3).getAreaNm();
                tvAddress1.setText(tx);
                provinceId = options1Items.get(options1).getAreaNo();
                cityId = options2Items.get(options1).get(option2).getAreaNo();
                districtId = options3Items.get(options1).get(option2).get(options3).getAreaNo();
                Log.e("cityNo2", provinceId + "     " + cityId + "    " + districtId);
            }
        })
                .setSubCalSize(15)
                .setSubmitColor(ContextCompat.getColor(this, R.color.orange))
                .setCancelColor(ContextCompat.getColor(this, R.color.text_33))
                .build();
        // The three lists must have matching shapes or the picker can index past a list end.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Runs once from onCreate; appends to the lists, so a second call would duplicate every
     * province.
     */
    private void initJsonData() {//解析数据

        //从字符串资源中读取地区json数据
        GaincityBean gaincityBean =new Gson().fromJson(getString(R.string.MecArea), GaincityBean.class);
        // The whole area tree comes from one JSON string resource parsed by Gson; getData must not
        // be null or addAll throws.
        options1Items.addAll(gaincityBean.getData());

        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            ArrayList<GaincityBean.DataBean.CitysBean> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<GaincityBean.DataBean.CitysBean.DistsBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            for (int c = 0; c < options1Items.get(i).getCitys().size(); c++) {//遍历该省份的所有市
                // Each city is copied with only its number, name and type; its districts go into
                // options3Items instead.
                GaincityBean.DataBean.CitysBean cityListBean = new GaincityBean.DataBean.CitysBean();
                String CityName = options1Items.get(i).getCitys().get(c).getAreaNm();//添加城市
                String CityId=options1Items.get(i).getCitys().get(c).getAreaNo();
                String Cityty=options1Items.get(i).getCitys().get(c).getAreaTy();
                cityListBean.setAreaNo(CityId);
                cityListBean.setAreaNm(CityName);
                cityListBean.setAreaTy(Cityty);
                CityList.add(cityListBean);
                //该省的所有市的全部地区列表（第三极）
                ArrayList<GaincityBean.DataBean.CitysBean.DistsBean> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (options1Items.get(i).getCitys().get(c).getDists() == null||options1Items.get(i).getCitys().get(c).getDists().size() == 0) {
                    GaincityBean.DataBean.CitysBean.DistsBean countyListBean=new GaincityBean.DataBean.CitysBean.DistsBean();
                    countyListBean.setAreaNm("");
                    countyListBean.setAreaNo("");
                    countyListBean.setAreaTy("");
                    City_AreaList.add(countyListBean);
                } else {
                    for (int d = 0; d < options1Items.get(i).getCitys().get(c).getDists().size(); d++) {//添加该城市所有地区数据
                        String AreaName = options1Items.get(i).getCitys().get(c).getDists().get(d).getAreaNm();
                        String AreaId=options1Items.get(i).getCitys().get(c).getDists().get(d).getAreaNo();
                        String Areaty=options1Items.get(i).getCitys().get(c).getDists().get(d).getAreaTy();
                        GaincityBean.DataBean.CitysBean.DistsBean countyListBean=new GaincityBean.DataBean.CitysBean.DistsBean();
                        countyListBean.setAreaNo(AreaId);
                        countyListBean.setAreaNm(AreaName);
                        countyListBean.setAreaTy(Areaty);
                        City_AreaList.add(countyListBean);
                    }
                }
                // One district list per city, in the same order as CityList, keeping
                // options3Items.get(i).get(c) aligned with options2Items.get(i).get(c).
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
    }

}
