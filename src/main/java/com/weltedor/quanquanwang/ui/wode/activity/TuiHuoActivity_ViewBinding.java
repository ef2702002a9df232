/*
 * Binds the activity's view fields by id from a root view, and routes clicks on the back button,
 * the reason row and the submit button to onViewClicked through debouncing listeners. The
 * one-argument constructor uses the window's decor view as that root. Required lookups throw if an
 * id is missing from the layout or has the wrong type. unbind reverses every step: it nulls the
 * fields and detaches the three listeners.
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

import com.weltedor.quanquanwang.R;

public class TuiHuoActivity_ViewBinding implements Unbinder {
  /**
   * Set while bound; unbind clears it, so null means the bindings are already gone.
   */
  private TuiHuoActivity target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View ivBackView;

  private View rlYuanyinView;

  private View tijiaoView;

  @UiThread
  public TuiHuoActivity_ViewBinding(TuiHuoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuiHuoActivity_ViewBinding(final TuiHuoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap on submit does not start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvTuiGoodsRv = Utils.findRequiredViewAsType(source, R.id.rv_tui_goods_rv, "field 'rvTuiGoodsRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_yuanyin, "field 'rlYuanyin' and method 'onViewClicked'");
    target.rlYuanyin = Utils.castView(view, R.id.rl_yuanyin, "field 'rlYuanyin'", LinearLayout.class);
    rlYuanyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etJine = Utils.findRequiredViewAsType(source, R.id.et_jine, "field 'etJine'", TextView.class);
    target.sendPrices = Utils.findRequiredViewAsType(source, R.id.send_prices, "field 'sendPrices'", TextView.class);
    target.etTuikuanDes = Utils.findRequiredViewAsType(source, R.id.et_tuikuan_des, "field 'etTuikuanDes'", EditText.class);
    target.tuikuanShuomingLl = Utils.findRequiredViewAsType(source, R.id.tuikuan_shuoming_ll, "field 'tuikuanShuomingLl'", LinearLayout.class);
    target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.rlYuanyinTv = Utils.findRequiredViewAsType(source, R.id.rl_yuanyin_tv, "field 'rlYuanyinTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tijiao, "field 'tijiao' and method 'onViewClicked'");
    target.tijiao = Utils.castView(view, R.id.tijiao, "field 'tijiao'", TextView.class);
    tijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
    target.yuanyinLeftTv = Utils.findRequiredViewAsType(source, R.id.yuanyin_left_tv, "field 'yuanyinLeftTv'", TextView.class);
    target.tuikuanJineLeft = Utils.findRequiredViewAsType(source, R.id.tuikuan_jine_left, "field 'tuikuanJineLeft'", TextView.class);
    target.tuikuanJineLl = Utils.findRequiredViewAsType(source, R.id.tuikuan_jine_ll, "field 'tuikuanJineLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuiHuoActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds views after unbinding.
    target.ivBack = null;
    target.rvTuiGoodsRv = null;
    target.rlYuanyin = null;
    target.etJine = null;
    target.sendPrices = null;
    target.etTuikuanDes = null;
    target.tuikuanShuomingLl = null;
    target.rvPics = null;
    target.tvData = null;
    target.rlYuanyinTv = null;
    target.tijiao = null;
    target.titile = null;
    target.yuanyinLeftTv = null;
    target.tuikuanJineLeft = null;
    target.tuikuanJineLl = null;

    // The listeners capture target, so they are detached here as well.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlYuanyinView.setOnClickListener(null);
    rlYuanyinView = null;
    tijiaoView.setOnClickListener(null);
    tijiaoView = null;
  }
}
