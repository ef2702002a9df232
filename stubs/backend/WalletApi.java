// Stand-in for the back end's wallet endpoints (personal/* and persontoApplyAgental/getMemberMoneyType):
// balance, top-up of the balance or of ledou (quandou) through Alipay/WeChat (credited only when
// paid(ref) reports the payment), withdrawal with fee, transaction records, bank cards bound with an
// SMS code, red packets and their withdrawal into the balance, promotion points and their exchange
// to red packets (makers) or ledou at a fee rate, and the ledou records.
package backend;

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
import static backend.Api.time;

public class WalletApi {
    /** Fees in percent of the amount; withdrawal limits in yuan. */
    static final double YUE_FEE = 1, HONGBAO_FEE = 2, EXCHANGE_FEE = 10, LEDOU_RATIO = 10, MIN_YUE = 10, MAX_YUE = 50000;

    static void routes() {
        Server.route("personal/getMemberWallet", r -> ok("获取成功", "data", money(r.login().balance)));
        Server.route("personal/memberRecharge", WalletApi::recharge);
        Server.route("personal/getYuEWithdrawFee", WalletApi::withdrawFee);
        Server.route("personal/submitWithdraw", WalletApi::withdraw);
        Server.route("personal/getMemberAccountRecord", WalletApi::accountRecords);
        Server.route("personal/getMemberCards", WalletApi::cards);
        Server.route("personal/getBandCardSmsCode", WalletApi::cardSms);
        Server.route("personal/bindMemberCard", WalletApi::bindCard);
        Server.route("personal/unbindMemberCard", WalletApi::unbindCard);
        Server.route("personal/getHongbaoYuE", r -> ok("获取成功", "data", money(r.login().hongbao)));
        Server.route("personal/getHongbaoRecord", r -> months(r, "hongbao", "monthInfos"));
        Server.route("personal/getHongbaoWithdrawFee", r -> ok("获取成功", "data",
                map("hongbaoWithdrawFee", Views.points(HONGBAO_FEE), "memberHongbao", money(r.login().hongbao))));
        Server.route("personal/hongbaoWithdraw", WalletApi::hongbaoWithdraw);
        Server.route("personal/getMemberRomote", WalletApi::romote);
        Server.route("personal/getMemberRomoteRecord", r -> months(r, "romote", "monthDetails"));
        Server.route("personal/romoteExchangeHongbao", WalletApi::toHongbao);
        Server.route("personal/getScoreAndRatio", r -> ok("获取成功", "data",
                map("score", String.valueOf(r.login().romote), "ratio", Views.points(LEDOU_RATIO))));
        Server.route("personal/exchangeLedou", WalletApi::toLedou);
        Server.route("personal/getMemberQDRomoteRecord", r -> months(r, "ledou", "monthDetails"));
        Server.route("persontoApplyAgental/getMemberMoneyType", WalletApi::moneyTypes);
    }

    static double amount(Req r, String name) {
        double v = r.d(name);
        if (v <= 0 || Store.r2(v) != v) throw new Fail("请输入正确的金额");
        return v;
    }

    // ---------------------------------------------------------------- top-up and its payment notice

    /** rechargeType 1 balance, 2 ledou (1 yuan each); rechargeWay 1 Alipay, 2 WeChat. */
    static Object recharge(Req r) throws Exception {
        Store.Member m = r.login();
        double v = amount(r, "rechargeMoney");
        boolean ledou = "2".equals(r.p("rechargeType"));
        if (v > MAX_YUE || (ledou && v != Math.floor(v))) throw new Fail(ledou ? "请输入整数乐豆" : "单次充值不能超过" + money(MAX_YUE) + "元");
        if (!in(r.p("rechargeWay"), "1", "2")) throw new Fail("请选择支付方式");
        Extra.Pay p = new Extra.Pay();
        p.ref = "CZ" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + r.db.newId();
        p.memberId = m.id;
        p.kind = ledou ? "ledou" : "yue";
        p.payType = r.p("rechargeWay");
        p.money = v;
        Extra.state().pays.add(p);
        return PayApi.payReply(r.db, p.ref, p.payType, v);
    }

    /**
     * The Alipay/WeChat payment notice for a top-up or an ad (ref = the out_trade_no of its order
     * string): credits the balance or ledou, or puts the ad up. False when no unpaid payment has
     * the ref. Orders are paid by PayApi.paid. For tests.
     */
    public static boolean paid(String ref) {
        synchronized (Store.class) {
            for (Extra.Pay p : Extra.state().pays) {
                if (!p.ref.equals(ref) || p.paid) continue;
                p.paid = true;
                Store.Member m = Store.db.member(p.memberId);
                String way = "1".equals(p.payType) ? "支付宝" : "微信";
                if ("yue".equals(p.kind)) {
                    m.balance = Store.r2(m.balance + p.money);
                    Extra.rec(m.id, "yue", "3", p.money, way + "充值");
                } else if ("ledou".equals(p.kind)) {
                    m.quandou += (int) p.money;
                    Extra.rec(m.id, "ledou", "2", p.money, way + "充值");
                } else {
                    ShopApi.adLive(p.ad);
                }
                Extra.msg(m.id, "支付成功", way + "支付" + money(p.money) + "元已到账（" + p.ref + "）");
                return true;
            }
            return false;
        }
    }

    // ---------------------------------------------------------------- withdrawal

    static Object withdrawFee(Req r) {
        return ok("获取成功", "data", map("memberYue", money(r.login().balance), "yueWithdrawFee", Views.points(YUE_FEE),
                "minYueWithdraw", money(MIN_YUE), "maxYueWithdraw", money(MAX_YUE)));
    }

    /** withdrawWay 1 Alipay (cashNo, owner), 3 bank card (cardId); the fee is taken from the amount. */
    static Object withdraw(Req r) {
        Store.Member m = r.login();
        double v = amount(r, "withdrawMoney");
        if (v < MIN_YUE || v > MAX_YUE) throw new Fail("提现金额需在" + money(MIN_YUE) + "至" + money(MAX_YUE) + "元之间");
        if (v > m.balance) throw new Fail("余额不足");
        String to;
        if ("1".equals(r.p("withdrawWay"))) {
            to = "支付宝 " + r.need("cashNo", "请输入支付宝账号") + "（" + r.need("owner", "请输入支付宝用户名") + "）";
        } else if ("3".equals(r.p("withdrawWay"))) {
            Extra.Card c = card(m, r.p("cardId"));
            to = c.bankName + "（尾号" + c.cardNo.substring(c.cardNo.length() - 4) + "）";
        } else {
            throw new Fail("请选择提现方式");
        }
        double fee = Store.r2(v * YUE_FEE / 100);
        m.balance = Store.r2(m.balance - v);
        Extra.rec(m.id, "yue", "4", -v, "提现到" + to + "，手续费￥" + money(fee)).state = "1";
        Extra.msg(m.id, "提现申请已提交", "您申请提现" + money(v) + "元到" + to + "，手续费" + money(fee) + "元，预计1-3个工作日到账。");
        return ok("提现申请已提交");
    }

    // ---------------------------------------------------------------- records

    /** The member's ledger lines of the kind, with those the orders imply (balance and ledou payments), newest first. */
    static List<Extra.Rec> lines(Store.Member m, String kind) {
        List<Extra.Rec> l = new ArrayList<>();
        for (Extra.Rec x : Extra.state().records) if (x.memberId.equals(m.id) && x.kind.equals(kind)) l.add(x);
        for (Store.Order o : Store.db.orders) {
            if (!o.memberId.equals(m.id) || o.payTime == 0) continue;
            Extra.Rec x = new Extra.Rec();
            x.kind = kind;
            x.shopId = o.shopId;
            x.time = o.payTime;
            x.info = "订单" + o.orderNo;
            if ("yue".equals(kind) && "4".equals(o.payType) && !"3".equals(o.goodsType)) { x.type = "1"; x.money = -o.orderPrice; l.add(x); }
            if ("ledou".equals(kind) && "5".equals(o.payType)) { x.type = "4"; x.money = -Math.ceil(o.orderPrice); l.add(x); }
        }
        l.sort((a, b) -> Long.compare(b.time, a.time));
        return l;
    }

    static String signed(Extra.Rec x, boolean points) {
        String v = points ? Views.points(Math.abs(x.money)) : money(Math.abs(x.money));
        return (x.money < 0 ? "-" : "+") + v;
    }

    static Map<String, Object> row(Store db, Extra.Rec x) {
        Store.Shop s = db.shop(x.shopId);
        String other = s != null ? s.shopName : x.other;
        boolean points = in(x.kind, "ledou", "romote");
        String info = "1".equals(x.state) ? x.info + "（审核中）" : x.info;
        return map("type", x.type, "info", info, "time", time(x.time), "money", signed(x, false), "romote", signed(x, points),
                "shopName", other, "shopPicture", s == null ? "" : db.url(s.picture), "buyerName", other);
    }

    /** Lines grouped by month, newest month first: {month, in, out, <listKey>: rows}. */
    static List<Map<String, Object>> byMonth(Store db, List<Extra.Rec> lines, String listKey) {
        Map<String, List<Extra.Rec>> months = new LinkedHashMap<>();
        for (Extra.Rec x : lines) months.computeIfAbsent(new SimpleDateFormat("yyyy年MM月").format(new Date(x.time)), k -> new ArrayList<>()).add(x);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, List<Extra.Rec>> e : months.entrySet()) {
            double in = 0, spent = 0;
            List<Object> rows = new ArrayList<>();
            for (Extra.Rec x : e.getValue()) {
                if (x.money > 0) in += x.money; else spent -= x.money;
                rows.add(row(db, x));
            }
            boolean points = in(lines.get(0).kind, "ledou", "romote");
            out.add(map("month", e.getKey(), "in", points ? Views.points(in) : money(in), "out", points ? Views.points(spent) : money(spent), listKey, rows));
        }
        return out;
    }

    static Object months(Req r, String kind, String listKey) {
        return ok("获取成功", "data", Api.page(byMonth(r.db, lines(r.login(), kind), listKey), r));
    }

    /** One month per page (page 1 the latest month with records). */
    static Object accountRecords(Req r) {
        Store.Member m = r.login();
        List<Map<String, Object>> months = byMonth(r.db, lines(m, "yue"), "records");
        int page = Math.max(1, r.i("page", 1));
        if (page <= months.size()) return ok("获取成功", "data", months.get(page - 1));
        return ok("获取成功", "data", map("month", new SimpleDateFormat("yyyy年MM月").format(new Date()), "in", money(0), "out", money(0), "records", new ArrayList<>()));
    }

    // ---------------------------------------------------------------- bank cards

    static Extra.Card card(Store.Member m, String id) {
        for (Extra.Card c : Extra.state().cards) if (c.cardId.equals(id) && c.memberId.equals(m.id)) return c;
        throw new Fail("请选择银行卡");
    }

    static Object cards(Req r) {
        Store.Member m = r.login();
        List<Object> rows = new ArrayList<>();
        for (Extra.Card c : Extra.state().cards)
            if (c.memberId.equals(m.id)) rows.add(map("cardId", c.cardId, "cardNo", c.cardNo, "bankName", c.bankName, "cardType", c.cardType, "cardOwner", c.owner));
        return ok("获取成功", "data", rows);
    }

    static Object cardSms(Req r) {
        r.login();
        Store.sendSms(PersonalApi.phone(r));
        return ok("验证码已发送");
    }

    static Object bindCard(Req r) {
        Store.Member m = r.login();
        String phone = PersonalApi.phone(r), no = r.p("cardNo").replace(" ", "");
        String owner = r.need("cardOwner", "请输入持卡人姓名"), bank = r.need("bankName", "请选择开户银行");
        if (!no.matches("\\d{12,19}")) throw new Fail("请输入正确的银行卡号");
        for (Extra.Card c : Extra.state().cards) if (c.cardNo.equals(no)) throw new Fail("该银行卡已绑定");
        if (!Store.checkSms(phone, r.p("smsCode"))) throw new Fail("验证码错误或已过期");
        Extra.Card c = new Extra.Card();
        c.cardId = r.db.newId();
        c.memberId = m.id;
        c.cardNo = no;
        c.bankName = bank;
        c.cardType = r.p("cardType").isEmpty() ? bank : r.p("cardType");
        c.owner = owner;
        c.phone = phone;
        Extra.state().cards.add(c);
        return ok("绑定成功");
    }

    static Object unbindCard(Req r) {
        Extra.state().cards.remove(card(r.login(), r.p("cardId")));
        return ok("解绑成功");
    }

    // ---------------------------------------------------------------- red packets, points, ledou

    /** Red packet money goes to the balance, less the fee. */
    static Object hongbaoWithdraw(Req r) {
        Store.Member m = r.login();
        double v = amount(r, "money");
        if (v > m.hongbao) throw new Fail("红包余额不足");
        double fee = Store.r2(v * HONGBAO_FEE / 100);
        m.hongbao = Store.r2(m.hongbao - v);
        m.balance = Store.r2(m.balance + v - fee);
        Extra.rec(m.id, "hongbao", "4", -v, "红包提现，手续费￥" + money(fee));
        Extra.rec(m.id, "yue", "2", v - fee, "红包提现");
        return ok("提现成功");
    }

    static Object romote(Req r) {
        Store.Member m = r.login();
        return ok("获取成功", "data", map("romote", String.valueOf(m.romote), "exchangeFee", Views.points(EXCHANGE_FEE),
                "isChuanKe", PersonalApi.maker(m) ? "1" : "0"));
    }

    /** Points needed for an amount at a fee rate (percent), rounded up. */
    static int need(double v, double rate) { return (int) Math.ceil(Store.r2(v * (1 + rate / 100))); }

    static Object toHongbao(Req r) {
        Store.Member m = r.login();
        if (!PersonalApi.maker(m)) throw new Fail("您还不是创客");
        double v = amount(r, "hongbao");
        int need = need(v, EXCHANGE_FEE);
        if (need > m.romote) throw new Fail("积分不足");
        m.romote -= need;
        m.hongbao = Store.r2(m.hongbao + v);
        Extra.rec(m.id, "romote", "3", -need, "兑换红包");
        Extra.rec(m.id, "hongbao", "5", v, "推广积分兑换红包");
        return ok("兑换成功");
    }

    static Object toLedou(Req r) {
        Store.Member m = r.login();
        int n = r.i("ledou", 0);
        if (n <= 0) throw new Fail("请输入要兑换的乐豆数量");
        int need = need(n, LEDOU_RATIO);
        if (need > m.romote) throw new Fail("积分不足");
        m.romote -= need;
        m.quandou += n;
        Extra.rec(m.id, "romote", "2", -need, "兑换乐豆");
        Extra.rec(m.id, "ledou", "3", n, "积分兑换");
        return ok("兑换成功");
    }

    static Object moneyTypes(Req r) {
        Store.Member m = r.login();
        return ok("获取成功", "data", map("memberId", m.id, "memberName", m.name, "redPacket", money(m.hongbao), "account", Store.r2(m.balance),
                "romote", String.valueOf(m.romote), "leDouNumber", m.quandou));
    }
}
