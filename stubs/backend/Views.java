// Stand-in for the back end's JSON views of its records: one map per shop, goods, points goods,
// comment, coupon and order, holding the keys every screen's bean reads for that record (the app
// parses the same records with several beans; unknown keys are ignored by Gson).
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static backend.Api.day;
import static backend.Api.map;
import static backend.Api.money;
import static backend.Api.time;

public class Views {
    static Store db() { return Store.db; }

    // ---------------------------------------------------------------- prices and specs

    /** The unit price before specs: money for goods and group-buys, quandou for points goods (special price when on offer). */
    public static double price(Store.Item i) {
        Store.Tehui t = db().tehui(i.tehuiId);
        return "3".equals(i.kind) && t != null ? Math.round(i.price * t.zhekou) : i.price;
    }

    /** Extra price of the spec values named in the app's "prop-id-value-addPrice, ..." text, from the item's own specs. */
    public static double specAdd(Store.Item i, String pros) {
        double add = 0;
        for (String id : specIds(pros))
            for (Store.Spec s : i.specs) for (Store.SpecVal v : s.vals) if (v.id.equals(id)) add += v.addPrice;
        return add;
    }

    /** Checks the spec text names one value of every spec group of the item. */
    public static void checkSpecs(Store.Item i, String pros) {
        List<String> ids = specIds(pros);
        for (Store.Spec s : i.specs) {
            boolean found = false;
            for (Store.SpecVal v : s.vals) found |= ids.contains(v.id);
            if (!found) throw new Api.Fail("请选择" + s.prop);
        }
    }

    static List<String> specIds(String pros) {
        List<String> ids = new ArrayList<>();
        for (String part : pros.split(",")) {
            String[] f = part.trim().split("-");
            if (f.length >= 2) ids.add(f[1]);
        }
        return ids;
    }

    /** "口味:原味 份量:大份" from the app's spec text. */
    public static String specText(String pros) {
        StringBuilder b = new StringBuilder();
        for (String part : pros.split(",")) {
            String[] f = part.trim().split("-");
            if (f.length >= 3) b.append(b.length() == 0 ? "" : " ").append(f[0]).append(':').append(f[2]);
        }
        return b.length() == 0 ? pros : b.toString();
    }

    public static String points(double v) { return String.valueOf(Math.round(v)); }

    // ---------------------------------------------------------------- shops

    public static int followers(Store.Shop s) {
        int n = 0;
        for (Store.Member m : db().members) if (m.shopFollow.contains(s.shopId)) n++;
        return n;
    }

    public static int shopSales(Store.Shop s) {
        int n = 0;
        for (Store.Item i : db().items) if (i.shopId.equals(s.shopId)) n += i.sales;
        return n;
    }

    public static List<Store.Item> shopGoods(Store.Shop s) {
        List<Store.Item> l = new ArrayList<>();
        for (Store.Item i : db().items) if (i.shopId.equals(s.shopId) && "1".equals(i.kind) && "1".equals(i.status)) l.add(i);
        return l;
    }

    /** The shop record of the goods, group-buy and shop pages. */
    public static Map<String, Object> shop(Store.Shop s) {
        String[] ads = new String[3], links = new String[3];
        for (int k = 0; k < 3; k++) {
            ads[k] = k < s.ads.size() ? db().url(s.ads.get(k)) : "";
            links[k] = k < s.links.size() ? s.links.get(k) : "";
        }
        Map<String, Object> m = map("shopId", s.shopId, "shopName", s.shopName, "shopPicture", db().url(s.picture),
                "address", s.address, "simpleAddress", s.address, "city", s.city, "location", s.location, "contactNo", s.phone,
                "phoneNo", s.phone, "shopTel", s.phone, "name", s.manager, "shopDesc", s.desc, "openDate", s.openDate,
                "industryId", s.industryId, "industryName", s.industryName, "memberId", s.memberId, "shopOwnerId", s.memberId,
                "businessCard", db().url(s.businessCard), "doesZiti", s.doesZiti, "doesPeisong", s.doesPeisong, "isPickUp", s.doesZiti,
                "postTotalPrice", money(s.postPrice), "status", 1, "rake", 0, "storeScore", s.score, "descScore", s.descScore,
                "transScore", s.transScore, "attitudeScore", s.attitudeScore, "collectCount", followers(s),
                "shopFucusNum", followers(s), "count", shopGoods(s).size(), "shopCount", shopSales(s));
        m.putAll(map("shopAdOne", ads[0], "shopAdTwo", ads[1], "shopAdThree", ads[2],
                "shopLinkOne", links[0], "shopLinkTwo", links[1], "shopLinkThree", links[2]));
        return m;
    }

    /** A row of the shop lists (search, category, recommended). */
    public static Map<String, Object> shopRow(Store.Shop s, String memberLocation) {
        StringBuilder prefer = new StringBuilder();
        for (Store.Coupon c : db().coupons)
            if (c.shopId.equals(s.shopId) && c.end > System.currentTimeMillis()) prefer.append(prefer.length() == 0 ? "" : " ").append(c.preferName);
        return map("shopId", s.shopId, "shopName", s.shopName, "shopPic", db().url(s.picture), "doesZiti", s.doesZiti,
                "doesPeisong", s.doesPeisong, "shopScore", String.valueOf(s.score), "shopSaleVolume", String.valueOf(shopSales(s)),
                "distance", Api.distance(memberLocation, s.location), "shopGoodsCount", String.valueOf(shopGoods(s).size()),
                "preferential", prefer.toString(), "shopDesc", s.desc, "label", s.industryName, "trade", s.industryName,
                "shopFucusNum", String.valueOf(followers(s)), "buyTime", "");
    }

    // ---------------------------------------------------------------- goods

    public static int collectors(Store.Item i) {
        int n = 0;
        for (Store.Member m : db().members) if (m.goodsCollect.contains(i.id)) n++;
        return n;
    }

    static List<String> pics(Store.Item i) {
        List<String> l = new ArrayList<>();
        for (String p : i.pics) l.add(db().url(p));
        return l;
    }

    /** A goods (or group-buy) record of the goods lists and the goods page. */
    public static Map<String, Object> goods(Store.Item i) {
        Store.Shop s = db().shop(i.shopId);
        Store.Category c = db().category(i.catId);
        return map("goodsId", i.id, "goodsName", i.name, "goodsNo", i.no, "goodsPrice", money(price(i)),
                "mainPic", db().url(i.mainPic), "pics", pics(i), "shopId", i.shopId, "shopName", s == null ? "" : s.shopName,
                "catId", String.valueOf(i.catId), "catName", c == null ? "" : c.catName, "repertory", i.stock, "warnRepertory", 5,
                "salNum", i.sales, "goodsSalNum", String.valueOf(i.sales), "collectCount", collectors(i),
                "recommend", i.recommend ? "1" : "0", "hotsale", i.sales >= 30 ? "1" : "0",
                "newgoods", System.currentTimeMillis() - i.createTime < 30 * Store.DAY ? "1" : "0", "label", c == null ? "" : c.catName);
    }

    /** A points goods record of the points-mall lists (several beans, several key names for its id and name). */
    public static Map<String, Object> comm(Store.Item i) {
        Store.Tehui t = db().tehui(i.tehuiId);
        Map<String, Object> tehui = t == null ? map("tehuiId", "", "tehuiName", "", "tehuiZhekou", "", "tehuiPrice", "")
                : map("tehuiId", t.tehuiId, "tehuiName", t.tehuiName, "tehuiZhekou", zhekou(t), "tehuiPrice", points(price(i)));
        Map<String, Object> m = map("goodsId", i.id, "commId", i.id, "commodityId", i.id, "goodsName", i.name, "commName", i.name,
                "integarlNum", points(i.price), "goodsPrice", points(i.price), "mainPic", db().url(i.mainPic), "shopId", i.shopId,
                "goodsSalNum", String.valueOf(i.sales), "blJoinTehui", t == null ? "0" : "1", "tehuiInfo", tehui);
        m.put("tehuiPrice", tehui.get("tehuiPrice"));
        m.put("tehuiZhekou", tehui.get("tehuiZhekou"));
        return m;
    }

    public static String zhekou(Store.Tehui t) {
        return String.valueOf(t.zhekou * 10).replaceAll("\\.0$", "") + "折";
    }

    // ---------------------------------------------------------------- comments

    /** {"commentNum", "goodsComment" (praise rate), "data"} for an item; status "" all, 1 good, 2 middle, 3 bad, 4 with pictures. */
    public static Map<String, Object> comments(Store.Item i, String status) {
        List<Store.Comment> all = itemComments(i);
        int good = 0;
        List<Object> rows = new ArrayList<>();
        for (Store.Comment c : all) {
            if (c.score >= 4) good++;
            String level = c.score >= 4 ? "1" : c.score == 3 ? "2" : "3";
            if (status.isEmpty() || status.equals(level) || ("4".equals(status) && !c.pics.isEmpty())) rows.add(comment(c));
        }
        return Api.ok("获取成功", "commentNum", all.size(), "goodsComment", all.isEmpty() ? "100%" : (good * 100 / all.size()) + "%", "data", rows);
    }

    /** Comments of the item, and of the goods a group-buy sells. */
    public static List<Store.Comment> itemComments(Store.Item i) {
        List<Store.Comment> l = new ArrayList<>();
        for (Store.Comment c : db().comments) if (c.itemId.equals(i.id) || c.itemId.equals(i.goodsId)) l.add(c);
        Collections.reverse(l);
        return l;
    }

    public static Map<String, Object> comment(Store.Comment c) {
        Store.Member m = db().member(c.memberId);
        Store.Item i = db().item(c.itemId);
        Store.Order o = db().order(c.orderId);
        List<String> pics = new ArrayList<>();
        for (String p : c.pics) pics.add(db().url(p));
        return map("commentId", c.commentId, "memberName", m == null ? "" : m.name, "memberPhoto", m == null ? "" : db().url(m.photo),
                "goodsName", i == null ? "" : i.name, "comment", c.content, "commentDate", time(c.time), "goodsSpec", c.spec,
                "buyDate", day(o == null ? c.time - Store.DAY : o.orderTime), "avgScore", c.score, "commentCount", 0,
                "commentStatus", c.score >= 4 ? "1" : c.score == 3 ? "2" : "3", "commentPics", pics);
    }

    // ---------------------------------------------------------------- coupons

    public static Map<String, Object> coupon(Store.Coupon c) {
        Store.Shop s = db().shop(c.shopId);
        return map("preferId", c.preferId, "preferName", c.preferName, "preferStartTime", day(c.start), "preferEndTime", day(c.end),
                "leastConsume", money(c.leastConsume), "preferMoney", money(c.preferMoney), "preferType", "1", "disNumber", c.disNumber,
                "receiveNumber", c.receiveNumber, "conNumber", c.conNumber, "preferBelong", c.shopId, "file", "", "picUrl", "",
                "doecCheck", 0, "noDoesPrefer", "", "shopId", c.shopId, "shopName", s == null ? "" : s.shopName);
    }

    // ---------------------------------------------------------------- orders

    public static Map<String, Object> line(Store.Line l) {
        return map("goodsId", l.goodsId, "goodsName", l.name, "goodsNum", l.num, "goodsPic", db().url(l.pic),
                "goodsPrice", money(l.price), "goodsSpec", specText(l.spec), "pros", l.spec, "contents", "");
    }

    /** An order record of the buyer's and the shop's order lists and details. */
    public static Map<String, Object> order(Store.Order o) {
        Store.Shop s = db().shop(o.shopId);
        Store.Member buyer = db().member(o.memberId);
        List<Object> lines = new ArrayList<>();
        for (Store.Line l : o.lines) lines.add(line(l));
        Map<String, Object> m = map("orderId", o.orderId, "orderNo", o.orderNo, "blanketOrder", o.blanketOrder, "orderState", o.state,
                "orderType", o.orderType, "goodsType", o.goodsType, "payType", o.payType, "shopId", o.shopId,
                "shopName", s == null ? "" : s.shopName, "shopOwnerId", s == null ? "" : s.memberId,
                "orderOwnerId", o.memberId, "orderOwnerName", buyer == null ? "" : buyer.name,
                "goodsTotalPrice", money(o.goodsTotal), "postPrice", money(o.postPrice), "sendPrice", money(o.postPrice),
                "couponPrice", money(o.couponPrice), "orderPrice", money(o.orderPrice), "goodsCount", o.count(), "goodsTotalNum", o.count());
        m.putAll(map("orderTime", time(o.orderTime), "payTime", time(o.payTime), "checkTime", time(o.sendTime), "postTime", "7天",
                "receiver", o.receiver, "receiverTel", o.receiverTel, "receiverAddress", o.receiverAddress, "remark", o.remark,
                "pickTime", o.pickTime, "tackType", o.tackType, "tackNumber", o.tackNumber, "orderShop", lines, "orderGoods", lines));
        return m;
    }
}
