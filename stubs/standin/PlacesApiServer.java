// Stand-in for the places web service, served in process on 127.0.0.1 from places.json beside
// this file: GET /maps/api/place/autocomplete/json?input=... predicts the addresses containing
// every word typed (accents and case aside), and GET /maps/api/place/details/json?reference=...
// answers a predicted address's location (404 for an unknown reference).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.text.Normalizer;
import java.util.Locale;
import java.util.Map;

public class PlacesApiServer extends StandInServer {
    private final JsonArray places = data("places.json");

    private PlacesApiServer() throws IOException {
        super("/maps/api/place/");
    }

    /** Starts on a free port; stop() ends it. */
    public static PlacesApiServer start() throws IOException {
        return new PlacesApiServer();
    }

    @Override
    void handle(String path, Map<String, String> query, HttpExchange exchange) throws IOException {
        // The key parameter is never checked here; the real service answers REQUEST_DENIED without
        // a valid one.
        if (path.equals("autocomplete/json") && query.containsKey("input")) {
            JsonArray predictions = new JsonArray();
            String[] words = normalize(query.get("input")).split("[\\s,]+");
            for (int i = 0; i < places.size(); i++) {
                String description = places.get(i).getAsJsonObject().get("description").getAsString();
                String text = normalize(description);
                boolean all = true;
                for (String word : words) {
                    all &= text.contains(word);
                }
                if (all) {
                    JsonObject prediction = new JsonObject();
                    prediction.addProperty("description", description);
                    prediction.addProperty("reference", "place-" + i);
                    predictions.add(prediction);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("predictions", predictions);
            answer.addProperty("status", predictions.size() > 0 ? "OK" : "ZERO_RESULTS");
            reply(exchange, 200, answer.toString());
        } else if (path.equals("details/json") && place(query.get("reference")) != null) {
            JsonObject place = place(query.get("reference"));
            JsonObject location = new JsonObject();
            location.add("lat", place.get("lat"));
            location.add("lng", place.get("lng"));
            JsonObject geometry = new JsonObject();
            geometry.add("location", location);
            JsonObject result = new JsonObject();
            result.add("geometry", geometry);
            result.add("formatted_address", place.get("description"));
            JsonObject answer = new JsonObject();
            answer.add("result", result);
            answer.addProperty("status", "OK");
            reply(exchange, 200, answer.toString());
        } else {
            // The real service answers HTTP 200 with the error status in the body, not 404.
            reply(exchange, 404, "{\"status\":\"NOT_FOUND\"}");
        }
    }

    private JsonObject place(String reference) {
        if (reference != null && reference.matches("place-\\d+")) {
            int index = Integer.parseInt(reference.substring("place-".length()));
            if (index < places.size()) {
                return places.get(index).getAsJsonObject();
            }
        }
        return null;
    }

    private static String normalize(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.FRANCE).trim();
    }
}
