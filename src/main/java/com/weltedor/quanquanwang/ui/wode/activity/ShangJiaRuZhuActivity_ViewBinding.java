/*
 * Connects the fields of ShangJiaRuZhuActivity to the views of its layout and routes clicks on
 * four of them to the activity's onViewClicked. Every lookup is required, so a missing id or a
 * view of the wrong type fails at binding time with a message that names the field. The four
 * clickable views are also kept here, because unbind needs them to detach their listeners after it
 * has cleared every field on the activity. Each instance binds once, and unbind may be called only
 * once.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.quanquanwang.R;

public class ShangJiaRuZhuActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private ShangJiaRuZhuActivity target;

  /**
   * Holds the back view so unbind can remove its click listener; the other three view fields below
   * do the same for their views.
   */
  private View view2131755241;

  private View view2131755737;

  private View view2131755265;

  private View view2131755261;

  @UiThread
  public ShangJiaRuZhuActivity_ViewBinding(ShangJiaRuZhuActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShangJiaRuZhuActivity_ViewBinding(final ShangJiaRuZhuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and the text names the field and method for that
    // error; castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131755241 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click has been
    // handled, then passes the view to onViewClicked, which tells the four views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dianpu, "field 'ivDianpu' and method 'onViewClicked'");
    target.ivDianpu = Utils.castView(view, R.id.iv_dianpu, "field 'ivDianpu'", ImageView.class);
    view2131755737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are bound by type in one step and need no field here, since
    // nothing has to be detached from them later.
    target.tvDpmc = Utils.findRequiredViewAsType(source, R.id.tv_dpmc, "field 'tvDpmc'", TextView.class);
    target.etDianpu = Utils.findRequiredViewAsType(source, R.id.et_dianpu, "field 'etDianpu'", EditText.class);
    target.tvLxdh = Utils.findRequiredViewAsType(source, R.id.tv_lxdh, "field 'tvLxdh'", TextView.class);
    target.etDianhua = Utils.findRequiredViewAsType(source, R.id.et_dianhua, "field 'etDianhua'", EditText.class);
    target.tvSshy = Utils.findRequiredViewAsType(source, R.id.tv_sshy, "field 'tvSshy'", TextView.class);
    target.rvYyzz = Utils.findRequiredViewAsType(source, R.id.rv_yyzz, "field 'rvYyzz'", RecyclerView.class);
    target.rlDpdz = Utils.findRequiredViewAsType(source, R.id.rl_dpdz, "field 'rlDpdz'", RelativeLayout.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.tvXm = Utils.findRequiredViewAsType(source, R.id.tv_xm, "field 'tvXm'", TextView.class);
    target.etXm = Utils.findRequiredViewAsType(source, R.id.et_xm, "field 'etXm'", EditText.class);
    target.tvDh = Utils.findRequiredViewAsType(source, R.id.tv_dh, "field 'tvDh'", TextView.class);
    target.etDh = Utils.findRequiredViewAsType(source, R.id.et_dh, "field 'etDh'", EditText.class);
    target.tvSfz = Utils.findRequiredViewAsType(source, R.id.tv_sfz, "field 'tvSfz'", TextView.class);
    target.etSfz = Utils.findRequiredViewAsType(source, R.id.et_sfz, "field 'etSfz'", EditText.class);
    target.rvSfz = Utils.findRequiredViewAsType(source, R.id.rv_sfz, "field 'rvSfz'", RecyclerView.class);
    target.tvKhm = Utils.findRequiredViewAsType(source, R.id.tv_khm, "field 'tvKhm'", TextView.class);
    target.etKhm = Utils.findRequiredViewAsType(source, R.id.et_khm, "field 'etKhm'", EditText.class);
    target.tvKh = Utils.findRequiredViewAsType(source, R.id.tv_kh, "field 'tvKh'", TextView.class);
    target.etKh = Utils.findRequiredViewAsType(source, R.id.et_kh, "field 'etKh'", EditText.class);
    target.cbQueren = Utils.findRequiredViewAsType(source, R.id.cb_queren, "field 'cbQueren'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_queren, "field 'btnQueren' and method 'onViewClicked'");
    target.btnQueren = Utils.castView(view, R.id.btn_queren, "field 'btnQueren'", Button.class);
    view2131755265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view2131755261 = view;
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
    ShangJiaRuZhuActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field leaves no view reachable through the activity once it is unbound.
    target.ivBack = null;
    target.ivDianpu = null;
    target.tvDpmc = null;
    target.etDianpu = null;
    target.tvLxdh = null;
    target.etDianhua = null;
    target.tvSshy = null;
    target.rvYyzz = null;
    target.rlDpdz = null;
    target.etAddress = null;
    target.tvXm = null;
    target.etXm = null;
    target.tvDh = null;
    target.etDh = null;
    target.tvSfz = null;
    target.etSfz = null;
    target.rvSfz = null;
    target.tvKhm = null;
    target.etKhm = null;
    target.tvKh = null;
    target.etKh = null;
    target.cbQueren = null;
    target.btnQueren = null;
    target.tvAddress = null;

    // Each listener is removed before its stored view is dropped; the listeners capture the
    // activity, so this also releases the views' hold on it.
    view2131755241.setOnClickListener(null);
    view2131755241 = null;
    view2131755737.setOnClickListener(null);
    view2131755737 = null;
    view2131755265.setOnClickListener(null);
    view2131755265 = null;
    view2131755261.setOnClickListener(null);
    view2131755261 = null;
  }
}
