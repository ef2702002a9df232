/*
 * Robolectric tests for the agent, partner and maker flows, mostly reached from Me-tab buttons
 * through tapMe after logging in as the buyer or the merchant. They fill forms and answer dialogs
 * with tapDialog, pickItem and keypad, and they feed picked pictures back with picture and pick.
 * Each test then checks the toasts, the next screen and the member, order and dividend records in
 * Store. laidOut gives a RecyclerView a fixed large size so that its rows exist before their texts
 * are read.
 */
package com.weltedor.quanquanwang;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.weltedor.quanquanwang.ui.MainTabActivity2;
import com.weltedor.quanquanwang.ui.fujin.activity.GoodsInfoActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.OrderSubmitActivity;
import com.weltedor.quanquanwang.ui.wode.activity.ChuangKeOrdersDetailActivity;
import com.weltedor.quanquanwang.ui.wode.activity.DaiLiCenterActivity;
import com.weltedor.quanquanwang.ui.wode.activity.FenHongJiLuActivity;
import com.weltedor.quanquanwang.ui.wode.activity.JiaMengShangActivity;
import com.weltedor.quanquanwang.ui.wode.activity.LiaoJieChuangKeActivity;
import com.weltedor.quanquanwang.ui.wode.activity.PerformanceStatisticsActivity;
import com.weltedor.quanquanwang.ui.wode.activity.PingTaiHeZuoActivity;
import com.weltedor.quanquanwang.ui.wode.activity.ShenQingDaiLIActivity;
import com.weltedor.quanquanwang.ui.wode.activity.ShengJiChuangKeNewActivity;
import com.weltedor.quanquanwang.ui.wode.activity.ShengJiHuiYuanActivity;
import com.weltedor.quanquanwang.ui.wode.activity.WuLiuInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.AgentApi;
import backend.Extra;
import backend.PayApi;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Agent and partner jobs J93-J101, driven from the Me tab (J100, J101 started directly). */
public class AgentJobsTest extends AppTestBase {

    /**
     * The empty form is refused on the company name first. After a full submit, blAgent becomes
     * "2" and the agent-centre entry says 申请中. Once AgentApi.review approves, applying again is
     * refused.
     */
    @Test
    public void J93_applyToBecomeAgent() throws Exception {
        login(BUYER_PHONE, PASSWORD);
        MainTabActivity2 main = me();
        tapMe(main, R.id.me_daili);
        ShenQingDaiLIActivity form = next(main, ShenQingDaiLIActivity.class);
        click(form, R.id.btn_tijiao);
        assertEquals("请填写公司名称", lastToast());
        type(form, R.id.et_gongsi_name, "石家庄圈圈商贸有限公司");
        click(form, R.id.rl_gongsi_address);
        tapDialog("确定");
        type(form, R.id.et_address, "中山东路1号");
        click(form, R.id.rl_gongsi_guimo);
        // Position 1 of the company-size list is the 20-99 entry.
        pickItem(1);
        assertEquals("20-99", text(form, R.id.tv_gumo));
        click(form, R.id.iv_faren_fou);
        // The no-legal-person option shows a dialog about the authorisation letter, and the test
        // confirms it.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("法人授权书"));
        tapDialog("确定");
        type(form, R.id.et_phonenum, "13700000003");
        type(form, R.id.et_emailNum, "a@b.cn");
        type(form, R.id.et_yingyezhizhao, "91130100MA0000000X");
        // The upload tap starts the image picker, and pick answers it with a small PNG.
        click(form, R.id.iv_sctp);
        pick(form, picture("licence.png"));
        click(form, R.id.btn_tijiao);
        assertTrue(form.isFinishing());
        assertEquals("2", Store.db.member("1001").blAgent);
        // A fresh Me tab is fetched after each change in member state before it is tapped.
        main = me();
        tapMe(main, R.id.me_daili_center);
        assertEquals("申请中", lastToast());
        assertTrue(AgentApi.review("1001", "agent", true));
        main = me();
        tapMe(main, R.id.me_daili);
        assertEquals("您已经是代理商了", lastToast());
    }

    /**
     * Submitting without a detailed address is refused. A complete form is sent and sets blAgent
     * to "2".
     */
    @Test
    public void J94_platformCooperation() {
        login(BUYER_PHONE, PASSWORD);
        MainTabActivity2 main = me();
        tapMe(main, R.id.me_pingtai_hezuo_ll);
        PingTaiHeZuoActivity form = next(main, PingTaiHeZuoActivity.class);
        type(form, R.id.et_hezuo_name, "圈圈合作社");
        click(form, R.id.shop_address_ll);
        tapDialog("确定");
        click(form, R.id.btn_tijiao);
        assertEquals("请填写详细地址", lastToast());
        type(form, R.id.et_address_detail, "建设北大街2号");
        type(form, R.id.et_phonenum, "13700000003");
        click(form, R.id.btn_tijiao);
        assertEquals("申请已提交，请等待审核", lastToast());
        assertTrue(form.isFinishing());
        assertEquals("2", Store.db.member("1001").blAgent);
    }

    /**
     * A 5-digit phone fails the phone check. A valid one submits and sets blAreaAgent to "2".
     */
    @Test
    public void J95_cityFranchisee() {
        login(BUYER_PHONE, PASSWORD);
        MainTabActivity2 main = me();
        tapMe(main, R.id.ll_kefu_list);
        JiaMengShangActivity form = next(main, JiaMengShangActivity.class);
        type(form, R.id.et_hezuo_name1, "圈圈加盟店");
        click(form, R.id.shop_address_ll1);
        tapDialog("确定");
        type(form, R.id.et_address_detail1, "建设北大街3号");
        type(form, R.id.et_phonenum1, "12345");
        click(form, R.id.btn_tijiao1);
        assertEquals("请输入正确的手机号", lastToast());
        type(form, R.id.et_phonenum1, "13700000003");
        click(form, R.id.btn_tijiao1);
        assertEquals("申请已提交，请等待审核", lastToast());
        assertTrue(form.isFinishing());
        assertEquals("2", Store.db.member("1001").blAreaAgent);
    }

    /**
     * Buying the maker pack with balance and the payment password 123456 lowers the balance to
     * 101.0 and adds a type-5 dividend record. The Me tab then shows the maker badge and hides the
     * upgrade button.
     */
    @Test
    public void J96_upgradeToMakerByBuyingMakerGoods() {
        login(BUYER_PHONE, PASSWORD);
        MainTabActivity2 main = me();
        assertEquals(View.VISIBLE, main.getWindow().getDecorView().findViewById(R.id.iv_banlihuiyuan).getVisibility());
        tapMe(main, R.id.iv_banlihuiyuan);
        ShengJiChuangKeNewActivity list = next(main, ShengJiChuangKeNewActivity.class);
        tap(laidOut(list.findViewById(R.id.listViewRV)), "创客礼包");
        GoodsInfoActivity info = next(list, GoodsInfoActivity.class);
        click(info, R.id.btn_lijigoumai);
        // The buy button opens a popup, and its cart button moves on to checkout.
        click(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pw_cart_btn));
        OrderSubmitActivity checkout = next(info, OrderSubmitActivity.class);
        click(checkout, R.id.rb_balance);
        click(checkout, R.id.btnSettle);
        keypad("123456");
        assertEquals(101.0, Store.db.member("1001").balance, 0.001);
        // The newest extra record is the dividend written for this purchase.
        Extra.Rec share = Store.db.extra.records.get(Store.db.extra.records.size() - 1);
        assertEquals("1002 earns the maker-upgrade dividend", "5", share.type);
        main = me();
        assertEquals(View.VISIBLE, main.getWindow().getDecorView().findViewById(R.id.iv_chuangke_img).getVisibility());
        assertEquals(View.GONE, main.getWindow().getDecorView().findViewById(R.id.iv_banlihuiyuan).getVisibility());
    }

    /**
     * Before the merchant logs in, the buyer is made an agent, and a new member 1003 is added
     * under promoter 1002 and given shop 202. So the centre lists both members, one shop and one
     * agent. The last part only creates a centre, presses back and destroys it before settle, so
     * its request is answered after it is gone.
     */
    @Test
    public void J97_agentCentre() {
        Store.db.member("1001").blAgent = "1";
        Store.Member red = new Store.Member();
        red.id = "1003";
        red.name = "小红";
        red.promoterId = "1002";
        Store.db.members.add(red);
        Store.db.shop("202").memberId = "1003";
        login(MERCHANT_PHONE, PASSWORD);
        MainTabActivity2 main = me();
        tapMe(main, R.id.me_daili_center);
        DaiLiCenterActivity centre = next(main, DaiLiCenterActivity.class);
        assertEquals("圈圈网平台", text(centre, R.id.tv_shangji_name));
        List<String> members = texts(laidOut(centre.findViewById(R.id.lv_xiajihuiyuan)));
        assertTrue(members.contains("小明") && members.contains("小红"));
        assertEquals("潮流服饰馆", texts(laidOut(centre.findViewById(R.id.lv_xiajishangjia))).get(0));
        assertEquals("小明", texts(laidOut(centre.findViewById(R.id.lv_xiajidaili))).get(0));
        // The centre left before its answer comes does not crash.
        ActivityController<DaiLiCenterActivity> left = Robolectric.buildActivity(DaiLiCenterActivity.class).create();
        left.get().onBackPressed();
        left.destroy();
        settle();
    }

    /**
     * Rows are checked in their shown order, comparing only the first five texts of each row.
     */
    @Test
    public void J98_dividendRecords() {
        login(MERCHANT_PHONE, PASSWORD);
        MainTabActivity2 main = me();
        tapMe(main, R.id.me_fenhong);
        FenHongJiLuActivity records = next(main, FenHongJiLuActivity.class);
        RecyclerView rows = laidOut(records.findViewById(R.id.rv_fenhong));
        assertEquals(Arrays.asList("潮流服饰馆", "管辖内商家收款分红", "67.00", "审核中", "3.35"), texts(rows.getChildAt(0)).subList(0, 5));
        assertEquals(Arrays.asList("小明", "自己市场订单分红", "29.00", "已结算", "1.45"), texts(rows.getChildAt(1)).subList(0, 5));
    }

    /**
     * The buyer, who is not an agent, is sent to the agent application form instead. The merchant
     * gets the statistics screen, with no toast and totals taken from the seeded dividends.
     */
    @Test
    public void J99_performanceStatistics() {
        login(BUYER_PHONE, PASSWORD);
        MainTabActivity2 main = me();
        tapMe(main, R.id.me_yejitongji);
        next(main, ShenQingDaiLIActivity.class);
        login(MERCHANT_PHONE, PASSWORD);
        main = me();
        tapMe(main, R.id.me_yejitongji);
        PerformanceStatisticsActivity stats = next(main, PerformanceStatisticsActivity.class);
        assertTrue(texts(stats.getWindow().getDecorView()).contains("业绩统计"));
        assertNull(lastToast());
        assertEquals("4.80", text(stats, R.id.tv_total_money));
        assertEquals("1.45", text(stats, R.id.tv_yijieqing));
        assertEquals("1", text(stats, R.id.tv_number_shichang));
    }

    /**
     * The screen is opened directly. Upgrading without a chosen item is refused. With the first
     * item and Alipay chosen, PayTask.answerPaidForTest makes the payment report success, and
     * finally resets the flag so that later tests see the default.
     */
    @Test
    public void J100_lifetimeVipOrphanScreen() {
        login(BUYER_PHONE, PASSWORD);
        ShengJiHuiYuanActivity vip = Robolectric.buildActivity(ShengJiHuiYuanActivity.class).setup().get();
        settle();
        assertEquals("￥399.00", text(vip, R.id.tv_huiyuanfei));
        click(vip, R.id.btn_shengji);
        assertEquals("请选择商品", lastToast());
        click(laidOut(vip.findViewById(R.id.rv_huiyuan_goods)).getChildAt(0));
        click(vip, R.id.tv_zfb);
        try {
            PayTask.answerPaidForTest = true;
            click(vip, R.id.btn_shengji);
        } finally {
            PayTask.answerPaidForTest = false;
        }
        assertEquals("支付成功", lastToast());
        // The newest order is the one just paid, and PayApi.paid must report 1 for its number.
        Store.Order order = Store.db.orders.get(Store.db.orders.size() - 1);
        assertEquals(1, PayApi.paid(order.orderNo));
        click(vip, R.id.tv_liaojie);
        LiaoJieChuangKeActivity intro = next(vip, LiaoJieChuangKeActivity.class);
        assertEquals("了解创客", text(intro, R.id.tv_title));
    }

    /**
     * A state-5 maker order for the buyer is added by hand, and the detail screen must show its
     * address, goods, price and payment type. The screen passes the order id on to the logistics
     * screen, and confirming receipt moves the state to "6".
     */
    @Test
    public void J101_makerOrderDetailOrphanScreen() {
        login(BUYER_PHONE, PASSWORD);
        Store.Order o = new Store.Order();
        // One value serves as order id, order number and blanket order, so whichever one the
        // screen looks up finds this order.
        o.orderId = o.orderNo = o.blanketOrder = "CK901";
        o.memberId = "1001";
        o.shopId = "203";
        o.state = "5";
        o.payType = "1";
        o.receiver = "小明";
        o.receiverAddress = "河北省 石家庄市 长安区 建设北大街100号";
        o.orderPrice = 399;
        o.payTime = System.currentTimeMillis();
        Store.Line line = new Store.Line();
        line.goodsId = "108";
        line.num = 1;
        o.lines.add(line);
        Store.db.orders.add(o);
        ChuangKeOrdersDetailActivity detail = Robolectric.buildActivity(ChuangKeOrdersDetailActivity.class).setup().get();
        settle();
        assertEquals("收货地址：河北省 石家庄市 长安区 建设北大街100号", text(detail, R.id.tv_address));
        assertEquals("创客礼包", text(detail, R.id.tv_goods_name));
        assertEquals("￥399.00", text(detail, R.id.tv_huiyuanfei));
        assertEquals("支付宝", text(detail, R.id.tv_pay_type));
        click(detail, R.id.btn_chakan_wuliu);
        assertEquals("CK901", next(detail, WuLiuInfoActivity.class).getIntent().getStringExtra("orderId"));
        click(detail, R.id.btn_queren_daohuo);
        assertEquals("确认收货成功", lastToast());
        assertEquals("6", o.state);
    }

    // ---------------------------------------------------------------- helpers

    private static void tapMe(MainTabActivity2 main, int id) {
        // Looks the id up from the window's decor view, so any view on the screen can be reached.
        click(main.getWindow().getDecorView().findViewById(id));
    }

    /**
     * Measures and lays out the list at exactly 1080 by 20000 pixels, so rows are created for
     * every item that fits in that height. It casts without checking, so view must be a
     * RecyclerView.
     */
    private static RecyclerView laidOut(View view) {
        RecyclerView list = (RecyclerView) view;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /**
     * The latest dialog must be an AlertDialog with a list; the row at position is clicked, then
     * settle runs.
     */
    private static void pickItem(int position) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, position, position);
        settle();
    }

    private static void keypad(String digits) {
        GridView keys = ShadowDialog.getLatestDialog().findViewById(R.id.pay_keys);
        for (char c : digits.toCharArray()) {
            // Maps a digit to a grid position: '1' to '9' become 0 to 8 and '0' becomes 10, so '5'
            // gives 4 and position 9 is never tapped.
            int position = c == '0' ? 10 : c - '1';
            keys.performItemClick(null, position, position);
        }
        settle();
    }

    /**
     * Writes an 8x8 PNG into the app cache directory, replacing any file of the same name, and
     * returns it.
     */
    private static File picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Takes the picker intent the screen last started and returns ImagePicker's result code with a
     * one-item list that holds the file's path and name.
     */
    private static void pick(Activity screen, File file) {
        Intent asked = Shadows.shadowOf(screen).getNextStartedActivity();
        ArrayList<ImageItem> items = new ArrayList<>();
        ImageItem item = new ImageItem();
        item.path = file.getPath();
        item.name = file.getName();
        items.add(item);
        Shadows.shadowOf(screen).receiveResult(asked, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        settle();
    }
}
