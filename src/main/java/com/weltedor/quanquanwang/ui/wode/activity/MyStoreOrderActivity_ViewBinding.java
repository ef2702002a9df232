/*
 * Connects MyStoreOrderActivity's three view fields to the views in its layout and routes
 * back-icon clicks to onViewClicked. The constructor finds each id under the source view and fails
 * if an id is absent or has the wrong type. unbind clears the fields and the click listener. It
 * works once and throws if called again.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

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

public class MyStoreOrderActivity_ViewBinding implements Unbinder {
  private MyStoreOrderActivity target;

  /**
   * Holds the back icon so unbind can remove its listener.
   */
  private View view2131755482;

  @UiThread
  public MyStoreOrderActivity_ViewBinding(MyStoreOrderActivity target) {
    // The window's decor view is the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStoreOrderActivity_ViewBinding(final MyStoreOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_qrfanhui, "field 'ivQrfanhui' and method 'onViewClicked'");
    target.ivQrfanhui = Utils.castView(view, R.id.iv_qrfanhui, "field 'ivQrfanhui'", ImageView.class);
    view2131755482 = view;
    // DebouncingOnClickListener filters rapid repeat taps before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tlBaseTab = Utils.findRequiredViewAsType(source, R.id.tl_base_tab, "field 'tlBaseTab'", TabLayout.class);
    target.vpBasePager = Utils.findRequiredViewAsType(source, R.id.vp_base_pager, "field 'vpBasePager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStoreOrderActivity target = this.target;
    // target is nulled on the first call, which is what makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQrfanhui = null;
    target.tlBaseTab = null;
    target.vpBasePager = null;

    view2131755482.setOnClickListener(null);
    view2131755482 = null;
  }
}
