// Stands in for the web services the code names (rates, the maker's API, the sun-hours page): one HTTPS server on this machine, answering from the data files beside it.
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
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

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
    private static HttpsServer server;

    static {
        for (String table : new String[]{"lpr", "loans", "baseloans"}) {
            ROUTES.put("/api/usd/" + table, (uri, body) -> rates(table));
        }
        ROUTES.put("/api/config/getData", (uri, body) ->
                config(JsonParser.parseString(body).getAsJsonObject().get("keyword").getAsString()));
        ROUTES.put("/home/index", (uri, body) -> new JsonPrimitive(SunHours.page(body)));
        ROUTES.put("/api/ad/getAdsenseData", (uri, body) -> ad(JsonParser.parseString(body).getAsJsonObject()));
        ROUTES.put("/api/version/check", (uri, body) -> version(JsonParser.parseString(body).getAsJsonObject()));
        ROUTES.put("/api/device/add", (uri, body) -> device(JsonParser.parseString(body).getAsJsonObject()));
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
            if (route == null) {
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
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("msg", "ok");
        answer.add("data", items);
        return answer;
    }

    /** The ad placement of ads.json for the ad type asked for, or code "1" "no ad" when it has none. */
    private static JsonElement ad(JsonObject request) throws IOException {
        JsonElement placement = data("ads.json").get(request.get("adType").getAsString());
        JsonObject answer = new JsonObject();
        answer.addProperty("code", placement == null ? "1" : "0");
        answer.addProperty("msg", placement == null ? "no ad" : "ok");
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
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "0");
        answer.addProperty("msg", "ok");
        answer.add("data", data);
        return answer;
    }

    /** Registers a device by its number; the answer says whether it was new, and how many are known. */
    private static synchronized JsonElement device(JsonObject request) {
        boolean added = DEVICES.add(request.get("deviceNo").getAsString());
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "0");
        answer.addProperty("msg", added ? "registered" : "known");
        answer.addProperty("data", DEVICES.size());
        return answer;
    }

    /** The server's clock in milliseconds, as the string data of a code "0" answer. */
    private static JsonElement time() {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "0");
        answer.addProperty("msg", "ok");
        answer.addProperty("data", String.valueOf(System.currentTimeMillis()));
        return answer;
    }

    /** The weather of weather.json for the city asked for, or code "1" when the file has no such city. */
    private static JsonElement weather(String city) throws IOException {
        JsonElement weather = city == null ? null : data("weather.json").get(city);
        JsonObject answer = new JsonObject();
        answer.addProperty("code", weather == null ? "1" : "0");
        answer.addProperty("msg", weather == null ? "no such city" : "ok");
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
