/*
 * Attaches the views of a ShouHouActivity layout to the activity's fields and sends clicks on the
 * back icon and on the two bottom buttons to the activity's onViewClicked. unbind undoes all of
 * it. The constructor looks up every view by id under a root view and fails if one is missing or
 * has the wrong type. The three clickable views are also kept here so that unbind can remove their
 * listeners. unbind may run only once, and afterwards every bound field of the activity is null.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.quanquanwang.R;

public class ShouHouActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and checked there, so it also records whether the bindings are still live.
   */
  private ShouHouActivity target;

  /**
   * Holds the back icon (the same view as target.ivBack) so that unbind can remove its listener
   * after the activity field is nulled.
   */
  private View view2131755241;

  private View view2131755891;

  private View view2131755892;

  @UiThread
  public ShouHouActivity_ViewBinding(ShouHouActivity target) {
    // Uses the window's decor view as the lookup root, so the activity must already have its
    // content view set; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouHouActivity_ViewBinding(final ShouHouActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted description is used in that
    // error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131755241 = view;
    // The debouncing listener filters out rapid repeated taps before delegating, so one quick
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvShouhoulist = Utils.findRequiredViewAsType(source, R.id.rv_shouhoulist, "field 'rvShouhoulist'", RecyclerView.class);
    target.tvYuanyin = Utils.findRequiredViewAsType(source, R.id.tv_yuanyin, "field 'tvYuanyin'", TextView.class);
    target.rlYuanyi = Utils.findRequiredViewAsType(source, R.id.rl_yuanyi, "field 'rlYuanyi'", RelativeLayout.class);
    // castView only requires a TextView here, so any TextView subclass in the layout is accepted.
    target.etJine = Utils.findRequiredViewAsType(source, R.id.et_jine, "field 'etJine'", TextView.class);
    target.etTuikuanDes = Utils.findRequiredViewAsType(source, R.id.et_tuikuan_des, "field 'etTuikuanDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_tongyi, "field 'btnTongyi' and method 'onViewClicked'");
    target.btnTongyi = Utils.castView(view, R.id.btn_tongyi, "field 'btnTongyi'", Button.class);
    view2131755891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bohui, "field 'btnBohui' and method 'onViewClicked'");
    target.btnBohui = Utils.castView(view, R.id.btn_bohui, "field 'btnBohui'", Button.class);
    view2131755892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    target.bottomBtnLls = Utils.findRequiredViewAsType(source, R.id.bottom_btn_lls, "field 'bottomBtnLls'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouHouActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvShouhoulist = null;
    target.tvYuanyin = null;
    target.rlYuanyi = null;
    target.etJine = null;
    target.etTuikuanDes = null;
    target.btnTongyi = null;
    target.btnBohui = null;
    target.rvPic = null;
    target.bottomBtnLls = null;

    // Removing the listeners drops the anonymous listeners that refer to the activity, so the
    // views no longer keep the activity reachable.
    view2131755241.setOnClickListener(null);
    view2131755241 = null;
    view2131755891.setOnClickListener(null);
    view2131755891 = null;
    view2131755892.setOnClickListener(null);
    view2131755892 = null;
  }
}
