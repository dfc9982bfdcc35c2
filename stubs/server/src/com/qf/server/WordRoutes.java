// Part of the stand-in back end (see StubServer): categories, word books, units and words, the
// word search with its history, splits with their votes, and the daily trial allowance.
package com.qf.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static com.qf.server.StubServer.fail;
import static com.qf.server.StubServer.ok;
import static com.qf.server.StubServer.reply;

class WordRoutes {

    private final Store store;
    /** Votes on splits: split id -> user id -> 1 (praise) or -1 (tread). */
    private final Map<Integer, Map<Integer, Integer>> votes = new HashMap<>();
    /** Each user's searches, newest first. */
    private final Map<Integer, List<Map<String, Object>>> history = new HashMap<>();
    /** The words each user looked up today, in order (the daily trial allowance counts them). */
    private final Map<Integer, Set<Integer>> lookedUp = new HashMap<>();
    private final Map<Integer, LocalDate> lookedUpDay = new HashMap<>();
    /** Words reported as unknown and error reports: {userId, wordId[, errorInfo], time}. */
    private final List<Map<String, Object>> reports = new ArrayList<>();

    private WordRoutes(Store store) {
        this.store = store;
    }

    static void register(StubServer server) {
        WordRoutes routes = new WordRoutes(server.store);
        Store store = server.store;
        server.userRoute("/app/api/word/category/list", (request, user) -> request.param("type") != null
                ? TestRoutes.scopeList(store, request, user) : ok(store.seedArray("categories")));
        server.userRoute("/app/api/word/category/book", (request, user) -> {
            int editionId = request.intParam("editionId", 0);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement element : store.seedArray("books")) {
                JsonObject book = element.getAsJsonObject();
                if (book.get("categoryId").getAsInt() == editionId) {
                    rows.add(bookRow(book, user));
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", Store.page(rows, request, 10));
            return ok(data);
        });
        server.userRoute("/app/api/word/book/collect", (request, user) -> {
            int bookId = request.intParam("bookId", 0);
            if (Store.find(store.seedArray("books"), "id", bookId) == null) {
                return fail("词书不存在");
            }
            if (user.collectedBooks.remove(bookId)) {
                return reply(200, "已取消收藏", null);
            }
            user.collectedBooks.add(bookId);
            return reply(200, "收藏成功", null);
        });
        server.userRoute("/app/api/word/book/detail", (request, user) -> routes.bookDetail(request.intParam("bookId", 0), user));
        server.userRoute("/app/api/word/unit/detail", (request, user) -> routes.unitDetail(request.intParam("unitId", 0), user));
        server.userRoute("/app/api/word/detail", (request, user) -> routes.wordDetail(request.intParam("wordId", 0), request.intParam("unitId", 0), user));
        server.userRoute("/app/api/word/add/remember", (request, user) -> routes.remember(request, user, true));
        server.userRoute("/app/api/word/del/remember", (request, user) -> routes.remember(request, user, false));
        server.userRoute("/app/api/index/strange/commit", (request, user) -> routes.report(user, request.intParam("wordId", 0), null));
        server.userRoute("/app/api/index/error/commit", (request, user) -> {
            String errorInfo = request.param("errorInfo");
            if (AccountRoutes.isBlank(errorInfo)) {
                return fail("请填写报错信息");
            }
            return routes.report(user, request.intParam("wordId", 0), errorInfo);
        });
        server.userRoute("/app/api/index/search", (request, user) -> routes.search(request.param("keyword"), user));
        server.userRoute("/app/api/index/vague/search", (request, user) -> routes.vagueSearch(request));
        server.userRoute("/app/api/index/history", (request, user) -> {
            List<Map<String, Object>> rows = routes.history.getOrDefault(user.id, new ArrayList<>());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("historyList", Store.page(rows, request, 10));
            return ok(data);
        });
        server.userRoute("/app/api/index/disassemble/commit", (request, user) -> routes.commit(request, user));
        server.userRoute("/app/api/index/disassemble/like", (request, user) -> routes.vote(request, user));
        server.userRoute("/app/api/word/grade/list", (request, user) -> routes.grades(request.intParam("wordId", 0)));
    }

    static Map<String, Object> bookRow(JsonObject book, Store.User user) {
        int id = book.get("id").getAsInt();
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", id);
        row.put("name", book.get("name").getAsString());
        row.put("imgUrl", book.get("imgUrl").getAsString());
        row.put("source", book.get("source").getAsString());
        row.put("wordNum", wordNum(book));
        row.put("isCollect", user.collectedBooks.contains(id) ? 1 : 0);
        return row;
    }

    static int wordNum(JsonObject book) {
        int count = 0;
        for (JsonElement unit : book.getAsJsonArray("units")) {
            count += unit.getAsJsonObject().getAsJsonArray("words").size();
        }
        return count;
    }

    private Object bookDetail(int bookId, Store.User user) {
        JsonObject book = Store.find(store.seedArray("books"), "id", bookId);
        if (book == null) {
            return fail("词书不存在");
        }
        List<Map<String, Object>> units = new ArrayList<>();
        for (JsonElement element : book.getAsJsonArray("units")) {
            Map<String, Object> unit = new LinkedHashMap<>();
            unit.put("id", element.getAsJsonObject().get("id").getAsInt());
            unit.put("name", element.getAsJsonObject().get("name").getAsString());
            units.add(unit);
        }
        // Goods that unlock one book's splits (word.json); books without goods sell nothing.
        JsonObject goods = Store.find(MineRoutes.bookGoods(), "bookId", bookId);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("book", bookRow(book, user));
        data.put("isCollect", user.collectedBooks.contains(bookId) ? 1 : 0);
        data.put("unitList", units);
        data.put("haveBook", goods == null ? 0 : 1);
        // 1: not unlocked (the price is shown), 3: a member of the book's stage. A book is never
        // unlocked on its own (2) because no order is ever paid here.
        long vipEndTime = MineRoutes.membershipEnd(store, user, grade(book));
        boolean vip = vipEndTime > System.currentTimeMillis();
        data.put("flag", vip ? 3 : 1);
        data.put("bookGoods", goods);
        data.put("gradeGoods", gradeGoods(grade(book)));
        data.put("bookEndTime", "");
        data.put("gradeEndTime", vip ? DateTimeFormatter.ofPattern("yyyy-MM-dd").format(LocalDate.ofEpochDay(vipEndTime / MineRoutes.DAY)) : "");
        data.put("point", user.point);
        return ok(data);
    }

    /** The yearly membership of a stage (vipGoods), as the book detail offers it. */
    private Map<String, Object> gradeGoods(int categoryId) {
        JsonObject vip = Store.find(store.seedArray("vipGoods"), "categoryId", categoryId);
        if (vip == null) {
            return null;
        }
        JsonObject longest = null;
        for (JsonElement element : vip.getAsJsonArray("priceList")) {
            JsonObject price = element.getAsJsonObject();
            if (longest == null || price.get("vipMouth").getAsInt() > longest.get("vipMouth").getAsInt()) {
                longest = price;
            }
        }
        Map<String, Object> goods = new LinkedHashMap<>();
        goods.put("id", longest.get("id").getAsInt());
        goods.put("categoryId", categoryId);
        goods.put("goodsName", vip.get("goodsName").getAsString());
        goods.put("goodsDiscountPrice", longest.get("goodsDiscountPrice").getAsDouble());
        return goods;
    }

    /** The stage (level-1 category) a book belongs to. */
    private int grade(JsonObject book) {
        JsonObject edition = Store.find(store.seedArray("categories"), "id", book.get("categoryId").getAsInt());
        return edition == null ? 0 : edition.get("upId").getAsInt();
    }

    private List<JsonObject> booksWith(int wordId) {
        List<JsonObject> books = new ArrayList<>();
        for (JsonElement element : store.seedArray("books")) {
            for (JsonElement unit : element.getAsJsonObject().getAsJsonArray("units")) {
                if (unit.getAsJsonObject().getAsJsonArray("words").contains(new JsonPrimitive(wordId))) {
                    books.add(element.getAsJsonObject());
                    break;
                }
            }
        }
        return books;
    }

    private Object unitDetail(int unitId, Store.User user) {
        JsonObject unit = store.unit(unitId);
        if (unit == null) {
            return fail("单元不存在");
        }
        List<Map<String, Object>> words = new ArrayList<>();
        for (JsonElement id : unit.getAsJsonArray("words")) {
            words.add(wordRow(store, user, id.getAsInt(), 0, unitId));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("wordList", words);
        return ok(data);
    }

    /** A word of a unit or of a user's library (libWordId 0 for a unit's word), as the word lists show it. */
    static Map<String, Object> wordRow(Store store, Store.User user, int wordId, int libWordId, int unitId) {
        JsonObject word = store.word(wordId);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", wordId);
        row.put("libWordId", libWordId);
        row.put("unitId", unitId);
        row.put("word", word.get("word").getAsString());
        row.put("chinese", word.get("chinese").getAsString());
        row.put("remeber", remembered(user, wordId, unitId) == null ? 0 : 1);
        return row;
    }

    static Store.Remembered remembered(Store.User user, int wordId, int unitId) {
        for (Store.Remembered remembered : user.remembered) {
            if (remembered.wordId == wordId && remembered.unitId == unitId) {
                return remembered;
            }
        }
        return null;
    }

    private Object remember(StubServer.Request request, Store.User user, boolean add) {
        int wordId = request.intParam("wordId", 0);
        int unitId = request.intParam("unitId", 0);
        JsonObject unit = store.unit(unitId);
        if (unit == null || !unit.getAsJsonArray("words").contains(new JsonPrimitive(wordId))) {
            return fail("单元中没有该单词");
        }
        Store.Remembered remembered = remembered(user, wordId, unitId);
        if (add && remembered == null) {
            remembered = new Store.Remembered();
            remembered.wordId = wordId;
            remembered.unitId = unitId;
            remembered.time = System.currentTimeMillis();
            user.remembered.add(remembered);
        } else if (!add && remembered != null) {
            user.remembered.remove(remembered);
        }
        return reply(200, add ? "已牢记" : "已移回陌生词", null);
    }

    private Object report(Store.User user, int wordId, String errorInfo) {
        if (store.word(wordId) == null) {
            return fail("单词不存在");
        }
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("userId", user.id);
        report.put("wordId", wordId);
        report.put("errorInfo", errorInfo);
        report.put("time", System.currentTimeMillis());
        reports.add(report);
        return reply(200, "提交成功", null);
    }

    /**
     * Counts a word looked up today and answers {count, auth}: members of a stage whose books hold
     * the word see every split; in the trial days a non-member sees every split of the first words
     * of the day, up to the daily allowance; everybody else gets auth 0, and the app masks the
     * split once count passes it.
     */
    private int[] lookUp(Store.User user, Integer wordId) {
        LocalDate today = LocalDate.now(ZoneId.systemDefault());
        if (!today.equals(lookedUpDay.get(user.id))) {
            lookedUpDay.put(user.id, today);
            lookedUp.put(user.id, new LinkedHashSet<>());
        }
        List<Integer> words = new ArrayList<>(lookedUp.get(user.id));
        if (wordId != null && !words.contains(wordId)) {
            lookedUp.get(user.id).add(wordId);
            words.add(wordId);
        }
        JsonObject init = store.seed.getAsJsonObject("init");
        long now = System.currentTimeMillis();
        boolean vip = false;
        if (wordId != null) {
            for (JsonObject book : booksWith(wordId)) {
                vip |= MineRoutes.membershipEnd(store, user, grade(book)) > now;
            }
        }
        boolean trial = now - user.createTime < init.get("probationDays").getAsInt() * MineRoutes.DAY;
        boolean allowed = wordId != null && words.indexOf(wordId) < init.get("probationEverydayDisassembles").getAsInt();
        return new int[]{words.size(), vip || trial && allowed ? 1 : 0};
    }

    private Object wordDetail(int wordId, int unitId, Store.User user) {
        JsonObject word = store.word(wordId);
        if (word == null) {
            return fail("单词不存在");
        }
        int[] lookUp = lookUp(user, wordId);
        JsonObject book = null;
        for (JsonObject candidate : booksWith(wordId)) {
            if (book == null || Store.find(candidate.getAsJsonArray("units"), "id", unitId) != null) {
                book = candidate;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", lookUp[0]);
        data.put("auth", lookUp[1]);
        data.put("categoryId", book == null ? 0 : grade(book));
        data.put("word", wordInfo(word));
        data.put("pronunciationList", splits(word, user));
        return ok(data);
    }

    private static Map<String, Object> wordInfo(JsonObject word) {
        Map<String, Object> info = new LinkedHashMap<>();
        for (String key : new String[]{"id", "word", "chinese", "type", "usaPhonetic", "ukPhonetic", "usaPronunciation", "ukPronunciation"}) {
            info.put(key, key.equals("id") || key.equals("type") ? (Object) word.get(key).getAsInt() : word.get(key).getAsString());
        }
        return info;
    }

    private List<Map<String, Object>> splits(JsonObject word, Store.User user) {
        List<Map<String, Object>> splits = new ArrayList<>();
        for (JsonElement element : word.getAsJsonArray("disassembles")) {
            JsonObject split = element.getAsJsonObject();
            int id = split.get("id").getAsInt();
            Map<Integer, Integer> splitVotes = votes.getOrDefault(id, new HashMap<>());
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", id);
            row.put("disassemble", split.get("disassemble").getAsString());
            row.put("associate", split.get("associate").getAsString());
            row.put("knowWord", split.get("knowWord").getAsString());
            row.put("praise", splitVotes.values().stream().filter(v -> v == 1).count());
            row.put("tread", splitVotes.values().stream().filter(v -> v == -1).count());
            row.put("isPraise", Integer.valueOf(1).equals(splitVotes.get(user.id)) ? 1 : 0);
            row.put("isTread", Integer.valueOf(-1).equals(splitVotes.get(user.id)) ? 1 : 0);
            splits.add(row);
        }
        return splits;
    }

    private JsonObject findWord(String keyword) {
        for (JsonElement element : store.seedArray("words")) {
            if (element.getAsJsonObject().get("word").getAsString().equalsIgnoreCase(keyword)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The word spelled as the keyword; a found word counts toward today's allowance and goes into the history. */
    private Object search(String keyword, Store.User user) {
        JsonObject word = findWord(keyword == null ? "" : keyword.trim());
        List<Map<String, Object>> wordList = new ArrayList<>();
        int[] lookUp = lookUp(user, word == null ? null : word.get("id").getAsInt());
        if (word != null) {
            Map<String, Object> row = wordInfo(word);
            List<Map<String, Object>> splits = splits(word, user);
            row.put("disassembleList", splits);
            wordList.add(row);
            List<Map<String, Object>> searches = history.computeIfAbsent(user.id, id -> new ArrayList<>());
            searches.removeIf(entry -> entry.get("keyword").equals(row.get("word")));
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("keyword", row.get("word"));
            entry.put("disassemble", splits.isEmpty() ? "" : splits.get(0).get("disassemble"));
            entry.put("associate", splits.isEmpty() ? "" : splits.get(0).get("associate"));
            entry.put("createTime", System.currentTimeMillis());
            searches.add(0, entry);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", lookUp[0]);
        data.put("auth", word == null ? 0 : lookUp[1]);
        data.put("wordList", wordList);
        return ok(data);
    }

    /** Words that begin with the keyword, or whose meaning holds the (Chinese) keyword, in alphabetical order; null when none does. */
    private Object vagueSearch(StubServer.Request request) {
        String keyword = request.param("keyword") == null ? "" : request.param("keyword").trim().toLowerCase(Locale.ROOT);
        List<Map<String, Object>> matches = new ArrayList<>();
        for (JsonElement element : store.seedArray("words")) {
            JsonObject word = element.getAsJsonObject();
            if (word.get("word").getAsString().toLowerCase(Locale.ROOT).startsWith(keyword)
                    || keyword.chars().anyMatch(c -> c > 127) && word.get("chinese").getAsString().contains(keyword)) {
                matches.add(wordInfo(word));
            }
        }
        matches.sort((a, b) -> ((String) a.get("word")).compareToIgnoreCase((String) b.get("word")));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", matches.size());
        data.put("auth", 0);
        data.put("wordList", matches.isEmpty() ? null : Store.page(matches, request, 10));
        return ok(data);
    }

    /** A user's own split waits for review (state 0) on 我的提交; it is not shown with the word until passed. */
    private Object commit(StubServer.Request request, Store.User user) {
        int wordId = request.intParam("wordId", 0);
        if (store.word(wordId) == null) {
            return fail("单词不存在");
        }
        if (AccountRoutes.isBlank(request.param("disassemble")) || AccountRoutes.isBlank(request.param("associate"))) {
            return fail("请填写拆词和联想");
        }
        Store.Commit commit = new Store.Commit();
        commit.id = store.nextId();
        commit.wordId = wordId;
        commit.disassemble = request.param("disassemble").trim();
        commit.associate = request.param("associate").trim();
        commit.remark = request.param("remark") == null ? "" : request.param("remark");
        commit.createTime = System.currentTimeMillis();
        user.commits.add(commit);
        return reply(200, "提交成功，等待审核", null);
    }

    /** like 1 = praise, 0 = tread; type 1 sets the vote, 0 cancels it. One vote per user and split. */
    private Object vote(StubServer.Request request, Store.User user) {
        int id = request.intParam("id", 0);
        boolean known = false;
        for (JsonElement word : store.seedArray("words")) {
            known |= Store.find(word.getAsJsonObject().getAsJsonArray("disassembles"), "id", id) != null;
        }
        if (!known) {
            return fail("速记词条不存在");
        }
        int vote = request.intParam("like", 1) == 1 ? 1 : -1;
        Map<Integer, Integer> splitVotes = votes.computeIfAbsent(id, key -> new HashMap<>());
        if (request.intParam("type", 1) == 1) {
            splitVotes.put(user.id, vote);
        } else {
            splitVotes.remove(user.id, vote);
        }
        return ok(null);
    }

    /** The stages whose books hold the word: the memberships that unlock its splits. */
    private Object grades(int wordId) {
        if (store.word(wordId) == null) {
            return fail("单词不存在");
        }
        Map<Integer, Map<String, Object>> grades = new LinkedHashMap<>();
        for (JsonObject book : booksWith(wordId)) {
            JsonObject category = Store.find(store.seedArray("categories"), "id", grade(book));
            if (category != null && !grades.containsKey(category.get("id").getAsInt())) {
                Map<String, Object> grade = new LinkedHashMap<>();
                grade.put("id", category.get("id").getAsInt());
                grade.put("name", category.get("name").getAsString());
                grades.put(category.get("id").getAsInt(), grade);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("gradeList", new ArrayList<>(grades.values()));
        return ok(data);
    }
}
