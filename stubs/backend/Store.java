// Stand-in for the mall's back-end database: the in-memory state of the stand-in server, seeded from
// seed.json (same package, on the class path). Every endpoint group reads and changes it under the
// server's one lock. Times are epoch milliseconds; money is yuan as double rounded to cents.
package backend;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the whole server state in memory: each load() builds it again from seed.json alone and
 * shifts the seeded times (end times, coupon periods, order, comment, notice, member and footprint
 * times) to lie around the load moment. A database, by contrast, keeps what was written until it
 * is changed.
 */
public class Store {
    public static final long DAY = 24L * 3600 * 1000;
    static final long TOKEN_TTL = 7 * DAY;
    static final long SMS_TTL = 10 * 60 * 1000;
    static final SecureRandom RND = new SecureRandom();

    /** The state of the running server. */
    public static Store db;
    /** Last SMS code per phone, kept across restarts so tests can read it after a call. */
    static final Map<String, String[]> SMS = new HashMap<>();

    public String base = "http://127.0.0.1:8080";
    public String defaultInviteCode;
    public int nextId = 10000;
    public List<Member> members = new ArrayList<>();
    public List<Category> categories = new ArrayList<>();
    public List<Shop> shops = new ArrayList<>();
    public List<Item> items = new ArrayList<>();
    public List<Tehui> tehuis = new ArrayList<>();
    public List<Coupon> coupons = new ArrayList<>();
    public List<MemberCoupon> memberCoupons = new ArrayList<>();
    public List<CartLine> carts = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
    public List<Address> addresses = new ArrayList<>();
    public List<Notice> notices = new ArrayList<>();
    public List<Ad> ads = new ArrayList<>();
    public List<Help> helps = new ArrayList<>();
    public Map<String, Text> xieyi = new LinkedHashMap<>();
    public List<Courier> couriers = new ArrayList<>();
    public List<Comment> comments = new ArrayList<>();
    public List<String> hotWords = new ArrayList<>();
    public Map<String, byte[]> files = new HashMap<>();
    /** State of the personal, wallet, shop, agent and platform groups (see Extra). */
    public Extra extra = new Extra();

    public static class Member {
        public String id, phone, password, payPassword = "", name = "", photo = "", sex = "0", level = "1";
        public String inviteCode = "", promoterId = "", blShop = "0", blAgent = "0", blAreaAgent = "0", jhstatus = "0";
        public String realName = "", idNo = "", wxOpenId = "", qqOpenId = "", token = "", rongToken = "", city = "";
        public double balance, hongbao;
        public int quandou, romote, credit = 100;
        public long tokenTime, createTime;
        public List<String> goodsCollect = new ArrayList<>(), shopFollow = new ArrayList<>(), cities = new ArrayList<>();
        public Map<String, List<String>> searches = new HashMap<>();
        public List<Foot> foots = new ArrayList<>();
        /** Lines of the last pre-order (pay/submitOrder) and whether it came from the cart. */
        public List<String> preOrder = new ArrayList<>();
        public boolean preOrderFromCart;
    }

    public static class Foot { public String goodsId; public long time; public int daysAgo; }

    public static class Category {
        public int catId, parentId;
        public String catName, picUrl = "", catType = "1";
        public List<Prop> props = new ArrayList<>();
    }

    public static class Prop { public String proId, proName; public List<PropVal> provs = new ArrayList<>(); }

    public static class PropVal { public String proVid, proVal; }

    public static class Shop {
        public String shopId, memberId = "", shopName, picture = "", industryId = "", industryName = "", city = "", district = "";
        public String address = "", location = "", phone = "", manager = "", desc = "", openDate = "", businessCard = "";
        public String doesZiti = "1", doesPeisong = "1", status = "1";
        public int catId, score = 5, descScore = 5, transScore = 5, attitudeScore = 5;
        public double postPrice;
        public List<String> ads = new ArrayList<>(), links = new ArrayList<>();
    }

    /** Anything that can be bought: kind 1 goods, 2 group-buy activity (on goodsId), 3 points goods (price in quandou). */
    public static class Item {
        public String id, kind = "1", shopId, goodsId = "", name = "", no = "", mainPic = "", desc = "", status = "1", tehuiId = "";
        public int catId, stock, sales, limitNum, endDays;
        public double price, extraMoney;
        public boolean recommend, tag, maker;
        public List<String> pics = new ArrayList<>();
        public List<Spec> specs = new ArrayList<>();
        public long endTime, createTime;
    }

    public static class Spec { public String prop; public List<SpecVal> vals = new ArrayList<>(); }

    public static class SpecVal { public String id, proVal; public double addPrice; }

    public static class Tehui { public String tehuiId, tehuiName; public double zhekou; }

    public static class Coupon {
        public String preferId, shopId, preferName;
        public double preferMoney, leastConsume;
        public int disNumber, receiveNumber, conNumber, startDays, endDays;
        public long start, end;
    }

    public static class MemberCoupon { public String memberId, preferId, orderId = ""; public boolean used; }

    public static class CartLine { public String carGoodsId, memberId, shopId, goodsId, goodsType, pros = ""; public int num; }

    public static class Address {
        public String addressId, memberId, receiver, telephone, region = "", address = "", doesDefault = "0";
    }

    public static class Notice { public String id, type, title, content; public long time; }

    public static class Ad { public String id, place, adName = "", adDesc = "", adPic, shopId = "", goodsId = "", goodsType = "1", city = ""; }

    public static class Help { public String helpId, question, answer; }

    public static class Text { public String title, content; }

    public static class Courier { public String id, sendName; }

    public static class Comment {
        public String commentId, itemId, memberId, orderId = "", spec = "", content;
        public int score = 5, daysAgo;
        public List<String> pics = new ArrayList<>();
        public long time;
    }

    /**
     * State: 1 unpaid, 11 paid (to ship), 5 shipped / ready for pick-up, 6 received (to review),
     * 7 reviewed (done), 13 closed after a refused after-sale, 15 after-sale applied, 14 after-sale done, 16 cancelled.
     * goodsType 1 mall, 2 group-buy, 3 points; orderType 1 delivery, 2 pick-up; payType 1 Alipay, 2 WeChat,
     * 3 cash on delivery, 4 balance, 5 quandou.
     */
    public static class Order {
        public String orderId, orderNo, blanketOrder, memberId, shopId, goodsType = "1", orderType = "1", state = "1", prevState = "";
        public String payType = "", remark = "", pickTime = "", preferId = "", receiver = "", receiverTel = "", receiverAddress = "";
        public String checkCode = "", sendId = "", tackType = "", tackNumber = "", sendRemark = "";
        public double goodsTotal, postPrice, couponPrice, orderPrice;
        public int daysAgo;
        public long orderTime, payTime, sendTime, receiveTime;
        public boolean memberDeleted, shopDeleted;
        public List<Line> lines = new ArrayList<>();
        public Refund refund;

        public int count() { int n = 0; for (Line l : lines) n += l.num; return n; }
    }

    public static class Line { public String goodsId, name, pic, spec = ""; public int num; public double price; public boolean commented; }

    public static class Refund { public String type, reason, desc, pics, goodsIds; public double money; public long time; }

    // ---------------------------------------------------------------- loading

    static Store load() {
        Reader r = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8);
        Store s = new Gson().fromJson(r, Store.class);
        long now = System.currentTimeMillis();
        for (Item i : s.items) {
            if (i.endDays != 0) i.endTime = now + i.endDays * DAY;
            Item g = s.item(i.goodsId);
            if ("2".equals(i.kind) && g != null) {
                if (i.name.isEmpty()) i.name = g.name;
                if (i.mainPic.isEmpty()) i.mainPic = g.mainPic;
                if (i.pics.isEmpty()) i.pics = g.pics;
                if (i.specs.isEmpty()) i.specs = g.specs;
                if (i.desc.isEmpty()) i.desc = g.desc;
                i.catId = g.catId;
            }
            if (i.pics.isEmpty()) i.pics.add(i.mainPic);
            i.createTime = now - (s.items.size() - s.items.indexOf(i)) * 60000L;
        }
        for (Coupon c : s.coupons) { c.start = now + c.startDays * DAY; c.end = now + c.endDays * DAY; }
        for (Order o : s.orders) {
            o.orderTime = now - o.daysAgo * DAY;
            if (!"1".equals(o.state) && !"16".equals(o.state)) o.payTime = o.orderTime + 60000;
            if (Api.in(o.state, "5", "6", "7", "13", "14", "15") && "1".equals(o.orderType)) o.sendTime = o.payTime + 3600000;
            if (Api.in(o.state, "6", "7")) o.receiveTime = o.payTime + DAY;
        }
        for (Comment c : s.comments) c.time = now - c.daysAgo * DAY;
        for (Notice n : s.notices) n.time = now - (s.notices.indexOf(n) + 1) * 3600000L;
        for (Member m : s.members) {
            m.createTime = now - 30 * DAY;
            for (Foot f : m.foots) f.time = now - f.daysAgo * DAY - m.foots.indexOf(f);
        }
        return s;
    }

    // ---------------------------------------------------------------- lookups

    public String newId() { return String.valueOf(++nextId); }

    public Member member(String id) {
        for (Member m : members) if (m.id.equals(id)) return m;
        return null;
    }

    public Member memberByPhone(String phone) {
        for (Member m : members) if (m.phone.equals(phone)) return m;
        return null;
    }

    public Shop shop(String id) {
        for (Shop s : shops) if (s.shopId.equals(id)) return s;
        return null;
    }

    public Shop shopOf(Member m) {
        for (Shop s : shops) if (s.memberId.equals(m.id)) return s;
        return null;
    }

    public Item item(String id) {
        for (Item i : items) if (i.id.equals(id)) return i;
        return null;
    }

    public Category category(int id) {
        for (Category c : categories) if (c.catId == id) return c;
        return null;
    }

    public Coupon coupon(String id) {
        for (Coupon c : coupons) if (c.preferId.equals(id)) return c;
        return null;
    }

    public Tehui tehui(String id) {
        for (Tehui t : tehuis) if (t.tehuiId.equals(id)) return t;
        return null;
    }

    /** By order id or order number (some screens send the number as "orderId"). */
    public Order order(String idOrNo) {
        for (Order o : orders) if (o.orderId.equals(idOrNo) || o.orderNo.equals(idOrNo)) return o;
        return null;
    }

    public Address address(String id) {
        for (Address a : addresses) if (a.addressId.equals(id)) return a;
        return null;
    }

    public Courier courier(String id) {
        for (Courier c : couriers) if (c.id.equals(id)) return c;
        return null;
    }

    /** Absolute URL for a path the server serves ("/img/..", "/files/..", "/page/.."). */
    public String url(String path) {
        return path == null || path.isEmpty() || !path.startsWith("/") ? (path == null ? "" : path) : base + path;
    }

    // ---------------------------------------------------------------- sessions and SMS

    /** Issues a new token; an older token of the member stops working (log-in elsewhere). */
    public String login(Member m) {
        m.token = random(32);
        m.tokenTime = System.currentTimeMillis();
        return m.token;
    }

    public static boolean valid(Member m, String token) {
        return m != null && !m.token.isEmpty() && m.token.equals(token) && System.currentTimeMillis() - m.tokenTime < TOKEN_TTL;
    }

    /** Makes a 4-6 digit code for the phone, prints it (the "SMS") and keeps it. */
    public static String sendSms(String phone) {
        int len = 4 + RND.nextInt(3);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < len; i++) b.append(RND.nextInt(10));
        synchronized (SMS) { SMS.put(phone, new String[]{b.toString(), String.valueOf(System.currentTimeMillis())}); }
        System.out.println("SMS code for " + phone + ": " + b);
        return b.toString();
    }

    /** The last SMS code sent to the phone, or null: for tests. */
    public static String lastSmsCode(String phone) {
        synchronized (SMS) { String[] c = SMS.get(phone); return c == null ? null : c[0]; }
    }

    /** Checks and uses up the code sent to the phone. */
    public static boolean checkSms(String phone, String code) {
        synchronized (SMS) {
            String[] c = SMS.get(phone);
            if (c == null || !c[0].equals(code) || System.currentTimeMillis() - Long.parseLong(c[1]) > SMS_TTL) return false;
            SMS.remove(phone);
            return true;
        }
    }

    static String random(int n) {
        String a = "abcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(a.charAt(RND.nextInt(a.length())));
        return b.toString();
    }

    public static double r2(double v) { return Math.round(v * 100) / 100.0; }
}
