/*
 * Stand-in for com.base.adev.activity.BaseActivity (the author's unserved base library): onCreate
 * hands the intent extras to getBundleExtras, then calls initContentView (the subclass sets its
 * layout and binds its views there), initView and initLogic; plus toasts and readyGo.
 */
package com.base.adev.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.base.adev.utils.ToastUtils;

public abstract class BaseActivity extends AppCompatActivity {

    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        Bundle extras = getIntent().getExtras();
        getBundleExtras(extras != null ? extras : new Bundle());
        initContentView(savedInstanceState);
        initView();
        initLogic();
    }

    protected abstract void getBundleExtras(Bundle extras);

    protected abstract void initContentView(Bundle savedInstanceState);

    protected abstract void initView();

    protected abstract void initLogic();

    public void showShortToast(String msg) {
        ToastUtils.showShortToast(this, msg);
    }

    public void showShortToast(int resId) {
        ToastUtils.showShortToast(this, resId);
    }

    public void readyGo(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /** The first view of the given type under root (depth first), or null. */
    static <V extends View> V findByType(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = findByType(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
