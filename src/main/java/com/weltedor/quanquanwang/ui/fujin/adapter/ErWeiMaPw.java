/*
 * Builds a full-width popup that shows the bitmap MyApplication.createQRCode makes from str. The
 * constructor inflates shop_cart_popu_erweima, fills the image, and wires taps on the image or the
 * top view to dismiss. It then sets size, focus and a translucent background.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.util.DensityUtil;

public class ErWeiMaPw extends PopupWindow {

    Context context;
    String str = "";

    public ErWeiMaPw(Context context, String str, final setOnDialogClickListener setOnDialogClickListener) {
        super(context);
        this.context = context;
        this.str = str;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.shop_cart_popu_erweima, null);
        ImageView pw_pic = popupView.findViewById(R.id.pw_pic);
        View top_view = popupView.findViewById(R.id.top_view);
        try {
            // The size passed in is 200 dp converted to pixels for the screen density. If building
            // the bitmap throws, the trace is printed and the popup still opens with the image
            // unset.
            Bitmap mBitmap = MyApplication.createQRCode(str, DensityUtil.dip2px(context, 200));
            pw_pic.setImageBitmap(mBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Tapping either the picture or the top view closes the popup.
        pw_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        top_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Width spans the parent and height wraps the inflated layout. The background colour
        // 0x50000000 is black with alpha 0x50, which is 80 of 255, or about 31 percent opaque.
        setContentView(popupView);
        //设置弹出窗体的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        //设置弹出窗体的高
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置弹出窗体可点击
        setFocusable(true);

        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x50000000);

        //设置弹出窗体的背景
        setBackgroundDrawable(dw);
    }


    /**
     * Callback type for the constructor's listener argument; it carries the clicked view and an
     * int.
     */
    public interface setOnDialogClickListener {
        void onClick(View view, int which);
    }


}
