/*
 * Declares the group-level adapter for shopping-cart stores (ShopCartBean.Data.ShopCarGoods),
 * starting with no data on item_elv_group_test. Callers register an allCheck listener through
 * SetCallBACK and a NumChange listener through SetNumChange. Each is kept in a single field, so a
 * second registration replaces the first.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.bean.ShopCartBean;

public class ShopCartAdapter1 extends BaseQuickAdapter<ShopCartBean.Data.ShopCarGoods, BaseViewHolder>  {

    private Context mContext;
    private NumChange mNumChange;
    private allCheck mCallBack;
    private ShopCartAdapter2 adapter2;

    public ShopCartAdapter1(Context context) {
        super(R.layout.item_elv_group_test, null);
        mContext = context;
    }

    public void SetCallBACK(allCheck allCheck){
        mCallBack=allCheck;
    }

    /**
     * 商品选中状态回调
     **/
    public interface allCheck{
        /**
         * Reports a check change for a whole group at the given group position.
         */
        void OnCheckListener(boolean isCheck, int position);
        /**
         * Reports a check change for one goods item: position is the group and childPosition the
         * item within it.
         */
        void OnItemCheckListener(boolean isCheck, int position, int childPosition);
    }

    /**
     * 商品数量改变接口监听
     **/
    public void SetNumChange(NumChange NumChange){
        mNumChange=NumChange;
    }

    public  interface  NumChange{
        /**
         * Reports a new quantity for a group position together with the cart SKU id it belongs to,
         * with count as an int.
         */
        void OnChangeListener(int position,int count,String carGoodsSKUId);
    }



    @Override
    protected void convert(BaseViewHolder helper, ShopCartBean.Data.ShopCarGoods item) {

    }

    /**
     * 移出商品
     **/
    private void removeFromShopCar(ShopCartBean.Data.ShopCarGoods shopCarGoods, int position) {

    }

}
