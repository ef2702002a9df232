/*
 * Binds the three annotated view fields of JiFenGoodsInfoDetailsFragment from a root view by id
 * and clears them again on unbind.
 */
package com.weltedor.quanquanwang.ui.fujin.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.weltedor.quanquanwang.R;

public class JiFenGoodsInfoDetailsFragment_ViewBinding implements Unbinder {
  private JiFenGoodsInfoDetailsFragment target;

  @UiThread
  public JiFenGoodsInfoDetailsFragment_ViewBinding(JiFenGoodsInfoDetailsFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, naming the field in
    // the message.
    target.listview = Utils.findRequiredViewAsType(source, R.id.lv_goods_details_img, "field 'listview'", ListView.class);
      target.xiangqingweb = Utils.findRequiredViewAsType(source, R.id.xiangqingweb, "field 'xiangqingweb'", WebView.class);
    target.goodsRefresh2 = Utils.findRequiredViewAsType(source, R.id.goods_refresh2, "field 'goodsRefresh2'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiFenGoodsInfoDetailsFragment target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.xiangqingweb = null;
    target.goodsRefresh2 = null;
  }
}
