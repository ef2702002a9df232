// Stand-in for the back end's goods/* endpoints: group-buy activities (list, page, description,
// comments), favourite goods, and a merchant's quick edit of a goods.
package backend;

import java.util.ArrayList;
import java.util.List;

import static backend.Api.Fail;
import static backend.Api.map;
import static backend.Api.money;
import static backend.Api.ok;

public class GoodsApi {
    static void routes() {
        Server.route("goods/getActivityInfos", GoodsApi::activities);
        Server.route("goods/getActivityInfo", GoodsApi::activity);
        Server.route("goods/getActivityDetail", r -> MainApi.desc(r, "activityId"));
        Server.route("goods/getActivityComment", r -> { r.who(); return Views.comments(MainApi.item(r, "activityId"), r.p("commentStatus")); });
        Server.route("goods/memberCollectGoods", GoodsApi::collect);
        Server.route("goods/updateGoodsInTheShop", GoodsApi::quickEdit);
    }

    static String left(Store.Item i) { return String.valueOf(Math.max(0, i.endTime - System.currentTimeMillis())); }

    /** Running group-buys; endTime is the time left in milliseconds (the app counts it down). */
    static Object activities(Req r) {
        r.who();
        List<Object> rows = new ArrayList<>();
        for (Store.Item i : MainApi.activities("", r.p("sortType")))
            rows.add(map("activityId", i.id, "goodsName", i.name, "groupPrice", money(i.price), "mainPic", r.db.url(i.mainPic),
                    "saleNum", i.sales, "shopId", i.shopId, "endTime", left(i)));
        return ok("获取成功", "activity", rows);
    }

    static Object activity(Req r) {
        r.who();
        Store.Item i = MainApi.item(r, "activityId");
        if (!"2".equals(i.kind)) throw new Fail("活动不存在");
        Store.Item g = r.db.item(i.goodsId);
        Store.Shop s = r.db.shop(i.shopId);
        List<Object> comments = new ArrayList<>();
        for (Store.Comment c : Views.itemComments(i)) if (comments.size() < 2) comments.add(Views.comment(c));
        return ok("获取成功", "activity", map("activityId", i.id, "goodsName", i.name, "groupPrice", money(i.price),
                "activityPrice", money(i.price), "originalPrice", g == null ? "" : money(g.price), "seckillPrice", money(i.price),
                "endTime", left(i), "limitNum", i.limitNum, "repertory", i.stock, "saleNum", i.sales, "mainPic", r.db.url(i.mainPic),
                "pics", Views.pics(i), "shopId", i.shopId, "shopName", s.shopName, "activityStatus", i.endTime > System.currentTimeMillis() ? "1" : "0"),
                "shop", Views.shop(s), "comments", comments, "prefers", MainApi.shopCoupons(i.shopId));
    }

    /** Toggles the favourite; "data" is "1" when the goods is now a favourite, else "0". */
    static Object collect(Req r) {
        Store.Member m = r.login();
        Store.Item i = MainApi.item(r, "goodsId");
        if (m.goodsCollect.remove(i.id)) return ok("已取消收藏", "data", "0");
        m.goodsCollect.add(0, i.id);
        return ok("收藏成功", "data", "1");
    }

    static Object quickEdit(Req r) {
        Store.Member m = r.login();
        Store.Item i = MainApi.item(r, "goodsId");
        Store.Shop s = r.db.shop(i.shopId);
        if (s == null || !s.memberId.equals(m.id)) throw new Fail("无权修改该商品");
        String name = r.need("goodsName", "请输入商品名称");
        double price = r.d("basePrice");
        if (price <= 0) throw new Fail("请输入正确的价格");
        i.name = name;
        i.price = Store.r2(price);
        return ok("修改成功");
    }
}
