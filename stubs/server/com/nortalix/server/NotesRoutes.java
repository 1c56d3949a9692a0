// Stand-in for the app's server (tests and the run only): part of FakeServer.
package com.nortalix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nortalix.lib_base.common.Constant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The server's endpoints for one recording, its notes ("remarks") and its AI summary (part of
 * {@link FakeServer}). The AI summary is a job: ai/generate checks the count, the limit
 * (account function.aiSummaryLimit, per recording) and the text's length, ai/status answers 0
 * (running) on the first poll and 1 (done) from the second on, when the summary is stored and the
 * count goes up. Its text is extractive: the better half of the sentences of the recording's
 * transcript (mode 0) or of its notes (mode 1), in their order.
 */
final class NotesRoutes {

    /** Fewer characters than this cannot be summarised. */
    static final int MIN_CHARS = 20;
    /** More characters than this cannot be summarised. */
    static final int MAX_CHARS = 5000;

    private NotesRoutes() {
    }

    static void install(FakeServer server) {
        server.route("audio/info", r -> row(recording(r, r.i("id"))));
        server.route("remark/list", r -> {
            // A recording the server lacks (id 0: a file only on the device) has no notes.
            try {
                return FakeServer.array(recording(r, r.i("audioId")), "remarks");
            } catch (FakeServer.ApiError e) {
                return new JsonArray();
            }
        });
        server.route("remark/delete", NotesRoutes::deleteRemark);
        server.route("remark/sort", NotesRoutes::sortRemarks);
        server.route("remark/batchEdit", NotesRoutes::batchEdit);
        server.route("ai/summary", r -> {
            JsonObject summary = recording(r, r.i("id")).getAsJsonObject("aiSummary");
            if (summary == null || !summary.has("detail")) {
                throw new FakeServer.ApiError(Constant.SeverErrorCode.AUDIO_AI_SUMMARY_IS_NULL.code, "no AI summary yet");
            }
            JsonObject out = new JsonObject();
            out.add("count", summary.get("count"));
            out.add("detail", summary.get("detail"));
            return out;
        });
        server.route("ai/generate", NotesRoutes::generate);
        server.route("ai/status", NotesRoutes::status);
    }

    static JsonObject recording(FakeServer.Req r, int id) {
        for (JsonElement e : FakeServer.array(r.account, "recordings")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new FakeServer.ApiError(FakeServer.BAD_REQUEST, "no recording " + id);
    }

    /** The recording as a list row: without its transcript, notes and summary. */
    static JsonObject row(JsonObject rec) {
        JsonObject row = rec.deepCopy();
        row.remove("transcription");
        row.remove("remarks");
        row.remove("aiSummary");
        return row;
    }

    private static Object deleteRemark(FakeServer.Req r) {
        int id = r.i("id");
        for (JsonElement rec : FakeServer.array(r.account, "recordings")) {
            JsonArray remarks = FakeServer.array(rec.getAsJsonObject(), "remarks");
            for (int i = 0; i < remarks.size(); i++) {
                if (remarks.get(i).getAsJsonObject().get("id").getAsInt() == id) {
                    remarks.remove(i);
                    return null;
                }
            }
        }
        throw new FakeServer.ApiError(FakeServer.BAD_REQUEST, "no note " + id);
    }

    /** sortJson is [{"transId": ..}, ..]: the notes take that order of their transcript sentences. */
    private static Object sortRemarks(FakeServer.Req r) {
        JsonArray remarks = FakeServer.array(recording(r, r.i("audioId")), "remarks");
        List<JsonElement> rest = new ArrayList<>();
        remarks.forEach(rest::add);
        JsonArray sorted = new JsonArray();
        for (JsonElement e : JsonParser.parseString(r.s("sortJson")).getAsJsonArray()) {
            int transId = e.getAsJsonObject().get("transId").getAsInt();
            for (int i = 0; i < rest.size(); i++) {
                if (rest.get(i).getAsJsonObject().get("audioTransId").getAsInt() == transId) {
                    sorted.add(rest.remove(i));
                    break;
                }
            }
        }
        rest.forEach(sorted::add);
        while (remarks.size() > 0) {
            remarks.remove(0);
        }
        remarks.addAll(sorted);
        return null;
    }

    /** JSON body {audioId, data: [{id, onebest}, ..]}: sets each note's text. */
    private static Object batchEdit(FakeServer.Req r) {
        JsonArray remarks = FakeServer.array(recording(r, r.i("audioId")), "remarks");
        for (JsonElement e : r.params.getAsJsonArray("data")) {
            JsonObject edit = e.getAsJsonObject();
            boolean found = false;
            for (JsonElement remark : remarks) {
                if (remark.getAsJsonObject().get("id").getAsInt() == edit.get("id").getAsInt()) {
                    remark.getAsJsonObject().add("onebest", edit.get("onebest"));
                    found = true;
                }
            }
            if (!found) {
                throw new FakeServer.ApiError(FakeServer.BAD_REQUEST, "no note " + edit.get("id"));
            }
        }
        return null;
    }

    /** Starts a summary job from the transcript (withRemark 0) or the notes (1). */
    private static Object generate(FakeServer.Req r) {
        JsonObject rec = recording(r, r.i("id"));
        JsonObject summary = rec.has("aiSummary") ? rec.getAsJsonObject("aiSummary") : new JsonObject();
        int count = summary.has("count") ? summary.get("count").getAsInt() : 0;
        JsonObject function = r.account.getAsJsonObject("function");
        if (!r.account.get("vip").getAsBoolean() && !function.get("aiSummary").getAsBoolean()) {
            throw new FakeServer.ApiError(FakeServer.BAD_REQUEST, "no AI summary feature");
        }
        if (count >= function.get("aiSummaryLimit").getAsInt()) {
            throw new FakeServer.ApiError(Constant.SeverErrorCode.AUDIO_AI_SUMMARY_LIMIT.code, "AI summary limit reached");
        }
        List<String> sentences = new ArrayList<>();
        for (JsonElement e : FakeServer.array(rec, r.i("withRemark") == 1 ? "remarks" : "transcription")) {
            JsonElement text = e.getAsJsonObject().get("onebest");
            if (text != null && !text.isJsonNull()) {
                sentences.addAll(Arrays.asList(text.getAsString().split("(?<=[.!?。！？])\\s*")));
            }
        }
        sentences.removeIf(s -> s.trim().isEmpty());
        int chars = 0;
        for (String s : sentences) {
            chars += s.length();
        }
        if (chars < MIN_CHARS) {
            throw new FakeServer.ApiError(Constant.SeverErrorCode.AUDIO_AI_SUMMARY_TOO_SHORT.code, "text too short");
        }
        if (chars > MAX_CHARS) {
            throw new FakeServer.ApiError(Constant.SeverErrorCode.AUDIO_AI_SUMMARY_TOO_LONG.code, "text too long");
        }
        summary.addProperty("count", count);
        summary.addProperty("status", 0);
        summary.addProperty("polls", 0);
        summary.addProperty("scenes", r.i("scenes"));
        summary.addProperty("pending", extract(sentences));
        rec.add("aiSummary", summary);
        return null;
    }

    /** 0 while running (first poll), then 1: the summary is stored and counted. */
    private static Object status(FakeServer.Req r) {
        JsonObject summary = recording(r, r.i("id")).getAsJsonObject("aiSummary");
        if (summary == null || !summary.has("status")) {
            throw new FakeServer.ApiError(Constant.SeverErrorCode.AUDIO_AI_SUMMARY_IS_NULL.code, "no AI summary job");
        }
        int polls = summary.get("polls").getAsInt() + 1;
        summary.addProperty("polls", polls);
        if (summary.get("status").getAsInt() == 0 && polls >= 2) {
            summary.addProperty("status", 1);
            summary.add("detail", summary.remove("pending"));
            summary.addProperty("count", summary.get("count").getAsInt() + 1);
        }
        return summary.get("status").getAsInt();
    }

    /**
     * The better half (rounded up) of the sentences by mean word frequency (words: Latin words of
     * three letters or more, single CJK characters), one per line in their original order.
     */
    static String extract(List<String> sentences) {
        Pattern word = Pattern.compile("[\\p{L}&&[^\\p{IsHan}]]{3,}|\\p{IsHan}");
        Map<String, Integer> freq = new HashMap<>();
        List<List<String>> words = new ArrayList<>();
        for (String s : sentences) {
            List<String> list = new ArrayList<>();
            Matcher m = word.matcher(s.toLowerCase());
            while (m.find()) {
                list.add(m.group());
                freq.merge(m.group(), 1, Integer::sum);
            }
            words.add(list);
        }
        List<Integer> order = new ArrayList<>();
        double[] score = new double[sentences.size()];
        for (int i = 0; i < sentences.size(); i++) {
            for (String w : words.get(i)) {
                score[i] += freq.get(w);
            }
            score[i] = words.get(i).isEmpty() ? 0 : score[i] / words.get(i).size();
            order.add(i);
        }
        order.sort((a, b) -> Double.compare(score[b], score[a]));
        List<Integer> keep = new ArrayList<>(order.subList(0, (order.size() + 1) / 2));
        keep.sort(null);
        StringBuilder out = new StringBuilder();
        for (int i : keep) {
            out.append(out.length() > 0 ? "\n" : "").append(sentences.get(i).trim());
        }
        return out.toString();
    }
}
