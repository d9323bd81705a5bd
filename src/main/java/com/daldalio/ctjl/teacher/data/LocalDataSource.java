package com.daldalio.ctjl.teacher.data;

import com.caysn.autoreplyprint.caprint.CAPrinterDevice;
import com.daldalio.ctjl.teacher.entity.ChildUser;
import com.daldalio.ctjl.teacher.entity.InvoiceApplyModel;
import com.daldalio.ctjl.teacher.entity.Organization;
import com.daldalio.ctjl.teacher.entity.ParentUser;
import com.daldalio.ctjl.teacher.entity.RandomExerciseConfig;
import com.daldalio.ctjl.teacher.entity.RecommendRewardConfig;
import com.daldalio.ctjl.teacher.entity.RefreshTokenModel;
import com.daldalio.ctjl.teacher.entity.TeacherUser;
import com.daldalio.ctjl.teacher.entity.Textbook;
import com.daldalio.ctjl.teacher.entity.User;
import com.daldalio.ctjl.teacher.entity.api.response.UserInfoResponse;
import com.daldalio.ctjl.teacher.entity.db.ExplainVideo;
import com.daldalio.ctjl.teacher.entity.db.StudentContact;
import com.daldalio.ctjl.teacher.entity.db.UploadTaskEntity;
import com.daldalio.ctjl.teacher.entity.topic.TopicLabel;

import io.reactivex.Observable;

import java.util.List;

public interface LocalDataSource {

    /**
     * 本地登录的帐号
     *
     * @return 帐号
     */
    String getAccount();

    /**
     * 本地记录的当前APP应用的未读消息数量
     *
     * @param count 消息数量
     */
    void saveAppBadgeCount(int count);

    /**
     * 本地记录的当前APP应用的未读消息数量
     *
     * @return 消息数量
     */
    int getAppBadgeCount();

    /**
     * 本地记录的选择连接的打印机对象
     *
     * @param printer 打印机对象
     */
    void saveDefaultPrinterDevice(CAPrinterDevice printer);

    /**
     * 本地记录的选择连接的打印机对象
     *
     * @return 打印机对象
     */
    CAPrinterDevice getDefaultPrinterDevice();

    /**
     * 获取登录记录
     *
     * @param account 帐号
     * @return Token记录
     */
    RefreshTokenModel getRefreshTokenModel(String account);

    /**
     * 清除短期限Token
     *
     * @param account 帐号
     */
    void clearRefreshTokenModel(String account);

    /**
     * 保存短期限Token
     *
     * @param account           帐号
     * @param refreshTokenModel 短期限Token
     */
    void saveRefreshTokenModel(String account, RefreshTokenModel refreshTokenModel);

    /**
     * 是否已经同意服务协议
     *
     * @return 是否已经同意服务协议
     */
    boolean isProtocolAgreed();

    /**
     * 记录已经同意服务协议
     *
     * @param isAgree 是否已经同意并使用
     */
    void setProtocolAgreed(boolean isAgree);

    /**
     * 获取用户类型
     *
     * @return 是否为家长登录
     */
    boolean isParentLogin();


    /**
     * 保存出卷教材版本信息
     *
     * @param subjectId 学科id
     * @param termId    学期id
     * @param textbook  出卷教材版本信息
     */
    void saveDefaultTextbook(long subjectId, long termId, Textbook textbook);

    /**
     * 获取上次记录的出卷教材版本信息
     *
     * @param subjectId 学科id
     * @param termId    学期id
     * @return 上次记录的出卷教材版本信息
     */
    Textbook getDefaultTextbook(long subjectId, long termId);

    /**
     * 获取上次记录的出卷学科信息
     *
     * @return 上次记录的出卷学科信息
     */
    TopicLabel getDefaultSubject();

    /**
     * 保存上次记录的出卷学科信息
     */
    void saveDefaultSubject(TopicLabel subject);

    /**
     * 获取上次记录的出卷年级
     *
     * @return 上次记录的出卷年级
     */
    TopicLabel getDefaultPeriod();

    /**
     * 保存上次记录的出卷年级信息
     */
    void saveDefaultPeriod(TopicLabel period);

    /**
     * 获取上次记录的出卷学科Id
     */
    long getDefaultRandomExerciseSubjectId();

    /**
     * 保存上次记录的出卷学科Id
     */
    void saveDefaultRandomExerciseSubjectId(long subjectId);

    /**
     * 获取上次记录的出卷学期Id
     */
    long getDefaultRandomExerciseTermId();

    /**
     * 保存上次记录的出卷学期Id
     */
    void saveDefaultRandomExerciseTermId(long termId);

    /**
     * 获取出卷配置信息
     *
     * @return 上次记录的出卷配置信息
     */
    RandomExerciseConfig getRandomExerciseConfig(String subjectId, String termId);

    /**
     * 保存上次记录的出卷配置信息
     *
     * @param config 出卷配置信息
     */
    void saveRandomExerciseConfig(String subjectId, String termId, RandomExerciseConfig config);

    /**
     * 获取上次记录的默认子账号信息
     *
     * @return 上次记录的默认子账号信息
     */
    ChildUser getDefaultChildUser();

    /**
     * 保存上次记录的默认子账号信息
     */
    void saveDefaultChildUser(ChildUser childUser);

    /**
     * 保存帐号
     *
     * @param account 帐号
     */
    void saveAccount(String account);

    /**
     * 保存用户信息
     */
    void saveUserInfo(UserInfoResponse userInfo);


    /**
     * 保存用户登录信息
     *
     * @param user 用户信息
     */
    void saveUser(User user);

    /**
     * 获取用户登录信息
     *
     * @return 用户登录信息
     */
    User getUser();

    /**
     * 清除用户登录信息，退出登录
     */
    void clearUser();

    /**
     * 获取机构信息
     *
     * @return 机构信息
     */
    Organization getOrganization();

    /**
     * 保存机构信息
     *
     * @param organization 机构
     */
    void saveOrganization(Organization organization);

    /**
     * 保存老师用户信息
     *
     * @param teacherUser 老师用户
     */
    void saveTeacherUser(TeacherUser teacherUser);

    /**
     * 获取老师用户信息
     *
     * @return 老师用户
     */
    TeacherUser getTeacherUser();

    /**
     * 保存家长用户信息
     *
     * @param parentUser 家长用户
     */
    void saveParentUser(ParentUser parentUser);

    /**
     * 获取家长用户信息
     *
     * @return 家长用户
     */
    ParentUser getParentUser();

    /**
     * 获取上次拍照方式
     *
     * @return 上次拍照方式编码
     */
    int getLastCaptureType();

    /**
     * 保存上次拍照方式
     *
     * @param lastCaptureType 上次拍照方式编码
     */
    void setLastCaptureType(int lastCaptureType);

    /**
     * 获取首页引导是否已展示
     *
     * @return 首页引导是否已展示
     */
    boolean isGuideLoaded();

    /**
     * 设置首页引导已展示
     *
     * @param guideLoaded 首页引导已展示
     */
    void setGuideLoaded(boolean guideLoaded);

    /**
     * 设置题目录制提示引导已展示
     *
     * @param guideLoaded 题目录制引导已展示
     */
    void setRecordTipLoaded(boolean guideLoaded);

    /**
     * 获取题目录制提示引导是否已展示
     */
    boolean isRecordTipLoaded();

    /**
     * 试题解题示例是否展示
     *
     * @return 试题解题示例是否展示
     */
    boolean isTopicDemoLoaded();

    /**
     * 设置试题解题示例已展示
     *
     * @param topicDemoLoaded 试题解题示例已展示
     */
    void setTopicDemoLoaded(boolean topicDemoLoaded);

    /**
     * 获取腾讯X5组件是否已初始化
     *
     * @return 腾讯X5组件是否已初始化
     */
    boolean isTBSInitialized();

    /**
     * 设置腾讯X5组件已初始化
     *
     * @param TBSInitialized 腾讯X5组件已初始化
     */
    void setTBSInitialized(boolean TBSInitialized);

    /**
     * 获取推荐奖励配置
     *
     * @return 推荐奖励配置
     */
    RecommendRewardConfig getLocalRecommendRewardConfig();

    /**
     * 保存推荐奖励配置
     *
     * @param config 推荐奖励配置
     */
    void saveLocalRecommendRewardConfig(RecommendRewardConfig config);

    /**
     * 获取本地记录的发票信息
     *
     * @return 发票信息
     */
    InvoiceApplyModel getLocalInvoiceInfo();

    /**
     * 保存本地记录的发票信息
     *
     * @param invoiceInfo 发票信息
     */
    void saveLocalInvoiceInfo(InvoiceApplyModel invoiceInfo);

    /**
     * 手机电脑同步组件提示是否已关闭
     *
     * @return 手机电脑同步组件提示是否已关闭
     */
    boolean isPcTopicTipClosed();

    /**
     * 设置手机电脑同步组件提示已关闭
     */
    void setPcTopicTipClosed(boolean isPcTopicTipLoaded);

    /**
     * 题目截图新功能提示是否已关闭
     *
     * @return 题目截图新功能提示是否已关闭
     */
    boolean isTopicAddRectNewTipClosed();

    /**
     * 设置题目截图新功能提示已关闭
     */
    void setTopicAddRectNewTipClosed(boolean isTopicAddRectNewTipClosed);

    /**
     * 是否加载过选题白板样式文本样式引导
     *
     * @return 是否加载过选题白板样式文本样式引导
     */
    boolean isWhiteBoardTopicGuideLoaded();

    /**
     * 设置加载过选题白板样式文本样式引导
     */
    void setWhiteBoardTopicGuideLoaded(boolean isWhiteBoardStyleGuideLoaded);

    /**
     * 是否加载过选题白板画笔引导
     *
     * @return 是否加载过选题白板画笔引导
     */
    boolean isWhiteBoardPaintGuideLoaded();

    /**
     * 设置加载过选题白板画笔引导
     */
    void setWhiteBoardPaintGuideLoaded(boolean isWhiteBoardPaintGuideLoaded);

    /**
     * 是否加载过选题白板手势引导
     *
     * @return 是否加载过选题白板手势引导
     */
    boolean isWhiteBoardHandGuideLoaded();

    /**
     * 设置加载过选题白板手势引导
     */
    void setWhiteBoardHandGuideLoaded(boolean isWhiteBoardHandGuideLoaded);

    /**
     * 是否加载过选题白板选区域引导
     *
     * @return 是否加载过选题白板选区域引导
     */
    boolean isWhiteBoardChooseGuideLoaded();

    /**
     * 设置加载过选题白板选区域引导
     */
    void setWhiteBoardChooseGuideLoaded(boolean isWhiteBoardChooseGuideLoaded);

    /**
     * 是否加载过选题白板橡皮擦引导
     *
     * @return 是否加载过选题白板橡皮擦引导
     */
    boolean isWhiteBoardEraserGuideLoaded();

    /**
     * 设置加载过选题白板橡皮擦引导
     */
    void setWhiteBoardEraserGuideLoaded(boolean isWhiteBoardEraserGuideLoaded);

    /**
     * 是否加载过选题白板形状引导
     *
     * @return 是否加载过选题白板形状引导
     */
    boolean isWhiteBoardShapeGuideLoaded();

    /**
     * 设置加载过选题白板形状引导
     */
    void setWhiteBoardShapeGuideLoaded(boolean isWhiteBoardShapeGuideLoaded);

    /**
     * 是否加载过选题白板录屏引导
     *
     * @return 是否加载过选题白板录屏引导
     */
    boolean isWhiteBoardRecordGuideLoaded();

    /**
     * 设置加载过选题白板录屏引导
     */
    void setWhiteBoardRecordGuideLoaded(boolean isWhiteBoardRecordGuideLoaded);

    /**
     * 保存上传标签
     *
     * @param examId 试题Id
     * @param tag    标签
     */
    void saveUploadTagWithKey(long examId, long tag);

    /**
     * 获取上传标签
     *
     * @param examId 试题Id
     * @return 标签
     */
    long getUploadTagWithKey(long examId);

    /**
     * 保存上传任务信息
     *
     * @param uploadTaskEntity 上传任务信息
     * @return 是否成功
     */
    Observable<Boolean> saveUploadTaskEntity(UploadTaskEntity uploadTaskEntity);

    /**
     * 根据taskId 获取上传任务信息
     *
     * @param taskId 任务Id
     * @return 上传任务信息
     */
    Observable<UploadTaskEntity> getUploadTaskEntityByTaskId(long taskId);

    /**
     * 获取所有上传任务信息
     *
     * @return 所有上传任务信息
     */
    Observable<List<UploadTaskEntity>> getUploadTaskEntities();

    /**
     * 删除上传任务信息
     *
     * @param uploadTaskEntity 上传任务信息
     * @return 是否成功
     */
    Observable<Boolean> deleteUploadTaskEntity(UploadTaskEntity uploadTaskEntity);

    /**
     * 更新上传任务信息
     *
     * @param uploadTaskEntity 上传任务信息
     * @return 是否更新成功
     */
    Observable<Boolean> updateUploadTaskEntity(UploadTaskEntity uploadTaskEntity);

    /**
     * 作业推送提示是否已加载
     */
    boolean isPaperPushTipLoaded();

    /**
     * 设置作业推送提示已加载
     */
    void setPaperPushTipLoaded(boolean isPaperPushTipLoaded);

    /**
     * 保存视频讲解任务
     *
     * @param explainVideo 视频讲解任务
     * @return 视频讲解任务Id
     */
    Observable<Long> saveExplainVideo(ExplainVideo explainVideo);

    /**
     * 更新讲解任务
     *
     * @param explainVideo 视频讲解任务
     * @return 是否成功
     */
    Observable<Boolean> updateExplainVideo(ExplainVideo explainVideo);

    /**
     * 根据Id 获取视频讲解信息
     *
     * @param taskId 任务Id
     * @return 视频讲解信息
     */
    Observable<ExplainVideo> getLocalExplainVideoById(long taskId);

    /**
     * 根据tag 获取视频讲解信息
     *
     * @param tag 标签
     * @return 视频讲解信息
     */
    Observable<ExplainVideo> getLocalExplainVideoByTag(long tag);

    /**
     * 获取所有视频讲解信息
     *
     * @return 所有视频讲解信息
     */
    Observable<List<ExplainVideo>> getLocalExplainVideos();

    /**
     * 删除视频讲解
     *
     * @param id 讲解Id
     * @return 是否删除成功
     */
    Observable<Boolean> deleteExplainVideoById(long id);

    /**
     * 保存通讯录信息
     *
     * @param studentContact 通讯录信息
     * @return 是否保存成功
     */
    Observable<Boolean> saveStudentContact(StudentContact studentContact);

    /**
     * 保存通讯录信息
     *
     * @param studentContacts 通讯录信息
     * @return 是否保存成功
     */
    Observable<Boolean> saveStudentContacts(List<StudentContact> studentContacts);

    /**
     * 获取通讯录信息
     *
     * @return 通讯录信息
     */
    Observable<List<StudentContact>> getLocalStudentContactsByCompanyId();

    /**
     * 删除当前机构的通讯录信息
     *
     * @return 是否删除成功
     */
    Observable<Boolean> deleteStudentContactsByCompanyId();

    /**
     * 保存教师重点回顾计划的知识点筛选信息的学科id
     *
     * @param subjectId 学科id
     */
    void saveTeacherReviewPlanSubjectId(long subjectId);

    /**
     * 获取教师重点回顾计划的知识点筛选信息的学科id
     *
     * @return 学科id
     */
    long getTeacherReviewPlanSubjectId();

    /**
     * 重点回顾任务加载过提示，不在重复展示
     *
     * @return 重点回顾任务加载过
     */
    boolean isShowReviewAddTipNever();

    /**
     * 重点回顾任务加载过提示，不在重复展示
     */
    void setShowReviewAddTipNever(boolean isShowReviewAddTipNever);

    /**
     * 回顾未来提示加载过，不在重复展示
     *
     * @return 回顾未来提示加载过
     */
    boolean isShowReviewFutureTipNever();

    /**
     * 回顾未来提示加载过，不在重复展示
     */
    void setShowReviewFutureTipNever(boolean isShowReviewFutureTipNever);

    /**
     * 题目掌握提示是否加载过
     *
     * @return 题目掌握提示
     */
    boolean isShowTopicMasterTipNever();

    /**
     * 题目掌握提示加载过
     */
    void setShowTopicMasterTipNever(boolean isShowTopicMasterTipNever);

    /**
     * 讲解推家长版功能是否加载过
     *
     * @return 讲解推家长版功能
     */
    boolean isShowExplainPushParentTipNever();

    /**
     * 讲解推家长版功能加载过
     */
    void setShowExplainPushParentTipNever(boolean isShowExplainPushParentTipNever);

    /**
     * 家长版作业推送功能是否加载过
     *
     * @return 家长版作业推送功能
     */
    boolean isShowPaperPushParentTipNever();

    /**
     * 打印机购买宣传页是否加载过
     *
     * @return 打印机购买宣传页
     */
    boolean isShowPrinterPurchaseBannerNever();

    /**
     * 打印机购买宣传页加载过
     */
    void setShowPrinterPurchaseBannerNever(boolean isShowPrinterPurchaseBannerLoaded);

    /**
     * 家长版作业推送功能加载过
     */
    void setShowPaperPushParentTipNever(boolean isShowPaperPushParentTipNever);

    /**
     * 讲解关联错题功能使用过
     */
    boolean isShowExplainUnionTopicTipNever();

    /**
     * 讲解关联错题功能使用过
     */
    void setShowExplainUnionTopicTipNever(boolean isShowExplainUnionTopicTipNever);

    /**
     * 加入精英栏目提示
     *
     * @return 加入精英栏目提示
     */
    boolean isShowJoinEliteTopicTipNever();

    /**
     * 加入精英栏目提示
     */
    void setShowJoinEliteTopicTipNever(boolean isShowJoinEliteTopicTipNever);

    /**
     * 手机电脑同步学生提示是否已关闭
     */
    boolean isPcStudentTipClosed();

    /**
     * 设置手机电脑同步学生提示已关闭
     */
    void setPcStudentTipClosed(boolean isShareToUnionTipClosed);

    /**
     * 拼题截图新功能提示是否已关闭
     */
    boolean isPuzzleCaptureNewTipClosed();

    /**
     * 设置拼题截图新功能提示已关闭
     */
    void setPuzzleCaptureNewTipClosed(boolean isPuzzleCaptureNewTipClosed);
}
