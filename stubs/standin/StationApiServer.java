// Stand-in for the bike operator's station API, served in process on 127.0.0.1:
// GET /vls/v1/stations/{number}?contract=paris&apiKey=... answers the station's live state from
// stations-live.json beside this file, with last_update in ms computed from the state's age.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class StationApiServer {
    private static final String PREFIX = "/vls/v1/stations/";

    private final HttpServer server;
    private final Map<Integer, JsonObject> stations = new HashMap<>();

    private StationApiServer() throws IOException {
        JsonArray data = new Gson().fromJson(new InputStreamReader(
                StationApiServer.class.getResourceAsStream("stations-live.json"), StandardCharsets.UTF_8), JsonArray.class);
        for (JsonElement e : data) {
            stations.put(e.getAsJsonObject().get("number").getAsInt(), e.getAsJsonObject());
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(PREFIX, this::handle);
        server.start();
    }

    /** Starts on a free port; stop() ends it. */
    public static StationApiServer start() throws IOException {
        return new StationApiServer();
    }

    /** The base URL that the app's "stations.api.url" setting takes. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        JsonObject state = null;
        try {
            state = stations.get(Integer.parseInt(exchange.getRequestURI().getPath().substring(PREFIX.length())));
        } catch (NumberFormatException e) {
            // not a station number: answered as unknown
        }
        if (query.get("apiKey") == null || query.get("apiKey").isEmpty()) {
            reply(exchange, 403, "{\"error\":\"Unauthorized\"}");
        } else if (state == null || !"paris".equals(query.get("contract"))) {
            reply(exchange, 404, "{\"error\":\"Station not found\"}");
        } else {
            JsonObject answer = new JsonObject();
            answer.addProperty("number", state.get("number").getAsInt());
            answer.addProperty("status", state.get("status").getAsString());
            answer.addProperty("available_bikes", state.get("bikes").getAsInt());
            answer.addProperty("available_bike_stands", state.get("stands").getAsInt());
            answer.addProperty("last_update", System.currentTimeMillis() - 1000L * state.get("age_seconds").getAsInt());
            reply(exchange, 200, answer.toString());
        }
    }

    static Map<String, String> query(String rawQuery) {
        Map<String, String> values = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    values.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return values;
    }

    static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
