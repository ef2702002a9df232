/*
 * Shows the user's saved bank cards in a dialog and records which one was confirmed. The caller
 * passes the card list to the constructor. onCreate sizes the window to 80% of the screen width
 * and gives the list to SelectBankcardAdapter, which tracks the highlighted row. Pressing the
 * confirm view copies the adapter's position into selectPosition and dismisses the dialog, so
 * getSelectPosition returns -1 until confirm has been pressed.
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
import com.weltedor.quanquanwang.ui.wode.adapter.SelectBankcardAdapter;
import com.weltedor.quanquanwang.ui.wode.bean.MyBankCardListBean;

import java.util.ArrayList;
import java.util.List;

public class BankCardDialog extends AlertDialog implements View.OnClickListener {

    private List<MyBankCardListBean.Data> bankcardBeanList = new ArrayList<>();
    private Context context;
    private RecyclerView mRvBankcard;
    /**
     * -1 means nothing has been confirmed yet; only onClick on the confirm view changes it.
     */
    private int selectPosition = -1;
    private SelectBankcardAdapter adapter;

    public BankCardDialog(@NonNull Context context, List<MyBankCardListBean.Data> bankcardBeanList) {
        super(context);
        this.context = context;
        this.bankcardBeanList = bankcardBeanList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bankcard);
        getWindow().setBackgroundDrawableResource(R.drawable.shape_bankcard_bg);
        // setSize casts its context to Activity, so this dialog must be built with an Activity
        // context or a ClassCastException is thrown here.
        setSize(context);
        initView();
    }

    public void setSize(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        WindowManager.LayoutParams params = getWindow().getAttributes();  //设置属性
        // A 1080-pixel-wide screen gives 1080 * 0.8 = 864 pixels; the int cast drops any fraction.
        params.width = (int) (screenWidth * 0.8);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    private void initView() {
        findViewById(R.id.tv_confrim).setOnClickListener(this);
        mRvBankcard = findViewById(R.id.rv_bankcard);
        mRvBankcard.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The adapter gets the list the constructor received and owns the highlighted-row state
        // that onClick reads back.
        adapter = new SelectBankcardAdapter(context, bankcardBeanList);
        mRvBankcard.setAdapter(adapter);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confrim:
                // Whatever the adapter reports, including its own value for no selection, is
                // stored unchanged before dismissing.
                selectPosition = adapter.getSelectPosition();
                dismiss();
                break;
            default:
                break;
        }
    }
}
