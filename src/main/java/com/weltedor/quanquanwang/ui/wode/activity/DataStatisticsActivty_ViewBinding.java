/*
 * Connects DataStatisticsActivty's view fields and its back-button click to views in the
 * activity's layout, and reverses all of it in unbind. The constructor resolves twelve ids: the
 * back ImageView and eleven statistic TextViews. If any id is missing from the inflated layout, it
 * fails with an error naming the field. unbind works once: it nulls the target reference, clears
 * each field and detaches the back button's listener. A second call throws IllegalStateException
 * instead of acting on a cleared target.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.quanquanwang.R;

public class DataStatisticsActivty_ViewBinding implements Unbinder {
  private DataStatisticsActivty target;

  private View ivBackView;

  @UiThread
  public DataStatisticsActivty_ViewBinding(DataStatisticsActivty target) {
    // The single-argument form searches from the window's decor view, so it must be called after
    // the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataStatisticsActivty_ViewBinding(final DataStatisticsActivty target, View source) {
    this.target = target;

    View view;
    // The back button is looked up as a plain View first, because that same view receives the
    // click listener as well as being cast into the ivBack field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Stored so unbind can remove the listener even after target.ivBack has been set to null.
    ivBackView = view;
    // Rapid repeat taps are debounced, so onViewClicked, and with it finish(), runs once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each lookup both finds the view and checks it is a TextView. A wrong view type in the layout
    // fails here with the quoted field name.
    target.tvDaifahuo = Utils.findRequiredViewAsType(source, R.id.tv_daifahuo, "field 'tvDaifahuo'", TextView.class);
    target.tvXiaoshoue = Utils.findRequiredViewAsType(source, R.id.tv_xiaoshoue, "field 'tvXiaoshoue'", TextView.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.tvChengjiaoeDay = Utils.findRequiredViewAsType(source, R.id.tv_chengjiaoe_day, "field 'tvChengjiaoeDay'", TextView.class);
    target.tvDingdanDay = Utils.findRequiredViewAsType(source, R.id.tv_dingdan_day, "field 'tvDingdanDay'", TextView.class);
    target.tvChengjiaoeMonth = Utils.findRequiredViewAsType(source, R.id.tv_chengjiaoe_month, "field 'tvChengjiaoeMonth'", TextView.class);
    target.tvDingdanMonth = Utils.findRequiredViewAsType(source, R.id.tv_dingdan_month, "field 'tvDingdanMonth'", TextView.class);
    target.tvFangwen = Utils.findRequiredViewAsType(source, R.id.tv_fangwen, "field 'tvFangwen'", TextView.class);
    target.tvGoodsum = Utils.findRequiredViewAsType(source, R.id.tv_goodsum, "field 'tvGoodsum'", TextView.class);
    target.tvGuanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tvGuanzhu'", TextView.class);
    target.tvShoucang = Utils.findRequiredViewAsType(source, R.id.tv_shoucang, "field 'tvShoucang'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataStatisticsActivty target = this.target;
    // Reading target into a local first lets the method clear this.target before nulling fields,
    // and reject a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding views after unbind. Any later access to
    // these fields in the activity would see null.
    target.ivBack = null;
    target.tvDaifahuo = null;
    target.tvXiaoshoue = null;
    target.tvCancle = null;
    target.tvChengjiaoeDay = null;
    target.tvDingdanDay = null;
    target.tvChengjiaoeMonth = null;
    target.tvDingdanMonth = null;
    target.tvFangwen = null;
    target.tvGoodsum = null;
    target.tvGuanzhu = null;
    target.tvShoucang = null;

    // The listener is removed before the reference is dropped, so the view stops pointing back at
    // the activity through the anonymous listener.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
