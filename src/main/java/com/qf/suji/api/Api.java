/*
 * Declares the word-study server's HTTP endpoints as a Retrofit interface, where each method
 * returns an RxJava Observable that runs its request when subscribed and converts the reply into
 * the named entity class. Arguments travel in three ways: @Query values go into the URL even on
 * POST, @Field values make up a url-encoded body only under @FormUrlEncoded, and @Body RequestBody
 * objects are sent as the caller built them. For @QueryMap methods the caller's map supplies every
 * key, so the parameter names the server receives are fixed at the call site, not here.
 */
package com.qf.suji.api;

import com.qf.suji.entity.AlipayEntity;
import com.qf.suji.entity.BeginStudyWordEntity;
import com.qf.suji.entity.BookUnitWordEntity;
import com.qf.suji.entity.CodeMessageEntity;
import com.qf.suji.entity.CommInitEntity;
import com.qf.suji.entity.CutEntity;
import com.qf.suji.entity.ExpensDetailEntity;
import com.qf.suji.entity.FavoritesBookEntity;
import com.qf.suji.entity.HistoryRecordEntity;
import com.qf.suji.entity.HistoryTestDetailEntity;
import com.qf.suji.entity.HistoryTestEntity;
import com.qf.suji.entity.IdentyEntity;
import com.qf.suji.entity.IntegDetailEntity;
import com.qf.suji.entity.KeywordEntity;
import com.qf.suji.entity.LearnComeEntity;
import com.qf.suji.entity.LevelVersionEntity;
import com.qf.suji.entity.LoginEntity;
import com.qf.suji.entity.MyCommitEntity;
import com.qf.suji.entity.MyInfoEntity;
import com.qf.suji.entity.MyWordLibEntity;
import com.qf.suji.entity.PromDetailEntity;
import com.qf.suji.entity.RenewalsEntity;
import com.qf.suji.entity.RenewalsInfoEntity;
import com.qf.suji.entity.ScopeNameEntity;
import com.qf.suji.entity.SelfCreateWordLibEntity;
import com.qf.suji.entity.StartTestEntity;
import com.qf.suji.entity.SystemMsgEntity;
import com.qf.suji.entity.TestScopeEntity;
import com.qf.suji.entity.TestShareEntity;
import com.qf.suji.entity.ThesaurusEntity;
import com.qf.suji.entity.UserEntity;
import com.qf.suji.entity.VersionInfoEntity;
import com.qf.suji.entity.VoucherEntity;
import com.qf.suji.entity.WeChatPayEntity;
import com.qf.suji.entity.WeChatUserInfoEntity;
import com.qf.suji.entity.WechatOauthEntity;
import com.qf.suji.entity.WordDetailEntity;
import com.qf.suji.entity.WordGradleEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Paths that start with a slash are resolved from the host root of the base URL and drop any path
 * it has. access_token and userinfo have no leading slash, so they resolve relative to the base
 * URL's path and depend on which base URL the service was created with, such as one passed to
 * NetWorkApiUtils.getService(Class, String). Some paths appear more than once with different reply
 * types: /app/api/my/info for myInfo and getMine, /app/api/pay/vip for wechatPay and alipay, and
 * /app/api/word/category/list for categoryList and getTestScope(int). In each case the method the
 * caller picks decides how the same reply is parsed.
 */
public interface Api {

    //单词难度问题
    @POST("/app/api/word/grade/list")
    Observable<WordGradleEntity> getWordGrade(@Query("wordId")int wordId);

    //test
    @POST("/web/api/test")
    Observable<String> test();

    //version
    @POST("/app/web/version/check")
    Observable<VersionInfoEntity> versionCheck(@Query("type") int type);

    //根据流程请求接口
    @FormUrlEncoded
    @POST("/app/common/user/login")
    Observable<LoginEntity> login(@Header("accessToken") String accessToken, @Field("userName") String userName,
                                  @Field("password") String password, @Field("imei") String imei);

    //获取参数
    @POST("/app/common/getParams")
    Observable<IdentyEntity> getIdenty();

    //刷新token
    @POST("/app/common/refresh/token")
    Observable<String> refreshToken(@Header("refreshToken") String refreshToken);

    //公共初始化
    @POST("/app/common/init")
    Observable<CommInitEntity> getCommInit(@Query("authType") int authType);

    //获取分类等级词书接口
    @POST("/app/api/word/category/book")
    Observable<LevelVersionEntity> categoryBook(@Query("editionId") int editionId,
                                                @Query("page") int page, @Query("pageSize") int pageSize,
                                                @Query("upId") int upId);

    //获取智能组卷分类
    @POST("/app/api/word/category/list")
    Observable<ThesaurusEntity> categoryList();

    //分词
    @POST("/app/api/index/disassemble/commit")
    Observable<CodeMessageEntity> commit(@Query("wordId") int wordId, @Query("disassemble") String disassemble, @Query("associate") String associate, @Query("remark") String remark);


    //获取我的（用户信息)
    @POST("/app/api/my/info")
    Observable<MyInfoEntity> myInfo();

    //获取我的（用户）
    @POST("/app/api/my/info")
    Observable<UserEntity> getMine();

    //用户信息修改
    @POST("/app/api/my/edit/info")
    Observable<CodeMessageEntity> updataUser(@Body RequestBody requestBody);

    //积分明细
    @POST("/app/api/user/point/list")
    Observable<IntegDetailEntity> getPointList(@Query("page") int page, @Query("pageSize") int pageSize);

    //我要提交
    @POST("/app/api/user/category/book")
    Observable<MyCommitEntity> myBook(@Query("state") int state, @Query("page") int page, @Query("pageSize") int pageSize);

    //联想词
    @POST("/app/api/index/vague/search")
    Observable<KeywordEntity> likeSearchKeyword(@Query("keyword") String keyword, @Query("page") int page, @Query("pageSize") int pageSize);

    //单词搜索
    @POST("/app/api/index/search")
    Observable<KeywordEntity> searchKeyword(@Query("keyword") String keyword, @Query("page") int page, @Query("pageSize") int pageSize);

    //查询当前用户的历史记录
    @POST("/app/api/index/history")
    Observable<HistoryRecordEntity> historyRecord(@Query("page") int page, @Query("pageSize") int pageSize);

    //收藏词书
    @POST("/app/api/word/book/collect")
    Observable<CodeMessageEntity> collect(@Query("bookId") int bookId);

    //我的词书
    @POST("/app/api/word/user/lib")
    Observable<MyWordLibEntity> myWord();

    //收藏夹
    @POST("/app/api/word/user/book/collect")
    Observable<FavoritesBookEntity> favoritesBook(@Query("page") int page, @Query("pageSize") int pageSize);

    //查询单词单元
    @POST("/app/api/word/book/detail")
    Observable<WordDetailEntity> bookDetail(@Query("bookId") int bookId);

    //查询单元中的单词
    @POST("/app/api/word/unit/detail")
    Observable<BookUnitWordEntity> unitDetail(@Query("unitId") int unitId);

    //创建自建词书
    @POST("/app/api/word/create/lib")
    Observable<CodeMessageEntity> createWord(@Query("libName") String name);

    //查询自建词书中的单词
    @POST("/app/api/word/lib/word/list")
    Observable<SelfCreateWordLibEntity> libWordList(@Query("libId") int libId, @Query("page") int page, @Query("pageSize") int pageSize);

    //删除自建词书
    @POST("/app/api/word/del/user/lib")
    Observable<CodeMessageEntity> delWordLib(@Query("libId") int libId);

    //删除自建词书中的单词
    @POST("/app/api/word/lib/word/del")
    Observable<CodeMessageEntity> delWord(@Query("libId") int libId, @Query("libWordId") int libWordId);

    //纠错提交
    @POST("/app/api/index/error/commit")
    Observable<CodeMessageEntity> errorCommit(@Query("errorInfo")String errorInfo,@Query("wordId")int wordId);

    //单词详情
    @POST("/app/api/word/detail")
    Observable<BeginStudyWordEntity> wordDetail(@Query("wordId") int wordId, @Query("unitId") int unitId);

    //批量新增单词到自建词书
    @POST("/app/api/word/lib/add/batch")
    Observable<CodeMessageEntity> batchAdd(@Query("libId") int libId, @Query("units") String units);

    //新增单个单词到自建词书
    @POST("/app/api/word/lib/add/lib")
    Observable<CodeMessageEntity> wordAdd(@Query("libId") int libId,@Query("wordId") int wordId,@Query("unitId") int unitId);

    //获取开始考试的题目
    @POST("/app/api/word/test/start")
    Observable<StartTestEntity> testStart(@Body RequestBody body);

    //考试交卷
    @POST("/app/api/word/test/submit")
    Observable<CodeMessageEntity> testSubmit(@Body RequestBody body);

    //修改密码
    @POST("/app/api/user/change/password")
    Observable<CodeMessageEntity> changeSetPwd(@Body RequestBody body);

    //忘记密码
    @FormUrlEncoded
    @POST("/app/common/forget/password")
    Observable<CodeMessageEntity> resetPwd(@Field("code") String code, @Field("password") String pwd, @Field("phoneNumber") String phoneNumber);

    //获取考试历史
    @POST("/app/api/word/test/his/list")
    Observable<HistoryTestEntity> getTestHis(@Query("page") int page, @Query("pageSize") int pageSize);

    //考试详情
    @POST("/app/api/word/test/detail")
    Observable<HistoryTestDetailEntity> getTestDetail(@Query("testId") int testId);

    //单词不会(报告)
    @POST("/app/api/index/strange/commit")
    Observable<CodeMessageEntity> report(@Query("wordId") int wordId);

    //记住单词
    @POST("/app/api/word/add/remember")
    Observable<CodeMessageEntity> addRemember(@Query("wordId") int wordId, @Query("unitId") int unitId);

    //提交用户意见反馈内容
    @POST("/app/api/user/feedback")
    Observable<CodeMessageEntity> sendFeedBack(@Body RequestBody body);

    //获取消息
    @POST("/app/api/user/push/message/list")
    Observable<SystemMsgEntity> getMsgList(@Body RequestBody body);

    //获取分享链接
    @POST("/app/api/word/test/share/info")
    Observable<TestShareEntity> getShare(@Body RequestBody body);

    //删除考试历史
    @POST("/app/api/word/del/test")
    Observable<CodeMessageEntity> delTestHis(@Query("testId") int testId);

    //学过的单词
    @POST("/app/api/my/remember")
    Observable<LearnComeEntity> getRemember(@Query("page") int page, @Query("pageSize") int pageSize);

    //删除记住单词
    @POST("/app/api/word/del/remember")
    Observable<CodeMessageEntity> delRemember(@Query("wordId") int wordId, @Query("unitId") int unitId);


    /**
     * Unlike the /app paths, this one sits under /api at the host root. The only parameter is the
     * query key data. The caller passes it already URL-encoded (BindingPhoneActivity.encrypt), so
     * it goes out as it is, and the reply is read as a plain code and message.
     */
    @POST("/api/native/send/code")
    Observable<CodeMessageEntity> sendCode(@Query(value = "data", encoded = true) String data);

    /**
     * Registration sends code, password and userName as form fields in the body, not in the URL. A
     * null String for any of them drops that key from the request, so the server sees it missing
     * rather than empty.
     */
    @FormUrlEncoded
    @POST("/app/common/user/register")
    Observable<CodeMessageEntity> register(@Field("code") String code, @Field("password") String password, @Field("userName") String userName);


    //所有考试范围
    @POST("/app/api/word/category/list")
    Observable<TestScopeEntity> getTestScope(@Query("type") int type);

    //处理限定范围考试
    @POST("/app/api/word/test/scope/name")
    Observable<ScopeNameEntity> getTestScope(@Body RequestBody body);


    //获取所有优惠券
    @POST("/app/api/my/coupon/list")
    Observable<VoucherEntity> couponList(@Query("state") int state);


    //获取代理列表
    @POST("/app/api/my/agent/list")
    Observable<PromDetailEntity> getAgentList(@Query("page") int page, @Query("pageSize") int pageSize);


    //获取获取佣金支出明细
    @POST("/app/api/my/brokerage/list")
    Observable<ExpensDetailEntity> getBroList(@Query("page") int page, @Query("pageSize") int pageSize);


    //获取续费信息
    @POST("/app/api/my/vip/goods")
    Observable<RenewalsEntity> vipGoods();


    //购买商品信息
    @POST("/app/api/my/buy/goods")
    Observable<RenewalsInfoEntity> buyGoods();


    //微信支付
    @POST("/app/api/pay/vip")
    Observable<WeChatPayEntity> wechatPay(@QueryMap Map<String, Object> map);

    //阿里支付
    @POST("/app/api/pay/vip")
    Observable<AlipayEntity> alipay(@QueryMap Map<String, Object> map);

    //绑定微信
    @POST("/app/api/my/bind/wx")
    Observable<CodeMessageEntity> bindingWX(@QueryMap Map<String, Object> map);

    //绑定阿里
    @POST("/app/api/my/bind/alipay")
    Observable<CodeMessageEntity> bindingAlipy(@Body RequestBody body);

    //剪切
    @POST("/app/api/active/surl/check")
    Observable<CutEntity> checkClip(@Query("surl") String url);

    //判断用户是否登入
    @POST("/app/api/index/auth/check")
    Observable<CodeMessageEntity> authCheck();

    //第三方登录
    @POST("/app/common/user/auth/login")
    Observable<LoginEntity> authLogin(@QueryMap Map<String, Object> map);

    //第三方登陆 (未绑定时调用此接口)
    @POST("/api/getUserInfo")
    Observable<LoginEntity> thirdLogin(@Body RequestBody body);

    //删除拆词
    @POST("/app/api/user/del/disassemble")
    Observable<CodeMessageEntity> delDisassemble(@Body RequestBody body);

    //点赞
    @POST("/app/api/index/disassemble/like")
    Observable<CodeMessageEntity> disassembleLike(@Query("id") int id, @Query("like") int like, @Query("type") int type);


    //微信获取accessToken, openid信息
    @GET("access_token")
    Observable<WechatOauthEntity> weChat(@QueryMap Map<String, String> map);




    //微信获取用户信息
    @GET("userinfo")
    Observable<WeChatUserInfoEntity> weChatGetUserInfo(@QueryMap Map<String, String> map);

    //我的界面未绑定手机号时，请求该接口绑定手机号
    @POST("/app/api/user/bind/phone")
    Observable<CodeMessageEntity> bindPhone(@QueryMap Map<String, String> map);

}
