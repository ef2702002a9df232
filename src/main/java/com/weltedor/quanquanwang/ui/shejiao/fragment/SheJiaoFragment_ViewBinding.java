/*
 * Binds the tab bar, pager and friends icon of the fragment by id. It routes clicks on the icon to
 * onViewClicked through a debouncing listener. The icon view is also kept in its own field, so
 * that unbind can detach the listener after nulling the three fields. unbind drops the target
 * first, so a second call throws IllegalStateException.
 */
package com.weltedor.quanquanwang.ui.shejiao.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.quanquanwang.R;

public class SheJiaoFragment_ViewBinding implements Unbinder {
  private SheJiaoFragment target;

  /**
   * Holds the clickable icon so unbind can still reach it after the fragment's field is nulled.
   */
  private View view2131756228;

  @UiThread
  public SheJiaoFragment_ViewBinding(final SheJiaoFragment target, View source) {
    this.target = target;

    target.tlBaseTab = Utils.findRequiredViewAsType(source, R.id.tl_base_tab, "field 'tlBaseTab'", TabLayout.class);
    target.vpBasePager = Utils.findRequiredViewAsType(source, R.id.vp_base_pager, "field 'vpBasePager'", ViewPager.class);
    View view = Utils.findRequiredView(source, R.id.iv_friends, "field 'iv_friends' and method 'onViewClicked'");
    target.iv_friends = Utils.castView(view, R.id.iv_friends, "field 'iv_friends'", ImageView.class);
    view2131756228 = view;
    // The debouncing listener ignores repeated clicks that come in quick succession. The anonymous
    // class captures the final target parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SheJiaoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlBaseTab = null;
    target.vpBasePager = null;
    target.iv_friends = null;

    // Clearing the listener drops the view's reference to the captured target fragment.
    view2131756228.setOnClickListener(null);
    view2131756228 = null;
  }
}
