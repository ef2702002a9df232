/*
 * Lists a shop's goods in item_goodsmanage rows and lets the user act on each one from its row.
 * convert fills the row, picks which of four action views to show from the status text, and wires
 * them: two post a status change, one deletes after a dialog, and one opens AddGoodsActivity. The
 * three request methods send id and token from the login captured at construction, plus the goods
 * id. On success they call notifyDataSetChanged and then Refresh.doRefresh. A response whose
 * message matches R.string.codes opens the login screen.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.adev.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.wode.activity.AddGoodsActivity;
import com.weltedor.quanquanwang.ui.wode.bean.GoodsManageBean;
import com.weltedor.quanquanwang.util.DialogUtil;
import com.weltedor.quanquanwang.util.GlideImgManager;
import com.weltedor.quanquanwang.util.HttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsAllAdapter extends BaseQuickAdapter<GoodsManageBean.DataBean, BaseViewHolder> {


    /**
     * refresh must not be null, because each successful request calls doRefresh on it.
     */
    public GoodsAllAdapter(Context context, Refresh refresh) {
        super(R.layout.item_goodsmanage, null);
        mContext = context;
        this.refresh = refresh;
    }

    private Context mContext;
    private Refresh refresh;

    /**
     * Read once when the adapter is created; every request in this class sends id and token from
     * this object.
     */
    LoginModle login = MyApplication.getLogin();

    @Override
    protected void convert(final BaseViewHolder helper, final GoodsManageBean.DataBean item) {
        GlideImgManager.glideLoader(mContext, item.getMainPic(), R.mipmap.morentu, R.mipmap.morentu, (ImageView) helper.getView(R.id.iv_pic), 1);
        helper.setText(R.id.tv_shangpin, item.getGoodsName());
        helper.setText(R.id.tv_status, item.getStatus());

        // Concatenation makes a null shop name show as the text null.
        helper.setText(R.id.tv_dianpu, "" + item.getShopName());
        helper.setText(R.id.tv_jine, "￥" + item.getGoodsPrice());
        helper.setText(R.id.tv_kucun, "库存：" + item.getRepertory());

        final TextView tv_shangjia = helper.getView(R.id.tv_shangjia);
        final TextView tv_xiajia = helper.getView(R.id.tv_xiajia);
        final TextView tv_shanchu = helper.getView(R.id.tv_shanchu);
        final TextView tv_xiugai = helper.getView(R.id.tv_xiugai);


        // The status text selects the actions. 上架中 shows only tv_xiajia; 待上架 shows tv_xiajia and
        // tv_shangjia; 已下架 shows tv_shangjia, tv_shanchu and tv_xiugai; 审核中 and 已驳回 show
        // tv_shanchu and tv_xiugai. Any other status changes no visibility, so a reused row keeps
        // its earlier state.
        if (item.getStatus().equals("上架中")) {
            tv_shangjia.setVisibility(View.GONE);
            tv_shanchu.setVisibility(View.GONE);
            tv_xiajia.setVisibility(View.VISIBLE);
            tv_xiugai.setVisibility(View.GONE);
        } else if (item.getStatus().equals("待上架")) {
            tv_xiajia.setVisibility(View.VISIBLE);
            tv_shangjia.setVisibility(View.VISIBLE);
            tv_shanchu.setVisibility(View.GONE);
            tv_xiugai.setVisibility(View.GONE);
        } else if (item.getStatus().equals("已下架")) {
            tv_xiajia.setVisibility(View.GONE);
            tv_xiugai.setVisibility(View.VISIBLE);
            tv_shanchu.setVisibility(View.VISIBLE);
            tv_shangjia.setVisibility(View.VISIBLE);
        } else if (item.getStatus().equals("审核中")) {
            tv_xiajia.setVisibility(View.GONE);
            tv_xiugai.setVisibility(View.VISIBLE);
            tv_shanchu.setVisibility(View.VISIBLE);
            tv_shangjia.setVisibility(View.GONE);
        } else if (item.getStatus().equals("已驳回")) {
            tv_xiajia.setVisibility(View.GONE);
            tv_xiugai.setVisibility(View.VISIBLE);
            tv_shanchu.setVisibility(View.VISIBLE);
            tv_shangjia.setVisibility(View.GONE);
        }
        // Listeners are set on every bind so each one captures this bind's item. They replace the
        // listeners left from a previous item in a reused row.
        tv_shangjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upGoodsStatus(item.getGoodsId());
            }
        });
        tv_xiajia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                downGoodsStatus(item.getGoodsId());

            }
        });
        tv_shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The delete request is sent only from this dialog callback.
                new DialogUtil(mContext, "提示", "确定", "确定要删除？", new DialogUtil.setOnDialogClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The layout position is read when the dialog callback runs, not when the
                        // row was bound, so it matches the row's place at that moment.
                        delGoods(helper.getLayoutPosition(), item.getGoodsId());

                    }
                });

            }
        });
        tv_xiugai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both ids go into the Intent as extras under the keys goodsId and shopId.
                mContext.startActivity(new Intent(mContext, AddGoodsActivity.class).putExtra("goodsId", item.getGoodsId()).putExtra("shopId", item.getShopId()));
            }
        });
    }

    /**
     * Posts goodsId with the login id and token. On success, the row at layoutPosition is removed
     * locally before doRefresh is called.
     */
    private void delGoods(final int layoutPosition, String id) {
        HttpUtils utils = new HttpUtils("https://www.shop-service.example/quanquanwang/app/shop/delGoods") {
            // Inside these callbacks, id is the callback's int request id, which hides the String
            // goods id parameter of delGoods.
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean status = jsonObject.getBoolean("success");

                    if (status) {
                        // The item is removed from the adapter data first, so the list updates at
                        // once, and only then is the owner asked to reload.
                        remove(layoutPosition);
                        notifyDataSetChanged();
                        refresh.doRefresh();

                    } else {
                        ToastUtils.showShortToast(mContext, jsonObject.getString("message"));
                    }
                    // This check runs after either branch. A matching message therefore opens
                    // login after a success, or after the failure toast.
                    if (jsonObject.getString("message").equals(mContext.getString(R.string.codes))) {
                        MyApplication.openLoginPw(mContext);
                    }
                } catch (JSONException e) {
                    // A body that is not JSON, or that lacks success or message, is only logged,
                    // and the user sees nothing.
                    e.printStackTrace();
                }


            }
        };
        utils.addParam("id", login.getId());
        utils.addParam("token", login.getToken());
        utils.addParam("goodsId", id);
        utils.clicent();
    }

    /**
     * Sends status "2". The row's data is not changed here, so the new status shows only once
     * doRefresh reloads the list.
     */
    private void downGoodsStatus(String goodsId) {
        HttpUtils utils = new HttpUtils("https://www.shop-service.example/quanquanwang/app/shop/downGoodsStatus") {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A transport failure shows the wangluoyichang string and changes nothing.
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean status = jsonObject.getBoolean("success");

                    if (status) {
                        ToastUtils.showShortToast(mContext, "下架成功");
                        notifyDataSetChanged();
                        refresh.doRefresh();

                    } else {
                        ToastUtils.showShortToast(mContext, jsonObject.getString("message"));
                    }
                    if (jsonObject.getString("message").equals(mContext.getString(R.string.codes))) {
                        MyApplication.openLoginPw(mContext);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        };
        utils.addParam("id", login.getId());
        utils.addParam("token", login.getToken());
        utils.addParam("goodsId", goodsId);
        utils.addParam("status", "2");
        utils.clicent();

    }

    /**
     * Sends status "1". Here the codes check sits in the else chain, so on failure either login
     * opens or the message is toasted, never both.
     */
    private void upGoodsStatus(String id) {
        HttpUtils utils = new HttpUtils("https://www.shop-service.example/quanquanwang/app/shop/upGoodsStatus") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean status = jsonObject.getBoolean("success");

                    if (status) {
                        ToastUtils.showShortToast(mContext, "上架成功");
                        notifyDataSetChanged();
                        refresh.doRefresh();

                    } else if (jsonObject.getString("message").equals(mContext.getString(R.string.codes))) {
                        MyApplication.openLoginPw(mContext);
                    } else {
                        ToastUtils.showShortToast(mContext, jsonObject.getString("message"));
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        };
        utils.addParam("id", login.getId());
        utils.addParam("token", login.getToken());
        utils.addParam("goodsId", id);
        utils.addParam("status", "1");
        utils.clicent();

    }

    /**
     * Called after each successful delete, up or down request.
     */
    public interface Refresh {
        void doRefresh();
    }

}
