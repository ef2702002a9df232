/*
 * Connects WuLiuInfoActivity's annotated fields to views found under a root view, and routes
 * clicks on the back and phone views to its onViewClicked. unbind reverses both steps so the
 * activity no longer refers to the views. Each lookup throws an exception naming the field if the
 * view is missing or has the wrong type.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.quanquanwang.R;

public class WuLiuInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then finds null and throws.
   */
  private WuLiuInfoActivity target;

  /**
   * Kept so that unbind can detach the back view's click listener.
   */
  private View view2131755241;

  /**
   * Kept so that unbind can detach the phone view's click listener.
   */
  private View view2131755605;

  @UiThread
  public WuLiuInfoActivity_ViewBinding(WuLiuInfoActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WuLiuInfoActivity_ViewBinding(final WuLiuInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131755241 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWuliuTouxiang = Utils.findRequiredViewAsType(source, R.id.iv_wuliu_touxiang, "field 'ivWuliuTouxiang'", ImageView.class);
    target.tvZhuanngtai = Utils.findRequiredViewAsType(source, R.id.tv_zhuanngtai, "field 'tvZhuanngtai'", TextView.class);
    target.tvKauidi = Utils.findRequiredViewAsType(source, R.id.tv_kauidi, "field 'tvKauidi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dianhua, "field 'tvDianhua' and method 'onViewClicked'");
    target.tvDianhua = Utils.castView(view, R.id.tv_dianhua, "field 'tvDianhua'", TextView.class);
    view2131755605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPaisongyuan = Utils.findRequiredViewAsType(source, R.id.tv_paisongyuan, "field 'tvPaisongyuan'", TextView.class);
    target.tvDail = Utils.findRequiredViewAsType(source, R.id.tv_dail, "field 'tvDail'", TextView.class);
    target.tvShouhuoAddress = Utils.findRequiredViewAsType(source, R.id.tv_shouhuo_address, "field 'tvShouhuoAddress'", TextView.class);
    target.listviewRV = Utils.findRequiredViewAsType(source, R.id.listviewRV, "field 'listviewRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WuLiuInfoActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivWuliuTouxiang = null;
    target.tvZhuanngtai = null;
    target.tvKauidi = null;
    target.tvDianhua = null;
    target.tvPaisongyuan = null;
    target.tvDail = null;
    target.tvShouhuoAddress = null;
    target.listviewRV = null;

    // Detaching the listeners removes the anonymous listeners' path back to the activity.
    view2131755241.setOnClickListener(null);
    view2131755241 = null;
    view2131755605.setOnClickListener(null);
    view2131755605 = null;
  }
}
