/*
 * Lets the user apply for a refund, a return or an exchange on one order, chosen by the "type"
 * extra ("1", "2" or "3"). The type sets the title, the labels, the amount row and which reason
 * list is offered. Picked pictures appear in the grid at once while each one is compressed on an
 * io thread; each finished file is appended to list, and compressing counts the jobs still
 * running. On submit the reason must be set and no compression may be pending. With pictures,
 * upIdPics uploads them first and its success supplies picUrl before tuiDada sends the
 * application; without pictures, tuiDada is called directly.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.base.adev.utils.ToastUtils;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.bean.PayEvent;
import com.weltedor.quanquanwang.ui.fujin.adapter.TuiKuanPw;
import com.weltedor.quanquanwang.ui.wode.adapter.TuiGoodsAdapter;
import com.weltedor.quanquanwang.ui.wode.adapter.ZiZhiAdapter2;
import com.weltedor.quanquanwang.ui.wode.bean.OrderEvent;
import com.weltedor.quanquanwang.ui.wode.bean.OrderListBean;
import com.weltedor.quanquanwang.ui.wode.bean.UpImagesBean;
import com.weltedor.quanquanwang.ui.wode.view.SearchTipsGroupView;
import com.weltedor.quanquanwang.util.HttpUtils;
import com.weltedor.quanquanwang.util.OnItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

public class TuiHuoActivity extends BaseActivity implements SearchTipsGroupView.OnItemClick {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_tui_goods_rv)
    RecyclerView rvTuiGoodsRv;
    @BindView(R.id.rl_yuanyin)
    LinearLayout rlYuanyin;
    @BindView(R.id.et_jine)
    TextView etJine;
    @BindView(R.id.send_prices)
    TextView sendPrices;
    @BindView(R.id.et_tuikuan_des)
    EditText etTuikuanDes;
    @BindView(R.id.tuikuan_shuoming_ll)
    LinearLayout tuikuanShuomingLl;
    @BindView(R.id.rv_pics)
    RecyclerView rvPics;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.rl_yuanyin_tv)
    TextView rlYuanyinTv;
    @BindView(R.id.tijiao)
    TextView tijiao;

    TuiGoodsAdapter adpater;
    @BindView(R.id.titile)
    TextView titile;
    @BindView(R.id.yuanyin_left_tv)
    TextView yuanyinLeftTv;
    @BindView(R.id.tuikuan_jine_left)
    TextView tuikuanJineLeft;
    @BindView(R.id.tuikuan_jine_ll)
    LinearLayout tuikuanJineLl;

    /**
     * Compressed files ready for upload. Entries are added and removed together with listItems, so
     * index i here always belongs to listItems index i, and a removal in the grid finds its file
     * that way.
     */
    List<File> list = new ArrayList<>();
    // Source item of each entry in list, in the same order.
    List<ImageItem> listItems = new ArrayList<>();
    // Pictures whose compression has not finished yet.
    int compressing = 0;
    /**
     * Goods id of every shop entry in the order, filled once in initContentView and later sent
     * joined as goodsIds.
     */
    List<String> listIds = new ArrayList<>();
    OrderListBean.DataBean bean;
    /**
     * Reasons offered for type "1". The chosen string itself, not its index, is put in rlYuanyinTv
     * and sent as yuanyin.
     */
    List<String> listYuanYin1 = new ArrayList<>(Arrays.asList
            ("退运费", "不想要/不喜欢", "空包裹", "快递未送到", "快递无跟踪记录", "商品破损已拒签", "其他"));
    List<String> listYuanYin2 = new ArrayList<>(Arrays.asList
            ("七天无理由退换货", "未按时发货", "不想要/不喜欢", "商品与描述不符", "质量问题", "少发/漏发", "发错货", "商品破损", "其他"));
    List<String> listYuanYin3 = new ArrayList<>(Arrays.asList
            ("七天无理由退换货", "商品与描述不符", "发错货", "商品破损", "其他"));

    String tuihuanType = "1";
    /**
     * Stays empty unless the picture upload answers with success, so an application without
     * pictures sends an empty picUrl.
     */
    String picUrl = "";
    /**
     * Order price copied once from the bean; it is sent as is and is never read back from etJine.
     */
    String money = "";
    //拍照意图
    private static final int IMAGE_PICKER = 1000;
    private ArrayList<ImageItem> images = new ArrayList<ImageItem>();//返回的是集合，所以要别的集合包装一下
    // 选择相机
    private ImagePicker imagePicker;
    // 显示的图片
    private ArrayList<ImageItem> imagesList = new ArrayList<>();
    ZiZhiAdapter2 adapter2;
    /**
     * Picker selection limit is this minus the files already in list.
     */
    private final int MAX_PCITURE = 4;//最大的图片取值

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_tuihuo);
        ButterKnife.bind(this);
        // Only "1", "2" and "3" change the screen. "1" and "2" differ only in the title, while "3"
        // also hides the amount row and the price note and blanks the amount label.
        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");
            if (type.equals("1")) {
                titile.setText("退款");
                yuanyinLeftTv.setText("退款原因");
                tuikuanJineLeft.setText("退款金额");
                sendPrices.setVisibility(View.VISIBLE);
                tuikuanJineLl.setVisibility(View.VISIBLE);
            } else if (type.equals("2")) {
                titile.setText("退货");
                yuanyinLeftTv.setText("退款原因");
                tuikuanJineLeft.setText("退款金额");
                sendPrices.setVisibility(View.VISIBLE);
                tuikuanJineLl.setVisibility(View.VISIBLE);
            } else if (type.equals("3")) {
                titile.setText("换货");
                yuanyinLeftTv.setText("换货原因");
                tuikuanJineLeft.setText("");
                sendPrices.setVisibility(View.GONE);
                tuikuanJineLl.setVisibility(View.GONE);
            }
        }
        // The order comes in under goodsBean. Its shop entries give listIds; for example, entries
        // with goods ids 7 and 9 give [7, 9].
        bean = (OrderListBean.DataBean) getIntent().getSerializableExtra("goodsBean");

        listIds.clear();
        for (int i = 0; i < bean.getOrderShop().size(); i++) {
            listIds.add(bean.getOrderShop().get(i).getGoodsId());
        }
        money = bean.getOrderPrice();
        rvTuiGoodsRv.setLayoutManager(new LinearLayoutManager(context));
        adpater = new TuiGoodsAdapter(context);
        rvTuiGoodsRv.setAdapter(adpater);
        adpater.setNewData(bean.getOrderShop());
        // Shows the order price with a yuan sign, and the note repeats it as the maximum together
        // with the postage.
        etJine.setText("￥" + bean.getOrderPrice());
        sendPrices.setText("最多￥" + bean.getOrderPrice() + "，含发货邮费￥" + bean.getPostPrice());
        initListener();
        initDialog();
        // Three-column picture grid; nested scrolling and focus are turned off so the grid scrolls
        // with the page and does not take focus.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rvPics.setLayoutManager(manager);
        rvPics.setNestedScrollingEnabled(false);
        rvPics.setFocusable(false);
        adapter2 = new ZiZhiAdapter2(this, this);
        rvPics.setAdapter(adapter2);
        adapter2.setList(imagesList);
        adapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                switch (view.getId()) {
                    case R.id.iv_goods_pic:
                        // Adding pictures: the limit is recomputed from finished files only, e.g.
                        // 4 - 1 = 3 with one file ready. A picture still compressing is not
                        // counted.
                        imagePicker.setSelectLimit(MAX_PCITURE - list.size());
                        Intent intent = new Intent(context, ImageGridActivity.class);
                        startActivityForResult(intent, IMAGE_PICKER);
                        break;
                    case R.id.iv_remove:
                        // Removes the shown item by position, then drops its file at the same
                        // index in listItems. If compression has not finished, the item is not in
                        // listItems yet; the later callback skips it because imagesList no longer
                        // holds it.
                        ImageItem removed = imagesList.remove(postion);
                        int k = listItems.indexOf(removed);
                        if (k >= 0) {
                            listItems.remove(k);
                            list.remove(k);
                        }
                        break;
                }
            }
        });
    }

    private void initListener() {
        // getInstance returns the shared picker, so these settings apply to the ImageGridActivity
        // started from this screen.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(true);//多选模式
        imagePicker.setImageLoader(new ImageLoaderUtils());
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(false);        //不允许裁剪
        imagePicker.setSelectLimit(MAX_PCITURE);    //选中数量限制
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
        // Empties the crop cache folder of its plain files; subfolders are left alone, and a null
        // listing (folder unreadable or missing) is skipped.
        File cropCacheFolder = imagePicker.getCropCacheFolder(this);
        File[] files = cropCacheFolder.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile()) {
                    files[i].delete();
                }
            }
        }
    }

    private AlertDialog.Builder builder;
    private ProgressBar progressBar;
    private AlertDialog alertDialog;

    /**
     * Builds an upload dialog with an indeterminate progress bar whose single button only
     * dismisses it.
     */
    private void initDialog() {
        builder = new AlertDialog.Builder(this);
        progressBar = new ProgressBar(this);
        builder.setTitle("发布到服务器");
        builder.setMessage("正在上传，请稍后");
        builder.setView(progressBar);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog = builder.create();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result for IMAGE_PICKER that carries data is handled; any other result, such as a
        // picker closed without data, shows the "no data" toast.
        if (data != null && requestCode == IMAGE_PICKER) {
            images = null;
            images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            for (int i = 0; i < images.size(); i++) {
                // The extension check ignores case and accepts .jpg, .jpeg and .png. Any other
                // file gets a toast and is neither shown nor compressed.
                if (images.get(i).path.toLowerCase().endsWith(".jpg") || images.get(i).path.toLowerCase().endsWith(".jpeg")
                        || images.get(i).path.toLowerCase().endsWith(".png")) {
                    imagesList.add(images.get(i));
                    final ImageItem item = images.get(i);
                    // The counter is raised before subscribing and lowered in doOnTerminate, which
                    // runs on the main thread after either completion or an error turned into an
                    // empty stream.
                    compressing++;
                    Luban.get(TuiHuoActivity.this)
                            .load(new File(images.get(i).path))
                            .putGear(Luban.THIRD_GEAR)
                            .asObservable()
                            .subscribeOn(Schedulers.io())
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
                                    Toast.makeText(TuiHuoActivity.this, "图片压缩失败，请重新选择", Toast.LENGTH_SHORT).show();
                                    return Observable.empty();
                                }
                            })
                            .doOnTerminate(new Action0() {
                                @Override
                                public void call() {
                                    compressing--;
                                }
                            })

                            .subscribe(new Action1<File>() {
                                @Override
                                public void call(File file) {
                                    // Drops the result if the user removed the picture from the
                                    // grid while it was compressing.
                                    if (!imagesList.contains(item)) {
                                        return;
                                    }
                                    list.add(file);
                                    listItems.add(item);
                                    // Logs the compressed size in whole kilobytes; integer
                                    // division gives 153600 / 1024 = 150.
                                    Log.e("上传图片onError  ", file.length() / 1024
                                            + "kb");

                                }
                            });
                }else{
                    Toast.makeText(TuiHuoActivity.this, "文件格式不支持", Toast.LENGTH_SHORT).show();
                }
                // Compression runs asynchronously, so list.size() here counts only files finished
                // earlier, not the pictures just picked.
                imagePicker.setSelectLimit(MAX_PCITURE - list.size());
            }
            adapter2.setList(imagesList);
        } else {
            Toast.makeText(TuiHuoActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Clicks come through the view binding class, which debounces them.
     */
    @OnClick({R.id.iv_back, R.id.rl_yuanyin, R.id.tijiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_yuanyin:
                // Each type opens a popup with its own reason list; the pick is written into
                // rlYuanyinTv, which the submit check reads.
                if (type.equals("1")) {
                    TuiKuanPw pw = new TuiKuanPw(context, listYuanYin1, new TuiKuanPw.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view, int position) {
                            rlYuanyinTv.setText(listYuanYin1.get(position));
                        }
                    });
                    // The popup is anchored below the back button.
                    pw.showAsDropDown(ivBack);
                } else if (type.equals("2")) {
                    TuiKuanPw pw = new TuiKuanPw(context, listYuanYin2, new TuiKuanPw.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view, int position) {
                            rlYuanyinTv.setText(listYuanYin2.get(position));
                        }
                    });
                    pw.showAsDropDown(ivBack);
                } else if (type.equals("3")) {
                    TuiKuanPw pw = new TuiKuanPw(context, listYuanYin3, new TuiKuanPw.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view, int position) {
                            rlYuanyinTv.setText(listYuanYin3.get(position));
                        }
                    });
                    pw.showAsDropDown(ivBack);
                }
                break;
            case R.id.tijiao:

                // A reason is required for each of the three types; only the toast text differs
                // for type "3".
                if (type.equals("1")) {
                    if (TextUtils.isEmpty(rlYuanyinTv.getText().toString())) {
                        ToastUtils.showShortToast(context, "请选择退款原因");
                        break;
                    }
                } else if (type.equals("2")) {
                    if (TextUtils.isEmpty(rlYuanyinTv.getText().toString())) {
                        ToastUtils.showShortToast(context, "请选择退款原因");
                        break;
                    }
                } else if (type.equals("3")) {
                    if (TextUtils.isEmpty(rlYuanyinTv.getText().toString())) {
                        ToastUtils.showShortToast(context, "请选择换货原因");
                        break;
                    }
                }
                // Submitting while compressing would send an incomplete picture set, so it waits
                // until every job has ended.
                if (compressing > 0) {
                    ToastUtils.showShortToast(context, "图片处理中，请稍后");
                    break;
                }
                // With no finished files, the upload is skipped and picUrl stays empty.
                if (list.size() == 0) {
                    tuiDada();
                } else {
                    upIdPics();
                }
                break;
        }
    }

    /**
     * Sends every file in list under the repeated "pic" field together with login id, loginname
     * and token. On a success flag it stores the returned data in picUrl and chains tuiDada. A
     * failed flag or a network error submits nothing, and the user can tap submit again.
     */
    private void upIdPics() {
        MyApplication.mSVProgressHUDShow(context, "提交中...");
        LoginModle loginModle = MyApplication.getLogin();
        HttpUtils httpUtils = new HttpUtils("https://api.shop.example/quanquanwang/app/order/uploadPic") {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(context, R.string.wangluoyichang, Toast.LENGTH_LONG).show();
                MyApplication.mSVProgressHUDHide();
                Log.e("上传图片onError  ", "");
                MyApplication.mSVProgressHUDHide();
            }

            @Override
            public void onResponse(String response, int id) {
                // The progress HUD is hidden before tuiDada runs; tuiDada's callbacks hide it
                // again when they finish.
                MyApplication.mSVProgressHUDHide();

                Log.e("上传图片  ", response);
                UpImagesBean bean = new Gson().fromJson(response, UpImagesBean.class);
                if (bean.isSuccess()) {
                    picUrl = bean.getData();
                    tuiDada();
                }
            }
        };

        httpUtils.addParam("id", loginModle.getId());
        httpUtils.addParam("loginname", loginModle.getLoginname());
        httpUtils.addParam("token", loginModle.getToken());
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                httpUtils.addFile("pic", list.get(i).getName(), list.get(i));
            }
        }
        httpUtils.clicent();
    }

    /**
     * Posts the application. On success it posts a PayEvent and an OrderEvent so that listening
     * order screens refresh, then finishes. The server message is toasted whether or not it
     * succeeded. A response that is not JSON or lacks the fields is only printed.
     */
    private void tuiDada() {
        HttpUtils httpUtils = new HttpUtils("https://api.shop.example/quanquanwang/app/order/applyAfterService") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(getApplicationContext(), "网络异常");
                MyApplication.mSVProgressHUDHide();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("退款  ", response);
                MyApplication.mSVProgressHUDHide();
                try {
                    JSONObject object = new JSONObject(response);
                    boolean isSuccess = object.getBoolean("success");
                    if (isSuccess) {
                        EventBus.getDefault().post(new PayEvent("refrshOrder"));
                        EventBus.getDefault().post(new OrderEvent("refresh"));
                        finish();
                    }
                    ToastUtils.showShortToast(context, object.getString("message"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        };

        // With no logged-in user, id and token are sent as empty strings.
        httpUtils.addParam("id", (MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getId()));
        httpUtils.addParam("token", (MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getToken()));
        httpUtils.addParam("orderId", bean.getOrderId());
        // List.toString gives "[7, 9]"; cutting the first and last characters leaves "7, 9", so
        // ids are separated by a comma and a space.
        httpUtils.addParam("goodsIds", listIds.toString().substring(1, listIds.toString().length() - 1).trim());
        // The type extra is sent as tuihuanType, so it must be "1", "2" or "3".
        httpUtils.addParam("tuihuanType", type);
        httpUtils.addParam("yuanyin", rlYuanyinTv.getText().toString());
        httpUtils.addParam("shuoming", etTuikuanDes.getText().toString());
        httpUtils.addParam("picUrl", picUrl);
        httpUtils.addParam("money", money);
        httpUtils.clicent();

    }

    /**
     * Empty until initContentView reads the "type" extra.
     */
    String type = "";

    /**
     * Item clicks from SearchTipsGroupView do nothing on this screen.
     */
    @Override
    public void onClick(int position) {

    }
}
