/*
 * Builds a full-screen popup where the user picks a product's specification values and a quantity
 * before adding it to the cart. The constructor fills the image, price and stock from the passed
 * GoodsBean, clears every value's select flag and lists the property groups through
 * ShopsCartPwAdapter1. Tapping a value makes it the only selected one in its group and recomputes
 * the shown price as the base price plus every selected add-on. The add button checks that each
 * group has a selection. If so, it reports the spec string, count and total to the caller's
 * listener and dismisses; otherwise it shows a toast.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.base.adev.utils.ToastUtils;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.bean.GuiGeBean;
import com.weltedor.quanquanwang.util.GlideImgManager;

import java.util.ArrayList;
import java.util.List;

public class ShopCartPw extends PopupWindow {
    ShopsCartPwAdapter1 adapter1;
    EditText textViewMsg;
    GuiGeBean.GoodsBean bean;
    Context context;

    /**
     * Base price, read from the bean on each value tap. It stays 0.0 until a tap, unless the bean
     * has no property groups, in which case the add button sets it.
     */
    Double prcie = 0.0;
    /**
     * Sum of addPrice over all selected values, rebuilt from zero on every tap; the reported total
     * is prcie + prcie2.
     */
    Double prcie2 = 0.0;

    /**
     * The bean is changed in place: its select flags are reset here and then changed by taps, so
     * the caller's object carries the current choice.
     */
    public ShopCartPw(Context context, GuiGeBean.GoodsBean bean, final setOnDialogClickListener onDialogClick) {
        super(context);
        this.context = context;
        this.bean = bean;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.shop_cart_popu, null);

        RecyclerView shopPopuRv = view.findViewById(R.id.shop_cart_popu_rv);
        View top_view = view.findViewById(R.id.top_view);
        LinearLayout top_ll = view.findViewById(R.id.top_ll);
        TextView pw_cart_btn = view.findViewById(R.id.pw_cart_btn);
        ImageView pw_goods_pic = view.findViewById(R.id.pw_goods_pic);
        TextView pw_cart_price = view.findViewById(R.id.pw_cart_price);
        TextView pw_cart_num = view.findViewById(R.id.pw_cart_num);
        ImageView btn_reduce = (ImageView) view.findViewById(R.id.btn_reduce);
        TextView tv_count = (TextView) view.findViewById(R.id.tv_count);
        ImageView btn_add = (ImageView) view.findViewById(R.id.btn_add);


        GlideImgManager.glideLoader(context, bean.getMainPic(), R.mipmap.morentu, R.mipmap.morentu, pw_goods_pic, 1);
        pw_cart_price.setText("￥" + bean.getGoodsPrice());
        pw_cart_num.setText("剩余库存" + bean.getRepertory());
        // The adapter draws from the same ppv list that the listeners below change, so their new
        // select flags show after notifyDataSetChanged.
        adapter1 = new ShopsCartPwAdapter1(context, bean.getPpv());
        shopPopuRv.setLayoutManager(new LinearLayoutManager(context));
        shopPopuRv.setAdapter(adapter1);

        // Clear all select flags first so a bean reused from an earlier popup starts with nothing
        // chosen; the completeness check in the add button relies on at most one flag per group.
        for (int i = 0; i < bean.getPpv().size(); i++) {
            for (int j = 0; j < bean.getPpv().get(i).getPval().size(); j++) {
                bean.getPpv().get(i).getPval().get(j).setSelect(0);
            }
        }
        adapter1.setOnItemClickListener2(new OnItemClickListener2() {
            @Override
            public void onItemClick(View v, int position1, int position2) {
                // position1 is the group index and position2 the value index within that group.
                prcie = Double.valueOf(bean.getGoodsPrice());
                prcie2 = 0.0;
                // Keep the choice exclusive: only the tapped value in this group is set to 1 and
                // its siblings to 0; other groups are untouched.
                for (int i = 0; i < bean.getPpv().get(position1).getPval().size(); i++) {
                    if (i == position2) {
                        bean.getPpv().get(position1).getPval().get(position2).setSelect(1);
                    } else {
                        bean.getPpv().get(position1).getPval().get(i).setSelect(0);
                    }

                }
                // Total every selected add-on across all groups. Example: base 10 with selected
                // add-ons 2 and 3.5 gives prcie2 = 5.5 and the text 15.5.
                for (int i = 0; i < bean.getPpv().size(); i++) {
                    for (int j = 0; j < bean.getPpv().get(i).getPval().size(); j++) {
                        if (bean.getPpv().get(i).getPval().get(j).isSelect() == 1) {
                            prcie2 = prcie2 + Double.valueOf(bean.getPpv().get(i).getPval().get(j).getAddPrice());
                        }
                    }
                }
                pw_cart_price.setText("" + (prcie2 + prcie));
                adapter1.notifyDataSetChanged();
            }
        });

        top_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopCartPw.this.dismiss();
            }
        });
        // An empty listener still makes the panel clickable, so it consumes its own taps.
        top_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        btn_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Parses the shown count and lowers it only while it is above 1, so this button
                // never takes the quantity below 1; the text must hold an integer or
                // Integer.valueOf throws.
                if (Integer.valueOf(tv_count.getText().toString()) > 1) {
                    tv_count.setText("" + (Integer.valueOf(tv_count.getText().toString()) - 1));
                }
            }
        });
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds one to the count text. The quantity lives only in this TextView, which is
                // what the add button later reports.
                tv_count.setText("" + (Integer.valueOf(tv_count.getText().toString()) + 1));
            }
        });

        //加入购物车
        pw_cart_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选中的规格
                List<String> lists = new ArrayList<>();
                // Each entry is prop-id-proVal-addPrice for one selected value, in group order.
                for (int i = 0; i < bean.getPpv().size(); i++) {
                    for (int j = 0; j < bean.getPpv().get(i).getPval().size(); j++) {
                        if (bean.getPpv().get(i).getPval().get(j).isSelect() == 1) {
                            lists.add(bean.getPpv().get(i).getProp()+"-"+bean.getPpv().get(i).getPval().get(j).getId() + "-" + bean.getPpv().get(i).getPval().get(j).getProVal() + "-" + bean.getPpv().get(i).getPval().get(j).getAddPrice());
                        }
                    }
                }
                // With no property groups the value listener never runs, so prcie would still be
                // 0.0; setting the base price here makes the total equal the goods price.
                if (bean.getPpv().size() == 0) {
                    prcie = Double.valueOf(bean.getGoodsPrice());
                    prcie2 = 0.0;
                }
                // Because each group holds at most one selected value, the counts match only when
                // every group has exactly one.
                if (lists.size() == bean.getPpv().size()) {
                    Log.e("购物车count", lists.toString());
                    // List.toString gives "[a-1-x-2, b-5-y-0]", and the substring drops the
                    // brackets to leave "a-1-x-2, b-5-y-0". The fixed code 666 goes in as
                    // itemClick, followed by the count text and the total.
                    onDialogClick.onClick(v, 666, lists.toString().substring(1, lists.toString().length() - 1), tv_count.getText().toString(), "" + (prcie2 + prcie));//选完了
                    ShopCartPw.this.dismiss();
                } else {
                    ToastUtils.showShortToast(context, "请选完整规格");
                }
            }
        });

        //设置PopupWindow的View
        this.setContentView(view);
        //设置PopupWindow弹窗的宽度
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置PopupWindow弹窗的高度
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置点击弹窗外隐藏自身
        this.setFocusable(true);
        // 0x50000000 is black with a low alpha, which dims the screen behind the popup.
        ColorDrawable dw = new ColorDrawable(0x50000000);
        //设置弹窗的背景
        this.setBackgroundDrawable(dw);
    }


    /**
     * Receives the add result: the tapped view, the code 666, the joined spec string, the count
     * text and the total price text.
     */
    public interface setOnDialogClickListener {
        void onClick(View v, int itemClick, String s, String s1, String s2);
    }
}
