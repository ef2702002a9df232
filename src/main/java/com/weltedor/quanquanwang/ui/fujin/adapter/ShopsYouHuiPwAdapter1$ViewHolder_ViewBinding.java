/*
 * Looks up the four text views of one coupon row by id and stores them in a
 * ShopsYouHuiPwAdapter1.ViewHolder. unbind clears them again. The constructor needs a view that
 * holds all four ids, and unbind can run only once for each binding.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.quanquanwang.R;

public class ShopsYouHuiPwAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private ShopsYouHuiPwAdapter1.ViewHolder target;

  @UiThread
  public ShopsYouHuiPwAdapter1$ViewHolder_ViewBinding(ShopsYouHuiPwAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view found is not a TextView. The
    // error message names the field given here.
    target.tvYouhuiJine = Utils.findRequiredViewAsType(source, R.id.tv_youhui_jine, "field 'tvYouhuiJine'", TextView.class);
    target.tvYouhuiName = Utils.findRequiredViewAsType(source, R.id.tv_youhui_name, "field 'tvYouhuiName'", TextView.class);
    target.tvYouhuiTimes = Utils.findRequiredViewAsType(source, R.id.tv_youhui_times, "field 'tvYouhuiTimes'", TextView.class);
    target.itemYouhuiBtn = Utils.findRequiredViewAsType(source, R.id.item_youhui_btn, "field 'itemYouhuiBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopsYouHuiPwAdapter1.ViewHolder target = this.target;
    // target is cleared before the fields, so calling unbind again reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYouhuiJine = null;
    target.tvYouhuiName = null;
    target.tvYouhuiTimes = null;
    target.itemYouhuiBtn = null;
  }
}
