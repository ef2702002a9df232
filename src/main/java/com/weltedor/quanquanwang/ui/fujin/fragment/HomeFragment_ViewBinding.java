/*
 * Looks up the views HomeFragment uses inside a given root view and assigns each one to the
 * matching fragment field. Clicks from five of these views go to the fragment's single
 * onViewClicked(View) method. The constructor performs every lookup and listener hookup at once,
 * and unbind reverses them and may be called only once. The five clickable views are also kept in
 * this class so their listeners can be removed after the fragment's fields are nulled.
 */
package com.weltedor.quanquanwang.ui.fujin.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.adev.view.NoticeView;
import com.melnykov.fab.ObservableScrollView;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.view.MyPageIndicator;
import com.weltedor.quanquanwang.ui.fujin.view.MyViewPager;
import com.weltedor.quanquanwang.ui.fujin.view.PageGridView;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * These five fields mirror the clickable views for unbind's use only. Nothing else in this class
   * reads them.
   */
  private View tvTitleDiquView;

  private View tvTitleSousuoView;

  private View tvTitleJiahaoView;

  private View tvMoreView;

  private View tvTitleShangchengView;

  /**
   * source must contain every id below, each holding a view of the stated type. Otherwise the
   * required-view helpers throw an exception naming the field, and no Unbinder is returned.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found untyped, cast into its fragment field, saved locally and given
    // a listener, in that order. The cast checks that the view really is the declared type.
    view = Utils.findRequiredView(source, R.id.tv_title_diqu, "field 'tvTitleDiqu' and method 'onViewClicked'");
    target.tvTitleDiqu = Utils.castView(view, R.id.tv_title_diqu, "field 'tvTitleDiqu'", TextView.class);
    tvTitleDiquView = view;
    // All five listeners call the same target.onViewClicked, so that method tells them apart by
    // the clicked view's id. The debouncing base class filters out rapid repeat clicks first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_sousuo, "field 'tvTitleSousuo' and method 'onViewClicked'");
    target.tvTitleSousuo = Utils.castView(view, R.id.tv_title_sousuo, "field 'tvTitleSousuo'", TextView.class);
    tvTitleSousuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    // Despite the tv prefix, tvTitleJiahao is bound to id iv_title_jiahao and cast to ImageView.
    // onViewClicked therefore sees R.id.iv_title_jiahao for this view.
    view = Utils.findRequiredView(source, R.id.iv_title_jiahao, "field 'tvTitleJiahao' and method 'onViewClicked'");
    target.tvTitleJiahao = Utils.castView(view, R.id.iv_title_jiahao, "field 'tvTitleJiahao'", ImageView.class);
    tvTitleJiahaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pagingGridView = Utils.findRequiredViewAsType(source, R.id.paging_gridView, "field 'pagingGridView'", PageGridView.class);
    target.noticeView = Utils.findRequiredViewAsType(source, R.id.notice_view, "field 'noticeView'", NoticeView.class);
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.pageindicator, "field 'pageIndicator'", MyPageIndicator.class);
    target.rvWanZhuan = Utils.findRequiredViewAsType(source, R.id.rv_wanzhuan, "field 'rvWanZhuan'", RecyclerView.class);
    target.tlBaseTab = Utils.findRequiredViewAsType(source, R.id.tl_base_tab, "field 'tlBaseTab'", TabLayout.class);
    target.vpBasePager = Utils.findRequiredViewAsType(source, R.id.vp_base_pager, "field 'vpBasePager'", MyViewPager.class);
    target.srLayout = Utils.findRequiredViewAsType(source, R.id.srLayout, "field 'srLayout'", SwipeRefreshLayout.class);
    // Bound to the longer id tv_title_wanzhuanshijiazhuang, not to an id that matches the field
    // name.
    target.tv_title_wanzhuan = Utils.findRequiredViewAsType(source, R.id.tv_title_wanzhuanshijiazhuang, "field 'tv_title_wanzhuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'onViewClicked'");
    target.tv_more = Utils.castView(view, R.id.tv_more, "field 'tv_more'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listViewRV = Utils.findRequiredViewAsType(source, R.id.listViewRV, "field 'listViewRV'", RecyclerView.class);
    target.fenleiRv = Utils.findRequiredViewAsType(source, R.id.fenlei_rv, "field 'fenleiRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_shangcheng, "field 'tvTitleShangcheng' and method 'onViewClicked'");
    target.tvTitleShangcheng = Utils.castView(view, R.id.tv_title_shangcheng, "field 'tvTitleShangcheng'", TextView.class);
    tvTitleShangchengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // tvGonggao is looked up as an ImageView despite its name. The lookup fails if the layout
    // holds a different view type under tv_gonggao.
    target.tvGonggao = Utils.findRequiredViewAsType(source, R.id.tv_gonggao, "field 'tvGonggao'", ImageView.class);
    target.nestedScrollview = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'nestedScrollview'", ObservableScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call finds target already null and throws, so callers must invoke unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled before the listeners are detached. The order does not
    // matter, because the lines below use this binder's stored View fields rather than the
    // fragment's.
    target.tvTitleDiqu = null;
    target.tvTitleSousuo = null;
    target.mBanner = null;
    target.tvTitleJiahao = null;
    target.pagingGridView = null;
    target.noticeView = null;
    target.pageIndicator = null;
    target.rvWanZhuan = null;
    target.tlBaseTab = null;
    target.vpBasePager = null;
    target.srLayout = null;
    target.tv_title_wanzhuan = null;
    target.tv_more = null;
    target.listViewRV = null;
    target.fenleiRv = null;
    target.tvTitleShangcheng = null;
    target.tvWeather = null;
    target.toolbar = null;
    target.tvGonggao = null;
    target.nestedScrollview = null;

    // Removing each listener breaks the link from the view back to the fragment captured in the
    // anonymous listener. This binder's own reference to the view is then dropped too.
    tvTitleDiquView.setOnClickListener(null);
    tvTitleDiquView = null;
    tvTitleSousuoView.setOnClickListener(null);
    tvTitleSousuoView = null;
    tvTitleJiahaoView.setOnClickListener(null);
    tvTitleJiahaoView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    tvTitleShangchengView.setOnClickListener(null);
    tvTitleShangchengView = null;
  }
}
