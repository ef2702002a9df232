/*
 * Connects TuiJianGoodsListActivity's three view fields to views found by id in a source view, and
 * routes taps on the back icon to the activity's onViewClicked. unbind reverses this by clearing
 * the fields and removing the click listener.
 */
package com.weltedor.quanquanwang.ui.fujin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.quanquanwang.R;

public class TuiJianGoodsListActivity_ViewBinding implements Unbinder {
  private TuiJianGoodsListActivity target;

  private View view2131755266;

  @UiThread
  public TuiJianGoodsListActivity_ViewBinding(TuiJianGoodsListActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuiJianGoodsListActivity_ViewBinding(final TuiJianGoodsListActivity target,
          View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is not found, so a layout
    // without this view fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_fanhui, "field 'ivFanhui' and method 'onViewClicked'");
    target.ivFanhui = Utils.castView(view, R.id.iv_fanhui, "field 'ivFanhui'", ImageView.class);
    // Kept only so unbind can detach the click listener later.
    view2131755266 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so rapid taps cannot call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tuiJianGoodsRv = Utils.findRequiredViewAsType(source, R.id.tui_jian_goods_rv, "field \'tuiJianGoodsRv\'", RecyclerView.class);
    target.tuiJianGoodsRefresh = Utils.findRequiredViewAsType(source, R.id.tui_jian_goods_refresh, "field \'tuiJianGoodsRefresh\'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuiJianGoodsListActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFanhui = null;
    target.tuiJianGoodsRv = null;
    target.tuiJianGoodsRefresh = null;

    // Removing the listener stops the view from keeping the activity reachable after unbind.
    view2131755266.setOnClickListener(null);
    view2131755266 = null;
  }
}
