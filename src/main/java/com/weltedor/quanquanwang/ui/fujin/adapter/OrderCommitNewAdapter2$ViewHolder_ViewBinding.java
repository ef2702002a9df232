/*
 * Looks up the five views of an OrderCommitNewAdapter2 goods row by id, stores them in the
 * holder's fields, and clears those fields again on unbind. The constructor runs when the holder
 * calls ButterKnife.bind, and unbind may run only once per binding.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.quanquanwang.R;

public class OrderCommitNewAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private OrderCommitNewAdapter2.ViewHolder target;

  @UiThread
  public OrderCommitNewAdapter2$ViewHolder_ViewBinding(OrderCommitNewAdapter2.ViewHolder target, View source) {
    this.target = target;

    target.itemCart2GoodsImg = Utils.findRequiredViewAsType(source, R.id.item_cart2_goods_img, "field 'itemCart2GoodsImg'", ImageView.class);
    target.itemCart2GoodsName = Utils.findRequiredViewAsType(source, R.id.item_cart2_goods_name, "field 'itemCart2GoodsName'", TextView.class);
    target.itemCart2GoodsType = Utils.findRequiredViewAsType(source, R.id.item_cart2_goods_type, "field 'itemCart2GoodsType'", TextView.class);
    target.itemCart2GoodsPrice = Utils.findRequiredViewAsType(source, R.id.item_cart2_goods_price, "field 'itemCart2GoodsPrice'", TextView.class);
    target.goodsNum = Utils.findRequiredViewAsType(source, R.id.goods_num, "field 'goodsNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCommitNewAdapter2.ViewHolder target = this.target;
    // A second call to unbind fails here, because the first call already set the stored target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCart2GoodsImg = null;
    target.itemCart2GoodsName = null;
    target.itemCart2GoodsType = null;
    target.itemCart2GoodsPrice = null;
    target.goodsNum = null;
  }
}
