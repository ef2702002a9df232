/*
 * Looks up the three views of an AddGoodsAdapter row by id and stores them in the holder's fields.
 * On unbind it clears those fields again.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.quanquanwang.R;

public class AddGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddGoodsAdapter.ViewHolder target;

  @UiThread
  public AddGoodsAdapter$ViewHolder_ViewBinding(AddGoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view has the wrong
    // type, and the quoted field name appears in that error.
    target.itemAddGoodsShuxing = Utils.findRequiredViewAsType(source, R.id.item_add_goods_shuxing, "field 'itemAddGoodsShuxing'", TextView.class);
    target.itemAddGoodsGuige = Utils.findRequiredViewAsType(source, R.id.item_add_goods_guige, "field 'itemAddGoodsGuige'", TextView.class);
    target.itemAddGoodsZhuijiaPriceEt = Utils.findRequiredViewAsType(source, R.id.item_add_goods_zhuijia_price_et, "field 'itemAddGoodsZhuijiaPriceEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddGoodsAdapter.ViewHolder target = this.target;
    // Unbinding works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemAddGoodsShuxing = null;
    target.itemAddGoodsGuige = null;
    target.itemAddGoodsZhuijiaPriceEt = null;
  }
}
