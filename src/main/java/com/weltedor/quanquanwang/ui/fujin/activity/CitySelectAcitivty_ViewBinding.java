/*
 * Binds the activity's view fields from a root view and wires the cancel text view to
 * onViewClicked; unbind undoes both. The one-argument constructor uses the window's decor view as
 * the root. Every lookup is required, so a missing id fails at bind time. unbind works once only:
 * a second call throws IllegalStateException because target is already null.
 */
package com.weltedor.quanquanwang.ui.fujin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.weltedor.quanquanwang.R;

public class CitySelectAcitivty_ViewBinding implements Unbinder {
  private CitySelectAcitivty target;

  /**
   * The cancel view is kept here so unbind can remove its click listener after the target's fields
   * are cleared.
   */
  private View quxiaoTvView;

  @UiThread
  public CitySelectAcitivty_ViewBinding(CitySelectAcitivty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CitySelectAcitivty_ViewBinding(final CitySelectAcitivty target, View source) {
    this.target = target;

    View view;
    target.tvTitleSousuo = Utils.findRequiredViewAsType(source, R.id.tv_title_sousuo, "field 'tvTitleSousuo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.quxiao_tv, "field 'quxiaoTv' and method 'onViewClicked'");
    target.quxiaoTv = Utils.castView(view, R.id.quxiao_tv, "field 'quxiaoTv'", TextView.class);
    quxiaoTvView = view;
    // Taps pass through DebouncingOnClickListener, which suppresses rapid repeat clicks before
    // calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
    target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CitySelectAcitivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleSousuo = null;
    target.quxiaoTv = null;
    target.rv = null;
    target.rv2 = null;
    target.indexBar = null;
    target.tvSideBarHint = null;

    // The listener is removed before the reference is dropped, so the view no longer calls back
    // into the activity.
    quxiaoTvView.setOnClickListener(null);
    quxiaoTvView = null;
  }
}
