// Stand-in for the back end's reply conventions: {"success", "message", ...} objects, the refusal
// that ends a call, and the formats the app reads (money as "0.00" text, times as text).
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Api {
    /** The app's R.string.codes: a reply with this message opens its log-in prompt. */
    public static final String CODES = "登录已失效，请重新登录";

    /** Ends a call with {"success":false,"message":...}. */
    public static class Fail extends RuntimeException {
        public Fail(String message) { super(message, null, false, false); }
    }

    public static Map<String, Object> ok(String message, Object... kv) {
        Map<String, Object> m = map("success", true, "message", message);
        m.putAll(map(kv));
        return m;
    }

    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        return m;
    }

    public static String money(double v) { return String.format("%.2f", Store.r2(v)); }

    public static String time(long t) { return t == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t)); }

    public static String day(long t) { return t == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd").format(new Date(t)); }

    public static boolean in(String v, String... set) {
        for (String s : set) if (s.equals(v)) return true;
        return false;
    }

    /** One page (from 1) of a list; size 10 unless the caller names pageSize. */
    public static <T> List<T> page(List<T> all, Req r) {
        int size = r.i("pageSize", 10), page = Math.max(1, r.i("page", 1));
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** Same city, ignoring a trailing "市" ("石家庄市" = "石家庄"); an empty city matches all. */
    public static boolean sameCity(String a, String b) {
        if (a == null || a.isEmpty() || b == null || b.isEmpty()) return true;
        return a.replaceAll("市$", "").equals(b.replaceAll("市$", ""));
    }

    /** Distance text between two "lng,lat" points, "" when either is unknown. */
    public static String distance(String from, String to) {
        try {
            String[] a = from.split(","), b = to.split(",");
            double la1 = Math.toRadians(Double.parseDouble(a[1])), la2 = Math.toRadians(Double.parseDouble(b[1]));
            double dl = Math.toRadians(Double.parseDouble(b[0]) - Double.parseDouble(a[0]));
            double km = 6371 * Math.acos(Math.min(1, Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(dl)));
            return km < 1 ? Math.round(km * 1000) + "m" : String.format("%.1fkm", km);
        } catch (RuntimeException e) {
            return "";
        }
    }
}
