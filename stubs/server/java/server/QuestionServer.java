// Stand-in for the app's question API server, for tests only; not the real server. Serves the
// questions of data/questions.json, keeps posted feedback and serves data/images, on loopback.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Small HTTP server on 127.0.0.1 answering the question list, feedback and image requests. The
 * data file and images are read from the classpath (questions.json and images/).
 */
public class QuestionServer {

    private final HttpServer httpServer;
    private final JSONArray questions;
    private final List<Map<String, String>> feedback = new ArrayList<>();
    private final Map<String, AtomicInteger> counts = new ConcurrentHashMap<>();

    private QuestionServer(HttpServer httpServer, JSONArray questions) {
        this.httpServer = httpServer;
        this.questions = questions;
    }

    /**
     * Starts a server on 127.0.0.1.
     *
     * @param port the port, or 0 for any free port
     */
    public static QuestionServer start(int port) {
        try {
            JSONArray questions = JSON.parseArray(
                    new String(readResource("/questions.json"), StandardCharsets.UTF_8));
            HttpServer httpServer = HttpServer.create(
                    new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            QuestionServer server = new QuestionServer(httpServer, questions);
            httpServer.createContext("/app/api/getDriverTestList", server.new ListHandler());
            httpServer.createContext("/app/api/feedback", server.new FeedbackHandler());
            httpServer.createContext("/images/", server.new ImageHandler());
            httpServer.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** "http://127.0.0.1:PORT", the base URL to point the app at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + httpServer.getAddress().getPort();
    }

    public void stop() {
        httpServer.stop(0);
    }

    /** The feedback received so far, each with "content" and "contact". */
    public List<Map<String, String>> feedback() {
        synchronized (feedback) {
            return new ArrayList<>(feedback);
        }
    }

    /** How many requests reached the given path (without query), e.g. "/app/api/feedback". */
    public int requestCount(String path) {
        AtomicInteger count = counts.get(path);
        return count == null ? 0 : count.get();
    }

    private void count(HttpExchange exchange) {
        counts.computeIfAbsent(exchange.getRequestURI().getPath(), k -> new AtomicInteger())
                .incrementAndGet();
    }

    private class ListHandler implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            count(exchange);
            JSONObject body = JSON.parseObject(readBody(exchange));
            JSONArray data = new JSONArray();
            for (int i = 0; i < questions.size(); i++) {
                JSONObject question = questions.getJSONObject(i);
                if (question.getString("vehicleType").equals(body.getString("vehicleType"))
                        && question.getString("learningStage").equals(body.getString("learningStage"))) {
                    JSONObject copy = new JSONObject(new HashMap<>(question));
                    // A relative image path becomes an absolute URL on this server.
                    String image = copy.getString("imageExample");
                    if (image != null && image.startsWith("/")) {
                        copy.put("imageExample", baseUrl() + image);
                    }
                    data.add(copy);
                }
            }
            JSONObject answer = new JSONObject();
            answer.put("data", data);
            send(exchange, 200, "application/json; charset=utf-8",
                    answer.toJSONString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private class FeedbackHandler implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            count(exchange);
            JSONObject body = JSON.parseObject(readBody(exchange));
            Map<String, String> item = new HashMap<>();
            item.put("content", body.getString("content"));
            item.put("contact", body.getString("contact"));
            synchronized (feedback) {
                feedback.add(item);
            }
            send(exchange, 200, "application/json; charset=utf-8",
                    "{\"code\":0}".getBytes(StandardCharsets.UTF_8));
        }
    }

    private class ImageHandler implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            count(exchange);
            String path = exchange.getRequestURI().getPath();
            if (QuestionServer.class.getResource(path) == null) {
                send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            send(exchange, 200, path.endsWith(".png") ? "image/png" : "application/octet-stream",
                    readResource(path));
        }
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        }
    }

    private static byte[] readResource(String name) throws IOException {
        try (InputStream in = QuestionServer.class.getResourceAsStream(name)) {
            if (in == null) {
                throw new IOException("Missing resource " + name);
            }
            return readAll(in);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
