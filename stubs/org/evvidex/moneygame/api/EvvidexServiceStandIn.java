// Stand-in for the app's web service (the server behind EvvidexApi), which cannot be had here: a small HTTP server on
// localhost that answers the four calls the app makes (lastupdate, getme20, customerupdate, makeidpay20) from its own
// state, with the JSON field names of the app's json classes. It is a licence and payment service that never grants:
// every record's token is "notoken", nothing activates a device, and no payment ever completes.
package org.evvidex.moneygame.api;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class EvvidexServiceStandIn {
    /** The invoice figures and texts getme20 answers with every record, under the field names jsonMe reads. */
    public static final class Invoice {
        public String amount, deduct, deductext, footer, policy, deviceName, cardpay_sms, cardpay, onlinepay;
    }

    private final Gson gson = new Gson();
    private final jsonUpdate latest;
    private final Invoice invoice;
    /** Customer id to {name, encoded phone}. */
    private final Map<String, String[]> customers = new HashMap<>();
    private int payments;
    private HttpServer server;
    private String baseUrl;

    public EvvidexServiceStandIn(jsonUpdate latest, Invoice invoice) {
        this.latest = latest;
        this.invoice = invoice;
    }

    /** Starts on this port of localhost (0: any free one) and returns the base URL to point the app at. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/cashflowGame/api/lastupdate", exchange -> answer(exchange, gson.toJsonTree(latest)));
        server.createContext("/cashflowGame/api/getme20", exchange -> answer(exchange, me(query(exchange).get("id"))));
        server.createContext("/cashflowGame/api/customerupdate", exchange -> {
            Map<String, String> q = query(exchange);
            synchronized (this) {
                customers.put(q.get("id"), new String[]{q.get("name"), q.get("num")});
            }
            JsonObject ok = new JsonObject();
            ok.addProperty("ok", "true");
            answer(exchange, ok);
        });
        server.createContext("/cashflowGame/api/makeidpay20", exchange -> {
            JsonObject pay = new JsonObject();
            synchronized (this) {
                pay.addProperty("id", String.valueOf(++payments));
            }
            pay.addProperty("link", baseUrl + "/pay?id=" + pay.get("id").getAsString());
            answer(exchange, pay);
        });
        server.createContext("/pay", exchange ->
                send(exchange, "text/plain", "Stand-in payment page: no payment is taken here."));
        server.start();
        baseUrl = "http://localhost:" + server.getAddress().getPort();
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
    }

    /** The record for this id; an id not seen before gets one with empty name and phone, id "0" is not found. */
    private synchronized JsonObject me(String id) {
        if ("0".equals(id)) {
            JsonObject none = new JsonObject();
            none.addProperty("id", id);
            return none;
        }
        String[] customer = customers.computeIfAbsent(id, key -> new String[]{"", ""});
        JsonObject me = gson.toJsonTree(invoice).getAsJsonObject();
        me.addProperty("id", id);
        me.addProperty("token", "notoken");
        me.addProperty("customer_name", customer[0]);
        me.addProperty("phone", customer[1]);
        return me;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> values = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                values.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    private void answer(HttpExchange exchange, JsonElement json) throws IOException {
        send(exchange, "application/json; charset=utf-8", gson.toJson(json));
    }

    private static void send(HttpExchange exchange, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
