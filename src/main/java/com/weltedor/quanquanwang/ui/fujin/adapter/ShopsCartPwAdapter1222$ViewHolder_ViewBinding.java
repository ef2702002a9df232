/*
 * Binds the name text and the clickable row layout of a ShopsCartPwAdapter1222.ViewHolder from its
 * inflated row view. The constructor throws if either id is missing or has the wrong widget type.
 * unbind nulls both fields and the holder reference; calling it a second time throws
 * IllegalStateException.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.quanquanwang.R;

public class ShopsCartPwAdapter1222$ViewHolder_ViewBinding implements Unbinder {
  private ShopsCartPwAdapter1222.ViewHolder target;

  @UiThread
  public ShopsCartPwAdapter1222$ViewHolder_ViewBinding(ShopsCartPwAdapter1222.ViewHolder target,
      View source) {
    this.target = target;

    target.itemKuaidiName = Utils.findRequiredViewAsType(source, R.id.item_kuaidi_name, "field 'itemKuaidiName'", TextView.class);
    target.itemKuaidiLl = Utils.findRequiredViewAsType(source, R.id.item_kuaidi_ll, "field 'itemKuaidiLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopsCartPwAdapter1222.ViewHolder target = this.target;
    // A null target means unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemKuaidiName = null;
    target.itemKuaidiLl = null;
  }
}
