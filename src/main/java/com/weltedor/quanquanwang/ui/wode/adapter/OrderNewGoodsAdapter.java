/*
 * Shows a list of orders in a RecyclerView, with a footer row at the end that reports the
 * load-more state. Each order row shows the shop, time, item count and price, and it nests a
 * second RecyclerView with that order's goods. Up to four action buttons take their text,
 * visibility and styling from the order's state code, and for state 5 also from its type.
 * getItemCount reports one more than the list size, and getItemViewType gives the last position to
 * the footer, so onBindViewHolder reads list only for order rows. Button and shop-name clicks go
 * to itemClickListener with the order position. Clicks on a nested goods item go to
 * itemClickListener2 with the order position and the item position. Callers should set both
 * listeners before any click, and they change the footer through changeMoreStatus.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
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

/**
 * Row holders are typed as the base RecyclerView.ViewHolder so that one adapter can hold both
 * order rows and the footer.
 */
public class OrderNewGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types returned by getItemViewType and checked in onCreateViewHolder.
     */
    public static final int TYPE_ITEM = 0;  //普通Item View
    public static final int TYPE_FOOTER = 1;  //底部FootView
    /**
     * Footer states kept in mLoadMoreStatus; any value other than these three matches no case in
     * the footer switch and leaves the footer as it was.
     */
    public static final int PULLUP_LOAD_MORE = 0;//上拉加载更多
    public static final int LOADING_MORE = 1;//正在加载中
    public static final int NO_LOAD_MORE = 2;//没有加载更多

    //上拉加载更多状态-默认为0
    private int mLoadMoreStatus = PULLUP_LOAD_MORE;

    private Context mContext;
    OnItemClickListener itemClickListener;
    OnItemClickListener2 itemClickListener2;
    /**
     * The adapter keeps the caller's list reference and reads it on every count and bind, so
     * changes the caller makes appear after the next notify.
     */
    List<OrderListBean.DataBean> list;
    /**
     * Replaced on every order bind, so it only ever refers to the goods adapter of the row bound
     * last.
     */
    private OrderNewItemAdapter orderAllAdapter2;

    /**
     * A null list gives zero rows, with no footer either.
     */
    public OrderNewGoodsAdapter(Context ctx, List<OrderListBean.DataBean> list) {
        mContext = ctx;
        this.list = list;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null only for a view type other than the two constants, which getItemViewType
        // never returns.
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
        if (holder instanceof ViewHolder) {

            final ViewHolder itemViewHolder = (ViewHolder) holder;
            // Stops the nested goods list from scrolling by itself inside the outer list, and
            // keeps it from taking focus in touch mode.
            itemViewHolder.orderList.setNestedScrollingEnabled(false);
            itemViewHolder.orderList.setFocusableInTouchMode(false);
            // Appending an empty string turns the value into text before it is set.
            itemViewHolder.tvShopName.setText(list.get(position).getShopName() + "");
            itemViewHolder.tvOrderTime.setText(list.get(position).getOrderTime());
            // For example, a goods count of 3 shows as "共计3件商品".
            itemViewHolder.tvGoodsNumbers.setText("共计" + list.get(position).getGoodsCount() + "件商品");


            // For example, an order price of 25.5 and a post price of 5 show as "￥25.5" and
            // "(含配送费￥5)".
            itemViewHolder.goodsMoney.setText("￥" + list.get(position).getOrderPrice());
            itemViewHolder.tvYunfei.setText("(含配送费￥" + list.get(position).getPostPrice() + ")");


            // 订单状态决定标题和各按钮的文字与显示
            String stats = list.get(position).getOrderState();
            String type = list.get(position).getOrderType();
            // Restores the menu4 colors and background saved in the ViewHolder constructor,
            // because several states below turn it grey with bg_huikuang and a recycled holder
            // would otherwise keep that look for states such as 1 or 6.
            itemViewHolder.tvMenu4.setTextColor(itemViewHolder.menu4TextColors);
            itemViewHolder.tvMenu4.setBackgroundDrawable(itemViewHolder.menu4Background);

            // The order state must not be null here. A state that no branch matches changes no
            // title, button text or visibility, so the holder keeps what it last showed.
            if (stats.equals("1")) {
                itemViewHolder.tvOrderType.setText("等待买家付款");
                itemViewHolder.tvMenu1.setVisibility(View.GONE);
                itemViewHolder.tvMenu2.setVisibility(View.VISIBLE);
                itemViewHolder.tvMenu3.setVisibility(View.VISIBLE);
                itemViewHolder.tvMenu4.setVisibility(View.VISIBLE);


                itemViewHolder.tvMenu2.setText("联系商家");
                itemViewHolder.tvMenu3.setText("取消订单");
                itemViewHolder.tvMenu4.setText("去付款");

            } else if (stats.equals("11")) {
                // In state 11 only menu3 and menu4 show, and menu4 becomes a grey "contact the
                // shop" button.
                itemViewHolder.tvOrderType.setText("等待卖家发货");
                itemViewHolder.tvMenu1.setVisibility(View.GONE);
                itemViewHolder.tvMenu2.setVisibility(View.GONE);
                itemViewHolder.tvMenu3.setVisibility(View.VISIBLE);
                itemViewHolder.tvMenu4.setVisibility(View.VISIBLE);


                itemViewHolder.tvMenu3.setText("申请退款");
                itemViewHolder.tvMenu4.setText("联系商家");
                itemViewHolder.tvMenu4.setTextColor(0xff5d5d5d);
                itemViewHolder.tvMenu4.setBackgroundResource(R.drawable.bg_huikuang);

            } else if (stats.equals("5")) {
                itemViewHolder.tvOrderType.setText("等待卖家发货");

                // In state 5, type "1" replaces the title set just above with the shipped layout
                // and four buttons. Any other type shows the pick-up layout with a
                // consumption-code button. The type must be non-null for this check.
                if (type.equals("1")) {
                    itemViewHolder.tvOrderType.setText("卖家已发货");
                    itemViewHolder.tvMenu1.setText("查看物流");
                    itemViewHolder.tvMenu2.setText("申请退款");
                    itemViewHolder.tvMenu3.setText("联系商家");
                    itemViewHolder.tvMenu4.setText("确认收货");

                    itemViewHolder.tvMenu1.setVisibility(View.VISIBLE);
                    itemViewHolder.tvMenu2.setVisibility(View.VISIBLE);
                    itemViewHolder.tvMenu3.setVisibility(View.VISIBLE);
                    itemViewHolder.tvMenu4.setVisibility(View.VISIBLE);

                } else {
                    itemViewHolder.tvOrderType.setText("待取货");

                    itemViewHolder.tvMenu1.setVisibility(View.GONE);
                    itemViewHolder.tvMenu2.setVisibility(View.VISIBLE);
                    itemViewHolder.tvMenu3.setVisibility(View.VISIBLE);
                    itemViewHolder.tvMenu4.setVisibility(View.VISIBLE);
                    // The text of menu1 is cleared even though menu1 is hidden.
                    itemViewHolder.tvMenu1.setText("");
                    itemViewHolder.tvMenu2.setText("查看消费码");
                    itemViewHolder.tvMenu3.setText("申请退款");
                    itemViewHolder.tvMenu4.setText("联系商家");
                    itemViewHolder.tvMenu4.setTextColor(0xff5d5d5d);
                    itemViewHolder.tvMenu4.setBackgroundResource(R.drawable.bg_huikuang);
                }


            } else if (stats.equals("6")) {
                // State 6 shows all four buttons, and menu4 keeps the default look restored above.
                itemViewHolder.tvOrderType.setText("待评价");
                itemViewHolder.tvMenu1.setText("退货");
                itemViewHolder.tvMenu2.setText("删除订单");
                itemViewHolder.tvMenu3.setText("联系商家");
                itemViewHolder.tvMenu4.setText("评价");

                itemViewHolder.tvMenu1.setVisibility(View.VISIBLE);
                itemViewHolder.tvMenu2.setVisibility(View.VISIBLE);
                itemViewHolder.tvMenu3.setVisibility(View.VISIBLE);
                itemViewHolder.tvMenu4.setVisibility(View.VISIBLE);

            }
            //7 交易完成
            else if (stats.equals("7")) {
                // States 7 and 13 are drawn the same way. Here menu4 takes its grey from the
                // text_66 color resource instead of the literal color other states use.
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

            }
            //13 交易完成
            else if (stats.equals("13")) {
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

            } else if (stats.equals("14")) {
                // State 14 hides menu1 and menu2 and shows only delete and contact.
                itemViewHolder.tvOrderType.setText("退货成功");


                itemViewHolder.tvMenu2.setText("");
                itemViewHolder.tvMenu3.setText("删除订单");
                itemViewHolder.tvMenu4.setText("联系商家");


                itemViewHolder.tvMenu1.setVisibility(View.GONE);
                itemViewHolder.tvMenu2.setVisibility(View.GONE);
                itemViewHolder.tvMenu3.setVisibility(View.VISIBLE);
                itemViewHolder.tvMenu4.setVisibility(View.VISIBLE);

                itemViewHolder.tvMenu4.setTextColor(0xff5d5d5d);
                itemViewHolder.tvMenu4.setBackgroundResource(R.drawable.bg_huikuang);

            } else if (stats.equals("15")) {
                // State 15 shows contact, with a grey button for cancelling the return.
                itemViewHolder.tvOrderType.setText("申请退货中");


                itemViewHolder.tvMenu1.setVisibility(View.GONE);
                itemViewHolder.tvMenu2.setVisibility(View.GONE);
                itemViewHolder.tvMenu3.setVisibility(View.VISIBLE);
                itemViewHolder.tvMenu4.setVisibility(View.VISIBLE);

                itemViewHolder.tvMenu3.setText("联系商家");
                itemViewHolder.tvMenu4.setText("取消退货");

                itemViewHolder.tvMenu4.setTextColor(0xff5d5d5d);
                itemViewHolder.tvMenu4.setBackgroundResource(R.drawable.bg_huikuang);

            }
            else if(stats.equals("16")){
                // State 16 leaves only menu4, used as a grey delete button.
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


            // Listeners are attached again on every bind and capture the position at bind time.
            // All four buttons and the shop name share one callback, so the receiver tells them
            // apart by the clicked view.
            itemViewHolder.tvMenu1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(v, position);
                }
            });

            itemViewHolder.tvMenu2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(v, position);
                }
            });
            itemViewHolder.tvMenu3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(v, position);
                }
            });
            itemViewHolder.tvMenu4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(v, position);
                }
            });

            itemViewHolder.tvShopName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(v, position);
                }
            });

            // Each bind creates a new layout manager and goods adapter from this order's
            // getOrderShop list.
            itemViewHolder.orderList.setLayoutManager(new LinearLayoutManager(mContext));
            orderAllAdapter2 = new OrderNewItemAdapter(mContext, list.get(position).getOrderShop());
            itemViewHolder.orderList.setAdapter(orderAllAdapter2);
            orderAllAdapter2.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position2) {
                    // position is the order's row and position2 is the goods item inside it;
                    // itemClickListener2 must be set before such a click.
                    itemClickListener2.onItemClick(view, position, position2);
                }
            });


        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;

            // The footer reflects mLoadMoreStatus at the time it was last bound.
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
                    // When no more data remains, the whole loading area is hidden instead of
                    // showing text.
                    footerViewHolder.loadLayout.setVisibility(View.GONE);
                    break;
            }
        }

    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 itemClickListener) {
        this.itemClickListener2 = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // For example, 5 orders give 6 rows, with positions 0 to 4 for orders and 5 for the
        // footer. An empty list gives 1, the footer alone.
        return list == null ? 0 : list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer; for 6 rows, position 5 gives 5 + 1 == 6.
        return position + 1 == getItemCount() ? TYPE_FOOTER : TYPE_ITEM;
    }

    /**
     * 更新加载更多状态
     *
     * @param status
     */
    public void changeMoreStatus(int status) {
        // notifyDataSetChanged rebinds every row, not just the footer, so each order's nested
        // adapter is built again.
        mLoadMoreStatus = status;
        notifyDataSetChanged();
    }

    public int getMoreStatus() {
        return mLoadMoreStatus;
    }

    /**
     * Order-row holder; its fields are filled through ButterKnife from the inflated item_orderall1
     * view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_order_type)
        TextView tvOrderType;
        @BindView(R.id.order_list)
        RecyclerView orderList;


        @BindView(R.id.item_order_goods_ll)
        LinearLayout itemOrderGoodsLl;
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
        /**
         * Default menu4 styling, restored on each bind before state-specific styling is applied.
         */
        ColorStateList menu4TextColors;
        Drawable menu4Background;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Read right after binding and before any bind code restyles menu4, so these are the
            // values from the layout.
            menu4TextColors = tvMenu4.getTextColors();
            menu4Background = tvMenu4.getBackground();


        }
    }

    /**
     * Footer holder; its views are looked up by id, with no binding step.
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
