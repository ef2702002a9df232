/*
 * Connects the activity's bound fields and click handler to its layout views and disconnects them
 * again. The one-argument constructor uses the window's decor view as the search root. Each of the
 * three clickable views gets a debouncing listener forwarding to onViewClicked and is kept in a
 * field so unbind can detach it. unbind nulls the target first, so a second call throws
 * IllegalStateException.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.quanquanwang.R;

public class JiaMengShangActivity_ViewBinding implements Unbinder {
  private JiaMengShangActivity target;

  private View view2131755241;
  private View view2131755525;
  private View view2131755530;

  @UiThread
  public JiaMengShangActivity_ViewBinding(JiaMengShangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiaMengShangActivity_ViewBinding(final JiaMengShangActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description names the field
    // and method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131755241 = view;
    // The debouncing listener ignores repeat clicks until the main thread re-enables clicking, so
    // a fast double tap on submit calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding are only looked up and cast to the field's type.
    target.etHezuoName1 = Utils.findRequiredViewAsType(source, R.id.et_hezuo_name1, "field 'etHezuoName1'", EditText.class);
    target.tvAddress1 = Utils.findRequiredViewAsType(source, R.id.tv_address1, "field 'tvAddress1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_address_ll1, "field 'shopAddressLl1' and method 'onViewClicked'");
    target.shopAddressLl1 = Utils.castView(view, R.id.shop_address_ll1, "field 'shopAddressLl1'", LinearLayout.class);
    view2131755525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddressDetail1 = Utils.findRequiredViewAsType(source, R.id.et_address_detail1, "field 'etAddressDetail1'", EditText.class);
    target.etPhonenum1 = Utils.findRequiredViewAsType(source, R.id.et_phonenum1, "field 'etPhonenum1'", EditText.class);
    target.etEmailNum1 = Utils.findRequiredViewAsType(source, R.id.et_emailNum1, "field 'etEmailNum1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_tijiao1, "field 'btnTijiao1' and method 'onViewClicked'");
    target.btnTijiao1 = Utils.castView(view, R.id.btn_tijiao1, "field 'btnTijiao1'", Button.class);
    view2131755530 = view;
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
    JiaMengShangActivity target = this.target;
    // The null check makes unbind usable exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etHezuoName1 = null;
    target.tvAddress1 = null;
    target.shopAddressLl1 = null;
    target.etAddressDetail1 = null;
    target.etPhonenum1 = null;
    target.etEmailNum1 = null;
    target.btnTijiao1 = null;

    // Removing the listeners stops the views from holding references back to the activity through
    // this binding.
    view2131755241.setOnClickListener(null);
    view2131755241 = null;
    view2131755525.setOnClickListener(null);
    view2131755525 = null;
    view2131755530.setOnClickListener(null);
    view2131755530 = null;
  }
}
