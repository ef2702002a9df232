/*
 * Shows a vertical, divided list of placeholder message rows and handles the row callbacks of
 * RecyclerViewAdapter. initContentView inflates the layout and binds its three views, and
 * initLogic then sets up the RecyclerView and fills data with sample beans. updateInterface
 * attaches the adapter over that list or refreshes it. A tap on an item shows a toast with its
 * position, a delete tap asks the adapter to remove that row, and onDestroyView releases the view
 * bindings.
 */
package com.weltedor.quanquanwang.ui.shejiao.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.base.adev.fragment.BaseFragment;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.shejiao.adapter.RecyclerViewAdapter;
import com.weltedor.quanquanwang.ui.shejiao.bean.MessageBean;

import java.util.ArrayList;
import java.util.List;

public class MsgPersonalFragment extends BaseFragment implements RecyclerViewAdapter.onSlidingViewClickListener{
    @BindView(R.id.fragment_main_none)
    TextView           fragmentMainNone;
    @BindView(R.id.fragment_main_rv)
    RecyclerView       fragmentMainRv;
    @BindView(R.id.fragment_main_rf)
    SwipeRefreshLayout fragmentMainRf;
    Unbinder           unbinder;


    /**
     * Stays null until updateInterface first runs, and both row callbacks arrive through it.
     */
    private RecyclerViewAdapter rvAdapter;
    /**
     * This is the list handed to the adapter, and datas swaps in a new list on each call.
     */
    private List<MessageBean>   data;

    public static MsgPersonalFragment newInstance(Bundle bundle) {
        MsgPersonalFragment fragment = new MsgPersonalFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected View initContentView(LayoutInflater inflater,@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_msg_personal, container, false);
        // The Unbinder is kept so that onDestroyView can clear the bound fields. initLogic needs
        // fragmentMainRv to be set here first.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initLogic() {
        fragmentMainRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        fragmentMainRv.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // Only the list is built here. Nothing is shown until updateInterface gives the list to an
        // adapter.
        datas();


    }


    /**
     * The first call creates the adapter over data and sets the item animator; later calls just
     * report a full data change to the adapter.
     */
    public void updateInterface() {
        if (rvAdapter == null) {
            rvAdapter = new RecyclerViewAdapter(context, data);
            fragmentMainRv.setAdapter(rvAdapter);
            fragmentMainRv.setItemAnimator(new DefaultItemAnimator());
        } else {
            rvAdapter.notifyDataSetChanged();
        }
        // The listener is set on both branches, so this fragment stays the adapter's listener
        // whichever branch ran.
        rvAdapter.setOnSlidListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the three bound view fields. A second call throws IllegalStateException, because
        // the binding has already dropped its target.
        unbinder.unbind();
    }
    public void datas(){
        data = new ArrayList<>();
        // Adds eight rows whose titles end in their index, from 0 up to 7.
        for (int i = 0; i < 8; i++) {
            MessageBean messageBean = new MessageBean();
            messageBean.setTitle("商家昵称"+i);
            data.add(messageBean);
        }

    }
    @Override
    public void onItemClick(View view, int position) {
        // The message is the fixed prefix followed by the adapter position, for example position 3
        // gives the prefix then 3.
        Toast.makeText(getActivity(), "点击了：" + position, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDeleteBtnCilck(View view, int position) {
        // The position given by the adapter's callback goes straight back to its removeData.
        rvAdapter.removeData(position);
    }
}
