/*
 * Binds the views of JiFenOrderDetailsActivity's layout into that activity's fields and sends
 * clicks on six of them to its onViewClicked(View), then undoes all of it in unbind. Each view is
 * looked up under a root view by resource id, and ButterKnife raises an error naming the field
 * when a required view is missing or of the wrong type. Clickable views are kept in their own
 * fields so unbind can detach their listeners. The object is live from construction until unbind;
 * a second unbind throws.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.quanquanwang.R;

public class JiFenOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind, which nulls it so that a repeated call can be
   * detected.
   */
  private JiFenOrderDetailsActivity target;

  /**
   * Each of these six fields holds one clickable view so unbind can remove its listener.
   */
  private View view2131755241;

  private View view2131755609;

  private View view2131755623;

  private View view2131755624;

  private View view2131755625;

  private View view2131755626;

  @UiThread
  public JiFenOrderDetailsActivity_ViewBinding(JiFenOrderDetailsActivity target) {
    // Using the window's decor view as the root lets the lookup find any view in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiFenOrderDetailsActivity_ViewBinding(final JiFenOrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views are found and cast in two steps because the uncast view is also kept for its
    // listener; plain views use findRequiredViewAsType in one step.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131755241 = view;
    // The debouncing listener suppresses rapid repeat clicks, and it passes the clicked view on so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShouhuoren = Utils.findRequiredViewAsType(source, R.id.tv_shouhuoren, "field 'tvShouhuoren'", TextView.class);
    target.tvDianhua = Utils.findRequiredViewAsType(source, R.id.tv_dianhua, "field 'tvDianhua'", TextView.class);
    target.tvDingwei = Utils.findRequiredViewAsType(source, R.id.tv_dingwei, "field 'tvDingwei'", TextView.class);
    target.typeImg = Utils.findRequiredViewAsType(source, R.id.type_img, "field 'typeImg'", ImageView.class);
    target.tvZhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_zhuangtai, "field 'tvZhuangtai'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wuliu, "field 'tvWuliu' and method 'onViewClicked'");
    target.tvWuliu = Utils.castView(view, R.id.tv_wuliu, "field 'tvWuliu'", TextView.class);
    view2131755609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'orderNo'", TextView.class);
    target.tvDingdanhao = Utils.findRequiredViewAsType(source, R.id.tv_dingdanhao, "field 'tvDingdanhao'", TextView.class);
    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rvOrderList'", RecyclerView.class);
    target.tvOrderJine = Utils.findRequiredViewAsType(source, R.id.tv_order_jine, "field 'tvOrderJine'", TextView.class);
    target.tvOrderPsf = Utils.findRequiredViewAsType(source, R.id.tv_order_psf, "field 'tvOrderPsf'", TextView.class);
    target.tvOrderYouhui = Utils.findRequiredViewAsType(source, R.id.tv_order_youhui, "field 'tvOrderYouhui'", TextView.class);
    target.tvOrderKufuan = Utils.findRequiredViewAsType(source, R.id.tv_order_kufuan, "field 'tvOrderKufuan'", TextView.class);
    target.tvOrderBianhao = Utils.findRequiredViewAsType(source, R.id.tv_order_bianhao, "field 'tvOrderBianhao'", TextView.class);
    target.tvOrderXiadan = Utils.findRequiredViewAsType(source, R.id.tv_order_xiadan, "field 'tvOrderXiadan'", TextView.class);
    target.tvOrderFukuanTime = Utils.findRequiredViewAsType(source, R.id.tv_order_fukuan_time, "field 'tvOrderFukuanTime'", TextView.class);
    target.tvOrderPeisong = Utils.findRequiredViewAsType(source, R.id.tv_order_peisong, "field 'tvOrderPeisong'", TextView.class);
    // Fields tv_menu1 to tv_menu4 are bound to ids textView1 to textView4, so the field and id
    // names do not match.
    view = Utils.findRequiredView(source, R.id.textView1, "field 'tv_menu1' and method 'onViewClicked'");
    target.tv_menu1 = Utils.castView(view, R.id.textView1, "field 'tv_menu1'", TextView.class);
    view2131755623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView2, "field 'tv_menu2' and method 'onViewClicked'");
    target.tv_menu2 = Utils.castView(view, R.id.textView2, "field 'tv_menu2'", TextView.class);
    view2131755624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView3, "field 'tv_menu3' and method 'onViewClicked'");
    target.tv_menu3 = Utils.castView(view, R.id.textView3, "field 'tv_menu3'", TextView.class);
    view2131755625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView4, "field 'tv_menu4' and method 'onViewClicked'");
    target.tv_menu4 = Utils.castView(view, R.id.textView4, "field 'tv_menu4'", TextView.class);
    view2131755626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bottomBtns is the last binding, so each required view must exist before construction
    // completes.
    target.bottomBtns = Utils.findRequiredViewAsType(source, R.id.bottom_btns, "field 'bottomBtns'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiFenOrderDetailsActivity target = this.target;
    // A second unbind hits this check because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the views.
    target.ivBack = null;
    target.tvShouhuoren = null;
    target.tvDianhua = null;
    target.tvDingwei = null;
    target.typeImg = null;
    target.tvZhuangtai = null;
    target.tvWuliu = null;
    target.tvTime = null;
    target.orderNo = null;
    target.tvDingdanhao = null;
    target.rvOrderList = null;
    target.tvOrderJine = null;
    target.tvOrderPsf = null;
    target.tvOrderYouhui = null;
    target.tvOrderKufuan = null;
    target.tvOrderBianhao = null;
    target.tvOrderXiadan = null;
    target.tvOrderFukuanTime = null;
    target.tvOrderPeisong = null;
    target.tv_menu1 = null;
    target.tv_menu2 = null;
    target.tv_menu3 = null;
    target.tv_menu4 = null;
    target.bottomBtns = null;

    // Detaching each listener stops the views from holding listeners that reference the activity;
    // it must happen before the field is nulled.
    view2131755241.setOnClickListener(null);
    view2131755241 = null;
    view2131755609.setOnClickListener(null);
    view2131755609 = null;
    view2131755623.setOnClickListener(null);
    view2131755623 = null;
    view2131755624.setOnClickListener(null);
    view2131755624 = null;
    view2131755625.setOnClickListener(null);
    view2131755625 = null;
    view2131755626.setOnClickListener(null);
    view2131755626 = null;
  }
}
