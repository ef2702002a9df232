/*
 * Looks up six views in TouSuItemFragment's layout and stores them in that fragment's fields,
 * failing at once if any id is missing or has the wrong type. No click handlers are attached here.
 * unbind nulls the same fields and throws if it is called a second time.
 */
package com.weltedor.quanquanwang.ui.wode.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.quanquanwang.R;

public class TouSuItemFragment_ViewBinding implements Unbinder {
  private TouSuItemFragment target;

  @UiThread
  public TouSuItemFragment_ViewBinding(TouSuItemFragment target, View source) {
    this.target = target;

    target.tvDp = Utils.findRequiredViewAsType(source, R.id.tv_dp, "field 'tvDp'", TextView.class);
    target.etStoreName = Utils.findRequiredViewAsType(source, R.id.et_store_name, "field 'etStoreName'", EditText.class);
    target.rlAdvice = Utils.findRequiredViewAsType(source, R.id.rl_advice, "field 'rlAdvice'", RelativeLayout.class);
    // Only this view is stored as a plain View without a type check.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.etTousu = Utils.findRequiredViewAsType(source, R.id.et_tousu, "field 'etTousu'", EditText.class);
    target.btnBaocun = Utils.findRequiredViewAsType(source, R.id.btn_baocun, "field 'btnBaocun'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TouSuItemFragment target = this.target;
    // The null check on target makes a repeated unbind fail loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDp = null;
    target.etStoreName = null;
    target.rlAdvice = null;
    target.line = null;
    target.etTousu = null;
    target.btnBaocun = null;
  }
}
