/*
 * Looks up the views of a ShenQingDaiLIActivity layout, stores them in the activity's fields, and
 * routes clicks on eight of them to the activity's one onViewClicked method. unbind later clears
 * all of it. The constructor searches a root view by resource id. It throws if an id is missing or
 * a view has the wrong class, so the layout must contain every id listed here. Each clickable view
 * is also kept in a field of this object, which lets unbind remove its listener after the
 * activity's field has been cleared.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.quanquanwang.R;

public class ShenQingDaiLIActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. A non-null value means the bindings are live. unbind sets it to
   * null, and unbind uses it to reject a second call.
   */
  private ShenQingDaiLIActivity target;

  /**
   * The same view as target.ivBack, held here so unbind can still reach it to remove the listener.
   * The seven fields below pair the same way with their activity fields.
   */
  private View viewIvBack;

  private View viewRlGongsiGuimo;

  private View viewRlGongsiLeixing;

  private View viewRlGongsiAddress;

  private View viewBtnTijiao;

  private View viewIvFarenShi;

  private View viewIvFarenFou;

  private View viewIvSctp;

  @UiThread
  public ShenQingDaiLIActivity_ViewBinding(ShenQingDaiLIActivity target) {
    // The window's decor view is the root of the whole window, so it covers every id in the
    // activity's content view. Call this only after the content view is set, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShenQingDaiLIActivity_ViewBinding(final ShenQingDaiLIActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception message when the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener ignores a click that arrives right after another one, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All eight listeners call the same method, so onViewClicked must tell the views apart by
        // clickedView, for example by its id.
        target.onViewClicked(clickedView);
      }
    });
    // Input and display views get only a typed lookup with no listener, so no view field is kept
    // for them.
    target.etGongsiName = Utils.findRequiredViewAsType(source, R.id.et_gongsi_name, "field 'etGongsiName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_gongsi_guimo, "field 'rlGongsiGuimo' and method 'onViewClicked'");
    target.rlGongsiGuimo = Utils.castView(view, R.id.rl_gongsi_guimo, "field 'rlGongsiGuimo'", RelativeLayout.class);
    viewRlGongsiGuimo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gongsi_leixing, "field 'rlGongsiLeixing' and method 'onViewClicked'");
    target.rlGongsiLeixing = Utils.castView(view, R.id.rl_gongsi_leixing, "field 'rlGongsiLeixing'", RelativeLayout.class);
    viewRlGongsiLeixing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gongsi_address, "field 'rlGongsiAddress' and method 'onViewClicked'");
    target.rlGongsiAddress = Utils.castView(view, R.id.rl_gongsi_address, "field 'rlGongsiAddress'", RelativeLayout.class);
    viewRlGongsiAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etYingyezhizhao = Utils.findRequiredViewAsType(source, R.id.et_yingyezhizhao, "field 'etYingyezhizhao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_tijiao, "field 'btnTijiao' and method 'onViewClicked'");
    target.btnTijiao = Utils.castView(view, R.id.btn_tijiao, "field 'btnTijiao'", Button.class);
    viewBtnTijiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvGumo = Utils.findRequiredViewAsType(source, R.id.tv_gumo, "field 'tvGumo'", TextView.class);
    target.tvLeixing = Utils.findRequiredViewAsType(source, R.id.tv_leixing, "field 'tvLeixing'", TextView.class);
    // This view and ivFarenFou are two separate clickable images. Both go to onViewClicked like
    // the others.
    view = Utils.findRequiredView(source, R.id.iv_faren_shi, "field 'ivFarenShi' and method 'onViewClicked'");
    target.ivFarenShi = Utils.castView(view, R.id.iv_faren_shi, "field 'ivFarenShi'", ImageView.class);
    viewIvFarenShi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_faren_fou, "field 'ivFarenFou' and method 'onViewClicked'");
    target.ivFarenFou = Utils.castView(view, R.id.iv_faren_fou, "field 'ivFarenFou'", ImageView.class);
    viewIvFarenFou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.etFanwei = Utils.findRequiredViewAsType(source, R.id.et_fanwei, "field 'etFanwei'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_sctp, "field 'ivSctp' and method 'onViewClicked'");
    target.ivSctp = Utils.castView(view, R.id.iv_sctp, "field 'ivSctp'", ImageView.class);
    viewIvSctp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These three lookups come after the last listener is attached. If one of them throws, the
    // views above already have listeners pointing at target.
    target.textsdf = Utils.findRequiredViewAsType(source, R.id.textsdf, "field 'textsdf'", TextView.class);
    target.etPhonenum = Utils.findRequiredViewAsType(source, R.id.et_phonenum, "field 'etPhonenum'", EditText.class);
    target.etEmailNum = Utils.findRequiredViewAsType(source, R.id.et_emailNum, "field 'etEmailNum'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Work on a local copy so the field can be set to null before anything else, marking the
    // bindings as cleared.
    ShenQingDaiLIActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops them from holding views after unbind. Any use of these
    // fields afterwards gets null.
    target.ivBack = null;
    target.etGongsiName = null;
    target.rlGongsiGuimo = null;
    target.rlGongsiLeixing = null;
    target.rlGongsiAddress = null;
    target.etAddress = null;
    target.etYingyezhizhao = null;
    target.btnTijiao = null;
    target.tvGumo = null;
    target.tvLeixing = null;
    target.ivFarenShi = null;
    target.ivFarenFou = null;
    target.tvAddress = null;
    target.etFanwei = null;
    target.ivSctp = null;
    target.textsdf = null;
    target.etPhonenum = null;
    target.etEmailNum = null;

    // Removing each listener drops the anonymous class's reference to target, so a view that
    // outlives the activity no longer keeps it reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRlGongsiGuimo.setOnClickListener(null);
    viewRlGongsiGuimo = null;
    viewRlGongsiLeixing.setOnClickListener(null);
    viewRlGongsiLeixing = null;
    viewRlGongsiAddress.setOnClickListener(null);
    viewRlGongsiAddress = null;
    viewBtnTijiao.setOnClickListener(null);
    viewBtnTijiao = null;
    viewIvFarenShi.setOnClickListener(null);
    viewIvFarenShi = null;
    viewIvFarenFou.setOnClickListener(null);
    viewIvFarenFou = null;
    viewIvSctp.setOnClickListener(null);
    viewIvSctp = null;
  }
}
