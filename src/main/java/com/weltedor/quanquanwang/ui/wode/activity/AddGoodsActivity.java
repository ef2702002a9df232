/*
 * Runs a form that creates a new shop goods item or edits an existing one, and sends it as a
 * multipart request. onCreate reads shopId and, when a goodsId extra is present, fetches the
 * stored goods so getGoods can backfill the text fields, the picture grid and the SKU rows.
 * Pictures chosen in ImageGridActivity are compressed in onActivityResult and stored either in
 * imgFile1 or as new ImagesBean2 entries in listPics2. A category result calls getProsBySubCatId,
 * whose data feeds the two-level picker that openGuiGePicker uses to fill a row. The submit button
 * validates the fields in a fixed order, then calls goodsEdit when goodsId is set and addgoods
 * otherwise.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.base.adev.activity.BaseActivity;
import com.base.adev.utils.ToastUtils;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.ui.fujin.activity.GoodsclassifyActivity3;
import com.weltedor.quanquanwang.ui.fujin.bean.AddGoodsGuiGeBean;
import com.weltedor.quanquanwang.ui.wode.adapter.AddGoodsAdapter;
import com.weltedor.quanquanwang.ui.wode.adapter.AddGoosPicsAdapter;
import com.weltedor.quanquanwang.ui.wode.adapter.ImageLoaderUtils;
import com.weltedor.quanquanwang.ui.wode.bean.GoodsHuiTianBean;
import com.weltedor.quanquanwang.ui.wode.bean.ImagesBean2;
import com.weltedor.quanquanwang.util.GlideImgManager;
import com.weltedor.quanquanwang.util.HttpUtils;
import com.weltedor.quanquanwang.util.OnItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

/*
填写商品信息页面
 */
public class AddGoodsActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Assigned and configured by initListener; onCreate calls initListener(1), so it is set before
     * any picker result reaches onActivityResult, which changes its selection limit.
     */
    private ImagePicker imagePicker;
    AddGoodsAdapter adapter;//商品属性适配器
    AddGoosPicsAdapter adapterpic;//商品附图适配器

    @BindView(R.id.add_goods_main_pic)
    ImageView addGoodsMainPic;//添加商品主图
    @BindView(R.id.add_goods_class1)
    TextView addGoodsClass1;//一级分类名
    @BindView(R.id.add_goods_class2)
    TextView addGoodsClass2;//二级分类名
    @BindView(R.id.add_goods_class_ll)
    LinearLayout addGoodsClassLl;
    @BindView(R.id.add_goods_class_name2)
    TextView addGoodsClassName2;//商品分类名
    @BindView(R.id.add_goods_name)
    EditText addGoodsName;//商品名称
    @BindView(R.id.add_goods_no)
    EditText addGoodsNo;//商品编号
    @BindView(R.id.add_goods_price)
    EditText addGoodsPrice;//商品价格
    @BindView(R.id.add_goods_kucun)
    EditText addGoodsKucun;//商品库存
    @BindView(R.id.add_goods_shuxing_rv)
    RecyclerView addGoodsShuxingRv;//商品属性
    @BindView(R.id.add_goods_jia)
    TextView addGoodsJia;//添加属性按钮
    @BindView(R.id.add_goods_jian)
    TextView addGoodsJian;//减少属性按钮
    @BindView(R.id.add_goods_pic_rv)
    RecyclerView addGoodsPicRv;//添加商品附图

    /**
     * Rows shown by AddGoodsAdapter. Each row is serialized into the goodsSku parameter through
     * getProId2, getProName2 and getAddPrice. Rows come from the backfill, from the jia button, or
     * from the first attribute in initJsonData.
     */
    List<AddGoodsGuiGeBean.DataBean> list = new ArrayList<>();
    List<ImageItem> listImg = new ArrayList<>();
    List<File> listPics = new ArrayList<>();
    /**
     * Entries with a non-empty path are pictures already stored on the server (from the backfill).
     * Entries with an empty path carry a newly compressed file. goodsEdit relies on this split to
     * choose between oldSecPics and secPics.
     */
    List<ImagesBean2> listPics2 = new ArrayList<>();//图片bean类集合，适配器使用

    /**
     * Replaced by the compressed main picture in onActivityResult. Submit and both upload methods
     * use exists() on it to tell whether a new main picture was chosen.
     */
    File imgFile1 = new File("");//商品主图本地路径
    String classId1 = "";
    /**
     * Category id that is sent as goodsCatId. It is set by the backfill or by a category result,
     * and submit refuses an empty value.
     */
    String classId2 = "";
    /**
     * Taken from the intent, then overwritten by the shopId returned in the backfill.
     */
    String shopId = "";
    String goodsId = "";//商品ID，由其他页面传过来，如果传过来就有值
    /**
     * Last picked attribute id and value id, written by the picker callback together with the same
     * values on the row.
     */
    String proId1 = "";
    String proVid2 = "";

    /**
     * Result list from the most recent picker return, replaced on each result.
     */
    private ArrayList<ImageItem> images;
    /**
     * First picker column, one entry per attribute returned for the chosen category. It stays
     * empty until a category result arrives, so row taps open no picker before then.
     */
    private ArrayList<AddGoodsGuiGeBean.DataBean> options1Items = new ArrayList<>();
    /**
     * Index i holds the value list for options1Items[i]. The picker and its callback both depend
     * on the two lists being index-aligned.
     */
    private ArrayList<ArrayList<AddGoodsGuiGeBean.DataBean.ProvsBean>> options2Items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the bound views would not be found.
        setContentView(R.layout.activity_add_goods);
        ButterKnife.bind(this);
        shopId = getIntent().getStringExtra("shopId");
        // goodsId is kept only when the extra is non-empty, and that later decides between edit
        // and add on submit.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("goodsId"))) {
            goodsId = getIntent().getStringExtra("goodsId");
            getGoods();
        }
        list.clear();
        listPics2.clear();
        adapter = new AddGoodsAdapter(context, list);
        addGoodsShuxingRv.setLayoutManager(new LinearLayoutManager(context));
        addGoodsShuxingRv.setAdapter(adapter);
        // Tapping a row's item_add_goods_guige view opens the picker for that row's position, but
        // only once attribute data has loaded.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (v.getId()) {
                    case R.id.item_add_goods_guige:
                        if (options1Items.size() > 0) {
                            openGuiGePicker(position);
                        }
                        break;
                }
            }
        });
        adapterpic = new AddGoosPicsAdapter(context, listPics2);
        // Secondary pictures are laid out four per row.
        addGoodsPicRv.setLayoutManager(new GridLayoutManager(context, 4));
        addGoodsPicRv.setAdapter(adapterpic);
        adapterpic.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (v.getId()) {
                    case R.id.iv_goods_pic:
                        // The selection limit is the remaining room out of four, e.g. with 1
                        // picture already in the grid the user may pick up to 3.
                        initListener(4 - listPics2.size());
                        Intent intent2 = new Intent(context, ImageGridActivity.class);
                        // Request code 260 sends the compressed results into listPics2 in
                        // onActivityResult.
                        startActivityForResult(intent2, 260);
                        break;
                    case R.id.iv_remove:
                        // Removes the tapped entry by its position, whether it was a backfilled
                        // path or a new file.
                        if (listPics2.size() >= 1) {
                            listPics2.remove(position);
                            adapterpic.notifyDataSetChanged();
                        }
                        break;
                }
            }
        });
        // Sets up the shared picker for a single pick, which also gives imagePicker a value before
        // any result arrives.
        initListener(1);
    }

    //得到这个商品的信息
    private void getGoods() {
        // Posts id, token and goodsId. On success the response is parsed into GoodsHuiTianBean and
        // the form is filled from it.
        HttpUtils utils = new HttpUtils("https://www.shop-host.example/quanquanwang/app/shop/getGoodsBackfill") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                showShortToast(getString(R.string.wangluoyichang));
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("商品回填", response);
                MyApplication.mSVProgressHUDHide();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean status = jsonObject.getBoolean("success");
                    // The message is compared with R.string.codes before success is checked, so a
                    // matching message opens the login screen whatever the status.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    }
                    if (status) {
                        GoodsHuiTianBean bean = new Gson().fromJson(response, GoodsHuiTianBean.class);
                        addGoodsName.setText(bean.getData().getGoodsName());
                        addGoodsNo.setText(bean.getData().getGoodsNo());
                        addGoodsPrice.setText(bean.getData().getGoodsPrice());
                        addGoodsKucun.setText(bean.getData().getGoodsRep());
                        // The stored main picture is only displayed; imgFile1 is not changed, so
                        // an edit without a new main picture sends no mainPic part.
                        GlideImgManager.glideLoader(context, bean.getData().getMainPicPath(), R.mipmap.morentu, R.mipmap.morentu, addGoodsMainPic);

                        addGoodsClassName2.setText(bean.getData().getSecCatName());
                        // Setting classId2 here lets an edited item pass the category check
                        // without the category being picked again.
                        classId2 = bean.getData().getSecCatId();
                        shopId = bean.getData().getShopId();
                        // Backfilled secondary pictures keep their server path and get no file, so
                        // goodsEdit sends them in oldSecPics rather than uploading them.
                        for (int i = 0; i < bean.getData().getSecPicPath().size(); i++) {
                            ImagesBean2 itemimg = new ImagesBean2();
                            itemimg.setPath(bean.getData().getSecPicPath().get(i));
                            listPics2.add(itemimg);
                        }
                        adapterpic.notifyDataSetChanged();

                        // Backfilled rows get an empty ProId and one blank value, the same shape
                        // as rows added with "jia". ProName2 is the value name, as a pick sets
                        // it, and GuigeName joins ProVNm and ProVal.
                        for (int i = 0; i < bean.getData().getGoodsSku().size(); i++) {
                            AddGoodsGuiGeBean.DataBean bean2 = new AddGoodsGuiGeBean.DataBean();
                            List<AddGoodsGuiGeBean.DataBean.ProvsBean> list3 = new ArrayList<>();
                            AddGoodsGuiGeBean.DataBean.ProvsBean bean3 = new AddGoodsGuiGeBean.DataBean.ProvsBean();
                            bean2.setProName(bean.getData().getGoodsSku().get(i).getProVNm());
                            bean2.setProName2(bean.getData().getGoodsSku().get(i).getProVal());
                            bean2.setProId2(bean.getData().getGoodsSku().get(i).getProVid());
                            bean2.setProId("");
                            bean2.setGuigeName(bean.getData().getGoodsSku().get(i).getProVNm() + bean.getData().getGoodsSku().get(i).getProVal());
                            bean2.setAddPrice(bean.getData().getGoodsSku().get(i).getAddPrice());
                            bean3.setProVal("");
                            bean3.setProVid("");
                            list3.add(bean3);
                            bean2.setProvs(list3);
                            list.add(bean2);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShortToast(context, jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        };
        // Request parameters are added after the callbacks are defined, and clicent sends the
        // request.
        utils.addParam("id", MyApplication.getLogin().getId());
        utils.addParam("token", MyApplication.getLogin().getToken());
        utils.addParam("goodsId", goodsId + "");
        utils.clicent();
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {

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

    /**
     * One handler serves every bound click. The soft keyboard is hidden through the focused view's
     * window token before the switch runs.
     */
    @OnClick({R.id.iv_back, R.id.add_goods_class_ll, R.id.tijiao_btn, R.id.add_goods_main_pic, R.id.add_goods_class_name2, R.id.add_goods_jian, R.id.add_goods_jia, R.id.add_goods_class2})
    public void onViewClicked(View view) {
        Intent intent = new Intent(this, ImageGridActivity.class);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.add_goods_main_pic: //添加商品主图
                // Resets the picker to a single selection, since picking secondary pictures may
                // have changed the limit.
                initListener(1);
                startActivityForResult(intent, 257);
                break;
            case R.id.add_goods_class_ll:    //添加商品分类
                // The category screen's answer is recognized in onActivityResult by a result code
                // of 281, not by this request code.
                startActivityForResult(new Intent(context, GoodsclassifyActivity3.class), 281);
                break;
            case R.id.add_goods_jian: //减少商品属性
                // At least one row is kept: with a single row, pressing jian does nothing.
                if (list.size() > 1) {
                    list.remove(list.size() - 1);
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.add_goods_jia://添加商品属性
                // A new blank row with empty ids, names and add-price, plus one blank value in
                // Provs, so it has the same shape as backfilled rows.
                AddGoodsGuiGeBean.DataBean bean2 = new AddGoodsGuiGeBean.DataBean();
                List<AddGoodsGuiGeBean.DataBean.ProvsBean> list3 = new ArrayList<>();
                AddGoodsGuiGeBean.DataBean.ProvsBean bean3 = new AddGoodsGuiGeBean.DataBean.ProvsBean();
                bean2.setProName("");
                bean2.setProName2("");
                bean2.setProId2("");
                bean2.setProId("");
                bean2.setGuigeName("");
                bean2.setAddPrice("");
                bean3.setProVal("");
                bean3.setProVid("");
                list3.add(bean3);
                bean2.setProvs(list3);
                list.add(bean2);
                adapter.notifyDataSetChanged();
                break;
            case R.id.tijiao_btn:
                // Checks run in order and the first failure shows its toast and stops. For
                // example, an empty price with a missing category only reports the price.
                if (TextUtils.isEmpty(addGoodsName.getText().toString().trim())) {
                    ToastUtils.showShortToast(context, "请输入商品名称");
                } else if (TextUtils.isEmpty(addGoodsNo.getText().toString().trim())) {
                    ToastUtils.showShortToast(context, "请输入商品编号");
                } else if (TextUtils.isEmpty(addGoodsPrice.getText().toString().trim())) {
                    ToastUtils.showShortToast(context, "请输入商品价格");
                } else if (TextUtils.isEmpty(addGoodsKucun.getText().toString().trim())) {
                    ToastUtils.showShortToast(context, "请输入商品库存");
                } else if (TextUtils.isEmpty(goodsId) && !imgFile1.exists()) { //如果没有商品id，并且新上传的商品主图也不存在的话提示：请上传商品主图
                    ToastUtils.showShortToast(context, "请上传商品主图");
                } else if (listPics2.size() < 1) {
                    ToastUtils.showShortToast(context, "请上传商品附图");
                } else if (TextUtils.isEmpty(classId2)) {
                    ToastUtils.showShortToast(context, "请选择商品分类");
                } else {
                    if (TextUtils.isEmpty(goodsId)) { //没有商品id是说明这个商品是新商品，执行添加商品方法
                        addgoods();
                    } else {//有商品id是使用修改商品方法
                        goodsEdit();
                    }
                }
                break;
        }
    }

    //修改商品
    private void goodsEdit() {
        // The progress HUD shown here is hidden in both callbacks.
        MyApplication.mSVProgressHUDShow(context, "提交中...");
        HttpUtils utils = new HttpUtils("https://www.shop-host.example/quanquanwang/app/shop/goodsEdit") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                showShortToast(getString(R.string.wangluoyichang));
                Log.e("编辑商品", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("编辑商品", response);
                MyApplication.mSVProgressHUDHide();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean status = jsonObject.getBoolean("success");
                    // The server message is shown for every parsed response. The screen then
                    // closes on success, and the login check runs after that.
                    ToastUtils.showShortToast(context, jsonObject.getString("message"));
                    if (status) {
                        finish();
                    }
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        utils.addParam("id", MyApplication.getLogin().getId());
        utils.addParam("token", MyApplication.getLogin().getToken());
        utils.addParam("shopId", shopId + "");
        utils.addParam("goodsName", addGoodsName.getText().toString().trim());
        utils.addParam("goodsCode", addGoodsNo.getText().toString().trim());
        utils.addParam("goodsPrice", addGoodsPrice.getText().toString().trim());
        utils.addParam("goodsRep", addGoodsKucun.getText().toString().trim());
        utils.addParam("goodsCatId", classId2);
        // Unlike addgoods, the edit request carries goodsId, which identifies the item to change.
        utils.addParam("goodsId", goodsId);
        // goodsSku is a JSON array with one object per row, for example two rows give
        // [{"proVid":…,"proVal":…,"addPrice":…},{…}]. A blank jia row contributes empty strings.
        JSONArray array6 = new JSONArray();
        List<Map<String, String>> listmap = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("proVid", list.get(i).getProId2());
            map.put("proVal", list.get(i).getProName2());
            map.put("addPrice", list.get(i).getAddPrice());
            listmap.add(map);
        }
        array6.addAll(listmap);

        utils.addParam("goodsSku", array6.toJSONString());
        Log.e("goodsSku", array6.toJSONString());
        // A mainPic part is attached only when a new compressed main picture exists.
        if (imgFile1.exists()) { //如果新上传的商品主图文件存在
            utils.addFile("mainPic", imgFile1.getName(), imgFile1);
        }
        // Kept server paths are joined, each followed by a semicolon. For example, two kept paths
        // a and b give "a;b;", while new pictures go out as repeated secPics file parts.
        String oldSecPics = "";
        for (int i = 0; i < listPics2.size(); i++) {
            if (TextUtils.isEmpty(listPics2.get(i).getPath())) { //提交商品信息是提交新添加的商品文件图片，原先已经存在的图片路径提交到oldSecPics
                utils.addFile("secPics", listPics2.get(i).getFile().getName(), listPics2.get(i).getFile());
            } else {
                oldSecPics += listPics2.get(i).getPath() + ";";
            }
        }
        utils.addParam("oldSecPics", oldSecPics);
        Log.e("编辑商品66", MyApplication.getLogin().getId() +
                "shopId  " + shopId + "      " + addGoodsName.getText().toString().trim() +
                "   " + addGoodsNo.getText().toString().trim() +
                "   " + addGoodsPrice.getText().toString().trim() +
                "   " + addGoodsKucun.getText().toString().trim() + classId2 + "  oldSecPics  " + oldSecPics);
        // The request is sent only after every parameter and file has been added.
        utils.clicent();
    }

    //添加商品
    private void addgoods() {
        // Sends the same fields as goodsEdit but without goodsId or oldSecPics.
        MyApplication.mSVProgressHUDShow(context, "提交中...");
        HttpUtils utils = new HttpUtils("https://www.shop-host.example/quanquanwang/app/shop/goodsAdd") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                showShortToast(getString(R.string.wangluoyichang));
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("添加商品", response);
                MyApplication.mSVProgressHUDHide();

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean status = jsonObject.getBoolean("success");
                    // Unlike goodsEdit, the message toast is skipped when the login screen is
                    // opened; success still closes the screen.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    } else {
                        ToastUtils.showShortToast(context, jsonObject.getString("message"));
                    }
                    if (status) {
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        utils.addParam("id", MyApplication.getLogin().getId());
        utils.addParam("token", MyApplication.getLogin().getToken());
        utils.addParam("shopId", shopId + "");
        utils.addParam("goodsName", addGoodsName.getText().toString().trim());
        utils.addParam("goodsCode", addGoodsNo.getText().toString().trim());
        utils.addParam("goodsPrice", addGoodsPrice.getText().toString().trim());
        utils.addParam("goodsRep", addGoodsKucun.getText().toString().trim());
        utils.addParam("goodsCatId", classId2);
        JSONArray array6 = new JSONArray();
        List<Map<String, String>> listmap = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("proVid", list.get(i).getProId2());
            map.put("proVal", list.get(i).getProName2());
            map.put("addPrice", list.get(i).getAddPrice());
            listmap.add(map);
        }
        array6.addAll(listmap);

        utils.addParam("goodsSku", array6.toJSONString());
        Log.e("goodsSku", array6.toJSONString());
        if (imgFile1.exists()) {
            utils.addFile("mainPic", imgFile1.getName(), imgFile1);
        }
        // Every entry is uploaded as a file. This path runs only when goodsId is empty, so no
        // backfill has added path-only entries.
        for (int i = 0; i < listPics2.size(); i++) {
            utils.addFile("secPics", listPics2.get(i).getFile().getName(), listPics2.get(i).getFile());
        }
        utils.clicent();
    }

    //获取商品的属性
    private void getProsBySubCatId(String i) {
        // Sends only shopId and catId. On success the parsed AddGoodsGuiGeBean goes to
        // initJsonData, which rebuilds the rows and the picker data.
        MyApplication.mSVProgressHUDShow(context, "获取中...");
        HttpUtils utils = new HttpUtils("https://www.shop-host.example/quanquanwang/app/catagory/getProsBySubCatId") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                showShortToast(getString(R.string.wangluoyichang));
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("类下的属性名", response);
                MyApplication.mSVProgressHUDHide();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean status = jsonObject.getBoolean("success");
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    }
                    if (status) {
                        AddGoodsGuiGeBean bean = new Gson().fromJson(response, AddGoodsGuiGeBean.class);
                        initJsonData(bean);
                    } else {
                        ToastUtils.showShortToast(context, jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        utils.addParam("shopId", shopId + "");
        utils.addParam("catId", i);
        utils.clicent();
    }

    /**
     * row is the adapter position captured by the selection callback, which writes the picked
     * attribute and value into list.get(row).
     */
    private void openGuiGePicker(int row) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The keyboard is hidden through the decor view token so it does not cover the picker.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Builds the label from the attribute name and the value name, e.g. attribute "A"
                // with value "B" gives "A - B". options2Items is indexed by options1 so the value
                // comes from the chosen attribute's own list.
                String guigeName = options1Items.get(options1).getProName() + " - " + options2Items.get(options1).get(option2).getProVal();
                proId1 = options1Items.get(options1).getProId();
                String name1 = options1Items.get(options1).getProName();
                proVid2 = options2Items.get(options1).get(option2).getProVid();
                String name2 = options2Items.get(options1).get(option2).getProVal();
                // ProId2 and ProName2 are the fields later sent as proVid and proVal in goodsSku;
                // ProId and ProName are used only for display here.
                list.get(row).setProId(proId1);
                list.get(row).setProId2(proVid2);
                list.get(row).setProName(name1);
                list.get(row).setProName2(name2);
                list.get(row).setGuigeName(guigeName);
                adapter.notifyDataSetChanged();
                Log.e("cityNo2", proId1 + "     " + proVid2 + "    ");
            }
        }).setSubCalSize(15)//确定和取消按钮大小
                .setSubmitColor(ContextCompat.getColor(this, R.color.orange))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(this, R.color.text_33))//取消按钮文字颜色
                .build();
        // Two linked columns: the second column shows options2Items[options1] for whichever
        // first-column entry is selected.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();

    }

    //解析商品属性分类
    private void initJsonData(AddGoodsGuiGeBean bean) {
        // Clears the per-row fields on each attribute, so the row added below starts with no
        // value, no label and no add-price.
        List<AddGoodsGuiGeBean.DataBean> listdata = bean.getData();
        for (int i = 0; i < listdata.size(); i++) {
            listdata.get(i).setAddPrice("");
            listdata.get(i).setGuigeName("");
            listdata.get(i).setProId2("");
            listdata.get(i).setProName2("");
        }
        // Switching category discards every existing row, including backfilled ones.
        list.clear();
        // Only the first attribute is placed in the form, none when the category has no attributes;
        // the rest are reached through the picker. addAll copies references, so this row is the
        // same object as options1Items[0], and setters on it also change that picker entry.
        if (!listdata.isEmpty()) {
            list.add(listdata.get(0));
        }
        adapter.notifyDataSetChanged();
        // 重新选择分类时替换上一个分类的属性
        options1Items.clear();
        options2Items.clear();
        options1Items.addAll(listdata);
        /**
         * 添加二级数据
         */
        for (int i = 0; i < options1Items.size(); i++) {
            ArrayList<AddGoodsGuiGeBean.DataBean.ProvsBean> valueList = new ArrayList<>();//该属性的属性值列表（第二级）
            for (int c = 0; c < options1Items.get(i).getProvs().size(); c++) {
                AddGoodsGuiGeBean.DataBean.ProvsBean valueBean = new AddGoodsGuiGeBean.DataBean.ProvsBean();
                String valueName = options1Items.get(i).getProvs().get(c).getProVal();//属性值的名字
                String valueId = options1Items.get(i).getProvs().get(c).getProVid();
                valueBean.setProVid(valueId);
                valueBean.setProVal(valueName);
                valueList.add(valueBean);

            }
            options2Items.add(valueList);
        }
    }

    //添加图片的
    private void initListener(int selectLimit) {
        // ImagePicker is a shared instance, so every setting is reapplied before each pick.
        imagePicker = ImagePicker.getInstance();
        // Multi-select with the camera on and no cropping. The selection limit is the only setting
        // that differs between callers (1 for the main picture, the remaining room for secondary
        // pictures).
        imagePicker.setMultiMode(true);
        imagePicker.setImageLoader(new ImageLoaderUtils());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示相机
        imagePicker.setSelectLimit(selectLimit);    //选中数量限制
        imagePicker.setCrop(false);        //不进行裁剪
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
        // 清空裁剪缓存目录中的文件
        File file = imagePicker.getCropCacheFolder(AddGoodsActivity.this);
        // listFiles returns null when the folder is missing or unreadable, so the null check skips
        // the cleanup then. Only plain files are deleted; subfolders stay.
        File[] files1 = file.listFiles();
        if (files1 != null) {
            for (int i = 0; i < files1.length; i++) {
                if (files1[i].isFile()) {
                    files1[i].delete();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        //添加图片返回
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                images = null;
                data.getExtras().getSerializable("");
                // The selected items come back as a serializable list under the picker's result
                // key.
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                for (int i = 0; i < images.size(); i++) {
                    // The extension test is case-insensitive, e.g. "IMG.JPG" passes while a ".gif"
                    // path gets the unsupported-format toast.
                    if (images.get(i).path.toLowerCase().endsWith(".jpg")
                            || images.get(i).path.toLowerCase().endsWith(".jpeg")
                            || images.get(i).path.toLowerCase().endsWith(".png")) {
                        // Each image is compressed on an io thread and delivered on the main
                        // thread. On failure the error is printed and the stream ends empty, so
                        // that image is dropped with a toast.
                        Luban.get(this)
                                .load(new File((images.get(i).path)))                     //传入要压缩的图片
                                .putGear(Luban.THIRD_GEAR)      //设定压缩档次
                                .asObservable().subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnError(new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        throwable.printStackTrace();
                                    }
                                })
                                .onErrorResumeNext(new Func1<Throwable, Observable<? extends File>>() {
                                    @Override
                                    public Observable<? extends File> call(Throwable throwable) {
                                        Toast.makeText(AddGoodsActivity.this, "图片压缩失败，请重新选择", Toast.LENGTH_SHORT).show();
                                        return Observable.empty();
                                    }
                                }).subscribe(new Action1<File>() {
                            @Override
                            public void call(File file) {
                                Log.e("照片", file.getName());
                                Log.e("照片2", file.getPath());
                                Log.e("照片3", file.getAbsolutePath());
                                // requestCode is final so the asynchronous subscriber can read it.
                                // 257 replaces the main picture and 260 appends a secondary
                                // picture.
                                if (requestCode == 257) {
                                    imgFile1 = file;
                                    Glide.with(context).load(file).into(addGoodsMainPic);
                                    // The limit is reset to one for the next main-picture pick.
                                    imagePicker.setSelectLimit(1);
                                } else if (requestCode == 260) {
                                    ImagesBean2 bean = new ImagesBean2();
                                    // The empty path marks this entry as a new file, so goodsEdit
                                    // uploads it instead of listing it in oldSecPics.
                                    bean.setPath("");
                                    bean.setFile(file);
                                    listPics2.add(bean);
                                    adapterpic.notifyDataSetChanged();
                                    // Recomputed after each delivered picture, e.g. 1 entry leaves
                                    // a limit of 3 and 3 entries leave 1.
                                    imagePicker.setSelectLimit(4 - listPics2.size());
                                }
                            }
                                });
                    } else {

                        Toast.makeText(this, "文件格式不支持", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
        // The category screen hands back its name and id; the id becomes classId2 and the name is
        // shown.
        if (resultCode == 281 && data != null) {
            String className = data.getStringExtra("className");
            classId2 = data.getStringExtra("classId");
            addGoodsClassName2.setText(className);
            // Loads the attributes for the new category, which replaces the current rows and the
            // picker lists.
            getProsBySubCatId(classId2);
        }
    }
}
