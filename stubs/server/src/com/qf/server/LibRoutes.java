// Part of the stand-in back end (see StubServer): the user's own word libraries, favourite books,
// remembered words, submitted splits, and the Find tab's page (data/find.json).
package com.qf.server;


import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.qf.server.StubServer.fail;
import static com.qf.server.StubServer.ok;
import static com.qf.server.StubServer.reply;

class LibRoutes {

    private final JsonArray find = Store.load("/find.json").getAsJsonArray("items");

    LibRoutes(StubServer server) {
        Store store = server.store;
        server.userRoute("/app/api/word/user/lib", (request, user) -> {
            List<Map<String, Object>> libs = new ArrayList<>();
            for (Store.WordLib lib : user.libs) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", lib.id);
                row.put("libName", lib.libName);
                row.put("userId", user.id);
                libs.add(row);
            }
            return ok(libs);
        });
        server.userRoute("/app/api/word/lib/add/lib", (request, user) -> {
            Store.WordLib lib = lib(user, request.intParam("libId", 0));
            int wordId = request.intParam("wordId", 0);
            int unitId = request.intParam("unitId", 0);
            if (lib == null || store.word(wordId) == null) {
                return fail("词库或单词不存在");
            }
            if (!addWord(store, lib, wordId, unitId)) {
                return fail("该单词已在词库中");
            }
            return reply(200, "添加成功", null);
        });
        server.userRoute("/app/api/word/create/lib", (request, user) -> {
            String name = request.param("libName") == null ? "" : request.param("libName").trim();
            if (name.isEmpty()) {
                return fail("请输入词库名称");
            }
            for (Store.WordLib lib : user.libs) {
                if (lib.libName.equals(name)) {
                    return fail("词库名称已存在");
                }
            }
            Store.WordLib lib = new Store.WordLib();
            lib.id = store.nextId();
            lib.libName = name;
            user.libs.add(lib);
            return ok(lib.id);
        });
        server.userRoute("/app/api/word/del/user/lib", (request, user) -> {
            Store.WordLib lib = lib(user, request.intParam("libId", 0));
            if (lib == null) {
                return fail("词库不存在");
            }
            user.libs.remove(lib);
            return ok(null);
        });
        server.userRoute("/app/api/word/lib/word/list", (request, user) -> {
            Store.WordLib lib = lib(user, request.intParam("libId", 0));
            if (lib == null) {
                return fail("词库不存在");
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.LibWord libWord : lib.words) {
                rows.add(WordRoutes.wordRow(store, user, libWord.wordId, libWord.libWordId, libWord.unitId));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", Store.page(rows, request, 10));
            return ok(data);
        });
        server.userRoute("/app/api/word/lib/word/del", (request, user) -> {
            Store.WordLib lib = lib(user, request.intParam("libId", 0));
            int libWordId = request.intParam("libWordId", 0);
            if (lib == null || !lib.words.removeIf(word -> word.libWordId == libWordId)) {
                return fail("单词不在词库中");
            }
            return ok(null);
        });
        server.userRoute("/app/api/word/lib/add/batch", (request, user) -> {
            Store.WordLib lib = lib(user, request.intParam("libId", 0));
            if (lib == null) {
                return fail("词库不存在");
            }
            List<JsonObject> units = new ArrayList<>();
            for (String id : String.valueOf(request.param("units")).split(",")) {
                JsonObject unit = id.trim().matches("\\d+") ? store.unit(Integer.parseInt(id.trim())) : null;
                if (unit == null) {
                    return fail("请选择要添加的单元");
                }
                units.add(unit);
            }
            int added = 0;
            for (JsonObject unit : units) {
                for (JsonElement wordId : unit.getAsJsonArray("words")) {
                    if (addWord(store, lib, wordId.getAsInt(), unit.get("id").getAsInt())) {
                        added++;
                    }
                }
            }
            return reply(200, "添加成功", added);
        });
        server.userRoute("/app/api/word/user/book/collect", (request, user) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int bookId : user.collectedBooks) {
                JsonObject book = Store.find(store.seedArray("books"), "id", bookId);
                if (book != null) {
                    rows.add(WordRoutes.bookRow(book, user));
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", Store.page(rows, request, 10));
            return ok(data);
        });
        server.userRoute("/app/api/my/remember", (request, user) -> {
            List<Store.Remembered> all = new ArrayList<>(user.remembered);
            all.sort(Comparator.comparingLong((Store.Remembered r) -> r.time).reversed());
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Remembered remembered : Store.page(all, request, 10)) {
                JsonObject word = store.word(remembered.wordId);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("word", word.get("word").getAsString());
                row.put("chinese", word.get("chinese").getAsString());
                row.put("createTimeStr", day.format(new Date(remembered.time)));
                rows.add(row);
            }
            int rank = 1;
            for (Store.User other : store.users.values()) {
                if (other.remembered.size() > all.size()) {
                    rank++;
                }
            }
            Map<String, Object> remember = new LinkedHashMap<>();
            remember.put("rememberNum", all.size());
            remember.put("rank", rank);
            remember.put("rememberWordList", rows);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("remember", remember);
            return ok(data);
        });
        server.userRoute("/app/api/user/category/book", (request, user) -> {
            int state = request.intParam("state", 0);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = user.commits.size() - 1; i >= 0; i--) {
                Store.Commit commit = user.commits.get(i);
                if (commit.state == state) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", commit.id);
                    row.put("word", store.word(commit.wordId).get("word").getAsString());
                    row.put("disassemble", commit.disassemble);
                    row.put("associate", commit.associate);
                    row.put("createTime", commit.createTime);
                    rows.add(row);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", Store.page(rows, request, 10));
            return ok(data);
        });
        server.userRoute("/app/api/user/del/disassemble", (request, user) -> {
            int id = request.intParam("disassembleId", 0);
            return user.commits.removeIf(commit -> commit.id == id) ? reply(200, "删除成功", null) : fail("提交不存在");
        });
        server.route("/api/find/index", request -> findPage());
        server.route("/api/find/article", request -> {
            JsonObject item = Store.find(find, "id", request.intParam("id", 0));
            return item == null || !item.has("content") ? "<html><body><p>文章不存在</p></body></html>"
                    : Pages.page(Pages.escape(item.get("title").getAsString()), "<p>" + Pages.escape(item.get("content").getAsString()) + "</p>");
        });
    }

    /** The Find tab: articles link to their page, videos call the app's qifu.openVideo(title, url). */
    private String findPage() {
        StringBuilder body = new StringBuilder();
        for (JsonElement element : find) {
            JsonObject item = element.getAsJsonObject();
            String title = Pages.escape(item.get("title").getAsString());
            if (item.has("video")) {
                body.append("<p><a href=\"#\" onclick=\"qifu.openVideo('").append(title).append("','")
                        .append(Pages.escape(item.get("video").getAsString())).append("');return false;\">▶ ").append(title).append("</a></p>\n");
            } else {
                body.append("<p><a href=\"/api/find/article?id=").append(item.get("id").getAsInt()).append("\">")
                        .append(title).append("</a></p>\n");
            }
        }
        return Pages.page("发现", body.toString());
    }

    /** Adds the word to the library unless it is already there; answers whether it added it. */
    private static boolean addWord(Store store, Store.WordLib lib, int wordId, int unitId) {
        if (lib.words.stream().anyMatch(word -> word.wordId == wordId)) {
            return false;
        }
        Store.LibWord word = new Store.LibWord();
        word.libWordId = store.nextId();
        word.wordId = wordId;
        word.unitId = unitId;
        lib.words.add(word);
        return true;
    }

    static Store.WordLib lib(Store.User user, int id) {
        for (Store.WordLib lib : user.libs) {
            if (lib.id == id) {
                return lib;
            }
        }
        return null;
    }
}
