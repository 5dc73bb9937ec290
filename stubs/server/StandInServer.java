// Stand-in for the helpers' backend (REST API v7 behind rest/ApiClient's BASE_URL) and for the Play Store page that
// HomeActivity/AlertNotificationActivity read with Jsoup. The real backend cannot be had, so this in-process server on
// 127.0.0.1 (JDK com.sun.net.httpserver) keeps its state in memory, seeded from stubs/server/data.json (system property
// helper.server.data), and does the work: sign-in, tokens, sign-up steps, moves, chats, uploads, settings...
//
// Seeded logins (all with password Secret123):
//   verified@example.com  helper 1, verified, service type 3 (pro and muscle), vehicle and photos; token "seed-token-verified"
//   partner@example.com   helper 2, verified, service type 2 (muscle), partner on moves 105/106; token "seed-token-partner"
//   step2@example.com     helper 3, sign-up unfinished at step 2 (next: vehicle photos), service type 1; token "seed-token-step2"
//   review@example.com    helper 4, sign-up done, under review (not verified); token "seed-token-review"
//   rejected@example.com  helper 5, rejected (is_verified 2) with a rejection message; token "seed-token-rejected"
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public final class StandInServer {
    enum Auth { NONE, HELPER, RESET }

    interface Handler {
        Http.Res handle(Http.Req r) throws Exception;
    }

    static final class Routes {
        final Map<String, Object[]> map = new HashMap<>();   // path -> {method, auth, handler}

        void post(String path, Auth auth, Handler h) {
            map.put(path, new Object[]{"POST", auth, h});
        }

        void get(String path, Auth auth, Handler h) {
            map.put(path, new Object[]{"GET", auth, h});
        }
    }

    private static final String API = "/api/v7/";
    private final HttpServer http;
    private final String seed;
    private final String base;
    private State state;
    private Routes routes;

    private StandInServer(String seed) throws IOException {
        this.seed = seed;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        reset();
        http.createContext("/", this::serve);
    }

    /** Loads data.json, binds 127.0.0.1 on a free port and starts serving. */
    public static StandInServer start() throws IOException {
        String file = System.getProperty("helper.server.data", "stubs/server/data.json");
        StandInServer s = new StandInServer(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        s.http.start();
        return s;
    }

    public String apiUrl() {
        return base + API;
    }

    public String storeUrl() {
        return base + "/store/apps/details?id=";
    }

    /** Back to the seed state of data.json. */
    public synchronized void reset() {
        state = new State(seed, base);
        routes = new Routes();
        new AccountsApi(state).register(routes);
        new MovesApi(state).register(routes);
        new MessagesApi(state).register(routes);
        new ProfileApi(state).register(routes);
    }

    public void stop() {
        http.stop(0);
    }

    /** The live in-memory state (tests inspect what was stored). */
    public synchronized JsonObject state() {
        return state.root;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String path = uri.getPath();
            byte[] body = Http.readAll(ex.getRequestBody());
            if (path.startsWith(API)) {
                Http.Res res;
                synchronized (this) {
                    res = api(ex, path.substring(API.length()), uri.getRawQuery(), body);
                }
                send(ex, res.status, res.body == null ? null : res.body.toString().getBytes(StandardCharsets.UTF_8),
                        "application/json; charset=utf-8");
            } else if (path.startsWith("/uploads/") && ex.getRequestMethod().equals("GET")) {
                byte[] data;
                synchronized (this) {
                    data = state.files.get(path.substring("/uploads/".length()));
                }
                if (data == null) send(ex, 404, "Not found".getBytes(StandardCharsets.UTF_8), "text/plain");
                else send(ex, 200, data, guessType(path));
            } else if (path.equals("/store/apps/details") && ex.getRequestMethod().equals("GET")) {
                Map<String, java.util.List<String>> q = new HashMap<>();
                Http.parseUrlEncoded(uri.getRawQuery(), q);
                String page;
                synchronized (this) {
                    page = storePage(q.containsKey("id") ? q.get("id").get(0) : "");
                }
                send(ex, page == null ? 404 : 200, (page == null ? "<html><body>Not found</body></html>" : page)
                        .getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
            } else {
                send(ex, 404, "Not found".getBytes(StandardCharsets.UTF_8), "text/plain");
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "{\"message\":\"Internal server error.\"}".getBytes(StandardCharsets.UTF_8), "application/json");
        } finally {
            ex.close();
        }
    }

    private Http.Res api(HttpExchange ex, String path, String rawQuery, byte[] body) throws Exception {
        Object[] route = routes.map.get(path);
        if (route == null) return Http.Res.msg(404, "Unknown endpoint " + path + ".");
        if (!route[0].equals(ex.getRequestMethod())) return Http.Res.msg(405, "Method not allowed.");
        Http.Req r = new Http.Req(path);
        Http.parseUrlEncoded(rawQuery, r.params);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String lower = type == null ? "" : type.toLowerCase();
        if (lower.startsWith("multipart/")) Http.parseMultipart(body, type, r);
        else if (lower.contains("json") || new String(body, StandardCharsets.UTF_8).trim().startsWith("{")) r.json = Http.parseJson(body);
        else Http.parseUrlEncoded(new String(body, StandardCharsets.UTF_8), r.params);
        if (r.json == null) r.json = new JsonObject();

        Auth auth = (Auth) route[1];
        if (auth != Auth.NONE) {
            r.token = ex.getRequestHeaders().getFirst("Auth-Token");
            String t = r.token == null ? "" : r.token;
            JsonObject tokens = state.obj("tokens");
            if (tokens.has(t)) {
                r.helper = state.helper(tokens.get(t).getAsString());
            } else if (auth == Auth.RESET && state.obj("reset_requests").has(t)) {
                r.reset = state.obj("reset_requests").getAsJsonObject(t);
                r.helper = state.helper(State.str(r.reset, "helper_id"));
            }
            if (r.helper == null) return Http.Res.msg(401, "Unauthorized.");
        }
        return ((Handler) route[2]).handle(r);
    }

    /** A Play Store details page: the version sits in the 7th element of class htlgb, where the app's Jsoup looks. */
    private String storePage(String pkg) {
        JsonObject app = state.obj("app");
        if (!State.str(app, "package").equals(pkg)) return null;
        String[][] info = {
                {"Updated", State.str(app, "updated")},
                {"Size", State.str(app, "size")},
                {"Installs", State.str(app, "installs")},
                {"Current Version", State.str(app, "latest_version")},
                {"Requires Android", State.str(app, "requires_android")},
        };
        StringBuilder sb = new StringBuilder("<!DOCTYPE html><html><head><title>")
                .append(State.str(app, "name")).append("</title></head><body><h1>").append(State.str(app, "name"))
                .append("</h1><h2>Additional Information</h2>");
        for (String[] row : info) {
            sb.append("<div class=\"hAyfc\"><div class=\"BgcNfc\">").append(row[0]).append("</div>")
                    .append("<span class=\"htlgb\"><div class=\"IQ1z0d\"><span class=\"htlgb\">").append(row[1])
                    .append("</span></div></span></div>");
        }
        return sb.append("</body></html>").toString();
    }

    private static String guessType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int status, byte[] data, String type) throws IOException {
        if (status == 204 || data == null) {
            ex.sendResponseHeaders(status == 200 ? 204 : status, -1);
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
    }
}
