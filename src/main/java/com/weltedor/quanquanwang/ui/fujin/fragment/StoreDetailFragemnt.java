/*
 * Shows one shop's details: its name, three scores, opening date, phone number and address. The
 * data comes from a ShopDetailBean passed in the fragment arguments under "storeBean", and the
 * shop id comes from the host activity's intent. Tapping the phone icon places a call, first
 * requesting the CALL_PHONE runtime permission where needed; the call is then made either directly
 * or from onRequestPermissionsResult. The card row opens a popup built from the shop's
 * business-card value, and the pictures row opens the album screen for this shop id. Views are
 * bound twice, once in onCreateView and once in initContentView, and onDestroyView releases both
 * bindings.
 */
package com.weltedor.quanquanwang.ui.fujin.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.base.adev.fragment.BaseFragment;
import com.base.adev.utils.ToastUtils;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.activity.StroreActivity;
import com.weltedor.quanquanwang.ui.fujin.adapter.ErWeiMaPw;
import com.weltedor.quanquanwang.ui.fujin.bean.ShopDetailBean;
import com.weltedor.quanquanwang.ui.fujin.bean.ShopInfoBean;
import com.weltedor.quanquanwang.ui.wode.activity.ShangJiaXiangCeActivity;

/**
 * @类名: 店铺详情界面StoreDetailFragemnt
 * @包名: com.weltedor.quanquanwang.ui.fujin.fragment
 *
 */
public class StoreDetailFragemnt extends BaseFragment {
    @BindView(R.id.tv_storecard)
    RelativeLayout tvStorecard;
    Unbinder unbinder;

    Unbinder unbinder1;
    @BindView(R.id.tv_miaoshu)
    TextView tvMiaoshu;
    @BindView(R.id.tv_manageName)
    TextView tvManageName;
    @BindView(R.id.tv_serviceTel)
    TextView tvServiceTel;
    @BindView(R.id.tv_storeTime)
    TextView tvStoreTime;
    @BindView(R.id.tv_localAdress)
    TextView tvLocalAdress;
    @BindView(R.id.tv_fuwutaidu)
    TextView tvFuwutaidu;
    @BindView(R.id.tv_fahuosudu)
    TextView tvFahuosudu;
    @BindView(R.id.open_shop_pics_ll)
    RelativeLayout openShopPicsLl;
    @BindView(R.id.dianhua_img)
    ImageView dianhuaImg;
    private ShopInfoBean shopinfo;
    /**
     * This is the binding created in onCreateView. `unbinder` holds the one from initContentView,
     * and onDestroyView unbinds each.
     */
    Unbinder unbinder2;

    @Override
    protected View initContentView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_storedetail, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Preconditions: the host must be a StroreActivity, or the cast below throws, and the
        // arguments must carry a non-null "storeBean", or the getShop() calls throw.
        shopId = getActivity().getIntent().getStringExtra("shopId");
        bean = (ShopDetailBean) getArguments().getSerializable("storeBean");
        shopinfo = ((StroreActivity) (getActivity())).shopInfo;
        tvManageName.setText(bean.getShop().getName());
        // Concatenating with an empty string turns each score into text, so setText receives a
        // CharSequence whatever the score's type is.
        tvMiaoshu.setText("" + bean.getShop().getDescScore());
        tvFuwutaidu.setText("" + bean.getShop().getAttitudeScore());
        tvFahuosudu.setText("" + bean.getShop().getTransScore());
        tvStoreTime.setText(bean.getShop().getOpenDate());
        tvServiceTel.setText(bean.getShop().getPhoneNo());
        // The phone number is kept for calltel, and an empty value makes the phone icon show a
        // toast instead of dialing.
        senderTel = bean.getShop().getPhoneNo();
        tvLocalAdress.setText(bean.getShop().getSimpleAddress());
        shopMingPian = bean.getShop().getBusinessCard();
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

    }

    /**
     * 展示弹窗
     * @param v
     */
    private void showpop(View v) {
        ErWeiMaPw erWeiMaPw = new ErWeiMaPw(context,shopMingPian, new ErWeiMaPw.setOnDialogClickListener() {
            @Override
            public void onClick(View v, int position) {
            }
        });
        // The popup is anchored below the activity's iv_fanhui view, so the host layout must
        // contain that id.
        erWeiMaPw.showAsDropDown(getActivity().findViewById(R.id.iv_fanhui));
    }

    ShopDetailBean bean = new ShopDetailBean();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder2 = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each ButterKnife.bind call returned its own binding object, so each must be unbound
        // separately to clear its listeners and fields.
        unbinder.unbind();
        unbinder2.unbind();
    }
    String shopId = "";
    @OnClick({R.id.tv_storecard, R.id.tv_storeTime, R.id.open_shop_pics_ll, R.id.dianhua_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dianhua_img:
                // An empty or null number shows "no service phone" and never reaches the
                // permission or call path.
                if (TextUtils.isEmpty(senderTel)) {
                    ToastUtils.showShortToast(context, "暂无服务电话");
                } else {
                    callWithPermission();

                }
                break;
            case R.id.tv_storecard:
                showpop(view);
                break;
            case R.id.open_shop_pics_ll:
                // The album screen receives this shop id together with type "1".
                startActivity(new Intent(context, ShangJiaXiangCeActivity.class)
                        .putExtra("shopId", shopId).putExtra("type", "1"));
                break;
            default:
                break;
        }
    }

    private static final int REQUEST_CALL_PHONE = 100;
    String senderTel = "";

    private void callWithPermission() {
        // Below API 23 the permission is granted at install time, so the call is placed directly.
        if (Build.VERSION.SDK_INT >= 23) {
            int checkCallPhonePermission =
                    ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE);

            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                // The method returns here; the call is placed later from
                // onRequestPermissionsResult if the user grants the permission.
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE},
                        REQUEST_CALL_PHONE);
                return;
            } else {
                calltel();
            }
        } else {
            calltel();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first result is checked. An empty array, which Android delivers when the
        // request is interrupted, counts as a denial and shows the toast.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // 获取到拨打电话权限
            calltel();
        } else {
            Toast.makeText(context, "请开启权限,否则某些功能不可用", Toast.LENGTH_SHORT).show();

        }
    }

    public void calltel() {
        Intent intent = new Intent();
        // ACTION_CALL dials immediately without opening the dialer, which is why CALL_PHONE must
        // be granted before this runs.
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + senderTel));
        startActivity(intent);
    }

    String shopMingPian = "";

}
