/*
 * Binds the two views of a GetAdListAdapter.ViewHolder by id when constructed and clears them
 * again in unbind. ButterKnife.bind on the holder leads to this class.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.quanquanwang.R;

public class GetAdListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GetAdListAdapter.ViewHolder target;

  @UiThread
  public GetAdListAdapter$ViewHolder_ViewBinding(GetAdListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The findRequired calls throw when the id is missing from source, and the quoted field name
    // goes into that error message.
    target.itemGoodsPopuTv = Utils.findRequiredViewAsType(source, R.id.item_goods_popu_tv, "field 'itemGoodsPopuTv'", TextView.class);
    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GetAdListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemGoodsPopuTv = null;
    target.topLine = null;
  }
}
