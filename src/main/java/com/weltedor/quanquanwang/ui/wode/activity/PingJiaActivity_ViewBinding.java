/*
 * Binds the evaluation screen's views to the activity's fields and routes clicks on the publish
 * and back views to onViewClicked. The constructor looks up each id under the source view and
 * keeps the two clickable views in fields so unbind() can detach their listeners later. unbind()
 * may run only once: it clears the target reference, nulls every bound field, then removes both
 * click listeners so the views no longer reference the activity.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.weltedor.quanquanwang.R;

public class PingJiaActivity_ViewBinding implements Unbinder {
  private PingJiaActivity target;

  /**
   * The publish view, kept only so unbind() can remove its listener.
   */
  private View view2131755684;

  /**
   * The back view, kept for the same reason.
   */
  private View view2131755241;

  @UiThread
  public PingJiaActivity_ViewBinding(PingJiaActivity target) {
    // Searching from the decor view reaches every view of the window, so the layout must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PingJiaActivity_ViewBinding(final PingJiaActivity target, View source) {
    this.target = target;

    target.rv_order_pic = Utils.findRequiredViewAsType(source, R.id.rv_order_pic, "field 'rv_order_pic'", RecyclerView.class);
    View view;
    // The view is fetched untyped first because it serves as the listener host and also, once
    // castView has checked its class, as the tvFabu field.
    view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onViewClicked'");
    target.tvFabu = Utils.castView(view, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    view2131755684 = view;
    // The debouncing listener ignores clicks that arrive before the previous click's re-enable has
    // run on the main thread, so a rapid double tap on publish triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131755241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.ivHaoping = Utils.findRequiredViewAsType(source, R.id.iv_haoping, "field 'ivHaoping'", ImageView.class);
    target.llHaoping = Utils.findRequiredViewAsType(source, R.id.ll_haoping, "field 'llHaoping'", LinearLayout.class);
    target.ivZhongping = Utils.findRequiredViewAsType(source, R.id.iv_zhongping, "field 'ivZhongping'", ImageView.class);
    target.llZhongping = Utils.findRequiredViewAsType(source, R.id.ll_zhongping, "field 'llZhongping'", LinearLayout.class);
    target.ivChaping = Utils.findRequiredViewAsType(source, R.id.iv_chaping, "field 'ivChaping'", ImageView.class);
    target.llChaping = Utils.findRequiredViewAsType(source, R.id.ll_chaping, "field 'llChaping'", LinearLayout.class);
    target.etPingjia = Utils.findRequiredViewAsType(source, R.id.et_pingjia, "field 'etPingjia'", EditText.class);
    target.ratingBarMiaoshu = Utils.findRequiredViewAsType(source, R.id.ratingBar_miaoshu, "field 'ratingBarMiaoshu'", XLHRatingBar.class);
    target.ratingBarFuwu = Utils.findRequiredViewAsType(source, R.id.ratingBar_fuwu, "field 'ratingBarFuwu'", XLHRatingBar.class);
    target.ratingBarFahuo = Utils.findRequiredViewAsType(source, R.id.ratingBar_fahuo, "field 'ratingBarFahuo'", XLHRatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PingJiaActivity target = this.target;
    // A second unbind() fails here, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_order_pic = null;
    target.tvFabu = null;
    target.ivBack = null;
    target.ivPic = null;
    target.ivHaoping = null;
    target.llHaoping = null;
    target.ivZhongping = null;
    target.llZhongping = null;
    target.ivChaping = null;
    target.llChaping = null;
    target.etPingjia = null;
    target.ratingBarMiaoshu = null;
    target.ratingBarFuwu = null;
    target.ratingBarFahuo = null;

    // Detaching the listeners drops their captured target, so views that live on after unbind do
    // not keep the activity reachable.
    view2131755684.setOnClickListener(null);
    view2131755684 = null;
    view2131755241.setOnClickListener(null);
    view2131755241 = null;
  }
}
