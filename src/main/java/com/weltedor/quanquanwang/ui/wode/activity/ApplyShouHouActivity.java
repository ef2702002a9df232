/*
 * Lists the goods of an order passed in as the serializable extra "goodsBean" and offers three
 * return or refund options. Each option opens TuiHuoActivity with type "1", "2" or "3" and the
 * same order bean. The activity registers on the default EventBus while its content is set up and
 * unregisters in onDestroy. A PayEvent of type "refrshOrder" closes it on the main thread.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.bean.PayEvent;
import com.weltedor.quanquanwang.ui.wode.adapter.TuiGoodsAdapter;
import com.weltedor.quanquanwang.ui.wode.bean.OrderListBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 申请退货（售后）
 */
public class ApplyShouHouActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_xiaxian)
    TextView etXiaxian;
    @BindView(R.id.shouhou_rv)
    RecyclerView shouhouRv;
    @BindView(R.id.jintuikuan1_ll)
    RelativeLayout jintuikuan1Ll;
    @BindView(R.id.jintuikuan_tv1)
    TextView jintuikuanTv1;
    @BindView(R.id.jintuikuan2_ll)
    RelativeLayout jintuikuan2Ll;
    @BindView(R.id.jintuikuan_tv2)
    TextView jintuikuanTv2;
    @BindView(R.id.jintuikuan3_ll)
    RelativeLayout jintuikuan3Ll;
    @BindView(R.id.jintuikuan_tv3)
    TextView jintuikuanTv3;

    TuiGoodsAdapter adpater;
    OrderListBean.DataBean bean;

    @Override
    protected void initView() {

    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_apliy_shouhou);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // The caller must supply goodsBean, because getOrderShop is called on it a few lines below
        // and a missing extra would throw a NullPointerException.
        bean = (OrderListBean.DataBean) getIntent().getSerializableExtra("goodsBean");
        shouhouRv.setLayoutManager(new LinearLayoutManager(context));
        TuiGoodsAdapter adpater = new TuiGoodsAdapter(context);
        shouhouRv.setAdapter(adpater);
        // The list rows are the order's shop items, taken from the bean passed in.
        adpater.setNewData(bean.getOrderShop());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(PayEvent event) {
        // Only "refrshOrder" is handled; any other event type is ignored and the screen stays
        // open.
        switch (event.getType()) {
            case "refrshOrder":
                finish();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initContentView, so the bus no longer delivers events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initLogic() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    @OnClick({R.id.iv_back, R.id.jintuikuan1_ll, R.id.jintuikuan2_ll,R.id.jintuikuan3_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.jintuikuan1_ll:
                startActivity(new Intent(context, TuiHuoActivity.class)
                        .putExtra("type","1")
                        .putExtra("goodsBean", bean));
                break;
            case R.id.jintuikuan2_ll:
                startActivity(new Intent(context, TuiHuoActivity.class)
                        .putExtra("type","2")
                        .putExtra("goodsBean", bean));
                break;
            case R.id.jintuikuan3_ll:
                startActivity(new Intent(context, TuiHuoActivity.class)
                        .putExtra("type","3")
                        .putExtra("goodsBean", bean));
                break;
        }
    }
}
