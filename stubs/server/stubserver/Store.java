// Stand-in for Instagram's and the app server's data: the accounts (with passwords), who follows whom,
// stories, highlights, posts and the app's config, read from stubs/server/seed.json, and the JSON
// shapes the app's response models read (InstaUserModel, InstaMediaModel, graphql shortcode_media,
// the media-API models). Every media URL points back at the server that answers (base = http://Host).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Store {
    static final Gson GSON = new Gson();
    static final int IMG_W = 320, IMG_H = 400, VID = 64, PIC = 150;

    // The seed's shape (field names as in seed.json); transient fields are filled in on load.
    static final class Seed { String session_secret, signature_key; List<Account> accounts = new ArrayList<>(); List<Item> posts = new ArrayList<>(); App app; }
    static final class Highlight { String id, title; List<Item> items = new ArrayList<>(); transient Account owner; }
    static final class Comment { long pk; String user, text; }
    static final class Market { boolean is_active, is_active_v2, download_from_api; String base_url; }

    static final class Account {
        long pk;
        String username, password, full_name, biography;
        boolean is_private;
        List<String> follows = new ArrayList<>();
        List<Item> stories = new ArrayList<>(); // current stories, each taken age_min minutes before the start
        List<Highlight> highlights = new ArrayList<>();
    }

    /** A post, a carousel child, a story or a highlight item. */
    static final class Item {
        long pk, taken_at;
        boolean video;
        int age_min;
        String owner, caption;
        List<Item> children = new ArrayList<>(); // a carousel's items
        List<String> likes = new ArrayList<>();
        List<Comment> comments = new ArrayList<>();
        transient Account acct;
        transient Item parent; // the carousel of a child
        transient boolean story;
    }

    static final class App {
        String api_token, version_name, update_title, update_desc, update_link;
        int current_version, min_version;
        Map<String, Market> markets = new LinkedHashMap<>();
        List<String> help_videos = new ArrayList<>();
        List<JsonObject> advs = new ArrayList<>();
    }

    final Seed seed;
    final Map<String, Account> byName = new LinkedHashMap<>();
    final Map<Long, Account> byPk = new LinkedHashMap<>();
    final Map<Long, Item> media = new LinkedHashMap<>();
    final Map<String, Item> byCode = new LinkedHashMap<>();
    final Map<String, Highlight> highlights = new LinkedHashMap<>();
    final long startSec = System.currentTimeMillis() / 1000;

    Store(String json) {
        seed = GSON.fromJson(json, Seed.class);
        for (Account a : seed.accounts) {
            byName.put(a.username, a);
            byPk.put(a.pk, a);
            for (Item s : a.stories) add(s, a, null, startSec - s.age_min * 60L, true);
            for (Highlight h : a.highlights) {
                h.owner = a;
                highlights.put("highlight:" + h.id, h);
                for (Item s : h.items) add(s, a, null, startSec - 7 * 86400L, true);
            }
        }
        for (Item p : seed.posts) {
            add(p, byName.get(p.owner), null, p.taken_at, false);
            byCode.put(code(p.pk), p);
            for (Item c : p.children) add(c, p.acct, p, p.taken_at, false);
        }
    }

    private void add(Item it, Account owner, Item parent, long takenAt, boolean story) {
        it.acct = owner;
        it.parent = parent;
        it.story = story;
        it.taken_at = takenAt;
        media.put(it.pk, it);
    }

    // ---- queries ----

    /** An account by pk (digits) or by username. */
    Account user(String key) {
        return byPk.containsKey(num(key)) ? byPk.get(num(key)) : byName.get(key);
    }

    static long num(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    boolean canSee(Account viewer, Account owner) {
        return !owner.is_private || owner == viewer || (viewer != null && viewer.follows.contains(owner.username));
    }

    List<Account> followers(Account a) {
        return seed.accounts.stream().filter(b -> b.follows.contains(a.username)).collect(Collectors.toList());
    }

    List<Account> following(Account a) {
        return a.follows.stream().filter(byName::containsKey).map(byName::get).collect(Collectors.toList());
    }

    List<Item> postsOf(Account a) {
        return seed.posts.stream().filter(p -> p.acct == a).collect(Collectors.toList());
    }

    /** A post by shortcode, pk, or media id "pk_ownerpk"; a carousel child answers its post. */
    Item post(String key) {
        if (key == null) return null;
        if (byCode.containsKey(key)) return byCode.get(key);
        String pk = key.contains("_") ? key.substring(0, key.indexOf('_')) : key;
        Item it = media.get(num(pk));
        if (it != null && it.parent != null) it = it.parent;
        return it == null || it.story ? null : it;
    }

    /** Width and height of the picture served for a key, or null when the key is unknown. */
    int[] pictureSize(String key) {
        if (key.matches("adv\\d+-(banner|icon)")) return key.endsWith("icon") ? new int[]{64, 64} : new int[]{IMG_W, IMG_H / 2};
        long pk = num(key);
        if (byPk.containsKey(pk)) return new int[]{PIC, PIC};
        Item it = media.get(pk);
        if (it == null || !it.children.isEmpty()) return it == null ? null : pictureSize(String.valueOf(it.children.get(0).pk));
        return it.video ? new int[]{VID, VID} : new int[]{IMG_W, IMG_H};
    }

    boolean isVideo(String key) {
        Item it = media.get(num(key));
        return it != null && it.video;
    }

    // ---- sessions: "pk:nonce:hmac", so a session outlives a restart of the stand-in ----

    String newSession(Account a) {
        String body = a.pk + ":" + Long.toHexString(System.nanoTime());
        return body + ":" + hmac(seed.session_secret, body);
    }

    Account session(String token) {
        if (token == null) return null;
        int cut = token.lastIndexOf(':');
        if (cut < 0 || !hmac(seed.session_secret, token.substring(0, cut)).equals(token.substring(cut + 1))) return null;
        return user(token.substring(0, token.indexOf(':')));
    }

    static String hmac(String key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder sb = new StringBuilder();
            for (byte b : mac.doFinal(data.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Instagram's shortcode: the pk in base 64 over A-Z a-z 0-9 - _. */
    static String code(long pk) {
        String abc = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";
        StringBuilder sb = new StringBuilder();
        for (long v = pk; v > 0; v >>>= 6) sb.insert(0, abc.charAt((int) (v & 63)));
        return sb.toString();
    }

    // ---- JSON shapes ----

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    static <T> JsonArray arr(List<T> items, Function<? super T, ? extends JsonElement> f) {
        JsonArray a = new JsonArray();
        for (T t : items) a.add(f.apply(t));
        return a;
    }

    static JsonArray arr(JsonElement... items) {
        return arr(List.of(items), e -> e);
    }

    static String pic(String base, Object key) {
        return base + "/media/" + key + ".jpg";
    }

    static String vid(String base, Object key) {
        return base + "/media/" + key + ".mp4";
    }

    /** InstaUserModel, plus the web fields of InstaModelUserData. */
    JsonObject user(Account a, String base) {
        return obj("pk", a.pk, "id", String.valueOf(a.pk), "username", a.username, "full_name", a.full_name,
                "biography", a.biography, "is_private", a.is_private, "profile_pic_url", pic(base, a.pk),
                "profile_pic_url_hd", pic(base, a.pk), "has_anonymous_profile_picture", false,
                "media_count", postsOf(a).size(), "follower_count", followers(a).size(), "following_count", following(a).size(),
                "external_url", "", "usertags_count", 0, "geo_media_count", 0, "following_tag_count", 0);
    }

    static String mediaId(Item it) {
        return it.pk + "_" + it.acct.pk;
    }

    private int type(Item it) {
        return !it.children.isEmpty() ? 8 : it.video ? 2 : 1;
    }

    private int[] size(Item it) {
        return pictureSize(String.valueOf(it.pk));
    }

    /** Private-API media (InstaMediaModel, InstaReelMediaModel, InstaMediaModelV3). */
    JsonObject apiMedia(Item it, String base) {
        int[] size = size(it);
        JsonObject o = obj("pk", it.pk, "id", mediaId(it), "code", it.story ? "" : code(it.pk), "media_type", type(it),
                "taken_at", it.taken_at, "original_width", size[0], "original_height", size[1],
                "image_versions2", obj("candidates", arr(obj("url", pic(base, it.pk), "width", size[0], "height", size[1]))));
        if (it.video) {
            o.add("video_versions", arr(obj("type", 101, "url", vid(base, it.pk), "width", VID, "height", VID)));
            o.addProperty("has_audio", false);
        }
        if (it.parent != null) {
            o.addProperty("carousel_parent_id", mediaId(it.parent));
            return o;
        }
        o.add("user", user(it.acct, base));
        if (it.story) {
            o.addProperty("expiring_at", it.taken_at + 86400);
            return o;
        }
        if (!it.children.isEmpty()) {
            o.add("carousel_media", arr(it.children, c -> apiMedia(c, base)));
            o.addProperty("carousel_media_count", it.children.size());
        }
        o.add("caption", it.caption == null ? JsonNull.INSTANCE : obj("text", it.caption, "pk", it.pk + 1));
        o.addProperty("like_count", it.likes.size());
        o.addProperty("comment_count", it.comments.size());
        o.addProperty("can_viewer_save", true);
        return o;
    }

    /** Web graphql shortcode_media (InstaModelMedia, InstaMediaModelV2). */
    JsonObject webMedia(Item it, String base) {
        int[] size = size(it);
        JsonObject o = obj("id", it.pk, "shortcode", it.parent == null ? code(it.pk) : "",
                "__typename", !it.children.isEmpty() ? "GraphSidecar" : it.video ? "GraphVideo" : "GraphImage",
                "dimensions", obj("width", size[0], "height", size[1]), "display_url", pic(base, it.pk),
                "display_resources", arr(obj("src", pic(base, it.pk), "config_width", size[0], "config_height", size[1])),
                "is_video", it.video);
        if (it.video) o.addProperty("video_url", vid(base, it.pk));
        if (it.parent != null) return o;
        o.addProperty("taken_at_timestamp", it.taken_at);
        o.add("owner", user(it.acct, base));
        o.add("edge_media_to_caption", obj("edges", it.caption == null ? arr() : arr(obj("node", obj("text", it.caption)))));
        if (!it.children.isEmpty()) o.add("edge_sidecar_to_children", obj("edges", arr(it.children, c -> obj("node", webMedia(c, base)))));
        return o;
    }

    /** "media" of the signed media API (MediaScrapWebApiBaseModel). */
    JsonObject scrapV1(Item it, String base) {
        int[] size = size(it);
        List<Item> files = it.children.isEmpty() ? List.of(it) : it.children;
        return obj("pk", it.pk, "id", mediaId(it), "shortcode", it.story ? "" : code(it.pk), "caption", it.caption,
                "width", size[0], "height", size[1], "is_story", it.story, "media_count", files.size(), "type", type(it),
                "user", user(it.acct, base), "media_list", arr(files, f -> obj("pk", f.pk, "id", mediaId(f), "type", f.video ? 2 : 1,
                        "is_video", f.video, "width", size(f)[0], "height", size(f)[1], "image_src", pic(base, f.pk),
                        "video_src", f.video ? vid(base, f.pk) : null, "video_duration", f.video ? 1.0 : 0)));
    }

    /** "data" of the plain media API (MediaScrapWebApiBaseModelV2). */
    JsonObject scrapV2(Item it, String base) {
        return obj("pk", it.pk, "id", mediaId(it), "code", it.story ? "" : code(it.pk), "media_type", type(it),
                "caption_text", it.caption == null ? "" : it.caption, "thumbnail_url", pic(base, it.pk),
                "video_url", it.video ? vid(base, it.pk) : null, "is_story", it.story, "user", user(it.acct, base),
                "resources", arr(it.children, c -> obj("pk", c.pk, "media_type", c.video ? 2 : 1, "thumbnail_url", pic(base, c.pk),
                        "video_url", c.video ? vid(base, c.pk) : null)));
    }

    /** One reel: a user's current stories, or a highlight. */
    JsonObject reel(Object id, Account a, List<Item> items, String base) {
        long latest = items.stream().mapToLong(s -> s.taken_at).max().orElse(0);
        return obj("id", id, "user", user(a, base), "items", arr(items, s -> apiMedia(s, base)), "media_count", items.size(),
                "latest_reel_media", latest, "expiring_at", latest + 86400);
    }

    JsonObject highlight(Highlight h, String base) {
        JsonObject o = reel("highlight:" + h.id, h.owner, h.items, base);
        Item cover = h.items.get(0);
        o.addProperty("title", h.title);
        o.addProperty("reel_type", "highlight_reel");
        o.add("cover_media", obj("cropped_image_version", obj("url", pic(base, cover.pk), "width", size(cover)[0], "height", size(cover)[1])));
        return o;
    }
}
