// Stand-in for the shop's REST server (the contract HuasingApi.kt calls), serving the seed in stubs/shop/seed.json.
package shop;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShopServer {
    static final List<String> STATUSES = List.of("available", "not_available", "coming_soon");
    static final List<String> STATUS_NAMES = List.of("Available", "Not available", "Coming soon");
    static final List<String> PURPOSES = List.of("for_sale", "for_rent", "for_sale_and_rent");
    static final Pattern ID_PATH = Pattern.compile("/api/v1/(products|transportations)/(\\d+)(/count)?");
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final JsonObject seed;
    private final Path images;

    /** Companies registered through POST /api/v1/users (also searchable by company_infos). */
    public final List<JsonObject> users = new CopyOnWriteArrayList<>();
    /** Device tokens stored by PUT /api/v1/devices. */
    public final List<JsonObject> devices = new CopyOnWriteArrayList<>();
    /** Quote requests as stored (answer fields plus "type": product|service|transportation and transportation_id). */
    public final List<JsonObject> quotes = new CopyOnWriteArrayList<>();
    /** View count per product id, raised by GET /api/v1/products/{id}/count. */
    public final Map<Integer, Integer> views = new ConcurrentHashMap<>();
    /** Every request seen: {method, path, query, x_http_token, x_refresh_token}. */
    public final List<JsonObject> requests = new CopyOnWriteArrayList<>();

    private ShopServer(int port, Path seedFile) throws IOException {
        seed = new JsonParser().parse(Files.readString(seedFile)).getAsJsonObject();
        images = seedFile.toAbsolutePath().getParent().resolve("images");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static ShopServer start(int port) {
        try {
            return new ShopServer(port, Path.of(System.getProperty("shop.seed", "stubs/shop/seed.json")));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public void stop() { server.stop(0); }

    public static void main(String[] args) {
        ShopServer s = start(Integer.getInteger("shop.port", 8080));
        System.out.println("Shop stand-in at http://localhost:" + s.port() + "/");
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
            Map<String, List<String>> q = parse(ex.getRequestURI().getRawQuery());
            JsonObject seen = new JsonObject();
            seen.addProperty("method", method);
            seen.addProperty("path", path);
            seen.addProperty("query", ex.getRequestURI().getRawQuery());
            seen.addProperty("x_http_token", ex.getRequestHeaders().getFirst("X-Http-Token"));
            seen.addProperty("x_refresh_token", ex.getRequestHeaders().getFirst("X-Refresh-Token"));
            requests.add(seen);
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "localhost:" + port());

            if (method.equals("GET") && path.startsWith("/images/")) {
                Path f = images.resolve(path.substring(8)).normalize();
                if (!f.startsWith(images) || !Files.isRegularFile(f)) { send(ex, 404, "{}", "application/json"); return; }
                send(ex, 200, Files.readAllBytes(f), f.toString().endsWith(".pdf") ? "application/pdf" : "image/png");
                return;
            }
            String body = method.equals("GET") ? "" : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject answer;
            try {
                answer = route(method, path, q, body);
            } catch (RuntimeException e) { // a malformed number or index in the request
                answer = error(1001, "Invalid request parameters");
            }
            if (answer == null) { send(ex, 404, "{\"code\":404,\"message\":\"Not found\",\"success\":false}", "application/json"); return; }
            send(ex, 200, GSON.toJson(absolute(answer, base)), "application/json; charset=utf-8");
        } finally {
            ex.close();
        }
    }

    private JsonObject route(String method, String path, Map<String, List<String>> q, String body) {
        Matcher m = ID_PATH.matcher(path);
        if (method.equals("GET")) {
            switch (path) {
                case "/api/v1/products": return paged(products(q), q);
                case "/api/v1/transportations": return paged(seed.getAsJsonArray("transportations"), q);
                case "/api/v1/brands": return whole(seed.getAsJsonArray("brands"));
                case "/api/v1/product_types": return whole(seed.getAsJsonArray("product_types"));
                case "/api/v1/banners": return whole(seed.getAsJsonArray("banners"));
                case "/api/v1/repair_maintenances": return whole(seed.getAsJsonArray("repair_maintenances"));
                case "/api/v1/ad_image": return ok(seed.get("ad_image"));
                case "/api/v1/suggests": return whole(suggests(first(q, "q", "").toLowerCase()));
                case "/api/v1/company_infos": {
                    String key = first(q, "q", "").toLowerCase();
                    return whole(filter(companies(), c -> str(c, "company_name").toLowerCase().contains(key)));
                }
                default:
                    if (!m.matches()) return null;
                    int id = Integer.parseInt(m.group(2));
                    JsonObject found = find(m.group(1).equals("products") ? allProducts() : seed.getAsJsonArray("transportations"), id);
                    if (found == null) return error(1002, (m.group(1).equals("products") ? "Product" : "Transportation") + " with id " + id + " not found");
                    if (m.group(3) == null) return ok(found);
                    JsonObject count = new JsonObject();
                    count.addProperty("id", id);
                    count.addProperty("count", String.valueOf(views.merge(id, 1, Integer::sum)));
                    return ok(count);
            }
        }
        if (method.equals("POST") && path.equals("/api/v1/users")) {
            Map<String, List<String>> form = parse(body);
            if (first(form, "company_name", "").isEmpty()) return error(1001, "Company name can't be blank");
            JsonObject c = new JsonObject();
            int id = 0;
            for (JsonElement e : companies()) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
            c.addProperty("id", id + 1);
            for (String k : List.of("company_name", "contact_name", "contact_number")) c.addProperty(k, first(form, k, null));
            c.addProperty("created_at", DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(ZonedDateTime.now(ZoneOffset.UTC)));
            users.add(c);
            return ok(c);
        }
        if (method.equals("PUT") && path.equals("/api/v1/devices")) {
            JsonObject d = json(body);
            if (d == null) return error(1001, "Invalid device");
            devices.add(d);
            return ok(d);
        }
        if (method.equals("POST") && path.matches("/api/v1/request_for_quotes/(product|service|transportation)")) {
            JsonObject in = json(body);
            if (in == null || str(in, "contact_number").isEmpty()) return error(1001, "Contact number can't be blank");
            JsonObject r = new JsonObject();
            r.addProperty("id", quotes.size() + 1);
            r.add("product_id", in.get("product_id"));
            r.add("product_model", JsonNull.INSTANCE);
            if (in.has("product_id") && !in.get("product_id").isJsonNull()) {
                JsonObject p = find(allProducts(), in.get("product_id").getAsInt());
                if (p == null) return error(1002, "Product with id " + in.get("product_id") + " not found");
                r.add("product_model", p.get("model"));
            }
            if (in.has("transportation_id") && !in.get("transportation_id").isJsonNull()
                    && find(seed.getAsJsonArray("transportations"), in.get("transportation_id").getAsInt()) == null)
                return error(1002, "Transportation with id " + in.get("transportation_id") + " not found");
            r.add("service_name", in.get("service_name"));
            JsonElement purpose = in.get("purpose");
            r.addProperty("purpose", purpose == null || purpose.isJsonNull() ? null
                    : PURPOSES.get(Math.floorMod(purpose.getAsInt(), 3)));
            for (String k : List.of("company_name", "contact_name", "contact_number", "content")) r.add(k, in.get(k));
            JsonObject stored = r.deepCopy();
            stored.addProperty("type", path.substring(path.lastIndexOf('/') + 1));
            stored.add("transportation_id", in.get("transportation_id"));
            quotes.add(stored);
            return ok(r);
        }
        return null;
    }

    // Products with brand, product_type and availability objects filled in from the ids and status.
    private JsonArray allProducts() {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.add("brand", find(seed.getAsJsonArray("brands"), p.remove("brand_id").getAsInt()));
            p.add("product_type", find(seed.getAsJsonArray("product_types"), p.remove("product_type_id").getAsInt()));
            int s = STATUSES.indexOf(str(p, "status"));
            JsonObject availability = new JsonObject();
            availability.addProperty("id", String.valueOf(s + 1));
            availability.addProperty("name", s < 0 ? null : STATUS_NAMES.get(s));
            p.add("availability", availability);
            out.add(p);
        }
        return out;
    }

    private JsonArray products(Map<String, List<String>> q) {
        Set<String> purposes = new LinkedHashSet<>(), statuses = new LinkedHashSet<>();
        for (String v : concat(q.get("purpose[]"), q.get("purpose"))) purposes.add(PURPOSES.get(Integer.parseInt(v)));
        for (String v : concat(q.get("status[]"), null)) statuses.add(STATUSES.get(Integer.parseInt(v)));
        List<String> brands = concat(q.get("brand_ids[]"), null), types = concat(q.get("product_type_ids[]"), null);
        String key = first(q, "search_key", "").toLowerCase();
        Predicate<JsonObject> keep = p -> (purposes.isEmpty() || purposes.contains(str(p, "purpose")))
                && (statuses.isEmpty() || statuses.contains(str(p, "status")))
                && (brands.isEmpty() || brands.contains(str(p.getAsJsonObject("brand"), "id")))
                && (types.isEmpty() || types.contains(str(p.getAsJsonObject("product_type"), "id")))
                && within(p, "time_in_use", first(q, "from_use", null), first(q, "to_use", null))
                && within(p, "year_of_produce", first(q, "from_year", null), first(q, "to_year", null))
                && (key.isEmpty() || (str(p, "model") + "\n" + str(p.getAsJsonObject("brand"), "name") + "\n"
                        + str(p.getAsJsonObject("product_type"), "name") + "\n" + str(p, "serial_number")).toLowerCase().contains(key));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : allProducts()) if (keep.test(e.getAsJsonObject())) found.add(e.getAsJsonObject());
        String sortKey = first(q, "sort_key", "");
        if (List.of("created_at", "year_of_produce", "time_in_use").contains(sortKey)) {
            Comparator<JsonObject> by = sortKey.equals("created_at") ? Comparator.comparing(p -> str(p, sortKey))
                    : Comparator.comparingLong(p -> number(str(p, sortKey), Long.MIN_VALUE));
            found.sort(first(q, "sort", "desc").equalsIgnoreCase("desc") ? by.reversed() : by);
        }
        JsonArray out = new JsonArray();
        found.forEach(out::add);
        return out;
    }

    private static boolean within(JsonObject p, String field, String from, String to) {
        if (from == null && to == null) return true;
        long v = number(str(p, field), Long.MIN_VALUE);
        return v != Long.MIN_VALUE && (from == null || v >= number(from, Long.MIN_VALUE)) && (to == null || v <= number(to, Long.MAX_VALUE));
    }

    private JsonArray suggests(String key) {
        Map<String, String> seen = new LinkedHashMap<>();
        for (JsonElement e : allProducts()) {
            JsonObject p = e.getAsJsonObject();
            for (String s : List.of(str(p, "model"), str(p.getAsJsonObject("brand"), "name"), str(p.getAsJsonObject("product_type"), "name")))
                if (!s.isEmpty() && s.toLowerCase().contains(key)) seen.putIfAbsent(s.toLowerCase(), s);
        }
        JsonArray out = new JsonArray();
        seen.values().forEach(out::add);
        return out;
    }

    private JsonArray companies() {
        JsonArray out = seed.getAsJsonArray("companies").deepCopy();
        users.forEach(out::add);
        return out;
    }

    // Envelopes.
    private static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("message", "Success");
        o.addProperty("success", true);
        o.add("data", data);
        return o;
    }

    private static JsonObject error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("success", false);
        o.add("data", JsonNull.INSTANCE);
        return o;
    }

    private static JsonObject whole(JsonArray all) {
        return list(all, all.size(), null);
    }

    private static JsonObject paged(JsonArray all, Map<String, List<String>> q) {
        int page = Math.max(1, (int) number(first(q, "page", "1"), 1)), per = Math.max(1, (int) number(first(q, "per_page", "25"), 25));
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(all.size(), (long) page * per); i++) slice.add(all.get(i));
        return list(slice, all.size(), (long) page * per < all.size() ? page + 1 : null);
    }

    private static JsonObject list(JsonArray data, int total, Integer next) {
        JsonObject o = ok(data), meta = new JsonObject();
        meta.addProperty("total_count", total);
        meta.addProperty("next_page", next);
        o.add("metadata", meta);
        return o;
    }

    // Seed image and pdf names become absolute URLs on this server: "url": "x.png" -> {original, medium}.
    private static JsonElement absolute(JsonElement e, String base) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(absolute(x, base)));
            return a;
        }
        if (!e.isJsonObject()) return e;
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
            JsonElement v = en.getValue();
            boolean file = v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && !v.getAsString().contains("/");
            if (file && en.getKey().equals("url")) {
                JsonObject url = new JsonObject();
                url.addProperty("original", base + "/images/" + v.getAsString());
                url.addProperty("medium", base + "/images/" + v.getAsString());
                o.add("url", url);
            } else if (file && en.getKey().equals("pdf")) {
                o.addProperty("pdf", base + "/images/" + v.getAsString());
            } else {
                o.add(en.getKey(), absolute(v, base));
            }
        }
        return o;
    }

    // Small helpers.
    private static JsonObject find(JsonArray all, int id) {
        for (JsonElement e : all) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    private static JsonArray filter(JsonArray all, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) if (keep.test(e.getAsJsonObject())) out.add(e);
        return out;
    }

    private static String str(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? "" : o.get(k).getAsString();
    }

    private static long number(String s, long otherwise) {
        try { return Long.parseLong(s.trim()); } catch (RuntimeException e) { return otherwise; }
    }

    private static JsonObject json(String body) {
        try { return new JsonParser().parse(body).getAsJsonObject(); } catch (RuntimeException e) { return null; }
    }

    private static List<String> concat(List<String> a, List<String> b) {
        List<String> out = new ArrayList<>();
        if (a != null) out.addAll(a);
        if (b != null) out.addAll(b);
        return out;
    }

    private static String first(Map<String, List<String>> q, String k, String otherwise) {
        List<String> v = q.get(k);
        return v == null || v.isEmpty() ? otherwise : v.get(0);
    }

    private static Map<String, List<String>> parse(String raw) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            out.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return out;
    }

    private static void send(HttpExchange ex, int status, String body, String type) throws IOException {
        send(ex, status, body.getBytes(StandardCharsets.UTF_8), type);
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }
}
