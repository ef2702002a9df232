/*
 * Wires the views of OrderSubmitActivity's layout into that activity's fields and sends clicks on
 * seven of them to the activity's single onViewClicked handler. The one-argument constructor
 * passes the window's decor view as the search root to the two-argument constructor, which
 * performs every lookup. Each required lookup fails with an IllegalStateException if its id is
 * missing, and a cast fails if the view has another type, so the layout must contain all of these
 * ids. unbind clears the activity's fields and detaches the listeners, and it may run only once.
 */
package com.weltedor.quanquanwang.ui.fujin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.quanquanwang.R;

public class OrderSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as already cleared.
   */
  private OrderSubmitActivity target;

  /**
   * These seven fields keep their own references to the clickable views, so unbind can still
   * remove listeners after it has nulled the activity's fields.
   */
  private View rbWechatView;
  private View rbAlipayView;
  private View rbBalanceView;
  private View rbCashOnDeliveryView;
  private View btnSettleView;
  private View backView;
  private View llChoseAddressView;

  @UiThread
  public OrderSubmitActivity_ViewBinding(OrderSubmitActivity target) {
    // Using the decor view as the root makes the lookups search the whole window, including the
    // title area.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSubmitActivity_ViewBinding(final OrderSubmitActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it is looked up as a plain View, stored and
    // given a listener, and cast separately for the activity field.
    View view;
    // The description string only appears in the exception message when the id cannot be found or
    // has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_wechat, "field 'rbWechat' and method 'onViewClicked'");
    target.rbWechat = Utils.castView(view, R.id.rb_wechat, "field 'rbWechat'", RadioButton.class);
    rbWechatView = view;
    // The debouncing listener drops a click that arrives while another debounced click is still
    // pending, which guards against rapid double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views call the same handler, so the activity must tell them apart
        // with p0.getId().
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_alipay, "field 'rbAlipay' and method 'onViewClicked'");
    target.rbAlipay = Utils.castView(view, R.id.rb_alipay, "field 'rbAlipay'", RadioButton.class);
    rbAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_balance, "field 'rbBalance' and method 'onViewClicked'");
    target.rbBalance = Utils.castView(view, R.id.rb_balance, "field 'rbBalance'", RadioButton.class);
    rbBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_cashOnDelivery, "field 'rbCashOnDelivery' and method 'onViewClicked'");
    target.rbCashOnDelivery = Utils.castView(view, R.id.rb_cashOnDelivery, "field 'rbCashOnDelivery'", RadioButton.class);
    rbCashOnDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only as a field; it gets no listener here.
    target.llPayAway = Utils.findRequiredViewAsType(source, R.id.ll_pay_away, "field 'llPayAway'", LinearLayout.class);
    target.tvCountMoney = Utils.findRequiredViewAsType(source, R.id.tvCountMoney, "field 'tvCountMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSettle, "field 'btnSettle' and method 'onViewClicked'");
    // The settle control is bound as a TextView, not a Button, so the layout's view only needs to
    // be a TextView subclass.
    target.btnSettle = Utils.castView(view, R.id.btnSettle, "field 'btnSettle'", TextView.class);
    btnSettleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
    target.ivDingwei = Utils.findRequiredViewAsType(source, R.id.iv_dingwei, "field 'ivDingwei'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.receiverName = Utils.findRequiredViewAsType(source, R.id.receiver_name, "field 'receiverName'", TextView.class);
    target.receiverPhone = Utils.findRequiredViewAsType(source, R.id.receiver_phone, "field 'receiverPhone'", TextView.class);
    target.receiverAddress = Utils.findRequiredViewAsType(source, R.id.receiver_address, "field 'receiverAddress'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_chose_address, "field 'llChoseAddress' and method 'onViewClicked'");
    target.llChoseAddress = Utils.castView(view, R.id.ll_chose_address, "field 'llChoseAddress'", RelativeLayout.class);
    llChoseAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the RecyclerView is found here; its adapter and layout manager must be set by the
    // activity.
    target.listViewRV = Utils.findRequiredViewAsType(source, R.id.listViewRV, "field 'listViewRV'", RecyclerView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.quandouNum = Utils.findRequiredViewAsType(source, R.id.quandou_num, "field 'quandouNum'", TextView.class);
    target.llPayAwayQuandou2 = Utils.findRequiredViewAsType(source, R.id.ll_pay_away_quandou2, "field 'llPayAwayQuandou2'", LinearLayout.class);
    target.ewaiMoney = Utils.findRequiredViewAsType(source, R.id.ewai_money, "field 'ewaiMoney'", TextView.class);
    target.llPayAwayQuandou3 = Utils.findRequiredViewAsType(source, R.id.ll_pay_away_quandou3, "field 'llPayAwayQuandou3'", LinearLayout.class);
    target.llPayAwayQuandou = Utils.findRequiredViewAsType(source, R.id.ll_pay_away_quandou, "field 'llPayAwayQuandou'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the field can be cleared before the activity's fields are reset.
    OrderSubmitActivity target = this.target;
    // A second unbind call reaches this line with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout; any code that reads
    // them after unbind gets null.
    target.tvTitle = null;
    target.rlTitle = null;
    target.rbWechat = null;
    target.rbAlipay = null;
    target.rbBalance = null;
    target.rbCashOnDelivery = null;
    target.llPayAway = null;
    target.tvCountMoney = null;
    target.btnSettle = null;
    target.llBottom = null;
    target.rlBottom = null;
    target.ivDingwei = null;
    target.back = null;
    target.receiverName = null;
    target.receiverPhone = null;
    target.receiverAddress = null;
    target.llAddress = null;
    target.llChoseAddress = null;
    target.listViewRV = null;
    target.rlTop = null;
    target.quandouNum = null;
    target.llPayAwayQuandou2 = null;
    target.ewaiMoney = null;
    target.llPayAwayQuandou3 = null;
    target.llPayAwayQuandou = null;

    // Removing each listener stops the views from calling back into the activity once the bindings
    // are cleared.
    rbWechatView.setOnClickListener(null);
    rbWechatView = null;
    rbAlipayView.setOnClickListener(null);
    rbAlipayView = null;
    rbBalanceView.setOnClickListener(null);
    rbBalanceView = null;
    rbCashOnDeliveryView.setOnClickListener(null);
    rbCashOnDeliveryView = null;
    btnSettleView.setOnClickListener(null);
    btnSettleView = null;
    backView.setOnClickListener(null);
    backView = null;
    llChoseAddressView.setOnClickListener(null);
    llChoseAddressView = null;
  }
}
