/*
 * Declares a backend's HTTP endpoints as a Retrofit service interface. Each method is a Kotlin
 * suspend function as seen from Java: it takes a trailing Continuation and returns Object.
 * Retrofit builds the implementation from the annotations. Fixed paths in @GET and @POST resolve
 * against the Retrofit instance's base URL, while methods taking @Url send the request to whatever
 * address the caller passes. Most results arrive wrapped in ApiResponse, and list endpoints wrap
 * pages in ApiPagerResponse, driven by a pageIdx query or field. Many features pair a submit call,
 * which returns a task number or id, with an info, query or stream call that takes that value
 * back; the nested Companion exposes a base URL constant through getBASE_URL.
 */
package com.norbevex.basal;

import com.norbevex.basal.model.AIStudyListBean;
import com.norbevex.basal.model.AiVideoDubberBean;
import com.norbevex.basal.model.AiVideoStyleBean;
import com.norbevex.basal.model.AliPayBean;
import com.norbevex.basal.model.AnimeVideoMaterialBean;
import com.norbevex.basal.model.ApiPagerResponse;
import com.norbevex.basal.model.ApiResponse;
import com.norbevex.basal.model.BackMusicState;
import com.norbevex.basal.model.BindDYBean;
import com.norbevex.basal.model.CDKBean;
import com.norbevex.basal.model.CategoryBean;
import com.norbevex.basal.model.ChanAuthDetailsBean;
import com.norbevex.basal.model.ChanAuthVideosBean;
import com.norbevex.basal.model.ChanSampleVideoBean;
import com.norbevex.basal.model.ChanTaskDetailsBean;
import com.norbevex.basal.model.ChangeTextState;
import com.norbevex.basal.model.ChatBean;
import com.norbevex.basal.model.ChatTipsBean;
import com.norbevex.basal.model.CoinBean;
import com.norbevex.basal.model.CoinConfigBean;
import com.norbevex.basal.model.CoinDataState;
import com.norbevex.basal.model.CoinRecordBean;
import com.norbevex.basal.model.CoinVipStatusBean;
import com.norbevex.basal.model.CommentBean;
import com.norbevex.basal.model.ConfigDubbingTaskId;
import com.norbevex.basal.model.ConfigureBean;
import com.norbevex.basal.model.ConversationBean;
import com.norbevex.basal.model.CopywritingListBean;
import com.norbevex.basal.model.CreationDetailsBean;
import com.norbevex.basal.model.CreationListBean;
import com.norbevex.basal.model.CreationTaskFlowBean;
import com.norbevex.basal.model.CreationWorksBean;
import com.norbevex.basal.model.CreditBean;
import com.norbevex.basal.model.DYUserInfoBean;
import com.norbevex.basal.model.DigitalListBean;
import com.norbevex.basal.model.DrawListBean;
import com.norbevex.basal.model.DrawSimulateBean;
import com.norbevex.basal.model.DrawTaskDetailsBean;
import com.norbevex.basal.model.DubberCategoryBean;
import com.norbevex.basal.model.DubberListState;
import com.norbevex.basal.model.DubberSystemCollection;
import com.norbevex.basal.model.DubbingDetailsState;
import com.norbevex.basal.model.DubbingState;
import com.norbevex.basal.model.EnrollListBean;
import com.norbevex.basal.model.FlowAnsBean;
import com.norbevex.basal.model.FreeTimesBean;
import com.norbevex.basal.model.GreetingBean;
import com.norbevex.basal.model.GuideBean;
import com.norbevex.basal.model.HelpInfo;
import com.norbevex.basal.model.HomeSoundsBean;
import com.norbevex.basal.model.HotBean;
import com.norbevex.basal.model.ImageChangeTextState;
import com.norbevex.basal.model.IncomeBean;
import com.norbevex.basal.model.MaterialCollegeCourseBean;
import com.norbevex.basal.model.MoneyBean;
import com.norbevex.basal.model.MusicBean;
import com.norbevex.basal.model.MusicTaskBean;
import com.norbevex.basal.model.ProductInfo;
import com.norbevex.basal.model.QueryPhshVoiceDataState;
import com.norbevex.basal.model.QuestionBean;
import com.norbevex.basal.model.ReadTxtBean;
import com.norbevex.basal.model.RecognitionBean;
import com.norbevex.basal.model.RecognitionTask;
import com.norbevex.basal.model.SMSBean;
import com.norbevex.basal.model.SearchCodeBean;
import com.norbevex.basal.model.SentenceBean;
import com.norbevex.basal.model.ServiceStatusBean;
import com.norbevex.basal.model.SoundBean;
import com.norbevex.basal.model.SoundCategoryBean;
import com.norbevex.basal.model.SoundComposeCategoryBean;
import com.norbevex.basal.model.StudyChatBean;
import com.norbevex.basal.model.TaskStatusBean;
import com.norbevex.basal.model.TopicBean;
import com.norbevex.basal.model.TranslateBean;
import com.norbevex.basal.model.TrialListBean;
import com.norbevex.basal.model.TweetTaskBean;
import com.norbevex.basal.model.UpgradeBean;
import com.norbevex.basal.model.UserAccountBean;
import com.norbevex.basal.model.UserBean;
import com.norbevex.basal.model.VideoBean;
import com.norbevex.basal.model.VideoTaskDetailsBean;
import com.norbevex.basal.model.VipDataState;
import com.norbevex.basal.model.WXPayBean;
import com.norbevex.basal.model.ZfPayResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Nothing here is implemented by hand; Retrofit derives method, path and parameters from the
 * annotations. The final Continuation receives the decoded result, and the Object return is either
 * that result or the coroutine suspension marker, so these methods are meant to be called from
 * Kotlin coroutines rather than invoked directly from Java.
 */
public interface Api {

    // Qualified access: a simple name would be a self-reference in this initializer.
    @NotNull
    Companion Companion = Api.Companion.$$INSTANCE;

    /**
     * Acts as a Kotlin companion object: the private constructor and the single $$INSTANCE make it
     * a singleton reached through the Api.Companion field.
     */
    final class Companion {
        /**
         * Assigned during Companion's own class initialization, which the Api.Companion field's
         * initializer triggers on first read, so that field receives a non-null instance.
         */
        public static final Companion $$INSTANCE = new Companion();
        /**
         * Private, so $$INSTANCE stays the only instance that can exist.
         */
        private Companion() {
        }
        /**
         * A compile-time constant. If it is handed to Retrofit as a base URL, the trailing slash
         * is required, because Retrofit rejects a base URL whose path does not end in '/'.
         * Relative paths in this interface are then appended after that slash.
         */
        @NotNull
        private static final String BASE_URL = "https://service.example/";
        /**
         * Instance accessor for the private constant, shaped like a Kotlin property getter; call
         * it as Api.Companion.getBASE_URL().
         */
        @NotNull
        public final String getBASE_URL() {
            return BASE_URL;
        }
    }
    @Nullable
    @FormUrlEncoded
    @POST("v1/wechat/pay/status/")
    Object zfPayStatus(@Field(value = "tradeNo") @NotNull String tradeNo, @NotNull Continuation<? super ApiResponse<ZfPayResult>> continuation);

    @Nullable
    @GET
    Object analysisJson(@Url @NotNull String url, @NotNull Continuation<? super ChangeTextState> continuation);

    /**
     * Same request pattern as analysisJson; only the target type differs, ImageChangeTextState,
     * again without the ApiResponse wrapper.
     */
    @Nullable
    @GET
    Object analysisImgJson(@Url @NotNull String url, @NotNull Continuation<? super ImageChangeTextState> continuation);

    /**
     * Sends the good id and course id as form fields and gets the course bean back rather than
     * payment parameters.
     */
    @Nullable
    @FormUrlEncoded
    @POST("v1/lightning/material/course/free/preorder/")
    Object freePay(@Field(value = "goodId") @NotNull String goodId, @Field(value = "lightningMaterialCourseId") @NotNull String lightningMaterialCourseId, @NotNull Continuation<? super ApiResponse<MaterialCollegeCourseBean>> continuation);

    /**
     * Here the course goes under the key courseId, whereas freePay and wxPayMaterial send it as
     * lightningMaterialCourseId; each method keeps its own key.
     */
    @Nullable
    @FormUrlEncoded
    @POST("v1/ali/pay/prepay/")
    Object aliPayMaterial(@Field(value = "goodId") @NotNull String goodId, @Field(value = "courseId") @NotNull String courseId, @NotNull Continuation<? super ApiResponse<AliPayBean>> continuation);

    /**
     * Same two form fields as freePay, but the result decodes into WXPayBean payment parameters.
     */
    @Nullable
    @FormUrlEncoded
    @POST("v1/wechat/pay/prepay/")
    Object wxPayMaterial(@Field(value = "goodId") @NotNull String goodId, @Field(value = "lightningMaterialCourseId") @NotNull String lightningMaterialCourseId, @NotNull Continuation<? super ApiResponse<WXPayBean>> continuation);

    /**
     * category picks which goods the shared v2/good/virtual/ path returns. getCoinGoods calls the
     * same path but decodes CoinDataState, so the category value passed must suit the result type
     * each method declares.
     */
    @Nullable
    @GET("v2/good/virtual/")
    Object getVipGoods(@Query(value = "category") int category, @NotNull Continuation<? super ApiResponse<VipDataState>> continuation);

    @Nullable
    @FormUrlEncoded
    @POST
    Object wxPay(@Url @NotNull String url, @Field(value = "goodId") @NotNull String goodId, @NotNull Continuation<? super ApiResponse<WXPayBean>> continuation);

    /**
     * Mirror of wxPay whose response decodes into AliPayBean; the endpoint again comes from the
     * caller.
     */
    @Nullable
    @FormUrlEncoded
    @POST
    Object aliPay(@Url @NotNull String url, @Field(value = "goodId") @NotNull String goodId, @NotNull Continuation<? super ApiResponse<AliPayBean>> continuation);

    @Nullable
    @GET
    Object queryPhshVoiceTask(@Url @NotNull String url, @Query(value = "taskId") @NotNull String taskId, @NotNull Continuation<? super ApiResponse<QueryPhshVoiceDataState>> continuation);

    @FormUrlEncoded
    @Nullable
    @POST
    Object pushVoiceTask(@Url @NotNull String url, @FieldMap @NotNull HashMap<String, String> hashMap, @NotNull Continuation<? super ApiResponse<ConfigDubbingTaskId>> continuation);

    /**
     * A GET against a caller-supplied URL with taskId appended as a query parameter; the response
     * decodes into DubbingState.
     */
    @Nullable
    @GET
    Object getDubbingTaskIdEnd(@Url @NotNull String url, @Query(value = "taskId") @NotNull String taskId, @NotNull Continuation<? super ApiResponse<DubbingState>> continuation);

    /**
     * The map values are Integer, and Retrofit stringifies each one, so 1 is sent as "1"; a null
     * value makes Retrofit throw instead of sending.
     */
    @Nullable
    @FormUrlEncoded
    @POST
    Object changeDubbingDubberCollection(@Url @NotNull String url, @FieldMap @NotNull HashMap<String, Integer> hashMap, @NotNull Continuation<? super ApiResponse<DubberSystemCollection>> continuation);

    /**
     * Returns a plain list of CategoryBean inside ApiResponse, without paging; the address comes
     * from the caller.
     */
    @Nullable
    @GET
    Object requestDubberTitle(@Url @NotNull String url, @NotNull Continuation<? super ApiResponse<ArrayList<CategoryBean>>> continuation);

    /**
     * pageIdx is appended as a query parameter to the caller's URL, and the page arrives wrapped
     * in ApiPagerResponse.
     */
    @Nullable
    @GET
    Object requestDubberCollection(@Url @NotNull String url, @Query(value = "pageIdx") int pageIdx, @NotNull Continuation<? super ApiResponse<ApiPagerResponse<DubberListState>>> continuation);

    /**
     * needShuffle is an int, not a boolean, so it goes out as digits such as 0 or 1. It is added
     * after pageIdx and classificationId as a third query parameter.
     */
    @Nullable
    @GET
    Object requestDubberList(@Url @NotNull String url, @Query(value = "pageIdx") int pageIdx, @Query(value = "classificationId") int classificationId, @Query(value = "needShuffle") int needShuffle, @NotNull Continuation<? super ApiResponse<ApiPagerResponse<DubberListState>>> continuation);

    /**
     * dubberId is sent as a numeric query parameter; the response decodes into
     * DubbingDetailsState.
     */
    @Nullable
    @GET
    Object requestDubberDetails(@Url @NotNull String url, @Query(value = "dubberId") int dubberId, @NotNull Continuation<? super ApiResponse<DubbingDetailsState>> continuation);

    /**
     * Same shape as requestDubberTitle, a caller-chosen URL and an unpaged CategoryBean list, used
     * for the background music categories.
     */
    @Nullable
    @GET
    Object requestBackMusicTitle(@Url @NotNull String url, @NotNull Continuation<? super ApiResponse<ArrayList<CategoryBean>>> continuation);

    /**
     * Takes the same three query parameters as requestDubberList but decodes pages of
     * BackMusicState.
     */
    @Nullable
    @GET
    Object requestBackMusicList(@Url @NotNull String url, @Query(value = "pageIdx") int pageIdx, @Query(value = "classificationId") int classificationId, @Query(value = "needShuffle") int needShuffle, @NotNull Continuation<? super ApiResponse<ApiPagerResponse<BackMusicState>>> continuation);

    /**
     * Map values are typed Object, and Retrofit turns each into a string (toString by default). A
     * nested list or object is therefore sent as its string form, not as structured fields.
     */
    @FormUrlEncoded
    @Nullable
    @POST
    Object createDubberTask(@Url @NotNull String url, @FieldMap @NotNull HashMap<String, Object> hashMap, @NotNull Continuation<? super ApiResponse<ConfigDubbingTaskId>> continuation);

    /**
     * Same request shape as pushVoiceTask, a form post from a String map to a caller URL, and it
     * decodes into the same ConfigDubbingTaskId type.
     */
    @FormUrlEncoded
    @Nullable
    @POST
    Object getConfigDubbing(@Url @NotNull String url, @FieldMap @NotNull HashMap<String, String> hashMap, @NotNull Continuation<? super ApiResponse<ConfigDubbingTaskId>> continuation);

    /**
     * channel goes out as a query parameter on a fixed path.
     */
    @GET("v1/koc/wx/office")
    @Nullable
    Object getHelpInfo(@Query(value = "channel") @NotNull String channel, @NotNull Continuation<? super ApiResponse<HelpInfo>> continuation);

    @POST("v1/product/info/")
    @Nullable
    Object getProductInfo(@NotNull Continuation<? super ApiResponse<ProductInfo>> continuation);

    /**
     * Two overloads share this name and path, and Java picks one by argument count. This one posts
     * phoneNum and code.
     */
    @FormUrlEncoded
    @Nullable
    @POST("v2/phone/binding/")
    Object bindPhoneToDidLogin(@Field(value = "phoneNum") @NotNull String phoneNum, @Field(value = "code") @NotNull String code, @NotNull Continuation<? super ApiResponse<UserBean>> continuation);

    /**
     * This overload posts loginToken, oaid and ua instead of a phone number and code, to the same
     * v2/phone/binding/ path.
     */
    @FormUrlEncoded
    @Nullable
    @POST("v2/phone/binding/")
    Object bindPhoneToDidLogin(@Field(value = "loginToken") @NotNull String loginToken, @Field(value = "oaid") @NotNull String oaid, @Field(value = "ua") @NotNull String ua, @NotNull Continuation<? super ApiResponse<UserBean>> continuation);

    /**
     * usePhoneLogin and smsPhoneLogin post to the same path. This one adds oaid and ua to the
     * phone number and code.
     */
    @FormUrlEncoded
    @Nullable
    @POST("v5/user/login/")
    Object usePhoneLogin(@Field(value = "phoneNum") @NotNull String phoneNum, @Field(value = "code") @NotNull String code, @Field(value = "oaid") @NotNull String oaid, @Field(value = "ua") @NotNull String ua, @NotNull Continuation<? super ApiResponse<UserBean>> continuation);

    /**
     * Same endpoint as usePhoneLogin, but only phoneNum and code are sent.
     */
    @FormUrlEncoded
    @Nullable
    @POST("v5/user/login/")
    Object smsPhoneLogin(@Field(value = "phoneNum") @NotNull String phoneNum, @Field(value = "code") @NotNull String code, @NotNull Continuation<? super ApiResponse<UserBean>> continuation);

    /**
     * All five values are form fields. An empty string is still sent as a key with an empty value,
     * so blanks reach the server as present fields.
     */
    @FormUrlEncoded
    @Nullable
    @POST("v3/user/login/")
    Object useDidLogin(@Field(value = "uniqueId") @NotNull String uniqueId, @Field(value = "channel") @NotNull String channel, @Field(value = "intro") @NotNull String intro, @Field(value = "oaid") @NotNull String oaid, @Field(value = "ua") @NotNull String ua, @NotNull Continuation<? super ApiResponse<UserBean>> continuation);

    /**
     * The payload is typed Object, so any returned data is decoded without a declared shape.
     */
    @FormUrlEncoded
    @Nullable
    @POST("v1/user/log/activation")
    Object submitAppActivate(@Field(value = "oaid") @NotNull String oaid, @Field(value = "ua") @NotNull String ua, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * A POST without fields returning UserBean; it carries no parameters of its own.
     */
    @POST("v1/user/info")
    @Nullable
    Object getUserInfo(@NotNull Continuation<? super ApiResponse<UserBean>> continuation);

    /**
     * Posts the same three fields as the token overload of bindPhoneToDidLogin, but to a different
     * path.
     */
    @FormUrlEncoded
    @Nullable
    @POST("v2/jg/token/verify/")
    Object fastLogin(@Field(value = "loginToken") @NotNull String loginToken, @Field(value = "oaid") @NotNull String oaid, @Field(value = "ua") @NotNull String ua, @NotNull Continuation<? super ApiResponse<UserBean>> continuation);

    /**
     * Sends a single code form field and returns UserBean, like the other login calls.
     */
    @FormUrlEncoded
    @Nullable
    @POST("v1/user/login/")
    Object wxLogin(@Field(value = "code") @NotNull String code, @NotNull Continuation<? super ApiResponse<UserBean>> continuation);

    /**
     * The form keys come entirely from the caller's map, so which fields are present is decided at
     * the call site.
     */
    @FormUrlEncoded
    @Nullable
    @POST("v1/verification/code/issue/")
    Object getSmsCode(@FieldMap @NotNull HashMap<String, String> hashMap, @NotNull Continuation<? super ApiResponse<SMSBean>> continuation);

    /**
     * pageIdx and pageSize both go out as query parameters; the result is a paged list.
     */
    @GET("v1/chatgpt/cj/demo/list")
    @Nullable
    Object getChanSampleVideoList(@Query(value = "pageIdx") int pageIdx, @Query(value = "pageSize") int pageSize, @NotNull Continuation<? super ApiResponse<ApiPagerResponse<ChanSampleVideoBean>>> continuation);

    /**
     * A parameterless GET whose response decodes into ReadTxtBean.
     */
    @GET("v1/chatgpt/cj/read/script")
    @Nullable
    Object getReadTxt(@NotNull Continuation<? super ApiResponse<ReadTxtBean>> continuation);

    /**
     * The code is posted as a form field; the response decodes into CDKBean.
     */
    @FormUrlEncoded
    @Nullable
    @POST("v1/koc/code/active")
    Object requestCDK(@Field(value = "code") @NotNull String code, @NotNull Continuation<? super ApiResponse<CDKBean>> continuation);

    /**
     * versionCode is declared as a String, so a numeric version code has to be converted before
     * the call.
     */
    @FormUrlEncoded
    @Nullable
    @POST("v1/product/version/verify/")
    Object getUpgradeInfo(@Field(value = "packageName") @NotNull String packageName, @Field(value = "versionCode") @NotNull String versionCode, @Field(value = "channel") @NotNull String channel, @NotNull Continuation<? super ApiResponse<UpgradeBean>> continuation);

    /**
     * Shares its path with bindDy; Retrofit tells them apart only by HTTP method, GET here to read
     * status.
     */
    @GET("v1/user/dy/status")
    @Nullable
    Object getDyBindStatus(@NotNull Continuation<? super ApiResponse<BindDYBean>> continuation);

    /**
     * POST on the same path as getDyBindStatus. It sends code and decodes DYUserInfoBean instead
     * of BindDYBean.
     */
    @FormUrlEncoded
    @Nullable
    @POST("v1/user/dy/status")
    Object bindDy(@Field(value = "code") @NotNull String code, @NotNull Continuation<? super ApiResponse<DYUserInfoBean>> continuation);

    /**
     * A parameterless GET returning DYUserInfoBean, the same type bindDy returns.
     */
    @GET("v1/user/dy/info")
    @Nullable
    Object getDyUserInfo(@NotNull Continuation<? super ApiResponse<DYUserInfoBean>> continuation);

    /**
     * One endpoint serves both course lists; courseType selects the list and categoryId narrows
     * it, with paging by pageIdx.
     */
    @Nullable
    @GET("v1/lightning/material/courses/")
    Object getMaterialOrCollegeCourses(@Query(value = "categoryId") int categoryId, @Query(value = "courseType") int courseType, @Query(value = "pageIdx") int pageIdx, @NotNull Continuation<? super ApiResponse<ApiPagerResponse<MaterialCollegeCourseBean>>> continuation);

    /**
     * courseId is an int query parameter here, whereas the purchase calls take course ids as
     * Strings.
     */
    @Nullable
    @GET("v1/lightning/material/course/")
    Object getGoodsDetail(@Query(value = "courseId") int courseId, @NotNull Continuation<? super ApiResponse<MaterialCollegeCourseBean>> continuation);

    /**
     * A list fetched by form POST rather than GET, so categoryId and pageIdx travel in the body.
     */
    @Nullable
    @FormUrlEncoded
    @POST("v1/lightning/material/videos/")
    Object getMaterialVideos(@Field(value = "categoryId") int categoryId, @Field(value = "pageIdx") int pageIdx, @NotNull Continuation<? super ApiResponse<ApiPagerResponse<VideoBean>>> continuation);

    /**
     * Pages the list with pageIdx and pageSize as query parameters.
     */
    @GET("v1/chatgpt/cj/face/list")
    @Nullable
    Object getChanFaceAuthVideos(@Query(value = "pageIdx") int pageIdx, @Query(value = "pageSize") int pageSize, @NotNull Continuation<? super ApiResponse<ApiPagerResponse<ChanAuthVideosBean>>> continuation);

    /**
     * Same path and signature as submitNewChanTask, so the two produce identical requests; any
     * difference lies in the map contents.
     */
    @FormUrlEncoded
    @Nullable
    @POST("v1/chatgpt/cj/user/task/submit")
    Object submitSampleChanTask(@FieldMap @NotNull HashMap<String, Object> hashMap, @NotNull Continuation<? super ApiResponse<ChanTaskDetailsBean>> continuation);

    /**
     * Identical request shape to submitSampleChanTask; both decode into ChanTaskDetailsBean.
     */
    @FormUrlEncoded
    @Nullable
    @POST("v1/chatgpt/cj/user/task/submit")
    Object submitNewChanTask(@FieldMap @NotNull HashMap<String, Object> hashMap, @NotNull Continuation<? super ApiResponse<ChanTaskDetailsBean>> continuation);

    /**
     * Takes a taskNo string and returns the same ChanTaskDetailsBean type the submit calls return.
     */
    @Nullable
    @GET("v1/chatgpt/cj/user/task/info")
    Object getChanTaskDetails(@Query(value = "taskNo") @NotNull String taskNo, @NotNull Continuation<? super ApiResponse<ChanTaskDetailsBean>> continuation);

    /**
     * Paged by pageIdx and pageSize, returning ChanTaskDetailsBean entries.
     */
    @Nullable
    @GET("v1/chatgpt/cj/user/task/list")
    Object getChanTaskList(@Query(value = "pageIdx") int pageIdx, @Query(value = "pageSize") int pageSize, @NotNull Continuation<? super ApiResponse<ApiPagerResponse<ChanTaskDetailsBean>>> continuation);

    /**
     * A parameterless GET whose response decodes into TaskStatusBean.
     */
    @Nullable
    @GET("v1/chatgpt/cj/user/customised/check")
    Object getTaskStatus(@NotNull Continuation<? super ApiResponse<TaskStatusBean>> continuation);

    @Nullable
    @FormUrlEncoded
    @POST
    Object submitChanTask(@Url @NotNull String url, @FieldMap @NotNull HashMap<String, Object> hashMap, @NotNull Continuation<? super ApiResponse<ChanTaskDetailsBean>> continuation);

    /**
     * Paged with pageIdx only; each entry decodes into MoneyBean.
     */
    @Nullable
    @GET("v1/chatgpt/qtw/user/income/list")
    Object getUserIncomeList(@Query(value = "pageIdx") int pageIdx, @NotNull Continuation<? super ApiResponse<ApiPagerResponse<MoneyBean>>> continuation);

    /**
     * A parameterless GET returning UserAccountBean.
     */
    @Nullable
    @GET("v1/chatgpt/qtw/user/account")
    Object getUserAccount(@NotNull Continuation<? super ApiResponse<UserAccountBean>> continuation);

    /**
     * optionId is an int form field; the response decodes into MoneyBean, the same type as the
     * income and withdrawal lists.
     */
    @Nullable
    @FormUrlEncoded
    @POST("v1/chatgpt/qtw/withdrawal/submit")
    Object applyWithdrawal(@Field(value = "optionId") int optionId, @NotNull Continuation<? super ApiResponse<MoneyBean>> continuation);

    /**
     * A parameterless GET returning ServiceStatusBean.
     */
    @Nullable
    @GET("v1/chatgpt/qtw/binding/status")
    Object getServiceStatus(@NotNull Continuation<? super ApiResponse<ServiceStatusBean>> continuation);

    /**
     * id is a numeric query parameter and the result is an unpaged list.
     */
    @Nullable
    @GET("v1/chatgpt/qtw/cartoon/random/videos")
    Object getAnimeRandomVideos(@Query(value = "id") int id, @NotNull Continuation<? super ApiResponse<ArrayList<AnimeVideoMaterialBean>>> continuation);

    /**
     * Like getAnimeRandomVideos, an unpaged list, but keyed by the query parameter sid.
     */
    @Nullable
    @GET("v1/chatgpt/qtw/cartoon/video/list")
    Object getAnimeMaterialVideos(@Query(value = "sid") int sid, @NotNull Continuation<? super ApiResponse<ArrayList<AnimeVideoMaterialBean>>> continuation);

    /**
     * Form fields come from the map, so a null key or value makes Retrofit throw before sending.
     */
    @Nullable
    @FormUrlEncoded
    @POST("v1/chatgpt/qtw/cartoon/task/submit")
    Object submitAnimeTask(@FieldMap @NotNull HashMap<String, Object> hashMap, @NotNull Continuation<? super ApiResponse<TweetTaskBean>> continuation);

    /**
     * taskNo is a String while taskId and fragmentId are ints; all three are form fields.
     */
    @FormUrlEncoded
    @Nullable
    @POST("v1/chatgpt/qtw/fiction/task/submit")
    Object submitNovelTask(@Field(value = "taskNo") @NotNull String taskNo, @Field(value = "taskId") int taskId, @Field(value = "fragmentId") int fragmentId, @NotNull Continuation<? super ApiResponse<TweetTaskBean>> continuation);

    /**
     * taskNo goes out as a query parameter; the response uses TweetTaskBean, the type
     * submitAnimeTask returns.
     */
    @GET("v1/chatgpt/qtw/cartoon/user/task/info")
    @Nullable
    Object queryAnimeTask(@Query(value = "taskNo") @NotNull String taskNo, @NotNull Continuation<? super ApiResponse<TweetTaskBean>> continuation);

    /**
     * Mirrors queryAnimeTask under the fiction path, with the same taskNo query and result type.
     */
    @GET("v1/chatgpt/qtw/fiction/user/task/info")
    @Nullable
    Object queryNovelTask(@Query(value = "taskNo") @NotNull String taskNo, @NotNull Continuation<? super ApiResponse<TweetTaskBean>> continuation);

    /**
     * Paged by pageIdx, with MoneyBean entries like getUserIncomeList.
     */
    @Nullable
    @GET("v1/chatgpt/qtw/user/withdrawal/list")
    Object getWithdrawalRecordList(@Query(value = "pageIdx") int pageIdx, @NotNull Continuation<? super ApiResponse<ApiPagerResponse<MoneyBean>>> continuation);

    /**
     * Unpaged and parameterless; the list decodes into IncomeBean.
     */
    @GET("v1/chatgpt/qtw/withdrawal/list")
    @Nullable
    Object getWithdrawalList(@NotNull Continuation<? super ApiResponse<ArrayList<IncomeBean>>> continuation);

    /**
     * Paged by pageIdx, returning TweetTaskBean entries.
     */
    @GET("v1/chatgpt/qtw/cartoon/user/task/list")
    @Nullable
    Object getAnimeTaskList(@Query(value = "pageIdx") int pageIdx, @NotNull Continuation<? super ApiResponse<ApiPagerResponse<TweetTaskBean>>> continuation);

    /**
     * cid is a String query parameter here, unlike the int cid of the counselor and creator lists.
     */
    @GET("v1/chatgpt/qtw/fiction/task/list")
    @Nullable
    Object getNovelEnrollList(@Query(value = "cid") @NotNull String cid, @Query(value = "pageIdx") int pageIdx, @NotNull Continuation<? super ApiResponse<ApiPagerResponse<EnrollListBean>>> continuation);

    /**
     * Paged by pageIdx, returning TweetTaskBean entries.
     */
    @Nullable
    @GET("v1/chatgpt/qtw/fiction/user/task/list")
    Object getNovelTaskList(@Query(value = "pageIdx") int pageIdx, @NotNull Continuation<? super ApiResponse<ApiPagerResponse<TweetTaskBean>>> continuation);

    /**
     * Sends both a numeric id and a taskNo string as query parameters.
     */
    @GET("v1/chatgpt/qtw/fiction/task/info")
    @Nullable
    Object getNovelDetails(@Query(value = "id") int id, @Query(value = "taskNo") @NotNull String taskNo, @NotNull Continuation<? super ApiResponse<EnrollListBean>> continuation);

    /**
     * Only a numeric id is sent, unlike getNovelDetails, which also sends taskNo.
     */
    @GET("v1/chatgpt/qtw/cartoon/task/info")
    @Nullable
    Object getAnimeDetails(@Query(value = "id") int id, @NotNull Continuation<? super ApiResponse<EnrollListBean>> continuation);

    /**
     * A GET on the same cartoon task/submit path that submitAnimeTask posts to. The id goes in the
     * query, and the response decodes into TweetTaskBean.
     */
    @Nullable
    @GET("v1/chatgpt/qtw/cartoon/task/submit")
    Object getAnimeVideoInfo(@Query(value = "id") int id, @NotNull Continuation<? super ApiResponse<TweetTaskBean>> continuation);

    /**
     * taskId and platform are int query parameters, and the result decodes into SearchCodeBean.
     */
    @Nullable
    @GET("v1/chatgpt/qtw/fiction/task/scode")
    Object getNovelSearchCode(@Query(value = "taskId") int taskId, @Query(value = "platform") int platform, @NotNull Continuation<? super ApiResponse<SearchCodeBean>> continuation);

    /**
     * The path segment is spelled categoy and must be kept as written, since Retrofit sends the
     * path verbatim.
     */
    @Nullable
    @GET("v1/chatgpt/qtw/fiction/categoy/list")
    Object getQwCategory(@NotNull Continuation<? super ApiResponse<ArrayList<CategoryBean>>> continuation);

    /**
     * Same query shape as getNovelEnrollList, a String cid plus pageIdx, under the cartoon path.
     */
    @Nullable
    @GET("v1/chatgpt/qtw/cartoon/task/list")
    Object getAnimeEnrollList(@Query(value = "cid") @NotNull String cid, @Query(value = "pageIdx") int pageIdx, @NotNull Continuation<? super ApiResponse<ApiPagerResponse<EnrollListBean>>> continuation);

    /**
     * A numeric id selects which category list is returned, unpaged.
     */
    @Nullable
    @GET("v1/chatgpt/qtw/cartoon/storyboard/list")
    Object getAnimeMaterialCategory(@Query(value = "id") int id, @NotNull Continuation<? super ApiResponse<ArrayList<CategoryBean>>> continuation);

    /**
     * A parameterless GET returning a single DigitalListBean, not a list.
     */
    @GET("v1/chatgpt/aiopen/default/counselor")
    @Nullable
    Object getDigitalDefault(@NotNull Continuation<? super ApiResponse<DigitalListBean>> continuation);

    /**
     * cid is a String query parameter; each entry decodes into SoundComposeCategoryBean.
     */
    @Nullable
    @GET("v1/sound/classification/tags")
    Object getSoundSecondThirdCategory(@Query(value = "cid") @NotNull String cid, @NotNull Continuation<? super ApiResponse<ArrayList<SoundComposeCategoryBean>>> continuation);

    /**
     * A parameterless GET returning SoundCategoryBean entries.
     */
    @GET("v1/sound/classifications")
    @Nullable
    Object getSoundFirstCategory(@NotNull Continuation<? super ApiResponse<ArrayList<SoundCategoryBean>>> continuation);

    /**
     * sid and tid are Strings sent alongside pageIdx as query parameters.
     */
    @GET("v1/sound/sounds")
    @Nullable
    Object getSoundsList(@Query(value = "pageIdx") int pageIdx, @Query(value = "sid") @NotNull String sid, @Query(value = "tid") @NotNull String tid, @NotNull Continuation<? super ApiResponse<ApiPagerResponse<SoundBean>>> continuation);

    /**
     * Paged by pageIdx, returning HomeSoundsBean entries.
     */
    @GET("v1/sound/recommendation/tags")
    @Nullable
    Object getHomeSoundsList(@Query(value = "pageIdx") int pageIdx, @NotNull Continuation<? super ApiResponse<ApiPagerResponse<HomeSoundsBean>>> continuation);

    /**
     * A parameterless GET returning an unpaged HotBean list.
     */
    @Nullable
    @GET("v1/sound/recommendation/words")
    Object getHotSearch(@NotNull Continuation<? super ApiResponse<ArrayList<HotBean>>> continuation);

    /**
     * Retrofit URL-encodes the keyword into the query string, so spaces and non-ASCII text are
     * escaped.
     */
    @Nullable
    @GET("v1/sound/search/sounds")
    Object getSearchResult(@Query(value = "pageIdx") int pageIdx, @Query(value = "keyword") @NotNull String keyword, @NotNull Continuation<? super ApiResponse<ApiPagerResponse<SoundBean>>> continuation);

    /**
     * Filtered by a String sid, returning SoundCategoryBean entries.
     */
    @Nullable
    @GET("v1/sound/tags")
    Object getSoundThirdCategory(@Query(value = "sid") @NotNull String sid, @NotNull Continuation<? super ApiResponse<ArrayList<SoundCategoryBean>>> continuation);

    /**
     * Filtered by a String cid, returning SoundCategoryBean entries.
     */
    @Nullable
    @GET("v1/sound/subclassifications")
    Object getSoundSecondCategory(@Query(value = "cid") @NotNull String cid, @NotNull Continuation<? super ApiResponse<ArrayList<SoundCategoryBean>>> continuation);

    /**
     * A parameterless GET returning a QuestionBean list.
     */
    @GET("v1/chatgpt/aiopen/homepage/questions")
    @Nullable
    Object getRandomQuestionList(@NotNull Continuation<? super ApiResponse<ArrayList<QuestionBean>>> continuation);

    /**
     * Looked up by taskNo, returning ChanAuthDetailsBean, the type submitChanFaceAuth returns.
     */
    @Nullable
    @GET("v1/chatgpt/cj/face/info")
    Object getChanFaceAuthDetails(@Query(value = "taskNo") @NotNull String taskNo, @NotNull Continuation<? super ApiResponse<ChanAuthDetailsBean>> continuation);

    @Nullable
    @FormUrlEncoded
    @POST("v1/chatgpt/cj/face/match")
    Object submitChanFaceAuth(@FieldMap @NotNull HashMap<String, Object> hashMap, @NotNull Continuation<? super ApiResponse<ChanAuthDetailsBean>> continuation);

    /**
     * A parameterless GET returning CategoryBean entries.
     */
    @GET("v1/chatgpt/aiopen/counselor/classifications")
    @Nullable
    Object getDigitalCategory(@NotNull Continuation<? super ApiResponse<ArrayList<CategoryBean>>> continuation);

    /**
     * One of two submitDrawSimulateTask overloads. Passing an int posts id to
     * composition/simulate, while the map overload posts to a different path.
     */
    @Nullable
    @FormUrlEncoded
    @POST("v1/chatgpt/aiopen/composition/simulate")
    Object submitDrawSimulateTask(@Field(value = "id") int id, @NotNull Continuation<? super ApiResponse<DrawSimulateBean>> continuation);

    /**
     * sortType is a free String passed through as a query parameter; the path is shared with
     * searchDigitalList.
     */
    @GET("v1/chatgpt/aiopen/counselors")
    @Nullable
    Object getDigitalList(@Query(value = "cid") int cid, @Query(value = "pageIdx") int pageIdx, @Query(value = "sortType") @NotNull String sortType, @NotNull Continuation<? super ApiResponse<ApiPagerResponse<DigitalListBean>>> continuation);

    /**
     * A numeric id query parameter selects the creator detail returned.
     */
    @GET("v1/chatgpt/aiopen/creator/info")
    @Nullable
    Object getCreationDetails(@Query(value = "id") int id, @NotNull Continuation<? super ApiResponse<CreationDetailsBean>> continuation);

    /**
     * Same query shape as getDigitalList: cid, pageIdx and sortType.
     */
    @GET("v1/chatgpt/aiopen/composition/list")
    @Nullable
    Object getDrawlList(@Query(value = "cid") int cid, @Query(value = "pageIdx") int pageIdx, @Query(value = "sortType") @NotNull String sortType, @NotNull Continuation<? super ApiResponse<ApiPagerResponse<DrawListBean>>> continuation);

    /**
     * A parameterless GET returning CategoryBean entries.
     */
    @GET("v1/chatgpt/aiopen/composition/classifications")
    @Nullable
    Object getDrawCategory(@NotNull Continuation<? super ApiResponse<ArrayList<CategoryBean>>> continuation);

    /**
     * A parameterless GET returning CategoryBean entries.
     */
    @GET("v1/chatgpt/aiopen/creator/classifications")
    @Nullable
    Object getCreationCategory(@NotNull Continuation<? super ApiResponse<ArrayList<CategoryBean>>> continuation);

    /**
     * Same query shape as getDigitalList, on the creator list path shared with searchCreationList.
     */
    @GET("v1/chatgpt/aiopen/creator/list")
    @Nullable
    Object getCreationList(@Query(value = "cid") int cid, @Query(value = "pageIdx") int pageIdx, @Query(value = "sortType") @NotNull String sortType, @NotNull Continuation<? super ApiResponse<ApiPagerResponse<CreationListBean>>> continuation);

    /**
     * Paged by pageIdx, returning CreationWorksBean entries.
     */
    @GET("v1/chatgpt/aiopen/creator/task/list")
    @Nullable
    Object getCreationTaskList(@Query(value = "pageIdx") int pageIdx, @NotNull Continuation<? super ApiResponse<ApiPagerResponse<CreationWorksBean>>> continuation);

    @Nullable
    @POST("v1/chatgpt/aiopen/creator/task/submit")
    Object submitCreationTask(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ApiResponse<CreationWorksBean>> continuation);

    /**
     * Form fields come from the map; the result decodes into MusicTaskBean, which
     * getMusicTaskDetails also returns.
     */
    @FormUrlEncoded
    @POST("v1/chatgpt/aiopen/video/creator/dubbing/submit")
    @Nullable
    Object submitMusicCreationTask(@FieldMap @NotNull HashMap<String, Object> hashMap, @NotNull Continuation<? super ApiResponse<MusicTaskBean>> continuation);

    /**
     * The map overload of submitDrawSimulateTask posts to t2i/task/submit. Java picks it by the
     * HashMap argument type.
     */
    @FormUrlEncoded
    @Nullable
    @POST("v1/chatgpt/aiopen/t2i/task/submit")
    Object submitDrawSimulateTask(@FieldMap @NotNull HashMap<String, Object> hashMap, @NotNull Continuation<? super ApiResponse<DrawSimulateBean>> continuation);

    /**
     * Fetches stream entries for a task. sentenceId travels with taskNo as a query parameter, and
     * the result is a list of CreationTaskFlowBean.
     */
    @GET("v1/chatgpt/aiopen/creator/task/stream/info")
    @Nullable
    Object getCreationTaskFlow(@Query(value = "taskNo") @NotNull String taskNo, @Query(value = "sentenceId") int sentenceId, @NotNull Continuation<? super ApiResponse<ArrayList<CreationTaskFlowBean>>> continuation);

    /**
     * Same path as getDigitalList but sends only keyword: no cid, pageIdx or sortType parameters
     * are added.
     */
    @GET("v1/chatgpt/aiopen/counselors")
    @Nullable
    Object searchDigitalList(@Query(value = "keyword") @NotNull String keyword, @NotNull Continuation<? super ApiResponse<ApiPagerResponse<DigitalListBean>>> continuation);

    /**
     * Same path as getCreationList but sends only keyword, with no paging or sort parameters.
     */
    @GET("v1/chatgpt/aiopen/creator/list")
    @Nullable
    Object searchCreationList(@Query(value = "keyword") @NotNull String keyword, @NotNull Continuation<? super ApiResponse<ApiPagerResponse<CreationListBean>>> continuation);

    /**
     * A parameterless GET returning a list of ConversationBean.
     */
    @GET("v1/chatgpt/conversation/list")
    @Nullable
    Object getConversationList(@NotNull Continuation<? super ApiResponse<ArrayList<ConversationBean>>> continuation);

    /**
     * Pairs chatNo with sentenceId, like the task stream calls, and returns a list of FlowAnsBean.
     */
    @GET("v1/chatgpt/chat/stream/info")
    @Nullable
    Object getFlowChatAns(@Query(value = "chatNo") @NotNull String chatNo, @Query(value = "sentenceId") int sentenceId, @NotNull Continuation<? super ApiResponse<ArrayList<FlowAnsBean>>> continuation);

    /**
     * A GET with no parameters despite the submit path; it decodes into ConversationBean.
     */
    @GET("v1/chatgpt/conversation/submit")
    @Nullable
    Object createConversation(@NotNull Continuation<? super ApiResponse<ConversationBean>> continuation);

    /**
     * conversationNo is a String query parameter; the result is an unpaged ChatBean list.
     */
    @GET("v1/chatgpt/chat/list")
    @Nullable
    Object getChatList(@Query(value = "conversationNo") @NotNull String conversationNo, @NotNull Continuation<? super ApiResponse<ArrayList<ChatBean>>> continuation);

    /**
     * Form fields come from the map; the result decodes into ChatBean, the type getChatAns returns
     * for a chatNo.
     */
    @Nullable
    @FormUrlEncoded
    @POST("v1/chatgpt/voice/chat/submit")
    Object submitChatQue(@FieldMap @NotNull HashMap<String, Object> hashMap, @NotNull Continuation<? super ApiResponse<ChatBean>> continuation);

    /**
     * A parameterless GET returning CommentBean entries.
     */
    @Nullable
    @GET("v1/chatgpt/aiopen/comments")
    Object getVipComments(@NotNull Continuation<? super ApiResponse<ArrayList<CommentBean>>> continuation);

    /**
     * Paged by pageIdx, returning DrawTaskDetailsBean entries, the type getDrawTaskDetails also
     * returns.
     */
    @Nullable
    @GET("v1/ait2i/task/list")
    Object getDrawTaskList(@Query(value = "pageIdx") int pageIdx, @NotNull Continuation<? super ApiResponse<ApiPagerResponse<DrawTaskDetailsBean>>> continuation);

    /**
     * Sends pageIdx and sortType but no cid, and decodes CreationListBean pages.
     */
    @GET("v1/chatgpt/aiopen/video/creator/list")
    @Nullable
    Object getVideoTemplateCategoryList(@Query(value = "pageIdx") int pageIdx, @Query(value = "sortType") @NotNull String sortType, @NotNull Continuation<? super ApiResponse<ApiPagerResponse<CreationListBean>>> continuation);

    /**
     * images and bgm are single String fields, so several images must already be joined into one
     * string by the caller. interval is sent as an int.
     */
    @Nullable
    @FormUrlEncoded
    @POST("v1/chatgpt/aiopen/i2v/task/submit")
    Object submitPicToVideoTask(@Field(value = "images") @NotNull String images, @Field(value = "bgm") @NotNull String bgm, @Field(value = "interval") int interval, @NotNull Continuation<? super ApiResponse<VideoTaskDetailsBean>> continuation);

    /**
     * Looked up by taskNo, returning DrawTaskDetailsBean.
     */
    @GET("v1/ait2i/task/info")
    @Nullable
    Object getDrawTaskDetails(@Query(value = "taskNo") @NotNull String taskNo, @NotNull Continuation<? super ApiResponse<DrawTaskDetailsBean>> continuation);

    /**
     * Same taskNo plus sentenceId pattern as getCreationTaskFlow, under the video creator path.
     */
    @GET("v1/chatgpt/aiopen/video/creator/task/stream/info")
    @Nullable
    Object getTxtVideoTaskFlow(@Query(value = "taskNo") @NotNull String taskNo, @Query(value = "sentenceId") int sentenceId, @NotNull Continuation<? super ApiResponse<ArrayList<CreationTaskFlowBean>>> continuation);

    /**
     * Looked up by taskNo under the video creator path, returning MusicTaskBean.
     */
    @GET("v1/chatgpt/aiopen/video/creator/task/info")
    @Nullable
    Object getMusicTaskDetails(@Query(value = "taskNo") @NotNull String taskNo, @NotNull Continuation<? super ApiResponse<MusicTaskBean>> continuation);

    /**
     * Form fields come from the map; the result decodes into VideoTaskDetailsBean, shared with the
     * picture-to-video calls.
     */
    @Nullable
    @FormUrlEncoded
    @POST("v1/chatgpt/aiopen/jrl/task/submit")
    Object submitTxtToVideoTask(@FieldMap @NotNull HashMap<String, Object> hashMap, @NotNull Continuation<? super ApiResponse<VideoTaskDetailsBean>> continuation);

    /**
     * Paged by pageIdx, returning VideoTaskDetailsBean entries.
     */
    @Nullable
    @GET("v1/chatgpt/aiopen/i2v/task/list")
    Object getPicToVideoTaskList(@Query(value = "pageIdx") int pageIdx, @NotNull Continuation<? super ApiResponse<ApiPagerResponse<VideoTaskDetailsBean>>> continuation);

    /**
     * Looked up by taskNo, returning VideoTaskDetailsBean.
     */
    @Nullable
    @GET("v1/chatgpt/aiopen/i2v/task/info")
    Object getPicToVideoTaskDetails(@Query(value = "taskNo") @NotNull String taskNo, @NotNull Continuation<? super ApiResponse<VideoTaskDetailsBean>> continuation);

    /**
     * One of two getVideoBgmList overloads. The int overload pages a MusicBean list, while the
     * parameterless one reads v1/dubbing/musics into BackMusicState pages.
     */
    @Nullable
    @GET("v1/chatgpt/aiopen/jrl/bgm/list")
    Object getVideoBgmList(@Query(value = "pageIdx") int pageIdx, @NotNull Continuation<? super ApiResponse<ApiPagerResponse<MusicBean>>> continuation);

    /**
     * Unpaged and parameterless, unlike the paged getVideoBgmList.
     */
    @GET("v1/chatgpt/aiopen/i2v/bgm/list")
    @Nullable
    Object getMusicList(@NotNull Continuation<? super ApiResponse<ArrayList<MusicBean>>> continuation);

    /**
     * Paged by pageIdx, returning CreditBean entries.
     */
    @GET("v1/chatgpt/aiopen/credit/list")
    @Nullable
    Object getMyCreditHistory(@Query(value = "pageIdx") int pageIdx, @NotNull Continuation<? super ApiResponse<ApiPagerResponse<CreditBean>>> continuation);

    /**
     * The parameterless getVideoBgmList overload. It sends no pageIdx, though the result is still
     * typed as a page.
     */
    @Nullable
    @GET("v1/dubbing/musics")
    Object getVideoBgmList(@NotNull Continuation<? super ApiResponse<ApiPagerResponse<BackMusicState>>> continuation);

    /**
     * Paged by pageIdx, returning VideoTaskDetailsBean entries.
     */
    @Nullable
    @GET("v1/chatgpt/aiopen/jrl/task/list")
    Object getTxtToVideoTaskList(@Query(value = "pageIdx") int pageIdx, @NotNull Continuation<? super ApiResponse<ApiPagerResponse<VideoTaskDetailsBean>>> continuation);

    /**
     * Looked up by taskNo under the jrl path, returning VideoTaskDetailsBean.
     */
    @GET("v1/chatgpt/aiopen/jrl/task/info")
    @Nullable
    Object getTxtToVideoTaskInfo(@Query(value = "taskNo") @NotNull String taskNo, @NotNull Continuation<? super ApiResponse<VideoTaskDetailsBean>> continuation);

    /**
     * Like submitCreationTask, the caller supplies the full RequestBody; the response decodes into
     * MusicTaskBean.
     */
    @Nullable
    @POST("v1/chatgpt/aiopen/video/creator/task/submit")
    Object submitVideoCreationTask(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ApiResponse<MusicTaskBean>> continuation);

    /**
     * A parameterless GET returning a list of DigitalListBean, not a page.
     */
    @Nullable
    @GET("v1/chatgpt/aiopen/random/counselors")
    Object getQueRandomList(@NotNull Continuation<? super ApiResponse<ArrayList<DigitalListBean>>> continuation);

    /**
     * A parameterless GET returning AiVideoDubberBean entries.
     */
    @Nullable
    @GET("v1/chatgpt/aiopen/jrl/speaker/list")
    Object getVideoDubberList(@NotNull Continuation<? super ApiResponse<ArrayList<AiVideoDubberBean>>> continuation);

    /**
     * A parameterless GET returning AiVideoStyleBean entries.
     */
    @Nullable
    @GET("v1/chatgpt/aiopen/jrl/style/list")
    Object getVideoStyleList(@NotNull Continuation<? super ApiResponse<ArrayList<AiVideoStyleBean>>> continuation);

    /**
     * needShuffle is an int sent as digits, as in requestDubberList; here the page size is also
     * explicit.
     */
    @GET("v1/dubbing/recdemos")
    @Nullable
    Object getCopywritingList(@Query(value = "classificationId") int classificationId, @Query(value = "pageIdx") int pageIdx, @Query(value = "pageSize") int pageSize, @Query(value = "needShuffle") int needShuffle, @NotNull Continuation<? super ApiResponse<ApiPagerResponse<CopywritingListBean>>> continuation);

    /**
     * A parameterless GET returning DubberCategoryBean entries.
     */
    @GET("v1/dubbing/recdemo/classifications")
    @Nullable
    Object getCopywritingCategory(@NotNull Continuation<? super ApiResponse<ArrayList<DubberCategoryBean>>> continuation);

    @Nullable
    @FormUrlEncoded
    @POST
    Object submitTaskLog(@Url @NotNull String url, @Field(value = "taskNo") @NotNull String taskNo, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Posts the text as source plus a targetLanguage string and returns TranslateBean, the type
     * getTranslateTask also returns.
     */
    @FormUrlEncoded
    @Nullable
    @POST("v1/chatgpt/translate")
    Object submitTranslateTask(@Field(value = "source") @NotNull String source, @Field(value = "targetLanguage") @NotNull String targetLanguage, @NotNull Continuation<? super ApiResponse<TranslateBean>> continuation);

    /**
     * Looked up by taskNo, returning TranslateBean.
     */
    @Nullable
    @GET("v1/chatgpt/translation/info")
    Object getTranslateTask(@Query(value = "taskNo") @NotNull String taskNo, @NotNull Continuation<? super ApiResponse<TranslateBean>> continuation);

    /**
     * Same CoinBean result type as getChanUserCoin, but from a different path.
     */
    @GET("v1/chatgpt/aiopen/credit")
    @Nullable
    Object getUserCoin(@NotNull Continuation<? super ApiResponse<CoinBean>> continuation);

    /**
     * A parameterless GET returning CoinConfigBean.
     */
    @Nullable
    @GET("v1/chatgpt/cj/credit/cal/conf")
    Object getChanCoinConfig(@NotNull Continuation<? super ApiResponse<CoinConfigBean>> continuation);

    /**
     * A parameterless GET returning CoinBean.
     */
    @Nullable
    @GET("v1/chatgpt/cj/user/credit/account")
    Object getChanUserCoin(@NotNull Continuation<? super ApiResponse<CoinBean>> continuation);

    /**
     * A parameterless GET returning CoinVipStatusBean.
     */
    @Nullable
    @GET("v1/chatgpt/cj/vip/verify")
    Object getCoinTypeVipStatus(@NotNull Continuation<? super ApiResponse<CoinVipStatusBean>> continuation);

    /**
     * Pages by pageIdx and pageSize, returning CoinRecordBean entries.
     */
    @GET("v1/chatgpt/cj/user/credit/list")
    @Nullable
    Object getChanCoinRecord(@Query(value = "pageIdx") int pageIdx, @Query(value = "pageSize") int pageSize, @NotNull Continuation<? super ApiResponse<ApiPagerResponse<CoinRecordBean>>> continuation);

    /**
     * Posts taskNo and the new title as form fields; the payload type is Object.
     */
    @FormUrlEncoded
    @Nullable
    @POST("v1/chatgpt/cj/user/task/rename")
    Object updateChanVideoTitle(@Field(value = "taskNo") @NotNull String taskNo, @Field(value = "title") @NotNull String title, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Only taskNo is posted; the payload type is Object.
     */
    @Nullable
    @FormUrlEncoded
    @POST("v1/chatgpt/cj/user/task/del")
    Object deleteChanVideo(@Field(value = "taskNo") @NotNull String taskNo, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * A parameterless GET returning ConfigureBean.
     */
    @GET("v1/ait2i/configurations")
    @Nullable
    Object getConfigureInfo(@NotNull Continuation<? super ApiResponse<ConfigureBean>> continuation);

    /**
     * Looked up by chatNo, returning ChatBean.
     */
    @Nullable
    @GET("v1/chatgpt/chat/info")
    Object getChatAns(@Query(value = "chatNo") @NotNull String chatNo, @NotNull Continuation<? super ApiResponse<ChatBean>> continuation);

    /**
     * Looked up by taskNo, returning ChatTipsBean, the type submitChatTip also returns.
     */
    @Nullable
    @GET("v1/chatgpt/english/tip/info")
    Object getChatTip(@Query(value = "taskNo") @NotNull String taskNo, @NotNull Continuation<? super ApiResponse<ChatTipsBean>> continuation);

    /**
     * A parameterless GET returning TrialListBean entries.
     */
    @GET("v1/chatgpt/english/trial/video/list")
    @Nullable
    Object getChatTrialList(@NotNull Continuation<? super ApiResponse<ArrayList<TrialListBean>>> continuation);

    /**
     * A parameterless GET returning GuideBean entries.
     */
    @Nullable
    @GET("v1/chatgpt/english/personalized/list")
    Object getGuideList(@NotNull Continuation<? super ApiResponse<ArrayList<GuideBean>>> continuation);

    /**
     * gid and iid are int form fields; the payload type is Object.
     */
    @Nullable
    @FormUrlEncoded
    @POST("v1/chatgpt/english/personalized/submit")
    Object submitGuideContent(@Field(value = "gid") int gid, @Field(value = "iid") int iid, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * A parameterless GET returning TopicBean entries.
     */
    @GET("v1/chatgpt/english/topic/list")
    @Nullable
    Object getTopicList(@NotNull Continuation<? super ApiResponse<ArrayList<TopicBean>>> continuation);

    /**
     * Looked up by chatNo, returning StudyChatBean.
     */
    @GET("v1/chatgpt/english/chat/info")
    @Nullable
    Object getStudyChatAns(@Query(value = "chatNo") @NotNull String chatNo, @NotNull Continuation<? super ApiResponse<StudyChatBean>> continuation);

    /**
     * A parameterless GET returning CategoryBean entries.
     */
    @GET("v1/chatgpt/english/dubber/category/list")
    @Nullable
    Object getStudyCategory(@NotNull Continuation<? super ApiResponse<ArrayList<CategoryBean>>> continuation);

    /**
     * dubberId is an int query parameter; the result is a single GreetingBean.
     */
    @GET("v1/chatgpt/english/dubber/greeting/list")
    @Nullable
    Object getTeacherGreeting(@Query(value = "dubberId") int dubberId, @NotNull Continuation<? super ApiResponse<GreetingBean>> continuation);

    /**
     * conversationNo is a String query parameter; the result is an unpaged list of StudyChatBean.
     */
    @Nullable
    @GET("v1/chatgpt/english/chat/list")
    Object getStudyChatList(@Query(value = "conversationNo") @NotNull String conversationNo, @NotNull Continuation<? super ApiResponse<ArrayList<StudyChatBean>>> continuation);

    /**
     * Form fields come from the map; the result decodes into StudyChatBean.
     */
    @FormUrlEncoded
    @Nullable
    @POST("v1/chatgpt/english/chat/submit")
    Object submitStudyQue(@FieldMap @NotNull HashMap<String, Object> hashMap, @NotNull Continuation<? super ApiResponse<StudyChatBean>> continuation);

    /**
     * collectSentence and delSentence post the same single chatNo field to different paths.
     */
    @Nullable
    @FormUrlEncoded
    @POST("v1/chatgpt/english/collection/submit")
    Object collectSentence(@Field(value = "chatNo") @NotNull String chatNo, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Same single chatNo field as collectSentence, posted to the del path.
     */
    @Nullable
    @FormUrlEncoded
    @POST("v1/chatgpt/english/collection/del")
    Object delSentence(@Field(value = "chatNo") @NotNull String chatNo, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * All query parameters come from the map. Retrofit throws on a null key or value, and each
     * value is stringified.
     */
    @GET("v1/chatgpt/english/dubber/list")
    @Nullable
    Object getAIStudyList(@QueryMap @NotNull HashMap<String, Object> hashMap, @NotNull Continuation<? super ApiResponse<ApiPagerResponse<AIStudyListBean>>> continuation);

    /**
     * question is a String and dubberId an int, both sent as form fields.
     */
    @FormUrlEncoded
    @Nullable
    @POST("v1/chatgpt/english/tip/submit")
    Object submitChatTip(@Field(value = "question") @NotNull String question, @Field(value = "dubberId") int dubberId, @NotNull Continuation<? super ApiResponse<ChatTipsBean>> continuation);

    /**
     * Paged by pageIdx, returning SentenceBean entries.
     */
    @GET("v1/chatgpt/english/collection/list")
    @Nullable
    Object getSentenceCollectList(@Query(value = "pageIdx") int pageIdx, @NotNull Continuation<? super ApiResponse<ApiPagerResponse<SentenceBean>>> continuation);

    /**
     * Query parameters come from an Integer map; values are stringified and null values make
     * Retrofit throw.
     */
    @GET("v1/chatgpt/aiopen/freetimes")
    @Nullable
    Object getFreeTimes(@QueryMap @NotNull HashMap<String, Integer> hashMap, @NotNull Continuation<? super ApiResponse<FreeTimesBean>> continuation);

    /**
     * Same path as getVipGoods, with the body decoded into CoinDataState instead of VipDataState.
     */
    @GET("v2/good/virtual/")
    @Nullable
    Object getCoinGoods(@Query(value = "category") int category, @NotNull Continuation<? super ApiResponse<CoinDataState>> continuation);

    /**
     * A GET whose content and contacts travel in the URL query. Both are URL-encoded and count
     * toward URL length.
     */
    @GET("v1/product/feedback")
    @Nullable
    Object submitFeedback(@Query(value = "content") @NotNull String content, @Query(value = "contacts") @NotNull String contacts, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Posts tradeNo, event and subChannel as form fields; the payload type is Object.
     */
    @FormUrlEncoded
    @Nullable
    @POST("v1/conversion/event/report/log")
    Object submitPayTask(@Field(value = "tradeNo") @NotNull String tradeNo, @Field(value = "event") @NotNull String event, @Field(value = "subChannel") @NotNull String subChannel, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * The map parameter is typed Map rather than HashMap, so any Map implementation works; the
     * endpoint comes from the caller.
     */
    @FormUrlEncoded
    @Nullable
    @POST
    Object submitVideoToText(@Url @NotNull String url, @FieldMap @NotNull Map<String, Object> map, @NotNull Continuation<? super ApiResponse<RecognitionBean>> continuation);

    /**
     * The query parameters come from the map and are appended to the caller's URL; null keys or
     * values make Retrofit throw.
     */
    @GET
    @Nullable
    Object querySingleVideoToText(@Url @NotNull String url, @QueryMap @NotNull Map<String, Object> map, @NotNull Continuation<? super ApiResponse<RecognitionTask>> continuation);
}
