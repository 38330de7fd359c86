// Stands in for the web services the code names (rates, the maker's API, the sun-hours page, server time, weather, sentences): one HTTPS server on this machine, answering from the data files beside it.
package replacement;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Host names reach it through settings only: a hosts file and a trust store for its certificate
 * (see README). Each path has a route; a path without one is answered 404.
 */
public class ReplacementServer {

    /** Answers a request to one path: the JSON to send back, or an HTML page as a JSON string. */
    interface Route {
        JsonElement answer(URI uri, String body) throws IOException;
    }

    private static final String DATA = "stubs/replacement/";
    private static final String KEY_STORE = "target/replacement/server.p12";
    private static final char[] PASSWORD = "replacement".toCharArray();
    private static final Map<String, Route> ROUTES = new HashMap<>();
    private static final Set<String> DEVICES = new HashSet<>();
    /** Feedback by device, newest first; users by app and open id; the user each token was issued for. */
    private static final Map<String, List<JsonObject>> FEEDBACK = new HashMap<>();
    private static final Map<String, JsonObject> USERS = new HashMap<>();
    private static final Map<String, String> TOKENS = new HashMap<>();
    private static HttpsServer server;

    static {
        for (String table : new String[]{"lpr", "loans", "baseloans"}) {
            ROUTES.put("/api/usd/" + table, (uri, body) -> rates(table));
        }
        ROUTES.put("/api/config/getData", (uri, body) ->
                config(json(body).get("keyword").getAsString()));
        ROUTES.put("/home/index", (uri, body) -> new JsonPrimitive(SunHours.page(body)));
        ROUTES.put("/api/ad/getAdsenseData", (uri, body) -> ad(json(body)));
        ROUTES.put("/api/version/check", (uri, body) -> version(json(body)));
        ROUTES.put("/api/device/add", (uri, body) -> device(json(body)));
        ROUTES.put("/api/feedback/add", (uri, body) -> addFeedback(json(body)));
        ROUTES.put("/api/feedback/getData", (uri, body) -> feedback(json(body)));
        ROUTES.put("/api/product/getData", (uri, body) -> products(json(body)));
        ROUTES.put("/api/order/getData", (uri, body) -> order(json(body)));
        ROUTES.put("/api/user/login", (uri, body) -> login(json(body)));
        ROUTES.put("/api/user/getUserInfo", (uri, body) -> userInfo(json(body)));
        ROUTES.put("/api/user/logOff", (uri, body) -> logOff(json(body)));
        ROUTES.put("/api/relationship/systime", (uri, body) -> time());
        ROUTES.put("/api/weather/weather", (uri, body) -> weather(query(uri).get("city")));
        ROUTES.put("/hanyu/api/sentencelistv2", (uri, body) -> sentences(query(uri)));
    }

    /** Starts the server once; later calls do nothing. */
    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(KEY_STORE)) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", ReplacementServer::handle);
        server.start();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String path = exchange.getRequestURI().getPath();
            // A path named by the system property replacement.down is not answered: its
            // connection is closed, as when a site is down.
            if (path.equals(System.getProperty("replacement.down"))) {
                throw new IOException(path + " is down");
            }
            Route route = ROUTES.get(path);
            // A path named by replacement.missing answers 404, as when a site's page is gone.
            if (route == null || path.equals(System.getProperty("replacement.missing"))) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            JsonElement reply = route.answer(exchange.getRequestURI(), body);
            // A string answer is an HTML page, sent as it is; anything else is JSON.
            boolean page = reply.isJsonPrimitive();
            byte[] answer = (page ? reply.getAsString() : reply.toString()).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", (page ? "text/html" : "application/json") + "; charset=utf-8");
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
        }
    }

    /** {"code":0,"rows":[...]}: the rows of one table of rates.json, newest first. */
    private static JsonElement rates(String table) throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.add("rows", data("rates.json").get(table));
        return answer;
    }

    /** The config item of config.json for the keyword, or an empty list for an unknown keyword. */
    private static JsonElement config(String keyword) throws IOException {
        JsonArray items = new JsonArray();
        JsonElement item = data("config.json").get(keyword);
        if (item != null) {
            items.add(item);
        }
        JsonObject answer = reply("0", "ok");
        answer.add("data", items);
        return answer;
    }

    /** The ad placement of ads.json for the ad type asked for, or code "1" "no ad" when it has none. */
    private static JsonElement ad(JsonObject request) throws IOException {
        JsonElement placement = data("ads.json").get(request.get("adType").getAsString());
        JsonObject answer = placement == null ? reply("1", "no ad") : reply("0", "ok");
        answer.add("data", placement);
        return answer;
    }

    /** Whether versions.json names a newer version of the app than the one sent (dotted numbers). */
    private static JsonElement version(JsonObject request) throws IOException {
        String newest = data("versions.json").get(request.get("appId").getAsString()).getAsString();
        String[] a = newest.split("\\."), b = request.get("appCode").getAsString().split("\\.");
        int compare = 0;
        for (int i = 0; i < Math.max(a.length, b.length) && compare == 0; i++) {
            compare = Integer.compare(i < a.length ? Integer.parseInt(a[i]) : 0, i < b.length ? Integer.parseInt(b[i]) : 0);
        }
        JsonObject data = new JsonObject();
        data.addProperty("hasUpdate", compare > 0);
        data.addProperty("versionName", newest);
        JsonObject answer = reply("0", "ok");
        answer.add("data", data);
        return answer;
    }

    /** Registers a device by its number; the answer says whether it was new, and how many are known. */
    private static synchronized JsonElement device(JsonObject request) {
        boolean added = DEVICES.add(request.get("deviceNo").getAsString());
        JsonObject answer = reply("0", added ? "registered" : "known");
        answer.addProperty("data", DEVICES.size());
        return answer;
    }

    /** Keeps a device's feedback (contact and opinion) with the time it came in; a reply is never written here. */
    private static synchronized JsonElement addFeedback(JsonObject request) {
        String device = text(request, "imei"), opinion = text(request, "feed_back");
        if (device.isEmpty() || opinion.isEmpty()) {
            return reply("1", "反馈内容不完整");
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("phone", text(request, "phone_num"));
        entry.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        entry.addProperty("opinion", opinion);
        FEEDBACK.computeIfAbsent(device, d -> new ArrayList<>()).add(0, entry);
        return reply("0", "ok");
    }

    /** One page (pageIndex counts from 1) of a device's feedback, newest first, and its total. */
    private static synchronized JsonElement feedback(JsonObject request) {
        List<JsonObject> entries = FEEDBACK.getOrDefault(text(request, "imei"), new ArrayList<>());
        int size = Integer.parseInt(text(request, "pageSize"));
        JsonArray rows = new JsonArray();
        entries.stream().skip((Integer.parseInt(text(request, "pageIndex")) - 1L) * size).limit(size).forEach(rows::add);
        JsonObject answer = reply("0", "ok");
        answer.addProperty("total", entries.size());
        answer.add("rows", rows);
        return answer;
    }

    /** The products of products.json under the filter code asked for (none for an unknown code). */
    private static JsonElement products(JsonObject request) throws IOException {
        JsonElement products = data("products.json").get(text(request, "filterCode"));
        JsonObject answer = reply("0", "ok");
        answer.add("data", products == null ? new JsonArray() : products);
        return answer;
    }

    /** Orders are refused: nothing can be paid here, so a signed-in user's order for a known product is told so. */
    private static synchronized JsonElement order(JsonObject request) throws IOException {
        if (!TOKENS.containsKey(text(request, "token"))) {
            return reply("1", "请先登录");
        }
        for (Map.Entry<String, JsonElement> list : data("products.json").entrySet()) {
            for (JsonElement product : list.getValue().getAsJsonArray()) {
                if (text(product.getAsJsonObject(), "productId").equals(text(request, "productId"))) {
                    return reply("1", "暂不支持支付，订单未创建");
                }
            }
        }
        return reply("1", "商品不存在");
    }

    /**
     * Signs in a user of an app by open id, made on first sign-in and named by the nick name sent (else by its number),
     * and issues a new token. Users are never VIP: nothing can be paid here.
     */
    private static synchronized JsonElement login(JsonObject request) {
        String openId = text(request, "openId"), nickName = text(request, "nickName");
        if (openId.isEmpty()) {
            return reply("1", "缺少用户标识");
        }
        String key = text(request, "appId") + "/" + openId;
        JsonObject user = USERS.computeIfAbsent(key, k -> new JsonObject());
        user.addProperty("userName", !nickName.isEmpty() ? nickName : user.has("userName") ? text(user, "userName") : "用户" + USERS.size());
        user.addProperty("avatar", text(request, "avatar"));
        user.addProperty("userType", "0");
        user.addProperty("endDate", "");
        String token = UUID.randomUUID().toString();
        TOKENS.put(token, key);
        JsonObject answer = reply("0", "ok");
        answer.addProperty("data", token);
        return answer;
    }

    /** The user a token was issued for, or code "1" when the token is unknown or its user logged off. */
    private static synchronized JsonElement userInfo(JsonObject request) {
        JsonObject user = USERS.get(TOKENS.get(text(request, "token")));
        if (user == null) {
            return reply("1", "登录已失效");
        }
        JsonObject answer = reply("0", "ok");
        answer.add("data", user);
        return answer;
    }

    /** Deletes the token's user and every token issued for it. */
    private static synchronized JsonElement logOff(JsonObject request) {
        String key = TOKENS.get(text(request, "token"));
        if (key == null) {
            return reply("1", "登录已失效");
        }
        USERS.remove(key);
        TOKENS.values().removeIf(key::equals);
        return reply("0", "ok");
    }

    /** The request body as a JSON object, as the maker's request classes post it. */
    private static JsonObject json(String body) {
        return JsonParser.parseString(body).getAsJsonObject();
    }

    private static JsonObject reply(String code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer;
    }

    /** A field of a request as text; "" when it was not sent. */
    private static String text(JsonObject request, String field) {
        JsonElement value = request.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The server's clock in milliseconds, as the string data of a code "0" answer. */
    private static JsonElement time() {
        JsonObject answer = reply("0", "ok");
        answer.addProperty("data", String.valueOf(System.currentTimeMillis()));
        return answer;
    }

    /** The weather of weather.json for the city asked for, or code "1" when the file has no such city. */
    private static JsonElement weather(String city) throws IOException {
        JsonElement weather = city == null ? null : data("weather.json").get(city);
        JsonObject answer = weather == null ? reply("1", "no such city") : reply("0", "ok");
        answer.add("data", weather);
        return answer;
    }

    /** Page pn (from 1) of ps sentences of sentences.json for the query, with their total. */
    private static JsonElement sentences(Map<String, String> query) throws IOException {
        JsonElement found = data("sentences.json").get(query.get("query"));
        JsonArray all = found == null ? new JsonArray() : found.getAsJsonArray();
        int pn = Integer.parseInt(query.get("pn")), ps = Integer.parseInt(query.get("ps"));
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, (pn - 1) * ps); i < Math.min(all.size(), pn * ps); i++) {
            page.add(all.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("pn", pn);
        answer.addProperty("ps", ps);
        answer.addProperty("total", all.size());
        answer.add("data", page);
        return answer;
    }

    /** The decoded query parameters of a request. */
    private static Map<String, String> query(URI uri) {
        Map<String, String> params = new HashMap<>();
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    private static JsonObject data(String file) throws IOException {
        try (Reader in = Files.newBufferedReader(Paths.get(DATA + file))) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }
}
