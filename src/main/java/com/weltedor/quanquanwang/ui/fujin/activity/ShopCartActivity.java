/*
 * Shows the signed-in user's shopping cart grouped by shop and keeps a three-level selection state
 * (each goods item, each shop, and the whole cart) in the shared list that also backs the adapter.
 * The cart is loaded from the server when the screen is set up, and every selection toggle ends in
 * updataTotalPrice, which rebuilds the bottom total from the selected goods. Quantity changes,
 * deletion, coupon lookup and coupon claiming are HTTP requests that send the credentials from
 * MyApplication.getLogin() and update the list or the UI in their callbacks. Settlement packs the
 * selected goods per shop into a JSON array and opens OrderSubmitActivity with the server's reply.
 */
package com.weltedor.quanquanwang.ui.fujin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.base.adev.activity.BaseActivity;
import com.base.adev.utils.ToastUtils;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.fujin.adapter.GoodsInfoYouhuiListAdapter;
import com.weltedor.quanquanwang.ui.fujin.adapter.OnItemClickListener;
import com.weltedor.quanquanwang.ui.fujin.adapter.OnItemClickListener2;
import com.weltedor.quanquanwang.ui.fujin.adapter.ShopsCartNewAdapter1;
import com.weltedor.quanquanwang.ui.fujin.adapter.YouHuiPw;
import com.weltedor.quanquanwang.ui.fujin.bean.PrefersBean;
import com.weltedor.quanquanwang.ui.fujin.bean.ShopCartNewBean;
import com.weltedor.quanquanwang.ui.fujin.bean.SubmmitGoodsBean;
import com.weltedor.quanquanwang.ui.fujin.bean.YouHuiBean;
import com.weltedor.quanquanwang.util.DialogUtil;
import com.weltedor.quanquanwang.util.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购物车界面
 */
public class ShopCartActivity extends BaseActivity {
    @BindView(R.id.top_line)
    View topLine;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ivSelectAll)
    ImageView ivSelectAll;
    @BindView(R.id.ivSelectAll_ll)
    LinearLayout ivSelectAllLl;
    @BindView(R.id.tvCountMoney)
    TextView tvCountMoney;
    @BindView(R.id.btnSettle)
    TextView btnSettle;
    @BindView(R.id.rlBottomBar)
    RelativeLayout rlBottomBar;
    @BindView(R.id.shopcart)
    RelativeLayout shopcart;
    @BindView(R.id.rlShoppingCartEmpty)
    RelativeLayout rlShoppingCartEmpty;
    @BindView(R.id.rv_jiaoyi)
    RecyclerView rvJiaoyi;
    /**
     * Each entry is one shop with its goods. This list is handed to the adapter at setup and
     * afterwards is only changed in place with clear/addAll and setters, never reassigned.
     */
    private List<ShopCartNewBean.DataBean.ShopCarGoodsBean> list = new ArrayList<>();
    @BindView(R.id.top_bar)
    RelativeLayout topBar;
    /**
     * True only when every shop flag in list is set. The bottom select-all button flips it, and
     * selectShop and selectGoods recompute it after each toggle.
     */
    boolean allSelecet = false;
    private GoodsInfoYouhuiListAdapter goodsInfoYouhuiListAdapter;
    RecyclerView listviewYouhui;
    /**
     * Holds the last total computed by updataTotalPrice. The settle button reads it to decide
     * whether to submit.
     */
    Double allprice = 0.0;
    /**
     * Holds the coupons for the shop most recently queried by getYouHui. It is refilled in place
     * before the coupon popup is built from it.
     */
    List<YouHuiBean.DataBean> youHuiList = new ArrayList<>();
    YouHuiPw youHuiPw;

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shopcart);
        ButterKnife.bind(this);
        rvJiaoyi.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before viewGoodsCarDetail and initdata run, because the load
        // callback calls adapter1.notifyDataSetChanged and initdata attaches listeners to
        // adapter1. A null adapter would throw there.
        adapter1 = new ShopsCartNewAdapter1(this,list);
        rvJiaoyi.setAdapter(adapter1);
        viewGoodsCarDetail();
        initdata();
    }

    @Override
    protected void initView() {

    }

    /**
     * Created in initContentView. The listeners, the selection methods and every network callback
     * that refreshes the rows use it.
     */
    ShopsCartNewAdapter1 adapter1;

    @Override
    protected void initLogic() {
    }

    /**
     * Wires two adapter listeners. The first receives a shop row's index into list. The second
     * receives the shop index plus the goods index inside that shop's getCarGoodsVo list.
     */
    private void initdata() {
        //列表适配器监听
        adapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The shop's current flag is read before the switch so that the shop-tick case can
                // pass the inverted value to selectShop.
                boolean selecet=list.get(position).getIsShopSelecet();
                switch (v.getId()) {
                    case R.id.item_shop_cart_img://商家的选中
                        selecet=!selecet;
                        selectShop(position,selecet);
                        break;
                    case R.id.item_shop_cart_shop_name://店铺名字
                        ToastUtils.showShortToast(context,"店铺");
                        break;
                    case R.id.item_shop_cart_take_quan://点击领取优惠券
                        // The progress HUD shown here is hidden in both callbacks of getYouHui, on
                        // error and on response.
                        MyApplication.mSVProgressHUDShow(context,"加载中...");
                        getYouHui(list.get(position).getShopId());
                        break;
                }
            }
        });
        adapter1.setOnItemClickListener2(new OnItemClickListener2() {
            @Override
            public void onItemClick(View v, int position1,int position2) {
                // The goods item's current flag is read up front so that the tick case can hand
                // the inverted value to selectGoods.
                boolean select=list.get(position1).getCarGoodsVo().get(position2).isSelect();
                switch (v.getId()) {
                    case R.id.item_cart2_img_ll://商品的选中
                        select=!select;
                        selectGoods(position1,position2,select);
                        break;
                    case R.id.item_cart2_jian://减
                        // goodsNum is a string. Integer.valueOf throws NumberFormatException if it
                        // is not numeric.
                        String count=list.get(position1).getCarGoodsVo().get(position2).getGoodsNum();
                        // A minus request is sent only while the count is above 1, so a quantity
                        // of 1 cannot be lowered here and the delete button is the way to remove
                        // the item. For example, "3" sends a request and "1" does nothing.
                        if (Integer.valueOf(count)>1){
                            // Minus and plus send the same arguments except fromCar, which is "2"
                            // here and "1" for plus. num, activityId and carGoodsId are sent empty
                            // from the cart.
                            joinToCart(list.get(position1).getCarGoodsVo().get(position2).getGoodsId(),
                                    list.get(position1).getShopId(),"",list.get(position1).getCarGoodsVo().get(position2).getGoodsPros(),"","",
                                    list.get(position1).getCarGoodsVo().get(position2).getGoodsType(),"2",position1,position2);
                        }
                        break;
                    case R.id.item_cart2_jia://加
                        joinToCart(list.get(position1).getCarGoodsVo().get(position2).getGoodsId(),
                                list.get(position1).getShopId(),"",list.get(position1).getCarGoodsVo().get(position2).getGoodsPros(),"","",
                                list.get(position1).getCarGoodsVo().get(position2).getGoodsType(),"1",position1,position2);
                        break;
                    case R.id.item_cart2_del://删除
                        // Deletion runs only after the user confirms in DialogUtil. The positions
                        // are read from list when the confirm button is pressed.
                        new DialogUtil(context, "提示", "确定", "确定删除商品?", new DialogUtil.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                delToCart(list.get(position1).getCarGoodsVo().get(position2).getGoodsId(),list.get(position1).getShopId());
                            }
                        });
                        break;
                }
            }
        });
    }

    /**
     * Removes one goods item of one shop on the server. On success it reloads the whole cart with
     * viewGoodsCarDetail instead of editing list locally.
     */
    public void delToCart(String goodsId,String shopId) {
        HttpUtils utils = new HttpUtils("https://shop.example/quanquanwang/app/pay/removeFromShopCar") {

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(getApplicationContext(), "网络异常");
            }
            @Override
            public void onResponse(String response, int id) {
                Log.e("删除",response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean isSuccess = jsonObject.getBoolean("success");
                    if (isSuccess) {
                        viewGoodsCarDetail();
                        // This recomputes the total from the list as it is now. The reload started
                        // on the line above calls updataTotalPrice again when its own response
                        // arrives.
                        updataTotalPrice();
                    }
                } catch (JSONException e) {
                    ToastUtils.showShortToast(getApplicationContext(), e.getMessage());
                }
            }
        };
        // Unlike viewGoodsCarDetail, this reads MyApplication.getLogin() without a null check, so
        // it requires a logged-in user.
        utils.addParam("id", MyApplication.getLogin().getId());
        utils.addParam("loginName", MyApplication.getLogin().getLoginname());
        utils.addParam("token", MyApplication.getLogin().getToken());
        utils.addParam("goodsId" , goodsId);
        utils.addParam("shopId" , shopId);
        utils.clicent();
    }

    /**
     * Changes a goods quantity on the server. The response's "data" field is taken as the new
     * count for the item at position1/position2. Those indexes must still point at the same item
     * when the response arrives, so a reload of list in between would update whatever item now
     * sits there.
     */
    public void joinToCart(String goodsId,String shopId,String num,String pros,String activityId,String carGoodsId,String goodsType,String fromCar,int position1,int position2) {
        HttpUtils utils = new HttpUtils("https://shop.example/quanquanwang/app/pay/addGoodsCar") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(getApplicationContext(), "网络异常");
            }
            @Override
            public void onResponse(String response, int id) {
                Log.e("v加入购物",response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean isSuccess = jsonObject.getBoolean("success");
                    if (isSuccess) {
                        // The returned string is stored as-is and later parsed by
                        // updataTotalPrice. If it is "4" and the unit price is "2.5", a selected
                        // item then adds 10.0 to the total.
                        list.get(position1).getCarGoodsVo().get(position2).setGoodsNum(jsonObject.getString("data"));
                        // The rows are refreshed before the total, so the new count and the new
                        // sum show together.
                        adapter1.notifyDataSetChanged();
                        updataTotalPrice();
                    }
                } catch (JSONException e) {
                    ToastUtils.showShortToast(getApplicationContext(), e.getMessage());
                }
            }
        };
        utils.addParam("id", MyApplication.getLogin().getId());
        utils.addParam("loginName", MyApplication.getLogin().getLoginname());
        utils.addParam("token", MyApplication.getLogin().getToken());
        utils.addParam("goodsId" , goodsId);
        utils.addParam("carGoodsNum" , num);
        utils.addParam("activityId" , activityId);
        utils.addParam("shopId" , shopId);
        utils.addParam("carGoodsId" , carGoodsId);
        utils.addParam("goodsType" , goodsType);
        utils.addParam("fromCar" , fromCar);
        utils.addParam("pros" , pros);
        utils.clicent();
    }

    /**
     * 商品的选中
     * @param position1
     * @param position2
     * @param select
     */
    private void selectGoods(int position1, int position2, boolean select) {
        // The goods flag is set first. The shop flag is then derived as true only when every goods
        // item of that shop is selected. For example, with two of three items ticked, ticking the
        // third turns the shop on, and unticking any one turns it off.
        list.get(position1).getCarGoodsVo().get(position2).setSelect(select);

        // If the shop had no goods, the loop would not run and the shop would count as selected.
        boolean isShopSelecet=true;
        for (int s = 0; s < list.get(position1).getCarGoodsVo().size(); s++) {//判断自己这家
            if (list.get(position1).getCarGoodsVo().get(s).isSelect()==false){
                isShopSelecet=false;
            }
        }
        if (isShopSelecet){
            list.get(position1).setIsShopSelecet(true);
        }else{
            list.get(position1).setIsShopSelecet(false);
        }
        // The cart-wide flag is true only if no shop flag is false. One unselected shop keeps
        // select-all off even when this shop is now fully selected.
        boolean allSelect=true;//判断是否全部选中
        for (int i = 0; i < list.size(); i++) {
           if (!list.get(i).getIsShopSelecet()){
               allSelect=false;
           }
        }
        allSelecet=allSelect;
        // weixuanzhong1 is the icon shown for the all-selected state and weixuanzhong for every
        // other state. The same mapping is used in selectShop and onViewClicked.
        if (allSelecet){
            ivSelectAll.setImageResource(R.mipmap.weixuanzhong1);
        }else{
            ivSelectAll.setImageResource(R.mipmap.weixuanzhong);
        }
        // The adapter is refreshed before the total so the tick marks and the price change
        // together.
        adapter1.notifyDataSetChanged();//刷新
        updataTotalPrice();
    }

    /**
     * 商家的选中
     * @param position
     * @param select
     */
    private void selectShop(int position, boolean select) {
            // A shop toggle is pushed down to every goods item in that shop, so the shop flag and
            // its items agree. Only after that is the cart-wide flag recomputed.
            for (int i = 0; i < list.get(position).getCarGoodsVo().size(); i++) {
                list.get(position).getCarGoodsVo().get(i).setSelect(select);
            }
            list.get(position).setIsShopSelecet(select);


        boolean allSelect=true;
        for (int i = 0; i < list.size(); i++) {//判断最外面的是否都满足
            if (!list.get(i).getIsShopSelecet()){
                allSelect=false;
            }
        }
        // The field is updated so that the next select-all tap flips from the state shown now.
        allSelecet=allSelect;
        if (allSelect){
            ivSelectAll.setImageResource(R.mipmap.weixuanzhong1);
        }else{
            ivSelectAll.setImageResource(R.mipmap.weixuanzhong);
        }
        adapter1.notifyDataSetChanged();
        updataTotalPrice();
    }


    private void updataTotalPrice() {
        // The total is reset and rebuilt from scratch on each call, never adjusted incrementally.
        allprice = 0.0;
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).getCarGoodsVo().size(); j++) {
                if (list.get(i).getCarGoodsVo().get(j).isSelect() == true) {
                    // getGoodsTotalPrice is multiplied by getGoodsNum, so it is treated as a
                    // per-unit price. For example, a selected "12.5" × "2" plus a selected "3" ×
                    // "1" gives 28.0 and is shown as "￥28.0". Unselected items add nothing, and a
                    // non-numeric string throws NumberFormatException.
                    allprice += Double.valueOf(list.get(i).getCarGoodsVo().get(j).getGoodsTotalPrice()) * Integer.valueOf(list.get(i).getCarGoodsVo().get(j).getGoodsNum());
                }
            }

        }
        tvCountMoney.setText("￥"+allprice);
    }

    private void viewGoodsCarDetail() {
        // The HUD is shown before the login check, so the else branch must hide it again when
        // nobody is logged in and no request is sent.
        MyApplication.mSVProgressHUDShow(context,"加载中...");
        LoginModle loginModle = MyApplication.getLogin();
        if (loginModle != null) {
            HttpUtils utils = new HttpUtils("https://shop.example/quanquanwang/app/pay/viewGoodsCarDetail") {
                @Override
                public void onError(Call call, Exception e, int id) {
                    MyApplication.mSVProgressHUDHide();
                    showShortToast(R.string.wangluoyichang);
                }

                @Override
                public void onResponse(String response, int id) {
                    MyApplication.mSVProgressHUDHide();
                    Log.e("获取购物车商品", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        boolean issuccess = jsonObject.getBoolean("success");
                        if (issuccess) {
                            ShopCartNewBean goods = new Gson().fromJson(response, ShopCartNewBean.class);
                            // Clearing and refilling keeps the same list object that the adapter
                            // and the selection code use. The server's data replaces any local
                            // selection flags.
                            list.clear();
                            list.addAll(goods.getData().getShopCarGoods());
                            adapter1.notifyDataSetChanged();
                            updataTotalPrice();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            utils.addParam("id", loginModle.getId());
            utils.addParam("token", loginModle.getToken());
            utils.addParam("type","1");
            utils.clicent();
        } else {
            MyApplication.mSVProgressHUDHide();
        }
    }

    /**
     * 购物车加减
     *
     * @param position1
     * @param position2
     * @param type
     */
    private void addGoodsCar(final int position1, final int position2, String type) {
        final LoginModle loginModle = MyApplication.getLogin();
        HttpUtils utils = new HttpUtils("https://shop.example/quanquanwang/app/pay/addGoodsCar") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showLongToast(ShopCartActivity.this, R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject object = new JSONObject(response);
                    boolean success = object.getBoolean("success");
                    if (success) {
                        list.get(position1).getCarGoodsVo().get(position2).setGoodsNum(object.getString("data"));
                    } else {
                        ToastUtils.showLongToast(ShopCartActivity.this, object.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        utils.addParam("id", loginModle.getId());
        utils.addParam("token", loginModle.getToken());
        utils.addParam("goodsId", list.get(position1).getCarGoodsVo().get(position2).getGoodsId());
        utils.addParam("shopId", list.get(position1).getShopId());
        utils.addParam("goodsType", list.get(position1).getCarGoodsVo().get(position2).getGoodsType());
        utils.addParam("fromCar", type);
        utils.addParam("pros", list.get(position1).getCarGoodsVo().get(position2).getGoodsPros());
        utils.clicent();
    }

    /**
     * 获取商家优惠
     */

    private void getShopPrefers(int position) {
        HttpUtils utils = new HttpUtils("https://shop.example/quanquanwang/app/pay/getShopPrefers") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(getApplicationContext(), "网络异常");
            }
            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {

                    } else {

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        utils.addParam("id", MyApplication.getLogin().getId());
        utils.addParam("token", MyApplication.getLogin().getToken());
        utils.addParam("shopId", list.get(position).getShopId());
        utils.clicent();
    }

    /**
     * 网络请求回调接口
     */
    public interface onGetPrefers {
        void getSuccess(String result);

        void getFaild(String message);
    }

    public void showYouhuiquan(ArrayList<PrefersBean> youhuiList) {
        View contentView = LayoutInflater.from(ShopCartActivity.this).inflate(R.layout.pop_goodsinfo_youhui, null, false);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the popup spans the width and fits its
        // content height. Focusable lets it take touches and the back key.
        final PopupWindow window = new PopupWindow(contentView, -1, -2, true);
        window.setOutsideTouchable(false);
        window.setFocusable(true);
        window.setTouchable(true);
        window.setAnimationStyle(R.style.popwin_anim_style);
        window.showAtLocation((View) findViewById(R.id.rl_goods_info), Gravity.BOTTOM, 0, 0);
        // The activity window is dimmed to half opacity while the popup is open. The dismiss
        // listener below restores it to 1, whichever way the popup closes.
        backgroundAlpha(0.5f);//0.0-1.0
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        //取消按钮
        contentView.findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing here also fires the dismiss listener, which undoes the dimming.
                window.dismiss();
            }
        });
        listviewYouhui = (RecyclerView) contentView.findViewById(R.id.listviewYouhui);
        goodsInfoYouhuiListAdapter = new GoodsInfoYouhuiListAdapter(ShopCartActivity.this, youhuiList);
        listviewYouhui.setLayoutManager(new LinearLayoutManager(ShopCartActivity.this, LinearLayout.VERTICAL, false));
        listviewYouhui.setAdapter(goodsInfoYouhuiListAdapter);
        goodsInfoYouhuiListAdapter.setOnItemClick(new GoodsInfoYouhuiListAdapter.onItemClick() {
            @Override
            public void onClick(int position) {
                HttpUtils utils = new HttpUtils("https://203.0.113.10:9090/quanquanwang/quanquanwang/app/pay/getPreferential\n") {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showShortToast(getApplicationContext(), "网络异常");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            jsonObject.getBoolean("success");
                            PrefersBean prefersBean = new PrefersBean();
                            prefersBean = new Gson().fromJson(response, PrefersBean.class);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                };
                utils.addParam("id", MyApplication.getLogin().getId());
                utils.addParam("loginName", MyApplication.getLogin().getLoginname());
                utils.addParam("token", MyApplication.getLogin().getToken());
                utils.clicent();
            }
        });

    }


    /**
     * popupwindow 设置背景透明
     *
     * @param bgAlpha 透明值
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of this activity's own window and sets FLAG_DIM_BEHIND. A value of 1f
        // makes the window fully opaque again.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public int dp2px(float dipValue) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dipValue * scale + 0.5f);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.ivSelectAll_ll, R.id.btnSettle})
    public void onViewClicked(View view) {
        // The select-all row and the settle button share this handler. The back arrow has its own
        // overload below.
        switch (view.getId()) {
            case R.id.ivSelectAll_ll:
                // The flag is flipped first, and the icon and every shop and goods item are then
                // set to the new value. The UI and the model end up fully on or fully off whatever
                // mix existed before.
                allSelecet = !allSelecet;
                if (allSelecet) {
                    ivSelectAll.setImageResource(R.mipmap.weixuanzhong1);
                } else {
                    ivSelectAll.setImageResource(R.mipmap.weixuanzhong);
                }
                if (allSelecet) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setIsShopSelecet(true);
                        for (int j = 0; j < list.get(i).getCarGoodsVo().size(); j++) {
                            list.get(i).getCarGoodsVo().get(j).setSelect(true);
                        }
                    }
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setIsShopSelecet(false);
                        for (int j = 0; j < list.get(i).getCarGoodsVo().size(); j++) {
                            list.get(i).getCarGoodsVo().get(j).setSelect(false);
                        }
                    }
                }
                adapter1.notifyDataSetChanged();
                updataTotalPrice();
                break;
            case R.id.btnSettle://提交订单
                    // Settlement is requested only when the last computed total is not exactly
                    // 0.0, which requires at least one selected item with a nonzero price and
                    // quantity.
                    if (allprice==0.0){

                    }else{
                        getPay("1");
                    }
                break;
        }
    }


    /**
     * Submits the current selection as an order. On success the reply is parsed into
     * SubmmitGoodsBean and passed to OrderSubmitActivity under the "goodsBean2" extra.
     */
    public void getPay(String type) {
        HttpUtils utils = new HttpUtils("https://shop.example/quanquanwang/app/pay/submitOrder") {

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(context, "网络异常");
                Log.e("去结算onError", "");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("去结算", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean isSuccess=jsonObject.getBoolean("success");
                    if (isSuccess){
                        SubmmitGoodsBean beans = new Gson().fromJson(response, SubmmitGoodsBean.class);
                        startActivity(new Intent(context, OrderSubmitActivity.class).putExtra("goodsBean2",beans));
                    }
                    // This check runs whether or not success was true. A message equal to the
                    // codes string resource opens the login popup.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    }
                } catch (JSONException e) {
                    ToastUtils.showShortToast(context, e.getMessage());
                }
            }
        };
        utils.addParam("id", MyApplication.getLogin().getId());
        utils.addParam("loginName", MyApplication.getLogin().getLoginname());
        utils.addParam("token", MyApplication.getLogin().getToken());


        // Builds one map per shop that has selected goods, each with its shopId and a "goods" list
        // of {goodsId, goodsNum, pros, goodsPrice}. For example, shop A with g1 ticked at quantity
        // "2" and shop B with nothing ticked yield a single entry for A. HashMap leaves the key
        // order inside each object unspecified.
        List<Map<String,Object>> maplist1=new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            List<Map<String,String>> maplist2=new ArrayList<>();
            // isHave becomes true at the first selected item of the shop and decides whether the
            // shop is added. Shops with nothing selected are left out of the payload.
            boolean isHave=false;
                for (int j = 0; j < list.get(i).getCarGoodsVo().size(); j++) {
                    if (list.get(i).getCarGoodsVo().get(j).isSelect()){
                        Map<String,String> map=new HashMap<>();
                        if (isHave==false){
                            isHave=true;
                        }
                        map.put("goodsId",list.get(i).getCarGoodsVo().get(j).getGoodsId());
                        map.put("goodsNum",list.get(i).getCarGoodsVo().get(j).getGoodsNum());
                        map.put("pros",list.get(i).getCarGoodsVo().get(j).getGoodsPros());
                        // goodsPrice carries the same per-unit value that updataTotalPrice
                        // multiplies by the quantity.
                        map.put("goodsPrice",list.get(i).getCarGoodsVo().get(j).getGoodsTotalPrice());
                        maplist2.add(map);
                    }

                }
                if (isHave){
                    Map<String,Object> map1=new HashMap<>();
                    map1.put("shopId",list.get(i).getShopId());
                    map1.put("goods",maplist2);
                    maplist1.add(map1);
                }
        }


        // fastjson serializes the nested maps and lists into the string sent as the "data"
        // parameter.
        JSONArray array6 = new JSONArray();
        array6.addAll(maplist1);
        Log.e("array222","" +array6.toJSONString());
        utils.addParam("data",""+array6.toJSONString());
        utils.addParam("type", type);
        utils.clicent();
    }
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Finishing returns to the previous screen. Pending request callbacks are not cancelled
        // here.
        this.finish();
    }

    /**
     * Loads the coupons of one shop. An empty result shows a toast, and a non-empty one opens the
     * picker. shopId is final so the callback can log it and pass it on, which makes a claim
     * target the same shop that was queried.
     */
    public void getYouHui(final String shopId) {
        HttpUtils utils = new HttpUtils("https://shop.example/quanquanwang/app/pay/getShopPrefers") {

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(context, "网络异常");
                MyApplication.mSVProgressHUDHide();
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("获取优惠券",response+"shopId : "+shopId);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean isSuccess=jsonObject.getBoolean("success");
                    if (isSuccess){
                         YouHuiBean bean = new Gson().fromJson(response, YouHuiBean.class);
                        // youHuiList is refilled in place before openYouHuiList builds the popup
                        // from it.
                        youHuiList.clear();
                        youHuiList.addAll(bean.getData());
                        if (youHuiList.size() == 0) {
                            ToastUtils.showShortToast(context,"暂无优惠券");
                        } else {
                            openYouHuiList(shopId);
                        }
                    }
                } catch (JSONException e) {
                    ToastUtils.showShortToast(context, e.getMessage());
                }
            }
        };
        utils.addParam("id", MyApplication.getLogin().getId());
        utils.addParam("loginName", MyApplication.getLogin().getLoginname());
        utils.addParam("token", MyApplication.getLogin().getToken());
        utils.addParam("shopId", shopId);
        utils.clicent();
    }

    private void openYouHuiList(final String shopId) {
        //打开列表
        youHuiPw = new YouHuiPw(context, youHuiList, new YouHuiPw.setOnDialogClickListener() {
            @Override
            public void onClick(View v, int type, String id) {
                if (TextUtils.isEmpty(id)){

                }else{
                    // Only a non-empty coupon id leads to a claim request, and it is sent with the
                    // shopId of this lookup.
                    takeYouHui(shopId,id);
                }
            }
        });
        youHuiPw.showAsDropDown(topBar);
    }

    /**
     * Claims one coupon of a shop. The server's message is shown as a toast, unless it equals the
     * codes string resource, in which case the login popup opens.
     */
    private void takeYouHui(String shopId, String preferId) {
        HttpUtils utils = new HttpUtils("https://shop.example/quanquanwang/app/pay/getPreferential") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(getApplicationContext(), "网络异常");
            }
            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean isSuccess=jsonObject.getBoolean("success");
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    } else {
                        ToastUtils.showShortToast(context, jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        utils.addParam("id", MyApplication.getLogin().getId());
        utils.addParam("loginName", MyApplication.getLogin().getLoginname());
        utils.addParam("token", MyApplication.getLogin().getToken());
        utils.addParam("shopId", shopId);
        utils.addParam("preferId", preferId);
        utils.clicent();
    }
}
