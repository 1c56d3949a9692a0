// Stand-in for the app's server (tests and the run only): JDK HttpServer + in-memory JSON store.
package com.nortalix.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;

/**
 * Stand-in for the app's server (compiled with the tests only): a JDK HttpServer on 127.0.0.1
 * whose in-memory store is the JSON data file it starts on (default {@link #DATA}). Every answer
 * is {code, msg, data}; every path except auth/login needs a known "token" header, else the
 * answer is {@link #TOKEN_INVALID}. A new endpoint is one {@link #route} line in routes() plus,
 * when longer than a lambda, a handler method. Tests change the store through {@link #data()} /
 * {@link #account()}.
 */
public class FakeServer {

    /** The shipped data file (paths are relative to the project root, Maven's working dir). */
    public static final File DATA = new File("stubs/server/data.json");
    /** Missing or unknown token (the app signs out on it). */
    public static final int TOKEN_INVALID = 401;
    /** Bad parameters or wrong password. */
    public static final int BAD_REQUEST = 400;

    /** An endpoint: answers the data of a successful answer, or throws ApiError. */
    public interface Handler {
        Object handle(Req req);
    }

    /** An answer with a non-zero code. */
    public static class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A request: the signed-in account (null on auth/login), its token and its parameters. */
    public static class Req {
        public final JsonObject account;
        public final String token;
        /** Query, form and JSON-object body fields by name; a JSON array body is "body". */
        public final JsonObject params;

        Req(JsonObject account, String token, JsonObject params) {
            this.account = account;
            this.token = token;
            this.params = params;
        }

        public String s(String name) {
            JsonElement e = params.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        public int i(String name) {
            String s = s(name);
            if (s == null) {
                throw new ApiError(BAD_REQUEST, "missing " + name);
            }
            return Integer.parseInt(s);
        }
    }

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final JsonObject data;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();

    private FakeServer(JsonObject data) throws IOException {
        this.data = data;
        routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public static FakeServer start() throws IOException {
        return start(DATA);
    }

    /** Starts on a free port with the store loaded from dataFile. */
    public static FakeServer start(File dataFile) throws IOException {
        String json = new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8);
        return new FakeServer(JsonParser.parseString(json).getAsJsonObject());
    }

    /** The base URL for Api.setBaseUrl. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The whole store (live: changes apply to the next request). */
    public JsonObject data() {
        return data;
    }

    /** The default account (the first one), e.g. account().addProperty("vip", true). */
    public JsonObject account() {
        return data.getAsJsonArray("accounts").get(0).getAsJsonObject();
    }

    /** Adds or replaces an endpoint. */
    public synchronized void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** The array member of obj, created when missing. */
    public static JsonArray array(JsonObject obj, String name) {
        if (!obj.has(name)) {
            obj.add(name, new JsonArray());
        }
        return obj.getAsJsonArray(name);
    }

    /**
     * Runs the Robolectric main looper until done holds (the app's answers arrive on the main
     * thread after the server thread answered); fails after 5 s.
     */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the server's answer");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    private void routes() {
        route("auth/login", this::login);
        route("auth/logout", r -> {
            tokens.remove(r.token);
            return null;
        });
        route("user/info", r -> r.account.get("user"));
        route("user/modify", this::modifyUser);
        route("log/post", r -> {
            array(r.account, "logs").add(r.s("url"));
            return null;
        });
        NotesRoutes.install(this);
        SettingsRoutes.install(this);
        MembershipRoutes.install(this);
        SearchRoutes.install(this);
        RecycleBinRoutes.install(this);
    }

    private Object login(Req r) {
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("account").getAsString().equals(r.s("account")) && a.get("password").getAsString().equals(r.s("password"))) {
                String token = UUID.randomUUID().toString();
                tokens.put(token, a);
                JsonObject out = new JsonObject();
                out.addProperty("token", token);
                for (String key : new String[]{"hasSetPwd", "vip", "hasSubscription", "function"}) {
                    out.add(key, a.get(key));
                }
                return out;
            }
        }
        throw new ApiError(BAD_REQUEST, "wrong account or password");
    }

    private Object modifyUser(Req r) {
        JsonObject user = r.account.getAsJsonObject("user");
        for (String key : new String[]{"img", "nickname", "birthday"}) {
            if (r.s(key) != null) {
                user.addProperty(key, r.s(key));
            }
        }
        for (String key : new String[]{"gender", "isAutomaticUpload"}) {
            if (r.s(key) != null) {
                user.addProperty(key, r.i(key));
            }
        }
        return user;
    }

    private void serve(HttpExchange ex) throws IOException {
        JsonObject out = new JsonObject();
        synchronized (this) {
            String path = ex.getRequestURI().getPath().substring(1);
            Handler handler = routes.get(path);
            if (handler == null) {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
            String token = ex.getRequestHeaders().getFirst("token");
            JsonObject account = token == null ? null : tokens.get(token);
            try {
                if (account == null && !path.equals("auth/login")) {
                    throw new ApiError(TOKEN_INVALID, "token invalid, please sign in again");
                }
                JsonElement result = gson.toJsonTree(handler.handle(new Req(account, token, params(ex))));
                out.addProperty("code", 0);
                out.addProperty("msg", "ok");
                out.add("data", result);
            } catch (ApiError e) {
                out.addProperty("code", e.code);
                out.addProperty("msg", e.getMessage());
            } catch (RuntimeException e) {
                out.addProperty("code", BAD_REQUEST);
                out.addProperty("msg", String.valueOf(e));
            }
        }
        byte[] body = out.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static JsonObject params(HttpExchange ex) throws IOException {
        JsonObject p = new JsonObject();
        form(ex.getRequestURI().getRawQuery(), p);
        String body = read(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/json")) {
            JsonElement json = JsonParser.parseString(body);
            if (json.isJsonObject()) {
                json.getAsJsonObject().entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
            } else {
                p.add("body", json);
            }
        } else {
            form(body, p);
        }
        return p;
    }

    private static void form(String s, JsonObject p) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            p.addProperty(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            bytes.write(buf, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }
}
