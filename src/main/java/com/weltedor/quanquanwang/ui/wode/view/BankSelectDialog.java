/*
 * Lets the user pick a bank from a list in a dialog and keeps the confirmed row index. The
 * constructor stores the list of BankcardBean items. onCreate applies the layout and background,
 * sets the width to 80% of the screen and attaches BnakSelsectAdapter, which holds the current
 * choice. The confirm view copies that choice into selectPosition and closes the dialog, so
 * getSelectPosition stays -1 until confirm is pressed.
 */
package com.weltedor.quanquanwang.ui.wode.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.adapter.BnakSelsectAdapter;
import com.weltedor.quanquanwang.ui.wode.bean.BankcardBean;

import java.util.ArrayList;
import java.util.List;

public class BankSelectDialog extends AlertDialog implements View.OnClickListener {

    private List<BankcardBean> bankcardBeanList = new ArrayList<>();
    private Context context;
    private RecyclerView mRvBank;
    /**
     * Stays -1 until the confirm view is pressed; it is not updated while the user scrolls or taps
     * rows.
     */
    private int selectPosition = -1;
    private BnakSelsectAdapter adapter;

    public BankSelectDialog(@NonNull Context context, List<BankcardBean> bankcardBeanList) {
        super(context);
        this.context = context;
        this.bankcardBeanList = bankcardBeanList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bankselect);
        getWindow().setBackgroundDrawableResource(R.drawable.shape_bankcard_bg);
        // The context is cast to Activity inside setSize, so a non-Activity context fails here
        // with ClassCastException.
        setSize(context);
        initView();
    }

    public void setSize(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        WindowManager.LayoutParams params = getWindow().getAttributes();  //设置属性
        // On a 720-pixel-wide display this yields (int) 576.0 = 576 pixels; the height follows the
        // content.
        params.width = (int) (screenWidth * 0.8);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    private void initView() {
        findViewById(R.id.tv_confrim).setOnClickListener(this);
        mRvBank = findViewById(R.id.rv_bank);
        mRvBank.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The adapter, not the dialog, tracks which row is highlighted; onClick only reads it
        // back.
        adapter = new BnakSelsectAdapter(context, bankcardBeanList);
        mRvBank.setAdapter(adapter);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confrim:
                // The adapter's position is taken as is, then the dialog is dismissed.
                selectPosition = adapter.getSelectPosition();
                dismiss();
                break;
            default:
                break;
        }
    }
}
