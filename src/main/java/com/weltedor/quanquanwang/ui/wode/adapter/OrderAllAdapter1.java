/*
 * Renders each order as a card: header fields, a status label, up to four action buttons chosen by
 * the order's state code, and a nested vertical list of the order's goods. Button taps and taps on
 * the goods area are not handled here. They are registered as child clicks, so the adapter's owner
 * receives them through the base adapter's child-click listener along with the row position. The
 * fourth button's original text colour and background are captured from the first bound row and
 * restored at the start of every bind, so the grey styling used by some states does not carry into
 * recycled rows.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.OrderListBean;

public class OrderAllAdapter1 extends BaseQuickAdapter<OrderListBean.DataBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Refers only to the nested list and child adapter of the row bound most recently; each bind
     * overwrites both.
     */
    private RecyclerView orderList;
    private OrderAllAdapter2 orderAllAdapter2;
    /**
     * tv_menu4's text colours and background as the layout first gave them. They are captured
     * once, on the first bind, while menu4DefaultsSaved is still false.
     */
    private ColorStateList menu4TextColors;
    private Drawable.ConstantState menu4Background;
    /**
     * Becomes true after the first capture, so later binds never save a tv_menu4 that an earlier
     * bind may already have turned grey.
     */
    private boolean menu4DefaultsSaved;

    public OrderAllAdapter1(Context context) {
        // Every row uses item_orderall1, and the adapter starts with no data rows; orders are
        // supplied later through the base adapter's data methods.
        super(R.layout.item_orderall1, null);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderListBean.DataBean item) {
        helper.setText(R.id.tv_shop_name, item.getShopName());
        helper.setText(R.id.tv_order_time, item.getOrderTime());
        // For example, a goods count of 3 shows 共计3件商品.
        helper.setText(R.id.tv_goods_numbers, "共计" + item.getGoodsCount() + "件商品");
        helper.setText(R.id.goods_money, "¥" + item.getOrderPrice());
        // The freight is shown in full-width parentheses; a post price of 5 gives （含运费5）.
        helper.setText(R.id.tv_yunfei, "（含运费" + item.getPostPrice() + "）");

        //底部四个按钮
        TextView tv_menu1 = helper.getView(R.id.tv_menu1);
        TextView tv_menu2 = helper.getView(R.id.tv_menu2);
        TextView tv_menu3 = helper.getView(R.id.tv_menu3);
        TextView tv_menu4 = helper.getView(R.id.tv_menu4);
        if (!menu4DefaultsSaved) {
            menu4TextColors = tv_menu4.getTextColors();
            Drawable bg = tv_menu4.getBackground();
            // A ConstantState is kept instead of the Drawable so that each restore builds its own
            // new Drawable rather than reusing one instance. If the view has no background, null
            // is saved.
            menu4Background = bg == null ? null : bg.getConstantState();
            menu4DefaultsSaved = true;
        }
        tv_menu4.setTextColor(menu4TextColors);
        // The defaults are restored before the state branches run. A row last bound grey for state
        // 11 and rebound for state 1 therefore gets the layout's original look back for its pay
        // button.
        ViewCompat.setBackground(tv_menu4, menu4Background == null ? null : menu4Background.newDrawable());

        // State codes are compared as strings. Each branch decides which of tv_menu1 to tv_menu4
        // show and their labels. A code not listed here leaves the buttons' visibility and labels
        // as the recycled view last had them.
        if (item.getOrderState().equals("1")) {//待付款
            helper.setText(R.id.tv_order_type, "等待买家付款");
            tv_menu1.setVisibility(View.GONE);
            tv_menu2.setVisibility(View.VISIBLE);
            tv_menu3.setVisibility(View.VISIBLE);
            tv_menu4.setVisibility(View.VISIBLE);
            tv_menu2.setText("联系商家");
            tv_menu3.setText("取消订单");
            tv_menu4.setText("去付款");

        } else if (item.getOrderState().equals("11")) {//待发货
            helper.setText(R.id.tv_order_type, "等待卖家发货");
            // In state 11 getOrderType must be non-null because equals is called on it. Both
            // branches show the same two buttons with the same labels; the other branch also sets
            // text on the hidden tv_menu1 and tv_menu2.
            if (item.getOrderType().equals("1")) {//申请退款、联系商家
                tv_menu1.setVisibility(View.GONE);
                tv_menu2.setVisibility(View.GONE);
                tv_menu3.setVisibility(View.VISIBLE);
                tv_menu4.setVisibility(View.VISIBLE);
                tv_menu3.setText("申请退款");
                tv_menu4.setText("联系商家");
                // The grey text and outline background of tv_menu4 are set only in states 11, 14,
                // 15 and 8. Other states use the styling the layout first gave the view.
                tv_menu4.setTextColor(Color.parseColor("#5d5d5d"));
                tv_menu4.setBackgroundResource(R.drawable.bg_huikuang);


            } else {
                tv_menu1.setVisibility(View.GONE);
                tv_menu2.setVisibility(View.GONE);
                tv_menu3.setVisibility(View.VISIBLE);
                tv_menu4.setVisibility(View.VISIBLE);
                tv_menu1.setText("");
                tv_menu2.setText("查看消费码");
                tv_menu3.setText("申请退款");
                tv_menu4.setText("联系商家");
                tv_menu4.setTextColor(Color.parseColor("#5d5d5d"));
                tv_menu4.setBackgroundResource(R.drawable.bg_huikuang);
            }


        } else if (item.getOrderState().equals("5")) {//已发货
            helper.setText(R.id.tv_order_type, "卖家已发货");
            tv_menu1.setText("查看物流");
            tv_menu2.setText("申请退款");
            tv_menu3.setText("联系商家");
            tv_menu4.setText("确认收货");


            // State 5 is the only listed state that makes tv_menu1 visible, so all four buttons
            // appear only for shipped orders.
            tv_menu1.setVisibility(View.VISIBLE);
            tv_menu2.setVisibility(View.VISIBLE);
            tv_menu3.setVisibility(View.VISIBLE);
            tv_menu4.setVisibility(View.VISIBLE);

        } else if (item.getOrderState().equals("6")) {//待评价
            helper.setText(R.id.tv_order_type, "待评价");
            tv_menu1.setText("申请退款");
            tv_menu2.setText("删除订单");
            tv_menu3.setText("联系商家");
            tv_menu4.setText("评价");


            tv_menu1.setVisibility(View.GONE);
            tv_menu2.setVisibility(View.VISIBLE);
            tv_menu3.setVisibility(View.VISIBLE);
            tv_menu4.setVisibility(View.VISIBLE);
        } else if (item.getOrderState().equals("7")) {//交易完成
            helper.setText(R.id.tv_order_type, "交易完成");
            tv_menu1.setText("");
            tv_menu2.setText("删除订单");
            tv_menu3.setText("联系商家");
            tv_menu4.setText("评价");

            tv_menu1.setVisibility(View.GONE);
            tv_menu2.setVisibility(View.VISIBLE);
            tv_menu3.setVisibility(View.VISIBLE);
            tv_menu4.setVisibility(View.VISIBLE);
        } else if (item.getOrderState().equals("14")) {//退货成功
            helper.setText(R.id.tv_order_type, "退货成功");
            tv_menu2.setText("");
            tv_menu3.setText("删除订单");
            tv_menu4.setText("联系商家");

            tv_menu1.setVisibility(View.GONE);
            tv_menu2.setVisibility(View.GONE);
            tv_menu3.setVisibility(View.VISIBLE);
            tv_menu4.setVisibility(View.VISIBLE);
            tv_menu4.setTextColor(Color.parseColor("#5d5d5d"));
            tv_menu4.setBackgroundResource(R.drawable.bg_huikuang);
        } else if (item.getOrderState().equals("15")) {//申请退货中
            helper.setText(R.id.tv_order_type, "申请退货中");

            tv_menu1.setVisibility(View.GONE);
            tv_menu2.setVisibility(View.GONE);
            tv_menu3.setVisibility(View.VISIBLE);
            tv_menu4.setVisibility(View.VISIBLE);

            tv_menu3.setText("联系商家");
            tv_menu4.setText("取消退货");
            tv_menu4.setTextColor(Color.parseColor("#5d5d5d"));
            tv_menu4.setBackgroundResource(R.drawable.bg_huikuang);
        } else if (item.getOrderState().equals("8")) {//已取消
            helper.setText(R.id.tv_order_type, "已取消");

            // A cancelled order keeps just tv_menu4, relabelled as delete, together with the grey
            // styling.
            tv_menu1.setVisibility(View.GONE);
            tv_menu2.setVisibility(View.GONE);
            tv_menu3.setVisibility(View.GONE);
            tv_menu4.setVisibility(View.VISIBLE);

            tv_menu3.setText("");
            tv_menu4.setText("删除订单");
            tv_menu4.setTextColor(Color.parseColor("#5d5d5d"));
            tv_menu4.setBackgroundResource(R.drawable.bg_huikuang);
        }
        // These are registered on every bind, whatever the buttons' visibility. The click handler
        // gets only the view id, so it has to map tv_menu1 to tv_menu4 to actions using the same
        // state code, because each button's label changes with the state.
        helper.addOnClickListener(R.id.tv_menu1);
        helper.addOnClickListener(R.id.tv_menu2);
        helper.addOnClickListener(R.id.tv_menu3);
        helper.addOnClickListener(R.id.tv_menu4);
        helper.addOnClickListener(R.id.item_order_goods_ll);

        //商品列表
        orderList = helper.getView(R.id.order_list);
        // A new layout manager and child adapter are created on each bind, so the nested list
        // shows only this order's getOrderShop goods and never those of a recycled row.
        orderList.setLayoutManager(new LinearLayoutManager(mContext));
        orderAllAdapter2 = new OrderAllAdapter2(mContext);
        orderAllAdapter2.setNewData(item.getOrderShop());
        orderList.setAdapter(orderAllAdapter2);
    }

}
