package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

/**
 * The hotels API's currencies call, answered in protobuf as the app's
 * {@code CurrenciesResponse} (src/main/proto/calbelor_api.proto; the field numbers are that file's):
 * the data file's "hotels_currencies", and each one's rate in US dollars a unit computed from
 * "roubles_per_unit" (a currency missing there is sent without a rate).
 */
final class HotelsCurrencies {

    private final JsonObject data;

    HotelsCurrencies(JsonObject data) {
        this.data = data;
    }

    void register(StubServer server) {
        server.handler(Hotels.HOST, "/currencies", this::currencies);
    }

    private void currencies(HttpExchange exchange) throws IOException {
        byte[] body = currencies().toByteArray();
        exchange.getResponseHeaders().set("Content-Type", "application/x-protobuf");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** CurrenciesResponse: currencies = 1 (CurrencyMeta), rates = 2 (map of code to float). */
    ByteString currencies() throws IOException {
        JsonObject roubles = data.getAsJsonObject("roubles_per_unit");
        double usdRoubles = roubles.get("USD").getAsDouble();
        ByteString.Output bytes = ByteString.newOutput();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        for (JsonElement c : data.getAsJsonArray("hotels_currencies")) {
            out.writeBytes(1, currency(c.getAsJsonObject()));
        }
        for (JsonElement c : data.getAsJsonArray("hotels_currencies")) {
            String code = c.getAsJsonObject().get("code").getAsString();
            JsonElement rate = roubles.get(code.toUpperCase(Locale.ROOT));
            if (rate == null) continue;
            ByteString.Output entry = ByteString.newOutput();
            CodedOutputStream entryOut = CodedOutputStream.newInstance(entry);
            entryOut.writeString(1, code);
            entryOut.writeFloat(2, (float) (rate.getAsDouble() / usdRoubles));
            entryOut.flush();
            out.writeBytes(2, entry.toByteString());
        }
        out.flush();
        return bytes.toByteString();
    }

    /** CurrencyMeta: code 1, format 2, name 3, popular 4, sign 5, abbreviation 6 (divider 1, suffix 2, fraction_digits 3). */
    private static ByteString currency(JsonObject currency) throws IOException {
        ByteString.Output bytes = ByteString.newOutput();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeString(1, currency.get("code").getAsString());
        out.writeString(2, currency.get("format").getAsString());
        out.writeString(3, currency.get("name").getAsString());
        out.writeBool(4, currency.get("popular").getAsBoolean());
        out.writeString(5, currency.get("sign").getAsString());
        if (currency.has("abbreviation")) {
            JsonObject abbreviation = currency.getAsJsonObject("abbreviation");
            ByteString.Output nested = ByteString.newOutput();
            CodedOutputStream nestedOut = CodedOutputStream.newInstance(nested);
            nestedOut.writeInt32(1, abbreviation.get("divider").getAsInt());
            nestedOut.writeString(2, abbreviation.get("suffix").getAsString());
            nestedOut.writeInt32(3, abbreviation.get("fraction_digits").getAsInt());
            nestedOut.flush();
            out.writeBytes(6, nested.toByteString());
        }
        out.flush();
        return bytes.toByteString();
    }
}
