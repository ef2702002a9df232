/*
 * Builds a popup window for a list of GuiGeBean.GoodsBean.PpvBean items. It inflates
 * shop_cart_popu as its content, or uses no content view at all when the list is empty. The popup
 * spans the full width, wraps its content's height, is focusable and has a ColorDrawable
 * background.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.bean.GuiGeBean;

import java.util.List;

public class GuiGePw extends PopupWindow {
    Context context;
    List<GuiGeBean.GoodsBean.PpvBean> list;
    EditText textViewMsg;

    /**
     * Saves the context and list, then inflates the popup content and looks up its RecyclerView.
     * An empty list dismisses the popup and sets its content view to null. Last, it sets the size,
     * focus and background.
     */
    public GuiGePw(Context context, List<GuiGeBean.GoodsBean.PpvBean> list, final setOnDialogClickListener onDialogClickListener) {
        super(context);
        this.context = context;
        this.list = list;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.shop_cart_popu, null);
        RecyclerView recyclerView = view.findViewById(R.id.shop_cart_popu_rv);

        if (list.size() == 0) {
            GuiGePw.this.dismiss();
        }

        setContentView(list.size() == 0 ? null : view);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take key input, such as Back, while it is shown.
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);

    }

    /**
     * Callback that receives the clicked view and a position.
     */
    public interface setOnDialogClickListener {

        void onClick(View v, int postion);
    }

}
