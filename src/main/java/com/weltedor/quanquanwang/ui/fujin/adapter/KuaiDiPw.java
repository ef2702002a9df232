/*
 * Full-screen popup that lists delivery options through ShopsCartPwAdapter1222 and returns the
 * chosen one to the caller. A tap on an option calls the caller's setOnDialogClickListener with
 * the option's position, id and send name, then closes the popup. A tap on the top area closes it
 * without a choice.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.KuaidiBean;

import java.util.ArrayList;
import java.util.List;

public class KuaiDiPw extends PopupWindow{
    ShopsCartPwAdapter1222 adapter1;
    EditText textViewMsg;
    List<KuaidiBean.SendSetBean> list=new ArrayList<>();
    /**
     * Both values start at 0.0.
     */
    Double prcie=0.0,prcie2=0.0;
    Context context;

    public KuaiDiPw(final Context context, final List<KuaidiBean.SendSetBean> list, final setOnDialogClickListener onDialogClick) {
        super(context);
        this.context=context;
        this.list = list;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.shop_cart_popu222, null);

        RecyclerView shopPopuRv = (RecyclerView) view.findViewById(R.id.shop_cart_popu_rv);
        View top_view=view.findViewById(R.id.top_view);

        // The adapter gets the same list object that the click handler reads the id and name from,
        // so positions match.
        adapter1 = new ShopsCartPwAdapter1222(context,list);
        shopPopuRv.setLayoutManager(new LinearLayoutManager(context));
        shopPopuRv.setAdapter(adapter1);
        adapter1.setOnItemClickListener2(new OnItemClickListener2() {
            @Override
            public void onItemClick(View v, int position1, int position2) {
                // Redraws the list before the choice is reported and the popup closes.
                adapter1.notifyDataSetChanged();

            // Only the outer position position1 picks the option that is reported.
            onDialogClick.onClick(v, position1,list.get(position1).getId(),list.get(position1).getSendName());
                dismiss();
            }
        });
        top_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            dismiss();
            }
        });

        // 导入布局
        this.setContentView(view);
        // 设置宽度
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置高度
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow可获得焦点
        this.setFocusable(true);
        // 设置背景
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);

    }


    /**
     * Callback for the option the user picked: its position in the list, its id and its send name.
     */
    public interface setOnDialogClickListener{

        void onClick(View v, int position,String id,String name);

    }
}
