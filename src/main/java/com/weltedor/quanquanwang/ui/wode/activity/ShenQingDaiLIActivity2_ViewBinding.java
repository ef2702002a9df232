/*
 * Looks up the form views of a ShenQingDaiLIActivity2 under a root view, stores them in the
 * activity's fields, and later releases them. The constructor finds each required view by its
 * R.id, casts it to the declared widget class and assigns it to the matching activity field. Views
 * that react to taps also get a DebouncingOnClickListener that forwards to target.onViewClicked,
 * and each such view is kept in a private field of this object. unbind() must come after the
 * constructor, and only once: it clears the activity's fields, detaches each listener that was
 * attached and drops its own references.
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
 * Implements Unbinder, so a caller only needs this object and one unbind() call to undo everything
 * the constructor did to the activity.
 */
public class ShenQingDaiLIActivity2_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. unbind() sets it to null, and that null is how a
     * second unbind() call is detected.
     */
    private ShenQingDaiLIActivity2 target;

    /**
     * The 25 view2131... fields each hold one view that received a click listener. unbind() uses
     * them to remove those listeners. The order of declaration does not matter, but each must be
     * set in the constructor before unbind() dereferences it.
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
    private View view2131755793;
    private View view2131755828;
    private View view2131755829;
    private View view2131755788;

    /**
     * Convenience form for an activity: it binds against the window's decor view, so any view in
     * the activity's window can be found. It must run after the activity's content is in place, or
     * the first required lookup fails.
     */
    @UiThread
    public ShenQingDaiLIActivity2_ViewBinding(ShenQingDaiLIActivity2 target) {
        // getDecorView() is the root of the whole window, so the id lookups below search the full
        // hierarchy, including the content view.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Does all the binding in one pass, in a fixed order; any widget id referenced here must exist
     * under source with a compatible class.
     */
    @UiThread
    public ShenQingDaiLIActivity2_ViewBinding(final ShenQingDaiLIActivity2 target, View source) {
        // Stored before any lookup so that unbind() has an activity to clear, but nothing here
        // undoes earlier assignments if a later lookup throws.
        this.target = target;

        // Scratch variable reused for every clickable lookup; each value is copied into its
        // view2131... field before the next findRequiredView overwrites it.
        View view;
        // Clickable views are fetched untyped with findRequiredView and then cast with castView,
        // because the same instance is needed both for the typed field and for setOnClickListener.
        // findRequiredView throws when the id is absent, using the quoted description in its
        // message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // castView throws if the found view is not an ImageView, so changing the widget type in
        // the layout needs a matching change here and in the activity field.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131755241 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous click's
        // re-enable has run, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this constructor passes the tapped view p0 to the same
                // onViewClicked, so that method has to tell the sources apart by the view itself,
                // for example by its id.
                target.onViewClicked(p0);
            }
        });
        // Input fields with no listener are fetched and cast in one step by findRequiredViewAsType
        // and are not tracked for unbind().
        target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", EditText.class);
        // shopPhoneTv is cast to EditText, not TextView, so the layout must hold an editable
        // widget under shop_phone_tv.
        target.shopPhoneTv = Utils.findRequiredViewAsType(source, R.id.shop_phone_tv, "field 'shopPhoneTv'", EditText.class);
        target.shopAddressTv = Utils.findRequiredViewAsType(source, R.id.shop_address_tv, "field 'shopAddressTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.shop_address_ll, "field 'shopAddressLl' and method 'onViewClicked'");
        target.shopAddressLl = Utils.castView(view, R.id.shop_address_ll, "field 'shopAddressLl'", LinearLayout.class);
        view2131755677 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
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
        // The image views from here on are tap targets as well and route to the same onViewClicked
        // as the rows and the back icon.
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
        // Plain text inputs again; these two need only field assignment and no listener cleanup.
        target.etLianxirenName = Utils.findRequiredViewAsType(source, R.id.et_lianxiren_name, "field 'etLianxirenName'", EditText.class);
        target.etLianxirenShenfenzheng = Utils.findRequiredViewAsType(source, R.id.et_lianxiren_shenfenzheng, "field 'etLianxirenShenfenzheng'", EditText.class);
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
        // ivFarenShiImg and ivFarenFouImg get no listener; taps on the rows shiFarenLl and
        // fouFarenLl, bound further down, are what reach onViewClicked.
        target.ivFarenShiImg = Utils.findRequiredViewAsType(source, R.id.iv_faren_shi_img, "field 'ivFarenShiImg'", ImageView.class);
        target.ivFarenFouImg = Utils.findRequiredViewAsType(source, R.id.iv_faren_fou_img, "field 'ivFarenFouImg'", ImageView.class);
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
        // jieSuanLl is bound as a plain LinearLayout with no listener, unlike the other
        // LinearLayout rows that are tap targets.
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
        // The commit button shares onViewClicked with every other clickable view rather than
        // having its own handler.
        view = Utils.findRequiredView(source, R.id.btn_commit_apply, "field 'btnCommitApply' and method 'onViewClicked'");
        target.btnCommitApply = Utils.castView(view, R.id.btn_commit_apply, "field 'btnCommitApply'", Button.class);
        view2131755830 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // kaihuhangInfoZhuTv is display only; its row kaihuhangInfoZhuLl on the next lines is the
        // tap target.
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
        // shopZhuceName is bound here, well after shopZhuceHao; lookup order has no effect on the
        // result, only on which missing id is reported first.
        target.shopZhuceName = Utils.findRequiredViewAsType(source, R.id.shop_zhuce_name, "field 'shopZhuceName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.shi_faren_ll, "field 'shiFarenLl' and method 'onViewClicked'");
        target.shiFarenLl = Utils.castView(view, R.id.shi_faren_ll, "field 'shiFarenLl'", LinearLayout.class);
        view2131755807 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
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
        // ruzhuTopLl is cast to RelativeLayout and ruzhuTopLl2 to NestedScrollView; a layout
        // change to another container class makes these casts throw.
        target.ruzhuTopLl = Utils.findRequiredViewAsType(source, R.id.ruzhu_top_ll, "field 'ruzhuTopLl'", RelativeLayout.class);
        target.ruzhuTopLl2 = Utils.findRequiredViewAsType(source, R.id.ruzhu_top_ll2, "field 'ruzhuTopLl2'", NestedScrollView.class);
        // cbXieyiImg itself has no listener; taps arrive through xieyiLl, bound next.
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
        target.shopMapDetailTv = Utils.findRequiredViewAsType(source, R.id.shop_map_detail_tv, "field 'shopMapDetailTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.shop_map_detail_ll, "field 'shopMapDetailLl' and method 'onViewClicked'");
        target.shopMapDetailLl = Utils.castView(view, R.id.shop_map_detail_ll, "field 'shopMapDetailLl'", LinearLayout.class);
        view2131755793 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // disanfangxieyi and ruzhuhetongqueren are TextViews that are also tap targets, each
        // tracked in its own field for listener removal.
        view = Utils.findRequiredView(source, R.id.disanfangxieyi, "field 'disanfangxieyi' and method 'onViewClicked'");
        target.disanfangxieyi = Utils.castView(view, R.id.disanfangxieyi, "field 'disanfangxieyi'", TextView.class);
        view2131755828 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ruzhuhetongqueren, "field 'ruzhuhetongqueren' and method 'onViewClicked'");
        target.ruzhuhetongqueren = Utils.castView(view, R.id.ruzhuhetongqueren, "field 'ruzhuhetongqueren'", TextView.class);
        view2131755829 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.addGoodsClassName22 = Utils.findRequiredViewAsType(source, R.id.add_goods_class_name22, "field 'addGoodsClassName22'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add_goods_class_ll2, "field 'addGoodsClassLl2' and method 'onViewClicked'");
        target.addGoodsClassLl2 = Utils.castView(view, R.id.add_goods_class_ll2, "field 'addGoodsClassLl2'", LinearLayout.class);
        view2131755788 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Last binding, with no listener. If any lookup before this one throws, the constructor
        // aborts with the earlier fields already set and listeners already attached, and the
        // caller gets no Unbinder to undo them.
        target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local first, because the field is nulled on the next lines but the activity
        // is still needed to clear its fields.
        ShenQingDaiLIActivity2 target = this.target;
        // A second call finds target null and throws, so callers must unbind exactly once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field before the rest of the work marks this binder as spent even if a
        // later step throws.
        this.target = null;

        // Each activity field the constructor filled is set back to null; any activity code that
        // reads one after unbind() gets a NullPointerException.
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
        target.fouFarenLl = null;
        target.shouQuanHanImg = null;
        target.shopDescEt = null;
        target.ruzhuTopLl = null;
        target.ruzhuTopLl2 = null;
        target.cbXieyiImg = null;
        target.xieyiLl = null;
        target.shopMapDetailTv = null;
        target.shopMapDetailLl = null;
        target.disanfangxieyi = null;
        target.ruzhuhetongqueren = null;
        target.addGoodsClassName22 = null;
        target.addGoodsClassLl2 = null;
        target.bottomLl = null;

        // Each anonymous listener captured the final target parameter, so a view still holding one
        // keeps the activity reachable; setting the listener to null drops that reference, and
        // nulling the field drops this object's hold on the view.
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
        view2131755793.setOnClickListener(null);
        view2131755793 = null;
        view2131755828.setOnClickListener(null);
        view2131755828 = null;
        view2131755829.setOnClickListener(null);
        view2131755829 = null;
        // Last pair. A new clickable binding needs three matching edits: a view2131... field, its
        // assignment and listener in the constructor, and a pair of lines here.
        view2131755788.setOnClickListener(null);
        view2131755788 = null;
    }
}
