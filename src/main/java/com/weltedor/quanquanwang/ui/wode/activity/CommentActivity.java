/*
 * The order arrives as an extra. initLogic seeds each goods row and wires the adapter's two
 * callbacks: one sets a row's rating, the other removes a photo or opens the image picker for
 * pickRow. onActivityResult adds the chosen files to that row. Submission is a chain:
 * pingjiaGoods(i) starts request i + 1 only from the success callback of request i, so requests
 * never overlap. The progress HUD shown on 发布 stays up until the last success or the first
 * failure.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.fujin.adapter.OnItemClickListener2;
import com.weltedor.quanquanwang.ui.wode.adapter.CommentAdapter;
import com.weltedor.quanquanwang.ui.wode.adapter.ImageLoaderUtils;
import com.weltedor.quanquanwang.ui.wode.bean.OrderEvent;
import com.weltedor.quanquanwang.ui.wode.bean.OrderListBean;
import com.weltedor.quanquanwang.util.HttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评价: one row per goods of the order (extra "orderGoodsListBean") with good/middle/bad rating,
 * text and up to 9 photos, plus star ratings of the shop (description, service, delivery). 发布
 * sends one order/pingjiaGoods per goods, in turn; after the last one the order lists refresh.
 */
public class CommentActivity extends BaseActivity {
    /**
     * The request code that onActivityResult checks to recognise a picker result.
     */
    private static final int IMAGE_PICKER = 1000;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.ratingBar_miaoshu)
    RatingBar ratingBarMiaoshu;
    @BindView(R.id.ratingBar_fuwu)
    RatingBar ratingBarFuwu;
    @BindView(R.id.ratingBar_fahuo)
    RatingBar ratingBarFahuo;

    /**
     * Set in getBundleExtras; initLogic assumes it is present.
     */
    private OrderListBean.DataBean order;
    /**
     * Holds the same goods objects as order.getOrderShop(), so edits made through the adapter
     * change those objects.
     */
    private List<OrderListBean.DataBean.OrderShopBean> list = new ArrayList<>();
    private CommentAdapter adapter;
    /**
     * The row the picker's result belongs to. It is set before the picker starts and read when the
     * result arrives.
     */
    private int pickRow;
    /**
     * Read once when the activity is constructed; a later login change is not seen here.
     */
    LoginModle login = MyApplication.getLogin();

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The extra must be an OrderListBean.DataBean stored as a Serializable.
        order = (OrderListBean.DataBean) extras.getSerializable("orderGoodsListBean");
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_comment);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // ImagePicker is a singleton, so these settings stay in force for later uses until
        // changed.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new ImageLoaderUtils());
        imagePicker.setMultiMode(true);
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
    }

    @Override
    protected void initLogic() {
        // Every goods starts rated good, with no text and no photos.
        for (OrderListBean.DataBean.OrderShopBean goods : order.getOrderShop()) {
            goods.setCommentType(1);
            goods.setContents("");
            // Each goods gets its own mutable list, because photos are added and removed in place.
            goods.setImageUrl(new ArrayList<File>());
            list.add(goods);
        }
        adapter = new CommentAdapter(context, list);
        rvComment.setLayoutManager(new LinearLayoutManager(context));
        rvComment.setAdapter(adapter);
        adapter.setOnItemClickListener2(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position, int select) {
                // select comes from the adapter and becomes this goods' commentType. Every row is
                // then rebound.
                list.get(position).setCommentType(select);
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setOnItemClickListener3(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position, int num) {
                // One callback serves both the delete icon and the add tile, told apart by view
                // id. For a delete, num is the photo's index.
                if (view.getId() == R.id.iv_item_activity_delete) {
                    list.get(position).getImageUrl().remove(num);
                    adapter.notifyDataSetChanged();
                } else {
                    // pickRow is set before the picker starts, because the result does not say
                    // which row it is for.
                    pickRow = position;
                    // For an add, num is the row's photo count. With 4 photos the picker allows 5
                    // more, which keeps the row at 9 at most.
                    ImagePicker.getInstance().setSelectLimit(9 - num);
                    startActivityForResult(new Intent(context, ImageGridActivity.class), IMAGE_PICKER);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, or no data, leaves the rows unchanged.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && requestCode == IMAGE_PICKER && data != null) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            for (ImageItem image : images) {
                // The lower-cased copy is only for the extension check; the File keeps the
                // original path.
                String path = image.path.toLowerCase();
                if (path.endsWith(".jpg") || path.endsWith(".jpeg") || path.endsWith(".png")) {
                    list.get(pickRow).getImageUrl().add(new File(image.path));
                } else {
                    // Each rejected file gets its own toast, and the rest of the batch is still
                    // added.
                    showShortToast("文件格式不支持");
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends the review of goods i; on success goes on with the next one.
     */
    private void pingjiaGoods(final int i) {
        // i must be a valid index; 发布 starts at 0, so the order needs at least one goods.
        OrderListBean.DataBean.OrderShopBean goods = list.get(i);
        HttpUtils httpUtils = new HttpUtils("https://www.mall.example/quanquanwang/app/order/pingjiaGoods") {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network error ends the chain. Goods already sent stay sent, and pressing 发布
                // again restarts at 0.
                MyApplication.mSVProgressHUDHide();
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("评价", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A failure ends the chain. A message equal to R.string.codes goes to
                    // MyApplication.openLoginPw instead of a toast.
                    if (!jsonObject.getBoolean("success")) {
                        MyApplication.mSVProgressHUDHide();
                        if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                            MyApplication.openLoginPw(context);
                        } else {
                            showShortToast(jsonObject.getString("message"));
                        }
                    } else if (i + 1 < list.size()) {
                        // The next request is started only from here, after a success, so requests
                        // run one at a time and in list order.
                        pingjiaGoods(i + 1);
                    } else {
                        // After the last goods only its message is shown. The order lists are told
                        // to refresh, and the screen closes.
                        MyApplication.mSVProgressHUDHide();
                        showShortToast(jsonObject.getString("message"));
                        EventBus.getDefault().post(new OrderEvent("refresh"));
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // Every goods request carries the same login fields.
        httpUtils.addParam("id", login.getId());
        httpUtils.addParam("token", login.getToken());
        httpUtils.addParam("loginName", login.getLoginname());
        httpUtils.addParam("orderId", order.getOrderId());
        httpUtils.addParam("goodsId", goods.getGoodsId());
        httpUtils.addParam("contents", goods.getContents());
        httpUtils.addParam("commentType", goods.getCommentType() + "");
        // The star bars are read when each request is built, so every goods carries the same shop
        // ratings. The cast drops half stars: 3.5 is sent as 3.
        httpUtils.addParam("descStar", (int) ratingBarMiaoshu.getRating() + "");
        httpUtils.addParam("serviceStar", (int) ratingBarFuwu.getRating() + "");
        httpUtils.addParam("sendStar", (int) ratingBarFahuo.getRating() + "");
        // Each photo is sent as its own part under the same name, pic. A row with no photos sends
        // no file parts.
        for (File file : goods.getImageUrl()) {
            httpUtils.addFile("pic", file.getName(), file);
        }
        // Sends the request; the callbacks above handle the reply.
        httpUtils.clicent();
    }

    @OnClick({R.id.iv_back, R.id.tv_fabu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_fabu:
                // The HUD is shown before the first request and is hidden only in the callbacks.
                MyApplication.mSVProgressHUDShow(CommentActivity.this, "提交中...");
                pingjiaGoods(0);
                break;
        }
    }
}
