/*
 * Binds the four header views of a ShopsCartNewAdapter1 row to its ViewHolder fields and releases
 * them on unbind. The constructor looks up each view by id in source and stores the holder. unbind
 * then nulls the four fields and the stored holder.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.quanquanwang.R;

public class ShopsCartNewAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private ShopsCartNewAdapter1.ViewHolder target;

  @UiThread
  public ShopsCartNewAdapter1$ViewHolder_ViewBinding(ShopsCartNewAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the row or names a view of another
    // type, so the item layout must contain all four views.
    target.itemShopCartImg = Utils.findRequiredViewAsType(source, R.id.item_shop_cart_img, "field 'itemShopCartImg'", ImageView.class);
    target.itemShopCartShopName = Utils.findRequiredViewAsType(source, R.id.item_shop_cart_shop_name, "field 'itemShopCartShopName'", TextView.class);
    target.itemShopCartTakeQuan = Utils.findRequiredViewAsType(source, R.id.item_shop_cart_take_quan, "field 'itemShopCartTakeQuan'", TextView.class);
    target.itemShopCartRv = Utils.findRequiredViewAsType(source, R.id.item_shop_cart_rv, "field 'itemShopCartRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopsCartNewAdapter1.ViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemShopCartImg = null;
    target.itemShopCartShopName = null;
    target.itemShopCartTakeQuan = null;
    target.itemShopCartRv = null;
  }
}
