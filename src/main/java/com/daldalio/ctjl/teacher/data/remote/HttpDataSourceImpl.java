/*
 * Turns each HttpDataSource call into a call on an APIService that the shared APIManager builds
 * for one fixed base URL, and returns that service's Observable as it comes back. One instance per
 * process is created lazily by getInstance and can be discarded with destroyInstance. The only
 * state kept is the APIManager reference taken at construction. Eight methods (login, getCode,
 * getOneKeyMobile, oneKeyLogin, verifyCode, teacherLogin, parentsLogin, getLoginType) obtain the
 * service through buildService, and every other method uses buildTokenService. No method
 * subscribes, schedules, maps, retries or caches, so threading and error handling belong to
 * whoever subscribes.
 */
package com.daldalio.ctjl.teacher.data.remote;

import com.daldalio.common.network.APIManager;
import com.daldalio.ctjl.teacher.data.HttpDataSource;
import com.daldalio.ctjl.teacher.data.remote.service.APIService;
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

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/*
 * 注意：该类为网络请求数据源，不允许在该类写任何非网络请求代码，
 *      或者在网络请求时，做任何逻辑处理！！
 */

public class HttpDataSourceImpl implements HttpDataSource {

    /**
     * Marked volatile so that the double-checked locking in getInstance publishes a fully
     * constructed object. Without it, the Java memory model would let another thread see a
     * non-null reference whose apiManager field is not yet written.
     */
    private static volatile HttpDataSourceImpl INSTANCE = null;

    /**
     * Assigned once in the constructor and never changed, so every request from this instance goes
     * through the same APIManager. If it is null, each forwarding method throws
     * NullPointerException on its first use rather than at construction.
     */
    private APIManager apiManager;

    /**
     * The argument matters only when no instance exists yet: on the first call, or on the first
     * call after destroyInstance. Later calls return the existing object and ignore the manager
     * passed in. For example, getInstance(a) followed by getInstance(b) returns the object bound
     * to a.
     */
    public static HttpDataSourceImpl getInstance(APIManager apiManager) {
        // This unsynchronized check lets calls after creation skip the lock entirely, so the cost
        // of synchronizing is paid only while the instance is still null.
        if (INSTANCE == null) {
            synchronized (HttpDataSourceImpl.class) {
                // Checked again under the lock because two threads can both pass the outer check.
                // The second thread to enter sees the object the first one built and does not
                // create another.
                if (INSTANCE == null) {
                    INSTANCE = new HttpDataSourceImpl(apiManager);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Clearing the field only makes the next getInstance build a new object with whatever manager
     * it is given. Callers that still hold the old reference keep using it, along with its old
     * APIManager.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Private, so getInstance is the only way to obtain an object and the manager it holds.
     */
    private HttpDataSourceImpl(APIManager apiManager) {
        this.apiManager = apiManager;
    }

    /**
     * One of the eight methods that use buildService instead of buildTokenService; the rest of the
     * class uses the latter. The RequestBody is passed on unchanged, so its content type and
     * payload are entirely up to the caller.
     */
    @Override
    public Observable<BaseResponse<UserInfoResponse>> login(RequestBody body) {
        return apiManager.buildService("https://api.service.example/", APIService.class).login(body);
    }

    /**
     * Declared with a raw BaseResponse, so any payload arrives untyped. Callers can rely only on
     * the fields BaseResponse itself defines.
     */
    @Override
    public Observable<BaseResponse> getCode(RequestBody body) {
        return apiManager.buildService("https://api.service.example/", APIService.class).getCode(body);
    }

    /**
     * The payload is typed as a String by the interface. Nothing here inspects it or checks it for
     * null before it reaches the subscriber.
     */
    @Override
    public Observable<BaseResponse<String>> getOneKeyMobile(RequestBody body) {
        return apiManager.buildService("https://api.service.example/", APIService.class).getOneKeyMobile(body);
    }

    /**
     * Returns the same BaseResponse<UserInfoResponse> as login, teacherLogin and parentsLogin, so
     * one result handler can serve all four. changeUserRole further down returns the same type but
     * goes through buildTokenService.
     */
    @Override
    public Observable<BaseResponse<UserInfoResponse>> oneKeyLogin(RequestBody body) {
        return apiManager.buildService("https://api.service.example/", APIService.class).oneKeyLogin(body);
    }

    /**
     * Like getCode, this yields a raw BaseResponse. Any outcome beyond what BaseResponse carries
     * must be read by the caller.
     */
    @Override
    public Observable<BaseResponse> verifyCode(RequestBody body) {
        return apiManager.buildService("https://api.service.example/", APIService.class).verifyCode(body);
    }

    /**
     * Has the same signature and result type as login and parentsLogin but calls a distinctly
     * named APIService method. Routing it to the wrong one would compile without complaint.
     */
    @Override
    public Observable<BaseResponse<UserInfoResponse>> teacherLogin(RequestBody body) {
        return apiManager.buildService("https://api.service.example/", APIService.class).teacherLogin(body);
    }

    @Override
    public Observable<BaseResponse<UserInfoResponse>> parentsLogin(RequestBody body) {
        return apiManager.buildService("https://api.service.example/", APIService.class).parentsLogin(body);
    }

    /**
     * The only buildService method that takes a plain String rather than a RequestBody. The phone
     * value is handed over as given, including null or empty strings, because no check happens in
     * this class.
     */
    @Override
    public Observable<BaseResponse<LoginTypeResponse>> getLoginType(String phone) {
        return apiManager.buildService("https://api.service.example/", APIService.class).getLoginType(phone);
    }

    /**
     * From here to the end every method uses buildTokenService with the same base URL and
     * APIService interface. Moving an endpoint to buildService, or the reverse, changes which
     * builder APIManager applies to that request.
     */
    @Override
    public Observable<BaseResponse<TeacherUser>> getTeacherUserInfo(long teacherId) {
        // buildTokenService is called on every invocation rather than its result being kept in a
        // field, so this class holds no service object of its own.
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getTeacherUserInfo(teacherId);
    }

    /**
     * Looks up a TeacherUser by a company id instead of a teacher id. Both ids are long values, so
     * passing one where the other is expected compiles without complaint.
     */
    @Override
    public Observable<BaseResponse<TeacherUser>> getTeacherByCompanyId(long companyId) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getTeacherByCompanyId(companyId);
    }

    /**
     * An update that returns a raw BaseResponse: success or failure must be read from
     * BaseResponse's own fields.
     */
    @Override
    public Observable<BaseResponse> updateTeacherUserInfo(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).updateTeacherUserInfo(body);
    }

    /**
     * The two long arguments are forwarded in the order companyId, userId. Swapping them here
     * would still compile, so the order must match APIService's parameter order exactly.
     */
    @Override
    public Observable<BaseResponse<Boolean>> getOrganizationInitStatus(long companyId, long userId) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getOrganizationInitStatus(companyId, userId);
    }

    /**
     * Yields an OrganizationInitResponse, a different result type from the Boolean that
     * getOrganizationInitStatus returns.
     */
    @Override
    public Observable<BaseResponse<OrganizationInitResponse>> createOrganization(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).createOrganization(body);
    }

    /**
     * Takes no arguments, so the request is identified only by the endpoint and by whatever
     * buildTokenService adds.
     */
    @Override
    public Observable<BaseResponse<OssConfigResponse>> getOssConfig() {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).getOssConfig();
    }

    /**
     * The body is forwarded untouched. The result type comes from the api.request package even
     * though it is used here as a response payload.
     */
    @Override
    public Observable<BaseResponse<YouDaoRectResponse>> getWholePageTopicRect(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getWholePageTopicRect(body);
    }

    /**
     * Returns StudentContact items from the db entity package, the same element type that
     * getGroupStudents yields.
     */
    @Override
    public Observable<BaseResponse<List<StudentContact>>> getStudentList(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getStudentList(body);
    }

    /**
     * Unlike updateStudent, adding returns a typed List<RepeatStudent>. Callers that ignore the
     * payload would miss any entries the server puts there.
     */
    @Override
    public Observable<BaseResponse<List<RepeatStudent>>> addStudent(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).addStudent(body);
    }

    /**
     * Returns a raw BaseResponse, so no student data comes back from an update.
     */
    @Override
    public Observable<BaseResponse> updateStudent(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).updateStudent(body);
    }

    /**
     * Returns PolarisTopic items, an element type that no other method in this class uses.
     */
    @Override
    public Observable<BaseResponse<List<PolarisTopic>>> searchTopicWithImage(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).searchTopicWithImage(body);
    }

    /**
     * Takes no arguments, so every caller receives the same label list for the current session.
     */
    @Override
    public Observable<BaseResponse<List<TopicLabel>>> getWrongTopicLabels() {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getWrongTopicLabels();
    }

    /**
     * Returns the single TopicLabel created, which lets callers add it to a list already loaded
     * through getWrongTopicLabels without a second fetch.
     */
    @Override
    public Observable<BaseResponse<TopicLabel>> addSourceLabel(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).addSourceLabel(body);
    }

    /**
     * Returns a raw BaseResponse, with no id of the added topic in a typed payload.
     */
    @Override
    public Observable<BaseResponse> addWrongTopic(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).addWrongTopic(body);
    }

    /**
     * The first of three parameterless statistics calls that share the List<SubjectStat> result
     * type. Each maps to its own APIService method, so their results cannot be swapped for one
     * another.
     */
    @Override
    public Observable<BaseResponse<List<SubjectStat>>> getWrongTopicStatistics() {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getWrongTopicStatistics();
    }

    /**
     * Same result type as the overall statistics call, but a separate endpoint.
     */
    @Override
    public Observable<BaseResponse<List<SubjectStat>>> getRecentWrongTopicStatistics() {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getRecentWrongTopicStatistics();
    }

    /**
     * The third of the parameterless SubjectStat calls. Any filtering comes from the endpoint
     * itself, since nothing is passed in.
     */
    @Override
    public Observable<BaseResponse<List<SubjectStat>>> getEasyWrongTopicStatistics() {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getEasyWrongTopicStatistics();
    }

    /**
     * Has the same body-to-List<WrongTopic> signature as queryEasyWrongTopicList. Only the
     * APIService method name tells the two apart.
     */
    @Override
    public Observable<BaseResponse<List<WrongTopic>>> queryRecentWrongTopicList(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).queryRecentWrongTopicList(body);
    }

    /**
     * The counterpart of queryRecentWrongTopicList, with an identical signature.
     */
    @Override
    public Observable<BaseResponse<List<WrongTopic>>> queryEasyWrongTopicList(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).queryEasyWrongTopicList(body);
    }

    /**
     * Forwards periodId and then polarisSubjectId. Both are long values, so a swapped order would
     * compile and send the wrong ids.
     */
    @Override
    public Observable<BaseResponse<List<KnowledgePointNode>>> getKnowledgePointTree(long periodId, long polarisSubjectId) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getKnowledgePointTree(periodId, polarisSubjectId);
    }

    /**
     * Same shape as getKnowledgePointTree, but its second argument is a subjectId rather than a
     * polarisSubjectId, and it calls a separate endpoint.
     */
    @Override
    public Observable<BaseResponse<List<KnowledgePointNode>>> getKnowledgeTreeBySubjectId(long periodId, long subjectId) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getKnowledgeTreeBySubjectId(periodId, subjectId);
    }

    /**
     * Shares the KnowledgeTagResponse result type with autoKnowledgeTagsWithTopicSubject, so one
     * handler can process both.
     */
    @Override
    public Observable<BaseResponse<KnowledgeTagResponse>> autoKnowledgeTags(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).autoKnowledgeTags(body);
    }

    /**
     * Differs from autoKnowledgeTags only in which APIService method receives the body.
     */
    @Override
    public Observable<BaseResponse<KnowledgeTagResponse>> autoKnowledgeTagsWithTopicSubject(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).autoKnowledgeTagsWithTopicSubject(body);
    }

    /**
     * Three long arguments forwarded in the order periodId, questionStemId, subjectId. A compiler
     * cannot catch a reordering.
     */
    @Override
    public Observable<BaseResponse<List<KnowledgePoint>>> autoStemKnowledgeTags(long periodId, long questionStemId, long subjectId) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).autoStemKnowledgeTags(periodId, questionStemId, subjectId);
    }

    /**
     * Returns StudentDetail for a single student id, unlike the list queries, which take a
     * RequestBody.
     */
    @Override
    public Observable<BaseResponse<StudentDetail>> getStudentHomePageInfo(long studentId) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getStudentHomePageInfo(studentId);
    }

    /**
     * Filtering and paging parameters travel inside the body. This class does not add or check any
     * of them.
     */
    @Override
    public Observable<BaseResponse<List<WrongTopic>>> getStudentWrongTopicList(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getStudentWrongTopicList(body);
    }

    /**
     * Keyed by studentId. getTeacherPaperStatistics returns the same type keyed by teacherId.
     */
    @Override
    public Observable<BaseResponse<List<SubjectStat>>> getStudentPaperStatistics(long studentId) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getStudentPaperStatistics(studentId);
    }

    /**
     * A teacher-keyed twin of getStudentPaperStatistics. Passing a student id here would still
     * compile.
     */
    @Override
    public Observable<BaseResponse<List<SubjectStat>>> getTeacherPaperStatistics(long teacherId) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getTeacherPaperStatistics(teacherId);
    }

    /**
     * Forwards studentId and then subjectId, in that order.
     */
    @Override
    public Observable<BaseResponse<List<KnowledgePoint>>> getFilterKnowledgeList(long studentId, long subjectId) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getFilterKnowledgeList(studentId, subjectId);
    }

    /**
     * Looks a topic up by wrongTopicId. getPaperQuestionDetail, getQuestionDetail and
     * getParentQuestionDetail return the same WrongTopicDetail type from other keys.
     */
    @Override
    public Observable<BaseResponse<WrongTopicDetail>> getWrongTopicDetail(long wrongTopicId) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getWrongTopicDetail(wrongTopicId);
    }

    /**
     * Forwards paperQuestionId and then studentId. Both are long values, so their order is not
     * checked by the compiler.
     */
    @Override
    public Observable<BaseResponse<WrongTopicDetail>> getPaperQuestionDetail(long paperQuestionId, long studentId) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getPaperQuestionDetail(paperQuestionId, studentId);
    }

    /**
     * Same signature as deleteWrongTopic (wrongTopicId, teacherId) but a separate endpoint.
     * Calling the wrong one would compile silently.
     */
    @Override
    public Observable<BaseResponse> removeWrongTopic(long wrongTopicId, long teacherId) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).removeWrongTopic(wrongTopicId, teacherId);
    }

    /**
     * Has the same parameters as removeWrongTopic, forwarded in the same order.
     */
    @Override
    public Observable<BaseResponse> deleteWrongTopic(long wrongTopicId, long teacherId) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).deleteWrongTopic(wrongTopicId, teacherId);
    }

    /**
     * The batch form: ids travel in the body rather than as long arguments.
     */
    @Override
    public Observable<BaseResponse> removeWrongTopics(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).removeWrongTopics(body);
    }

    /**
     * The teacher-side similar-topic query. parentGetSimilarTopics has the same signature but its
     * own endpoint.
     */
    @Override
    public Observable<BaseResponse<List<WrongTopic>>> getSimilarTopics(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getSimilarTopics(body);
    }

    /**
     * Returns a single TopicPaper. parentGroupPaper mirrors this method for the parent side.
     */
    @Override
    public Observable<BaseResponse<TopicPaper>> groupPaper(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).groupPaper(body);
    }

    /**
     * Returns a list of TopicPaper from a body. getParentChildPaperList is the parent-side
     * equivalent.
     */
    @Override
    public Observable<BaseResponse<List<TopicPaper>>> getPaperList(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getPaperList(body);
    }

    /**
     * Returns a raw BaseResponse. The correction outcome is fetched separately by studentPaperId
     * through getPaperCorrectResult.
     */
    @Override
    public Observable<BaseResponse> correctPaper(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).correctPaper(body);
    }

    /**
     * Keyed by studentPaperId, the same kind of id that queryPaperById and getPaperStatus take.
     */
    @Override
    public Observable<BaseResponse<PaperCorrectResult>> getPaperCorrectResult(long studentPaperId) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getPaperCorrectResult(studentPaperId);
    }

    /**
     * Forwards the body unchanged and returns a raw BaseResponse.
     */
    @Override
    public Observable<BaseResponse> supplementContent(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).supplementContent(body);
    }

    /**
     * Returns a TopicExplain, as saveExplain does; only the APIService method differs.
     */
    @Override
    public Observable<BaseResponse<TopicExplain>> saveExplainWithQuestion(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).saveExplainWithQuestion(body);
    }

    /**
     * The same result type as saveExplainWithQuestion, through a separate endpoint.
     */
    @Override
    public Observable<BaseResponse<TopicExplain>> saveExplain(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).saveExplain(body);
    }

    /**
     * Returns a list of TopicExplain built from the filters in the body.
     */
    @Override
    public Observable<BaseResponse<List<TopicExplain>>> getExplainList(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getExplainList(body);
    }

    /**
     * Forwards explainId and then teacherId.
     */
    @Override
    public Observable<BaseResponse> deleteExplain(long explainId, long teacherId) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).deleteExplain(explainId, teacherId);
    }

    /**
     * Fetches a single TopicExplain by its id.
     */
    @Override
    public Observable<BaseResponse<TopicExplain>> getExplainDetail(long explainId) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getExplainDetail(explainId);
    }

    /**
     * Returns a raw BaseResponse. relationExplainQuestion and updateExplainQuestion have identical
     * signatures and differ only in their endpoint.
     */
    @Override
    public Observable<BaseResponse> relationExplainQuestion(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).relationExplainQuestion(body);
    }

    @Override
    public Observable<BaseResponse> updateExplainQuestion(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).updateExplainQuestion(body);
    }

    /**
     * Returns the TopicBookPrintRecord produced for the request body.
     */
    @Override
    public Observable<BaseResponse<TopicBookPrintRecord>> generateTopicBookPrint(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).generateTopicBookPrint(body);
    }

    @Override
    public Observable<BaseResponse> addSuggestion(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).addSuggestion(body);
    }

    /**
     * The count arrives boxed as an Integer. Unboxing it into an int would throw
     * NullPointerException if the payload is null.
     */
    @Override
    public Observable<BaseResponse<Integer>> getTopicBookPrintTopicCount(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getTopicBookPrintTopicCount(body);
    }

    /**
     * Takes no arguments. The account affected is determined only by what buildTokenService
     * attaches to the request.
     */
    @Override
    public Observable<BaseResponse> cancelAccount() {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).cancelAccount();
    }

    /**
     * Like cancelAccount, this sends no parameters and returns a raw BaseResponse.
     */
    @Override
    public Observable<BaseResponse> logout() {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).logout();
    }

    /**
     * A single teacherId yields a WorkmatesResponse. getApplicantList returns applicants as a list
     * built from a body instead.
     */
    @Override
    public Observable<BaseResponse<WorkmatesResponse>> getWorkmatesWithApplicant(long teacherId) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getWorkmatesWithApplicant(teacherId);
    }

    @Override
    public Observable<BaseResponse<List<WorkmateApplicant>>> getApplicantList(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getApplicantList(body);
    }

    /**
     * passApplicant and refuseApplicant both take an inviteId and differ only in the APIService
     * method they call.
     */
    @Override
    public Observable<BaseResponse> passApplicant(long inviteId) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).passApplicant(inviteId);
    }

    /**
     * The refusing counterpart of passApplicant, with the same parameter.
     */
    @Override
    public Observable<BaseResponse> refuseApplicant(long inviteId) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).refuseApplicant(inviteId);
    }

    /**
     * Takes only a teacherId, with no company id, unlike exitOrganization.
     */
    @Override
    public Observable<BaseResponse> kickOutTeacher(long teacherId) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).kickOutTeacher(teacherId);
    }

    @Override
    public Observable<BaseResponse<List<Organization>>> getOrganizationList() {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).getOrganizationList();
    }

    /**
     * Forwards companyId and then teacherId, in that order.
     */
    @Override
    public Observable<BaseResponse> exitOrganization(long companyId, long teacherId) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).exitOrganization(companyId, teacherId);
    }

    /**
     * Unlike other organization updates, this one returns a typed RefreshTokenData payload. What
     * happens to it is decided by the caller.
     */
    @Override
    public Observable<BaseResponse<RefreshTokenData>> changeOrganization(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).changeOrganization(body);
    }

    @Override
    public Observable<BaseResponse> updateOrganizationInfo(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).updateOrganizationInfo(body);
    }

    @Override
    public Observable<BaseResponse<List<TopicBookPrintRecord>>> getTopicBookPrintRecords(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getTopicBookPrintRecords(body);
    }

    /**
     * HttpDataSource exposes this without a parameter, but the APIService method takes one. A
     * fixed 0L is always passed, so no caller can vary it.
     */
    @Override
    public Observable<BaseResponse<VersionUpdateInfo>> getVersionUpdate() {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getVersionUpdate(0L);
    }

    /**
     * Same (wrongTopicId, teacherId) shape as removeWrongTopic and deleteWrongTopic, but a third
     * distinct endpoint.
     */
    @Override
    public Observable<BaseResponse> deleteWrongTopicStudents(long wrongTopicId, long teacherId) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).deleteWrongTopicStudents(wrongTopicId, teacherId);
    }

    /**
     * The parameter name x3StudentId is kept as declared and passed straight through.
     */
    @Override
    public Observable<BaseResponse> deleteStudent(long x3StudentId) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).deleteStudent(x3StudentId);
    }

    /**
     * Keyed by studentId and returns per-subject statistics, like getStudentPaperStatistics, but
     * through its own endpoint.
     */
    @Override
    public Observable<BaseResponse<List<SubjectStat>>> getRemovedTopicSubjectStatistics(long studentId) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getRemovedTopicSubjectStatistics(studentId);
    }

    /**
     * moveInWrongTopicBook and clearRemovedWrongTopics both take a body and return a raw
     * BaseResponse.
     */
    @Override
    public Observable<BaseResponse> moveInWrongTopicBook(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).moveInWrongTopicBook(body);
    }

    @Override
    public Observable<BaseResponse> clearRemovedWrongTopics(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).clearRemovedWrongTopics(body);
    }

    /**
     * queryPaperById and getPaperStatus share a studentPaperId key but return different response
     * types.
     */
    @Override
    public Observable<BaseResponse<PaperDetailResponse>> queryPaperById(long studentPaperId) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).queryPaperById(studentPaperId);
    }

    @Override
    public Observable<BaseResponse<PaperStatusResponse>> getPaperStatus(long studentPaperId) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getPaperStatus(studentPaperId);
    }

    /**
     * The result is delivered as a String payload inside BaseResponse.
     */
    @Override
    public Observable<BaseResponse<String>> erasureHandWriting(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).erasureHandWriting(body);
    }

    /**
     * A body-based update with no typed result. updateQuestion, by contrast, returns a Long.
     */
    @Override
    public Observable<BaseResponse> updateWrongTopic(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).updateWrongTopic(body);
    }

    @Override
    public Observable<BaseResponse> updateMistakeStudent(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).updateMistakeStudent(body);
    }

    /**
     * getVipCenterInfo and getMultiVipRenewInfo take no arguments and each return their own
     * response type.
     */
    @Override
    public Observable<BaseResponse<VipCenterResponse>> getVipCenterInfo() {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getVipCenterInfo();
    }

    @Override
    public Observable<BaseResponse<MultiVipRenewResponse>> getMultiVipRenewInfo() {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getMultiVipRenewInfo();
    }

    /**
     * The price comes back as a CalculatePriceResponse. No arithmetic is done here on the values
     * in the body.
     */
    @Override
    public Observable<BaseResponse<CalculatePriceResponse>> calculateMultiRenewPrice(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).calculateMultiRenewPrice(body);
    }

    /**
     * Returns a boxed Integer, so the same null-unboxing rule applies as for
     * getTopicBookPrintTopicCount.
     */
    @Override
    public Observable<BaseResponse<Integer>> getInviteInfoNumber() {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getInviteInfoNumber();
    }

    /**
     * Returns an OrderResponse. queryOrderStatus is a separate call that returns an
     * OrderStatusResponse.
     */
    @Override
    public Observable<BaseResponse<OrderResponse>> payOrder(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).payOrder(body);
    }

    @Override
    public Observable<BaseResponse<OrderStatusResponse>> queryOrderStatus(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).queryOrderStatus(body);
    }

    /**
     * Returns the list of PayOrderRecord matching the body.
     */
    @Override
    public Observable<BaseResponse<List<PayOrderRecord>>> queryPayOrder(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).queryPayOrder(body);
    }

    @Override
    public Observable<BaseResponse> applyInvoice(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).applyInvoice(body);
    }

    /**
     * Returns a TeacherUser payload from a body-based call.
     */
    @Override
    public Observable<BaseResponse<TeacherUser>> confirmRemindVip(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).confirmRemindVip(body);
    }

    @Override
    public Observable<BaseResponse> renameExplain(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).renameExplain(body);
    }

    /**
     * Keyed by studentId, like the other student statistics calls, but with its own endpoint.
     */
    @Override
    public Observable<BaseResponse<List<SubjectStat>>> getStudentRelationTopicStatistics(long studentId) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getStudentRelationTopicStatistics(studentId);
    }

    @Override
    public Observable<BaseResponse<List<WrongTopic>>> queryStudentRelationWrongTopicList(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).queryStudentRelationWrongTopicList(body);
    }

    @Override
    public Observable<BaseResponse> relationWrongTopics(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).relationWrongTopics(body);
    }

    /**
     * Returns a QrCodeResponse, whereas getTeacherQrCode returns a plain String.
     */
    @Override
    public Observable<BaseResponse<QrCodeResponse>> getShareQrCode(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getShareQrCode(body);
    }

    /**
     * The int type argument is forwarded as it is. Nothing here checks its range.
     */
    @Override
    public Observable<BaseResponse> captureTopicLog(int type) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).captureTopicLog(type);
    }

    @Override
    public Observable<BaseResponse> sendInviteSms(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).sendInviteSms(body);
    }

    /**
     * Takes no arguments and returns a raw BaseResponse.
     */
    @Override
    public Observable<BaseResponse> saveCroppedTopicPicLog() {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).saveCroppedTopicPicLog();
    }

    @Override
    public Observable<BaseResponse<List<BeginnersGuidebook>>> getBeginnersGuidebooks() {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getBeginnersGuidebooks();
    }

    /**
     * A parameterless call with a boxed Integer result. It is not cached, so each invocation
     * issues its own request.
     */
    @Override
    public Observable<BaseResponse<Integer>> consumeTopicCaptureCount() {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).consumeTopicCaptureCount();
    }

    @Override
    public Observable<BaseResponse<RecommendRewardConfig>> getRemoteRecommendRewardConfig() {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getRemoteRecommendRewardConfig();
    }

    /**
     * The String recommendCode is forwarded without trimming or a null check.
     * writeParentRecommendCode takes the same argument but calls another endpoint.
     */
    @Override
    public Observable<BaseResponse> writeRecommendCode(String recommendCode) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).writeRecommendCode(recommendCode);
    }

    /**
     * getPersonalRecommendCode and getParentRecommendCode both return RecommendInfoResponse
     * through different endpoints.
     */
    @Override
    public Observable<BaseResponse<RecommendInfoResponse>> getPersonalRecommendCode() {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getPersonalRecommendCode();
    }

    @Override
    public Observable<BaseResponse<List<RecommendRewardRecord>>> getRecommendRewardRecord(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getRecommendRewardRecord(body);
    }

    /**
     * The group operations below each take a body and call their own endpoint. Only
     * getStudentGroups returns a typed list.
     */
    @Override
    public Observable<BaseResponse> addStudentGroup(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).addStudentGroup(body);
    }

    @Override
    public Observable<BaseResponse<List<StudentGroup>>> getStudentGroups(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getStudentGroups(body);
    }

    @Override
    public Observable<BaseResponse> removeStudentGroup(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).removeStudentGroup(body);
    }

    /**
     * Sorting order is carried in the body. This class does not reorder anything.
     */
    @Override
    public Observable<BaseResponse> sortStudentGroups(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).sortStudentGroups(body);
    }

    @Override
    public Observable<BaseResponse> updateStudentGroup(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).updateStudentGroup(body);
    }

    /**
     * Takes a groupId and returns StudentContact items, the element type of getStudentList.
     */
    @Override
    public Observable<BaseResponse<List<StudentContact>>> getGroupStudents(long groupId) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getGroupStudents(groupId);
    }

    /**
     * Returns the StudentGroup entries for one student id.
     */
    @Override
    public Observable<BaseResponse<List<StudentGroup>>> getStudentGroupInfo(long studentId) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getStudentGroupInfo(studentId);
    }

    /**
     * Returns a raw BaseResponse, so the caller gets no typed confirmation beyond BaseResponse's
     * own fields.
     */
    @Override
    public Observable<BaseResponse> logEvent(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).logEvent(body);
    }

    @Override
    public Observable<BaseResponse> pushWeChatMessage(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).pushWeChatMessage(body);
    }

    @Override
    public Observable<BaseResponse<List<StudentNotificationRecord>>> getStudentNotificationRecords(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getStudentNotificationRecords(body);
    }

    /**
     * Takes no arguments and returns a HomeTopicStatResponse.
     */
    @Override
    public Observable<BaseResponse<HomeTopicStatResponse>> getLatelyMonthStatistics() {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getLatelyMonthStatistics();
    }

    /**
     * One of only two methods, the other being queryChildWrongTopics, that return BasePageResponse
     * instead of BaseResponse. Their handlers must expect that wrapper.
     */
    @Override
    public Observable<BasePageResponse<List<WrongTopic>>> queryInputTopicList(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).queryInputTopicList(body);
    }

    /**
     * The statistics counterpart of queryInputTopicList, with filters passed in the body.
     */
    @Override
    public Observable<BaseResponse<List<SubjectStat>>> getInputTopicStatistics(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getInputTopicStatistics(body);
    }

    /**
     * Forwards questionId and then x3TeacherId. The second name is kept as declared.
     */
    @Override
    public Observable<BaseResponse<WrongTopicDetail>> getQuestionDetail(long questionId, long x3TeacherId) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getQuestionDetail(questionId, x3TeacherId);
    }

    @Override
    public Observable<BaseResponse> updateQuestionKnowledgePoints(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).updateQuestionKnowledgePoints(body);
    }

    /**
     * Returns a Long payload; unboxing it when it is null would throw NullPointerException.
     */
    @Override
    public Observable<BaseResponse<Long>> updateQuestion(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).updateQuestion(body);
    }

    @Override
    public Observable<BaseResponse> deleteQuestion(long questionId) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).deleteQuestion(questionId);
    }

    /**
     * A body-based update, distinct from updateMistakeStudent, with its own endpoint.
     */
    @Override
    public Observable<BaseResponse> updateQuestionMistakeStudent(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).updateQuestionMistakeStudent(body);
    }

    /**
     * Returns an OcrRegionResult computed from the body it forwards.
     */
    @Override
    public Observable<BaseResponse<OcrRegionResult>> ocrDiscern(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).ocrDiscern(body);
    }

    @Override
    public Observable<BaseResponse> loginScan(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).loginScan(body);
    }

    /**
     * Keyed by paperId. updatePaperRelateStudent changes the same relation using a body.
     */
    @Override
    public Observable<BaseResponse<List<PaperRelateStudent>>> getPaperRelateStudents(long paperId) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getPaperRelateStudents(paperId);
    }

    @Override
    public Observable<BaseResponse> updatePaperRelateStudent(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).updatePaperRelateStudent(body);
    }

    @Override
    public Observable<BaseResponse> renamePaper(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).renamePaper(body);
    }

    /**
     * The QR code comes back as a String payload, not as a QrCodeResponse.
     */
    @Override
    public Observable<BaseResponse<String>> getTeacherQrCode(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getTeacherQrCode(body);
    }

    /**
     * Returns calendar-day ReviewDailyStatus entries for the students described in the body.
     */
    @Override
    public Observable<BaseResponse<List<ReviewDailyStatus>>> getStudentsReviewDailyStatusInCalendar(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getStudentsReviewDailyStatusInCalendar(body);
    }

    @Override
    public Observable<BaseResponse<List<StudentDailyReviewPlan>>> getStudentsReviewPlanList(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getStudentsReviewPlanList(body);
    }

    /**
     * getStudentReviewPlans returns ChildDailyReviewPlan items, the same element type as
     * getChildReviewPlans.
     */
    @Override
    public Observable<BaseResponse<List<ChildDailyReviewPlan>>> getStudentReviewPlans(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getStudentReviewPlans(body);
    }

    /**
     * Keyed by taskId. getStudentTopicReviewRecord uses the same id to fetch the review history.
     */
    @Override
    public Observable<BaseResponse<ReviewPlanTopic>> getStudentReviewPlanTopicDetail(long taskId) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getStudentReviewPlanTopicDetail(taskId);
    }

    @Override
    public Observable<BaseResponse<List<TopicReviewRecord>>> getStudentTopicReviewRecord(long taskId) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getStudentTopicReviewRecord(taskId);
    }

    /**
     * The two-argument overload. It calls the APIService overload without a subject, so the
     * subject filter is simply omitted.
     */
    @Override
    public Observable<BaseResponse<List<ReviewPlanTopicWithSubject>>> getStudentDailyReviewTopics(long studentId, String taskDate) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getStudentDailyReviewTopics(studentId, taskDate);
    }

    /**
     * Adds subjectId as a third argument and forwards it to the matching three-argument APIService
     * overload. The argument order is studentId, taskDate, subjectId.
     */
    @Override
    public Observable<BaseResponse<List<ReviewPlanTopicWithSubject>>> getStudentDailyReviewTopics(long studentId, String taskDate, long subjectId) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getStudentDailyReviewTopics(studentId, taskDate, subjectId);
    }

    /**
     * Has the same parameter and result type as getTodayReviewPlan, but calls a different
     * APIService method.
     */
    @Override
    public Observable<BaseResponse<TodayReviewPlanResponse>> getStudentTodayReviewPlan(long studentId) {
        return apiManager.buildTokenService("https://api.service.example/",
                APIService.class).getStudentTodayReviewPlan(studentId);
    }

    @Override
    public Observable<BaseResponse<List<NotificationRecord>>> getNotificationRecords(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).getNotificationRecords(body);
    }

    @Override
    public Observable<BaseResponse> joinReviewTopics(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).joinReviewTopics(body);
    }

    @Override
    public Observable<BaseResponse> allocateTopics(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).allocateTopics(body);
    }

    /**
     * Returns UserInfoResponse, like the login calls, but it is built through buildTokenService.
     */
    @Override
    public Observable<BaseResponse<UserInfoResponse>> changeUserRole(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).changeUserRole(body);
    }

    @Override
    public Observable<BaseResponse> teacherRemoveQuestions(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).teacherRemoveQuestions(body);
    }

    /**
     * The teacher-prefixed label methods mirror getCustomLabelList, addCustomLabel and the related
     * methods further down, each calling its own endpoint.
     */
    @Override
    public Observable<BaseResponse<List<CustomLabel>>> getTeacherCustomLabelList(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).getTeacherCustomLabelList(body);
    }

    @Override
    public Observable<BaseResponse<CustomLabel>> addTeacherCustomLabel(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).addTeacherCustomLabel(body);
    }

    @Override
    public Observable<BaseResponse> addTeacherMultiCustomLabels(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).addTeacherMultiCustomLabels(body);
    }

    @Override
    public Observable<BaseResponse> updateTeacherMultiCustomLabels(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).updateTeacherMultiCustomLabels(body);
    }

    @Override
    public Observable<BaseResponse> deleteTeacherCustomLabelByIds(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).deleteTeacherCustomLabelByIds(body);
    }

    @Override
    public Observable<BaseResponse> updateTeacherTopicCustomLabels(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).updateTeacherTopicCustomLabels(body);
    }

    @Override
    public Observable<BaseResponse> teacherDeletePaper(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).teacherDeletePaper(body);
    }

    @Override
    public Observable<BaseResponse> teacherJoinEliteTopics(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).teacherJoinEliteTopics(body);
    }

    @Override
    public Observable<BaseResponse> teacherRemoveEliteTopics(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).teacherRemoveEliteTopics(body);
    }

    @Override
    public Observable<BaseResponse> teacherUpdateTopicEraseUrl(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).teacherUpdateTopicEraseUrl(body);
    }

    /**
     * teacherGetPrinterDetail through teacherGetCommodityOrderRecord have parent-prefixed twins
     * near the end with identical signatures.
     */
    @Override
    public Observable<BaseResponse<PrinterDetail>> teacherGetPrinterDetail() {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).teacherGetPrinterDetail();
    }

    @Override
    public Observable<BaseResponse<UserAddress>> teacherGetLastOrderAddress() {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).teacherGetLastOrderAddress();
    }

    @Override
    public Observable<BaseResponse<OrderResponse>> teacherPrepareCommodityOrder(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).teacherPrepareCommodityOrder(body);
    }

    @Override
    public Observable<BaseResponse<List<CommodityOrder>>> teacherGetCommodityOrderRecord(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).teacherGetCommodityOrderRecord(body);
    }

    /**
     * Returns the same StudentTopicAnalysisDetail type as getStudentTopicAnalysisDetail, keyed by
     * questionStudentId, through a separate endpoint.
     */
    @Override
    public Observable<BaseResponse<StudentTopicAnalysisDetail>> teacherGetStudentTopicAnalysisDetail(long questionStudentId) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).teacherGetStudentTopicAnalysisDetail(questionStudentId);
    }

    /**
     * Takes one id, whereas getTeacherTopicAnalysisDetail also requires companyId and creatorId.
     */
    @Override
    public Observable<BaseResponse<TeacherTopicAnalysisDetail>> teacherGetTeacherTopicAnalysisDetail(long questionStudentId) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).teacherGetTeacherTopicAnalysisDetail(questionStudentId);
    }

    /**
     * addStudentSeparateExplain and updateStudentSeparateExplain both return a boxed Long.
     */
    @Override
    public Observable<BaseResponse<Long>> addStudentSeparateExplain(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).addStudentSeparateExplain(body);
    }

    @Override
    public Observable<BaseResponse<SeparateExplain>> getStudentSeparateExplain(long studentSeparateExplainId) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).getStudentSeparateExplain(studentSeparateExplainId);
    }

    @Override
    public Observable<BaseResponse<Long>> updateStudentSeparateExplain(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).updateStudentSeparateExplain(body);
    }

    @Override
    public Observable<BaseResponse> setAdministrator(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).setAdministrator(body);
    }

    /**
     * Returns a single TopicPaper for a paperId.
     */
    @Override
    public Observable<BaseResponse<TopicPaper>> getErasedHandwritingPaper(long paperId) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).getErasedHandwritingPaper(paperId);
    }

    @Override
    public Observable<BaseResponse> updatePaper(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).updatePaper(body);
    }

    /**
     * Takes no arguments and returns a ParentUser. getTeacherUserInfo, by contrast, needs a
     * teacherId.
     */
    @Override
    public Observable<BaseResponse<ParentUser>> getParentUserInfo() {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).getParentUserInfo();
    }

    @Override
    public Observable<BaseResponse> parentAddChild(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).parentAddChild(body);
    }

    @Override
    public Observable<BaseResponse<List<ChildUser>>> getParentChildren() {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).getParentChildren();
    }

    /**
     * Forwards a parentChildId, not a studentId.
     */
    @Override
    public Observable<BaseResponse> setDefaultChild(long parentChildId) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).setDefaultChild(parentChildId);
    }

    @Override
    public Observable<BaseResponse> updateChildInfo(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).updateChildInfo(body);
    }

    @Override
    public Observable<BaseResponse> deleteParentChild(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).deleteParentChild(body);
    }

    @Override
    public Observable<BaseResponse<TopicInputResponse>> parentAddWrongTopic(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).parentAddWrongTopic(body);
    }

    @Override
    public Observable<BaseResponse<TodayReviewPlanResponse>> getTodayReviewPlan(long studentId) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).getTodayReviewPlan(studentId);
    }

    @Override
    public Observable<BaseResponse<List<ChildDailyReviewPlan>>> getChildReviewPlans(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).getChildReviewPlans(body);
    }

    /**
     * The second method that returns BasePageResponse instead of BaseResponse.
     */
    @Override
    public Observable<BasePageResponse<List<WrongTopic>>> queryChildWrongTopics(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).queryChildWrongTopics(body);
    }

    @Override
    public Observable<BaseResponse<List<SubjectStat>>> getChildWrongTopicStatistics(long studentId) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).getChildWrongTopicStatistics(studentId);
    }

    /**
     * Returns a ChildQuestionReviewContainsResponse for a single studentId.
     */
    @Override
    public Observable<BaseResponse<ChildQuestionReviewContainsResponse>> checkChildQuestionAndTask(long studentId) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).checkChildQuestionAndTask(studentId);
    }

    @Override
    public Observable<BaseResponse> joinReview(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).joinReview(body);
    }

    /**
     * Returns per-student settings as a list. getDefaultReviewPlanConfig returns a single
     * ConfigEntity instead.
     */
    @Override
    public Observable<BaseResponse<List<ReviewPlanConfig>>> getStudentReviewPlanSettings(long studentId) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).getStudentReviewPlanSettings(studentId);
    }

    @Override
    public Observable<BaseResponse<ConfigEntity>> getDefaultReviewPlanConfig() {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).getDefaultReviewPlanConfig();
    }

    @Override
    public Observable<BaseResponse> updateReviewPlanConfig(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).updateReviewPlanConfig(body);
    }

    /**
     * Returns WrongTopicDetail keyed by questionStudentId, as opposed to the wrongTopicId that
     * getWrongTopicDetail takes.
     */
    @Override
    public Observable<BaseResponse<WrongTopicDetail>> getParentQuestionDetail(long questionStudentId) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).getParentQuestionDetail(questionStudentId);
    }

    /**
     * Returns a boxed Long, as do parentReviewAgain and parentUpdateStudentTopicAnalysis.
     */
    @Override
    public Observable<BaseResponse<Long>> parentUpdateWrongTopic(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).parentUpdateWrongTopic(body);
    }

    @Override
    public Observable<BaseResponse> parentRemoveQuestion(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).parentRemoveQuestion(body);
    }

    @Override
    public Observable<BaseResponse> parentMasterQuestion(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).parentMasterQuestion(body);
    }

    @Override
    public Observable<BaseResponse<List<WrongTopic>>> parentGetSimilarTopics(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).parentGetSimilarTopics(body);
    }

    @Override
    public Observable<BaseResponse<TopicPaper>> parentGroupPaper(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).parentGroupPaper(body);
    }

    @Override
    public Observable<BaseResponse<List<SubjectStat>>> getParentChildPaperStatistics(long studentId) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).getParentChildPaperStatistics(studentId);
    }

    @Override
    public Observable<BaseResponse<List<TopicPaper>>> getParentChildPaperList(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).getParentChildPaperList(body);
    }

    /**
     * parentCompleteReviewAhead returns a raw BaseResponse, while parentCompleteReview returns a
     * list of ReviewStatusResult.
     */
    @Override
    public Observable<BaseResponse> parentCompleteReviewAhead(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).parentCompleteReviewAhead(body);
    }

    @Override
    public Observable<BaseResponse<Long>> parentReviewAgain(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).parentReviewAgain(body);
    }

    /**
     * Takes a taskId directly rather than a body.
     */
    @Override
    public Observable<BaseResponse> parentRemoveReviewById(long taskId) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).parentRemoveReviewById(taskId);
    }

    @Override
    public Observable<BaseResponse<List<ReviewStatusResult>>> parentCompleteReview(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).parentCompleteReview(body);
    }

    @Override
    public Observable<BaseResponse<ReviewPlanTopic>> getParentReviewPlanTopicDetail(long taskId) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).getParentReviewPlanTopicDetail(taskId);
    }

    @Override
    public Observable<BaseResponse<List<TopicReviewRecord>>> getParentTopicReviewRecord(long taskId) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).getParentTopicReviewRecord(taskId);
    }

    /**
     * Only the two-argument form exists on the parent side, unlike the overloaded
     * getStudentDailyReviewTopics.
     */
    @Override
    public Observable<BaseResponse<List<ReviewPlanTopicWithSubject>>> getParentDailyReviewTopics(long studentId, String taskDate) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).getParentDailyReviewTopics(studentId, taskDate);
    }

    @Override
    public Observable<BaseResponse<ReviewPrintResponse>> printReviewTopics(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).printReviewTopics(body);
    }

    @Override
    public Observable<BaseResponse<RecommendInfoResponse>> getParentRecommendCode() {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).getParentRecommendCode();
    }

    @Override
    public Observable<BaseResponse<List<RecommendRewardRecord>>> getParentRecommendRewardRecord(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).getParentRecommendRewardRecord(body);
    }

    @Override
    public Observable<BaseResponse> updateParentUserInfo(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).updateParentUserInfo(body);
    }

    /**
     * Parent-side twin of writeRecommendCode: the same String argument sent to another endpoint.
     */
    @Override
    public Observable<BaseResponse> writeParentRecommendCode(String recommendCode) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).writeParentRecommendCode(recommendCode);
    }

    /**
     * parentScanBindTeacher and parentAuthorizeBindTeacher share a signature and differ only in
     * their endpoint.
     */
    @Override
    public Observable<BaseResponse> parentScanBindTeacher(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).parentScanBindTeacher(body);
    }

    @Override
    public Observable<BaseResponse> parentAuthorizeBindTeacher(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).parentAuthorizeBindTeacher(body);
    }

    @Override
    public Observable<BaseResponse<List<ParentTeacher>>> getInviteTeacherRecord(long studentId) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).getInviteTeacherRecord(studentId);
    }

    /**
     * Forwards gradeId and then subjectId.
     */
    @Override
    public Observable<BaseResponse<List<Textbook>>> getTextBookList(long gradeId, long subjectId) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).getTextBookList(gradeId, subjectId);
    }

    /**
     * Three String codes are forwarded in the order bookCode, gradeCode, subjectCode. Because they
     * share a type, a reordering compiles unnoticed.
     */
    @Override
    public Observable<BaseResponse<List<ChapterNode>>> getBookChapterList(String bookCode, String gradeCode, String subjectCode) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).getBookChapterList(bookCode, gradeCode, subjectCode);
    }

    /**
     * Returns a list of ExerciseTopic. getExerciseResultTopics returns the same type keyed by
     * exerciseId.
     */
    @Override
    public Observable<BaseResponse<List<ExerciseTopic>>> generateRandomExerciseTopics(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).generateRandomExerciseTopics(body);
    }

    /**
     * exerciseInputTopicBook and exerciseOutputTopicBook have identical signatures and differ only
     * in the endpoint they call.
     */
    @Override
    public Observable<BaseResponse> exerciseInputTopicBook(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).exerciseInputTopicBook(body);
    }

    @Override
    public Observable<BaseResponse> exerciseOutputTopicBook(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).exerciseOutputTopicBook(body);
    }

    /**
     * Returns a boxed Long that callers can pass as the exerciseId to getExerciseResultTopics and
     * getExerciseReport.
     */
    @Override
    public Observable<BaseResponse<Long>> exerciseSubmit(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).exerciseSubmit(body);
    }

    @Override
    public Observable<BaseResponse<List<SubjectStat>>> getExerciseRecordStatistics(long studentId) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).getExerciseRecordStatistics(studentId);
    }

    @Override
    public Observable<BaseResponse<List<ExerciseRecord>>> getExerciseRecordList(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).getExerciseRecordList(body);
    }

    @Override
    public Observable<BaseResponse<List<ExerciseTopic>>> getExerciseResultTopics(long exerciseId) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).getExerciseResultTopics(exerciseId);
    }

    @Override
    public Observable<BaseResponse<ExerciseReportResponse>> getExerciseReport(long exerciseId) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).getExerciseReport(exerciseId);
    }

    @Override
    public Observable<BaseResponse<List<KnowledgeExplain>>> getKnowledgeExplainList(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).getKnowledgeExplainList(body);
    }

    /**
     * addKnowledgeExplainOperation and reduceKnowledgeExplainOperation share a signature. Swapping
     * one for the other compiles without complaint.
     */
    @Override
    public Observable<BaseResponse> addKnowledgeExplainOperation(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).addKnowledgeExplainOperation(body);
    }

    @Override
    public Observable<BaseResponse> reduceKnowledgeExplainOperation(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).reduceKnowledgeExplainOperation(body);
    }

    @Override
    public Observable<BaseResponse<StudentTopicAnalysisDetail>> getStudentTopicAnalysisDetail(long questionStudentId) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).getStudentTopicAnalysisDetail(questionStudentId);
    }

    /**
     * Forwards questionStudentId, companyId and creatorId in that order. All three are long
     * values, so the compiler cannot detect a reordering.
     */
    @Override
    public Observable<BaseResponse<TeacherTopicAnalysisDetail>> getTeacherTopicAnalysisDetail(long questionStudentId, long companyId, long creatorId) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).getTeacherTopicAnalysisDetail(questionStudentId, companyId, creatorId);
    }

    @Override
    public Observable<BaseResponse<List<CustomLabel>>> getCustomLabelList(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).getCustomLabelList(body);
    }

    @Override
    public Observable<BaseResponse<CustomLabel>> addCustomLabel(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).addCustomLabel(body);
    }

    @Override
    public Observable<BaseResponse> addMultiCustomLabels(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).addMultiCustomLabels(body);
    }

    @Override
    public Observable<BaseResponse> updateMultiCustomLabels(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).updateMultiCustomLabels(body);
    }

    @Override
    public Observable<BaseResponse> deleteCustomLabelByIds(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).deleteCustomLabelByIds(body);
    }

    @Override
    public Observable<BaseResponse<Long>> parentUpdateStudentTopicAnalysis(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).parentUpdateStudentTopicAnalysis(body);
    }

    @Override
    public Observable<BaseResponse> updateStudentTopicCustomLabels(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).updateStudentTopicCustomLabels(body);
    }

    @Override
    public Observable<BaseResponse> updateStudentTopicCustomKnowledgePoints(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).updateStudentTopicCustomKnowledgePoints(body);
    }

    /**
     * getCustomKnowledgePointList, getTopicKnowledgePointList and
     * getStudentFilteredKnowledgePointList all return List<KnowledgePoint> from a body, through
     * separate endpoints.
     */
    @Override
    public Observable<BaseResponse<List<KnowledgePoint>>> getCustomKnowledgePointList(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).getCustomKnowledgePointList(body);
    }

    @Override
    public Observable<BaseResponse<List<KnowledgePoint>>> getTopicKnowledgePointList(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).getTopicKnowledgePointList(body);
    }

    @Override
    public Observable<BaseResponse<List<KnowledgePoint>>> getStudentFilteredKnowledgePointList(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).getStudentFilteredKnowledgePointList(body);
    }

    @Override
    public Observable<BaseResponse> studentRemoveQuestions(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).studentRemoveQuestions(body);
    }

    /**
     * Returns StatisticResponse, like getParentReviewTopicsStatisticData and
     * getParentReviewDaysStatisticData.
     */
    @Override
    public Observable<BaseResponse<StatisticResponse>> getParentTopicInputStatisticData(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).getParentTopicInputStatisticData(body);
    }

    /**
     * Takes no arguments and returns a ShareSentenceResponse.
     */
    @Override
    public Observable<BaseResponse<ShareSentenceResponse>> getRandomTopicInputShareSentence() {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).getRandomTopicInputShareSentence();
    }

    @Override
    public Observable<BaseResponse> parentUpdateTopicEraseUrl(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).parentUpdateTopicEraseUrl(body);
    }

    /**
     * The parent-side twin of teacherGetPrinterDetail.
     */
    @Override
    public Observable<BaseResponse<PrinterDetail>> parentGetPrinterDetail() {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).parentGetPrinterDetail();
    }

    @Override
    public Observable<BaseResponse<UserAddress>> parentGetLastOrderAddress() {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).parentGetLastOrderAddress();
    }

    /**
     * Returns OrderResponse, the same type that payOrder and teacherPrepareCommodityOrder return.
     */
    @Override
    public Observable<BaseResponse<OrderResponse>> parentPrepareCommodityOrder(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).parentPrepareCommodityOrder(body);
    }

    @Override
    public Observable<BaseResponse<List<CommodityOrder>>> parentGetCommodityOrderRecord(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).parentGetCommodityOrderRecord(body);
    }

    @Override
    public Observable<BaseResponse<StatisticResponse>> getParentReviewTopicsStatisticData(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).getParentReviewTopicsStatisticData(body);
    }

    @Override
    public Observable<BaseResponse<StatisticResponse>> getParentReviewDaysStatisticData(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).getParentReviewDaysStatisticData(body);
    }

    /**
     * Unlike the three StatisticResponse calls above, this one returns a ReviewStatisticResponse,
     * so its result needs its own handling.
     */
    @Override
    public Observable<BaseResponse<ReviewStatisticResponse>> getParentReviewCompletedStatisticData(RequestBody body) {
        return apiManager.buildTokenService("https://api.service.example/", APIService.class).getParentReviewCompletedStatisticData(body);
    }
}
