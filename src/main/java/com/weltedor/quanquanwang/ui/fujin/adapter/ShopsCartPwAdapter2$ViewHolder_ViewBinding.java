/*
 * Finds the single tvTypeName2 text view of a ShopsCartPwAdapter2.ViewHolder in its row view,
 * throwing if the id is missing or is not a TextView. unbind nulls that field and the holder
 * reference, and throws IllegalStateException if called twice.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.quanquanwang.R;

public class ShopsCartPwAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private ShopsCartPwAdapter2.ViewHolder target;

  @UiThread
  public ShopsCartPwAdapter2$ViewHolder_ViewBinding(ShopsCartPwAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTypeName2 = Utils.findRequiredViewAsType(source, R.id.tv_type_name2, "field 'tvTypeName2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopsCartPwAdapter2.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTypeName2 = null;
  }
}
