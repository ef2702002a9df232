/*
 * Binds a list of order records to cards in a RecyclerView, plus one extra footer row at the end
 * that shows a load-more status. onCreateViewHolder picks a layout from the type getItemViewType
 * returns. onBindViewHolder fills each card with shop, time, goods count, price in 圈豆 and delivery
 * fee, then picks the status text and up to four action buttons from the order's state string.
 * Each card holds a nested list of its goods, driven by OrderNewItemAdapter. Card button clicks go
 * to the listener from setOnItemClickListener and goods clicks go to the one from
 * setOnItemClickListener2, so both listeners must be set before the user taps; the caller drives
 * the footer through changeMoreStatus.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.adapter.OnItemClickListener2;
import com.weltedor.quanquanwang.ui.wode.bean.OrderListBean;
import com.weltedor.quanquanwang.util.OnItemClickListener;

import java.util.List;

public class OrderNewGoodsJiFenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Footer states passed to changeMoreStatus. Any other value leaves the footer as it was last
     * bound, since the switch in onBindViewHolder has no default case.
     */
    public static final int PULLUP_LOAD_MORE = 0;     //上拉加载更多
    public static final int LOADING_MORE = 1;     //正在加载中
    public static final int NO_LOAD_MORE = 2;     //没有加载更多 隐藏
    /**
     * Starts as PULLUP_LOAD_MORE, so a new adapter shows the pull-up hint in its footer.
     */
    private int mLoadMoreStatus = PULLUP_LOAD_MORE;

    /**
     * View types returned by getItemViewType and matched in onCreateViewHolder.
     */
    public static final int TYPE_ITEM = 0;  //普通Item View
    public static final int TYPE_FOOTER = 1;  //底部FootView
    private Context mContext;
    /**
     * Receives taps on the shop name and on the four menu buttons, together with the card
     * position. The view argument tells the receiver which of them was tapped.
     */
    OnItemClickListener itemClickListener;
    /**
     * Receives taps on goods rows inside a card, as the tapped view, the card position and the
     * goods index.
     */
    OnItemClickListener2 itemClickListener2;
    /**
     * The list object passed in is stored as given, so changes the caller makes to it appear at
     * the next bind. getItemCount reads its size on every call.
     */
    List<OrderListBean.DataBean> list;

    public OrderNewGoodsJiFenAdapter(Context context, List<OrderListBean.DataBean> list) {
        this.mContext = context;
        this.list = list;
    }

    /**
     * Replaced on every card bind, so it refers only to the goods adapter of the card bound most
     * recently.
     */
    private OrderNewItemAdapter orderAllAdapter2;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null for any view type other than the two constants, but getItemViewType only ever
        // returns those two.
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_orderall1, parent, false);
            holder = new ViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            View itemview = LayoutInflater.from(mContext).inflate(R.layout.item_order_new_foot, parent, false);
            holder = new FooterViewHolder(itemview);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Order cards and the footer share this method, and the holder's class tells them apart.
        if (holder instanceof ViewHolder) {
            ViewHolder itemViewHolder = (ViewHolder) holder;
            // The goods list scrolls inside the card list. Turning off nested scrolling and touch
            // focus on it leaves scrolling and focus to the outer list.
            itemViewHolder.orderList.setNestedScrollingEnabled(false);
            itemViewHolder.orderList.setFocusableInTouchMode(false);

            // Concatenating with an empty string turns whatever getShopName returns into text for
            // setText.
            itemViewHolder.tvShopName.setText(list.get(position).getShopName() + "");
            itemViewHolder.tvOrderTime.setText(list.get(position).getOrderTime());
            // For example, a goods count of 3 shows as 共计3件商品, and an order price of 200 shows as
            // 200圈豆.
            itemViewHolder.tvGoodsNumbers.setText("共计" + list.get(position).getGoodsCount() + "件商品");
            itemViewHolder.goodsMoney.setText(list.get(position).getOrderPrice() + "圈豆");
            itemViewHolder.tvYunfei.setText("(含配送费￥" + list.get(position).getPostPrice() + ")");
            // The state string selects the status text and which of the four menu buttons show. A
            // state that matches no branch leaves these views as they were last set on this
            // holder.
            String stats = list.get(position).getOrderState();
            String type=list.get(position).getOrderType();

            if (stats.equals("1")) {//待付款-取消订单，联系商家，去付款
                itemViewHolder.tvOrderType.setText("等待买家付款");
                itemViewHolder.tvMenu1.setVisibility(View.GONE);
                itemViewHolder.tvMenu2.setVisibility(View.VISIBLE);
                itemViewHolder.tvMenu3.setVisibility(View.VISIBLE);
                itemViewHolder.tvMenu4.setVisibility(View.VISIBLE);
                itemViewHolder.tvMenu2.setText("联系商家");
                itemViewHolder.tvMenu3.setText("取消订单");
                itemViewHolder.tvMenu4.setText("去付款");
                // Needed because a recycled holder may have been bound earlier to a state that
                // gave menu 4 the text_66 and bg_huikuang style. This call puts back the style
                // captured when the holder was created.
                restoreMenu4Style(itemViewHolder);

            } else if (stats.equals("11")) {  //等待卖家发货 退款申请，联系商家
                itemViewHolder.tvOrderType.setText("等待卖家发货");
                itemViewHolder.tvMenu1.setVisibility(View.GONE);
                itemViewHolder.tvMenu2.setVisibility(View.GONE);
                itemViewHolder.tvMenu3.setVisibility(View.VISIBLE);
                itemViewHolder.tvMenu4.setVisibility(View.VISIBLE);
                itemViewHolder.tvMenu3.setText("申请退款");
                itemViewHolder.tvMenu4.setText("联系商家");
                // Here menu 4 is a secondary action, so it takes the text_66 color and the
                // bg_huikuang background instead of its layout style.
                itemViewHolder.tvMenu4.setTextColor(mContext.getResources().getColor(R.color.text_66));
                itemViewHolder.tvMenu4.setBackgroundResource(R.drawable.bg_huikuang);//联系商家
            } else if (stats.equals("5")) {  //待收货（查看物流，申请退款，联系商家，确认收货）
                // State 5 splits on order type. Type 1 is a shipped order offering logistics and
                // receipt confirmation; any other type waits for pickup and offers a consumption
                // code.
                if(type.equals("1")){
                    itemViewHolder.tvOrderType.setText("卖家已发货");
                    itemViewHolder.tvMenu1.setText("查看物流");
                    itemViewHolder.tvMenu2.setText("申请退款");
                    itemViewHolder.tvMenu3.setText("联系商家");
                    itemViewHolder.tvMenu4.setText("确认收货");
                    restoreMenu4Style(itemViewHolder);

                    itemViewHolder.tvMenu1.setVisibility(View.VISIBLE);
                    itemViewHolder.tvMenu2.setVisibility(View.VISIBLE);
                    itemViewHolder.tvMenu3.setVisibility(View.VISIBLE);
                    itemViewHolder.tvMenu4.setVisibility(View.VISIBLE);
                }else{
                    itemViewHolder.tvOrderType.setText("待取货");
                    itemViewHolder.tvMenu1.setVisibility(View.GONE);

                    itemViewHolder.tvMenu2.setVisibility(View.VISIBLE);
                    itemViewHolder.tvMenu3.setVisibility(View.VISIBLE);
                    itemViewHolder.tvMenu4.setVisibility(View.VISIBLE);

                    itemViewHolder.tvMenu1.setText("");
                    itemViewHolder.tvMenu2.setText("查看消费码");
                    itemViewHolder.tvMenu3.setText("申请退款");
                    itemViewHolder.tvMenu4.setText("联系商家");
                    itemViewHolder.tvMenu4.setTextColor(mContext.getResources().getColor(R.color.text_66));
                    itemViewHolder.tvMenu4.setBackgroundResource(R.drawable.bg_huikuang);
                }
            } else if (stats.equals("6")) {  //待评价 (删除订单，联系商家，退货，评价)
                itemViewHolder.tvOrderType.setText("待评价");
                itemViewHolder.tvMenu1.setText("退货");
                itemViewHolder.tvMenu2.setText("删除订单");
                itemViewHolder.tvMenu3.setText("联系商家");
                itemViewHolder.tvMenu4.setText("评价");
                restoreMenu4Style(itemViewHolder);

                itemViewHolder.tvMenu1.setVisibility(View.VISIBLE);
                itemViewHolder.tvMenu2.setVisibility(View.VISIBLE);
                itemViewHolder.tvMenu3.setVisibility(View.VISIBLE);
                itemViewHolder.tvMenu4.setVisibility(View.VISIBLE);
            } else if (stats.equals("7")) {  //已完成 (删除订单，联系商家，退货)
                itemViewHolder.tvOrderType.setText("交易完成");

                itemViewHolder.tvMenu1.setText("");
                itemViewHolder.tvMenu2.setText("删除订单");
                itemViewHolder.tvMenu3.setText("联系商家");
                itemViewHolder.tvMenu4.setText("退货");

                itemViewHolder.tvMenu1.setVisibility(View.GONE);
                itemViewHolder.tvMenu2.setVisibility(View.VISIBLE);
                itemViewHolder.tvMenu3.setVisibility(View.VISIBLE);
                itemViewHolder.tvMenu4.setVisibility(View.VISIBLE);

                itemViewHolder.tvMenu4.setTextColor(mContext.getResources().getColor(R.color.text_66));
                itemViewHolder.tvMenu4.setBackgroundResource(R.drawable.bg_huikuang);
            }else if (stats.equals("13")) {  //已完成 (删除订单，联系商家，退货)
                itemViewHolder.tvOrderType.setText("交易完成");

                itemViewHolder.tvMenu1.setText("");
                itemViewHolder.tvMenu2.setText("删除订单");
                itemViewHolder.tvMenu3.setText("联系商家");
                itemViewHolder.tvMenu4.setText("退货");

                itemViewHolder.tvMenu1.setVisibility(View.GONE);
                itemViewHolder.tvMenu2.setVisibility(View.VISIBLE);
                itemViewHolder.tvMenu3.setVisibility(View.VISIBLE);
                itemViewHolder.tvMenu4.setVisibility(View.VISIBLE);

                itemViewHolder.tvMenu4.setTextColor(mContext.getResources().getColor(R.color.text_66));
                itemViewHolder.tvMenu4.setBackgroundResource(R.drawable.bg_huikuang);
            } else if (stats.equals("14")) {  //退货成功 (删除订单，联系商家)
                itemViewHolder.tvOrderType.setText("退货成功");
                itemViewHolder.tvMenu2.setText("");
                itemViewHolder.tvMenu3.setText("删除订单");
                itemViewHolder.tvMenu4.setText("联系商家");

                itemViewHolder.tvMenu1.setVisibility(View.GONE);
                itemViewHolder.tvMenu2.setVisibility(View.GONE);
                itemViewHolder.tvMenu3.setVisibility(View.VISIBLE);
                itemViewHolder.tvMenu4.setVisibility(View.VISIBLE);

                // States 14, 15 and 16 set menu 4's text color from a literal value instead of
                // R.color.text_66.
                itemViewHolder.tvMenu4.setTextColor(0xff5d5d5d);
                itemViewHolder.tvMenu4.setBackgroundResource(R.drawable.bg_huikuang);
            }else if (stats.equals("15")) {  //申请退货中 (取消退货，联系商家)
                itemViewHolder.tvOrderType.setText("申请退货中");
                itemViewHolder.tvMenu1.setVisibility(View.GONE);
                itemViewHolder.tvMenu2.setVisibility(View.GONE);
                itemViewHolder.tvMenu3.setVisibility(View.VISIBLE);
                itemViewHolder.tvMenu4.setVisibility(View.VISIBLE);

                itemViewHolder.tvMenu3.setText("联系商家");
                itemViewHolder.tvMenu4.setText("取消退货");

                itemViewHolder.tvMenu4.setTextColor(0xff5d5d5d);
                itemViewHolder.tvMenu4.setBackgroundResource(R.drawable.bg_huikuang);
            }else if (stats.equals("16")) {  //已取消 (删除订单)
                // Cancelled: only menu 4 stays visible, and it serves as delete.
                itemViewHolder.tvOrderType.setText("已取消");
                itemViewHolder.tvMenu1.setVisibility(View.GONE);
                itemViewHolder.tvMenu2.setVisibility(View.GONE);
                itemViewHolder.tvMenu3.setVisibility(View.GONE);
                itemViewHolder.tvMenu4.setVisibility(View.VISIBLE);

                itemViewHolder.tvMenu3.setText("");
                itemViewHolder.tvMenu4.setText("删除订单");

                itemViewHolder.tvMenu4.setTextColor(0xff5d5d5d);
                itemViewHolder.tvMenu4.setBackgroundResource(R.drawable.bg_huikuang);
            }

            // Listeners are replaced on every bind and capture this bind's position. That position
            // goes to itemClickListener along with the tapped view.
            itemViewHolder.tvMenu1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClick(view, position);
                }
            });
            itemViewHolder.tvMenu2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClick(view, position);
                }
            });
            itemViewHolder.tvMenu3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClick(view, position);
                }
            });
            itemViewHolder.tvMenu4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClick(view, position);
                }
            });
            itemViewHolder.tvShopName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClick(view,position);
                }
            });

            // A new layout manager and a new goods adapter are made on every bind, built from this
            // order's getOrderShop list.
            itemViewHolder.orderList.setLayoutManager(new LinearLayoutManager(mContext));
            orderAllAdapter2 = new OrderNewItemAdapter(mContext, list.get(position).getOrderShop());
            itemViewHolder.orderList.setAdapter(orderAllAdapter2);
            orderAllAdapter2.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {
                    // Combines the outer card position with the inner goods index. For example,
                    // the second goods row of the fourth card arrives as position 3, i 1.
                    itemClickListener2.onItemClick(view, position, i);
                }
            });

        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // Maps the load status to the footer: hint text shown, loading text shown, or the
            // whole layout hidden.
            switch (mLoadMoreStatus) {
                case PULLUP_LOAD_MORE:
                    footerViewHolder.loadLayout.setVisibility(View.VISIBLE);
                    footerViewHolder.tvLoadText.setText("上拉加载更多");
                    break;
                case LOADING_MORE:
                    footerViewHolder.loadLayout.setVisibility(View.VISIBLE);
                    footerViewHolder.tvLoadText.setText("加载中...");
                    break;
                case NO_LOAD_MORE:
                    footerViewHolder.loadLayout.setVisibility(View.GONE);
                    break;
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.itemClickListener2 = onItemClickListener2;
    }

    @Override
    public int getItemCount() {
        // One row more than the orders, for the footer. For example, 3 orders give 4 rows:
        // positions 0 to 2 are cards and 3 is the footer. A null list gives 0 rows, so no footer
        // appears.
        return list == null ? 0 : list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer. With 3 orders, position 3 gives 3 + 1 == 4 ==
        // getItemCount. An empty list gives a count of 1, so position 0 is the footer alone.
        return ((position + 1) == getItemCount()) ? TYPE_FOOTER : TYPE_ITEM;
    }

    //上拉加载更多
    public void changeMoreStatus(int status) {
        // Rebinding everything redraws the footer with the new status; every visible card is
        // rebound as well.
        mLoadMoreStatus = status;
        notifyDataSetChanged();
    }

    public int getMoreStatus() {
        return mLoadMoreStatus;
    }

    /**
     * Puts menu 4's text colors and background back to the values read in the ViewHolder
     * constructor. This undoes the styling other states apply.
     */
    private void restoreMenu4Style(ViewHolder holder) {
        holder.tvMenu4.setTextColor(holder.menu4TextColors);
        ViewCompat.setBackground(holder.tvMenu4, holder.menu4Background);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_order_type)
        TextView tvOrderType;
        @BindView(R.id.order_list)
        RecyclerView orderList;
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R.id.tv_goods_numbers)
        TextView tvGoodsNumbers;
        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.goods_money)
        TextView goodsMoney;
        @BindView(R.id.tv_yunfei)
        TextView tvYunfei;
        @BindView(R.id.tv_menu1)
        TextView tvMenu1;
        @BindView(R.id.tv_menu2)
        TextView tvMenu2;
        @BindView(R.id.tv_menu3)
        TextView tvMenu3;
        @BindView(R.id.tv_menu4)
        TextView tvMenu4;
        @BindView(R.id.item_order_goods_ll)
        LinearLayout itemOrderGoodsLl;
        /**
         * Menu 4's style as inflated from the layout, kept so that restoreMenu4Style can undo
         * restyling after the holder is recycled.
         */
        ColorStateList menu4TextColors;
        Drawable menu4Background;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching _ViewBinding class. It must run
            // before tvMenu4 is read below.
            ButterKnife.bind(this, itemView);
            // Read right after binding, before any state restyles menu 4, so these values hold the
            // layout's own style.
            menu4TextColors = tvMenu4.getTextColors();
            menu4Background = tvMenu4.getBackground();
        }
    }

    /**
     * The footer holder looks up its views directly rather than through ButterKnife.
     * ll_points_loading is the layout hidden when the status is NO_LOAD_MORE.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        LinearLayout loadLayout;
        TextView tvLoadText;

        public FooterViewHolder(View itemView) {
            super(itemView);
            loadLayout = itemView.findViewById(R.id.ll_points_loading);
            tvLoadText = itemView.findViewById(R.id.tvLoadText);
        }
    }
}
