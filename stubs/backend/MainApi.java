// Stand-in for the back end's main/* endpoints: home page (banners, ads, notices, group-buys,
// recommended shops, guess-you-like), search and its history, cities, goods and shop pages, share
// links, agreements, invite code, the points mall and the pages the app shows in a WebView.
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.Api.Fail;
import static backend.Api.map;
import static backend.Api.money;
import static backend.Api.ok;
import static backend.Api.page;
import static backend.Api.sameCity;

public class MainApi {
    static void routes() {
        Server.route("main/getIndexLunbo", r -> ads(r, "lunbo"));
        Server.route("main/getIndexMidAd", r -> ads(r, "mid"));
        Server.route("main/getJifenIndexTopAd", r -> ads(r, "jifenTop"));
        Server.route("main/cityService", r -> ads(r, "city"));
        Server.route("main/getCircleNews", MainApi::news);
        Server.route("main/getQuanziNews", MainApi::news);
        Server.route("main/newsInfo", MainApi::newsInfo);
        Server.route("main/groupActivitys", MainApi::groupActivitys);
        Server.route("main/recommendShops", MainApi::recommendShops);
        Server.route("main/indexYouLike", MainApi::youLike);
        Server.route("main/getMemberSearch", MainApi::searchHistory);
        Server.route("main/cleanMemberSearch", MainApi::cleanSearch);
        Server.route("main/searchGoodsOrShops", MainApi::search);
        Server.route("main/getSerachtyCity", MainApi::cities);
        Server.route("main/saveCityName", MainApi::saveCity);
        Server.route("main/getGoodsInfo", MainApi::goodsInfo);
        Server.route("main/getGoodsDetail", r -> desc(r, "goodsId"));
        Server.route("main/getGoodsComment", r -> Views.comments(item(r, "goodsId"), r.p("commentStatus")));
        Server.route("main/getCatGoods", MainApi::specs);
        Server.route("main/getShopAndGoods", MainApi::shopPage);
        Server.route("main/getGoodsList", r -> ok("获取成功", "data", goodsRows(sortGoods(Views.shopGoods(shop(r)), r.p("sortType")))));
        Server.route("main/getShopTags", MainApi::shopTags);
        Server.route("main/fenXiangUrl", MainApi::share);
        Server.route("main/getXieyi", MainApi::xieyi);
        Server.route("main/getDefaultInvitCode", r -> ok("获取成功", "data", r.db.defaultInviteCode));
        Server.route("main/getJifenTeHui", MainApi::tehui);
        Server.route("main/indexAgent", MainApi::pointsLike);
        Server.route("main/getCatagoryGoodsCommodity", r -> ok("获取成功", "data", commRows(page(sortGoods(points(r.i("catId", 0), ""), r.p("sortType")), r))));
        Server.route("main/getCommentiInfo", r -> ok("获取成功", "data", commRows(sortGoods(points(0, r.p("seachName")), r.p("sortType")))));
        Server.route("main/getGoodsCommodityDeail", MainApi::pointsDetail);
        Server.route("main/getintegralDetail", r -> desc(r, "commondityId"));
        Server.route("main/getCommodityComment", r -> Views.comments(item(r, "commondityId"), r.p("commentStatus")));
        Server.route("main/shoppingSuccessTags", MainApi::paySuccessGoods);
        Server.route("main/getCKGoodsList", MainApi::makerGoods);
    }

    // ---------------------------------------------------------------- shared look-ups

    static Store.Item item(Req r, String param) {
        Store.Item i = r.db.item(r.p(param));
        if (i == null) throw new Fail("商品不存在");
        return i;
    }

    static Store.Shop shop(Req r) {
        Store.Shop s = r.db.shop(r.p("shopId"));
        if (s == null) throw new Fail("店铺不存在");
        return s;
    }

    /** Goods (kind 1) on sale, in the city's shops, whose name or category contains the word. */
    static List<Store.Item> goods(Req r, String word, String city) {
        List<Store.Item> l = new ArrayList<>();
        for (Store.Item i : r.db.items) {
            Store.Shop s = r.db.shop(i.shopId);
            Store.Category c = r.db.category(i.catId);
            if ("1".equals(i.kind) && "1".equals(i.status) && s != null && sameCity(city, s.city)
                    && (i.name.contains(word) || (c != null && c.catName.contains(word)))) l.add(i);
        }
        return l;
    }

    /** Points goods on sale in the category (or its sub-categories; 0 = all) whose name contains the word. */
    static List<Store.Item> points(int catId, String word) {
        List<Store.Item> l = new ArrayList<>();
        for (Store.Item i : Store.db.items) {
            Store.Category c = Store.db.category(i.catId);
            if ("3".equals(i.kind) && "1".equals(i.status) && i.name.contains(word)
                    && (catId == 0 || i.catId == catId || (c != null && c.parentId == catId))) l.add(i);
        }
        return l;
    }

    /** sortType: 1 sales, 2 newest, 3 most collected, 5 price low to high, else recommended first. */
    static List<Store.Item> sortGoods(List<Store.Item> l, String sortType) {
        Comparator<Store.Item> c;
        switch (sortType) {
            case "1": c = Comparator.comparingInt((Store.Item i) -> -i.sales); break;
            case "2": c = Comparator.comparingLong((Store.Item i) -> -i.createTime); break;
            case "3": c = Comparator.comparingInt((Store.Item i) -> -Views.collectors(i)); break;
            case "5": c = Comparator.comparingDouble(Views::price); break;
            default: c = Comparator.comparingInt((Store.Item i) -> i.recommend ? 0 : 1);
        }
        l.sort(c);
        return l;
    }

    /** sortType: 2 nearest, 3 best sellers, 5 best rated, else as listed. */
    static List<Store.Shop> sortShops(List<Store.Shop> l, String sortType, String location) {
        if ("2".equals(sortType)) l.sort(Comparator.comparingDouble((Store.Shop s) -> km(location, s.location)));
        if ("3".equals(sortType)) l.sort(Comparator.comparingInt((Store.Shop s) -> -Views.shopSales(s)));
        if ("5".equals(sortType)) l.sort(Comparator.comparingInt((Store.Shop s) -> -s.score));
        return l;
    }

    static double km(String from, String to) {
        String d = Api.distance(from, to);
        if (d.isEmpty()) return 0;
        return d.endsWith("km") ? Double.parseDouble(d.replace("km", "")) : Double.parseDouble(d.replace("m", "")) / 1000;
    }

    static List<Object> goodsRows(List<Store.Item> l) {
        List<Object> rows = new ArrayList<>();
        for (Store.Item i : l) rows.add(Views.goods(i));
        return rows;
    }

    static List<Object> commRows(List<Store.Item> l) {
        List<Object> rows = new ArrayList<>();
        for (Store.Item i : l) rows.add(Views.comm(i));
        return rows;
    }

    static List<Object> shopRows(List<Store.Shop> l, String location) {
        List<Object> rows = new ArrayList<>();
        for (Store.Shop s : l) rows.add(Views.shopRow(s, location));
        return rows;
    }

    // ---------------------------------------------------------------- home

    static Object ads(Req r, String place) {
        List<Object> rows = new ArrayList<>();
        for (Store.Ad a : r.db.ads)
            if (a.place.equals(place) && sameCity(r.p("city"), a.city))
                rows.add(map("adId", a.id, "adName", a.adName, "adDesc", a.adDesc, "adPic", r.db.url(a.adPic), "shopId", a.shopId,
                        "goodsId", a.goodsId, "goodsType", a.goodsType));
        return ok("获取成功", "data", rows);
    }

    static Object news(Req r) {
        List<Object> rows = new ArrayList<>();
        for (Store.Notice n : r.db.notices)
            if (n.type.equals(r.p("type"))) rows.add(map("id", n.id, "title", n.title, "time", Api.time(n.time)));
        return ok("获取成功", "data", rows);
    }

    static Object newsInfo(Req r) {
        r.who();
        for (Store.Notice n : r.db.notices) if (n.id.equals(r.p("newsId"))) return ok("获取成功", "data", r.db.url("/page/news/" + n.id));
        throw new Fail("公告不存在");
    }

    static Object groupActivitys(Req r) {
        List<Object> rows = new ArrayList<>();
        for (Store.Item i : page(activities(r.p("city"), ""), r))
            rows.add(map("actorId", i.id, "actorPic", r.db.url(i.mainPic), "actorPrice", money(i.price), "goodsName", i.name,
                    "shopId", i.shopId, "saleNum", String.valueOf(i.sales)));
        return ok("获取成功", "data", rows);
    }

    /** Running group-buys (not ended, on sale) in the city's shops, sorted by sortType (1 price, 2 sales). */
    static List<Store.Item> activities(String city, String sortType) {
        List<Store.Item> l = new ArrayList<>();
        for (Store.Item i : Store.db.items) {
            Store.Shop s = Store.db.shop(i.shopId);
            if ("2".equals(i.kind) && "1".equals(i.status) && i.endTime > System.currentTimeMillis() && s != null && sameCity(city, s.city)) l.add(i);
        }
        if ("1".equals(sortType)) l.sort(Comparator.comparingDouble((Store.Item i) -> i.price));
        if ("2".equals(sortType)) l.sort(Comparator.comparingInt((Store.Item i) -> -i.sales));
        return l;
    }

    static Object recommendShops(Req r) {
        List<Store.Shop> l = new ArrayList<>();
        for (Store.Shop s : r.db.shops) if ("1".equals(s.status) && sameCity(r.p("city"), s.city)) l.add(s);
        return ok("获取成功", "data", shopRows(page(sortShops(l, r.p("sortType"), r.p("memberLocation")), r), r.p("memberLocation")));
    }

    static Object youLike(Req r) {
        r.who();
        return ok("获取成功", "data", goodsRows(page(sortGoods(goods(r, "", ""), r.p("sortType")), r)));
    }

    // ---------------------------------------------------------------- search and cities

    static Object searchHistory(Req r) {
        Store.Member m = r.who();
        List<Object> history = new ArrayList<>(), hot = new ArrayList<>();
        if (m != null && m.searches.containsKey(r.p("type")))
            for (String w : m.searches.get(r.p("type"))) history.add(map("keywords", w));
        for (String w : r.db.hotWords) hot.add(map("keywords", w));
        return ok("获取成功", "data", map("lishi", history, "tuiian", hot));
    }

    static Object cleanSearch(Req r) {
        r.login().searches.remove(r.p("type"));
        return ok("清除成功");
    }

    /** searchType 1 goods, 2 shops; the word goes to the caller's history of that type. */
    static Object search(Req r) {
        String word = r.p("searchVal"), type = r.p("searchType").isEmpty() ? "1" : r.p("searchType");
        Store.Member m = r.who();
        if (m != null && !word.isEmpty()) {
            List<String> h = m.searches.computeIfAbsent(type, k -> new ArrayList<>());
            h.remove(word);
            h.add(0, word);
            if (h.size() > 10) h.remove(10);
        }
        if ("2".equals(type)) {
            List<Store.Shop> l = new ArrayList<>();
            for (Store.Shop s : r.db.shops)
                if ("1".equals(s.status) && sameCity(r.p("city"), s.city) && (s.shopName.contains(word) || s.industryName.contains(word))) l.add(s);
            return ok("获取成功", "data", shopRows(page(sortShops(l, r.p("sortType"), r.p("memberLocation")), r), r.p("memberLocation")));
        }
        List<Object> rows = new ArrayList<>();
        for (Store.Item i : page(sortGoods(goods(r, word, r.p("city")), r.p("sortType")), r)) {
            Map<String, Object> row = Views.goods(i);
            row.put("commId", i.id);
            row.put("commName", i.name);
            row.put("blJoinTehui", "0");
            rows.add(row);
        }
        return ok("获取成功", "data", rows);
    }

    static Object cities(Req r) {
        Store.Member m = r.who();
        List<Object> rows = new ArrayList<>();
        if (m != null) for (String c : m.cities) rows.add(map("cityName", c));
        return ok("获取成功", "data", rows);
    }

    /** Keeps the picked city in the caller's recent cities; a visitor's pick is not kept. */
    static Object saveCity(Req r) {
        Store.Member m = r.who();
        String city = r.need("cityName", "请选择城市");
        if (m == null) return ok("保存成功");
        m.cities.remove(city);
        m.cities.add(0, city);
        if (m.cities.size() > 6) m.cities.remove(6);
        m.city = city;
        return ok("保存成功");
    }

    // ---------------------------------------------------------------- goods and shop pages

    static List<Object> shopCoupons(String shopId) {
        List<Object> l = new ArrayList<>();
        for (Store.Coupon c : Store.db.coupons)
            if (c.shopId.equals(shopId) && c.end > System.currentTimeMillis() && c.receiveNumber < c.disNumber) l.add(Views.coupon(c));
        return l;
    }

    static Object goodsInfo(Req r) {
        Store.Item i = item(r, "goodsId");
        if (!"1".equals(i.status)) throw new Fail("商品已下架");
        Store.Member m = r.who();
        if (m != null) {
            m.foots.removeIf(f -> f.goodsId.equals(i.id) && Api.day(f.time).equals(Api.day(System.currentTimeMillis())));
            Store.Foot f = new Store.Foot();
            f.goodsId = i.id;
            f.time = System.currentTimeMillis();
            m.foots.add(0, f);
        }
        List<Object> comments = new ArrayList<>();
        for (Store.Comment c : Views.itemComments(i)) if (comments.size() < 2) comments.add(Views.comment(c));
        return ok("获取成功", "goods", Views.goods(i), "shop", Views.shop(r.db.shop(i.shopId)),
                "collected", m != null && m.goodsCollect.contains(i.id) ? "1" : "0", "comments", comments, "prefers", shopCoupons(i.shopId));
    }

    /** The description page the app loads in its WebView. */
    static Object desc(Req r, String param) {
        return ok("获取成功", "goodsDesc", r.db.url("/page/goods/" + item(r, param).id));
    }

    /** Price, stock and spec groups for the spec/quantity picker ("goods" with "ppv"). */
    static Object specs(Req r) {
        r.who();
        Store.Item i = item(r, "goodsId");
        if (!"1".equals(i.status)) throw new Fail("商品已下架");
        if ("2".equals(i.kind) && i.endTime < System.currentTimeMillis()) throw new Fail("活动已结束");
        boolean pts = "3".equals(i.kind);
        List<Object> ppv = new ArrayList<>();
        for (Store.Spec s : i.specs) {
            List<Object> vals = new ArrayList<>();
            for (Store.SpecVal v : s.vals)
                vals.add(map("id", v.id, "proVal", v.proVal, "addPrice", pts ? Views.points(v.addPrice) : money(v.addPrice), "select", 0));
            ppv.add(map("prop", s.prop, "pval", vals));
        }
        return ok("获取成功", "goods", map("goodsId", i.id, "goodsName", i.name, "goodsType", pts ? "3" : "1", "shopId", i.shopId,
                "mainPic", r.db.url(i.mainPic), "goodsPrice", pts ? Views.points(Views.price(i)) : money(i.price),
                "repertory", i.stock, "goodsNum", "1", "pros", "", "ppv", ppv));
    }

    static Object shopPage(Req r) {
        Store.Shop s = shop(r);
        Store.Member m = r.who();
        List<Store.Item> goods = Views.shopGoods(s), tagged = new ArrayList<>();
        for (Store.Item i : goods) if (i.tag) tagged.add(i);
        return ok("获取成功", "shop", Views.shop(s), "simpleGoods", goodsRows(goods), "shopTags", goodsRows(tagged),
                "collected", m != null && m.shopFollow.contains(s.shopId) ? "1" : "0");
    }

    static Object shopTags(Req r) {
        List<Store.Item> tagged = new ArrayList<>();
        for (Store.Item i : Views.shopGoods(shop(r))) if (i.tag) tagged.add(i);
        return ok("获取成功", "data", goodsRows(tagged));
    }

    /** type 1 goods, 2 group-buy, 3 points goods, 4 shop (goodsId then holds the shop id). */
    static Object share(Req r) {
        r.who();
        String type = r.p("type"), name, pic;
        if ("4".equals(type)) {
            Store.Shop s = r.db.shop(r.p("goodsId"));
            if (s == null) throw new Fail("店铺不存在");
            name = s.shopName;
            pic = s.picture;
        } else {
            Store.Item i = item(r, "goodsId");
            name = i.name;
            pic = i.mainPic;
        }
        return ok("获取成功", "data", map("goodsName", name, "mainPic", r.db.url(pic), "url", r.db.url("/page/share/" + type + "/" + r.p("goodsId"))));
    }

    static Object xieyi(Req r) {
        Store.Text t = r.db.xieyi.get(r.p("type"));
        if (t == null) throw new Fail("协议不存在");
        return ok("获取成功", "data", map("title", t.title, "content", t.content));
    }

    // ---------------------------------------------------------------- points mall

    static Object tehui(Req r) {
        List<Object> rows = new ArrayList<>();
        for (Store.Tehui t : r.db.tehuis) {
            if (!r.p("tehuiId").isEmpty() && !t.tehuiId.equals(r.p("tehuiId"))) continue;
            List<Store.Item> l = new ArrayList<>();
            for (Store.Item i : sortGoods(points(0, ""), r.p("sortType"))) if (i.tehuiId.equals(t.tehuiId)) l.add(i);
            rows.add(map("tehuiId", t.tehuiId, "tehuiName", t.tehuiName, "commGoods", commRows(l)));
        }
        if (rows.isEmpty()) throw new Fail("特惠活动不存在");
        return ok("获取成功", "data", rows);
    }

    /** "Guess you like" of the points mall: one block of recommended points goods (all of the category when one is named). */
    static Object pointsLike(Req r) {
        List<Store.Item> l = new ArrayList<>();
        for (Store.Item i : points(r.i("catId", 0), "")) if (i.recommend || r.i("catId", 0) != 0) l.add(i);
        return ok("获取成功", "data", Collections.singletonList(map("type", 1, "title", "猜你喜欢", "commGoods", commRows(page(l, r)))));
    }

    static Object pointsDetail(Req r) {
        r.who();
        Store.Item i = item(r, "goodsCommodId");
        if (!"3".equals(i.kind)) throw new Fail("商品不存在");
        Map<String, Object> c = Views.comm(i);
        List<Object> comments = new ArrayList<>(), related = new ArrayList<>();
        for (Store.Comment x : Views.itemComments(i)) if (comments.size() < 2) comments.add(Views.comment(x));
        for (Store.Item o : points(0, "")) {
            if (o == i) continue;
            Map<String, Object> g = Views.comm(o);
            g.put("integralNum", Math.round(o.price));
            g.put("postTotalPrice", money(o.extraMoney));
            related.add(g);
        }
        return ok("获取成功", "data", map("commondityId", i.id, "commonName", i.name, "additionalMoney", money(i.extraMoney),
                "posttotalprice", money(0), "tehuiInfo", c.get("tehuiInfo"), "blJoinTehui", c.get("blJoinTehui"),
                "integralNum", Views.points(i.price), "commonSalNum", String.valueOf(i.sales), "rackRate", Views.points(i.price),
                "commonPic", r.db.url(i.mainPic), "goodsPics", Views.pics(i), "comments", comments, "goods", related));
    }

    // ---------------------------------------------------------------- after paying; maker goods

    /** Goods to recommend after a payment: recommended goods the paid orders did not contain. */
    static Object paySuccessGoods(Req r) {
        Store.Member m = r.login();
        List<String> bought = new ArrayList<>();
        for (Store.Order o : r.db.orders)
            if (o.memberId.equals(m.id) && (o.blanketOrder.equals(r.p("blanketOrder")) || o.orderNo.equals(r.p("blanketOrder"))))
                for (Store.Line l : o.lines) bought.add(l.goodsId);
        List<Store.Item> l = new ArrayList<>();
        for (Store.Item i : goods(r, "", "")) if (i.recommend && !bought.contains(i.id)) l.add(i);
        return ok("获取成功", "data", goodsRows(l));
    }

    static Object makerGoods(Req r) {
        List<Store.Item> l = new ArrayList<>();
        for (Store.Item i : goods(r, "", "")) if (i.maker) l.add(i);
        return ok("获取成功", "data", goodsRows(page(sortGoods(l, r.p("sortType")), r)));
    }

    // ---------------------------------------------------------------- web pages

    static String html(String path, Req r) {
        String[] p = path.split("/");
        String title = "", body = "";
        if (p.length == 4 && p[2].equals("goods") && r.db.item(p[3]) != null) {
            Store.Item i = r.db.item(p[3]);
            title = i.name;
            StringBuilder b = new StringBuilder("<p>" + esc(i.desc) + "</p>");
            for (String pic : Views.pics(i)) b.append("<img style=\"width:100%\" src=\"").append(pic).append("\"/>");
            body = b.toString();
        } else if (p.length == 4 && p[2].equals("news")) {
            for (Store.Notice n : r.db.notices) if (n.id.equals(p[3])) { title = n.title; body = "<p>" + esc(n.content) + "</p>"; }
        } else if (p.length == 5 && p[2].equals("share")) {
            Store.Shop s = p[3].equals("4") ? r.db.shop(p[4]) : null;
            Store.Item i = p[3].equals("4") ? null : r.db.item(p[4]);
            title = s != null ? s.shopName : i != null ? i.name : "";
            body = "<p>" + esc(s != null ? s.desc : i != null ? i.desc : "") + "</p><p>下载圈圈网App查看详情</p>";
        }
        if (title.isEmpty()) title = "页面不存在";
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h3>"
                + esc(title) + "</h3>" + body + "</body></html>";
    }

    static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }
}
