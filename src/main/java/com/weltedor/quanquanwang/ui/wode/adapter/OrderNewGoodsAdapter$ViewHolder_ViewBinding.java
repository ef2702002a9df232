/*
 * Copies the row views of an OrderNewGoodsAdapter.ViewHolder into that holder's fields, looking
 * each one up by its layout id, and sets them all back to null in unbind. The constructor fills
 * every field at once. Until unbind clears the held holder, that holder stays attached. Calling
 * unbind a second time throws IllegalStateException.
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

public class OrderNewGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; it is set to null by unbind, and the null check there depends
   * on that.
   */
  private OrderNewGoodsAdapter.ViewHolder target;

  @UiThread
  public OrderNewGoodsAdapter$ViewHolder_ViewBinding(OrderNewGoodsAdapter.ViewHolder target,
      View source) {
    // The holder is stored before the lookups so that unbind can clear the same object later.
    this.target = target;

    // Each lookup fails with an exception if the id is missing from the inflated view or has a
    // different type; the quoted text names the field in that error.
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
    OrderNewGoodsAdapter.ViewHolder target = this.target;
    // A second unbind lands here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call fails the check above.
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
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
