/*
 * Drives the points-mall screens under Robolectric from the app's main tab activity and checks
 * both the visible texts and the records in Store.db after each tap. Each test opens the points
 * tab through points(), or the points order list through pointsOrders(), and moves from screen to
 * screen with next() on whatever activity the last tap started. Lists only make their rows once
 * measured and laid out, so row lookups and state-tab reads go through laidOut(). Tests that buy,
 * favourite or change the cart log in first and then read member "1001" from the store.
 */
package com.weltedor.quanquanwang;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.weltedor.quanquanwang.ui.MainTabActivity2;
import com.weltedor.quanquanwang.ui.fujin.activity.CitySelectAcitivty;
import com.weltedor.quanquanwang.ui.fujin.activity.GoodsInfoActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.GoodsclassifyActivity2;
import com.weltedor.quanquanwang.ui.fujin.activity.JiFenDetailActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.JiFenGoodsListActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.JiFenGoodsListActivity2;
import com.weltedor.quanquanwang.ui.fujin.activity.JiFenSearchActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.OrderSubmitActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.ShopCartNewActivity;
import com.weltedor.quanquanwang.ui.fujin.fragment.JiFenShangchengFragment;
import com.weltedor.quanquanwang.ui.fujin.fragment.ShopCartNew2Fragment;
import com.weltedor.quanquanwang.ui.wode.activity.JiFenOrderDetailsActivity;
import com.weltedor.quanquanwang.ui.wode.activity.MyOrderActivity;
import com.weltedor.quanquanwang.ui.wode.fragment.Fragement_JfOrder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Points mall jobs J25-J33, driven from the app's start against the back-end stand-in. */
public class PointsJobsTest extends AppTestBase {

    @Test
    public void J25_pointsTabShowsAdsNoticesCategoriesOffersLikesCityAdsAndWeather() {
        MainTabActivity2 main = points();
        List<String> shown = texts(main.getWindow().getDecorView());
        // containsAll ignores order and extra texts; the whole list is the failure message, so a
        // missing text can be spotted in the output.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("积分商城特惠专区开放", "家居好物", "休闲零食", "全部",
                "限时特惠", "周末狂欢", "保温杯", "72圈豆", "猜你喜欢", "每日坚果礼盒", "同城美食 肉夹馍", "同城团购 T恤")));
        // Tapping the left advert only starts a goods screen, so the test reads the goodsId extra
        // of the next started intent, here "101".
        click(tab(main).findViewById(R.id.iv_left));
        assertEquals("101", Shadows.shadowOf(main).getNextStartedActivity().getStringExtra("goodsId"));
        click(tab(main).findViewById(R.id.tv_title_diqu));
        CitySelectAcitivty city = next(main, CitySelectAcitivty.class);
        wait(3);
        clickText(city, "上海");
        // The chosen city is written back into the points tab's title, so it is read from the tab
        // view, not from the city screen.
        assertEquals("上海", ((TextView) tab(main).findViewById(R.id.tv_title_diqu)).getText().toString());
        String weather = ((TextView) tab(main).findViewById(R.id.tv_weather)).getText().toString();
        // Only the unit suffix is checked, so any temperature value passes.
        assertTrue(weather, weather.endsWith("℃"));
    }

    @Test
    public void J26_pointsGoodsByCategoryMoreAndAllCategories() {
        MainTabActivity2 main = points();
        clickText(main, "家居好物");
        JiFenGoodsListActivity list = next(main, JiFenGoodsListActivity.class);
        // names() keeps the screen's own order, so this checks the category filter (the nuts box
        // is absent) and the default order together.
        assertEquals(Arrays.asList("不粘炒锅", "保温杯"), names(list, "不粘炒锅", "保温杯", "每日坚果礼盒"));
        click(list, R.id.radio_3);
        // After radio_3 the same two goods come back in the opposite order.
        assertEquals(Arrays.asList("保温杯", "不粘炒锅"), names(list, "不粘炒锅", "保温杯", "每日坚果礼盒"));
        click(list, R.id.iv_list_type);
        // The original-price text must be present once iv_list_type has switched the list style.
        assertTrue(texts(list.getWindow().getDecorView()).contains("原价120"));
        // The "more" link on the points tab opens the same list screen with no category, so all
        // three goods appear.
        click(tab(main).findViewById(R.id.activi_more1));
        list = next(main, JiFenGoodsListActivity.class);
        assertEquals(3, names(list, "不粘炒锅", "保温杯", "每日坚果礼盒").size());
        clickText(list, "每日坚果礼盒");
        // Only the goodsId extra of the started intent shows which goods was tapped: "302" for the
        // nuts box.
        assertEquals("302", Shadows.shadowOf(list).getNextStartedActivity().getStringExtra("goodsId"));
        clickText(main, "全部");
        GoodsclassifyActivity2 all = next(main, GoodsclassifyActivity2.class);
        // Picking "厨具" on the all-categories screen must give the same two goods, in the same
        // order, as the first list.
        clickText(all, "厨具");
        list = next(all, JiFenGoodsListActivity.class);
        assertEquals(Arrays.asList("不粘炒锅", "保温杯"), names(list, "不粘炒锅", "保温杯", "每日坚果礼盒"));
    }

    @Test
    public void J27_specialOfferList() {
        MainTabActivity2 main = points();
        // row() finds the list row holding "周末狂欢", so the more button tapped belongs to that offer
        // and not to another row.
        click(row(main.getWindow().getDecorView(), "周末狂欢").findViewById(R.id.activi_more1_youhui));
        JiFenGoodsListActivity2 list = next(main, JiFenGoodsListActivity2.class);
        List<String> shown = texts(list.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("保温杯", "72圈豆", "80圈豆")));
        // Goods 301 is not in this offer at first and must not be listed.
        assertFalse(shown.contains("不粘炒锅"));
        // Item 301 is moved into offer "2" straight in the store; the next assertion lists it, so
        // the radio_3 tap has to fetch the list again.
        Store.db.item("301").tehuiId = "2";
        click(list, R.id.radio_3);
        assertEquals(Arrays.asList("保温杯", "不粘炒锅"), names(list, "不粘炒锅", "保温杯"));
    }

    @Test
    public void J28_searchPointsGoods() {
        MainTabActivity2 main = points();
        click(tab(main).findViewById(R.id.tv_title_sousuo));
        JiFenSearchActivity search = next(main, JiFenSearchActivity.class);
        // With the box still empty the search is refused with a toast.
        click(search, R.id.tv_title_sousuo2);
        assertEquals("请输入要搜索的内容", lastToast());
        ((EditText) search.findViewById(R.id.tv_title_sousuo1)).setText("锅");
        click(search, R.id.tv_title_sousuo2);
        List<String> shown = texts(search.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("不粘炒锅") && !shown.contains("保温杯"));
        clickText(search, "不粘炒锅");
        assertEquals("301", Shadows.shadowOf(search).getNextStartedActivity().getStringExtra("goodsId"));
    }

    @Test
    public void J29_pointsGoodsDetailCouponsCommentsFavouriteShare() {
        // Logging in first lets the coupon, favourite and buy calls act for member 1001.
        login(BUYER_PHONE, PASSWORD);
        MainTabActivity2 main = points();
        clickText(main, "每日坚果礼盒");
        JiFenDetailActivity detail = next(main, JiFenDetailActivity.class);
        List<String> shown = texts(detail.getWindow().getDecorView());
        // The page must show this goods' name, price, sales and comment as well as another goods'
        // name and price.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("每日坚果礼盒", "60圈豆", "销量：66", "很新鲜，分量足。", "不粘炒锅", "72圈豆")));
        click(detail, R.id.youhui_ll);
        // popup() lays out the latest popup window so its button can be found by text.
        View coupons = popup();
        clickText(coupons, "领取");
        assertEquals("领取成功", lastToast());
        click(detail, R.id.rl_shoucang);
        // The favourite is checked in the store, not on screen.
        assertTrue(Store.db.member("1001").goodsCollect.contains("302"));
        click(detail, R.id.iv_share);
        click(popup().findViewById(R.id.iv_qq));
        assertEquals("分享成功", lastToast());
        // The rating text is only present after switching the detail to page 2 and settling.
        detail.setPage(2);
        settle();
        assertTrue(texts(detail.getWindow().getDecorView()).contains("评好评率：100%"));
        // a refused buy shows the server's reason
        Store.db.item("302").status = "0";
        click(detail, R.id.btn_lijigoumai);
        assertEquals("商品已下架", lastToast());
    }

    @Test
    public void J30_addToPointsCartAndBuyWithQuandou() {
        login(BUYER_PHONE, PASSWORD);
        MainTabActivity2 main = points();
        clickText(main, "每日坚果礼盒");
        JiFenDetailActivity detail = next(main, JiFenDetailActivity.class);
        click(detail, R.id.btn_join_gouwuche);
        View pop = popup();
        // Choosing "30袋装" and tapping btn_add once raises the count from 1 to 2, which the stored
        // cart line then records.
        clickText(pop, "30袋装");
        click(pop.findViewById(R.id.btn_add));
        click(pop.findViewById(R.id.pw_cart_btn));
        assertEquals("加入购物车成功", lastToast());
        Store.CartLine line = Store.db.carts.get(Store.db.carts.size() - 1);
        // The cart line is taken from the end of Store.db.carts; goods id, count and spec string
        // are joined with spaces so one assertion checks all three.
        assertEquals("302 2 规格-3022-30袋装-50", line.goodsId + " " + line.num + " " + line.pros);
        click(detail, R.id.btn_lijigoumai);
        pop = popup();
        // The buy-now popup opens with no spec chosen, so confirming at once is refused.
        click(pop.findViewById(R.id.pw_cart_btn));
        assertEquals("请选完整规格", lastToast());
        clickText(pop, "15袋装");
        click(pop.findViewById(R.id.pw_cart_btn));
        OrderSubmitActivity submit = next(detail, OrderSubmitActivity.class);
        // The checkout lists "300" and "60"; after paying, the member's 300 quandou drop by 60 to
        // 240.
        assertTrue(texts(submit.getWindow().getDecorView()).containsAll(Arrays.asList("300", "60")));
        click(submit, R.id.btnSettle);
        // keypad() types the pay password into the open pay dialog.
        keypad("123456");
        assertEquals("支付成功", lastToast());
        assertEquals(240, Store.db.member("1001").quandou);
        Store.Order order = Store.db.orders.get(Store.db.orders.size() - 1);
        // The new order is the last one in Store.db.orders; goods type, state and pay type are
        // joined into one string for a single check.
        assertEquals("3 11 5", order.goodsType + " " + order.state + " " + order.payType);
    }

    @Test
    public void J31_pointsCartChangeRemoveAndSettle() {
        login(BUYER_PHONE, PASSWORD);
        // Two cart lines go straight into the store: 302 with a spec and 303 with an empty spec.
        cartLine("302", "201", "规格-3021-15袋装-0");
        cartLine("303", "203", "");
        MainTabActivity2 main = startApp();
        click(main, R.id.iv_shopcar);
        ShopCartNewActivity cart = next(main, ShopCartNewActivity.class);
        ((ViewPager) cart.findViewById(R.id.vp_base_pager)).setCurrentItem(1);
        settle();
        View tab = null;
        // The pager owns the fragment, so its view is found through the fragment manager; if
        // several match, the last one wins.
        for (Fragment f : cart.getSupportFragmentManager().getFragments()) if (f instanceof ShopCartNew2Fragment) tab = f.getView();
        assertFalse(texts(tab).contains("购物车还是空的"));
        // laidOut() runs again before each row lookup because the rows change after every tap.
        click(row(laidOut(tab), "每日坚果礼盒").findViewById(R.id.item_cart2_jia));
        click(row(laidOut(tab), "保温杯").findViewById(R.id.item_cart2_del));
        // Deleting a line first asks for confirmation in a dialog.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertFalse(texts(laidOut(tab)).contains("保温杯"));
        click(tab.findViewById(R.id.ivSelectAll_ll));
        // The nuts box's count goes from 1 to 2 at 60 each, so with everything selected the total
        // is 120.00圈豆.
        assertEquals("120.00圈豆", ((TextView) tab.findViewById(R.id.tvCountMoney)).getText().toString());
        click(tab.findViewById(R.id.btnSettle));
        OrderSubmitActivity submit = next(cart, OrderSubmitActivity.class);
        click(submit, R.id.btnSettle);
        keypad("123456");
        // Paying the 120 leaves 300 - 120 = 180 quandou, and the settled lines leave the cart.
        assertEquals(180, Store.db.member("1001").quandou);
        assertTrue(Store.db.carts.isEmpty());
        // A checkout answered after the cart is closed does not crash.
        cartLine("303", "203", "");
        // This cart is built directly, outside the app start; setup() runs it to the resumed
        // state.
        ActivityController<ShopCartNewActivity> left = Robolectric.buildActivity(ShopCartNewActivity.class).setup();
        ((ViewPager) left.get().findViewById(R.id.vp_base_pager)).setCurrentItem(1);
        settle();
        for (Fragment f : left.get().getSupportFragmentManager().getFragments()) if (f instanceof ShopCartNew2Fragment) tab = f.getView();
        click(tab.findViewById(R.id.ivSelectAll_ll));
        // settle() only runs after pause, stop and destroy, so whatever this tap left pending
        // finishes against a destroyed activity; the test passes if nothing throws.
        tab.findViewById(R.id.btnSettle).performClick();
        left.pause().stop().destroy();
        settle();
    }

    @Test
    public void J32_pointsOrdersByState() {
        // Here the app starts before login, unlike the points-tab tests.
        MainTabActivity2 main = startApp();
        login(BUYER_PHONE, PASSWORD);
        MyOrderActivity orders = pointsOrders(main);
        // State tab 0 lists every points order, and goods from other kinds of orders ("蓝牙耳机") must
        // not show.
        List<String> all = texts(stateTab(orders, 0));
        assertTrue(all.toString(), all.containsAll(Arrays.asList("保温杯", "不粘炒锅", "每日坚果礼盒", "等待买家付款", "卖家已发货", "交易完成")));
        assertFalse(all.contains("蓝牙耳机"));
        // Tabs 1, 3 and 5 must each list exactly one of the three goods; names() would return an
        // empty or longer list if the filter were off.
        assertEquals(Arrays.asList("保温杯"), names(stateTab(orders, 1), "保温杯", "不粘炒锅", "每日坚果礼盒"));
        assertEquals(Arrays.asList("不粘炒锅"), names(stateTab(orders, 3), "保温杯", "不粘炒锅", "每日坚果礼盒"));
        assertEquals(Arrays.asList("每日坚果礼盒"), names(stateTab(orders, 5), "保温杯", "不粘炒锅", "每日坚果礼盒"));
    }

    @Test
    public void J33_cancelConfirmAndDeletePointsOrders() {
        MainTabActivity2 main = startApp();
        login(BUYER_PHONE, PASSWORD);
        MyOrderActivity orders = pointsOrders(main);
        JiFenOrderDetailsActivity detail = detail(orders, "保温杯");
        // The detail shows the order's state and its order number.
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList("等待买家付款", "订单编号：QQ20240009")));
        confirm(detail, "取消订单");
        // Cancelling sets order 809's state to "16" in the store and closes the detail screen.
        assertEquals("16", Store.db.order("809").state);
        assertTrue(detail.isFinishing());
        // Tab 0 is read again, so the cancelled order must show its new state there.
        assertTrue(texts(stateTab(orders, 0)).contains("已取消"));
        detail = detail(orders, "不粘炒锅");
        confirm(detail, "确认收货");
        // Confirming receipt moves order 807 to state "6", and the same screen stays open showing
        // "待评价".
        assertEquals("6", Store.db.order("807").state);
        assertTrue(texts(detail.getWindow().getDecorView()).contains("待评价"));
        detail = detail(orders, "每日坚果礼盒");
        confirm(detail, "删除订单");
        // Deleting only flags the order memberDeleted in the store, and the list then hides it.
        assertTrue(Store.db.order("808").memberDeleted);
        assertFalse(texts(stateTab(orders, 0)).contains("每日坚果礼盒"));
    }

    // ---------------------------------------------------------------- helpers

    private static MainTabActivity2 points() {
        // Selecting tab index 1 opens the points tab; settle() lets its data load before any text
        // is read.
        MainTabActivity2 main = startApp();
        main.onTabSelected(1);
        settle();
        return main;
    }

    /** The Points tab's own view. */
    private static View tab(MainTabActivity2 main) {
        // The first JiFenShangchengFragment in the main activity's fragment manager gives the
        // view; an AssertionError is thrown if none is attached.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof JiFenShangchengFragment) return f.getView();
        throw new AssertionError("no points tab");
    }

    /**
     * Adds one cart line straight to the store for member 1001 with a fresh id, count 1 and goods
     * type "3", the type the points server calls in PointsRulesTest send; an empty pros means no
     * spec.
     */
    private static void cartLine(String item, String shop, String pros) {
        Store.CartLine l = new Store.CartLine();
        l.carGoodsId = Store.db.newId();
        l.memberId = "1001";
        l.shopId = shop;
        l.goodsId = item;
        l.goodsType = "3";
        l.pros = pros;
        l.num = 1;
        Store.db.carts.add(l);
    }

    /**
     * The path is Me tab (index 3), then the "see all" link, then the "积分订单" switch on the order
     * screen.
     */
    private static MyOrderActivity pointsOrders(MainTabActivity2 main) {
        main.onTabSelected(3);
        settle();
        click(main.getWindow().getDecorView().findViewById(R.id.tv_see_all));
        MyOrderActivity orders = next(main, MyOrderActivity.class);
        clickText(orders, "积分订单");
        return orders;
    }

    /** The laid-out order list of one state tab of the points orders. */
    private static View stateTab(MyOrderActivity orders, int index) {
        // The ViewPager of Fragement_JfOrder is read, and its adapter's getItem(index) fragment
        // gives the list view, which is laid out before it is returned.
        for (Fragment f : orders.getSupportFragmentManager().getFragments())
            if (f instanceof Fragement_JfOrder) {
                ViewPager pager = f.getView().findViewById(R.id.vp_base_pager);
                return laidOut(((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView().findViewById(R.id.goodsreceived_rv_list));
            }
        throw new AssertionError("no points order page");
    }

    private static JiFenOrderDetailsActivity detail(MyOrderActivity orders, String goods) {
        // The tap always goes through tab 0, which lists orders of every state.
        clickText(stateTab(orders, 0), goods);
        return next(orders, JiFenOrderDetailsActivity.class);
    }

    /** Taps the action and confirms its prompt. */
    private static void confirm(Activity a, String action) {
        // The action's prompt is the latest dialog, and its "确定" button is tapped.
        clickText(a, action);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }

    /** Which of the names the screen shows, in the order shown. */
    private static List<String> names(Activity a, String... names) {
        // Example: if the screen shows [保温杯, 其他, 不粘炒锅] and the names are 不粘炒锅 and 保温杯, the result
        // is [保温杯, 不粘炒锅].
        return names(a.getWindow().getDecorView(), names);
    }

    private static List<String> names(View root, String... names) {
        List<String> shown = texts(root);
        // retainAll keeps the screen order and any duplicates of the list returned by texts().
        shown.retainAll(Arrays.asList(names));
        return shown;
    }

    private static View popup() {
        // The latest popup comes from the application's shadow, and its content is laid out so its
        // views can be found.
        return laidOut(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
    }

    /** Types the pay password on the keypad of the open pay dialog. */
    private static void keypad(String digits) {
        GridView keys = ShadowDialog.getLatestDialog().findViewById(R.id.pay_keys);
        for (char c : digits.toCharArray()) {
            // Digits '1' to '9' map to grid positions 0 to 8 and '0' to position 10, so "123456"
            // taps 0, 1, 2, 3, 4, 5 and position 9 is never tapped.
            int position = c == '0' ? 10 : c - '1';
            keys.performItemClick(null, position, position);
        }
        settle();
    }

    /** Measures and lays out the view tree so lists make their rows. */
    private static View laidOut(View root) {
        // The width is fixed at 720 and the height may grow up to 20000, so a long list can make
        // all its rows at once.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 720, root.getMeasuredHeight());
        return root;
    }

    /** The innermost list row showing the text. */
    private static View row(View root, String text) {
        // The text must sit inside a RecyclerView row; the climb then returns the row view
        // directly under the list.
        View v = find(root, text);
        assertNotNull(text, v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }
}
