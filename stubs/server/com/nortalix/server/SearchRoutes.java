// Stand-in for the app's server (tests and the run only): part of FakeServer.
package com.nortalix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The server's search over the account's recordings outside the recycle bin (part of
 * {@link FakeServer}): a hit is a field or transcript sentence holding the keyword, case ignored.
 */
final class SearchRoutes {

    private SearchRoutes() {
    }

    static void install(FakeServer server) {
        for (String field : new String[]{"title", "participant", "site", "theme"}) {
            server.route("search/" + field, r -> {
                JsonArray out = new JsonArray();
                for (JsonObject rec : recordings(r)) {
                    if (rec.has(field) && holds(rec.get(field).getAsString(), r.s("keyword"))) {
                        out.add(NotesRoutes.row(rec));
                    }
                }
                return out;
            });
        }
        server.route("search/content", SearchRoutes::content);
        server.route("search/inAudio", r -> {
            JsonObject rec = NotesRoutes.recording(r, r.i("id"));
            JsonObject out = new JsonObject();
            out.add("video", NotesRoutes.row(rec));
            out.add("transcription", hits(rec, r.s("keyword")));
            return out;
        });
    }

    /** Each recording with hits: their number (frequency), the first one's beginAt (bg) and text. */
    private static Object content(FakeServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject rec : recordings(r)) {
            JsonArray hits = hits(rec, r.s("keyword"));
            if (hits.size() > 0) {
                JsonObject row = NotesRoutes.row(rec);
                JsonObject first = hits.get(0).getAsJsonObject();
                row.addProperty("frequency", hits.size());
                row.addProperty("bg", first.get("beginAt").getAsString());
                row.add("transcription", first.get("onebest"));
                out.add(row);
            }
        }
        return out;
    }

    private static List<JsonObject> recordings(FakeServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : FakeServer.array(r.account, "recordings")) {
            JsonObject rec = e.getAsJsonObject();
            if (!rec.get("deleted").getAsBoolean()) {
                out.add(rec);
            }
        }
        return out;
    }

    /** The transcript sentences of rec that hold keyword, in their order. */
    private static JsonArray hits(JsonObject rec, String keyword) {
        JsonArray out = new JsonArray();
        for (JsonElement e : FakeServer.array(rec, "transcription")) {
            if (holds(e.getAsJsonObject().get("onebest").getAsString(), keyword)) {
                out.add(e);
            }
        }
        return out;
    }

    private static boolean holds(String text, String keyword) {
        return text.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT));
    }
}
