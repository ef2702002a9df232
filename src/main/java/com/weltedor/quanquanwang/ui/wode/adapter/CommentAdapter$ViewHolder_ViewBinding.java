/*
 * Connects a CommentAdapter.ViewHolder to the views of one item_commet row: the constructor looks
 * up each id in the row and stores the view in the matching holder field, and unbind releases them
 * again. ButterKnife.bind in the holder's constructor reaches this class for that holder, and each
 * binding can be released only once.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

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

public class CommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder between binding and unbind; it is null afterwards.
   */
  private CommentAdapter.ViewHolder target;

  /**
   * Each lookup needs the view to exist and to have the given type; otherwise Butter Knife throws
   * with the field named in the message, so the layout ids and these field types must match.
   */
  @UiThread
  public CommentAdapter$ViewHolder_ViewBinding(CommentAdapter.ViewHolder target, View source) {
    this.target = target;

    // The string argument only names the field for error messages.
    target.itemCommetGoodsPic = Utils.findRequiredViewAsType(source, R.id.item_commet_goods_pic, "field 'itemCommetGoodsPic'", ImageView.class);
    target.itemCommetComment1Iv = Utils.findRequiredViewAsType(source, R.id.item_commet_comment1_iv, "field 'itemCommetComment1Iv'", ImageView.class);
    target.itemCommetComment1Tv = Utils.findRequiredViewAsType(source, R.id.item_commet_comment1_tv, "field 'itemCommetComment1Tv'", TextView.class);
    target.itemCommetComment1Ll = Utils.findRequiredViewAsType(source, R.id.item_commet_comment1_ll, "field 'itemCommetComment1Ll'", LinearLayout.class);
    target.itemCommetComment2Iv = Utils.findRequiredViewAsType(source, R.id.item_commet_comment2_iv, "field 'itemCommetComment2Iv'", ImageView.class);
    target.itemCommetComment2Tv = Utils.findRequiredViewAsType(source, R.id.item_commet_comment2_tv, "field 'itemCommetComment2Tv'", TextView.class);
    target.itemCommetComment2Ll = Utils.findRequiredViewAsType(source, R.id.item_commet_comment2_ll, "field 'itemCommetComment2Ll'", LinearLayout.class);
    target.itemCommetComment3Iv = Utils.findRequiredViewAsType(source, R.id.item_commet_comment3_iv, "field 'itemCommetComment3Iv'", ImageView.class);
    target.itemCommetComment3Tv = Utils.findRequiredViewAsType(source, R.id.item_commet_comment3_tv, "field 'itemCommetComment3Tv'", TextView.class);
    target.itemCommetComment3Ll = Utils.findRequiredViewAsType(source, R.id.item_commet_comment3_ll, "field 'itemCommetComment3Ll'", LinearLayout.class);
    target.itemCommetContent = Utils.findRequiredViewAsType(source, R.id.item_commet_content, "field 'itemCommetContent'", EditText.class);
    target.itemCommetPicRv = Utils.findRequiredViewAsType(source, R.id.item_commet_pic_rv, "field 'itemCommetPicRv'", RecyclerView.class);
  }

  /**
   * Sets every bound field back to null so the holder stops referring to the row's views.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommentAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCommetGoodsPic = null;
    target.itemCommetComment1Iv = null;
    target.itemCommetComment1Tv = null;
    target.itemCommetComment1Ll = null;
    target.itemCommetComment2Iv = null;
    target.itemCommetComment2Tv = null;
    target.itemCommetComment2Ll = null;
    target.itemCommetComment3Iv = null;
    target.itemCommetComment3Tv = null;
    target.itemCommetComment3Ll = null;
    target.itemCommetContent = null;
    target.itemCommetPicRv = null;
  }
}
