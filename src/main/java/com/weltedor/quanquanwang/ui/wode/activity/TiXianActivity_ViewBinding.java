/*
 * Connects TiXianActivity's annotated fields to the views in its window and routes clicks on five
 * of them to onViewClicked. The constructor looks each view up by id and casts it to the field's
 * type. For the clickable ones it also keeps the view and installs a debouncing listener. unbind
 * reverses this by nulling every field and detaching the listeners, and it may run only once per
 * instance.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class TiXianActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind; it is null afterwards, which is how a second unbind is detected.
     */
    private TiXianActivity target;

    /**
     * Each of these five holds one view given a click listener, so unbind can remove it without
     * another lookup.
     */
    private View view2131755241;
    private View view2131755917;
    private View view2131755920;
    private View view2131755928;
    private View view2131755333;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set or
     * the required lookups throw.
     */
    @UiThread
    public TiXianActivity_ViewBinding(TiXianActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TiXianActivity_ViewBinding(final TiXianActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131755241 = view;
        // The debouncing listener ignores a click that comes before clicks are re-enabled on the
        // main thread, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etTixian = Utils.findRequiredViewAsType(source, R.id.et_tixian, "field 'etTixian'", EditText.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.tvZhye = Utils.findRequiredViewAsType(source, R.id.tv_zhye, "field 'tvZhye'", TextView.class);
        target.bankCashTv = Utils.findRequiredViewAsType(source, R.id.bank_cash_tv, "field 'bankCashTv'", TextView.class);
        target.bankCashLine = Utils.findRequiredViewAsType(source, R.id.bank_cash_line, "field 'bankCashLine'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bank_cash_ll, "field 'bankCashLl' and method 'onViewClicked'");
        target.bankCashLl = Utils.castView(view, R.id.bank_cash_ll, "field 'bankCashLl'", LinearLayout.class);
        view2131755917 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.alipayCashTv = Utils.findRequiredViewAsType(source, R.id.alipay_cash_tv, "field 'alipayCashTv'", TextView.class);
        target.alipayCashLine = Utils.findRequiredViewAsType(source, R.id.alipay_cash_line, "field 'alipayCashLine'", TextView.class);
        view = Utils.findRequiredView(source, R.id.alipay_cash_ll, "field 'alipayCashLl' and method 'onViewClicked'");
        target.alipayCashLl = Utils.castView(view, R.id.alipay_cash_ll, "field 'alipayCashLl'", LinearLayout.class);
        view2131755920 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.hongbaoTopLl = Utils.findRequiredViewAsType(source, R.id.hongbao_top_ll, "field 'hongbaoTopLl'", LinearLayout.class);
        target.etZfbNumber = Utils.findRequiredViewAsType(source, R.id.et_zfb_number, "field 'etZfbNumber'", EditText.class);
        target.tvShouxufeiZfb = Utils.findRequiredViewAsType(source, R.id.tv_shouxufei_zfb, "field 'tvShouxufeiZfb'", TextView.class);
        target.llZfb = Utils.findRequiredViewAsType(source, R.id.ll_zfb, "field 'llZfb'", LinearLayout.class);
        // Bound as a TextView; the activity only sets its text from the card picker.
        target.etCardNumber = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'etCardNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_card, "field 'rlCard' and method 'onViewClicked'");
        target.rlCard = Utils.castView(view, R.id.rl_card, "field 'rlCard'", RelativeLayout.class);
        view2131755928 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvShouxufeiBank = Utils.findRequiredViewAsType(source, R.id.tv_shouxufei_bank, "field 'tvShouxufeiBank'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        view2131755333 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The activity also looks up this id with findViewById and toggles that reference.
        target.llYinhangka = Utils.findRequiredViewAsType(source, R.id.ll_yinhangka, "field 'llYinhangka'", LinearLayout.class);
        target.tvShouxufeiTv22 = Utils.findRequiredViewAsType(source, R.id.tv_shouxufei_tv22, "field 'tvShouxufeiTv22'", TextView.class);
        target.etZfbName = Utils.findRequiredViewAsType(source, R.id.et_zfb_name, "field 'etZfbName'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TiXianActivity target = this.target;
        // A second call throws here instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's hold on the view tree.
        target.ivBack = null;
        target.etTixian = null;
        target.tv = null;
        target.tvZhye = null;
        target.bankCashTv = null;
        target.bankCashLine = null;
        target.bankCashLl = null;
        target.alipayCashTv = null;
        target.alipayCashLine = null;
        target.alipayCashLl = null;
        target.hongbaoTopLl = null;
        target.etZfbNumber = null;
        target.tvShouxufeiZfb = null;
        target.llZfb = null;
        target.etCardNumber = null;
        target.rlCard = null;
        target.tvShouxufeiBank = null;
        target.btnNext = null;
        target.llYinhangka = null;
        target.tvShouxufeiTv22 = null;
        target.etZfbName = null;

        // Clearing the listeners drops the views' references back to the activity through
        // onViewClicked.
        view2131755241.setOnClickListener(null);
        view2131755241 = null;
        view2131755917.setOnClickListener(null);
        view2131755917 = null;
        view2131755920.setOnClickListener(null);
        view2131755920 = null;
        view2131755928.setOnClickListener(null);
        view2131755928 = null;
        view2131755333.setOnClickListener(null);
        view2131755333 = null;
    }
}
