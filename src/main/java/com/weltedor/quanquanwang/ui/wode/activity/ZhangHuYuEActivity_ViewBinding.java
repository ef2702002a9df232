/*
 * Binds ZhangHuYuEActivity's six view fields to the views with matching ids and routes back-button
 * clicks to its onViewClicked, and unbind undoes both. The one-argument constructor binds against
 * the activity's window decor view. Each lookup throws with the field name in its message when the
 * view is missing or of another type.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.quanquanwang.R;

public class ZhangHuYuEActivity_ViewBinding implements Unbinder {
  private ZhangHuYuEActivity target;

  /**
   * Holds the back button so unbind can detach the click listener set on it.
   */
  private View view2131755241;

  @UiThread
  public ZhangHuYuEActivity_ViewBinding(ZhangHuYuEActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhangHuYuEActivity_ViewBinding(final ZhangHuYuEActivity target, View source) {
    this.target = target;

    View view;
    target.tvJyjl = Utils.findRequiredViewAsType(source, R.id.tv_jyjl, "field 'tvJyjl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131755241 = view;
    // The debouncing listener ignores taps that arrive together, then calls the activity's
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlCard = Utils.findRequiredViewAsType(source, R.id.rl_card, "field 'rlCard'", RelativeLayout.class);
    target.rlChongzhi = Utils.findRequiredViewAsType(source, R.id.rl_chongzhi, "field 'rlChongzhi'", RelativeLayout.class);
    target.rlTixian = Utils.findRequiredViewAsType(source, R.id.rl_tixian, "field 'rlTixian'", RelativeLayout.class);
    target.yue = Utils.findRequiredViewAsType(source, R.id.yue, "field 'yue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhangHuYuEActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJyjl = null;
    target.ivBack = null;
    target.rlCard = null;
    target.rlChongzhi = null;
    target.rlTixian = null;
    target.yue = null;

    view2131755241.setOnClickListener(null);
    view2131755241 = null;
  }
}
