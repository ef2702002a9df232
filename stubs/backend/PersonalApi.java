// Stand-in for the back end's personal/* endpoints about the member's account: profile summary,
// system messages, invite code and referrals, shipping addresses, favourites and followed shops,
// footprints, own reviews, phone change (SMS to the new phone), login and pay passwords,
// WeChat/QQ binding, real-name audit, help centre, and the lifetime-VIP (maker) purchase.
// The wallet endpoints are in WalletApi, the merchant ones in ShopApi.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Api.Fail;
import static backend.Api.day;
import static backend.Api.in;
import static backend.Api.map;
import static backend.Api.money;
import static backend.Api.ok;
import static backend.Api.time;

public class PersonalApi {
    static final double VIP_FEE = 399;

    static void routes() {
        Server.route("personal/getMemberInfo", PersonalApi::info);
        Server.route("personal/updateMemberInfo", PersonalApi::updateInfo);
        Server.route("personal/getUnReadMessageNum", r -> ok("获取成功", "data", String.valueOf(unread(r.login()))));
        Server.route("personal/getMemberMessage", PersonalApi::messages);
        Server.route("personal/memberDeleteMessage", PersonalApi::deleteMessage);
        Server.route("personal/getInviteCode", PersonalApi::inviteCode);
        Server.route("personal/getMemberPromote", PersonalApi::promote);
        Server.route("personal/getMemberAddress", PersonalApi::addresses);
        Server.route("personal/getDefaultAddress", PersonalApi::defaultAddress);
        Server.route("personal/addMemberAddress", r -> saveAddress(r, false));
        Server.route("personal/updateMemberAddress", r -> saveAddress(r, true));
        Server.route("personal/delMemberAddress", PersonalApi::deleteAddress);
        Server.route("personal/setDefaultAddress", PersonalApi::setDefault);
        Server.route("personal/getMemberCollect", PersonalApi::collects);
        Server.route("personal/memberDeleteCollect", PersonalApi::deleteCollects);
        Server.route("personal/getMemberFoot", PersonalApi::foots);
        Server.route("personal/deleteMemberFoot", PersonalApi::deleteFoot);
        Server.route("personal/getMemberComments", PersonalApi::comments);
        Server.route("personal/getMemberNotCommentGoods", PersonalApi::toReview);
        Server.route("personal/getChangeTelSmsCode", PersonalApi::newPhoneSms);
        Server.route("personal/validateSMSCode", PersonalApi::checkNewPhone);
        Server.route("personal/changeMemberTel", PersonalApi::changePhone);
        Server.route("personal/changePassword", PersonalApi::changePassword);
        Server.route("personal/changePayPassword", PersonalApi::changePayPassword);
        Server.route("personal/SetPaymentPassword", PersonalApi::setPayPassword);
        Server.route("personal/getRetrievePayPassCode", PersonalApi::payPassSms);
        Server.route("personal/retrievePayPass", PersonalApi::retrievePayPass);
        Server.route("personal/getGamInfo", PersonalApi::social);
        Server.route("personal/updateMemberWx", r -> bindSocial(r, true));
        Server.route("personal/updateMemberQQ", r -> bindSocial(r, false));
        Server.route("personal/realNameAudit", PersonalApi::realName);
        Server.route("personal/toRealNameAudit", PersonalApi::realNameInfo);
        Server.route("personal/appHelpCenter", PersonalApi::helps);
        Server.route("personal/helpDetail", PersonalApi::help);
        Server.route("personal/getZhongshenVipFee", PersonalApi::vipFee);
        Server.route("personal/memberUpVip", PersonalApi::upVip);
        Server.route("personal/getCKOrderDetial", PersonalApi::makerOrder);
        Server.route("personal/getMemberComent", r -> text(r, "maker"));
    }

    // ---------------------------------------------------------------- profile

    /** The maker (lifetime VIP) order of the member: paid orders of maker goods, newest last. */
    static Store.Order makerOrderOf(Store.Member m) {
        Store.Order last = null;
        for (Store.Order o : Store.db.orders)
            if (o.memberId.equals(m.id) && !in(o.state, "1", "16") && !o.lines.isEmpty()) {
                Store.Item i = Store.db.item(o.lines.get(0).goodsId);
                if (i != null && i.maker) last = o;
            }
        return last;
    }

    /** 0 no maker order, 1 paid and on its way, 2 received (or a maker by level). */
    static String ckStatus(Store.Member m) {
        Store.Order o = makerOrderOf(m);
        if (o == null) return "2".equals(m.level) ? "2" : "0";
        return in(o.state, "11", "5", "15") ? "1" : "2";
    }

    static boolean maker(Store.Member m) { return !"0".equals(ckStatus(m)); }

    /** 0 none, 1 in review, 2 passed, 3 refused. */
    static String realState(Store.Member m) {
        Extra.Apply a = Extra.apply(m.id, "realName");
        return a != null ? a.state : m.realName.isEmpty() ? "0" : "2";
    }

    static int unread(Store.Member m) {
        int n = 0;
        for (Extra.Msg g : Extra.state().messages) if (g.memberId.equals(m.id) && !g.read) n++;
        return n;
    }

    static Object info(Req r) {
        Store.Member m = r.login();
        return ok("获取成功", "data", map("memberId", m.id, "memberName", m.name, "memberPhoto", r.db.url(m.photo), "memberSex", m.sex,
                "memberLoginName", m.phone, "memberLevel", maker(m) ? "2" : m.level, "memberType", maker(m) ? "2" : "1",
                "payStatus", m.payPassword.isEmpty() ? "1" : "0", "account", money(m.balance), "redPacket", money(m.hongbao),
                "leDouNumber", String.valueOf(m.quandou), "romote", String.valueOf(m.romote), "creditPoints", String.valueOf(m.credit),
                "blShop", m.blShop, "blAgent", m.blAgent, "blAreaAgent", m.blAreaAgent, "jhstatus", m.jhstatus,
                "ckOrderStatus", ckStatus(m), "doesRealNameCheck", realState(m), "memberMsgNum", String.valueOf(unread(m))));
    }

    /** Saves the nickname and sex ("1" man, "2" woman), and the head picture when one is uploaded as "photo". */
    static Object updateInfo(Req r) {
        Store.Member m = r.login();
        String name = r.need("memberName", "昵称不能为空");
        if (!in(r.p("memberSex"), "1", "2")) throw new Fail("请选择性别");
        m.name = name;
        m.sex = r.p("memberSex");
        for (String url : r.save("photo")) m.photo = url;
        return ok("修改成功");
    }

    static Object messages(Req r) {
        Store.Member m = r.login();
        List<Object> rows = new ArrayList<>();
        List<Extra.Msg> all = Extra.state().messages;
        for (int k = all.size() - 1; k >= 0; k--) {
            Extra.Msg g = all.get(k);
            if (!g.memberId.equals(m.id)) continue;
            g.read = true;
            rows.add(map("messageId", g.messageId, "title", g.title, "content", g.content, "time", time(g.time)));
        }
        return ok("获取成功", "data", rows);
    }

    static Object deleteMessage(Req r) {
        Store.Member m = r.login();
        List<String> ids = ids(r.p("messageId"));
        if (!Extra.state().messages.removeIf(g -> g.memberId.equals(m.id) && ids.contains(g.messageId))) throw new Fail("消息不存在");
        return ok("删除成功");
    }

    /** Ids the app sends joined by commas or semicolons (often with a trailing one). */
    static List<String> ids(String s) {
        List<String> l = new ArrayList<>();
        for (String i : s.split("[,;\\s]+")) if (!i.isEmpty()) l.add(i);
        return l;
    }

    static Object inviteCode(Req r) {
        Store.Member m = r.login();
        return ok("获取成功", "data", map("id", m.id, "toPromote", m.inviteCode, "url", r.db.url("/page/invite/" + m.inviteCode)));
    }

    static Object promote(Req r) {
        Store.Member m = r.login();
        Store.Member p = r.db.member(m.promoterId);
        Map<String, Object> promoter = map("promoterId", p == null ? "" : p.id, "promoterName", p == null ? "平台" : p.name,
                "promoterLoginname", p == null ? "" : p.phone, "promoterPhoto", p == null ? "" : r.db.url(p.photo),
                "promoterLevel", p == null ? "" : p.level, "promoterStatus", p == null ? "" : "1", "promoteTime", day(m.createTime));
        List<Object> invites = new ArrayList<>();
        for (Store.Member i : r.db.members)
            if (i.promoterId.equals(m.id))
                invites.add(map("inviteId", i.id, "inviteName", i.name, "inviteLoginname", i.phone, "invitePhoto", r.db.url(i.photo),
                        "inviteLevel", maker(i) ? "2" : i.level, "inviteScore", String.valueOf(i.romote), "inviteStatus", "1"));
        return ok("获取成功", "data", map("myPromoter", promoter, "myInvites", invites));
    }

    // ---------------------------------------------------------------- addresses

    static List<Store.Address> myAddresses(Store db, Store.Member m) {
        List<Store.Address> l = new ArrayList<>();
        for (Store.Address a : db.addresses) if (a.memberId.equals(m.id)) l.add(a);
        l.sort((a, b) -> b.doesDefault.compareTo(a.doesDefault));
        return l;
    }

    static Store.Address myAddress(Req r, Store.Member m, String id) {
        Store.Address a = r.db.address(id);
        if (a == null || !a.memberId.equals(m.id)) throw new Fail("地址不存在");
        return a;
    }

    static Object addresses(Req r) {
        List<Object> rows = new ArrayList<>();
        for (Store.Address a : myAddresses(r.db, r.login()))
            rows.add(map("addressId", a.addressId, "receiver", a.receiver, "telephone", a.telephone, "region", a.region,
                    "address", a.address, "doesDefault", a.doesDefault));
        return ok("获取成功", "data", rows);
    }

    static Object defaultAddress(Req r) {
        List<Store.Address> l = myAddresses(r.db, r.login());
        if (l.isEmpty()) throw new Fail("暂无收货地址");
        Store.Address a = l.get(0);
        return ok("获取成功", "data", map("addressId", a.addressId, "receiver", a.receiver, "telephone", a.telephone,
                "region", a.region, "address", (a.region + " " + a.address).trim()));
    }

    static Object saveAddress(Req r, boolean update) {
        Store.Member m = r.login();
        Store.Address a = update ? myAddress(r, m, r.p("addressId")) : new Store.Address();
        String receiver = r.need("receiver", "请填写收货人"), tel = r.p("telephone");
        if (!tel.matches("1[3-9]\\d{9}")) throw new Fail("请输入正确的手机号");
        String region = r.need("region", "请选择所在地区"), address = r.need("address", "请填写详细地址");
        boolean first = myAddresses(r.db, m).isEmpty();
        if (!update) {
            a.addressId = r.db.newId();
            a.memberId = m.id;
            r.db.addresses.add(a);
        }
        a.receiver = receiver;
        a.telephone = tel;
        a.region = region;
        a.address = address;
        if ("1".equals(r.p("doesDefault")) || first) makeDefault(r.db, m, a);
        else if ("1".equals(a.doesDefault)) { a.doesDefault = "0"; fixDefault(r.db, m); }
        return ok(update ? "修改成功" : "添加成功", "data", map("addressId", a.addressId));
    }

    static void makeDefault(Store db, Store.Member m, Store.Address a) {
        for (Store.Address o : myAddresses(db, m)) o.doesDefault = "0";
        a.doesDefault = "1";
    }

    /** Keeps one default address while the member has any. */
    static void fixDefault(Store db, Store.Member m) {
        List<Store.Address> l = myAddresses(db, m);
        if (!l.isEmpty() && !"1".equals(l.get(0).doesDefault)) l.get(0).doesDefault = "1";
    }

    static Object deleteAddress(Req r) {
        Store.Member m = r.login();
        r.db.addresses.remove(myAddress(r, m, r.p("addressId")));
        fixDefault(r.db, m);
        return ok("删除成功");
    }

    static Object setDefault(Req r) {
        Store.Member m = r.login();
        makeDefault(r.db, m, myAddress(r, m, r.p("addressId")));
        return ok("设置成功");
    }

    // ---------------------------------------------------------------- favourites, footprints, reviews

    /** type 1 goods (goodsStatus is the kind the app opens: 1 goods, 2 group-buy, 3 points), 2 followed shops. */
    static Object collects(Req r) {
        Store.Member m = r.login();
        List<Object> rows = new ArrayList<>();
        if ("2".equals(r.p("type"))) {
            List<Store.Shop> l = new ArrayList<>();
            for (String id : m.shopFollow) if (r.db.shop(id) != null) l.add(r.db.shop(id));
            for (Store.Shop s : Api.page(l, r)) rows.add(map("shopId", s.shopId, "shopName", s.shopName, "shopPic", r.db.url(s.picture)));
            return ok("获取成功", "data", map("shop", rows));
        }
        List<Store.Item> l = new ArrayList<>();
        for (String id : m.goodsCollect) if (r.db.item(id) != null) l.add(r.db.item(id));
        for (Store.Item i : Api.page(l, r))
            rows.add(map("goodsId", i.id, "goodsName", i.name, "goodsPic", r.db.url(i.mainPic), "shopId", i.shopId, "goodsStatus", i.kind,
                    "goodsPrice", "3".equals(i.kind) ? Views.points(Views.price(i)) : money(Views.price(i))));
        return ok("获取成功", "data", map("goods", rows));
    }

    static Object deleteCollects(Req r) {
        Store.Member m = r.login();
        List<String> ids = ids(r.p("ids"));
        if (!("2".equals(r.p("type")) ? m.shopFollow : m.goodsCollect).removeIf(ids::contains)) throw new Fail("请选择要删除的内容");
        return ok("删除成功");
    }

    static String footId(Store.Foot f) { return f.goodsId + "_" + f.time; }

    static Object foots(Req r) {
        Store.Member m = r.login();
        Map<String, List<Object>> days = new LinkedHashMap<>();
        for (Store.Foot f : m.foots) {
            Store.Item i = r.db.item(f.goodsId);
            if (i == null) continue;
            days.computeIfAbsent(day(f.time), k -> new ArrayList<>()).add(map("footId", footId(f), "goodsId", i.id, "goodsName", i.name,
                    "goodsPic", r.db.url(i.mainPic), "goodsPrice", money(Views.price(i)), "goodsCatId", String.valueOf(i.catId), "shopId", i.shopId));
        }
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : days.entrySet()) rows.add(map("date", e.getKey(), "dateFoot", e.getValue()));
        return ok("获取成功", "data", Api.page(rows, r));
    }

    static Object deleteFoot(Req r) {
        Store.Member m = r.login();
        List<String> ids = ids(r.p("footId"));
        if (!m.foots.removeIf(f -> ids.contains(footId(f)))) throw new Fail("足迹不存在");
        return ok("删除成功");
    }

    /** type 0 all of the member's reviews, 1 those with pictures. */
    static Object comments(Req r) {
        Store.Member m = r.login();
        List<Store.Comment> l = new ArrayList<>();
        for (int k = r.db.comments.size() - 1; k >= 0; k--) {
            Store.Comment c = r.db.comments.get(k);
            if (c.memberId.equals(m.id) && (!"1".equals(r.p("type")) || !c.pics.isEmpty())) l.add(c);
        }
        List<Object> rows = new ArrayList<>();
        for (Store.Comment c : Api.page(l, r)) {
            Store.Item i = r.db.item(c.itemId);
            List<String> pics = new ArrayList<>();
            for (String p : c.pics) pics.add(r.db.url(p));
            rows.add(map("commentId", c.commentId, "comment", c.content, "commentTime", time(c.time), "commentPic", String.join(";", pics),
                    "activityName", i == null ? "" : i.name, "activityPrice", i == null ? "" : "3".equals(i.kind) ? Views.points(Views.price(i)) : money(Views.price(i)),
                    "goodsPic", i == null ? "" : r.db.url(i.mainPic), "memebrName", m.name, "memebrPhoto", r.db.url(m.photo)));
        }
        return ok("获取成功", "data", rows);
    }

    /** Lines of received orders (state 6) not yet reviewed. */
    static Object toReview(Req r) {
        Store.Member m = r.login();
        List<Object> rows = new ArrayList<>();
        for (Store.Order o : r.db.orders)
            if (o.memberId.equals(m.id) && "6".equals(o.state) && !o.memberDeleted)
                for (Store.Line l : o.lines)
                    if (!l.commented) rows.add(map("orderId", o.orderId, "goodsId", l.goodsId, "goodsName", l.name, "goodsPic", r.db.url(l.pic)));
        return ok("获取成功", "data", rows);
    }

    // ---------------------------------------------------------------- phone, passwords, social accounts

    static String phone(Req r) {
        String p = r.p("telephone");
        if (!p.matches("1[3-9]\\d{9}")) throw new Fail("请输入正确的手机号");
        return p;
    }

    /** The code goes to the new phone, which no member may hold yet. */
    static Object newPhoneSms(Req r) {
        Store.Member m = r.login();
        String p = phone(r);
        if (p.equals(m.phone)) throw new Fail("新手机号不能与原手机号相同");
        if (r.db.memberByPhone(p) != null) throw new Fail("该手机号已注册");
        Store.sendSms(p);
        return ok("验证码已发送");
    }

    static Object checkNewPhone(Req r) {
        Store.Member m = r.login();
        String p = phone(r);
        if (!Store.checkSms(p, r.p("smsCode"))) throw new Fail("验证码错误或已过期");
        Extra.prof(m).newPhone = p;
        return ok("验证成功");
    }

    static Object changePhone(Req r) {
        Store.Member m = r.login();
        String p = phone(r);
        if (!p.equals(Extra.prof(m).newPhone)) throw new Fail("请先验证新手机号");
        if (!m.payPassword.equals(r.p("password"))) throw new Fail("支付密码错误");
        if (r.db.memberByPhone(p) != null) throw new Fail("该手机号已注册");
        m.phone = p;
        Extra.prof(m).newPhone = "";
        return ok("修改成功");
    }

    static Object changePassword(Req r) {
        Store.Member m = r.login();
        if (!m.password.equals(r.p("oldPass"))) throw new Fail("原密码错误");
        MemberApi.password(r.p("newPass"));
        m.password = r.p("newPass");
        return ok("密码修改成功");
    }

    static void payPassword(String pw) {
        if (!pw.matches("\\d{6}")) throw new Fail("支付密码为6位数字");
    }

    static Object changePayPassword(Req r) {
        Store.Member m = r.login();
        if (m.payPassword.isEmpty()) throw new Fail("支付密码未设置");
        if (!m.payPassword.equals(r.p("oldPass"))) throw new Fail("原支付密码错误");
        payPassword(r.p("newPass"));
        m.payPassword = r.p("newPass");
        return ok("修改成功");
    }

    /** Sets the pay password with the SMS code sent to the member's own phone. */
    static Object setPayPassword(Req r) {
        Store.Member m = r.login();
        if (!phone(r).equals(m.phone)) throw new Fail("请输入本账号绑定的手机号");
        payPassword(r.p("payPassword"));
        if (!Store.checkSms(m.phone, r.p("code"))) throw new Fail("验证码错误或已过期");
        m.payPassword = r.p("payPassword");
        return ok("支付密码设置成功");
    }

    static Object payPassSms(Req r) {
        Store.Member m = r.login();
        if (!phone(r).equals(m.phone)) throw new Fail("请输入本账号绑定的手机号");
        Store.sendSms(m.phone);
        return ok("验证码已发送");
    }

    /** The app sends no SMS code here (its step 1 only asks for one): the login password comes with the new pay password. */
    static Object retrievePayPass(Req r) {
        Store.Member m = r.login();
        if (!m.password.equals(r.p("password"))) throw new Fail("登录密码错误");
        payPassword(r.p("newPass"));
        m.payPassword = r.p("newPass");
        return ok("支付密码设置成功");
    }

    static Object social(Req r) {
        Store.Member m = r.login();
        Extra.Prof p = Extra.prof(m);
        return ok("获取成功", "doesQQBand", m.qqOpenId.isEmpty() ? "0" : "1", "doesWXBand", m.wxOpenId.isEmpty() ? "0" : "1",
                "qqName", p.qqName, "wxName", p.wxName);
    }

    /** Binds the WeChat/QQ account (its open id, else the account name typed) to the member. */
    static Object bindSocial(Req r, boolean wx) {
        Store.Member m = r.login();
        String name = r.need(wx ? "wx" : "qq", "授权失败");
        String openId = r.p(wx ? "wxOpenId" : "qqOpenId").isEmpty() ? name : r.p(wx ? "wxOpenId" : "qqOpenId");
        Store.Member other = wx ? MemberApi.byOpenId(r.db, openId, "") : MemberApi.byOpenId(r.db, "", openId);
        if (other != null && other != m) throw new Fail(wx ? "该微信已绑定其他账号" : "该QQ已绑定其他账号");
        if (wx) { m.wxOpenId = openId; Extra.prof(m).wxName = name; } else { m.qqOpenId = openId; Extra.prof(m).qqName = name; }
        return ok("绑定成功");
    }

    // ---------------------------------------------------------------- real name, help, texts

    static Object realName(Req r) {
        Store.Member m = r.login();
        String state = realState(m);
        if ("1".equals(state)) throw new Fail("实名认证审核中");
        if ("2".equals(state)) throw new Fail("您已通过实名认证");
        String name = r.need("realName", "请输入真实姓名"), idNo = r.p("identityID");
        if (!idNo.matches("\\d{17}[\\dXx]")) throw new Fail("请输入正确的身份证号");
        if (r.p("identityFront").isEmpty() || r.p("identityBack").isEmpty()) throw new Fail("请上传身份证正反面照片");
        Extra.Apply a = AgentApi.newApply(r, m, "realName");
        a.data.put("realName", name);
        a.data.put("identityID", idNo.toUpperCase());
        return ok("提交成功，请等待审核");
    }

    static Object realNameInfo(Req r) {
        Store.Member m = r.login();
        Extra.Apply a = Extra.apply(m.id, "realName");
        if (a == null && m.realName.isEmpty()) throw new Fail("暂无实名认证信息");
        return ok("获取成功", "data", map("realName", a == null ? m.realName : a.data.get("realName"),
                "identityID", a == null ? m.idNo : a.data.get("identityID"), "state", realState(m)));
    }

    static Object helps(Req r) {
        r.who();
        List<Object> rows = new ArrayList<>();
        for (Store.Help h : r.db.helps) rows.add(map("helpId", h.helpId, "question", h.question));
        return ok("获取成功", "data", rows);
    }

    static Object help(Req r) {
        r.who();
        for (Store.Help h : r.db.helps) if (h.helpId.equals(r.p("helpId"))) return ok("获取成功", "data", map("question", h.question, "answer", h.answer));
        throw new Fail("问题不存在");
    }

    /** A platform text as {agmTitle, agmContent}. */
    static Object text(Req r, String key) {
        r.who();
        Store.Text t = Extra.state().texts.get(key);
        if (t == null) throw new Fail("内容不存在");
        return ok("获取成功", "data", map("agmTitle", t.title, "agmContent", t.content));
    }

    // ---------------------------------------------------------------- lifetime VIP (maker)

    static List<Store.Item> makerGoods(Store db) {
        List<Store.Item> l = new ArrayList<>();
        for (Store.Item i : db.items) if (i.maker && "1".equals(i.status)) l.add(i);
        return l;
    }

    static Object vipFee(Req r) {
        Store.Member m = r.login();
        List<Store.Address> as = myAddresses(r.db, m);
        Store.Address a = as.isEmpty() ? null : as.get(0);
        List<Object> goods = new ArrayList<>();
        for (Store.Item i : makerGoods(r.db))
            goods.add(map("ckId", i.id, "ckName", i.name, "ckMainPic", r.db.url(i.mainPic), "ckDesc", i.desc, "type", "0"));
        return ok("获取成功", "data", map("zhanghao", m.phone, "vipfree", money(VIP_FEE), "ckGoods", goods,
                "receive", a == null ? "" : a.receiver, "address", a == null ? "" : (a.region + " " + a.address).trim(),
                "orderAddressId", a == null ? "" : a.addressId));
    }

    /**
     * Places (or re-uses the unpaid) maker order, the gift goods at the VIP fee, and answers the
     * Alipay/WeChat order; PayApi.paid(ref) pays it, which makes the member a maker.
     */
    static Object upVip(Req r) throws Exception {
        Store.Member m = r.login();
        if (maker(m)) throw new Fail("您已经是创客了");
        if (Math.abs(r.d("money") - VIP_FEE) > 0.001) throw new Fail("会员费不正确");
        String payType = r.p("payType");
        if (!in(payType, "1", "2")) throw new Fail("请选择支付方式");
        Store.Item i = r.db.item(r.p("ckGoodsId"));
        if (i == null || !i.maker || !"1".equals(i.status)) throw new Fail("请选择礼包商品");
        Store.Address a = r.db.address(r.p("orderAddressId"));
        if (a == null || !a.memberId.equals(m.id)) throw new Fail("请选择收货地址");
        Store.Order o = null;
        for (Store.Order u : r.db.orders) if (u.memberId.equals(m.id) && "1".equals(u.state) && u.orderNo.startsWith("CK")) o = u;
        if (o == null) {
            o = new Store.Order();
            o.orderId = r.db.newId();
            o.orderNo = "CK" + new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()) + o.orderId;
            o.blanketOrder = o.orderNo;
            o.memberId = m.id;
            r.db.orders.add(o);
        }
        o.shopId = i.shopId;
        o.payType = payType;
        o.receiver = a.receiver;
        o.receiverTel = a.telephone;
        o.receiverAddress = (a.region + " " + a.address).trim();
        o.checkCode = String.valueOf(10000000 + Store.RND.nextInt(90000000));
        o.orderTime = System.currentTimeMillis();
        Store.Line l = new Store.Line();
        l.goodsId = i.id;
        l.name = i.name;
        l.pic = i.mainPic;
        l.num = 1;
        l.price = VIP_FEE;
        o.lines = new ArrayList<>();
        o.lines.add(l);
        o.goodsTotal = o.orderPrice = VIP_FEE;
        return PayApi.payReply(r.db, o.orderNo, payType, VIP_FEE);
    }

    static Object makerOrder(Req r) {
        Store.Member m = r.login();
        Store.Order o = makerOrderOf(m);
        if (o == null) throw new Fail("暂无创客订单");
        Store.Item i = r.db.item(o.lines.get(0).goodsId);
        return ok("获取成功", "data", map("orderId", o.orderId, "orderNo", o.orderNo, "receiver", o.receiver, "address", o.receiverAddress,
                "zhanghao", m.phone, "vipFee", money(o.orderPrice), "payType", "1".equals(o.payType) ? "支付宝" : "2".equals(o.payType) ? "微信" : "余额",
                "orderState", o.state, "ckGoods", map("ckGoodsName", i.name, "ckDesc", i.desc, "ckMainPic", r.db.url(i.mainPic))));
    }
}
