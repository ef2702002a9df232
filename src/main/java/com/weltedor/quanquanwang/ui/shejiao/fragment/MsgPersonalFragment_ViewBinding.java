/*
 * Finds the fragment's three views by id in the inflated layout and stores them in its fields.
 * unbind clears those fields again. The target is held until unbind, which nulls its own reference
 * first, so a second unbind throws IllegalStateException.
 */
package com.weltedor.quanquanwang.ui.shejiao.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.quanquanwang.R;

public class MsgPersonalFragment_ViewBinding implements Unbinder {
  private MsgPersonalFragment target;

  @UiThread
  public MsgPersonalFragment_ViewBinding(MsgPersonalFragment target, View source) {
    this.target = target;

    // Fails if the id is missing or the view has another type. The quoted field name goes into the
    // error message.
    target.fragmentMainNone = Utils.findRequiredViewAsType(source, R.id.fragment_main_none, "field 'fragmentMainNone'", TextView.class);
    target.fragmentMainRv = Utils.findRequiredViewAsType(source, R.id.fragment_main_rv, "field 'fragmentMainRv'", RecyclerView.class);
    target.fragmentMainRf = Utils.findRequiredViewAsType(source, R.id.fragment_main_rf, "field 'fragmentMainRf'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgPersonalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the fragment no longer points at the destroyed view
    // hierarchy.
    target.fragmentMainNone = null;
    target.fragmentMainRv = null;
    target.fragmentMainRf = null;
  }
}
