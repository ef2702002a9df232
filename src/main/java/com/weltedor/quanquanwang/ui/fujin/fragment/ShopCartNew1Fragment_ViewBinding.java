/*
 * Binds the views of a ShopCartNew1Fragment's cart layout to its fields, with two clickable views
 * routed to one onViewClicked(View) method. The constructor resolves every id under the given root
 * and casts it to the declared type. unbind() may run once: it clears the fields and detaches both
 * listeners.
 */
package com.weltedor.quanquanwang.ui.fujin.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.quanquanwang.R;

public class ShopCartNew1Fragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). Null signals the binding is already released.
   */
  private ShopCartNew1Fragment target;

  /**
   * Kept only so unbind() can remove the listener set on each of these two views.
   */
  private View ivSelectAllLlView;

  private View btnSettleView;

  /**
   * A missing id or wrong view type makes Butter Knife's Utils throw IllegalStateException naming
   * the field, leaving earlier fields assigned.
   */
  @UiThread
  public ShopCartNew1Fragment_ViewBinding(final ShopCartNew1Fragment target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.rlShoppingCartEmpty = Utils.findRequiredViewAsType(source, R.id.rlShoppingCartEmpty, "field 'rlShoppingCartEmpty'", RelativeLayout.class);
    target.rvJiaoyi = Utils.findRequiredViewAsType(source, R.id.rv_jiaoyi, "field 'rvJiaoyi'", RecyclerView.class);
    target.ivSelectAll = Utils.findRequiredViewAsType(source, R.id.ivSelectAll, "field 'ivSelectAll'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivSelectAll_ll, "field 'ivSelectAllLl' and method 'onViewClicked'");
    target.ivSelectAllLl = Utils.castView(view, R.id.ivSelectAll_ll, "field 'ivSelectAllLl'", LinearLayout.class);
    ivSelectAllLlView = view;
    // Both listeners pass the tapped view to the same handler, which must distinguish it by view.
    // Debouncing drops further clicks until the main thread re-enables them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCountMoney = Utils.findRequiredViewAsType(source, R.id.tvCountMoney, "field 'tvCountMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSettle, "field 'btnSettle' and method 'onViewClicked'");
    // btnSettle is a TextView cast, so the layout's view must be a TextView or subclass.
    target.btnSettle = Utils.castView(view, R.id.btnSettle, "field 'btnSettle'", TextView.class);
    btnSettleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottomBar = Utils.findRequiredViewAsType(source, R.id.rlBottomBar, "field 'rlBottomBar'", RelativeLayout.class);
    target.shopCartRefresh = Utils.findRequiredViewAsType(source, R.id.shop_cart_refresh, "field 'shopCartRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartNew1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView = null;
    target.rlShoppingCartEmpty = null;
    target.rvJiaoyi = null;
    target.ivSelectAll = null;
    target.ivSelectAllLl = null;
    target.tvCountMoney = null;
    target.btnSettle = null;
    target.rlBottomBar = null;
    target.shopCartRefresh = null;

    // Detaching listeners removes the views' references to the fragment captured by the anonymous
    // listeners.
    ivSelectAllLlView.setOnClickListener(null);
    ivSelectAllLlView = null;
    btnSettleView.setOnClickListener(null);
    btnSettleView = null;
  }
}
