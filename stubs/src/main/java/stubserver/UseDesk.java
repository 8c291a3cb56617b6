/*
 * Answers the helpdesk's find-ticket seller list, one seller's instruction and send-instruction
 * requests from the data file's "find_ticket" sellers. A send request that passes the email
 * pattern and names a known seller id gets a 200 answer that only echoes the trimmed address; no
 * mail is delivered.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

/**
 * The UseDesk helpdesk of the find-ticket flow, from the data file's
 * "find_ticket": the sellers, one seller's instruction, and sending an instruction to an email
 * (a well-formed address of a known seller's instruction is answered as sent).
 */
final class UseDesk {

    static final String HOST = "usedesk.example";

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private final JsonObject data;

    UseDesk(JsonObject data) {
        this.data = data;
    }

    void register(StubServer server) {
        server.handler(HOST, "/v1/find-ticket/sellers", exchange -> answer(exchange, 200, sellers()));
        server.handlerUnder(HOST, "/v1/find-ticket/instructions/{id}", this::instruction);
        server.handler(HOST, "/v1/find-ticket/send-instruction", this::send);
    }

    /** Each seller with what the list shows: id, name, icon_url, aliases, assisted. */
    private JsonArray sellers() {
        JsonArray sellers = new JsonArray();
        for (JsonElement s : data.getAsJsonObject("find_ticket").getAsJsonArray("sellers")) {
            JsonObject seller = s.getAsJsonObject();
            JsonObject item = new JsonObject();
            for (String key : new String[] {"id", "name", "icon_url", "aliases", "assisted"}) item.add(key, seller.get(key));
            sellers.add(item);
        }
        return sellers;
    }

    private JsonObject seller(String id) {
        for (JsonElement s : data.getAsJsonObject("find_ticket").getAsJsonArray("sellers")) {
            if (s.getAsJsonObject().get("id").getAsString().equals(id)) return s.getAsJsonObject();
        }
        return null;
    }

    /** The seller's instruction: its name as gate_name, website, type, steps, order number, contacts; 404 for another id. */
    private void instruction(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject seller = seller(path.substring(path.lastIndexOf('/') + 1));
        if (seller == null) {
            answer(exchange, 404, error("no such seller"));
            return;
        }
        JsonObject instruction = new JsonObject();
        instruction.add("id", seller.get("id"));
        instruction.add("gate_name", seller.get("name"));
        for (String key : new String[] {"website", "instruction_type", "steps", "order_number", "contacts"}) {
            if (seller.has(key)) instruction.add(key, seller.get(key));
        }
        answer(exchange, 200, instruction);
    }

    /** POST {"instruction_id", "email"}: sent (the email echoed) when both are good, else 400 with the reason. */
    private void send(HttpExchange exchange) throws IOException {
        JsonObject request = new Gson().fromJson(
                new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
        String email = request != null && request.has("email") ? request.get("email").getAsString().trim() : "";
        if (!EMAIL.matcher(email).matches()) {
            answer(exchange, 400, error("bad email"));
            return;
        }
        if (seller(request.get("instruction_id").getAsString()) == null) {
            answer(exchange, 400, error("no such instruction"));
            return;
        }
        JsonObject sent = new JsonObject();
        sent.addProperty("email", email);
        answer(exchange, 200, sent);
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return error;
    }

    private static void answer(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
