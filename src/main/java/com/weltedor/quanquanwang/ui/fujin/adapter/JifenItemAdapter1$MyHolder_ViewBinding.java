/*
 * Connects the fields of JifenItemAdapter1.MyHolder to views in an inflated row with ButterKnife,
 * and clears them again. The constructor looks up each view by id and type, and unbind drops the
 * holder and its view fields.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.quanquanwang.R;

public class JifenItemAdapter1$MyHolder_ViewBinding implements Unbinder {
    private JifenItemAdapter1.MyHolder target;

    @UiThread
    public JifenItemAdapter1$MyHolder_ViewBinding(JifenItemAdapter1.MyHolder target, View source) {
        this.target = target;

        target.activiTitile1Youhui = Utils.findRequiredViewAsType(source, R.id.activi_titile1_youhui, "field 'activiTitile1Youhui'", TextView.class);
        target.activiMore1Youhui = Utils.findRequiredViewAsType(source, R.id.activi_more1_youhui, "field 'activiMore1Youhui'", TextView.class);
        target.listviewGoods1Youhui = Utils.findRequiredViewAsType(source, R.id.listview_goods1_youhui, "field 'listviewGoods1Youhui'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JifenItemAdapter1.MyHolder target = this.target;
        // Calling unbind a second time throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activiTitile1Youhui = null;
        target.activiMore1Youhui = null;
        target.listviewGoods1Youhui = null;
    }
}
