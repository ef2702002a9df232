/*
 * Declares the child-level adapter for goods in a cart group (CarGoodsVo) on item_elv_child_test,
 * starting with no data. Its own allCheck and NumChange listeners are stored through SetCallBACK
 * and SetNumChange.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.bean.ShopCartBean;

public class ShopCartAdapter2 extends BaseQuickAdapter<ShopCartBean.Data.ShopCarGoods.CarGoodsVo, BaseViewHolder> {

    private allCheck mCallBack;
    private NumChange mNumChange;
    public ShopCartAdapter2(Context context) {
        super(R.layout.item_elv_child_test, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCartBean.Data.ShopCarGoods.CarGoodsVo item) {

    }
    public void SetCallBACK(allCheck allCheck){
        mCallBack=allCheck;
    }
    public interface allCheck{
        /**
         * Only a single position is reported here, without a group/child pair.
         */
        void OnCheckListener(boolean isCheck , int position);
    }
    public void SetNumChange(NumChange NumChange){
        mNumChange=NumChange;
    }

    public  interface  NumChange{
        /**
         * The new quantity arrives as a String here, unlike the int count in
         * ShopCartAdapter1.NumChange.
         */
        void OnChangeListener(int position,String count);
    }
    }
