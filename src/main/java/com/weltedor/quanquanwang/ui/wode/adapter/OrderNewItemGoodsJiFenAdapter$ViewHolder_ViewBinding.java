/*
 * Fills the six view fields of OrderNewItemGoodsJiFenAdapter.ViewHolder from a row view and later
 * sets them back to null. ButterKnife.bind in that holder's constructor loads this class by the
 * holder's binary name with "_ViewBinding" appended, so the two names must stay in step. After
 * construction the fields are usable, and unbind() may be called only once.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.quanquanwang.R;

public class OrderNewItemGoodsJiFenAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderNewItemGoodsJiFenAdapter.ViewHolder target;

  @UiThread
  public OrderNewItemGoodsJiFenAdapter$ViewHolder_ViewBinding(
      OrderNewItemGoodsJiFenAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with the quoted field name,
    // so item_order_new_two must keep all six ids with these types.
    target.itemOrderGoodsImage = Utils.findRequiredViewAsType(source, R.id.item_order_goods_image, "field 'itemOrderGoodsImage'", ImageView.class);
    target.itemOrderGoodsTitile = Utils.findRequiredViewAsType(source, R.id.item_order_goods_titile, "field 'itemOrderGoodsTitile'", TextView.class);
    target.itemOrderGoodsType = Utils.findRequiredViewAsType(source, R.id.item_order_goods_type, "field 'itemOrderGoodsType'", TextView.class);
    target.itemOrderGoodsPrice = Utils.findRequiredViewAsType(source, R.id.item_order_goods_price, "field 'itemOrderGoodsPrice'", TextView.class);
    target.itemOrderGoodsNum = Utils.findRequiredViewAsType(source, R.id.item_order_goods_num, "field 'itemOrderGoodsNum'", TextView.class);
    target.itemTwoGoodsLl = Utils.findRequiredViewAsType(source, R.id.item_two_goods_ll, "field 'itemTwoGoodsLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderNewItemGoodsJiFenAdapter.ViewHolder target = this.target;
    // this.target is nulled before the fields, so calling unbind a second time fails here rather
    // than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemOrderGoodsImage = null;
    target.itemOrderGoodsTitile = null;
    target.itemOrderGoodsType = null;
    target.itemOrderGoodsPrice = null;
    target.itemOrderGoodsNum = null;
    target.itemTwoGoodsLl = null;
  }
}
