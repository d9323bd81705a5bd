package com.daldalio.ctjl.teacher.constant;

/**
 * activity startActivityForResult 回调统一进行管理
 *
 */
public class RequestCode {

    /**
     * 验证码倒计时为0回调
     */
    public static final int REQUEST_CODE_SMS_TIME_COUNT = 10;

    /**
     * 修改名称
     */
    public static final int REQUEST_CODE_MODIFY_NAME = 16;

    /**
     * 从相册中选择图片
     */
    public static final int REQUEST_CODE_CHOOSE_IMAGE = 11;

    /**
     * 从相册中选择图片到截图页
     */
    public static final int REQUEST_CODE_CHOOSE_IMAGE_WITH_CROP = 12;

    /**
     * 从相册中选择图片到截图页上传错题
     */
    public static final int REQUEST_CODE_CHOOSE_IMAGE_WITH_TOPIC_CROP = 35;

    /**
     * 从相册中选择视频
     */
    public static final int REQUEST_CODE_CHOOSE_VIDEO = 13;

    /**
     * 录制视频
     */
    public static final int REQUEST_CODE_CAPTURE_VIDEO = 14;

    /**
     * 添加障碍
     */
    public static final int REQUEST_CODE_ADD_BARRIER = 15;

    /**
     * 截图单个大题
     */
    public static final int REQUEST_CODE_CAPTURE_SINGLE_TOPIC = 16;

    /**
     * 截图整页
     */
    public static final int REQUEST_CODE_CAPTURE_WHOLE_PAGE = 17;

    /**
     * 截图
     */
    public static final int REQUEST_CODE_CROP_SINGLE_TOPIC = 18;

    /**
     * 截图整页
     */
    public static final int REQUEST_CODE_CROP_WHOLE_PAGE = 19;

    /**
     * 添加学生
     */
    public static final int REQUEST_CODE_ADD_STUDENT = 20;

    /**
     * 错题添加标签
     */
    public static final int REQUEST_CODE_TOPIC_ADD_LABEL = 21;

    /**
     * 错题本选择学生
     */
    public static final int REQUEST_CODE_TOPIC_SELECT_STUDENTS = 22;

    /**
     * 选择知识点
     */
    public static final int REQUEST_CODE_TOPIC_SELECT_KNOWLEDGE_POINTS = 23;

    /**
     * 申请截屏
     */
    public static final int REQUEST_CODE_MEDIA_PROJECTION = 24;

    /**
     * 拍照
     */
    public static final int REQUEST_CODE_CAPTURE = 25;

    /**
     * 作业题目批改
     */
    public static final int REQUEST_CODE_PAPER_QUESTION_CORRECT = 26;

    /**
     * 选择错题
     */
    public static final int REQUEST_CODE_CHOOSE_WRONG_TOPIC = 27;

    /**
     * 选择错题照片
     */
    public static final int REQUEST_CODE_CHOOSE_TOPIC_IMAGE = 28;

    /**
     * 修改学生
     */
    public static final int REQUEST_CODE_UPDATE_STUDENT = 29;

    /**
     * 编辑或新增错题内容
     */
    public static final int REQUEST_CODE_EDIT_TOPIC_CONTENT = 30;

    /**
     * 仅拍照，不创建错题
     */
    public static final int REQUEST_CODE_SINGLE_CAPTURE_ONLY = 31;

    /**
     * 编辑错题照片
     */
    public static final int REQUEST_CODE_TOPIC_PIC_EDIT = 32;

    /**
     * 发票申请
     */
    public static final int REQUEST_CODE_APPLY_INVOICE = 33;

    /**
     * 错题上传截图页
     */
    public static final int REQUEST_CODE_CROP_TOPIC_EDIT = 34;

    /**
     * 选择错题标签
     */
    public static final int REQUEST_CODE_SELECT_TOPIC_LABEL = 36;

    /**
     * 学生小组编辑
     */
    public static final int REQUEST_CODE_STUDENT_GROUP_EDIT = 37;

    /**
     * 搜索学生小组
     */
    public static final int REQUEST_CODE_STUDENT_GROUP_SEARCH = 38;

    /**
     * 布置作业选择学生小组
     */
    public static final int REQUEST_CODE_TOPIC_SELECT_STUDENT_GROUPS = 39;

    /**
     * 点评纠错选择学生小组
     */
    public static final int REQUEST_CODE_SELECT_STUDENT_GROUP = 40;

    /**
     * 点评纠错选择小组学生
     */
    public static final int REQUEST_CODE_SELECT_GROUP_STUDENT = 41;

    /**
     * 选择推送学生
     */
    public static final int REQUEST_CODE_PUSH_SELECT_STUDENTS = 42;

    /**
     * 选择作业推送学生
     */
    public static final int REQUEST_CODE_PAPER_SELECT_STUDENTS = 43;

    /**
     * 编辑学生
     */
    public static final int REQUEST_CODE_CHILD_EDIT = 44;

    /**
     * 单题回顾记录
     */
    public static final int REQUEST_CODE_TOPIC_REVIEW_RECORD = 45;

    /**
     * 出卷选择章节
     */
    public static final int REQUEST_CODE_EXERCISE_SELECT_CHAPTERS = 46;

    /**
     * 知识点详解列表
     */
    public static final int REQUEST_CODE_KNOWLEDGE_EXPLAIN_FULL_LIST = 47;

    /**
     * 自定义标签页
     */
    public static final int REQUEST_CODE_CUSTOM_LABEL_EDIT = 48;

    /**
     * 自定义标签页
     */
    public static final int REQUEST_CODE_CUSTOM_LABEL_SELECT = 49;

    /**
     * 详解筛选选择点
     */
    public static final int REQUEST_CODE_FILTER_SELECT_KNOWLEDGE_POINTS = 50;

    /**
     * 详解编辑页添加知识点
     */
    public static final int REQUEST_CODE_TOPIC_DETAIL_EDIT_EXPLAIN = 51;

    /**
     * 视频详解列表
     */
    public static final int REQUEST_CODE_SELECT_EXPLAIN_VIDEO = 52;

    /**
     * 数据分析选择学生
     */
    public static final int REQUEST_CODE_TOPIC_SELECT_STUDENTS_IN_TEACHER_ANALYSIS = 53;

    /**
     * 数据分析选择学生
     */
    public static final int REQUEST_CODE_TOPIC_SELECT_STUDENTS_IN_STUDENT_ANALYSIS = 54;

    /**
     * 拆分讲解编辑页
     */
    public static final int REQUEST_CODE_SEPARATE_EXPLAIN_EDIT = 55;

    /**
     * 从已有视频选择视频
     */
    public static final int REQUEST_CODE_SELECT_EXPLAIN_FROM_EXISTS_VIDEO = 56;

    /**
     * 从录屏选择视频
     */
    public static final int REQUEST_CODE_SELECT_EXPLAIN_BY_RECORD = 57;

    /**
     * 从相册选择视频
     */
    public static final int REQUEST_CODE_SELECT_EXPLAIN_FROM_ALBUM = 58;
}
