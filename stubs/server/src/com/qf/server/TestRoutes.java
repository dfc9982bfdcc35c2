// Part of the stand-in back end (see StubServer): word tests.
package com.qf.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.qf.server.StubServer.fail;
import static com.qf.server.StubServer.ok;
import static com.qf.server.StubServer.reply;

class TestRoutes {

    /** Id of the level-1 row that holds the user's own libraries (wordNum -1: two levels only). */
    static final int OWN_LIBS = -1;

    /** One test: the words it asked and, once submitted, the answers and score. */
    static class Test {
        int id;
        String scope;
        long createTime;
        final List<JsonObject> words = new ArrayList<>();
        boolean submitted;
        int testTime;
        int right;
        List<Map<String, Object>> answers;
    }

    /** Each user's tests, newest last. */
    private final Map<Integer, List<Test>> tests = new HashMap<>();

    TestRoutes(StubServer server) {
        Store store = server.store;
        server.userRoute("/app/api/word/test/scope/name", (request, user) -> {
            String name = scopeName(store, request, user);
            return name.isEmpty() ? fail("请选择测验单元") : ok(Collections.singletonMap("scopeName", name));
        });
        server.userRoute("/app/api/word/test/start", (request, user) -> {
            int count = request.intParam("wordCount", 0);
            if (request.intParam("isAll", 0) == 0 || count <= 0) {
                return fail(count <= 0 ? "测验单词数量不能为0" : "请选择测验单词范围");
            }
            List<Integer> pool = new ArrayList<>();
            if (request.intParam("isAll", 0) == 1) {
                for (JsonElement book : store.seedArray("books")) {
                    for (JsonElement unit : book.getAsJsonObject().getAsJsonArray("units")) {
                        addWords(pool, unit.getAsJsonObject());
                    }
                }
            } else {
                for (int unitId : ids(request.param("scope"))) {
                    JsonObject unit = store.unit(unitId);
                    if (unit != null) {
                        addWords(pool, unit);
                    }
                }
                for (int libId : ids(request.param("libs"))) {
                    Store.WordLib lib = LibRoutes.lib(user, libId);
                    for (Store.LibWord word : lib == null ? new ArrayList<Store.LibWord>() : lib.words) {
                        if (!pool.contains(word.wordId)) {
                            pool.add(word.wordId);
                        }
                    }
                }
            }
            Collections.shuffle(pool);
            Test test = new Test();
            test.id = store.nextId();
            test.scope = scopeName(store, request, user);
            test.createTime = System.currentTimeMillis();
            List<Map<String, Object>> wordList = new ArrayList<>();
            for (int wordId : pool.subList(0, Math.min(count, pool.size()))) {
                JsonObject word = store.word(wordId);
                test.words.add(word);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("word", word.get("word").getAsString());
                row.put("chinese", word.get("chinese").getAsString());
                wordList.add(row);
            }
            if (!wordList.isEmpty()) {
                tests.computeIfAbsent(user.id, id -> new ArrayList<>()).add(test);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("testId", wordList.isEmpty() ? 0 : test.id);
            data.put("wordList", wordList);
            return ok(data);
        });
        server.userRoute("/app/api/word/test/submit", (request, user) -> {
            Test test = test(user, request.intParam("testId", 0));
            if (test == null || test.submitted) {
                return fail(test == null ? "测验不存在" : "该测验已交卷");
            }
            JsonArray results = JsonParser.parseString(String.valueOf(request.param("resultJson"))).getAsJsonArray();
            test.answers = new ArrayList<>();
            for (int i = 0; i < test.words.size(); i++) {
                String word = test.words.get(i).get("word").getAsString();
                JsonElement answer = i < results.size() ? results.get(i).getAsJsonObject().get("answ") : null;
                String answ = answer == null || answer.isJsonNull() ? "" : answer.getAsString();
                boolean right = clean(word).equalsIgnoreCase(clean(answ));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("word", word);
                row.put("answ", answ);
                row.put("key", right ? 1 : 0);
                test.answers.add(row);
                test.right += right ? 1 : 0;
            }
            test.testTime = request.intParam("testTime", 0);
            test.submitted = true;
            return reply(200, "交卷成功", null);
        });
        server.userRoute("/app/api/word/test/detail", (request, user) -> {
            Test test = test(user, request.intParam("testId", 0));
            if (test == null || !test.submitted) {
                return fail("成绩记录不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", test.id);
            data.put("wordNum", test.words.size());
            data.put("rightWordNum", test.right);
            data.put("errorWordNum", test.words.size() - test.right);
            data.put("accuracy", accuracy(test));
            data.put("testTime", String.valueOf(test.testTime));
            data.put("scope", test.scope);
            data.put("wordJson", StubServer.GSON.toJson(test.answers));
            data.put("createTime", test.createTime);
            return ok(data);
        });
        server.userRoute("/app/api/word/test/share/info", (request, user) -> {
            Test test = test(user, request.intParam("testId", 0));
            if (test == null || !test.submitted) {
                return fail("成绩记录不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("title", "我在速记单词测验中正确率" + accuracy(test));
            data.put("content", test.scope + "：共" + test.words.size() + "个单词，答对" + test.right + "个");
            data.put("shareImg", "");
            data.put("shareUrl", "/app/web/test/share?testId=" + test.id);
            return ok(data);
        });
        // The shared link, opened by whoever receives it (no sign-in).
        server.route("/app/web/test/share", request -> {
            for (List<Test> list : tests.values()) {
                for (Test test : list) {
                    if (test.submitted && test.id == request.intParam("testId", 0)) {
                        return "<html><body><h3>速记单词测验</h3><p>" + test.scope + "</p><p>正确率" + accuracy(test)
                                + "，共" + test.words.size() + "个单词，答对" + test.right + "个</p></body></html>";
                    }
                }
            }
            return "<html><body><p>成绩不存在</p></body></html>";
        });
        server.userRoute("/app/api/word/test/his/list", (request, user) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            for (Test test : tests.getOrDefault(user.id, new ArrayList<>())) {
                if (test.submitted) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", test.id);
                    row.put("accuracy", accuracy(test));
                    row.put("scope", test.scope);
                    row.put("createTime", format.format(new Date(test.createTime)));
                    rows.add(0, row);
                }
            }
            return ok(Collections.singletonMap("list", Store.page(rows, request, 20)));
        });
        server.userRoute("/app/api/word/del/test", (request, user) -> {
            Test test = test(user, request.intParam("testId", 0));
            if (test == null || !test.submitted) {
                return fail("成绩记录不存在");
            }
            tests.get(user.id).remove(test);
            return reply(200, "删除成功", null);
        });
    }

    /**
     * word/category/list with a type (WordRoutes hands it over): the scope tree as flat rows. Row
     * 0 is "全词库"; then categories (level 1), editions (2), books (3) and units (4), each with
     * its word count; for type 2 also the user's own libraries under one level-1 row, with -1.
     */
    static Object scopeList(Store store, StubServer.Request request, Store.User user) {
        Map<Integer, Integer> editionWords = new HashMap<>();
        List<Map<String, Object>> books = new ArrayList<>();
        for (JsonElement element : store.seedArray("books")) {
            JsonObject book = element.getAsJsonObject();
            int bookId = book.get("id").getAsInt();
            int words = WordRoutes.wordNum(book);
            editionWords.merge(book.get("categoryId").getAsInt(), words, Integer::sum);
            books.add(node(bookId, book.get("name").getAsString(), 3, book.get("categoryId").getAsInt(), words));
            for (JsonElement unit : book.getAsJsonArray("units")) {
                JsonObject u = unit.getAsJsonObject();
                books.add(node(u.get("id").getAsInt(), u.get("name").getAsString(), 4, bookId, u.getAsJsonArray("words").size()));
            }
        }
        Map<Integer, Integer> categoryWords = new HashMap<>();
        for (JsonElement element : store.seedArray("categories")) {
            JsonObject edition = element.getAsJsonObject();
            if (edition.get("level").getAsInt() == 2) {
                categoryWords.merge(edition.get("upId").getAsInt(), editionWords.getOrDefault(edition.get("id").getAsInt(), 0), Integer::sum);
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        rows.add(node(0, "全词库", 1, 0, editionWords.values().stream().mapToInt(Integer::intValue).sum()));
        for (JsonElement element : store.seedArray("categories")) {
            JsonObject category = element.getAsJsonObject();
            int id = category.get("id").getAsInt();
            int level = category.get("level").getAsInt();
            rows.add(node(id, category.get("name").getAsString(), level, category.get("upId").getAsInt(),
                    (level == 1 ? categoryWords : editionWords).getOrDefault(id, 0)));
        }
        rows.addAll(books);
        if (request.intParam("type", 0) == 2) {
            rows.add(node(OWN_LIBS, "我的词库", 1, 0, -1));
            for (Store.WordLib lib : user.libs) {
                rows.add(node(lib.id, lib.libName, 2, OWN_LIBS, -1));
            }
        }
        return ok(rows);
    }

    /** The label of a chosen scope: "全词库", or each book with its chosen units, and each library. */
    static String scopeName(Store store, StubServer.Request request, Store.User user) {
        if (request.intParam("isAll", 0) == 1) {
            return "全词库";
        }
        List<Integer> units = ids(request.param("scope"));
        List<String> parts = new ArrayList<>();
        for (JsonElement element : store.seedArray("books")) {
            StringBuilder part = new StringBuilder();
            for (JsonElement unit : element.getAsJsonObject().getAsJsonArray("units")) {
                if (units.contains(unit.getAsJsonObject().get("id").getAsInt())) {
                    part.append(part.length() == 0 ? element.getAsJsonObject().get("name").getAsString() : "").append('-').append(unit.getAsJsonObject().get("name").getAsString());
                }
            }
            if (part.length() > 0) {
                parts.add(part.toString());
            }
        }
        for (int libId : ids(request.param("libs"))) {
            Store.WordLib lib = LibRoutes.lib(user, libId);
            if (lib != null) {
                parts.add(lib.libName);
            }
        }
        return String.join(",", parts);
    }

    private Test test(Store.User user, int id) {
        for (Test test : tests.getOrDefault(user.id, new ArrayList<>())) {
            if (test.id == id) {
                return test;
            }
        }
        return null;
    }

    private static Map<String, Object> node(int id, String name, int level, int upId, int wordNum) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", id);
        row.put("name", name);
        row.put("level", level);
        row.put("upId", upId);
        row.put("wordNum", wordNum);
        return row;
    }

    private static void addWords(List<Integer> pool, JsonObject unit) {
        for (JsonElement word : unit.getAsJsonArray("words")) {
            if (!pool.contains(word.getAsInt())) {
                pool.add(word.getAsInt());
            }
        }
    }

    private static List<Integer> ids(String csv) {
        List<Integer> ids = new ArrayList<>();
        for (String id : csv == null ? new String[0] : csv.split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(Integer.parseInt(id.trim()));
            }
        }
        return ids;
    }

    /** Letters, digits and single inner spaces, as the app compares answers. */
    private static String clean(String text) {
        return text.replaceAll("[^\\p{L}\\p{N}\\s]", "").trim().replaceAll("\\s+", " ");
    }

    private static String accuracy(Test test) {
        return Math.round(test.right * 100f / test.words.size()) + "%";
    }
}
