/*
 * Drives the chat screens as buyer and merchant: opening conversations from shop, goods, order and
 * service pages, sending messages, and checking what the conversation list, search and message
 * centre show. `forgetChats` empties the chat client's state before each test, and `startLoggedIn`
 * builds the main screen and logs in. Helpers then move from screen to screen by tapping views
 * found by their text and opening the activity the tap started. `opened` first drops queued
 * permission requests so that `next` reaches the screen of the wanted class. Messages appear in
 * conversations prefixed with the sender's name, as in "小明: …".
 */
package com.weltedor.quanquanwang;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.ui.MainTabActivity2;
import com.weltedor.quanquanwang.ui.fujin.activity.GoodsInfoActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.StroreActivity;
import com.weltedor.quanquanwang.ui.rongyun.ConversationFragment;
import com.weltedor.quanquanwang.ui.rongyun.SearchConversationsActivity;
import com.weltedor.quanquanwang.ui.shejiao.MyFriendsActivity;
import com.weltedor.quanquanwang.ui.wode.activity.KeFuListActivity;
import com.weltedor.quanquanwang.ui.wode.activity.MessageNoticeActivity;
import com.weltedor.quanquanwang.ui.wode.activity.MyStoreOrderActivity;
import com.weltedor.quanquanwang.ui.wode.activity.MyStroesActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import io.rong.imkit.ConversationActivity;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J34-J40: chat through the in-process RongIM stand-in. */
public class ChatJobsTest extends AppTestBase {
    /**
     * Controller of the main screen built by the latest `startLoggedIn`; J38 replaces it when it
     * logs in again as the merchant.
     */
    private ActivityController<MainTabActivity2> app;

    @Before
    public void forgetChats() {
        // Logs out, then clears the client's private "conversations" and "messages" maps by
        // reflection. Without this, chats from an earlier test would add rows and break the counts
        // and orders below.
        RongIMClient.getInstance().logout();
        ((Map<?, ?>) ReflectionHelpers.getField(RongIMClient.getInstance(), "conversations")).clear();
        ((Map<?, ?>) ReflectionHelpers.getField(RongIMClient.getInstance(), "messages")).clear();
    }

    @Test
    public void J34_conversationListShowsChatsLatestFirst() {
        MainTabActivity2 main = startLoggedIn(BUYER_PHONE);
        // `chatWithShopAndKefu` messages the shop first and the service second, so the service
        // conversation is the newer one.
        chatWithShopAndKefu(main);
        main.onTabSelected(2);
        settle();
        // A null text makes `find` return the first visible `ListView` under the chat container.
        List<String> rows = texts(find(main.findViewById(R.id.rong_container), ListView.class, null));
        // Two conversations give four texts, a title and then the latest message for each. The
        // newer service chat comes first, then the shop.
        assertEquals(4, rows.size());
        assertEquals("圈圈网客服小圈", rows.get(0));
        assertTrue(rows.get(1), rows.get(1).endsWith("有优惠券吗？"));
        assertEquals("老王小吃店", rows.get(2));
        clickRow(main.findViewById(R.id.rong_container), "老王小吃店");
        ConversationActivity chat = opened(main, ConversationActivity.class);
        assertTrue(texts(chat.getWindow().getDecorView()).contains("小明: 请问几点开门？"));
    }

    @Test
    public void J35_searchFindsConversationsByTitle() {
        MainTabActivity2 main = startLoggedIn(BUYER_PHONE);
        chatWithShopAndKefu(main);
        main.onTabSelected(2);
        settle();
        click(chatTab(main).findViewById(R.id.tv_title_sousuo));
        SearchConversationsActivity search = opened(main, SearchConversationsActivity.class);
        EditText box = (EditText) search.findViewById(R.id.tv_title_sousuo);
        // An empty box only shows a toast; no search runs.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜索内容不能为空", lastToast());
        box.setText("小吃");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        List<String> shown = texts(search.findViewById(R.id.rv_conversations));
        // "小吃" matches the shop's title, so its row and last message show and the service chat
        // does not.
        assertTrue(shown.toString(), shown.contains("老王小吃店") && shown.contains("请问几点开门？"));
        assertFalse(shown.toString(), shown.contains("圈圈网客服小圈"));
    }

    @Test
    public void J36_chatWithPlatformCustomerService() {
        MainTabActivity2 main = startLoggedIn(BUYER_PHONE);
        main.onTabSelected(2);
        settle();
        View staff = chatTab(main).findViewById(R.id.kefu_rv);
        // The chat tab lists both service staff in this order, and the goods page's service list
        // repeats it below.
        assertEquals(Arrays.asList("石家庄客服小石", "圈圈网客服小圈"), texts(staff));
        // Taps the name's parent, the row, as `tapKefu` does.
        click((View) find(staff, TextView.class, "圈圈网客服小圈").getParent());
        send(opened(main, ConversationActivity.class), "在吗？");
        // The platform service entry opens a conversation titled "在线客服".
        click(main.findViewById(R.id.pingtai_kefu_ll));
        ConversationActivity online = opened(main, ConversationActivity.class);
        send(online, "发票怎么开？");
        assertTrue(texts(online.getWindow().getDecorView()).containsAll(Arrays.asList("在线客服", "小明: 发票怎么开？")));
        KeFuListActivity kefus = openKefuList(main);
        List<String> names = texts(kefus.findViewById(R.id.rv_kefu_list));
        assertEquals(Arrays.asList("石家庄客服小石", "圈圈网客服小圈"), names);
        tapKefu(kefus, "石家庄客服小石");
        ConversationActivity chat = opened(kefus, ConversationActivity.class);
        send(chat, "能送到长安区吗？");
        assertTrue(texts(chat.getWindow().getDecorView()).contains("小明: 能送到长安区吗？"));
    }

    @Test
    public void J37_buyerChatsWithShopFromGoodsAndShopPage() {
        MainTabActivity2 main = startLoggedIn(BUYER_PHONE);
        StroreActivity shop = openShop(main);
        GoodsInfoActivity goods = openGoods(shop);
        click(goods.findViewById(R.id.go_lianxi_btn));
        ConversationActivity chat = opened(goods, ConversationActivity.class);
        send(chat, "肉夹馍还有吗？");
        // The shop page's contact button reopens the same conversation as the goods page, so both
        // messages are in it.
        click(shop, R.id.tv_lianxi);
        chat = opened(shop, ConversationActivity.class);
        send(chat, "要两个");
        assertTrue(texts(chat.getWindow().getDecorView()).containsAll(
                Arrays.asList("老王小吃店", "小明: 肉夹馍还有吗？", "小明: 要两个")));
    }

    @Test
    public void J38_merchantRepliesToBuyerFromStoreOrders() {
        MainTabActivity2 main = startLoggedIn(BUYER_PHONE);
        StroreActivity shop = openShop(main);
        click(shop, R.id.tv_lianxi);
        send(opened(shop, ConversationActivity.class), "什么时候发货？");
        // Both the app's stored login and the chat client are logged out, so the next login
        // attaches the merchant.
        MyApplication.saveLogin(null);
        RongIM.getInstance().logout();
        main = startLoggedIn(MERCHANT_PHONE);
        main.onTabSelected(2);
        settle();
        // The merchant's chat list now holds the buyer's conversation, titled with the buyer's
        // name.
        assertTrue(texts(main.findViewById(R.id.rong_container)).contains("小明"));
        main.onTabSelected(3);
        settle();
        click(main.findViewById(R.id.me_mystore));
        MyStroesActivity store = opened(main, MyStroesActivity.class);
        click(store, R.id.stores_order);
        MyStoreOrderActivity orders = opened(store, MyStoreOrderActivity.class);
        // "联系买家" on a store order opens the chat with that order's buyer, the same conversation
        // the buyer began.
        click(find(orders.getWindow().getDecorView(), TextView.class, "联系买家"));
        ConversationActivity chat = opened(orders, ConversationActivity.class);
        send(chat, "今天下午发");
        assertTrue(texts(chat.getWindow().getDecorView()).containsAll(
                Arrays.asList("小明", "小明: 什么时候发货？", "王老板: 今天下午发")));
    }

    @Test
    public void J39_shopCustomerListOpensWithFilterPopup() {
        MainTabActivity2 main = startLoggedIn(MERCHANT_PHONE);
        main.onTabSelected(2);
        settle();
        click(main.findViewById(R.id.tv_liaotian));
        MyFriendsActivity friends = opened(main, MyFriendsActivity.class);
        // Exactly one customer, the buyer, is expected in the merchant's list.
        RecyclerView customers = OrdersJobsTest.laidOut(friends.findViewById(R.id.listview));
        assertEquals(1, customers.getAdapter().getItemCount());
        assertTrue(texts(customers).contains("小明"));
        // The filter button must leave a popup window showing.
        click(friends, R.id.tv_screen);
        assertTrue(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void J40_messageCentreListsCustomerServiceChats() {
        MainTabActivity2 main = startLoggedIn(BUYER_PHONE);
        main.onTabSelected(2);
        settle();
        click(main.findViewById(R.id.pingtai_kefu_ll));
        send(opened(main, ConversationActivity.class), "发票怎么开？");
        StroreActivity shop = openShop(main);
        click(shop, R.id.tv_lianxi);
        send(opened(shop, ConversationActivity.class), "请问几点开门？");
        main.onTabSelected(3);
        settle();
        click(main.findViewById(R.id.iv_message));
        MessageNoticeActivity centre = opened(main, MessageNoticeActivity.class);
        List<String> rows = texts(find(centre.getWindow().getDecorView(), ListView.class, null));
        // With a title and a message per row, indices 0 and 2 are the two titles. The shop chat,
        // sent later, is listed before "在线客服".
        assertEquals(Arrays.asList("老王小吃店", "在线客服"), Arrays.asList(rows.get(0), rows.get(2)));
    }

    /** The buyer asks shop 201 from its page, then the platform's service from a goods page. */
    private void chatWithShopAndKefu(MainTabActivity2 main) {
        // Always begins from the home tab, so the main screen is switched to tab 0 as a side
        // effect.
        StroreActivity shop = openShop(main);
        click(shop, R.id.tv_lianxi);
        send(opened(shop, ConversationActivity.class), "请问几点开门？");
        KeFuListActivity kefus = openKefuList(main);
        tapKefu(kefus, "圈圈网客服小圈");
        send(opened(kefus, ConversationActivity.class), "有优惠券吗？");
    }

    private KeFuListActivity openKefuList(MainTabActivity2 main) {
        // Goes through the shop and its goods page each time, because the service list is opened
        // from the goods page.
        GoodsInfoActivity goods = openGoods(openShop(main));
        click(goods, R.id.rl_kefu);
        return opened(goods, KeFuListActivity.class);
    }

    private GoodsInfoActivity openGoods(StroreActivity shop) {
        clickRow(shop.getWindow().getDecorView(), "招牌肉夹馍");
        return opened(shop, GoodsInfoActivity.class);
    }

    private MainTabActivity2 startLoggedIn(String phone) {
        // `setup` runs create, start and resume before anyone is logged in.
        app = Robolectric.buildActivity(MainTabActivity2.class).setup();
        settle();
        login(phone, PASSWORD);
        // Pausing and resuming after the login lets the main screen's resume step run with the
        // login in place.
        app.pause().resume();
        settle();
        return app.get();
    }

    private StroreActivity openShop(MainTabActivity2 main) {
        main.onTabSelected(0);
        settle();
        clickRow(main.getWindow().getDecorView(), "老王小吃店");
        return opened(main, StroreActivity.class);
    }

    private static void send(ConversationActivity chat, String text) {
        View root = chat.getWindow().getDecorView();
        // Uses the first visible text box and the button labelled "发送" in the conversation.
        EditText input = find(root, EditText.class, null);
        input.setText(text);
        click(find(root, Button.class, "发送"));
    }

    /** Taps the service's row beside its name (the name itself takes item-child taps, which the list ignores). */
    private static void tapKefu(KeFuListActivity kefus, String name) {
        // The parent of the name's view is the row that takes the tap.
        click((View) find(kefus.findViewById(R.id.rv_kefu_list), TextView.class, name).getParent());
    }

    private static View chatTab(MainTabActivity2 main) {
        // Returns the view of the first `ConversationFragment` found, or fails the test if none is
        // attached.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ConversationFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no chat tab");
    }

    /** The screen the app started last, past the location permission requests it files on the way. */
    private static <T extends Activity> T opened(Activity from, Class<T> type) {
        Intent queued;
        // Discards queued permission-request intents one by one, then lets `next` find and start
        // the screen of the wanted class.
        while ((queued = Shadows.shadowOf(from).peekNextStartedActivity()) != null
                && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(queued.getAction())) {
            Shadows.shadowOf(from).getNextStartedActivity();
        }
        return next(from, type);
    }

    /** Taps the list row (or the part of it that takes taps) that shows the text. */
    private static void clickRow(View root, String text) {
        View row = find(root, TextView.class, text);
        // Climbs from the text until it reaches a view with a click listener or a direct child of
        // a `ListView`. If the text is not found, `row` is null and this throws.
        while (!row.hasOnClickListeners() && !(row.getParent() instanceof ListView)) {
            row = (View) row.getParent();
        }
        if (row.getParent() instanceof ListView) {
            ListView list = (ListView) row.getParent();
            int position = list.getPositionForView(row);
            // List rows are tapped through the list so its item listener runs; the position also
            // serves as the row id.
            list.performItemClick(row, position, position);
            settle();
        } else {
            click(row);
        }
    }

    private static <T extends View> T find(View view, Class<T> type, String text) {
        // Visibility is tested only on the match itself, so children of hidden groups are still
        // searched. A non-null `text` casts the view to `TextView`, so it suits only text view
        // types.
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE
                && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        // The search is depth-first and returns the first match in child order.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
