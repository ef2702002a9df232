/*
 * Binds the performance statistics screen's view fields to views found by id, and clears them
 * again on unbind. The two-argument constructor looks up each id under a source view and assigns
 * the view to the matching package-visible field on the activity. The one-argument form passes the
 * window's decor view, so the whole window is searched. unbind() may run only once: it drops its
 * own reference first, then nulls every field so the activity no longer holds the views.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.quanquanwang.R;

public class PerformanceStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind(), and null afterwards, which is how a second
   * unbind() is detected.
   */
  private PerformanceStatisticsActivity target;

  @UiThread
  public PerformanceStatisticsActivity_ViewBinding(PerformanceStatisticsActivity target) {
    // The decor view is the window's root, so every id set by setContentView can be reached from
    // it; the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerformanceStatisticsActivity_ViewBinding(PerformanceStatisticsActivity target,
      View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if the id is absent from the layout or
    // the view is not of the given class, so a layout change fails here rather than as a later
    // null.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvMonthMoney = Utils.findRequiredViewAsType(source, R.id.tv_month_money, "field 'tvMonthMoney'", TextView.class);
    target.tvWeekMoney = Utils.findRequiredViewAsType(source, R.id.tv_week_money, "field 'tvWeekMoney'", TextView.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    target.tvNumberXiajishangjia = Utils.findRequiredViewAsType(source, R.id.tv_number_xiajishangjia, "field 'tvNumberXiajishangjia'", TextView.class);
    target.tvNumberShangjiayingye = Utils.findRequiredViewAsType(source, R.id.tv_number_shangjiayingye, "field 'tvNumberShangjiayingye'", TextView.class);
    target.tvNumberXiajidailishang = Utils.findRequiredViewAsType(source, R.id.tv_number_xiajidailishang, "field 'tvNumberXiajidailishang'", TextView.class);
    target.tvNumberDailishangyeji = Utils.findRequiredViewAsType(source, R.id.tv_number_dailishangyeji, "field 'tvNumberDailishangyeji'", TextView.class);
    target.tvNumberShichang = Utils.findRequiredViewAsType(source, R.id.tv_number_shichang, "field 'tvNumberShichang'", TextView.class);
    target.tvNumberShichangjiaoyie = Utils.findRequiredViewAsType(source, R.id.tv_number_shichangjiaoyie, "field 'tvNumberShichangjiaoyie'", TextView.class);
    target.tvYijieqing = Utils.findRequiredViewAsType(source, R.id.tv_yijieqing, "field 'tvYijieqing'", TextView.class);
    target.tvNumberShangyue = Utils.findRequiredViewAsType(source, R.id.tv_number_shangyue, "field 'tvNumberShangyue'", TextView.class);
    target.ivFanhui = Utils.findRequiredViewAsType(source, R.id.iv_fanhui, "field 'ivFanhui'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformanceStatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.tvTotalMoney = null;
    target.tvMonthMoney = null;
    target.tvWeekMoney = null;
    target.llMoney = null;
    target.tvNumberXiajishangjia = null;
    target.tvNumberShangjiayingye = null;
    target.tvNumberXiajidailishang = null;
    target.tvNumberDailishangyeji = null;
    target.tvNumberShichang = null;
    target.tvNumberShichangjiaoyie = null;
    target.tvYijieqing = null;
    target.tvNumberShangyue = null;
    target.ivFanhui = null;
  }
}
