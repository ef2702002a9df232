/*
 * Drives the app's home and shopping screens from a fresh start, tapping views through helpers
 * inherited from AppTestBase. Each test checks what the screens show and, where a choice is saved,
 * the member's record in backend.Store.db. A start intent is read from the activity's shadow with
 * getNextStartedActivity, or the started screen is taken with next() to go on driving it. The
 * private helpers at the end find pages nested in pagers and reduce a screen's texts to the order
 * of a few names, so sort tabs can be checked without depending on other text.
 */
package com.weltedor.quanquanwang;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.weltedor.quanquanwang.ui.MainTabActivity2;
import com.weltedor.quanquanwang.ui.fujin.activity.CitySelectAcitivty;
import com.weltedor.quanquanwang.ui.fujin.activity.GoodsListActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.GoodsclassifyActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.SearchActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.ShopListActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.ShopListActivity2;
import com.weltedor.quanquanwang.ui.fujin.activity.ShopTouSuActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.StroreActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.TuiJianGoodsListActivity;
import com.weltedor.quanquanwang.ui.fujin.fragment.StoreDetailFragemnt;
import com.weltedor.quanquanwang.ui.fujin.fragment.Store_goodsFragment;
import com.weltedor.quanquanwang.ui.wode.fragment.StoreMainFragment;
import com.weltedor.quanquanwang.ui.fujin.fragment.CaiNiXiHuanListFragment;
import com.weltedor.quanquanwang.ui.fujin.fragment.HomeFragment;
import com.weltedor.quanquanwang.ui.fujin.fragment.ShopsListFragment;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.weltedor.quanquanwang.ui.wode.activity.GongGaoActivity;
import com.weltedor.quanquanwang.ui.wode.activity.ShangJiaXiangCeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home and shopping jobs J02-J14, driven from the app's start against the back-end stand-in. */
public class HomeJobsTest extends AppTestBase {

    @Test
    public void J02_pickCityRecentHotOrByName() {
        // Logging in first makes the city choice persist to member 1001's record, which the
        // assertions below read.
        login(BUYER_PHONE, PASSWORD);
        MainTabActivity2 main = startApp();
        click(main, R.id.tv_title_diqu);
        CitySelectAcitivty city = next(main, CitySelectAcitivty.class);
        wait(3);
        // Skips the first text on the city screen and compares the next three: the location slot,
        // which has no fix, and two cities.
        assertEquals("[暂无定位, 石家庄, 北京]", texts(city.getWindow().getDecorView()).subList(1, 4).toString());
        clickText(city, "上海");
        assertEquals("上海", text(main, R.id.tv_title_diqu));
        // The picked city becomes the first entry of the member's saved cities.
        assertEquals("上海", backend.Store.db.member("1001").cities.get(0));

        click(main, R.id.tv_title_diqu);
        city = next(main, CitySelectAcitivty.class);
        wait(3);
        // On reopening, the third text is now 上海, so the city picked a moment ago is listed among
        // the choices.
        assertEquals("上海", texts(city.getWindow().getDecorView()).get(2));
        ((EditText) city.findViewById(R.id.tv_title_sousuo)).setText("家");
        // Typing 家 filters the city names; settle lets the filtered list show before clickText
        // searches it.
        settle();
        clickText(city, "石家庄");
        assertEquals("石家庄", text(main, R.id.tv_title_diqu));
        // The list has three entries with 石家庄 in front, so picking it again did not add a second
        // copy.
        assertEquals("[石家庄, 上海, 北京]", backend.Store.db.member("1001").cities.toString());
    }

    @Test
    public void J03_readNoticesFromHomeTicker() {
        MainTabActivity2 main = startApp();
        click(main, R.id.notice_view);
        GongGaoActivity notice = next(main, GongGaoActivity.class);
        // Before login the ticker's notice loads news page 1; the same tap after login below loads
        // page 2.
        assertTrue(shadowOf((WebView) notice.findViewById(R.id.gonggao_web)).getLastLoadedUrl().endsWith("/page/news/1"));
        login(BUYER_PHONE, PASSWORD);
        wait(2);
        click(main, R.id.notice_view);
        notice = next(main, GongGaoActivity.class);
        assertTrue(shadowOf((WebView) notice.findViewById(R.id.gonggao_web)).getLastLoadedUrl().endsWith("/page/news/2"));
    }

    @Test
    public void J04_shopsOfCategoryWithSortTabs() {
        MainTabActivity2 main = startApp();
        clickText(main, "美食");
        ShopListActivity2 list = next(main, ShopListActivity2.class);
        assertEquals("美食", text(list, R.id.tv_title_sousuo));
        // names() drops every other text, so only the relative order of the two shops is compared.
        assertEquals("[老王小吃店, 京城甜品屋]", names(list.findViewById(R.id.listViewRV), "老王小吃店", "京城甜品屋"));
        click(list, R.id.radio_4);
        // After the radio_4 sort tab the two shops keep the same order.
        assertEquals("[老王小吃店, 京城甜品屋]", names(list.findViewById(R.id.listViewRV), "老王小吃店", "京城甜品屋"));
        clickText(list, "京城甜品屋");
        // getNextStartedActivity returns the intent the tap started, so its shopId extra can be
        // read without running the shop screen.
        assertEquals("204", shadowOf(list).getNextStartedActivity().getStringExtra("shopId"));
    }

    @Test
    public void J05_allCategoriesThenGoodsOfOne() {
        MainTabActivity2 main = startApp();
        clickText(main, "全部");
        GoodsclassifyActivity all = next(main, GoodsclassifyActivity.class);
        // The left column lists top categories; the right column already holds the subcategories
        // of the first one, 美食.
        assertEquals("[美食, 服饰, 数码]", texts(all.findViewById(R.id.rv_class_left)).toString());
        assertEquals("[小吃快餐, 甜点饮品]", texts(all.findViewById(R.id.rv_class_right)).toString());
        clickText(all, "服饰");
        // Tapping another top category replaces the right column with its own subcategories.
        assertEquals("[男装, 女装]", texts(all.findViewById(R.id.rv_class_right)).toString());
        clickText(all, "女装");
        // Tapping a subcategory opens the goods list titled with that subcategory.
        GoodsListActivity goods = next(all, GoodsListActivity.class);
        assertEquals("女装", text(goods, R.id.tv_title_sousuo));
        assertTrue(texts(goods.findViewById(R.id.listViewRV)).contains("碎花连衣裙"));
    }

    @Test
    public void J06_recommendedShopsSortAndFollowCity() {
        MainTabActivity2 main = startApp();
        // homePage finds the fragment inside HomeFragment's child fragments, where the recommended
        // shops list lives.
        View page = homePage(main, ShopsListFragment.class);
        assertEquals("[老王小吃店, 潮流服饰馆, 数码之家]", names(page, "老王小吃店", "潮流服饰馆", "数码之家"));
        click(page.findViewById(R.id.tv_shaixuan));
        // tv_shaixuan reorders the list: 数码之家 moves ahead of 潮流服饰馆 while 老王小吃店 stays first.
        assertEquals("[老王小吃店, 数码之家, 潮流服饰馆]", names(page, "老王小吃店", "潮流服饰馆", "数码之家"));
        click(main, R.id.tv_title_diqu);
        CitySelectAcitivty city = next(main, CitySelectAcitivty.class);
        wait(3);
        clickText(city, "北京");
        TabLayout tabs = main.findViewById(R.id.tl_base_tab);
        // Switching to another tab and back makes the home page reload for the city chosen above;
        // settle lets that reload finish.
        tabs.getTabAt(1).select();
        tabs.getTabAt(0).select();
        settle();
        List<String> shown = texts(page);
        // The texts are the failure message, so a failed run shows what the page held.
        assertTrue(shown.toString(), shown.contains("京城甜品屋") && !shown.contains("老王小吃店"));
        clickText(page, "京城甜品屋");
        assertEquals("204", shadowOf(main).getNextStartedActivity().getStringExtra("shopId"));
    }

    @Test
    public void J07_guessYouLikeSortsAndOpensGoods() {
        MainTabActivity2 main = startApp();
        View page = homePage(main, CaiNiXiHuanListFragment.class);
        // The default order of three goods; names() ignores any other goods on the page.
        assertEquals("[创客礼包, 芒果班戟, 招牌肉夹馍]", names(page, "招牌肉夹馍", "创客礼包", "芒果班戟"));
        click(page.findViewById(R.id.radio_2));
        // radio_2 changes the order and brings 手工酸梅汤 into the three names compared.
        assertEquals("[手工酸梅汤, 招牌肉夹馍, 芒果班戟]", names(page, "招牌肉夹馍", "手工酸梅汤", "芒果班戟"));
        clickText(page, "芒果班戟");
        assertEquals("107", shadowOf(main).getNextStartedActivity().getStringExtra("goodsId"));
        // On this page tv_shaixuan opens the full category screen instead of reordering.
        click(page.findViewById(R.id.tv_shaixuan));
        assertEquals(GoodsclassifyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void J08_searchGoodsAndShopsThenClearHistory() {
        login(BUYER_PHONE, PASSWORD);
        MainTabActivity2 main = startApp();
        click(main, R.id.tv_title_sousuo);
        SearchActivity search = next(main, SearchActivity.class);
        // The logged-in member's goods history holds one word, T恤, next to four hot words.
        assertEquals("[T恤]", texts(search.findViewById(R.id.fnrg_history)).toString());
        assertEquals("[肉夹馍, T恤, 耳机, 连衣裙]", texts(search.findViewById(R.id.fnrg_hot)).toString());
        EditText word = search.findViewById(R.id.et_search);
        // Searching with an empty field only shows a toast; no screen is started.
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入要搜索的内容", lastToast());
        word.setText("耳机");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        GoodsListActivity goods = next(search, GoodsListActivity.class);
        assertTrue(texts(goods.findViewById(R.id.listViewRV)).contains("蓝牙耳机"));
        // loading more keyword results repeats none of the first page
        RecyclerView found = goods.findViewById(R.id.listViewRV);
        // Counted before the load-more so any row added by another page would change the total.
        int count = found.getAdapter().getItemCount();
        ((TwinklingRefreshLayout) goods.findViewById(R.id.goods_list_resfresh)).startLoadMore();
        settle();
        assertEquals(count, found.getAdapter().getItemCount());
        ((TabLayout) search.findViewById(R.id.tl_base_tab)).getTabAt(1).select();
        settle();
        assertEquals("[肉夹馍, T恤, 耳机, 连衣裙]", texts(search.findViewById(R.id.fnrg_hot)).toString());
        assertEquals("[]", texts(search.findViewById(R.id.fnrg_history)).toString());
        word.setText("小吃");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A shop search opens ShopListActivity instead of the goods list.
        ShopListActivity shops = next(search, ShopListActivity.class);
        assertTrue(texts(shops.getWindow().getDecorView()).contains("老王小吃店"));
        TabLayout tabs = search.findViewById(R.id.tl_base_tab);
        // Selecting tab 0 and then tab 1 again reloads the shop history, which now holds 小吃 from
        // the search above.
        tabs.getTabAt(0).select();
        settle();
        tabs.getTabAt(1).select();
        settle();
        assertEquals("[小吃]", texts(search.findViewById(R.id.fnrg_history)).toString());
        click(search, R.id.tv_clear);
        assertEquals("[]", texts(search.findViewById(R.id.fnrg_history)).toString());
        // Clearing on the shop tab leaves the goods history under key "1" untouched, newest first:
        // 耳机 was searched after T恤.
        assertEquals("[耳机, T恤]", backend.Store.db.member("1001").searches.get("1").toString());
    }

    @Test
    public void J09_goodsListSortsAndSwitchesGridToList() {
        MainTabActivity2 main = startApp();
        clickText(main, "全部");
        GoodsclassifyActivity all = next(main, GoodsclassifyActivity.class);
        clickText(all, "甜点饮品");
        GoodsListActivity goods = next(all, GoodsListActivity.class);
        RecyclerView list = goods.findViewById(R.id.listViewRV);
        // Default order of the two 甜点饮品 goods; radio_3 reverses it and radio_2 restores it.
        assertEquals("[芒果班戟, 手工酸梅汤]", names(list, "芒果班戟", "手工酸梅汤"));
        click(goods, R.id.radio_3);
        assertEquals("[手工酸梅汤, 芒果班戟]", names(list, "芒果班戟", "手工酸梅汤"));
        click(goods, R.id.radio_2);
        assertEquals("[芒果班戟, 手工酸梅汤]", names(list, "芒果班戟", "手工酸梅汤"));
        // The list starts as a grid; iv_list_type switches it to a non-grid layout whose rows show
        // the price text.
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        click(goods, R.id.iv_list_type);
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);
        assertTrue(texts(list).contains("￥6.00"));
        clickText(list, "手工酸梅汤");
        // Tapping 手工酸梅汤 starts the goods screen with goodsId 102.
        assertEquals("102", shadowOf(goods).getNextStartedActivity().getStringExtra("goodsId"));
    }

    @Test
    public void J10_visitShopHomeGoodsAndDetails() {
        MainTabActivity2 main = startApp();
        clickText(homePage(main, ShopsListFragment.class), "老王小吃店");
        StroreActivity shop = next(main, StroreActivity.class);
        // Texts are taken from the app bar only, where the shop header shows its name, phone and
        // goods count.
        List<String> shown = texts(shop.findViewById(R.id.appbar));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("老王小吃店", "电话：0311-88886666", "商品数量：2")));
        // page() finds StoreMainFragment among the shop screen's own fragments.
        View home = page(shop, StoreMainFragment.class);
        assertEquals("[招牌肉夹馍, 手工酸梅汤]", names(home, "招牌肉夹馍", "手工酸梅汤"));
        // tv_more opens the full list of the shop's recommended goods.
        click(home.findViewById(R.id.tv_more));
        TuiJianGoodsListActivity more = next(shop, TuiJianGoodsListActivity.class);
        clickText(more, "手工酸梅汤");
        assertEquals("102", shadowOf(more).getNextStartedActivity().getStringExtra("goodsId"));

        TabLayout tabs = shop.findViewById(R.id.tl_base_tab);
        // Tab 1 holds all the shop's goods; settle lets its page be created before page() looks
        // for it.
        tabs.getTabAt(1).select();
        settle();
        View all = page(shop, Store_goodsFragment.class);
        click(all.findViewById(R.id.radio_3));
        // radio_3 puts 手工酸梅汤 before 招牌肉夹馍 on the all-goods page.
        assertEquals("[手工酸梅汤, 招牌肉夹馍]", names(all, "招牌肉夹馍", "手工酸梅汤"));
        clickText(all, "招牌肉夹馍");
        assertEquals("101", shadowOf(shop).getNextStartedActivity().getStringExtra("goodsId"));
        tabs.getTabAt(2).select();
        settle();
        shown = texts(page(shop, StoreDetailFragemnt.class));
        // Tab 2 is the details page, expected to show the owner's name, an opening date and the
        // full address.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("王大山", "2015-06-01", "河北省石家庄市长安区中山东路88号")));
    }

    @Test
    public void J11_followAndUnfollowShop() {
        login(BUYER_PHONE, PASSWORD);
        // openShop taps 老王小吃店, shop 201, among the recommended shops on Home.
        StroreActivity shop = openShop(startApp());
        click(shop, R.id.iv_shoucang);
        assertEquals("关注成功", lastToast());
        assertTrue(backend.Store.db.member("1001").shopFollow.contains("201"));
        // The shop is opened again from a fresh start so the follower count is read anew and shows
        // the follow.
        shop = openShop(startApp());
        assertEquals("关注：1", text(shop, R.id.tv_shopFucusNum));
        // A second tap on the same icon unfollows and removes shop 201 from the member's follows.
        click(shop, R.id.iv_shoucang);
        assertEquals("已取消关注", lastToast());
        assertFalse(backend.Store.db.member("1001").shopFollow.contains("201"));
    }

    @Test
    public void J12_shareShopToWeChatAndQQ() {
        login(BUYER_PHONE, PASSWORD);
        StroreActivity shop = openShop(startApp());
        click(shop, R.id.iv_fenxiang);
        // popup() fails at once when the share popup is not showing, before its buttons are looked
        // up.
        click(popup().getContentView().findViewById(R.id.iv_wx));
        assertEquals("分享成功", lastToast());
        // Clearing the recorded toasts makes the next lastToast come from the second share, not
        // the one left by the first.
        ShadowToast.reset();
        click(shop, R.id.iv_fenxiang);
        click(popup().getContentView().findViewById(R.id.iv_qq));
        assertEquals("分享成功", lastToast());
    }

    @Test
    public void J13_callShopShowCardQrAndAlbum() throws Exception {
        login(BUYER_PHONE, PASSWORD);
        StroreActivity shop = openShop(startApp());
        ((TabLayout) shop.findViewById(R.id.tl_base_tab)).getTabAt(2).select();
        settle();
        View details = page(shop, StoreDetailFragemnt.class);
        // Granting CALL_PHONE lets the tap place the call intent checked below.
        shadowOf(shop.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(details.findViewById(R.id.dianhua_img));
        Intent call = shadowOf(shop).getNextStartedActivity();
        // Action and data are joined so one assertion checks both the call action and the tel:
        // number.
        assertEquals(Intent.ACTION_CALL + " tel:0311-88886666", call.getAction() + " " + call.getData());
        click(details.findViewById(R.id.tv_storecard));
        // The store card popup shows its QR code as a bitmap, which qrText decodes.
        Bitmap qr = ((BitmapDrawable) ((ImageView) popup().getContentView().findViewById(R.id.pw_pic)).getDrawable()).getBitmap();
        assertTrue(qrText(qr).endsWith("/img/card201.png"));
        click(shop, R.id.tv_lookPhoto);
        ShangJiaXiangCeActivity album = next(shop, ShangJiaXiangCeActivity.class);
        assertEquals(2, ((RecyclerView) album.findViewById(R.id.rv_pic)).getAdapter().getItemCount());
        // Viewed by a member who does not own the shop, the album hides its upload button.
        assertEquals(View.GONE, album.findViewById(R.id.btn_shangchuan).getVisibility());
    }

    @Test
    public void J14_complainAboutShop() {
        login(BUYER_PHONE, PASSWORD);
        StroreActivity shop = openShop(startApp());
        click(shop, R.id.shop_tousu);
        ShopTouSuActivity complain = next(shop, ShopTouSuActivity.class);
        // Submitting with an empty text only shows a toast and keeps the screen open.
        click(complain, R.id.btn_tijiao);
        assertEquals("请输入投诉内容", lastToast());
        ((EditText) complain.findViewById(R.id.et_tousu)).setText("菜里有头发");
        click(complain, R.id.btn_tijiao);
        assertEquals("投诉成功，我们会尽快处理", lastToast());
        assertTrue(complain.isFinishing());
        List<backend.Extra.Note> notes = backend.Store.db.extra.notes;
        // The last note is the newest one, the complaint just filed.
        backend.Extra.Note note = notes.get(notes.size() - 1);
        // Member, shop and text are joined into one string so a single assertion checks all three.
        assertEquals("1001 201 菜里有头发", note.memberId + " " + note.target + " " + note.msg);
    }

    /** Opens 老王小吃店 from the recommended shops on Home. */
    private static StroreActivity openShop(MainTabActivity2 main) {
        clickText(homePage(main, ShopsListFragment.class), "老王小吃店");
        return next(main, StroreActivity.class);
    }

    private static PopupWindow popup() {
        // Takes the latest popup the application has shown and fails the test if it is not
        // showing.
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("popup showing", p.isShowing());
        return p;
    }

    private static String qrText(Bitmap b) throws Exception {
        // Copies the pixels row by row, width as stride, into one array of packed colour ints.
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // RGBLuminanceSource turns the colours into brightness, HybridBinarizer turns that into
        // black and white, and QRCodeReader decodes it; a bitmap with no readable code throws,
        // failing the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }

    /** The page of that type in the screen's pager. */
    private static View page(FragmentActivity a, Class<?> type) {
        // Returns the view of the first matching fragment; when none matches it throws an
        // AssertionError naming the type.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        throw new AssertionError(type.getSimpleName());
    }

    /** The Home pager page of that type (the user scrolls down to it). */
    private static View homePage(MainTabActivity2 main, Class<?> type) {
        // Looks only inside HomeFragment's child fragments, where the home page's lists are
        // nested.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof HomeFragment)
                for (Fragment c : f.getChildFragmentManager().getFragments()) if (type.isInstance(c)) return c.getView();
        throw new AssertionError(type.getSimpleName());
    }

    /** The given names in the order the page shows them. */
    private static String names(View page, String... names) {
        List<String> shown = texts(page), out = new ArrayList<>();
        // Keeps screen order and repeats: texts [A, x, B, A] with names A and B give "[A, B, A]".
        for (String t : shown) if (Arrays.asList(names).contains(t)) out.add(t);
        return out.toString();
    }
}
