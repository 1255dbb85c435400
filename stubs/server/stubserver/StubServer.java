// Stand-in for the servers the app calls: Instagram (i.instagram.com private API, www.instagram.com
// login page, search, post/profile/story pages, the media CDN) and the app's own servers (api.example
// config and media API, media-api.example, appserver.example update/adv API, videos.example help
// videos). The app sends requests for those hosts here with path and query unchanged, so this serves
// by path alone. Every answer is computed from the request and the Store (seeded from
// stubs/server/seed.json). Binds 127.0.0.1 only.
// Run: mvn -q -B test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubserver.StubServer -Dexec.args=PORT
// In tests: StubServer s = StubServer.start(0); s.url(); s.stop();  (seed file: -Dstubserver.seed=PATH to override)
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Predicate;
import java.util.regex.*;
import java.util.stream.Collectors;

import static stubserver.Store.arr;
import static stubserver.Store.obj;

public class StubServer {
    private final HttpServer server;
    private final ExecutorService pool;
    private final Store store;
    private final Map<String, byte[]> bytes = new ConcurrentHashMap<>();

    static {
        // The JDK's server drops a connection idle for 30 s; the app's OkHttp client pools one for 5 minutes and
        // doesn't retry, so keep idle connections open longer than that (read once, when the first server starts).
        if (System.getProperty("sun.net.httpserver.idleInterval") == null) {
            System.setProperty("sun.net.httpserver.idleInterval", "600");
        }
    }

    private StubServer(int port, Store store) throws IOException {
        this.store = store;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.setExecutor(pool = Executors.newCachedThreadPool());
        server.createContext("/", this::handle);
        server.start();
    }

    public static StubServer start(int port) throws IOException {
        String path = System.getProperty("stubserver.seed");
        File seed = path != null ? new File(path) : null;
        for (File dir = new File("").getAbsoluteFile(); seed == null && dir != null; dir = dir.getParentFile()) {
            File f = new File(dir, "stubs/server/seed.json");
            if (f.isFile()) seed = f;
        }
        if (seed == null) throw new IOException("stubs/server/seed.json not found (set -Dstubserver.seed)");
        return new StubServer(port, new Store(Files.readString(seed.toPath())));
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("StubServer listening on " + s.url());
        new CountDownLatch(1).await();
    }

    // ---- request and response ----

    private static final class Req {
        String method, path, base;
        Map<String, String> q = new HashMap<>(), form = new HashMap<>();
        Store.Account viewer;
        String[] g;
        boolean badSignature;

        boolean is(String regex) {
            Matcher m = Pattern.compile(regex).matcher(path);
            if (!m.matches()) return false;
            g = new String[m.groupCount() + 1];
            for (int i = 0; i <= m.groupCount(); i++) g[i] = m.group(i);
            return true;
        }
    }

    private record Res(int status, String type, byte[] body, List<String[]> headers) {
        Res(int status, String type, byte[] body) {
            this(status, type, body, new ArrayList<>());
        }

        Res header(String k, String v) {
            headers.add(new String[]{k, v});
            return this;
        }
    }

    private static Res json(int status, JsonElement o) {
        return new Res(status, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Res ok(JsonObject o) {
        o.addProperty("status", "ok");
        return json(200, o);
    }

    /** Instagram's failure body, as InstaFailedResponse reads it. */
    private static Res fail(int status, String message) {
        return json(status, obj("message", message, "status", "fail"));
    }

    /** What Instagram answers a request without a valid sessionid cookie. */
    private static Res loginRequired() {
        return json(403, obj("message", "login_required", "logout_reason", 2, "status", "fail"));
    }

    private static Res meta(int code, String message) {
        return json(code, obj("meta", obj("code", code, "message", message)));
    }

    private static Res html(int status, String body) {
        return new Res(status, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Instagram</title></head><body>"
                + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> params(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return into;
        for (String kv : s.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) into.put(dec(kv.substring(0, eq)), dec(kv.substring(eq + 1)));
        }
        return into;
    }

    private static String dec(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Res res;
        try {
            res = route(read(ex));
        } catch (Exception e) {
            e.printStackTrace();
            res = fail(500, String.valueOf(e));
        }
        byte[] body = res.body;
        int status = res.status;
        for (String[] h : res.headers) ex.getResponseHeaders().add(h[0], h[1]);
        if (res.type != null) ex.getResponseHeaders().set("Content-Type", res.type);
        Matcher range = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Range")));
        if (res.type != null && res.type.matches("(image|video)/.*")) { // files can be fetched in parts
            ex.getResponseHeaders().set("Accept-Ranges", "bytes");
            if (status == 200 && range.matches() && Integer.parseInt(range.group(1)) < body.length) {
                int from = Integer.parseInt(range.group(1));
                int to = range.group(2).isEmpty() ? body.length - 1 : Math.min(Integer.parseInt(range.group(2)), body.length - 1);
                ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
                body = Arrays.copyOfRange(body, from, to + 1);
                status = 206;
            }
        }
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(status, -1);
        } else {
            ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    private Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getRawPath();
        String host = ex.getRequestHeaders().getFirst("Host");
        r.base = host != null ? "http://" + host : url();
        params(ex.getRequestURI().getRawQuery(), r.q);
        Matcher session = Pattern.compile("(?:^|;)\\s*sessionid=([^;]*)")
                .matcher(String.join(";", ex.getRequestHeaders().getOrDefault("Cookie", List.of())));
        r.viewer = session.find() ? store.session(dec(session.group(1).trim())) : null;
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (type.startsWith("multipart/form-data")) {
            String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            for (String part : body.split(Pattern.quote(boundary))) {
                Matcher m = Pattern.compile("(?s)name=\"([^\"]*)\".*?\r\n\r\n(.*)\r\n$").matcher(part);
                if (m.find()) r.form.put(m.group(1), m.group(2));
            }
        } else if (body.contains("signed_body=")) { // "ig_sig_key_version=4&signed_body=<hmac>.<json>", encoded or not
            String signed = body.substring(body.indexOf("signed_body=") + 12).replaceFirst("&ig_sig_key_version=\\d+$", "");
            if (!signed.contains("{")) signed = dec(signed);
            int dot = signed.indexOf('.');
            String sig = dot < 0 ? "" : signed.substring(0, dot), json = signed.substring(dot + 1);
            r.badSignature = !sig.equalsIgnoreCase(Store.hmac(store.seed.signature_key, json));
            for (Map.Entry<String, JsonElement> e : Store.GSON.fromJson(json, JsonObject.class).entrySet())
                r.form.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        } else {
            params(body, r.form);
        }
        return r;
    }

    // ---- routes ----

    private Res route(Req r) {
        if (r.is("/media/([\\w-]+)\\.(jpg|mp4)")) return media(r.g[1], r.g[2]);
        if (r.is("/storage/([\\w-]+)\\.mp4")) {
            if (!store.seed.app.help_videos.contains(r.g[1])) return fail(404, "Not Found");
            return new Res(200, "video/mp4", bytes.computeIfAbsent("help-" + r.g[1], k -> Media.mp4(k, 64, 64)));
        }
        if (r.path.startsWith("/app/v1/") || r.path.startsWith("/api/media") || r.path.startsWith("/appupdateapi/")) return appServer(r);
        if (r.path.startsWith("/api/v1/")) return api(r);
        return web(r);
    }

    private Res media(String key, String ext) {
        int[] size = store.pictureSize(key);
        if (ext.equals("jpg") && size != null)
            return new Res(200, "image/jpeg", bytes.computeIfAbsent(key + ".jpg", k -> Media.jpeg(key, size[0], size[1])));
        if (ext.equals("mp4") && store.isVideo(key))
            return new Res(200, "video/mp4", bytes.computeIfAbsent(key + ".mp4", k -> Media.mp4(key, Store.VID, Store.VID)));
        return fail(404, "Not Found");
    }

    /** The post or story a shared link points at. */
    private Store.Item linked(String link) {
        Matcher m = Pattern.compile("/(?:p|tv|reel)/([A-Za-z0-9_-]+)").matcher(link);
        if (m.find()) return store.post(m.group(1));
        m = Pattern.compile("/stories/([^/]+)/(\\d+)").matcher(link);
        Store.Item it = m.find() ? store.media.get(Store.num(m.group(2))) : null;
        return it != null && it.story && it.acct.username.equals(m.group(1)) ? it : null;
    }

    private Res appServer(Req r) {
        Store.App app = store.seed.app;
        if (r.path.equals("/app/v1/config/data")) {
            String market = r.form.get("market");
            if (market == null) return meta(400, "market is required");
            Store.Market m = app.markets.getOrDefault(market, app.markets.get("*"));
            String baseUrl = m.base_url != null && m.base_url.startsWith("/") ? r.base + m.base_url : m.base_url;
            int version = Integer.parseInt(r.form.getOrDefault("version_code", "0"));
            JsonObject cfg = obj("insta_force_setting", obj("is_active", m.download_from_api, "download_from_api", m.download_from_api),
                    "update_info", obj("current_version", app.current_version, "desc", app.update_desc, "is_force", version < app.min_version),
                    "insta_service", obj("has_custom_url", baseUrl != null && !baseUrl.isEmpty(), "is_active", m.is_active,
                            "is_active_v2", m.is_active_v2, "base_url", baseUrl));
            return json(200, obj("config", obj("json_config", cfg, "market", market, "lang", r.form.get("lang")), "meta", obj("code", 200, "message", "ok")));
        }
        if (r.path.equals("/app/v1/media/download")) {
            String url = r.form.get("url");
            if (url == null || !Store.hmac(store.seed.signature_key, url).equalsIgnoreCase(r.form.getOrDefault("data", "")))
                return meta(403, "invalid signature");
            Store.Item it = linked(url);
            if (it == null) return meta(404, "Media not found or unavailable");
            if (it.acct.is_private) return meta(403, "This account is private");
            return json(200, obj("media", store.scrapV1(it, r.base), "meta", obj("code", 200, "message", "ok")));
        }
        if (r.path.equals("/api/media")) {
            Store.Item it = linked(r.q.getOrDefault("url", ""));
            if (it == null) return json(404, obj("detail", "Media not found or unavailable"));
            if (it.acct.is_private) return json(403, obj("detail", "This account is private"));
            return json(200, obj("data", store.scrapV2(it, r.base), "status", "ok"));
        }
        if (r.path.equals("/appupdateapi/api/v1/app/get_info")) {
            if (!app.api_token.equals(r.q.get("api_token"))) return meta(401, "invalid api_token");
            int version = Integer.parseInt(r.q.getOrDefault("version_code", String.valueOf(app.min_version)));
            return json(200, obj("app_info", obj("version_code", app.current_version, "version_name", app.version_name, "title", app.update_title,
                    "desc", app.update_desc, "link", app.update_link, "link_type", "market_link", "is_forced", version < app.min_version),
                    "meta", obj("code", 200, "message", "ok")));
        }
        if (r.path.startsWith("/appupdateapi/api/v1/adv_dialog/get")) {
            if (app.advs.isEmpty()) return meta(404, "no adv");
            JsonArray advs = arr(app.advs, a -> {
                JsonObject o = a.deepCopy();
                o.addProperty("banner_image", Store.pic(r.base, "adv" + a.get("id").getAsInt() + "-banner"));
                o.addProperty("icon_image", Store.pic(r.base, "adv" + a.get("id").getAsInt() + "-icon"));
                return o;
            });
            return json(200, obj("data", r.path.endsWith("get_suggest") ? advs : advs.get(0), "meta", obj("code", 200, "message", "ok")));
        }
        return meta(404, "Not Found");
    }

    private Res login(Req r, boolean web) {
        Store.Account a = store.byName.get(r.form.getOrDefault("username", "").trim());
        if (r.badSignature) return fail(400, "Invalid Signature");
        if (a == null || !a.password.equals(r.form.get("password"))) {
            if (web) return loginForm(a == null ? "The username you entered doesn't belong to an account."
                    : "Sorry, your password was incorrect. Please double-check your password.");
            return json(400, obj("message", a == null ? "The username you entered doesn't belong to an account." : "The password you entered is incorrect.",
                    "invalid_credentials", true, "error_type", a == null ? "invalid_user" : "bad_password", "status", "fail"));
        }
        Res res = web ? new Res(302, null, new byte[0]).header("Location", "/") : ok(obj("logged_in_user", store.user(a, r.base)));
        res.header("Set-Cookie", "sessionid=" + URLEncoder.encode(store.newSession(a), StandardCharsets.UTF_8) + "; Path=/; HttpOnly");
        res.header("Set-Cookie", "ds_user_id=" + a.pk + "; Path=/");
        res.header("Set-Cookie", "ds_user=" + a.username + "; Path=/");
        return res.header("Set-Cookie", "csrftoken=" + Store.hmac(store.seed.session_secret, "csrf" + System.nanoTime()).substring(0, 32) + "; Path=/");
    }

    private Res api(Req r) {
        if (r.is("/api/v1/accounts/login/") && r.method.equals("POST")) return login(r, false);
        Store.Account v = r.viewer;
        if (v == null) return loginRequired();
        if (r.is("/api/v1/feed/reels_tray/")) { // the viewer's own reel, then those of the accounts it follows
            List<Store.Account> owners = new ArrayList<>(List.of(v));
            owners.addAll(store.following(v));
            owners.removeIf(a -> a.stories.isEmpty() || !store.canSee(v, a));
            return ok(obj("tray", arr(owners, a -> {
                JsonObject reel = store.reel(a.pk, a, a.stories, r.base);
                reel.addProperty("ranked_position", owners.indexOf(a) + 1);
                reel.addProperty("seen_ranked_position", owners.indexOf(a) + 1);
                return reel;
            })));
        }
        if (r.is("/api/v1/users/search/")) {
            List<Store.Account> found = search(r.q.getOrDefault("q", r.q.get("query")));
            return ok(obj("users", arr(found, a -> store.user(a, r.base)), "num_results", found.size(), "has_more", false));
        }
        if (r.is("/api/v1/feed/reels_media/")) {
            String ids = r.q.getOrDefault("user_ids", r.form.getOrDefault("user_ids", ""));
            JsonObject reels = new JsonObject();
            for (String id : ids.replaceAll("[\\[\\]\" ]", "").split(",")) {
                Store.Highlight h = store.highlights.get(id);
                Store.Account a = h != null ? h.owner : store.user(id);
                if (a == null || !store.canSee(v, a)) continue;
                if (h != null) reels.add(id, store.highlight(h, r.base));
                else if (!a.stories.isEmpty()) reels.add(id, store.reel(a.pk, a, a.stories, r.base));
            }
            return ok(obj("reels", reels));
        }
        if (r.is("/api/v1/feed/liked/")) return feed(r, p -> p.likes.contains(v.username));
        if (r.is("/api/v1/media/([^/]+)/(info|comments|likers)/")) {
            Store.Item p = store.post(r.g[1]);
            if (p == null) return fail(400, "Media not found or unavailable");
            if (!store.canSee(v, p.acct)) return fail(400, "Not authorized to view user");
            if (r.g[2].equals("info")) return ok(obj("items", arr(store.apiMedia(p, r.base)), "num_results", 1, "more_available", false));
            if (r.g[2].equals("likers"))
                return ok(obj("users", arr(p.likes, n -> store.user(store.byName.get(n), r.base)), "user_count", p.likes.size()));
            return ok(obj("comments", arr(p.comments, c -> obj("pk", c.pk, "text", c.text, "created_at", p.taken_at + 60, "type", 0,
                    "content_type", "comment", "user_id", store.byName.get(c.user).pk, "user", store.user(store.byName.get(c.user), r.base))),
                    "comment_count", p.comments.size(), "has_more_comments", false));
        }
        if (!r.is("/api/v1/(feed/user|users|highlights|friendships|usertags)/([^/]+)/(story/|reel_media/|info/|usernameinfo/|highlights_tray/|followers/|following/|feed/|)"))
            return fail(404, "Page not found");
        Store.Account a = store.user(r.g[2]);
        String what = r.g[1] + "/" + r.g[3];
        if (a == null) return fail(404, "User not found");
        if (what.startsWith("users/")) return ok(obj("user", store.user(a, r.base)));
        if (!store.canSee(v, a)) return fail(400, "Not authorized to view user");
        switch (what) {
            case "feed/user/story/":
                return ok(obj("reel", a.stories.isEmpty() ? null : store.reel(a.pk, a, a.stories, r.base)));
            case "feed/user/reel_media/":
                return ok(store.reel(a.pk, a, a.stories, r.base));
            case "feed/user/":
                return feed(r, p -> p.acct == a);
            case "usertags/feed/":
                return feed(r, p -> p.caption != null && p.caption.contains("@" + a.username));
            case "highlights/highlights_tray/":
                return ok(obj("tray", arr(a.highlights, h -> store.highlight(h, r.base))));
            case "friendships/followers/":
            case "friendships/following/":
                List<Store.Account> users = what.endsWith("followers/") ? store.followers(a) : store.following(a);
                return ok(obj("users", arr(users, b -> store.user(b, r.base)), "big_list", false, "page_size", 200));
            default:
                return fail(404, "Page not found");
        }
    }

    /** The posts the viewer may see that match, as a private-API feed. */
    private Res feed(Req r, Predicate<Store.Item> match) {
        List<Store.Item> items = store.seed.posts.stream().filter(p -> match.test(p) && store.canSee(r.viewer, p.acct)).collect(Collectors.toList());
        return ok(obj("items", arr(items, p -> store.apiMedia(p, r.base)), "num_results", items.size(), "more_available", false));
    }

    /** Accounts whose username or full name contains the query, ignoring case. */
    private List<Store.Account> search(String query) {
        String q = query == null ? "" : query.toLowerCase();
        return store.seed.accounts.stream().filter(a -> !q.isEmpty() && (a.username.toLowerCase().contains(q)
                || a.full_name.toLowerCase().contains(q))).collect(Collectors.toList());
    }

    private static Res loginForm(String error) {
        return html(200, "<h1>Instagram</h1>" + (error == null ? "" : "<p id=\"error\">" + error + "</p>")
                + "<form method=\"post\" action=\"/accounts/login/ajax/\"><input name=\"username\" placeholder=\"Username\">"
                + "<input name=\"password\" type=\"password\" placeholder=\"Password\"><button type=\"submit\">Log in</button></form>");
    }

    /** A web page: JSON with ?__a=1, else HTML carrying the data the way instagram.com pages do. */
    private static Res page(Req r, String pageKey, JsonObject entry, JsonObject additional) {
        if (r.q.containsKey("__a")) return json(200, additional);
        JsonObject shared = obj("config", obj("viewerId", r.viewer == null ? null : String.valueOf(r.viewer.pk)),
                "entry_data", obj(pageKey, arr(entry)));
        return html(200, "<script type=\"text/javascript\">window._sharedData = " + shared.toString().replace("</", "<\\/")
                + ";</script><script type=\"text/javascript\">window.__additionalDataLoaded('" + r.path + "',"
                + additional.toString().replace("</", "<\\/") + ");</script>");
    }

    private static Res notFound() {
        return html(404, "<h2>Sorry, this page isn't available.</h2>");
    }

    private Res web(Req r) {
        Store.Account v = r.viewer;
        if (r.path.equals("/")) {
            return v != null ? html(200, "<h1>Instagram</h1><p>Logged in as @" + v.username + "</p>")
                    : html(200, "<h1>Instagram</h1><a href=\"/accounts/login/\">Log in</a>");
        }
        if (r.is("/accounts/login/?(ajax/)?")) return r.method.equals("POST") ? login(r, true) : loginForm(null);
        if (r.is("/web/search/topsearch/?")) {
            if (v == null) return loginRequired();
            List<Store.Account> found = search(r.q.get("query"));
            return ok(obj("users", arr(found, a -> obj("position", found.indexOf(a), "user", store.user(a, r.base))), "places", arr(), "hashtags", arr()));
        }
        if (r.is("/(?:p|tv|reel)/([A-Za-z0-9_-]+)/?")) {
            Store.Item p = store.post(r.g[1]);
            if (p == null || !store.canSee(v, p.acct)) return r.q.containsKey("__a") ? fail(404, "Media not found or unavailable")
                    : notFound();
            JsonObject graphql = obj("shortcode_media", store.webMedia(p, r.base));
            return page(r, "PostPage", obj("graphql", graphql), obj("graphql", graphql, "items", arr(store.apiMedia(p, r.base))));
        }
        if (r.is("/stories/([^/]+)/(?:\\d+/?)?")) {
            if (v == null) return r.q.containsKey("__a") ? loginRequired()
                    : new Res(302, null, new byte[0]).header("Location", "/accounts/login/?next=" + r.path);
            Store.Account a = store.byName.get(r.g[1]);
            if (a == null) return notFound();
            JsonObject user = store.user(a, r.base);
            return page(r, "StoriesPage", obj("user", user), obj("user", user));
        }
        if (r.is("/([A-Za-z0-9._]+)/?")) {
            Store.Account a = store.byName.get(r.g[1]);
            if (a == null) return r.q.containsKey("__a") ? fail(404, "User not found") : notFound();
            JsonObject graphql = obj("user", store.user(a, r.base));
            return page(r, "ProfilePage", obj("graphql", graphql), obj("graphql", graphql));
        }
        return notFound();
    }
}
