// Stand-in for the back end's member/* endpoints (log-in, registration with invite code, SMS codes,
// forgotten password, WeChat/QQ log-in and phone binding) and rongCloud/getRongyunToken.
// Passwords arrive as the user typed them (the app does not hash them).
package backend;

import java.util.Map;

import static backend.Api.Fail;
import static backend.Api.map;
import static backend.Api.ok;

public class MemberApi {
    static void routes() {
        Server.route("member/login", MemberApi::login);
        Server.route("member/getSmsCode", r -> sms(r, false));
        Server.route("member/regist", MemberApi::register);
        Server.route("member/getSendPasswordCode", r -> sms(r, true));
        Server.route("member/setNewpassword", MemberApi::newPassword);
        Server.route("member/getSendPayPasswordCode", r -> sms(r, true));
        Server.route("member/thirdLogin", MemberApi::thirdLogin);
        Server.route("member/getThirdLoginPhoneCode", r -> sms(r, null));
        Server.route("member/bindTelAfterThirdLogin", MemberApi::bindPhone);
        Server.route("rongCloud/getRongyunToken", MemberApi::rongToken);
    }

    static String phone(Req r) {
        String phone = r.p("telephone").isEmpty() ? r.p("loginName") : r.p("telephone");
        if (!phone.matches("1[3-9]\\d{9}")) throw new Fail("请输入正确的手机号");
        return phone;
    }

    static void password(String pw) {
        if (pw.length() < 6 || pw.length() > 20) throw new Fail("密码为6-20位");
    }

    /** The log-in reply the app saves: id, token and the profile keys it reads. */
    static Map<String, Object> session(Store db, Store.Member m, String message) {
        return ok(message, "id", m.id, "token", db.login(m), "loginname", m.phone, "name", m.name, "openId",
                m.wxOpenId.isEmpty() ? m.qqOpenId : m.wxOpenId, "photoUrl", db.url(m.photo), "doesBandTel", "1");
    }

    static Object login(Req r) {
        String phone = phone(r);
        Store.Member m = r.db.memberByPhone(phone);
        if (m == null) throw new Fail("该手机号未注册");
        if (!m.password.equals(r.p("password"))) throw new Fail("密码错误");
        return session(r.db, m, "登录成功");
    }

    /** registered: true = the phone must belong to a member, false = must not, null = either. */
    static Object sms(Req r, Boolean registered) {
        String phone = phone(r);
        boolean known = r.db.memberByPhone(phone) != null;
        if (registered != null && registered && !known) throw new Fail("该手机号未注册");
        if (registered != null && !registered && known) throw new Fail("该手机号已注册");
        Store.sendSms(phone);
        return ok("验证码已发送");
    }

    static Store.Member promoter(Store db, String code) {
        for (Store.Member p : db.members) if (p.inviteCode.equalsIgnoreCase(code)) return p;
        throw new Fail("邀请码不存在");
    }

    static Store.Member newMember(Store db, String phone, String password, Store.Member promoter) {
        Store.Member m = new Store.Member();
        m.id = db.newId();
        m.phone = phone;
        m.password = password;
        m.name = "圈友" + phone.substring(7);
        m.photo = "/img/member" + m.id + ".png";
        m.promoterId = promoter.id;
        m.inviteCode = phone;
        m.createTime = System.currentTimeMillis();
        db.members.add(m);
        return m;
    }

    static Object register(Req r) {
        String phone = phone(r);
        if (r.db.memberByPhone(phone) != null) throw new Fail("该手机号已注册");
        password(r.p("password"));
        Store.Member promoter = promoter(r.db, r.p("toPromote").isEmpty() ? r.db.defaultInviteCode : r.p("toPromote"));
        if (!Store.checkSms(phone, r.p("phoneCode"))) throw new Fail("验证码错误或已过期");
        return session(r.db, newMember(r.db, phone, r.p("password"), promoter), "注册成功");
    }

    static Object newPassword(Req r) {
        String phone = phone(r);
        Store.Member m = r.db.memberByPhone(phone);
        if (m == null) throw new Fail("该手机号未注册");
        password(r.p("password"));
        if (!Store.checkSms(phone, r.p("smsCode"))) throw new Fail("验证码错误或已过期");
        m.password = r.p("password");
        m.token = "";
        return ok("密码修改成功，请重新登录");
    }

    static Store.Member byOpenId(Store db, String wx, String qq) {
        for (Store.Member m : db.members)
            if ((!wx.isEmpty() && wx.equals(m.wxOpenId)) || (!qq.isEmpty() && qq.equals(m.qqOpenId))) return m;
        return null;
    }

    static Object thirdLogin(Req r) {
        String wx = r.p("wxOpenId"), qq = r.p("qqOpenId");
        if (wx.isEmpty() && qq.isEmpty()) throw new Fail("授权失败");
        Store.Member m = byOpenId(r.db, wx, qq);
        if (m == null) return ok("请绑定手机号", "doesBandTel", "0");
        return session(r.db, m, "登录成功");
    }

    /** Binds the WeChat/QQ id to the phone's member (its password must match), or registers the phone. */
    static Object bindPhone(Req r) {
        String wx = r.p("wxOpenId"), qq = r.p("qqOpenId"), phone = phone(r);
        if (wx.isEmpty() && qq.isEmpty()) throw new Fail("授权失败");
        if (byOpenId(r.db, wx, qq) != null) throw new Fail("该账号已绑定手机号");
        Store.Member m = r.db.memberByPhone(phone);
        if (m == null) password(r.p("password"));
        else if (!m.password.equals(r.p("password"))) throw new Fail("密码错误");
        else if (!wx.isEmpty() ? !m.wxOpenId.isEmpty() : !m.qqOpenId.isEmpty()) throw new Fail("该手机号已绑定其他账号");
        if (!Store.checkSms(phone, r.p("phoneCode"))) throw new Fail("验证码错误或已过期");
        if (m == null) m = newMember(r.db, phone, r.p("password"), promoter(r.db, r.db.defaultInviteCode));
        if (!wx.isEmpty()) m.wxOpenId = wx; else m.qqOpenId = qq;
        return session(r.db, m, "绑定成功");
    }

    /** The chat token the in-process RongIM stand-in connects with. */
    static Object rongToken(Req r) {
        Store.Member m = r.login();
        if (m.rongToken.isEmpty()) m.rongToken = "rong-" + m.id + "-" + Store.random(16);
        return ok("获取成功", "data", map("userId", m.id, "token", m.rongToken, "name", m.name, "portraitUri", r.db.url(m.photo)));
    }
}
