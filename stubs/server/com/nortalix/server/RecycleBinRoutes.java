// Stand-in for the app's server (tests and the run only): part of FakeServer.
package com.nortalix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nortalix.lib_base.common.Constant;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * The server's folder pages and recycle bin (part of {@link FakeServer}). A recording is in the
 * bin while its "deleted" is true, else in the folder of its "folderId". Pages count from 1;
 * sortStar keeps only starred recordings; sortDate 0 orders by startTime newest first, 1 oldest
 * first. Deleting removes recordings from the store, restoring sets "deleted" back to false; an
 * id that is not in the bin fails the whole request.
 */
final class RecycleBinRoutes {

    private RecycleBinRoutes() {
    }

    static void install(FakeServer server) {
        server.route("folder/audioList", RecycleBinRoutes::page);
        server.route("recycle/delete", r -> {
            List<Integer> ids = new ArrayList<>();
            for (String id : r.s("ids").split(",")) {
                ids.add(Integer.parseInt(id.trim()));
            }
            remove(r, binned(r, ids));
            return null;
        });
        server.route("recycle/clear", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : FakeServer.array(r.account, "recordings")) {
                if (e.getAsJsonObject().get("deleted").getAsBoolean()) {
                    all.add(e.getAsJsonObject());
                }
            }
            remove(r, all);
            return null;
        });
        server.route("recycle/restore", r -> {
            List<Integer> ids = new ArrayList<>();
            r.params.getAsJsonArray("body").forEach(e -> ids.add(e.getAsInt()));
            binned(r, ids).forEach(rec -> rec.addProperty("deleted", false));
            return null;
        });
    }

    private static Object page(FakeServer.Req r) {
        int folderId = r.i("folderId");
        int page = r.i("page");
        int size = r.i("pageSize");
        boolean star = Boolean.parseBoolean(r.s("sortStar"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : FakeServer.array(r.account, "recordings")) {
            JsonObject rec = e.getAsJsonObject();
            boolean deleted = rec.get("deleted").getAsBoolean();
            boolean in = folderId == Constant.FOLDER_ID_RECYCLE_BIN ? deleted : !deleted && rec.get("folderId").getAsInt() == folderId;
            if (in && (!star || rec.get("star").getAsBoolean())) {
                list.add(rec);
            }
        }
        Comparator<JsonObject> byDate = Comparator.comparing(rec -> rec.get("startTime").getAsString());
        list.sort(r.i("sortDate") == 1 ? byDate : byDate.reversed());
        JsonArray datas = new JsonArray();
        for (JsonObject rec : list.subList(Math.min((page - 1) * size, list.size()), Math.min(page * size, list.size()))) {
            datas.add(NotesRoutes.row(rec));
        }
        JsonObject out = new JsonObject();
        out.addProperty("total", list.size());
        out.add("datas", datas);
        return out;
    }

    /** The bin's recordings with these ids. */
    private static List<JsonObject> binned(FakeServer.Req r, List<Integer> ids) {
        List<JsonObject> out = new ArrayList<>();
        for (int id : ids) {
            JsonObject rec = NotesRoutes.recording(r, id);
            if (!rec.get("deleted").getAsBoolean()) {
                throw new FakeServer.ApiError(FakeServer.BAD_REQUEST, "recording " + id + " is not in the recycle bin");
            }
            out.add(rec);
        }
        return out;
    }

    private static void remove(FakeServer.Req r, List<JsonObject> recs) {
        for (Iterator<JsonElement> it = FakeServer.array(r.account, "recordings").iterator(); it.hasNext(); ) {
            if (recs.contains(it.next())) {
                it.remove();
            }
        }
    }
}
