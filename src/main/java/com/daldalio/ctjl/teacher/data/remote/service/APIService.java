/*
 * Declares the app server's HTTP calls for Retrofit, one abstract method per endpoint, grouped by
 * area: account, teacher, organization, common, student, topic, knowledge, label, paper, explain,
 * review, vip, printer, parent and exercise. Retrofit builds the implementation from the
 * annotations, so a method only describes a request. Nothing goes out until the returned
 * Observable is subscribed, or until the Call from refreshToken is executed or enqueued, and each
 * subscription sends its own request. Results come wrapped in BaseResponse, or BasePageResponse
 * for two list queries, with the result type as the type argument. The interface holds no state,
 * so any order of calls is up to its callers.
 */
package com.daldalio.ctjl.teacher.data.remote.service;

import com.daldalio.ctjl.teacher.entity.BeginnersGuidebook;
import com.daldalio.ctjl.teacher.entity.ChapterNode;
import com.daldalio.ctjl.teacher.entity.ChildDailyReviewPlan;
import com.daldalio.ctjl.teacher.entity.ChildUser;
import com.daldalio.ctjl.teacher.entity.CommodityOrder;
import com.daldalio.ctjl.teacher.entity.ConfigEntity;
import com.daldalio.ctjl.teacher.entity.ExerciseRecord;
import com.daldalio.ctjl.teacher.entity.KnowledgeExplain;
import com.daldalio.ctjl.teacher.entity.KnowledgePoint;
import com.daldalio.ctjl.teacher.entity.KnowledgePointNode;
import com.daldalio.ctjl.teacher.entity.NotificationRecord;
import com.daldalio.ctjl.teacher.entity.OcrRegionResult;
import com.daldalio.ctjl.teacher.entity.Organization;
import com.daldalio.ctjl.teacher.entity.PaperCorrectResult;
import com.daldalio.ctjl.teacher.entity.PaperRelateStudent;
import com.daldalio.ctjl.teacher.entity.ParentTeacher;
import com.daldalio.ctjl.teacher.entity.ParentUser;
import com.daldalio.ctjl.teacher.entity.PayOrderRecord;
import com.daldalio.ctjl.teacher.entity.PrinterDetail;
import com.daldalio.ctjl.teacher.entity.RecommendRewardConfig;
import com.daldalio.ctjl.teacher.entity.RecommendRewardRecord;
import com.daldalio.ctjl.teacher.entity.RefreshTokenData;
import com.daldalio.ctjl.teacher.entity.RepeatStudent;
import com.daldalio.ctjl.teacher.entity.ReviewDailyStatus;
import com.daldalio.ctjl.teacher.entity.ReviewPlanConfig;
import com.daldalio.ctjl.teacher.entity.ReviewStatusResult;
import com.daldalio.ctjl.teacher.entity.StudentDailyReviewPlan;
import com.daldalio.ctjl.teacher.entity.StudentDetail;
import com.daldalio.ctjl.teacher.entity.StudentGroup;
import com.daldalio.ctjl.teacher.entity.StudentNotificationRecord;
import com.daldalio.ctjl.teacher.entity.SubjectStat;
import com.daldalio.ctjl.teacher.entity.TeacherUser;
import com.daldalio.ctjl.teacher.entity.Textbook;
import com.daldalio.ctjl.teacher.entity.TopicBookPrintRecord;
import com.daldalio.ctjl.teacher.entity.TopicExplain;
import com.daldalio.ctjl.teacher.entity.TopicPaper;
import com.daldalio.ctjl.teacher.entity.TopicReviewRecord;
import com.daldalio.ctjl.teacher.entity.UserAddress;
import com.daldalio.ctjl.teacher.entity.VersionUpdateInfo;
import com.daldalio.ctjl.teacher.entity.WorkmateApplicant;
import com.daldalio.ctjl.teacher.entity.api.BasePageResponse;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.YouDaoRectResponse;
import com.daldalio.ctjl.teacher.entity.api.response.CalculatePriceResponse;
import com.daldalio.ctjl.teacher.entity.api.response.ChildQuestionReviewContainsResponse;
import com.daldalio.ctjl.teacher.entity.api.response.ExerciseReportResponse;
import com.daldalio.ctjl.teacher.entity.api.response.HomeTopicStatResponse;
import com.daldalio.ctjl.teacher.entity.api.response.KnowledgeTagResponse;
import com.daldalio.ctjl.teacher.entity.api.response.LoginTypeResponse;
import com.daldalio.ctjl.teacher.entity.api.response.MultiVipRenewResponse;
import com.daldalio.ctjl.teacher.entity.api.response.OrderResponse;
import com.daldalio.ctjl.teacher.entity.api.response.OrderStatusResponse;
import com.daldalio.ctjl.teacher.entity.api.response.OrganizationInitResponse;
import com.daldalio.ctjl.teacher.entity.api.response.OssConfigResponse;
import com.daldalio.ctjl.teacher.entity.api.response.PaperDetailResponse;
import com.daldalio.ctjl.teacher.entity.api.response.PaperStatusResponse;
import com.daldalio.ctjl.teacher.entity.api.response.QrCodeResponse;
import com.daldalio.ctjl.teacher.entity.api.response.RecommendInfoResponse;
import com.daldalio.ctjl.teacher.entity.api.response.ReviewPrintResponse;
import com.daldalio.ctjl.teacher.entity.api.response.ReviewStatisticResponse;
import com.daldalio.ctjl.teacher.entity.api.response.ShareSentenceResponse;
import com.daldalio.ctjl.teacher.entity.api.response.StatisticResponse;
import com.daldalio.ctjl.teacher.entity.api.response.TodayReviewPlanResponse;
import com.daldalio.ctjl.teacher.entity.api.response.TopicInputResponse;
import com.daldalio.ctjl.teacher.entity.api.response.UserInfoResponse;
import com.daldalio.ctjl.teacher.entity.api.response.VipCenterResponse;
import com.daldalio.ctjl.teacher.entity.api.response.WorkmatesResponse;
import com.daldalio.ctjl.teacher.entity.db.StudentContact;
import com.daldalio.ctjl.teacher.entity.polaris.PolarisTopic;
import com.daldalio.ctjl.teacher.entity.topic.CustomLabel;
import com.daldalio.ctjl.teacher.entity.topic.ExerciseTopic;
import com.daldalio.ctjl.teacher.entity.topic.ReviewPlanTopic;
import com.daldalio.ctjl.teacher.entity.topic.ReviewPlanTopicWithSubject;
import com.daldalio.ctjl.teacher.entity.topic.SeparateExplain;
import com.daldalio.ctjl.teacher.entity.topic.StudentTopicAnalysisDetail;
import com.daldalio.ctjl.teacher.entity.topic.TeacherTopicAnalysisDetail;
import com.daldalio.ctjl.teacher.entity.topic.TopicLabel;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopicDetail;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit declaration of the app server's endpoints. Every path is "api/{area}/{method}", relative
 * to the base URL given to APIManager. Calls that carry a JSON body are POST with a RequestBody;
 * calls with only ids are GET when they read and POST when they change data, the ids going as query
 * parameters under the names HttpDataSourceImpl gives them. The server stand-in (stubs/server)
 * serves the same paths.
 */
public interface APIService {

    /* Account: SMS codes, login, token refresh, role switch, logout. */

    @POST("api/account/login")
    Observable<BaseResponse<UserInfoResponse>> login(@Body RequestBody body);

    /**
     * Returns BaseResponse without a type argument, as many write calls here do, so the caller can
     * use only the envelope itself; whatever the server puts beside it has no declared type.
     */
    @POST("api/account/getCode")
    Observable<BaseResponse> getCode(@Body RequestBody body);

    /**
     * The result type is a bare String rather than an entity, so only a single string value comes
     * back from this call.
     */
    @POST("api/account/getOneKeyMobile")
    Observable<BaseResponse<String>> getOneKeyMobile(@Body RequestBody body);

    /**
     * Yields the same UserInfoResponse type as login, teacherLogin, parentsLogin and
     * changeUserRole, so one result handler can serve all of these routes; they differ in path and
     * in the body each caller builds.
     */
    @POST("api/account/oneKeyLogin")
    Observable<BaseResponse<UserInfoResponse>> oneKeyLogin(@Body RequestBody body);

    @POST("api/account/verifyCode")
    Observable<BaseResponse> verifyCode(@Body RequestBody body);

    @POST("api/account/teacherLogin")
    Observable<BaseResponse<UserInfoResponse>> teacherLogin(@Body RequestBody body);

    @POST("api/account/parentsLogin")
    Observable<BaseResponse<UserInfoResponse>> parentsLogin(@Body RequestBody body);

    /**
     * A GET whose only input is the phone query, so getLoginType("123") requests
     * api/account/getLoginType?phone=123. Retrofit URL-encodes the value, and a null phone drops
     * the parameter rather than sending it empty.
     */
    @GET("api/account/getLoginType")
    Observable<BaseResponse<LoginTypeResponse>> getLoginType(@Query("phone") String phone);

    /**
     * Called synchronously by AccessTokenInterceptor, without the token interceptor, to get a new
     * access token for the cached refresh token.
     */
    @POST("api/account/refreshToken")
    Call<BaseResponse<RefreshTokenData>> refreshToken(@Body RequestBody body);

    /**
     * Carries neither body nor query, and Retrofit sends an empty body for a POST like this;
     * nothing in the request itself names the account it acts on.
     */
    @POST("api/account/cancelAccount")
    Observable<BaseResponse> cancelAccount();

    /**
     * Like cancelAccount it takes no arguments; subscribing to the returned Observable twice sends
     * two logout requests, because each subscription performs its own HTTP call.
     */
    @POST("api/account/logout")
    Observable<BaseResponse> logout();

    @POST("api/account/loginScan")
    Observable<BaseResponse> loginScan(@Body RequestBody body);

    /**
     * Returns a full UserInfoResponse, the type the login calls return, rather than only a status
     * envelope.
     */
    @POST("api/account/changeUserRole")
    Observable<BaseResponse<UserInfoResponse>> changeUserRole(@Body RequestBody body);

    /* Teacher profile, home statistics and capture quota. */

    @GET("api/teacher/getTeacherUserInfo")
    Observable<BaseResponse<TeacherUser>> getTeacherUserInfo(@Query("teacherId") long teacherId);

    /**
     * Returns the same TeacherUser type as getTeacherUserInfo, but the only parameter sent is
     * companyId; getTeacherByCompanyId(7) requests api/teacher/getTeacherByCompanyId?companyId=7.
     */
    @GET("api/teacher/getTeacherByCompanyId")
    Observable<BaseResponse<TeacherUser>> getTeacherByCompanyId(@Query("companyId") long companyId);

    @POST("api/teacher/updateTeacherUserInfo")
    Observable<BaseResponse> updateTeacherUserInfo(@Body RequestBody body);

    /**
     * A POST whose only input is the int type in the query string: captureTopicLog(2) posts to
     * api/teacher/captureTopicLog?type=2 with an empty body. As a primitive, type is always sent,
     * even when it is 0.
     */
    @POST("api/teacher/captureTopicLog")
    Observable<BaseResponse> captureTopicLog(@Query("type") int type);

    @POST("api/teacher/saveCroppedTopicPicLog")
    Observable<BaseResponse> saveCroppedTopicPicLog();

    /**
     * A POST with no input that still returns data; the result is the boxed Integer, so a caller
     * must allow for a null value before unboxing it into an int.
     */
    @POST("api/teacher/consumeTopicCaptureCount")
    Observable<BaseResponse<Integer>> consumeTopicCaptureCount();

    @GET("api/teacher/getLatelyMonthStatistics")
    Observable<BaseResponse<HomeTopicStatResponse>> getLatelyMonthStatistics();

    /**
     * Takes a JSON body and returns a bare String, unlike getShareQrCode, whose result is a
     * QrCodeResponse object; the two results are not interchangeable at the call site.
     */
    @POST("api/teacher/getTeacherQrCode")
    Observable<BaseResponse<String>> getTeacherQrCode(@Body RequestBody body);

    /* Organizations (companies) and their teachers. */

    @GET("api/organization/getOrganizationInitStatus")
    Observable<BaseResponse<Boolean>> getOrganizationInitStatus(
            @Query("companyId") long companyId, @Query("userId") long userId);

    @POST("api/organization/createOrganization")
    Observable<BaseResponse<OrganizationInitResponse>> createOrganization(@Body RequestBody body);

    @GET("api/organization/getWorkmatesWithApplicant")
    Observable<BaseResponse<WorkmatesResponse>> getWorkmatesWithApplicant(
            @Query("teacherId") long teacherId);

    /**
     * A read that still uses POST because its input is a JSON body, so in this interface POST
     * alone does not mark a call as changing data.
     */
    @POST("api/organization/getApplicantList")
    Observable<BaseResponse<List<WorkmateApplicant>>> getApplicantList(@Body RequestBody body);

    /**
     * passApplicant and refuseApplicant take the same inviteId query and differ only in path:
     * passApplicant(12) posts to api/organization/passApplicant?inviteId=12 with an empty body.
     */
    @POST("api/organization/passApplicant")
    Observable<BaseResponse> passApplicant(@Query("inviteId") long inviteId);

    @POST("api/organization/refuseApplicant")
    Observable<BaseResponse> refuseApplicant(@Query("inviteId") long inviteId);

    @POST("api/organization/kickOutTeacher")
    Observable<BaseResponse> kickOutTeacher(@Query("teacherId") long teacherId);

    @GET("api/organization/getOrganizationList")
    Observable<BaseResponse<List<Organization>>> getOrganizationList();

    /**
     * Both ids go in the query string in declaration order, so exitOrganization(5, 9) posts to
     * api/organization/exitOrganization?companyId=5&teacherId=9 with an empty body.
     */
    @POST("api/organization/exitOrganization")
    Observable<BaseResponse> exitOrganization(
            @Query("companyId") long companyId, @Query("teacherId") long teacherId);

    /**
     * Returns RefreshTokenData, the same type as the synchronous refreshToken call, but wrapped in
     * an Observable, so the result is delivered to a subscriber instead of coming back from
     * execute().
     */
    @POST("api/organization/changeOrganization")
    Observable<BaseResponse<RefreshTokenData>> changeOrganization(@Body RequestBody body);

    @POST("api/organization/updateOrganizationInfo")
    Observable<BaseResponse> updateOrganizationInfo(@Body RequestBody body);

    @POST("api/organization/setAdministrator")
    Observable<BaseResponse> setAdministrator(@Body RequestBody body);

    /* Shared: OSS config, version check, event log, feedback, sharing, notices. */

    @GET("api/common/getOssConfig")
    Observable<BaseResponse<OssConfigResponse>> getOssConfig();

    @POST("api/common/addSuggestion")
    Observable<BaseResponse> addSuggestion(@Body RequestBody body);

    /**
     * HttpDataSourceImpl always passes 0 as the channel type.
     */
    @GET("api/common/getVersionUpdate")
    Observable<BaseResponse<VersionUpdateInfo>> getVersionUpdate(
            @Query("channelType") long channelType);

    /**
     * The result is a QrCodeResponse object, not the bare String that getTeacherQrCode returns.
     */
    @POST("api/common/getShareQrCode")
    Observable<BaseResponse<QrCodeResponse>> getShareQrCode(@Body RequestBody body);

    @POST("api/common/sendInviteSms")
    Observable<BaseResponse> sendInviteSms(@Body RequestBody body);

    @GET("api/common/getBeginnersGuidebooks")
    Observable<BaseResponse<List<BeginnersGuidebook>>> getBeginnersGuidebooks();

    /**
     * The Observable is cold, so an event is sent only if the caller subscribes; building the call
     * without subscribing logs nothing.
     */
    @POST("api/common/logEvent")
    Observable<BaseResponse> logEvent(@Body RequestBody body);

    @POST("api/common/pushWeChatMessage")
    Observable<BaseResponse> pushWeChatMessage(@Body RequestBody body);

    /**
     * Same body form as getNotificationRecords but a different element type,
     * StudentNotificationRecord, so the two lists are read into distinct entities and can't share
     * one list type.
     */
    @POST("api/common/getStudentNotificationRecords")
    Observable<BaseResponse<List<StudentNotificationRecord>>> getStudentNotificationRecords(
            @Body RequestBody body);

    @POST("api/common/getNotificationRecords")
    Observable<BaseResponse<List<NotificationRecord>>> getNotificationRecords(
            @Body RequestBody body);

    @GET("api/common/getRandomTopicInputShareSentence")
    Observable<BaseResponse<ShareSentenceResponse>> getRandomTopicInputShareSentence();

    /* Students and student groups of a teacher. */

    @POST("api/student/getStudentList")
    Observable<BaseResponse<List<StudentContact>>> getStudentList(@Body RequestBody body);

    /**
     * A write that returns data: the result is List<RepeatStudent>, so the caller gets a list back
     * from the add rather than only a status.
     */
    @POST("api/student/addStudent")
    Observable<BaseResponse<List<RepeatStudent>>> addStudent(@Body RequestBody body);

    @POST("api/student/updateStudent")
    Observable<BaseResponse> updateStudent(@Body RequestBody body);

    /**
     * getStudentHomePageInfo(4) requests api/student/getStudentHomePageInfo?studentId=4; the id is
     * a primitive long, so it is always present in the URL.
     */
    @GET("api/student/getStudentHomePageInfo")
    Observable<BaseResponse<StudentDetail>> getStudentHomePageInfo(
            @Query("studentId") long studentId);

    /**
     * The query is named x3StudentId, not studentId as in getStudentHomePageInfo, so
     * deleteStudent(4) posts to api/student/deleteStudent?x3StudentId=4; the server reads the
     * value only under that name.
     */
    @POST("api/student/deleteStudent")
    Observable<BaseResponse> deleteStudent(@Query("x3StudentId") long x3StudentId);

    @POST("api/student/addStudentGroup")
    Observable<BaseResponse> addStudentGroup(@Body RequestBody body);

    @POST("api/student/getStudentGroups")
    Observable<BaseResponse<List<StudentGroup>>> getStudentGroups(@Body RequestBody body);

    @POST("api/student/removeStudentGroup")
    Observable<BaseResponse> removeStudentGroup(@Body RequestBody body);

    @POST("api/student/sortStudentGroups")
    Observable<BaseResponse> sortStudentGroups(@Body RequestBody body);

    @POST("api/student/updateStudentGroup")
    Observable<BaseResponse> updateStudentGroup(@Body RequestBody body);

    /**
     * Returns StudentContact elements from the entity.db package, the same element type as
     * getStudentList, so both results can fill the same student list.
     */
    @GET("api/student/getGroupStudents")
    Observable<BaseResponse<List<StudentContact>>> getGroupStudents(@Query("groupId") long groupId);

    /**
     * Takes a single studentId yet returns a list of StudentGroup, the same type getStudentGroups
     * returns.
     */
    @GET("api/student/getStudentGroupInfo")
    Observable<BaseResponse<List<StudentGroup>>> getStudentGroupInfo(
            @Query("studentId") long studentId);

    /* Wrong topics (questions) recorded by teachers. */

    @POST("api/topic/getWholePageTopicRect")
    Observable<BaseResponse<YouDaoRectResponse>> getWholePageTopicRect(@Body RequestBody body);

    /**
     * Its elements are PolarisTopic from the entity.polaris package, not the WrongTopic used by
     * the other topic lists, so these results can't go where a List<WrongTopic> is expected
     * without conversion.
     */
    @POST("api/topic/searchTopicWithImage")
    Observable<BaseResponse<List<PolarisTopic>>> searchTopicWithImage(@Body RequestBody body);

    @GET("api/topic/getWrongTopicLabels")
    Observable<BaseResponse<List<TopicLabel>>> getWrongTopicLabels();

    /**
     * Returns the created TopicLabel instead of a bare envelope, the same element type
     * getWrongTopicLabels lists.
     */
    @POST("api/topic/addSourceLabel")
    Observable<BaseResponse<TopicLabel>> addSourceLabel(@Body RequestBody body);

    @POST("api/topic/addWrongTopic")
    Observable<BaseResponse> addWrongTopic(@Body RequestBody body);

    /**
     * This and the next two statistics calls are parameterless GETs returning List<SubjectStat>;
     * only the path tells them apart.
     */
    @GET("api/topic/getWrongTopicStatistics")
    Observable<BaseResponse<List<SubjectStat>>> getWrongTopicStatistics();

    @GET("api/topic/getRecentWrongTopicStatistics")
    Observable<BaseResponse<List<SubjectStat>>> getRecentWrongTopicStatistics();

    @GET("api/topic/getEasyWrongTopicStatistics")
    Observable<BaseResponse<List<SubjectStat>>> getEasyWrongTopicStatistics();

    /**
     * A body-based list query that, unlike queryInputTopicList, is wrapped in BaseResponse, so no
     * BasePageResponse comes back.
     */
    @POST("api/topic/queryRecentWrongTopicList")
    Observable<BaseResponse<List<WrongTopic>>> queryRecentWrongTopicList(@Body RequestBody body);

    @POST("api/topic/queryEasyWrongTopicList")
    Observable<BaseResponse<List<WrongTopic>>> queryEasyWrongTopicList(@Body RequestBody body);

    @POST("api/topic/getStudentWrongTopicList")
    Observable<BaseResponse<List<WrongTopic>>> getStudentWrongTopicList(@Body RequestBody body);

    /**
     * getWrongTopicDetail(15) requests api/topic/getWrongTopicDetail?wrongTopicId=15 and returns
     * WrongTopicDetail, the type that getQuestionDetail, getPaperQuestionDetail and
     * getParentQuestionDetail also return.
     */
    @GET("api/topic/getWrongTopicDetail")
    Observable<BaseResponse<WrongTopicDetail>> getWrongTopicDetail(
            @Query("wrongTopicId") long wrongTopicId);

    @POST("api/topic/removeWrongTopic")
    Observable<BaseResponse> removeWrongTopic(
            @Query("wrongTopicId") long wrongTopicId, @Query("teacherId") long teacherId);

    /**
     * Takes the same two queries as removeWrongTopic with the same empty-body POST; only the path
     * separates them, so swapping the two method names at a call site sends a different request
     * with no compile error.
     */
    @POST("api/topic/deleteWrongTopic")
    Observable<BaseResponse> deleteWrongTopic(
            @Query("wrongTopicId") long wrongTopicId, @Query("teacherId") long teacherId);

    /**
     * Takes a JSON body instead of the wrongTopicId and teacherId queries that removeWrongTopic
     * uses, so its input is whatever the caller serializes.
     */
    @POST("api/topic/removeWrongTopics")
    Observable<BaseResponse> removeWrongTopics(@Body RequestBody body);

    @POST("api/topic/getSimilarTopics")
    Observable<BaseResponse<List<WrongTopic>>> getSimilarTopics(@Body RequestBody body);

    @POST("api/topic/supplementContent")
    Observable<BaseResponse> supplementContent(@Body RequestBody body);

    /**
     * Returns the TopicBookPrintRecord, the element type that getTopicBookPrintRecords lists.
     */
    @POST("api/topic/generateTopicBookPrint")
    Observable<BaseResponse<TopicBookPrintRecord>> generateTopicBookPrint(@Body RequestBody body);

    /**
     * The count comes back as a boxed Integer, so a missing value arrives as null rather than 0.
     */
    @POST("api/topic/getTopicBookPrintTopicCount")
    Observable<BaseResponse<Integer>> getTopicBookPrintTopicCount(@Body RequestBody body);

    @POST("api/topic/getTopicBookPrintRecords")
    Observable<BaseResponse<List<TopicBookPrintRecord>>> getTopicBookPrintRecords(
            @Body RequestBody body);

    /**
     * A third call taking the same wrongTopicId and teacherId queries as removeWrongTopic and
     * deleteWrongTopic; deleteWrongTopicStudents(15, 2) posts to
     * api/topic/deleteWrongTopicStudents?wrongTopicId=15&teacherId=2.
     */
    @POST("api/topic/deleteWrongTopicStudents")
    Observable<BaseResponse> deleteWrongTopicStudents(
            @Query("wrongTopicId") long wrongTopicId, @Query("teacherId") long teacherId);

    @GET("api/topic/getRemovedTopicSubjectStatistics")
    Observable<BaseResponse<List<SubjectStat>>> getRemovedTopicSubjectStatistics(
            @Query("studentId") long studentId);

    @POST("api/topic/moveInWrongTopicBook")
    Observable<BaseResponse> moveInWrongTopicBook(@Body RequestBody body);

    @POST("api/topic/clearRemovedWrongTopics")
    Observable<BaseResponse> clearRemovedWrongTopics(@Body RequestBody body);

    /**
     * The result is a single String rather than an entity.
     */
    @POST("api/topic/erasureHandWriting")
    Observable<BaseResponse<String>> erasureHandWriting(@Body RequestBody body);

    @POST("api/topic/updateWrongTopic")
    Observable<BaseResponse> updateWrongTopic(@Body RequestBody body);

    @POST("api/topic/updateMistakeStudent")
    Observable<BaseResponse> updateMistakeStudent(@Body RequestBody body);

    @GET("api/topic/getStudentRelationTopicStatistics")
    Observable<BaseResponse<List<SubjectStat>>> getStudentRelationTopicStatistics(
            @Query("studentId") long studentId);

    @POST("api/topic/queryStudentRelationWrongTopicList")
    Observable<BaseResponse<List<WrongTopic>>> queryStudentRelationWrongTopicList(
            @Body RequestBody body);

    @POST("api/topic/relationWrongTopics")
    Observable<BaseResponse> relationWrongTopics(@Body RequestBody body);

    /**
     * One of two calls here whose envelope is BasePageResponse instead of BaseResponse, the other
     * being queryChildWrongTopics, so its result has to be handled as that type.
     */
    @POST("api/topic/queryInputTopicList")
    Observable<BasePageResponse<List<WrongTopic>>> queryInputTopicList(@Body RequestBody body);

    @POST("api/topic/getInputTopicStatistics")
    Observable<BaseResponse<List<SubjectStat>>> getInputTopicStatistics(@Body RequestBody body);

    /**
     * The query names are questionId and x3TeacherId, so getQuestionDetail(10, 3) requests
     * api/topic/getQuestionDetail?questionId=10&x3TeacherId=3.
     */
    @GET("api/topic/getQuestionDetail")
    Observable<BaseResponse<WrongTopicDetail>> getQuestionDetail(
            @Query("questionId") long questionId, @Query("x3TeacherId") long x3TeacherId);

    @POST("api/topic/updateQuestionKnowledgePoints")
    Observable<BaseResponse> updateQuestionKnowledgePoints(@Body RequestBody body);

    /**
     * An update that returns a boxed Long; the caller must check it for null before unboxing.
     */
    @POST("api/topic/updateQuestion")
    Observable<BaseResponse<Long>> updateQuestion(@Body RequestBody body);

    /**
     * Only the questionId query is sent, with an empty POST body: deleteQuestion(10) posts to
     * api/topic/deleteQuestion?questionId=10.
     */
    @POST("api/topic/deleteQuestion")
    Observable<BaseResponse> deleteQuestion(@Query("questionId") long questionId);

    @POST("api/topic/updateQuestionMistakeStudent")
    Observable<BaseResponse> updateQuestionMistakeStudent(@Body RequestBody body);

    @POST("api/topic/ocrDiscern")
    Observable<BaseResponse<OcrRegionResult>> ocrDiscern(@Body RequestBody body);

    @POST("api/topic/allocateTopics")
    Observable<BaseResponse> allocateTopics(@Body RequestBody body);

    @POST("api/topic/teacherRemoveQuestions")
    Observable<BaseResponse> teacherRemoveQuestions(@Body RequestBody body);

    @POST("api/topic/teacherJoinEliteTopics")
    Observable<BaseResponse> teacherJoinEliteTopics(@Body RequestBody body);

    @POST("api/topic/teacherRemoveEliteTopics")
    Observable<BaseResponse> teacherRemoveEliteTopics(@Body RequestBody body);

    @POST("api/topic/teacherUpdateTopicEraseUrl")
    Observable<BaseResponse> teacherUpdateTopicEraseUrl(@Body RequestBody body);

    /**
     * Declared POST with the id in the query string and an empty body, while the parent-side
     * getStudentTopicAnalysisDetail uses GET with the same query; the two differ in HTTP method as
     * well as path, so they are not interchangeable.
     */
    @POST("api/topic/teacherGetStudentTopicAnalysisDetail")
    Observable<BaseResponse<StudentTopicAnalysisDetail>> teacherGetStudentTopicAnalysisDetail(
            @Query("questionStudentId") long questionStudentId);

    /**
     * Sends only questionStudentId, whereas the parent-side getTeacherTopicAnalysisDetail also
     * sends companyId and creatorId; both return TeacherTopicAnalysisDetail.
     */
    @POST("api/topic/teacherGetTeacherTopicAnalysisDetail")
    Observable<BaseResponse<TeacherTopicAnalysisDetail>> teacherGetTeacherTopicAnalysisDetail(
            @Query("questionStudentId") long questionStudentId);

    /**
     * Returns a boxed Long rather than the SeparateExplain that getStudentSeparateExplain reads
     * back.
     */
    @POST("api/topic/addStudentSeparateExplain")
    Observable<BaseResponse<Long>> addStudentSeparateExplain(@Body RequestBody body);

    /**
     * getStudentSeparateExplain(6) requests
     * api/topic/getStudentSeparateExplain?studentSeparateExplainId=6.
     */
    @GET("api/topic/getStudentSeparateExplain")
    Observable<BaseResponse<SeparateExplain>> getStudentSeparateExplain(
            @Query("studentSeparateExplainId") long studentSeparateExplainId);

    /**
     * Like addStudentSeparateExplain it returns a boxed Long, so a null value must be handled
     * before unboxing.
     */
    @POST("api/topic/updateStudentSeparateExplain")
    Observable<BaseResponse<Long>> updateStudentSeparateExplain(@Body RequestBody body);

    /* Knowledge points and knowledge explanation videos. */

    @GET("api/knowledge/getKnowledgePointTree")
    Observable<BaseResponse<List<KnowledgePointNode>>> getKnowledgePointTree(
            @Query("periodId") long periodId, @Query("polarisSubjectId") long polarisSubjectId);

    /**
     * Has the same result type as getKnowledgePointTree, but its second query is named subjectId
     * instead of polarisSubjectId; the server gets the value under a different name, so ids can't
     * be passed between the two calls unchecked.
     */
    @GET("api/knowledge/getKnowledgeTreeBySubjectId")
    Observable<BaseResponse<List<KnowledgePointNode>>> getKnowledgeTreeBySubjectId(
            @Query("periodId") long periodId, @Query("subjectId") long subjectId);

    /**
     * Returns a KnowledgeTagResponse object, not the List<KnowledgePoint> that
     * autoStemKnowledgeTags returns.
     */
    @POST("api/knowledge/autoKnowledgeTags")
    Observable<BaseResponse<KnowledgeTagResponse>> autoKnowledgeTags(@Body RequestBody body);

    /**
     * Same body form and KnowledgeTagResponse result as autoKnowledgeTags; the signature fixes
     * only the path, and what the server reads depends on the body the caller builds.
     */
    @POST("api/knowledge/autoKnowledgeTagsWithTopicSubject")
    Observable<BaseResponse<KnowledgeTagResponse>> autoKnowledgeTagsWithTopicSubject(
            @Body RequestBody body);

    /**
     * Three queries, sent in declaration order: autoStemKnowledgeTags(2, 30, 5) requests
     * api/knowledge/autoStemKnowledgeTags?periodId=2&questionStemId=30&subjectId=5.
     */
    @GET("api/knowledge/autoStemKnowledgeTags")
    Observable<BaseResponse<List<KnowledgePoint>>> autoStemKnowledgeTags(
            @Query("periodId") long periodId,
            @Query("questionStemId") long questionStemId,
            @Query("subjectId") long subjectId);

    @GET("api/knowledge/getFilterKnowledgeList")
    Observable<BaseResponse<List<KnowledgePoint>>> getFilterKnowledgeList(
            @Query("studentId") long studentId, @Query("subjectId") long subjectId);

    @POST("api/knowledge/getKnowledgeExplainList")
    Observable<BaseResponse<List<KnowledgeExplain>>> getKnowledgeExplainList(
            @Body RequestBody body);

    @POST("api/knowledge/addKnowledgeExplainOperation")
    Observable<BaseResponse> addKnowledgeExplainOperation(@Body RequestBody body);

    @POST("api/knowledge/reduceKnowledgeExplainOperation")
    Observable<BaseResponse> reduceKnowledgeExplainOperation(@Body RequestBody body);

    @POST("api/knowledge/getCustomKnowledgePointList")
    Observable<BaseResponse<List<KnowledgePoint>>> getCustomKnowledgePointList(
            @Body RequestBody body);

    @POST("api/knowledge/getTopicKnowledgePointList")
    Observable<BaseResponse<List<KnowledgePoint>>> getTopicKnowledgePointList(
            @Body RequestBody body);

    @POST("api/knowledge/getStudentFilteredKnowledgePointList")
    Observable<BaseResponse<List<KnowledgePoint>>> getStudentFilteredKnowledgePointList(
            @Body RequestBody body);

    /* Custom labels of teachers and students. */

    @POST("api/label/getTeacherCustomLabelList")
    Observable<BaseResponse<List<CustomLabel>>> getTeacherCustomLabelList(@Body RequestBody body);

    /**
     * Each label call named with Teacher has an unprefixed twin with the same body form and result
     * type, such as addCustomLabel for this one; each pair differs only in path.
     */
    @POST("api/label/addTeacherCustomLabel")
    Observable<BaseResponse<CustomLabel>> addTeacherCustomLabel(@Body RequestBody body);

    @POST("api/label/addTeacherMultiCustomLabels")
    Observable<BaseResponse> addTeacherMultiCustomLabels(@Body RequestBody body);

    @POST("api/label/updateTeacherMultiCustomLabels")
    Observable<BaseResponse> updateTeacherMultiCustomLabels(@Body RequestBody body);

    /**
     * The ids to delete go in the JSON body, not the query string.
     */
    @POST("api/label/deleteTeacherCustomLabelByIds")
    Observable<BaseResponse> deleteTeacherCustomLabelByIds(@Body RequestBody body);

    @POST("api/label/updateTeacherTopicCustomLabels")
    Observable<BaseResponse> updateTeacherTopicCustomLabels(@Body RequestBody body);

    @POST("api/label/getCustomLabelList")
    Observable<BaseResponse<List<CustomLabel>>> getCustomLabelList(@Body RequestBody body);

    @POST("api/label/addCustomLabel")
    Observable<BaseResponse<CustomLabel>> addCustomLabel(@Body RequestBody body);

    @POST("api/label/addMultiCustomLabels")
    Observable<BaseResponse> addMultiCustomLabels(@Body RequestBody body);

    @POST("api/label/updateMultiCustomLabels")
    Observable<BaseResponse> updateMultiCustomLabels(@Body RequestBody body);

    @POST("api/label/deleteCustomLabelByIds")
    Observable<BaseResponse> deleteCustomLabelByIds(@Body RequestBody body);

    @POST("api/label/updateStudentTopicCustomLabels")
    Observable<BaseResponse> updateStudentTopicCustomLabels(@Body RequestBody body);

    /* Papers composed from wrong topics, and their correction. */

    @GET("api/paper/getStudentPaperStatistics")
    Observable<BaseResponse<List<SubjectStat>>> getStudentPaperStatistics(
            @Query("studentId") long studentId);

    /**
     * getTeacherPaperStatistics(2) requests api/paper/getTeacherPaperStatistics?teacherId=2 and,
     * like the student form, returns List<SubjectStat>.
     */
    @GET("api/paper/getTeacherPaperStatistics")
    Observable<BaseResponse<List<SubjectStat>>> getTeacherPaperStatistics(
            @Query("teacherId") long teacherId);

    /**
     * getPaperQuestionDetail(40, 4) requests
     * api/paper/getPaperQuestionDetail?paperQuestionId=40&studentId=4.
     */
    @GET("api/paper/getPaperQuestionDetail")
    Observable<BaseResponse<WrongTopicDetail>> getPaperQuestionDetail(
            @Query("paperQuestionId") long paperQuestionId, @Query("studentId") long studentId);

    /**
     * Returns the composed TopicPaper, the same type parentGroupPaper returns.
     */
    @POST("api/paper/groupPaper")
    Observable<BaseResponse<TopicPaper>> groupPaper(@Body RequestBody body);

    @POST("api/paper/getPaperList")
    Observable<BaseResponse<List<TopicPaper>>> getPaperList(@Body RequestBody body);

    @POST("api/paper/correctPaper")
    Observable<BaseResponse> correctPaper(@Body RequestBody body);

    /**
     * getPaperCorrectResult, queryPaperById and getPaperStatus all take the same studentPaperId
     * query but return three different types, so one id serves all three reads.
     */
    @GET("api/paper/getPaperCorrectResult")
    Observable<BaseResponse<PaperCorrectResult>> getPaperCorrectResult(
            @Query("studentPaperId") long studentPaperId);

    @GET("api/paper/queryPaperById")
    Observable<BaseResponse<PaperDetailResponse>> queryPaperById(
            @Query("studentPaperId") long studentPaperId);

    @GET("api/paper/getPaperStatus")
    Observable<BaseResponse<PaperStatusResponse>> getPaperStatus(
            @Query("studentPaperId") long studentPaperId);

    /**
     * Takes paperId rather than the studentPaperId used by getPaperCorrectResult, queryPaperById
     * and getPaperStatus.
     */
    @GET("api/paper/getPaperRelateStudents")
    Observable<BaseResponse<List<PaperRelateStudent>>> getPaperRelateStudents(
            @Query("paperId") long paperId);

    @POST("api/paper/updatePaperRelateStudent")
    Observable<BaseResponse> updatePaperRelateStudent(@Body RequestBody body);

    @POST("api/paper/renamePaper")
    Observable<BaseResponse> renamePaper(@Body RequestBody body);

    @POST("api/paper/teacherDeletePaper")
    Observable<BaseResponse> teacherDeletePaper(@Body RequestBody body);

    /**
     * A GET taking paperId that returns a TopicPaper, the element type getPaperList returns.
     */
    @GET("api/paper/getErasedHandwritingPaper")
    Observable<BaseResponse<TopicPaper>> getErasedHandwritingPaper(@Query("paperId") long paperId);

    @POST("api/paper/updatePaper")
    Observable<BaseResponse> updatePaper(@Body RequestBody body);

    /* Topic explanations (recorded videos). */

    @POST("api/explain/saveExplainWithQuestion")
    Observable<BaseResponse<TopicExplain>> saveExplainWithQuestion(@Body RequestBody body);

    /**
     * Returns the saved TopicExplain, the same type saveExplainWithQuestion returns.
     */
    @POST("api/explain/saveExplain")
    Observable<BaseResponse<TopicExplain>> saveExplain(@Body RequestBody body);

    @POST("api/explain/getExplainList")
    Observable<BaseResponse<List<TopicExplain>>> getExplainList(@Body RequestBody body);

    /**
     * deleteExplain(3, 2) posts to api/explain/deleteExplain?explainId=3&teacherId=2 with an empty
     * body.
     */
    @POST("api/explain/deleteExplain")
    Observable<BaseResponse> deleteExplain(
            @Query("explainId") long explainId, @Query("teacherId") long teacherId);

    @GET("api/explain/getExplainDetail")
    Observable<BaseResponse<TopicExplain>> getExplainDetail(@Query("explainId") long explainId);

    @POST("api/explain/relationExplainQuestion")
    Observable<BaseResponse> relationExplainQuestion(@Body RequestBody body);

    @POST("api/explain/updateExplainQuestion")
    Observable<BaseResponse> updateExplainQuestion(@Body RequestBody body);

    @POST("api/explain/renameExplain")
    Observable<BaseResponse> renameExplain(@Body RequestBody body);

    /* Review plans of students and children. */

    @POST("api/review/getStudentsReviewDailyStatusInCalendar")
    Observable<BaseResponse<List<ReviewDailyStatus>>> getStudentsReviewDailyStatusInCalendar(
            @Body RequestBody body);

    @POST("api/review/getStudentsReviewPlanList")
    Observable<BaseResponse<List<StudentDailyReviewPlan>>> getStudentsReviewPlanList(
            @Body RequestBody body);

    /**
     * Returns ChildDailyReviewPlan elements, the type getChildReviewPlans uses, not the
     * StudentDailyReviewPlan of getStudentsReviewPlanList.
     */
    @POST("api/review/getStudentReviewPlans")
    Observable<BaseResponse<List<ChildDailyReviewPlan>>> getStudentReviewPlans(
            @Body RequestBody body);

    /**
     * getStudentReviewPlanTopicDetail(11) requests
     * api/review/getStudentReviewPlanTopicDetail?taskId=11.
     */
    @GET("api/review/getStudentReviewPlanTopicDetail")
    Observable<BaseResponse<ReviewPlanTopic>> getStudentReviewPlanTopicDetail(
            @Query("taskId") long taskId);

    @GET("api/review/getStudentTopicReviewRecord")
    Observable<BaseResponse<List<TopicReviewRecord>>> getStudentTopicReviewRecord(
            @Query("taskId") long taskId);

    /**
     * One of two overloads on this path; this one sends studentId and taskDate only, so
     * getStudentDailyReviewTopics(8, d) requests ?studentId=8&taskDate= followed by d URL-encoded.
     * A null taskDate drops that parameter.
     */
    @GET("api/review/getStudentDailyReviewTopics")
    Observable<BaseResponse<List<ReviewPlanTopicWithSubject>>> getStudentDailyReviewTopics(
            @Query("studentId") long studentId, @Query("taskDate") String taskDate);

    /**
     * Java picks this overload by argument count, and it appends subjectId to the same request. As
     * a primitive long, subjectId is always sent, so a request without it needs the two-argument
     * form.
     */
    @GET("api/review/getStudentDailyReviewTopics")
    Observable<BaseResponse<List<ReviewPlanTopicWithSubject>>> getStudentDailyReviewTopics(
            @Query("studentId") long studentId,
            @Query("taskDate") String taskDate,
            @Query("subjectId") long subjectId);

    /**
     * Same studentId query and TodayReviewPlanResponse result as getTodayReviewPlan; only the path
     * differs.
     */
    @GET("api/review/getStudentTodayReviewPlan")
    Observable<BaseResponse<TodayReviewPlanResponse>> getStudentTodayReviewPlan(
            @Query("studentId") long studentId);

    @POST("api/review/joinReviewTopics")
    Observable<BaseResponse> joinReviewTopics(@Body RequestBody body);

    @GET("api/review/getTodayReviewPlan")
    Observable<BaseResponse<TodayReviewPlanResponse>> getTodayReviewPlan(
            @Query("studentId") long studentId);

    @POST("api/review/getChildReviewPlans")
    Observable<BaseResponse<List<ChildDailyReviewPlan>>> getChildReviewPlans(
            @Body RequestBody body);

    @POST("api/review/joinReview")
    Observable<BaseResponse> joinReview(@Body RequestBody body);

    /**
     * Returns List<ReviewPlanConfig>, while getDefaultReviewPlanConfig returns a single
     * ConfigEntity, so the two results can't be handled alike.
     */
    @GET("api/review/getStudentReviewPlanSettings")
    Observable<BaseResponse<List<ReviewPlanConfig>>> getStudentReviewPlanSettings(
            @Query("studentId") long studentId);

    @GET("api/review/getDefaultReviewPlanConfig")
    Observable<BaseResponse<ConfigEntity>> getDefaultReviewPlanConfig();

    @POST("api/review/updateReviewPlanConfig")
    Observable<BaseResponse> updateReviewPlanConfig(@Body RequestBody body);

    @POST("api/review/parentCompleteReviewAhead")
    Observable<BaseResponse> parentCompleteReviewAhead(@Body RequestBody body);

    /**
     * Returns a boxed Long, which may be null, rather than a bare envelope.
     */
    @POST("api/review/parentReviewAgain")
    Observable<BaseResponse<Long>> parentReviewAgain(@Body RequestBody body);

    /**
     * Only taskId is sent, in the query string with an empty body: parentRemoveReviewById(11)
     * posts to api/review/parentRemoveReviewById?taskId=11.
     */
    @POST("api/review/parentRemoveReviewById")
    Observable<BaseResponse> parentRemoveReviewById(@Query("taskId") long taskId);

    /**
     * Returns a list of ReviewStatusResult rather than a bare envelope.
     */
    @POST("api/review/parentCompleteReview")
    Observable<BaseResponse<List<ReviewStatusResult>>> parentCompleteReview(@Body RequestBody body);

    /**
     * Parent counterpart of getStudentReviewPlanTopicDetail, with the same taskId query and
     * ReviewPlanTopic result but a different path.
     */
    @GET("api/review/getParentReviewPlanTopicDetail")
    Observable<BaseResponse<ReviewPlanTopic>> getParentReviewPlanTopicDetail(
            @Query("taskId") long taskId);

    @GET("api/review/getParentTopicReviewRecord")
    Observable<BaseResponse<List<TopicReviewRecord>>> getParentTopicReviewRecord(
            @Query("taskId") long taskId);

    /**
     * Unlike getStudentDailyReviewTopics, there is no overload with subjectId for this path.
     */
    @GET("api/review/getParentDailyReviewTopics")
    Observable<BaseResponse<List<ReviewPlanTopicWithSubject>>> getParentDailyReviewTopics(
            @Query("studentId") long studentId, @Query("taskDate") String taskDate);

    @POST("api/review/printReviewTopics")
    Observable<BaseResponse<ReviewPrintResponse>> printReviewTopics(@Body RequestBody body);

    /**
     * Shares the StatisticResponse type with getParentReviewDaysStatisticData and
     * getParentTopicInputStatisticData; getParentReviewCompletedStatisticData returns
     * ReviewStatisticResponse instead.
     */
    @POST("api/review/getParentReviewTopicsStatisticData")
    Observable<BaseResponse<StatisticResponse>> getParentReviewTopicsStatisticData(
            @Body RequestBody body);

    @POST("api/review/getParentReviewDaysStatisticData")
    Observable<BaseResponse<StatisticResponse>> getParentReviewDaysStatisticData(
            @Body RequestBody body);

    @POST("api/review/getParentReviewCompletedStatisticData")
    Observable<BaseResponse<ReviewStatisticResponse>> getParentReviewCompletedStatisticData(
            @Body RequestBody body);

    /* VIP membership, orders and recommendation rewards. */

    @GET("api/vip/getVipCenterInfo")
    Observable<BaseResponse<VipCenterResponse>> getVipCenterInfo();

    @GET("api/vip/getMultiVipRenewInfo")
    Observable<BaseResponse<MultiVipRenewResponse>> getMultiVipRenewInfo();

    @POST("api/vip/calculateMultiRenewPrice")
    Observable<BaseResponse<CalculatePriceResponse>> calculateMultiRenewPrice(
            @Body RequestBody body);

    @GET("api/vip/getInviteInfoNumber")
    Observable<BaseResponse<Integer>> getInviteInfoNumber();

    /**
     * Returns OrderResponse, the same type as teacherPrepareCommodityOrder and
     * parentPrepareCommodityOrder.
     */
    @POST("api/vip/payOrder")
    Observable<BaseResponse<OrderResponse>> payOrder(@Body RequestBody body);

    @POST("api/vip/queryOrderStatus")
    Observable<BaseResponse<OrderStatusResponse>> queryOrderStatus(@Body RequestBody body);

    @POST("api/vip/queryPayOrder")
    Observable<BaseResponse<List<PayOrderRecord>>> queryPayOrder(@Body RequestBody body);

    @POST("api/vip/applyInvoice")
    Observable<BaseResponse> applyInvoice(@Body RequestBody body);

    /**
     * Returns a TeacherUser, the type of getTeacherUserInfo, rather than a bare envelope.
     */
    @POST("api/vip/confirmRemindVip")
    Observable<BaseResponse<TeacherUser>> confirmRemindVip(@Body RequestBody body);

    @GET("api/vip/getRemoteRecommendRewardConfig")
    Observable<BaseResponse<RecommendRewardConfig>> getRemoteRecommendRewardConfig();

    /**
     * The code goes in the query string, not a body: writeRecommendCode("AB12") posts to
     * api/vip/writeRecommendCode?recommendCode=AB12. The value is URL-encoded, and a null drops
     * the parameter.
     */
    @POST("api/vip/writeRecommendCode")
    Observable<BaseResponse> writeRecommendCode(@Query("recommendCode") String recommendCode);

    @GET("api/vip/getPersonalRecommendCode")
    Observable<BaseResponse<RecommendInfoResponse>> getPersonalRecommendCode();

    @POST("api/vip/getRecommendRewardRecord")
    Observable<BaseResponse<List<RecommendRewardRecord>>> getRecommendRewardRecord(
            @Body RequestBody body);

    /**
     * Same RecommendInfoResponse type as getPersonalRecommendCode, under a parent path.
     */
    @GET("api/vip/getParentRecommendCode")
    Observable<BaseResponse<RecommendInfoResponse>> getParentRecommendCode();

    @POST("api/vip/getParentRecommendRewardRecord")
    Observable<BaseResponse<List<RecommendRewardRecord>>> getParentRecommendRewardRecord(
            @Body RequestBody body);

    /**
     * Uses the same recommendCode query name as writeRecommendCode, under a parent path.
     */
    @POST("api/vip/writeParentRecommendCode")
    Observable<BaseResponse> writeParentRecommendCode(@Query("recommendCode") String recommendCode);

    /* Printer purchase. */

    @POST("api/printer/teacherGetPrinterDetail")
    Observable<BaseResponse<PrinterDetail>> teacherGetPrinterDetail();

    /**
     * A POST with no input that reads a UserAddress; Retrofit sends an empty body.
     */
    @POST("api/printer/teacherGetLastOrderAddress")
    Observable<BaseResponse<UserAddress>> teacherGetLastOrderAddress();

    @POST("api/printer/teacherPrepareCommodityOrder")
    Observable<BaseResponse<OrderResponse>> teacherPrepareCommodityOrder(@Body RequestBody body);

    @POST("api/printer/teacherGetCommodityOrderRecord")
    Observable<BaseResponse<List<CommodityOrder>>> teacherGetCommodityOrderRecord(
            @Body RequestBody body);

    /**
     * Each parent printer call mirrors the teacher one of the same name, with the same input and
     * result types, differing only in path.
     */
    @POST("api/printer/parentGetPrinterDetail")
    Observable<BaseResponse<PrinterDetail>> parentGetPrinterDetail();

    @POST("api/printer/parentGetLastOrderAddress")
    Observable<BaseResponse<UserAddress>> parentGetLastOrderAddress();

    @POST("api/printer/parentPrepareCommodityOrder")
    Observable<BaseResponse<OrderResponse>> parentPrepareCommodityOrder(@Body RequestBody body);

    @POST("api/printer/parentGetCommodityOrderRecord")
    Observable<BaseResponse<List<CommodityOrder>>> parentGetCommodityOrderRecord(
            @Body RequestBody body);

    /* Parent side: children, their topics and papers. */

    @GET("api/parent/getParentUserInfo")
    Observable<BaseResponse<ParentUser>> getParentUserInfo();

    @POST("api/parent/parentAddChild")
    Observable<BaseResponse> parentAddChild(@Body RequestBody body);

    @GET("api/parent/getParentChildren")
    Observable<BaseResponse<List<ChildUser>>> getParentChildren();

    /**
     * parentChildId goes in the query string with an empty body: setDefaultChild(5) posts to
     * api/parent/setDefaultChild?parentChildId=5.
     */
    @POST("api/parent/setDefaultChild")
    Observable<BaseResponse> setDefaultChild(@Query("parentChildId") long parentChildId);

    @POST("api/parent/updateChildInfo")
    Observable<BaseResponse> updateChildInfo(@Body RequestBody body);

    @POST("api/parent/deleteParentChild")
    Observable<BaseResponse> deleteParentChild(@Body RequestBody body);

    /**
     * Returns TopicInputResponse, whereas the teacher-side addWrongTopic returns only the
     * envelope.
     */
    @POST("api/parent/parentAddWrongTopic")
    Observable<BaseResponse<TopicInputResponse>> parentAddWrongTopic(@Body RequestBody body);

    /**
     * The second call wrapped in BasePageResponse, the same envelope as queryInputTopicList.
     */
    @POST("api/parent/queryChildWrongTopics")
    Observable<BasePageResponse<List<WrongTopic>>> queryChildWrongTopics(@Body RequestBody body);

    @GET("api/parent/getChildWrongTopicStatistics")
    Observable<BaseResponse<List<SubjectStat>>> getChildWrongTopicStatistics(
            @Query("studentId") long studentId);

    @GET("api/parent/checkChildQuestionAndTask")
    Observable<BaseResponse<ChildQuestionReviewContainsResponse>> checkChildQuestionAndTask(
            @Query("studentId") long studentId);

    /**
     * Takes questionStudentId rather than the questionId and x3TeacherId of getQuestionDetail,
     * though both return WrongTopicDetail.
     */
    @GET("api/parent/getParentQuestionDetail")
    Observable<BaseResponse<WrongTopicDetail>> getParentQuestionDetail(
            @Query("questionStudentId") long questionStudentId);

    @POST("api/parent/parentUpdateWrongTopic")
    Observable<BaseResponse<Long>> parentUpdateWrongTopic(@Body RequestBody body);

    @POST("api/parent/parentRemoveQuestion")
    Observable<BaseResponse> parentRemoveQuestion(@Body RequestBody body);

    @POST("api/parent/parentMasterQuestion")
    Observable<BaseResponse> parentMasterQuestion(@Body RequestBody body);

    /**
     * Same body form and List<WrongTopic> result as getSimilarTopics, under a parent path.
     */
    @POST("api/parent/parentGetSimilarTopics")
    Observable<BaseResponse<List<WrongTopic>>> parentGetSimilarTopics(@Body RequestBody body);

    @POST("api/parent/parentGroupPaper")
    Observable<BaseResponse<TopicPaper>> parentGroupPaper(@Body RequestBody body);

    @GET("api/parent/getParentChildPaperStatistics")
    Observable<BaseResponse<List<SubjectStat>>> getParentChildPaperStatistics(
            @Query("studentId") long studentId);

    @POST("api/parent/getParentChildPaperList")
    Observable<BaseResponse<List<TopicPaper>>> getParentChildPaperList(@Body RequestBody body);

    @POST("api/parent/updateParentUserInfo")
    Observable<BaseResponse> updateParentUserInfo(@Body RequestBody body);

    @POST("api/parent/parentScanBindTeacher")
    Observable<BaseResponse> parentScanBindTeacher(@Body RequestBody body);

    @POST("api/parent/parentAuthorizeBindTeacher")
    Observable<BaseResponse> parentAuthorizeBindTeacher(@Body RequestBody body);

    @GET("api/parent/getInviteTeacherRecord")
    Observable<BaseResponse<List<ParentTeacher>>> getInviteTeacherRecord(
            @Query("studentId") long studentId);

    @GET("api/parent/getStudentTopicAnalysisDetail")
    Observable<BaseResponse<StudentTopicAnalysisDetail>> getStudentTopicAnalysisDetail(
            @Query("questionStudentId") long questionStudentId);

    /**
     * Three queries in declaration order: getTeacherTopicAnalysisDetail(21, 5, 9) requests
     * api/parent/getTeacherTopicAnalysisDetail?questionStudentId=21&companyId=5&creatorId=9.
     */
    @GET("api/parent/getTeacherTopicAnalysisDetail")
    Observable<BaseResponse<TeacherTopicAnalysisDetail>> getTeacherTopicAnalysisDetail(
            @Query("questionStudentId") long questionStudentId,
            @Query("companyId") long companyId,
            @Query("creatorId") long creatorId);

    /**
     * Returns a boxed Long, so the caller must check for null before unboxing.
     */
    @POST("api/parent/parentUpdateStudentTopicAnalysis")
    Observable<BaseResponse<Long>> parentUpdateStudentTopicAnalysis(@Body RequestBody body);

    @POST("api/parent/updateStudentTopicCustomKnowledgePoints")
    Observable<BaseResponse> updateStudentTopicCustomKnowledgePoints(@Body RequestBody body);

    @POST("api/parent/studentRemoveQuestions")
    Observable<BaseResponse> studentRemoveQuestions(@Body RequestBody body);

    @POST("api/parent/getParentTopicInputStatisticData")
    Observable<BaseResponse<StatisticResponse>> getParentTopicInputStatisticData(
            @Body RequestBody body);

    /**
     * Parent twin of teacherUpdateTopicEraseUrl: same body form and bare envelope, different path.
     */
    @POST("api/parent/parentUpdateTopicEraseUrl")
    Observable<BaseResponse> parentUpdateTopicEraseUrl(@Body RequestBody body);

    /* Random exercises for children. */

    @GET("api/exercise/getTextBookList")
    Observable<BaseResponse<List<Textbook>>> getTextBookList(
            @Query("gradeId") long gradeId, @Query("subjectId") long subjectId);

    /**
     * Unlike getTextBookList, which takes long ids, these three queries are Strings; each is
     * URL-encoded, and any null one is left out of the request instead of being sent empty.
     */
    @GET("api/exercise/getBookChapterList")
    Observable<BaseResponse<List<ChapterNode>>> getBookChapterList(
            @Query("bookCode") String bookCode,
            @Query("gradeCode") String gradeCode,
            @Query("subjectCode") String subjectCode);

    /**
     * Returns ExerciseTopic elements, the same type getExerciseResultTopics returns.
     */
    @POST("api/exercise/generateRandomExerciseTopics")
    Observable<BaseResponse<List<ExerciseTopic>>> generateRandomExerciseTopics(
            @Body RequestBody body);

    @POST("api/exercise/exerciseInputTopicBook")
    Observable<BaseResponse> exerciseInputTopicBook(@Body RequestBody body);

    @POST("api/exercise/exerciseOutputTopicBook")
    Observable<BaseResponse> exerciseOutputTopicBook(@Body RequestBody body);

    /**
     * Returns a boxed Long, so a null value has to be handled before unboxing.
     */
    @POST("api/exercise/exerciseSubmit")
    Observable<BaseResponse<Long>> exerciseSubmit(@Body RequestBody body);

    @GET("api/exercise/getExerciseRecordStatistics")
    Observable<BaseResponse<List<SubjectStat>>> getExerciseRecordStatistics(
            @Query("studentId") long studentId);

    @POST("api/exercise/getExerciseRecordList")
    Observable<BaseResponse<List<ExerciseRecord>>> getExerciseRecordList(@Body RequestBody body);

    /**
     * getExerciseResultTopics(30) requests api/exercise/getExerciseResultTopics?exerciseId=30.
     */
    @GET("api/exercise/getExerciseResultTopics")
    Observable<BaseResponse<List<ExerciseTopic>>> getExerciseResultTopics(
            @Query("exerciseId") long exerciseId);

    /**
     * Takes the same exerciseId query as getExerciseResultTopics but returns an
     * ExerciseReportResponse; getExerciseReport(30) requests
     * api/exercise/getExerciseReport?exerciseId=30.
     */
    @GET("api/exercise/getExerciseReport")
    Observable<BaseResponse<ExerciseReportResponse>> getExerciseReport(
            @Query("exerciseId") long exerciseId);
}
