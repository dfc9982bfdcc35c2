// Part of the stand-in back end (see StubServer): the plain web pages the app opens in
// WebInfoActivity. Their links call the page's JS bridge `qifu` (back, goBinding, backLogin,
// shareApp, toPay, goRenewals, callPhone). Pages for a user take the accessToken header the app
// sends on the first load, or the token a page passes on to its own links.
package com.qf.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Pages {

    private static final String SERVICE_PHONE = "400-800-1234";

    private final Store store;

    Pages(StubServer server) {
        store = server.store;
        String agreement = "<p>欢迎使用速记单词。注册或登录即表示您同意本协议。</p>"
                + "<p>1. 您应妥善保管账号和密码，不得转让或出借账号。</p>"
                + "<p>2. 您提交的拆词和联想应为原创内容，平台可在审核后展示。</p>"
                + "<p>3. 会员服务按所购类目和期限提供，到期后需续费。</p>";
        String privacy = "<p>我们收集您的手机号、设备信息和学习记录，仅用于账号、学习进度和平台安全。</p>"
                + "<p>上传头像和反馈图片时，我们仅读取您选择的图片。</p>"
                + "<p>您可以在「设置-注销帐号」中删除账号及其数据。</p>";
        server.route("/app/web/agreement", request -> page("用户和隐私协议", agreement + privacy + backLink("我已阅读")));
        server.route("/yonghu_xieyi.html", request -> page("用户协议", agreement + backLink("我已阅读")));
        server.route("/app/web/privacy/policy", request -> page("隐私协议", privacy + backLink("我已阅读")));
        server.route("/app/web/about/us", request -> page("关于我们",
                "<p>速记单词 v" + store.seed.getAsJsonObject("version").get("versionName").getAsString()
                        + "：用拆词和联想记单词。</p>" + phoneLink() + backLink("返回")));
        server.route("/app/web/integral/rule", request -> page("积分规则",
                "<p>每日学习、提交的拆词通过审核均可获得积分。</p><p>购买会员或词书时，100积分可抵扣1元，抵扣不超过应付金额。</p>"
                        + backLink("返回")));
        server.route("/idea_agreement.html", request -> page("创作协议",
                "<p>您提交的拆词和联想须为原创，不得含有违法或侵权内容；审核通过后将向其他用户展示。</p>" + backLink("同意")));
        server.route("/word_edit_rule.html", request -> page("编辑规则",
                "<p>拆词：用“+”连接单词的各部分；联想：用一句话把各部分的意思串起来。</p>" + backLink("返回")));
        server.route("/coupon_intro.html", request -> page("代金券说明",
                "<p>代金券在购买会员时抵扣，每笔订单限用一张，过期作废。</p>" + backLink("返回")));
        server.route("/app/web/agent/rule", request -> page("合作权益",
                "<p>推广的用户购买会员后，您可获得订单金额一定比例的佣金，佣金可提现到支付宝。</p>" + phoneLink() + backLink("返回")));
        server.route("/app/web/agent/apply", request -> page("商务合作申请",
                "<p>成为推广合作伙伴，请致电商务合作热线，并告知您的用户编号 " + escape(request.param("userId")) + "。</p>"
                        + phoneLink() + backLink("返回")));
        server.route("/app/web/agent/code", request -> {
            String userId = escape(request.param("userId"));
            String link = base(request) + "/app/web/agent/apply?userId=" + userId;
            return page("我的二维码", "<p>我的推广码：" + userId + "</p>"
                    + "<script>function toShare(){qifu.shareApp('速记单词','用拆词和联想记单词，快来一起学吧','/img/share/logo.png','" + link + "');}</script>"
                    + "<p><a href=\"javascript:toShare()\">分享给好友</a></p>" + backLink("返回"));
        });
        server.route("/app/web/agent/withdraw/page", request -> {
            Store.User user = store.users.get(request.intParam("userId", 0));
            if (user == null) {
                return page("佣金提现", "<p>用户不存在</p>" + backLink("返回"));
            }
            String body = "<p>可提现佣金：￥" + escape(user.brokerage) + "</p>";
            body += user.alipay == null || user.alipay.isEmpty()
                    ? "<p>提现前请先绑定支付宝</p><p><a href=\"javascript:qifu.goBinding()\">去绑定</a></p>"
                    : "<p>提现到支付宝：" + mask(user.alipay) + "</p><p>提现申请请联系客服</p>" + phoneLink();
            return page("佣金提现", body + refreshScript("/app/web/agent/withdraw/page?userId=" + user.id) + backLink("返回"));
        });
        userPage(server, "/app/api/user/p/bind/alipay", (request, user) -> {
            String body = user.alipay == null || user.alipay.isEmpty()
                    ? "<p>未绑定支付宝</p><p><a href=\"javascript:qifu.goBinding()\">去绑定</a></p>"
                    : "<p>已绑定支付宝：" + mask(user.alipay) + "（" + escape(user.alipayName) + "）</p>"
                    + "<p><a href=\"javascript:qifu.goBinding()\">更换</a></p>";
            return page("绑定支付宝", body + refreshScript("/app/api/user/p/bind/alipay?token=" + token(request)) + backLink("返回"));
        });
        userPage(server, "/app/api/user/p/delete", (request, user) -> {
            if ("1".equals(request.param("confirm"))) {
                store.signOutEverywhere(user);
                store.users.remove(user.id);
                return page("注销帐号", "<p>帐号已注销，相关数据已删除。</p>"
                        + "<p><a href=\"javascript:qifu.backLogin()\">返回登录</a></p>");
            }
            String name = user.phoneNumber == null ? user.nickName : mask(user.phoneNumber);
            return page("注销帐号", "<p>注销后帐号 " + escape(name) + " 的学习记录、词书和会员权益将被删除且无法恢复。</p>"
                    + "<form method=\"post\" action=\"/app/api/user/p/delete\">"
                    + "<input type=\"hidden\" name=\"token\" value=\"" + escape(token(request)) + "\">"
                    + "<input type=\"hidden\" name=\"confirm\" value=\"1\">"
                    + "<button type=\"submit\">确认注销</button></form>" + backLink("暂不注销"));
        });
        // Bargain pages: the activity of the seed's activeCuts, on the membership prices.
        userPage(server, "/app/api/active/p/cut", (request, user) -> {
            JsonObject cut = store.seedArray("activeCuts").get(0).getAsJsonObject();
            int goodsId = request.intParam("goodsId", 0);
            StringBuilder body = new StringBuilder("<p>邀请好友帮你砍价，复制口令 " + escape(cut.get("surl").getAsString())
                    + " 发给好友，好友打开速记单词即可参与。</p>");
            for (JsonElement element : store.seedArray("vipGoods")) {
                JsonObject goods = element.getAsJsonObject();
                for (JsonElement p : goods.getAsJsonArray("priceList")) {
                    JsonObject price = p.getAsJsonObject();
                    if (goodsId != 0 && price.get("id").getAsInt() != goodsId) {
                        continue;
                    }
                    body.append("<p>").append(goods.get("goodsName").getAsString()).append(price.get("goodsName").getAsString())
                            .append(" ￥").append(price.get("goodsDiscountPrice").getAsString())
                            .append(" <a href=\"javascript:qifu.toPay('").append(price.get("goodsDiscountPrice").getAsString())
                            .append("','").append(price.get("id").getAsInt()).append("','").append(user.point)
                            .append("')\">立即购买</a></p>");
                }
            }
            String link = base(request) + "/app/api/active/p/user/cut?activeCutId=" + cut.get("activeCutId").getAsInt();
            body.append("<p><a href=\"javascript:qifu.shareApp('帮我砍一刀','").append(escape(cut.get("surl").getAsString()))
                    .append(" 打开速记单词帮我砍价','/img/share/logo.png','").append(link).append("')\">邀请好友砍价</a></p>");
            return page("砍价", body + backLink("返回"));
        });
        userPage(server, "/app/api/active/p/user/cut", (request, user) -> {
            JsonObject cut = Store.find(store.seedArray("activeCuts"), "activeCutId", request.intParam("activeCutId", 0));
            if (cut == null) {
                return page("砍价", "<p>砍价活动不存在或已结束</p>" + backLink("返回"));
            }
            JsonObject goods = store.seedArray("vipGoods").get(0).getAsJsonObject();
            return page("砍价", "<p>好友邀请你参加会员砍价活动（活动 " + cut.get("activeCutId").getAsInt() + "）。</p>"
                    + "<p><a href=\"javascript:qifu.goRenewals('" + goods.get("categoryId").getAsInt() + "')\">开通"
                    + goods.get("goodsName").getAsString() + "</a></p>" + backLink("返回"));
        });
    }

    /** A page for a signed-in user: without a valid token it shows signedOut(). */
    private void userPage(StubServer server, String path, StubServer.UserRoute route) {
        server.route(path, request -> {
            Store.User user = store.userByToken(token(request));
            return user == null ? signedOut() : route.handle(request, user);
        });
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + title + "</title>"
                + "<style>body{font-family:sans-serif;padding:16px;line-height:1.6}a,button{color:#00aaff}</style>"
                + "</head><body><h3>" + title + "</h3>" + body + "</body></html>";
    }

    private static String backLink(String text) {
        return "<p><a href=\"javascript:qifu.back()\">" + text + "</a></p>";
    }

    private static String phoneLink() {
        return "<p>客服电话：<a href=\"javascript:qifu.callPhone('" + SERVICE_PHONE + "')\">" + SERVICE_PHONE + "</a></p>";
    }

    /** The page's refreshPage(), which the app calls after a native step (e.g. binding Alipay). */
    private static String refreshScript(String path) {
        return "<script>function refreshPage(){location.replace('" + path + "');}</script>";
    }

    private static String signedOut() {
        return page("提示", "<p>登录已失效，请重新登录</p><p><a href=\"javascript:qifu.backLogin()\">重新登录</a></p>");
    }

    private static String token(StubServer.Request request) {
        String token = request.header("accessToken");
        return token != null ? token : request.param("token");
    }

    private static String base(StubServer.Request request) {
        return "http://" + request.header("Host");
    }

    private static String mask(String value) {
        return value.length() < 7 ? value : value.substring(0, 3) + "****" + value.substring(value.length() - 4);
    }

    static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }
}
