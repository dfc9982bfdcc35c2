// Part of the stand-in back end (see StubServer): SMS codes, accounts, tokens and the user's
// profile.
package com.qf.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static com.qf.server.StubServer.fail;
import static com.qf.server.StubServer.ok;
import static com.qf.server.StubServer.reply;

/**
 * Registers HTTP routes on StubServer for SMS codes, phone and password sign-in, WeChat sign-in,
 * token refresh, profile edits, password changes, phone and WeChat binding, messages and feedback,
 * all reading and changing the shared Store. It also answers two WeChat sns endpoints: an auth
 * code is traded once for a token kept in a local map, and that token is then traded for the
 * account's details.
 */
class AccountRoutes {

    /** The key the app encrypts SMS requests with (BindingPhoneActivity.encrypt). */
    private static final String SMS_KEY = "YOUR_AES_KEY_16B";
    private static final Pattern SMS_TEXT = Pattern.compile("_(\\d{5,15})_(\\d{13})_");

    static void register(StubServer server) {
        Store store = server.store;
        server.route("/api/native/send/code", request -> {
            String phone = smsPhone(request.param("data"));
            if (phone == null) {
                return fail("参数错误");
            }
            store.sendCode(phone);
            return reply(200, "发送成功", null);
        });
        server.route("/app/common/user/register", request -> {
            String phone = request.param("userName");
            String password = request.param("password");
            if (isBlank(phone) || isBlank(password)) {
                return fail("手机号和密码不能为空");
            }
            if (store.userByPhone(phone) != null) {
                return fail("该手机号已注册");
            }
            if (!store.checkCode(phone, request.param("code"))) {
                return fail("验证码错误");
            }
            store.addUser(phone, password);
            return reply(200, "注册成功", null);
        });
        server.route("/app/common/user/login", request -> {
            Store.User user = store.userByPhone(request.param("userName"));
            if (user == null || user.password == null || !user.password.equals(request.param("password"))) {
                return fail("账号或密码错误");
            }
            return ok(loginData(store, user));
        });
        server.route("/app/common/forget/password", request -> {
            String phone = request.param("phoneNumber");
            Store.User user = store.userByPhone(phone);
            if (user == null) {
                return fail("该手机号未注册");
            }
            if (isBlank(request.param("password"))) {
                return fail("密码不能为空");
            }
            if (!store.checkCode(phone, request.param("code"))) {
                return fail("验证码错误");
            }
            user.password = request.param("password");
            return reply(200, "密码已重置", null);
        });
        server.route("/app/common/refresh/token", request -> {
            String[] tokens = store.refresh(request.header("refreshToken"));
            if (tokens == null) {
                return reply(401, "登录已失效，请重新登录", null);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("accessToken", tokens[0]);
            data.put("refreshToken", tokens[1]);
            return ok(data);
        });
        server.route("/app/common/getParams", request -> {
            // IdtentyAdapter loads the card pictures as they come, so they name this host.
            List<JsonObject> identities = new ArrayList<>();
            for (JsonElement element : store.seedArray("identities")) {
                JsonObject identity = element.getAsJsonObject().deepCopy();
                identity.addProperty("imgUrl", server.url() + identity.get("imgUrl").getAsString());
                identities.add(identity);
            }
            return ok(identities);
        });
        server.route("/app/common/init", request -> {
            JsonObject init = store.seed.getAsJsonObject("init").deepCopy();
            Store.User user = store.userByToken(request.header("accessToken"));
            init.addProperty("messageCount", user == null ? 0 : unread(user));
            return ok(init);
        });
        server.route("/app/web/version/check", request -> ok(store.seed.getAsJsonObject("version")));
        server.userRoute("/app/api/index/auth/check", (request, user) -> reply(200, "已登录", null));
        server.userRoute("/app/api/my/info", (request, user) -> ok(myInfo(store, user)));
        server.userRoute("/app/api/my/edit/info", (request, user) -> {
            if (request.param("identity") != null) {
                user.identity = request.intParam("identity", user.identity);
                user.stage = request.intParam("stage", 0);
            }
            if (request.param("nickName") != null) {
                user.nickName = request.param("nickName");
            }
            if (request.param("gender") != null) {
                user.gender = request.intParam("gender", 0);
            }
            user.birthday = valueOr(request.param("birthday"), user.birthday);
            user.address = valueOr(request.param("address"), user.address);
            user.education = valueOr(request.param("education"), user.education);
            user.profession = valueOr(request.param("profession"), user.profession);
            if (!request.files.isEmpty()) {
                user.imgHead = "/upload/head/" + user.id + "-" + System.currentTimeMillis() + ".jpg";
                store.pictures.put(user.imgHead, request.files.values().iterator().next());
            }
            return reply(200, "保存成功", null);
        });
        server.userRoute("/app/api/user/change/password", (request, user) -> {
            String newPassword = request.param("nPassword");
            if (isBlank(newPassword) || newPassword.length() < 6) {
                return fail("密码长度最少6位");
            }
            if ("2".equals(request.param("type")) && (user.password == null || !user.password.equals(request.param("oPassword")))) {
                return fail("原密码错误");
            }
            user.password = newPassword;
            return reply(200, "密码设置成功", null);
        });
        server.userRoute("/app/api/user/bind/phone", (request, user) -> {
            String phone = request.param("phone");
            if (isBlank(phone)) {
                return fail("请输入手机号");
            }
            Store.User owner = store.userByPhone(phone);
            if (owner != null && owner != user) {
                return fail("该手机号已绑定其他账号");
            }
            if (!store.checkCode(phone, request.param("code"))) {
                return fail("验证码错误");
            }
            user.phoneNumber = phone;
            return reply(200, "绑定成功", null);
        });
        // WeChat sign-in: in the stand-in a WeChat auth code names the WeChat account (its
        // unionid); /api/getUserInfo signs in the account bound to it or creates one.
        server.route("/api/getUserInfo", request -> {
            String code = request.param("code");
            if (isBlank(code)) {
                return fail("微信授权失败");
            }
            Store.User user = userByWx(store, code);
            if (user == null) {
                user = store.addUser(null, null);
                user.wxCode = code;
            }
            return ok(loginData(store, user));
        });
        server.userRoute("/app/api/my/bind/wx", (request, user) -> {
            String unionId = request.param("unionId");
            if (isBlank(unionId)) {
                return fail("微信授权失败");
            }
            Store.User owner = userByWx(store, unionId);
            if (owner != null && owner != user) {
                return fail("该微信已绑定其他账号");
            }
            user.wxCode = unionId;
            return reply(200, "绑定成功", null);
        });
        // Stand-in for WeChat's own sns API (api.weixin.qq.com/sns/), which answers without the
        // {code, message, data} wrapper: an auth code is traded once for an access token. SetActivity
        // reaches it through the system property suji.wechat.url.
        Map<String, String> wxTokens = new LinkedHashMap<>();
        Set<String> usedCodes = new HashSet<>();
        // WeChat's own access_token endpoint requires appid, secret and
        // grant_type=authorization_code and also returns a refresh_token. This one ignores all of
        // those, checks only that the code is non-blank and unused, never returns a refresh_token,
        // and builds the openid as "o-" plus the code, so one code always maps to one openid.
        server.route("/sns/oauth2/access_token", request -> {
            String code = request.param("code");
            if (isBlank(code) || !usedCodes.add(code)) {
                return wxError(40163, "invalid code");
            }
            String token = UUID.randomUUID().toString();
            wxTokens.put(token, code);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("access_token", token);
            data.put("expires_in", 7200);
            data.put("openid", "o-" + code);
            data.put("scope", request.param("scope"));
            return data;
        });
        server.route("/sns/userinfo", request -> {
            String code = wxTokens.get(request.param("access_token"));
            if (code == null || !("o-" + code).equals(request.param("openid"))) {
                return wxError(40001, "invalid credential, access_token is invalid or not latest");
            }
            // WeChat's userinfo answer carries the account's own nickname, sex, province, city,
            // country, headimgurl and privilege list. Here the nickname is always the fixed text
            // below and none of the other fields is sent. The unionid is the auth code itself,
            // which /api/getUserInfo and /app/api/my/bind/wx then compare with User.wxCode.
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("openid", "o-" + code);
            data.put("nickname", "微信用户");
            data.put("unionid", code);
            return data;
        });
        server.userRoute("/app/api/user/push/message/list", (request, user) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> message : Store.page(user.messages, request, 10)) {
                message.put("read", true);
                Map<String, Object> item = new LinkedHashMap<>(message);
                item.remove("read");
                list.add(item);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            return ok(data);
        });
        server.userRoute("/app/api/user/feedback", (request, user) -> {
            String content = request.param("content");
            if (isBlank(content)) {
                return fail("请输入反馈内容");
            }
            Map<String, Object> feedback = new LinkedHashMap<>();
            feedback.put("content", content);
            feedback.put("pictures", new ArrayList<>(request.files.values()));
            feedback.put("time", System.currentTimeMillis());
            user.feedbacks.add(feedback);
            return reply(200, "反馈成功", null);
        });
    }

    static Store.User userByWx(Store store, String wxCode) {
        for (Store.User user : store.users.values()) {
            if (wxCode.equals(user.wxCode)) {
                return user;
            }
        }
        return null;
    }

    private static Map<String, Object> wxError(int code, String message) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("errcode", code);
        error.put("errmsg", message);
        return error;
    }

    static Map<String, Object> loginData(Store store, Store.User user) {
        String[] tokens = store.signIn(user);
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("id", user.id);
        u.put("identity", user.identity);
        u.put("phoneNumber", user.phoneNumber);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("accessToken", tokens[0]);
        data.put("refreshToken", tokens[1]);
        data.put("user", u);
        return data;
    }

    static Map<String, Object> myInfo(Store store, Store.User user) {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("id", user.id);
        u.put("nickName", user.nickName);
        u.put("imgHead", user.imgHead);
        u.put("phoneNumber", user.phoneNumber);
        u.put("alipay", user.alipay);
        u.put("isBindWx", user.wxCode == null ? 0 : 1);
        u.put("isUserAuth", user.wxCode == null ? 0 : 1);
        u.put("identity", user.identity);
        u.put("identityName", itemName(store, user.identity, 0));
        u.put("stage", user.stage);
        u.put("stageName", itemName(store, user.identity, user.stage));
        u.put("gender", user.gender);
        u.put("birthday", user.birthday);
        u.put("address", user.address);
        u.put("education", user.education);
        u.put("profession", user.profession);
        u.put("createTime", user.createTime);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user", u);
        data.put("messageCount", unread(user));
        data.put("idLogin", user.password == null ? 0 : 1);
        data.put("activeFlag", store.seed.getAsJsonObject("init").get("activeFlag").getAsInt());
        MineRoutes.info(store, user, u, data); // points, commission, agent flags, memberships
        return data;
    }

    static int unread(Store.User user) {
        int count = 0;
        for (Map<String, Object> message : user.messages) {
            if (!Boolean.TRUE.equals(message.get("read"))) {
                count++;
            }
        }
        return count;
    }

    /** The name of an identity (stage 0) or of one of its stages. */
    private static String itemName(Store store, int identity, int stage) {
        JsonObject item = Store.find(store.seedArray("identities"), "id", identity);
        if (item != null && stage != 0) {
            item = Store.find(item.getAsJsonArray("stageList"), "id", stage);
        }
        return item == null ? "" : item.get("itemName").getAsString();
    }

    /** Decrypts the SMS request (AES, Base64 with '|' for '+') and returns its phone number. */
    private static String smsPhone(String data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(SMS_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            String text = new String(cipher.doFinal(Base64.getDecoder().decode(data.replace('|', '+'))), StandardCharsets.UTF_8);
            Matcher matcher = SMS_TEXT.matcher(text);
            return matcher.find() ? matcher.group(1) : null;
        } catch (Exception e) {
            return null;
        }
    }

    static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static String valueOr(String value, String old) {
        return value == null ? old : value;
    }
}
