// A stand-in for the app's HTTP backend (not the real service): a small in-memory server on
// 127.0.0.1 that computes its answers from the requests and its own records (Store).
package backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Backend {

    /** Answers one request with the envelope's data, or throws Fail. */
    public interface Handler {
        Object handle(Request req);
    }

    /** An error answer: another code than 200 and its message. */
    public static class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public class Request {
        public final String method;
        public final String path;
        /** Query string, form body and JSON body fields together. */
        public final Map<String, String> params;
        public final String userId;

        Request(String method, String path, Map<String, String> params, String userId) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.userId = userId;
        }

        public String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        public int intParam(String name, int def) {
            try {
                return Integer.parseInt(param(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The user named by the userId header. */
        public Store.User user() {
            Store.User u = store.user(userId);
            if (u == null) throw new Fail(401, "用户不存在,请重新登录");
            return u;
        }

        public String base() {
            return baseUrl;
        }
    }

    public final Store store;
    public static final Gson GSON = new Gson();
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer server;
    private String baseUrl;

    public Backend() {
        this(new Store());
    }

    public Backend(Store store) {
        this.store = store;
        UserRoutes.register(this);
        StudyRoutes.register(this);
        ChatRoutes.register(this);
        VipRoutes.register(this);
        ChanRoutes.register(this);
        GuideRoutes.register(this);
        WorksRoutes.register(this);
    }

    public void route(String path, Handler handler) {
        routes.put(trim(path), handler);
    }

    /** Binds 127.0.0.1 on a free port and answers the base URL. */
    public String start() throws IOException {
        return start(0);
    }

    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return baseUrl;
    }

    public void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public String baseUrl() {
        return baseUrl;
    }

    public static void main(String[] args) throws IOException {
        Backend backend = new Backend();
        System.out.println(backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 8089));
    }

    /** URL of a placeholder file the stand-in serves, e.g. files/audio/3.mp3. */
    public String fileUrl(String name) {
        return baseUrl + "files/" + name;
    }

    /** One page of a list as the data of ApiPagerResponse. */
    public static Map<String, Object> page(List<?> all, int pageIdx, int pageSize) {
        int from = Math.min(Math.max(pageIdx - 1, 0) * pageSize, all.size());
        int to = Math.min(from + pageSize, all.size());
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("data", new ArrayList<>(all.subList(from, to)));
        page.put("page", pageIdx);
        page.put("total", all.size());
        return page;
    }

    private static String trim(String path) {
        while (path.startsWith("/")) path = path.substring(1);
        while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
        return path;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = trim(ex.getRequestURI().getPath());
        try {
            if (path.startsWith("files/") || path.startsWith("h5/")) {
                boolean image = path.endsWith(".png") || path.endsWith(".jpg");
                answer(ex, 200, contentType(path), image ? image(path) : ("stand-in file " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> params = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.contains("json") && !body.isEmpty()) {
                Map<String, Object> json = GSON.fromJson(body, new TypeToken<Map<String, Object>>() {}.getType());
                for (Map.Entry<String, Object> e : json.entrySet()) params.put(e.getKey(), text(e.getValue()));
            } else {
                parseForm(body, params);
            }
            Handler handler = routes.get(path);
            Map<String, Object> envelope = new LinkedHashMap<>();
            if (handler == null) {
                envelope.put("code", 404);
                envelope.put("message", "not found: " + path);
            } else {
                try {
                    Object data = handler.handle(new Request(ex.getRequestMethod(), path, params, ex.getRequestHeaders().getFirst("userId")));
                    envelope.put("code", 200);
                    envelope.put("message", "success");
                    envelope.put("data", data);
                } catch (Fail f) {
                    envelope.put("code", f.code);
                    envelope.put("message", f.getMessage());
                }
            }
            answer(ex, 200, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            answer(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String text(Object value) {
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) return String.valueOf(((Double) value).longValue());
        return value instanceof String ? (String) value : GSON.toJson(value);
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** A small plain image of one solid colour (taken from the path) in the path's format. */
    private static byte[] image(String path) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[64 * 64];
        Arrays.fill(pixels, 0x808080 | (path.hashCode() & 0x7F7F7F));
        img.setRGB(0, 0, 64, 64, pixels, 0, 64);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, path.endsWith(".png") ? "png" : "jpg", out);
        return out.toByteArray();
    }

    private static String contentType(String path) {
        if (path.endsWith(".png")) return "image/png";
        if (path.endsWith(".jpg")) return "image/jpeg";
        if (path.endsWith(".mp3")) return "audio/mpeg";
        if (path.endsWith(".mp4")) return "video/mp4";
        if (path.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }

    private static void answer(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
