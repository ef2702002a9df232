/*
 * Posts straight to the server's app endpoints with OkHttp, without the screens, and checks the
 * reply messages and the member's record in Store.db. The first test covers how search history and
 * saved cities are stored per member; the second covers following shops, complaints and notices.
 * call() signs each request as the logged-in member unless asked not to, which is how the
 * missing-login cases are checked.
 */
package com.weltedor.quanquanwang;

import com.weltedor.quanquanwang.application.MyApplication;

import org.json.JSONObject;
import org.junit.Test;

import backend.Api;
import backend.Store;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Server rules the home jobs rest on: search history and recent cities per member, follows and complaints. */
public class HomeRulesTest extends AppTestBase {

    @Test
    public void searchHistoryAndRecentCitiesKeepTheNewestPerMember() throws Exception {
        login(BUYER_PHONE, PASSWORD);
        Store.Member m = Store.db.member("1001");
        // Eleven different words, then 词5 again: only ten are kept, newest first, so 词0 drops out
        // and the repeated 词5 moves to the front rather than being added twice.
        for (int i = 0; i < 11; i++) call(true, "main/searchGoodsOrShops", "searchVal", "词" + i, "searchType", "1");
        call(true, "main/searchGoodsOrShops", "searchVal", "词5", "searchType", "1");
        call(true, "main/searchGoodsOrShops", "searchVal", "小吃", "searchType", "2");
        // A call without id and token saves nothing, so the shop history keeps only 小吃.
        call(false, "main/searchGoodsOrShops", "searchVal", "访客", "searchType", "2");
        assertEquals("[词5, 词10, 词9, 词8, 词7, 词6, 词4, 词3, 词2, 词1]", m.searches.get("1").toString());
        assertEquals("[小吃]", m.searches.get("2").toString());
        // With an id but no token the clean is refused with the message Api.CODES, and history
        // type 1 stays.
        assertEquals(Api.CODES, call(false, "main/cleanMemberSearch", "id", "1001", "type", "1"));
        // Clearing type 2 removes that key entirely while type 1 keeps all ten words.
        call(true, "main/cleanMemberSearch", "type", "2");
        assertFalse(m.searches.containsKey("2"));
        assertEquals(10, m.searches.get("1").size());

        assertEquals("请选择城市", call(true, "main/saveCityName"));
        // Six cities saved in turn are kept newest first, and the latest becomes the member's
        // current city.
        for (String c : new String[]{"上海", "杭州", "广州", "深圳", "成都", "北京"}) call(true, "main/saveCityName", "cityName", c);
        // Saved without login, 天津 is not added to the member's cities.
        call(false, "main/saveCityName", "cityName", "天津");
        assertEquals("[北京, 成都, 深圳, 广州, 杭州, 上海]", m.cities.toString());
        assertEquals("北京", m.city);
    }

    @Test
    public void followTogglesAndComplaintsNeedLoginAndShop() throws Exception {
        login(BUYER_PHONE, PASSWORD);
        // The same endpoint toggles: the first call follows shop 201, the second unfollows it.
        assertEquals("关注成功", call(true, "shop/collectionOfShops", "shopId", "201"));
        assertEquals("已取消关注", call(true, "shop/collectionOfShops", "shopId", "201"));
        assertEquals("您还没有关注该店铺", call(true, "shop/cancleCollectShop", "shopId", "201"));
        assertEquals("店铺不存在", call(true, "shop/collectionOfShops", "shopId", "999"));
        // Without a token the follow is refused with Api.CODES.
        assertEquals(Api.CODES, call(false, "shop/collectionOfShops", "id", "1001", "shopId", "201"));
        assertEquals("请填写投诉内容", call(true, "shop/touSuShop", "shopId", "201", "msg", ""));
        assertEquals("店铺不存在", call(true, "shop/touSuShop", "shopId", "999", "msg", "差"));
        // A stale token passed in params replaces the member's real one, so the request is refused
        // with Api.CODES.
        assertEquals(Api.CODES, call(true, "shop/touSuShop", "token", "stale", "shopId", "201", "msg", "差"));
        assertEquals("公告不存在", call(true, "main/newsInfo", "newsId", "99"));
        assertFalse(Store.db.member("1001").shopFollow.contains("201"));
    }

    /** Posts to the endpoint (as the logged-in member, or with only the given params) and returns the reply's message. */
    private static String call(boolean member, String endpoint, String... params) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        if (member) form.add("id", MyApplication.getLogin().getId());
        // Leaves out the member's token when the params contain "token", so the form does not
        // carry two tokens; the check matches any param, key or value.
        if (member && !java.util.Arrays.asList(params).contains("token")) form.add("token", MyApplication.getLogin().getToken());
        // Params are read as key and value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < params.length; i += 2) form.add(params[i], params[i + 1]);
        // The server's base address comes from the system property quanquanwang.server.
        Request request = new Request.Builder().url(System.getProperty("quanquanwang.server") + "/quanquanwang/app/" + endpoint)
                .post(form.build()).build();
        // Returns the reply's "message" field; a reply without one throws a JSONException.
        return new JSONObject(new OkHttpClient().newCall(request).execute().body().string()).getString("message");
    }
}
