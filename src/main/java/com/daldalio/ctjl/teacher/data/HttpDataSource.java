/*
 * Declares the remote operations that the teacher and parent screens use: sign-in and account,
 * organizations and colleagues, photographed papers and wrong-topic books, daily review plans,
 * students and groups, orders, labels and knowledge points. Every method returns an RxJava
 * Observable that emits a BaseResponse or BasePageResponse wrapping the typed payload. A raw
 * BaseResponse is used where only success or failure matters. Callers pass either plain ids and
 * strings or an okhttp RequestBody they have already built. The interface itself holds no state
 * and requires no call order; banner comments only group the methods by feature.
 */
package com.daldalio.ctjl.teacher.data;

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

import retrofit2.http.Body;

/**
 * Callers get results only through the returned Observable, so success, server errors and
 * transport failures all have to be handled in the subscription rather than as return values. Only
 * queryInputTopicList and queryChildWrongTopics return BasePageResponse; every other list comes
 * inside a plain BaseResponse. An okhttp RequestBody carries its own media type and content, so
 * whoever builds it fixes the format that the implementing method will send.
 * getStudentDailyReviewTopics is overloaded, and the three-argument form adds a subjectId that
 * narrows one day's plan to a single subject. Some operations have separate teacher and parent
 * variants, such as the printer detail, last order address and commodity order calls, with
 * matching payload types.
 */
public interface HttpDataSource {

    //************************************************** common start ****************************************************//

    /**
     * 获取某个版本的升级最低版本要求
     */
    Observable<BaseResponse<VersionUpdateInfo>> getVersionUpdate();

    /**
     * 登录
     *
     * @param body 参数
     */
    Observable<BaseResponse<UserInfoResponse>> login(RequestBody body);

    /**
     * 老师登录
     *
     * @param body 参数
     */
    Observable<BaseResponse<UserInfoResponse>> teacherLogin(RequestBody body);

    /**
     * 登出
     */
    Observable<BaseResponse> logout();

    /**
     * 获取手机验证码
     *
     * @param body 参数
     */
    Observable<BaseResponse> getCode(RequestBody body);

    /**
     * 校验短信验证码
     *
     * @param body 参数
     */
    Observable<BaseResponse> verifyCode(RequestBody body);


    /**
     * 获取教材对应的版本
     */
    Observable<BaseResponse<List<Textbook>>> getTextBookList(long subjectId, long gradeId);

    /**
     * 获取阿里云oss相关配置
     */
    Observable<BaseResponse<OssConfigResponse>> getOssConfig();

    /**
     * OCR识别
     */
    Observable<BaseResponse<OcrRegionResult>> ocrDiscern(RequestBody body);

    /**
     * 记录拍题日志
     */
    Observable<BaseResponse> captureTopicLog(int type);

    /**
     * 消耗拍题次数
     */
    Observable<BaseResponse<Integer>> consumeTopicCaptureCount();

    /**
     * 意见反馈
     */
    Observable<BaseResponse> addSuggestion(RequestBody body);

    /**
     * 获取当前机构下工作人员通讯录
     */
    Observable<BaseResponse<WorkmatesResponse>> getWorkmatesWithApplicant(long companyId);

    /**
     * 获取申请加入列表
     */
    Observable<BaseResponse<List<WorkmateApplicant>>> getApplicantList(RequestBody body);

    /**
     * 通过申请加入的老师
     */
    Observable<BaseResponse> passApplicant(long applicantId);

    /**
     * 拒绝申请加入的老师
     */
    Observable<BaseResponse> refuseApplicant(long applicantId);

    /**
     * 直接踢掉老师id
     */
    Observable<BaseResponse> kickOutTeacher(long teacherId);

    /**
     * 获取最近错题统计
     */
    Observable<BaseResponse<List<SubjectStat>>> getRecentWrongTopicStatistics();

    /**
     * 获取错题统计 - 科目来源
     */
    Observable<BaseResponse<List<SubjectStat>>> getWrongTopicStatistics();

    /**
     * 获取简单入门手册
     */
    Observable<BaseResponse<List<BeginnersGuidebook>>> getBeginnersGuidebooks();

    /**
     * 获取错题本打印记录
     */
    Observable<BaseResponse<List<TopicBookPrintRecord>>> getTopicBookPrintRecords(RequestBody body);

    /**
     * 获取错题本打印的题目数量
     */
    Observable<BaseResponse<Integer>> getTopicBookPrintTopicCount(RequestBody body);

    /**
     * 查询录入题目列表
     */
    Observable<BasePageResponse<List<WrongTopic>>> queryInputTopicList(RequestBody body);

    /**
     *老师打印错题去手写
     */
    Observable<BaseResponse<String>> erasureHandWriting(RequestBody body);

    /**
     *获取错题去手写后的原图和结果图
     */
    Observable<BaseResponse<TopicPaper>> getErasedHandwritingPaper(long paperId);

    /**
     * 移入错题本
     */
    Observable<BaseResponse> moveInWrongTopicBook(RequestBody body);


    /**
     * 生成错题本打印
     */
    Observable<BaseResponse<TopicBookPrintRecord>> generateTopicBookPrint(RequestBody body);

    /**
     * 获取试卷列表
     */
    Observable<BaseResponse<List<TopicPaper>>> getPaperList(RequestBody body);

    /**
     * 获取拍照批改结果进度
     */
    Observable<BaseResponse<PaperStatusResponse>> getPaperStatus(long paperId);

    /**
     * 查询最近错题列表
     */
    Observable<BaseResponse<List<WrongTopic>>> queryRecentWrongTopicList(RequestBody body);

    /**
     * 获取录入题目统计
     */
    Observable<BaseResponse<List<SubjectStat>>> getInputTopicStatistics(RequestBody body);

    /**
     * 获取易错题列表
     */
    Observable<BaseResponse<List<WrongTopic>>> queryEasyWrongTopicList(RequestBody body);

    /**
     * 获取易错题题目统计
     */
    Observable<BaseResponse<List<SubjectStat>>> getEasyWrongTopicStatistics();

    /**
     * 试卷纠错分组
     */
    Observable<BaseResponse<TopicPaper>> groupPaper(RequestBody body);

    /**
     * 上传图片批改
     */
    Observable<BaseResponse> correctPaper(RequestBody body);

    /**
     * 获取批改结果
     */
    Observable<BaseResponse<PaperCorrectResult>> getPaperCorrectResult(long paperId);

    /**
     * 重命名试卷
     */
    Observable<BaseResponse> renamePaper(RequestBody body);

    /**
     * 获取某份试卷的题目
     */
    Observable<BaseResponse<PaperDetailResponse>> queryPaperById(long paperId);

    /**
     * 批量删除作业
     */
    Observable<BaseResponse> teacherDeletePaper(RequestBody body);

    /**
     * 日志埋点打卡
     */
    Observable<BaseResponse> logEvent(RequestBody body);

    /**
     * 获取课本章节
     */
    Observable<BaseResponse<List<ChapterNode>>> getBookChapterList(String region, String subject, String grade);

    /**
     * 获取导入页面图片题目位置
     */
    Observable<BaseResponse<YouDaoRectResponse>> getWholePageTopicRect(RequestBody body);

    //************************************************** common end ******************************************************//

    //**************************************************** 我的 start *****************************************************//

    /**
     * 获取老师个人信息
     */
    Observable<BaseResponse<TeacherUser>> getTeacherUserInfo(long teacherId);

    /**
     * 更新老师信息
     */
    Observable<BaseResponse> updateTeacherUserInfo(RequestBody body);

    /**
     * 更换角色登录
     */
    Observable<BaseResponse<UserInfoResponse>> changeUserRole(RequestBody body);

    /**
     * 创建机构
     */
    Observable<BaseResponse<OrganizationInitResponse>> createOrganization(RequestBody body);

    /**
     * 查看老师机构列表
     */
    Observable<BaseResponse<List<Organization>>> getOrganizationList();

    /**
     * 跳转机构
     */
    Observable<BaseResponse<RefreshTokenData>> changeOrganization(RequestBody body);

    /**
     * 更新老师机构信息
     */
    Observable<BaseResponse> updateOrganizationInfo(RequestBody body);

    /**
     * 属于机构获取邀请码
     */
    Observable<BaseResponse<String>> getTeacherQrCode(RequestBody body);

    /**
     * 将老师设为管理员
     */
    Observable<BaseResponse> setAdministrator(RequestBody body);

    /**
     * 获取自己的vip中心
     */
    Observable<BaseResponse<VipCenterResponse>> getVipCenterInfo();

    /**
     * 获取多学科续费
     */
    Observable<BaseResponse<MultiVipRenewResponse>> getMultiVipRenewInfo();

    /**
     * 计算多学科续费价格
     */
    Observable<BaseResponse<CalculatePriceResponse>> calculateMultiRenewPrice(RequestBody body);

    /**
     * 支付订单
     */
    Observable<BaseResponse<OrderResponse>> payOrder(RequestBody body);

    /**
     * 查询订单状态
     */
    Observable<BaseResponse<OrderStatusResponse>> queryOrderStatus(RequestBody body);

    /**
     * 查询支付订单记录
     */
    Observable<BaseResponse<List<PayOrderRecord>>> queryPayOrder(RequestBody body);

    /**
     * 注销账号
     */
    Observable<BaseResponse> cancelAccount();

    /**
     * 申请发票
     */
    Observable<BaseResponse> applyInvoice(RequestBody body);

    /**
     * 确认提醒会员
     */
    Observable<BaseResponse<TeacherUser>> confirmRemindVip(RequestBody body);

    /**
     * 获取邀请用户记录
     */
    Observable<BaseResponse<List<ParentTeacher>>> getInviteTeacherRecord(long studentId);

    /**
     * 推送微信消息
     */
    Observable<BaseResponse> pushWeChatMessage(RequestBody body);

    /**
     * 获取通知记录
     */
    Observable<BaseResponse<List<NotificationRecord>>> getNotificationRecords(RequestBody body);

    /**
     * 获取学生通知记录
     */
    Observable<BaseResponse<List<StudentNotificationRecord>>> getStudentNotificationRecords(RequestBody body);

    /**
     * 一键登录
     */
    Observable<BaseResponse<UserInfoResponse>> oneKeyLogin(RequestBody body);

    /**
     * 一键登录获取手机号
     */
    Observable<BaseResponse<String>> getOneKeyMobile(RequestBody body);

    /**
     * 获取手机登录方式
     */
    Observable<BaseResponse<LoginTypeResponse>> getLoginType(String phone);

    /**
     * 添加错题
     */
    Observable<BaseResponse> addWrongTopic(RequestBody body);

    /**
     * 老师更新错题信息
     */
    Observable<BaseResponse> updateWrongTopic(RequestBody body);

    /**
     * 是否要进行机构创建流程
     */
    Observable<BaseResponse<Boolean>> getOrganizationInitStatus(long accountId,
                                                                long companyId);


    /**
     * 退出机构
     */
    Observable<BaseResponse> exitOrganization(long companyId, long teacherId);

    //**************************************************** 我的 end *******************************************************//


    //**************************************************** 家长 start *******************************************************//


    /**
     * 获取分享二维码
     */
    Observable<BaseResponse<QrCodeResponse>> getShareQrCode(RequestBody body);

    /**
     * 家长绑定老师
     */
    Observable<BaseResponse> parentAuthorizeBindTeacher(RequestBody body);

    /**
     * 扫码绑定老师
     */
    Observable<BaseResponse> parentScanBindTeacher(RequestBody body);

    /**
     * 家长登录
     */
    Observable<BaseResponse<UserInfoResponse>> parentsLogin(RequestBody body);

    /**
     * 获取家长信息
     */
    Observable<BaseResponse<ParentUser>> getParentUserInfo();

    /**
     * 家长编辑信息
     */
    Observable<BaseResponse> updateParentUserInfo(RequestBody body);

    /**
     * 通过图片识题
     */
    Observable<BaseResponse<List<PolarisTopic>>> searchTopicWithImage(RequestBody body);

    /**
     * 家长添加错题
     */
    Observable<BaseResponse<TopicInputResponse>> parentAddWrongTopic(RequestBody body);

    /**
     * 获取同类题
     */
    Observable<BaseResponse<List<WrongTopic>>> parentGetSimilarTopics(RequestBody body);

    /**
     * 老师获取同类题
     */
    Observable<BaseResponse<List<WrongTopic>>> getSimilarTopics(RequestBody body);

    /**
     * 添加孩子
     */
    Observable<BaseResponse> parentAddChild(RequestBody body);

    /**
     * 更新孩子信息
     */
    Observable<BaseResponse> updateChildInfo(RequestBody body);

    /**
     * 家长获取孩子列表
     */
    Observable<BaseResponse<List<ChildUser>>> getParentChildren();

    /**
     * 删除孩子
     */
    Observable<BaseResponse> deleteParentChild(RequestBody body);

    /**
     * 获取孩子的试卷列表
     */
    Observable<BaseResponse<List<TopicPaper>>> getParentChildPaperList(RequestBody body);

    /**
     * 获取孩子的试卷统计
     */
    Observable<BaseResponse<List<SubjectStat>>> getParentChildPaperStatistics(long childId);

    /**
     * 更新错题的擦除地址
     */
    Observable<BaseResponse> parentUpdateTopicEraseUrl(RequestBody body);

    /**
     * 家长综合题批量分组
     */
    Observable<BaseResponse<TopicPaper>> parentGroupPaper(RequestBody body);

    /**
     * 获取家长的电子打印机详情
     */
    Observable<BaseResponse<PrinterDetail>> parentGetPrinterDetail();

    /**
     * 家长根据错题id获取题目详情
     */
    Observable<BaseResponse<WrongTopicDetail>> getParentQuestionDetail(long questionId);

    /**
     * 获取最近下单的地址
     */
    Observable<BaseResponse<UserAddress>> parentGetLastOrderAddress();

    /**
     * 准备支付商品订单
     */
    Observable<BaseResponse<OrderResponse>> parentPrepareCommodityOrder(RequestBody body);

    /**
     * 获取商品订单记录
     */
    Observable<BaseResponse<List<CommodityOrder>>> parentGetCommodityOrderRecord(RequestBody body);

    /**
     * 提前完成复习
     */
    Observable<BaseResponse> parentCompleteReviewAhead(RequestBody body);

    /**
     * 家长标记已掌握题目
     */
    Observable<BaseResponse> parentMasterQuestion(RequestBody body);

    /**
     * 家长移除题目
     */
    Observable<BaseResponse> parentRemoveQuestion(RequestBody body);

    /**
     * 批量移除学生题目
     */
    Observable<BaseResponse> studentRemoveQuestions(RequestBody body);

    /**
     * 家长提交答案分析
     */
    Observable<BaseResponse<Long>> parentUpdateStudentTopicAnalysis(RequestBody body);

    /**
     * 获取本人推荐码
     */
    Observable<BaseResponse<RecommendInfoResponse>> getPersonalRecommendCode();

    /**
     * 获取远程的推荐奖励配置
     */
    Observable<BaseResponse<RecommendRewardConfig>> getRemoteRecommendRewardConfig();

    /**
     * 获取推荐奖励记录
     */
    Observable<BaseResponse<List<RecommendRewardRecord>>> getRecommendRewardRecord(RequestBody body);

    /**
     * 填写推荐码
     */
    Observable<BaseResponse> writeRecommendCode(String recommendCode);

    /**
     * 获取复习分享语句
     */
    Observable<BaseResponse<ShareSentenceResponse>> getRandomTopicInputShareSentence();

    /**
     * 根据复习计划id获取错题复习计划详情
     */
    Observable<BaseResponse<ReviewPlanTopic>> getParentReviewPlanTopicDetail(long reviewId);

    /**
     * 家长获取题目复习记录
     */
    Observable<BaseResponse<List<TopicReviewRecord>>> getParentTopicReviewRecord(long topicId);

    /**
     * 设置默认孩子
     */
    Observable<BaseResponse> setDefaultChild(long childId);

    /**
     * 根据错题本id获取错题详情
     */
    Observable<BaseResponse<WrongTopicDetail>> getQuestionDetail(long paperId,
                                                                 long studentId);

    /**
     * 重新复习
     */
    Observable<BaseResponse<Long>> parentReviewAgain(RequestBody body);

    /**
     * 更新错题内容
     */
    Observable<BaseResponse<Long>> parentUpdateWrongTopic(RequestBody body);

    /**
     * 填写家长推荐码
     */
    Observable<BaseResponse> writeParentRecommendCode(String recommendCode);

    /**
     * 获取家长推荐码
     */
    Observable<BaseResponse<RecommendInfoResponse>> getParentRecommendCode();

    /**
     * 获取家长端推荐奖励记录
     */
    Observable<BaseResponse<List<RecommendRewardRecord>>> getParentRecommendRewardRecord(RequestBody body);

    /**
     * parent remove by review id
     */
    Observable<BaseResponse> parentRemoveReviewById(long reviewId);

    /**
     * print review topics
     */
    Observable<BaseResponse<ReviewPrintResponse>> printReviewTopics(RequestBody body);

    /**
     * 获取家长端复习题目统计
     */
    Observable<BaseResponse<StatisticResponse>> getParentReviewTopicsStatisticData(RequestBody body);

    /**
     * 获取家长端题目录入统计
     */
    Observable<BaseResponse<StatisticResponse>> getParentTopicInputStatisticData(RequestBody body);

    /**
     * 获取家长端复习天数统计
     */
    Observable<BaseResponse<StatisticResponse>> getParentReviewDaysStatisticData(RequestBody body);

    /**
     * 获取家长端复习完成统计
     */
    Observable<BaseResponse<ReviewStatisticResponse>> getParentReviewCompletedStatisticData(RequestBody body);


    /**
     * 获取近一个月的统计
     */
    Observable<BaseResponse<HomeTopicStatResponse>> getLatelyMonthStatistics();

    /**
     * 获取邀请信息数量
     */
    Observable<BaseResponse<Integer>> getInviteInfoNumber();

    /**
     * 发送邀请短信
     */
    Observable<BaseResponse> sendInviteSms(RequestBody body);

    /**
     * 老师删除错题操作
     */
    Observable<BaseResponse> deleteWrongTopic(long paperId,
                                              long studentId);

    /**
     * 删除错题关联的学生
     */
    Observable<BaseResponse> deleteWrongTopicStudents(long paperId,
                                                      long studentId);

    /**
     * 老师移除错题
     */
    Observable<BaseResponse> removeWrongTopic(long paperId,
                                              long studentId);

    /**
     * 重命名自定义或者官方笔记
     */
    Observable<BaseResponse> renameExplain(RequestBody body);

    /**
     * 用户选择笔记更新属于哪一道错题
     */
    Observable<BaseResponse> updateExplainQuestion(RequestBody body);

    /**
     * 笔记关联题目
     */
    Observable<BaseResponse> relationExplainQuestion(RequestBody body);

    /**
     * 添加知识点讲解操作记录
     */
    Observable<BaseResponse> addKnowledgeExplainOperation(RequestBody body);

    /**
     * 删除知识点讲解操作记录
     */
    Observable<BaseResponse> reduceKnowledgeExplainOperation(RequestBody body);

    /**
     * add multi custom labels
     */
    Observable<BaseResponse> addMultiCustomLabels(RequestBody body);

    /**
     * update multi custom labels
     */
    Observable<BaseResponse> updateMultiCustomLabels(RequestBody body);

    /**
     * 获取自定义知识点列表
     */
    Observable<BaseResponse<List<KnowledgePoint>>> getCustomKnowledgePointList(RequestBody body);

    /**
     * 更新题目知识点
     */
    Observable<BaseResponse> updateQuestionKnowledgePoints(RequestBody body);

    /**
     * 笔记列表
     */
    Observable<BaseResponse<List<TopicExplain>>> getExplainList(RequestBody body);

    /**
     * 获取笔记详情
     */
    Observable<BaseResponse<TopicExplain>> getExplainDetail(long explainId);

    /**
     * 删除自定义笔记题目
     */
    Observable<BaseResponse> deleteQuestion(long questionId);

    /**
     * 修改题目答案
     */
    Observable<BaseResponse<Long>> updateQuestion(RequestBody body);

    /**
     * 保存自定义解析答案
     */
    Observable<BaseResponse<TopicExplain>> saveExplain(RequestBody body);

    /**
     * 添加题目并更新保存解析答案
     */
    Observable<BaseResponse<TopicExplain>> saveExplainWithQuestion(RequestBody body);

    /**
     * 获取题目详情和笔记信息
     */
    Observable<BaseResponse<WrongTopicDetail>> getPaperQuestionDetail(long studentId,
                                                                      long questionId);

    /**
     * 删除笔记
     */
    Observable<BaseResponse> deleteExplain(long explainId,
                                           long questionId);

    /**
     * 记录裁剪题目图片日志
     */
    Observable<BaseResponse> saveCroppedTopicPicLog();

    /**
     * get paper relate students
     */
    Observable<BaseResponse<List<PaperRelateStudent>>> getPaperRelateStudents(long paperId);

    /**
     * get knowledge explain list
     */
    Observable<BaseResponse<List<KnowledgeExplain>>> getKnowledgeExplainList(RequestBody body);

    /**
     * 根据错题历史id获取题目详情
     */
    Observable<BaseResponse<WrongTopicDetail>> getWrongTopicDetail(long wrongTopicId);

    /**
     * 编辑试卷和学生关系
     */
    Observable<BaseResponse> updatePaperRelateStudent(RequestBody body);

    /**
     * 编辑试卷
     */
    Observable<BaseResponse> updatePaper(@Body RequestBody body);

    //**************************************************** 家长 end *******************************************************//

    //**************************************************** 日常复习 start ***************************************************//

    /**
     * 老师把作业添加到每日复习中
     */
    Observable<BaseResponse> joinReview(RequestBody body);

    /**
     * 获取未加入复习计划的作业
     */
    Observable<BaseResponse<TodayReviewPlanResponse>> getTodayReviewPlan(long studentId);

    /**
     * 获取学生今日复习计划
     */
    Observable<BaseResponse<TodayReviewPlanResponse>> getStudentTodayReviewPlan(long studentId);

    /**
     * 批量将题目加入到复习计划
     */
    Observable<BaseResponse> joinReviewTopics(RequestBody body);

    /**
     * 获取某天的复习计划
     */
    Observable<BaseResponse<List<ReviewPlanTopicWithSubject>>> getStudentDailyReviewTopics(long studentId,
                                                                                           String reviewDate);

    /**
     * 获取某天的某科目的复习计划
     */
    Observable<BaseResponse<List<ReviewPlanTopicWithSubject>>> getStudentDailyReviewTopics(long studentId,
                                                                                           String reviewDate,
                                                                                           long subjectId);

    /**
     * 获取某天的复习计划
     */
    Observable<BaseResponse<List<ReviewPlanTopicWithSubject>>> getParentDailyReviewTopics(long studentId,
                                                                                          String reviewDate);

    /**
     * 移除复习计划
     */
    Observable<BaseResponse> removeWrongTopics(RequestBody body);

    /**
     * 根据复习计划id获取错题复习计划详情
     */
    Observable<BaseResponse<ReviewPlanTopic>> getStudentReviewPlanTopicDetail(long reviewId);

    /**
     * 获取学生题目复习记录
     */
    Observable<BaseResponse<List<TopicReviewRecord>>> getStudentTopicReviewRecord(long topicId);

    /**
     * 家长完成复习
     */
    Observable<BaseResponse<List<ReviewStatusResult>>> parentCompleteReview(RequestBody body);

    /**
     * 获取错题本的知识点
     */
    Observable<BaseResponse<List<KnowledgePoint>>> getStudentFilteredKnowledgePointList(RequestBody body);

    /**
     * 扫码登录
     */
    Observable<BaseResponse> loginScan(RequestBody body);

    /**
     * 检查孩子的错题和复习任务
     */
    Observable<BaseResponse<ChildQuestionReviewContainsResponse>> checkChildQuestionAndTask(long childId);

    //**************************************************** 日常复习 end *****************************************************//

    //**************************************************** 学生 start *******************************************************//

    /**
     * 获取学生关联题目统计
     */
    Observable<BaseResponse<List<SubjectStat>>> getStudentRelationTopicStatistics(long studentId);

    /**
     * 查询学生关联的错题列表
     */
    Observable<BaseResponse<List<WrongTopic>>> queryStudentRelationWrongTopicList(RequestBody body);

    /**
     * 关联错题
     */
    Observable<BaseResponse> relationWrongTopics(RequestBody body);

    /**
     * 获取学生错题列表
     */
    Observable<BaseResponse<List<WrongTopic>>> getStudentWrongTopicList(RequestBody body);

    /**
     * 获取学生列表
     */
    Observable<BaseResponse<List<StudentContact>>> getStudentList(RequestBody body);

    /**
     * 获取学生详情
     */
    Observable<BaseResponse<StudentDetail>> getStudentHomePageInfo(long studentId);

    /**
     * 获取学生每天复习计划列表（用于日历显示是否有计划）
     */
    Observable<BaseResponse<List<StudentDailyReviewPlan>>> getStudentsReviewPlanList(RequestBody body);

    /**
     * 获取学生每天复习计划状态列表（用于日历显示是否有计划）
     */
    Observable<BaseResponse<List<ReviewDailyStatus>>> getStudentsReviewDailyStatusInCalendar(RequestBody body);

    /**
     * 删除学生
     */
    Observable<BaseResponse> deleteStudent(long studentId);

    /**
     * 获取题目分析
     */
    Observable<BaseResponse<StudentTopicAnalysisDetail>> getStudentTopicAnalysisDetail(long paperId);

    //**************************************************** 学生 end *******************************************************//

    //**************************************************** 老师 start *******************************************************//

    /**
     * 老师更新学生信息
     */
    Observable<BaseResponse> updateStudent(RequestBody body);

    /**
     * 获取学生试卷统计
     */
    Observable<BaseResponse<List<SubjectStat>>> getStudentPaperStatistics(long studentId);

    /**
     * 获取老师试卷统计
     */
    Observable<BaseResponse<List<SubjectStat>>> getTeacherPaperStatistics(long teacherId);

    /**
     * 获取孩子错题统计
     */
    Observable<BaseResponse<List<SubjectStat>>> getChildWrongTopicStatistics(long studentId);

    /**
     * 获取已移除题目的科目统计
     */
    Observable<BaseResponse<List<SubjectStat>>> getRemovedTopicSubjectStatistics(long studentId);

    /**
     * 清空已移除的错题
     */
    Observable<BaseResponse> clearRemovedWrongTopics(RequestBody body);

    /**
     * 家长获取孩子全部错题本
     */
    Observable<BasePageResponse<List<WrongTopic>>> queryChildWrongTopics(RequestBody body);

    /**
     * add student
     */
    Observable<BaseResponse<List<RepeatStudent>>> addStudent(RequestBody body);

    /**
     * 同步错题学生
     */
    Observable<BaseResponse> updateMistakeStudent(RequestBody body);

    /**
     * 同步题目错题学生
     */
    Observable<BaseResponse> updateQuestionMistakeStudent(RequestBody body);

    /**
     * 补充内容
     */
    Observable<BaseResponse> supplementContent(RequestBody body);

    /**
     * 获取答案分析
     */
    Observable<BaseResponse<TeacherTopicAnalysisDetail>> getTeacherTopicAnalysisDetail(long studentId,
                                                                                       long paperId,
                                                                                       long questionId);

    /**
     * 老师获取学生题目分析
     */
    Observable<BaseResponse<StudentTopicAnalysisDetail>> teacherGetStudentTopicAnalysisDetail(long paperId);

    /**
     * 老师获取老师题目分析
     */
    Observable<BaseResponse<TeacherTopicAnalysisDetail>> teacherGetTeacherTopicAnalysisDetail(long paperId);

    /**
     * 学生获取错题批改详情
     */
    Observable<BaseResponse<List<ExerciseTopic>>> getExerciseResultTopics(long exercisePracticeId);

    /**
     * 老师批量移除题目
     */
    Observable<BaseResponse> teacherRemoveQuestions(RequestBody body);

    /**
     * 老师更新错题的擦除地址
     */
    Observable<BaseResponse> teacherUpdateTopicEraseUrl(RequestBody body);

    /**
     * 获取老师的电子打印机详情
     */
    Observable<BaseResponse<PrinterDetail>> teacherGetPrinterDetail();

    /**
     * 老师获取最近下单的地址
     */
    Observable<BaseResponse<UserAddress>> teacherGetLastOrderAddress();

    /**
     * 老师准备支付商品订单
     */
    Observable<BaseResponse<OrderResponse>> teacherPrepareCommodityOrder(RequestBody body);

    /**
     * 老师获取商品订单记录
     */
    Observable<BaseResponse<List<CommodityOrder>>> teacherGetCommodityOrderRecord(RequestBody body);

    /**
     * 更新学生题目自定义知识点
     */
    Observable<BaseResponse> updateStudentTopicCustomKnowledgePoints(RequestBody body);

    /**
     * Get teacher by companyId
     */
    Observable<BaseResponse<TeacherUser>> getTeacherByCompanyId(long companyId);

    /**
     * 生成随机练习题目
     */
    Observable<BaseResponse<List<ExerciseTopic>>> generateRandomExerciseTopics(RequestBody body);

    /**
     * 提交练习
     */
    Observable<BaseResponse<Long>> exerciseSubmit(RequestBody body);

    /**
     * 获取练习记录列表
     */
    Observable<BaseResponse<List<ExerciseRecord>>> getExerciseRecordList(RequestBody body);

    /**
     * 获取练习记录统计
     */
    Observable<BaseResponse<List<SubjectStat>>> getExerciseRecordStatistics(long studentId);

    /**
     * 题目入库
     */
    Observable<BaseResponse> exerciseInputTopicBook(RequestBody body);

    /**
     * 获取练习报告
     */
    Observable<BaseResponse<ExerciseReportResponse>> getExerciseReport(long exercisePracticeId);

    /**
     * 出题部分入库到错题本
     */
    Observable<BaseResponse> exerciseOutputTopicBook(RequestBody body);

    /**
     * 自动计算知识点和标签
     */
    Observable<BaseResponse<KnowledgeTagResponse>> autoKnowledgeTags(RequestBody body);

    /**
     * 加入精选题目
     */
    Observable<BaseResponse> teacherJoinEliteTopics(RequestBody body);

    /**
     * 移除精选题目
     */
    Observable<BaseResponse> teacherRemoveEliteTopics(RequestBody body);

    /**
     * 分配题目
     */
    Observable<BaseResponse> allocateTopics(RequestBody body);

    /**
     * 添加学生分类
     */
    Observable<BaseResponse> addStudentGroup(RequestBody body);

    /**
     * get student groups info list
     */
    Observable<BaseResponse<List<StudentGroup>>> getStudentGroups(RequestBody body);

    /**
     * get student groups info list by Id
     */
    Observable<BaseResponse<List<StudentGroup>>> getStudentGroupInfo(long groupId);

    /**
     * remove student group
     */
    Observable<BaseResponse> removeStudentGroup(RequestBody body);

    /**
     * 获取分类下的学生
     */
    Observable<BaseResponse<List<StudentContact>>> getGroupStudents(long groupId);

    /**
     * 更新学生分类信息
     */
    Observable<BaseResponse> updateStudentGroup(RequestBody body);

    /**
     * 学生分类排序
     */
    Observable<BaseResponse> sortStudentGroups(RequestBody body);

    //**************************************************** 老师 end *******************************************************//

    //**************************************************** 复习计划 start *******************************************************//

    /**
     * 添加答案分析
     */
    Observable<BaseResponse<Long>> addStudentSeparateExplain(RequestBody body);

    /**
     * 更新答案分析
     */
    Observable<BaseResponse<Long>> updateStudentSeparateExplain(RequestBody body);

    /**
     * 获取答案分析
     */
    Observable<BaseResponse<SeparateExplain>> getStudentSeparateExplain(long topicId);

    /**
     * 获取默认的复习计划设置
     */
    Observable<BaseResponse<ConfigEntity>> getDefaultReviewPlanConfig();

    /**
     * 获取学生复习计划设置
     */
    Observable<BaseResponse<List<ReviewPlanConfig>>> getStudentReviewPlanSettings(long studentId);

    /**
     * 更新复习计划设置信息
     */
    Observable<BaseResponse> updateReviewPlanConfig(RequestBody body);

    /**
     * 获取孩子某天可复习计划数以及任务数
     */
    Observable<BaseResponse<List<ChildDailyReviewPlan>>> getStudentReviewPlans(RequestBody body);

    /**
     * 获取家长孩子某天可复习计划数以及任务数
     */
    Observable<BaseResponse<List<ChildDailyReviewPlan>>> getChildReviewPlans(RequestBody body);

    //**************************************************** 复习计划 end *******************************************************//

    //**************************************************** 标签 start ******************************************************//

    /**
     * 获取题目标签
     */
    Observable<BaseResponse<List<TopicLabel>>> getWrongTopicLabels();

    /**
     * 新增自定义标签
     */
    Observable<BaseResponse<CustomLabel>> addCustomLabel(RequestBody body);

    /**
     * 获取自定义标签
     */
    Observable<BaseResponse<List<CustomLabel>>> getCustomLabelList(RequestBody body);

    /**
     * 添加题目标签
     */
    Observable<BaseResponse<TopicLabel>> addSourceLabel(RequestBody body);

    /**
     * 删除自定义标签
     */
    Observable<BaseResponse> deleteCustomLabelByIds(RequestBody body);

    /**
     * 老师自动计算知识点和标签
     */
    Observable<BaseResponse<KnowledgeTagResponse>> autoKnowledgeTagsWithTopicSubject(RequestBody body);

    /**
     * 获取单个题目的知识点列表
     * @param subjectId 科目id
     * @param gradeId 年级id
     * @param questionId 题目id
     */
    Observable<BaseResponse<List<KnowledgePoint>>> autoStemKnowledgeTags(long subjectId,
                                                                         long gradeId,
                                                                         long questionId);

    /**
     * 新增人的自定义标签
     */
    Observable<BaseResponse<CustomLabel>> addTeacherCustomLabel(RequestBody body);

    /**
     * 获取人关联的自定义标签
     */
    Observable<BaseResponse<List<CustomLabel>>> getTeacherCustomLabelList(RequestBody body);

    /**
     * 删除人的自定义标签
     */
    Observable<BaseResponse> deleteTeacherCustomLabelByIds(RequestBody body);

    /**
     * 更新题目自定义标签
     */
    Observable<BaseResponse> updateTeacherTopicCustomLabels(RequestBody body);

    /**
     * 更新题目自定义标签
     */
    Observable<BaseResponse> updateStudentTopicCustomLabels(RequestBody body);

    /**
     * add teacher multi custom labels
     */
    Observable<BaseResponse> addTeacherMultiCustomLabels(RequestBody body);

    /**
     * update teacher multi custom labels
     */
    Observable<BaseResponse> updateTeacherMultiCustomLabels(RequestBody body);

    //**************************************************** 标签 end ******************************************************//

    //**************************************************** 知识点 start ******************************************************//

    /**
     * 获取筛选知识点列表
     * @param subjectId 科目id
     * @param gradeId 年级id
     */
    Observable<BaseResponse<List<KnowledgePoint>>> getFilterKnowledgeList(long subjectId,
                                                                          long gradeId);


    /**
     * 根据科目id获取知识点树
     * @param subjectId 科目id
     * @param gradeId 年级id
     */
    Observable<BaseResponse<List<KnowledgePointNode>>> getKnowledgeTreeBySubjectId(long subjectId,
                                                                          long gradeId);


    /**
     * 获取知识点树
     * @param subjectId 科目id
     * @param textbookGradeId 课本年级id
     */
    Observable<BaseResponse<List<KnowledgePointNode>>> getKnowledgePointTree(long subjectId,
                                                                             long textbookGradeId);

    /**
     *  获取题目归属的自定义知识点
     */
    Observable<BaseResponse<List<KnowledgePoint>>> getTopicKnowledgePointList(RequestBody body);

    //**************************************************** 知识点 end ******************************************************//
}
