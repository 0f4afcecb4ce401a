// Stand-in for the app's backend server (not reachable here): the ApiService endpoints on loopback.
package com.galtedex.prnsa.backend;

import static com.galtedex.prnsa.utils.EncryptUtilsKt._decrypt;
import static com.galtedex.prnsa.utils.EncryptUtilsKt._encrypt;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Answers the server list (POST lzzef/7kdeu), the config (POST 4sqer/1g9i3) and the reports
 * (POST q9za6/rj9xu) in the app's own encoding: the request body is _encrypt(fields joined by
 * '%'), the answer a JSON string literal holding _encrypt(json). The lists and config come from
 * a JSON data file. The nodes of the list are a TCP and a UDP echo endpoint on 127.0.0.1 that this
 * server opens as well, so a connect has something real to talk to.
 */
public class BackendServer {
    public static final String DEFAULT_DATA = "stubs/backend-data.json";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final String dataPath;
    private final int port;
    private JsonObject data;
    private HttpServer http;
    private ServerSocket tcpNode;
    private DatagramSocket udpNode;
    private ExecutorService pool;
    private volatile String baseUrl;
    /** Every line printed so far, for a run's checks. */
    public final List<String> received = new CopyOnWriteArrayList<>();

    /** Data from {@link #DEFAULT_DATA} (relative to the working directory), an ephemeral port. */
    public BackendServer() {
        this(DEFAULT_DATA, 0);
    }

    /** dataPath: the data file; port: the HTTP port on 127.0.0.1, 0 for an ephemeral one. */
    public BackendServer(String dataPath, int port) {
        this.dataPath = dataPath;
        this.port = port;
    }

    /** Loads the data file, opens the node endpoints and the HTTP server; returns the base URL. */
    public synchronized String start() throws IOException {
        if (baseUrl != null)
            return baseUrl;
        try (Reader reader = Files.newBufferedReader(Paths.get(dataPath), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        tcpNode = new ServerSocket(0, 50, loopback);
        udpNode = new DatagramSocket(new InetSocketAddress(loopback, 0));
        pool.execute(this::tcpAcceptLoop);
        pool.execute(this::udpEchoLoop);
        http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        log("backend: listening on " + baseUrl + ", nodes tcp " + tcpNode.getLocalPort() + " udp " + udpNode.getLocalPort());
        return baseUrl;
    }

    /** "http://127.0.0.1:<port>/" while running, else null. */
    public String getBaseUrl() {
        return baseUrl;
    }

    public synchronized void stop() {
        if (http == null)
            return;
        http.stop(0);
        try {
            tcpNode.close();
        } catch (IOException ignored) {
        }
        udpNode.close();
        pool.shutdownNow();
        http = null;
        baseUrl = null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (!path.equals("/lzzef/7kdeu") && !path.equals("/4sqer/1g9i3") && !path.equals("/q9za6/rj9xu")) {
                send(exchange, 404, "text/plain", "not found");
                return;
            }
            if (!exchange.getRequestMethod().equals("POST")) {
                send(exchange, 405, "text/plain", "POST only");
                return;
            }
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            }
            String plain = _decrypt(body);
            if (plain.isEmpty()) {
                log("backend: " + path + " body does not decrypt");
                send(exchange, 400, "text/plain", "bad request");
                return;
            }
            String[] fields = plain.split("%", -1);
            String answer;
            switch (path) {
                case "/lzzef/7kdeu":
                    log("backend: server list version=" + field(fields, 0) + " country=" + field(fields, 1)
                            + " time=" + field(fields, 2) + " package=" + field(fields, 3) + " device=" + field(fields, 4));
                    answer = serverList(field(fields, 1));
                    break;
                case "/4sqer/1g9i3":
                    log("backend: config version=" + field(fields, 0) + " device=" + field(fields, 1)
                            + " country=" + field(fields, 2) + " time=" + field(fields, 3) + " package=" + field(fields, 4)
                            + " slots=" + field(fields, 5));
                    answer = config(field(fields, 5));
                    break;
                default:
                    log("backend: report " + Arrays.toString(fields));
                    answer = "ok";
            }
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(_encrypt(answer)));
        } catch (RuntimeException e) {
            log("backend: " + e);
            send(exchange, 500, "text/plain", "server error");
        } finally {
            exchange.close();
        }
    }

    private static String field(String[] fields, int i) {
        return i < fields.length ? fields[i] : "";
    }

    /** NiaBean JSON: one UDP (e) and one TCP (y) node per city of each country in the data. */
    private String serverList(String country) {
        JsonObject answer = new JsonObject();
        for (JsonElement blocked : data.getAsJsonArray("blocked")) {
            if (blocked.getAsString().equalsIgnoreCase(country.trim())) {
                answer.addProperty("code", 403);
                answer.addProperty("msg", "region not supported");
                return gson.toJson(answer);
            }
        }
        JsonArray e = new JsonArray();
        JsonArray y = new JsonArray();
        for (JsonElement c : data.getAsJsonArray("countries")) {
            String q = c.getAsJsonObject().get("q").getAsString();
            for (JsonElement city : c.getAsJsonObject().getAsJsonArray("cities")) {
                e.add(node(q, city.getAsString(), udpNode.getLocalPort()));
                y.add(node(q, city.getAsString(), tcpNode.getLocalPort()));
            }
        }
        JsonObject list = new JsonObject();
        list.add("e", e);
        list.add("y", y);
        list.addProperty("j", data.get("switch").getAsString());
        list.add("v", data.get("v"));
        list.add("z", data.get("z"));
        answer.addProperty("code", 200);
        answer.addProperty("msg", "ok");
        answer.add("data", list);
        return gson.toJson(answer);
    }

    private static JsonObject node(String q, String city, int port) {
        JsonObject node = new JsonObject();
        node.addProperty("a", "127.0.0.1");
        node.addProperty("h", city);
        node.addProperty("p", String.valueOf(port));
        node.addProperty("q", q);
        return node;
    }

    /** LiBean JSON: the timing entry and the ad entries of the slots asked for ("0,1,2" ...). */
    private String config(String slots) {
        Set<String> wanted = new HashSet<>(Arrays.asList(slots.split(",")));
        JsonArray t = new JsonArray();
        t.add(data.get("timing"));
        JsonArray w = new JsonArray();
        for (JsonElement ad : data.getAsJsonArray("ads")) {
            if (slots.isEmpty() || wanted.contains(ad.getAsJsonObject().get("x").getAsString()))
                w.add(ad);
        }
        JsonObject config = new JsonObject();
        config.add("t", t);
        config.add("w", w);
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        answer.addProperty("msg", "ok");
        answer.add("data", config);
        return gson.toJson(answer);
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void tcpAcceptLoop() {
        ServerSocket server = tcpNode;
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                log("backend: tcp node connection from " + socket.getRemoteSocketAddress());
                pool.execute(() -> tcpEcho(socket));
            } catch (IOException e) {
                // closed by stop()
            } catch (java.util.concurrent.RejectedExecutionException e) {
                return;
            }
        }
    }

    private static void tcpEcho(Socket socket) {
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) >= 0) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
            // the client went away
        }
    }

    private void udpEchoLoop() {
        DatagramSocket socket = udpNode;
        Set<SocketAddress> peers = new HashSet<>();
        byte[] buf = new byte[2048];
        while (!socket.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buf, buf.length);
                socket.receive(packet);
                if (peers.add(packet.getSocketAddress()))
                    log("backend: udp node traffic from " + packet.getSocketAddress());
                socket.send(new DatagramPacket(buf, packet.getLength(), packet.getSocketAddress()));
            } catch (IOException e) {
                // closed by stop()
            }
        }
    }

    private void log(String line) {
        received.add(line);
        System.out.println(line);
        System.out.flush();
    }
}
