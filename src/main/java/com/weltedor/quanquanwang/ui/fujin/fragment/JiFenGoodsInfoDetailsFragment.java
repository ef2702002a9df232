/*
 * Shows the detail content of a points-mall goods item in a WebView. When the view is built it
 * configures the WebView and a refresh layout, then getGoodsDetails posts the goods id and login
 * credentials. On success it loads the page address found in the reply's "goodsDesc" field.
 * Pull-down and load-more do not fetch anything: they post "togoods21" or "togoods23" on EventBus
 * and finish at once. The active flag, cleared in onDestroy, stops late replies from touching the
 * fragment. goodsId is filled from the bundle by getBundleExtras.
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
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.ui.fujin.bean.GoodsEvent;
import com.weltedor.quanquanwang.util.HttpUtils;

import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品详情fragment
 */
public class JiFenGoodsInfoDetailsFragment extends BaseFragment {

    /**
     * Image addresses shown by MyAdapter, one row each. MyAdapter's getCount dereferences this
     * list, so it must be non-null before that adapter is used.
     */
    private ArrayList<String> image;
    @BindView(R.id.lv_goods_details_img)
    public ListView listview;

    Unbinder unbinder;


    private String goodsId;
    @BindView(R.id.xiangqingweb)
    WebView xiangqingweb;
    @BindView(R.id.goods_refresh2)
    TwinklingRefreshLayout goodsRefresh2;

    public static JiFenGoodsInfoDetailsFragment newInstance(Bundle bundle) {
        JiFenGoodsInfoDetailsFragment detailsFragment = new JiFenGoodsInfoDetailsFragment();
        if (bundle != null) {
            detailsFragment.setArguments(bundle);
        }
        return detailsFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        active = false;
    }

    /**
     * True until onDestroy runs. Replies that arrive after onDestroyView but before onDestroy are
     * still processed.
     */
    boolean active = true;

    /**
     * Unlike the evaluate fragment, this request shows no progress overlay.
     */
    private void getGoodsDetails() {

        HttpUtils getGoodsDetails = new HttpUtils("https://www.shop-host.example/mallapp/app/main/getintegralDetail") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(getContext(), "网络异常");
            }


            @Override
            public void onResponse(String response, int id) {
                Log.e("商品详情2", response);
                if (active) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        boolean success = jsonObject.getBoolean("success");
                        // getString throws if "message" is absent. The catch below then also skips
                        // loading "goodsDesc", even when success is true.
                        String message = jsonObject.getString("message");
                        // A message equal to the codes string resource opens the login screen.
                        // This check runs before the success check, so it can fire whether or not
                        // success is true.
                        if (message.equals(getString(R.string.codes))) {
                            MyApplication.openLoginPw(context);
                        }
                        if (success) {
                            String details = jsonObject.getString("goodsDesc");
                            // "goodsDesc" is treated as a URL, not as inline HTML.
                            xiangqingweb.loadUrl(details);

                        }
                    } catch (
                            JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

        };

        getGoodsDetails.addParam("commondityId", goodsId);
        getGoodsDetails.addParam("id",
                MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getId());
        getGoodsDetails.addParam("token", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getToken());

        getGoodsDetails.clicent();

    }


    @Override
    protected View initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the layout's own root layout_ attributes are not
        // applied here.
        View view = inflater.inflate(R.layout.fragment_goods_info_details, null);
        unbinder = ButterKnife.bind(this, view);


        //加载需要显示的网页

        xiangqingweb.setWebViewClient(new WebViewClient() {
            // Returning true after loading the URL keeps every clicked link inside this WebView
            // instead of handing it to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        xiangqingweb.requestFocus();

        xiangqingweb.getSettings().setJavaScriptEnabled(true);

        xiangqingweb.getSettings().setSupportZoom(true); // 支持缩放

        xiangqingweb.getSettings().setBuiltInZoomControls(false); // 隐藏缩放控件

        // No pull-down header is shown, but refresh stays enabled, so the pull gesture still fires
        // onRefresh. The bottom LoadingView is used for pull-up.
        goodsRefresh2.setHeaderView(null);
        goodsRefresh2.setBottomView(new LoadingView(context));

        goodsRefresh2.setEnableRefresh(true);
        goodsRefresh2.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                EventBus.getDefault().post(new GoodsEvent("togoods21"));
                if (goodsRefresh2 != null) {
                    goodsRefresh2.finishRefreshing();
                    goodsRefresh2.finishLoadmore();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                EventBus.getDefault().post(new GoodsEvent("togoods23"));
                if (goodsRefresh2 != null) {
                    goodsRefresh2.finishRefreshing();
                    goodsRefresh2.finishLoadmore();
                }

            }
        });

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
        // Stores the "goodsId" value from the given bundle; getGoodsDetails sends it as
        // commondityId.
        goodsId = bundle.getString("goodsId");
    }


    /**
     * Lists the strings in image, loading each one into the row's ImageView with Glide. The
     * morentu image is shown while a load is pending and if it fails.
     */
    class MyAdapter extends BaseAdapter {

        public LayoutInflater inflater;

        public MyAdapter(Context context) {
            inflater = LayoutInflater.from(context);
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
        public View getView(int position, View convertView, final ViewGroup parent) {
            View view = convertView;

            // A recycled row is reused when available. The ImageView is looked up again on every
            // call because no holder is kept.
            if (view == null) {
                view = inflater.inflate(R.layout.item_goods_details_list, null);
            }

            ImageView img = (ImageView) view.findViewById(R.id.iv_img);


            Glide.with(getContext())


                    .load(image.get(position))
                    .placeholder(R.mipmap.morentu)
                    .error(R.mipmap.morentu)

                    .into(img);


            return view;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
        }
    }
}
