/*
 * Connects FaHuoActivity's fields to views in its layout and sends clicks on the back icon,
 * confirm button and courier row to target.onViewClicked. The constructor looks up each view by id
 * under the given root, casts it to the field's type and assigns it. It also keeps the three
 * clickable views so that unbind can remove their listeners. unbind may be called at most once: it
 * nulls the target's fields and these references, and a second call throws IllegalStateException.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.quanquanwang.R;

public class FaHuoActivity_ViewBinding implements Unbinder {
  private FaHuoActivity target;

  private View ivFanhuiView;
  private View btnQuedingView;
  private View kuaidiTyepeLlView;

  @UiThread
  public FaHuoActivity_ViewBinding(FaHuoActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaHuoActivity_ViewBinding(final FaHuoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the id is not in the
    // layout, so the layout and the fields must stay in step.
    view = Utils.findRequiredView(source, R.id.iv_fanhui, "field 'ivFanhui' and method 'onViewClicked'");
    target.ivFanhui = Utils.castView(view, R.id.iv_fanhui, "field 'ivFanhui'", ImageView.class);
    ivFanhuiView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding one to the activity's
    // shared click handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchAddressMannage = Utils.findRequiredViewAsType(source, R.id.search_address_mannage, "field 'searchAddressMannage'", TextView.class);
    target.tvMenu1 = Utils.findRequiredViewAsType(source, R.id.tv_menu1, "field 'tvMenu1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_queding, "field 'btn_queding' and method 'onViewClicked'");
    target.btn_queding = Utils.castView(view, R.id.btn_queding, "field 'btn_queding'", TextView.class);
    btnQuedingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kuaidi_tyepe_ll, "field 'kuaidiTyepeLl' and method 'onViewClicked'");
    target.kuaidiTyepeLl = Utils.castView(view, R.id.kuaidi_tyepe_ll, "field 'kuaidiTyepeLl'", LinearLayout.class);
    kuaidiTyepeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvKuaidiNo = Utils.findRequiredViewAsType(source, R.id.tv_kuaidi_no, "field 'tvKuaidiNo'", EditText.class);
    target.tvKuaidiContent = Utils.findRequiredViewAsType(source, R.id.tv_kuaidi_content, "field 'tvKuaidiContent'", EditText.class);
    target.tvMenu1Name = Utils.findRequiredViewAsType(source, R.id.tv_menu1_name, "field 'tvMenu1Name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaHuoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means that a second unbind call fails the check above.
    this.target = null;

    target.ivFanhui = null;
    target.searchAddressMannage = null;
    target.tvMenu1 = null;
    target.btn_queding = null;
    target.kuaidiTyepeLl = null;
    target.tvKuaidiNo = null;
    target.tvKuaidiContent = null;
    target.tvMenu1Name = null;

    // Removing the listeners releases the anonymous listeners, which hold a reference to the
    // activity.
    ivFanhuiView.setOnClickListener(null);
    ivFanhuiView = null;
    btnQuedingView.setOnClickListener(null);
    btnQuedingView = null;
    kuaidiTyepeLlView.setOnClickListener(null);
    kuaidiTyepeLlView = null;
  }
}
