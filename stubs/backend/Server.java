// Stand-in for the app's HTTP JSON back end (and the weather service it calls): a small JDK
// HttpServer on the loopback address. The part of the path after the last "/app/" names the
// endpoint; each endpoint group (MemberApi, MainApi, ...) registers its handlers in ROUTES.
// It also serves uploaded files (/files/..), generated pictures (/img/..), HTML pages (/page/..)
// and the seniverse weather path (/v3/weather/now.json). Handlers run one at a time under the
// Store.class lock; a handler ends a call with throw new Api.Fail(message).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class Server {
    public interface Handler { Object handle(Req r) throws Exception; }

    static final Map<String, Handler> ROUTES = new HashMap<>();
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static HttpServer http;

    static {
        MemberApi.routes();
        MainApi.routes();
        CatagoryApi.routes();
        GoodsApi.routes();
        PayApi.routes();
        OrderApi.routes();
        PersonalApi.routes();
        WalletApi.routes();
        ShopApi.routes();
        AgentApi.routes();
    }

    public static void route(String endpoint, Handler h) { ROUTES.put(endpoint, h); }

    /** Starts with fresh seeded state on the port (0 = any free port); returns the bound port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        Store.db = Store.load();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", Server::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        int bound = http.getAddress().getPort();
        Store.db.base = "http://127.0.0.1:" + bound;
        return bound;
    }

    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
            ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
            http = null;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend listening on http://127.0.0.1:" + port);
    }

    static void serve(HttpExchange x) throws IOException {
        try {
            String path = x.getRequestURI().getPath();
            Req r = new Req();
            r.parseForm(x.getRequestURI().getRawQuery());
            if ("POST".equals(x.getRequestMethod())) r.parseBody(x.getRequestHeaders().getFirst("Content-Type"), x.getRequestBody());
            int app = path.lastIndexOf("/app/");
            if (app >= 0) {
                String name = path.substring(app + 5).trim();
                Handler h = ROUTES.get(name);
                Object reply;
                synchronized (Store.class) {
                    try {
                        reply = h == null ? Api.map("success", false, "message", "接口不存在: " + name) : h.handle(r);
                    } catch (Api.Fail f) {
                        reply = Api.map("success", false, "message", f.getMessage());
                    }
                }
                send(x, 200, "application/json;charset=utf-8", (reply instanceof String ? (String) reply : GSON.toJson(reply)).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/files/") && file(path) != null) {
                send(x, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", file(path));
            } else if (path.startsWith("/img/")) {
                send(x, 200, "image/png", picture(path));
            } else if (path.startsWith("/page/")) {
                synchronized (Store.class) {
                    send(x, 200, "text/html;charset=utf-8", MainApi.html(path, r).getBytes(StandardCharsets.UTF_8));
                }
            } else if (path.equals("/v3/weather/now.json")) {
                send(x, 200, "application/json;charset=utf-8", GSON.toJson(weather(r.p("location"))).getBytes(StandardCharsets.UTF_8));
            } else {
                send(x, 404, "application/json;charset=utf-8", "{\"success\":false,\"message\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(x, 500, "application/json;charset=utf-8", GSON.toJson(Api.map("success", false, "message", "服务器错误")).getBytes(StandardCharsets.UTF_8));
        }
    }

    static byte[] file(String path) {
        synchronized (Store.class) { return Store.db.files.get(path); }
    }

    static void send(HttpExchange x, int code, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, body.length);
        try (OutputStream out = x.getResponseBody()) { out.write(body); }
    }

    /** A plain picture whose colour follows its name, so every seeded picture URL loads. */
    static byte[] picture(String path) throws IOException {
        BufferedImage img = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((path.hashCode() & 0xffff) / 65535f, 0.45f, 0.9f);
        for (int y = 0; y < 200; y++) for (int x = 0; x < 200; x++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** api.seniverse.com v3 "now" weather for the city, fixed per city and day. */
    static Object weather(String city) {
        if (city.isEmpty()) return Api.map("status", "The location can not be found.", "status_code", "AP010010");
        String[] texts = {"晴", "多云", "阴", "小雨", "晴"};
        // Unlike the live seniverse service, which needs an API key and reports observed weather,
        // this reads only the location parameter and takes the text, code, temperature and
        // location id from a hash of the city and the current day, so calls for one city agree for
        // the whole day.
        int h = Math.abs((city + Api.day(System.currentTimeMillis())).hashCode());
        Map<String, Object> now = Api.map("text", texts[h % texts.length], "code", String.valueOf(h % texts.length), "temperature", String.valueOf(5 + h % 25));
        Map<String, Object> loc = Api.map("id", "WX" + (h % 10000), "name", city, "country", "CN", "path", city + ",中国", "timezone", "Asia/Shanghai");
        return Api.map("results", java.util.Collections.singletonList(Api.map("location", loc, "now", now, "last_update", Api.time(System.currentTimeMillis()))));
    }
}
