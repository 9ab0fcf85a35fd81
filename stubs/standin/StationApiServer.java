// Stand-in for the bike operator's station API, served in process on 127.0.0.1:
// GET /vls/v1/stations/{number}?contract=paris&apiKey=... answers the station's live state from
// stations-live.json beside this file, with last_update in ms computed from the state's age.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class StationApiServer extends StandInServer {
    private final Map<String, JsonObject> stations = new HashMap<>();

    private StationApiServer() throws IOException {
        super("/vls/v1/stations/");
        for (JsonElement e : data("stations-live.json")) {
            stations.put(e.getAsJsonObject().get("number").getAsString(), e.getAsJsonObject());
        }
    }

    /** Starts on a free port; stop() ends it. */
    public static StationApiServer start() throws IOException {
        return new StationApiServer();
    }

    @Override
    void handle(String number, Map<String, String> query, HttpExchange exchange) throws IOException {
        JsonObject state = stations.get(number);
        // Any non-empty apiKey passes, and only contract paris exists; the real API checks keys
        // and serves other contracts.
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
}
