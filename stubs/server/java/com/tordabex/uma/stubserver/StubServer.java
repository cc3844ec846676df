// Stand-in for the app's server (API and file storage), on 127.0.0.1 with a free port; see README.md.
package com.tordabex.uma.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Serves the endpoints of UmaAssistantApiService and AwsS3Service from the data files in
 * stubs/server/data (on the test classpath under "stubserver/"). start() sets the system
 * properties that the app reads its base URLs from.
 */
public final class StubServer {
    public static final String API_URL_PROPERTY = "uma.server.api.url";
    public static final String STORAGE_URL_PROPERTY = "uma.server.storage.url";
    private static final String[] LANGS = {"KOR", "JPN"};
    private static StubServer instance;

    public final String baseUrl;
    private final Path dir;
    private final Gson gson = new Gson();
    private final List<Object[]> addedSql = new ArrayList<>();
    /** localId -> ssaid of the device it was issued to */
    private final Map<String, String> issuedIds = new HashMap<>();
    private final Map<String, String> deviceIds = new HashMap<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();

    /** Starts the stand-in once per class loader and points the app's base URL settings at it. */
    public static synchronized StubServer start() throws IOException {
        if (instance == null) {
            instance = new StubServer();
            System.setProperty(API_URL_PROPERTY, instance.baseUrl + "/");
            System.setProperty(STORAGE_URL_PROPERTY, instance.baseUrl + "/");
        }
        return instance;
    }

    private StubServer() throws IOException {
        dir = Files.createTempDirectory("uma-stub-server");
        dir.toFile().deleteOnExit();
        buildDbFiles();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        http.createContext("/db/versions/last", ex -> handle(ex, "GET", () -> lastVersion(ex)));
        http.createContext("/user/init/android", ex -> handle(ex, "POST", () -> initUser(ex)));
        http.createContext("/notices", ex -> handle(ex, "GET", () -> notices(ex)));
        http.createContext("/reports/android", ex -> handle(ex, "POST", () -> createReport(ex)));
        http.createContext("/storage/db/", ex -> handle(ex, "GET", () -> download(ex)));
        http.createContext("/storage/reports/", ex -> handle(ex, "PUT", () -> upload(ex)));
        http.start();
    }

    /** Runs an SQL statement over the event data of every language's file, and rebuilds the files. */
    public synchronized void execute(String sql, Object... args) throws IOException {
        addedSql.add(new Object[]{sql, args});
        buildDbFiles();
    }

    /** Forgets what it was given (added SQL, devices, reports, uploads) and rebuilds the files. */
    public synchronized void reset() throws IOException {
        addedSql.clear();
        issuedIds.clear();
        deviceIds.clear();
        reports.clear();
        uploads.clear();
        buildDbFiles();
    }

    /** The PNG stored by a PUT to the given upload URL, or null. */
    public byte[] uploaded(String url) {
        return uploads.get(url.substring(baseUrl.length()));
    }

    public synchronized List<JsonObject> reports() {
        return new ArrayList<>(reports);
    }

    private synchronized void buildDbFiles() throws IOException {
        for (String lang : LANGS) {
            Path file = dir.resolve(lang + ".db");
            Files.deleteIfExists(file);
            file.toFile().deleteOnExit();
            try (Connection db = DriverManager.getConnection("jdbc:sqlite:" + file)) {
                runScript(db, "schema.sql");
                runScript(db, "events.sql");
                for (Object[] added : addedSql) update(db, (String) added[0], (Object[]) added[1]);
                // each file holds the versions of its own language
                update(db, "DELETE FROM db_version WHERE version_language <> ?", lang);
            } catch (SQLException e) {
                throw new IOException(e);
            }
        }
    }

    private static void runScript(Connection db, String name) throws IOException, SQLException {
        StringBuilder sql = new StringBuilder();
        for (String line : readData(name).split("\n")) {
            if (!line.startsWith("--")) sql.append(line).append('\n');
        }
        try (Statement st = db.createStatement()) {
            for (String statement : sql.toString().split(";\\s*\n")) {
                if (!statement.isBlank()) st.executeUpdate(statement);
            }
        }
    }

    private static void update(Connection db, String sql, Object... args) throws SQLException {
        try (PreparedStatement st = db.prepareStatement(sql)) {
            for (int i = 0; i < args.length; i++) st.setObject(i + 1, args[i]);
            st.executeUpdate();
        }
    }

    private static String readData(String name) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/" + name)) {
            if (in == null) throw new IOException("missing data file " + name);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    // GET /db/versions/last?lang=KOR|JPN
    private synchronized Reply lastVersion(HttpExchange ex) throws SQLException {
        String lang = query(ex).get("lang");
        JsonObject dto = "KOR".equals(lang) || "JPN".equals(lang) ? newestVersion(lang) : null;
        return dto == null ? new Reply(404, "no version for " + lang) : new Reply(200, dto);
    }

    private JsonObject newestVersion(String lang) throws SQLException {
        try (Connection db = DriverManager.getConnection("jdbc:sqlite:" + dir.resolve(lang + ".db"));
             PreparedStatement st = db.prepareStatement("SELECT version_title, version_language, description,"
                     + " version_number, create_at FROM db_version WHERE version_language = ?"
                     + " ORDER BY version_number DESC LIMIT 1")) {
            st.setString(1, lang);
            ResultSet rs = st.executeQuery();
            if (!rs.next()) return null;
            JsonObject dto = new JsonObject();
            dto.addProperty("versionTitle", rs.getString(1));
            dto.addProperty("versionLanguage", rs.getString(2));
            dto.addProperty("description", rs.getString(3));
            dto.addProperty("versionNumber", rs.getInt(4));
            dto.addProperty("createAt", rs.getLong(5));
            dto.addProperty("downloadUrl", baseUrl + "/storage/db/" + lang + "-" + rs.getInt(4) + ".db");
            return dto;
        }
    }

    // GET /storage/db/KOR-230.db: only the newest version of a language is held
    private synchronized Reply download(HttpExchange ex) throws IOException, SQLException {
        String path = ex.getRequestURI().getPath();
        for (String lang : LANGS) {
            JsonObject newest = newestVersion(lang);
            if (newest != null && newest.get("downloadUrl").getAsString().equals(baseUrl + path)) {
                return new Reply(200, Files.readAllBytes(dir.resolve(lang + ".db")), "application/octet-stream");
            }
        }
        return new Reply(404, "no such file");
    }

    // POST /user/init/android: a new localId for an unknown device, the same again for a known one,
    // 409 for a localId that was issued to another device
    private synchronized Reply initUser(HttpExchange ex) throws IOException {
        JsonObject info = readJson(ex).getAsJsonObject();
        String ssaid = info.has("ssaid") ? info.get("ssaid").getAsString() : "";
        String localId = info.has("localId") ? info.get("localId").getAsString() : "";
        String owner = issuedIds.get(localId);
        if (owner != null && !owner.equals(ssaid)) return new Reply(409, "localId was not issued to this device");
        String known = deviceIds.get(ssaid);
        boolean isFirst = known == null;
        if (isFirst) {
            known = newId();
            issuedIds.put(known, ssaid);
            deviceIds.put(ssaid, known);
        }
        JsonObject dto = new JsonObject();
        dto.addProperty("localId", known);
        dto.addProperty("isFirst", isFirst);
        return new Reply(200, dto);
    }

    // GET /notices?isImportantOnly=true|false
    private Reply notices(HttpExchange ex) throws IOException {
        boolean importantOnly = Boolean.parseBoolean(query(ex).get("isImportantOnly"));
        JsonArray result = new JsonArray();
        for (JsonElement notice : JsonParser.parseString(readData("notices.json")).getAsJsonArray()) {
            if (!importantOnly || notice.getAsJsonObject().get("isImportant").getAsBoolean()) result.add(notice);
        }
        return new Reply(200, result);
    }

    // POST /reports/android?lang= : keeps the report, answers four upload URLs of its own
    private synchronized Reply createReport(HttpExchange ex) throws IOException {
        JsonObject report = readJson(ex).getAsJsonObject();
        report.addProperty("lang", query(ex).get("lang"));
        reports.add(report);
        String prefix = baseUrl + "/storage/reports/" + reports.size() + "/";
        JsonObject dto = new JsonObject();
        for (String kind : new String[]{"full", "extracted", "init", "extra"}) {
            dto.addProperty(kind + "ScreenshotUploadUrl", prefix + kind + ".png");
        }
        return new Reply(200, dto);
    }

    // PUT /storage/reports/{report}/{kind}.png
    private synchronized Reply upload(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String[] parts = path.split("/");
        int report = parts.length == 5 ? Integer.parseInt(parts[3]) : 0;
        if (report < 1 || report > reports.size() || !parts[4].endsWith(".png")) return new Reply(404, "no such upload");
        uploads.put(path, ex.getRequestBody().readAllBytes());
        return new Reply(200, "");
    }

    private static String newId() {
        String pool = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        SecureRandom random = new SecureRandom();
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 16; i++) id.append(pool.charAt(random.nextInt(pool.length())));
        return id.toString();
    }

    private static JsonElement readJson(HttpExchange ex) {
        return JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8));
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> result = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return result;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            result.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return result;
    }

    private interface Handler {
        Reply run() throws Exception;
    }

    private final class Reply {
        final int code;
        final byte[] body;
        final String type;

        Reply(int code, byte[] body, String type) {
            this.code = code;
            this.body = body;
            this.type = type;
        }

        Reply(int code, Object body) {
            this(code, (body instanceof String ? (String) body : gson.toJson(body)).getBytes(StandardCharsets.UTF_8),
                    body instanceof String ? "text/plain; charset=utf-8" : "application/json; charset=utf-8");
        }
    }

    private void handle(HttpExchange ex, String method, Handler handler) throws IOException {
        Reply reply;
        try {
            reply = ex.getRequestMethod().equals(method) ? handler.run() : new Reply(405, "method not allowed");
        } catch (Exception e) {
            reply = new Reply(500, String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }
}
