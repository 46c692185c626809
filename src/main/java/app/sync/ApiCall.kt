/*
 * Declares the backend's endpoints as a Retrofit service: each suspend method becomes one HTTP
 * call, and Retrofit builds the request from the annotations. Form-encoded POSTs send their @Field
 * values as key=value pairs. @Body values are serialized by the client's converter, and the single
 * @Multipart call sends its parts separately. Every request passes through the client's
 * interceptor, which adds the saved Bearer token, and its authenticator, which signs in again on a
 * 401. Methods that return a plain body type throw Retrofit's HttpException on a non-2xx status,
 * while getPronunciation returns the Response, so the caller must check the status itself.
 */
package app.sync

import api.model.ConsumeChainRepairResponse
import api.model.ExchangeResponse
import api.model.GetObtaNorCommentsResponse
import api.model.GetVideoStoriesResponse
import api.model.PostObtaNorComment
import api.model.LeaderboardResponse
import api.model.LeitnerSyncRequest
import api.model.LeitnerSyncResponse
import api.model.LogApiRequest
import api.model.LogApiResponse
import api.model.Purchase
import api.model.RefreshToken
import api.model.RequestSmsToken
import api.model.SyncChainResponse
import api.model.SyncEnhancementProgress
import api.model.SyncLevel
import api.model.SyncProgressResult
import api.model.SubmitRating
import api.model.UserMissionsSyncResponse
import app.content.ArmanVocabsResponse
import app.content.response.SpeakingsResponse
import app.course.ChatContent
import app.course.CourseProgress
import app.course.LearningChain
import app.course.UserMission
import app.sync2.RawEnhancementProgress
import chat.response.ArmanChatResponse
import chat.response.ArmanInitResponse
import api.model.Dashboard
import api.model.DictionaryResponse
import api.model.GameDataFetchBackupResponse
import api.model.GameDataSyncResponse
import api.model.GameItemsProductsResponse
import api.model.GamesResponse
import api.model.GetBackupsResponse
import api.model.NewSubscriptions
import api.model.SyncGameData
import app.content.response.ContentsResponse
import app.content.response.CoursesResponse
import app.content.response.DictationsResponse
import app.content.response.StoriesResponse
import app.course.CalendarItem
import database.CourseWithLesson
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.Part
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * The backend's calls as the app makes them through [ShivaApiClient.getApi]; each path is the
 * method's name under the client's base URL.
 */
interface ApiCall {

    @FormUrlEncoded
    @POST("requestSmsToken")
    suspend fun requestSmsToken(@Field("mobile_number") mobileNumber: String): RequestSmsToken

    /**
     * ClientHook returns null for any request whose path ends in /loginWithDevice, so a 401 here
     * is never retried. The sign-in it performs on a 401 cannot start another sign-in.
     */
    @FormUrlEncoded
    @POST("loginWithDevice")
    suspend fun loginWithDevice(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("device_id") deviceId: String,
        @Field("device_type") deviceType: String,
    ): RefreshToken

    @GET("fetchPage")
    suspend fun fetchPage(@Query("page") page: Int, @Query("cursor") cursor: String?): LeaderboardResponse

    @GET("getVideoStories")
    suspend fun getVideoStories(): GetVideoStoriesResponse

    /**
     * A null cursor drops the cursor parameter, so only video_story_id is sent.
     */
    @GET("getObtaNorComments")
    suspend fun getObtaNorComments(@Query("video_story_id") videoStoryId: Int, @Query("cursor") cursor: String?): GetObtaNorCommentsResponse

    @FormUrlEncoded
    @POST("postObtaNorComment")
    suspend fun postObtaNorComment(@Field("video_story_id") videoStoryId: Int, @Field("text") text: String): PostObtaNorComment

    @FormUrlEncoded
    @POST("repairChain")
    suspend fun repairChain(@Field("consumed_chain") consumedChain: Int): ConsumeChainRepairResponse

    /**
     * The whole request object is serialized as the body, so field names come from the converter's
     * mapping of LogApiRequest.
     */
    @POST("saveLog")
    suspend fun saveLog(@Body request: LogApiRequest): LogApiResponse

    /**
     * The list is sent as one body, so an empty list still makes a call with an empty array.
     */
    @POST("syncChains")
    suspend fun syncChains(@Body chains: List<LearningChain>): SyncChainResponse

    @POST("syncProgress")
    suspend fun syncProgress(@Body progress: List<CourseProgress>): SyncProgressResult

    @POST("syncEnhancementProgress")
    suspend fun syncEnhancementProgress(@Body progress: List<RawEnhancementProgress>): SyncEnhancementProgress

    @POST("syncUserMissions")
    suspend fun syncUserMissions(@Body missions: List<UserMission>): UserMissionsSyncResponse

    @POST("sendLevels")
    suspend fun sendLevels(@Body levels: SyncLevel): ExchangeResponse

    /**
     * Null form fields are omitted, so without a coupon the body holds only product_id and market.
     */
    @FormUrlEncoded
    @POST("requestPayload")
    suspend fun requestPayload(
        @Field("product_id") productId: String,
        @Field("market") market: String,
        @Field("coupon_code") coupon_code: String?,
    ): Purchase

    @Streaming
    @GET("getPronunciation")
    suspend fun getPronunciation(@Query("word") word: String): Response<ResponseBody>

    @POST("submitRating")
    suspend fun submitRating(): SubmitRating

    /**
     * With levelId = null the level_id field is dropped and the form body is empty.
     */
    @FormUrlEncoded
    @POST("initChat")
    suspend fun initChat(@Field("level_id") levelId: Int?): ArmanInitResponse

    @POST("sendChat")
    suspend fun sendChat(@Body chat: ChatContent): ArmanChatResponse

    @GET("getChatVoice")
    suspend fun getChatVoice(@Query("content_id") contentId: Int): ArmanChatResponse

    /**
     * requestId = null omits request_id, leaving just content_id in the query.
     */
    @GET("fetchCourseWords")
    suspend fun fetchCourseWords(@Query("content_id") contentId: Int, @Query("request_id") requestId: Int?): ArmanVocabsResponse

    @FormUrlEncoded
    @POST("changeTopUsersVisibility")
    suspend fun changeTopUsersVisibility(@Field("visibility") visibility: Int): LogApiResponse

    @FormUrlEncoded
    @POST("fetchStoryStatus")
    suspend fun fetchStoryStatus(
        @Field("story_id") storyId: String,
        @Field("status") status: Int,
        @Field("video_story_id") videoStoryId: Int,
    ): LogApiResponse

    @FormUrlEncoded
    @POST("loginWithGoogle")
    suspend fun loginWithGoogle(@Field("id_token") idToken: String): Dashboard

    @FormUrlEncoded
    @POST("loginWithSmsToken")
    suspend fun loginWithSmsToken(@Field("mobile_number") mobileNumber: String, @Field("token") token: String): Dashboard

    @FormUrlEncoded
    @POST("fetchLogin")
    suspend fun fetchLogin(
        @Field("mobile_number") mobileNumber: String,
        @Field("token") token: String,
        @Field("market") market: String,
    ): Dashboard

    @FormUrlEncoded
    @POST("getDashboard")
    suspend fun getDashboard(@Field("notification_token") notificationToken: String, @Field("device") device: String): Dashboard

    @FormUrlEncoded
    @POST("fetchDashboard")
    suspend fun fetchDashboard(
        @Field("notification_token") notificationToken: String,
        @Field("version_code") versionCode: String,
        @Field("version_name") versionName: String,
        @Field("sdk") sdk: String,
        @Field("device") device: String,
    ): Dashboard

    @FormUrlEncoded
    @POST("fetchPurchase")
    suspend fun fetchPurchase(
        @Field("payload") payload: String,
        @Field("purchase_token") purchaseToken: String,
        @Field("market") market: String,
    ): Dashboard

    /**
     * Each part is sent separately. A null profileImage or null Int parts are skipped, while name
     * is a RequestBody the caller builds with its own media type.
     */
    @Multipart
    @POST("updateProfile")
    suspend fun updateProfile(
        @Part profileImage: MultipartBody.Part?,
        @Part("identicon_id") identiconId: Int?,
        @Part("name") name: RequestBody,
        @Part("profile_image_type") imageType: Int?,
    ): Dashboard

    @GET("fetchInfo")
    suspend fun fetchInfo(): ContentsResponse

    @GET("getCourses")
    suspend fun getCourses(): CoursesResponse

    @GET("getDictations")
    suspend fun getDictations(): DictationsResponse

    @GET("getSpeakings")
    suspend fun getSpeakings(): SpeakingsResponse

    @GET("getStories")
    suspend fun getStories(): StoriesResponse

    @GET("getGames")
    suspend fun getGames(): GamesResponse

    @GET("getBackups")
    suspend fun getBackups(): GetBackupsResponse

    /**
     * Same response type as syncChains, so callers read the same result shape for both uploads.
     */
    @POST("syncCalendarItems")
    suspend fun syncCalendarItems(@Body items: List<CalendarItem>): SyncChainResponse

    @POST("syncCourseProgress")
    suspend fun syncCourseProgress(@Body courses: List<CourseWithLesson>): SyncProgressResult

    @POST("leitnerSync")
    suspend fun leitnerSync(@Body request: LeitnerSyncRequest): LeitnerSyncResponse

    /**
     * The same List<UserMission> is accepted by syncUserMissions, but this call posts to a
     * different path and returns a different response type.
     */
    @POST("uploadMissions")
    suspend fun uploadMissions(@Body missions: List<UserMission>): response.SyncMissionsResponse

    @POST("syncExchanges")
    suspend fun syncExchanges(@Body exchanges: List<com.melritia.shiva.database.model.GameExchange>): response.ExchangeSyncResponse

    @POST("upload")
    suspend fun upload(@Body data: SyncGameData): GameDataSyncResponse

    @GET("fetchGameBackup")
    suspend fun fetchGameBackup(): GameDataFetchBackupResponse

    @GET("getLaddersAndSnake")
    suspend fun getLaddersAndSnake(): response.LadderAndSnakeResponse

    /**
     * Body and result types are declared under L8, so their shape is defined there, not here.
     */
    @POST("putLaddersAndSnake")
    suspend fun putLaddersAndSnake(@Body body: L8.SyncBody): L8.SyncResult

    /**
     * Both fetchProducts overloads hit the same path. Only the arguments choose the response type:
     * fetchProducts(type) parses GameItemsProductsResponse, while fetchProducts(type, market)
     * parses NewSubscriptions.
     */
    @GET("fetchProducts")
    suspend fun fetchProducts(@Query("type") type: Int): GameItemsProductsResponse

    @GET("fetchProducts")
    suspend fun fetchProducts(@Query("type") type: Int, @Query("market") market: String): NewSubscriptions

    /**
     * Same query pair as the two-argument fetchProducts and fetchAll, and all three parse into
     * NewSubscriptions.
     */
    @GET("fetchSubscriptions")
    suspend fun fetchSubscriptions(@Query("type") type: Int, @Query("market") market: String): NewSubscriptions

    @GET("fetchAll")
    suspend fun fetchAll(@Query("type") type: Int, @Query("market") market: String): NewSubscriptions

    @GET("lookupWord")
    suspend fun lookupWord(@Query("word") word: String): DictionaryResponse

    @GET("fetchCampaign")
    suspend fun fetchCampaign(): pl.CampaignResponse

    @Streaming
    @GET
    suspend fun downloadCampaignContent(@retrofit2.http.Url url: String): ResponseBody

    /**
     * The events list is serialized as one array in the body.
     */
    @POST("sendCampaignEvents")
    suspend fun sendCampaignEvents(@Body events: List<campaign.CampaignEvent>): LogApiResponse

    /**
     * Sends campaign_id as a form field; here the id is an Int, whereas sendCampaignInteraction
     * takes a Long.
     */
    @FormUrlEncoded
    @POST("sendCampaignReaction")
    suspend fun sendCampaignReaction(@Field("campaign_id") campaignId: Int, @Field("reaction") reaction: String): LogApiResponse

    @FormUrlEncoded
    @POST("sendCampaignInteraction")
    suspend fun sendCampaignInteraction(@Field("campaign_id") campaignId: Long): LogApiResponse

    @GET("getFaqs")
    suspend fun getFaqs(): faqsync.FaqsResponse

    /**
     * Votes go as one batch; each FaqVote is serialized by the converter.
     */
    @POST("syncFaqUsefulness")
    suspend fun syncFaqUsefulness(@Body votes: List<faqsync.FaqVote>): LogApiResponse

    @POST("syncFaqViews")
    suspend fun syncFaqViews(@Body views: List<faqsync.FaqViews>): LogApiResponse

    /**
     * The batch request and response types come from the core error-sync package, so both shapes
     * are defined there.
     */
    @POST("syncErrorReports")
    suspend fun syncErrorReports(@Body request: com.melritia.shiva.core.error.sync.ErrorReportBatchRequest): com.melritia.shiva.core.error.sync.ErrorReportBatchResponse
}
