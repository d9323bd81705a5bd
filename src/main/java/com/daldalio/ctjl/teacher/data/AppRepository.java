/*
 * Gives the app one object for both server calls and on-device storage. Each interface method
 * passes its arguments unchanged to one of two delegates and returns that delegate's result.
 * HttpDataSource methods go to mHttpDataSource and return RxJava Observables of the server
 * response wrappers. LocalDataSource methods go to mLocalDataSource; some return plain values and
 * some return Observables. The private constructor builds both delegates once and adds an optional
 * channel header for API calls. Nothing here combines the two sources, so keeping local copies of
 * server data is left to callers.
 */
package com.daldalio.ctjl.teacher.data;

import android.content.Context;
import android.util.Log;

import com.caysn.autoreplyprint.caprint.CAPrinterDevice;
import com.daldalio.common.mvvm.base.BaseModel;
import com.daldalio.common.network.APIManager;
import com.daldalio.common.util.cache.ACache;
import com.daldalio.ctjl.teacher.data.local.LocalDataSourceImpl;
import com.daldalio.ctjl.teacher.data.local.db.AppDatabase;
import com.daldalio.ctjl.teacher.data.remote.HttpDataSourceImpl;
import com.daldalio.ctjl.teacher.entity.BeginnersGuidebook;
import com.daldalio.ctjl.teacher.entity.ChapterNode;
import com.daldalio.ctjl.teacher.entity.ChildDailyReviewPlan;
import com.daldalio.ctjl.teacher.entity.ChildUser;
import com.daldalio.ctjl.teacher.entity.CommodityOrder;
import com.daldalio.ctjl.teacher.entity.ConfigEntity;
import com.daldalio.ctjl.teacher.entity.ExerciseRecord;
import com.daldalio.ctjl.teacher.entity.InvoiceApplyModel;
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
import com.daldalio.ctjl.teacher.entity.RandomExerciseConfig;
import com.daldalio.ctjl.teacher.entity.RecommendRewardConfig;
import com.daldalio.ctjl.teacher.entity.RecommendRewardRecord;
import com.daldalio.ctjl.teacher.entity.RefreshTokenData;
import com.daldalio.ctjl.teacher.entity.RefreshTokenModel;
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
import com.daldalio.ctjl.teacher.entity.User;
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
import com.daldalio.ctjl.teacher.entity.db.ExplainVideo;
import com.daldalio.ctjl.teacher.entity.db.StudentContact;
import com.daldalio.ctjl.teacher.entity.db.UploadTaskEntity;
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
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.util.SystemUtil;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 描述：
 *  *  数据仓库:
 *  *      main: 负责http和缓存数据交互(管理数据的来源)
 *  *
 */
public class AppRepository extends BaseModel implements HttpDataSource, LocalDataSource {

    /**
     * Holds the shared repository. It is null until the first getInstance call and null again
     * after destroyInstance. volatile makes the write done inside the lock visible to threads that
     * read the field in getInstance's first, unlocked check.
     */
    private volatile static AppRepository INSTANCE = null;
    /**
     * Receives every network method of this class. It is final and set once in the constructor, so
     * one repository never switches to a different remote source.
     */
    private final HttpDataSource mHttpDataSource;
    /**
     * Receives every storage method of this class, both the synchronous getters and setters and
     * the Observable-returning database calls. It is final and set once in the constructor.
     */
    private final LocalDataSource mLocalDataSource;

    /**
     * The context is used only while building the delegates. It is read for manifest meta-data,
     * the files directory and the database, and is not kept in a field.
     */
    private AppRepository(Context context) {
        Map<String, String> headerMap = new HashMap<>();
        // Reads the channel entry from the app's manifest meta-data through SystemUtil. The check
        // below decides whether a usable value was found.
        String channelCode = SystemUtil.getAppMetaData(context, "BaiduMobAd_CHANNEL");
        // Logs the value even when it is empty, so a build without the meta-data entry shows up in
        // the debug log.
        Log.d("AppRepository", "channelCode = " + channelCode);
        // The header is added only when the value has non-whitespace content. A blank value such
        // as "  " adds nothing, so requests carry no channelId header rather than an empty one.
        if (!StringUtil.isTrimEmpty(channelCode)) {
            headerMap.put("channelId", channelCode);
        }
        // The header map is built here and not kept. Once it is handed to APIManager, this class
        // has no way to change those headers later.
        APIManager mAPIManager = APIManager.getInstance(headerMap);
        // The key-value cache lives in an "ACache" folder under the app's internal files
        // directory. Values stored through it survive restarts but are removed when the app's data
        // is cleared.
        ACache mACache = ACache.get(new File(context.getFilesDir(), "ACache"));
        AppDatabase appDatabase = AppDatabase.getInstance(context);
        // Both delegates come from their own getInstance factories. The remote one needs only the
        // API manager, while the local one needs both the cache and the database created above.
        mHttpDataSource = HttpDataSourceImpl.getInstance(mAPIManager);
        mLocalDataSource = LocalDataSourceImpl.getInstance(mACache, appDatabase);
    }

    /**
     * Return the single {@link AppRepository} instance
     *
     * @param context A Context
     * @return the single {@link AppRepository} instance
     */
    public static AppRepository getInstance(Context context) {
        // The first check skips the lock once the instance exists, so ordinary calls cost one
        // volatile read.
        if (INSTANCE == null) {
            synchronized (AppRepository.class) {
                // The second check is needed because two threads can both see null in the first
                // check. Only the first one to take the lock constructs, and the other returns
                // that same instance.
                if (INSTANCE == null) {
                    // Only the context from this first successful call is used. Contexts passed to
                    // later getInstance calls are ignored until destroyInstance clears the field.
                    INSTANCE = new AppRepository(context);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Clears the shared reference so the next getInstance builds a new repository and rereads the
     * channel meta-data. Objects that already hold the old instance keep using it. Whether the
     * delegates are rebuilt depends on their own getInstance methods.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * The login-style methods (login, oneKeyLogin, teacherLogin, parentsLogin) only return the
     * server's reply. Nothing is stored locally here; keeping the returned UserInfoResponse needs
     * a separate call to saveUserInfo.
     */
    @Override
    public Observable<BaseResponse<UserInfoResponse>> login(RequestBody body) {
        return mHttpDataSource.login(body);
    }

    /**
     * Returns a raw BaseResponse with no typed payload, so the caller can check only the wrapper's
     * status fields. verifyCode below has the same shape.
     */
    @Override
    public Observable<BaseResponse> getCode(RequestBody body) {
        return mHttpDataSource.getCode(body);
    }

    /**
     * Returns only a String payload. Completing a one-key login is a separate call to oneKeyLogin,
     * which this method does not trigger.
     */
    @Override
    public Observable<BaseResponse<String>> getOneKeyMobile(RequestBody body) {
        return mHttpDataSource.getOneKeyMobile(body);
    }

    @Override
    public Observable<BaseResponse<UserInfoResponse>> oneKeyLogin(RequestBody body) {
        return mHttpDataSource.oneKeyLogin(body);
    }

    @Override
    public Observable<BaseResponse> verifyCode(RequestBody body) {
        return mHttpDataSource.verifyCode(body);
    }

    @Override
    public Observable<BaseResponse<UserInfoResponse>> teacherLogin(RequestBody body) {
        return mHttpDataSource.teacherLogin(body);
    }

    @Override
    public Observable<BaseResponse<UserInfoResponse>> parentsLogin(RequestBody body) {
        return mHttpDataSource.parentsLogin(body);
    }

    /**
     * Takes the mobile number as a plain argument instead of a request body. The string is passed
     * through as given, with no trimming or format check here.
     */
    @Override
    public Observable<BaseResponse<LoginTypeResponse>> getLoginType(String mobile) {
        return mHttpDataSource.getLoginType(mobile);
    }

    /**
     * A remote fetch of the teacher profile. It does not update the copy read by getTeacherUser;
     * the caller must call saveTeacherUser to refresh that copy.
     */
    @Override
    public Observable<BaseResponse<TeacherUser>> getTeacherUserInfo(long teacherId) {
        return mHttpDataSource.getTeacherUserInfo(teacherId);
    }

    /**
     * Looks a teacher up by organization id rather than teacher id. Both ids are long, so passing
     * the wrong one still compiles.
     */
    @Override
    public Observable<BaseResponse<TeacherUser>> getTeacherByCompanyId(long companyId) {
        return mHttpDataSource.getTeacherByCompanyId(companyId);
    }

    @Override
    public Observable<BaseResponse> updateTeacherUserInfo(RequestBody body) {
        return mHttpDataSource.updateTeacherUserInfo(body);
    }

    /**
     * Both arguments are long and are forwarded in the same order, organization id first. Swapping
     * them compiles silently. The Boolean payload may be absent if the wrapper carries no data.
     */
    @Override
    public Observable<BaseResponse<Boolean>> getOrganizationInitStatus(long organizationId, long userId) {
        return mHttpDataSource.getOrganizationInitStatus(organizationId, userId);
    }

    /**
     * The result describes the created organization. To make later getOrganization calls return
     * the new one, the caller must pass it to saveOrganization.
     */
    @Override
    public Observable<BaseResponse<OrganizationInitResponse>> createOrganization(RequestBody body) {
        return mHttpDataSource.createOrganization(body);
    }

    /**
     * Takes no arguments; whatever identifies the user travels in headers or state held by the
     * remote source.
     */
    @Override
    public Observable<BaseResponse<OssConfigResponse>> getOssConfig() {
        return mHttpDataSource.getOssConfig();
    }

    /**
     * Sends the request body as built by the caller and returns the regions in the typed response.
     * This class does no image or region processing.
     */
    @Override
    public Observable<BaseResponse<YouDaoRectResponse>> getWholePageTopicRect(RequestBody body) {
        return mHttpDataSource.getWholePageTopicRect(body);
    }

    /**
     * Returns the same StudentContact type that the local table stores. Keeping an offline copy
     * means passing this result to saveStudentContacts; nothing here does that.
     */
    @Override
    public Observable<BaseResponse<List<StudentContact>>> getStudentList(RequestBody body) {
        return mHttpDataSource.getStudentList(body);
    }

    /**
     * The list payload, unlike the raw BaseResponse of updateStudent, lets the caller see which
     * entries the server reported through RepeatStudent.
     */
    @Override
    public Observable<BaseResponse<List<RepeatStudent>>> addStudent(RequestBody body) {
        return mHttpDataSource.addStudent(body);
    }

    @Override
    public Observable<BaseResponse> updateStudent(RequestBody body) {
        return mHttpDataSource.updateStudent(body);
    }

    @Override
    public Observable<BaseResponse<List<PolarisTopic>>> searchTopicWithImage(RequestBody body) {
        return mHttpDataSource.searchTopicWithImage(body);
    }

    /**
     * Fetches labels from the server on each call. getDefaultPeriod and getDefaultSubject return
     * the same TopicLabel type from local storage, so a chosen label can be stored with
     * saveDefaultPeriod or saveDefaultSubject.
     */
    @Override
    public Observable<BaseResponse<List<TopicLabel>>> getWrongTopicLabels() {
        return mHttpDataSource.getWrongTopicLabels();
    }

    @Override
    public Observable<BaseResponse<TopicLabel>> addSourceLabel(RequestBody body) {
        return mHttpDataSource.addSourceLabel(body);
    }

    @Override
    public Observable<BaseResponse> addWrongTopic(RequestBody body) {
        return mHttpDataSource.addWrongTopic(body);
    }

    /**
     * The three statistics methods take no arguments and differ only in which same-named remote
     * method they call. Each returns a SubjectStat list.
     */
    @Override
    public Observable<BaseResponse<List<SubjectStat>>> getWrongTopicStatistics() {
        return mHttpDataSource.getWrongTopicStatistics();
    }

    @Override
    public Observable<BaseResponse<List<SubjectStat>>> getRecentWrongTopicStatistics() {
        return mHttpDataSource.getRecentWrongTopicStatistics();
    }

    @Override
    public Observable<BaseResponse<List<SubjectStat>>> getEasyWrongTopicStatistics() {
        return mHttpDataSource.getEasyWrongTopicStatistics();
    }

    /**
     * queryRecentWrongTopicList and queryEasyWrongTopicList pair with the recent and easy
     * statistics calls above. Each forwards its body unchanged.
     */
    @Override
    public Observable<BaseResponse<List<WrongTopic>>> queryRecentWrongTopicList(RequestBody body) {
        return mHttpDataSource.queryRecentWrongTopicList(body);
    }

    @Override
    public Observable<BaseResponse<List<WrongTopic>>> queryEasyWrongTopicList(RequestBody body) {
        return mHttpDataSource.queryEasyWrongTopicList(body);
    }

    /**
     * Both tree methods take periodId first and a subject id second. The two longs are forwarded
     * in that order, so swapping them compiles and sends the wrong query.
     */
    @Override
    public Observable<BaseResponse<List<KnowledgePointNode>>> getKnowledgePointTree(long periodId, long polarisSubjectId) {
        return mHttpDataSource.getKnowledgePointTree(periodId, polarisSubjectId);
    }

    @Override
    public Observable<BaseResponse<List<KnowledgePointNode>>> getKnowledgeTreeBySubjectId(long periodId, long subjectId) {
        return mHttpDataSource.getKnowledgeTreeBySubjectId(periodId, subjectId);
    }

    /**
     * Two variants return the same KnowledgeTagResponse and differ only in the remote method
     * called. The body must match what that method expects.
     */
    @Override
    public Observable<BaseResponse<KnowledgeTagResponse>> autoKnowledgeTags(RequestBody body) {
        return mHttpDataSource.autoKnowledgeTags(body);
    }

    @Override
    public Observable<BaseResponse<KnowledgeTagResponse>> autoKnowledgeTagsWithTopicSubject(RequestBody body) {
        return mHttpDataSource.autoKnowledgeTagsWithTopicSubject(body);
    }

    /**
     * The three longs are forwarded in the order periodId, questionStemId, subjectId. A mix-up of
     * these same-typed values is not caught at compile time.
     */
    @Override
    public Observable<BaseResponse<List<KnowledgePoint>>> autoStemKnowledgeTags(long periodId, long questionStemId, long subjectId) {
        return mHttpDataSource.autoStemKnowledgeTags(periodId, questionStemId, subjectId);
    }

    /**
     * Keeps the parameter name x3StudentId as declared and forwards it unchanged. deleteStudent
     * below takes an id with the same name.
     */
    @Override
    public Observable<BaseResponse<StudentDetail>> getStudentHomePageInfo(long x3StudentId) {
        return mHttpDataSource.getStudentHomePageInfo(x3StudentId);
    }

    @Override
    public Observable<BaseResponse<List<WrongTopic>>> getStudentWrongTopicList(RequestBody body) {
        return mHttpDataSource.getStudentWrongTopicList(body);
    }

    @Override
    public Observable<BaseResponse<List<SubjectStat>>> getStudentPaperStatistics(long studentId) {
        return mHttpDataSource.getStudentPaperStatistics(studentId);
    }

    @Override
    public Observable<BaseResponse<List<SubjectStat>>> getTeacherPaperStatistics(long teacherId) {
        return mHttpDataSource.getTeacherPaperStatistics(teacherId);
    }

    @Override
    public Observable<BaseResponse<List<KnowledgePoint>>> getFilterKnowledgeList(long studentId, long subjectId) {
        return mHttpDataSource.getFilterKnowledgeList(studentId, subjectId);
    }

    /**
     * getWrongTopicDetail, getPaperQuestionDetail, getQuestionDetail and getParentQuestionDetail
     * all return WrongTopicDetail but are keyed by different ids. Callers must pick the one that
     * matches the id they hold.
     */
    @Override
    public Observable<BaseResponse<WrongTopicDetail>> getWrongTopicDetail(long wrongTopicId) {
        return mHttpDataSource.getWrongTopicDetail(wrongTopicId);
    }

    /**
     * The paper question id comes first and the student id second, both long. Their order is kept
     * as passed.
     */
    @Override
    public Observable<BaseResponse<WrongTopicDetail>> getPaperQuestionDetail(long paperQuestionId, long studentId) {
        return mHttpDataSource.getPaperQuestionDetail(paperQuestionId, studentId);
    }

    /**
     * removeWrongTopic and deleteWrongTopic have identical signatures (wrongTopicId, teacherId).
     * Each goes to its own same-named remote method, so the two calls are not interchangeable.
     */
    @Override
    public Observable<BaseResponse> removeWrongTopic(long wrongTopicId, long teacherId) {
        return mHttpDataSource.removeWrongTopic(wrongTopicId, teacherId);
    }

    @Override
    public Observable<BaseResponse> deleteWrongTopic(long wrongTopicId, long teacherId) {
        return mHttpDataSource.deleteWrongTopic(wrongTopicId, teacherId);
    }

    /**
     * Batch counterpart of removeWrongTopic. The ids travel inside the request body instead of as
     * arguments.
     */
    @Override
    public Observable<BaseResponse> removeWrongTopics(RequestBody body) {
        return mHttpDataSource.removeWrongTopics(body);
    }

    @Override
    public Observable<BaseResponse<List<WrongTopic>>> getSimilarTopics(RequestBody body) {
        return mHttpDataSource.getSimilarTopics(body);
    }

    /**
     * Returns the built TopicPaper. parentGroupPaper further down is a separate call with the same
     * return type.
     */
    @Override
    public Observable<BaseResponse<TopicPaper>> groupPaper(RequestBody body) {
        return mHttpDataSource.groupPaper(body);
    }

    @Override
    public Observable<BaseResponse<List<TopicPaper>>> getPaperList(RequestBody body) {
        return mHttpDataSource.getPaperList(body);
    }

    /**
     * Submitting a correction and reading its result are two separate calls. This method returns
     * only the raw wrapper, so the caller must call getPaperCorrectResult with the paper id to see
     * the outcome.
     */
    @Override
    public Observable<BaseResponse> correctPaper(RequestBody body) {
        return mHttpDataSource.correctPaper(body);
    }

    @Override
    public Observable<BaseResponse<PaperCorrectResult>> getPaperCorrectResult(long paperId) {
        return mHttpDataSource.getPaperCorrectResult(paperId);
    }

    @Override
    public Observable<BaseResponse> supplementContent(RequestBody body) {
        return mHttpDataSource.supplementContent(body);
    }

    /**
     * saveExplainWithQuestion and saveExplain both return the saved TopicExplain and differ only
     * in the remote method called.
     */
    @Override
    public Observable<BaseResponse<TopicExplain>> saveExplainWithQuestion(RequestBody body) {
        return mHttpDataSource.saveExplainWithQuestion(body);
    }

    @Override
    public Observable<BaseResponse<TopicExplain>> saveExplain(RequestBody body) {
        return mHttpDataSource.saveExplain(body);
    }

    @Override
    public Observable<BaseResponse<List<TopicExplain>>> getExplainList(RequestBody body) {
        return mHttpDataSource.getExplainList(body);
    }

    /**
     * The self-explain id comes first and the teacher id second, both long, as in
     * deleteWrongTopic.
     */
    @Override
    public Observable<BaseResponse> deleteExplain(long x3SelfExplainId, long teacherId) {
        return mHttpDataSource.deleteExplain(x3SelfExplainId, teacherId);
    }

    @Override
    public Observable<BaseResponse<TopicExplain>> getExplainDetail(long x3SelfExplainId) {
        return mHttpDataSource.getExplainDetail(x3SelfExplainId);
    }

    /**
     * relationExplainQuestion and updateExplainQuestion both return only the raw wrapper. Whether
     * a link was created or changed is decided by the remote method chosen.
     */
    @Override
    public Observable<BaseResponse> relationExplainQuestion(RequestBody body) {
        return mHttpDataSource.relationExplainQuestion(body);
    }

    @Override
    public Observable<BaseResponse> updateExplainQuestion(RequestBody body) {
        return mHttpDataSource.updateExplainQuestion(body);
    }

    /**
     * generateTopicBookPrint, getTopicBookPrintRecords and getTopicBookPrintTopicCount each make
     * their own request. Generating a print does not refresh the record list or the count.
     */
    @Override
    public Observable<BaseResponse<TopicBookPrintRecord>> generateTopicBookPrint(RequestBody body) {
        return mHttpDataSource.generateTopicBookPrint(body);
    }

    @Override
    public Observable<BaseResponse<List<TopicBookPrintRecord>>> getTopicBookPrintRecords(RequestBody body) {
        return mHttpDataSource.getTopicBookPrintRecords(body);
    }

    @Override
    public Observable<BaseResponse> addSuggestion(RequestBody body) {
        return mHttpDataSource.addSuggestion(body);
    }

    @Override
    public Observable<BaseResponse<Integer>> getTopicBookPrintTopicCount(RequestBody body) {
        return mHttpDataSource.getTopicBookPrintTopicCount(body);
    }

    /**
     * Neither cancelAccount nor logout clears local state. Removing the stored user and token
     * needs clearUser and clearRefreshTokenModel, called separately by the caller.
     */
    @Override
    public Observable<BaseResponse> cancelAccount() {
        return mHttpDataSource.cancelAccount();
    }

    @Override
    public Observable<BaseResponse> logout() {
        return mHttpDataSource.logout();
    }

    /**
     * Takes the teacher id as a plain long. getApplicantList below uses a request body instead.
     */
    @Override
    public Observable<BaseResponse<WorkmatesResponse>> getWorkmatesWithApplicant(long teacherId) {
        return mHttpDataSource.getWorkmatesWithApplicant(teacherId);
    }

    @Override
    public Observable<BaseResponse<List<WorkmateApplicant>>> getApplicantList(RequestBody body) {
        return mHttpDataSource.getApplicantList(body);
    }

    /**
     * passApplicant and refuseApplicant both take an invite id and return only the raw wrapper.
     * The list from getApplicantList is not refreshed by them.
     */
    @Override
    public Observable<BaseResponse> passApplicant(long inviteId) {
        return mHttpDataSource.passApplicant(inviteId);
    }

    @Override
    public Observable<BaseResponse> refuseApplicant(long inviteId) {
        return mHttpDataSource.refuseApplicant(inviteId);
    }

    @Override
    public Observable<BaseResponse> kickOutTeacher(long toTeacherId) {
        return mHttpDataSource.kickOutTeacher(toTeacherId);
    }

    @Override
    public Observable<BaseResponse<List<Organization>>> getOrganizationList() {
        return mHttpDataSource.getOrganizationList();
    }

    /**
     * The company id comes first and the teacher user id second, both long. Swapping them compiles
     * silently.
     */
    @Override
    public Observable<BaseResponse> exitOrganization(long companyId, long teacherUserId) {
        return mHttpDataSource.exitOrganization(companyId, teacherUserId);
    }

    /**
     * Returns fresh token data for the new organization. Saving it through saveRefreshTokenModel
     * and updating saveOrganization are left to the caller.
     */
    @Override
    public Observable<BaseResponse<RefreshTokenData>> changeOrganization(RequestBody body) {
        return mHttpDataSource.changeOrganization(body);
    }

    @Override
    public Observable<BaseResponse> updateOrganizationInfo(RequestBody body) {
        return mHttpDataSource.updateOrganizationInfo(body);
    }

    /**
     * A plain remote check with no local caching. Callers that want to limit how often it runs
     * must track that themselves.
     */
    @Override
    public Observable<BaseResponse<VersionUpdateInfo>> getVersionUpdate() {
        return mHttpDataSource.getVersionUpdate();
    }

    /**
     * Same argument shape as deleteWrongTopic but a different remote method. The two are not
     * interchangeable.
     */
    @Override
    public Observable<BaseResponse> deleteWrongTopicStudents(long wrongTopicId, long teacherId) {
        return mHttpDataSource.deleteWrongTopicStudents(wrongTopicId, teacherId);
    }

    @Override
    public Observable<BaseResponse> deleteStudent(long x3StudentId) {
        return mHttpDataSource.deleteStudent(x3StudentId);
    }

    /**
     * Removed-topic statistics are keyed by student id. moveInWrongTopicBook and
     * clearRemovedWrongTopics act on removed topics through request bodies.
     */
    @Override
    public Observable<BaseResponse<List<SubjectStat>>> getRemovedTopicSubjectStatistics(long studentId) {
        return mHttpDataSource.getRemovedTopicSubjectStatistics(studentId);
    }

    @Override
    public Observable<BaseResponse> moveInWrongTopicBook(RequestBody body) {
        return mHttpDataSource.moveInWrongTopicBook(body);
    }

    @Override
    public Observable<BaseResponse> clearRemovedWrongTopics(RequestBody body) {
        return mHttpDataSource.clearRemovedWrongTopics(body);
    }

    /**
     * queryPaperById and getPaperStatus both take the paper id but return different types. Status
     * polling, if any, is done by the caller with repeated calls.
     */
    @Override
    public Observable<BaseResponse<PaperDetailResponse>> queryPaperById(long paperId) {
        return mHttpDataSource.queryPaperById(paperId);
    }

    @Override
    public Observable<BaseResponse<PaperStatusResponse>> getPaperStatus(long paperId) {
        return mHttpDataSource.getPaperStatus(paperId);
    }

    /**
     * Returns only a String payload. Storing it against a topic is a separate call to
     * teacherUpdateTopicEraseUrl or parentUpdateTopicEraseUrl.
     */
    @Override
    public Observable<BaseResponse<String>> erasureHandWriting(RequestBody body) {
        return mHttpDataSource.erasureHandWriting(body);
    }

    @Override
    public Observable<BaseResponse> updateWrongTopic(RequestBody body) {
        return mHttpDataSource.updateWrongTopic(body);
    }

    @Override
    public Observable<BaseResponse> updateMistakeStudent(RequestBody body) {
        return mHttpDataSource.updateMistakeStudent(body);
    }

    /**
     * getVipCenterInfo, getMultiVipRenewInfo and calculateMultiRenewPrice are independent
     * requests. A price calculated here is not passed on to payOrder by this class.
     */
    @Override
    public Observable<BaseResponse<VipCenterResponse>> getVipCenterInfo() {
        return mHttpDataSource.getVipCenterInfo();
    }

    @Override
    public Observable<BaseResponse<MultiVipRenewResponse>> getMultiVipRenewInfo() {
        return mHttpDataSource.getMultiVipRenewInfo();
    }

    @Override
    public Observable<BaseResponse<CalculatePriceResponse>> calculateMultiRenewPrice(RequestBody body) {
        return mHttpDataSource.calculateMultiRenewPrice(body);
    }

    @Override
    public Observable<BaseResponse<Integer>> getInviteInfoNumber() {
        return mHttpDataSource.getInviteInfoNumber();
    }

    /**
     * Creating an order and checking its status are separate calls. The caller must call
     * queryOrderStatus, with its own body, to learn whether payment finished.
     */
    @Override
    public Observable<BaseResponse<OrderResponse>> payOrder(RequestBody body) {
        return mHttpDataSource.payOrder(body);
    }

    @Override
    public Observable<BaseResponse<OrderStatusResponse>> queryOrderStatus(RequestBody body) {
        return mHttpDataSource.queryOrderStatus(body);
    }

    @Override
    public Observable<BaseResponse<List<PayOrderRecord>>> queryPayOrder(RequestBody body) {
        return mHttpDataSource.queryPayOrder(body);
    }

    /**
     * Submits an invoice request only. The form data kept through saveLocalInvoiceInfo is not read
     * or written here.
     */
    @Override
    public Observable<BaseResponse> applyInvoice(RequestBody body) {
        return mHttpDataSource.applyInvoice(body);
    }

    /**
     * Returns an updated TeacherUser. This is not written back through saveTeacherUser.
     */
    @Override
    public Observable<BaseResponse<TeacherUser>> confirmRemindVip(RequestBody body) {
        return mHttpDataSource.confirmRemindVip(body);
    }

    @Override
    public Observable<BaseResponse> renameExplain(RequestBody body) {
        return mHttpDataSource.renameExplain(body);
    }

    /**
     * Relation statistics are keyed by student id. The list query and relationWrongTopics use
     * request bodies.
     */
    @Override
    public Observable<BaseResponse<List<SubjectStat>>> getStudentRelationTopicStatistics(long studentId) {
        return mHttpDataSource.getStudentRelationTopicStatistics(studentId);
    }

    @Override
    public Observable<BaseResponse<List<WrongTopic>>> queryStudentRelationWrongTopicList(RequestBody body) {
        return mHttpDataSource.queryStudentRelationWrongTopicList(body);
    }

    @Override
    public Observable<BaseResponse> relationWrongTopics(RequestBody body) {
        return mHttpDataSource.relationWrongTopics(body);
    }

    @Override
    public Observable<BaseResponse<QrCodeResponse>> getShareQrCode(RequestBody body) {
        return mHttpDataSource.getShareQrCode(body);
    }

    /**
     * Sends the int count unchanged. No check for zero or negative values is made here.
     */
    @Override
    public Observable<BaseResponse> captureTopicLog(int num) {
        return mHttpDataSource.captureTopicLog(num);
    }

    @Override
    public Observable<BaseResponse> sendInviteSms(RequestBody body) {
        return mHttpDataSource.sendInviteSms(body);
    }

    @Override
    public Observable<BaseResponse> saveCroppedTopicPicLog() {
        return mHttpDataSource.saveCroppedTopicPicLog();
    }

    @Override
    public Observable<BaseResponse<List<BeginnersGuidebook>>> getBeginnersGuidebooks() {
        return mHttpDataSource.getBeginnersGuidebooks();
    }

    /**
     * Takes no arguments and returns an Integer payload. Each call is a new request, with no local
     * counter kept.
     */
    @Override
    public Observable<BaseResponse<Integer>> consumeTopicCaptureCount() {
        return mHttpDataSource.consumeTopicCaptureCount();
    }

    /**
     * Fetches the reward config from the server. getLocalRecommendRewardConfig and
     * saveLocalRecommendRewardConfig hold a local copy that this call does not update.
     */
    @Override
    public Observable<BaseResponse<RecommendRewardConfig>> getRemoteRecommendRewardConfig() {
        return mHttpDataSource.getRemoteRecommendRewardConfig();
    }

    /**
     * Takes the code as a plain String. writeParentRecommendCode further down is the separate
     * parent-side call.
     */
    @Override
    public Observable<BaseResponse> writeRecommendCode(String recommendCode) {
        return mHttpDataSource.writeRecommendCode(recommendCode);
    }

    @Override
    public Observable<BaseResponse<RecommendInfoResponse>> getPersonalRecommendCode() {
        return mHttpDataSource.getPersonalRecommendCode();
    }

    @Override
    public Observable<BaseResponse<List<RecommendRewardRecord>>> getRecommendRewardRecord(RequestBody body) {
        return mHttpDataSource.getRecommendRewardRecord(body);
    }

    /**
     * The group methods all return the raw wrapper except the list queries. Adding, removing,
     * sorting or updating a group does not refresh a list fetched earlier.
     */
    @Override
    public Observable<BaseResponse> addStudentGroup(RequestBody body) {
        return mHttpDataSource.addStudentGroup(body);
    }

    @Override
    public Observable<BaseResponse<List<StudentGroup>>> getStudentGroups(RequestBody body) {
        return mHttpDataSource.getStudentGroups(body);
    }

    @Override
    public Observable<BaseResponse> removeStudentGroup(RequestBody body) {
        return mHttpDataSource.removeStudentGroup(body);
    }

    @Override
    public Observable<BaseResponse> sortStudentGroups(RequestBody body) {
        return mHttpDataSource.sortStudentGroups(body);
    }

    @Override
    public Observable<BaseResponse> updateStudentGroup(RequestBody body) {
        return mHttpDataSource.updateStudentGroup(body);
    }

    /**
     * Looks up members by group id. getStudentGroupInfo below goes the other way, listing the
     * groups of one student.
     */
    @Override
    public Observable<BaseResponse<List<StudentContact>>> getGroupStudents(long groupId) {
        return mHttpDataSource.getGroupStudents(groupId);
    }

    @Override
    public Observable<BaseResponse<List<StudentGroup>>> getStudentGroupInfo(long studentId) {
        return mHttpDataSource.getStudentGroupInfo(studentId);
    }

    /**
     * Sends whatever event body the caller built; this class adds no timestamp or user fields.
     */
    @Override
    public Observable<BaseResponse> logEvent(RequestBody body) {
        return mHttpDataSource.logEvent(body);
    }

    @Override
    public Observable<BaseResponse> pushWeChatMessage(RequestBody body) {
        return mHttpDataSource.pushWeChatMessage(body);
    }

    /**
     * Returns notification records for students. getNotificationRecords further down is a separate
     * call with its own record type.
     */
    @Override
    public Observable<BaseResponse<List<StudentNotificationRecord>>> getStudentNotificationRecords(RequestBody body) {
        return mHttpDataSource.getStudentNotificationRecords(body);
    }

    @Override
    public Observable<BaseResponse<HomeTopicStatResponse>> getLatelyMonthStatistics() {
        return mHttpDataSource.getLatelyMonthStatistics();
    }

    /**
     * Unlike most methods here, this returns a BasePageResponse wrapper. Callers must read paging
     * data from that type rather than from BaseResponse.
     */
    @Override
    public Observable<BasePageResponse<List<WrongTopic>>> queryInputTopicList(RequestBody body) {
        return mHttpDataSource.queryInputTopicList(body);
    }

    @Override
    public Observable<BaseResponse<List<SubjectStat>>> getInputTopicStatistics(RequestBody body) {
        return mHttpDataSource.getInputTopicStatistics(body);
    }

    /**
     * Takes the question id first and the teacher id second, both long.
     */
    @Override
    public Observable<BaseResponse<WrongTopicDetail>> getQuestionDetail(long questionId, long teacherId) {
        return mHttpDataSource.getQuestionDetail(questionId, teacherId);
    }

    @Override
    public Observable<BaseResponse> updateQuestionKnowledgePoints(RequestBody body) {
        return mHttpDataSource.updateQuestionKnowledgePoints(body);
    }

    /**
     * Returns a Long payload from the update. deleteQuestion takes only the question id.
     */
    @Override
    public Observable<BaseResponse<Long>> updateQuestion(RequestBody body) {
        return mHttpDataSource.updateQuestion(body);
    }

    @Override
    public Observable<BaseResponse> deleteQuestion(long questionId) {
        return mHttpDataSource.deleteQuestion(questionId);
    }

    @Override
    public Observable<BaseResponse> updateQuestionMistakeStudent(RequestBody body) {
        return mHttpDataSource.updateQuestionMistakeStudent(body);
    }

    /**
     * Sends the body as built by the caller and returns an OcrRegionResult. No image handling
     * happens here.
     */
    @Override
    public Observable<BaseResponse<OcrRegionResult>> ocrDiscern(RequestBody body) {
        return mHttpDataSource.ocrDiscern(body);
    }

    @Override
    public Observable<BaseResponse> loginScan(RequestBody body) {
        return mHttpDataSource.loginScan(body);
    }

    /**
     * getPaperRelateStudents reads by paper id. updatePaperRelateStudent and renamePaper change
     * the paper through request bodies and do not refresh what was read.
     */
    @Override
    public Observable<BaseResponse<List<PaperRelateStudent>>> getPaperRelateStudents(long paperId) {
        return mHttpDataSource.getPaperRelateStudents(paperId);
    }

    @Override
    public Observable<BaseResponse> updatePaperRelateStudent(RequestBody body) {
        return mHttpDataSource.updatePaperRelateStudent(body);
    }

    @Override
    public Observable<BaseResponse> renamePaper(RequestBody body) {
        return mHttpDataSource.renamePaper(body);
    }

    @Override
    public Observable<BaseResponse<String>> getTeacherQrCode(RequestBody body) {
        return mHttpDataSource.getTeacherQrCode(body);
    }

    /**
     * The review-plan methods below for teachers take either request bodies or a task detail id.
     * Each returns the server's typed list or object unchanged.
     */
    @Override
    public Observable<BaseResponse<List<ReviewDailyStatus>>> getStudentsReviewDailyStatusInCalendar(RequestBody body) {
        return mHttpDataSource.getStudentsReviewDailyStatusInCalendar(body);
    }

    @Override
    public Observable<BaseResponse<List<StudentDailyReviewPlan>>> getStudentsReviewPlanList(RequestBody body) {
        return mHttpDataSource.getStudentsReviewPlanList(body);
    }

    @Override
    public Observable<BaseResponse<List<ChildDailyReviewPlan>>> getStudentReviewPlans(RequestBody body) {
        return mHttpDataSource.getStudentReviewPlans(body);
    }

    /**
     * Keyed by studentTaskDetailId. getStudentTopicReviewRecord below takes the same id to list
     * past reviews of that task.
     */
    @Override
    public Observable<BaseResponse<ReviewPlanTopic>> getStudentReviewPlanTopicDetail(long studentTaskDetailId) {
        return mHttpDataSource.getStudentReviewPlanTopicDetail(studentTaskDetailId);
    }

    @Override
    public Observable<BaseResponse<List<TopicReviewRecord>>> getStudentTopicReviewRecord(long studentTaskDetailId) {
        return mHttpDataSource.getStudentTopicReviewRecord(studentTaskDetailId);
    }

    /**
     * Two overloads share this name. This one sends no subject filter and the next adds a
     * subjectId, each going to the matching remote overload. taskDate is a String passed through
     * as given.
     */
    @Override
    public Observable<BaseResponse<List<ReviewPlanTopicWithSubject>>> getStudentDailyReviewTopics(long studentId, String taskDate) {
        return mHttpDataSource.getStudentDailyReviewTopics(studentId, taskDate);
    }

    @Override
    public Observable<BaseResponse<List<ReviewPlanTopicWithSubject>>> getStudentDailyReviewTopics(long studentId, String taskDate, long subjectId) {
        return mHttpDataSource.getStudentDailyReviewTopics(studentId, taskDate, subjectId);
    }

    /**
     * Returns the same TodayReviewPlanResponse type as getTodayReviewPlan further down but calls a
     * different remote method. Which one applies depends on the caller's role.
     */
    @Override
    public Observable<BaseResponse<TodayReviewPlanResponse>> getStudentTodayReviewPlan(long studentId) {
        return mHttpDataSource.getStudentTodayReviewPlan(studentId);
    }

    @Override
    public Observable<BaseResponse<List<NotificationRecord>>> getNotificationRecords(RequestBody body) {
        return mHttpDataSource.getNotificationRecords(body);
    }

    /**
     * joinReviewTopics and joinReview further down go to different remote methods, even though
     * both take a request body and return the raw wrapper.
     */
    @Override
    public Observable<BaseResponse> joinReviewTopics(RequestBody body) {
        return mHttpDataSource.joinReviewTopics(body);
    }

    @Override
    public Observable<BaseResponse> allocateTopics(RequestBody body) {
        return mHttpDataSource.allocateTopics(body);
    }

    /**
     * Returns a UserInfoResponse, as the login calls do. Storing the new role locally needs
     * saveUserInfo or saveUser.
     */
    @Override
    public Observable<BaseResponse<UserInfoResponse>> changeUserRole(RequestBody body) {
        return mHttpDataSource.changeUserRole(body);
    }

    @Override
    public Observable<BaseResponse> teacherRemoveQuestions(RequestBody body) {
        return mHttpDataSource.teacherRemoveQuestions(body);
    }

    /**
     * The teacher-prefixed label methods go to remote methods separate from the unprefixed
     * getCustomLabelList family further down, even though their signatures match.
     */
    @Override
    public Observable<BaseResponse<List<CustomLabel>>> getTeacherCustomLabelList(RequestBody body) {
        return mHttpDataSource.getTeacherCustomLabelList(body);
    }

    @Override
    public Observable<BaseResponse<CustomLabel>> addTeacherCustomLabel(RequestBody body) {
        return mHttpDataSource.addTeacherCustomLabel(body);
    }

    @Override
    public Observable<BaseResponse> addTeacherMultiCustomLabels(RequestBody body) {
        return mHttpDataSource.addTeacherMultiCustomLabels(body);
    }

    @Override
    public Observable<BaseResponse> updateTeacherMultiCustomLabels(RequestBody body) {
        return mHttpDataSource.updateTeacherMultiCustomLabels(body);
    }

    @Override
    public Observable<BaseResponse> deleteTeacherCustomLabelByIds(RequestBody body) {
        return mHttpDataSource.deleteTeacherCustomLabelByIds(body);
    }

    @Override
    public Observable<BaseResponse> updateTeacherTopicCustomLabels(RequestBody body) {
        return mHttpDataSource.updateTeacherTopicCustomLabels(body);
    }

    /**
     * Deletes through a request body and returns only the raw wrapper. Paper lists fetched earlier
     * are not refreshed.
     */
    @Override
    public Observable<BaseResponse> teacherDeletePaper(RequestBody body) {
        return mHttpDataSource.teacherDeletePaper(body);
    }

    /**
     * Joining and removing elite topics are two calls with the same shape. Each is forwarded to
     * its own remote method.
     */
    @Override
    public Observable<BaseResponse> teacherJoinEliteTopics(RequestBody body) {
        return mHttpDataSource.teacherJoinEliteTopics(body);
    }

    @Override
    public Observable<BaseResponse> teacherRemoveEliteTopics(RequestBody body) {
        return mHttpDataSource.teacherRemoveEliteTopics(body);
    }

    @Override
    public Observable<BaseResponse> teacherUpdateTopicEraseUrl(RequestBody body) {
        return mHttpDataSource.teacherUpdateTopicEraseUrl(body);
    }

    /**
     * Teacher-side printer and order methods. The parent-side set further down has the same
     * signatures but goes to separate remote methods.
     */
    @Override
    public Observable<BaseResponse<PrinterDetail>> teacherGetPrinterDetail() {
        return mHttpDataSource.teacherGetPrinterDetail();
    }

    /**
     * Returns the last order address from the server. No local address copy is kept by this class.
     */
    @Override
    public Observable<BaseResponse<UserAddress>> teacherGetLastOrderAddress() {
        return mHttpDataSource.teacherGetLastOrderAddress();
    }

    @Override
    public Observable<BaseResponse<OrderResponse>> teacherPrepareCommodityOrder(RequestBody body) {
        return mHttpDataSource.teacherPrepareCommodityOrder(body);
    }

    @Override
    public Observable<BaseResponse<List<CommodityOrder>>> teacherGetCommodityOrderRecord(RequestBody body) {
        return mHttpDataSource.teacherGetCommodityOrderRecord(body);
    }

    /**
     * The teacher-prefixed analysis methods take only the question-student id. The unprefixed
     * getTeacherTopicAnalysisDetail further down also needs a company id and a creator id.
     */
    @Override
    public Observable<BaseResponse<StudentTopicAnalysisDetail>> teacherGetStudentTopicAnalysisDetail(long questionStudentId) {
        return mHttpDataSource.teacherGetStudentTopicAnalysisDetail(questionStudentId);
    }

    @Override
    public Observable<BaseResponse<TeacherTopicAnalysisDetail>> teacherGetTeacherTopicAnalysisDetail(long questionStudentId) {
        return mHttpDataSource.teacherGetTeacherTopicAnalysisDetail(questionStudentId);
    }

    /**
     * Adding and updating a separate explain both return a Long. The read method takes that kind
     * of id back as studentSeparateExplainId.
     */
    @Override
    public Observable<BaseResponse<Long>> addStudentSeparateExplain(RequestBody body) {
        return mHttpDataSource.addStudentSeparateExplain(body);
    }

    @Override
    public Observable<BaseResponse<SeparateExplain>> getStudentSeparateExplain(long studentSeparateExplainId) {
        return mHttpDataSource.getStudentSeparateExplain(studentSeparateExplainId);
    }

    @Override
    public Observable<BaseResponse<Long>> updateStudentSeparateExplain(RequestBody body) {
        return mHttpDataSource.updateStudentSeparateExplain(body);
    }

    /**
     * Sends the body unchanged. Any local TeacherUser copy is not updated.
     */
    @Override
    public Observable<BaseResponse> setAdministrator(RequestBody body) {
        return mHttpDataSource.setAdministrator(body);
    }

    /**
     * Keyed by paper id. updatePaper sends changes through a body.
     */
    @Override
    public Observable<BaseResponse<TopicPaper>> getErasedHandwritingPaper(long paperId) {
        return mHttpDataSource.getErasedHandwritingPaper(paperId);
    }

    @Override
    public Observable<BaseResponse> updatePaper(RequestBody body) {
        return mHttpDataSource.updatePaper(body);
    }

    /**
     * Parent-side profile read. saveParentUser must be called by the caller to update the copy
     * returned by getParentUser.
     */
    @Override
    public Observable<BaseResponse<ParentUser>> getParentUserInfo() {
        return mHttpDataSource.getParentUserInfo();
    }

    @Override
    public Observable<BaseResponse> parentAddChild(RequestBody body) {
        return mHttpDataSource.parentAddChild(body);
    }

    @Override
    public Observable<BaseResponse<List<ChildUser>>> getParentChildren() {
        return mHttpDataSource.getParentChildren();
    }

    /**
     * Sets the default child on the server only. The local copy read by getDefaultChildUser
     * changes only through saveDefaultChildUser.
     */
    @Override
    public Observable<BaseResponse> setDefaultChild(long parentChildId) {
        return mHttpDataSource.setDefaultChild(parentChildId);
    }

    @Override
    public Observable<BaseResponse> updateChildInfo(RequestBody body) {
        return mHttpDataSource.updateChildInfo(body);
    }

    @Override
    public Observable<BaseResponse> deleteParentChild(RequestBody body) {
        return mHttpDataSource.deleteParentChild(body);
    }

    /**
     * Unlike the teacher's addWrongTopic, which returns only the raw wrapper, this returns a
     * TopicInputResponse payload.
     */
    @Override
    public Observable<BaseResponse<TopicInputResponse>> parentAddWrongTopic(RequestBody body) {
        return mHttpDataSource.parentAddWrongTopic(body);
    }

    @Override
    public Observable<BaseResponse<TodayReviewPlanResponse>> getTodayReviewPlan(long studentId) {
        return mHttpDataSource.getTodayReviewPlan(studentId);
    }

    @Override
    public Observable<BaseResponse<List<ChildDailyReviewPlan>>> getChildReviewPlans(RequestBody body) {
        return mHttpDataSource.getChildReviewPlans(body);
    }

    /**
     * Another BasePageResponse method. Paging data comes from that wrapper rather than from
     * BaseResponse.
     */
    @Override
    public Observable<BasePageResponse<List<WrongTopic>>> queryChildWrongTopics(RequestBody body) {
        return mHttpDataSource.queryChildWrongTopics(body);
    }

    @Override
    public Observable<BaseResponse<List<SubjectStat>>> getChildWrongTopicStatistics(long studentId) {
        return mHttpDataSource.getChildWrongTopicStatistics(studentId);
    }

    /**
     * Keyed by student id and returns a combined response type. No local state is read.
     */
    @Override
    public Observable<BaseResponse<ChildQuestionReviewContainsResponse>> checkChildQuestionAndTask(long studentId) {
        return mHttpDataSource.checkChildQuestionAndTask(studentId);
    }

    @Override
    public Observable<BaseResponse> joinReview(RequestBody body) {
        return mHttpDataSource.joinReview(body);
    }

    /**
     * Settings are read per student, while getDefaultReviewPlanConfig takes no arguments.
     * updateReviewPlanConfig writes through a body.
     */
    @Override
    public Observable<BaseResponse<List<ReviewPlanConfig>>> getStudentReviewPlanSettings(long studentId) {
        return mHttpDataSource.getStudentReviewPlanSettings(studentId);
    }

    @Override
    public Observable<BaseResponse<ConfigEntity>> getDefaultReviewPlanConfig() {
        return mHttpDataSource.getDefaultReviewPlanConfig();
    }

    @Override
    public Observable<BaseResponse> updateReviewPlanConfig(RequestBody body) {
        return mHttpDataSource.updateReviewPlanConfig(body);
    }

    /**
     * Keyed by question-student id, unlike the teacher-side getQuestionDetail, which takes a
     * question id and a teacher id.
     */
    @Override
    public Observable<BaseResponse<WrongTopicDetail>> getParentQuestionDetail(long questionStudentId) {
        return mHttpDataSource.getParentQuestionDetail(questionStudentId);
    }

    @Override
    public Observable<BaseResponse<Long>> parentUpdateWrongTopic(RequestBody body) {
        return mHttpDataSource.parentUpdateWrongTopic(body);
    }

    /**
     * parentRemoveQuestion and parentMasterQuestion have the same shape but go to different remote
     * methods.
     */
    @Override
    public Observable<BaseResponse> parentRemoveQuestion(RequestBody body) {
        return mHttpDataSource.parentRemoveQuestion(body);
    }

    @Override
    public Observable<BaseResponse> parentMasterQuestion(RequestBody body) {
        return mHttpDataSource.parentMasterQuestion(body);
    }

    /**
     * Parent versions of getSimilarTopics and groupPaper. The return types match the teacher
     * versions, but the remote methods differ.
     */
    @Override
    public Observable<BaseResponse<List<WrongTopic>>> parentGetSimilarTopics(RequestBody body) {
        return mHttpDataSource.parentGetSimilarTopics(body);
    }

    @Override
    public Observable<BaseResponse<TopicPaper>> parentGroupPaper(RequestBody body) {
        return mHttpDataSource.parentGroupPaper(body);
    }

    @Override
    public Observable<BaseResponse<List<SubjectStat>>> getParentChildPaperStatistics(long studentId) {
        return mHttpDataSource.getParentChildPaperStatistics(studentId);
    }

    @Override
    public Observable<BaseResponse<List<TopicPaper>>> getParentChildPaperList(RequestBody body) {
        return mHttpDataSource.getParentChildPaperList(body);
    }

    /**
     * Completing a review ahead and completing a review are separate calls. Only
     * parentCompleteReview returns a list of ReviewStatusResult.
     */
    @Override
    public Observable<BaseResponse> parentCompleteReviewAhead(RequestBody body) {
        return mHttpDataSource.parentCompleteReviewAhead(body);
    }

    /**
     * Returns a Long payload for the repeated review. parentRemoveReviewById takes a task detail
     * id instead of a body.
     */
    @Override
    public Observable<BaseResponse<Long>> parentReviewAgain(RequestBody body) {
        return mHttpDataSource.parentReviewAgain(body);
    }

    @Override
    public Observable<BaseResponse> parentRemoveReviewById(long studentTaskDetailId) {
        return mHttpDataSource.parentRemoveReviewById(studentTaskDetailId);
    }

    @Override
    public Observable<BaseResponse<List<ReviewStatusResult>>> parentCompleteReview(RequestBody body) {
        return mHttpDataSource.parentCompleteReview(body);
    }

    /**
     * Parent counterparts of the teacher's review detail and record methods. They are keyed the
     * same way by studentTaskDetailId.
     */
    @Override
    public Observable<BaseResponse<ReviewPlanTopic>> getParentReviewPlanTopicDetail(long studentTaskDetailId) {
        return mHttpDataSource.getParentReviewPlanTopicDetail(studentTaskDetailId);
    }

    @Override
    public Observable<BaseResponse<List<TopicReviewRecord>>> getParentTopicReviewRecord(long studentTaskDetailId) {
        return mHttpDataSource.getParentTopicReviewRecord(studentTaskDetailId);
    }

    /**
     * Parent version of the two-argument daily review query. It has no subjectId overload, unlike
     * the student variant above.
     */
    @Override
    public Observable<BaseResponse<List<ReviewPlanTopicWithSubject>>> getParentDailyReviewTopics(long studentId, String taskDate) {
        return mHttpDataSource.getParentDailyReviewTopics(studentId, taskDate);
    }

    /**
     * Sends the body unchanged and returns a ReviewPrintResponse. Nothing is sent to a local
     * printer here; the default printer device is stored separately through
     * saveDefaultPrinterDevice.
     */
    @Override
    public Observable<BaseResponse<ReviewPrintResponse>> printReviewTopics(RequestBody body) {
        return mHttpDataSource.printReviewTopics(body);
    }

    /**
     * Parent-side recommend calls mirror the teacher ones above but go to their own remote
     * methods.
     */
    @Override
    public Observable<BaseResponse<RecommendInfoResponse>> getParentRecommendCode() {
        return mHttpDataSource.getParentRecommendCode();
    }

    @Override
    public Observable<BaseResponse<List<RecommendRewardRecord>>> getParentRecommendRewardRecord(RequestBody body) {
        return mHttpDataSource.getParentRecommendRewardRecord(body);
    }

    @Override
    public Observable<BaseResponse> updateParentUserInfo(RequestBody body) {
        return mHttpDataSource.updateParentUserInfo(body);
    }

    @Override
    public Observable<BaseResponse> writeParentRecommendCode(String recommendCode) {
        return mHttpDataSource.writeParentRecommendCode(recommendCode);
    }

    /**
     * Scanning and authorizing a teacher binding are two calls. getInviteTeacherRecord then lists
     * results by student id.
     */
    @Override
    public Observable<BaseResponse> parentScanBindTeacher(RequestBody body) {
        return mHttpDataSource.parentScanBindTeacher(body);
    }

    @Override
    public Observable<BaseResponse> parentAuthorizeBindTeacher(RequestBody body) {
        return mHttpDataSource.parentAuthorizeBindTeacher(body);
    }

    @Override
    public Observable<BaseResponse<List<ParentTeacher>>> getInviteTeacherRecord(long studentId) {
        return mHttpDataSource.getInviteTeacherRecord(studentId);
    }

    /**
     * Textbooks are looked up by numeric grade and subject ids. getBookChapterList takes String
     * codes in the order bookCode, gradeCode, subjectCode instead.
     */
    @Override
    public Observable<BaseResponse<List<Textbook>>> getTextBookList(long gradeId, long subjectId) {
        return mHttpDataSource.getTextBookList(gradeId, subjectId);
    }

    @Override
    public Observable<BaseResponse<List<ChapterNode>>> getBookChapterList(String bookCode, String gradeCode, String subjectCode) {
        return mHttpDataSource.getBookChapterList(bookCode, gradeCode, subjectCode);
    }

    /**
     * Generates exercise topics from the body. getRandomExerciseConfig reads saved settings, but
     * this class does not feed them into the request.
     */
    @Override
    public Observable<BaseResponse<List<ExerciseTopic>>> generateRandomExerciseTopics(RequestBody body) {
        return mHttpDataSource.generateRandomExerciseTopics(body);
    }

    /**
     * exerciseInputTopicBook and exerciseOutputTopicBook share a shape but go to different remote
     * methods.
     */
    @Override
    public Observable<BaseResponse> exerciseInputTopicBook(RequestBody body) {
        return mHttpDataSource.exerciseInputTopicBook(body);
    }

    @Override
    public Observable<BaseResponse> exerciseOutputTopicBook(RequestBody body) {
        return mHttpDataSource.exerciseOutputTopicBook(body);
    }

    /**
     * Returns a Long payload. getExerciseResultTopics and getExerciseReport both take an exercise
     * id of that kind.
     */
    @Override
    public Observable<BaseResponse<Long>> exerciseSubmit(RequestBody body) {
        return mHttpDataSource.exerciseSubmit(body);
    }

    @Override
    public Observable<BaseResponse<List<SubjectStat>>> getExerciseRecordStatistics(long studentId) {
        return mHttpDataSource.getExerciseRecordStatistics(studentId);
    }

    @Override
    public Observable<BaseResponse<List<ExerciseRecord>>> getExerciseRecordList(RequestBody body) {
        return mHttpDataSource.getExerciseRecordList(body);
    }

    @Override
    public Observable<BaseResponse<List<ExerciseTopic>>> getExerciseResultTopics(long exerciseId) {
        return mHttpDataSource.getExerciseResultTopics(exerciseId);
    }

    @Override
    public Observable<BaseResponse<ExerciseReportResponse>> getExerciseReport(long exerciseId) {
        return mHttpDataSource.getExerciseReport(exerciseId);
    }

    @Override
    public Observable<BaseResponse<List<KnowledgeExplain>>> getKnowledgeExplainList(RequestBody body) {
        return mHttpDataSource.getKnowledgeExplainList(body);
    }

    /**
     * Adding and reducing a knowledge explain operation are separate calls. Neither returns a
     * payload.
     */
    @Override
    public Observable<BaseResponse> addKnowledgeExplainOperation(RequestBody body) {
        return mHttpDataSource.addKnowledgeExplainOperation(body);
    }

    @Override
    public Observable<BaseResponse> reduceKnowledgeExplainOperation(RequestBody body) {
        return mHttpDataSource.reduceKnowledgeExplainOperation(body);
    }

    @Override
    public Observable<BaseResponse<StudentTopicAnalysisDetail>> getStudentTopicAnalysisDetail(long questionStudentId) {
        return mHttpDataSource.getStudentTopicAnalysisDetail(questionStudentId);
    }

    /**
     * The three longs are forwarded in the order questionStudentId, companyId, creatorId. A mix-up
     * among them compiles without error.
     */
    @Override
    public Observable<BaseResponse<TeacherTopicAnalysisDetail>> getTeacherTopicAnalysisDetail(long questionStudentId, long companyId, long creatorId) {
        return mHttpDataSource.getTeacherTopicAnalysisDetail(questionStudentId, companyId, creatorId);
    }

    /**
     * Unprefixed label methods, separate from the teacher-prefixed ones above despite matching
     * signatures.
     */
    @Override
    public Observable<BaseResponse<List<CustomLabel>>> getCustomLabelList(RequestBody body) {
        return mHttpDataSource.getCustomLabelList(body);
    }

    @Override
    public Observable<BaseResponse<CustomLabel>> addCustomLabel(RequestBody body) {
        return mHttpDataSource.addCustomLabel(body);
    }

    @Override
    public Observable<BaseResponse> addMultiCustomLabels(RequestBody body) {
        return mHttpDataSource.addMultiCustomLabels(body);
    }

    @Override
    public Observable<BaseResponse> updateMultiCustomLabels(RequestBody body) {
        return mHttpDataSource.updateMultiCustomLabels(body);
    }

    @Override
    public Observable<BaseResponse> deleteCustomLabelByIds(RequestBody body) {
        return mHttpDataSource.deleteCustomLabelByIds(body);
    }

    /**
     * Returns a Long payload. The label and knowledge-point updates below return only the raw
     * wrapper.
     */
    @Override
    public Observable<BaseResponse<Long>> parentUpdateStudentTopicAnalysis(RequestBody body) {
        return mHttpDataSource.parentUpdateStudentTopicAnalysis(body);
    }

    @Override
    public Observable<BaseResponse> updateStudentTopicCustomLabels(RequestBody body) {
        return mHttpDataSource.updateStudentTopicCustomLabels(body);
    }

    @Override
    public Observable<BaseResponse> updateStudentTopicCustomKnowledgePoints(RequestBody body) {
        return mHttpDataSource.updateStudentTopicCustomKnowledgePoints(body);
    }

    /**
     * The three knowledge-point list methods take request bodies. getFilterKnowledgeList above
     * takes a student id and a subject id instead.
     */
    @Override
    public Observable<BaseResponse<List<KnowledgePoint>>> getCustomKnowledgePointList(RequestBody body) {
        return mHttpDataSource.getCustomKnowledgePointList(body);
    }

    @Override
    public Observable<BaseResponse<List<KnowledgePoint>>> getTopicKnowledgePointList(RequestBody body) {
        return mHttpDataSource.getTopicKnowledgePointList(body);
    }

    @Override
    public Observable<BaseResponse<List<KnowledgePoint>>> getStudentFilteredKnowledgePointList(RequestBody body) {
        return mHttpDataSource.getStudentFilteredKnowledgePointList(body);
    }

    @Override
    public Observable<BaseResponse> studentRemoveQuestions(RequestBody body) {
        return mHttpDataSource.studentRemoveQuestions(body);
    }

    /**
     * The parent statistics methods each call their own remote method. The two input and days
     * methods share StatisticResponse, while the completed one returns ReviewStatisticResponse.
     */
    @Override
    public Observable<BaseResponse<StatisticResponse>> getParentTopicInputStatisticData(RequestBody body) {
        return mHttpDataSource.getParentTopicInputStatisticData(body);
    }

    @Override
    public Observable<BaseResponse<ShareSentenceResponse>> getRandomTopicInputShareSentence() {
        return mHttpDataSource.getRandomTopicInputShareSentence();
    }

    @Override
    public Observable<BaseResponse> parentUpdateTopicEraseUrl(RequestBody body) {
        return mHttpDataSource.parentUpdateTopicEraseUrl(body);
    }

    /**
     * Parent printer and commodity calls, matching the teacher-prefixed set above.
     */
    @Override
    public Observable<BaseResponse<PrinterDetail>> parentGetPrinterDetail() {
        return mHttpDataSource.parentGetPrinterDetail();
    }

    @Override
    public Observable<BaseResponse<UserAddress>> parentGetLastOrderAddress() {
        return mHttpDataSource.parentGetLastOrderAddress();
    }

    @Override
    public Observable<BaseResponse<OrderResponse>> parentPrepareCommodityOrder(RequestBody body) {
        return mHttpDataSource.parentPrepareCommodityOrder(body);
    }

    @Override
    public Observable<BaseResponse<List<CommodityOrder>>> parentGetCommodityOrderRecord(RequestBody body) {
        return mHttpDataSource.parentGetCommodityOrderRecord(body);
    }

    @Override
    public Observable<BaseResponse<StatisticResponse>> getParentReviewTopicsStatisticData(RequestBody body) {
        return mHttpDataSource.getParentReviewTopicsStatisticData(body);
    }

    @Override
    public Observable<BaseResponse<StatisticResponse>> getParentReviewDaysStatisticData(RequestBody body) {
        return mHttpDataSource.getParentReviewDaysStatisticData(body);
    }

    @Override
    public Observable<BaseResponse<ReviewStatisticResponse>> getParentReviewCompletedStatisticData(RequestBody body) {
        return mHttpDataSource.getParentReviewCompletedStatisticData(body);
    }

    /**
     * From here on each method calls mLocalDataSource. Plain-typed getters and setters run on the
     * calling thread and return at once.
     */
    @Override
    public String getAccount() {
        return mLocalDataSource.getAccount();
    }

    @Override
    public void saveAccount(String account) {
        mLocalDataSource.saveAccount(account);
    }

    /**
     * getUser, saveUser, saveUserInfo and clearUser all act on local user state. Which stored
     * fields saveUserInfo fills from the response is decided by the local source.
     */
    @Override
    public User getUser() {
        return mLocalDataSource.getUser();
    }

    @Override
    public void saveUser(User user) {
        mLocalDataSource.saveUser(user);
    }

    @Override
    public void saveUserInfo(UserInfoResponse userInfo) {
        mLocalDataSource.saveUserInfo(userInfo);
    }

    @Override
    public void clearUser() {
        mLocalDataSource.clearUser();
    }

    /**
     * Stores only the organization object handed in. It is not refreshed from the server by this
     * class.
     */
    @Override
    public Organization getOrganization() {
        return mLocalDataSource.getOrganization();
    }

    @Override
    public void saveOrganization(Organization organization) {
        mLocalDataSource.saveOrganization(organization);
    }

    @Override
    public TeacherUser getTeacherUser() {
        return mLocalDataSource.getTeacherUser();
    }

    @Override
    public void saveTeacherUser(TeacherUser teacherUser) {
        mLocalDataSource.saveTeacherUser(teacherUser);
    }

    /**
     * Save and get take a caller-chosen key, while clear takes a userId argument. Each is passed
     * through as given, so any link between key and user id is set by the local source.
     */
    @Override
    public RefreshTokenModel getRefreshTokenModel(String key) {
        return mLocalDataSource.getRefreshTokenModel(key);
    }

    @Override
    public void saveRefreshTokenModel(String key, RefreshTokenModel refreshTokenModel) {
        mLocalDataSource.saveRefreshTokenModel(key, refreshTokenModel);
    }

    @Override
    public void clearRefreshTokenModel(String userId) {
        mLocalDataSource.clearRefreshTokenModel(userId);
    }

    /**
     * Guide and protocol flags are simple booleans. Each getter is paired with a setter that
     * writes the value given.
     */
    @Override
    public boolean isGuideLoaded() {
        return mLocalDataSource.isGuideLoaded();
    }

    @Override
    public void setGuideLoaded(boolean isGuideLoaded) {
        mLocalDataSource.setGuideLoaded(isGuideLoaded);
    }

    @Override
    public boolean isProtocolAgreed() {
        return mLocalDataSource.isProtocolAgreed();
    }

    @Override
    public void setProtocolAgreed(boolean isProtocolAgreed) {
        mLocalDataSource.setProtocolAgreed(isProtocolAgreed);
    }

    /**
     * Unlike the plain local getters, the student contact methods return Observables, so the work
     * happens only on the terms the local source sets. The caller must subscribe to get the
     * Boolean result.
     */
    @Override
    public Observable<Boolean> saveStudentContact(StudentContact studentContact) {
        return mLocalDataSource.saveStudentContact(studentContact);
    }

    @Override
    public Observable<Boolean> saveStudentContacts(List<StudentContact> studentContacts) {
        return mLocalDataSource.saveStudentContacts(studentContacts);
    }

    /**
     * Takes no company argument, so the company whose contacts are deleted or read is decided
     * inside the local source.
     */
    @Override
    public Observable<Boolean> deleteStudentContactsByCompanyId() {
        return mLocalDataSource.deleteStudentContactsByCompanyId();
    }

    @Override
    public Observable<List<StudentContact>> getLocalStudentContactsByCompanyId() {
        return mLocalDataSource.getLocalStudentContactsByCompanyId();
    }

    /**
     * Saving returns a Long. Deleting and reading by id take a long id, while
     * getLocalExplainVideoByTag looks videos up by a separate tag value.
     */
    @Override
    public Observable<Long> saveExplainVideo(ExplainVideo explainVideo) {
        return mLocalDataSource.saveExplainVideo(explainVideo);
    }

    @Override
    public Observable<Boolean> deleteExplainVideoById(long id) {
        return mLocalDataSource.deleteExplainVideoById(id);
    }

    @Override
    public Observable<List<ExplainVideo>> getLocalExplainVideos() {
        return mLocalDataSource.getLocalExplainVideos();
    }

    @Override
    public Observable<ExplainVideo> getLocalExplainVideoById(long id) {
        return mLocalDataSource.getLocalExplainVideoById(id);
    }

    @Override
    public Observable<Boolean> updateExplainVideo(ExplainVideo explainVideo) {
        return mLocalDataSource.updateExplainVideo(explainVideo);
    }

    @Override
    public Observable<ExplainVideo> getLocalExplainVideoByTag(long tag) {
        return mLocalDataSource.getLocalExplainVideoByTag(tag);
    }

    /**
     * The upload task methods return Observables. They read by task id but update and delete by
     * passing the whole entity.
     */
    @Override
    public Observable<UploadTaskEntity> getUploadTaskEntityByTaskId(long taskId) {
        return mLocalDataSource.getUploadTaskEntityByTaskId(taskId);
    }

    @Override
    public Observable<Boolean> saveUploadTaskEntity(UploadTaskEntity uploadTaskEntity) {
        return mLocalDataSource.saveUploadTaskEntity(uploadTaskEntity);
    }

    @Override
    public Observable<List<UploadTaskEntity>> getUploadTaskEntities() {
        return mLocalDataSource.getUploadTaskEntities();
    }

    @Override
    public Observable<Boolean> updateUploadTaskEntity(UploadTaskEntity uploadTaskEntity) {
        return mLocalDataSource.updateUploadTaskEntity(uploadTaskEntity);
    }

    @Override
    public Observable<Boolean> deleteUploadTaskEntity(UploadTaskEntity uploadTaskEntity) {
        return mLocalDataSource.deleteUploadTaskEntity(uploadTaskEntity);
    }

    /**
     * Stores one default period and one default subject as TopicLabel values, the same type
     * returned by getWrongTopicLabels.
     */
    @Override
    public TopicLabel getDefaultPeriod() {
        return mLocalDataSource.getDefaultPeriod();
    }

    @Override
    public void saveDefaultPeriod(TopicLabel period) {
        mLocalDataSource.saveDefaultPeriod(period);
    }

    @Override
    public TopicLabel getDefaultSubject() {
        return mLocalDataSource.getDefaultSubject();
    }

    @Override
    public void saveDefaultSubject(TopicLabel subject) {
        mLocalDataSource.saveDefaultSubject(subject);
    }

    /**
     * A single stored flag with a getter and a setter.
     */
    @Override
    public boolean isTBSInitialized() {
        return mLocalDataSource.isTBSInitialized();
    }

    @Override
    public void setTBSInitialized(boolean isTBSInitialized) {
        mLocalDataSource.setTBSInitialized(isTBSInitialized);
    }

    /**
     * Stores invoice form data locally. applyInvoice does not read it; callers fill the request
     * from it.
     */
    @Override
    public InvoiceApplyModel getLocalInvoiceInfo() {
        return mLocalDataSource.getLocalInvoiceInfo();
    }

    @Override
    public void saveLocalInvoiceInfo(InvoiceApplyModel model) {
        mLocalDataSource.saveLocalInvoiceInfo(model);
    }

    @Override
    public boolean isRecordTipLoaded() {
        return mLocalDataSource.isRecordTipLoaded();
    }

    @Override
    public void setRecordTipLoaded(boolean isRecordTipLoaded) {
        mLocalDataSource.setRecordTipLoaded(isRecordTipLoaded);
    }

    /**
     * The seven whiteboard guide flags each have a separate getter and setter. Setting one does
     * not change the others.
     */
    @Override
    public boolean isWhiteBoardRecordGuideLoaded() {
        return mLocalDataSource.isWhiteBoardRecordGuideLoaded();
    }

    @Override
    public void setWhiteBoardRecordGuideLoaded(boolean isRecordGuideLoaded) {
        mLocalDataSource.setWhiteBoardRecordGuideLoaded(isRecordGuideLoaded);
    }

    @Override
    public boolean isWhiteBoardPaintGuideLoaded() {
        return mLocalDataSource.isWhiteBoardPaintGuideLoaded();
    }

    @Override
    public void setWhiteBoardPaintGuideLoaded(boolean isPaintGuideLoaded) {
        mLocalDataSource.setWhiteBoardPaintGuideLoaded(isPaintGuideLoaded);
    }

    @Override
    public boolean isWhiteBoardEraserGuideLoaded() {
        return mLocalDataSource.isWhiteBoardEraserGuideLoaded();
    }

    @Override
    public void setWhiteBoardEraserGuideLoaded(boolean isEraserGuideLoaded) {
        mLocalDataSource.setWhiteBoardEraserGuideLoaded(isEraserGuideLoaded);
    }

    @Override
    public boolean isWhiteBoardShapeGuideLoaded() {
        return mLocalDataSource.isWhiteBoardShapeGuideLoaded();
    }

    @Override
    public void setWhiteBoardShapeGuideLoaded(boolean isShapeGuideLoaded) {
        mLocalDataSource.setWhiteBoardShapeGuideLoaded(isShapeGuideLoaded);
    }

    @Override
    public boolean isWhiteBoardHandGuideLoaded() {
        return mLocalDataSource.isWhiteBoardHandGuideLoaded();
    }

    @Override
    public void setWhiteBoardHandGuideLoaded(boolean isHandGuideLoaded) {
        mLocalDataSource.setWhiteBoardHandGuideLoaded(isHandGuideLoaded);
    }

    @Override
    public boolean isWhiteBoardChooseGuideLoaded() {
        return mLocalDataSource.isWhiteBoardChooseGuideLoaded();
    }

    @Override
    public void setWhiteBoardChooseGuideLoaded(boolean isChooseGuideLoaded) {
        mLocalDataSource.setWhiteBoardChooseGuideLoaded(isChooseGuideLoaded);
    }

    @Override
    public boolean isWhiteBoardTopicGuideLoaded() {
        return mLocalDataSource.isWhiteBoardTopicGuideLoaded();
    }

    @Override
    public void setWhiteBoardTopicGuideLoaded(boolean isTopicGuideLoaded) {
        mLocalDataSource.setWhiteBoardTopicGuideLoaded(isTopicGuideLoaded);
    }

    /**
     * An int read and written as given, with no range check here.
     */
    @Override
    public int getAppBadgeCount() {
        return mLocalDataSource.getAppBadgeCount();
    }

    @Override
    public void saveAppBadgeCount(int appBadgeCount) {
        mLocalDataSource.saveAppBadgeCount(appBadgeCount);
    }

    /**
     * The local copy of the reward config. It changes only through saveLocalRecommendRewardConfig,
     * not through getRemoteRecommendRewardConfig.
     */
    @Override
    public RecommendRewardConfig getLocalRecommendRewardConfig() {
        return mLocalDataSource.getLocalRecommendRewardConfig();
    }

    @Override
    public void saveLocalRecommendRewardConfig(RecommendRewardConfig config) {
        mLocalDataSource.saveLocalRecommendRewardConfig(config);
    }

    @Override
    public boolean isTopicDemoLoaded() {
        return mLocalDataSource.isTopicDemoLoaded();
    }

    @Override
    public void setTopicDemoLoaded(boolean isTopicDemoLoaded) {
        mLocalDataSource.setTopicDemoLoaded(isTopicDemoLoaded);
    }

    /**
     * An int stored as given. Its meaning is decided by the callers that set it.
     */
    @Override
    public int getLastCaptureType() {
        return mLocalDataSource.getLastCaptureType();
    }

    @Override
    public void setLastCaptureType(int lastCaptureType) {
        mLocalDataSource.setLastCaptureType(lastCaptureType);
    }

    @Override
    public boolean isPcTopicTipClosed() {
        return mLocalDataSource.isPcTopicTipClosed();
    }

    @Override
    public void setPcTopicTipClosed(boolean isClosed) {
        mLocalDataSource.setPcTopicTipClosed(isClosed);
    }

    @Override
    public boolean isPaperPushTipLoaded() {
        return mLocalDataSource.isPaperPushTipLoaded();
    }

    @Override
    public void setPaperPushTipLoaded(boolean isPushTipLoaded) {
        mLocalDataSource.setPaperPushTipLoaded(isPushTipLoaded);
    }

    /**
     * Has no setter in this class, so the answer is derived by the local source from what it
     * already holds.
     */
    @Override
    public boolean isParentLogin() {
        return mLocalDataSource.isParentLogin();
    }

    @Override
    public ParentUser getParentUser() {
        return mLocalDataSource.getParentUser();
    }

    @Override
    public void saveParentUser(ParentUser parentUser) {
        mLocalDataSource.saveParentUser(parentUser);
    }

    /**
     * The local default child. setDefaultChild updates only the server, so both calls are needed
     * to keep them in step.
     */
    @Override
    public ChildUser getDefaultChildUser() {
        return mLocalDataSource.getDefaultChildUser();
    }

    @Override
    public void saveDefaultChildUser(ChildUser childUser) {
        mLocalDataSource.saveDefaultChildUser(childUser);
    }

    /**
     * The exercise subject and term defaults are separate longs. Together they form the key pair
     * used by getDefaultTextbook.
     */
    @Override
    public long getDefaultRandomExerciseSubjectId() {
        return mLocalDataSource.getDefaultRandomExerciseSubjectId();
    }

    @Override
    public void saveDefaultRandomExerciseSubjectId(long subjectId) {
        mLocalDataSource.saveDefaultRandomExerciseSubjectId(subjectId);
    }

    @Override
    public long getDefaultRandomExerciseTermId() {
        return mLocalDataSource.getDefaultRandomExerciseTermId();
    }

    @Override
    public void saveDefaultRandomExerciseTermId(long termId) {
        mLocalDataSource.saveDefaultRandomExerciseTermId(termId);
    }

    /**
     * Saved textbooks are keyed by the (subjectId, termId) pair. Reading back needs the same pair
     * in the same order used when saving.
     */
    @Override
    public Textbook getDefaultTextbook(long subjectId, long termId) {
        return mLocalDataSource.getDefaultTextbook(subjectId, termId);
    }

    @Override
    public void saveDefaultTextbook(long subjectId, long termId, Textbook textbook) {
        mLocalDataSource.saveDefaultTextbook(subjectId, termId, textbook);
    }

    /**
     * Configs are keyed by the (bookCode, gradeCode) String pair. Codes with different spelling
     * are passed through as distinct keys.
     */
    @Override
    public RandomExerciseConfig getRandomExerciseConfig(String bookCode, String gradeCode) {
        return mLocalDataSource.getRandomExerciseConfig(bookCode, gradeCode);
    }

    @Override
    public void saveRandomExerciseConfig(String bookCode, String gradeCode, RandomExerciseConfig randomExerciseConfig) {
        mLocalDataSource.saveRandomExerciseConfig(bookCode, gradeCode, randomExerciseConfig);
    }

    /**
     * The "never show" flags below are independent booleans. Each getter reads only what its own
     * setter wrote.
     */
    @Override
    public boolean isShowReviewAddTipNever() {
        return mLocalDataSource.isShowReviewAddTipNever();
    }

    @Override
    public void setShowReviewAddTipNever(boolean isNever) {
        mLocalDataSource.setShowReviewAddTipNever(isNever);
    }

    @Override
    public boolean isShowReviewFutureTipNever() {
        return mLocalDataSource.isShowReviewFutureTipNever();
    }

    @Override
    public void setShowReviewFutureTipNever(boolean isNever) {
        mLocalDataSource.setShowReviewFutureTipNever(isNever);
    }

    /**
     * A single stored subject id for the teacher review plan screen, read and written as given.
     */
    @Override
    public long getTeacherReviewPlanSubjectId() {
        return mLocalDataSource.getTeacherReviewPlanSubjectId();
    }

    @Override
    public void saveTeacherReviewPlanSubjectId(long subjectId) {
        mLocalDataSource.saveTeacherReviewPlanSubjectId(subjectId);
    }

    @Override
    public boolean isPcStudentTipClosed() {
        return mLocalDataSource.isPcStudentTipClosed();
    }

    @Override
    public void setPcStudentTipClosed(boolean isClose) {
        mLocalDataSource.setPcStudentTipClosed(isClose);
    }

    @Override
    public boolean isPuzzleCaptureNewTipClosed() {
        return mLocalDataSource.isPuzzleCaptureNewTipClosed();
    }

    @Override
    public void setPuzzleCaptureNewTipClosed(boolean isClose) {
        mLocalDataSource.setPuzzleCaptureNewTipClosed(isClose);
    }

    @Override
    public boolean isShowTopicMasterTipNever() {
        return mLocalDataSource.isShowTopicMasterTipNever();
    }

    @Override
    public void setShowTopicMasterTipNever(boolean isNever) {
        mLocalDataSource.setShowTopicMasterTipNever(isNever);
    }

    @Override
    public boolean isTopicAddRectNewTipClosed() {
        return mLocalDataSource.isTopicAddRectNewTipClosed();
    }

    @Override
    public void setTopicAddRectNewTipClosed(boolean isClose) {
        mLocalDataSource.setTopicAddRectNewTipClosed(isClose);
    }

    @Override
    public boolean isShowExplainUnionTopicTipNever() {
        return mLocalDataSource.isShowExplainUnionTopicTipNever();
    }

    @Override
    public void setShowExplainUnionTopicTipNever(boolean isNever) {
        mLocalDataSource.setShowExplainUnionTopicTipNever(isNever);
    }

    @Override
    public boolean isShowExplainPushParentTipNever() {
        return mLocalDataSource.isShowExplainPushParentTipNever();
    }

    @Override
    public void setShowExplainPushParentTipNever(boolean isNever) {
        mLocalDataSource.setShowExplainPushParentTipNever(isNever);
    }

    @Override
    public boolean isShowPaperPushParentTipNever() {
        return mLocalDataSource.isShowPaperPushParentTipNever();
    }

    @Override
    public void setShowPaperPushParentTipNever(boolean isNever) {
        mLocalDataSource.setShowPaperPushParentTipNever(isNever);
    }

    /**
     * Stores the printer device object from the printing library. printReviewTopics does not read
     * it.
     */
    @Override
    public CAPrinterDevice getDefaultPrinterDevice() {
        return mLocalDataSource.getDefaultPrinterDevice();
    }

    @Override
    public void saveDefaultPrinterDevice(CAPrinterDevice printerDevice) {
        mLocalDataSource.saveDefaultPrinterDevice(printerDevice);
    }

    @Override
    public boolean isShowPrinterPurchaseBannerNever() {
        return mLocalDataSource.isShowPrinterPurchaseBannerNever();
    }

    @Override
    public void setShowPrinterPurchaseBannerNever(boolean isNever) {
        mLocalDataSource.setShowPrinterPurchaseBannerNever(isNever);
    }

    @Override
    public boolean isShowJoinEliteTopicTipNever() {
        return mLocalDataSource.isShowJoinEliteTopicTipNever();
    }

    @Override
    public void setShowJoinEliteTopicTipNever(boolean isNever) {
        mLocalDataSource.setShowJoinEliteTopicTipNever(isNever);
    }

    /**
     * Maps one long key to one long tag. saveUploadTagWithKey writes that pair, and
     * getUploadTagWithKey reads it back by the same key.
     */
    @Override
    public long getUploadTagWithKey(long key) {
        return mLocalDataSource.getUploadTagWithKey(key);
    }

    @Override
    public void saveUploadTagWithKey(long key, long tag) {
        mLocalDataSource.saveUploadTagWithKey(key, tag);
    }
}
