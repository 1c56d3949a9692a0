/*
 * Declares the server's endpoints for Retrofit. Each method maps to one HTTP request and returns
 * an Observable of the Api.Resp envelope around its payload. Callers such as AuthService and
 * UserService pass these Observables to Api.call, which yields the payload itself. @Query values
 * go into the URL, @FormUrlEncoded @Field values into a form body, and @Body objects are
 * serialized whole by Retrofit's converter.
 */
package com.nortalix.common.http;

import com.nortalix.common.model.AiSummaryBean;
import com.nortalix.common.model.AudioContentBean;
import com.nortalix.common.model.AudioInfo;
import com.nortalix.common.model.AudioPageBean;
import com.nortalix.common.model.ConferenceSummary;
import com.nortalix.common.model.PackageListBean;
import com.nortalix.common.model.SearchFileBean;
import com.nortalix.common.model.TransTimeListBean;
import com.nortalix.common.model.UserInfo;
import com.nortalix.common.model.UserRightsBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The server's endpoints (paths relative to Api's base URL).
 */
interface Endpoints {

    @POST("auth/logout")
    Observable<Api.Resp<Object>> logout();

    @GET("user/info")
    Observable<Api.Resp<UserInfo>> userInfo();

    /**
     * Every field is sent on each call. The two ints go as their decimal text, so gender 1 is sent
     * as "1".
     */
    @FormUrlEncoded
    @POST("user/modify")
    Observable<Api.Resp<UserInfo>> modifyUserInfo(@Field("img") String img, @Field("nickname") String nickname,
            @Field("birthday") String birthday, @Field("gender") int gender, @Field("isAutomaticUpload") int isAutomaticUpload);

    @FormUrlEncoded
    @POST("log/post")
    Observable<Api.Resp<Object>> postLog(@Field("url") String url);

    /**
     * The payload is plain text; OssAccessBean holds the key once that text has been decrypted and
     * parsed.
     */
    @GET("cos/token")
    Observable<Api.Resp<String>> qcloudToken();

    // membership: rights, time details, packages, orders, cancel reasons
    @GET("user/rights")
    Observable<Api.Resp<UserRightsBean>> userRights();

    /**
     * page and pageSize choose the slice, and type is the entry kind that UserService lists. The
     * answer carries the total count of the type as well.
     */
    @GET("user/recordTime")
    Observable<Api.Resp<TransTimeListBean>> recordTimeList(@Query("page") int page, @Query("pageSize") int pageSize,
            @Query("type") int type);

    @GET("package/list")
    Observable<Api.Resp<List<PackageListBean>>> packageList(@Query("type") int type);

    /**
     * Answers the new order's number as a String payload.
     */
    @FormUrlEncoded
    @POST("order/create")
    Observable<Api.Resp<String>> createOrder(@Field("priceUuid") String priceUuid, @Field("payType") int payType);

    @FormUrlEncoded
    @POST("order/close")
    Observable<Api.Resp<Object>> closeOrder(@Field("orderNo") String orderNo, @Field("payType") int payType);

    /**
     * Sends the order number together with a Google Play purchase token, the same pair that
     * PayHelper.PayListener.onSuccessGoogle receives.
     */
    @FormUrlEncoded
    @POST("order/verifyGoogle")
    Observable<Api.Resp<Object>> verifyGooglePay(@Field("orderNo") String orderNo, @Field("token") String token);

    /**
     * reasons is one form field, so the caller must join several reasons into a single string
     * first.
     */
    @FormUrlEncoded
    @POST("user/cancelReason")
    Observable<Api.Resp<Object>> cancelReason(@Field("reasons") String reasons);

    // one recording, its notes and its AI summary
    @GET("audio/info")
    Observable<Api.Resp<AudioInfo>> audioInfo(@Query("id") int id);

    @GET("remark/list")
    Observable<Api.Resp<List<ConferenceSummary>>> remarkList(@Query("audioId") int audioId);

    @FormUrlEncoded
    @POST("remark/delete")
    Observable<Api.Resp<Object>> deleteRemark(@Field("id") int id);

    /**
     * sortJson carries the new order of the recording's notes as JSON text in a single form field.
     */
    @FormUrlEncoded
    @POST("remark/sort")
    Observable<Api.Resp<Object>> sortRemark(@Field("audioId") int audioId, @Field("sortJson") String sortJson);

    /**
     * This call has no form encoding: the AudioContentBean is the request body and is serialized
     * whole, with audioId plus its list of id and onebest pairs.
     */
    @POST("remark/batchEdit")
    Observable<Api.Resp<Object>> batchEditContent(@Body AudioContentBean bean);

    @GET("ai/summary")
    Observable<Api.Resp<AiSummaryBean>> aiSummary(@Query("id") int id);

    /**
     * Answers no payload, only the Resp envelope.
     */
    @FormUrlEncoded
    @POST("ai/generate")
    Observable<Api.Resp<Object>> generateAiSummary(@Field("id") int id, @Field("scenes") int scenes,
            @Field("withRemark") int withRemark);

    /**
     * The status comes back as a bare Integer payload rather than as an object.
     */
    @GET("ai/status")
    Observable<Api.Resp<Integer>> aiSummaryStatus(@Query("id") int id);

    // search over the recordings (case ignored)
    @GET("search/title")
    Observable<Api.Resp<List<AudioInfo>>> searchTitle(@Query("keyword") String keyword);

    @GET("search/content")
    Observable<Api.Resp<List<AudioInfo>>> searchContent(@Query("keyword") String keyword);

    @GET("search/participant")
    Observable<Api.Resp<List<AudioInfo>>> searchParticipant(@Query("keyword") String keyword);

    @GET("search/site")
    Observable<Api.Resp<List<AudioInfo>>> searchSite(@Query("keyword") String keyword);

    @GET("search/theme")
    Observable<Api.Resp<List<AudioInfo>>> searchTheme(@Query("keyword") String keyword);

    /**
     * Unlike the list searches above, this answers one recording with its matching sentences.
     * audioId is sent under the query name id.
     */
    @GET("search/inAudio")
    Observable<Api.Resp<SearchFileBean>> searchInAudio(@Query("keyword") String keyword, @Query("id") int audioId);

    // folders and the recycle bin
    @GET("folder/audioList")
    Observable<Api.Resp<AudioPageBean>> folderAudioList(@Query("folderId") int folderId, @Query("page") int page,
            @Query("pageSize") int pageSize, @Query("sortStar") boolean sortStar, @Query("sortDate") int sortDate);

    /**
     * ids is a single form field, so several ids must be packed into one string.
     * restoreFromRecycleBin differs: it sends its ids as a list body.
     */
    @FormUrlEncoded
    @POST("recycle/delete")
    Observable<Api.Resp<Object>> deleteRecycleFile(@Field("ids") String ids);

    /**
     * Empties the whole bin. It takes no ids and sends no body.
     */
    @POST("recycle/clear")
    Observable<Api.Resp<Object>> clearRecycleBin();

    /**
     * The ids are the request body, serialized by Retrofit's converter rather than sent as a form
     * field.
     */
    @POST("recycle/restore")
    Observable<Api.Resp<Object>> restoreFromRecycleBin(@Body List<Integer> ids);
}
