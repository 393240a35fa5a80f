// Stand-in for the app's backend, which can't be had: a small HTTP server on a loopback port (okhttp's MockWebServer
// with a dispatcher, + Gson) serving every route the client calls under /api/ with the envelope it parses, and the
// learn WebSocket /api/socket. State lives in memory (Api.java), content is seeded from stubs/server/data.json.
// Start alone: see stubs/server/README.md
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class BackendServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final MockWebServer http;
    private final Api api;
    private final List<Route> routes = new ArrayList<>();

    /** A handler's failure: answered as HTTP 200 with the error envelope (status "error", this code and message). */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    /** A reply outside the envelope (upload, stored files). */
    static final class Raw {
        final int status; final String type; final byte[] body;
        Raw(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
    }

    interface Handler { Object handle(Req r) throws Exception; }

    private static final class Route {
        final String verb; final String[] segs; final boolean auth; final Handler h;
        Route(String verb, String path, boolean auth, Handler h) { this.verb = verb; this.segs = path.split("/"); this.auth = auth; this.h = h; }
    }

    /** One request: path params, query, JSON body (or raw bytes), the caller's user when the route needs one. */
    static final class Req {
        final RecordedRequest ex;
        final Map<String, String> p = new HashMap<>(), q = new HashMap<>();
        JsonObject body = new JsonObject();
        byte[] raw = new byte[0];
        Api.User user;
        Req(RecordedRequest ex) { this.ex = ex; }
        String header(String name) { return ex.getHeader(name); }
        /** The base URL as the client reached it, e.g. http://127.0.0.1:8090/api/ (so uploads name this server). */
        String base() {
            String host = header("Host");
            return "http://" + (host == null ? "127.0.0.1:" + ex.getRequestUrl().port() : host) + "/api/";
        }
        int pInt(String k) {
            try { return Integer.parseInt(p.get(k)); } catch (NumberFormatException e) { throw new Fail(400, "参数错误: " + k); }
        }
        Integer qInt(String k) {
            String v = q.get(k);
            if (v == null || v.isEmpty() || v.equals("null")) return null;
            try { return Integer.parseInt(v); } catch (NumberFormatException e) { throw new Fail(400, "参数错误: " + k); }
        }
        /** First of the given body keys that is present and not null. */
        String str(String... keys) {
            for (String k : keys) if (body.has(k) && !body.get(k).isJsonNull()) return body.get(k).getAsString();
            return null;
        }
        Integer num(String... keys) {
            String v = str(keys);
            if (v == null || v.isEmpty()) return null;
            try { return (int) Double.parseDouble(v); } catch (NumberFormatException e) { throw new Fail(400, "参数错误: " + keys[0]); }
        }
    }

    private BackendServer(MockWebServer http, Api api) {
        this.http = http; this.api = api;
        api.routes(this);
    }

    void route(String verb, String path, boolean auth, Handler h) { routes.add(new Route(verb, path, auth, h)); }

    /** Starts on 127.0.0.1; port 0 takes a free port. */
    public static BackendServer start(int port) {
        try {
            Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING); // each request is logged below
            MockWebServer h = new MockWebServer();
            BackendServer s = new BackendServer(h, new Api(loadData(), Files.createTempDirectory("backend-uploads")));
            h.setDispatcher(new Dispatcher() {
                @Override public MockResponse dispatch(RecordedRequest rq) { return s.serve(rq); }
            });
            h.start(InetAddress.getByName("127.0.0.1"), port);
            System.out.println("[server] listening on http://127.0.0.1:" + s.port() + "/api/");
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getPort(); }

    public void stop() {
        try { http.shutdown(); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    /** For tests: the last verification code "sent" to an email address or phone number (null if none). */
    public String lastCode(String target) { return api.lastCode(target); }

    public static void main(String[] args) throws InterruptedException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        Thread.currentThread().join();
    }

    /** data.json: system property server.data, else stubs/server/data.json in the working directory or a parent, else the classpath. */
    static JsonObject loadData() throws IOException {
        String prop = System.getProperty("server.data");
        if (prop != null) return parse(Files.newInputStream(Paths.get(prop)));
        for (Path d = Paths.get("").toAbsolutePath(); d != null; d = d.getParent()) {
            Path f = d.resolve("stubs/server/data.json");
            if (Files.isRegularFile(f)) return parse(Files.newInputStream(f));
        }
        InputStream in = BackendServer.class.getResourceAsStream("/data.json");
        if (in == null) throw new IOException("stubs/server/data.json not found (set -Dserver.data=PATH)");
        return parse(in);
    }

    private static JsonObject parse(InputStream in) throws IOException {
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) { return JsonParser.parseReader(r).getAsJsonObject(); }
    }

    static Map<String, Object> envelope(boolean ok, int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", ok ? "success" : "error");
        m.put("code", code);
        m.put("message", message);
        m.put("data", data);
        return m;
    }

    private MockResponse serve(RecordedRequest ex) {
        int httpStatus = 200;
        Object out;
        String path = ex.getRequestUrl().encodedPath(), verb = ex.getMethod();
        try {
            Req r = new Req(ex);
            r.raw = ex.getBody().readByteArray();
            String query = ex.getRequestUrl().encodedQuery();
            if (query != null) for (String kv : query.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) r.q.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
            String ct = r.header("Content-Type");
            if (r.raw.length > 0 && (ct == null || ct.contains("json"))) {
                try { r.body = JsonParser.parseString(new String(r.raw, StandardCharsets.UTF_8)).getAsJsonObject(); } catch (RuntimeException ignored) { }
            }
            Route best = path.startsWith("/api/") ? match(verb, path.substring(5), r) : null;
            if (path.equals("/api/socket") && "websocket".equalsIgnoreCase(r.header("Upgrade"))) {
                synchronized (api) {
                    Api.User u = api.userOf(r.q.get("token"));
                    if (u != null) return new MockResponse().withWebSocketUpgrade(api.learnSocket(u, r.q.get("section_id")));
                }
                httpStatus = 401;
                out = envelope(false, 401, "请先登录", null);
            } else if (best == null) {
                httpStatus = 404;
                out = envelope(false, 404, "Not found: " + verb + " " + path, null);
            } else {
                synchronized (api) {
                    try {
                        if (best.auth && (r.user = api.userOf(r.header("Authorization"))) == null) throw new Fail(401, "请先登录");
                        Object data = best.h.handle(r);
                        out = data instanceof Raw ? data : envelope(true, 200, "success", data == Api.NONE ? null : data);
                    } catch (Fail f) {
                        out = envelope(false, f.code, f.getMessage(), null);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            httpStatus = 500;
            out = envelope(false, 500, "Server error: " + e, null);
        }
        byte[] body;
        String type = "application/json; charset=utf-8";
        if (out instanceof Raw) {
            Raw raw = (Raw) out;
            httpStatus = raw.status; type = raw.type; body = raw.body;
        } else {
            body = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        }
        if (out instanceof Map) System.out.println("[server] " + verb + " " + path + " -> " + ((Map<?, ?>) out).get("code") + " " + ((Map<?, ?>) out).get("message"));
        return new MockResponse().setResponseCode(httpStatus).setHeader("Content-Type", type).setBody(new Buffer().write(body));
    }

    /** Literal segments win over {params} (course/random before course/{id}, and so on). */
    private Route match(String verb, String rel, Req r) {
        String[] segs = rel.split("/");
        Route best = null;
        int bestScore = -1;
        for (Route rt : routes) {
            if (!rt.verb.equals(verb) || rt.segs.length != segs.length) continue;
            int score = 0;
            boolean ok = true;
            for (int i = 0; i < segs.length && ok; i++) {
                if (rt.segs[i].startsWith("{")) continue;
                if (rt.segs[i].equals(segs[i])) score++; else ok = false;
            }
            if (ok && score > bestScore) { best = rt; bestScore = score; }
        }
        if (best != null) for (int i = 0; i < segs.length; i++) {
            if (best.segs[i].startsWith("{")) r.p.put(best.segs[i].substring(1, best.segs[i].length() - 1), dec(segs[i]));
        }
        return best;
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    /** multipart/form-data: field name to bytes (the file part under its field name, its file name under name + ".filename"). */
    static Map<String, byte[]> multipart(Req r) {
        Map<String, byte[]> parts = new HashMap<>();
        String ct = r.header("Content-Type");
        int b = ct == null ? -1 : ct.indexOf("boundary=");
        if (b < 0) return parts;
        String boundary = "--" + ct.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(r.raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h);
            String content = part.substring(h + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            parts.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            java.util.regex.Matcher fn = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (fn.find()) parts.put(name.group(1) + ".filename", fn.group(1).getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }
}
