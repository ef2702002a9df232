/*
 * Looks up every view GoodsInfoTeanmFragment needs inside a supplied root view, stores each one
 * into the matching fragment field, and routes clicks from six of them into the fragment's single
 * onViewClicked(View) handler. The constructor does all lookups in one pass and must finish before
 * the fragment touches any of those fields. unbind reverses both halves. This class keeps its own
 * references to the six clickable views because unbind nulls the fragment's fields before it
 * detaches the listeners. If any listed id is missing, the lookup throws and the constructor
 * aborts, so no Unbinder is returned for that layout.
 */
package com.weltedor.quanquanwang.ui.fujin.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.weltedor.quanquanwang.R;
import com.youth.banner.Banner;

public class GoodsInfoTeanmFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind. A null value means the bindings are
   * already released, and it makes a second unbind call throw.
   */
  private GoodsInfoTeanmFragment target;

  /**
   * The next six fields hold the same View objects that received click listeners. They are kept
   * here so unbind can still reach those views after the fragment's own fields have been set to
   * null.
   */
  private View ivCloseGuanggaoView;

  private View tvMoreView;

  private View youhuiLlView;

  private View guigeLlView;

  private View goLianxiBtnView;

  private View goShopBtnView;

  /**
   * Must run on the UI thread, with source being the inflated root that contains every referenced
   * id. findRequiredViewAsType throws an exception naming the field when an id is absent or the
   * view is not of the requested class. A layout change that drops or retypes any of these views
   * therefore fails here, not later as a null dereference in the fragment.
   */
  @UiThread
  public GoodsInfoTeanmFragment_ViewBinding(final GoodsInfoTeanmFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvDistribution = Utils.findRequiredViewAsType(source, R.id.tv_distribution, "field 'tvDistribution'", TextView.class);
    target.tvSelfLift = Utils.findRequiredViewAsType(source, R.id.tv_self_lift, "field 'tvSelfLift'", TextView.class);
    target.rv_coupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rv_coupon'", RecyclerView.class);
    // Reused scratch variable for each clickable view. Each one is looked up untyped first, then
    // cast into the fragment field, remembered in this binder's own field, and given a listener.
    View view;
    // The description string names both the field and the method, so a missing id reports which
    // click handler could not be attached.
    view = Utils.findRequiredView(source, R.id.iv_close_guanggao, "field 'ivCloseGuanggao' and method 'onViewClicked'");
    target.ivCloseGuanggao = Utils.castView(view, R.id.iv_close_guanggao, "field 'ivCloseGuanggao'", ImageView.class);
    ivCloseGuanggaoView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick. Every
    // clickable view here forwards to the same target.onViewClicked, so that method must tell the
    // sources apart by p0.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name and the id differ here (lrGuanggao versus rl_guangao). Only the id is used
    // for the lookup.
    target.lrGuanggao = Utils.findRequiredViewAsType(source, R.id.rl_guangao, "field 'lrGuanggao'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Field tv_more is bound to id tv_lookmore. When this view is clicked, onViewClicked receives
    // a view whose id is R.id.tv_lookmore, not R.id.tv_more.
    view = Utils.findRequiredView(source, R.id.tv_lookmore, "field 'tv_more' and method 'onViewClicked'");
    target.tv_more = Utils.castView(view, R.id.tv_lookmore, "field 'tv_more'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_youhui_title = Utils.findRequiredViewAsType(source, R.id.tv_youhui_title, "field 'tv_youhui_title'", TextView.class);
    target.tv_guige_title = Utils.findRequiredViewAsType(source, R.id.tv_guige_title, "field 'tv_guige_title'", TextView.class);
    target.tv_youhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tv_youhui'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_guige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tv_guige'", TextView.class);
    target.iv_shop_image = Utils.findRequiredViewAsType(source, R.id.iv_shop_image, "field 'iv_shop_image'", ImageView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.tvFollowPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_follow_people_num, "field 'tvFollowPeopleNum'", TextView.class);
    target.tvShopNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_num, "field 'tvShopNum'", TextView.class);
    target.tvDealOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_deal_order_num, "field 'tvDealOrderNum'", TextView.class);
    target.tv_evaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tv_evaluate'", TextView.class);
    target.tvTitleSendTo = Utils.findRequiredViewAsType(source, R.id.tv_title_send_to, "field 'tvTitleSendTo'", TextView.class);
    target.tvTitleFreight = Utils.findRequiredViewAsType(source, R.id.tv_title_freight, "field 'tvTitleFreight'", TextView.class);
    target.tvTitleSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_title_sales_volume, "field 'tvTitleSalesVolume'", TextView.class);
    target.llFirst = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'llFirst'", LinearLayout.class);
    target.ivDistance = Utils.findRequiredViewAsType(source, R.id.iv_distance, "field 'ivDistance'", ImageView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.rlShop = Utils.findRequiredViewAsType(source, R.id.rl_shop, "field 'rlShop'", RelativeLayout.class);
    target.ivBackLine = Utils.findRequiredViewAsType(source, R.id.iv_back_line, "field 'ivBackLine'", ImageView.class);
    target.tvTitleFollowPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_title_follow_people_num, "field 'tvTitleFollowPeopleNum'", TextView.class);
    target.tvTitleShopNum = Utils.findRequiredViewAsType(source, R.id.tv_title_shop_num, "field 'tvTitleShopNum'", TextView.class);
    target.tvTitleDealOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_title_deal_order_num, "field 'tvTitleDealOrderNum'", TextView.class);
    target.llNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'llNum'", LinearLayout.class);
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    target.ivGuanggao = Utils.findRequiredViewAsType(source, R.id.iv_guanggao, "field 'ivGuanggao'", ImageView.class);
    target.rlSecond = Utils.findRequiredViewAsType(source, R.id.rl_second, "field 'rlSecond'", RelativeLayout.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.ivBackLine2 = Utils.findRequiredViewAsType(source, R.id.iv_back_line_2, "field 'ivBackLine2'", ImageView.class);
    target.rlCoupon = Utils.findRequiredViewAsType(source, R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
    target.tvTitleEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_title_evaluate, "field 'tvTitleEvaluate'", TextView.class);
    target.rlBottomTop = Utils.findRequiredViewAsType(source, R.id.rl_bottom_top, "field 'rlBottomTop'", RelativeLayout.class);
    target.ivBackLine3 = Utils.findRequiredViewAsType(source, R.id.iv_back_line_3, "field 'ivBackLine3'", ImageView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    // The four clickable views from here on follow the same find, cast, store and listen pattern
    // as ivCloseGuanggao. The ids onViewClicked sees for them are youhui_ll, guige_ll,
    // go_lianxi_btn and go_shop_btn.
    view = Utils.findRequiredView(source, R.id.youhui_ll, "field 'youhuiLl' and method 'onViewClicked'");
    target.youhuiLl = Utils.castView(view, R.id.youhui_ll, "field 'youhuiLl'", LinearLayout.class);
    youhuiLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guige_ll, "field 'guigeLl' and method 'onViewClicked'");
    target.guigeLl = Utils.castView(view, R.id.guige_ll, "field 'guigeLl'", LinearLayout.class);
    guigeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_lianxi_btn, "field 'goLianxiBtn' and method 'onViewClicked'");
    target.goLianxiBtn = Utils.castView(view, R.id.go_lianxi_btn, "field 'goLianxiBtn'", Button.class);
    goLianxiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_shop_btn, "field 'goShopBtn' and method 'onViewClicked'");
    target.goShopBtn = Utils.castView(view, R.id.go_shop_btn, "field 'goShopBtn'", Button.class);
    goShopBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYiqiangou = Utils.findRequiredViewAsType(source, R.id.tv_yiqiangou, "field 'tvYiqiangou'", TextView.class);
    target.tvJujieshuTime = Utils.findRequiredViewAsType(source, R.id.tv_jujieshu_time, "field 'tvJujieshuTime'", TextView.class);
    target.yunfeiLl = Utils.findRequiredViewAsType(source, R.id.yunfei_ll, "field 'yunfeiLl'", LinearLayout.class);
    target.tuaocanRv = Utils.findRequiredViewAsType(source, R.id.tuaocan_rv, "field 'tuaocanRv'", RecyclerView.class);
    target.tuaocanLl = Utils.findRequiredViewAsType(source, R.id.tuaocan_ll, "field 'tuaocanLl'", LinearLayout.class);
    // goodsRefresh is found under goods_refresh32, so renaming that id in the layout breaks this
    // lookup even though the field name gives no hint of it.
    target.goodsRefresh = Utils.findRequiredViewAsType(source, R.id.goods_refresh32, "field 'goodsRefresh'", TwinklingRefreshLayout.class);
  }

  /**
   * Releases the binding in a fixed order: detach the target, clear the fragment's view fields,
   * then remove the click listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copy into a local first so the field can be cleared immediately while the following lines
    // still reach the fragment.
    GoodsInfoTeanmFragment target = this.target;
    // Calling unbind twice is reported as an error rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the fragment from keeping these views reachable after its view
    // hierarchy is gone. Any fragment code that reads these fields after unbind gets null.
    target.banner = null;
    target.tvDistribution = null;
    target.tvSelfLift = null;
    target.rv_coupon = null;
    target.ivCloseGuanggao = null;
    target.lrGuanggao = null;
    target.tv_title = null;
    target.tv_more = null;
    target.tv_youhui_title = null;
    target.tv_guige_title = null;
    target.tv_youhui = null;
    target.tv_money = null;
    target.tv_guige = null;
    target.iv_shop_image = null;
    target.tv_shop_name = null;
    target.ratingBar = null;
    target.listview = null;
    target.tvFollowPeopleNum = null;
    target.tvShopNum = null;
    target.tvDealOrderNum = null;
    target.tv_evaluate = null;
    target.tvTitleSendTo = null;
    target.tvTitleFreight = null;
    target.tvTitleSalesVolume = null;
    target.llFirst = null;
    target.ivDistance = null;
    target.tvDistance = null;
    target.rlShop = null;
    target.ivBackLine = null;
    target.tvTitleFollowPeopleNum = null;
    target.tvTitleShopNum = null;
    target.tvTitleDealOrderNum = null;
    target.llNum = null;
    target.llButton = null;
    target.ivGuanggao = null;
    target.rlSecond = null;
    target.tvCoupon = null;
    target.ivBackLine2 = null;
    target.rlCoupon = null;
    target.tvTitleEvaluate = null;
    target.rlBottomTop = null;
    target.ivBackLine3 = null;
    target.rlBottom = null;
    target.youhuiLl = null;
    target.guigeLl = null;
    target.goLianxiBtn = null;
    target.goShopBtn = null;
    target.tvYiqiangou = null;
    target.tvJujieshuTime = null;
    target.yunfeiLl = null;
    target.tuaocanRv = null;
    target.tuaocanLl = null;
    target.goodsRefresh = null;

    // Each anonymous listener captured the fragment as target, so removing the listeners drops the
    // views' references to the fragment. The stored views are then cleared so this binder holds
    // none either.
    ivCloseGuanggaoView.setOnClickListener(null);
    ivCloseGuanggaoView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    youhuiLlView.setOnClickListener(null);
    youhuiLlView = null;
    guigeLlView.setOnClickListener(null);
    guigeLlView = null;
    goLianxiBtnView.setOnClickListener(null);
    goLianxiBtnView = null;
    goShopBtnView.setOnClickListener(null);
    goShopBtnView = null;
  }
}
