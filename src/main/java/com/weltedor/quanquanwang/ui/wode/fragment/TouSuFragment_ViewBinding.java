/*
 * Wires the views of TouSuFragment's inflated layout into that fragment's fields, and sends clicks
 * on three selector rows and the save button to the fragment's single onViewClicked handler. The
 * constructor does all lookups at once, so every listed id must exist in the source view. The four
 * clickable views are also kept in this object, so that unbind can detach their listeners after it
 * has nulled the fragment's fields. unbind may run only once per binding; a second call throws.
 */
package com.weltedor.quanquanwang.ui.wode.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.quanquanwang.R;

public class TouSuFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; that null is how a repeated unbind is detected.
   */
  private TouSuFragment target;

  /**
   * This and the next three fields keep the clickable views, because unbind clears target's fields
   * before it removes the listeners.
   */
  private View dianpuLlView;

  private View dailishangLlView;

  private View pingtaiLlView;

  private View btnBaocunView;

  @UiThread
  public TouSuFragment_ViewBinding(final TouSuFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.dpTv = Utils.findRequiredViewAsType(source, R.id.dp_tv, "field 'dpTv'", TextView.class);
    target.dpLine = Utils.findRequiredViewAsType(source, R.id.dp_line, "field 'dpLine'", TextView.class);
    View view;
    // The lookup and the cast are split because the same view serves both as a field and as a
    // click source; the description names both uses so a missing id reports each.
    view = Utils.findRequiredView(source, R.id.dianpu_ll, "field 'dianpuLl' and method 'onViewClicked'");
    target.dianpuLl = Utils.castView(view, R.id.dianpu_ll, "field 'dianpuLl'", LinearLayout.class);
    dianpuLlView = view;
    // ButterKnife's debouncing listener ignores a second click on any debounced view until the
    // main thread has run again, which stops a double tap from firing onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same handler and pass the clicked view, so the handler
        // has to branch on which view it gets.
        target.onViewClicked(p0);
      }
    });
    target.dlsTv = Utils.findRequiredViewAsType(source, R.id.dls_tv, "field 'dlsTv'", TextView.class);
    target.dlsLine = Utils.findRequiredViewAsType(source, R.id.dls_line, "field 'dlsLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dailishang_ll, "field 'dailishangLl' and method 'onViewClicked'");
    target.dailishangLl = Utils.castView(view, R.id.dailishang_ll, "field 'dailishangLl'", LinearLayout.class);
    dailishangLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ptTv = Utils.findRequiredViewAsType(source, R.id.pt_tv, "field 'ptTv'", TextView.class);
    target.ptLine = Utils.findRequiredViewAsType(source, R.id.pt_line, "field 'ptLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pingtai_ll, "field 'pingtaiLl' and method 'onViewClicked'");
    target.pingtaiLl = Utils.castView(view, R.id.pingtai_ll, "field 'pingtaiLl'", LinearLayout.class);
    pingtaiLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etStoreName = Utils.findRequiredViewAsType(source, R.id.et_store_name, "field 'etStoreName'", EditText.class);
    target.rlAdvice = Utils.findRequiredViewAsType(source, R.id.rl_advice, "field 'rlAdvice'", RelativeLayout.class);
    // Bound as a plain View with no type check, so any widget type under this id is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.etTousu = Utils.findRequiredViewAsType(source, R.id.et_tousu, "field 'etTousu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_baocun, "field 'btnBaocun' and method 'onViewClicked'");
    target.btnBaocun = Utils.castView(view, R.id.btn_baocun, "field 'btnBaocun'", Button.class);
    btnBaocunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDpName = Utils.findRequiredViewAsType(source, R.id.tv_dp_name, "field 'tvDpName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TouSuFragment target = this.target;
    // A second unbind lands here, because the first one has already cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so even a partly completed unbind counts as done.
    this.target = null;

    target.dpTv = null;
    target.dpLine = null;
    target.dianpuLl = null;
    target.dlsTv = null;
    target.dlsLine = null;
    target.dailishangLl = null;
    target.ptTv = null;
    target.ptLine = null;
    target.pingtaiLl = null;
    target.etStoreName = null;
    target.rlAdvice = null;
    target.line = null;
    target.etTousu = null;
    target.btnBaocun = null;
    target.tvDpName = null;

    // Removing the listeners drops the anonymous listeners, which hold a reference to the
    // fragment, from views that may outlive it.
    dianpuLlView.setOnClickListener(null);
    dianpuLlView = null;
    dailishangLlView.setOnClickListener(null);
    dailishangLlView = null;
    pingtaiLlView.setOnClickListener(null);
    pingtaiLlView = null;
    btnBaocunView.setOnClickListener(null);
    btnBaocunView = null;
  }
}
