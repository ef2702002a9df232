/*
 * ButterKnife view binding for StoreDetailFragemnt. The constructor looks up each required view in
 * the given root, casts it into the matching fragment field, and gives four of the views a
 * debouncing click listener that forwards to onViewClicked. Those four clickable views are also
 * kept in their own fields, so that unbind can detach their listeners after clearing every
 * fragment field. A binding can be unbound once; a second call throws IllegalStateException.
 */
package com.weltedor.quanquanwang.ui.fujin.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.quanquanwang.R;

public class StoreDetailFragemnt_ViewBinding implements Unbinder {
  private StoreDetailFragemnt target;

  /**
   * Holds a clickable view only so unbind can remove its listener.
   */
  private View view2131756302;

  private View view2131756303;

  private View view2131756304;

  private View view2131756301;

  @UiThread
  public StoreDetailFragemnt_ViewBinding(final StoreDetailFragemnt target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the root. The description string is used
    // only in that error message.
    view = Utils.findRequiredView(source, R.id.tv_storecard, "field 'tvStorecard' and method 'onViewClicked'");
    target.tvStorecard = Utils.castView(view, R.id.tv_storecard, "field 'tvStorecard'", RelativeLayout.class);
    view2131756302 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before calling doClick, which
    // forwards the tapped view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one step and are not kept in this
    // class.
    target.tvMiaoshu = Utils.findRequiredViewAsType(source, R.id.tv_miaoshu, "field 'tvMiaoshu'", TextView.class);
    target.tvManageName = Utils.findRequiredViewAsType(source, R.id.tv_manageName, "field 'tvManageName'", TextView.class);
    target.tvServiceTel = Utils.findRequiredViewAsType(source, R.id.tv_serviceTel, "field 'tvServiceTel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_storeTime, "field 'tvStoreTime' and method 'onViewClicked'");
    target.tvStoreTime = Utils.castView(view, R.id.tv_storeTime, "field 'tvStoreTime'", TextView.class);
    view2131756303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLocalAdress = Utils.findRequiredViewAsType(source, R.id.tv_localAdress, "field 'tvLocalAdress'", TextView.class);
    target.tvFuwutaidu = Utils.findRequiredViewAsType(source, R.id.tv_fuwutaidu, "field 'tvFuwutaidu'", TextView.class);
    target.tvFahuosudu = Utils.findRequiredViewAsType(source, R.id.tv_fahuosudu, "field 'tvFahuosudu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.open_shop_pics_ll, "field 'openShopPicsLl' and method 'onViewClicked'");
    target.openShopPicsLl = Utils.castView(view, R.id.open_shop_pics_ll, "field 'openShopPicsLl'", RelativeLayout.class);
    view2131756304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dianhua_img, "field 'dianhuaImg' and method 'onViewClicked'");
    target.dianhuaImg = Utils.castView(view, R.id.dianhua_img, "field 'dianhuaImg'", ImageView.class);
    view2131756301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreDetailFragemnt target = this.target;
    // Calling unbind a second time on the same binding fails here, because the first call set
    // `target` to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // `target` is cleared before the fields, so any later unbind on this object fails fast instead
    // of touching a released fragment.
    this.target = null;

    target.tvStorecard = null;
    target.tvMiaoshu = null;
    target.tvManageName = null;
    target.tvServiceTel = null;
    target.tvStoreTime = null;
    target.tvLocalAdress = null;
    target.tvFuwutaidu = null;
    target.tvFahuosudu = null;
    target.openShopPicsLl = null;
    target.dianhuaImg = null;

    // Detaching the listeners drops their references to the fragment held by the anonymous
    // listener classes.
    view2131756302.setOnClickListener(null);
    view2131756302 = null;
    view2131756303.setOnClickListener(null);
    view2131756303 = null;
    view2131756304.setOnClickListener(null);
    view2131756304 = null;
    view2131756301.setOnClickListener(null);
    view2131756301 = null;
  }
}
