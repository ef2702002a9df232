/*
 * Looks up three child views of one shop-photo row by resource id and stores them in the matching
 * fields of a ShopsPicesNewAdapter.ViewHolder. unbind sets those fields back to null, and it works
 * only once for each binding.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.quanquanwang.R;

public class ShopsPicesNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopsPicesNewAdapter.ViewHolder target;

  @UiThread
  public ShopsPicesNewAdapter$ViewHolder_ViewBinding(ShopsPicesNewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class, and puts the quoted field name in the error message.
    target.ivTouxiang = Utils.findRequiredViewAsType(source, R.id.iv_touxiang, "field 'ivTouxiang'", ImageView.class);
    target.ivSelecet = Utils.findRequiredViewAsType(source, R.id.iv_selecet, "field 'ivSelecet'", ImageView.class);
    target.itemShopPicLl = Utils.findRequiredViewAsType(source, R.id.item_shop_pic_ll, "field 'itemShopPicLl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopsPicesNewAdapter.ViewHolder target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind call ends here with
    // an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTouxiang = null;
    target.ivSelecet = null;
    target.itemShopPicLl = null;
  }
}
