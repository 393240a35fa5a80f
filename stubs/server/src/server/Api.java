// Stand-in for the app's backend, which can't be had: the in-memory state (accounts, codes, tokens, the user's
// records) and the handlers of every route the client calls, with the JSON keys its classes read. Content comes
// from data.json. Where the client's class is not written yet, both the snake_case and the camelCase key are sent.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import server.BackendServer.Fail;
import server.BackendServer.Raw;
import server.BackendServer.Req;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.*;

/**
 * Handlers registered by routes read content by scanning the named arrays of the parsed JSON and
 * keep every account change in User objects reached through the token map, answering with ordered
 * maps, a Raw body, NONE, or a thrown Fail carrying status and message. Registration, password
 * reset and phone change need a three-step code flow: send stores a six-digit code, check accepts
 * it within 10 minutes and marks it verified, and takeVerified consumes it within 30 minutes. An
 * upload token from GET supplier/upload is spent by one POST upload, whose file files/{key} then
 * serves. Seconds recorded by learnSocket feed the totals of user/learn.
 */
final class Api {
    /** A success whose data is null (the client then does nothing: no answer yet, no recent section). */
    static final Object NONE = new Object();
    private static final int DAY = 86400;

    static final class Code { String code; long sentAt, verifiedAt; }

    static final class User {
        int id; Integer positionId, inviter, recent;
        String email, pw, phone, name, avatar = "", company = "", fillCompany = "", team = "", role = "", topic = "", project = "", completion = "", actionDetail = "";
        long createdAt, lastLoginAt, expiry;
        boolean overdueDismissed;
        final LinkedHashMap<Integer, Long> favs = new LinkedHashMap<>();       // section id -> when
        final List<long[]> visits = new ArrayList<>();                         // {section id, when}
        final List<long[]> learned = new ArrayList<>();                        // {section id, when, seconds} from the learn socket
        final LinkedHashMap<Integer, Integer> weights = new LinkedHashMap<>(); // label id -> weight
        final Map<Integer, Map<String, Object>> replies = new HashMap<>();     // question id -> reply
        final Set<Integer> missions = new LinkedHashSet<>();
        final List<Map<String, Object>> messages = new ArrayList<>(), feedback = new ArrayList<>();
        final Map<Integer, Map<String, Object>> orders = new HashMap<>();
    }

    private final JsonObject d;
    private final Path uploads;
    private final SecureRandom rnd = new SecureRandom();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>(), uploadTokens = new HashMap<>();
    private int nextUser = 1001, nextId = 1;

    Api(JsonObject data, Path uploads) { this.d = data; this.uploads = uploads; }

    // ---- helpers -------------------------------------------------------------------------------------------

    static long now() { return System.currentTimeMillis() / 1000; }

    /** Ordered map from key/value pairs. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Like m, and each snake_case key is also sent in camelCase (for client classes whose keys are not fixed yet). */
    static Map<String, Object> dual(Object... kv) {
        Map<String, Object> m = m(kv);
        for (String s : new ArrayList<>(m.keySet())) {
            if (!s.contains("_")) continue;
            StringBuilder c = new StringBuilder();
            for (String w : s.split("_")) c.append(c.length() == 0 ? w : Character.toUpperCase(w.charAt(0)) + w.substring(1));
            m.put(c.toString(), m.get(s));
        }
        return m;
    }

    private List<JsonObject> all(String name) {
        List<JsonObject> l = new ArrayList<>();
        JsonArray a = d.has(name) ? d.getAsJsonArray(name) : new JsonArray();
        for (JsonElement e : a) l.add(e.isJsonObject() ? e.getAsJsonObject() : null);
        return l;
    }

    private JsonObject find(String name, int id) {
        for (JsonObject o : all(name)) if (I(o, "id") == id) return o;
        return null;
    }

    private JsonObject need(String name, int id, String what) {
        JsonObject o = find(name, id);
        if (o == null) throw new Fail(404, what + "不存在");
        return o;
    }

    static int I(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : 0; }
    static Integer In(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : null; }
    static String S(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : ""; }
    static boolean B(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() && o.get(k).getAsBoolean(); }
    static Object J(JsonObject o, String k) { return BackendServer.GSON.fromJson(o.get(k), Object.class); }
    static List<Integer> ids(JsonObject o, String k) {
        List<Integer> l = new ArrayList<>();
        if (o.has(k) && o.get(k).isJsonArray()) for (JsonElement e : o.getAsJsonArray(k)) l.add(e.getAsInt());
        return l;
    }

    /** A page of items: {pagination:{page,size,total,last}, content, extra}. Pages count from 1 (0 is taken as 1). */
    static Map<String, Object> page(Req r, List<?> items) {
        Integer p = r.qInt("page"), s = r.qInt("size");
        int page = p == null || p < 1 ? 1 : p, size = s == null || s < 1 ? 10 : Math.min(s, 100);
        int from = Math.min((page - 1) * size, items.size()), to = Math.min(from + size, items.size());
        int last = Math.max(1, (items.size() + size - 1) / size);
        return m("pagination", m("page", page, "size", size, "total", items.size(), "last", last),
                "content", new ArrayList<>(items.subList(from, to)), "extra", m());
    }

    private static String hash(String email, String pw) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest((email + "\n" + pw).getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(h);
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    private static String email(String e) {
        if (e == null || !e.trim().contains("@")) throw new Fail(400, "邮箱格式不正确");
        return e.trim().toLowerCase(Locale.ROOT);
    }

    private static String phone(String p) {
        if (p == null || p.trim().isEmpty()) throw new Fail(400, "请输入手机号");
        return p.trim();
    }

    private User byEmail(String e) { for (User u : users.values()) if (u.email.equals(e)) return u; return null; }
    private User byPhone(String p) { for (User u : users.values()) if (p.equals(u.phone)) return u; return null; }

    User userOf(String auth) {
        if (auth == null) return null;
        String t = auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth.trim();
        Integer id = tokens.get(t);
        return id == null ? null : users.get(id);
    }

    private String newToken(User u) {
        byte[] b = new byte[16];
        rnd.nextBytes(b);
        String t = HexFormat.of().formatHex(b);
        tokens.put(t, u.id);
        u.lastLoginAt = now();
        return t;
    }

    // ---- verification codes: "sent" by printing them ---------------------------------------------------------

    private void send(String key, String target) {
        Code c = new Code();
        c.code = String.format("%06d", rnd.nextInt(1_000_000));
        c.sentAt = now();
        codes.put(key, c);
        lastCodes.put(target, c.code);
        System.out.println("[server] code for " + target + ": " + c.code);
    }

    /** True when the code matches one sent in the last 10 minutes; the code is then marked verified. */
    private boolean check(String key, String code) {
        Code c = codes.get(key);
        if (c == null || code == null || !c.code.equals(code.trim()) || now() - c.sentAt > 600) return false;
        c.verifiedAt = now();
        return true;
    }

    /** Uses up a code verified in the last 30 minutes. */
    private boolean takeVerified(String key) {
        Code c = codes.get(key);
        if (c == null || c.verifiedAt == 0 || now() - c.verifiedAt > 1800) return false;
        codes.remove(key);
        return true;
    }

    synchronized String lastCode(String target) { return lastCodes.get(target); }

    // ---- views -----------------------------------------------------------------------------------------------

    private static int validDays(User u) { long left = u.expiry - now(); return left <= 0 ? 0 : (int) ((left + DAY - 1) / DAY); }

    private boolean canView(User u, JsonObject section) { return B(section, "is_free") || validDays(u) > 0; }

    private Map<String, Object> userEntity(User u, String token) {
        return m("company_id", "", "id", String.valueOf(u.id), "name", u.name, "phone", u.phone == null ? "" : u.phone,
                "token", token, "created_at", u.createdAt);
    }

    private Map<String, Object> userInfo(User u) {
        JsonObject pos = u.positionId == null ? null : find("positions", u.positionId);
        long unread = u.messages.stream().filter(x -> !(Boolean) x.get("is_read")).count();
        Map<String, Object> m = dual("id", u.id, "user_id", u.id, "name", u.name, "avatar", u.avatar, "phone", u.phone,
                "email", u.email, "position_id", u.positionId, "position", pos == null ? "" : S(pos, "name"), "team", u.team,
                "role", u.role, "company", u.company, "fill_company", u.fillCompany, "created_at", u.createdAt, "topic", u.topic,
                "project", u.project, "completion", u.completion, "action_detail", u.actionDetail, "valid_length", validDays(u),
                "expiry_time", u.expiry, "un_read", unread, "last_login_at", u.lastLoginAt);
        return m;
    }

    private List<Map<String, Object>> teachers(List<Integer> ids) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (int id : ids) {
            JsonObject t = find("teachers", id);
            if (t != null) l.add(m("describe", S(t, "describe"), "id", id, "img", S(t, "img"), "name", S(t, "name"), "position", S(t, "position")));
        }
        return l;
    }

    private List<Integer> sectionTeachers(JsonObject s) {
        List<Integer> l = ids(s, "teachers");
        return l.isEmpty() ? ids(need("courses", I(s, "course_id"), "课程"), "teachers") : l;
    }

    private List<JsonObject> sectionsOf(int courseId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject s : all("sections")) if (I(s, "course_id") == courseId) l.add(s);
        return l;
    }

    private Map<String, Object> nodeDetail(User u, JsonObject s) {
        return dual("id", I(s, "id"), "name", S(s, "name"), "can_view", canView(u, s), "type", I(s, "type"), "is_free", B(s, "is_free"),
                "course_id", I(s, "course_id"), "img", S(s, "img"));
    }

    private Map<String, Object> courseRef(JsonObject c) { return dual("id", I(c, "id"), "name", S(c, "name"), "category_id", I(c, "category_id")); }

    /** Sections the user opened, latest first, each once. */
    private List<JsonObject> visited(User u) {
        LinkedHashSet<Integer> seen = new LinkedHashSet<>();
        for (int i = u.visits.size() - 1; i >= 0; i--) seen.add((int) u.visits.get(i)[0]);
        List<JsonObject> l = new ArrayList<>();
        for (int id : seen) { JsonObject s = find("sections", id); if (s != null) l.add(s); }
        return l;
    }

    /** The learn socket of a user studying a section: each message (the client's subscription, every 10 s while it
     *  plays) credits the seconds since the socket opened or since its previous message. */
    WebSocketListener learnSocket(User u, String sectionId) {
        long section = sectionId == null || sectionId.isEmpty() ? 0 : Long.parseLong(sectionId);
        return new WebSocketListener() {
            long last = now();
            @Override public void onMessage(WebSocket ws, String text) {
                synchronized (Api.this) {
                    long at = now();
                    u.learned.add(new long[]{section, at, at - last});
                    last = at;
                }
            }
        };
    }

    /** The user's card courses: those of the labels they weighted, else of every card label. */
    private List<JsonObject> customCourses(User u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : all("courses")) {
            JsonObject label = find("labels", I(c, "label_id"));
            if (label != null && B(label, "custom") && (u.weights.isEmpty() || u.weights.containsKey(I(label, "id")))) l.add(c);
        }
        return l;
    }

    private int finishedSections(User u, int courseId) {
        int n = 0;
        for (JsonObject s : visited(u)) if (I(s, "course_id") == courseId) n++;
        return n;
    }

    private Map<String, Object> reply(Map<String, Object> r) {
        return m("id", r.get("id"), "course_id", r.get("course_id"), "question_id", r.get("question_id"),
                "reply_content", r.get("reply_content"), "reply_options", r.get("reply_options"));
    }

    private Map<String, Object> saveReply(Req r, Integer replyId) {
        Integer qid = r.num("question_id", "questionId");
        if (qid == null && replyId != null) {
            for (Map<String, Object> x : r.user.replies.values()) if (replyId.equals(x.get("id"))) qid = (Integer) x.get("question_id");
        }
        if (qid == null) throw new Fail(400, "缺少题目");
        JsonObject q = need("questions", qid, "题目");
        List<Integer> opts = new ArrayList<>();
        JsonElement o = r.body.get("reply_options");
        if (o != null && o.isJsonArray()) for (JsonElement e : o.getAsJsonArray()) opts.add(e.getAsInt());
        String content = r.str("reply_content", "replyContent");
        if (I(q, "form_type") == 4 ? content == null || content.trim().isEmpty() : opts.isEmpty()) throw new Fail(400, "请先作答");
        Map<String, Object> x = r.user.replies.computeIfAbsent(qid, k -> m("id", nextId++, "course_id", I(q, "course_id"), "question_id", k));
        x.put("reply_content", content == null ? "" : content);
        x.put("reply_options", opts);
        return x;
    }

    /** The caller by token; none given (renewal before login): null; an unknown one: the client's 401. */
    private User caller(BackendServer.Req r) {
        String a = r.header("Authorization");
        User u = userOf(a);
        if (u == null && a != null && !a.replaceFirst("^Bearer ", "").trim().isEmpty()) throw new Fail(401, "请先登录");
        return u;
    }

    private Map<String, Object> order(User u, int id) {
        Map<String, Object> o = null;
        if (u != null) o = u.orders.get(id);
        else for (User x : users.values()) if ((o = x.orders.get(id)) != null) break; // renewal before login: no token
        if (o == null) throw new Fail(404, "订单不存在");
        return o;
    }

    // ---- routes ----------------------------------------------------------------------------------------------

    void routes(BackendServer s) {
        // auth
        s.route("POST", "auth/login", false, r -> {
            User u = byEmail(email(r.str("email")));
            if (u == null) throw new Fail(400, "该邮箱未注册");
            if (!u.pw.equals(hash(u.email, String.valueOf(r.str("password"))))) throw new Fail(400, "密码错误");
            return userEntity(u, newToken(u));
        });
        s.route("POST", "auth/login/sms", false, r -> {
            String phone = phone(r.str("phone"));
            User u = byPhone(phone);
            if (u == null) throw new Fail(400, "该手机号未绑定账号");
            if (!check("sms:" + phone, r.str("code"))) throw new Fail(400, "验证码错误或已过期");
            codes.remove("sms:" + phone);
            return userEntity(u, newToken(u));
        });
        s.route("POST", "auth/register", false, r -> {
            String e = email(r.str("email")), pw = r.str("password");
            if (byEmail(e) != null) throw new Fail(400, "该邮箱已注册");
            if (pw == null || pw.length() < 6) throw new Fail(400, "密码至少 6 位");
            if (!takeVerified("email:register:" + e)) throw new Fail(400, "请先验证邮箱");
            User u = new User();
            u.id = nextUser++; u.email = e; u.pw = hash(e, pw); u.name = e.substring(0, e.indexOf('@')); u.createdAt = now();
            Integer inviter = r.num("inviter_id");
            if (inviter != null && users.containsKey(inviter)) u.inviter = inviter;
            for (JsonObject x : all("messages")) {
                u.messages.add(m("content_url", S(x, "content_url"), "created_at", now(), "describe", S(x, "describe"), "id", nextId++,
                        "is_read", false, "target_id", I(x, "target_id"), "title", S(x, "title"), "type", I(x, "type")));
            }
            users.put(u.id, u);
            return m("token", newToken(u));
        });
        s.route("POST", "auth/password", false, r -> {
            String e = email(r.str("email")), pw = r.str("new_password", "newPassword");
            User u = byEmail(e);
            if (u == null) throw new Fail(400, "该邮箱未注册");
            if (pw == null || pw.length() < 6) throw new Fail(400, "密码至少 6 位");
            if (!takeVerified("email:reset:" + e)) throw new Fail(400, "请先验证邮箱");
            u.pw = hash(e, pw);
            tokens.values().removeIf(id -> id == u.id);
            return true;
        });
        s.route("POST", "auth/logout", true, r -> {
            tokens.remove(r.header("Authorization").replaceFirst("^Bearer ", "").trim());
            return true;
        });

        // supplier: sms, email, upload
        s.route("GET", "supplier/sms/check", false, r -> byPhone(phone(r.q.get("phone"))) != null);
        s.route("POST", "supplier/sms", false, r -> { String p = phone(r.str("phone")); send("sms:" + p, p); return true; });
        s.route("POST", "supplier/sms/verify", false, r -> check("sms:" + phone(r.str("phone")), r.str("code")));
        s.route("GET", "supplier/email/check", false, r -> byEmail(email(r.q.get("email"))) != null);
        s.route("GET", "supplier/email", false, r -> {
            String e = email(r.q.get("email"));
            boolean reg = "register".equals(r.q.get("action"));
            if (reg && byEmail(e) != null) throw new Fail(400, "该邮箱已注册");
            if (!reg && byEmail(e) == null) throw new Fail(400, "该邮箱未注册");
            send("email:" + (reg ? "register:" : "reset:") + e, e);
            return true;
        });
        s.route("POST", "supplier/email", false, r -> {
            String e = email(r.str("email"));
            if (!check("email:" + ("register".equals(r.str("action")) ? "register:" : "reset:") + e, r.str("code"))) throw new Fail(400, "验证码错误或已过期");
            return true;
        });
        s.route("GET", "supplier/upload", true, r -> {
            byte[] b = new byte[12];
            rnd.nextBytes(b);
            String key = "u" + r.user.id + "-" + HexFormat.of().formatHex(b) + ".jpg", token = HexFormat.of().formatHex(b).substring(0, 16);
            uploadTokens.put(token, key);
            return m("driver", "local", "form", m("token", token, "key", key), "access_url", r.base() + "files/" + key,
                    "upload_url", r.base() + "upload", "file_field", "file", "method", "POST");
        });
        s.route("POST", "upload", false, r -> {
            Map<String, byte[]> parts = BackendServer.multipart(r);
            String token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8) : "";
            String key = uploadTokens.get(token);
            if (key == null || !parts.containsKey("file") || (parts.containsKey("key") && !key.equals(new String(parts.get("key"), StandardCharsets.UTF_8)))) {
                return new Raw(400, "application/json", "{\"error\":\"bad upload token, key or file\"}".getBytes(StandardCharsets.UTF_8));
            }
            uploadTokens.remove(token);
            Files.write(uploads.resolve(key), parts.get("file"));
            System.out.println("[server] stored upload " + key + " (" + parts.get("file").length + " bytes)");
            return new Raw(200, "application/json", BackendServer.GSON.toJson(m("key", key, "url", r.base() + "files/" + key)).getBytes(StandardCharsets.UTF_8));
        });
        s.route("GET", "files/{key}", false, r -> {
            String key = r.p.get("key");
            Path f = uploads.resolve(key).normalize();
            if (!f.startsWith(uploads) || !Files.isRegularFile(f)) return new Raw(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            try { return new Raw(200, "image/jpeg", Files.readAllBytes(f)); } catch (IOException e) { throw new Fail(500, e.toString()); }
        });

        // home
        s.route("GET", "label", true, r -> {
            Integer type = r.qInt("type"), qt = r.qInt("question_type");
            List<Map<String, Object>> l = new ArrayList<>();
            for (JsonObject x : all("labels")) {
                if ((type == null || I(x, "type") == type) && (qt == null || Objects.equals(In(x, "question_type"), qt))) {
                    l.add(dual("id", I(x, "id"), "name", S(x, "name"), "describe", S(x, "describe"), "img", S(x, "img"), "count", I(x, "count"),
                            "color", S(x, "color"), "type", I(x, "type"), "question_type", In(x, "question_type")));
                }
            }
            return l;
        });
        s.route("GET", "label/{id}", true, r -> {
            JsonObject x = need("labels", r.pInt("id"), "标签");
            return m("id", I(x, "id"), "name", S(x, "name"), "describe", S(x, "describe"), "img", S(x, "img"), "color", S(x, "color"));
        });
        s.route("POST", "home/page/xxx", true, r -> {
            Map<String, Object> p = page(r, List.of());
            p.put("content", m()); // the client reads one home item here, not a list
            return p;
        });
        s.route("GET", "banner", true, r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (JsonObject x : all("banners")) l.add(dual("content", S(x, "content"), "img", S(x, "img"), "study_id", I(x, "study_id")));
            return l;
        });
        s.route("GET", "course/random", true, r -> {
            List<JsonObject> c = all("courses");
            Collections.shuffle(c, rnd);
            List<Map<String, Object>> l = new ArrayList<>();
            for (JsonObject x : c.subList(0, Math.min(3, c.size()))) l.add(m("id", I(x, "id"), "name", S(x, "name"), "context", S(x, "context")));
            return l;
        });
        s.route("GET", "section/recent", true, r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (JsonObject x : visited(r.user)) {
                if (l.size() == 5) break;
                JsonObject c = need("courses", I(x, "course_id"), "课程");
                List<Map<String, Object>> t = teachers(sectionTeachers(x));
                l.add(dual("id", I(x, "id"), "name", S(x, "name"), "course", S(c, "name"), "course_id", I(c, "id"),
                        "position", t.isEmpty() ? "" : t.get(0).get("position"), "teacher", t.isEmpty() ? "" : t.get(0).get("name"),
                        "img", S(x, "img"), "is_can_view", canView(r.user, x), "can_view", canView(r.user, x), "type", I(x, "type")));
            }
            return l;
        });
        for (String[] kind : new String[][]{{"recommend", "course"}, {"recommend/label", "label"}}) {
            s.route("GET", kind[0], true, r -> {
                List<Map<String, Object>> l = new ArrayList<>();
                for (JsonObject x : all("recommends")) {
                    if (!kind[1].equals(S(x, "kind"))) continue;
                    l.add(dual("title", S(x, "title"), "describe", S(x, "describe"), "shared", I(x, "shared"), "image", S(x, "image"),
                            "count", I(x, "count"), "name", S(x, "name"), "study_id", I(x, "study_id")));
                }
                return l;
            });
        }
        s.route("GET", "quotation", true, r -> {
            List<JsonObject> q = all("quotations");
            if (q.isEmpty()) return NONE;
            JsonObject x = q.get((int) (now() / DAY % q.size()));
            return m("content", S(x, "content"), "publisher", S(x, "publisher"));
        });
        s.route("GET", "user/custom_course", true, r -> {
            int finished = 0;
            List<JsonObject> c = customCourses(r.user);
            for (JsonObject x : c) if (finishedSections(r.user, I(x, "id")) >= sectionsOf(I(x, "id")).size()) finished++;
            return m("finished", finished, "total", c.size());
        });

        // invites
        s.route("GET", "user/invite", true, r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (User u : users.values()) if (Objects.equals(u.inviter, r.user.id)) l.add(dual("avatar", u.avatar, "created_at", u.createdAt, "email", u.email, "name", u.name));
            return page(r, l);
        });
        s.route("GET", "user/invite/detail", true, r -> {
            int n = 0;
            for (User u : users.values()) if (Objects.equals(u.inviter, r.user.id)) n++;
            return m("reward", n, "total", n);
        });

        // learn: courses, sections, teachers
        s.route("GET", "course/{id}", true, r -> {
            JsonObject c = need("courses", r.pInt("id"), "课程");
            return dual("id", I(c, "id"), "name", S(c, "name"), "context", S(c, "context"), "content", S(c, "content"),
                    "capability", J(c, "capability"), "capability_content", S(c, "capability_content"), "label_id", I(c, "label_id"), "type", In(c, "type"));
        });
        s.route("GET", "course", true, r -> {
            Integer label = r.qInt("labelId"), type = r.qInt("type");
            List<Map<String, Object>> courses = new ArrayList<>(), cats = new ArrayList<>();
            Set<Integer> used = new HashSet<>();
            for (JsonObject c : all("courses")) {
                if ((label == null || I(c, "label_id") == label) && (type == null || Objects.equals(In(c, "type"), type))) {
                    courses.add(courseRef(c));
                    used.add(I(c, "category_id"));
                }
            }
            for (JsonObject x : all("categories")) if (used.contains(I(x, "id"))) cats.add(m("id", I(x, "id"), "name", S(x, "name")));
            return m("courses", courses, "categories", cats);
        });
        s.route("GET", "section", true, r -> {
            Integer cid = r.qInt("courseId");
            List<Map<String, Object>> l = new ArrayList<>();
            for (JsonObject x : cid == null ? all("sections") : sectionsOf(cid)) l.add(nodeDetail(r.user, x));
            return l;
        });
        s.route("GET", "section/{id}", true, r -> nodeDetail(r.user, need("sections", r.pInt("id"), "课节")));
        s.route("GET", "user/recent_section", true, r -> r.user.recent == null ? NONE : nodeDetail(r.user, need("sections", r.user.recent, "课节")));
        s.route("PUT", "user/recent_section/{id}", true, r -> {
            int id = I(need("sections", r.pInt("id"), "课节"), "id");
            r.user.visits.add(new long[]{id, now()});
            r.user.recent = id;
            return true;
        });
        s.route("GET", "user/learn", true, r -> {
            User u = r.user;
            long total = 0, first = u.learned.isEmpty() ? 0 : u.learned.get(0)[1] - u.learned.get(0)[2], maxAt = 0, max = 0;
            Map<Long, Long> perDay = new TreeMap<>();
            for (long[] l : u.learned) {
                total += l[2];
                perDay.merge(l[1] / DAY, l[2], Long::sum);
            }
            for (Map.Entry<Long, Long> e : perDay.entrySet()) if (e.getValue() >= max) { max = e.getValue(); maxAt = e.getKey() * DAY; }
            return dual("first_learn_at", first, "max_learn_at", maxAt, "learn_total", total, "max_learn", max);
        });
        s.route("GET", "course/course_custom", true, r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (JsonObject c : customCourses(r.user)) {
                l.add(m("count", sectionsOf(I(c, "id")).size(), "finished_learn", finishedSections(r.user, I(c, "id")), "id", I(c, "id"),
                        "name", S(c, "name"), "teachers", teachers(ids(c, "teachers"))));
            }
            return l;
        });
        s.route("GET", "label/custom_label", true, r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (JsonObject x : all("labels")) {
                if (!B(x, "custom")) continue;
                List<Integer> cs = new ArrayList<>();
                for (JsonObject c : all("courses")) if (I(c, "label_id") == I(x, "id")) cs.add(I(c, "id"));
                l.add(m("course_ids", cs, "describe", S(x, "describe"), "id", I(x, "id"), "name", S(x, "name")));
            }
            return l;
        });
        s.route("GET", "course/custom_weight", true, r -> {
            List<Object> cs = new ArrayList<>(), ls = new ArrayList<>();
            if (!r.user.weights.isEmpty()) for (JsonObject c : customCourses(r.user)) cs.add(I(c, "id"));
            r.user.weights.forEach((id, w) -> ls.add(m("id", id, "weight", w)));
            return m("course", cs, "label", ls);
        });
        s.route("PUT", "course/course_custom_weight", true, r -> {
            JsonElement a = r.body.has("labels") ? r.body.get("labels") : r.body.get("label");
            if (a == null || !a.isJsonArray()) throw new Fail(400, "缺少 labels");
            LinkedHashMap<Integer, Integer> w = new LinkedHashMap<>();
            int n = a.getAsJsonArray().size();
            for (JsonElement e : a.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                JsonObject label = need("labels", I(o, "id"), "标签");
                w.put(I(label, "id"), In(o, "weight") != null && I(o, "weight") != 0 ? I(o, "weight") : n - w.size());
            }
            r.user.weights.clear();
            r.user.weights.putAll(w);
            return true;
        });
        s.route("PUT", "section/{type}/{id}", true, r -> {
            if (!"collect".equals(r.p.get("type"))) throw new Fail(400, "不支持的操作");
            int id = I(need("sections", r.pInt("id"), "课节"), "id");
            boolean on = r.user.favs.remove(id) == null;
            if (on) r.user.favs.put(id, now());
            return m("collected", on ? 1 : 0);
        });
        s.route("GET", "section/status/{id}", true, r -> m("collected", r.user.favs.containsKey(I(need("sections", r.pInt("id"), "课节"), "id")) ? 1 : 0));
        s.route("GET", "teacher/{type}/{id}", true, r -> {
            int id = r.pInt("id");
            switch (r.p.get("type")) {
                case "course": return teachers(ids(need("courses", id, "课程"), "teachers"));
                case "section": return teachers(sectionTeachers(need("sections", id, "课节")));
                default: throw new Fail(400, "类型错误");
            }
        });

        // questions and answers
        s.route("GET", "course/{id}/{type}", true, r -> {
            int cid = r.pInt("id"), type = r.pInt("type");
            need("courses", cid, "课程");
            for (JsonObject q : all("questions")) {
                if (I(q, "course_id") != cid || I(q, "type") != type) continue;
                List<Map<String, Object>> opts = new ArrayList<>();
                for (JsonElement e : q.getAsJsonArray("options")) {
                    JsonObject o = e.getAsJsonObject();
                    opts.add(m("answer", B(o, "answer"), "context", S(o, "context"), "id", I(o, "id")));
                }
                return m("id", I(q, "id"), "name", S(q, "name"), "form_type", I(q, "form_type"), "type", type, "option", opts,
                        "describes", J(q, "describes"), "answer", S(q, "answer"), "course_id", cid);
            }
            throw new Fail(404, "该课程暂无题目");
        });
        s.route("GET", "question/reply/{id}", true, r -> {
            Map<String, Object> x = r.user.replies.get(r.pInt("id"));
            return x == null ? NONE : reply(x);
        });
        s.route("POST", "question/reply", true, r -> String.valueOf(saveReply(r, null).get("id")));
        s.route("PUT", "question/reply/{id}", true, r -> String.valueOf(saveReply(r, r.pInt("id")).get("id")));

        // mine
        s.route("GET", "user", true, r -> userInfo(r.user));
        s.route("PUT", "user", true, r -> {
            User u = r.user;
            String name = r.str("name"), avatar = r.str("avatar"), ph = r.str("phone");
            String company = r.str("fill_company", "fillCompany", "company", "remark");
            Integer pos = r.num("position_id", "positionId");
            if (pos != null && pos != 0) need("positions", pos, "职位");
            if (ph != null && !ph.trim().isEmpty() && !ph.trim().equals(u.phone)) {
                User other = byPhone(ph.trim());
                if (other != null) throw new Fail(400, "该手机号已绑定其他账号");
                if (!takeVerified("sms:" + ph.trim())) throw new Fail(400, "请先验证手机号");
                u.phone = ph.trim();
            }
            if (name != null && !name.trim().isEmpty()) u.name = name.trim();
            if (avatar != null && !avatar.isEmpty()) u.avatar = avatar;
            if (pos != null && pos != 0) u.positionId = pos;
            if (company != null) { u.company = company; u.fillCompany = company; }
            return m("id", u.id, "name", u.name, "phone", u.phone, "last_login_at", u.lastLoginAt);
        });
        s.route("PUT", "user/revoke_phone", true, r -> { r.user.phone = null; return true; });
        s.route("GET", "position", true, r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (JsonObject x : all("positions")) l.add(m("id", I(x, "id"), "name", S(x, "name")));
            return l;
        });
        s.route("POST", "feedback", true, r -> {
            String content = r.str("content");
            if (content == null || content.trim().isEmpty()) throw new Fail(400, "请填写反馈内容");
            List<Object> media = new ArrayList<>();
            JsonElement ml = r.body.get("media_list");
            if (ml != null && ml.isJsonArray()) for (JsonElement e : ml.getAsJsonArray()) media.add(e.getAsString());
            r.user.feedback.add(0, dual("id", nextId++, "content", content, "media_list", media, "status", 1, "created_at", now()));
            return true;
        });
        s.route("GET", "feedback", true, r -> page(r, r.user.feedback));
        s.route("GET", "collect", true, r -> {
            List<Integer> ids = new ArrayList<>(r.user.favs.keySet());
            Collections.reverse(ids);
            List<Map<String, Object>> l = new ArrayList<>();
            for (int id : ids) { JsonObject x = find("sections", id); if (x != null) l.add(m("id", id, "name", S(x, "name"), "can_view", canView(r.user, x))); }
            return page(r, l);
        });
        s.route("GET", "learn", true, r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (JsonObject x : visited(r.user)) l.add(m("id", I(x, "id"), "name", S(x, "name"), "can_view", canView(r.user, x)));
            return page(r, l);
        });
        s.route("GET", "message", true, r -> page(r, r.user.messages));
        s.route("PUT", "message/{id}", true, r -> {
            int id = r.pInt("id");
            for (Map<String, Object> x : r.user.messages) if ((Integer) x.get("id") == id) { x.put("is_read", true); return true; }
            return false;
        });
        s.route("DELETE", "message/{id}", true, r -> { int id = r.pInt("id"); return r.user.messages.removeIf(x -> (Integer) x.get("id") == id); });
        s.route("GET", "poster/list", true, r -> J(d, "posters"));
        // exchange codes: a purchase check, so no code is ever accepted
        s.route("GET", "exchange_code/{code}", true, r -> { throw new Fail(404, "兑换码无效"); });
        s.route("POST", "exchange_code", true, r -> { throw new Fail(404, "兑换码无效"); });
        s.route("GET", "exchange_code", true, r -> page(r, List.of()));

        // orders: created, never paid
        s.route("GET", "product/list", false, r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (JsonObject x : all("products")) {
                l.add(m("apple_store_id", S(x, "apple_store_id"), "describe", S(x, "describe"), "id", I(x, "id"), "length", I(x, "length"),
                        "price", x.get("price").getAsDouble()));
            }
            return l;
        });
        s.route("POST", "order", false, r -> {
            // without a token (renewal before login) the order is for the account named in extra
            String acc = r.str("extra");
            if (acc != null && acc.trim().isEmpty()) acc = null;
            r.user = caller(r);
            if (r.user == null && acc != null) r.user = acc.contains("@") ? byEmail(acc.trim().toLowerCase(Locale.ROOT)) : byPhone(acc.trim());
            if (r.user == null) throw new Fail(acc == null ? 401 : 400, acc == null ? "请先登录" : "账号不存在");
            Integer pid = r.num("product_id", "productId", "comm_id"), type = r.num("pay_type", "payType");
            JsonObject p = need("products", pid == null ? 0 : pid, "商品");
            int id = nextId++;
            r.user.orders.put(id, m("id", id, "order_sn", String.format("SO%d%06d", now(), id), "product_id", pid,
                    "pay_type", type == null ? 0 : type, "extra", r.str("extra"), "amount", p.get("price").getAsDouble(), "status", 1, "paid_at", 0));
            return id;
        });
        s.route("GET", "order/{id}", false, r -> {
            Map<String, Object> o = order(caller(r), r.pInt("id"));
            return m("amount", o.get("amount"), "id", o.get("id"), "order_sn", o.get("order_sn"), "paid_at", o.get("paid_at"), "status", o.get("status"));
        });
        s.route("POST", "pay", false, r -> {
            Integer oid = r.num("order_id", "orderId"), type = r.num("pay_type", "payType");
            Map<String, Object> o = order(caller(r), oid == null ? 0 : oid);
            int t = type == null ? (Integer) o.get("pay_type") : type;
            o.put("pay_type", t);
            String sn = (String) o.get("order_sn");
            return m("alipay", t == 2 ? "stand-in-order=" + sn : "", "order_id", o.get("id"), "order_sn", sn, "pay_type", t,
                    "wechat", m("app_id", "stand-in", "nonce_str", sn, "package", "Sign=WXPay", "partner_id", "stand-in",
                            "prepay_id", t == 1 ? "stand-in-" + sn : "", "sign", "", "time_stamp", String.valueOf(now())));
        });
        s.route("GET", "notification/account_overdue", true, r -> m("is_notification", !r.user.overdueDismissed && r.user.expiry > 0 && validDays(r.user) <= 7, "length", validDays(r.user)));
        s.route("PUT", "notification/account_overdue", true, r -> { r.user.overdueDismissed = true; return true; });

        // search
        s.route("GET", "search", true, r -> {
            String k = String.valueOf(r.q.getOrDefault("keyword", "")).trim().toLowerCase(Locale.ROOT);
            List<Map<String, Object>> cs = new ArrayList<>(), ss = new ArrayList<>();
            if (!k.isEmpty()) {
                for (JsonObject c : all("courses")) if (S(c, "name").toLowerCase(Locale.ROOT).contains(k)) cs.add(courseRef(c));
                for (JsonObject x : all("sections")) {
                    if (S(x, "name").toLowerCase(Locale.ROOT).contains(k)) ss.add(m("id", I(x, "id"), "is_free", B(x, "is_free"), "name", S(x, "name"), "type", I(x, "type")));
                }
            }
            return m("courses", cs, "sections", ss);
        });

        // action lists (missions)
        s.route("GET", "mission", true, r -> {
            Integer cid = r.qInt("courseId");
            List<Map<String, Object>> l = new ArrayList<>();
            for (JsonObject x : all("missions")) if (cid == null || I(x, "course_id") == cid) l.add(m("id", I(x, "id"), "title", S(x, "title"), "describe", S(x, "describe")));
            return l;
        });
        s.route("GET", "mission/finished", true, r -> {
            Integer cid = r.qInt("courseId");
            return m("id", cid == null ? 0 : cid, "missions", doneIn(r.user, cid));
        });
        s.route("PUT", "mission/{id}", true, r -> {
            JsonObject x = need("missions", r.pInt("id"), "任务");
            if (!r.user.missions.remove(I(x, "id"))) r.user.missions.add(I(x, "id"));
            return doneIn(r.user, I(x, "course_id"));
        });
    }

    private List<Integer> doneIn(User u, Integer courseId) {
        List<Integer> l = new ArrayList<>();
        for (int id : u.missions) { JsonObject x = find("missions", id); if (x != null && (courseId == null || I(x, "course_id") == courseId)) l.add(id); }
        return l;
    }
}
