/*
 * Connects DaiLiCenterActivity's @BindView fields and its back-button click to views found in the
 * activity's layout, and undoes that connection in unbind. The constructor must run after the
 * content view is set, because each lookup requires its id to be present. unbind may run only
 * once. It clears the seven view fields and the back button's listener.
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

public class DaiLiCenterActivity_ViewBinding implements Unbinder {
  private DaiLiCenterActivity target;

  private View ivBackView;

  @UiThread
  public DaiLiCenterActivity_ViewBinding(DaiLiCenterActivity target) {
    // The window's decor view is used as the search root, so every id inside the content view can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DaiLiCenterActivity_ViewBinding(final DaiLiCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing. The description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so that unbind can detach the click listener later.
    ivBackView = view;
    // The debouncing listener drops repeat clicks that arrive before the current one is handled,
    // so a double tap calls finish() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivWodeshangji = Utils.findRequiredViewAsType(source, R.id.iv_wodeshangji, "field 'ivWodeshangji'", ImageView.class);
    target.tvShangjiName = Utils.findRequiredViewAsType(source, R.id.tv_shangji_name, "field 'tvShangjiName'", TextView.class);
    target.tvShangjiTime = Utils.findRequiredViewAsType(source, R.id.tv_shangji_time, "field 'tvShangjiTime'", TextView.class);
    target.lvXiajishangjia = Utils.findRequiredViewAsType(source, R.id.lv_xiajishangjia, "field 'lvXiajishangjia'", RecyclerView.class);
    target.lvXiajidaili = Utils.findRequiredViewAsType(source, R.id.lv_xiajidaili, "field 'lvXiajidaili'", RecyclerView.class);
    target.lvXiajihuiyuan = Utils.findRequiredViewAsType(source, R.id.lv_xiajihuiyuan, "field 'lvXiajihuiyuan'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaiLiCenterActivity target = this.target;
    // A second unbind call fails fast instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivWodeshangji = null;
    target.tvShangjiName = null;
    target.tvShangjiTime = null;
    target.lvXiajishangjia = null;
    target.lvXiajidaili = null;
    target.lvXiajihuiyuan = null;

    // Removing the listener drops the anonymous listener's reference to the activity, so the view
    // no longer keeps it reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
