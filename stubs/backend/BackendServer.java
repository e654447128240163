// Stand-in for the app's backend server (which can't be had here): an HTTP server on loopback that
// answers the app's API paths in its envelope {code, msg, data, errorCode}, computing each answer
// from the requests it was sent and the state they built (see State). Each part adds its endpoints
// in its own Area file and lists it once in AREAS below.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class BackendServer {
    /** The areas whose endpoints the stand-in serves: one file each, registered here. */
    private static final List<Area> AREAS = List.of(new AuthArea(), new UserArea(), new ConfigArea(),
            new MoneyArea(),
            new SettingsArea(),
            new RoomArea(),
            new FamilyArea(),
            new StartArea(),
            new PetArea(),
            new LandArea(),
            new SkillArea(),
            new FeedArea(),
            new MessagingArea(),
            new RoomExtraArea(),
            new RelationArea(),
            new MedalArea(),
            new WorldChatArea());

    /** One area of endpoints. */
    public interface Area {
        void register(BackendServer server);
    }

    /** Answers one request. */
    public interface Endpoint {
        Object handle(Request request) throws ApiError;
    }

    private static final Gson GSON = new Gson();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, Boolean> authenticated = new HashMap<>();
    private final Map<String, Integer> successCodes = new HashMap<>();
    private final Map<String, java.util.function.Supplier<String>> pages = new HashMap<>();
    private final Map<String, Integer> calls = new java.util.concurrent.ConcurrentHashMap<>();
    private final Map<String, com.sun.net.httpserver.Headers> lastHeaders = new java.util.concurrent.ConcurrentHashMap<>();
    private final State state = new State();
    private final HttpServer http;

    public BackendServer(int port) throws IOException {
        for (Area area : AREAS) {
            area.register(this);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.http.start();
        return server;
    }

    /** The base URL the app is pointed at (AppConfig's "uniya.backend.url"), ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** How many requests the path ("uniya/...") has received. */
    public int calls(String path) {
        return calls.getOrDefault("/" + path, 0);
    }

    /** A header of the last request to the path, or null. */
    public String lastHeader(String path, String name) {
        com.sun.net.httpserver.Headers headers = lastHeaders.get("/" + path);
        return headers == null ? null : headers.getFirst(name);
    }

    public State state() {
        return state;
    }

    public void stop() {
        http.stop(0);
    }

    /** Adds an endpoint that needs no session. Path as the app writes it, without leading "/". */
    public void open(String path, Endpoint endpoint) {
        endpoints.put("/" + path, endpoint);
        authenticated.put("/" + path, false);
    }

    /** Adds an endpoint that needs a valid access token ("Authorization: Bearer ..."). */
    public void secured(String path, Endpoint endpoint) {
        endpoints.put("/" + path, endpoint);
        authenticated.put("/" + path, true);
    }

    /** Answers the path's successes with this envelope code instead of 0, where the app checks for it. */
    public void successCode(String path, int code) {
        successCodes.put("/" + path, code);
    }

    /** Adds a plain web page (HTML) at the path, as the official site or the H5 host serves it. */
    public void page(String path, java.util.function.Supplier<String> html) {
        pages.put("/" + path, html);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        calls.merge(path, 1, Integer::sum);
        lastHeaders.put(path, exchange.getRequestHeaders());
        if (pages.containsKey(path)) {
            send(exchange, 200, "text/html; charset=utf-8", pages.get(path).get());
            return;
        }
        int httpStatus = 200;
        JsonObject envelope;
        Endpoint endpoint = endpoints.get(path);
        try {
            if (endpoint == null) {
                throw new ApiError(404, 404, "not supported: " + path);
            }
            Request request = new Request(exchange, readBody(exchange));
            if (authenticated.get(path)) {
                request.userId = state.userOfAccessToken(request.bearer());
                if (request.userId == null) {
                    throw new ApiError(401, 401, "token expired");
                }
                state.checkAccess(request.userId, exchange.getRequestHeaders().getFirst("X-Uniya-Distribution"));
            }
            envelope = new JsonObject();
            envelope.addProperty("code", successCodes.getOrDefault(path, 0));
            envelope.addProperty("msg", "ok");
            envelope.add("data", GSON.toJsonTree(endpoint.handle(request)));
        } catch (ApiError e) {
            httpStatus = e.httpStatus;
            envelope = e.envelope();
        }
        send(exchange, httpStatus, "application/json; charset=utf-8", envelope.toString());
    }

    private static void send(HttpExchange exchange, int httpStatus, String type, String text) throws IOException {
        byte[] out = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(httpStatus, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            in.transferTo(buf);
            return buf.toString(StandardCharsets.UTF_8);
        }
    }

    /** One request: its JSON body (or form/query fields), headers and the signed-in user. */
    public static final class Request {
        private final HttpExchange exchange;
        private final JsonObject body;
        Long userId;

        Request(HttpExchange exchange, String text) {
            this.exchange = exchange;
            JsonObject parsed = new JsonObject();
            String trimmed = text.trim();
            if (trimmed.startsWith("{")) {
                parsed = JsonParser.parseString(trimmed).getAsJsonObject();
            } else {
                String query = exchange.getRequestURI().getRawQuery();
                String fields = trimmed.isEmpty() ? (query == null ? "" : query) : trimmed;
                for (String pair : fields.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        parsed.addProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                                URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                    }
                }
            }
            this.body = parsed;
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public String bearer() {
            String value = header("Authorization");
            return value != null && value.startsWith("Bearer ") ? value.substring(7).trim() : null;
        }

        public long userId() {
            return userId;
        }

        /** A field the endpoint needs: missing or blank is code 10001 (invalid parameters). */
        public String require(String name) throws ApiError {
            String value = optional(name);
            if (value == null || value.isBlank()) {
                throw new ApiError(200, 10001, "missing " + name);
            }
            return value;
        }

        /** A list field (JSON array, or one value); empty when missing. */
        public List<String> list(String name) {
            List<String> values = new java.util.ArrayList<>();
            if (body.has(name) && body.get(name).isJsonArray()) {
                body.get(name).getAsJsonArray().forEach(e -> values.add(e.getAsString()));
            } else if (optional(name) != null) {
                values.add(optional(name));
            }
            return values;
        }

        public String optional(String name) {
            return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
        }

        /** A list field of a JSON body, or null. */
        public com.google.gson.JsonArray array(String name) {
            return body.has(name) && body.get(name).isJsonArray() ? body.getAsJsonArray(name) : null;
        }
    }

    /** A failed answer: HTTP status, envelope code, message, and optionally errorCode and data. */
    public static final class ApiError extends Exception {
        final int httpStatus;
        final int code;
        String errorCode;
        Object data;

        public ApiError(int httpStatus, int code, String msg) {
            super(msg);
            this.httpStatus = httpStatus;
            this.code = code;
        }

        public ApiError withErrorCode(String errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public ApiError withData(Object data) {
            this.data = data;
            return this;
        }

        JsonObject envelope() {
            JsonObject envelope = new JsonObject();
            envelope.addProperty("code", code);
            envelope.addProperty("msg", getMessage());
            if (errorCode != null) {
                envelope.addProperty("errorCode", errorCode);
            }
            if (data != null) {
                envelope.add("data", GSON.toJsonTree(data));
            }
            return envelope;
        }
    }

    /** Starts the stand-in on the given port (default 8080) and serves until stopped. */
    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in at " + server.url());
    }
}
