/*
 * Robolectric tests for the buyer's own lists on the Me tab. Each test logs the buyer in, opens
 * one entry, then taps rows, buttons, popups and dialogs. It checks the strings shown, the screen
 * or extra started next, and what backend.Store holds for member "1001". open() runs the start,
 * login, tab and click steps and returns the started screen, while fragment() and page() find
 * pager fragments by type and position. J62 and J63 also build screens by hand and destroy them
 * before settle(), so replies arrive after the screen is gone.
 */
package com.weltedor.quanquanwang;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.weltedor.quanquanwang.ui.MainTabActivity2;
import com.weltedor.quanquanwang.ui.fujin.activity.GoodsInfoActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.GoodsListActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.StroreActivity;
import com.weltedor.quanquanwang.ui.wode.activity.LiuYanActivity;
import com.weltedor.quanquanwang.ui.wode.activity.MessageNoticeActivity;
import com.weltedor.quanquanwang.ui.wode.activity.MyGuanZhuActivity;
import com.weltedor.quanquanwang.ui.wode.activity.MyPingJiaActivity;
import com.weltedor.quanquanwang.ui.wode.activity.MyZujiActivity;
import com.weltedor.quanquanwang.ui.wode.activity.ShiXiaoQuanActivity;
import com.weltedor.quanquanwang.ui.wode.activity.ShouCangActivity;
import com.weltedor.quanquanwang.ui.wode.activity.XinYongActivity;
import com.weltedor.quanquanwang.ui.wode.activity.YouHuiQuanActivity;
import com.weltedor.quanquanwang.ui.wode.fragment.AllMypingjiaFragment;
import com.weltedor.quanquanwang.ui.wode.fragment.LiuYanFragment;
import com.weltedor.quanquanwang.ui.wode.fragment.MessageFragment;
import com.weltedor.quanquanwang.ui.wode.fragment.TouSuFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import backend.Extra;
import backend.Store;

import static com.weltedor.quanquanwang.OrdersJobsTest.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J57-J64: the buyer's own lists and notes on the Me tab. */
public class MineJobsTest extends AppTestBase {

    @Test
    public void J57_myReviewsAndGoodsToReview() {
        MyPingJiaActivity reviews = open(R.id.me_pingjia, MyPingJiaActivity.class);
        // laidOut gives the list a tall fixed size so both rows exist as children before
        // getChildAt is used.
        RecyclerView toReview = laidOut(reviews.findViewById(R.id.rv_pingjia_goods));
        assertEquals(2, toReview.getAdapter().getItemCount());
        // Row 1 is the second order waiting for review; tapping its image must start a screen
        // whose "orderId" extra is "806".
        click(toReview.getChildAt(1).findViewById(R.id.iv_image));
        assertEquals("806", Shadows.shadowOf(reviews).getNextStartedActivity().getStringExtra("orderId"));
        // Two AllMypingjiaFragment instances sit on the pager: index 0 must hold both reviews,
        // while index 1 must hold the fresh-produce review but not the fabric one.
        List<String> all = page(reviews, AllMypingjiaFragment.class, 0, R.id.pingjia_rv_list);
        assertTrue(all.toString(), all.contains("面料舒服，尺码标准。") && all.contains("很新鲜，分量足。"));
        List<String> withPhotos = page(reviews, AllMypingjiaFragment.class, 1, R.id.pingjia_rv_list);
        assertTrue(withPhotos.contains("很新鲜，分量足。"));
        assertFalse(withPhotos.contains("面料舒服，尺码标准。"));
    }

    @Test
    public void J58_favouriteGoods() {
        ShouCangActivity favourites = open(R.id.me_shoucang, ShouCangActivity.class);
        RecyclerView goods = laidOut(favourites.findViewById(R.id.rv_shoucang_goods));
        assertTrue(texts(goods).containsAll(Arrays.asList("手工酸梅汤", "碎花连衣裙")));
        // tap finds the row showing that text; the goods screen it starts must receive "102" as
        // goodsId.
        tap(goods, "手工酸梅汤");
        assertEquals("102", Shadows.shadowOf(favourites).getNextStartedActivity().getStringExtra("goodsId"));
        // With nothing tapped after tv_clear, btn_delete must refuse with a toast and leave the
        // favourites untouched.
        click(favourites, R.id.tv_clear);
        click(favourites, R.id.btn_delete);
        assertEquals("请选择要删除的内容", lastToast());
        // Tapping the dress before btn_delete makes it the one removed: the stored collection
        // drops to just "102" and its row disappears.
        tap(laidOut(goods), "碎花连衣裙");
        click(favourites, R.id.btn_delete);
        assertEquals(Arrays.asList("102"), Store.db.member("1001").goodsCollect);
        assertFalse(texts(laidOut(goods)).contains("碎花连衣裙"));
    }

    @Test
    public void J59_followedShops() {
        MyGuanZhuActivity follows = open(R.id.me_guanzhu, MyGuanZhuActivity.class);
        RecyclerView shops = laidOut(follows.findViewById(R.id.listview));
        assertTrue(texts(shops).containsAll(Arrays.asList("潮流服饰馆", "数码之家")));
        tap(shops, "潮流服饰馆");
        assertEquals(StroreActivity.class.getName(), Shadows.shadowOf(follows).getNextStartedActivity().getComponent().getClassName());
        // Same select-then-delete flow as the favourites, except that this delete needs "确定" in a
        // confirm dialog before shopFollow shrinks to "202".
        click(follows, R.id.tv_queding);
        click(follows, R.id.btn_delete);
        assertEquals("请选择要删除的店铺", lastToast());
        tap(laidOut(shops), "数码之家");
        click(follows, R.id.btn_delete);
        tapDialog("确定");
        assertEquals(Arrays.asList("202"), Store.db.member("1001").shopFollow);
        // Comparing with a one-element list proves the remaining shop is the only row left.
        assertEquals(Arrays.asList("潮流服饰馆"), texts(laidOut(shops)));
    }

    @Test
    public void J60_footprints() {
        MyZujiActivity foots = open(R.id.me_zuji, MyZujiActivity.class);
        RecyclerView days = laidOut(foots.findViewById(R.id.rv_zuji_list));
        List<String> shown = texts(days);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("智能手机X1", "手工酸梅汤", "碎花连衣裙")));
        // Order matters here: in the flattened text of the day groups, the dress must come after
        // the plum drink.
        assertTrue(shown.indexOf("碎花连衣裙") > shown.indexOf("手工酸梅汤"));
        // findViewById on the list returns the first matching view, so these clicks hit the first
        // footprint, whose goods id is "105".
        click(days.findViewById(R.id.iv_goods));
        assertEquals("105", Shadows.shadowOf(foots).getNextStartedActivity().getStringExtra("goodsId"));
        // iv_button opens a popup menu; its rl_collection entry must add "105" to the favourites.
        click(days.findViewById(R.id.iv_button));
        click(popup().findViewById(R.id.rl_collection));
        assertTrue(Store.db.member("1001").goodsCollect.contains("105"));
        click(days.findViewById(R.id.iv_button));
        click(popup().findViewById(R.id.rl_find_the_same));
        assertEquals(GoodsListActivity.class.getName(), Shadows.shadowOf(foots).getNextStartedActivity().getComponent().getClassName());
        // The list is laid out again before the menu is reopened for delete, which after
        // confirmation leaves two footprints and removes the phone row.
        click(laidOut(days).findViewById(R.id.iv_button));
        click(popup().findViewById(R.id.rl_delete));
        tapDialog("确定");
        assertEquals(2, Store.db.member("1001").foots.size());
        assertFalse(texts(laidOut(days)).contains("智能手机X1"));
    }

    @Test
    public void J61_couponsAndExpiredCoupons() {
        YouHuiQuanActivity coupons = open(R.id.me_youhuiquan, YouHuiQuanActivity.class);
        RecyclerView list = laidOut(coupons.findViewById(R.id.rv_list));
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("潮流服饰馆", "满￥100.00可用", "数码之家", "满￥1000.00可用")));
        // This shop's coupon must not be in the usable list; the expired screen below must show
        // the ￥20 one and neither the ￥100 nor the ￥1000 one.
        assertFalse(shown.contains("老王小吃店"));
        tap(list, "数码之家");
        // Tapping a coupon row starts a screen carrying the shop id "203".
        assertEquals("203", Shadows.shadowOf(coupons).getNextStartedActivity().getStringExtra("shopId"));
        click(coupons, R.id.ll_chakan);
        ShiXiaoQuanActivity expired = next(coupons, ShiXiaoQuanActivity.class);
        List<String> old = texts(expired.getWindow().getDecorView());
        assertTrue(old.toString(), old.contains("满20减3") && old.contains("满￥20.00可用") && !old.contains("满100减15") && !old.contains("满1000减100"));
    }

    @Test
    public void J62_systemNotices() {
        MessageNoticeActivity notices = open(R.id.iv_message, MessageNoticeActivity.class);
        // The notice list lives in the first MessageFragment, not in the activity layout, so its
        // view is reached through fragment().
        RecyclerView list = laidOut(fragment(notices, MessageFragment.class, 0).getView().findViewById(R.id.fragment_main_rv));
        List<String> shown = texts(list);
        // The >= 0 check matters because a missing shipped notice would give -1, which would
        // otherwise pass the ordering test.
        assertTrue(shown.toString(), shown.indexOf("订单已发货") >= 0 && shown.indexOf("订单已发货") < shown.indexOf("欢迎加入圈圈网"));
        assertTrue(shown.contains("您的订单QQ20240001已发货，顺丰速运SF1234567890。"));
        // Deleting the first row's notice must remove it from the store, leaving only the welcome
        // title for member 1001.
        click(list.getChildAt(0).findViewById(R.id.delete));
        assertEquals(Arrays.asList("欢迎加入圈圈网"), titles());
        assertFalse(texts(laidOut(list)).contains("订单已发货"));
        // A delete answered after the screen is closed does not crash.
        ActivityController<MessageNoticeActivity> again = Robolectric.buildActivity(MessageNoticeActivity.class).setup();
        // settle() lets the new screen load its list before its delete button is pressed.
        settle();
        // performClick starts the delete, and the screen is destroyed before settle() runs, so the
        // reply is handled after the screen is gone.
        laidOut(fragment(again.get(), MessageFragment.class, 0).getView().findViewById(R.id.fragment_main_rv)).getChildAt(0).findViewById(R.id.delete).performClick();
        again.pause().stop().destroy();
        settle();
        // An empty titles() shows the late delete of the welcome notice still reached the store.
        assertTrue(titles().isEmpty());
    }

    @Test
    public void J63_leaveMessageAndComplain() {
        LiuYanActivity liuyan = open(R.id.me_pingtai_liuyan, LiuYanActivity.class);
        View message = fragment(liuyan, LiuYanFragment.class, 0).getView();
        // Saving an empty message must be refused with a toast.
        click(message.findViewById(R.id.btn_baocun));
        assertEquals("请填写留言内容", lastToast());
        ((EditText) message.findViewById(R.id.et_liuyan)).setText("希望增加夜间配送");
        click(message.findViewById(R.id.btn_baocun));
        assertEquals("留言成功", lastToast());
        // A saved message finishes the screen, so the complaint part opens a fresh one.
        assertTrue(liuyan.isFinishing());
        LiuYanActivity again = open(R.id.me_pingtai_liuyan, LiuYanActivity.class);
        View complaint = fragment(again, TouSuFragment.class, 0).getView();
        ((EditText) complaint.findViewById(R.id.et_store_name)).setText("数码之家");
        // A store name alone is refused; the complaint text is also required.
        click(complaint.findViewById(R.id.btn_baocun));
        assertEquals("请填写完整信息", lastToast());
        ((EditText) complaint.findViewById(R.id.et_tousu)).setText("耳机有杂音，客服不回复");
        click(complaint.findViewById(R.id.btn_baocun));
        assertEquals("投诉成功", lastToast());
        List<Extra.Note> notes = Store.db.extra.notes;
        // The message and the complaint are appended in that order, so they sit second to last and
        // last in the notes.
        assertEquals("希望增加夜间配送", notes.get(notes.size() - 2).msg);
        assertEquals("数码之家", notes.get(notes.size() - 1).target);
        // A complaint answered after the screen is closed does not crash.
        ActivityController<LiuYanActivity> left = Robolectric.buildActivity(LiuYanActivity.class).setup();
        settle();
        View late = fragment(left.get(), TouSuFragment.class, 0).getView();
        ((EditText) late.findViewById(R.id.et_store_name)).setText("数码之家");
        ((EditText) late.findViewById(R.id.et_tousu)).setText("发货太慢");
        late.findViewById(R.id.btn_baocun).performClick();
        left.pause().stop().destroy();
        settle();
        // The complaint sent from the destroyed screen still lands last in the notes.
        assertEquals("发货太慢", notes.get(notes.size() - 1).msg);
        // Nor do refusals (the session has ended) answered after it is closed.
        Store.db.member("1001").tokenTime = 0;
        left = Robolectric.buildActivity(LiuYanActivity.class).setup();
        settle();
        late = fragment(left.get(), TouSuFragment.class, 0).getView();
        ((EditText) late.findViewById(R.id.et_store_name)).setText("数码之家");
        ((EditText) late.findViewById(R.id.et_tousu)).setText("发货太慢");
        late.findViewById(R.id.btn_baocun).performClick();
        LiuYanFragment words = fragment(left.get(), LiuYanFragment.class, 0);
        ((EditText) words.getView().findViewById(R.id.et_liuyan)).setText("希望增加夜间配送");
        // onViewClicked() is called directly on the message fragment instead of clicking its
        // button.
        words.onViewClicked();
        left.pause().stop().destroy();
        // No assertion follows: the test fails only if handling the refused replies after destroy
        // throws.
        settle();
    }

    @Test
    public void J64_creditScore() {
        MainTabActivity2 main = startApp();
        login(BUYER_PHONE, PASSWORD);
        // The credit is changed after login and before the Me tab is shown, so the "96" checked
        // below is read after this change.
        Store.db.member("1001").credit = 96;
        main.onTabSelected(3);
        settle();
        click(main.getWindow().getDecorView().findViewById(R.id.me_xinyong));
        XinYongActivity credit = next(main, XinYongActivity.class);
        assertEquals("96", text(credit, R.id.tv_xinyongjifen));
    }

    // ---------------------------------------------------------------- helpers

    /** Starts the app, logs the buyer in and taps an entry of the Me tab. */
    private static <T extends Activity> T open(int entry, Class<T> screen) {
        MainTabActivity2 main = startApp();
        login(BUYER_PHONE, PASSWORD);
        // Index 3 selects the Me tab; settle() lets it finish loading before the entry is looked
        // up in the decor view.
        main.onTabSelected(3);
        settle();
        click(main.getWindow().getDecorView().findViewById(entry));
        return next(main, screen);
    }

    /** The index-th fragment of the type on the screen's tab pager. */
    private static <F extends Fragment> F fragment(Activity screen, Class<F> type, int index) {
        int seen = 0;
        for (Fragment f : ((android.support.v4.app.FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            // seen++ compares before it increments, so only fragments of the type are counted: for
            // index 1, the first match sees 0 and is skipped, and the second sees 1 and is
            // returned.
            if (type.isInstance(f) && seen++ == index) {
                return type.cast(f);
            }
        }
        // Running out of fragments fails the test with the type name instead of returning null.
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static List<String> page(Activity screen, Class<? extends Fragment> type, int index, int list) {
        // Chains fragment(), the list view inside it and laidOut, and returns every text of that
        // list.
        return texts(laidOut(fragment(screen, type, index).getView().findViewById(list)));
    }

    private static View popup() {
        // Reads the content view of the newest popup window recorded by the application shadow, so
        // it must follow right after the click that opened the popup.
        return Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static List<String> titles() {
        List<String> out = new java.util.ArrayList<>();
        for (Extra.Msg m : Store.db.extra.messages) {
            // Only messages of member "1001" are kept, in the order the store holds them.
            if (m.memberId.equals("1001")) {
                out.add(m.title);
            }
        }
        return out;
    }
}
