/*
 * Runs the merchant screens as merchant 1002 against shop 201, and checks each step both on screen
 * and in Store.db. Orders are placed by buyer 1001 with buyerOrder, which posts to the server
 * through call() instead of using the screens. Screens started for a result, such as the image
 * picker, map and category chooser, are run by answer() and their result handed back to the
 * caller. picture() puts small PNG files where the picker lists them, and page() and row() lay
 * views out at 720 by 1280 so pager pages and list rows exist before they are tapped.
 */
package com.weltedor.quanquanwang;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.zxing.client.android.Intents;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.weltedor.quanquanwang.ui.MainTabActivity2;
import com.weltedor.quanquanwang.ui.fujin.activity.GoodsclassifyActivity3;
import com.weltedor.quanquanwang.ui.fujin.activity.MapActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.XieYisActivity;
import com.weltedor.quanquanwang.ui.wode.activity.AddGoodsActivity;
import com.weltedor.quanquanwang.ui.wode.activity.GetGGListActivity;
import com.weltedor.quanquanwang.ui.wode.activity.GoodsManageActivity;
import com.weltedor.quanquanwang.ui.wode.activity.ShangJiaRuZhuActivity;
import com.weltedor.quanquanwang.ui.wode.activity.ShenQingDaiLIActivity2;
import com.weltedor.quanquanwang.ui.wode.activity.ShenQingDaiLIActivity3;
import com.weltedor.quanquanwang.ui.wode.activity.ShenQingGuangGaoActivity;
import com.weltedor.quanquanwang.ui.wode.activity.TuanGouManageActivity;
import com.weltedor.quanquanwang.ui.wode.activity.XiuGaiActivity;
import com.weltedor.quanquanwang.ui.wode.activity.DataStatisticsActivty;
import com.weltedor.quanquanwang.ui.wode.activity.FaHuoActivity;
import com.weltedor.quanquanwang.ui.wode.activity.HeXiaoActivity;
import com.weltedor.quanquanwang.ui.wode.activity.MyStoreOrderActivity;
import com.weltedor.quanquanwang.ui.wode.activity.MessageNoticeActivity;
import com.weltedor.quanquanwang.ui.wode.activity.MyStroesActivity;
import com.weltedor.quanquanwang.ui.wode.activity.ShangJiaXiangCeActivity;
import com.weltedor.quanquanwang.ui.wode.activity.ShopOrderDetailsActivity;
import com.weltedor.quanquanwang.ui.wode.activity.ShouHouActivity;
import com.weltedor.quanquanwang.ui.wode.activity.ShouKuanJiluActivity;
import com.weltedor.quanquanwang.ui.wode.activity.ShouQianCodeActivity;
import com.weltedor.quanquanwang.ui.wode.activity.WuLiuInfoActivity;
import com.weltedor.quanquanwang.ui.wode.activity.XiuGaiStoreInfoActivity;
import com.weltedor.quanquanwang.ui.wode.activity.XiuGaiZiZhiActivity;
import com.weltedor.quanquanwang.ui.wode.activity.YouHuiQuanManageActivity;
import com.weltedor.quanquanwang.ui.wode.activity.ZiZhiOfStoreActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowGeocoder;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

import backend.AgentApi;
import backend.Extra;
import backend.Store;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Merchant side jobs J73-J92, run as merchant 1002 (shop 201); buyer 1001 places the orders. */
public class MerchantJobsTest extends AppTestBase {

    @Before
    public void compressInPlace() throws Exception {
        // Makes RxJava's io scheduler run work on the calling thread, so background steps finish
        // before the next line; reset after each test.
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        // ButterKnife ignores taps until a posted runnable runs; one left by a failed test must not block the next
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        // The field is private and static, hence setAccessible and a null target.
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    @After
    public void resetHooks() {
        RxJavaHooks.reset();
    }

    @Test
    public void J73_applyToOpenAShop() throws Exception {
        // The picture must exist before the picker screen lists the files.
        picture("door.png");
        MainTabActivity2 main = startApp();
        login(BUYER_PHONE, PASSWORD);
        // Selects tab index 3 directly, where the me_shangjiaruzhu entry is.
        main.onTabSelected(3);
        settle();
        click(main.findViewById(R.id.me_shangjiaruzhu));
        ShenQingDaiLIActivity2 a = next(main, ShenQingDaiLIActivity2.class);
        click(a, R.id.btn_commit_apply);
        assertEquals("请填写店铺名称", lastToast());
        // open() taps the view and returns the activity it started, here the agreement screen.
        XieYisActivity x = open(a, R.id.ruzhuhetongqueren, XieYisActivity.class);
        assertTrue(texts(x.getWindow().getDecorView()).contains("结算服务协议"));
        ((EditText) a.findViewById(R.id.et_shop_name)).setText("小明烧烤");
        ((EditText) a.findViewById(R.id.shop_phone_tv)).setText("13800000001");
        click(a, R.id.shop_address_ll);
        // The region dialog is accepted with its preset choice.
        clickText(dialog(), "确定");
        click(a, R.id.shop_map_detail_ll);
        answer(a, MapActivity.class, this::chooseAddress);
        click(a, R.id.shop_hangye_ll);
        clickText(dialog(), "确定");
        click(a, R.id.add_goods_class_ll2);
        // The first subcategory in the right column is picked.
        answer(a, GoodsclassifyActivity3.class, c -> click(row(c.findViewById(R.id.rv_class_right), 0)));
        click(a, R.id.shop_men_tou_img);
        answer(a, ImageGridActivity.class, g -> choose(g, 1));
        click(a, R.id.jie_suan_bank_zheng_img);
        answer(a, ImageGridActivity.class, g -> choose(g, 1));
        click(a, R.id.btn_commit_apply);
        assertEquals("申请已提交，请等待审核", lastToast());
        assertTrue(a.isFinishing());
        // The stored bank card picture is a server path with /files/, so the image was uploaded;
        // String.valueOf keeps the message from being null.
        String card = Store.db.extra.applies.get(Store.db.extra.applies.size() - 1).data.get("bankCardPositivePic");
        assertTrue(card, String.valueOf(card).contains("/files/"));
        // Filing the application sets the member's blShop to "2".
        assertEquals("2", Store.db.member("1001").blShop);
        // Once AgentApi.review approves it, a shop with the form's name and industry is attached
        // to member 1001.
        assertTrue(AgentApi.review("1001", "shop", true));
        Store.Shop opened = Store.db.shopOf(Store.db.member("1001"));
        assertEquals("小明烧烤", opened.shopName);
        assertEquals("就餐场所和餐馆", opened.industryName);
    }

    @Test
    public void J74_applyForAggregatedPayment() throws Exception {
        picture("card.png");
        // Resets merchant 1002's jhstatus so the form can be filed, and the test expects "2" after
        // filing.
        Store.db.member("1002").jhstatus = "0";
        // A shop application carrying region codes; the payment application filed later is
        // expected to hold the same city and district codes.
        Extra.Apply shopApply = new Extra.Apply();
        shopApply.memberId = "1002";
        shopApply.kind = "shop";
        shopApply.state = "2";
        shopApply.data.put("regProvCd", "110000");
        shopApply.data.put("regCityCd", "110100");
        shopApply.data.put("regDistCd", "110105");
        Store.db.extra.applies.add(shopApply);
        MainTabActivity2 main = merchantMe();
        click(main.findViewById(R.id.me_xiaofei_jifen));
        ShenQingDaiLIActivity3 a = next(main, ShenQingDaiLIActivity3.class);
        // The shop name is filled in from the merchant's shop.
        assertEquals("老王小吃店", text(a, R.id.et_shop_name));
        click(a, R.id.btn_commit_apply);
        assertEquals("请填写营业执照注册名", lastToast());
        ((EditText) a.findViewById(R.id.shop_zhuce_name)).setText("石家庄老王餐饮有限公司");
        ((EditText) a.findViewById(R.id.shop_zhuce_hao)).setText("91130102MA0000001X");
        ((EditText) a.findViewById(R.id.et_lianxiren_shenfenzheng)).setText("130102198001011234");
        click(a, R.id.shi_faren_ll);
        // Each of the six image slots opens the picker, where one picture is chosen.
        for (int id : new int[]{R.id.shenfenzheng_zheng_img, R.id.shenfenzheng_fan_img, R.id.jie_suan_id_card_zheng_img,
                R.id.jie_suan_id_card_fan_img, R.id.jie_suan_bank_zheng_img, R.id.jie_suan_bank_fan_img}) {
            click(a, id);
            answer(a, ImageGridActivity.class, g -> choose(g, 1));
        }
        ((EditText) a.findViewById(R.id.jie_suan_name)).setText("王大山");
        ((EditText) a.findViewById(R.id.jie_suan_id_card_no_et)).setText("130102198001011234");
        ((EditText) a.findViewById(R.id.jie_suan_ka_hao_et)).setText("6222020200112340000");
        click(a, R.id.zhihang_ll);
        // Three dialogs open one after another and each is confirmed with its preset choice,
        // filling the branch field.
        clickText(dialog(), "确定");
        clickText(dialog(), "确定");
        clickText(dialog(), "确定");
        assertEquals("中国工商银行营业部", text(a, R.id.zhihang_tv));
        click(a, R.id.btn_commit_apply);
        assertEquals("申请已提交，请等待审核", lastToast());
        assertEquals("2", Store.db.member("1002").jhstatus);
        Extra.Apply filed = Store.db.extra.applies.get(Store.db.extra.applies.size() - 1);
        assertEquals("110100", filed.data.get("regCityCd"));
        assertEquals("110105", filed.data.get("regDistCd"));
    }

    @Test
    public void J75_myShopDashboardShowsShopAndTodaysSales() throws Exception {
        // Two 手工酸梅汤 at 6.00 plus 5.00 delivery make the 17.00 of today's sales: 2 × 6.00 + 5.00.
        buyerOrder("1");
        MyStroesActivity s = store();
        List<String> shown = texts(s.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("老王小吃店"));
        assertTrue(shown.toString(), shown.contains("行业：餐饮美食"));
        assertEquals("￥17.00", text(s, R.id.tv_today_sale_money));
        assertEquals("1", text(s, R.id.tv_today_order_count));
        open(s, R.id.message_tongzhi, MessageNoticeActivity.class);
    }

    @Test
    public void J76_editShopInfo() throws Exception {
        picture("logo.png");
        XiuGaiStoreInfoActivity e = open(store(), R.id.stores_message, XiuGaiStoreInfoActivity.class);
        assertEquals("老王小吃店", text(e, R.id.et_store_name));
        Spinner industry = e.findViewById(R.id.sp_hangye);
        // Five industries, with the shop's own selected.
        assertEquals(5, industry.getCount());
        assertEquals("餐饮美食", industry.getSelectedItem());
        ((EditText) e.findViewById(R.id.et_store_name)).setText("");
        click(e, R.id.btn_queding);
        assertEquals("请填写店铺名称", lastToast());
        ((EditText) e.findViewById(R.id.et_store_name)).setText("老王小吃（总店）");
        click(e, R.id.tv_store_address_ll);
        clickText(dialog(), "确定");
        click(e, R.id.xingxi_dizhi_ll);
        answer(e, MapActivity.class, this::chooseAddress);
        click(e, R.id.iv_store_pic);
        answer(e, ImageGridActivity.class, g -> choose(g, 1));
        // The selection is reported through a posted callback, so the main looper is run before
        // saving.
        industry.setSelection(4);
        shadowOf(Looper.getMainLooper()).idle();
        click(e, R.id.btn_queding);
        assertEquals("修改成功", lastToast());
        Store.Shop shop = Store.db.shop("201");
        assertEquals("老王小吃（总店）", shop.shopName);
        // Position 4 is saved as industryId "5", 休闲娱乐.
        assertEquals("5", shop.industryId);
        assertTrue(texts(store().getWindow().getDecorView()).contains("行业：休闲娱乐"));
        // The address is the dialog's region followed by the map's street address.
        assertEquals("北京市北京市东城区王府井大街1号", shop.address);
        assertTrue(shop.picture, shop.picture.startsWith("/files/"));
    }

    @Test
    public void J77_shopAlbumAddAndDelete() throws Exception {
        picture("a1.png");
        picture("a2.png");
        // Granting storage reading lets the upload button reach the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ShangJiaXiangCeActivity a = open(store(), R.id.stores_xiangce, ShangJiaXiangCeActivity.class);
        RecyclerView pics = a.findViewById(R.id.rv_pic);
        // The expected count comes from the shop's photos in Store.db.
        int photos = photosOf("201");
        assertEquals(photos, pics.getAdapter().getItemCount());
        click(a, R.id.btn_shangchuan);
        answer(a, ImageGridActivity.class, g -> choose(g, 2));
        assertEquals("上传成功", lastToast());
        assertEquals(photos + 2, pics.getAdapter().getItemCount());
        // ll_guanli switches to manage mode, where btn_shangchuan deletes the selected photos
        // instead of uploading.
        click(a, R.id.ll_guanli);
        click(a, R.id.btn_shangchuan);

        assertEquals("请选择要删除的图片", lastToast());
        click(row(pics, 0).findViewById(R.id.item_shop_pic_ll));
        click(a, R.id.btn_shangchuan);
        clickText(dialog(), "确定");
        assertEquals("删除成功", lastToast());
        assertEquals(photos + 1, pics.getAdapter().getItemCount());
        // The deletion reaches Store.db, not just the list.
        assertEquals(photos + 1, photosOf("201"));
    }

    @Test
    public void J78_viewAndEditQualifications() throws Exception {
        picture("licence.png");
        ZiZhiOfStoreActivity z = open(store(), R.id.shanghu_zizhi, ZiZhiOfStoreActivity.class);
        assertEquals("老王小吃店", text(z, R.id.tv_name));
        assertEquals("餐饮美食", text(z, R.id.tv_hangye));
        XiuGaiZiZhiActivity x = open(z, R.id.tv_xiugai, XiuGaiZiZhiActivity.class);
        // Submitting with no location only shows a toast.
        click(x, R.id.tv_queding);
        assertEquals("请选择店铺位置", lastToast());
        click(x, R.id.store_location_ll);
        clickText(dialog(), "确定");
        click(x, R.id.store_location_ll2);
        answer(x, MapActivity.class, this::chooseAddress);
        ((EditText) x.findViewById(R.id.et_store_person)).setText("王小山");
        ((Spinner) x.findViewById(R.id.sp_hangye)).setSelection(3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame is drawn: the spinner reports the choice
        click(x, R.id.yingye_img);
        answer(x, ImageGridActivity.class, g -> choose(g, 1));
        click(x, R.id.tv_queding);
        assertEquals("修改成功", lastToast());
        assertTrue(z.isFinishing());
        backend.Extra.ShopDetails info = Store.db.extra.shopInfo.get(0);
        assertEquals("王小山", info.contact);
        // The region is the dialog's preset choice.
        assertEquals("北京市北京市东城区", info.region);
        assertEquals("北京市北京市东城区王府井大街1号", Store.db.shop("201").address);
        // Spinner position 3 is saved as the industry 生活服务.
        assertEquals("生活服务", Store.db.shop("201").industryName);
        assertTrue(info.licence, info.licence.startsWith("/files/"));
    }

    @Test
    public void J79_manageGoodsOnOffSaleDeleteAndEdit() throws Exception {
        picture("extra.png");
        GoodsManageActivity g = open(store(), R.id.goods_guanli, GoodsManageActivity.class);
        // page(g, 0) is the first tab of the goods pager, which lists every non-deleted goods
        // item.
        RecyclerView all = page(g, 0).findViewById(R.id.rv_guanli);
        int goods = goodsOf("201");
        assertEquals(goods, all.getAdapter().getItemCount());
        assertEquals("上架中", status(all, 0));
        click(row(all, 0).findViewById(R.id.tv_xiajia));
        assertEquals("下架成功", lastToast());
        assertEquals("已下架", status(all, 0));
        click(row(all, 0).findViewById(R.id.tv_shangjia));
        assertEquals("上架成功", lastToast());
        // Row 0 is item 102, whose status is back to "1" after putting it on sale.
        assertEquals("1", Store.db.item("102").status);
        // Taken off sale again before editing.
        click(row(all, 0).findViewById(R.id.tv_xiajia));
        click(row(all, 0).findViewById(R.id.tv_xiugai));
        AddGoodsActivity e = next(g, AddGoodsActivity.class);
        assertEquals("手工酸梅汤", text(e, R.id.add_goods_name));
        // type() gives the price field focus before setting its text.
        type(e, R.id.add_goods_price, "6.50");
        click(e, R.id.tijiao_btn);
        // Saving an edit needs an extra picture, which the first picture slot then provides.
        assertEquals("请上传商品附图", lastToast());
        click(row(e.findViewById(R.id.add_goods_pic_rv), 0).findViewById(R.id.iv_goods_pic));
        answer(e, ImageGridActivity.class, p -> choose(p, 1));
        click(e, R.id.tijiao_btn);
        assertEquals("修改成功", lastToast());
        assertEquals(6.5, Store.db.item("102").price, 0.001);
        click(row(all, 0).findViewById(R.id.tv_shanchu));
        clickText(dialog(), "确定");
        // Deleting marks item 102 with status "-1" and drops it from the list.
        assertEquals("-1", Store.db.item("102").status);
        assertEquals(goods - 1, all.getAdapter().getItemCount());
        // saving an edit keeps each attribute's value as it was
        click(row(all, 0).findViewById(R.id.tv_xiugai));
        // With 102 gone, row 0 is item 101, whose first spec value is checked after changing only
        // the stock.
        e = next(g, AddGoodsActivity.class);
        type(e, R.id.add_goods_kucun, "99");
        click(e, R.id.tijiao_btn);
        assertEquals("原味", Store.db.item("101").specs.get(0).vals.get(0).proVal);
    }

    @Test
    public void J80_addGoodsWithCategorySpecsAndPictures() throws Exception {
        picture("g1.png");
        picture("g2.png");
        AddGoodsActivity a = open(open(store(), R.id.goods_guanli, GoodsManageActivity.class), R.id.tv_add, AddGoodsActivity.class);
        // An empty name blocks saving with a toast.
        type(a, R.id.add_goods_name, "");
        click(a, R.id.tijiao_btn);
        assertEquals("请输入商品名称", lastToast());
        type(a, R.id.add_goods_name, "葱油饼");
        type(a, R.id.add_goods_no, "G103");
        type(a, R.id.add_goods_price, "8");
        type(a, R.id.add_goods_kucun, "30");
        click(a, R.id.add_goods_main_pic);
        answer(a, ImageGridActivity.class, g -> choose(g, 1));
        click(row(a.findViewById(R.id.add_goods_pic_rv), 0).findViewById(R.id.iv_goods_pic));
        // Two attached pictures plus the main one; the saved item is expected to hold three.
        answer(a, ImageGridActivity.class, g -> choose(g, 2));
        click(a, R.id.add_goods_class_ll);
        answer(a, GoodsclassifyActivity3.class, c -> click(row(c.findViewById(R.id.rv_class_right), 0)));
        // The first subcategory fills the category field, saved with catId 11.
        assertEquals("小吃快餐", text(a, R.id.add_goods_class_name2));
        RecyclerView specs = a.findViewById(R.id.add_goods_shuxing_rv);
        click(row(specs, 0).findViewById(R.id.item_add_goods_guige));
        // The first spec row's dialog is accepted with its preset values.
        clickText(dialog(), "确定");
        // add_goods_jia adds a second spec row.
        click(a, R.id.add_goods_jia);
        click(row(specs, 1).findViewById(R.id.item_add_goods_guige));
        // Moving the dialog's second wheel to index 1 picks 麻辣, which gets an added price of 1
        // below.
        wheels(dialog()).get(1).setValue(1);
        clickText(dialog(), "确定");
        ((EditText) row(specs, 1).findViewById(R.id.item_add_goods_zhuijia_price_et)).setText("1");
        click(a, R.id.tijiao_btn);
        assertEquals("添加成功，请上架商品", lastToast());
        Store.Item added = Store.db.items.get(Store.db.items.size() - 1);
        assertEquals("葱油饼", added.name);
        // A new item is saved with status "0", not on sale, matching the toast.
        assertEquals("0", added.status);
        assertEquals(11, added.catId);
        assertEquals(3, added.pics.size());
        assertEquals("口味", added.specs.get(0).prop);
        assertEquals("麻辣", added.specs.get(0).vals.get(1).proVal);
        assertEquals(1.0, added.specs.get(0).vals.get(1).addPrice, 0.001);
    }

    @Test
    public void J81_groupBuyActivitiesEndAndDelete() {
        // Adds a second group-buy item of kind "2" for shop 201 that has not started.
        Store.Item later = new Store.Item();
        later.id = "9502";
        later.kind = "2";
        later.shopId = "201";
        later.name = "手工酸梅汤";
        later.mainPic = "/img/goods102.png";
        later.status = "0";
        Store.db.items.add(later);
        TuanGouManageActivity t = open(store(), R.id.tuangou_guanli, TuanGouManageActivity.class);
        RecyclerView all = page(t, 0).findViewById(R.id.tuangou_rv_list);
        // Two group-buys in all: seed item 502 and the one just added.
        assertEquals(2, all.getAdapter().getItemCount());
        // An activity that ran out while the list was shown: ending it is refused with the server's reason.
        long ends = Store.db.item("502").endTime;
        // The end time is set just past so ending it is refused, then restored for the steps
        // below.
        Store.db.item("502").endTime = System.currentTimeMillis() - 1;
        click(row(all, 0).findViewById(R.id.tv_team_over));
        clickText(dialog(), "确定");
        assertEquals("活动未在进行中", lastToast());
        Store.db.item("502").endTime = ends;
        RecyclerView notStarted = page(t, 1).findViewById(R.id.tuangou_rv_list);
        // Page 1 lists activities that have not started.
        assertEquals("团购未开始", ((TextView) row(notStarted, 0).findViewById(R.id.iv_team_goods_state)).getText().toString());
        click(row(notStarted, 0).findViewById(R.id.tv_team_del));
        clickText(dialog(), "确定");
        assertEquals("删除成功", lastToast());
        // Deleting marks the added item with status "-1".
        assertEquals("-1", later.status);
        // Page 2 lists running activities; ending 502 there removes it and sets its end time to
        // now.
        RecyclerView running = page(t, 2).findViewById(R.id.tuangou_rv_list);
        click(row(running, 0).findViewById(R.id.tv_team_over));
        clickText(dialog(), "确定");
        assertEquals("活动已结束", lastToast());
        assertEquals(0, running.getAdapter().getItemCount());
        assertTrue(Store.db.item("502").endTime <= System.currentTimeMillis());
    }

    @Test
    public void J82_shopCouponsListAndDelete() {
        YouHuiQuanManageActivity y = open(store(), R.id.youhuijuan_guanli, YouHuiQuanManageActivity.class);
        RecyclerView list = y.findViewById(R.id.rv_youhuiquan);
        // Expected rows are the coupons of shop 201 in Store.db.
        int coupons = 0;
        for (Store.Coupon c : Store.db.coupons) if (c.shopId.equals("201")) coupons++;
        assertEquals(coupons, list.getAdapter().getItemCount());
        assertTrue(texts(row(list, 0)).toString(), texts(row(list, 0)).contains("金额：5.00"));
        click(row(list, 1).findViewById(R.id.tv_delete));
        // The delete dialog is confirmed through its btn_ok button.
        click(dialog().findViewById(R.id.btn_ok));
        assertEquals("删除成功", lastToast());
        assertEquals(coupons - 1, list.getAdapter().getItemCount());
        // Coupon 604 is removed from Store.db entirely.
        assertNull(Store.db.coupon("604"));
    }

    @Test
    public void J83_shopOrdersByStateAndDelete() throws Exception {
        buyerOrder("1");
        // Seed order 801 is set to state "7" so it can be deleted by the shop.
        Store.db.order("801").state = "7";
        // The expected order of rows, newest first, so indexOf finds a given order's row.
        List<String> shown = shopOrders();
        MyStoreOrderActivity o = open(store(), R.id.stores_order, MyStoreOrderActivity.class);
        RecyclerView all = page(o, 0).findViewById(R.id.goodsreceived_rv_list);
        assertEquals(shown.size(), all.getAdapter().getItemCount());
        RecyclerView toShip = page(o, 1).findViewById(R.id.goodsreceived_rv_list);
        // Only the new order is on the to-ship page.
        assertEquals(1, toShip.getAdapter().getItemCount());
        assertEquals("待发货", ((TextView) row(toShip, 0).findViewById(R.id.tv_order_type)).getText().toString());
        assertEquals("￥17.00", ((TextView) row(toShip, 0).findViewById(R.id.goods_money)).getText().toString());
        // The 17.00 shown includes 5.00 freight: two at 6.00 plus delivery.
        assertEquals("(含运费￥5.00)", ((TextView) row(toShip, 0).findViewById(R.id.tv_yunfei)).getText().toString());
        // Switches the pager back to the first page so its rows are laid out before tapping.
        page(o, 0);
        click(row(all, shown.indexOf("801")).findViewById(R.id.tv_menu2));
        clickText(dialog(), "确定");
        assertEquals("删除成功", lastToast());
        // Deleting only sets the order's shopDeleted flag; the order stays in Store.db.
        assertTrue(Store.db.order("801").shopDeleted);
        assertEquals(shown.size() - 1, all.getAdapter().getItemCount());
    }

    @Test
    public void J84_shopOrderDetailAndTrace() throws Exception {
        MyStoreOrderActivity o = open(store(), R.id.stores_order, MyStoreOrderActivity.class);
        RecyclerView all = page(o, 0).findViewById(R.id.goodsreceived_rv_list);
        // Seed order 801 is found by its place in the shop's order list.
        click(row(all, shopOrders().indexOf("801")).findViewById(R.id.item_order_goods_ll));
        ShopOrderDetailsActivity d = next(o, ShopOrderDetailsActivity.class);
        assertEquals("待收货", text(d, R.id.tv_zhuangtai));
        assertEquals("收货人：小明", text(d, R.id.tv_shouhuoren));
        assertEquals("订单编号：QQ20240001", text(d, R.id.tv_order_bianhao));
        WuLiuInfoActivity w = open(d, R.id.tv_wuliu, WuLiuInfoActivity.class);
        List<String> shown = texts(w.getWindow().getDecorView());
        // The trace shows the carrier and waybill number of order 801.
        assertTrue(shown.toString(), shown.contains("顺丰速运  SF1234567890"));
        // the detail's 查看物流 button opens the trace, not the ship form
        click(d, R.id.textView2);
        assertEquals(WuLiuInfoActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void J85_shipAnOrderChangesTheBuyersOrder() throws Exception {
        String id = buyerOrder("1");
        MyStoreOrderActivity o = open(store(), R.id.stores_order, MyStoreOrderActivity.class);
        RecyclerView toShip = page(o, 1).findViewById(R.id.goodsreceived_rv_list);
        // On a to-ship row tv_menu4 opens the ship form.
        click(row(toShip, 0).findViewById(R.id.tv_menu4));
        FaHuoActivity f = next(o, FaHuoActivity.class);
        click(f, R.id.btn_queding);
        assertEquals("请选择快递", lastToast());
        click(f, R.id.kuaidi_tyepe_ll);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The carrier popup's row 1 is picked.
        click(row(popup.findViewById(R.id.shop_cart_popu_rv), 1).findViewById(R.id.item_kuaidi_ll));
        assertEquals("中通快递", text(f, R.id.tv_menu1_name));
        ((EditText) f.findViewById(R.id.tv_kuaidi_no)).setText("ZT0001");
        ((EditText) f.findViewById(R.id.tv_kuaidi_content)).setText("上午发出");
        click(f, R.id.btn_queding);
        assertEquals("发货成功", lastToast());
        Store.Order order = Store.db.order(id);
        // Shipping sets the buyer's order to state "5" and records the carrier.
        assertEquals("5", order.state);
        assertEquals("中通快递", order.tackType);
        assertEquals(0, toShip.getAdapter().getItemCount());
    }

    @Test
    public void J86_approveOrRejectAfterSale() throws Exception {
        // Two orders, each with an after-sale application from the buyer.
        String approved = afterSale(buyerOrder("1"));
        String rejected = afterSale(buyerOrder("1"));
        // The balance after both payments, before any refund.
        double balance = Store.db.member("1001").balance;
        MyStoreOrderActivity o = open(store(), R.id.stores_order, MyStoreOrderActivity.class);
        RecyclerView refunds = page(o, 3).findViewById(R.id.goodsreceived_rv_list);
        assertEquals(2, refunds.getAdapter().getItemCount());
        // The list is newest first, so row 1 is the first order, which is approved.
        click(row(refunds, 1).findViewById(R.id.tv_menu4));
        ShouHouActivity h = next(o, ShouHouActivity.class);
        assertEquals("不想要了", text(h, R.id.tv_yuanyin));
        assertEquals("￥17.00", text(h, R.id.et_jine));
        click(h, R.id.btn_tongyi);
        assertEquals("已同意售后申请", lastToast());
        assertEquals("14", Store.db.order(approved).state);
        // Approving refunds the order's 17.00 to the buyer's balance.
        assertEquals(balance + 17, Store.db.member("1001").balance, 0.001);
        click(row(refunds, 0).findViewById(R.id.tv_menu4));
        click(next(o, ShouHouActivity.class).findViewById(R.id.btn_bohui));
        assertEquals("已拒绝售后申请", lastToast());
        assertEquals("13", Store.db.order(rejected).state);
        // Both applications handled, the after-sale page is empty.
        assertEquals(0, refunds.getAdapter().getItemCount());
    }

    @Test
    public void J87_redeemConsumptionCodeTypedOrScanned() throws Exception {
        // orderType "2" orders get a checkCode.
        Store.Order typed = Store.db.order(buyerOrder("2")), scanned = Store.db.order(buyerOrder("2"));
        HeXiaoActivity h = open(store(), R.id.stores_hexiao, HeXiaoActivity.class);
        ((EditText) h.findViewById(R.id.et_hexiao)).setText("00000000");
        click(h, R.id.tv_search);
        assertEquals("消费码不存在", lastToast());
        ((EditText) h.findViewById(R.id.et_hexiao)).setText(typed.checkCode);
        click(h, R.id.tv_search);
        // 12.00 is two at 6.00 with no delivery charge.
        assertEquals("12.00", text(h, R.id.tv_hexiao_price));
        click(h, R.id.tv_hexiao_hexiao);
        assertEquals("6", typed.state);
        click(h, R.id.iv_saoyisao);
        // The scan button starts a screen for a result; receiveResult hands back the scanned code
        // as that screen would.
        ShadowActivity.IntentForResult scan = shadowOf(h).getNextStartedActivityForResult();
        shadowOf(h).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, scanned.checkCode));
        settle();
        click(h, R.id.tv_hexiao_hexiao);
        assertEquals("6", scanned.state);
        assertEquals("该消费码已使用", lastToast());
    }

    @Test
    public void J88_statistics() throws Exception {
        buyerOrder("1");
        DataStatisticsActivty d = open(store(), R.id.shuju_tongji, DataStatisticsActivty.class);
        assertEquals("1", text(d, R.id.tv_daifahuo));
        // The sales total is shown with one decimal.
        assertEquals("￥17.0", text(d, R.id.tv_xiaoshoue));
        assertEquals("1", text(d, R.id.tv_cancle));
        // Goods count as goodsOf counts it: kind "1" and not deleted.
        assertEquals(goodsOf("201") + "", text(d, R.id.tv_goodsum));
    }

    @Test
    public void J89_applyForAdSlotPaidByBalanceAfterAlipayIsCancelled() throws Exception {
        picture("ad.png");
        MyStroesActivity m = store();
        ShenQingGuangGaoActivity s = open(m, R.id.guanggaowei_shenqing, ShenQingGuangGaoActivity.class);
        click(s, R.id.rl_location);
        // Row 1 of the slot list is 首页中部, saved as place "mid".
        answer(s, GetGGListActivity.class, l -> click(row(l.findViewById(R.id.get_ad_rv), 1).findViewById(R.id.item_goods_popu_tv)));
        assertEquals("首页中部", text(s, R.id.location_tv2));
        ((EditText) s.findViewById(R.id.et_tv_guanggao_name)).setText("老王小吃周年庆");
        click(s, R.id.tv_time5);
        // tv_time5 sets the total to 150.0 for this slot.
        assertEquals("150.0", text(s, R.id.tv_zongjine));
        click(s, R.id.button);
        assertEquals("请上传广告图片", lastToast());
        click(row(s.findViewById(R.id.rv_pic), 0).findViewById(R.id.iv_goods_pic));
        answer(s, ImageGridActivity.class, g -> choose(g, 1));
        ((EditText) s.findViewById(R.id.et_lianxiren)).setText("王大山");
        ((EditText) s.findViewById(R.id.et_email)).setText("wang@example.com");
        ((EditText) s.findViewById(R.id.et_phone)).setText("13900000002");
        int ads = Store.db.ads.size();
        click(s, R.id.tv_zfb);
        click(s, R.id.button);
        // Cancelled tv_zfb payment adds no ad.
        assertEquals("支付已取消", lastToast());
        assertEquals(ads, Store.db.ads.size());
        click(s, R.id.tv_yue);
        click(s, R.id.button);
        GridView keys = dialog().findViewById(R.id.pay_keys);
        // Six taps on the pay password keypad, by grid position.
        for (int k : new int[]{5, 4, 3, 2, 1, 0}) keys.performItemClick(null, k, k);
        settle();
        assertEquals("广告申请成功", lastToast());
        // The 150.0 is taken from merchant 1002's balance, which ends at 850.0.
        assertEquals(850.0, Store.db.member("1002").balance, 0.001);
        assertEquals("mid", Store.db.ads.get(ads).place);
        // the slot picked after the days gives the total of both
        s = open(m, R.id.guanggaowei_shenqing, ShenQingGuangGaoActivity.class);
        click(s, R.id.tv_time5);
        click(s, R.id.rl_location);
        // Row 3's slot with the same days gives a total of 50.0.
        answer(s, GetGGListActivity.class, l -> click(row(l.findViewById(R.id.get_ad_rv), 3).findViewById(R.id.item_goods_popu_tv)));
        assertEquals("50.0", text(s, R.id.tv_zongjine));
        // paying with ledou asks for the pay password and places the application
        type(s, R.id.et_tv_guanggao_name, "老王小吃周年庆");
        click(row(s.findViewById(R.id.rv_pic), 0).findViewById(R.id.iv_goods_pic));
        answer(s, ImageGridActivity.class, g -> choose(g, 1));
        type(s, R.id.et_lianxiren, "王大山");
        type(s, R.id.et_email, "wang@example.com");
        type(s, R.id.et_phone, "13900000002");
        click(s, R.id.tv_ledou);
        click(s, R.id.button);
        keys = dialog().findViewById(R.id.pay_keys);
        for (int k : new int[]{5, 4, 3, 2, 1, 0}) keys.performItemClick(null, k, k);
        settle();
        assertEquals("广告申请成功", lastToast());
        // The 50.0 is paid in quandou, which ends at 50.
        assertEquals(50, Store.db.member("1002").quandou);
        // an ended session opens the login from the slot list
        Store.db.member("1002").tokenTime = 0;
        click(s, R.id.rl_location);
        next(s, GetGGListActivity.class);
        android.widget.PopupWindow login = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The login popup is recognised by its queding button.
        assertTrue(login.isShowing() && login.getContentView().findViewById(R.id.queding) != null);
    }

    @Test
    public void J90_collectionQrAndRecords() throws Exception {
        buyerOrder("1");
        MainTabActivity2 main = merchantMe();
        click(main.findViewById(R.id.ll_shouqian));
        ShouQianCodeActivity q = next(main, ShouQianCodeActivity.class);
        assertNotNull(((android.widget.ImageView) q.findViewById(R.id.iv_code)).getDrawable());
        ShouKuanJiluActivity j = open(q, R.id.tv_shouqian_jilu, ShouKuanJiluActivity.class);
        assertEquals("￥17.00", text(j, R.id.shoukuan_jilu_price));
        assertEquals("1", text(j, R.id.shoukuanbishu_num));
        click(j, R.id.yuebao_btn);
        RecyclerView records = j.findViewById(R.id.rv_shoukuan_rv);
        assertTrue(records.getAdapter().getItemCount() >= 1);
        assertEquals("1", text(j, R.id.guke_num));
    }

    @Test
    public void J91_olderShopSignUpFormStartedDirectly() throws Exception {
        picture("p1.png");
        picture("p2.png");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        startApp();
        login(BUYER_PHONE, PASSWORD);
        // The older form is built directly, with no entry in the current screens.
        ShangJiaRuZhuActivity r = Robolectric.buildActivity(ShangJiaRuZhuActivity.class).setup().get();
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame is drawn: the industry spinner reports its first item
        settle();
        int[] fields = {R.id.et_dianpu, R.id.et_dianhua, R.id.et_address, R.id.et_xm, R.id.et_dh, R.id.et_sfz, R.id.et_khm, R.id.et_kh};
        String[] values = {"小明果铺", "13800000001", "建设北大街100号", "小明", "13800000001", "130102199001011234", "小明", "6222020200112345678"};
        // fields and values are paired by index.
        for (int i = 0; i < fields.length; i++) ((EditText) r.findViewById(fields[i])).setText(values[i]);
        click(r, R.id.btn_queren);
        // Submitting without the pictures only shows a toast.
        assertEquals("请将图片上传完整", lastToast());
        click(r, R.id.iv_dianpu);
        // The picture dialog's btn_xiangce opens the picker.
        click(dialog().findViewById(R.id.btn_xiangce));
        answer(r, ImageGridActivity.class, g -> choose(g, 1));
        click(row(r.findViewById(R.id.rv_yyzz), 0).findViewById(R.id.iv_goods_pic));
        answer(r, ImageGridActivity.class, g -> choose(g, 1));
        click(row(r.findViewById(R.id.rv_sfz), 0).findViewById(R.id.iv_goods_pic));
        answer(r, ImageGridActivity.class, g -> choose(g, 2));
        click(r, R.id.tv_address);
        clickText(dialog(), "确定");
        ((CheckBox) r.findViewById(R.id.cb_queren)).setChecked(true);
        click(r, R.id.btn_queren);
        assertEquals("申请已提交，请等待审核", lastToast());
        assertEquals("2", Store.db.member("1001").blShop);
    }

    @Test
    public void J92_olderQuickGoodsEditStartedDirectly() {
        startApp();
        login(MERCHANT_PHONE, PASSWORD);
        // The edit screen is given goodsId 102 as an extra.
        XiuGaiActivity x = Robolectric.buildActivity(XiuGaiActivity.class, new Intent().putExtra("goodsId", "102")).setup().get();
        ((EditText) x.findViewById(R.id.et_name)).setText("冰镇酸梅汤");
        click(x, R.id.btn_baocun);
        // A name alone is not enough; the price is also needed.
        assertEquals("请将信息填写完整", lastToast());
        ((EditText) x.findViewById(R.id.et_price)).setText("7");
        click(x, R.id.btn_baocun);
        assertEquals("修改成功", lastToast());
        assertEquals("冰镇酸梅汤", Store.db.item("102").name);
        assertEquals(7.0, Store.db.item("102").price, 0.001);
    }

    // ---------------------------------------------------------------- helpers

    private MainTabActivity2 merchantMe() {
        // Starts the app, logs in as the merchant and shows tab 3, where the merchant entries are.
        MainTabActivity2 main = startApp();
        login(MERCHANT_PHONE, PASSWORD);
        main.onTabSelected(3);
        settle();
        return main;
    }

    private MyStroesActivity store() {
        MainTabActivity2 main = merchantMe();
        // me_mystore opens the merchant's shop dashboard.
        click(main.findViewById(R.id.me_mystore));
        return next(main, MyStroesActivity.class);
    }

    private static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        // Taps the view and returns the screen that tap started, failing when another type starts.
        click(from, id);
        return next(from, type);
    }

    /** Runs the screen the activity started for a result, then hands its result back. */
    private static <T extends Activity> void answer(Activity from, Class<T> type, Consumer<T> drive) {
        // Takes the recorded request, so this must follow the tap that started the screen.
        ShadowActivity.IntentForResult req = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("a screen was started for a result", req);
        // The screen is built with the same intent, so it sees the caller's extras.
        T screen = Robolectric.buildActivity(type, req.intent).setup().get();
        settle();
        drive.accept(screen);
        // The screen's own result code and intent are handed back, reaching the caller's
        // onActivityResult for the original request.
        shadowOf(from).receiveResult(req.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        settle();
    }

    /** Picks the first n pictures on the ImagePicker stand-in and confirms. */
    private static void choose(ImageGridActivity grid, int n) {
        // Picks through the first ListView on the screen by item position, then taps 完成.
        ListView list = first(grid.getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < n; i++) list.performItemClick(null, i, i);
        clickText(grid.getWindow().getDecorView(), "完成");
    }

    private void chooseAddress(MapActivity m) {
        // Reports no Geocoder on the device for the map screen's search.
        ShadowGeocoder.setIsPresent(false);
        ((EditText) m.findViewById(R.id.et_search)).setText("王府井大街1号");
        click(m, R.id.tv_search);
        RecyclerView found = m.findViewById(R.id.rv_address);
        // Settles up to 200 times until results appear; with none, row() fails on position -1.
        for (int i = 0; i < 200 && found.getAdapter().getItemCount() == 0; i++) settle();
        // The last result is chosen.
        click(row(found, found.getAdapter().getItemCount() - 1));
    }

    private static File picture(String name) throws IOException {
        // A black 40 by 40 PNG in the app's external pictures folder, where the picker lists
        // files.
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File f = new File(dir, name);
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }

    /** The page of the tab pager, shown and laid out. */
    private static View page(Activity a, int i) {
        ViewPager pager = a.findViewById(R.id.vp_base_pager);
        // Shows the page without animation; the layout, settle, layout sequence lets its fragment
        // view be created and sized.
        pager.setCurrentItem(i, false);
        layout(a.getWindow().getDecorView());
        settle();
        layout(a.getWindow().getDecorView());
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    private static View row(RecyclerView list, int position) {
        // The list is laid out, scrolled, and laid out again so the row at that position is bound
        // before it is looked up.
        layout(list.getRootView());
        list.scrollToPosition(position);
        layout(list.getRootView());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Fails naming the position when no row is bound there.
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private static void layout(View root) {
        // Measures exactly 720 by 1280 so views get a size.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }

    /** Taps the field (it takes the focus) and types. */
    protected static void type(Activity a, int id, String text) {
        EditText field = a.findViewById(id);
        // The field takes focus first, as a real tap would, before its text is set.
        shadowOf(a).setCurrentFocus(field);
        field.setText(text);
    }

    private static String status(RecyclerView goods, int position) {
        return ((TextView) row(goods, position).findViewById(R.id.tv_status)).getText().toString();
    }

    private static List<NumberPicker> wheels(View v) {
        // Collects NumberPickers depth first in child order, so index 1 is the second wheel shown.
        List<NumberPicker> out = new java.util.ArrayList<>();
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(wheels(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    private static View dialog() {
        // The decor view of the latest dialog shown.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    protected static void clickText(View root, String text) {
        View v = withText(root, text);
        assertNotNull(text, v);
        click(v);
    }

    private static View withText(View v, String text) {
        // Depth first, returning the first TextView whose text equals the given one exactly.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    private static <V> V first(View v, Class<V> type) {
        // Depth first, returning the first view of that type, or null.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V found = first(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    /** Shop 201's orders as its order list shows them, newest first. */
    private static List<String> shopOrders() {
        List<String> ids = new java.util.ArrayList<>();
        // Inserting each at index 0 reverses the stored order, giving newest first; orders deleted
        // by the shop are left out.
        for (Store.Order o : Store.db.orders) if (o.shopId.equals("201") && !o.shopDeleted) ids.add(0, o.orderId);
        return ids;
    }

    private static int goodsOf(String shopId) {
        int n = 0;
        // Counts kind "1" items of the shop that are not deleted; off-sale items still count.
        for (Store.Item i : Store.db.items) if (i.shopId.equals(shopId) && "1".equals(i.kind) && !"-1".equals(i.status)) n++;
        return n;
    }

    private static int photosOf(String shopId) {
        int n = 0;
        // Counts the shop's photos in Store.db.
        for (backend.Extra.Photo p : Store.db.extra.photos) if (p.shopId.equals(shopId)) n++;
        return n;
    }

    /** Buyer 1001 buys two 手工酸梅汤 (6.00 each) from shop 201, paying from the balance: orderType 1 delivery, 2 pick-up. */
    static String buyerOrder(String orderType) throws IOException {
        // Delivery address 701, payType 4, two of item 102 from shop 201; pros is empty.
        String data = "{\"orderAddress\":\"701\",\"payType\":\"4\",\"order\":[{\"shopId\":\"201\",\"orderType\":\"" + orderType
                + "\",\"shop\":[{\"goodsId\":\"102\",\"goodsNum\":\"2\",\"pros\":\"\"}]}]}";
        // The reply must contain "success":true; the new order is the last one stored.
        assertTrue(call("1001", "pay/directPay", "data", data, "payPassword", "123456").contains("\"success\":true"));
        return Store.db.orders.get(Store.db.orders.size() - 1).orderId;
    }

    private static String afterSale(String orderId) throws IOException {
        // Applies for an after-sale on the order as buyer 1001 and asserts the reply succeeded.
        assertTrue(call("1001", "order/applyAfterService", "orderId", orderId, "tuihuanType", "1", "yuanyin", "不想要了", "shuoming", "买多了")
                .contains("\"success\":true"));
        return orderId;
    }

    /** A call of the member's app (signed in elsewhere) to the server; returns the reply. */
    static String call(String memberId, String endpoint, String... kv) throws IOException {
        String token;
        // Reads or creates the member's token under a lock on Store.class; an empty token means a
        // fresh login through Store.db.login.
        synchronized (Store.class) {
            Store.Member m = Store.db.member(memberId);
            token = m.token.isEmpty() ? Store.db.login(m) : m.token;
        }
        FormBody.Builder form = new FormBody.Builder().add("id", memberId).add("token", token);
        // kv are key and value pairs added after id and token.
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        // The base address comes from quanquanwang.server, with the path under /app/.
        Request req = new Request.Builder().url(System.getProperty("quanquanwang.server") + "/app/" + endpoint).post(form.build()).build();
        // try-with-resources closes the response after its body is read.
        try (Response res = new OkHttpClient().newCall(req).execute()) {
            return res.body().string();
        }
    }
}
