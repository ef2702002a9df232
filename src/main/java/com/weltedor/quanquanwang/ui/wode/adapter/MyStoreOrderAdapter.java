/*
 * Renders each store order as a card: order number, a status label, action buttons chosen by the
 * status code, totals, and a nested vertical list of the order's goods. Taps on the four buttons
 * and on the goods area are registered as child clicks, so the screen that owns the adapter
 * handles them by view id and row position. A tap on any nested goods row is forwarded as a click
 * on the card's goods area, so one handler covers both.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.StroeOrderBean;

public class MyStoreOrderAdapter extends BaseQuickAdapter<StroeOrderBean.DataBean, BaseViewHolder> {
    private Context mContext;

    public MyStoreOrderAdapter(Context context) {
        super(R.layout.item_orderall1, null);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final StroeOrderBean.DataBean item) {
        helper.setText(R.id.tv_shop_name, "订单号：" + item.getOrderNo());
        String orderStatus = "";
        TextView tv_menu1 = helper.getView(R.id.tv_menu1);
        TextView tv_menu2 = helper.getView(R.id.tv_menu2);
        TextView tv_menu3 = helper.getView(R.id.tv_menu3);
        TextView tv_menu4 = helper.getView(R.id.tv_menu4);
        // Code 1 shows only contact buyer; 11 adds ship; 5 and 6 show logistics and contact; 7, 13
        // and 14 show delete and contact; 15 shows contact and after-sale; 16 shows only delete.
        // The first button is hidden in every case. Each branch sets the text and visibility of
        // all four buttons because rows are recycled. A code outside these leaves the label empty
        // and the buttons as the last bound order left them.
        int i = item.getOrderStatus();
        if (i == 1) {
            orderStatus = "待付款";
            tv_menu1.setText("");
            tv_menu2.setText("");
            tv_menu3.setText("联系买家");
            tv_menu4.setText("");
            tv_menu1.setVisibility(View.GONE);
            tv_menu2.setVisibility(View.GONE);
            tv_menu3.setVisibility(View.VISIBLE);
            tv_menu4.setVisibility(View.GONE);
        } else if (i == 11) {
            orderStatus = "待发货";
            tv_menu1.setText("");
            tv_menu2.setText("");
            tv_menu3.setText("联系买家");
            tv_menu4.setText("发货");
            tv_menu1.setVisibility(View.GONE);
            tv_menu2.setVisibility(View.GONE);
            tv_menu3.setVisibility(View.VISIBLE);
            tv_menu4.setVisibility(View.VISIBLE);
        }  else if (i == 5) {
            orderStatus = "待收货";
            tv_menu1.setText("");
            tv_menu2.setText("查看物流");
            tv_menu3.setText("联系买家");
            tv_menu4.setText("");
            tv_menu1.setVisibility(View.GONE);
            tv_menu2.setVisibility(View.VISIBLE);
            tv_menu3.setVisibility(View.VISIBLE);
            tv_menu4.setVisibility(View.GONE);
        } else if (i == 6) {
            orderStatus = "待评价";

            tv_menu1.setText("");
            tv_menu2.setText("查看物流");
            tv_menu3.setText("联系买家");
            tv_menu4.setText("");
            tv_menu1.setVisibility(View.GONE);
            tv_menu2.setVisibility(View.VISIBLE);
            tv_menu3.setVisibility(View.VISIBLE);
            tv_menu4.setVisibility(View.GONE);
        } else if (i == 13||i == 7) {
            orderStatus = "交易完成";
            tv_menu1.setText("");
            tv_menu2.setText("删除订单");
            tv_menu3.setText("联系买家");
            tv_menu4.setText("");
            tv_menu1.setVisibility(View.GONE);
            tv_menu2.setVisibility(View.VISIBLE);
            tv_menu3.setVisibility(View.VISIBLE);
            tv_menu4.setVisibility(View.GONE);
        } else if (i == 15) {
            orderStatus = "售后";
            tv_menu1.setText("");
            tv_menu2.setText("");
            tv_menu3.setText("联系买家");
            tv_menu4.setText("售后");
            tv_menu1.setVisibility(View.GONE);
            tv_menu2.setVisibility(View.GONE);
            tv_menu3.setVisibility(View.VISIBLE);
            tv_menu4.setVisibility(View.VISIBLE);
        } else if (i == 14) {

            orderStatus = "退换货已完成";
            tv_menu1.setText("");
            tv_menu2.setText("删除订单");
            tv_menu3.setText("联系买家");
            tv_menu4.setText("");
            tv_menu1.setVisibility(View.GONE);
            tv_menu2.setVisibility(View.VISIBLE);
            tv_menu3.setVisibility(View.VISIBLE);
            tv_menu4.setVisibility(View.GONE);

        } else if (i == 16) {
            orderStatus = "订单已取消";
            tv_menu1.setText("");
            tv_menu2.setText("删除订单");
            tv_menu3.setText("");
            tv_menu4.setText("");
            tv_menu1.setVisibility(View.GONE);
            tv_menu2.setVisibility(View.VISIBLE);
            tv_menu3.setVisibility(View.GONE);
            tv_menu4.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_order_type, orderStatus + "");
        // Adding "" turns the value into text, so a null time shows as the word null instead of
        // being passed as null.
        helper.setText(R.id.tv_order_time, item.getOrderTime() + "");
        helper.setText(R.id.goods_money, "￥" + item.getGoodsTotalPrice());
        helper.setText(R.id.tv_yunfei, "(含运费￥" + item.getPostTotalPrice() + ")");
        helper.setText(R.id.tv_goods_numbers, "共计" + item.getTotalGoodsNum() + "件商品");

        // A fresh nested adapter and layout manager are made on each bind, so a recycled card
        // never keeps the previous order's goods.
        MyStoreOrderAdapter2 adapter2 = new MyStoreOrderAdapter2(mContext);
        RecyclerView rvGoods2 = helper.getView(R.id.order_list);
        rvGoods2.setLayoutManager(new LinearLayoutManager(mContext));
        adapter2.setNewData(item.getGoodsList());
        rvGoods2.setAdapter(adapter2);

        // Each call registers the id with the base adapter, which sends taps on that view to its
        // child-click listener together with this card's position.
        helper.addOnClickListener(R.id.tv_menu1);
        helper.addOnClickListener(R.id.tv_menu2);
        helper.addOnClickListener(R.id.tv_menu3);
        helper.addOnClickListener(R.id.tv_menu4);
        helper.addOnClickListener(R.id.item_order_goods_ll);

        //订单商品列表的点击事件
        adapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                helper.getView(R.id.item_order_goods_ll).performClick();

            }
        });
    }
}
