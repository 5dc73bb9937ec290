// Stand-in for the helpers' backend (REST API v7), which cannot be had: its in-memory state, seeded from data.json,
// and the small JSON helpers the endpoint classes share.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

final class State {
    static final int PAGE_SIZE = 10;

    final String base;                               // http://127.0.0.1:PORT
    final JsonObject root;
    final Map<String, byte[]> files = new HashMap<>(); // uploaded files by name (served at /uploads/<name>)

    /** Loads the seed: "${BASE}" in data.json becomes the server's base URL; "seed_uploads" (base64) become files. */
    State(String seedJson, String base) {
        this.base = base;
        this.root = JsonParser.parseString(seedJson.replace("${BASE}", base)).getAsJsonObject();
        JsonObject seedUploads = root.has("seed_uploads") ? root.remove("seed_uploads").getAsJsonObject() : new JsonObject();
        for (String name : seedUploads.keySet()) files.put(name, Base64.getDecoder().decode(seedUploads.get(name).getAsString()));
        JsonObject defaults = root.has("move_defaults") ? root.remove("move_defaults").getAsJsonObject() : new JsonObject();
        for (JsonElement m : arr("moves")) {
            for (String k : defaults.keySet()) if (!m.getAsJsonObject().has(k)) m.getAsJsonObject().add(k, defaults.get(k).deepCopy());
        }
        for (String key : new String[]{"tokens", "reset_requests"}) if (!root.has(key)) root.add(key, new JsonObject());
        for (String key : new String[]{"reviews", "app_ratings", "reports"}) if (!root.has(key)) root.add(key, new JsonArray());
    }

    // ---- generic JSON helpers ----

    JsonArray arr(String key) {
        if (!root.has(key)) root.add(key, new JsonArray());
        return root.getAsJsonArray(key);
    }

    JsonObject obj(String key) {
        return root.getAsJsonObject(key);
    }

    /** Value as a string ("" for absent or null). */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String key) {
        String s = str(o, key);
        try {
            return s.isEmpty() ? 0 : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int toInt(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    /** A rating such as "4" or "4.0" rounded to an int (0 if not a number). */
    static int rating(String s) {
        try {
            return (int) Math.round(Double.parseDouble(s.trim()));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    JsonObject find(String key, String idField, String id) {
        for (JsonElement e : arr(key)) if (str(e.getAsJsonObject(), idField).equals(id)) return e.getAsJsonObject();
        return null;
    }

    List<JsonObject> where(String key, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(key)) if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    /** Next free numeric id of a collection (max + 1). */
    int nextId(String key, String idField) {
        int max = 0;
        for (JsonElement e : arr(key)) max = Math.max(max, num(e.getAsJsonObject(), idField));
        return max + 1;
    }

    static JsonArray strings(List<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(v);
        return a;
    }

    static List<String> strings(JsonElement arrayOrNull) {
        List<String> out = new ArrayList<>();
        if (arrayOrNull != null && arrayOrNull.isJsonArray())
            for (JsonElement e : arrayOrNull.getAsJsonArray()) if (!e.isJsonNull()) out.add(e.getAsString());
        return out;
    }

    static boolean contains(JsonArray a, String value) {
        if (a != null) for (JsonElement e : a) if (!e.isJsonNull() && e.getAsString().equals(value)) return true;
        return false;
    }

    static String now() {
        return new SimpleDateFormat("MM-dd-yyyy HH:mm:ss", Locale.US).format(new Date());
    }

    static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** {"data":[page], "next_page":bool}, or null when the page is empty (the caller answers 204). */
    static JsonObject page(List<JsonObject> all, String pageNo) {
        int page = Math.max(1, toInt(pageNo, 1));
        int from = (page - 1) * PAGE_SIZE;
        if (from >= all.size()) return null;
        JsonArray data = new JsonArray();
        for (JsonObject o : all.subList(from, Math.min(all.size(), from + PAGE_SIZE))) data.add(o);
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.addProperty("next_page", from + PAGE_SIZE < all.size());
        return out;
    }

    // ---- domain lookups ----

    JsonObject helper(String id) {
        return find("helpers", "helper_id", id);
    }

    JsonObject helperByEmail(String email) {
        for (JsonElement e : arr("helpers"))
            if (str(e.getAsJsonObject(), "email_id").equalsIgnoreCase(email)) return e.getAsJsonObject();
        return null;
    }

    JsonObject customer(String id) {
        return find("customers", "customer_id", id);
    }

    JsonObject move(String id) {
        return find("moves", "request_id", id);
    }

    String customerName(JsonObject c) {
        return c == null ? "" : (str(c, "first_name") + " " + str(c, "last_name")).trim();
    }

    String helperName(JsonObject h) {
        return h == null ? "" : (str(h, "first_name") + " " + str(h, "last_name")).trim();
    }

    /** A stored upload's public URL. */
    String uploadUrl(String name) {
        return base + "/uploads/" + name;
    }

    String storeUpload(Http.Part part) {
        String clean = part.filename == null ? "file" : part.filename.replaceAll("[^A-Za-z0-9._-]", "_");
        String name = (files.size() + 1) + "-" + UUID.randomUUID().toString().substring(0, 8) + "-" + clean;
        files.put(name, part.data);
        JsonObject info = new JsonObject();
        info.addProperty("name", name);
        info.addProperty("content_type", part.contentType == null ? "" : part.contentType);
        info.addProperty("size", part.data.length);
        arr("uploads").add(info);
        return uploadUrl(name);
    }

    static JsonElement orNull(JsonElement e) {
        return e == null ? JsonNull.INSTANCE : e;
    }
}
