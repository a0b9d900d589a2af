/*
 * Backend stand-in: a small working replacement for the app's REST backend, its chat server and
 * its upload servers (COS and VOD), for this machine. The JDK's HTTP server answers the paths of
 * the app's modle/api/ApiServer.java on the given port, and the chat WebSocket listens on port + 1.
 * The state is in memory, loaded from stubs/server/seed.json (relative to the working directory).
 * Handlers live by area: Accounts, Videos, Courses, Offline, Live, Uploads, Chat.
 * Run: main [port] (default 8090); tests call start(0) and point spoc.server at getAddress().
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {
    static final Map<String, Api.Handler> ROUTES = new HashMap<>();
    /** Handlers that write their own reply, by path prefix (uploads, live playlists). */
    static final Map<String, HttpHandler> RAW = new LinkedHashMap<>();
    private static StubServer running;
    private static String base = "http://127.0.0.1:8090/";

    private final HttpServer http;
    private final Chat chat;

    public static void main(String[] args) throws Exception {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("Backend stand-in at " + server.getAddress() + " (chat ws://127.0.0.1:" + server.getChatPort() + "/)");
    }

    /**
     * Starts the server once per JVM (a second call returns the running one) on port, or with
     * port 0 on a free port p whose p + 1 is free too.
     */
    public static synchronized StubServer start(int port) throws IOException {
        if (running != null) return running;
        for (int attempt = 0; ; attempt++) {
            int p = port;
            if (p == 0) {
                try (ServerSocket probe = new ServerSocket(0)) {
                    p = probe.getLocalPort();
                }
            }
            try (ServerSocket probe = new ServerSocket(p + 1, 1, InetAddress.getLoopbackAddress())) {
                probe.setReuseAddress(true);
            } catch (IOException busy) {
                if (port != 0 || attempt > 20) throw busy;
                continue;
            }
            HttpServer http;
            try {
                http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), p), 0);
            } catch (IOException busy) {
                if (port != 0 || attempt > 20) throw busy;
                continue;
            }
            base = "http://127.0.0.1:" + p + "/";
            running = new StubServer(http, p + 1);
            return running;
        }
    }

    private StubServer(HttpServer http, int chatPort) throws IOException {
        this.http = http;
        synchronized (Store.class) {
            Store.load(Paths.get("stubs", "server", "seed.json"));
            Accounts.routes();
            Videos.routes();
            Courses.routes();
            Offline.routes();
            Live.routes();
            Uploads.routes();
        }
        http.createContext("/", this::dispatch);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        chat = new Chat(chatPort);
        chat.start();
    }

    private void dispatch(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            for (Map.Entry<String, HttpHandler> raw : RAW.entrySet()) {
                if (path.startsWith(raw.getKey())) {
                    raw.getValue().handle(ex);
                    return;
                }
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            Api.Handler handler = ROUTES.get(path);
            if (handler == null) {
                send(ex, 404, "application/json; charset=utf-8", Api.envelope("404", "没有这个接口: " + path, null));
                return;
            }
            byte[] reply;
            synchronized (Store.class) {
                try {
                    Object result = handler.handle(new Api.Req(ex, body));
                    reply = result instanceof Msg ? Api.envelope("0", ((Msg) result).message, ((Msg) result).data) : Api.envelope("0", "ok", result);
                } catch (Api.Fail f) {
                    reply = Api.envelope(f.code, f.getMessage(), null);
                }
            }
            send(ex, 200, "application/json; charset=utf-8", reply);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes());
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A success reply with its own message. */
    static final class Msg {
        final String message;
        final Object data;

        Msg(String message, Object data) {
            this.message = message;
            this.data = data;
        }
    }

    static Msg ok(String message, Object data) {
        return new Msg(message, data);
    }

    static void on(String path, Api.Handler handler) {
        ROUTES.put(path, handler);
    }

    /** The server's address, ending with a slash. */
    static String base() {
        return base;
    }

    public String getAddress() {
        return base;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public int getChatPort() {
        return chat.getPort();
    }

    /** The SMS code last sent to this mobile (what the console printed), or null. */
    public static String smsCode(String mobile) {
        synchronized (Store.class) {
            return Accounts.SMS_CODES.containsKey(mobile) ? Accounts.SMS_CODES.get(mobile).code : null;
        }
    }
}
