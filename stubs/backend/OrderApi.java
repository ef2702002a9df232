// Stand-in for the back end's order/* endpoints: the buyer's orders by state, detail, cancel,
// delete, confirm receipt, reviews, after-sale apply/withdraw, logistics traces, consumption code, time left
// to pay and picture upload; the merchant's order detail, couriers, shipping and deleting.
// States move only by allowed steps (see Store.Order); any other step is refused with a message.
package backend;

import java.util.ArrayList;
import java.util.List;

import static backend.Api.Fail;
import static backend.Api.in;
import static backend.Api.map;
import static backend.Api.ok;
import static backend.Api.time;

public class OrderApi {
    static final long PAY_TIME = 30 * 60 * 1000;

    static void routes() {
        Server.route("order/getMemberOrder", OrderApi::list);
        Server.route("order/getMemberOrderCount", OrderApi::counts);
        Server.route("order/getMemberOrderDetail", r -> ok("获取成功", "data", Views.order(mine(r))));
        Server.route("order/memberCancleOrder", OrderApi::cancel);
        Server.route("order/memberDeleteOrder", OrderApi::delete);
        Server.route("order/memberQuerenGetOrder", OrderApi::confirm);
        Server.route("order/applyAfterService", OrderApi::afterSale);
        Server.route("order/modifyOrderRefund", OrderApi::withdrawAfterSale);
        Server.route("order/getOrderTraces", OrderApi::traces);
        Server.route("order/getCheckCode", OrderApi::checkCode);
        Server.route("order/getOrderLastTime", OrderApi::lastTime);
        Server.route("order/uploadPic", OrderApi::upload);
        Server.route("order/pingjiaGoods", OrderApi::review);
        Server.route("order/getShopOrderDetail", r -> ok("获取成功", "data", Views.order(ofMyShop(r, r.login()))));
        Server.route("order/senderSetInfos", OrderApi::couriers);
        Server.route("order/shipments", OrderApi::ship);
        Server.route("order/shopDeleteOrder", OrderApi::shopDelete);
    }

    /** The tab of the order list: 0 all, 1 unpaid, 2 to ship, 3 to receive, 4 to review, 5 done, 6 after-sale. */
    static final String[][] TABS = {{}, {"1"}, {"11"}, {"5"}, {"6"}, {"7", "13"}, {"15", "14"}};

    /** The caller's order named by orderId (id or number). */
    static Store.Order mine(Req r) {
        Store.Member m = r.login();
        Store.Order o = r.db.order(r.p("orderId"));
        if (o == null || !o.memberId.equals(m.id) || o.memberDeleted) throw new Fail("订单不存在");
        return o;
    }

    /** The order named by orderId if it belongs to the caller's shop. */
    static Store.Order ofMyShop(Req r, Store.Member m) {
        Store.Order o = r.db.order(r.p("orderId"));
        Store.Shop s = o == null ? null : r.db.shop(o.shopId);
        if (s == null || !s.memberId.equals(m.id) || o.shopDeleted) throw new Fail("订单不存在");
        return o;
    }

    /** orderSort 3 = points orders, 1 = mall and group-buy orders, 0 = all. */
    static boolean sort(Store.Order o, String orderSort) {
        return "3".equals(orderSort) ? "3".equals(o.goodsType) : !"1".equals(orderSort) || !"3".equals(o.goodsType);
    }

    static Object list(Req r) {
        Store.Member m = r.login();
        int tab = r.i("type", 0);
        if (tab < 0 || tab >= TABS.length) throw new Fail("订单类型不正确");
        List<Store.Order> l = new ArrayList<>();
        for (int k = r.db.orders.size() - 1; k >= 0; k--) {
            Store.Order o = r.db.orders.get(k);
            if (o.memberId.equals(m.id) && !o.memberDeleted && sort(o, r.p("orderSort")) && (tab == 0 || in(o.state, TABS[tab]))) l.add(o);
        }
        List<Object> rows = new ArrayList<>();
        for (Store.Order o : Api.page(l, r)) rows.add(Views.order(o));
        return ok("获取成功", "data", rows);
    }

    static Object counts(Req r) {
        Store.Member m = r.login();
        int[] n = new int[TABS.length];
        for (Store.Order o : r.db.orders)
            if (o.memberId.equals(m.id) && !o.memberDeleted && sort(o, r.p("orderSort")))
                for (int t = 1; t < TABS.length; t++) if (in(o.state, TABS[t])) n[t]++;
        return ok("获取成功", "data", map("daifukuan", "" + n[1], "dafahuo", "" + n[2], "daishouhuo", "" + n[3],
                "daipingjia", "" + n[4], "yipingjia", "" + n[5], "tuihuan", "" + n[6]));
    }

    /** Cancels an unpaid order: stock and coupon come back. */
    static Object cancel(Req r) {
        Store.Order o = mine(r);
        if (!"1".equals(o.state)) throw new Fail("只有待付款的订单可以取消");
        o.state = "16";
        for (Store.Line l : o.lines) {
            Store.Item i = r.db.item(l.goodsId);
            if (i != null) i.stock += l.num;
        }
        for (Store.MemberCoupon mc : r.db.memberCoupons)
            if (mc.memberId.equals(o.memberId) && mc.preferId.equals(o.preferId) && mc.used) {
                mc.used = false;
                mc.orderId = "";
                Store.Coupon c = r.db.coupon(mc.preferId);
                if (c != null) c.conNumber--;
            }
        return ok("订单已取消");
    }

    /** The buyer hides a finished or cancelled order; the shop owner may do the same from its order page. */
    static Object delete(Req r) {
        Store.Member m = r.login();
        Store.Order o = r.db.order(r.p("orderId"));
        Store.Shop s = o == null ? null : r.db.shop(o.shopId);
        boolean buyer = o != null && o.memberId.equals(m.id) && !o.memberDeleted;
        boolean seller = o != null && s != null && s.memberId.equals(m.id) && !o.shopDeleted;
        if (!buyer && !seller) throw new Fail("订单不存在");
        if (!in(o.state, buyer ? new String[]{"6", "7", "13", "14", "16"} : new String[]{"7", "13", "14", "16"}))
            throw new Fail("该订单当前不能删除");
        if (buyer) o.memberDeleted = true; else o.shopDeleted = true;
        return ok("删除成功");
    }

    static Object confirm(Req r) {
        Store.Order o = mine(r);
        if (!"5".equals(o.state) || !"1".equals(o.orderType)) throw new Fail("该订单当前不能确认收货");
        o.state = "6";
        o.receiveTime = System.currentTimeMillis();
        return ok("确认收货成功");
    }

    /** Refund/return/exchange of a paid order; withdrawing it (modifyOrderRefund) puts the order back where it was. */
    static Object afterSale(Req r) {
        Store.Order o = mine(r);
        if (!in(o.state, "11", "5", "6", "7", "13")) throw new Fail("该订单当前不能申请售后");
        Store.Refund f = new Store.Refund();
        f.type = r.p("tuihuanType");
        f.reason = r.p("yuanyin");
        f.desc = r.p("shuoming");
        f.pics = r.p("picUrl");
        f.goodsIds = r.p("goodsIds");
        f.money = r.p("money").isEmpty() ? o.orderPrice : r.d("money");
        if (f.money < 0 || f.money > o.orderPrice) throw new Fail("退款金额不能超过订单金额");
        f.time = System.currentTimeMillis();
        o.refund = f;
        o.prevState = o.state;
        o.state = "15";
        return ok("申请已提交，等待商家处理");
    }

    static Object withdrawAfterSale(Req r) {
        Store.Order o = mine(r);
        if (!"15".equals(o.state)) throw new Fail("该订单没有进行中的售后申请");
        o.state = o.prevState;
        o.refund = null;
        return ok("已取消退货");
    }

    /** Traces made from the order's own steps (state 0 none, 2 on the way, 3 signed for). */
    static Object traces(Req r) {
        Store.Member m = r.login();
        Store.Order o = r.db.order(r.p("orderId"));
        Store.Shop s = o == null ? null : r.db.shop(o.shopId);
        if (o == null || (!o.memberId.equals(m.id) && (s == null || !s.memberId.equals(m.id)))) throw new Fail("订单不存在");
        List<Object> t = new ArrayList<>();
        if (o.sendTime > 0) {
            t.add(map("acceptTime", time(o.sendTime), "acceptStation", "【" + (s == null ? "" : s.city) + "】" + o.tackType + " 已揽收", "remark", o.sendRemark));
            t.add(map("acceptTime", time(o.sendTime + 60000), "acceptStation", "快件运输中，正发往" + o.receiverAddress, "remark", ""));
        }
        if (o.receiveTime > 0) t.add(map("acceptTime", time(o.receiveTime), "acceptStation", "已签收，签收人：" + o.receiver, "remark", ""));
        String state = o.sendTime == 0 ? "0" : o.receiveTime > 0 ? "3" : "2";
        String pic = o.lines.isEmpty() ? "" : r.db.url(o.lines.get(0).pic);
        return ok("获取成功", "data", map("mainPic", pic, "tackType", o.tackType, "tackNumber", o.tackNumber, "address", o.receiverAddress,
                "orderTraces", map("state", state, "traces", t)));
    }

    static Object checkCode(Req r) {
        Store.Order o = mine(r);
        if (!"2".equals(o.orderType) || in(o.state, "1", "16")) throw new Fail("该订单没有消费码");
        String info = "5".equals(o.state) ? "未使用" : in(o.state, "6", "7", "13") ? "已使用" : "已过期";
        return ok("获取成功", "checkCode", o.checkCode, "info", info);
    }

    /** Milliseconds left to pay an unpaid order. */
    static Object lastTime(Req r) {
        Store.Order o = mine(r);
        if (!"1".equals(o.state)) throw new Fail("订单已支付或已取消");
        return ok("获取成功", "lastTime", String.valueOf(Math.max(0, o.orderTime + PAY_TIME - System.currentTimeMillis())));
    }

    /** Reviews one goods of a received order (commentType 1 good, 2 middle, 3 bad); the last one moves it to reviewed. */
    static Object review(Req r) {
        Store.Order o = mine(r);
        if (!"6".equals(o.state)) throw new Fail("该订单当前不能评价");
        Store.Line line = null;
        for (Store.Line l : o.lines) if (l.goodsId.equals(r.p("goodsId")) && !l.commented) line = l;
        if (line == null) throw new Fail("该商品已评价");
        int type = r.i("commentType", 0);
        if (type < 1 || type > 3) throw new Fail("请选择评价等级");
        Store.Comment c = new Store.Comment();
        c.commentId = r.db.newId();
        c.itemId = line.goodsId;
        c.memberId = o.memberId;
        c.orderId = o.orderId;
        c.spec = Views.specText(line.spec);
        c.content = r.p("contents");
        c.score = type == 1 ? 5 : type == 2 ? 3 : 1;
        c.pics = r.save("pic");
        c.time = System.currentTimeMillis();
        r.db.comments.add(c);
        line.commented = true;
        boolean all = true;
        for (Store.Line l : o.lines) all &= l.commented;
        if (all) o.state = "7";
        return ok("评价成功");
    }

    /** Keeps the "pic" files; "data" is their URLs joined by commas. */
    static Object upload(Req r) {
        r.login();
        List<String> urls = r.save("pic");
        if (urls.isEmpty()) throw new Fail("请选择图片");
        return ok("上传成功", "data", String.join(",", urls));
    }

    static Object couriers(Req r) {
        List<Object> rows = new ArrayList<>();
        for (Store.Courier c : r.db.couriers) rows.add(map("id", c.id, "sendName", c.sendName));
        return ok("获取成功", "sendSet", rows);
    }

    static Object ship(Req r) {
        Store.Order o = ofMyShop(r, r.login());
        if (!"11".equals(o.state) || !"1".equals(o.orderType)) throw new Fail("该订单当前不能发货");
        Store.Courier c = r.db.courier(r.p("sendId"));
        if (c == null) throw new Fail("请选择快递公司");
        o.tackNumber = r.need("tackNumber", "请输入快递单号");
        o.sendId = c.id;
        o.tackType = c.sendName;
        o.sendRemark = r.p("remark");
        o.sendTime = System.currentTimeMillis();
        o.state = "5";
        return ok("发货成功");
    }

    static Object shopDelete(Req r) {
        Store.Order o = ofMyShop(r, r.login());
        if (!in(o.state, "7", "13", "14", "16")) throw new Fail("该订单当前不能删除");
        o.shopDeleted = true;
        return ok("删除成功");
    }
}
