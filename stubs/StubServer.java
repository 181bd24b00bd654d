// Stands in for the queue API (https://queue-api.example) and the update server (https://app-updates.example): one local HTTP server with real queue state.
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StubServer {
    private static final class Queue {
        String title;
        boolean open;
        final List<String[]> entries = new ArrayList<>(); // {name, plate}; the position is the index + 1
    }

    private final Map<String, Queue> queues = new LinkedHashMap<>();
    private volatile String versionFile;
    private HttpServer server;

    /** Adds (or replaces) a queue; each entry is "PLATE" or "Name:PLATE", placed at the next position. */
    public synchronized void addQueue(String token, String title, boolean open, String... entries) {
        Queue q = new Queue();
        q.title = title;
        q.open = open;
        for (String e : entries) {
            if (e.isBlank()) continue;
            int c = e.indexOf(':');
            append(q, c < 0 ? "" : e.substring(0, c).trim(), e.substring(c + 1).trim());
        }
        queues.put(token, q);
    }

    /** Loads one line "token|title|open|PLATE1,Name:PLATE2"; blank lines and lines starting with # are skipped. */
    public void load(String line) {
        if (line.isBlank() || line.startsWith("#")) return;
        String[] f = line.split("\\|", -1);
        addQueue(f[0].trim(), f.length > 1 ? f[1] : "", f.length < 3 || Boolean.parseBoolean(f[2].trim()),
                f.length > 3 ? f[3].split(",") : new String[0]);
    }

    /** The plates of a queue in position order, or null for an unknown token. */
    public synchronized List<String> plates(String token) {
        Queue q = queues.get(token);
        if (q == null) return null;
        List<String> out = new ArrayList<>();
        for (String[] e : q.entries) out.add(e[1]);
        return out;
    }

    public void setVersionFile(String json) {
        versionFile = json;
    }

    public StubServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** "http://127.0.0.1:PORT", with no trailing slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        Object body;
        try {
            body = answer(method, ex);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        byte[] bytes = String.valueOf(body == null ? "" : body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(body == null ? 404 : 200, method.equals("HEAD") || bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!method.equals("HEAD")) out.write(bytes);
        }
    }

    /** The body to send, or null for 404. */
    private Object answer(String method, HttpExchange ex) throws IOException, JSONException {
        String path = ex.getRequestURI().getPath();
        if (method.equals("HEAD")) return "";
        if (method.equals("GET") && path.equals("/version.json")) return versionFile;
        if (method.equals("GET") && path.equals("/api/queue")) return queue(param(ex.getRequestURI().getRawQuery(), "token"));
        if (method.equals("POST") && path.equals("/api/join")) {
            return join(new JSONObject(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        return null;
    }

    private synchronized JSONObject queue(String token) throws JSONException {
        Queue q = queues.get(token);
        if (q == null) return new JSONObject().put("open", JSONObject.NULL).put("error", "Fila não encontrada.");
        return new JSONObject().put("open", q.open).put("label", q.title).put("queue", entries(q))
                .put("error", JSONObject.NULL);
    }

    private synchronized JSONObject join(JSONObject req) throws JSONException {
        Queue q = queues.get(req.optString("token"));
        String plate = req.optString("plate");
        if (q == null) return new JSONObject().put("error", "Fila não encontrada.");
        for (String[] e : q.entries) {
            if (key(e[1]).equals(key(plate))) {
                return new JSONObject().put("error", "Placa já está na fila.");
            }
        }
        if (!q.open) return new JSONObject().put("error", "Fila encerrada.");
        int pos = append(q, req.optString("name"), plate);
        return new JSONObject().put("position", pos).put("queue", entries(q));
    }

    private static int append(Queue q, String name, String plate) {
        q.entries.add(new String[] {name, plate});
        return q.entries.size();
    }

    private static JSONArray entries(Queue q) throws JSONException {
        JSONArray out = new JSONArray();
        for (String[] e : q.entries) out.put(new JSONObject().put("name", e[0]).put("plate", e[1]).put("pos", out.length() + 1));
        return out;
    }

    private static String key(String plate) {
        return plate.replaceAll("[^A-Za-z0-9]", "").toUpperCase();
    }

    private static String param(String query, String name) {
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
        }
        return null;
    }

    /** Args: [--port N] [--version FILE] then queue files or queue lines (token|title|open|plates). */
    public static void main(String[] args) throws IOException {
        StubServer s = new StubServer();
        int port = 0;
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--port")) port = Integer.parseInt(args[++i]);
            else if (args[i].equals("--version")) s.setVersionFile(Files.readString(Path.of(args[++i])));
            else if (Files.isRegularFile(Path.of(args[i]))) Files.readAllLines(Path.of(args[i])).forEach(s::load);
            else s.load(args[i]);
        }
        System.out.println(s.start(port).baseUrl());
    }
}
