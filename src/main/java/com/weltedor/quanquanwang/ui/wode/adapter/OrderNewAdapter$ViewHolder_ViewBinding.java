/*
 * Binds the views of one order row to the holder's fields by id and clears them again. The
 * constructor looks each view up in the source view and casts it to the field's type, and unbind
 * drops every reference exactly once.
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

public class OrderNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null so that a second call can be detected.
   */
  private OrderNewAdapter.ViewHolder target;

  @UiThread
  public OrderNewAdapter$ViewHolder_ViewBinding(OrderNewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from source or the view found
    // there is of another type.
    target.orderOneShopName = Utils.findRequiredViewAsType(source, R.id.order_one_shop_name, "field 'orderOneShopName'", TextView.class);
    target.orderOneType = Utils.findRequiredViewAsType(source, R.id.order_one_type, "field 'orderOneType'", TextView.class);
    target.orderOneRv = Utils.findRequiredViewAsType(source, R.id.order_one_rv, "field 'orderOneRv'", RecyclerView.class);
    target.orderOneTime = Utils.findRequiredViewAsType(source, R.id.order_one_time, "field 'orderOneTime'", TextView.class);
    target.orderOneGoodsNum = Utils.findRequiredViewAsType(source, R.id.order_one_goods_num, "field 'orderOneGoodsNum'", TextView.class);
    target.orderOnePrice = Utils.findRequiredViewAsType(source, R.id.order_one_price, "field 'orderOnePrice'", TextView.class);
    target.orderOneExprice = Utils.findRequiredViewAsType(source, R.id.order_one_exprice, "field 'orderOneExprice'", TextView.class);
    target.orderOneBtn1 = Utils.findRequiredViewAsType(source, R.id.order_one_btn1, "field 'orderOneBtn1'", TextView.class);
    target.orderOneBtn2 = Utils.findRequiredViewAsType(source, R.id.order_one_btn2, "field 'orderOneBtn2'", TextView.class);
    target.orderOneBtn3 = Utils.findRequiredViewAsType(source, R.id.order_one_btn3, "field 'orderOneBtn3'", TextView.class);
    target.orderOneBtn4 = Utils.findRequiredViewAsType(source, R.id.order_one_btn4, "field 'orderOneBtn4'", TextView.class);
    target.orderOnell = Utils.findRequiredViewAsType(source, R.id.order_one_ll, "field 'orderOnell'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderNewAdapter.ViewHolder target = this.target;
    // A second call to unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the row's views from the holder.
    target.orderOneShopName = null;
    target.orderOneType = null;
    target.orderOneRv = null;
    target.orderOneTime = null;
    target.orderOneGoodsNum = null;
    target.orderOnePrice = null;
    target.orderOneExprice = null;
    target.orderOneBtn1 = null;
    target.orderOneBtn2 = null;
    target.orderOneBtn3 = null;
    target.orderOneBtn4 = null;
    target.orderOnell = null;
  }
}
