/*
 * Looks up views by resource id inside a source view, stores them in fields of a GoodsInfoFragment
 * and attaches debounced click listeners to six of them, all forwarding to the fragment's
 * onViewClicked. The constructor does all the binding in one pass and must run before anything
 * reads those fields. unbind reverses it by nulling every bound field, detaching the six listeners
 * through views kept in this object, and clearing the stored target. The target reference is the
 * shared state: non-null means bindings are live, and null means unbind already ran, so a second
 * unbind throws.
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

public class GoodsInfoFragment_ViewBinding implements Unbinder {
    /**
     * Set once in the constructor and cleared in unbind; unbind uses a null value here to detect
     * that bindings were already cleared.
     */
    private GoodsInfoFragment target;

    /**
     * The six clickable views are kept here as well as in the fragment's fields, so unbind can
     * still reach them to remove listeners after it has nulled the fragment's fields.
     */
    private View tvMoreView;
    private View ivCloseGuanggaoView;
    private View youhuiLlView;
    private View guigeLlView;
    private View goLianxiBtnView;
    private View goShopBtnView;

    /**
     * Each required lookup throws if the id is absent from source or, for the typed variants, if
     * the view is not of the requested class; the quoted string only names the field (and method)
     * for that error message. A failure partway leaves fields bound so far assigned and later ones
     * untouched.
     */
    @UiThread
    public GoodsInfoFragment_ViewBinding(final GoodsInfoFragment target, View source) {
        this.target = target;

        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tvDistribution = Utils.findRequiredViewAsType(source, R.id.tv_distribution, "field 'tvDistribution'", TextView.class);
        target.tvSelfLift = Utils.findRequiredViewAsType(source, R.id.tv_self_lift, "field 'tvSelfLift'", TextView.class);
        target.rv_coupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rv_coupon'", RecyclerView.class);
        // Clickable views use a two-step findRequiredView then castView so the untyped View can be
        // kept for the listener and for unbind; the description names both the field and the
        // handler method so a missing view reports both.
        View iv_close_guanggao = Utils.findRequiredView(source, R.id.iv_close_guanggao, "field 'ivCloseGuanggao' and method 'onViewClicked'");
        target.ivCloseGuanggao = Utils.castView(iv_close_guanggao, R.id.iv_close_guanggao, "field 'ivCloseGuanggao'", ImageView.class);
        ivCloseGuanggaoView = iv_close_guanggao;
        // DebouncingOnClickListener suppresses clicks that arrive before its shared debounce flag
        // is re-enabled, so a rapid double tap reaches onViewClicked only once.
        iv_close_guanggao.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this constructor passes the clicked view through unchanged, so
                // onViewClicked must tell the six sources apart by the view it receives, for
                // example by its id.
                target.onViewClicked(p0);
            }
        });
        // The layout id is rl_guangao while the field is lrGuanggao; the layout must keep exactly
        // that id or this lookup throws.
        target.lrGuanggao = Utils.findRequiredViewAsType(source, R.id.rl_guangao, "field 'lrGuanggao'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);

        // The field tv_more is filled from the view with id tv_lookmore, so the field name and
        // layout id differ here as well.
        View tv_more = Utils.findRequiredView(source, R.id.tv_lookmore, "field 'tv_more' and method 'onViewClicked'");
        target.tv_more = Utils.castView(tv_more, R.id.tv_lookmore, "field 'tv_more'", TextView.class);
        tvMoreView = tv_more;
        tv_more.setOnClickListener(new DebouncingOnClickListener() {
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

        // The next four clickable views repeat the same pattern: find untyped, cast into the
        // fragment's field, remember the raw view, attach a debounced listener.
        View youhui_ll = Utils.findRequiredView(source, R.id.youhui_ll, "field 'youhuiLl' and method 'onViewClicked'");
        target.youhuiLl = Utils.castView(youhui_ll, R.id.youhui_ll, "field 'youhuiLl'", LinearLayout.class);
        youhuiLlView = youhui_ll;
        youhui_ll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View guige_ll = Utils.findRequiredView(source, R.id.guige_ll, "field 'guigeLl' and method 'onViewClicked'");
        target.guigeLl = Utils.castView(guige_ll, R.id.guige_ll, "field 'guigeLl'", LinearLayout.class);
        guigeLlView = guige_ll;
        guige_ll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Bound as Button; if the layout element with this id is not a Button, castView throws
        // rather than assigning.
        View go_lianxi_btn = Utils.findRequiredView(source, R.id.go_lianxi_btn, "field 'goLianxiBtn' and method 'onViewClicked'");
        target.goLianxiBtn = Utils.castView(go_lianxi_btn, R.id.go_lianxi_btn, "field 'goLianxiBtn'", Button.class);
        goLianxiBtnView = go_lianxi_btn;
        go_lianxi_btn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View go_shop_btn = Utils.findRequiredView(source, R.id.go_shop_btn, "field 'goShopBtn' and method 'onViewClicked'");
        target.goShopBtn = Utils.castView(go_shop_btn, R.id.go_shop_btn, "field 'goShopBtn'", Button.class);
        goShopBtnView = go_shop_btn;
        go_shop_btn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Bound last; because a failed lookup stops the constructor, a missing id earlier in the
        // list would leave this field unset.
        target.goodsRefresh = Utils.findRequiredViewAsType(source, R.id.goods_refresh, "field 'goodsRefresh'", TwinklingRefreshLayout.class);
    }

    /**
     * CallSuper requires any subclass that overrides unbind to call this method, otherwise fields
     * and listeners stay attached.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field cleared before anything else, so a
        // repeated call fails at the null check with IllegalStateException instead of failing
        // later on the already-null listener views.
        GoodsInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the fragment's references to this view hierarchy, so the
        // views can be collected once the layout is discarded.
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
        target.goodsRefresh = null;

        // Listeners are removed through the stored views because the fragment's matching fields
        // were nulled just above; each anonymous listener captures target, so clearing it stops
        // the view from keeping the fragment reachable.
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
