// Stand-in for the back end's shop/* endpoints (the merchant side, plus following and complaining
// about a shop) and the merchant's collection records (personal/getjhOrderInfo, getjhOrderRecord):
// shop-entry and aggregated-payment applications, bank branches, picture uploads, my shop and its
// details, industries, album, qualifications, goods (list, on/off sale, delete, add, edit, backfill),
// group-buy activities, orders and after-sale review, statistics, ad places and ad applications
// (paid by balance, ledou, or Alipay/WeChat through WalletApi.paid), collection QR and customers.
// The shop's orders are the buyers' orders in Store (see OrderApi for their states).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Api.Fail;
import static backend.Api.in;
import static backend.Api.map;
import static backend.Api.money;
import static backend.Api.ok;
import static backend.Api.time;

public class ShopApi {
    static final String[] GOODS_STATUS = {"0", "待上架", "1", "上架中", "2", "已下架"};

    static void routes() {
        Server.route("shop/shopJoinApply", ShopApi::joinApply);
        Server.route("shop/shopJoinJHApply", ShopApi::jhApply);
        Server.route("shop/getShopApplyInfos", ShopApi::applyInfo);
        Server.route("shop/getOpenBankInfo", ShopApi::branches);
        Server.route("shop/shopPicPathPic", r -> upload(r, true));
        Server.route("shop/bussLicensePicPath", r -> upload(r, false));
        Server.route("shop/identityFrontBact", ShopApi::idPictures);
        Server.route("shop/ShopAlbumPic", r -> upload(r, false));
        Server.route("shop/uploadAdPic", r -> upload(r, true));
        Server.route("shop/getMyShop", ShopApi::myShopInfo);
        Server.route("shop/updateShopInfo", ShopApi::updateShop);
        Server.route("shop/getIndustry", ShopApi::industries);
        Server.route("shop/getShopPic", ShopApi::album);
        Server.route("shop/shopAddPhoto", ShopApi::addPhotos);
        Server.route("shop/shopDeletePhoto", ShopApi::deletePhotos);
        Server.route("shop/getShopZiZHi", ShopApi::qualification);
        Server.route("shop/updateShopZiZhi", ShopApi::updateQualification);
        Server.route("shop/getMemberShop", ShopApi::goodsList);
        Server.route("shop/upGoodsStatus", r -> goodsStatus(r, true));
        Server.route("shop/downGoodsStatus", r -> goodsStatus(r, false));
        Server.route("shop/delGoods", ShopApi::deleteGoods);
        Server.route("shop/getGoodsBackfill", ShopApi::backfill);
        Server.route("shop/goodsAdd", r -> saveGoods(r, false));
        Server.route("shop/goodsEdit", r -> saveGoods(r, true));
        Server.route("shop/getShopActivitys", ShopApi::activities);
        Server.route("shop/endShopActivity", r -> activityAction(r, true));
        Server.route("shop/delShopActivity", r -> activityAction(r, false));
        Server.route("shop/getOrderList", ShopApi::orders);
        Server.route("shop/shopAfterSale", ShopApi::afterSale);
        Server.route("shop/auditRefundOrder", ShopApi::auditRefund);
        Server.route("shop/getStatistics", ShopApi::statistics);
        Server.route("shop/getAdLocations", ShopApi::adPlaces);
        Server.route("shop/shopApplyAd", ShopApi::applyAd);
        Server.route("shop/getShopChargeQrcode", r -> ok("获取成功", "data", r.db.url("/page/pay/" + myShop(r, r.login()).shopId)));
        Server.route("shop/getShopWealthScore", ShopApi::wealth);
        Server.route("shop/getShopFriendList", ShopApi::customers);
        Server.route("shop/collectionOfShops", ShopApi::follow);
        Server.route("shop/cancleCollectShop", ShopApi::unfollow);
        Server.route("shop/touSuShop", ShopApi::complain);
        Server.route("personal/getjhOrderInfo", ShopApi::collectionInfo);
        Server.route("personal/getjhOrderRecord", ShopApi::collectionRecords);
    }

    /** The caller's shop; a shopId sent with the call must name it. */
    static Store.Shop myShop(Req r, Store.Member m) {
        Store.Shop s = r.db.shopOf(m);
        if (s == null) throw new Fail("您还没有店铺");
        if (!r.p("shopId").isEmpty() && !r.p("shopId").equals(s.shopId)) throw new Fail("店铺不存在");
        return s;
    }

    /** A URL this server handed out, back to its path. */
    static String rel(Store db, String url) { return url.startsWith(db.base) ? url.substring(db.base.length()) : url; }

    // ---------------------------------------------------------------- applications and uploads

    static Object joinApply(Req r) {
        Store.Member m = r.login();
        if ("1".equals(m.blShop)) throw new Fail("您已入驻商家");
        if ("2".equals(m.blShop)) throw new Fail("入驻申请审核中");
        if (r.p("mecDisNm").isEmpty() && r.p("shopName").isEmpty()) throw new Fail("请填写店铺名称");
        if (r.p("mblNo").isEmpty() && r.p("shopPhone").isEmpty()) throw new Fail("请填写联系电话");
        AgentApi.newApply(r, m, "shop");
        m.blShop = "2";
        return ok("申请已提交，请等待审核");
    }

    static Object jhApply(Req r) {
        Store.Member m = r.login();
        if (!"1".equals(m.blShop)) throw new Fail("请先入驻商家");
        if ("1".equals(m.jhstatus)) throw new Fail("您已通过聚合支付");
        if ("2".equals(m.jhstatus)) throw new Fail("聚合支付申请中");
        r.need("mecDisNm", "请填写店铺名称");
        r.need("actNo", "请填写结算卡号");
        AgentApi.newApply(r, m, "jh");
        m.jhstatus = "2";
        return ok("申请已提交，请等待审核");
    }

    static final String[] APPLY_KEYS = {"mecDisNm", "blLegalSettlesame", "mblNo", "cprRegNmCn", "registCode", "cprRegAddr", "regProvCd",
            "regCityCd", "regDistCd", "simpleAddress", "mccCd", "mccNm", "identityName", "identityNo", "actNm", "stmManIdNo", "actNo", "lbnkNo",
            "lbnkNm", "licensePic", "storePic", "letterOfAuthPic", "legalPersonidPositivePic", "legalPersonidOppositePic",
            "settlePersonIdcardPositive", "settlePersonIdcardOpposite", "bankCardPositivePic", "bankCardOppositePic", "shopDesc", "jing", "wei"};

    /** The shop's own details under the last aggregated-payment or shop application, to prefill the form. */
    static Object applyInfo(Req r) {
        Store.Member m = r.login();
        Map<String, Object> d = new LinkedHashMap<>();
        for (String k : APPLY_KEYS) d.put(k, "");
        Extra.Apply a = Extra.apply(m.id, "jh");
        if (a == null) a = Extra.apply(m.id, "shop");
        Store.Shop s = r.db.shopOf(m);
        if (a == null && s == null) throw new Fail("暂无申请资料");
        if (s != null) {
            Extra.ShopDetails x = Extra.shopDetails(s);
            String[] loc = (s.location + ",").split(",");
            d.putAll(map("mecDisNm", s.shopName, "mblNo", s.phone, "simpleAddress", x.region.isEmpty() ? s.address : x.region,
                    "cprRegAddr", x.detail, "shopDesc", s.desc, "mccCd", s.industryId, "mccNm", s.industryName, "identityName", s.manager,
                    "licensePic", r.db.url(x.licence), "storePic", r.db.url(s.picture), "jing", loc[0], "wei", loc.length > 1 ? loc[1] : ""));
        }
        if (a != null) d.putAll(a.data);
        return ok("获取成功", "data", d);
    }

    /** Branches of the bank in the city: CNAPS-style numbers made from bank and city codes. */
    static Object branches(Req r) {
        r.login();
        String bank = Extra.state().banks.get(r.p("bnkCd"));
        if (bank == null) throw new Fail("请选择开户银行");
        String city = r.need("lbnkCity", "请选择开户行所在地");
        String[] names = {"营业部", "中山路支行", "建设路支行"};
        List<Object> rows = new ArrayList<>();
        for (int k = 0; k < names.length; k++) rows.add(map("lbnkNo", r.p("bnkCd") + city + "0000" + (k + 1), "lbnkNm", bank + names[k]));
        return ok("获取成功", "data", rows);
    }

    /** Keeps the "pic" files; data is the URL (one) or the URLs joined by commas. */
    static Object upload(Req r, boolean one) {
        r.login();
        List<String> urls = r.save("pic");
        if (urls.isEmpty()) throw new Fail("请选择图片");
        return ok("上传成功", "data", one ? urls.get(0) : String.join(",", urls));
    }

    /** ID card front and back: data is "front;back". */
    static Object idPictures(Req r) {
        r.login();
        List<String> urls = r.save("pic");
        if (urls.size() < 2) throw new Fail("请上传身份证正反面照片");
        return ok("上传成功", "data", urls.get(0) + ";" + urls.get(1));
    }

    // ---------------------------------------------------------------- my shop, details, album

    static boolean dealt(Store.Order o) { return o.payTime > 0 && !in(o.state, "16", "14"); }

    /** {money, count} of the shop's paid orders paid in [from, to). */
    static double[] sales(Store.Shop s, long from, long to) {
        double[] t = new double[2];
        for (Store.Order o : Store.db.orders)
            if (o.shopId.equals(s.shopId) && dealt(o) && o.payTime >= from && o.payTime < to) { t[0] += o.orderPrice; t[1]++; }
        return t;
    }

    static long dayStart(int back) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DATE, -back);
        return c.getTimeInMillis();
    }

    static long monthStart(int back) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dayStart(0));
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, -back);
        return c.getTimeInMillis();
    }

    static Object myShopInfo(Req r) {
        Store.Member m = r.login();
        Store.Shop s = r.db.shopOf(m);
        if (s == null) throw new Fail("无店铺");
        Extra.ShopDetails x = Extra.shopDetails(s);
        double[] today = sales(s, dayStart(0), Long.MAX_VALUE), all = sales(s, 0, Long.MAX_VALUE);
        return ok("获取成功", "data", map("shopId", s.shopId, "shopName", s.shopName, "shopPicPath", r.db.url(s.picture),
                "shopPicture", r.db.url(s.picture), "shopNotice", s.desc, "industryId", s.industryId, "industryName", s.industryName,
                "creditPoints", String.valueOf(m.credit), "shopSimpleAddress", x.region, "shopAddress", x.detail, "telephone", s.phone,
                "merchantTime", s.openDate, "totalSaleMoney", money(all[0]), "todaySaleMoney", money(today[0]),
                "todayOrderCount", String.valueOf((int) today[1]), "shopOnOff", s.status));
    }

    /** Region text such as "河北省 石家庄市 长安区": sets the shop's city and district from it. */
    static void region(Store.Shop s, Extra.ShopDetails x, String region, String detail) {
        x.region = region;
        x.detail = detail;
        s.address = region.replace(" ", "") + detail;
        String rest = region.replace(" ", "").replaceFirst("^.*?(省|自治区)", "");
        int c = rest.indexOf('市');
        if (c > 0) {
            s.city = rest.substring(0, c);
            java.util.regex.Matcher d = java.util.regex.Pattern.compile("^(.+?[区县])").matcher(rest.substring(c + 1));
            if (d.find()) s.district = d.group(1);
        }
    }

    static Object updateShop(Req r) {
        Store.Member m = r.login();
        Store.Shop s = myShop(r, m);
        Extra.ShopDetails x = Extra.shopDetails(s);
        String name = r.need("shopName", "请填写店铺名称"), phone = r.need("shopPhone", "请填写店铺电话");
        String region = r.need("shopSimpleAddress", "请选择店铺地区"), detail = r.need("shopAddress", "请填写详细地址");
        List<String> pic = r.save("storePic");
        s.shopName = name;
        s.phone = phone;
        s.desc = r.p("shopDesc");
        Extra.Industry ind = industry(r.p("industryId"));
        if (ind != null) { s.industryId = ind.id; s.industryName = ind.industryName; }
        if (!pic.isEmpty()) s.picture = rel(r.db, pic.get(0));
        if (!r.p("jing").isEmpty()) s.location = r.p("jing") + "," + r.p("wei");
        region(s, x, region, detail);
        return ok("修改成功");
    }

    /** The platform's industry with this id, or null. */
    static Extra.Industry industry(String id) {
        for (Extra.Industry i : Extra.state().industries) if (i.id.equals(id)) return i;
        return null;
    }

    static Object industries(Req r) {
        r.who();
        List<Object> rows = new ArrayList<>();
        for (Extra.Industry i : Extra.state().industries) rows.add(map("id", i.id, "industryName", i.industryName));
        return ok("获取成功", "data", rows);
    }

    /** Any shop's album (shopId); an empty one answers the app's "no pictures yet" text. */
    static Object album(Req r) {
        r.who();
        if (r.db.shop(r.p("shopId")) == null) throw new Fail("店铺不存在");
        List<Object> rows = new ArrayList<>();
        for (Extra.Photo p : Extra.state().photos)
            if (p.shopId.equals(r.p("shopId"))) rows.add(map("photoId", p.photoId, "photoUrl", r.db.url(p.url), "type", "0", "isShow", "0"));
        return ok(rows.isEmpty() ? "您的店铺还没有相册图片" : "获取成功", "data", rows);
    }

    static Object addPhotos(Req r) {
        Store.Shop s = myShop(r, r.login());
        List<String> urls = PersonalApi.ids(r.p("picUrls"));
        if (urls.isEmpty()) throw new Fail("请选择图片");
        for (String u : urls) {
            Extra.Photo p = new Extra.Photo();
            p.photoId = r.db.newId();
            p.shopId = s.shopId;
            p.url = rel(r.db, u);
            Extra.state().photos.add(p);
        }
        return ok("上传成功");
    }

    static Object deletePhotos(Req r) {
        Store.Shop s = r.db.shopOf(r.login());
        List<String> ids = PersonalApi.ids(r.p("photoId"));
        if (s == null || !Extra.state().photos.removeIf(p -> p.shopId.equals(s.shopId) && ids.contains(p.photoId))) throw new Fail("请选择要删除的图片");
        return ok("删除成功");
    }

    static Object qualification(Req r) {
        Store.Shop s = myShop(r, r.login());
        Extra.ShopDetails x = Extra.shopDetails(s);
        List<String> pics = new ArrayList<>();
        for (String p : PersonalApi.ids(x.licence)) pics.add(r.db.url(p));
        return ok("获取成功", "data", map("shopName", s.shopName, "shopContact", x.contact, "shopContactTel", x.contactTel,
                "shopSimpleAddr", x.region, "shopAddress", x.detail, "industryId", s.industryId, "industryName", s.industryName,
                "merchantTime", s.openDate, "shopLocation", s.location, "shopPic", String.join(",", pics)));
    }

    static Object updateQualification(Req r) {
        Store.Shop s = myShop(r, r.login());
        Extra.ShopDetails x = Extra.shopDetails(s);
        String name = r.need("shopName", "请填写店铺名称"), contact = r.need("shopContact", "请填写联系人");
        String tel = r.need("shopContactTel", "请填写联系电话");
        Extra.Industry ind = industry(r.p("industryId"));
        if (ind == null) throw new Fail("请选择行业");
        List<String> pic = r.save("shopPic");
        s.shopName = name;
        s.industryId = ind.id;
        s.industryName = ind.industryName;
        x.contact = contact;
        x.contactTel = tel;
        if (!r.p("merchantTime").isEmpty()) s.openDate = r.p("merchantTime");
        if (!pic.isEmpty()) x.licence = rel(r.db, pic.get(0));
        if (!r.p("jing").isEmpty()) s.location = r.p("jing") + "," + r.p("wei");
        region(s, x, r.need("shopCity", "请选择所在地区"), r.need("shopAddress", "请填写详细地址"));
        return ok("修改成功");
    }

    // ---------------------------------------------------------------- goods

    static String statusText(String status) {
        for (int k = 0; k < GOODS_STATUS.length; k += 2) if (GOODS_STATUS[k].equals(status)) return GOODS_STATUS[k + 1];
        return status;
    }

    static Store.Item myGoods(Req r, Store.Member m) {
        Store.Shop s = r.db.shopOf(m);
        Store.Item i = r.db.item(r.p("goodsId"));
        if (s == null || i == null || !"1".equals(i.kind) || !i.shopId.equals(s.shopId) || "-1".equals(i.status)) throw new Fail("商品不存在");
        return i;
    }

    /** goodsStatus "" or 0: all, 1 on sale, 2 off sale, 3 waiting to go on sale. */
    static Object goodsList(Req r) {
        Store.Shop s = myShop(r, r.login());
        String st = r.p("goodsStatus"), want = "3".equals(st) ? "0" : in(st, "", "0") ? "" : st;
        List<Store.Item> l = new ArrayList<>();
        for (int k = r.db.items.size() - 1; k >= 0; k--) {
            Store.Item i = r.db.items.get(k);
            if (i.shopId.equals(s.shopId) && "1".equals(i.kind) && !"-1".equals(i.status) && (want.isEmpty() || want.equals(i.status))) l.add(i);
        }
        List<Object> rows = new ArrayList<>();
        for (Store.Item i : Api.page(l, r)) {
            Map<String, Object> g = Views.goods(i);
            g.put("status", statusText(i.status));
            g.put("goodsPrice", Store.r2(i.price));
            rows.add(g);
        }
        return ok("获取成功", "data", rows);
    }

    static Object goodsStatus(Req r, boolean up) {
        Store.Item i = myGoods(r, r.login());
        if (up && "1".equals(i.status)) throw new Fail("商品已在售");
        if (up && i.stock <= 0) throw new Fail("库存不足，无法上架");
        if (!up && !"1".equals(i.status)) throw new Fail("商品未上架");
        i.status = up ? "1" : "2";
        return ok(up ? "上架成功" : "下架成功");
    }

    static Object deleteGoods(Req r) {
        Store.Item i = myGoods(r, r.login());
        if ("1".equals(i.status)) throw new Fail("请先下架商品");
        i.status = "-1";
        r.db.carts.removeIf(c -> c.goodsId.equals(i.id));
        return ok("删除成功");
    }

    static Object backfill(Req r) {
        Store.Item i = myGoods(r, r.login());
        Store.Category c = r.db.category(i.catId);
        List<Object> sku = new ArrayList<>();
        for (Store.Spec s : i.specs)
            for (Store.SpecVal v : s.vals) sku.add(map("proVid", v.id, "proVNm", s.prop, "proVal", v.proVal, "addPrice", money(v.addPrice)));
        List<String> sec = new ArrayList<>();
        for (String p : i.pics) if (!p.equals(i.mainPic)) sec.add(r.db.url(p));
        return ok("获取成功", "data", map("shopId", i.shopId, "goodsName", i.name, "goodsNo", i.no, "goodsPrice", money(i.price),
                "goodsRep", String.valueOf(i.stock), "mainPicPath", r.db.url(i.mainPic), "secPicPath", sec,
                "secCatId", String.valueOf(i.catId), "secCatName", c == null ? "" : c.catName, "goodsSku", sku));
    }

    /** goodsSku: [{proVid, proVal, addPrice}] with the category's value ids; rows without an id are blank rows. */
    static List<Store.Spec> specs(Req r) {
        List<Store.Spec> specs = new ArrayList<>();
        if (r.p("goodsSku").isEmpty()) return specs;
        Iterable<JsonElement> rows;
        try { rows = JsonParser.parseString(r.p("goodsSku")).getAsJsonArray(); } catch (RuntimeException e) { throw new Fail("商品规格不正确"); }
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject();
            String id = PayApi.str(o, "proVid"), prop = "规格", val = PayApi.str(o, "proVal");
            if (id.isEmpty()) continue;
            for (Store.Category c : r.db.categories)
                for (Store.Prop p : c.props) for (Store.PropVal v : p.provs) if (v.proVid.equals(id)) { prop = p.proName; val = v.proVal; }
            Store.SpecVal v = new Store.SpecVal();
            v.id = id;
            v.proVal = val;
            try { v.addPrice = PayApi.str(o, "addPrice").isEmpty() ? 0 : Store.r2(Double.parseDouble(PayApi.str(o, "addPrice"))); } catch (NumberFormatException x) { v.addPrice = -1; }
            if (v.addPrice < 0) throw new Fail("规格加价不正确");
            Store.Spec spec = null;
            for (Store.Spec s : specs) if (s.prop.equals(prop)) spec = s;
            if (spec == null) { spec = new Store.Spec(); spec.prop = prop; specs.add(spec); }
            boolean dup = false;
            for (Store.SpecVal w : spec.vals) dup |= w.id.equals(id);
            if (!dup) spec.vals.add(v);
        }
        return specs;
    }

    /** New goods wait off sale ("待上架") until the merchant puts them on sale. */
    static Object saveGoods(Req r, boolean edit) {
        Store.Member m = r.login();
        Store.Shop s = myShop(r, m);
        Store.Item i = edit ? myGoods(r, m) : new Store.Item();
        String name = r.need("goodsName", "请输入商品名称");
        double price = r.d("goodsPrice");
        int stock = r.i("goodsRep", -1);
        if (price <= 0) throw new Fail("请输入正确的价格");
        if (stock < 0) throw new Fail("请输入正确的库存");
        Store.Category c = r.db.category(r.i("goodsCatId", 0));
        if (c == null || c.parentId == 0 || !"1".equals(c.catType)) throw new Fail("请选择商品分类");
        List<Store.Spec> specs = specs(r);
        List<String> main = r.save("mainPic");
        if (!edit && main.isEmpty()) throw new Fail("请上传商品主图");
        if (!edit) {
            i.id = r.db.newId();
            i.shopId = s.shopId;
            i.status = "0";
            i.createTime = System.currentTimeMillis();
            r.db.items.add(i);
        }
        i.name = name;
        i.no = r.p("goodsCode");
        i.price = Store.r2(price);
        i.stock = stock;
        i.catId = c.catId;
        i.specs = specs;
        if (!main.isEmpty()) i.mainPic = rel(r.db, main.get(0));
        List<String> pics = new ArrayList<>();
        pics.add(i.mainPic);
        if (edit) for (String p : PersonalApi.ids(r.p("oldSecPics"))) pics.add(rel(r.db, p));
        for (String p : r.save("secPics")) pics.add(rel(r.db, p));
        i.pics = pics;
        return ok(edit ? "修改成功" : "添加成功，请上架商品", "data", map("goodsId", i.id));
    }

    // ---------------------------------------------------------------- group-buy activities

    static String activityState(Store.Item i) {
        return "0".equals(i.status) ? "未开始" : "1".equals(i.status) && i.endTime > System.currentTimeMillis() ? "活动中" : "已到期";
    }

    /** activityStatus 0 all, 1 not started, 2 running, 3 ended. */
    static Object activities(Req r) {
        Store.Shop s = myShop(r, r.login());
        String[] states = {"", "未开始", "活动中", "已到期"};
        int want = r.i("activityStatus", 0);
        if (want < 0 || want > 3) throw new Fail("活动状态不正确");
        List<Object> rows = new ArrayList<>();
        for (Store.Item i : r.db.items)
            if ("2".equals(i.kind) && i.shopId.equals(s.shopId) && !"-1".equals(i.status) && (want == 0 || states[want].equals(activityState(i))))
                rows.add(map("activityId", i.id, "goodsName", i.name, "mainPic", r.db.url(i.mainPic), "activityPrice", money(i.price),
                        "activityStatus", activityState(i), "endTime", time(i.endTime)));
        return ok("获取成功", "data", rows);
    }

    static Object activityAction(Req r, boolean end) {
        Store.Shop s = myShop(r, r.login());
        Store.Item i = r.db.item(r.p("activityId"));
        if (i == null || !"2".equals(i.kind) || !i.shopId.equals(s.shopId) || "-1".equals(i.status)) throw new Fail("活动不存在");
        if (end) {
            if (!"活动中".equals(activityState(i))) throw new Fail("活动未在进行中");
            i.endTime = System.currentTimeMillis();
            return ok("活动已结束");
        }
        if ("活动中".equals(activityState(i))) throw new Fail("进行中的活动不能删除");
        i.status = "-1";
        return ok("删除成功");
    }

    // ---------------------------------------------------------------- orders and after-sale

    /** orderStatus "" all, 11 to ship, 5 shipped, 15 after-sale, 13 finished (received, reviewed, closed, refunded). */
    static Object orders(Req r) {
        Store.Shop s = myShop(r, r.login());
        String st = r.p("orderStatus");
        List<Object> rows = new ArrayList<>();
        for (int k = r.db.orders.size() - 1; k >= 0; k--) {
            Store.Order o = r.db.orders.get(k);
            if (!o.shopId.equals(s.shopId) || o.shopDeleted) continue;
            if (!st.isEmpty() && !("13".equals(st) ? in(o.state, "6", "7", "13", "14") : st.equals(o.state))) continue;
            Store.Member b = r.db.member(o.memberId);
            List<Object> goods = new ArrayList<>();
            for (Store.Line l : o.lines)
                goods.add(map("goodsName", l.name, "mainPic", r.db.url(l.pic), "goodNum", String.valueOf(l.num), "goodsPerPrice", money(l.price),
                        "goodsSpec", Views.specText(l.spec)));
            rows.add(map("orderId", o.orderId, "orderNo", o.orderNo, "memberId", o.memberId, "memberName", b == null ? "" : b.name,
                    "orderStatus", Integer.parseInt(o.state), "orderTime", time(o.orderTime), "goodsTotalPrice", money(o.orderPrice),
                    "postTotalPrice", money(o.postPrice), "totalGoodsNum", String.valueOf(o.count()), "tackNumber", o.tackNumber, "goodsList", goods));
        }
        return ok("获取成功", "data", rows);
    }

    static Store.Order refunding(Req r) {
        Store.Order o = OrderApi.ofMyShop(r, r.login());
        if (!"15".equals(o.state) || o.refund == null) throw new Fail("该订单没有待处理的售后申请");
        return o;
    }

    static Object afterSale(Req r) {
        Store.Order o = refunding(r);
        List<String> ids = PersonalApi.ids(o.refund.goodsIds == null ? "" : o.refund.goodsIds);
        List<Object> goods = new ArrayList<>();
        for (Store.Line l : o.lines)
            if (ids.isEmpty() || ids.contains(l.goodsId))
                goods.add(map("goodsName", l.name, "mainPic", r.db.url(l.pic), "pros", Views.specText(l.spec), "refundNum", String.valueOf(l.num),
                        "applyRefundPrice", money(l.price * l.num)));
        return ok("获取成功", "data", map("auditYuanYin", o.refund.reason, "auditShuoMing", o.refund.desc, "orderPrice", money(o.refund.money),
                "refundType", o.refund.type, "refundPic", PersonalApi.ids(o.refund.pics == null ? "" : o.refund.pics), "goods", goods));
    }

    /** auditApply 2 agrees (refund to the balance for balance payments, ledou for ledou payments; stock returns), 1 refuses. */
    static Object auditRefund(Req r) {
        Store.Order o = refunding(r);
        Store.Member b = r.db.member(o.memberId);
        if ("2".equals(r.p("auditApply"))) {
            o.state = "14";
            if ("4".equals(o.payType)) {
                b.balance = Store.r2(b.balance + o.refund.money);
                Extra.rec(b.id, "yue", "8", o.refund.money, "订单" + o.orderNo + "退款").shopId = o.shopId;
            } else if ("5".equals(o.payType)) {
                b.quandou += (int) Math.ceil(o.refund.money);
                Extra.rec(b.id, "ledou", "2", Math.ceil(o.refund.money), "订单" + o.orderNo + "退款");
            }
            for (Store.Line l : o.lines) if (r.db.item(l.goodsId) != null) r.db.item(l.goodsId).stock += l.num;
            Extra.msg(b.id, "售后申请已通过", "订单" + o.orderNo + "的售后申请商家已同意，退款" + money(o.refund.money) + "元。");
            return ok("已同意售后申请");
        }
        if (!"1".equals(r.p("auditApply"))) throw new Fail("请选择审核结果");
        o.state = "13";
        Extra.msg(b.id, "售后申请被拒绝", "订单" + o.orderNo + "的售后申请商家未同意，如有疑问请联系商家。");
        return ok("已拒绝售后申请");
    }

    // ---------------------------------------------------------------- statistics and customers

    static Object statistics(Req r) {
        Store.Shop s = myShop(r, r.login());
        int[] n = new int[5];
        String[][] states = {{"11"}, {"5"}, {"1"}, {"6", "7", "13"}, {"15"}};
        for (Store.Order o : r.db.orders)
            if (o.shopId.equals(s.shopId)) for (int k = 0; k < 5; k++) if (in(o.state, states[k])) n[k]++;
        int goods = 0, warn = 0, rec = 0, fresh = 0, hot = 0, collect = 0, views = 0;
        for (Store.Item i : r.db.items) {
            if (!i.shopId.equals(s.shopId) || !"1".equals(i.kind) || "-1".equals(i.status)) continue;
            goods++;
            if (i.stock <= 5) warn++;
            if (i.recommend) rec++;
            if (System.currentTimeMillis() - i.createTime < 30 * Store.DAY) fresh++;
            if (i.sales >= 30) hot++;
            collect += Views.collectors(i);
            for (Store.Member m : r.db.members) for (Store.Foot f : m.foots) if (f.goodsId.equals(i.id) && f.time >= dayStart(0)) views++;
        }
        double[] today = sales(s, dayStart(0), Long.MAX_VALUE), yesterday = sales(s, dayStart(1), dayStart(0));
        double[] lastMonth = sales(s, monthStart(1), monthStart(0)), thisMonth = sales(s, monthStart(0), Long.MAX_VALUE);
        return ok("获取成功", "data", map("daiFaHuoCount", n[0], "weiQueRenCount", n[1], "daiZhiFuCount", n[2], "yiChengJiaoCount", n[3],
                "tuiKuanXinXiCount", n[4], "goodsCount", goods, "warnGoodsCount", warn, "recGoodsCount", rec, "newGoodsCount", fresh,
                "hotGoodsCount", hot, "todayViews", views, "collectCount", collect, "concern", Views.followers(s),
                "todaySaleMoney", Store.r2(today[0]), "yesterDaySaleMoney", Store.r2(yesterday[0]), "lastMonthSaleMoney", Store.r2(lastMonth[0]),
                "thisMonthSaleMoney", Store.r2(thisMonth[0]), "todayOrderDealCount", (int) today[1], "yesterDayOrderDealCount", (int) yesterday[1],
                "lastMonthOrderDealCount", (int) lastMonth[1]));
    }

    /** The member's wealth points (promotion points) and, for a merchant, the shop's score. */
    static Object wealth(Req r) {
        Store.Member m = r.login();
        Store.Shop s = r.db.shopOf(m);
        return ok("获取成功", "data", map("wealthScore", String.valueOf(m.romote), "shopScore", s == null ? "" : String.valueOf(s.score)));
    }

    /** The shop's customers who paid within the last `month` months; sortType 1 by money spent, else by latest purchase. */
    static Object customers(Req r) {
        Store.Shop s = myShop(r, r.login());
        Calendar from = Calendar.getInstance();
        from.add(Calendar.MONTH, -Math.max(1, r.i("month", 1)));
        Map<String, double[]> buyers = new LinkedHashMap<>();
        for (Store.Order o : r.db.orders)
            if (o.shopId.equals(s.shopId) && dealt(o) && o.payTime >= from.getTimeInMillis()) {
                double[] b = buyers.computeIfAbsent(o.memberId, k -> new double[3]);
                b[0]++;
                b[1] += o.orderPrice;
                b[2] = Math.max(b[2], o.payTime);
            }
        List<Map.Entry<String, double[]>> l = new ArrayList<>(buyers.entrySet());
        int key = "1".equals(r.p("sortType")) ? 1 : 2;
        l.sort((a, b) -> Double.compare(b.getValue()[key], a.getValue()[key]));
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<String, double[]> e : Api.page(l, r)) {
            Store.Member b = r.db.member(e.getKey());
            rows.add(map("memberId", b.id, "memberName", b.name, "memberPhoto", r.db.url(b.photo), "memberLevel", PersonalApi.maker(b) ? "2" : b.level,
                    "buyCount", String.valueOf((int) e.getValue()[0]),
                    "buyMoney", money(e.getValue()[1]), "lastBuyTime", time((long) e.getValue()[2])));
        }
        return ok("获取成功", "data", rows);
    }

    // ---------------------------------------------------------------- collection records (aggregated payment)

    /** Start of the day (1), week from Monday (2) or month (3). */
    static long periodStart(int type, long t) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (type == 2) { c.setFirstDayOfWeek(Calendar.MONDAY); c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY); }
        if (type == 3) c.set(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis();
    }

    static int dateType(Req r) {
        int t = r.i("dateType", 1);
        if (t < 1 || t > 3) throw new Fail("统计周期不正确");
        return t;
    }

    static List<Store.Order> paidTo(Store.Shop s) {
        List<Store.Order> l = new ArrayList<>();
        for (Store.Order o : Store.db.orders) if (o.shopId.equals(s.shopId) && dealt(o)) l.add(o);
        l.sort((a, b) -> Long.compare(b.payTime, a.payTime));
        return l;
    }

    static Object collectionInfo(Req r) {
        Store.Shop s = myShop(r, r.login());
        long from = periodStart(dateType(r), System.currentTimeMillis());
        double total = 0;
        int count = 0;
        List<String> buyers = new ArrayList<>(), fresh = new ArrayList<>();
        List<Store.Order> all = paidTo(s);
        for (Store.Order o : all) {
            if (o.payTime < from) continue;
            total += o.orderPrice;
            count++;
            if (!buyers.contains(o.memberId)) buyers.add(o.memberId);
        }
        for (String b : buyers) {
            boolean before = false;
            for (Store.Order o : all) before |= o.memberId.equals(b) && o.payTime < from;
            if (!before) fresh.add(b);
        }
        return ok("获取成功", "data", map("payMoney", money(total), "payCount", String.valueOf(count),
                "buyerCount", String.valueOf(buyers.size()), "newMemberCount", String.valueOf(fresh.size())));
    }

    static Object collectionRecords(Req r) {
        Store.Shop s = myShop(r, r.login());
        int type = dateType(r);
        SimpleDateFormat f = new SimpleDateFormat(type == 3 ? "yyyy-MM" : "yyyy-MM-dd");
        Map<String, List<Store.Order>> groups = new LinkedHashMap<>();
        for (Store.Order o : paidTo(s))
            groups.computeIfAbsent(f.format(new Date(periodStart(type, o.payTime))) + (type == 2 ? "起" : ""), k -> new ArrayList<>()).add(o);
        List<Object> datas = new ArrayList<>();
        for (Map.Entry<String, List<Store.Order>> e : groups.entrySet()) {
            double total = 0;
            List<String> buyers = new ArrayList<>();
            List<Object> recs = new ArrayList<>();
            for (Store.Order o : e.getValue()) {
                Store.Member b = r.db.member(o.memberId);
                total += o.orderPrice;
                if (!buyers.contains(o.memberId)) buyers.add(o.memberId);
                recs.add(map("buyerName", b == null ? "" : b.name, "payMoney", money(o.orderPrice), "payTime", time(o.payTime)));
            }
            datas.add(map("dateInfo", map("date", e.getKey(), "payMoney", money(total), "buyerCount", String.valueOf(buyers.size())), "records", recs));
        }
        return ok("获取成功", "data", map("datas", Api.page(datas, r)));
    }

    // ---------------------------------------------------------------- ads

    static Object adPlaces(Req r) {
        r.login();
        List<Object> rows = new ArrayList<>();
        for (Extra.AdPlace p : Extra.state().adPlaces)
            rows.add(map("adLocationId", p.adLocationId, "adLocationName", p.adLocationName, "adLocationCost", money(p.adLocationCost)));
        return ok("获取成功", "data", rows);
    }

    static void adLive(Store.Ad ad) {
        ad.id = Store.db.newId();
        Store.db.ads.add(ad);
    }

    /**
     * The price is the place's daily cost times the days. adPayType 4 balance and 5 ledou (pay
     * password) put the ad up at once; 1 Alipay (data is the order string) and 2 WeChat when paid.
     */
    static Object applyAd(Req r) throws Exception {
        Store.Member m = r.login();
        Store.Shop s = myShop(r, m);
        Extra.AdPlace place = null;
        for (Extra.AdPlace p : Extra.state().adPlaces) if (p.adLocationId.equals(r.p("adLocationId"))) place = p;
        if (place == null) throw new Fail("请选择广告位");
        int days = r.i("adLong", 0);
        if (days < 1) throw new Fail("请选择广告时长");
        String pic = r.need("adPic", "请上传广告图片");
        r.need("adContantTel", "请填写联系电话");
        double price = Store.r2(place.adLocationCost * days);
        Store.Ad ad = new Store.Ad();
        ad.place = place.place;
        ad.adName = r.p("adTitle").isEmpty() ? s.shopName : r.p("adTitle");
        ad.adDesc = ad.adName;
        ad.adPic = rel(r.db, pic);
        ad.shopId = s.shopId;
        ad.city = r.p("adCity").isEmpty() ? s.city : r.p("adCity").replaceAll("市$", "");
        Store.Item link = r.db.item(r.p("adLink"));
        if (link != null && link.shopId.equals(s.shopId)) { ad.goodsId = link.id; ad.goodsType = link.kind; }
        String payType = r.p("adPayType");
        if (in(payType, "4", "5")) {
            if (m.payPassword.isEmpty()) throw new Fail("支付密码未设置");
            if (!m.payPassword.equals(r.p("payPass"))) throw new Fail("支付密码错误");
            if ("4".equals(payType)) {
                if (m.balance < price) throw new Fail("余额不足");
                m.balance = Store.r2(m.balance - price);
                Extra.rec(m.id, "yue", "6", -price, "广告位：" + place.adLocationName + " " + days + "天");
            } else {
                if (m.quandou < Math.ceil(price)) throw new Fail("乐豆不足");
                m.quandou -= (int) Math.ceil(price);
                Extra.rec(m.id, "ledou", "4", -Math.ceil(price), "广告位：" + place.adLocationName);
            }
            adLive(ad);
            return ok("广告申请成功");
        }
        if (!in(payType, "1", "2")) throw new Fail("请选择支付方式");
        Extra.Pay p = new Extra.Pay();
        p.ref = "AD" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + r.db.newId();
        p.memberId = m.id;
        p.kind = "ad";
        p.payType = payType;
        p.money = price;
        p.ad = ad;
        Extra.state().pays.add(p);
        @SuppressWarnings("unchecked")
        Map<String, Object> reply = (Map<String, Object>) PayApi.payReply(r.db, p.ref, payType, price);
        if ("1".equals(payType)) reply.put("data", ((Map<?, ?>) reply.get("data")).get("payQianMing"));
        return reply;
    }

    // ---------------------------------------------------------------- following and complaints (buyers)

    /** Toggles following the shop: data "1" now followed, "0" not. */
    static Object follow(Req r) {
        Store.Member m = r.login();
        Store.Shop s = r.db.shop(r.p("shopId"));
        if (s == null) throw new Fail("店铺不存在");
        if (m.shopFollow.remove(s.shopId)) return ok("已取消关注", "data", "0");
        m.shopFollow.add(0, s.shopId);
        return ok("关注成功", "data", "1");
    }

    static Object unfollow(Req r) {
        Store.Member m = r.login();
        if (!m.shopFollow.remove(r.p("shopId"))) throw new Fail("您还没有关注该店铺");
        return ok("已取消关注");
    }

    static Object complain(Req r) {
        Store.Member m = r.login();
        Store.Shop s = r.db.shop(r.p("shopId"));
        if (s == null) throw new Fail("店铺不存在");
        AgentApi.note(m, "shop", s.shopId, r.need("msg", "请填写投诉内容"));
        return ok("投诉成功，我们会尽快处理");
    }
}
