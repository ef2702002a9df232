/*
 * Connects the four views of a ShouKuanJiLu11Adapter row to its ViewHolder fields, and clears them
 * again. The constructor finds each view by id in the inflated row and assigns it to the matching
 * field. unbind may run only once after that: a second call finds the target already cleared and
 * throws.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.quanquanwang.R;

public class ShouKuanJiLu11Adapter$ViewHolder_ViewBinding implements Unbinder {
  private ShouKuanJiLu11Adapter.ViewHolder target;

  @UiThread
  public ShouKuanJiLu11Adapter$ViewHolder_ViewBinding(ShouKuanJiLu11Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this id or the view has another type; the
    // quoted field name is used in that error message.
    target.itemShoukuanRishi = Utils.findRequiredViewAsType(source, R.id.item_shoukuan_rishi, "field 'itemShoukuanRishi'", TextView.class);
    target.itemShoukuanBishu = Utils.findRequiredViewAsType(source, R.id.item_shoukuan_bishu, "field 'itemShoukuanBishu'", TextView.class);
    target.itemShoukuanGongji = Utils.findRequiredViewAsType(source, R.id.item_shoukuan_gongji, "field 'itemShoukuanGongji'", TextView.class);
    target.itemShoukuanRv = Utils.findRequiredViewAsType(source, R.id.item_shoukuan_rv, "field 'itemShoukuanRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouKuanJiLu11Adapter.ViewHolder target = this.target;
    // Detaching the target before clearing its fields makes a repeated unbind fail at once instead
    // of clearing a holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemShoukuanRishi = null;
    target.itemShoukuanBishu = null;
    target.itemShoukuanGongji = null;
    target.itemShoukuanRv = null;
  }
}
