package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * The mobile info server: the FAQ in the asked language (English where the
 * data file has no text in it) and the support contacts, from the data file's "faq" and
 * "support_contacts".
 */
final class MobileInfo {

    static final String HOST = "mobile-info.example";

    private final JsonObject data;

    MobileInfo(JsonObject data) {
        this.data = data;
    }

    void register(StubServer server) {
        server.handler(HOST, "/v1/faq", exchange -> answer(exchange, faq(language(exchange))));
        server.handler(HOST, "/v1/support/contacts", exchange -> answer(exchange, data.getAsJsonArray("support_contacts")));
    }

    /** Each category (key, name) with its questions (question, answer, buttonType), texts in [language]. */
    JsonArray faq(String language) {
        JsonArray categories = new JsonArray();
        for (JsonElement c : data.getAsJsonArray("faq")) {
            JsonObject category = c.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("key", category.get("key"));
            item.addProperty("name", text(category.getAsJsonObject("name"), language));
            JsonArray questions = new JsonArray();
            for (JsonElement q : category.getAsJsonArray("questions")) {
                JsonObject question = q.getAsJsonObject();
                JsonObject answer = new JsonObject();
                answer.addProperty("question", text(question.getAsJsonObject("question"), language));
                answer.addProperty("answer", text(question.getAsJsonObject("answer"), language));
                answer.add("buttonType", question.get("button_type"));
                questions.add(answer);
            }
            item.add("questions", questions);
            categories.add(item);
        }
        return categories;
    }

    private static String text(JsonObject texts, String language) {
        return (texts.has(language) ? texts.get(language) : texts.get("en")).getAsString();
    }

    private static String language(HttpExchange exchange) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("language=")) {
                    return URLDecoder.decode(pair.substring("language=".length()), StandardCharsets.UTF_8);
                }
            }
        }
        return "en";
    }

    private static void answer(HttpExchange exchange, JsonElement body) throws IOException {
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
