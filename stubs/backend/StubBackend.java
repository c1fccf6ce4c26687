// Stand-in for the app's backend, for local runs and tests (not the real server).
// One loopback HTTP server (JDK com.sun.net.httpserver + Gson) that serves
//   /v1/...                the app's main API (accounts, profile, lessons, exam, dictionary, shop, feedback)
//   /v2/lesson/{id}/check  answer checking
//   /oauth2/v4/token/      the Google token exchange (GoogleApi's base URL is the server root)
//   /media/...             generated pictures and uploaded avatars
// All state is in memory and lost on stop.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class StubBackend {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final int PRICE_HEART = 100, PRICE_ALL_HEARTS = 500, PRICE_FREEZE = 200;
    static final int ADS_REWARD = 10, ADS_PER_DAY = 5, MIN_PASSWORD = 6;
    private static final String EMAIL_RE = "^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$";

    private final HttpServer server;
    private final ExecutorService pool;
    private final Store store = new Store();
    private final Lessons lessons = new Lessons();
    private final Map<String, byte[]> pictures = new ConcurrentHashMap<>();
    private volatile boolean verbose;
    /** "METHOD /path?query" of every request, in arrival order (tests read it to prove a request was or wasn't sent). */
    public final List<String> requests = java.util.Collections.synchronizedList(new ArrayList<>());

    private StubBackend(HttpServer server, ExecutorService pool) {
        this.server = server;
        this.pool = pool;
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static StubBackend start(int port) {
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            ExecutorService pool = Executors.newFixedThreadPool(8, r -> {
                Thread t = new Thread(r, "stub-backend");
                t.setDaemon(true);
                return t;
            });
            StubBackend b = new StubBackend(s, pool);
            s.createContext("/", b::handle);
            s.setExecutor(pool);
            s.start();
            return b;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        StubBackend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        b.verbose = true;
        Runtime.getRuntime().addShutdownHook(new Thread(b::stop));
        System.out.println(b.baseUrl());
        System.out.println("Stub backend: v1 " + b.baseUrl() + "v1/  v2 " + b.baseUrl() + "v2/  google " + b.baseUrl()
                + "  mails -> " + System.getProperty("backend.mailFile", "target/backend-mail.log"));
        new CountDownLatch(1).await();
    }

    // ---------------------------------------------------------------- JSON helpers

    /** Builds a JSON object from key/value pairs; values go through Gson, null stays null. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    /** The key's string or number, as a string; else null. */
    static String str(JsonObject b, String key) {
        JsonElement e = b.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    static List<Integer> intList(JsonObject b, String key) {
        List<Integer> out = new ArrayList<>();
        JsonElement e = b.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (x.isJsonPrimitive() && x.getAsJsonPrimitive().isNumber()) out.add(x.getAsInt());
            }
        }
        return out;
    }

    static HttpError unprocessable(String field, String message) {
        JsonObject errors = new JsonObject();
        if (field != null) errors.add(field, GSON.toJsonTree(List.of(message)));
        return new HttpError(422, obj("message", message, "errors", errors));
    }

    static List<String[]> parseForm(String s) {
        List<String[]> out = new ArrayList<>();
        if (s == null || s.isEmpty()) return out;
        for (String part : s.split("&")) {
            if (part.isEmpty()) continue;
            int i = part.indexOf('=');
            String k = i < 0 ? part : part.substring(0, i), v = i < 0 ? "" : part.substring(i + 1);
            out.add(new String[]{URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8)});
        }
        return out;
    }

    static String formValue(List<String[]> form, String key) {
        for (String[] kv : form) if (kv[0].equals(key)) return kv[1];
        return null;
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private record Reply(int status, String type, byte[] body) {
        static Reply json(int status, JsonObject o) {
            return new Reply(status, "application/json; charset=utf-8",
                    o == null ? null : GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** One parsed request; identity: Bearer token -> account, otherwise a guest keyed by device-id. */
    private final class Req {
        final String method, path, rawQuery, base, device, examDevice, language;
        final byte[] body;
        final List<Integer> ids = new ArrayList<>();
        final String pattern;
        final Store.Account user;
        private JsonObject json;

        Req(HttpExchange ex, byte[] body) {
            this.body = body;
            method = ex.getRequestMethod().toUpperCase();
            path = ex.getRequestURI().getRawPath();
            rawQuery = ex.getRequestURI().getRawQuery();
            String host = ex.getRequestHeaders().getFirst("Host");
            base = host == null || host.isBlank() ? baseUrl() : "http://" + host + "/";
            String d = ex.getRequestHeaders().getFirst("device-id"), d2 = ex.getRequestHeaders().getFirst("device_id");
            device = d != null && !d.isBlank() ? d.trim() : d2 != null && !d2.isBlank() ? d2.trim() : "anonymous";
            examDevice = d2 != null && !d2.isBlank() ? d2.trim() : device;
            language = ex.getRequestHeaders().getFirst("Accept-Language");
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            user = auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? store.byToken(auth.substring(7).trim()) : null;
            StringBuilder p = new StringBuilder();
            for (String seg : path.split("/")) {
                if (seg.isEmpty()) continue;
                if (p.length() > 0) p.append('/');
                if (seg.matches("\\d{1,9}")) {
                    ids.add(Integer.parseInt(seg));
                    p.append('*');
                } else {
                    p.append(URLDecoder.decode(seg, StandardCharsets.UTF_8));
                }
            }
            pattern = p.toString();
        }

        int id(int i) {
            return ids.get(i);
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        JsonObject json() {
            if (json != null) return json;
            if (body.length == 0 || text().isBlank()) return json = new JsonObject();
            try {
                JsonElement e = JsonParser.parseString(text());
                if (!e.isJsonObject()) throw new HttpError(422, obj("message", "The body must be a JSON object"));
                return json = e.getAsJsonObject();
            } catch (JsonParseException e) {
                throw new HttpError(422, obj("message", "The body is not valid JSON"));
            }
        }

        List<String[]> form() {
            return parseForm(text());
        }

        List<String[]> query() {
            return parseForm(rawQuery);
        }

        Store.Progress progress() {
            return user != null ? user.progress : store.guest(device);
        }

        Store.Account requireUser() {
            if (user == null) throw new HttpError(401, obj("message", "Unauthenticated."));
            return user;
        }
    }

    private void handle(HttpExchange ex) {
        try (ex) {
            byte[] body;
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            Reply reply;
            String label = ex.getRequestMethod() + " " + ex.getRequestURI();
            requests.add(label);
            try {
                synchronized (this) {
                    Req r = new Req(ex, body);
                    r.progress().refresh();
                    reply = route(r);
                }
            } catch (HttpError e) {
                reply = Reply.json(e.status, e.body);
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = Reply.json(500, null); // empty body: every client error style copes with it
            }
            if (verbose) System.out.println(label + " -> " + reply.status());
            ex.getResponseHeaders().set("Content-Type", reply.type());
            if (reply.body() == null) {
                ex.sendResponseHeaders(reply.status(), -1);
            } else {
                ex.sendResponseHeaders(reply.status(), reply.body().length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(reply.body());
                }
            }
        } catch (IOException e) {
            System.err.println("backend: " + e);
        }
    }

    private Reply route(Req r) {
        if (r.method.equals("GET") && r.pattern.startsWith("media/")) return media(r.path.substring(1));
        JsonObject out = switch (r.method + " " + r.pattern) {
            // Google token exchange (GoogleApi base URL = server root)
            case "POST oauth2/v4/token" -> googleToken(r);
            // auth
            case "POST v1/register/check-email" -> checkEmail(r);
            case "POST v1/register" -> register(r);
            case "POST v1/login" -> login(r);
            case "POST v1/googleAuth" -> googleAuth(r);
            case "POST v1/googleRegister" -> googleRegister(r);
            case "POST v1/password/restorePasswordSendMail" -> restoreSendMail(r);
            case "POST v1/password/restorePassword" -> restorePassword(r);
            case "PUT v1/password" -> changePassword(r);
            // profile
            case "GET v1/profile" -> profileJson(r.requireUser(), r.base);
            case "PUT v1/profile" -> editProfile(r);
            case "DELETE v1/profile" -> deleteProfile(r);
            case "GET v1/profile/confirm-delete" -> confirmDelete(r);
            case "GET v1/questioning/daily-goals" -> dailyGoals();
            // lessons
            case "GET v1/themes" -> lessons.themes(r.progress());
            case "GET v1/theme/*/theory" -> lessons.theory(r.id(0), r.base);
            case "POST v1/theme/*/passTheory" -> lessons.passTheory(r.progress(), r.id(0));
            case "GET v1/theme/*/lessons" -> lessons.lessons(r.progress(), r.id(0));
            case "GET v1/lesson/*/cards" -> lessons.cardsOf(r.id(0));
            case "POST v1/lesson/*/start" -> lessons.start(r.progress(), r.id(0), r.base);
            case "POST v1/lesson/*/next-question" -> lessons.next(r.progress(), r.id(0), r.base);
            case "POST v2/lesson/*/check" -> lessons.check(r.progress(), r.id(0), r.json());
            // level exam
            case "POST v1/test/start" -> lessons.examStart(r.examDevice, r.base);
            case "POST v1/test/check" -> lessons.examCheck(r.examDevice, r.json());
            case "POST v1/test/next-question" -> lessons.examNext(r.examDevice, r.progress(), r.base);
            // dictionary
            case "GET v1/dictionary" -> dictionary(r.progress());
            case "POST v1/dictionary" -> addToDictionary(r);
            case "DELETE v1/dictionary" -> deleteFromDictionary(r);
            // shop
            case "GET v1/shop" -> obj("data", obj("premium", r.progress().premium(), "prices",
                    obj("oneHeart", PRICE_HEART, "fiveHearts", PRICE_ALL_HEARTS, "oneFreeze", PRICE_FREEZE)));
            case "POST v1/shop/oneHeart" -> buyHearts(r.progress(), PRICE_HEART, false);
            case "POST v1/shop/allHearts" -> buyHearts(r.progress(), PRICE_ALL_HEARTS, true);
            case "POST v1/shop/buyFreeze" -> buyFreeze(r);
            case "POST v1/ads" -> ads(r.progress());
            case "POST v1/googlePurchase" -> googlePurchase(r);
            // feedback, achievements
            case "POST v1/errors" -> feedback(r);
            case "GET v1/achievements" -> obj("achievementResponseList", achievements(r.progress()));
            default -> throw new HttpError(404, obj("message", "No route for " + r.method + " " + r.path));
        };
        return Reply.json(200, out);
    }

    // ---------------------------------------------------------------- accounts

    private static String abs(String path, String base) {
        return path == null || path.isEmpty() || path.startsWith("http") ? (path == null ? "" : path) : base + path;
    }

    private static JsonObject userJson(Store.Account a, String base) {
        return obj("id", String.valueOf(a.id), "name", a.name, "email", a.email, "birthday", a.birthday,
                "avatar", abs(a.avatar, base), "registration_date", a.registered);
    }

    private JsonObject authResponse(String message, Store.Account a, String base) {
        return obj("message", message, "data", obj("token", store.issueToken(a), "user", userJson(a, base)));
    }

    private static String validEmail(String email, String field) {
        String e = email == null ? "" : email.trim().toLowerCase();
        if (!e.matches(EMAIL_RE)) throw unprocessable(field, "The " + field + " must be a valid email address.");
        return e;
    }

    /** Accepts dd.MM.yyyy (the app's date form) or ""; stores yyyy-MM-dd. */
    static String parseBirthday(String s) {
        if (s == null || s.isBlank()) return "";
        try {
            LocalDate d = LocalDate.parse(s.trim(), DateTimeFormatter.ofPattern("dd.MM.uuuu").withResolverStyle(ResolverStyle.STRICT));
            if (!d.isAfter(Store.today())) return d.toString();
        } catch (DateTimeParseException ignored) {
            // not a date in that form
        }
        throw unprocessable("birthday", "The birthday is not a valid date.");
    }

    private static int goalId(JsonObject b) {
        try {
            int id = Integer.parseInt(String.valueOf(str(b, "daily_goal_id")).trim());
            return id >= 1 && id <= Store.GOALS.length ? id : 4;
        } catch (NumberFormatException e) {
            return 4;
        }
    }

    private JsonObject checkEmail(Req r) {
        String email = validEmail(str(r.json(), "email"), "email");
        Store.Account a = store.byEmail(email);
        if (a != null) {
            return obj("message", "This email is already registered", "data", obj("provider", a.via, "avatar", abs(a.avatar, r.base)));
        }
        return obj("message", "This email is free", "data", obj("provider", "", "avatar", ""));
    }

    private JsonObject register(Req r) {
        JsonObject b = r.json();
        String email = validEmail(str(b, "email"), "email");
        if (store.byEmail(email) != null) throw unprocessable("email", "The email has already been taken.");
        String password = str(b, "password");
        if (password == null || password.length() < MIN_PASSWORD) {
            throw unprocessable("password", "The password must be at least " + MIN_PASSWORD + " characters.");
        }
        String birthday = parseBirthday(str(b, "birthday"));
        String name = str(b, "name");
        Store.Account a = store.create(email, name == null || name.isBlank() ? email.substring(0, email.indexOf('@')) : name.trim(),
                password, "email", r.device);
        a.birthday = birthday;
        a.progress.dailyGoalId = goalId(b);
        a.foundUs = intList(b, "found_us_way_ids");
        a.learningGoals = intList(b, "learning_goal_ids");
        return authResponse("User registered successfully", a, r.base);
    }

    private JsonObject login(Req r) {
        JsonObject b = r.json();
        Store.Account a = store.byEmail(str(b, "email"));
        if (a == null || !store.checkPassword(a, str(b, "password"))) {
            throw new HttpError(401, obj("message", "These credentials do not match our records."));
        }
        return authResponse("Login successful", a, r.base);
    }

    /**
     * Google token exchange. The identity comes from, in order: the id_token JWT payload (email, sub, name,
     * picture; signature not checked); a code -> "google-<sha256(code)[0..10]>@google.invalid"; no code -> the
     * same built from device-id.
     */
    private JsonObject googleToken(Req r) {
        // Google's token endpoint rejects a missing, unknown or already used authorization code
        // and checks the client credentials. This stub accepts any code, or none at all, and reads
        // no client id or secret. The access token it returns is recognised only by this server's
        // own googleAuth and googleRegister, through store.googleTokens.
        JsonObject b = r.json();
        String code = clean(str(b, "code"));
        String idToken = clean(str(b, "id_token"));
        String email = null, name = null, sub = null, picture = null;
        JsonObject jwt = jwtPayload(idToken);
        if (jwt != null && str(jwt, "email") != null) {
            email = str(jwt, "email");
            name = str(jwt, "name");
            sub = str(jwt, "sub");
            picture = str(jwt, "picture");
        } else if (code != null) {
            email = "google-" + Store.sha256(code).substring(0, 10) + "@google.invalid";
        } else {
            email = "google-" + Store.sha256(r.device).substring(0, 10) + "@google.invalid";
        }
        email = email.toLowerCase();
        if (name == null) name = email.substring(0, Math.max(0, email.indexOf('@')));
        if (sub == null) sub = Store.sha256("sub:" + email).substring(0, 21);
        String access = "ya29." + Store.randomHex(24);
        store.googleTokens.put(access, new Store.GoogleId(email, sub, name, picture));
        // Google issues a newly signed id_token in its reply. This stub echoes back whatever
        // id_token the request sent, and sends null when the request had none or a blank one.
        return obj("access_token", access, "token_type", "Bearer", "expires_in", 3599,
                "scope", "openid email profile", "id_token", idToken);
    }

    private static String clean(String s) {
        return s == null || s.isBlank() || s.equals("null") ? null : s.trim();
    }

    private static JsonObject jwtPayload(String token) {
        if (token == null) return null;
        String[] parts = token.split("\\.");
        if (parts.length < 2) return null;
        try {
            JsonElement e = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1].replace("=", "")), StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private Store.GoogleId googleIdentity(JsonObject b) {
        String t = clean(str(b, "token"));
        Store.GoogleId g = t == null ? null : store.googleTokens.get(t);
        if (g == null) throw new HttpError(401, obj("message", "Invalid Google token"));
        return g;
    }

    private JsonObject googleAuth(Req r) {
        Store.GoogleId g = googleIdentity(r.json());
        Store.Account a = store.byEmail(g.email());
        if (a == null) return obj("message", "user is not registered", "data", obj("token", null, "user", null));
        return authResponse("Login successful", a, r.base);
    }

    private JsonObject googleRegister(Req r) {
        JsonObject b = r.json();
        Store.GoogleId g = googleIdentity(b);
        Store.Account a = store.byEmail(g.email());
        if (a != null) return authResponse("google user registered successfully.", a, r.base);
        a = store.create(g.email(), g.name(), null, "google", r.device);
        a.avatar = g.picture() == null ? "" : g.picture();
        a.progress.dailyGoalId = goalId(b);
        a.foundUs = intList(b, "found_us_way_ids");
        a.learningGoals = intList(b, "learning_goal_ids");
        return authResponse("google user created successfully", a, r.base);
    }

    private JsonObject restoreSendMail(Req r) {
        String email = validEmail(str(r.json(), "mail"), "mail");
        Store.Account a = store.byEmail(email);
        if (a == null) throw new HttpError(404, obj("message", "We can't find a user with that email address."));
        String t = Store.randomHex(20);
        store.resets.put(t, new Store.Reset(a.id, Instant.now().plusSeconds(3600)));
        String link = r.base + "change-password?token=" + t;
        store.mail(a.email, "Restore your password",
                "Hello " + a.name + ",\nopen this link in the app to set a new password (valid for 1 hour):\n" + link);
        return obj("message", "We have emailed your password reset link.");
    }

    private JsonObject restorePassword(Req r) {
        JsonObject b = r.json();
        String t = str(b, "token");
        Store.Reset reset = t == null ? null : store.resets.get(t);
        Store.Account a = reset == null ? null : store.accounts.get(reset.accountId());
        if (a == null || reset.expires().isBefore(Instant.now())) {
            throw unprocessable("token", "This password reset token is invalid.");
        }
        String pw = str(b, "password");
        String confirm = str(b, "password_confirmation");
        if (pw == null || pw.length() < MIN_PASSWORD) {
            throw unprocessable("password", "The password must be at least " + MIN_PASSWORD + " characters.");
        }
        if (!pw.equals(confirm)) throw unprocessable("password", "The password confirmation does not match.");
        store.setPassword(a, pw);
        store.resets.remove(t);
        return obj("message", "Your password has been reset.");
    }

    /** Errors: 422 {"message", "errors": {"current_password": String}} (a string, as the app's class expects). */
    private JsonObject changePassword(Req r) {
        Store.Account a = r.requireUser();
        JsonObject b = r.json();
        String current = str(b, "current_password"), next = str(b, "new_password"), confirm = str(b, "new_password_confirmation");
        if (!store.checkPassword(a, current)) {
            String m = a.hash == null ? "This account has no password; it signs in with Google." : "The current password is incorrect.";
            throw new HttpError(422, obj("message", m, "errors", obj("current_password", m)));
        }
        if (next != null && next.equals(current)) {
            throw new HttpError(422, obj("message", "Your new password should not be the same as current password", "errors", new JsonObject()));
        }
        if (next == null || next.length() < MIN_PASSWORD) {
            throw new HttpError(422, obj("message", "The new password must be at least " + MIN_PASSWORD + " characters.", "errors", new JsonObject()));
        }
        if (!next.equals(confirm)) {
            throw new HttpError(422, obj("message", "The new password confirmation does not match.", "errors", new JsonObject()));
        }
        store.setPassword(a, next);
        return obj("message", "Password changed successfully.");
    }

    // ---------------------------------------------------------------- profile

    private JsonObject profileJson(Store.Account a, String base) {
        Store.Progress p = a.progress;
        JsonObject user = obj("id", String.valueOf(a.id), "name", a.name, "email", a.email,
                "birthday", a.birthday.isEmpty() ? null : a.birthday, "avatar", abs(a.avatar, base), "registration_date", a.registered);
        int received = 0;
        for (JsonElement e : achievements(p)) if (e.getAsJsonObject().get("is_achievement_received").getAsBoolean()) received++;
        return obj("data", obj("user", user, "english_level", p.level, "daily_goal", Store.goal(p.dailyGoalId)[1],
                "streak", p.fires(), "points", p.points, "completed_lessons", p.passed.size(), "achievements_amounts", received,
                "leaves_amount", p.leaves, "premium", p.premium(), "registerVia", a.via));
    }

    private JsonObject editProfile(Req r) {
        Store.Account a = r.requireUser();
        JsonObject b = r.json();
        String name = str(b, "name");
        if (name != null && name.isBlank()) throw unprocessable("name", "The name field is required.");
        String birthday = b.has("birthday") ? parseBirthday(str(b, "birthday")) : a.birthday;
        String avatar = str(b, "avatar");
        String avatarPath = a.avatar;
        if (avatar != null && !avatar.isBlank() && !avatar.startsWith("http")) {
            String data = avatar.contains("base64,") ? avatar.substring(avatar.indexOf("base64,") + 7) : avatar;
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(data);
            } catch (IllegalArgumentException e) {
                throw unprocessable("avatar", "The avatar must be a Base64 image.");
            }
            String ext = imageExtension(bytes);
            if (ext == null) throw unprocessable("avatar", "The avatar must be a PNG, JPEG, GIF or WebP image.");
            avatarPath = "media/avatars/" + a.id + "-" + Store.randomHex(4) + "." + ext;
            store.media.put(avatarPath, bytes);
        }
        if (name != null) a.name = name.trim();
        a.birthday = birthday;
        a.avatar = avatarPath;
        return profileJson(a, r.base);
    }

    private static String imageExtension(byte[] b) {
        if (b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "png";
        if (b.length > 3 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8) return "jpg";
        if (b.length > 6 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return "gif";
        if (b.length > 12 && b[0] == 'R' && b[1] == 'I' && b[8] == 'W' && b[9] == 'E') return "webp";
        return null;
    }

    /** Marks the account for deletion and mails a confirmation link; the account goes when the link is opened. */
    private JsonObject deleteProfile(Req r) {
        Store.Account a = r.requireUser();
        a.deleteToken = Store.randomHex(20);
        String link = r.base + "v1/profile/confirm-delete?token=" + a.deleteToken;
        store.mail(a.email, "Confirm deleting your account", "Hello " + a.name + ",\nopen this link to delete your account:\n" + link);
        return obj("message", "We have sent you an email to confirm deleting your account.");
    }

    private JsonObject confirmDelete(Req r) {
        String t = formValue(r.query(), "token");
        for (Store.Account a : store.accounts.values()) {
            if (t != null && t.equals(a.deleteToken)) {
                store.delete(a);
                return obj("message", "Your account has been deleted.");
            }
        }
        throw new HttpError(404, obj("message", "Unknown or used confirmation link."));
    }

    private static JsonObject dailyGoals() {
        JsonArray arr = new JsonArray();
        for (Object[] g : Store.GOALS) arr.add(obj("id", g[0], "name", g[1], "minutes_a_day", g[2], "points_a_day", g[3]));
        return obj("data", arr);
    }

    // ---------------------------------------------------------------- dictionary

    private JsonObject dictionary(Store.Progress p) {
        JsonArray arr = new JsonArray();
        for (int id : p.dictionary) arr.add(Lessons.cardJson(lessons.cards.get(id)));
        return obj("data", arr);
    }

    /** Card ids from cards_id[0]=7&cards_id[1]=9; errors have an empty body. */
    private static List<Integer> cardIds(List<String[]> form) {
        List<Integer> ids = new ArrayList<>();
        for (String[] kv : form) {
            if (!kv[0].matches("cards_id\\[\\d+]")) continue;
            try {
                ids.add(Integer.parseInt(kv[1].trim()));
            } catch (NumberFormatException e) {
                throw new HttpError(422, null);
            }
        }
        return ids;
    }

    private JsonObject addToDictionary(Req r) {
        Store.Progress p = r.progress();
        int added = 0;
        for (int id : cardIds(r.form())) if (lessons.cards.containsKey(id) && p.dictionary.add(id)) added++;
        return obj("data", added + (added == 1 ? " word added" : " words added"));
    }

    private JsonObject deleteFromDictionary(Req r) {
        Store.Progress p = r.progress();
        for (int id : cardIds(r.query())) p.dictionary.remove(id);
        return obj("success", true);
    }

    // ---------------------------------------------------------------- shop

    private static JsonObject shopReply(boolean ok, String message, Integer code) {
        return obj("success", ok, "message", message, "data", obj("code", code));
    }

    /** 12 = hearts already full (or premium), 11 = not enough leaves. */
    private static JsonObject buyHearts(Store.Progress p, int price, boolean all) {
        if (p.premium() || p.hearts >= Store.MAX_HEARTS) return shopReply(false, "Your hearts are already full", 12);
        if (p.leaves < price) return shopReply(false, "Not enough leaves", 11);
        p.leaves -= price;
        p.hearts = all ? Store.MAX_HEARTS : p.hearts + 1;
        return shopReply(true, all ? "Hearts restored" : "You bought a heart", null);
    }

    /** Not enough leaves here is code 12. */
    private static JsonObject buyFreeze(Req r) {
        JsonElement e = r.json().get("freezeAmount");
        int n = e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber() ? e.getAsInt() : 0;
        if (n <= 0) throw unprocessable("freezeAmount", "The freeze amount must be at least 1.");
        Store.Progress p = r.progress();
        if (p.leaves < n * PRICE_FREEZE) return shopReply(false, "Not enough leaves", 12);
        p.leaves -= n * PRICE_FREEZE;
        p.freeze += n;
        return shopReply(true, "You bought " + n + (n == 1 ? " freeze" : " freezes"), null);
    }

    private static JsonObject ads(Store.Progress p) {
        if (!Store.today().equals(p.adsDay)) {
            p.adsDay = Store.today();
            p.adsCount = 0;
        }
        if (p.adsCount >= ADS_PER_DAY) throw new HttpError(429, null);
        p.adsCount++;
        p.leaves += ADS_REWARD;
        return obj("success", true, "message", "You received " + ADS_REWARD + " leaves");
    }

    /** Applied once per order id; receipts are trusted (cannot be verified offline). Errors have an empty body. */
    private JsonObject googlePurchase(Req r) {
        JsonObject b;
        try {
            b = r.json();
        } catch (HttpError e) {
            throw new HttpError(422, null);
        }
        String order = clean(str(b, "orderId"));
        String type = clean(str(b, "orderType"));
        if (order == null || type == null) throw new HttpError(422, null);
        if (store.orders.contains(order)) return obj("success", true, "message", "This purchase was already applied");
        int quantity = 1;
        try {
            String q = str(b, "quantity");
            if (q != null) quantity = Math.max(1, Integer.parseInt(q.trim()));
        } catch (NumberFormatException ignored) {
            // keep 1
        }
        Instant time = Instant.now();
        String t = str(b, "purchaseTime");
        if (t != null) {
            try {
                time = Instant.ofEpochMilli(Long.parseLong(t.trim()));
            } catch (NumberFormatException e) {
                try {
                    time = Instant.parse(t.trim());
                } catch (DateTimeParseException ignored) {
                    // keep now
                }
            }
        }
        Store.Progress p = r.progress();
        switch (type) {
            case "500_leaves" -> p.leaves += 500 * quantity;
            case "5_hearts" -> p.hearts = Store.MAX_HEARTS;
            case "unlimited_hears", "one-month-billy-premium" -> extendPremium(p, time, 1);
            case "one-year-billy-premium" -> extendPremium(p, time, 12);
            default -> throw new HttpError(422, null);
        }
        store.orders.add(order);
        return obj("success", true, "message", "Purchase applied");
    }

    private static void extendPremium(Store.Progress p, Instant purchase, int months) {
        Instant from = p.premium() && p.premiumUntil.isAfter(purchase) ? p.premiumUntil : purchase;
        p.premiumUntil = from.atZone(ZoneOffset.UTC).plusMonths(months).toInstant();
    }

    // ---------------------------------------------------------------- feedback and the rest

    private JsonObject feedback(Req r) {
        JsonObject b = r.json();
        String message = str(b, "message");
        if (message == null || message.isBlank()) throw new HttpError(422, obj("message", "The message field is required."));
        store.feedback.add(obj("message", message, "sentFrom", str(b, "sentFrom"),
                "user", r.user == null ? null : r.user.id, "device", r.device, "language", r.language, "time", Instant.now().toString()));
        return obj("message", "Thank you for your feedback!");
    }

    private JsonArray achievements(Store.Progress p) {
        Object[][] list = {
                {1, "First steps", "Pass your first lesson", p.passed.size() >= 1},
                {2, "Keen learner", "Pass five lessons", p.passed.size() >= 5},
                {3, "Theme master", "Finish a whole theme", lessons.passedThemes(p) >= 1},
                {4, "On fire", "Study seven days in a row", p.fires() >= 7},
        };
        JsonArray arr = new JsonArray();
        for (Object[] a : list) arr.add(obj("id", a[0], "title", a[1], "details", a[2], "image_url", a[0], "is_achievement_received", a[3]));
        return arr;
    }

    // ---------------------------------------------------------------- media

    private Reply media(String path) {
        byte[] avatar = store.media.get(path);
        if (avatar != null) {
            String ext = path.substring(path.lastIndexOf('.') + 1);
            return new Reply(200, "image/" + (ext.equals("jpg") ? "jpeg" : ext), avatar);
        }
        if (!path.endsWith(".png") || path.startsWith("media/avatars/")) {
            return Reply.json(404, obj("message", "No such file"));
        }
        String name = path.substring(path.lastIndexOf('/') + 1, path.length() - 4);
        return new Reply(200, "image/png", pictures.computeIfAbsent(name, StubBackend::picture));
    }

    /** A 240x180 PNG: colour names (red, green, ...) give that colour, other names a colour derived from the name. */
    static byte[] picture(String name) {
        int rgb = switch (name) {
            case "red" -> 0xE53935;
            case "green" -> 0x43A047;
            case "blue" -> 0x1E88E5;
            case "yellow" -> 0xFDD835;
            case "black" -> 0x212121;
            case "white" -> 0xFAFAFA;
            case "orange" -> 0xFB8C00;
            case "purple" -> 0x8E24AA;
            case "pink" -> 0xEC407A;
            case "brown" -> 0x6D4C41;
            case "grey", "gray" -> 0x9E9E9E;
            default -> Integer.parseInt(Store.sha256(name).substring(0, 6), 16) | 0x404040;
        };
        int w = 240, h = 180, border = (rgb >> 1) & 0x7F7F7F;
        byte[] raw = new byte[h * (1 + w * 3)];
        int i = 0;
        for (int y = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                int c = x < 6 || y < 6 || x >= w - 6 || y >= h - 6 ? border : rgb;
                raw[i++] = (byte) (c >> 16);
                raw[i++] = (byte) (c >> 8);
                raw[i++] = (byte) c;
            }
        }
        try {
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
                d.write(raw);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            pngChunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
            pngChunk(out, "IDAT", z.toByteArray());
            pngChunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void pngChunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
