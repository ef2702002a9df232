/*
 * Shows a list of orders in a RecyclerView, with one row per order followed by a single footer row
 * that reports the load-more state. onCreateViewHolder picks the row or footer layout from
 * getItemViewType. onBindViewHolder fills an order row from the list entry at that position,
 * choosing which of four buttons appear and their labels from the order's state string. Taps on
 * the row, shop name and buttons go to the listener from setOnItemClickListener. Taps on goods in
 * a row's nested list go to the one from setOnItemClickListener2. Both listener fields are read
 * when the tap happens. changeMoreStatus updates the footer by rebinding everything.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

public class OrderNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types returned by getItemViewType; only the last position gets TYPE_FOOTER.
     */
    public static final int TYPE_ITEM = 0;  //普通Item View
    public static final int TYPE_FOOTER = 1;  //底部FootView


    /**
     * Footer states held in mLoadMoreStatus; the first two show the footer with a text, and
     * NO_LOAD_MORE hides its layout.
     */
    public static final int LOADING_MORE = 1; //正在加载
    public static final int PULLUP_LOAD_MORE = 0;//上拉加载更多
    public static final int NO_LOAD_MORE = 2; //没有加载更多 隐藏

    /**
     * Starts at PULLUP_LOAD_MORE, so the first footer shows the pull-up prompt.
     */
    private int mLoadMoreStatus = PULLUP_LOAD_MORE;

    /**
     * Replaced on every order-row bind, so it holds the inner adapter of the row bound most
     * recently.
     */
    private OrderNewItemAdapter orderAllAdapter2;

    private Context mContext;
    /**
     * Kept by reference and read on every bind and count, so changes to it show after a notify
     * call.
     */
    List<OrderListBean.DataBean> list;


    public OrderNewAdapter(Context mContext, List<OrderListBean.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null for any viewType other than the two constants; getItemViewType only returns
        // those two.
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_ITEM) {
            // Inflated against parent but not attached, so the row takes its layout params from
            // the RecyclerView.
            View view =
                    LayoutInflater.from(mContext).inflate(R.layout.item_order_new_onel, parent,false);
            holder = new ViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            View itemview =
                    LayoutInflater.from(mContext).inflate(R.layout.item_order_new_foot, parent,false);
            holder = new FooterViewHolder(itemview);
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OrderNewAdapter.ViewHolder) {
            ViewHolder itemViewHolder = (ViewHolder) holder;
            // Nested scrolling is turned off on the inner goods list, so drags move the outer
            // list.
            itemViewHolder.orderOneRv.setNestedScrollingEnabled(false);
            itemViewHolder.orderOneRv.setFocusableInTouchMode(false);
            itemViewHolder.orderOneRv.requestFocus();

            // Texts are built from the entry, e.g. a goods count of 3 shows 共计3件商品 and a post
            // price of 5 shows (含配送费￥5).
            itemViewHolder.orderOneShopName.setText(list.get(position).getShopName() + ">");
            itemViewHolder.orderOneType.setText(list.get(position).getOrderState());
            itemViewHolder.orderOneTime.setText(list.get(position).getOrderTime());
            itemViewHolder.orderOneGoodsNum.setText("共计" + list.get(position).getGoodsCount() + "件商品");
            itemViewHolder.orderOnePrice.setText("￥" + list.get(position).getOrderPrice());
            itemViewHolder.orderOneExprice.setText("(含配送费￥" + list.get(position).getPostPrice() + ")");
            // stats is compared with fixed state labels, and each matching branch sets the
            // visibility of all four buttons; a state matching none leaves the holder's buttons as
            // they were.
            String stats = list.get(position).getOrderState();
            String type = list.get(position).getOrderType();
            // Awaiting payment: btn2 to btn4 show contact, cancel and pay, and btn1 is hidden.
            if (stats.equals("待付款")) {
                itemViewHolder.orderOneBtn2.setText("联系商家");
                itemViewHolder.orderOneBtn3.setText("取消订单");
                itemViewHolder.orderOneBtn4.setText("去付款");
                itemViewHolder.orderOneBtn1.setVisibility(View.GONE);
                itemViewHolder.orderOneBtn2.setVisibility(View.VISIBLE);
                itemViewHolder.orderOneBtn3.setVisibility(View.VISIBLE);
                itemViewHolder.orderOneBtn4.setVisibility(View.VISIBLE);
            } else if (stats.equals("待配送") || stats.equals("订单取消中")) {
                if (stats.equals("待配送")) {
                    // For 待配送 the order type picks the buttons: "1" gives three buttons ending
                    // with 取消订单, any other non-empty type gives four ending with 消费码, and an empty
                    // or null type hides all four.
                    if (!TextUtils.isEmpty(type)) {
                        if (type.equals("1")) {  //type =1 显示取消订单
                            itemViewHolder.orderOneBtn2.setText("再来一单");
                            itemViewHolder.orderOneBtn3.setText("联系商家");
                            itemViewHolder.orderOneBtn4.setText("取消订单");
                            itemViewHolder.orderOneBtn1.setVisibility(View.GONE);
                            itemViewHolder.orderOneBtn2.setVisibility(View.VISIBLE);
                            itemViewHolder.orderOneBtn3.setVisibility(View.VISIBLE);
                            itemViewHolder.orderOneBtn4.setVisibility(View.VISIBLE);
                        } else {  //其他类型显示消费码
                            itemViewHolder.orderOneBtn1.setText("再来一单");
                            itemViewHolder.orderOneBtn2.setText("联系商家");
                            itemViewHolder.orderOneBtn3.setText("取消订单");
                            itemViewHolder.orderOneBtn4.setText("消费码");
                            itemViewHolder.orderOneBtn1.setVisibility(View.VISIBLE);
                            itemViewHolder.orderOneBtn2.setVisibility(View.VISIBLE);
                            itemViewHolder.orderOneBtn3.setVisibility(View.VISIBLE);
                            itemViewHolder.orderOneBtn4.setVisibility(View.VISIBLE);
                        }
                    } else {
                        itemViewHolder.orderOneBtn1.setVisibility(View.GONE);
                        itemViewHolder.orderOneBtn2.setVisibility(View.GONE);
                        itemViewHolder.orderOneBtn3.setVisibility(View.GONE);
                        itemViewHolder.orderOneBtn4.setVisibility(View.GONE);
                    }
                }
                // Only btn4 (放弃取消) stays visible; the texts of the hidden btn2 and btn3 are
                // cleared.
                if (stats.equals("订单取消中")) {
                    itemViewHolder.orderOneBtn2.setText("");
                    itemViewHolder.orderOneBtn3.setText("");
                    itemViewHolder.orderOneBtn4.setText("放弃取消");
                    itemViewHolder.orderOneBtn1.setVisibility(View.GONE);
                    itemViewHolder.orderOneBtn2.setVisibility(View.GONE);
                    itemViewHolder.orderOneBtn3.setVisibility(View.GONE);
                    itemViewHolder.orderOneBtn4.setVisibility(View.VISIBLE);
                }
            } else if (stats.equals("正在配送")) {
                itemViewHolder.orderOneBtn1.setText("再来一单");
                itemViewHolder.orderOneBtn2.setText("联系商家");
                itemViewHolder.orderOneBtn3.setText("查看配送");
                itemViewHolder.orderOneBtn4.setText("确认送达");
                itemViewHolder.orderOneBtn1.setVisibility(View.VISIBLE);
                itemViewHolder.orderOneBtn2.setVisibility(View.VISIBLE);
                itemViewHolder.orderOneBtn3.setVisibility(View.VISIBLE);
                itemViewHolder.orderOneBtn4.setVisibility(View.VISIBLE);
            } else if (stats.equals("待评价")) {
                itemViewHolder.orderOneBtn1.setText("再来一单");
                itemViewHolder.orderOneBtn2.setText("删除订单");
                itemViewHolder.orderOneBtn3.setText("联系商家");
                itemViewHolder.orderOneBtn4.setText("去评价");
                itemViewHolder.orderOneBtn1.setVisibility(View.VISIBLE);
                // btn2 gets the delete label but stays hidden in this state, leaving three visible
                // buttons.
                itemViewHolder.orderOneBtn2.setVisibility(View.GONE);
                itemViewHolder.orderOneBtn3.setVisibility(View.VISIBLE);
                itemViewHolder.orderOneBtn4.setVisibility(View.VISIBLE);
            } else if (stats.equals("已完成")) {
                itemViewHolder.orderOneBtn1.setText("再来一单");
                itemViewHolder.orderOneBtn2.setText("删除订单");
                itemViewHolder.orderOneBtn3.setText("联系商家");
                itemViewHolder.orderOneBtn1.setVisibility(View.VISIBLE);
                itemViewHolder.orderOneBtn2.setVisibility(View.VISIBLE);
                itemViewHolder.orderOneBtn3.setVisibility(View.VISIBLE);
                // btn4 is hidden, and its text is not set in this branch.
                itemViewHolder.orderOneBtn4.setVisibility(View.GONE);
            } else if (stats.equals("已取消")) {
                itemViewHolder.orderOneBtn1.setText("");
                itemViewHolder.orderOneBtn2.setText("删除订单");
                itemViewHolder.orderOneBtn3.setText("");
                itemViewHolder.orderOneBtn1.setVisibility(View.GONE);
                itemViewHolder.orderOneBtn2.setVisibility(View.VISIBLE);
                itemViewHolder.orderOneBtn3.setVisibility(View.GONE);
                itemViewHolder.orderOneBtn4.setVisibility(View.GONE);
            } else if (stats.equals("待退款")) {
                itemViewHolder.orderOneBtn1.setText("再来一单");
                itemViewHolder.orderOneBtn2.setText("");
                itemViewHolder.orderOneBtn3.setText("联系商家");
                itemViewHolder.orderOneBtn1.setVisibility(View.VISIBLE);
                itemViewHolder.orderOneBtn2.setVisibility(View.GONE);
                itemViewHolder.orderOneBtn3.setVisibility(View.VISIBLE);
                itemViewHolder.orderOneBtn4.setVisibility(View.GONE);
            }
            // The row, the shop name and the four buttons pass the row position to the same
            // listener, which tells them apart by the view it receives.
            View.OnClickListener click = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured when this row was bound.
                    itemClickListener.onItemClick(v, position);
                }
            };
            itemViewHolder.orderOnell.setOnClickListener(click);
            itemViewHolder.orderOneShopName.setOnClickListener(click);
            itemViewHolder.orderOneBtn1.setOnClickListener(click);
            itemViewHolder.orderOneBtn2.setOnClickListener(click);
            itemViewHolder.orderOneBtn3.setOnClickListener(click);
            itemViewHolder.orderOneBtn4.setOnClickListener(click);

            // The goods of the order, each tap passing the order position and the goods position.
            itemViewHolder.orderOneRv.setLayoutManager(new LinearLayoutManager(mContext));
            // Each bind builds a new inner adapter over this order's goods list.
            orderAllAdapter2 = new OrderNewItemAdapter(mContext, list.get(position).getOrderShop());
            itemViewHolder.orderOneRv.setAdapter(orderAllAdapter2);
            orderAllAdapter2.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position2) {
                    // position is the outer order's position, and position2 is the tapped goods
                    // row within that order.
                    itemClickListener2.onItemClick(view, position, position2);
                }
            });
        }else if(holder instanceof OrderNewAdapter.FooterViewHolder) {
            // Footer rows only show the load-more state and carry no order data.
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // The footer content follows the last status passed to changeMoreStatus.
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
                default:
                    break;
            }
        }
    }

    // item点击监听
    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

   //点击
    OnItemClickListener2 itemClickListener2;

    public void setOnItemClickListener2(OnItemClickListener2 itemClickListener) {
        this.itemClickListener2 = itemClickListener;
    }


    @Override
    public int getItemCount() {
        // One extra slot for the footer: 3 orders give 4 items, an empty list gives 1 (footer
        // only), and a null list gives 0.
        return list == null ? 0 : list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer; with 3 orders, position 3 gives 3 + 1 == 4 and returns
        // TYPE_FOOTER, while positions 0 to 2 return TYPE_ITEM.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * Expects one of the three status constants; notifyDataSetChanged rebinds every row, not only
     * the footer, so the footer picks up the new state.
     */
    public void changeMoreStatus(int status) {
        mLoadMoreStatus = status;
        notifyDataSetChanged();
    }

    public int getMoreStatus() {
        return mLoadMoreStatus;
    }


    /**
     * Fields are filled by ButterKnife.bind in the constructor through the binding class, which
     * requires every id to exist in the row layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_one_shop_name)
        TextView orderOneShopName;
        @BindView(R.id.order_one_type)
        TextView orderOneType;
        @BindView(R.id.order_one_rv)
        RecyclerView orderOneRv;
        @BindView(R.id.order_one_time)
        TextView orderOneTime;
        @BindView(R.id.order_one_goods_num)
        TextView orderOneGoodsNum;
        @BindView(R.id.order_one_price)
        TextView orderOnePrice;
        @BindView(R.id.order_one_exprice)
        TextView orderOneExprice;
        @BindView(R.id.order_one_btn1)
        TextView orderOneBtn1;
        @BindView(R.id.order_one_btn2)
        TextView orderOneBtn2;
        @BindView(R.id.order_one_btn3)
        TextView orderOneBtn3;
        @BindView(R.id.order_one_btn4)
        TextView orderOneBtn4;
        @BindView(R.id.order_one_ll)
        LinearLayout orderOnell;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Finds its views directly with findViewById on the footer layout instead of through a binding
     * class.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        LinearLayout loadLayout;
        TextView tvLoadText;

        public FooterViewHolder(View itemView) {
            super(itemView);
            loadLayout = (LinearLayout) itemView.findViewById(R.id.ll_points_loading);
            tvLoadText=(TextView) itemView.findViewById(R.id.tvLoadText);
        }
    }

}
