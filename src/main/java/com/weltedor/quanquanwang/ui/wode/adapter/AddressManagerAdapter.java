/*
 * Fills each address row with the receiver, phone and full address, ticks the checkbox for the
 * default address, and registers the default, edit and delete views as child-click targets. Those
 * clicks are handled through BaseQuickAdapter's child click listener. The hosting
 * MyAddressActivity also supplies the window and display metrics for the dimming and dp conversion
 * helpers.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.activity.MyAddressActivity;
import com.weltedor.quanquanwang.ui.wode.bean.AddressBean;

import java.util.List;

public class AddressManagerAdapter extends BaseQuickAdapter<AddressBean.Data, BaseViewHolder> {

    private MyAddressActivity myAddressActivity;

    public AddressManagerAdapter(@LayoutRes int layoutResId, @Nullable List<AddressBean.Data> data, MyAddressActivity activity) {
        super(layoutResId, data);
        this.myAddressActivity = activity;
        this.data = data;
    }

    TextView tv_edit;
    TextView tv_delete;
    List<AddressBean.Data> data;

    @Override
    protected void convert(final BaseViewHolder helper, AddressBean.Data item) {
        helper.setText(R.id.tv_name, item.getReceiver());
        helper.setText(R.id.tv_number, item.getTelephone());
        // Region and address are joined with no separator.
        helper.setText(R.id.tv_address_detail, item.getRegion() + item.getAddress());
        helper.setText(R.id.tv_name, item.getReceiver());

        CheckBox cb_address = helper.getView(R.id.cb_address);
        // Prefixing "" lets the default flag be compared as text whatever its type, and a null
        // flag becomes "null", which leaves the box unchecked.
        if (("" + item.getDoesDefault()).equals("1")) {
            cb_address.setChecked(true);
        } else {
            cb_address.setChecked(false);
        }


        // Only the ids registered here raise child clicks, so a new clickable view in the row
        // needs its own addOnClickListener.
        helper.addOnClickListener(R.id.moren_ll);


        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_delete_address);
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = myAddressActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        myAddressActivity.getWindow().setAttributes(lp);
        // The dim flag is added on every call and is not cleared here.
        myAddressActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public int dp2px(float dipValue) {
        final float scale = myAddressActivity.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values. At
        // density 1.5, 3dp gives 4.5 + 0.5 = 5px.
        return (int) (dipValue * scale + 0.5f);
    }

}
