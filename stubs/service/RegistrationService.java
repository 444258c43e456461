/*
 * Starts a JDK HttpServer on a free loopback port, serving any path until stop(); register decodes
 * the form body, adds device_token to app_id's set under the instance lock, and answers 200 with
 * the device count, or 400 when either field is missing; tokens() returns a copy.
 */
package service;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the remote registration service that TokenRegisterTask posts to: an HTTP server on
 * 127.0.0.1 that records each form post's device_token under its app_id and answers with JSON.
 */
public final class RegistrationService {
    private final HttpServer server;
    private final Map<String, Set<String>> tokensByApp = new HashMap<>();

    public RegistrationService() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::register);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/service/register";
    }

    public synchronized Set<String> tokens(String appId) {
        return new LinkedHashSet<>(tokensByApp.getOrDefault(appId, new LinkedHashSet<>()));
    }

    public void stop() {
        server.stop(0);
    }

    private void register(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] nameValue = pair.split("=", 2);
            if (nameValue.length == 2) {
                form.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
                        URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8));
            }
        }
        String appId = form.get("app_id");
        String token = form.get("device_token");
        boolean complete = appId != null && token != null;
        JSONObject answer = new JSONObject();
        try {
            answer.put("success", complete);
            if (complete) {
                synchronized (this) {
                    tokensByApp.computeIfAbsent(appId, id -> new LinkedHashSet<>()).add(token);
                    answer.put("app_id", appId).put("devices", tokensByApp.get(appId).size());
                }
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(complete ? 200 : 400, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
