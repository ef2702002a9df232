// Stand-in for the back end's member-account, merchant, agent and platform tables: the state the
// personal/*, wallet, shop/*, agent/* and platform/* endpoint groups keep beside Store (Store.extra,
// seeded from seed.json's "extra"): money ledgers, bank cards, system messages, applications and
// their review states, Alipay/WeChat payments awaiting their notice, shop albums and details,
// complaints, and the platform's lists (customer service, ad places, industries, banks, texts).
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Extra {
    /** Ledger lines; kind yue (balance), hongbao (red packets), ledou (quandou), romote (points), share (agent dividends). */
    public List<Rec> records = new ArrayList<>();
    public List<Card> cards = new ArrayList<>();
    public List<Msg> messages = new ArrayList<>();
    public List<Apply> applies = new ArrayList<>();
    public List<Pay> pays = new ArrayList<>();
    public List<Photo> photos = new ArrayList<>();
    public List<Note> notes = new ArrayList<>();
    public List<Prof> profiles = new ArrayList<>();
    public List<ShopDetails> shopInfo = new ArrayList<>();
    public List<Kefu> kefus = new ArrayList<>();
    public List<AdPlace> adPlaces = new ArrayList<>();
    public List<Industry> industries = new ArrayList<>();
    /** Bank code (CNAPS) to bank name. */
    public Map<String, String> banks = new LinkedHashMap<>();
    /** agreement (legal person), maker (maker intro), copyright. */
    public Map<String, Store.Text> texts = new LinkedHashMap<>();
    transient boolean ready;

    /** money is signed (+ in, - out); type is the screen's code for the line; other names the buyer or member. */
    public static class Rec {
        public String memberId, kind, type, info = "", shopId = "", other = "", state = "";
        public double money, base;
        public int daysAgo;
        public long time;
    }

    public static class Card { public String cardId, memberId, cardNo, bankName, cardType, owner, phone; }

    public static class Msg { public String messageId, memberId, title, content; public boolean read; public int hoursAgo; public long time; }

    /** kind shop, jh, agent, areaAgent, realName; state 1 in review, 2 passed, 3 refused. */
    public static class Apply { public String memberId, kind, state = "1"; public Map<String, String> data = new LinkedHashMap<>(); public long time; }

    /** An Alipay/WeChat payment of a recharge (kind yue/ledou) or an ad (kind ad), done when its notice arrives. */
    public static class Pay { public String ref, memberId, kind, payType; public double money; public boolean paid; public Store.Ad ad; }

    public static class Photo { public String photoId, shopId, url; }

    /** A leave-message, a complaint about the platform or a shop. */
    public static class Note { public String memberId, kind, target = "", msg; public long time; }

    public static class Prof { public String memberId, wxName = "", qqName = "", newPhone = ""; }

    public static class ShopDetails { public String shopId, region = "", detail, licence, contact, contactTel; }

    public static class Kefu { public String kefuName, kefuRongyunId, city = ""; }

    public static class AdPlace { public String adLocationId, adLocationName, place; public double adLocationCost; }

    public static class Industry { public String id, industryName; }

    // ---------------------------------------------------------------- access

    /** The running server's extra state, its seeded times made absolute on first use. */
    static Extra state() {
        Extra e = Store.db.extra;
        if (!e.ready) {
            long now = System.currentTimeMillis();
            for (Rec r : e.records) if (r.time == 0) r.time = now - r.daysAgo * Store.DAY - 3600000L;
            for (Msg m : e.messages) if (m.time == 0) m.time = now - m.hoursAgo * 3600000L;
            e.ready = true;
        }
        return e;
    }

    static Prof prof(Store.Member m) {
        for (Prof p : state().profiles) if (p.memberId.equals(m.id)) return p;
        Prof p = new Prof();
        p.memberId = m.id;
        state().profiles.add(p);
        return p;
    }

    /** Details of a shop that Store.Shop does not hold (region and street apart, licence pictures, contact). */
    static ShopDetails shopDetails(Store.Shop s) {
        for (ShopDetails i : state().shopInfo) if (i.shopId.equals(s.shopId)) return i;
        ShopDetails i = new ShopDetails();
        i.shopId = s.shopId;
        i.detail = s.address;
        i.licence = s.businessCard;
        i.contact = s.manager;
        i.contactTel = s.phone;
        state().shopInfo.add(i);
        return i;
    }

    static Rec rec(String memberId, String kind, String type, double money, String info) {
        Rec r = new Rec();
        r.memberId = memberId;
        r.kind = kind;
        r.type = type;
        r.money = Store.r2(money);
        r.info = info;
        r.time = System.currentTimeMillis();
        state().records.add(r);
        return r;
    }

    static void msg(String memberId, String title, String content) {
        Msg m = new Msg();
        m.messageId = Store.db.newId();
        m.memberId = memberId;
        m.title = title;
        m.content = content;
        m.time = System.currentTimeMillis();
        state().messages.add(m);
    }

    /** The member's latest application of the kind, or null. */
    static Apply apply(String memberId, String kind) {
        Apply last = null;
        for (Apply a : state().applies) if (a.memberId.equals(memberId) && a.kind.equals(kind)) last = a;
        return last;
    }
}
