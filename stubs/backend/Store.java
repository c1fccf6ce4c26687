// Stand-in for the app's backend, for local runs and tests (not the real server).
// In-memory state: accounts, tokens, guest progress keyed by device-id, Google tokens,
// password-reset tokens, purchases, feedback and the "mail" outbox (a log file).
package backend;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    static final int MAX_HEARTS = 5;
    static final Duration HEART_REGEN = Duration.ofHours(4);
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Fixed daily goals: id, name, minutes, points a day, reward in leaves. */
    static final Object[][] GOALS = {
            {1, "Chill out", "5", 20, 10},
            {2, "Cheerful", "10", 50, 20},
            {3, "Persistent", "15", 100, 30},
            {4, "Hard-working", "20", 150, 50},
    };

    static Object[] goal(int id) {
        for (Object[] g : GOALS) if ((int) g[0] == id) return g;
        return GOALS[GOALS.length - 1];
    }

    static LocalDate today() {
        return LocalDate.now(ZoneOffset.UTC);
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    static String sha256(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Learning state of one user or one guest device. */
    static final class Progress {
        int hearts = MAX_HEARTS;
        Instant heartsAt = Instant.now();
        int leaves, points, freeze, freezesUsed, dailyGoalId = 4;
        String level = "A1";
        Instant premiumUntil;
        final Map<LocalDate, Integer> dayPoints = new HashMap<>();
        final Set<LocalDate> goalDays = new HashSet<>();
        final Set<LocalDate> studyDays = new HashSet<>();
        final Set<LocalDate> freezeDays = new HashSet<>();
        LocalDate settledTo = today().minusDays(1);
        final Map<Integer, Integer> passed = new HashMap<>(); // lesson id -> best right answers
        final Set<Integer> theoryPassed = new HashSet<>();
        final Set<Integer> dictionary = new LinkedHashSet<>();
        LocalDate adsDay;
        int adsCount;
        Lessons.Session session;

        boolean premium() {
            return premiumUntil != null && premiumUntil.isAfter(Instant.now());
        }

        /** Hearts as the app sees them: null = premium (unlimited). */
        Integer heartsOrNull() {
            return premium() ? null : hearts;
        }

        void loseHeart() {
            if (premium() || hearts <= 0) return;
            if (hearts == MAX_HEARTS) heartsAt = Instant.now();
            hearts--;
        }

        /** Called on every request: heart regeneration and streak freezes for missed days. */
        void refresh() {
            Instant now = Instant.now();
            if (hearts >= MAX_HEARTS) {
                heartsAt = now;
            } else {
                long n = Duration.between(heartsAt, now).toMillis() / HEART_REGEN.toMillis();
                if (n > 0) {
                    hearts = (int) Math.min(MAX_HEARTS, hearts + n);
                    heartsAt = heartsAt.plus(HEART_REGEN.multipliedBy(n));
                }
            }
            LocalDate today = today();
            for (LocalDate d = settledTo.plusDays(1); d.isBefore(today); d = d.plusDays(1)) {
                LocalDate prev = d.minusDays(1);
                boolean streakAlive = studyDays.contains(prev) || freezeDays.contains(prev);
                if (!studyDays.contains(d) && streakAlive && freeze > 0) {
                    freeze--;
                    freezesUsed++;
                    freezeDays.add(d);
                }
                settledTo = d;
            }
        }

        /** Consecutive study days ending today or yesterday; frozen days keep the streak alive. */
        int fires() {
            LocalDate d = today();
            if (!studyDays.contains(d)) d = d.minusDays(1);
            int n = 0;
            while (studyDays.contains(d) || freezeDays.contains(d)) {
                if (studyDays.contains(d)) n++;
                d = d.minusDays(1);
            }
            return n;
        }

        List<String> fireDays() {
            List<String> out = new ArrayList<>();
            LocalDate monday = today().with(DayOfWeek.MONDAY);
            for (int i = 0; i < 7; i++) {
                LocalDate d = monday.plusDays(i);
                out.add(studyDays.contains(d) ? "study" : freezeDays.contains(d) ? "freeze" : "miss");
            }
            return out;
        }

        int todayPoints() {
            return dayPoints.getOrDefault(today(), 0);
        }

        void addPoints(int n) {
            points += n;
            dayPoints.merge(today(), n, Integer::sum);
        }
    }

    static final class Account {
        long id;
        String email, name, birthday = "", avatar = "", salt, hash, registered, via;
        List<Integer> foundUs = List.of(), learningGoals = List.of();
        Progress progress = new Progress();
        String deleteToken;
    }

    record GoogleId(String email, String sub, String name, String picture) {}

    record Reset(long accountId, Instant expires) {}

    final Map<Long, Account> accounts = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, Progress> guests = new HashMap<>();
    final Map<String, GoogleId> googleTokens = new HashMap<>();
    final Map<String, Reset> resets = new HashMap<>();
    final Set<String> orders = new HashSet<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final Map<String, byte[]> media = new HashMap<>(); // uploaded avatars by path
    private long nextId = 1;

    Account byEmail(String email) {
        if (email == null) return null;
        String e = email.trim().toLowerCase();
        for (Account a : accounts.values()) if (a.email.equals(e)) return a;
        return null;
    }

    Account byToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : accounts.get(id);
    }

    Progress guest(String deviceId) {
        return guests.computeIfAbsent(deviceId, k -> new Progress());
    }

    /** Creates an account and moves this device's guest progress onto it. */
    Account create(String email, String name, String password, String via, String deviceId) {
        Account a = new Account();
        a.id = nextId++;
        a.email = email.trim().toLowerCase();
        a.name = name;
        a.via = via;
        a.registered = String.format("%02d-%02d-%04d", today().getDayOfMonth(), today().getMonthValue(), today().getYear());
        if (password != null) setPassword(a, password);
        Progress guest = guests.remove(deviceId);
        if (guest != null) a.progress = guest;
        accounts.put(a.id, a);
        return a;
    }

    void setPassword(Account a, String password) {
        a.salt = randomHex(16);
        a.hash = sha256(a.salt + password);
    }

    boolean checkPassword(Account a, String password) {
        return a.hash != null && password != null && a.hash.equals(sha256(a.salt + password));
    }

    String issueToken(Account a) {
        String t = randomHex(32);
        tokens.put(t, a.id);
        return t;
    }

    void delete(Account a) {
        accounts.remove(a.id);
        tokens.values().removeIf(id -> id == a.id);
        resets.values().removeIf(r -> r.accountId() == a.id);
    }

    /** The outbox: appends to the file named by -Dbackend.mailFile (default target/backend-mail.log) and prints. */
    void mail(String to, String subject, String body) {
        String text = "=== " + Instant.now() + "\nTo: " + to + "\nSubject: " + subject + "\n\n" + body + "\n\n";
        System.out.print(text);
        Path file = Paths.get(System.getProperty("backend.mailFile", "target/backend-mail.log"));
        try {
            if (file.toAbsolutePath().getParent() != null) Files.createDirectories(file.toAbsolutePath().getParent());
            Files.writeString(file, text, StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            System.err.println("backend: cannot write mail file " + file + ": " + e);
        }
    }
}
