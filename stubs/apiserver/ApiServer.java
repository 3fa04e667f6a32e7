/*
 * Serves Api's routes over a loopback HttpServer. Each request is parsed into a Req and its
 * handler runs while holding the Store's lock. The result is wrapped in an errno, content and data
 * JSON envelope unless it is a Page.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the app's HTTP API server (APP_URL.BASE_URL), which can't be had. It answers every
 * path the app calls (see Api) in the envelope {"errno":..,"content":..,"data":..}, errno 0 and
 * content "success" when done, from what it holds (Store): users, posts, follows, blacklists, memo
 * names, reports, uploaded files and issued SMS codes. Start it by hand with
 * {@code mvn -B -q compile exec:java -Dexec.mainClass=apiserver.ApiServer -Dexec.args=8080}; the app
 * finds it through the system property tanshe.api.url=http://127.0.0.1:8080.
 */
public final class ApiServer {

    /** The errno of a refused request (the one failure code the app's callers name). */
    static final int REFUSED = 101;

    interface Handler {
        Object answer(Req r) throws Refused;
    }

    static class Refused extends Exception {
        final int errno;

        Refused(String message) {
            this(REFUSED, message);
        }

        Refused(int errno, String message) {
            super(message);
            this.errno = errno;
        }
    }

    /** An answer that is not an envelope: a page or a file. */
    static class Page {
        final String type;
        final byte[] bytes;

        Page(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** One request's form, query or multipart fields, its uploaded file and its headers. */
    static final class Req {
        final Map<String, String> p = new HashMap<>();
        final String path, userid, password, host;
        String fileName;
        byte[] file;

        Req(HttpExchange ex) throws IOException {
            Headers h = ex.getRequestHeaders();
            path = ex.getRequestURI().getPath();
            userid = h.getFirst("X-API-USERID");
            password = h.getFirst("X-API-PASSWORD");
            host = h.getFirst("Host");
            form(ex.getRequestURI().getRawQuery());
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            InputStream in = ex.getRequestBody();
            for (int n; (n = in.read(buf)) > 0; ) {
                body.write(buf, 0, n);
            }
            String type = String.valueOf(h.getFirst("Content-Type"));
            if (type.startsWith("multipart/")) {
                multipart(body.toByteArray(), "--" + type.replaceAll(".*boundary=\"?([^\";]+).*", "$1"));
            } else {
                form(body.toString("UTF-8"));
            }
        }

        /** The field's value, "" when absent. */
        String get(String key) {
            String v = p.get(key);
            return v == null ? "" : v;
        }

        private void form(String s) throws UnsupportedEncodingException {
            if (s == null || s.isEmpty()) {
                return;
            }
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                p.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }

        /** Byte-for-byte through ISO-8859-1; text fields are then read as UTF-8. */
        private void multipart(byte[] body, String boundary) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split(Pattern.quote(boundary))) {
                int end = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(part);
                if (end < 0 || !name.find() || name.start() > end) {
                    continue;
                }
                byte[] value = part.substring(end + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, end));
                if (file.find()) {
                    fileName = file.group(1);
                    this.file = value;
                } else {
                    p.put(name.group(1), new String(value, StandardCharsets.UTF_8));
                }
            }
        }
    }

    public final Store store = new Store();
    private final Api api = new Api(store);
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final HttpServer http;

    private ApiServer(int port) throws IOException {
        store.seed();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::exchange);
        http.start();
    }

    /** Starts a server on 127.0.0.1 with the seed data; port 0 picks a free port. */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API server on http://127.0.0.1:" + server.getPort());
    }

    private void exchange(HttpExchange ex) throws IOException {
        Object out;
        int status = 200;
        try {
            Req r = new Req(ex);
            Handler h = r.path.startsWith(Api.FILES) ? api::file : api.routes.get(r.path);
            if (h == null) {
                throw new Refused(404, "no such path: " + r.path);
            }
            synchronized (store) {
                out = h.answer(r);
            }
            out = out instanceof Page ? out : envelope(0, "success", out);
        } catch (Refused e) {
            status = e.errno == 404 ? 404 : 200;
            out = envelope(e.errno, e.getMessage(), Api.map("message", e.getMessage()));
        } catch (RuntimeException e) {
            status = 400;
            out = envelope(400, String.valueOf(e), null);
        }
        Page page = out instanceof Page ? (Page) out
                : new Page("application/json; charset=utf-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", page.type);
        ex.sendResponseHeaders(status, page.bytes.length == 0 ? -1 : page.bytes.length);
        ex.getResponseBody().write(page.bytes);
        ex.close();
    }

    private static Map<String, Object> envelope(int errno, String content, Object data) {
        return Api.map("errno", errno, "content", content, "data", data);
    }
}
