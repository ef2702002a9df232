// Stand-in for the back end's request layer: the parameters of one call (query string, url-encoded or
// multipart body), its uploaded files, and the caller's session check.
package backend;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Req {
    public final Map<String, String> params = new LinkedHashMap<>();
    public final List<Part> files = new ArrayList<>();
    public final Store db = Store.db;

    public static class Part { public String name, fileName, type; public byte[] bytes; }

    /** A parameter, trimmed; "" when absent. */
    public String p(String name) {
        String v = params.get(name);
        return v == null ? "" : v.trim();
    }

    public int i(String name, int def) {
        try { return Integer.parseInt(p(name)); } catch (NumberFormatException e) { return def; }
    }

    public double d(String name) {
        try { return Double.parseDouble(p(name)); } catch (NumberFormatException e) { throw new Api.Fail("金额格式不正确"); }
    }

    /** A parameter that must be given. */
    public String need(String name, String message) {
        if (p(name).isEmpty()) throw new Api.Fail(message);
        return p(name);
    }

    /**
     * The caller, when it names itself with "id": a token sent with it must be the member's live
     * token, else the call fails with the app's log-in-again text. Null for an anonymous call.
     */
    public Store.Member who() {
        if (p("id").isEmpty()) return null;
        Store.Member m = db.member(p("id"));
        if (params.containsKey("token") && !Store.valid(m, p("token"))) throw new Api.Fail(Api.CODES);
        return m;
    }

    /** The signed-in caller (id and a live token), else the log-in-again failure. */
    public Store.Member login() {
        Store.Member m = who();
        if (m == null || !params.containsKey("token")) throw new Api.Fail(Api.CODES);
        return m;
    }

    /** Keeps the uploaded files of the field and returns their URLs under the server. */
    public List<String> save(String field) {
        List<String> urls = new ArrayList<>();
        for (Part f : files) {
            if (!f.name.equals(field)) continue;
            int dot = f.fileName.lastIndexOf('.');
            String path = "/files/" + db.newId() + (dot < 0 ? "" : f.fileName.substring(dot).toLowerCase());
            db.files.put(path, f.bytes);
            urls.add(db.url(path));
        }
        return urls;
    }

    // ---------------------------------------------------------------- parsing

    void parseForm(String s) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int eq = kv.indexOf('=');
            String k = dec(eq < 0 ? kv : kv.substring(0, eq)), v = eq < 0 ? "" : dec(kv.substring(eq + 1));
            if (!params.containsKey(k)) params.put(k, v);
        }
    }

    void parseBody(String contentType, InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        byte[] body = out.toByteArray();
        String ct = contentType == null ? "" : contentType;
        if (!ct.toLowerCase().startsWith("multipart/")) {
            parseForm(new String(body, StandardCharsets.UTF_8));
            return;
        }
        String boundary = ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "").trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            Part p = new Part();
            p.name = attr(head, "name");
            p.fileName = attr(head, "filename");
            for (String line : head.split("\r\n"))
                if (line.toLowerCase().startsWith("content-type:")) p.type = line.substring(13).trim();
            if (p.fileName != null) { p.bytes = data; files.add(p); }
            else if (p.name != null && !params.containsKey(p.name)) params.put(p.name, new String(data, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    static String attr(String head, String name) {
        int i = head.indexOf(" " + name + "=\"");
        if (i < 0) i = head.indexOf(";" + name + "=\"");
        if (i < 0) return null;
        int s = i + name.length() + 3;
        return head.substring(s, head.indexOf('"', s));
    }

    static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    static String dec(String s) {
        // Where a malformed percent escape would make URLDecoder throw IllegalArgumentException,
        // this keeps the raw text as sent instead of failing the call.
        try { return URLDecoder.decode(s, "UTF-8"); } catch (UnsupportedEncodingException | IllegalArgumentException e) { return s; }
    }
}
