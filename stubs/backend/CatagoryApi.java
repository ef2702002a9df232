// Stand-in for the back end's catagory/* endpoints: the category grid (with sub-categories), the
// shops and goods of a category, and the attributes a merchant picks specs from.
package backend;

import java.util.ArrayList;
import java.util.List;

import static backend.Api.Fail;
import static backend.Api.map;
import static backend.Api.ok;
import static backend.Api.page;

public class CatagoryApi {
    static void routes() {
        Server.route("catagory/getIndexCat", CatagoryApi::indexCat);
        Server.route("catagory/getCatagoryShops", CatagoryApi::shops);
        Server.route("catagory/getCatagoryGoods", CatagoryApi::goods);
        Server.route("catagory/getProsBySubCatId", CatagoryApi::props);
    }

    /** Top categories of catType (1 mall, 2 points mall), each with its sub-categories in "children". */
    static Object indexCat(Req r) {
        String type = r.p("catType").isEmpty() ? "1" : r.p("catType");
        List<Object> rows = new ArrayList<>();
        for (Store.Category c : r.db.categories) {
            if (c.parentId != 0 || !c.catType.equals(type)) continue;
            List<Object> children = new ArrayList<>();
            for (Store.Category s : r.db.categories)
                if (s.parentId == c.catId) children.add(map("catId", s.catId, "catName", s.catName, "picUrl", r.db.url(s.picUrl)));
            rows.add(map("catId", c.catId, "catName", c.catName, "picUrl", r.db.url(c.picUrl), "children", children));
        }
        return ok("获取成功", "data", rows);
    }

    static Store.Category category(Req r) {
        Store.Category c = r.db.category(r.i("catId", -1));
        if (c == null) throw new Fail("分类不存在");
        return c;
    }

    static Object shops(Req r) {
        Store.Category c = category(r);
        int top = c.parentId == 0 ? c.catId : c.parentId;
        List<Store.Shop> l = new ArrayList<>();
        for (Store.Shop s : r.db.shops) if (s.catId == top && "1".equals(s.status) && Api.sameCity(r.p("city"), s.city)) l.add(s);
        String at = r.p("memberLocation");
        return ok("获取成功", "data", MainApi.shopRows(page(MainApi.sortShops(l, r.p("sortType"), at), r), at));
    }

    /** Goods on sale in the category or its sub-categories. */
    static Object goods(Req r) {
        Store.Category c = category(r);
        List<Store.Item> l = new ArrayList<>();
        for (Store.Item i : MainApi.goods(r, "", "")) {
            Store.Category ic = r.db.category(i.catId);
            if (i.catId == c.catId || (ic != null && ic.parentId == c.catId)) l.add(i);
        }
        return ok("获取成功", "data", MainApi.goodsRows(page(MainApi.sortGoods(l, r.p("sortType")), r)));
    }

    static Object props(Req r) {
        Store.Category c = category(r);
        if (c.props.isEmpty()) throw new Fail("该分类暂无规格属性");
        List<Object> rows = new ArrayList<>();
        for (Store.Prop p : c.props) {
            List<Object> vals = new ArrayList<>();
            for (Store.PropVal v : p.provs) vals.add(map("proVid", v.proVid, "proVal", v.proVal));
            rows.add(map("proId", p.proId, "proName", p.proName, "provs", vals));
        }
        return ok("获取成功", "data", rows);
    }
}
