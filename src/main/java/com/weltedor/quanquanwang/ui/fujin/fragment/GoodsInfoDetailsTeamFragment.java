/*
 * Shows an activity's description page in a WebView, built the same way as
 * GoodsInfoDetailsFragment but with a different endpoint and event tags. The request sends goodsId
 * under activityId, together with the logged-in user's id and token, or empty strings for both
 * when MyApplication.getLogin returns null. A reply whose message matches the codes string
 * resource triggers MyApplication.openLoginPw, and a successful reply loads goodsDesc as a URL.
 * The tag flag, set in onDestroyView, makes any later reply be ignored.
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
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.ui.fujin.bean.GoodsEvent;
import com.weltedor.quanquanwang.util.HttpUtils;

import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsInfoDetailsTeamFragment extends BaseFragment {

    @BindView(R.id.lv_goods_details_img)
    public ListView listview;
    Unbinder unbinder;

    @BindView(R.id.xiangqingweb)
    WebView xiangqingweb;

    @BindView(R.id.goods_refresh2)
    TwinklingRefreshLayout goodsRefresh2;
    /**
     * False while the view exists; onDestroyView sets it, and onResponse returns on it before even
     * logging.
     */
    boolean tag = false;

    public static GoodsInfoDetailsTeamFragment newInstance(Bundle bundle) {
        GoodsInfoDetailsTeamFragment fragment = new GoodsInfoDetailsTeamFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    private String goodsId;
    private ArrayList<String> image;

    private void getGoodsDetails() {
        HttpUtils utils = new HttpUtils("https://api.shop.example/server/app/goods/getActivityDetail") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(getContext(), "网络异常");
            }

            @Override
            public void onResponse(String response, int id) {
                if (tag)
                    return;
                Log.e("商品详情2", response);
                try {
                    JSONObject object = new JSONObject(response);
                    boolean isSuccess = object.getBoolean("success");
                    // Read before the success check in the same try, so a reply without message
                    // throws and loads nothing, even when success is true.
                    String message = object.getString("message");
                    // A match calls openLoginPw with the fragment's context, and processing still
                    // continues to the success check below.
                    if (message.equals(getString(R.string.codes))){
                        MyApplication.openLoginPw(context);
                    }

                    if (isSuccess) {
                        String goodsDesc = object.getString("goodsDesc");
                        xiangqingweb.loadUrl(goodsDesc);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // The goodsId taken from the arguments is sent under the activityId key.
        utils.addParam("activityId", goodsId);
        // getLogin is called separately for the check and for the value, so a null login yields an
        // empty string rather than a NullPointerException.
        utils.addParam("id", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getId());
        utils.addParam("token", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getToken());
        utils.clicent();
    }

    @Override
    protected View initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_info_details, null);

        // Views are null until bound, so this precedes all setup below.
        unbinder = ButterKnife.bind(this, view);
        // Keeps followed links inside this WebView by loading them here and reporting the URL as
        // handled.
        xiangqingweb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        xiangqingweb.requestFocus();
        xiangqingweb.getSettings().setJavaScriptEnabled(true);
        xiangqingweb.getSettings().setSupportZoom(true);
        xiangqingweb.getSettings().setBuiltInZoomControls(false);

        goodsRefresh2.setHeaderView(new GoogleDotView(context));
        goodsRefresh2.setBottomView(new LoadingView(context));
        goodsRefresh2.setEnableRefresh(true);
        // Both gestures post their tag and close both animations at once, without waiting for any
        // reaction to the event.
        goodsRefresh2.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                EventBus.getDefault().post(new GoodsEvent("togoods31"));

                if (goodsRefresh2 != null) {
                    goodsRefresh2.finishRefreshing();
                    goodsRefresh2.finishLoadmore();
                }

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

                EventBus.getDefault().post(new GoodsEvent("togoods33"));

                if (goodsRefresh2 != null) {
                    goodsRefresh2.finishRefreshing();
                    goodsRefresh2.finishLoadmore();
                }
            }
        });

        // Sent once per view creation, after the WebView is configured.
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
        // Null when the arguments lack goodsId, and that null then goes out as activityId.
        goodsId = bundle.getString("goodsId");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
        }
        // Set after the superclass call, so a response that arrives once the view is gone returns
        // before touching xiangqingweb.
        tag = true;
    }


    /**
     * Shows the image entries one per row, reusing recycled rows and loading each picture through
     * Glide.
     */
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
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_goods_details_list, null);
            }
            ImageView img = (ImageView) convertView.findViewById(R.id.iv_img);
            // morentu shows during loading and also stands in when loading fails.
            Glide.with(getContext())
                    .load(image.get(position))
                    .placeholder(R.mipmap.morentu)
                    .error(R.mipmap.morentu)
                    .into(img);
            return convertView;
        }
    }
}
