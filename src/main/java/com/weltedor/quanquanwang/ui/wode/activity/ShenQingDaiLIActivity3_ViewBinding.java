/*
 * Looks up the views of an agent-application screen inside a root view and stores them into fields
 * of a ShenQingDaiLIActivity3, then wires every clickable one to that activity's single
 * onViewClicked handler. Binding happens once, in a constructor; unbind later reverses it by
 * nulling the activity's view fields and detaching each listener. The binding object keeps the
 * activity and the clicked views in its own fields between those two calls, and the activity must
 * keep the returned Unbinder to release them. Because unbind clears the target first, it can run
 * only once per binding.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.quanquanwang.R;

/**
 * Implements Butterknife's Unbinder, so callers get back one object whose unbind method undoes
 * everything the constructor set on the activity.
 */
public class ShenQingDaiLIActivity3_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; it doubles as the "already unbound" marker, since unbind
   * sets it to null and checks it on entry.
   */
  private ShenQingDaiLIActivity3 target;

  /**
   * Each of these View fields holds one view that received a click listener, kept only so unbind
   * can remove that listener later; views bound without a listener get no field here.
   */
  private View view2131755241;

  private View view2131755677;

  private View view2131755795;

  private View view2131755799;

  private View view2131755800;

  private View view2131755801;

  private View view2131755802;

  private View view2131755805;

  private View view2131755806;

  private View view2131755815;

  private View view2131755816;

  private View view2131755818;

  private View view2131755819;

  private View view2131755822;

  private View view2131755830;

  private View view2131755820;

  private View view2131755824;

  private View view2131755807;

  private View view2131755809;

  private View view2131755812;

  private View view2131755826;

  private View view2131755831;

  private View view2131755828;

  private View view2131755829;

  /**
   * Binds against the activity's window decor view, so the lookups search the whole window; the
   * content layout must already be set, or the first required lookup fails.
   */
  @UiThread
  public ShenQingDaiLIActivity3_ViewBinding(ShenQingDaiLIActivity3 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does all binding against the given root; target is final because every anonymous click
   * listener below captures it and calls back into it.
   */
  @UiThread
  public ShenQingDaiLIActivity3_ViewBinding(final ShenQingDaiLIActivity3 target, View source) {
    this.target = target;

    // Reused scratch variable for each view that needs both a field cast and a listener, so the
    // same lookup serves both.
    View view;
    // findRequiredView throws an IllegalStateException naming this description string if no view
    // with the id exists under source, so a layout missing the id fails here at bind time, not
    // later on a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the field description if
    // the layout declares another type there.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so unbind can clear the listener set on the next line.
    view2131755241 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All listeners here forward to the same onViewClicked, which receives the clicked view
        // and so has to tell the sources apart by its id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check; used where the view needs a
    // field but no click listener, so nothing is stored in this class.
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", EditText.class);
    // Bound as EditText even though the name ends in Tv; the layout must declare an EditText there
    // or the cast check throws.
    target.shopPhoneTv = Utils.findRequiredViewAsType(source, R.id.shop_phone_tv, "field 'shopPhoneTv'", EditText.class);
    target.shopAddressTv = Utils.findRequiredViewAsType(source, R.id.shop_address_tv, "field 'shopAddressTv'", TextView.class);
    // The row container, not the text view above it, is what takes the click for the address
    // entry.
    view = Utils.findRequiredView(source, R.id.shop_address_ll, "field 'shopAddressLl' and method 'onViewClicked'");
    target.shopAddressLl = Utils.castView(view, R.id.shop_address_ll, "field 'shopAddressLl'", LinearLayout.class);
    view2131755677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field binding; the order of these lookups is free, since each one searches the same
    // root independently.
    target.shopPhoneDetailEt = Utils.findRequiredViewAsType(source, R.id.shop_phone_detail_et, "field 'shopPhoneDetailEt'", EditText.class);
    target.shopHangyeTv = Utils.findRequiredViewAsType(source, R.id.shop_hangye_tv, "field 'shopHangyeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_hangye_ll, "field 'shopHangyeLl' and method 'onViewClicked'");
    target.shopHangyeLl = Utils.castView(view, R.id.shop_hangye_ll, "field 'shopHangyeLl'", LinearLayout.class);
    view2131755795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopZhuceHao = Utils.findRequiredViewAsType(source, R.id.shop_zhuce_hao, "field 'shopZhuceHao'", EditText.class);
    // Each image slot from here on is clickable and also kept as a field, so the handler can set
    // the chosen picture on the same view it was clicked on.
    view = Utils.findRequiredView(source, R.id.shop_yingye_zhizhao_img, "field 'shopYingyeZhizhaoImg' and method 'onViewClicked'");
    target.shopYingyeZhizhaoImg = Utils.castView(view, R.id.shop_yingye_zhizhao_img, "field 'shopYingyeZhizhaoImg'", ImageView.class);
    view2131755799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_men_tou_img, "field 'shopMenTouImg' and method 'onViewClicked'");
    target.shopMenTouImg = Utils.castView(view, R.id.shop_men_tou_img, "field 'shopMenTouImg'", ImageView.class);
    view2131755800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_shou_yin_tai_img, "field 'shopShouYinTaiImg' and method 'onViewClicked'");
    target.shopShouYinTaiImg = Utils.castView(view, R.id.shop_shou_yin_tai_img, "field 'shopShouYinTaiImg'", ImageView.class);
    view2131755801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_dian_mian_img, "field 'shopDianMianImg' and method 'onViewClicked'");
    target.shopDianMianImg = Utils.castView(view, R.id.shop_dian_mian_img, "field 'shopDianMianImg'", ImageView.class);
    view2131755802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etLianxirenName = Utils.findRequiredViewAsType(source, R.id.et_lianxiren_name, "field 'etLianxirenName'", EditText.class);
    target.etLianxirenShenfenzheng = Utils.findRequiredViewAsType(source, R.id.et_lianxiren_shenfenzheng, "field 'etLianxirenShenfenzheng'", EditText.class);
    // The two identity-card image slots each get their own listener but share the handler, as with
    // every other slot.
    view = Utils.findRequiredView(source, R.id.shenfenzheng_zheng_img, "field 'shenfenzhengZhengImg' and method 'onViewClicked'");
    target.shenfenzhengZhengImg = Utils.castView(view, R.id.shenfenzheng_zheng_img, "field 'shenfenzhengZhengImg'", ImageView.class);
    view2131755805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shenfenzheng_fan_img, "field 'shenfenzhengFanImg' and method 'onViewClicked'");
    target.shenfenzhengFanImg = Utils.castView(view, R.id.shenfenzheng_fan_img, "field 'shenfenzhengFanImg'", ImageView.class);
    view2131755806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two indicator images are bound without listeners; clicks for this choice go through
    // the row containers bound further down.
    target.ivFarenShiImg = Utils.findRequiredViewAsType(source, R.id.iv_faren_shi_img, "field 'ivFarenShiImg'", ImageView.class);
    target.ivFarenFouImg = Utils.findRequiredViewAsType(source, R.id.iv_faren_fou_img, "field 'ivFarenFouImg'", ImageView.class);
    // The fields from here cover a second person's details and card images, bound the same way as
    // the contact fields above.
    target.jieSuanName = Utils.findRequiredViewAsType(source, R.id.jie_suan_name, "field 'jieSuanName'", EditText.class);
    target.jieSuanIdCardNoEt = Utils.findRequiredViewAsType(source, R.id.jie_suan_id_card_no_et, "field 'jieSuanIdCardNoEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.jie_suan_id_card_zheng_img, "field 'jieSuanIdCardZhengImg' and method 'onViewClicked'");
    target.jieSuanIdCardZhengImg = Utils.castView(view, R.id.jie_suan_id_card_zheng_img, "field 'jieSuanIdCardZhengImg'", ImageView.class);
    view2131755815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jie_suan_id_card_fan_img, "field 'jieSuanIdCardFanImg' and method 'onViewClicked'");
    target.jieSuanIdCardFanImg = Utils.castView(view, R.id.jie_suan_id_card_fan_img, "field 'jieSuanIdCardFanImg'", ImageView.class);
    view2131755816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Container bound as a field only, with no listener.
    target.jieSuanLl = Utils.findRequiredViewAsType(source, R.id.jie_suan_ll, "field 'jieSuanLl'", LinearLayout.class);
    target.jieSuanKaHaoEt = Utils.findRequiredViewAsType(source, R.id.jie_suan_ka_hao_et, "field 'jieSuanKaHaoEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.jie_suan_bank_zheng_img, "field 'jieSuanBankZhengImg' and method 'onViewClicked'");
    target.jieSuanBankZhengImg = Utils.castView(view, R.id.jie_suan_bank_zheng_img, "field 'jieSuanBankZhengImg'", ImageView.class);
    view2131755818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jie_suan_bank_fan_img, "field 'jieSuanBankFanImg' and method 'onViewClicked'");
    target.jieSuanBankFanImg = Utils.castView(view, R.id.jie_suan_bank_fan_img, "field 'jieSuanBankFanImg'", ImageView.class);
    view2131755819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text view and its row are bound separately: the text view only as a field, the row as a
    // field with a listener.
    target.kaihuhangInfoTv = Utils.findRequiredViewAsType(source, R.id.kaihuhang_info_tv, "field 'kaihuhangInfoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kaihuhang_info_ll, "field 'kaihuhangInfoLl' and method 'onViewClicked'");
    target.kaihuhangInfoLl = Utils.castView(view, R.id.kaihuhang_info_ll, "field 'kaihuhangInfoLl'", LinearLayout.class);
    view2131755822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button uses the same shared handler as the pickers and image slots, so that
    // handler's id switch also covers submission.
    view = Utils.findRequiredView(source, R.id.btn_commit_apply, "field 'btnCommitApply' and method 'onViewClicked'");
    target.btnCommitApply = Utils.castView(view, R.id.btn_commit_apply, "field 'btnCommitApply'", Button.class);
    view2131755830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound in the same text-plus-clickable-row pattern used for the address, industry and branch
    // pickers.
    target.kaihuhangInfoZhuTv = Utils.findRequiredViewAsType(source, R.id.kaihuhang_info_zhu_tv, "field 'kaihuhangInfoZhuTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kaihuhang_info_zhu_ll, "field 'kaihuhangInfoZhuLl' and method 'onViewClicked'");
    target.kaihuhangInfoZhuLl = Utils.castView(view, R.id.kaihuhang_info_zhu_ll, "field 'kaihuhangInfoZhuLl'", LinearLayout.class);
    view2131755820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zhihangTv = Utils.findRequiredViewAsType(source, R.id.zhihang_tv, "field 'zhihangTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zhihang_ll, "field 'zhihangLl' and method 'onViewClicked'");
    target.zhihangLl = Utils.castView(view, R.id.zhihang_ll, "field 'zhihangLl'", LinearLayout.class);
    view2131755824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopZhuceName = Utils.findRequiredViewAsType(source, R.id.shop_zhuce_name, "field 'shopZhuceName'", EditText.class);
    // The two choice rows here and the image slot after them share the handler; the indicator
    // images bound earlier are not listened to.
    view = Utils.findRequiredView(source, R.id.shi_faren_ll, "field 'shiFarenLl' and method 'onViewClicked'");
    target.shiFarenLl = Utils.castView(view, R.id.shi_faren_ll, "field 'shiFarenLl'", LinearLayout.class);
    view2131755807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Container bound only as a field, with no listener.
    target.feifarenShouquanHanLl = Utils.findRequiredViewAsType(source, R.id.feifaren_shouquan_han_ll, "field 'feifarenShouquanHanLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fou_faren_ll, "field 'fouFarenLl' and method 'onViewClicked'");
    target.fouFarenLl = Utils.castView(view, R.id.fou_faren_ll, "field 'fouFarenLl'", LinearLayout.class);
    view2131755809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shou_quan_han_img, "field 'shouQuanHanImg' and method 'onViewClicked'");
    target.shouQuanHanImg = Utils.castView(view, R.id.shou_quan_han_img, "field 'shouQuanHanImg'", ImageView.class);
    view2131755812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopDescEt = Utils.findRequiredViewAsType(source, R.id.shop_desc_et, "field 'shopDescEt'", EditText.class);
    // Two top-level containers of different types, a RelativeLayout and a NestedScrollView; a
    // mismatch with the layout throws at bind time.
    target.ruzhuTopLl = Utils.findRequiredViewAsType(source, R.id.ruzhu_top_ll, "field 'ruzhuTopLl'", RelativeLayout.class);
    target.ruzhuTopLl2 = Utils.findRequiredViewAsType(source, R.id.ruzhu_top_ll2, "field 'ruzhuTopLl2'", NestedScrollView.class);
    // Checkbox image bound without its own listener; the clickable row bound next carries the
    // click for it.
    target.cbXieyiImg = Utils.findRequiredViewAsType(source, R.id.cb_xieyi_img, "field 'cbXieyiImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.xieyi_ll, "field 'xieyiLl' and method 'onViewClicked'");
    target.xieyiLl = Utils.castView(view, R.id.xieyi_ll, "field 'xieyiLl'", LinearLayout.class);
    view2131755826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field name keeps underscores, so the description string and the activity field both use
    // map_selecet_ll exactly as written.
    view = Utils.findRequiredView(source, R.id.map_selecet_ll, "field 'map_selecet_ll' and method 'onViewClicked'");
    target.map_selecet_ll = Utils.castView(view, R.id.map_selecet_ll, "field 'map_selecet_ll'", LinearLayout.class);
    view2131755831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for its click only: there is no activity field, so this class's own field is the sole
    // reference used to detach the listener.
    view = Utils.findRequiredView(source, R.id.disanfangxieyi, "method 'onViewClicked'");
    view2131755828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same click-only binding as the one above, with no matching activity field.
    view = Utils.findRequiredView(source, R.id.ruzhuhetongqueren, "method 'onViewClicked'");
    view2131755829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version too, so the fields
   * and listeners still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the activity fields can still be nulled after the member is cleared on
    // the following lines.
    ShenQingDaiLIActivity3 target = this.target;
    // A second unbind call finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so a repeat call fails at the check above even if a later step
    // throws.
    this.target = null;

    // Nulling each activity field drops the activity's references to views of a layout that is
    // being torn down; every field the constructor set is cleared here.
    target.ivBack = null;
    target.etShopName = null;
    target.shopPhoneTv = null;
    target.shopAddressTv = null;
    target.shopAddressLl = null;
    target.shopPhoneDetailEt = null;
    target.shopHangyeTv = null;
    target.shopHangyeLl = null;
    target.shopZhuceHao = null;
    target.shopYingyeZhizhaoImg = null;
    target.shopMenTouImg = null;
    target.shopShouYinTaiImg = null;
    target.shopDianMianImg = null;
    target.etLianxirenName = null;
    target.etLianxirenShenfenzheng = null;
    target.shenfenzhengZhengImg = null;
    target.shenfenzhengFanImg = null;
    target.ivFarenShiImg = null;
    target.ivFarenFouImg = null;
    target.jieSuanName = null;
    target.jieSuanIdCardNoEt = null;
    target.jieSuanIdCardZhengImg = null;
    target.jieSuanIdCardFanImg = null;
    target.jieSuanLl = null;
    target.jieSuanKaHaoEt = null;
    target.jieSuanBankZhengImg = null;
    target.jieSuanBankFanImg = null;
    target.kaihuhangInfoTv = null;
    target.kaihuhangInfoLl = null;
    target.btnCommitApply = null;
    target.kaihuhangInfoZhuTv = null;
    target.kaihuhangInfoZhuLl = null;
    target.zhihangTv = null;
    target.zhihangLl = null;
    target.shopZhuceName = null;
    target.shiFarenLl = null;
    target.feifarenShouquanHanLl = null;
    target.fouFarenLl = null;
    target.shouQuanHanImg = null;
    target.shopDescEt = null;
    target.ruzhuTopLl = null;
    target.ruzhuTopLl2 = null;
    target.cbXieyiImg = null;
    target.xieyiLl = null;
    target.map_selecet_ll = null;

    // Removing the listener breaks the link from the view to the anonymous listener, which holds
    // the activity; then the field itself is nulled.
    view2131755241.setOnClickListener(null);
    view2131755241 = null;
    view2131755677.setOnClickListener(null);
    view2131755677 = null;
    view2131755795.setOnClickListener(null);
    view2131755795 = null;
    view2131755799.setOnClickListener(null);
    view2131755799 = null;
    view2131755800.setOnClickListener(null);
    view2131755800 = null;
    view2131755801.setOnClickListener(null);
    view2131755801 = null;
    view2131755802.setOnClickListener(null);
    view2131755802 = null;
    view2131755805.setOnClickListener(null);
    view2131755805 = null;
    view2131755806.setOnClickListener(null);
    view2131755806 = null;
    view2131755815.setOnClickListener(null);
    view2131755815 = null;
    view2131755816.setOnClickListener(null);
    view2131755816 = null;
    view2131755818.setOnClickListener(null);
    view2131755818 = null;
    view2131755819.setOnClickListener(null);
    view2131755819 = null;
    view2131755822.setOnClickListener(null);
    view2131755822 = null;
    view2131755830.setOnClickListener(null);
    view2131755830 = null;
    view2131755820.setOnClickListener(null);
    view2131755820 = null;
    view2131755824.setOnClickListener(null);
    view2131755824 = null;
    view2131755807.setOnClickListener(null);
    view2131755807 = null;
    view2131755809.setOnClickListener(null);
    view2131755809 = null;
    view2131755812.setOnClickListener(null);
    view2131755812 = null;
    view2131755826.setOnClickListener(null);
    view2131755826 = null;
    view2131755831.setOnClickListener(null);
    view2131755831 = null;
    // Click-only views are detached here too, which is why they needed fields of their own in this
    // class.
    view2131755828.setOnClickListener(null);
    view2131755828 = null;
    view2131755829.setOnClickListener(null);
    view2131755829 = null;
  }
}
