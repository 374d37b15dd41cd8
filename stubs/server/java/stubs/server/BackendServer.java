// Stands in for the app's real backend (the /api/v2 services of every Retrofit interface and the OSS file store).
package stubs.server;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

/** In-memory backend: seeded from data.json on each start, answers computed from that state. */
public final class BackendServer {
    private static final ObjectMapper M = new ObjectMapper().enable(JsonParser.Feature.ALLOW_COMMENTS);
    private static final ZoneId ZONE = ZoneId.systemDefault();
    private static final long HOUR = 3_600_000L, SMS_TTL = 300_000L, SMS_RESEND = 60_000L;
    private static final DateTimeFormatter YMD = DateTimeFormatter.BASIC_ISO_DATE;
    private static final DateTimeFormatter ISO_DAY = DateTimeFormatter.ISO_LOCAL_DATE;

    private record Route(String method, Pattern path, int params, boolean open, Handler handler) {}
    private record Sms(String code, long sent) {}
    private record Ticket(String userId, long until) {}
    private record Blob(byte[] data, String type) {}
    private interface Handler { Object handle(Call c) throws Exception; }

    /** A business error: HTTP 200 with code != SUCCESS, as the app expects. */
    private static final class Biz extends RuntimeException {
        final String code;
        Biz(String code, String msg) { super(msg); this.code = code; }
    }
    /** A transport error: 401 for a missing or unknown token (the app then signs out), 404/405 for unknown routes. */
    private static final class HttpError extends RuntimeException {
        final int status;
        HttpError(int status) { this.status = status; }
    }

    private static final class Call {
        final List<String> p = new ArrayList<>();
        final Map<String, String> q = new HashMap<>();
        JsonNode body;
        ObjectNode user;
        String p(int i) { return p.get(i); }
        int qi(String k, int d) { try { return Integer.parseInt(q.get(k)); } catch (RuntimeException e) { return d; } }
        String b(String k) { return s(body, k); }
        String need(String k) {
            String v = b(k);
            if (v == null || v.isBlank()) throw new Biz("PARAM_ERROR", "缺少参数" + k);
            return v;
        }
        double num(String k) {
            try { return Double.parseDouble(need(k).trim()); } catch (NumberFormatException e) { throw new Biz("PARAM_ERROR", "请输入正确的数值"); }
        }
    }

    private final SecureRandom rnd = new SecureRandom();
    private final HttpServer http;
    private final ExecutorService pool;
    private final String base;
    private ObjectNode db;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, String> tokens = new HashMap<>();        // bearer token -> user id
    private final Map<String, Sms> sms = new HashMap<>();              // "type:mobile" -> code
    private final Map<String, String> lastSms = new HashMap<>();       // mobile -> last code sent
    private final Map<String, Ticket> signs = new HashMap<>();         // one-time mobile-login sign
    private final Map<String, String> ossKeys = new HashMap<>();       // accessKeyId -> securityToken
    private final Map<String, Blob> files = new HashMap<>();           // object key -> uploaded bytes
    private final Map<String, Set<String>> active = new HashMap<>();   // yyyyMMdd -> ids of users who opened the app
    private int seq = 1000;

    public static BackendServer start() {
        try {
            return new BackendServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private BackendServer() throws IOException {
        InetAddress lo = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(lo, 0), 0);
        String host = lo.getHostAddress().contains(":") ? "[" + lo.getHostAddress() + "]" : lo.getHostAddress();
        base = "http://" + host + ":" + http.getAddress().getPort() + "/";
        reset();
        routes();
        routes.sort(Comparator.comparingInt(Route::params));
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
        System.out.println("[server] listening on " + base);
    }

    public String baseUrl() { return base; }

    /** Goes back to the seed state: the data file's content, no codes or uploaded files (issued tokens and OSS keys stay valid). */
    public synchronized void reset() {
        try (InputStream in = BackendServer.class.getResourceAsStream("/stubs/server/data.json")) {
            db = (ObjectNode) M.readTree(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", base));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (Map<?, ?> m : List.of(sms, lastSms, signs, files, active)) m.clear();
        seed();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public synchronized String lastSmsCode(String phone) { return lastSms.get(phone); }

    /** One table of the current state as JSON, for tests to read what the app stored. */
    public synchronized String rows(String table) { return db.get(table).toString(); }

    // ---------------------------------------------------------------- seed state

    private void seed() {
        for (String k : List.of("results", "news", "devices", "health", "advises", "looks", "tests", "logs"))
            if (!db.has(k)) db.putArray(k);
        for (String k : List.of("trialScores", "quizScores")) if (!db.has(k)) db.putObject(k);
        LocalDate today = today();
        for (ObjectNode h : all("homeworks").toList()) {
            ObjectNode a = byId("actions", s(h, "actionId"));
            long start = dayStart(today.plusDays(h.path("startDay").asInt()));
            h.put("name", s(a, "name")).put("content", s(a, "content")).put("startTime", start).put("createTime", start)
                    .put("endTime", dayStart(today.plusDays(h.path("endDay").asInt() + 1)) - 1)
                    .put("maxVideoNum", db.path("maxVideoNum").asInt(3));
            h.remove(List.of("startDay", "endDay"));
        }
        for (String k : List.of("results", "news"))
            for (ObjectNode n : all(k).toList()) {
                n.put("createTime", dayStart(today.plusDays(n.path("day").asInt())) + n.path("hour").asInt() * HOUR);
                n.remove(List.of("day", "hour"));
            }
        for (ObjectNode h : all("health").toList()) h.put("date", today.plusDays(h.path("day").asInt()).format(YMD));
    }

    // ---------------------------------------------------------------- routing table

    private void routes() {
        // UserApi
        on("POST", "/user/accountLogin", true, c -> {
            String account = c.need("account"), type = c.need("userType");
            ObjectNode u = all("users").filter(x -> type.equals(s(x, "type"))
                    && (account.equals(s(x, "account")) || account.equalsIgnoreCase(s(x, "idCard")))).findFirst().orElse(null);
            if (u == null || !Objects.equals(c.b("password"), s(u, "password"))) throw new Biz("ACCOUNT_ERROR", "账号或密码错误");
            return login(u);
        });
        on("POST", "/user/mobileLogin", true, c -> {
            Ticket t = signs.remove(c.need("sign"));
            if (t == null || t.until < now() || !t.userId.equals(c.need("account")) || byId("users", t.userId) == null)
                throw new Biz("SIGN_INVALID", "登录凭证已失效，请重新获取验证码");
            return login(byId("users", t.userId));
        });
        get("/user/logOff", c -> {
            String id = s(c.user, "id");
            removeWhere("users", u -> id.equals(s(u, "id")));
            removeWhere("devices", d -> id.equals(s(d, "userId")));
            removeWhere("results", r -> id.equals(s(r, "studentId")));
            tokens.values().removeIf(id::equals);
            return true;
        });
        get("/user/flush", c -> userJson(c.user));
        on("POST", "/user/check", true, c -> {
            String mobile = mobile(c), type = c.b("userType");   // without a role, the phone's accounts of every role
            checkSms(mobile, "login", c.b("code"));
            return all("users").filter(u -> mobile.equals(s(u, "mobile")) && (type == null || type.equals(s(u, "type")))).map(u -> {
                String sign = hex(16);
                signs.put(sign, new Ticket(s(u, "id"), now() + SMS_TTL));
                return userJson(u).put("sign", sign);
            }).toList();
        });
        post("/user/bindMobile", c -> {
            String mobile = mobile(c);
            checkSms(mobile, "bind", c.b("code"));
            c.user.put("mobile", mobile);
            return true;
        });
        post("/user/active", c -> {
            String mobile = mobile(c), pwd = password(c.b("password"));
            checkSms(mobile, "active", c.b("code"));
            c.user.put("mobile", mobile).put("password", pwd).put("authState", "SUCCESS");
            return true;
        });
        post("/user/editPwd", c -> {
            if (!Objects.equals(c.b("oldPwd"), s(c.user, "password"))) throw new Biz("PASSWORD_ERROR", "原密码错误");
            c.user.put("password", password(c.b("newPwd")));
            return true;
        });
        post("/user/editInfo", c -> {
            String name = c.b("name"), gender = c.b("gender"), birthday = c.b("birthday");
            if (name != null && (name.isBlank() || name.length() > 8)) throw new Biz("PARAM_ERROR", "姓名为1-8个字");
            if (gender != null && !Set.of("MALE", "FEMALE", "UNKNOWN").contains(gender)) throw new Biz("PARAM_ERROR", "性别不正确");
            if (birthday != null) day(birthday, ISO_DAY);
            for (String k : List.of("avatar", "name", "gender", "birthday")) if (c.b(k) != null) c.user.put(k, c.b(k));
            return true;
        });
        post("/user/resetPwd", c -> {
            String pwd = password(c.b("passwd"));
            checkSms(boundMobile(c.user), "resetPwd", c.b("code"));
            c.user.put("password", pwd);
            return true;
        });

        // CommonApi
        get("/code/sms/resetPwd", c -> sendSms(boundMobile(c.user), "resetPwd"));
        get("/aliyun/oss", c -> {
            String ak = "STS." + hex(8), token = hex(24);
            ossKeys.put(ak, token);
            String exp = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC)
                    .format(Instant.now().plus(Duration.ofHours(24)));
            JsonNode o = db.get("oss");
            return obj("accessKeyId", ak, "accessKeySecret", hex(16), "securityToken", token, "expiration", exp,
                    "oss_endpoint", base.substring(0, base.length() - 1),
                    "resource", obj("oss_bucket", s(o, "resource"), "oss_file_path_pre", base + s(o, "resource")),
                    "open", obj("oss_bucket", s(o, "open"), "oss_file_path_pre", base + s(o, "open")));
        });
        on("POST", "/code/sms", true, c -> {
            String mobile = mobile(c), type = c.need("type");
            if (!Set.of("login", "bind", "active").contains(type)) throw new Biz("PARAM_ERROR", "验证码类型不正确");
            if (!type.equals("login") && c.user == null) throw new HttpError(401);
            return sendSms(mobile, type);
        });
        on("GET", "/version/info", true, c -> db.get("version"));
        post("/advise", c -> {
            list("advises").add(obj("userId", s(c.user, "id"), "title", c.b("title"), "content", c.need("content"),
                    "urls", strings(c.body.get("urls")), "time", now()));
            return true;
        });
        get("/user/stat/video/look", c -> {
            list("looks").add(obj("userId", s(c.user, "id"), "sourceType", c.q.get("sourceType"), "dataId", c.q.get("dataId"),
                    "videoId", c.q.get("videoId"), "duration", c.qi("duration", 0), "time", now()));
            return true;
        });
        on("GET", "/config/tab", true, c -> db.get("tab"));
        post("/user/log/upload", c -> {
            String key = c.need("key"), bucket = c.need("bucket");
            if (!files.containsKey(key)) throw new Biz("FILE_NOT_FOUND", "日志文件未上传");
            list("logs").add(obj("userId", s(c.user, "id"), "key", key, "bucket", bucket, "time", now()));
            return true;
        });

        // CourseApi
        get("/student/courses/series", c -> all("courseItems").filter(i -> !i.has("parent")).map(i -> without(i, "parent")).toList());
        get("/student/courses/items/{id}/children", c -> {
            need("courseItems", c.p(0), "课程目录");
            return all("courseItems").filter(i -> c.p(0).equals(s(i, "parent"))).map(i -> without(i, "parent")).toList();
        });
        get("/student/courses/{id}", c -> {
            ObjectNode k = need("courses", c.p(0), "课程").deepCopy();
            ArrayNode v = videos(k.get("videos"));
            return k.put("duration", sumDuration(v)).set("videos", v);
        });

        // HomeworkApi
        get("/student/homeworks/day/{day}", c -> studentHomeworks(c.user, day(c.p(0), ISO_DAY)));
        get("/student/homeworks/today", c -> studentHomeworks(c.user, today()));
        get("/student/homeworks/{id}", c -> homeworkJson(need("homeworks", c.p(0), "作业"), c.user, null));
        get("/teacher/homeworks/action", c -> all("actions").map(this::actionJson).toList());
        get("/teacher/homeworks/action/videos", c -> page(c, all("videos").filter(v -> "ACTION".equals(s(v, "sourceType"))).toList()));
        get("/teacher/homeworks/action/{id}", c -> actionJson(need("actions", c.p(0), "动作")));
        post("/teacher/homeworks/action", c -> {
            teacher(c);
            List<String> ids = strings(c.body.get("videoIds"));
            if (ids.isEmpty()) throw new Biz("PARAM_ERROR", "请选择视频");
            for (String id : ids)
                if (!"ACTION".equals(s(need("videos", id, "视频"), "sourceType"))) throw new Biz("PARAM_ERROR", "视频不在动作库中");
            String name = c.need("name");
            list("actions").add(obj("id", newId("a"), "name", name, "title", blank(c.b("title")) ? name : c.b("title"),
                    "content", c.b("content"), "duration", (long) Math.max(0, c.body.path("duration").asDouble()), "videos", ids));
            return true;
        });
        post("/teacher/homeworks", c -> {
            teacher(c);
            ObjectNode a = need("actions", c.need("actionId"), "动作");
            LocalDate from = day(c.need("startTime"), ISO_DAY), to = day(c.need("endTime"), ISO_DAY);
            if (to.isBefore(from)) throw new Biz("PARAM_ERROR", "结束时间不能早于开始时间");
            Set<String> ids = new LinkedHashSet<>(strings(c.body.get("clazzIds")));
            for (String g : strings(c.body.get("gradIds"))) {   // a grade counts whole only when none of its classes is ticked
                List<String> grade = all("clazzes").filter(z -> g.equals(s(z, "gradeKey"))).map(z -> s(z, "id")).toList();
                if (Collections.disjoint(grade, ids)) ids.addAll(grade);
            }
            if (ids.isEmpty()) throw new Biz("PARAM_ERROR", "请选择班级");
            ids.forEach(id -> need("clazzes", id, "班级"));
            list("homeworks").add(obj("id", newId("h"), "actionId", s(a, "id"), "name", s(a, "name"), "content", s(a, "content"),
                    "startTime", dayStart(from), "endTime", dayStart(to.plusDays(1)) - 1, "createTime", now(),
                    "maxVideoNum", db.path("maxVideoNum").asInt(3), "clazzIds", ids));
            return true;
        });
        get("/teacher/homeworks/{id}/result", c -> {
            ObjectNode h = need("homeworks", c.p(0), "作业");
            return students(h, c.q.get("clazzId")).stream()
                    .map(u -> userJson(u).put("finished", result(s(h, "id"), s(u, "id")) != null)).toList();
        });
        post("/student/homeworks/{id}/result", c -> submitHomework(c, need("homeworks", c.p(0), "作业")));

        // HomeworkResultApi
        put("/student/homeworks/result/{id}/privacy", c -> ownResult(c).put("privacy", "PRIVACY") != null);
        del("/student/homeworks/result/{id}/privacy", c -> ownResult(c).put("privacy", "OPEN") != null);
        del("/student/homeworks/result/{id}", c -> {
            ObjectNode r = ownResult(c);
            return removeWhere("results", x -> x == r);
        });
        get("/student/homeworks/records/month/{month}", c -> {
            YearMonth ym;
            try { ym = YearMonth.parse(c.p(0), DateTimeFormatter.ofPattern("yyyyMM")); } catch (RuntimeException e) { throw new Biz("PARAM_ERROR", "月份格式不正确"); }
            List<ObjectNode> mine = all("results").filter(r -> s(c.user, "id").equals(s(r, "studentId"))).toList();
            Map<String, List<String>> days = new TreeMap<>();
            for (ObjectNode r : mine) {
                LocalDate d = dateOf(r.path("createTime").asLong());
                if (YearMonth.from(d).equals(ym))
                    days.computeIfAbsent(d.format(YMD), k -> new ArrayList<>()).add(s(r, "homeworkId"));
            }
            return obj("monthTotal", days.values().stream().mapToInt(List::size).sum(), "total", mine.size(), "homeworks", days);
        });

        // TeacherApi
        get("/teacher/clazz/list", c -> myClazzIds(c.user).stream().map(id -> clazzJson(byId("clazzes", id))).toList());
        get("/teacher/grades/{grade}/clazzes", c -> all("clazzes").filter(z -> c.p(0).equals(s(z, "gradeKey"))).map(this::clazzJson).toList());
        get("/teacher/grades", c -> all("grades").map(g -> g.deepCopy().set("clazzList", M.valueToTree(
                all("clazzes").filter(z -> s(g, "key").equals(s(z, "gradeKey"))).map(this::clazzJson).toList()))).toList());
        get("/teacher/clazz/{id}/homeworks", c -> {
            need("clazzes", c.p(0), "班级");
            return page(c, all("homeworks").filter(h -> strings(h.get("clazzIds")).contains(c.p(0)))
                    .sorted(newest("startTime")).map(h -> homeworkJson(h, c.user, c.p(0))).toList());
        });
        get("/student/homeworks/result/list/{id}", c -> {
            ObjectNode st = need("users", c.p(0), "学生");
            boolean all = st == c.user || isTeacher(c.user);
            return page(c, all("results").filter(r -> s(st, "id").equals(s(r, "studentId")) && (all || "OPEN".equals(s(r, "privacy"))))
                    .sorted(newest("createTime")).map(this::resultJson).toList());
        });
        get("/teacher/clazz/{id}/new", c -> {
            member(c.user, c.p(0));
            return page(c, all("news").filter(n -> c.p(0).equals(s(n, "clazzId"))).sorted(newest("createTime")).map(this::newsJson).toList());
        });
        get("/teacher/clazz/new/{id}/praise", c -> praise(need("news", c.p(0), "动态")));
        get("/teacher/clazz/video/{id}/praise", c -> praise(need("results", c.p(0), "作业视频")));
        get("/teacher/clazz/new/last", c -> all("news").filter(n -> myClazzIds(c.user).contains(s(n, "clazzId")))
                .sorted(newest("createTime")).findFirst().map(this::newsJson).orElseThrow(() -> new Biz("NO_DATA", "暂无班级动态")));
        post("/teacher/clazz/{id}/new", c -> {
            member(c.user, c.p(0));
            ArrayNode imgs = M.createArrayNode(), videos = M.createArrayNode();
            for (JsonNode i : c.body.path("imgs")) imgs.add(obj("key", s(i, "key"), "url", s(i, "url"), "sourceType", "NEWS"));
            for (JsonNode v : c.body.path("videos"))
                videos.add(obj("key", s(v, "key"), "url", s(v, "url"), "width", v.path("width").asLong(), "height", v.path("height").asLong(), "sourceType", "NEWS"));
            if (blank(c.b("describe")) && blank(c.b("title")) && imgs.isEmpty() && videos.isEmpty()) throw new Biz("PARAM_ERROR", "内容不能为空");
            list("news").add(obj("id", newId("n"), "clazzId", c.p(0), "creatorId", s(c.user, "id"), "title", c.b("title"),
                    "describe", c.b("describe"), "createTime", now(), "praiseNum", 0, "imgs", imgs, "videos", videos));
            return true;
        });
        del("/teacher/clazz/new/{id}", c -> {
            ObjectNode n = need("news", c.p(0), "动态");
            if (!s(c.user, "id").equals(s(n, "creatorId")) && !(isTeacher(c.user) && myClazzIds(c.user).contains(s(n, "clazzId"))))
                throw new Biz("NO_PERMISSION", "无权删除该动态");
            return removeWhere("news", x -> x == n);
        });
        get("/teacher/clazz/{id}/students", c -> {
            need("clazzes", c.p(0), "班级");
            return all("users").filter(u -> isStudent(u) && c.p(0).equals(s(u, "clazzId"))).map(this::userJson).toList();
        });

        // StatApi
        get("/teacher/stat/ranks/student", c -> {
            teacher(c);
            long[] p = period(c);
            return page(c, scoped(c).stream().map(u -> new Object[] {u, finishCount(u, p)})
                    .sorted((x, y) -> Long.compare((long) y[1], (long) x[1]))
                    .map(x -> obj("userName", s((ObjectNode) x[0], "name"), "gradeName", gradeName((ObjectNode) x[0]), "finishCnt", String.valueOf(x[1])))
                    .toList());
        });
        get("/teacher/stat/ranks/grade", c -> {
            teacher(c);
            long[] p = period(c);
            return all("grades").map(g -> {
                List<ObjectNode> st = all("users").filter(u -> isStudent(u) && s(g, "key").equals(s(clazzOf(u), "gradeKey"))).toList();
                long fin = st.stream().filter(u -> finishCount(u, p) > 0).count();
                return obj("gradeName", s(g, "name"), "studentCnt", String.valueOf(st.size()), "finishCnt", String.valueOf(fin),
                        "finishPer", percent(fin, st.size()), "rate", rate(fin, st.size()));
            }).sorted(Comparator.comparingDouble((ObjectNode o) -> -o.path("rate").asDouble())).map(o -> without(o, "rate")).toList();
        });
        get("/teacher/stat/ranks/clazz", c -> {
            teacher(c);
            long[] p = period(c);
            List<ObjectNode> rows = all("clazzes").map(z -> {
                List<ObjectNode> st = all("users").filter(u -> isStudent(u) && s(z, "id").equals(s(u, "clazzId"))).toList();
                long fin = st.stream().filter(u -> finishCount(u, p) > 0).count();
                return obj("gradeName", gradeName(z), "clazzName", s(z, "name"), "studentCnt", String.valueOf(st.size()),
                        "finishCnt", String.valueOf(fin), "rate", rate(fin, st.size()));
            }).sorted(Comparator.comparingDouble((ObjectNode o) -> -o.path("rate").asDouble())).toList();
            for (int i = 0; i < rows.size(); i++) rows.get(i).put("rank", String.valueOf(i + 1)).remove("rate");
            return rows;
        });
        get("/teacher/stat/clazz", c -> {
            teacher(c);
            List<ObjectNode> st = myStudents(c.user);
            Set<String> ids = st.stream().map(u -> s(u, "id")).collect(Collectors.toSet());
            return obj("clazzCnt", myClazzIds(c.user).size(), "studentCnt", st.size(),
                    "maleCnt", st.stream().filter(u -> "MALE".equals(s(u, "gender"))).count(),
                    "femaleCnt", st.stream().filter(u -> "FEMALE".equals(s(u, "gender"))).count(),
                    "videoCnt", all("results").filter(r -> ids.contains(s(r, "studentId"))).mapToInt(r -> r.path("videos").size()).sum());
        });
        post("/user/stat/test/score", c -> {
            String key = c.need("key");
            if (!Set.of("BMI", "VISION").contains(key)) throw new Biz("PARAM_ERROR", "测试项目不正确");
            list("tests").add(obj("userId", s(c.user, "id"), "key", key, "value", c.num("value"), "time", now()));
            return true;
        });
        get("/teacher/quiz/items", c -> {
            teacher(c);
            ObjectNode st = need("users", c.q.get("sid"), "学生");
            JsonNode scores = db.get("quizScores").path(s(st, "id"));
            ArrayNode items = M.createArrayNode();
            for (JsonNode k : db.path("quiz").path("items")) {
                JsonNode d = itemDef(k.asText());
                double w = d.path("worst").asDouble(), b = d.path("best").asDouble();
                items.add(itemJson(k.asText(), scores.get(k.asText())).put("min", (int) Math.floor(Math.min(w, b))).put("max", (int) Math.ceil(Math.max(w, b))));
            }
            return obj("id", s(db.get("quiz"), "id"), "gender", s(st, "gender"), "grade", clazzOf(st).path("gradeKey").asInt(),
                    "school_id", db.path("school").path("id").asLong(), "items", items);
        });
        post("/teacher/quiz/score", c -> {
            teacher(c);
            ObjectNode st = need("users", c.need("studentId"), "学生");
            String key = c.need("key");
            if (!strings(db.path("quiz").get("items")).contains(key)) throw new Biz("PARAM_ERROR", "测试项目不正确");
            day(c.need("date"), YMD);
            ((ObjectNode) db.get("quizScores")).withObject("/" + s(st, "id")).put(key, c.num("value"));
            return true;
        });
        get("/user/stat/bmi", c -> {
            int w = c.qi("weight", -1), h = c.qi("height", -1);
            if (w <= 0 || h <= 0) throw new Biz("PARAM_ERROR", "请选择正确的身高和体重");
            double bmi = Math.round(w / Math.pow(h / 100.0, 2) * 10) / 10.0;
            return obj("result", bmi < 18.5 ? "偏瘦" : bmi < 24 ? "正常" : bmi < 28 ? "超重" : "肥胖", "score", bmi);
        });
        get("/teacher/stat/homework/result", c -> {
            teacher(c);
            long[] p = period(c);
            Set<String> ids = scoped(c).stream().map(u -> s(u, "id")).collect(Collectors.toSet());
            List<ObjectNode> rows = new ArrayList<>();
            all("results").filter(r -> ids.contains(s(r, "studentId")) && inPeriod(r, p)).sorted(newest("createTime")).forEach(r -> {
                ObjectNode st = byId("users", s(r, "studentId"));
                for (JsonNode v : resultJson(r).path("videos"))
                    rows.add(obj("createTime", r.get("createTime"), "clazz", clazzJson(clazzOf(st)), "creator", userJson(st),
                            "video", v, "homeworkId", s(r, "homeworkId")));
            });
            return page(c, rows);
        });
        get("/user/stat/active/app", c -> active.computeIfAbsent(today().format(YMD), k -> new HashSet<>()).add(s(c.user, "id")) || true);
        get("/teacher/stat/today", c -> {
            teacher(c);
            List<ObjectNode> st = myStudents(c.user);
            long from = dayStart(today()), to = dayStart(today().plusDays(1));
            Set<String> act = active.getOrDefault(today().format(YMD), Set.of());
            long fin = st.stream().filter(u -> finishCount(u, new long[] {from, to}) > 0).count();
            long open = st.stream().filter(u -> act.contains(s(u, "id"))).count();
            return obj("totalCnt", st.size(), "activeCnt", open, "finishCnt", fin, "unfinishCnt", st.size() - fin);
        });
        get("/student/trials/info", c -> {
            JsonNode t = db.get("trial"), scores = db.get("trialScores").path(s(c.user, "id"));
            ArrayNode items = M.createArrayNode();
            for (JsonNode k : t.path("items")) items.add(itemJson(k.asText(), scores.get(k.asText())));
            String g = s(c.user, "gender");
            return obj("id", s(t, "id"), "name", s(t, "name"), "gender", "MALE".equals(g) ? 1 : "FEMALE".equals(g) ? 2 : 0,
                    "grade", clazzOf(c.user).path("gradeKey").asInt(), "items", items);
        });
        post("/student/trials/score", c -> {
            JsonNode t = db.get("trial");
            String key = c.need("key");
            if (!s(t, "id").equals(c.need("trialId"))) throw new Biz("NOT_FOUND", "测评不存在");
            if (!strings(t.get("items")).contains(key)) throw new Biz("PARAM_ERROR", "测评项目不正确");
            double v = c.num("value");
            ((ObjectNode) db.get("trialScores")).withObject("/" + s(c.user, "id")).put(key, v);
            return score(key, v);
        });

        // DeviceApi
        get("/devices", c -> all("devices").filter(d -> s(c.user, "id").equals(s(d, "userId"))).map(d -> without(d, "userId")).toList());
        post("/devices/bind", c -> {
            String imei = c.need("imei");
            if (!imei.matches("\\d{15}")) throw new Biz("PARAM_ERROR", "设备号不正确");
            ObjectNode d = all("devices").filter(x -> imei.equals(s(x, "imei"))).findFirst().orElse(null);
            if (d != null && !s(c.user, "id").equals(s(d, "userId"))) throw new Biz("DEVICE_BOUND", "该手表已被其他用户绑定");
            if (d == null) list("devices").add(obj("deviceId", newId("d"), "imei", imei, "userId", s(c.user, "id"),
                    "model", c.b("model"), "type", c.b("type"), "bindType", c.b("bindType")));
            return true;
        });
        del("/devices/{id}/unbind", c -> {
            if (!removeWhere("devices", d -> c.p(0).equals(s(d, "deviceId")) && s(c.user, "id").equals(s(d, "userId"))))
                throw new Biz("NOT_FOUND", "设备不存在");
            return true;
        });
        get("/devices/healthInfo/dayList/{imei}", c -> {
            device(c.user, c.p(0));
            return all("health").filter(h -> c.p(0).equals(s(h, "imei"))).map(h -> s(h, "date")).sorted()
                    .map(d -> obj("day", d, "status", 1)).toList();
        });
        get("/devices/healthInfo/{day}/device/{imei}", c -> {
            device(c.user, c.p(1));
            LocalDate d = c.p(0).isEmpty() ? today() : day(c.p(0), YMD);
            return healthJson(health(c.p(1), d), d);
        });
        get("/devices/healthInfo/{clazzId}", c -> {
            need("clazzes", c.p(0), "班级");
            LocalDate d = c.q.get("day") == null ? today() : day(c.q.get("day"), YMD);
            String type = c.q.getOrDefault("type", "ALL");
            List<ObjectNode> rows = new ArrayList<>();
            all("users").filter(u -> isStudent(u) && c.p(0).equals(s(u, "clazzId"))).forEach(u -> {
                ObjectNode dev = all("devices").filter(x -> s(u, "id").equals(s(x, "userId"))).findFirst().orElse(null);
                ObjectNode h = dev == null ? null : health(s(dev, "imei"), d);
                JsonNode temps = h == null ? M.createArrayNode() : h.path("temps");
                Double temp = temps.isEmpty() ? null : temps.get(temps.size() - 1).asDouble();
                boolean keep = switch (type) {
                    case "NODATA" -> h == null;
                    case "ERROR" -> StreamSupport.stream(temps.spliterator(), false).anyMatch(t -> t.asDouble() >= 37.3);
                    default -> true;
                };
                if (keep) rows.add(obj("userInfo", userJson(u), "status", h == null ? "OFFLINE" : "ONLINE",
                        "walkStep", h == null ? 0 : h.path("step").asInt(), "temperature", temp));
            });
            return rows;
        });
    }

    private void on(String method, String path, boolean open, Handler h) {
        StringBuilder re = new StringBuilder();
        int n = 0;
        for (String part : ("/api/v2" + path).split("(?=\\{)|(?<=\\})")) {
            if (part.startsWith("{")) { re.append("([^/]*)"); n++; } else re.append(Pattern.quote(part));
        }
        routes.add(new Route(method, Pattern.compile(re.toString()), n, open, h));
    }
    private void get(String p, Handler h) { on("GET", p, false, h); }
    private void post(String p, Handler h) { on("POST", p, false, h); }
    private void put(String p, Handler h) { on("PUT", p, false, h); }
    private void del(String p, Handler h) { on("DELETE", p, false, h); }

    // ---------------------------------------------------------------- HTTP

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/")) api(ex, path); else file(ex, objectKey(path.substring(1)));
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path) throws IOException {
        String method = ex.getRequestMethod();
        byte[] raw = ex.getRequestBody().readAllBytes();
        int status = 200;
        ObjectNode out;
        synchronized (this) {
            try {
                Route route = null;
                Matcher m = null;
                boolean known = false;
                for (Route r : routes) {
                    Matcher x = r.path.matcher(path);
                    if (!x.matches()) continue;
                    known = true;
                    if (r.method.equals(method)) { route = r; m = x; break; }
                }
                if (route == null) throw new HttpError(known ? 405 : 404);
                Call c = new Call();
                for (int i = 1; i <= m.groupCount(); i++) c.p.add(m.group(i));
                String query = ex.getRequestURI().getRawQuery();
                if (query != null) for (String kv : query.split("&")) {
                    int e = kv.indexOf('=');
                    if (e > 0) c.q.put(URLDecoder.decode(kv.substring(0, e), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(e + 1), StandardCharsets.UTF_8));
                }
                try { c.body = raw.length == 0 ? M.createObjectNode() : M.readTree(raw); } catch (IOException e) { throw new Biz("PARAM_ERROR", "请求格式不正确"); }
                c.user = auth(ex.getRequestHeaders().getFirst("Authorization"), route.open);
                out = obj("code", "SUCCESS", "msg", "成功", "data", route.handler.handle(c));
            } catch (Biz e) {
                out = obj("code", e.code, "msg", e.getMessage(), "data", null);
            } catch (HttpError e) {
                status = e.status;
                out = e.status == 401 ? obj("code", "LOGIN_TOKEN_INVALID", "msg", "登录已失效，请重新登录", "data", null)
                        : obj("code", "NOT_FOUND", "msg", "接口不存在", "data", null);
            } catch (Exception e) {
                e.printStackTrace();
                status = 500;
                out = obj("code", "SERVER_ERROR", "msg", String.valueOf(e), "data", null);
            }
        }
        System.out.println("[server] " + method + " " + ex.getRequestURI() + " -> " + status + " " + out.path("code").asText());
        byte[] b = M.writeValueAsBytes(out);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        ex.getResponseBody().write(b);
    }

    /** The SDK puts path style (/bucket/key) to an IP endpoint and /key to a named host: both name the same object. */
    private String objectKey(String path) {
        for (JsonNode b : db.get("oss")) if (path.startsWith(b.asText() + "/")) return path.substring(b.asText().length() + 1);
        return path;
    }

    /** OSS-style object store: PUT with the issued STS credentials stores the object; GET/HEAD serve it back. */
    private void file(HttpExchange ex, String key) throws IOException {
        String method = ex.getRequestMethod();
        Headers rh = ex.getResponseHeaders();
        rh.set("x-oss-request-id", hex(12));
        if (method.equals("PUT")) {
            byte[] data = ex.getRequestBody().readAllBytes();
            boolean ok;
            synchronized (this) {
                String auth = Objects.toString(ex.getRequestHeaders().getFirst("Authorization"), "");
                int colon = auth.indexOf(':');
                String ak = auth.startsWith("OSS ") && colon > 4 ? auth.substring(4, colon) : "";
                // Only the access key id and the security token are checked; the signature after
                // the colon, which OSS verifies as an HMAC of the request, is ignored.
                ok = ossKeys.containsKey(ak) && ossKeys.get(ak).equals(ex.getRequestHeaders().getFirst("x-oss-security-token"));
                if (ok) files.put(key, new Blob(data, ex.getRequestHeaders().getFirst("Content-Type")));
            }
            System.out.println("[server] PUT /" + key + " (" + data.length + " bytes) -> " + (ok ? 200 : 403));
            if (ok) {
                rh.set("ETag", "\"" + md5(data) + "\"");
                ex.sendResponseHeaders(200, -1);
            } else {
                byte[] b = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>InvalidAccessKeyId</Code><Message>unknown credentials</Message></Error>"
                        .getBytes(StandardCharsets.UTF_8);
                rh.set("Content-Type", "application/xml");
                ex.sendResponseHeaders(403, b.length);
                ex.getResponseBody().write(b);
            }
            return;
        }
        Blob blob;
        synchronized (this) { blob = files.get(key); }
        // Methods OSS also serves, such as DELETE or multipart POST, are refused here: 405 for a
        // stored key, 404 for a missing one.
        if (blob == null || !(method.equals("GET") || method.equals("HEAD"))) {
            ex.sendResponseHeaders(blob == null ? 404 : 405, -1);
            return;
        }
        byte[] d = blob.data;
        int from = 0, to = d.length - 1, status = 200;
        Matcher r = Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(Objects.toString(ex.getRequestHeaders().getFirst("Range"), ""));
        if (r.matches() && d.length > 0) {
            if (!r.group(1).isEmpty()) from = (int) Math.min(Long.parseLong(r.group(1)), d.length - 1);
            if (!r.group(2).isEmpty()) to = (int) Math.min(Long.parseLong(r.group(2)), d.length - 1);
            if (r.group(1).isEmpty() && !r.group(2).isEmpty()) { from = Math.max(0, d.length - Integer.parseInt(r.group(2))); to = d.length - 1; }
            rh.set("Content-Range", "bytes " + from + "-" + to + "/" + d.length);
            status = 206;
        }
        String type = URLConnection.guessContentTypeFromName(key) != null ? URLConnection.guessContentTypeFromName(key) : blob.type;
        rh.set("Content-Type", type != null ? type : "application/octet-stream");
        rh.set("Accept-Ranges", "bytes");
        int len = Math.max(0, to - from + 1);
        if (method.equals("HEAD")) {
            rh.set("Content-Length", String.valueOf(len));
            ex.sendResponseHeaders(status, -1);
        } else {
            ex.sendResponseHeaders(status, len == 0 ? -1 : len);
            ex.getResponseBody().write(d, from, len);
        }
    }

    private ObjectNode auth(String header, boolean open) {
        if (header == null || !header.startsWith("Bearer ")) {
            if (open) return null;
            throw new HttpError(401);
        }
        String id = tokens.get(header.substring(7).trim());
        ObjectNode u = id == null ? null : byId("users", id);
        if (u == null) throw new HttpError(401);
        return u;
    }

    // ---------------------------------------------------------------- sessions and codes

    private ObjectNode login(ObjectNode u) {
        String token = hex(24);
        tokens.put(token, s(u, "id"));
        return obj("token", token, "user", userJson(u));
    }

    private String sendSms(String mobile, String type) {
        Sms old = sms.get(type + ":" + mobile);
        if (old != null && now() - old.sent < SMS_RESEND) throw new Biz("SMS_CODE_NOT_INVALID", "验证码已下发，请查收短信");
        String code = String.format("%04d", rnd.nextInt(10000));
        sms.put(type + ":" + mobile, new Sms(code, now()));
        lastSms.put(mobile, code);
        System.out.println("[server] SMS to " + mobile + " (" + type + "): code " + code);
        return "验证码已发送";
    }

    private void checkSms(String mobile, String type, String code) {
        Sms s = sms.get(type + ":" + mobile);
        if (s == null || now() - s.sent > SMS_TTL || !s.code.equals(code)) throw new Biz("SMS_CODE_ERROR", "验证码错误或已过期");
        sms.remove(type + ":" + mobile);
    }

    private static String mobile(Call c) {
        String m = c.need("mobile");
        if (!m.matches("1\\d{10}")) throw new Biz("PARAM_ERROR", "请输入正确手机号");
        return m;
    }

    private static String boundMobile(ObjectNode u) {
        if (blank(s(u, "mobile"))) throw new Biz("MOBILE_NOT_BOUND", "请先绑定手机号");
        return s(u, "mobile");
    }

    private static String password(String p) {
        if (p == null || p.length() < 6 || p.length() > 20) throw new Biz("PARAM_ERROR", "密码由6-20 字母、数字组成");
        return p;
    }

    private void teacher(Call c) {
        if (!isTeacher(c.user)) throw new Biz("NO_PERMISSION", "仅老师可以操作");
    }

    private void member(ObjectNode u, String clazzId) {
        need("clazzes", clazzId, "班级");
        if (!myClazzIds(u).contains(clazzId)) throw new Biz("NO_PERMISSION", "无权访问该班级");
    }

    // ---------------------------------------------------------------- views of the state

    private ObjectNode userJson(ObjectNode u) {
        if (u == null) return null;
        ObjectNode r = without(u, "password", "account", "clazzId", "clazzIds");
        if (u.hasNonNull("clazzId")) r.set("clazz", clazzJson(byId("clazzes", s(u, "clazzId"))));
        r.set("school", db.get("school"));
        return r;
    }

    private ObjectNode clazzJson(ObjectNode z) {
        return z == null ? null : without(z, "gradeKey").put("gradeName", gradeName(z));
    }

    private String gradeName(ObjectNode userOrClazz) {
        ObjectNode z = userOrClazz.has("gradeKey") ? userOrClazz : clazzOf(userOrClazz);
        return all("grades").filter(g -> s(g, "key").equals(s(z, "gradeKey"))).map(g -> s(g, "name")).findFirst().orElse("");
    }

    private ObjectNode clazzOf(ObjectNode u) {
        ObjectNode z = u != null && u.hasNonNull("clazzId") ? byId("clazzes", s(u, "clazzId")) : null;
        return z != null ? z : M.createObjectNode();
    }

    private List<String> myClazzIds(ObjectNode u) {
        return isTeacher(u) ? strings(u.get("clazzIds")) : u.hasNonNull("clazzId") ? List.of(s(u, "clazzId")) : List.of();
    }

    private List<ObjectNode> myStudents(ObjectNode teacher) {
        List<String> ids = myClazzIds(teacher);
        return all("users").filter(u -> isStudent(u) && ids.contains(s(u, "clazzId"))).toList();
    }

    /** Students chosen by the optional clazzId / gradeKey query filters. */
    private List<ObjectNode> scoped(Call c) {
        String clazzId = c.q.get("clazzId"), grade = c.q.get("gradeKey");
        return all("users").filter(u -> isStudent(u) && (clazzId == null || clazzId.equals(s(u, "clazzId")))
                && (grade == null || grade.equals(s(clazzOf(u), "gradeKey")))).toList();
    }

    private ObjectNode actionJson(ObjectNode a) {
        ArrayNode v = videos(a.get("videos"));
        ObjectNode r = a.deepCopy().set("videos", v);
        return r.put("duration", a.path("duration").asLong() > 0 ? a.path("duration").asLong() : sumDuration(v));
    }

    private List<ObjectNode> studentHomeworks(ObjectNode u, LocalDate d) {
        long from = dayStart(d), to = dayStart(d.plusDays(1));
        return all("homeworks").filter(h -> strings(h.get("clazzIds")).contains(s(u, "clazzId"))
                && h.path("startTime").asLong() < to && h.path("endTime").asLong() >= from)
                .sorted(newest("startTime")).map(h -> homeworkJson(h, u, null)).toList();
    }

    private ObjectNode homeworkJson(ObjectNode h, ObjectNode viewer, String clazzId) {
        ObjectNode a = actionJson(byId("actions", s(h, "actionId")));
        ObjectNode r = without(h, "clazzIds", "actionId", "createTime").put("duration", a.path("duration").asLong());
        r.set("action", a);
        List<ObjectNode> st = students(h, clazzId);
        r.put("totalNum", st.size()).put("finishNum", st.stream().filter(u -> result(s(h, "id"), s(u, "id")) != null).count());
        if (isStudent(viewer)) {
            ObjectNode res = result(s(h, "id"), s(viewer, "id"));
            r.put("finished", res != null).put("videoNum", res == null ? 0 : res.path("videos").size());
        }
        return r;
    }

    private List<ObjectNode> students(ObjectNode h, String clazzId) {
        List<String> ids = strings(h.get("clazzIds"));
        return all("users").filter(u -> isStudent(u) && ids.contains(s(u, "clazzId"))
                && (clazzId == null || clazzId.equals(s(u, "clazzId")))).toList();
    }

    private ObjectNode result(String homeworkId, String studentId) {
        return all("results").filter(r -> homeworkId.equals(s(r, "homeworkId")) && studentId.equals(s(r, "studentId"))).findFirst().orElse(null);
    }

    /** One result per student and homework; each submission adds the newly uploaded videos to it. */
    private boolean submitHomework(Call c, ObjectNode h) {
        if (!isStudent(c.user) || !strings(h.get("clazzIds")).contains(s(c.user, "clazzId"))) throw new Biz("NO_PERMISSION", "这不是你的作业");
        ObjectNode r = result(s(h, "id"), s(c.user, "id"));
        List<String> have = new ArrayList<>();
        if (r != null) r.path("videos").forEach(v -> have.add(s(v, "key")));
        ArrayNode added = M.createArrayNode();
        for (JsonNode it : c.body.path("videoItems")) {
            String key = s(it, "key"), bucket = s(it, "bucket");
            if (key == null || !files.containsKey(key)) throw new Biz("FILE_NOT_FOUND", "视频未上传成功，请重新上传");
            if (have.contains(key)) continue;
            have.add(key);
            added.add(obj("key", key, "bucket", bucket, "url", s(it, "path"), "width", it.path("width").asLong(), "height", it.path("height").asLong()));
        }
        if (have.isEmpty()) throw new Biz("PARAM_ERROR", "请上传作业视频");
        if (have.size() > h.path("maxVideoNum").asInt()) throw new Biz("VIDEO_LIMIT", "最多上传" + h.path("maxVideoNum").asInt() + "个视频");
        if (r == null) {
            r = obj("id", newId("r"), "homeworkId", s(h, "id"), "studentId", s(c.user, "id"), "praiseNum", 0, "videos", M.createArrayNode());
            list("results").add(r);
        }
        ((ArrayNode) r.get("videos")).addAll(added);
        r.put("createTime", now()).put("privacy", "1".equals(c.b("publish")) ? "PRIVACY" : "OPEN");
        return true;
    }

    private ObjectNode resultJson(ObjectNode r) {
        ObjectNode st = byId("users", s(r, "studentId")), h = byId("homeworks", s(r, "homeworkId"));
        ArrayNode v = M.createArrayNode();
        int i = 0;
        for (JsonNode x : r.path("videos"))
            v.add(((ObjectNode) x.deepCopy()).put("id", s(r, "id") + "-" + i++).put("title", s(h, "name"))
                    .put("sourceType", "RESULT").put("clazzId", s(st, "clazzId")));
        ObjectNode out = without(r, "studentId", "homeworkId").put("content", s(h, "name"));
        out.set("creator", userJson(st));
        return out.set("videos", v);
    }

    private ObjectNode ownResult(Call c) {
        ObjectNode r = need("results", c.p(0), "作业记录");
        if (!s(c.user, "id").equals(s(r, "studentId"))) throw new Biz("NO_PERMISSION", "只能操作自己的作业");
        return r;
    }

    private ObjectNode newsJson(ObjectNode n) {
        return without(n, "clazzId", "creatorId").set("creator", userJson(byId("users", s(n, "creatorId"))));
    }

    private static boolean praise(ObjectNode n) {
        n.put("praiseNum", n.path("praiseNum").asLong() + 1);
        return true;
    }

    private long finishCount(ObjectNode student, long[] p) {
        return all("results").filter(r -> s(student, "id").equals(s(r, "studentId")) && inPeriod(r, p)).count();
    }

    private static boolean inPeriod(ObjectNode r, long[] p) {
        long t = r.path("createTime").asLong();
        return t >= p[0] && t < p[1];
    }

    private long[] period(Call c) {
        long t;
        try { t = c.q.containsKey("timestamp") ? Long.parseLong(c.q.get("timestamp")) : dayStart(today()); } catch (NumberFormatException e) { throw new Biz("PARAM_ERROR", "时间不正确"); }
        ZonedDateTime s = Instant.ofEpochMilli(t).atZone(ZONE);
        ZonedDateTime e = switch (c.q.getOrDefault("dateType", "DAY")) {
            case "DAY" -> s.plusDays(1);
            case "WEEK" -> s.plusWeeks(1);
            case "MONTH" -> s.plusMonths(1);
            case "TERM" -> s.plusMonths(6);
            default -> throw new Biz("PARAM_ERROR", "统计周期不正确");
        };
        return new long[] {t, e.toInstant().toEpochMilli()};
    }

    private static double rate(long part, long total) { return total == 0 ? 0 : part * 100.0 / total; }

    private static String percent(long part, long total) { return new DecimalFormat("0.##").format(rate(part, total)) + "%"; }

    private JsonNode itemDef(String key) {
        return all("items").filter(i -> key.equals(s(i, "key"))).findFirst().orElseThrow(() -> new Biz("PARAM_ERROR", "测试项目不正确"));
    }

    private ObjectNode itemJson(String key, JsonNode value) {
        JsonNode d = itemDef(key);
        return obj("key", key, "name", s(d, "name"), "unit", s(d, "unit"),
                "score", value == null ? null : obj("score", score(key, value.asDouble()), "value", value.asDouble()));
    }

    /** Points 0-100: BMI by band, other items linear from the item's worst to its best value. */
    private int score(String key, double v) {
        if (key.equals("BMI")) return v >= 18.5 && v < 24 ? 100 : v >= 28 ? 60 : 80;
        JsonNode d = itemDef(key);
        double w = d.path("worst").asDouble(), b = d.path("best").asDouble();
        return b == w ? 0 : (int) Math.round(Math.max(0, Math.min(1, (v - w) / (b - w))) * 100);
    }

    private ObjectNode device(ObjectNode u, String imei) {
        ObjectNode d = all("devices").filter(x -> imei.equals(s(x, "imei"))).findFirst().orElseThrow(() -> new Biz("NOT_FOUND", "设备不存在"));
        if (!s(u, "id").equals(s(d, "userId")) && !isTeacher(u)) throw new Biz("NO_PERMISSION", "无权查看该设备");
        return d;
    }

    private ObjectNode health(String imei, LocalDate d) {
        return all("health").filter(h -> imei.equals(s(h, "imei")) && d.format(YMD).equals(s(h, "date"))).findFirst().orElse(null);
    }

    /** Heart rate and temperature hourly from 08:00; sleep from 21:30, each stage stamped at its end; distance and calories from the steps. */
    private ObjectNode healthJson(ObjectNode h, LocalDate d) {
        long t0 = dayStart(d);
        ArrayNode rates = M.createArrayNode(), temps = M.createArrayNode(), sleep = M.createArrayNode(), items = M.createArrayNode();
        int step = h == null ? 0 : h.path("step").asInt();
        if (h != null) {
            int i = 0;
            for (JsonNode r : h.path("rates")) rates.add(obj("rate", r.asInt(), "time", t0 + (8 + i++) * HOUR));
            i = 0;
            for (JsonNode r : h.path("temps")) temps.add(obj("temp", r.asDouble(), "time", t0 + (8 + i++) * HOUR));
            long t = t0 + 21 * HOUR + HOUR / 2, start = t;
            for (JsonNode s : h.path("sleep")) {
                t += s.get(1).asLong() * 60_000L;
                items.add(obj("state", s.get(0).asText(), "time", t));
            }
            if (!items.isEmpty()) sleep.add(obj("startTime", start, "endTime", t, "sleepItems", items));
        }
        return obj("time", t0, "heatrate", rates, "temperature", temps, "sleep", sleep,
                "walk", obj("step", step, "distance", Math.round(step * 0.6) / 1000.0, "calories", Math.round(step * 0.04),
                        "battery", h == null ? 0 : h.path("battery").asInt(), "turn", h == null ? 0 : h.path("turn").asInt()));
    }

    private ArrayNode videos(JsonNode ids) {
        ArrayNode out = M.createArrayNode();
        for (String id : strings(ids)) out.add(need("videos", id, "视频").deepCopy());
        return out;
    }

    private static long sumDuration(ArrayNode videos) {
        long sum = 0;
        for (JsonNode v : videos) sum += v.path("duration").asLong();
        return sum;
    }

    private ObjectNode page(Call c, List<? extends JsonNode> items) {
        int page = Math.max(0, c.qi("page", 0)), size = Math.max(1, c.qi("size", 20));
        int from = (int) Math.min((long) page * size, items.size()), to = Math.min(from + size, items.size());
        return obj("content", items.subList(from, to), "pageable", obj("page", page, "size", size), "total", items.size());
    }

    // ---------------------------------------------------------------- small helpers

    private ArrayNode list(String name) { return (ArrayNode) db.get(name); }

    private Stream<ObjectNode> all(String name) {
        return StreamSupport.stream(list(name).spliterator(), false).map(n -> (ObjectNode) n);
    }

    private ObjectNode byId(String name, String id) {
        return id == null ? null : all(name).filter(n -> id.equals(s(n, "id"))).findFirst().orElse(null);
    }

    private ObjectNode need(String name, String id, String what) {
        ObjectNode n = byId(name, id);
        if (n == null) throw new Biz("NOT_FOUND", what + "不存在");
        return n;
    }

    private boolean removeWhere(String name, Predicate<JsonNode> p) {
        boolean any = false;
        for (int i = list(name).size() - 1; i >= 0; i--) if (p.test(list(name).get(i))) { list(name).remove(i); any = true; }
        return any;
    }

    private static boolean isStudent(ObjectNode u) { return u != null && "STUDENT".equals(s(u, "type")); }

    private static boolean isTeacher(ObjectNode u) { return u != null && "TEACHER".equals(s(u, "type")); }

    private static Comparator<ObjectNode> newest(String field) {
        return Comparator.comparingLong((ObjectNode n) -> n.path(field).asLong()).reversed();
    }

    private static String s(JsonNode n, String k) {
        JsonNode v = n == null ? null : n.get(k);
        return v == null || v.isNull() ? null : v.asText();
    }

    private static boolean blank(String v) { return v == null || v.isBlank(); }

    /** A JSON list of ids, or the text of one (org.json writes a Java list as "[a, b]"). */
    private static List<String> strings(JsonNode n) {
        List<String> out = new ArrayList<>();
        if (n == null || n.isNull()) return out;
        if (n.isArray()) n.forEach(x -> { if (!x.isNull()) out.add(x.asText()); });
        else for (String x : n.asText().split("[\\[\\],\\s\"]+")) if (!x.isEmpty()) out.add(x);
        return out;
    }

    private static ObjectNode without(ObjectNode n, String... keys) {
        ObjectNode c = n.deepCopy();
        c.remove(List.of(keys));
        return c;
    }

    private static ObjectNode obj(Object... kv) {
        ObjectNode o = M.createObjectNode();
        for (int i = 0; i < kv.length; i += 2) o.set((String) kv[i], M.valueToTree(kv[i + 1]));
        return o;
    }

    private static LocalDate day(String text, DateTimeFormatter f) {
        try { return LocalDate.parse(text, f); } catch (RuntimeException e) { throw new Biz("PARAM_ERROR", "日期格式不正确"); }
    }

    private static LocalDate today() { return LocalDate.now(ZONE); }

    private static long dayStart(LocalDate d) { return d.atStartOfDay(ZONE).toInstant().toEpochMilli(); }

    private static LocalDate dateOf(long ms) { return Instant.ofEpochMilli(ms).atZone(ZONE).toLocalDate(); }

    private static long now() { return System.currentTimeMillis(); }

    private String newId(String prefix) { return prefix + (++seq); }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static String md5(byte[] data) {
        try { return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(data)); } catch (Exception e) { throw new IllegalStateException(e); }
    }
}
