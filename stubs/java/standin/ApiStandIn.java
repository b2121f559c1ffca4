// Stand-in for the shop's API (and WeChat's api.weixin.qq.com): an HTTPS server on 127.0.0.1:443 (or -Dstandin.address) that answers from the JSON documents a run gives it.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Answers each request with the JSON document given for its method, host (the Host header) and
 * path, with HTTP 200; where none was given, with HTTP 404 and {"errno":404,"errmsg":"..."}.
 * Answers come from {@link #answer} or from a data folder laid out as
 * &lt;folder&gt;/&lt;host&gt;/&lt;path...&gt;/&lt;METHOD&gt;.json ({@link #load}); an answer given
 * again for the same key replaces the earlier one. Every request received is kept
 * ({@link #requests}): method, host, path and the names of its parameters, from the query string
 * and from a url-encoded or multipart body.
 * <p>
 * The certificate comes from the PKCS12 keystore that tools/api-standin-setting.sh writes: the
 * system property standin.keystore names it, else target/standin/keystore.p12 relative to the
 * working directory; its password is "standin". The app reaches the server through the same
 * setting: -Djdk.net.hosts.file=target/standin/hosts and
 * -Djavax.net.ssl.trustStore=target/standin/truststore.p12 -Djavax.net.ssl.trustStorePassword=standin.
 * <p>
 * From the command line: java standin.ApiStandIn [data folder...] (default stubs/data).
 */
public class ApiStandIn {
    public static final String KEYSTORE = "target/standin/keystore.p12";
    public static final String PASSWORD = "standin";

    private static final Pattern PART_NAME = Pattern.compile("(?i)Content-Disposition:[^\r\n]*?\\bname=\"([^\"]*)\"");

    public final Map<String, String> answers = new ConcurrentHashMap<>();
    public final Map<String, Integer> statuses = new ConcurrentHashMap<>();
    public final List<Request> received = Collections.synchronizedList(new ArrayList<>());
    private HttpsServer server;
    private ExecutorService executor;

    /** One request as the stand-in received it. */
    public static class Request {
        public final String method;
        public final String host;
        public final String path;
        public final List<String> params;

        public Request(String method, String host, String path, List<String> params) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.params = params;
        }

        @Override
        public String toString() {
            return method + " " + host + path + " " + params;
        }
    }

    public static void main(String[] args) throws Exception {
        ApiStandIn standIn = new ApiStandIn();
        for (String folder : args.length > 0 ? args : new String[]{"stubs/data"})
            standIn.load(new File(folder));
        standIn.start();
    }

    public synchronized void start() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("standin.keystore", KEYSTORE))) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);

        server = HttpsServer.create(new InetSocketAddress(System.getProperty("standin.address", "127.0.0.1"), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        server.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** Gives the answer for one method, host and path, e.g. ("GET", "api.shop.example", "/v3/address/list", json). */
    public void answer(String method, String host, String path, String jsonText) {
        answers.put(key(method, host, path), jsonText);
        statuses.remove(key(method, host, path));
    }

    /** The same, replied with that HTTP status (e.g. 401 with {"errno":401,...}). */
    public void answer(String method, String host, String path, int status, String jsonText) {
        answer(method, host, path, jsonText);
        statuses.put(key(method, host, path), status);
    }

    /** Gives the answers of a data folder: &lt;folder&gt;/&lt;host&gt;/&lt;path...&gt;/&lt;METHOD&gt;.json. */
    public void load(File folder) throws IOException {
        File[] hosts = folder.listFiles(File::isDirectory);
        if (hosts == null)
            throw new IOException("no data folder: " + folder);
        for (File host : hosts)
            loadPath(host.getName(), "", host);
    }

    private void loadPath(String host, String path, File dir) throws IOException {
        File[] files = dir.listFiles();
        if (files == null)
            return;
        for (File file : files) {
            String name = file.getName();
            if (file.isDirectory())
                loadPath(host, path + "/" + name, file);
            else if (name.endsWith(".json"))
                answer(name.substring(0, name.length() - 5), host, path.isEmpty() ? "/" : path,
                        new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        }
    }

    /** The requests received so far, oldest first. */
    public List<Request> requests() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    private static String key(String method, String host, String path) {
        return method.toUpperCase() + " " + host + (path.startsWith("/") ? path : "/" + path);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod().toUpperCase();
            String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
            String path = exchange.getRequestURI().getRawPath();
            byte[] body = exchange.getRequestBody().readAllBytes();

            List<String> params = new ArrayList<>();
            addNames(params, exchange.getRequestURI().getRawQuery());
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
            if (type.startsWith("application/x-www-form-urlencoded")) {
                addNames(params, new String(body, StandardCharsets.ISO_8859_1));
            } else if (type.startsWith("multipart/")) {
                Matcher m = PART_NAME.matcher(new String(body, StandardCharsets.ISO_8859_1));
                while (m.find())
                    params.add(m.group(1));
            }
            received.add(new Request(method, host, path, params));

            String json = answers.get(key(method, host, path));
            int status = statuses.getOrDefault(key(method, host, path), 200);
            if (json == null) {
                status = 404;
                json = "{\"errno\":404,\"errmsg\":\"stand-in has no answer for " + method + " " + host + path + "\"}";
            }
            byte[] out = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        } finally {
            exchange.close();
        }
    }

    private static void addNames(List<String> params, String query) {
        if (query == null || query.isEmpty())
            return;
        for (String pair : query.split("&")) {
            if (pair.isEmpty())
                continue;
            int eq = pair.indexOf('=');
            params.add(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8));
        }
    }
}
