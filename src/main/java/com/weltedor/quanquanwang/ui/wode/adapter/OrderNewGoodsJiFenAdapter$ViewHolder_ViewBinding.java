/*
 * Links the views of an order card's layout to the fields of OrderNewGoodsJiFenAdapter.ViewHolder,
 * and clears those links again. ButterKnife.bind in the ViewHolder constructor reaches this class
 * by its name. The constructor fills every field from the inflated item view, and unbind sets them
 * all back to null. unbind may run only once per binding.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.quanquanwang.R;

public class OrderNewGoodsJiFenAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private OrderNewGoodsJiFenAdapter.ViewHolder target;

  @UiThread
  public OrderNewGoodsJiFenAdapter$ViewHolder_ViewBinding(OrderNewGoodsJiFenAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class.
    // The quoted field name goes into that error message.
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.orderList = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'orderList'", RecyclerView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvGoodsNumbers = Utils.findRequiredViewAsType(source, R.id.tv_goods_numbers, "field 'tvGoodsNumbers'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.goodsMoney = Utils.findRequiredViewAsType(source, R.id.goods_money, "field 'goodsMoney'", TextView.class);
    target.tvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", TextView.class);
    target.tvMenu1 = Utils.findRequiredViewAsType(source, R.id.tv_menu1, "field 'tvMenu1'", TextView.class);
    target.tvMenu2 = Utils.findRequiredViewAsType(source, R.id.tv_menu2, "field 'tvMenu2'", TextView.class);
    target.tvMenu3 = Utils.findRequiredViewAsType(source, R.id.tv_menu3, "field 'tvMenu3'", TextView.class);
    target.tvMenu4 = Utils.findRequiredViewAsType(source, R.id.tv_menu4, "field 'tvMenu4'", TextView.class);
    target.itemOrderGoodsLl = Utils.findRequiredViewAsType(source, R.id.item_order_goods_ll, "field 'itemOrderGoodsLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderNewGoodsJiFenAdapter.ViewHolder target = this.target;
    // A second unbind fails here rather than running the clearing again on a holder that is
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view reference is dropped, so a holder kept after unbind no longer points into the
    // item view tree.
    target.tvShopName = null;
    target.tvOrderType = null;
    target.orderList = null;
    target.tvOrderTime = null;
    target.tvGoodsNumbers = null;
    target.tv = null;
    target.goodsMoney = null;
    target.tvYunfei = null;
    target.tvMenu1 = null;
    target.tvMenu2 = null;
    target.tvMenu3 = null;
    target.tvMenu4 = null;
    target.itemOrderGoodsLl = null;
  }
}
