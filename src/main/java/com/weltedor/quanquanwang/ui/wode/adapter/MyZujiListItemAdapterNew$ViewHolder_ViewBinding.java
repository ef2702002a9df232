/*
 * Wires the two view fields of a date-group row holder to the views in an inflated row, and clears
 * them again. The constructor finds each view by id and checks its type, throwing if a view is
 * missing or has the wrong class. unbind nulls both fields once and throws if it is called a
 * second time.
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

public class MyZujiListItemAdapterNew$ViewHolder_ViewBinding implements Unbinder {
  private MyZujiListItemAdapterNew.ViewHolder target;

  @UiThread
  public MyZujiListItemAdapterNew$ViewHolder_ViewBinding(MyZujiListItemAdapterNew.ViewHolder target,
      View source) {
    this.target = target;

    target.tvZujiData = Utils.findRequiredViewAsType(source, R.id.tv_zuji_data, "field 'tvZujiData'", TextView.class);
    target.rvZujiGoods = Utils.findRequiredViewAsType(source, R.id.rv_zuji_goods, "field 'rvZujiGoods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyZujiListItemAdapterNew.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvZujiData = null;
    target.rvZujiGoods = null;
  }
}
