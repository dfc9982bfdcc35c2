// Part of the stand-in back end (see StubServer): the in-memory data, seeded from seed.json.
package com.qf.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public class Store {

    /** How long an access token lives; the refresh token does not expire. */
    public long accessTokenMillis = 2 * 60 * 60 * 1000L;

    final JsonObject seed;
    final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Long> tokenExpiry = new HashMap<>();
    private final Map<String, Integer> accessTokens = new HashMap<>();
    private final Map<String, Integer> refreshTokens = new HashMap<>();
    /** The last SMS code sent to each phone number. */
    final Map<String, String> smsCodes = new HashMap<>();
    /** Uploaded pictures (avatars) by the path they are served at. */
    final Map<String, byte[]> pictures = new HashMap<>();
    private int nextId = 1;
    private static final Random RANDOM = new Random();

    private Store(JsonObject seed) {
        this.seed = seed;
    }

    static Store seeded() {
        return new Store(load("/seed.json"));
    }

    JsonArray seedArray(String name) {
        return seed.getAsJsonArray(name);
    }

    int nextId() {
        return nextId++;
    }

    public User addUser(String phoneNumber, String password) {
        User user = new User();
        user.id = nextId();
        user.phoneNumber = phoneNumber;
        user.password = password;
        user.nickName = phoneNumber == null ? "微信用户" + user.id : "用户" + phoneNumber.substring(Math.max(0, phoneNumber.length() - 4));
        user.createTime = System.currentTimeMillis();
        users.put(user.id, user);
        MineRoutes.mine(this, user); // its points, coupons and commission records (mine.json)
        return user;
    }

    User userByPhone(String phoneNumber) {
        for (User user : users.values()) {
            if (phoneNumber != null && phoneNumber.equals(user.phoneNumber)) {
                return user;
            }
        }
        return null;
    }

    /** Issues a new pair of tokens: {accessToken, refreshToken}. */
    String[] signIn(User user) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, user.id);
        tokenExpiry.put(access, System.currentTimeMillis() + accessTokenMillis);
        refreshTokens.put(refresh, user.id);
        return new String[]{access, refresh};
    }

    User userByToken(String accessToken) {
        Integer id = accessToken == null ? null : accessTokens.get(accessToken);
        if (id == null || tokenExpiry.get(accessToken) < System.currentTimeMillis()) {
            return null;
        }
        return users.get(id);
    }

    /** Trades a refresh token for a new pair, once; null when it is unknown. */
    String[] refresh(String refreshToken) {
        Integer id = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        return id == null || !users.containsKey(id) ? null : signIn(users.get(id));
    }

    /** Makes every access token expire now (the refresh tokens stay valid). */
    public void expireAccessTokens() {
        tokenExpiry.replaceAll((token, time) -> 0L);
    }

    void signOutEverywhere(User user) {
        accessTokens.values().removeIf(id -> id == user.id);
        refreshTokens.values().removeIf(id -> id == user.id);
    }

    /** Sends a new SMS code to a phone number: the stand-in prints it on the console. */
    public String sendCode(String phoneNumber) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        smsCodes.put(phoneNumber, code);
        System.out.println("[stand-in SMS] code for " + phoneNumber + ": " + code);
        return code;
    }

    /** The last SMS code sent to a phone number (what the user reads on the phone). */
    public String lastCode(String phoneNumber) {
        return smsCodes.get(phoneNumber);
    }

    /** Checks and uses up the SMS code sent to a phone number. */
    boolean checkCode(String phoneNumber, String code) {
        return code != null && code.equals(smsCodes.get(phoneNumber)) && smsCodes.remove(phoneNumber) != null;
    }

    /** Pushes a system message to the user with this phone number (newest first, unread). */
    public void pushMessage(String phoneNumber, String title, String content) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("title", title);
        message.put("content", content);
        message.put("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        userByPhone(phoneNumber).messages.add(0, message);
    }

    /** The feedback the user with this phone number sent: its text and number of pictures each. */
    public List<String> feedback(String phoneNumber) {
        List<String> list = new ArrayList<>();
        for (Map<String, Object> feedback : userByPhone(phoneNumber).feedbacks) {
            list.add(feedback.get("content") + " (" + ((List<?>) feedback.get("pictures")).size() + ")");
        }
        return list;
    }

    /** The page the request asks for (page from 1, pageSize items, defaultPageSize if not given) of a list. */
    static <T> List<T> page(List<T> all, StubServer.Request request, int defaultPageSize) {
        int page = request.intParam("page", 1);
        int pageSize = request.intParam("pageSize", defaultPageSize);
        int from = Math.max(0, (page - 1) * pageSize);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    /** Another data file beside seed.json (e.g. "/mine.json"). */
    static JsonObject load(String resource) {
        try (Reader reader = new InputStreamReader(Store.class.getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException(resource + " not readable", e);
        }
    }

    JsonObject word(int id) {
        return find(seedArray("words"), "id", id);
    }

    /** The unit with this id, or null. */
    JsonObject unit(int id) {
        for (JsonElement book : seedArray("books")) {
            JsonObject unit = find(book.getAsJsonObject().getAsJsonArray("units"), "id", id);
            if (unit != null) {
                return unit;
            }
        }
        return null;
    }

    static JsonObject find(JsonArray array, String key, int value) {
        for (JsonElement element : array) {
            JsonObject object = element.getAsJsonObject();
            if (object.has(key) && object.get(key).getAsInt() == value) {
                return object;
            }
        }
        return null;
    }

    public static class User {
        int id;
        String phoneNumber;
        String password;
        String nickName;
        String imgHead = "";
        int identity;
        int stage;
        Integer gender;
        String birthday = "";
        String address = "";
        String education = "";
        String profession = "";
        String alipay = "";
        String alipayName = "";
        String wxCode;
        int point;
        String brokerage = "0.00";
        long createTime;
        final List<Map<String, Object>> messages = new ArrayList<>();
        /** Feedback the user sent (user/feedback): content, pictures (bytes) and time. */
        final List<Map<String, Object>> feedbacks = new ArrayList<>();
        final Set<Integer> collectedBooks = new LinkedHashSet<>();
        final List<Remembered> remembered = new ArrayList<>();
        final List<WordLib> libs = new ArrayList<>();
        /** Splits the user submitted (index/disassemble/commit), listed on 我的提交. */
        final List<Commit> commits = new ArrayList<>();
    }

    /** A word the user marked remembered in a unit. */
    public static class Remembered {
        int wordId;
        int unitId;
        long time;
    }

    /** One of the user's own word libraries. */
    public static class WordLib {
        int id;
        String libName;
        final List<LibWord> words = new ArrayList<>();
    }

    public static class LibWord {
        int libWordId;
        int wordId;
        int unitId;
    }

    /** A split (and association) a user submitted for a word; state 0 审核中, 1 已通过, 9 未通过. */
    public static class Commit {
        int id;
        int wordId;
        String disassemble;
        String associate;
        String remark;
        int state;
        long createTime;
    }
}
