/*
 * Robolectric tests for the buyer's mall orders. orders() opens the Me tab and one of its order
 * entries, and pager() and tab() reach the state tabs of the order page. The tests tap rows,
 * dialogs, the pay keypad and the picture picker, checking the text shown and the state codes the
 * in-memory store keeps. Several static helpers here (laidOut, row, keypad, reason, orders, tab)
 * are imported by MineJobsTest and OrdersRulesTest. An @Before hook makes RxJava's io scheduler
 * run work in place and @After resets it, so background work finishes before each assertion unless
 * a test swaps in its own scheduler.
 */
package com.weltedor.quanquanwang;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.weltedor.quanquanwang.ui.MainTabActivity2;
import com.weltedor.quanquanwang.ui.fujin.activity.PaySuccessActivity;
import com.weltedor.quanquanwang.ui.wode.activity.ApplyShouHouActivity;
import com.weltedor.quanquanwang.ui.wode.activity.ChoosePayActivity;
import com.weltedor.quanquanwang.ui.wode.activity.CommentActivity;
import com.weltedor.quanquanwang.ui.wode.activity.MyOrderActivity;
import com.weltedor.quanquanwang.ui.wode.activity.OrderDetailsActivity;
import com.weltedor.quanquanwang.ui.wode.activity.TuiHuoActivity;
import com.weltedor.quanquanwang.ui.wode.activity.WuLiuInfoActivity;
import com.weltedor.quanquanwang.ui.wode.activity.XiaoFeiCodeActivity;
import com.weltedor.quanquanwang.ui.wode.bean.OrderEvent;
import com.weltedor.quanquanwang.ui.wode.fragment.Fragement_PuTongOrder;
import com.weltedor.quanquanwang.wxapi.WXPayEntryActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import backend.Store;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import rx.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J49-J56: the buyer's mall orders, reached from the Me tab. */
public class OrdersJobsTest extends AppTestBase {

    @Before
    public void inline() {
        // Picture compression and the Alipay call run on the io scheduler; run them in place.
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
    }

    @After
    public void resetHooks() {
        // Resetting after each test keeps the immediate or TestScheduler hook from leaking into
        // later tests in the same JVM.
        RxJavaHooks.reset();
    }

    @Test
    public void J49_ordersByState() {
        MainTabActivity2 main = startApp();
        login(BUYER_PHONE, PASSWORD);
        MyOrderActivity orders = orders(main, R.id.tv_see_all);
        // Tab 0 holds every order, so each state label must appear there.
        List<String> all = texts(tab(orders, 0));
        for (String s : new String[]{"等待买家付款", "等待卖家发货", "卖家已发货", "待取货", "待评价", "交易完成"}) {
            assertTrue(all.toString(), all.contains(s));
        }
        MyOrderActivity toReceive = orders(main, R.id.me_daishouhuo);
        // Entering through me_daishouhuo must select page 3 of the pager, whose list shows the two
        // pickup orders and a 查看消费码 button but not the earphones.
        assertEquals(3, pager(toReceive).getCurrentItem());
        List<String> shown = texts(tab(toReceive, 3));
        assertTrue(shown.contains("招牌肉夹馍") && shown.contains("芒果班戟") && shown.contains("查看消费码"));
        assertFalse(shown.contains("蓝牙耳机"));
    }

    @Test
    public void J50_payUnpaidOrder() {
        MainTabActivity2 main = startApp();
        login(BUYER_PHONE, PASSWORD);
        MyOrderActivity orders = orders(main, R.id.me_daifukuan);
        tap(tab(orders, 1), "去付款");
        ChoosePayActivity pay = next(orders, ChoosePayActivity.class);
        // The regex accepts, for example, "29 : 59" or "30 : 00", so the check holds on either
        // side of a minute boundary.
        assertTrue(text(pay, R.id.last_times), text(pay, R.id.last_times).matches("(29|30) : \\d\\d"));
        assertEquals("￥199.00", text(pay, R.id.tv_jine));
        // Paying with the initial choice must end in the cancel toast.
        click(pay, R.id.go_pay);
        assertEquals("支付已取消", lastToast());
        click(pay, R.id.wx_ll);
        click(pay, R.id.go_pay);
        // The other channel starts WXPayEntryActivity, which also reports cancellation, and order
        // "803" stays in state "1".
        next(pay, WXPayEntryActivity.class);
        assertEquals("支付已取消", lastToast());
        assertEquals("1", Store.db.order("803").state);
        click(pay, R.id.yue_ll);
        click(pay, R.id.go_pay);
        // A wrong password is refused; the second try with "123456" must pay the order, moving it
        // to "11" and lowering the balance.
        keypad("111111");
        assertEquals("支付密码错误", lastToast());
        click(pay, R.id.go_pay);
        keypad("123456");
        assertEquals("11", Store.db.order("803").state);
        assertEquals(301.0, Store.db.member("1001").balance, 0.001);
        assertEquals(PaySuccessActivity.class.getName(), Shadows.shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        assertTrue(pay.isFinishing());
    }

    @Test
    public void J51_orderDetail() {
        MainTabActivity2 main = startApp();
        login(BUYER_PHONE, PASSWORD);
        MyOrderActivity orders = orders(main, R.id.me_daipingjia);
        tap(tab(orders, 4), "智能手机X1");
        OrderDetailsActivity detail = next(orders, OrderDetailsActivity.class);
        assertEquals("QQ20240006", text(detail, R.id.order_no));
        assertEquals("待评价", text(detail, R.id.tv_zhuangtai));
        assertEquals("收货人：小明", text(detail, R.id.tv_shouhuoren));
        // The detail shows the sum of both goods of order "806", listed below.
        assertEquals("¥2198.00", text(detail, R.id.tv_order_kufuan));
        List<String> goods = texts(laidOut(detail.findViewById(R.id.rv_order_list)));
        assertTrue(goods.toString(), goods.contains("智能手机X1") && goods.contains("蓝牙耳机"));
        // 退货 on a completed order (state 13) opens after-sale.
        Store.db.order("806").state = "13";
        MyOrderActivity all = orders(main, R.id.tv_see_all);
        tap(tab(all, 0), "智能手机X1");
        OrderDetailsActivity done = next(all, OrderDetailsActivity.class);
        assertEquals("退货", text(done, R.id.textView4));
        click(done, R.id.textView4);
        next(done, ApplyShouHouActivity.class);
    }

    @Test
    public void J52_cancelDeleteAndConfirmReceipt() {
        MainTabActivity2 main = startApp();
        login(BUYER_PHONE, PASSWORD);
        MyOrderActivity orders = orders(main, R.id.tv_see_all);
        // row() narrows the tap to the unpaid order's row. Answering "取消" must keep state "1", and
        // answering "确定" then moves it to "16".
        tap(row(tab(orders, 0), "等待买家付款"), "取消订单");
        tapDialog("取消");
        assertEquals("1", Store.db.order("803").state);
        tap(row(tab(orders, 0), "等待买家付款"), "取消订单");
        tapDialog("确定");
        assertEquals("16", Store.db.order("803").state);
        tap(row(tab(orders, 0), "已取消"), "删除订单");
        tapDialog("确定");
        // Deleting sets memberDeleted instead of removing the order, and the cancelled row leaves
        // tab 0.
        assertTrue(Store.db.order("803").memberDeleted);
        assertFalse(texts(tab(orders, 0)).contains("已取消"));
        tap(tab(orders, 3), "招牌肉夹馍");
        OrderDetailsActivity detail = next(orders, OrderDetailsActivity.class);
        // On an order in tab 3, textView4 confirms receipt: state "6" is stored and the open
        // detail updates its status text in place.
        click(detail, R.id.textView4);
        tapDialog("确定");
        assertEquals("6", Store.db.order("801").state);
        assertEquals("待评价", text(detail, R.id.tv_zhuangtai));
        // The order a dialog was opened on is deleted, though the list reloaded meanwhile.
        tap(row(tab(orders, 0), "纯棉T恤"), "删除订单");
        // Marking another order deleted and posting the refresh event changes the list while the
        // dialog is open; the asserts show the dialog still acts on "802" and leaves "801" alone.
        Store.db.order("804").memberDeleted = true;
        EventBus.getDefault().post(new OrderEvent("refresh"));
        settle();
        tapDialog("确定");
        assertTrue(Store.db.order("802").memberDeleted);
        assertFalse(Store.db.order("801").memberDeleted);
    }

    @Test
    public void J53_refundWithPhotosCancelAndExchange() throws Exception {
        MainTabActivity2 main = startApp();
        login(BUYER_PHONE, PASSWORD);
        MyOrderActivity orders = orders(main, R.id.me_daifahuo);
        tap(tab(orders, 2), "申请退款");
        TuiHuoActivity refund = next(orders, TuiHuoActivity.class);
        assertEquals("￥62.00", text(refund, R.id.et_jine));
        // Submitting without a reason must be refused before anything is stored.
        click(refund, R.id.tijiao);
        assertEquals("请选择退款原因", lastToast());
        reason(refund, "快递未送到");
        ((EditText) refund.findViewById(R.id.et_tuikuan_des)).setText("等了一周");
        // Tapping the empty picture slot starts the picker request that pick() answers below.
        click(laidOut(refund.findViewById(R.id.rv_pics)).findViewById(R.id.iv_goods_pic));
        // Submitting while the pictures are still compressing waits for them.
        TestScheduler io = new TestScheduler();
        // The TestScheduler holds the compression until triggerActions(), so the submit below
        // finds the pictures unfinished: "804" stays "11" and a wait toast is shown.
        RxJavaHooks.setOnIOScheduler(s -> io);
        pick(refund, picture("a.png"), picture("b.png"));
        click(refund, R.id.tijiao);
        assertEquals("11", Store.db.order("804").state);
        assertEquals("图片处理中，请稍后", lastToast());
        io.triggerActions();
        settle();
        // After the queued work runs and settle() delivers it, the submit goes through, storing
        // state "15", the chosen reason and two comma-joined picture paths.
        click(refund, R.id.tijiao);
        Store.Order o = Store.db.order("804");
        assertEquals("15", o.state);
        assertEquals("快递未送到", o.refund.reason);
        assertEquals(2, o.refund.pics.split(",").length);
        // Tab 6 lists the refund; withdrawing it must return "804" to "11".
        tap(tab(orders, 6), "取消退货");
        tapDialog("确定");
        assertEquals("11", o.state);
        tap(tab(orders, 5), "退货");
        ApplyShouHouActivity afterSale = next(orders, ApplyShouHouActivity.class);
        // jintuikuan3_ll leads to the form titled 换货, and submitting it stores refund type "3" on
        // "802".
        click(afterSale, R.id.jintuikuan3_ll);
        TuiHuoActivity exchange = next(afterSale, TuiHuoActivity.class);
        assertEquals("换货", text(exchange, R.id.titile));
        reason(exchange, "发错货");
        click(exchange, R.id.tijiao);
        assertEquals("15", Store.db.order("802").state);
        assertEquals("3", Store.db.order("802").refund.type);
    }

    @Test
    public void J54_logistics() {
        MainTabActivity2 main = startApp();
        login(BUYER_PHONE, PASSWORD);
        MyOrderActivity orders = orders(main, R.id.me_daishouhuo);
        tap(row(tab(orders, 3), "招牌肉夹馍"), "查看物流");
        WuLiuInfoActivity wuliu = next(orders, WuLiuInfoActivity.class);
        assertEquals("在途中", text(wuliu, R.id.tv_zhuanngtai));
        assertEquals("顺丰速运  SF1234567890", text(wuliu, R.id.tv_kauidi));
        List<String> traces = texts(laidOut(wuliu.findViewById(R.id.listviewRV)));
        // Index 1 is checked because the list's first text is not a trace line; the collection
        // trace must also appear.
        assertTrue(traces.toString(), traces.get(1).startsWith("快件运输中"));
        assertTrue(traces.toString(), traces.contains("【石家庄】顺丰速运 已揽收"));
    }

    @Test
    public void J55_consumptionCodeAsQr() {
        MainTabActivity2 main = startApp();
        login(BUYER_PHONE, PASSWORD);
        MyOrderActivity orders = orders(main, R.id.me_daishouhuo);
        tap(tab(orders, 3), "查看消费码");
        XiaoFeiCodeActivity code = next(orders, XiaoFeiCodeActivity.class);
        assertEquals("消费码: 52013145", text(code, R.id.tv_xiaofeicode));
        assertEquals("消费码使用说明", text(code, R.id.xiaofei_titile));
        // A non-null drawable shows that the consumption code was turned into a picture.
        assertNotNull(((ImageView) code.findViewById(R.id.iv_erweima)).getDrawable());
    }

    @Test
    public void J56_reviewBoughtGoods() throws Exception {
        MainTabActivity2 main = startApp();
        login(BUYER_PHONE, PASSWORD);
        MyOrderActivity orders = orders(main, R.id.me_daipingjia);
        tap(tab(orders, 4), "评价");
        CommentActivity comment = next(orders, CommentActivity.class);
        RecyclerView rows = laidOut(comment.findViewById(R.id.rv_comment));
        ((EditText) rows.getChildAt(0).findViewById(R.id.item_commet_content)).setText("拍照清晰");
        // The second row gets a tap on its comment2 option, and the first row's picture slot opens
        // the picker that receives one file.
        click(rows.getChildAt(1).findViewById(R.id.item_commet_comment2_ll));
        click(laidOut(laidOut(rows).getChildAt(0).findViewById(R.id.item_commet_pic_rv)).findViewById(R.id.iv_item_activity_feedback));
        pick(comment, picture("c.png"));
        ((RatingBar) comment.findViewById(R.id.ratingBar_fuwu)).setRating(4);
        click(comment, R.id.tv_fabu);
        assertTrue(ShadowToast.showedToast("评价成功"));
        assertEquals("7", Store.db.order("806").state);
        // Two comments are appended, first row before second, so size minus 2 is the phone's
        // comment with its text and one picture, and the last one must score 3.
        Store.Comment phone = Store.db.comments.get(Store.db.comments.size() - 2);
        assertEquals("拍照清晰", phone.content);
        assertEquals(1, phone.pics.size());
        assertEquals(3, Store.db.comments.get(Store.db.comments.size() - 1).score);
    }

    // ---------------------------------------------------------------- helpers

    /** Opens the Me tab and taps one of its order entries. */
    static MyOrderActivity orders(MainTabActivity2 main, int entry) {
        // Index 3 is the Me tab; settle() lets it load before the entry is found in the decor
        // view.
        main.onTabSelected(3);
        settle();
        click(main.getWindow().getDecorView().findViewById(entry));
        return next(main, MyOrderActivity.class);
    }

    static ViewPager pager(MyOrderActivity orders) {
        // The first Fragement_PuTongOrder owns vp_base_pager, the pager of state tabs.
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof Fragement_PuTongOrder) {
                return (ViewPager) f.getView().findViewById(R.id.vp_base_pager);
            }
        }
        throw new AssertionError("no mall order page");
    }

    /** The order list of one state tab, every row laid out. */
    static RecyclerView tab(MyOrderActivity orders, int index) {
        // getItem returns the page fragment for the index; its list is laid out so every row is a
        // child.
        Fragment page = ((FragmentPagerAdapter) pager(orders).getAdapter()).getItem(index);
        return laidOut(page.getView().findViewById(R.id.goodsreceived_rv_list));
    }

    static RecyclerView laidOut(View view) {
        RecyclerView list = (RecyclerView) view;
        // An EXACTLY spec of 1080 by 20000 forces a measure and layout pass with no window, so the
        // RecyclerView binds rows down to 20000 pixels instead of a screen's worth.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** The row of the list that shows the text. */
    static View row(RecyclerView list, String shown) {
        // Only laid-out children are searched, so lists should pass through laidOut first.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(shown)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + shown);
    }

    /** Types the pay password on the keypad of the open pay dialog. */
    static void keypad(String digits) {
        GridView keys = ShadowDialog.getLatestDialog().findViewById(R.id.pay_keys);
        for (char c : digits.toCharArray()) {
            // '1' maps to position 0 through '9' to 8, and '0' to 10; "123456" clicks positions 0
            // to 5, passing each position also as the id with a null view.
            int position = c == '0' ? 10 : c - '1';
            keys.performItemClick(null, position, position);
        }
        // Settling after the last digit lets the pay request and its reply complete.
        settle();
    }

    /** Opens the reason list of the after-sale form and picks one. */
    static void reason(TuiHuoActivity form, String reason) {
        click(form, R.id.rl_yuanyin);
        // The reason list lives in the popup window that the click just opened.
        View popup = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(laidOut(popup.findViewById(R.id.pw_tuikuan_rv2)), reason);
    }

    static File picture(String name) throws Exception {
        File file = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8 by 8 PNG gives a real decodable file for the picture compression to work on.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Answers the picture picker the screen started with the given files. */
    static void pick(Activity screen, File... files) {
        // This takes the picker intent that the last click queued; answering it with
        // RESULT_CODE_ITEMS and the ImageItem list acts as if the user had chosen these files.
        Intent asked = Shadows.shadowOf(screen).getNextStartedActivity();
        ArrayList<ImageItem> items = new ArrayList<>();
        for (File f : files) {
            ImageItem item = new ImageItem();
            item.path = f.getPath();
            item.name = f.getName();
            items.add(item);
        }
        Shadows.shadowOf(screen).receiveResult(asked, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        settle();
    }
}
