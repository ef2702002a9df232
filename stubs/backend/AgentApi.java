// Stand-in for the back end's agent/* endpoints (agreement, agent and city-franchisee applications,
// agent centre tree, dividend records), personal/getAgentAchievements and platform/* (customer
// service list, leave-message, complaint, copyright); also the applications every group files
// (newApply) and their review by the platform (review, for tests: nothing in the app reviews).
package backend;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static backend.Api.Fail;
import static backend.Api.day;
import static backend.Api.in;
import static backend.Api.map;
import static backend.Api.money;
import static backend.Api.ok;

public class AgentApi {
    static final String[][] KINDS = {{"shop", "商家入驻申请"}, {"jh", "聚合支付申请"}, {"agent", "代理商申请"},
            {"areaAgent", "城市加盟申请"}, {"realName", "实名认证"}};
    static final double SHARE = 0.05;

    static void routes() {
        Server.route("agent/CheckTheAgreement", r -> PersonalApi.text(r, "agreement"));
        Server.route("agent/toApplyAgent", AgentApi::applyAgent);
        Server.route("agent/applyAreaAgent", AgentApi::applyAreaAgent);
        Server.route("agent/agentCenter", AgentApi::center);
        Server.route("agent/getAgentShareRecord", AgentApi::shares);
        Server.route("personal/getAgentAchievements", AgentApi::achievements);
        Server.route("platform/platformKeFu", AgentApi::kefus);
        Server.route("platform/memberLeaveMsg", r -> { note(r.login(), "msg", "", r.need("msg", "请填写留言内容")); return ok("留言成功"); });
        Server.route("platform/memberTouSu", AgentApi::complain);
        Server.route("platform/getAppCopyRight", AgentApi::copyright);
    }

    static String title(String kind) {
        for (String[] k : KINDS) if (k[0].equals(kind)) return k[1];
        return kind;
    }

    /** Files an application of the kind: every form field, and each uploaded file field as its URLs. */
    static Extra.Apply newApply(Req r, Store.Member m, String kind) {
        Extra.Apply a = new Extra.Apply();
        a.memberId = m.id;
        a.kind = kind;
        a.time = System.currentTimeMillis();
        for (String k : r.params.keySet()) if (!in(k, "id", "token", "loginName", "loginname")) a.data.put(k, r.p(k));
        Set<String> fields = new LinkedHashSet<>();
        for (Req.Part p : r.files) fields.add(p.name);
        for (String f : fields) a.data.put(f, String.join(",", r.save(f)));
        Extra.state().applies.add(a);
        Extra.msg(m.id, title(kind) + "已提交", "您的" + title(kind) + "已提交，平台将在1-3个工作日内审核。");
        return a;
    }

    static void note(Store.Member m, String kind, String target, String msg) {
        Extra.Note n = new Extra.Note();
        n.memberId = m.id;
        n.kind = kind;
        n.target = target;
        n.msg = msg;
        n.time = System.currentTimeMillis();
        Extra.state().notes.add(n);
    }

    /**
     * The platform's review of the member's pending application (kind shop, jh, agent, areaAgent or
     * realName): sets the member's state, opens the shop of a passed shop application. For tests.
     */
    public static boolean review(String memberId, String kind, boolean pass) {
        synchronized (Store.class) {
            Extra.Apply a = Extra.apply(memberId, kind);
            Store.Member m = Store.db.member(memberId);
            if (a == null || m == null || !"1".equals(a.state)) return false;
            a.state = pass ? "2" : "3";
            String flag = pass ? "1" : "0";
            if ("shop".equals(kind)) { m.blShop = flag; if (pass) openShop(m, a); }
            else if ("jh".equals(kind)) m.jhstatus = flag;
            else if ("agent".equals(kind)) m.blAgent = flag;
            else if ("areaAgent".equals(kind)) m.blAreaAgent = flag;
            else if (pass) { m.realName = a.data.get("realName"); m.idNo = a.data.get("identityID"); }
            Extra.msg(m.id, title(kind) + (pass ? "已通过" : "未通过"), "您的" + title(kind) + (pass ? "已审核通过。" : "未通过审核，请修改后重新提交。"));
            return true;
        }
    }

    /** Either form's value: the current shop-entry form, else the older one. */
    static String field(Extra.Apply a, String key, String older) {
        String v = a.data.getOrDefault(key, "");
        return v.isEmpty() ? a.data.getOrDefault(older, "") : v;
    }

    static void openShop(Store.Member m, Extra.Apply a) {
        Store db = Store.db;
        Store.Shop s = new Store.Shop();
        s.shopId = db.newId();
        s.memberId = m.id;
        s.shopName = field(a, "mecDisNm", "shopName");
        s.phone = field(a, "mblNo", "shopPhone");
        s.picture = ShopApi.rel(db, field(a, "storePic", "shopPicPath").split(",")[0]);
        s.businessCard = ShopApi.rel(db, field(a, "licensePic", "bussLicensePicPath").split(",")[0]);
        s.industryId = field(a, "mccCd", "industryId");
        s.industryName = a.data.getOrDefault("mccNm", "");
        Extra.Industry ind = ShopApi.industry(s.industryId);
        if (ind != null && s.industryName.isEmpty()) s.industryName = ind.industryName;
        s.manager = field(a, "identityName", "merchantName");
        s.desc = a.data.getOrDefault("shopDesc", "");
        if (!a.data.getOrDefault("jing", "").isEmpty()) s.location = a.data.get("jing") + "," + a.data.getOrDefault("wei", "");
        s.openDate = day(System.currentTimeMillis());
        Store.Category c = db.category(Integer.parseInt("0" + a.data.getOrDefault("shopCatId", "").replaceAll("\\D", "")));
        s.catId = c == null ? 0 : c.parentId == 0 ? c.catId : c.parentId;
        db.shops.add(s);
        ShopApi.region(s, Extra.shopDetails(s), field(a, "simpleAddress", "shopSimpleAddress"), field(a, "cprRegAddr", "shopAddress"));
    }

    // ---------------------------------------------------------------- agents

    static Object applyAgent(Req r) {
        Store.Member m = r.login();
        if ("1".equals(m.blAgent)) throw new Fail("您已经是代理商了");
        if ("2".equals(m.blAgent)) throw new Fail("申请中");
        r.need("companyName", "请填写公司名称");
        r.need("site", "请选择所在地区");
        newApply(r, m, "agent");
        m.blAgent = "2";
        return ok("申请已提交，请等待审核");
    }

    static Object applyAreaAgent(Req r) {
        Store.Member m = r.login();
        if ("1".equals(m.blAreaAgent)) throw new Fail("您已是加盟商");
        if ("2".equals(m.blAreaAgent)) throw new Fail("申请中");
        r.need("companyName", "请填写名称");
        r.need("site", "请选择所在地区");
        if (!r.p("agentPhone").matches("1[3-9]\\d{9}")) throw new Fail("请输入正确的手机号");
        newApply(r, m, "areaAgent");
        m.blAreaAgent = "2";
        return ok("申请已提交，请等待审核");
    }

    static Store.Member agent(Req r) {
        Store.Member m = r.login();
        if (!"1".equals(m.blAgent)) throw new Fail("您还不是代理商");
        return m;
    }

    static List<Store.Member> lower(Store db, Store.Member m) {
        List<Store.Member> l = new ArrayList<>();
        for (Store.Member x : db.members) if (x.promoterId.equals(m.id)) l.add(x);
        return l;
    }

    /**
     * The dividend of a paid order for the buyer's promoter when that is an agent: SHARE of the
     * order, type 5 (a lower member's maker upgrade) for maker goods, else 1 (own market), in
     * review (state 1) until the platform settles it.
     */
    static void share(Store.Order o) {
        Store.Member buyer = Store.db.member(o.memberId), agent = buyer == null ? null : Store.db.member(buyer.promoterId);
        if (agent == null || !"1".equals(agent.blAgent)) return;
        Store.Item i = o.lines.isEmpty() ? null : Store.db.item(o.lines.get(0).goodsId);
        Extra.Rec x = Extra.rec(agent.id, "share", i != null && i.maker ? "5" : "1", o.orderPrice * SHARE, "订单" + o.orderNo + "分红");
        x.base = o.orderPrice;
        x.other = buyer.name;
        x.state = "1";
    }

    /** The agent's superior (promoter), and the members, shops and agents below. */
    static Object center(Req r) {
        Store.Member m = agent(r);
        Store.Member h = r.db.member(m.promoterId);
        List<Object> members = new ArrayList<>(), shops = new ArrayList<>(), agents = new ArrayList<>();
        for (Store.Member x : lower(r.db, m)) {
            members.add(map("memberName", x.name, "memberPic", r.db.url(x.photo), "memberCreateTime", day(x.createTime)));
            if ("1".equals(x.blAgent)) agents.add(map("agentName", x.name, "agentPic", r.db.url(x.photo), "agentCreateTime", day(x.createTime)));
            Store.Shop s = r.db.shopOf(x);
            if (s != null) shops.add(map("shopName", s.shopName, "shopPic", r.db.url(s.picture), "shopCreateTime", s.openDate, "trade", s.industryName));
        }
        return ok("获取成功", "data", map("higher", map("higherName", h == null ? "圈圈网平台" : h.name, "higherPic", h == null ? "" : r.db.url(h.photo),
                "higherCreateTime", h == null ? "" : day(h.createTime)), "lowerMembers", members, "lowerShops", shops, "lowerAgents", agents));
    }

    static Object shares(Req r) {
        Store.Member m = agent(r);
        List<Extra.Rec> l = new ArrayList<>();
        for (Extra.Rec x : Extra.state().records) if (x.memberId.equals(m.id) && "share".equals(x.kind)) l.add(0, x);
        List<Object> rows = new ArrayList<>();
        for (Extra.Rec x : Api.page(l, r))
            rows.add(map("type", x.type, "memberName", x.other, "comsumeMoney", money(x.base), "shareMoney", money(x.money),
                    "state", x.state, "date", day(x.time)));
        return ok("获取成功", "data", rows);
    }

    /**
     * Members, shops and agents below; the paid orders of those members (market) and of those shops,
     * and of both; the dividends in all, this month, this week (from Monday), last month and settled (state 2).
     */
    static Object achievements(Req r) {
        Store.Member m = agent(r);
        List<Store.Member> low = lower(r.db, m);
        List<String> ids = new ArrayList<>(), shopIds = new ArrayList<>();
        int agents = 0;
        for (Store.Member x : low) {
            ids.add(x.id);
            if ("1".equals(x.blAgent)) agents++;
            if (r.db.shopOf(x) != null) shopIds.add(r.db.shopOf(x).shopId);
        }
        double sum = 0, market = 0, shops = 0;
        for (Store.Order o : r.db.orders) {
            if (!ShopApi.dealt(o)) continue;
            boolean member = ids.contains(o.memberId), shop = shopIds.contains(o.shopId);
            if (member) market += o.orderPrice;
            if (shop) shops += o.orderPrice;
            if (member || shop) sum += o.orderPrice;
        }
        long week = ShopApi.periodStart(2, System.currentTimeMillis()), month = ShopApi.monthStart(0), lastMonth = ShopApi.monthStart(1);
        double share = 0, monthShare = 0, weekShare = 0, lastMonthShare = 0, settled = 0;
        for (Extra.Rec x : Extra.state().records) {
            if (!x.memberId.equals(m.id) || !"share".equals(x.kind)) continue;
            share += x.money;
            if (x.time >= month) monthShare += x.money;
            if (x.time >= week) weekShare += x.money;
            if (x.time >= lastMonth && x.time < month) lastMonthShare += x.money;
            if ("2".equals(x.state)) settled += x.money;
        }
        return ok("获取成功", "data", map("memberCount", low.size(), "shopCount", shopIds.size(), "agentCount", agents,
                "orderMoney", money(sum), "marketMoney", money(market), "shopMoney", money(shops), "shareMoney", money(share),
                "monthMoney", money(monthShare), "weekMoney", money(weekShare), "lastMonthMoney", money(lastMonthShare),
                "settledMoney", money(settled)));
    }

    // ---------------------------------------------------------------- platform

    /** The platform's customer-service accounts (chat ids), those of the member's city first. */
    static Object kefus(Req r) {
        r.who();
        List<Object> rows = new ArrayList<>();
        for (Extra.Kefu k : Extra.state().kefus)
            if (!k.city.isEmpty() && Api.sameCity(k.city, r.p("city"))) rows.add(map("kefuName", k.kefuName, "kefuRongyunId", k.kefuRongyunId));
        for (Extra.Kefu k : Extra.state().kefus) if (k.city.isEmpty()) rows.add(map("kefuName", k.kefuName, "kefuRongyunId", k.kefuRongyunId));
        return ok("获取成功", "data", rows);
    }

    static Object complain(Req r) {
        Store.Member m = r.login();
        String shop = r.need("shopName", "请填写投诉的店铺名称");
        note(m, "complain", shop, r.need("msg", "请填写投诉内容"));
        return ok("投诉成功");
    }

    static Object copyright(Req r) {
        r.who();
        Store.Text t = Extra.state().texts.get("copyright");
        if (t == null) throw new Fail("内容不存在");
        return ok("获取成功", "data", map("title", t.title, "content", t.content));
    }
}
