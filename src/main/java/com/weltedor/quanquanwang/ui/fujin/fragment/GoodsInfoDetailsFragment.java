/*
 * Shows a goods description page in a WebView that sits inside a pull-to-refresh layout.
 * initContentView binds the views, makes the WebView open followed links in place with JavaScript
 * and zoom on, wires both pull gestures to post a GoodsEvent on the default EventBus, and then
 * calls getGoodsDetails. That request sends goodsId, which getBundleExtras reads from the
 * arguments, so the id has to be set before the view is built. The reply's goodsDesc value is
 * loaded as a URL unless onDestroy has already cleared active.
 */
package com.weltedor.quanquanwang.ui.fujin.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.base.adev.fragment.BaseFragment;
import com.base.adev.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.GoogleDotView;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.bean.GoodsEvent;
import com.weltedor.quanquanwang.util.HttpUtils;

import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsInfoDetailsFragment extends BaseFragment {

    @BindView(R.id.lv_goods_details_img)
    public ListView listview;
    Unbinder unbinder;

    @BindView(R.id.xiangqingweb)
    WebView xiangqingweb;

    @BindView(R.id.goods_refresh2)
    TwinklingRefreshLayout goodsRefresh2;
    /**
     * Cleared in onDestroy; onResponse checks it so that a late reply does not reach the WebView,
     * though the reply is still logged first.
     */
    boolean active = true;

    public static GoodsInfoDetailsFragment newInstance(Bundle bundle) {
        GoodsInfoDetailsFragment fragment = new GoodsInfoDetailsFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        active = false;
    }

    private String goodsId;
    /**
     * Backs MyAdapter: its size is the row count, and entry n is the Glide source for row n.
     */
    private ArrayList<String> image;

    /**
     * Builds the request with both callbacks overridden, adds the goodsId parameter and only then
     * calls clicent, so the parameter is part of what gets sent.
     */
    private void getGoodsDetails() {
        HttpUtils utils = new HttpUtils("https://api.shop.example/server/app/main/getGoodsDetail") {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure only a short toast appears, and the WebView keeps whatever it showed
                // before.
                ToastUtils.showShortToast(getContext(), "网络异常");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("商品详情2", response);
                if (!active)
                    return;
                try {
                    JSONObject object = new JSONObject(response);
                    // getBoolean throws JSONException when success is missing or not a boolean,
                    // and the catch below turns that into a silent no-op.
                    boolean isSuccess = object.getBoolean("success");

                    if (isSuccess) {
                        String goodsDesc = object.getString("goodsDesc");
                        // goodsDesc is treated as an address to load, not as HTML; if the key is
                        // missing, the read throws and nothing is loaded.
                        xiangqingweb.loadUrl(goodsDesc);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        utils.addParam("goodsId", goodsId);
        utils.clicent();
    }


    @Override
    protected View initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_info_details, null);

        // The bound fields stay null until this call, so it must precede all the setup below.
        unbinder = ButterKnife.bind(this, view);
        // Loading the URL here and returning true keeps every followed link inside this WebView
        // instead of handing it to another app.
        xiangqingweb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        xiangqingweb.requestFocus();
        xiangqingweb.getSettings().setJavaScriptEnabled(true);//设置支持JavaScript
        xiangqingweb.getSettings().setSupportZoom(true);//是否支持缩放
        xiangqingweb.getSettings().setBuiltInZoomControls(false);//是否使用WebView内置的缩放机制。


        goodsRefresh2.setHeaderView(new GoogleDotView(context));
        goodsRefresh2.setBottomView(new LoadingView(context));
        goodsRefresh2.setEnableRefresh(true);
        // Each gesture posts its event and then ends both the refresh and load-more animations at
        // once, without waiting on whoever receives the event.
        goodsRefresh2.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                EventBus.getDefault().post(new GoodsEvent("togoods1"));

                if (goodsRefresh2 != null) {
                    goodsRefresh2.finishRefreshing();
                    goodsRefresh2.finishLoadmore();
                }

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

                EventBus.getDefault().post(new GoodsEvent("togoods3"));

                if (goodsRefresh2 != null) {
                    goodsRefresh2.finishRefreshing();
                    goodsRefresh2.finishLoadmore();
                }
            }
        });

        // Runs after the WebView client and settings are in place, so the loaded page uses them.
        getGoodsDetails();


        return view;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initLogic() {
    }


    @Override
    protected void getBundleExtras(Bundle bundle) {
        // Bundle.getString yields null for an absent key, and that null is then sent as the
        // goodsId parameter.
        goodsId = bundle.getString("goodsId");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    class MyAdapter extends BaseAdapter {
        public LayoutInflater inflater;

        public MyAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return image.size();
        }

        @Override
        public Object getItem(int position) {
            return image.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A row is inflated only when none is recycled; a reused row keeps its layout and just
            // gets a new image.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_goods_details_list, null);
            }
            ImageView img = (ImageView) convertView.findViewById(R.id.iv_img);
            // The morentu image shows while loading and also replaces any image that fails to
            // load.
            Glide.with(getContext())
                    .load(image.get(position))
                    .placeholder(R.mipmap.morentu)
                    .error(R.mipmap.morentu)
                    .into(img);
            return convertView;
        }
    }
}
