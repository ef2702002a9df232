/*
 * Finds the eleven views of an OrderCommittNewAdapter11 shop row by id, stores them in the holder,
 * and clears them on unbind. The row layout must carry tv_shopName11 where the other shop row
 * layout has tv_shopName, and the remaining ten ids are the same in both.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.quanquanwang.R;

public class OrderCommittNewAdapter11$ViewHolder_ViewBinding implements Unbinder {
  private OrderCommittNewAdapter11.ViewHolder target;

  @UiThread
  public OrderCommittNewAdapter11$ViewHolder_ViewBinding(OrderCommittNewAdapter11.ViewHolder target, View source) {
    this.target = target;

    target.tvShopName11 = Utils.findRequiredViewAsType(source, R.id.tv_shopName11, "field 'tvShopName11'", TextView.class);
    target.itemListViewRV = Utils.findRequiredViewAsType(source, R.id.item_listViewRV, "field 'itemListViewRV'", RecyclerView.class);
    target.choseExpressType = Utils.findRequiredViewAsType(source, R.id.chose_express_type, "field 'choseExpressType'", TextView.class);
    target.choseExpressPrice = Utils.findRequiredViewAsType(source, R.id.chose_express_price, "field 'choseExpressPrice'", TextView.class);
    target.choseExpressTimes = Utils.findRequiredViewAsType(source, R.id.chose_express_times, "field 'choseExpressTimes'", TextView.class);
    target.choseExpressTimesLl = Utils.findRequiredViewAsType(source, R.id.chose_express_times_ll, "field 'choseExpressTimesLl'", LinearLayout.class);
    target.ivCheckImg = Utils.findRequiredViewAsType(source, R.id.ivCheckImg, "field 'ivCheckImg'", ImageView.class);
    target.tvYouhuiName = Utils.findRequiredViewAsType(source, R.id.tv_youhuiName, "field 'tvYouhuiName'", TextView.class);
    target.tvYouhuiName2 = Utils.findRequiredViewAsType(source, R.id.tv_youhuiName2, "field 'tvYouhuiName2'", TextView.class);
    target.itemYouhuiLl = Utils.findRequiredViewAsType(source, R.id.item_youhui_ll, "field 'itemYouhuiLl'", LinearLayout.class);
    target.itemMarker = Utils.findRequiredViewAsType(source, R.id.item_marker, "field 'itemMarker'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCommittNewAdapter11.ViewHolder target = this.target;
    // A second unbind throws because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the holder's references to the row's views, so none of them is
    // used after unbind.
    target.tvShopName11 = null;
    target.itemListViewRV = null;
    target.choseExpressType = null;
    target.choseExpressPrice = null;
    target.choseExpressTimes = null;
    target.choseExpressTimesLl = null;
    target.ivCheckImg = null;
    target.tvYouhuiName = null;
    target.tvYouhuiName2 = null;
    target.itemYouhuiLl = null;
    target.itemMarker = null;
  }
}
