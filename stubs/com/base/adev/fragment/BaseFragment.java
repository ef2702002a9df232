/*
 * Stand-in for com.base.adev.fragment.BaseFragment (the author's unserved base library):
 * onCreateView hands the arguments to getBundleExtras, takes the view from initContentView (the
 * subclass inflates and binds it there), then calls initView(view) and initLogic; plus toasts and
 * readyGo.
 */
package com.base.adev.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.adev.utils.ToastUtils;

public abstract class BaseFragment extends Fragment {

    protected Activity context;
    protected View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        Bundle arguments = getArguments();
        getBundleExtras(arguments != null ? arguments : new Bundle());
        view = initContentView(inflater, container, savedInstanceState);
        initView(view);
        initLogic();
        return view;
    }

    protected abstract void getBundleExtras(Bundle extras);

    protected abstract View initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initView(View view);

    protected abstract void initLogic();

    public void showShortToast(String msg) {
        ToastUtils.showShortToast(context, msg);
    }

    public void showShortToast(int resId) {
        ToastUtils.showShortToast(context, resId);
    }

    public void readyGo(Class<?> clazz) {
        startActivity(new Intent(getActivity(), clazz));
    }

    public void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
