/*
 * A bottom-tab host screen that fills four tabs with new HomeFragment instances that share one
 * icon and color and differ only in label, then passes the content container to the base class. It
 * shows a toast when permission request 0 is denied, and it exits the process when the back key is
 * pressed twice within two seconds.
 */
package com.weltedor.quanquanwang.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.base.adev.activity.BaseTabBottomActivity;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.ui.fujin.fragment.HomeFragment;

public class MainTabActivity extends BaseTabBottomActivity  {

    /**
     * Time in milliseconds of the last back press that showed the exit hint; starting at 0 means
     * the first press always shows the hint.
     */
    private long exitTime = 0;


    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {

        setContentView(R.layout.activity_base_tab_bottom);

    }

    @Override
    protected void initLogic() {

        // When the activity was brought to the front by its intent it finishes, but there is no
        // return, so the tab setup below still runs.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }
        addItem(HomeFragment.newInstance(new Bundle()),R.mipmap.tab_shouye, R.string.tab1, R.color.colorPrimary);
        addItem(HomeFragment.newInstance(new Bundle()),R.mipmap.tab_shouye, R.string.tab2, R.color.colorPrimary);
        addItem(HomeFragment.newInstance(new Bundle()),R.mipmap.tab_shouye, R.string.tab3, R.color.colorPrimary);
        addItem(HomeFragment.newInstance(new Bundle()),R.mipmap.tab_shouye, R.string.tab4, R.color.colorPrimary);
        setNavBarStyle(BottomNavigationBar.MODE_FIXED,1);
        initialise(R.id.ll_content);
    }
    @Override
    public void onTabSelected(int position) {
        super.onTabSelected(position);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,  String[] permissions,  int[] grantResults) {
        switch (requestCode) {
            case 0:
                // Request code 0 reads only the first result; an empty grantResults counts as
                // denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {// Permission Granted
                } else {// Permission Denied
                    showShortToast("请检查您的权限");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    //单击退出或返回键返回的方法
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == event.KEYCODE_BACK
                && event.getAction() == event.ACTION_DOWN) {
            MyApplication.mSVProgressHUDHide();
            // Worked example: a press at 10000 ms shows the hint and stores 10000; a press at
            // 11500 ms gives 1500, which is not over 2000, so the activity finishes and the
            // process exits. A press at 12500 ms would show the hint again instead.
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            // Returning true consumes every back key-down, so the default back handling never runs
            // for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
