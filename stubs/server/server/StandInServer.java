/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app. The app reaches it through the api.base.url setting that APIManager reads.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * Starts the stand-in on 127.0.0.1 and serves the paths of {@link Registry} from one in-memory
 * {@link Store}. Run it as a program ({@link #main}) or inside a test JVM ({@link #start} and
 * {@link #stop}).
 */
public final class StandInServer {

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store = new Store();
    private final Routes routes = new Routes();

    private StandInServer(int port) throws IOException {
        Registry.registerAll(routes);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        OssHandlers.listen(store, "127.0.0.1");
        http.start();
    }

    /**
     * Starts a server with empty data.
     *
     * @param port the port to listen on, 0 for any free port
     */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /**
     * The base URL to give the app, e.g. http://127.0.0.1:8080/.
     */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /**
     * The latest SMS code sent to a phone, as the stand-in prints it instead of sending an SMS.
     */
    public String smsCode(String phone) {
        synchronized (store) {
            String found = null;
            for (Map.Entry<String, Store.SmsCode> entry : store.smsCodes.entrySet()) {
                if (entry.getKey().startsWith(phone + ":")) {
                    found = entry.getValue().code;
                }
            }
            return found;
        }
    }

    /**
     * Runs {@code action} on the data under the lock the requests take, e.g. for a test to look at
     * what a request stored or to change a record the way time would (an access token running
     * out).
     */
    public <T> T withStore(Function<Store, T> action) {
        synchronized (store) {
            return action.apply(store);
        }
    }

    public void stop() {
        http.stop(0);
        OssHandlers.close(store);
        executor.shutdownNow();
    }

    /**
     * Usage: StandInServer [port]; without a port a free one is taken.
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StandInServer server = start(port);
        System.out.println("Server stand-in listening on " + server.url());
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
                if (!header.getValue().isEmpty()) {
                    headers.put(header.getKey().toLowerCase(), header.getValue().get(0));
                }
            }
            StoredFiles.StoredFile file;
            synchronized (store) {
                file = "GET".equals(method) ? store.storedFiles.files.get(path) : null;
            }
            if (file != null) {
                System.out.println(method + " /" + path + " -> " + file.contentType + ", " + file.bytes.length + " bytes");
                exchange.getResponseHeaders().set("Content-Type", file.contentType);
                exchange.sendResponseHeaders(200, file.bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(file.bytes);
                }
                return;
            }
            Call call = new Call(store, exchange.getRequestURI().getRawQuery(), body, headers);
            Routes.Reply reply;
            synchronized (store) {
                reply = routes.dispatch(method, path, call);
            }
            String logged = reply.json.length() > 400 ? reply.json.substring(0, 400) + "..." : reply.json;
            System.out.println(method + " /" + path + " -> " + logged);
            byte[] bytes = reply.json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(reply.status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }
}
