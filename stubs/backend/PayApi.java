// Stand-in for the back end's pay/* endpoints: the cart (mall and points), shop coupons, the
// pre-order (submitOrder), placing and paying orders (directPay, orderPay) and redeeming a
// consumption code. Balance (payType 4) and quandou (5) payments check the pay password and are
// settled here; Alipay (1) and WeChat (2) get the order string for the billing stand-in and leave
// the orders unpaid until paid(ref) reports the payment; 3 is cash on delivery.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Api.Fail;
import static backend.Api.in;
import static backend.Api.map;
import static backend.Api.money;
import static backend.Api.ok;

public class PayApi {
    static void routes() {
        Server.route("pay/addGoodsCar", PayApi::addToCart);
        Server.route("pay/viewGoodsCarDetail", PayApi::cart);
        Server.route("pay/removeFromShopCar", PayApi::removeFromCart);
        Server.route("pay/getShopPrefers", PayApi::shopCoupons);
        Server.route("pay/getPreferential", PayApi::takeCoupon);
        Server.route("pay/getMemberAndShopPrefer", r -> ok("获取成功", "data", myCoupons(r.login(), r.p("shopId"), true)));
        Server.route("pay/checkMemberPrefer", PayApi::checkCoupon);
        Server.route("pay/getMyPrefer", r -> ok("获取成功", "data", myCoupons(r.login(), "", true)));
        Server.route("pay/getMyPreferEndTime", r -> ok("获取成功", "data", myCoupons(r.login(), "", false)));
        Server.route("pay/delPrefer", PayApi::deleteCoupon);
        Server.route("pay/submitOrder", PayApi::preOrder);
        Server.route("pay/directPay", PayApi::placeAndPay);
        Server.route("pay/orderPay", PayApi::payOrder);
        Server.route("pay/getOrderHeXiao", PayApi::findByCode);
        Server.route("pay/checkOrder", PayApi::redeem);
    }

    // ---------------------------------------------------------------- cart

    static boolean points(Req r) { return "3".equals(r.p("goodsType")); }

    static Store.Item buyable(Store db, String id, boolean points) {
        Store.Item i = db.item(id);
        if (i == null || points != "3".equals(i.kind)) throw new Fail("商品不存在");
        if (!"1".equals(i.status)) throw new Fail("商品已下架");
        if ("2".equals(i.kind) && i.endTime < System.currentTimeMillis()) throw new Fail("活动已结束");
        return i;
    }

    static void checkCount(Store.Item i, int num) {
        if (num < 1) throw new Fail("购买数量至少为1");
        if (num > i.stock) throw new Fail("库存不足");
        if (i.limitNum > 0 && num > i.limitNum) throw new Fail("每人限购" + i.limitNum + "件");
    }

    /** fromCar "1" adds one, "2" takes one away, otherwise carGoodsNum is added; "data" is the new count. */
    static Object addToCart(Req r) {
        Store.Member m = r.login();
        boolean pts = points(r);
        Store.Item i = buyable(r.db, pts ? r.p("commGoodsId") : r.p("goodsId"), pts);
        String pros = r.p("pros");
        Store.CartLine line = null;
        for (Store.CartLine l : r.db.carts) if (l.memberId.equals(m.id) && l.goodsId.equals(i.id) && l.pros.equals(pros)) line = l;
        int num;
        if ("1".equals(r.p("fromCar")) || "2".equals(r.p("fromCar"))) {
            if (line == null) throw new Fail("购物车中没有该商品");
            num = line.num + ("1".equals(r.p("fromCar")) ? 1 : -1);
        } else {
            Views.checkSpecs(i, pros);
            int add = r.i("carGoodsNum", 0);
            if (add < 1) throw new Fail("购买数量至少为1");
            num = (line == null ? 0 : line.num) + add;
        }
        checkCount(i, num);
        if (line == null) {
            line = new Store.CartLine();
            line.carGoodsId = r.db.newId();
            line.memberId = m.id;
            line.shopId = i.shopId;
            line.goodsId = i.id;
            line.goodsType = pts ? "3" : "1";
            line.pros = pros;
            r.db.carts.add(line);
        }
        line.num = num;
        return ok(r.p("fromCar").isEmpty() ? "加入购物车成功" : "修改成功", "data", String.valueOf(num));
    }

    /** The member's cart of type 1 (mall) or 3 (points), grouped by shop. */
    static Object cart(Req r) {
        Store.Member m = r.login();
        boolean pts = "3".equals(r.p("type"));
        Map<String, Map<String, Object>> shops = new LinkedHashMap<>();
        int total = 0;
        for (Store.CartLine l : r.db.carts) {
            Store.Item i = r.db.item(l.goodsId);
            if (!l.memberId.equals(m.id) || pts != "3".equals(l.goodsType) || i == null) continue;
            Store.Shop s = r.db.shop(l.shopId);
            Map<String, Object> shop = shops.get(l.shopId);
            if (shop == null) {
                shop = map("shopId", s.shopId, "shopName", s.shopName, "shopPrice", "0", "sendPrice", money(pts ? 0 : s.postPrice), "sendTimes", "",
                        "youHuiPrice", "0", "youHuiId", "", "doesCheck", "0", "youHuiName", "", "contents", "", "sendType", 0, "carGoodsVo", new ArrayList<>());
                shops.put(l.shopId, shop);
            }
            double unit = Views.price(i) + Views.specAdd(i, l.pros);
            @SuppressWarnings("unchecked") List<Object> goods = (List<Object>) shop.get("carGoodsVo");
            goods.add(map("carGoodsId", l.carGoodsId, "goodsId", i.id, "activityId", "2".equals(i.kind) ? i.id : "", "goodsName", i.name,
                    "goodsPros", l.pros, "goodsNum", String.valueOf(l.num), "goodsType", l.goodsType,
                    "goodsTotalPrice", pts ? Views.points(unit) : money(unit), "goodsPic", r.db.url(i.mainPic)));
            total += l.num;
        }
        return ok("获取成功", "data", map("goodsTotalNum", String.valueOf(total), "shopCarGoods", new ArrayList<>(shops.values())));
    }

    static Object removeFromCart(Req r) {
        Store.Member m = r.login();
        String id = points(r) ? r.p("commGoodsId") : r.p("goodsId");
        if (!r.db.carts.removeIf(l -> l.memberId.equals(m.id) && l.goodsId.equals(id))) throw new Fail("购物车中没有该商品");
        return ok("删除成功");
    }

    // ---------------------------------------------------------------- coupons

    static boolean live(Store.Coupon c) {
        long now = System.currentTimeMillis();
        return c.start <= now && now < c.end;
    }

    /** Coupons a buyer can take; with "page" (the merchant's coupon screen) all coupons of the shop, paged. */
    static Object shopCoupons(Req r) {
        r.who();
        List<Object> rows = new ArrayList<>();
        List<Store.Coupon> all = new ArrayList<>();
        for (Store.Coupon c : r.db.coupons) if (c.shopId.equals(r.p("shopId"))) all.add(c);
        for (Store.Coupon c : r.params.containsKey("page") ? Api.page(all, r) : all)
            if (r.params.containsKey("page") || (live(c) && c.receiveNumber < c.disNumber)) rows.add(Views.coupon(c));
        return ok("获取成功", "data", rows);
    }

    static Store.MemberCoupon held(Store db, Store.Member m, String preferId) {
        for (Store.MemberCoupon mc : db.memberCoupons) if (mc.memberId.equals(m.id) && mc.preferId.equals(preferId)) return mc;
        return null;
    }

    static Object takeCoupon(Req r) {
        Store.Member m = r.login();
        Store.Coupon c = r.db.coupon(r.p("preferId"));
        if (c == null || !c.shopId.equals(r.p("shopId"))) throw new Fail("优惠券不存在");
        if (!live(c)) throw new Fail("优惠券不在领取时间内");
        if (held(r.db, m, c.preferId) != null) throw new Fail("您已领取过该优惠券");
        if (c.receiveNumber >= c.disNumber) throw new Fail("优惠券已领完");
        Store.MemberCoupon mc = new Store.MemberCoupon();
        mc.memberId = m.id;
        mc.preferId = c.preferId;
        r.db.memberCoupons.add(mc);
        c.receiveNumber++;
        return ok("领取成功");
    }

    /** The member's unused coupons (of one shop when shopId is given): usable ones, or with usable=false the expired ones. */
    static List<Object> myCoupons(Store.Member m, String shopId, boolean usable) {
        List<Object> rows = new ArrayList<>();
        for (Store.MemberCoupon mc : Store.db.memberCoupons) {
            Store.Coupon c = Store.db.coupon(mc.preferId);
            if (c == null || mc.used || !mc.memberId.equals(m.id) || (!shopId.isEmpty() && !c.shopId.equals(shopId))) continue;
            if (usable == (c.end > System.currentTimeMillis())) rows.add(Views.coupon(c));
        }
        return rows;
    }

    /** A coupon the member may use on a shop's order of that goods total (-1: total not known yet). */
    static Store.Coupon usable(Store db, Store.Member m, String shopId, String preferId, double total) {
        Store.Coupon c = db.coupon(preferId);
        Store.MemberCoupon mc = held(db, m, preferId);
        if (c == null || mc == null || !c.shopId.equals(shopId)) throw new Fail("优惠券不可用");
        if (mc.used) throw new Fail("优惠券已使用");
        if (c.end < System.currentTimeMillis()) throw new Fail("优惠券已过期");
        if (total >= 0 && total < c.leastConsume) throw new Fail("不符合优惠使用要求");
        return c;
    }

    static Object checkCoupon(Req r) {
        Store.Member m = r.login();
        if ("1".equals(r.p("doesCheck"))) usable(r.db, m, r.p("shopId"), r.p("preferId"), -1);
        return ok("1".equals(r.p("doesCheck")) ? "优惠券可用" : "已取消使用");
    }

    static Object deleteCoupon(Req r) {
        Store.Member m = r.login();
        Store.Coupon c = r.db.coupon(r.p("preferId"));
        Store.Shop s = c == null ? null : r.db.shop(c.shopId);
        if (s == null || !s.memberId.equals(m.id)) throw new Fail("优惠券不存在");
        r.db.coupons.remove(c);
        r.db.memberCoupons.removeIf(mc -> mc.preferId.equals(c.preferId) && !mc.used);
        return ok("删除成功");
    }

    // ---------------------------------------------------------------- pre-order, orders and payment

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    static int count(String n) {
        try { return Integer.parseInt(n); } catch (NumberFormatException e) { throw new Fail("购买数量不正确"); }
    }

    /** Checks the lines the app sends and answers with server prices: {"data":{"quandou","extraMoney","shop":[...]}}. */
    static Object preOrder(Req r) {
        Store.Member m = r.login();
        JsonArray shops;
        try { shops = JsonParser.parseString(r.p("data")).getAsJsonArray(); } catch (RuntimeException e) { throw new Fail("订单数据不正确"); }
        if (shops.size() == 0) throw new Fail("请选择商品");
        List<Object> rows = new ArrayList<>();
        List<String> lines = new ArrayList<>();
        double pointsTotal = 0;
        for (JsonElement se : shops) {
            JsonObject so = se.getAsJsonObject();
            Store.Shop s = r.db.shop(str(so, "shopId"));
            if (s == null) throw new Fail("店铺不存在");
            List<Object> goods = new ArrayList<>();
            double total = 0;
            boolean pts = false;
            for (JsonElement ge : so.getAsJsonArray("goods")) {
                JsonObject go = ge.getAsJsonObject();
                pts = "3".equals(str(go, "goodsType"));
                Store.Item i = buyable(r.db, str(go, "goodsId"), pts);
                if (!i.shopId.equals(s.shopId)) throw new Fail("商品不存在");
                String pros = str(go, "pros");
                Views.checkSpecs(i, pros);
                int num = count(str(go, "goodsNum"));
                checkCount(i, num);
                double unit = Views.price(i) + Views.specAdd(i, pros);
                total += unit * num;
                lines.add(i.id + "|" + pros);
                goods.add(map("goodsId", i.id, "goodsName", i.name, "goodsNum", String.valueOf(num), "pros", pros,
                        "goodsPrice", pts ? Views.points(unit) : money(unit), "goodsType", pts ? "3" : "2".equals(i.kind) ? "2" : "1",
                        "mainPic", r.db.url(i.mainPic)));
            }
            if (goods.isEmpty()) throw new Fail("请选择商品");
            if (pts) pointsTotal += total;
            rows.add(map("shopId", s.shopId, "shopName", s.shopName, "goodsTotalPrice", pts ? Views.points(total) : money(total),
                    "postTotalPrice", money(pts ? 0 : s.postPrice), "goods", goods));
        }
        m.preOrder = lines;
        m.preOrderFromCart = "1".equals(r.p("type"));
        return ok("获取成功", "data", map("quandou", String.valueOf(m.quandou), "extraMoney", Views.points(pointsTotal), "shop", rows));
    }

    /** Places one order per shop from the checkout data, then pays them with payType (see the class comment). */
    static Object placeAndPay(Req r) throws Exception {
        Store.Member m = r.login();
        JsonObject d;
        try { d = JsonParser.parseString(r.p("data")).getAsJsonObject(); } catch (RuntimeException e) { throw new Fail("订单数据不正确"); }
        Store.Address a = r.db.address(str(d, "orderAddress"));
        if (a == null || !a.memberId.equals(m.id)) throw new Fail("请选择收货地址");
        String payType = str(d, "payType");
        String blanket = "BK" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + r.db.newId();
        List<Store.Order> orders = new ArrayList<>();
        List<Store.Coupon> used = new ArrayList<>();
        for (JsonElement oe : d.getAsJsonArray("order")) {
            JsonObject oo = oe.getAsJsonObject();
            Store.Shop s = r.db.shop(str(oo, "shopId"));
            if (s == null) throw new Fail("店铺不存在");
            Store.Order o = new Store.Order();
            o.orderId = r.db.newId();
            o.orderNo = "QQ" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + o.orderId;
            o.blanketOrder = blanket;
            o.memberId = m.id;
            o.shopId = s.shopId;
            o.orderType = "2".equals(str(oo, "orderType")) ? "2" : "1";
            o.remark = str(oo, "shopRemark");
            o.pickTime = str(oo, "pickTime");
            o.payType = payType;
            o.receiver = a.receiver;
            o.receiverTel = a.telephone;
            o.receiverAddress = (a.region + " " + a.address).trim();
            o.checkCode = String.valueOf(10000000 + Store.RND.nextInt(90000000));
            o.orderTime = System.currentTimeMillis();
            for (JsonElement ge : oo.getAsJsonArray("shop")) {
                JsonObject go = ge.getAsJsonObject();
                Store.Item i = r.db.item(str(go, "goodsId"));
                if (i == null) throw new Fail("商品不存在");
                i = buyable(r.db, i.id, "3".equals(i.kind));
                if (!i.shopId.equals(s.shopId)) throw new Fail("商品不存在");
                Store.Line l = new Store.Line();
                l.goodsId = i.id;
                l.name = i.name;
                l.pic = i.mainPic;
                l.spec = str(go, "pros");
                Views.checkSpecs(i, l.spec);
                l.num = count(str(go, "goodsNum"));
                checkCount(i, l.num + inOrders(orders, i.id));
                l.price = Store.r2(Views.price(i) + Views.specAdd(i, l.spec));
                o.goodsType = "3".equals(i.kind) ? "3" : "2".equals(i.kind) ? "2" : "1";
                o.goodsTotal += l.price * l.num;
                o.lines.add(l);
            }
            if (o.lines.isEmpty()) throw new Fail("请选择商品");
            o.goodsTotal = Store.r2(o.goodsTotal);
            o.postPrice = "1".equals(str(oo, "orderType")) && !"3".equals(o.goodsType) ? s.postPrice : 0;
            if (!str(oo, "prefersId").isEmpty()) {
                Store.Coupon c = usable(r.db, m, s.shopId, str(oo, "prefersId"), o.goodsTotal);
                if (used.contains(c)) throw new Fail("优惠券已使用");
                used.add(c);
                o.preferId = c.preferId;
                o.couponPrice = Math.min(c.preferMoney, o.goodsTotal);
            }
            o.orderPrice = Store.r2(Math.max(0, o.goodsTotal + o.postPrice - o.couponPrice));
            orders.add(o);
        }
        if (orders.isEmpty()) throw new Fail("请选择商品");
        double due = settle(m, orders, payType, r.p("payPassword"), true);
        // Everything checked: the orders take their stock, coupons and cart lines.
        for (Store.Order o : orders) {
            for (Store.Line l : o.lines) {
                r.db.item(l.goodsId).stock -= l.num;
                if (m.preOrderFromCart) r.db.carts.removeIf(c -> c.memberId.equals(m.id) && c.goodsId.equals(l.goodsId) && c.pros.equals(l.spec));
            }
            if (!o.preferId.isEmpty()) {
                Store.MemberCoupon mc = held(r.db, m, o.preferId);
                mc.used = true;
                mc.orderId = o.orderId;
                r.db.coupon(o.preferId).conNumber++;
            }
            r.db.orders.add(o);
        }
        m.preOrder = new ArrayList<>();
        settle(m, orders, payType, r.p("payPassword"), false);
        return payReply(r.db, blanket, payType, due);
    }

    static int inOrders(List<Store.Order> orders, String itemId) {
        int n = 0;
        for (Store.Order o : orders) for (Store.Line l : o.lines) if (l.goodsId.equals(itemId)) n += l.num;
        return n;
    }

    /**
     * Pays the orders: quandou covers points orders first (1 quandou = 1 yuan), the rest is money.
     * With check=true only verifies (password, balances) and returns the money due; with false it
     * also pays by balance (4), quandou (5) or cash on delivery (3). Alipay/WeChat leave them unpaid.
     */
    static double settle(Store.Member m, List<Store.Order> orders, String payType, String password, boolean check) {
        double money = 0;
        int quan = 0;
        for (Store.Order o : orders) {
            if ("3".equals(o.goodsType)) {
                int q = (int) Math.min(m.quandou - quan, Math.ceil(o.orderPrice));
                quan += q;
                money += Math.max(0, o.orderPrice - q);
            } else {
                money += o.orderPrice;
            }
        }
        money = Store.r2(money);
        if (!in(payType, "1", "2", "3", "4", "5")) throw new Fail("请选择支付方式");
        if (in(payType, "4", "5")) {
            if (m.payPassword.isEmpty()) throw new Fail("支付密码未设置");
            if (!m.payPassword.equals(password)) throw new Fail("支付密码错误");
        }
        if ("5".equals(payType) && money > 0) throw new Fail("圈豆不足");
        if ("4".equals(payType) && m.balance < money) throw new Fail("余额不足");
        if ("3".equals(payType) && quan > 0) throw new Fail("积分商品不支持货到付款");
        if (!check && in(payType, "3", "4", "5")) {
            if ("4".equals(payType)) m.balance = Store.r2(m.balance - money);
            m.quandou -= quan;
            for (Store.Order o : orders) paid(o, payType);
        }
        return money;
    }

    static void paid(Store.Order o, String payType) {
        o.payType = payType;
        o.state = "2".equals(o.orderType) ? "5" : "11";
        o.payTime = System.currentTimeMillis();
        for (Store.Line l : o.lines) {
            Store.Item i = Store.db.item(l.goodsId);
            if (i != null) i.sales += l.num;
        }
        AgentApi.share(o);
    }

    /** The reply the checkout and pay screens read for each payType. */
    static Object payReply(Store db, String ref, String payType, double due) throws Exception {
        if ("1".equals(payType)) {
            String biz = "{\"out_trade_no\":\"" + ref + "\",\"total_amount\":\"" + money(due) + "\",\"subject\":\"圈圈网订单\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
            String info = "app_id=2021000000000000&biz_content=" + biz + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                    + Api.time(System.currentTimeMillis()) + "&version=1.0";
            return ok("下单成功", "data", map("blanketOrder", ref, "payQianMing", info + "&sign=" + md5(info)));
        }
        if ("2".equals(payType)) {
            // The prepayid is built locally as "wx" plus the reference. With WeChat Pay it would
            // come back from a unified-order call to WeChat's servers.
            String nonce = Store.random(16), ts = String.valueOf(System.currentTimeMillis() / 1000), prepay = "wx" + ref;
            // WeChat Pay's APP sign is computed over the sorted key=value pairs (appid, noncestr,
            // package, partnerid, prepayid, timestamp) plus the merchant key. Here it is the
            // upper-cased MD5 of the prepay id, nonce, timestamp and amount run together. The
            // appid and partnerid are fixed values.
            Map<String, Object> wx = map("appid", "wx0000000000000000", "partnerid", "1900000109", "prepayid", prepay, "package", "Sign=WXPay",
                    "noncestr", nonce, "timestamp", ts, "sign", md5(prepay + nonce + ts + money(due)).toUpperCase());
            return ok("下单成功", "data", map("blanketOrder", ref, "payQianMing", map("payQianMing", wx)));
        }
        return ok("3".equals(payType) ? "下单成功" : "支付成功", "data", map("blanketOrder", ref));
    }

    static String md5(String s) throws Exception {
        StringBuilder b = new StringBuilder();
        for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))) b.append(String.format("%02x", x));
        return b.toString();
    }

    /** Pays one unpaid order again from the order screens. */
    static Object payOrder(Req r) throws Exception {
        Store.Member m = r.login();
        Store.Order o = r.db.order(r.p("orderId"));
        if (o == null || !o.memberId.equals(m.id) || o.memberDeleted) throw new Fail("订单不存在");
        if (!"1".equals(o.state)) throw new Fail("订单已支付或已取消");
        List<Store.Order> one = new ArrayList<>();
        one.add(o);
        double due = settle(m, one, r.p("payType"), r.p("payPassword"), true);
        settle(m, one, r.p("payType"), r.p("payPassword"), false);
        o.payType = r.p("payType");
        return payReply(r.db, o.orderNo, r.p("payType"), due);
    }

    /**
     * The Alipay/WeChat payment notice: marks the unpaid orders of the reference (blanketOrder or
     * orderNo) paid, taking the quandou part of points orders. Returns how many were paid. For tests.
     */
    public static int paid(String ref) {
        synchronized (Store.class) {
            List<Store.Order> due = new ArrayList<>();
            for (Store.Order o : Store.db.orders) if ("1".equals(o.state) && (o.blanketOrder.equals(ref) || o.orderNo.equals(ref))) due.add(o);
            if (due.isEmpty()) return 0;
            Store.Member m = Store.db.member(due.get(0).memberId);
            int quan = 0;
            for (Store.Order o : due) if ("3".equals(o.goodsType)) quan += (int) Math.min(m.quandou - quan, Math.ceil(o.orderPrice));
            m.quandou -= quan;
            for (Store.Order o : due) paid(o, o.payType);
            return due.size();
        }
    }

    // ---------------------------------------------------------------- consumption codes (merchant)

    static Store.Order shopOrder(Req r, Store.Member m, Store.Order o) {
        Store.Shop s = o == null ? null : r.db.shop(o.shopId);
        if (s == null || !s.memberId.equals(m.id)) throw new Fail("订单不存在");
        return o;
    }

    static Store.Order byCode(Req r, Store.Member m, String code) {
        Store.Shop s = r.db.shopOf(m);
        if (s == null) throw new Fail("您还没有店铺");
        for (Store.Order o : r.db.orders) if (o.shopId.equals(s.shopId) && o.checkCode.equals(code) && "2".equals(o.orderType)) return o;
        throw new Fail("消费码不存在");
    }

    static void checkRedeemable(Store.Order o) {
        if (in(o.state, "6", "7", "13")) throw new Fail("该消费码已使用");
        if (!"5".equals(o.state)) throw new Fail("该订单当前不能核销");
    }

    static Object findByCode(Req r) {
        Store.Member m = r.login();
        Store.Order o = byCode(r, m, r.need("checkCode", "请输入消费码"));
        checkRedeemable(o);
        List<Object> goods = new ArrayList<>();
        for (Store.Line l : o.lines) goods.add(Views.line(l));
        return ok("查询成功", "data", map("orderId", o.orderId, "orderPrice", money(o.orderPrice), "goodsInfo", goods));
    }

    static Object redeem(Req r) {
        Store.Member m = r.login();
        Store.Order o = shopOrder(r, m, r.db.order(r.p("orderId")));
        if (!o.checkCode.equals(r.p("checkCode"))) throw new Fail("消费码错误");
        checkRedeemable(o);
        o.state = "6";
        o.receiveTime = System.currentTimeMillis();
        return ok("核销成功");
    }
}
