/*
 * Lists orders in a RecyclerView with a pull-to-refresh whose handler only stops the spinner 2000
 * ms after a pull. Views are inflated in initContentView and looked up in initView. onResume must
 * come after that, because it uses both views to set a layout manager, build a fresh adapter and
 * register the refresh listener.
 */
package com.weltedor.quanquanwang.ui.wode.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.adev.fragment.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.adapter.OrderAllAdapter1;

/**
 * 待收货
 */
public class OrderGetFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Message id checked by the handler before it stops the spinner.
     */
    private static final int REFRESH_COMPLETE = 272;
    private OrderAllAdapter1 orderAllAdapter1;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refresh_layout;
    int num;


    private boolean isLoad = false;

    /**
     * The no-argument constructor binds it to the current thread's looper at fragment
     * construction. It acts only on REFRESH_COMPLETE.
     */
    private Handler mHandler = new Handler() {

        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {

                case REFRESH_COMPLETE:
                    // Skips the view once the fragment is destroyed, since delayed messages still
                    // arrive.
                    if (iSDestroy)
                        return;
                    refresh_layout.setRefreshing(false);
                    break;
            }

        }
    };
    private boolean iSDestroy = false;
    private int page = 1;

    /**
     * When the bundle is null, no arguments are set.
     */
    public static OrderGetFragment newInstance(Bundle bundle) {
        OrderGetFragment fragment = new OrderGetFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    protected View initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_aoderall, container, false);
        return view;
    }

    @Override
    protected void initView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.goodsreceived_rv_list);
        refresh_layout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_layout);
    }

    @Override
    protected void initLogic() {

    }

    private void getOrderInfo() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public void onRefresh() {
        // The spinner is cleared 2000 ms after the pull, through the handler.
        mHandler.sendEmptyMessageDelayed(REFRESH_COMPLETE, 2000);
    }

    @Override
    public void onDestroy() {
        // Set ahead of super; queued delayed messages stay in the queue and rely on this flag.
        iSDestroy = true;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeated on every resume, replacing the layout manager and adapter each time.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderAllAdapter1 = new OrderAllAdapter1(getActivity());
        getOrderInfo();

        orderAllAdapter1.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {

            @Override
            public void onLoadMoreRequested() {
            }
        }, recyclerView);
        refresh_layout.setOnRefreshListener(this);
        // Turns the spinner off each time the fragment resumes.
        refresh_layout.setRefreshing(false);
    }
}
