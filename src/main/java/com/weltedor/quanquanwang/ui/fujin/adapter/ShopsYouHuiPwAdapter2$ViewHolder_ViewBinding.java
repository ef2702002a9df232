/*
 * Fills a ShopsYouHuiPwAdapter2.ViewHolder from one inflated coupon row. That covers nine views:
 * an image, four text views, a no-data text and three linear layouts. Two of the layouts hold the
 * coupon details and an alternate section, and the adapter switches between them. unbind nulls all
 * nine fields. It may run only once, because it clears target first.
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

public class ShopsYouHuiPwAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private ShopsYouHuiPwAdapter2.ViewHolder target;

  @UiThread
  public ShopsYouHuiPwAdapter2$ViewHolder_ViewBinding(ShopsYouHuiPwAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required. If the row layout lacks any of these ids, or has a view of another
    // class under one, this constructor throws with that field's name in the message.
    target.itemYouhuiImg = Utils.findRequiredViewAsType(source, R.id.item_youhui_img, "field 'itemYouhuiImg'", ImageView.class);
    target.tvYouhuiJine = Utils.findRequiredViewAsType(source, R.id.tv_youhui_jine, "field 'tvYouhuiJine'", TextView.class);
    target.tvYouhuiName = Utils.findRequiredViewAsType(source, R.id.tv_youhui_name, "field 'tvYouhuiName'", TextView.class);
    target.tvYouhuiTimes = Utils.findRequiredViewAsType(source, R.id.tv_youhui_times, "field 'tvYouhuiTimes'", TextView.class);
    target.itemYouhuiBtn = Utils.findRequiredViewAsType(source, R.id.item_youhui_btn, "field 'itemYouhuiBtn'", TextView.class);
    target.itemYouhuiLl2 = Utils.findRequiredViewAsType(source, R.id.item_youhui_ll2, "field 'itemYouhuiLl2'", LinearLayout.class);
    target.itemYouhuiNodata = Utils.findRequiredViewAsType(source, R.id.item_youhui_nodata, "field 'itemYouhuiNodata'", TextView.class);
    target.itemYouhuiLl3 = Utils.findRequiredViewAsType(source, R.id.item_youhui_ll3, "field 'itemYouhuiLl3'", LinearLayout.class);
    // The adapter puts click handlers on this layout and on itemYouhuiLl3.
    target.itemYouhuiLl = Utils.findRequiredViewAsType(source, R.id.item_youhui_ll, "field 'itemYouhuiLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopsYouHuiPwAdapter2.ViewHolder target = this.target;
    // The target is nulled before the fields, so a repeated unbind always ends here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemYouhuiImg = null;
    target.tvYouhuiJine = null;
    target.tvYouhuiName = null;
    target.tvYouhuiTimes = null;
    target.itemYouhuiBtn = null;
    target.itemYouhuiLl2 = null;
    target.itemYouhuiNodata = null;
    target.itemYouhuiLl3 = null;
    target.itemYouhuiLl = null;
  }
}
