/*
 * Lists one row per SKU property, each with its values as radio buttons in an FNRadioGroup. When a
 * value is checked, its add-on price goes into the money slot for that row and its Pval into
 * skuBeen. All slots are then summed, and the total and the selection list are passed to the
 * onRadioClick registered with setOnRadioClick. money and skuBeen are shared across all rows and
 * persist between binds.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.bean.GoodsSKUBean;
import com.weltedor.quanquanwang.ui.fujin.view.FNRadioGroup;

import java.util.ArrayList;
import java.util.List;

public class SKUListAdapter extends BaseQuickAdapter<GoodsSKUBean, BaseViewHolder> {
    private onRadioClick onClick;
    private double money[];
    private ArrayList<GoodsSKUBean.Pval> skuBeen;
    public SKUListAdapter(@LayoutRes int layoutResId, @Nullable List<GoodsSKUBean> data) {
        super(layoutResId, data);
        // One price slot per row, sized from the list given here, so the list must be non-null.
        // Rows added later get no slot.
        money = new double[data.size()];
        skuBeen = new ArrayList<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSKUBean item) {
        helper.setText(R.id.tv_type,item.getProp());
        FNRadioGroup fnRadioGroup=helper.getView(R.id.fn_sku);
        final ArrayList<GoodsSKUBean.Pval> pvalList = item.getPpvList();
        // The listener writes slot position-1, so layout position 1 fills money[0] and skuBeen
        // index 0.
        final int position = helper.getLayoutPosition();
        fnRadioGroup.setOnCheckedChangeListener(new FNRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(FNRadioGroup group, int checkedId) {
                View newRb = fnRadioGroup.findViewById(checkedId);
                int current = fnRadioGroup.indexOfChild(newRb);
                // addPrice is parsed as a double; non-numeric text throws NumberFormatException.
                double price = Double.valueOf(pvalList.get(current).getAddPrice());
               Integer id = Integer.valueOf(pvalList.get(current).getId());
                money[position-1]=price;
                double addMoney=0;
                // Sums every row's slot. With money {5.0, 2.5} the total passed on is 7.5; rows
                // with nothing chosen count as 0.
                for (int i = 0; i < money.length; i++) {
                    addMoney=addMoney+money[i];
                }
                // First choice for a row inserts; a later choice replaces. For position 1: an
                // empty list has size 0 < 1, so add at index 0. Next time the size is 1, so set at
                // index 0.
                if (skuBeen.size()<position){
                    skuBeen.add(position-1,pvalList.get(current));
                }else {
                    skuBeen.set(position-1,pvalList.get(current));
                }
                if (onClick!=null){
                    onClick.onClick(addMoney,skuBeen);
                }
            }
        });
        // Holders are recycled, so the previous row's buttons are cleared before this row's values
        // are added.
        fnRadioGroup.removeAllViews();
        for(int i=0;i<pvalList.size();i++){
            RadioButton  radioButton = new RadioButton(mContext);
            radioButton.setHeight(80);
            radioButton.setPadding(50,10,50,10);
            radioButton.setText(pvalList.get(i).getProVal());
            // With no button drawable, only the shoppingcart_checked background and the
            // radiobutton_textcolor colours show which value is checked.
            radioButton.setButtonDrawable(null);
            radioButton.setTextColor(mContext.getResources().getColorStateList(R.color.radiobutton_textcolor));
            radioButton.setBackgroundResource(R.drawable.shoppingcart_checked);
            fnRadioGroup.setChildMargin(15, 0, 15, 0);
            fnRadioGroup.addView(radioButton);
            // Checks the first value of each row by default.
            if(i==0){
                radioButton.setChecked(true);
            }

        }

    }
    public interface onRadioClick{
        void onClick(double money, ArrayList<GoodsSKUBean.Pval> skuBeen);
    }
    public void setOnRadioClick(SKUListAdapter.onRadioClick onClick) {
        this.onClick = onClick;
    }

}
