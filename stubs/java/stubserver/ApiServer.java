// Stand-in for the app's PHP JSON API server (not available): HTTPS on this machine, every script under
// /application_api/ whatever host the URL names (a hosts file maps the app's hosts to 127.0.0.1), answers computed
// from the requests over the state it keeps (ApiState). The endpoints live in the *Api classes beside this one.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ApiServer {

    /** One script of the API: computes the reply body from the request's parameters. */
    public interface Endpoint {
        Object answer(Map<String, String> params, ApiState state) throws Exception;
    }

    /** A reply that is not JSON (chart pages, images). */
    public static final class Reply {
        final String type;
        final byte[] body;

        public Reply(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    public static final ApiState STATE = new ApiState();
    private static final Map<String, Endpoint> ENDPOINTS = new HashMap<>();
    /** Every request served, in order: the script name and its parameters. */
    public static final List<Map<String, String>> LOG = Collections.synchronizedList(new ArrayList<>());
    private static HttpsServer server;

    static {
        AuthApi.register();
        HomeApi.register();
        BetApi.register();
        PannaBetApi.register();
        MarketApi.register();
        WalletApi.register();
        HistoryApi.register();
    }

    private ApiServer() {
    }

    public static void register(String script, Endpoint endpoint) {
        ENDPOINTS.put(script, endpoint);
    }

    /**
     * Starts the server once (address and port from -Dstub.address and -Dstub.port, default 127.0.0.1:443; key from
     * -Dstub.keystore, a PKCS12 file with
     * password "changeit" whose certificate names the app's hosts).
     */
    public static synchronized void start() throws Exception {
        // Each Robolectric sandbox loads its own copy of this class; the JDK's server class is shared, so the
        // server that another copy started in this JVM is found here and stopped to free the port.
        Object running = System.getProperties().get(ApiServer.class.getName());
        if (server != null && running == server) {
            return;
        }
        if (running instanceof HttpServer) {
            ((HttpServer) running).stop(0);
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("stub.keystore"))) {
            keys.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, "changeit".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(factory.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(System.getProperty("stub.address", "127.0.0.1"), Integer.getInteger("stub.port", 443)), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.createContext("/", ApiServer::serve);
        https.setExecutor(Executors.newFixedThreadPool(4));
        https.start();
        server = https;
        System.getProperties().put(ApiServer.class.getName(), https);
    }

    private static void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath();
            String script = path.startsWith("/application_api/") ? path.substring("/application_api/".length()) : path;
            Map<String, String> params = new LinkedHashMap<>();
            parse(exchange.getRequestURI().getRawQuery(), params);
            try (InputStream in = exchange.getRequestBody()) {
                parse(new String(in.readAllBytes(), StandardCharsets.UTF_8), params);
            }
            Map<String, String> logged = new LinkedHashMap<>(params);
            logged.put("", script);
            LOG.add(logged);
            Endpoint endpoint = ENDPOINTS.get(script);
            if (endpoint == null && script.startsWith("admin/")) {
                endpoint = ENDPOINTS.get("admin/");
            }
            if (endpoint == null) {
                status = 404;
                reply = new Reply("text/plain", ("no script " + script).getBytes(StandardCharsets.UTF_8));
            } else {
                Object answer;
                synchronized (STATE) {
                    answer = endpoint.answer(params, STATE);
                }
                reply = answer instanceof Reply ? (Reply) answer
                        : new Reply("application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            status = 500;
            reply = new Reply("text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().add("Content-Type", reply.type);
        exchange.sendResponseHeaders(status, reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static void parse(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** The params of the last request to {@code script}, or null. */
    public static Map<String, String> lastRequest(String script) {
        synchronized (LOG) {
            for (int i = LOG.size() - 1; i >= 0; i--) {
                if (script.equals(LOG.get(i).get(""))) {
                    return LOG.get(i);
                }
            }
        }
        return null;
    }
}
