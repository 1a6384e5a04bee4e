/*
 * Declares the server's HTTP endpoints for Retrofit, which builds the implementation at run time
 * and resolves each relative path against its base URL. Every call except download returns an
 * RxJava Observable of ApiResponse wrapping typed data, so results flow to AbstractApiObserver or
 * AbstractApiConsumer, which split success from error codes. GET calls carry arguments as @Query
 * URL parameters, @FormUrlEncoded posts as @Field body pairs, and @Multipart posts as @Part
 * sections for files. Nothing is sent until the returned Observable is subscribed.
 */
package net.garredor.emergency.pro.api;

import io.reactivex.Observable;

import java.util.List;

import net.garredor.emergency.pro.api.bean.AckCnt;
import net.garredor.emergency.pro.api.bean.Address;
import net.garredor.emergency.pro.api.bean.Answers;
import net.garredor.emergency.pro.api.bean.Area;
import net.garredor.emergency.pro.api.bean.Art;
import net.garredor.emergency.pro.api.bean.ArtComment;
import net.garredor.emergency.pro.api.bean.CallLog;
import net.garredor.emergency.pro.api.bean.CallLogCnt;
import net.garredor.emergency.pro.api.bean.CallOnOff;
import net.garredor.emergency.pro.api.bean.Circle;
import net.garredor.emergency.pro.api.bean.CircleComment;
import net.garredor.emergency.pro.api.bean.CirclePraise;
import net.garredor.emergency.pro.api.bean.CircleTalk;
import net.garredor.emergency.pro.api.bean.Comments;
import net.garredor.emergency.pro.api.bean.Config;
import net.garredor.emergency.pro.api.bean.EventLogCnt;
import net.garredor.emergency.pro.api.bean.Favorite;
import net.garredor.emergency.pro.api.bean.Home;
import net.garredor.emergency.pro.api.bean.HomeCallCnt;
import net.garredor.emergency.pro.api.bean.Init;
import net.garredor.emergency.pro.api.bean.Login;
import net.garredor.emergency.pro.api.bean.NearbySaver;
import net.garredor.emergency.pro.api.bean.OpenArea;
import net.garredor.emergency.pro.api.bean.PayOrder;
import net.garredor.emergency.pro.api.bean.PayParam;
import net.garredor.emergency.pro.api.bean.PushState;
import net.garredor.emergency.pro.api.bean.Question;
import net.garredor.emergency.pro.api.bean.Race;
import net.garredor.emergency.pro.api.bean.RaceExist;
import net.garredor.emergency.pro.api.bean.RaceScore;
import net.garredor.emergency.pro.api.bean.Search;
import net.garredor.emergency.pro.api.bean.TmpCard;
import net.garredor.emergency.pro.api.bean.Upload;
import net.garredor.emergency.pro.api.bean.User;
import net.garredor.emergency.pro.api.bean.Version;
import net.garredor.emergency.pro.api.bean.Video;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * deviceType takes codes like ApiConstant.DEVICE_TYPE_ANDROID (0); the version travels under
     * the query key appversion, not versionName.
     */
    @GET("init")
    Observable<ApiResponse<Init>> init(
            @Query("deviceCode") String deviceCode,
            @Query("deviceType") int deviceType,
            @Query("appversion") String versionName
    );

    /**
     * cardNo and pwd go in the form-encoded body as key=value pairs, not in the URL.
     */
    @FormUrlEncoded
    @POST("login")
    Observable<ApiResponse<Login>> login(
            @Field("cardNo") String cardNo,
            @Field("pwd") String pwd
    );

    @POST("logout")
    Observable<ApiResponse<Object>> logout(
    );

    /**
     * Replies with the same Login type that login returns, so both replies share one shape.
     */
    @GET("refresh/user")
    Observable<ApiResponse<Login>> refreshUser(
    );

    @GET("config")
    Observable<ApiResponse<Config>> config(
    );

    /**
     * Takes no arguments; the TmpCard comes entirely from the server.
     */
    @GET("gen/tmpcard")
    Observable<ApiResponse<TmpCard>> genTmpCard(
    );

    /**
     * data is a list, so the ApiResponse is parameterized with List<Area> rather than a single
     * bean.
     */
    @GET("region/dict")
    Observable<ApiResponse<List<Area>>> regionDict(
    );

    @GET("check/call/onoff")
    Observable<ApiResponse<CallOnOff>> checkCallOnoff(
    );

    @FormUrlEncoded
    @POST("upload/clientId")
    Observable<ApiResponse<Object>> uploadClientId(
            @Field("clientId") String clientId
    );

    /**
     * Coordinates are converted with toString, so 31.23 becomes lat=31.23 in the query string.
     */
    @GET("open/area")
    Observable<ApiResponse<OpenArea>> openArea(
            @Query("lat") double lat,
            @Query("lng") double lng
    );

    //region 报警相关

    @Multipart
    @POST("call/start")
    Observable<ApiResponse<CallLog>> callStart(
            @Part("lat") double lat,
            @Part("lng") double lng,
            @Part("address") String address,
            @Part("type") int type,
            @Part("service") String service,
            @Part("phone") String phone,
            @Part MultipartBody.Part file,
            @Part("duration") Integer duration
    );

    /**
     * Returns the affected CallLog, as do callConfirm, callComment and callAckConfirm, so each
     * hands back the call after the change.
     */
    @FormUrlEncoded
    @POST("call/close")
    Observable<ApiResponse<CallLog>> callClose(
            @Field("callId") int callId
    );

    /**
     * Same form shape as callClose, differing only in path.
     */
    @FormUrlEncoded
    @POST("call/confirm")
    Observable<ApiResponse<CallLog>> callConfirm(
            @Field("callId") int callId
    );

    /**
     * score is a plain int, so every comment sends a score; info is skipped if null.
     */
    @FormUrlEncoded
    @POST("call/comment")
    Observable<ApiResponse<CallLog>> callComment(
            @Field("callId") int callId,
            @Field("info") String info,
            @Field("score") int score
    );

    /**
     * Posts only callId, like callClose, under the call/ack/confirm path.
     */
    @FormUrlEncoded
    @POST("call/ack/confirm")
    Observable<ApiResponse<CallLog>> callAckConfirm(
            @Field("callId") int callId
    );

    /**
     * reason accompanies callId in the body; the reply carries no typed data.
     */
    @FormUrlEncoded
    @POST("call/event/close")
    Observable<ApiResponse<Object>> callEventClose(
            @Field("callId") int callId,
            @Field("reason") String reason
    );

    /**
     * Only callId is posted; data is Object, so success is judged by the result code alone.
     */
    @FormUrlEncoded
    @POST("call/event/spread")
    Observable<ApiResponse<Object>> callEventSpread(
            @Field("callId") int callId
    );

    /**
     * 首页报警数量统计
     */
    @GET("home/call/cnt")
    Observable<ApiResponse<HomeCallCnt>> homeCallCnt(
    );

    /**
     * 当前事件
     */
    @GET("home")
    Observable<ApiResponse<Home>> home(
    );

    /**
     * 求救数量统计
     */
    @GET("call/cnt")
    Observable<ApiResponse<CallLogCnt>> callCnt(
    );

    /**
     * 求救历史列表
     *
     * @param state -1：全部，0：报警成功，1：正在处理，2：已处理
     * @param page  从1开始
     */
    @GET("call/list")
    Observable<ApiResponse<List<CallLog>>> callList(
            @Query("state") int state,
            @Query("page") int page,
            @Query("pagesize") int pagesize
    );

    /**
     * 应答数量统计
     */
    @GET("ack/cnt")
    Observable<ApiResponse<AckCnt>> ackCnt(
    );

    /**
     * 应答历史列表
     *
     * @param state 0：正在处理中，1：已完成
     * @param page  从1开始
     */
    @GET("ack/list")
    Observable<ApiResponse<List<CallLog>>> ackList(
            @Query("state") int state,
            @Query("page") int page,
            @Query("pagesize") int pagesize
    );

    /**
     * My公共事件数量统计
     */
    @GET("event/cnt")
    Observable<ApiResponse<EventLogCnt>> eventCnt(
    );

    /**
     * My公共事件列表
     *
     * @param page 从1开始
     */
    @GET("event/list")
    Observable<ApiResponse<List<CallLog>>> eventList(
            @Query("state") int state,
            @Query("page") int page,
            @Query("pagesize") int pagesize
    );
    //endregion

    //region 圈子

    @GET("talk/category/list")
    Observable<ApiResponse<List<Circle>>> talkCategoryList(
    );

    /**
     * files is varargs, and Retrofit adds one part per array element, so passing none sends just
     * typeId, info and isVideo.
     */
    @Multipart
    @POST("talk/create")
    Observable<ApiResponse<CircleTalk>> talkCreate(
            @Part("typeId") String typeId,
            @Part("info") String info,
            @Part("isVideo") boolean isVideo,
            @Part MultipartBody.Part... files
    );

    /**
     * The Java parameter pagestart is sent as query key page; a null typeId drops that key from
     * the URL.
     */
    @GET("talk/list")
    Observable<ApiResponse<List<CircleTalk>>> talkList(
            @Query("page") int pagestart,
            @Query("pagesize") int pagesize,
            @Query("typeId") String typeId
    );

    /**
     * Posts only talkId; the reply returns a CirclePraise record.
     */
    @FormUrlEncoded
    @POST("talk/praise/create")
    Observable<ApiResponse<CirclePraise>> talkPraiseCreate(
            @Field("talkId") int talkId
    );

    /**
     * toUserId is boxed so it can be null, and then Retrofit leaves that field out of the body.
     */
    @FormUrlEncoded
    @POST("talk/comment/create")
    Observable<ApiResponse<CircleComment>> talkCommentCreate(
            @Field("talkId") int talkId,
            @Field("info") String info,
            @Field("toUserId") Integer toUserId
    );

    //endregion

    //region 圈子-险况

    @GET("talk/danger/category/list")
    Observable<ApiResponse<List<Circle>>> talkDangerCategoryList(
    );

    /**
     * Same multipart layout as talkCreate, posted to the danger path instead.
     */
    @Multipart
    @POST("talk/danger/create")
    Observable<ApiResponse<CircleTalk>> talkDangerCreate(
            @Part("typeId") String typeId,
            @Part("info") String info,
            @Part("isVideo") boolean isVideo,
            @Part MultipartBody.Part... files
    );

    /**
     * Like talkList but with an int state that is always sent; pagestart again maps to key page.
     */
    @GET("talk/danger/list")
    Observable<ApiResponse<List<CircleTalk>>> talkDangerList(
            @Query("page") int pagestart,
            @Query("pagesize") int pagesize,
            @Query("typeId") String typeId,
            @Query("state") int state
    );

    /**
     * Unlike talkCommentCreate, the body holds only talkId and an int state, with no text.
     */
    @FormUrlEncoded
    @POST("talk/danger/comment/create")
    Observable<ApiResponse<CircleComment>> talkDangerCommentCreate(
            @Field("talkId") int talkId,
            @Field("state") int state
    );

    /**
     * Reply data is Object; only the result code reports the outcome.
     */
    @FormUrlEncoded
    @POST("talk/danger/delete")
    Observable<ApiResponse<Object>> talkDangerDelete(
            @Field("talkId") int talkId
    );

    //endregion

    //region 资讯

    @GET("art/list")
    Observable<ApiResponse<List<Art>>> artList(
            @Query("page") int pagestart,
            @Query("pagesize") int pagesize,
            @Query("topic") boolean topic
    );

    @GET("art/detail")
    Observable<ApiResponse<Art>> artDetail(
            @Query("id") int id
    );

    /**
     * aid picks the article; pagestart is sent as page, counting from ApiConstant.PAGE_START.
     */
    @GET("art/comment/list")
    Observable<ApiResponse<List<ArtComment>>> artCommentList(
            @Query("aid") int aid,
            @Query("page") int pagestart,
            @Query("pagesize") int pagesize
    );

    /**
     * Comment text is posted under the field name remark, not info as in the talk endpoints.
     */
    @FormUrlEncoded
    @POST("art/comment/create")
    Observable<ApiResponse<ArtComment>> artCommentCreate(
            @Field("aid") int aid,
            @Field("remark") String remark
    );
    //endregion

    //region 视频

    @GET("video/list")
    Observable<ApiResponse<List<Video>>> videoList(
            @Query("page") int page,
            @Query("pagesize") int pagesize
    );

    /**
     * The Java parameter vid is sent under query key id, while the comment endpoints below use key
     * vid.
     */
    @GET("video/detail")
    Observable<ApiResponse<Video>> videoDetail(
            @Query("id") int vid
    );

    /**
     * Video comments reuse the ArtComment bean, so article and video comments share one type.
     */
    @GET("video/comment/list")
    Observable<ApiResponse<List<ArtComment>>> videoCommentList(
            @Query("vid") int vid,
            @Query("page") int page,
            @Query("pagesize") int pagesize
    );

    /**
     * Mirrors artCommentCreate with vid in place of aid; text again goes under remark.
     */
    @FormUrlEncoded
    @POST("video/comment/create")
    Observable<ApiResponse<ArtComment>> videoCommentCreate(
            @Field("vid") int vid,
            @Field("remark") String remark
    );

    //endregion

    //region Account

    @Multipart
    @POST("avatar/update")
    Observable<ApiResponse<Upload>> avatarUpdate(
            @Part MultipartBody.Part file
    );

    /**
     * Both arguments are Strings with the new pwd first, so swapped arguments compile and post the
     * wrong values.
     */
    @FormUrlEncoded
    @POST("account/update/pwd")
    Observable<ApiResponse<Object>> accountUpdatePwd(
            @Field("pwd") String pwd,
            @Field("oldpwd") String oldpwd
    );

    /**
     * code is paired with phone as in saverInfoEdit; both are Strings, so the compiler cannot
     * catch them swapped.
     */
    @FormUrlEncoded
    @POST("account/bind/phone")
    Observable<ApiResponse<Object>> accountBindPhone(
            @Field("code") String code,
            @Field("phone") String phone
    );

    /**
     * All three parameters are nullable, and Retrofit omits each null one, so a request can carry
     * only the fields being changed; sex uses ApiConstant.SEX_* codes.
     */
    @FormUrlEncoded
    @POST("account/info/update")
    Observable<ApiResponse<User>> accountInfoUpdate(
            @Field("name") String name,
            @Field("birth") String birth,
            @Field("sex") Integer sex
    );

    /**
     * Sends the phone number as a query parameter; ApiConstant.SMS_INTERVAL holds the resend
     * interval.
     */
    @GET("send/checkcode")
    Observable<ApiResponse<Object>> sendCheckCode(
            @Query("phone") String phone
    );

    @GET("version/info")
    Observable<ApiResponse<Version>> versionInfo(
    );

    //endregion

    //region 经验包

    @GET("search")
    Observable<ApiResponse<Search>> search(
            @Query("key") String key,
            @Query("page") int page,
            @Query("pagesize") int pagesize
    );

    @GET("search/answer/detail")
    Observable<ApiResponse<Answers>> searchAnswerDetail(
            @Query("id") int id
    );

    //endregion

    //region 收藏
    @FormUrlEncoded
    @POST("fav/save")
    Observable<ApiResponse<Favorite>> favSave(
            @Field("aid") int aid,
            @Field("type") int type
    );

    /**
     * Lists favorites with page and pagesize, page counting from 1.
     */
    @GET("fav/list")
    Observable<ApiResponse<List<Favorite>>> favList(
            @Query("page") int page,
            @Query("pagesize") int pagesize
    );

    /**
     * ids is a single String field, so several ids must be joined by the caller into one value.
     */
    @FormUrlEncoded
    @POST("fav/delete")
    Observable<ApiResponse<Object>> favDelete(
            @Field("ids") String ids
    );

    //endregion

    //region 意见反馈

    @FormUrlEncoded
    @POST("feed/save")
    Observable<ApiResponse<Object>> feedSave(
            @Field("info") String info,
            @Field("pics") String pics
    );
    //endregion

    //region 地址信息

    @GET("address/list")
    Observable<ApiResponse<List<Address>>> addressList(
    );

    /**
     * type is only set when adding; addressEdit posts no type field.
     */
    @FormUrlEncoded
    @POST("address/add")
    Observable<ApiResponse<Address>> addressAdd(
            @Field("areaCode") String areaCode,
            @Field("contact") String contact,
            @Field("phone") String phone,
            @Field("address") String address,
            @Field("type") int type
    );

    /**
     * id is a String here, whereas addressDelete takes an int id.
     */
    @FormUrlEncoded
    @POST("address/edit")
    Observable<ApiResponse<Address>> addressEdit(
            @Field("id") String id,
            @Field("areaCode") String areaCode,
            @Field("contact") String contact,
            @Field("phone") String phone,
            @Field("address") String address
    );

    /**
     * Returns the Address type even for a delete.
     */
    @FormUrlEncoded
    @POST("address/delete")
    Observable<ApiResponse<Address>> addressDelete(
            @Field("id") int id
    );
    //endregion

    //region 救援者验证信息

    @Multipart
    @POST("saver/info/upload")
    Observable<ApiResponse<Upload>> saverInfoUpload(
            @Part MultipartBody.Part file
    );

    /**
     * The picture fields are strings, sent after the images have been uploaded through
     * saverInfoUpload; code is the SMS check code requested through sendCheckCode for phone.
     */
    @FormUrlEncoded
    @POST("saver/info/edit")
    Observable<ApiResponse<Object>> saverInfoEdit(
            @Field("name") String name,
            @Field("cardno") String cardno,
            @Field("sex") int sex,
            @Field("address") String address,
            @Field("areaCode") String areaCode,
            @Field("depart") String depart,
            @Field("cardPics") String cardPics,
            @Field("selfPics") String selfPics,
            @Field("majorPics") String majorPics,
            @Field("phone") String phone,
            @Field("code") String code
    );

    //endregion

    //region 百科评选

    @GET("myrace/new/exist")
    Observable<ApiResponse<RaceExist>> myraceNewExist(
    );

    /**
     * Returns a single Race rather than a list, despite the list path.
     */
    @GET("current/myrace/list")
    Observable<ApiResponse<Race>> currentMyraceList(
    );

    /**
     * timeUsed is a long and quests one String, so structured answers must be serialized by the
     * caller first.
     */
    @FormUrlEncoded
    @POST("current/myrace/save")
    Observable<ApiResponse<Object>> currentMyraceSave(
            @Field("raceId") int raceId,
            @Field("timeUsed") long timeUsed,
            @Field("quests") String quests
    );

    /**
     * invests is a single String alongside raceId, like quests in currentMyraceSave.
     */
    @FormUrlEncoded
    @POST("current/myinvest/save")
    Observable<ApiResponse<Object>> currentMyinvestSave(
            @Field("raceId") int raceId,
            @Field("invests") String invests
    );

    /**
     * Takes no arguments; the result is a RaceScore for the current race.
     */
    @GET("current/myrace/result")
    Observable<ApiResponse<RaceScore>> currentMyraceResult(
    );

    /**
     * vid is a boxed Integer, so null sends the request with no vid key at all.
     */
    @GET("know/review/list")
    Observable<ApiResponse<List<Question>>> knowReviewList(
            @Query("vid") Integer vid
    );

    //endregion

    //region
    @GET("near/position/saver")
    Observable<ApiResponse<NearbySaver>> nearPositionSaver(
            @Query("lat") double lat,
            @Query("lng") double lng
    );
    //endregion

    //region 在线支付

    @GET("order/pay/wxpay")
    Observable<ApiResponse<PayParam>> orderPayWxpay(
            @Query("orderId") String orderId
    );

    /**
     * Same query and PayParam reply as orderPayWxpay, only the path differs.
     */
    @GET("order/pay/alipay")
    Observable<ApiResponse<PayParam>> orderPayAlipay(
            @Query("orderId") String orderId
    );

    /**
     * A GET with no arguments that replies with a PayOrder.
     */
    @GET("order/member/upgrade")
    Observable<ApiResponse<PayOrder>> orderMemberUpgrade(
    );

    /**
     * Same shape as orderMemberUpgrade, under the call upgrade path.
     */
    @GET("order/member/call/upgrade")
    Observable<ApiResponse<PayOrder>> orderMemberCallUpgrade(
    );

    //endregion

    //region  推送通知设置

    @GET("device/pushstate/get")
    Observable<ApiResponse<PushState>> devicePushStateGet(
    );

    @FormUrlEncoded
    @POST("device/pushstate/save")
    Observable<ApiResponse<Object>> devicePushStateSave(
            @Field("pushState") boolean pushState
    );

    //endregion

    //region 意见反馈

    @GET("comment/list")
    Observable<ApiResponse<List<Comments>>> commentList(
            @Query("page") int page,
            @Query("pagesize") int pagesize
    );

    /**
     * id is a String here, unlike the int ids of talkDangerDelete and addressDelete.
     */
    @FormUrlEncoded
    @POST("comment/delete")
    Observable<ApiResponse<Object>> commentDelete(
            @Field("id") String id
    );

    //endregion

    //region 视频下载
    @GET
    @Streaming
    Observable<ResponseBody> download(@Url String yourUrl);
    //endregion
}
