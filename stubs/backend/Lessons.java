// Stand-in for the app's backend, for local runs and tests (not the real server).
// Content (levels, themes, theory, lessons, cards, exam pool) comes from the classpath resource
// /backend/content.json; this class also runs lesson sessions, grading, results and the level exam.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.StubBackend.obj;

final class Lessons {
    static final List<String> LEVELS = List.of("A1", "A2", "B1", "B2", "C1", "C2");
    static final double PASS_COEF = 0.7;
    static final int MAX_EXAM_ATTEMPTS = 2;
    static final int EXAM_SIZE = 10;

    // ---- content model (field names are the keys of content.json) ----
    static final class Content { List<Level> levels; List<Q> exam; }
    static final class Level { String name; List<Theme> themes; }
    static final class Theme { int id; String name, description, theory, image; List<Lesson> lessons; transient String level; }
    static final class Lesson { int id; String name, description; boolean isFinal; List<Card> cards = List.of(); List<Q> questions; }
    static final class Card { int id; String word, translation; }
    static final class Option { int id; String answer; }
    static final class Q {
        int id;
        String type, title, question, text, level;
        List<Option> options;
        List<String> images;
        JsonElement answer; // option id, [ids], [[left,right]...] or [accepted strings]
    }

    /** One open lesson run of a user or guest. */
    static final class Session {
        final Lesson lesson;
        int served = 1;
        final Map<Integer, JsonObject> checked = new LinkedHashMap<>();
        int right;
        JsonObject result;
        Session(Lesson l) { lesson = l; }
    }

    static final class Attempt {
        final List<Q> qs;
        int served = 1;
        final Map<Integer, Boolean> checked = new LinkedHashMap<>();
        Attempt(List<Q> qs) { this.qs = qs; }
    }

    static final class Exam { int completed; String lastLevel; Attempt open; }

    final Content content;
    final List<Theme> themes = new ArrayList<>();
    final Map<Integer, Theme> themeById = new HashMap<>();
    final Map<Integer, Lesson> lessonById = new HashMap<>();
    final Map<Integer, Theme> themeOfLesson = new HashMap<>();
    final Map<Integer, Card> cards = new LinkedHashMap<>();
    final Map<String, Exam> exams = new HashMap<>();

    Lessons() {
        content = load();
        for (Level lv : content.levels) {
            for (Theme t : lv.themes) {
                t.level = lv.name;
                themes.add(t);
                themeById.put(t.id, t);
                for (Lesson l : t.lessons) {
                    lessonById.put(l.id, l);
                    themeOfLesson.put(l.id, t);
                    for (Card c : l.cards) cards.put(c.id, c);
                }
            }
        }
    }

    private static Content load() {
        try (InputStream in = openContent(); Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return StubBackend.GSON.fromJson(r, Content.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static InputStream openContent() throws IOException {
        InputStream in = Lessons.class.getResourceAsStream("/backend/content.json");
        if (in != null) return in;
        Path p = Path.of(System.getProperty("backend.content", "stubs/backend/content.json"));
        return Files.newInputStream(p); // fallback when run from the project directory without resources
    }

    static HttpError notFound(String what) {
        return new HttpError(404, obj("message", what + " not found"));
    }

    static HttpError invalid(String message) {
        return new HttpError(422, obj("message", message));
    }

    // ---- themes / theory / lessons ----

    boolean lessonPassed(Store.Progress p, Lesson l) { return p.passed.containsKey(l.id); }

    boolean themePassed(Store.Progress p, Theme t) {
        for (Lesson l : t.lessons) if (!lessonPassed(p, l)) return false;
        return true;
    }

    boolean themeAvailable(Store.Progress p, Theme t) {
        int i = themes.indexOf(t);
        return i == 0 || themePassed(p, themes.get(i - 1)) || LEVELS.indexOf(t.level) <= LEVELS.indexOf(p.level);
    }

    boolean lessonAvailable(Store.Progress p, Lesson l) {
        if (lessonPassed(p, l)) return true;
        Theme t = themeOfLesson.get(l.id);
        if (!themeAvailable(p, t)) return false;
        for (Lesson x : t.lessons) if (!lessonPassed(p, x)) return x == l;
        return false;
    }

    int passedThemes(Store.Progress p) {
        int n = 0;
        for (Theme t : themes) if (themePassed(p, t)) n++;
        return n;
    }

    JsonObject themes(Store.Progress p) {
        JsonArray levels = new JsonArray();
        for (Level lv : content.levels) {
            JsonArray ts = new JsonArray();
            for (Theme t : lv.themes) {
                int done = 0;
                for (Lesson l : t.lessons) if (lessonPassed(p, l)) done++;
                ts.add(obj("id", t.id, "name", t.name, "description", t.description, "lessonsCompleted", done,
                        "lessonsTotal", t.lessons.size(), "isPassed", themePassed(p, t), "isAvailable", themeAvailable(p, t)));
            }
            levels.add(obj("levelName", lv.name, "isCurrent", lv.name.equals(p.level), "themes", ts));
        }
        return obj("data", obj("hearts", p.heartsOrNull(), "leaves", p.leaves, "fires", p.fires(), "freeze", p.freeze,
                "freezesUsed", p.freezesUsed, "fireDays", p.fireDays(), "levels", levels));
    }

    Theme theme(int id) {
        Theme t = themeById.get(id);
        if (t == null) throw notFound("Theme");
        return t;
    }

    Lesson lesson(int id) {
        Lesson l = lessonById.get(id);
        if (l == null) throw notFound("Lesson");
        return l;
    }

    JsonObject theory(int themeId, String base) {
        Theme t = theme(themeId);
        return obj("data", obj("theory", t.theory, "image", t.image == null ? null : base + t.image));
    }

    JsonObject passTheory(Store.Progress p, int themeId) {
        p.theoryPassed.add(theme(themeId).id);
        return obj("message", "Theory passed");
    }

    JsonObject lessons(Store.Progress p, int themeId) {
        Theme t = theme(themeId);
        JsonArray arr = new JsonArray();
        for (Lesson l : t.lessons) {
            arr.add(obj("id", l.id, "name", l.name, "description", l.description, "isPassed", lessonPassed(p, l),
                    "answered", p.passed.getOrDefault(l.id, 0), "questions", l.questions.size(),
                    "isFinal", l.isFinal, "isAvailable", lessonAvailable(p, l)));
        }
        return obj("data", obj("isTheoryPassed", p.theoryPassed.contains(t.id), "lessons", arr));
    }

    JsonObject cardsOf(int lessonId) {
        JsonArray arr = new JsonArray();
        for (Card c : lesson(lessonId).cards) arr.add(cardJson(c));
        return obj("data", arr);
    }

    static JsonObject cardJson(Card c) {
        return obj("id", c.id, "word", c.word, "translation", c.translation);
    }

    // ---- lesson sessions ----

    static JsonObject heartsFinished() {
        return obj("data", obj("id", 0, "title", "", "type", "", "code", 11, "hearts", 0));
    }

    JsonObject start(Store.Progress p, int lessonId, String base) {
        Lesson l = lesson(lessonId);
        if (!lessonAvailable(p, l)) throw new HttpError(403, obj("message", "Lesson is locked"));
        if (!p.premium() && p.hearts <= 0) {
            if ("405".equals(System.getProperty("backend.heartsFinished"))) {
                throw new HttpError(405, obj("message", "Hearts are finished", "code", 11));
            }
            return heartsFinished();
        }
        p.session = new Session(l);
        return obj("data", questionJson(l.questions.get(0), l.questions.size(), p, base));
    }

    static JsonObject questionJson(Q q, int count, Store.Progress p, String base) {
        JsonArray opts = new JsonArray();
        if (q.options != null) for (Option o : q.options) opts.add(obj("id", o.id, "answer", o.answer));
        JsonArray imgs = new JsonArray();
        if (q.images != null) for (String i : q.images) imgs.add(i.startsWith("http") ? i : base + i);
        return obj("id", q.id, "title", q.title, "type", q.type, "question", q.question == null ? "" : q.question,
                "options", opts, "count", count, "images", imgs, "text", q.text == null ? "" : q.text,
                "hearts", p.heartsOrNull());
    }

    private Session session(Store.Progress p, int lessonId) {
        lesson(lessonId);
        Session s = p.session;
        if (s == null || s.lesson.id != lessonId) throw invalid("No open session for this lesson; call start first");
        return s;
    }

    JsonObject next(Store.Progress p, int lessonId, String base) {
        Session s = session(p, lessonId);
        List<Q> qs = s.lesson.questions;
        if (s.checked.size() == qs.size()) return obj("data", result(p, s));
        // final tests have no hearts UI, so only ordinary lessons stop when hearts run out
        if (!s.lesson.isFinal && !p.premium() && p.hearts <= 0) return heartsFinished();
        Q q;
        if (s.served < qs.size()) {
            q = qs.get(s.served++);
        } else {
            q = null;
            for (Q x : qs) if (!s.checked.containsKey(x.id)) { q = x; break; }
        }
        return obj("data", questionJson(q, qs.size(), p, base));
    }

    JsonObject check(Store.Progress p, int lessonId, JsonObject body) {
        Session s = session(p, lessonId);
        int qid = intField(body, "question_id");
        Q q = null;
        List<Q> qs = s.lesson.questions;
        for (int i = 0; i < s.served; i++) if (qs.get(i).id == qid) q = qs.get(i);
        if (q == null) throw invalid("This question is not part of the open session");
        JsonObject stored = s.checked.get(qid);
        if (stored != null) return stored;
        boolean ok = grade(q, body.get("answer"));
        if (ok) s.right++; else p.loseHeart();
        JsonObject data = obj("result", ok, "hearts", p.heartsOrNull(), "rightAnswers", rightAnswers(q),
                "rightAnswerIds", q.type.equals("pairs") || q.type.equals("plural") ? q.answer : isTyped(q) ? new JsonArray() : arrayOf(q.answer));
        JsonObject out = obj("data", data);
        s.checked.put(qid, out);
        return out;
    }

    private static JsonArray arrayOf(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private JsonObject result(Store.Progress p, Session s) {
        if (s.result != null) return s.result;
        int n = s.lesson.questions.size(), right = s.right;
        boolean passed = n > 0 && (double) right / n >= PASS_COEF;
        int lessonPoints = 10 * right, extra = right == n ? 5 : 0, leaves = passed ? right : 0;
        p.leaves += leaves;
        p.addPoints(lessonPoints + extra);
        String newLevel = null;
        if (passed) {
            boolean first = !p.passed.containsKey(s.lesson.id);
            p.passed.merge(s.lesson.id, right, Math::max);
            Theme t = themeOfLesson.get(s.lesson.id);
            if (first && t.level.equals(p.level) && levelDone(p, t.level)) {
                int i = LEVELS.indexOf(p.level);
                if (i >= 0 && i + 1 < LEVELS.size()) newLevel = p.level = LEVELS.get(i + 1);
            }
        }
        JsonObject goal = null;
        Object[] g = Store.goal(p.dailyGoalId);
        if (!p.goalDays.contains(Store.today()) && p.todayPoints() >= (int) g[3]) {
            p.goalDays.add(Store.today());
            p.leaves += (int) g[4];
            goal = obj("leaves", g[4], "points", p.todayPoints());
        }
        p.studyDays.add(Store.today());
        s.result = obj("id", 0, "title", "", "type", "result", "questions", n, "rightAnswers", right,
                "lessonPoints", lessonPoints, "extraPoints", extra, "leavesAmount", leaves, "passCoef", PASS_COEF,
                "newEnglishLevel", newLevel, "dailyGoal", goal, "hearts", p.heartsOrNull());
        return s.result;
    }

    private boolean levelDone(Store.Progress p, String level) {
        for (Theme t : themes) if (t.level.equals(level) && !themePassed(p, t)) return false;
        return true;
    }

    // ---- grading ----

    static boolean isTyped(Q q) {
        return q.type.equals("listen") || q.type.equals("translateImage");
    }

    static int intField(JsonObject body, String key) {
        JsonElement e = body == null ? null : body.get(key);
        if (e == null || !e.isJsonPrimitive() || !e.getAsJsonPrimitive().isNumber()) throw invalid(key + " must be an integer");
        return e.getAsInt();
    }

    static String normalize(String s) {
        return s.toLowerCase().replaceAll("[^a-z ]", "").replaceAll(" +", " ").trim();
    }

    /** Grades an answer; throws 422 when its JSON type does not fit the question type. */
    static boolean grade(Q q, JsonElement a) {
        if (a == null || a.isJsonNull()) throw invalid("answer is required");
        switch (q.type) {
            case "plural": {
                Set<Integer> want = ints(q.answer), got = ints(a);
                return want.equals(got);
            }
            case "pairs": {
                if (!a.isJsonArray()) throw invalid("answer must be a list of pairs");
                Set<List<Integer>> want = pairs(q.answer), got = pairs(a);
                got.remove(List.of(0, 0));
                return want.equals(got);
            }
            case "listen":
            case "translateImage": {
                if (!a.isJsonPrimitive() || !a.getAsJsonPrimitive().isString()) throw invalid("answer must be a string");
                String got = normalize(a.getAsString());
                for (JsonElement ok : q.answer.getAsJsonArray()) if (normalize(ok.getAsString()).equals(got)) return true;
                return false;
            }
            default: {
                if (!a.isJsonPrimitive() || !a.getAsJsonPrimitive().isNumber()) throw invalid("answer must be an integer");
                return a.getAsInt() == q.answer.getAsInt();
            }
        }
    }

    private static Set<Integer> ints(JsonElement a) {
        if (!a.isJsonArray()) throw invalid("answer must be a list of ids");
        Set<Integer> out = new HashSet<>();
        for (JsonElement e : a.getAsJsonArray()) {
            if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isNumber()) throw invalid("answer must be a list of ids");
            out.add(e.getAsInt());
        }
        return out;
    }

    private static Set<List<Integer>> pairs(JsonElement a) {
        Set<List<Integer>> out = new HashSet<>();
        for (JsonElement e : a.getAsJsonArray()) {
            if (!e.isJsonArray() || e.getAsJsonArray().size() != 2) throw invalid("each pair must be [left, right]");
            List<Integer> pair = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) {
                if (!x.isJsonPrimitive() || !x.getAsJsonPrimitive().isNumber()) throw invalid("pair ids must be integers");
                pair.add(x.getAsInt());
            }
            out.add(pair);
        }
        return out;
    }

    static List<String> rightAnswers(Q q) {
        List<String> out = new ArrayList<>();
        Map<Integer, String> text = new HashMap<>();
        if (q.options != null) for (Option o : q.options) text.put(o.id, o.answer);
        switch (q.type) {
            case "plural":
                for (JsonElement e : q.answer.getAsJsonArray()) out.add(text.get(e.getAsInt()));
                break;
            case "pairs":
                for (JsonElement e : q.answer.getAsJsonArray()) {
                    JsonArray pr = e.getAsJsonArray();
                    out.add(text.get(pr.get(0).getAsInt()) + " - " + text.get(pr.get(1).getAsInt()));
                }
                break;
            case "listen":
            case "translateImage":
                out.add(q.answer.getAsJsonArray().get(0).getAsString());
                break;
            default:
                out.add(text.get(q.answer.getAsInt()));
        }
        return out;
    }

    // ---- level exam (state per device id) ----

    private List<Q> examQuestions() {
        List<Q> pool = new ArrayList<>(content.exam);
        pool.sort((a, b) -> LEVELS.indexOf(a.level) - LEVELS.indexOf(b.level));
        return pool.subList(0, Math.min(EXAM_SIZE, pool.size()));
    }

    static String levelForScore(int right, int total) {
        int s = total == EXAM_SIZE ? right : Math.round(right * (float) EXAM_SIZE / Math.max(1, total));
        if (s <= 2) return "A1";
        if (s <= 4) return "A2";
        if (s <= 6) return "B1";
        if (s <= 8) return "B2";
        return s == 9 ? "C1" : "C2";
    }

    private static JsonObject examResult(Exam e) {
        return obj("data", obj("id", 0, "title", "", "type", "result", "question", "", "options", new JsonArray(),
                "count", 0, "images", new JsonArray(), "text", "", "user_level", e.lastLevel,
                "last_test", e.completed >= MAX_EXAM_ATTEMPTS, "countAttempts", e.completed));
    }

    private static JsonObject examQuestion(Q q, Attempt a, Exam e, String base) {
        JsonObject j = questionJson(q, a.qs.size(), new Store.Progress(), base);
        j.remove("hearts");
        j.addProperty("user_level", e.lastLevel);
        j.addProperty("last_test", false);
        j.addProperty("countAttempts", e.completed);
        return obj("data", j);
    }

    /** Starts an attempt, or returns the open one's first question; an open attempt with answers restarts from its first question. */
    JsonObject examStart(String device, String base) {
        Exam e = exams.computeIfAbsent(device, k -> new Exam());
        if (e.open == null && e.completed >= MAX_EXAM_ATTEMPTS) return examResult(e);
        if (e.open == null || !e.open.checked.isEmpty()) e.open = new Attempt(examQuestions());
        e.open.served = 1;
        return examQuestion(e.open.qs.get(0), e.open, e, base);
    }

    JsonObject examCheck(String device, JsonObject body) {
        Exam e = exams.get(device);
        if (e == null || e.open == null) throw invalid("No open exam attempt; call test/start first");
        int qid = intField(body, "question_id");
        Q q = null;
        for (int i = 0; i < e.open.served; i++) if (e.open.qs.get(i).id == qid) q = e.open.qs.get(i);
        if (q == null) throw invalid("This question is not part of the open attempt");
        Boolean stored = e.open.checked.get(qid);
        boolean ok = stored != null ? stored : grade(q, body.get("answer"));
        e.open.checked.put(qid, ok);
        return obj("data", obj("result", ok));
    }

    /** Next exam question, or the result once every question is checked (the result sets the caller's level). */
    JsonObject examNext(String device, Store.Progress p, String base) {
        Exam e = exams.get(device);
        if (e == null || (e.open == null && e.completed == 0)) throw invalid("No exam attempt; call test/start first");
        Attempt a = e.open;
        if (a == null) return examResult(e);
        if (a.checked.size() == a.qs.size()) {
            int right = 0;
            for (boolean ok : a.checked.values()) if (ok) right++;
            e.lastLevel = levelForScore(right, a.qs.size());
            e.completed++;
            e.open = null;
            p.level = e.lastLevel;
            return examResult(e);
        }
        Q q = null;
        if (a.served < a.qs.size()) q = a.qs.get(a.served++);
        else for (Q x : a.qs) if (!a.checked.containsKey(x.id)) { q = x; break; }
        return examQuestion(q, a, e, base);
    }
}
