/*
 * Binds the ten widget fields of a ShopsCartNewAdapter2.ViewHolder to children of its inflated row
 * view, and later releases them. The constructor finds each id inside the given source view and
 * casts it to the field's declared type. unbind drops the holder and nulls every field, so the row
 * widgets are no longer reachable through it. Each binding can be unbound only once.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.quanquanwang.R;

public class ShopsCartNewAdapter2$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields were filled until unbind runs; a null value afterwards marks
   * this binding as cleared.
   */
  private ShopsCartNewAdapter2.ViewHolder target;

  @UiThread
  public ShopsCartNewAdapter2$ViewHolder_ViewBinding(ShopsCartNewAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view found is not of the
    // requested class. The quoted field name is used only in that error message.
    target.itemCart2Img = Utils.findRequiredViewAsType(source, R.id.item_cart2_img, "field 'itemCart2Img'", ImageView.class);
    target.itemCart2ImgLl = Utils.findRequiredViewAsType(source, R.id.item_cart2_img_ll, "field 'itemCart2ImgLl'", LinearLayout.class);
    target.itemCart2GoodsImg = Utils.findRequiredViewAsType(source, R.id.item_cart2_goods_img, "field 'itemCart2GoodsImg'", ImageView.class);
    target.itemCart2GoodsName = Utils.findRequiredViewAsType(source, R.id.item_cart2_goods_name, "field 'itemCart2GoodsName'", TextView.class);
    target.itemCart2GoodsType = Utils.findRequiredViewAsType(source, R.id.item_cart2_goods_type, "field 'itemCart2GoodsType'", TextView.class);
    target.itemCart2GoodsPrice = Utils.findRequiredViewAsType(source, R.id.item_cart2_goods_price, "field 'itemCart2GoodsPrice'", TextView.class);
    target.itemCart2Jian = Utils.findRequiredViewAsType(source, R.id.item_cart2_jian, "field 'itemCart2Jian'", ImageView.class);
    target.itemCart2Num = Utils.findRequiredViewAsType(source, R.id.item_cart2_num, "field 'itemCart2Num'", TextView.class);
    target.itemCart2Jia = Utils.findRequiredViewAsType(source, R.id.item_cart2_jia, "field 'itemCart2Jia'", ImageView.class);
    target.itemCart2Del = Utils.findRequiredViewAsType(source, R.id.item_cart2_del, "field 'itemCart2Del'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopsCartNewAdapter2.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so a second unbind call fails at the
    // check above instead of repeating the work.
    this.target = null;

    target.itemCart2Img = null;
    target.itemCart2ImgLl = null;
    target.itemCart2GoodsImg = null;
    target.itemCart2GoodsName = null;
    target.itemCart2GoodsType = null;
    target.itemCart2GoodsPrice = null;
    target.itemCart2Jian = null;
    target.itemCart2Num = null;
    target.itemCart2Jia = null;
    target.itemCart2Del = null;
  }
}
