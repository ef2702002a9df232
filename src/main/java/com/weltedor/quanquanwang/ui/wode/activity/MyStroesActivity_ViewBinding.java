/*
 * Binds MyStroesActivity's view fields to views found by id under a source view, and sends clicks
 * on twelve of them to the activity's single onViewClicked(View) handler. The constructor looks up
 * each required view, casts it to the declared widget type and stores it on the target. Each
 * clickable view is also kept in one of this object's own fields, so that unbind() can later
 * detach its listener. unbind() may run once, and afterwards every bound field on the target is
 * null.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.quanquanwang.R;

public class MyStroesActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind() sets it to null, and that is how a second unbind() call is
   * detected.
   */
  private MyStroesActivity target;

  /**
   * Holds the view that got a click listener, kept only so unbind() can remove that listener; each
   * numbered View field below does the same for one other clickable view.
   */
  private View view2131755576;

  private View view2131755570;

  private View view2131755571;

  private View view2131755577;

  private View view2131755584;

  private View view2131755585;

  private View view2131755586;

  private View view2131755591;

  private View view2131755587;

  private View view2131755588;

  private View view2131755590;

  private View view2131755589;

  @UiThread
  public MyStroesActivity_ViewBinding(MyStroesActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStroesActivity_ViewBinding(final MyStroesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description when the id is
    // absent from source, so a layout missing any of these ids fails here instead of leaving a
    // null field to fail later.
    view = Utils.findRequiredView(source, R.id.stores_xiangce, "field 'tvStorePhoto' and method 'onViewClicked'");
    // castView checks the found view against TextView and throws if the layout uses a different
    // widget type for this id.
    target.tvStorePhoto = Utils.castView(view, R.id.stores_xiangce, "field 'tvStorePhoto'", TextView.class);
    view2131755576 = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a quick
    // double tap calls onViewClicked once; all twelve click bindings share this handler, and the
    // activity tells them apart through the passed view p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stores_fanhui, "field 'storesFanhui' and method 'onViewClicked'");
    target.storesFanhui = Utils.castView(view, R.id.stores_fanhui, "field 'storesFanhui'", ImageView.class);
    view2131755570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stores_hexiao, "field 'storesHexiao' and method 'onViewClicked'");
    target.storesHexiao = Utils.castView(view, R.id.stores_hexiao, "field 'storesHexiao'", TextView.class);
    view2131755571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from rl through storesXinyong are bound without listeners, so clicks on them never
    // reach onViewClicked.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.storeHead = Utils.findRequiredViewAsType(source, R.id.store_head, "field 'storeHead'", ImageView.class);
    target.storesName = Utils.findRequiredViewAsType(source, R.id.stores_name, "field 'storesName'", TextView.class);
    target.storesHangye = Utils.findRequiredViewAsType(source, R.id.stores_hangye, "field 'storesHangye'", TextView.class);
    target.storesXinyong = Utils.findRequiredViewAsType(source, R.id.stores_xinyong, "field 'storesXinyong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stores_message, "field 'storesMessage' and method 'onViewClicked'");
    target.storesMessage = Utils.castView(view, R.id.stores_message, "field 'storesMessage'", TextView.class);
    view2131755577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.storesAddress = Utils.findRequiredViewAsType(source, R.id.stores_address, "field 'storesAddress'", TextView.class);
    target.storesPhone = Utils.findRequiredViewAsType(source, R.id.stores_phone, "field 'storesPhone'", TextView.class);
    target.storesDes = Utils.findRequiredViewAsType(source, R.id.stores_des, "field 'storesDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stores_order, "field 'storesOrder' and method 'onViewClicked'");
    target.storesOrder = Utils.castView(view, R.id.stores_order, "field 'storesOrder'", LinearLayout.class);
    view2131755584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_guanli, "field 'goodsGuanli' and method 'onViewClicked'");
    target.goodsGuanli = Utils.castView(view, R.id.goods_guanli, "field 'goodsGuanli'", LinearLayout.class);
    view2131755585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuangou_guanli, "field 'tuangouGuanli' and method 'onViewClicked'");
    target.tuangouGuanli = Utils.castView(view, R.id.tuangou_guanli, "field 'tuangouGuanli'", LinearLayout.class);
    view2131755586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_tongzhi, "field 'messageTongzhi' and method 'onViewClicked'");
    target.messageTongzhi = Utils.castView(view, R.id.message_tongzhi, "field 'messageTongzhi'", LinearLayout.class);
    view2131755591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shuju_tongji, "field 'shujuTongji' and method 'onViewClicked'");
    target.shujuTongji = Utils.castView(view, R.id.shuju_tongji, "field 'shujuTongji'", LinearLayout.class);
    view2131755587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shanghu_zizhi, "field 'shanghuZizhi' and method 'onViewClicked'");
    target.shanghuZizhi = Utils.castView(view, R.id.shanghu_zizhi, "field 'shanghuZizhi'", LinearLayout.class);
    view2131755588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // miaoshaGuanli sits among the clickable rows but is bound with findRequiredViewAsType alone
    // and gets no listener here.
    target.miaoshaGuanli = Utils.findRequiredViewAsType(source, R.id.miaosha_guanli, "field 'miaoshaGuanli'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.guanggaowei_shenqing, "field 'guanggaoweiShenqing' and method 'onViewClicked'");
    target.guanggaoweiShenqing = Utils.castView(view, R.id.guanggaowei_shenqing, "field 'guanggaoweiShenqing'", LinearLayout.class);
    view2131755590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.youhuijuan_guanli, "field 'youhuijuanGuanli' and method 'onViewClicked'");
    target.youhuijuanGuanli = Utils.castView(view, R.id.youhuijuan_guanli, "field 'youhuijuanGuanli'", LinearLayout.class);
    view2131755589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last three TextViews are display-only, so the lookup and the type check happen in one
    // findRequiredViewAsType call.
    target.tvTotalSaleMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_sale_money, "field 'tvTotalSaleMoney'", TextView.class);
    target.tvTodaySaleMoney = Utils.findRequiredViewAsType(source, R.id.tv_today_sale_money, "field 'tvTodaySaleMoney'", TextView.class);
    target.tvTodayOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_today_order_count, "field 'tvTodayOrderCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStroesActivity target = this.target;
    // A second unbind() finds target already null and throws, so each binding must be paired with
    // exactly one unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets means that a failure partway through still leaves
    // this binding marked as cleared.
    this.target = null;

    // Nulling each target field drops the activity's references to its views, so they can be
    // collected after the activity is gone.
    target.tvStorePhoto = null;
    target.storesFanhui = null;
    target.storesHexiao = null;
    target.rl = null;
    target.storeHead = null;
    target.storesName = null;
    target.storesHangye = null;
    target.storesXinyong = null;
    target.storesMessage = null;
    target.storesAddress = null;
    target.storesPhone = null;
    target.storesDes = null;
    target.storesOrder = null;
    target.goodsGuanli = null;
    target.tuangouGuanli = null;
    target.messageTongzhi = null;
    target.shujuTongji = null;
    target.shanghuZizhi = null;
    target.miaoshaGuanli = null;
    target.guanggaoweiShenqing = null;
    target.youhuijuanGuanli = null;
    target.tvTotalSaleMoney = null;
    target.tvTodaySaleMoney = null;
    target.tvTodayOrderCount = null;

    // Removing each listener cuts the link from view to activity that the anonymous listeners hold
    // through their captured target. The stored View fields are dropped afterwards. These must be
    // the same instances bound in the constructor, which is why they were kept.
    view2131755576.setOnClickListener(null);
    view2131755576 = null;
    view2131755570.setOnClickListener(null);
    view2131755570 = null;
    view2131755571.setOnClickListener(null);
    view2131755571 = null;
    view2131755577.setOnClickListener(null);
    view2131755577 = null;
    view2131755584.setOnClickListener(null);
    view2131755584 = null;
    view2131755585.setOnClickListener(null);
    view2131755585 = null;
    view2131755586.setOnClickListener(null);
    view2131755586 = null;
    view2131755591.setOnClickListener(null);
    view2131755591 = null;
    view2131755587.setOnClickListener(null);
    view2131755587 = null;
    view2131755588.setOnClickListener(null);
    view2131755588 = null;
    view2131755590.setOnClickListener(null);
    view2131755590 = null;
    view2131755589.setOnClickListener(null);
    view2131755589 = null;
  }
}
