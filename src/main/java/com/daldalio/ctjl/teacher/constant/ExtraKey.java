/*
 * Defines a flat set of string keys as public static final constants, and each one's value is
 * exactly the text of its own field name. Java does not allow two fields with the same name in one
 * class, and every value mirrors its name, so no two keys here share a value. The class holds no
 * state and no methods. Callers read the fields directly, so there is no instance to create and no
 * call order to follow.
 */
package com.daldalio.ctjl.teacher.constant;

/**
 * The class is public and not final, and it keeps the default constructor, so it can be
 * instantiated or subclassed, though neither gives access to anything more, because every member
 * is static. Each field is a compile-time constant, so javac copies the literal into every class
 * that reads it. After a value changes, every class using that field must be recompiled, or it
 * keeps the old text. For example, code compiled against the old EXTRA_KEY_PHONE would still use
 * the old string.
 */
public class ExtraKey {
    /**
     * To add a key, keep the pattern: the field name and the literal must match character for
     * character, because that match is what keeps all values distinct. If a literal is copied from
     * a neighbouring line and left unedited, the new field compiles fine but duplicates another
     * key's value, and the compiler will not catch it.
     */
    public static final String EXTRA_KEY_BARRIER_PASS_INDEX = "EXTRA_KEY_BARRIER_PASS_INDEX";
    public static final String EXTRA_KEY_BARRIER_PASS_LIST = "EXTRA_KEY_BARRIER_PASS_LIST";
    public static final String EXTRA_KEY_CHILD = "EXTRA_KEY_CHILD";
    public static final String EXTRA_KEY_CODE_TIME = "EXTRA_KEY_CODE_TIME";
    public static final String EXTRA_KEY_COMPANY_ANALYSIS = "EXTRA_KEY_COMPANY_ANALYSIS";
    /**
     * These CROP_CONTENT keys differ only in their suffix (none, _POSITION, _LIST). Each value is
     * a whole string, not a prefix, so the three are unrelated keys that happen to look alike, and
     * one cannot stand in for another.
     */
    public static final String EXTRA_KEY_CROP_CONTENT = "EXTRA_KEY_CROP_CONTENT";
    public static final String EXTRA_KEY_CROP_CONTENT_POSITION = "EXTRA_KEY_CROP_CONTENT_POSITION";
    public static final String EXTRA_KEY_CROP_CONTENT_LIST = "EXTRA_KEY_CROP_CONTENT_LIST";
    public static final String EXTRA_KEY_CROP_PIC_URIS = "EXTRA_KEY_CROP_PIC_URIS";
    public static final String EXTRA_KEY_CROP_HANDWRITING_ERASED = "EXTRA_KEY_CROP_HANDWRITING_ERASED";
    public static final String EXTRA_KEY_CUSTOM_LABEL = "EXTRA_KEY_CUSTOM_LABEL";
    public static final String EXTRA_KEY_DEMO = "EXTRA_KEY_DEMO";
    /**
     * The fields are not in strict alphabetical order; for example, the POLARIS entries come
     * before ERASE and EDIT. Order has no effect on behaviour, because each constant is used by
     * reference. A new key can go anywhere, but its name must not repeat an existing one, or the
     * class will not compile.
     */
    public static final String EXTRA_KEY_POLARIS_SUBJECT_ID = "EXTRA_KEY_POLARIS_SUBJECT_ID";
    public static final String EXTRA_KEY_POLARIS_TOPIC = "EXTRA_KEY_POLARIS_TOPIC";
    public static final String EXTRA_KEY_ERASE_HANDWRITING_TITLE = "EXTRA_KEY_ERASE_HANDWRITING_TITLE";
    public static final String EXTRA_KEY_EDIT_NAME_RESULT = "EXTRA_KEY_EDIT_NAME_RESULT";
    public static final String EXTRA_KEY_EXERCISE_ID = "EXTRA_KEY_EXERCISE_ID";
    public static final String EXTRA_KEY_EXERCISE_TOPIC_ANALYSIS_CONTENT = "EXTRA_KEY_EXERCISE_TOPIC_ANALYSIS_CONTENT";
    public static final String EXTRA_KEY_EXERCISE_TOPIC_POSITION = "EXTRA_KEY_EXERCISE_TOPIC_POSITION";
    public static final String EXTRA_KEY_EXERCISE_TOPIC_READ_ONLY = "EXTRA_KEY_EXERCISE_TOPIC_READ_ONLY";
    public static final String EXTRA_KEY_EXERCISE_TOPICS = "EXTRA_KEY_EXERCISE_TOPICS";
    public static final String EXTRA_KEY_EXPLAIN_UPLOAD_TAG = "EXTRA_KEY_EXPLAIN_UPLOAD_TAG";

    /**
     * The blank lines around the FILE_PREVIEW block only group related names. They change nothing
     * about the values. Each key in the block still stands alone, and none is derived from
     * another.
     */
    public static final String EXTRA_KEY_FILE_PREVIEW_ONLY = "EXTRA_KEY_FILE_PREVIEW_ONLY";
    public static final String EXTRA_KEY_FILE_PREVIEW_IS_PAPER = "EXTRA_KEY_FILE_PREVIEW_IS_PAPER";
    public static final String EXTRA_KEY_FILE_PREVIEW_IS_REVIEW = "EXTRA_KEY_FILE_PREVIEW_IS_REVIEW";
    public static final String EXTRA_KEY_FILE_PREVIEW_FROM_LIST = "EXTRA_KEY_FILE_PREVIEW_FROM_LIST";
    public static final String EXTRA_KEY_FILE_PREVIEW_WITH_ERASE_HANDWRITING = "EXTRA_KEY_FILE_PREVIEW_WITH_ERASE_HANDWRITING";
    public static final String EXTRA_KEY_FILE_PREVIEW_PDF_URL = "EXTRA_KEY_FILE_PREVIEW_PDF_URL";
    public static final String EXTRA_KEY_FILE_PREVIEW_WORD_URL = "EXTRA_KEY_FILE_PREVIEW_WORD_URL";
    public static final String EXTRA_KEY_FILE_PREVIEW_PRIMARY_ID = "EXTRA_KEY_FILE_PREVIEW_PRIMARY_ID";
    public static final String EXTRA_KEY_FILE_PREVIEW_SUBJECT_ID = "EXTRA_KEY_FILE_PREVIEW_SUBJECT_ID";
    public static final String EXTRA_KEY_FILE_PREVIEW_TITLE = "EXTRA_KEY_FILE_PREVIEW_TITLE";

    public static final String EXTRA_KEY_FILTER_LABELS = "EXTRA_KEY_FILTER_LABELS";
    public static final String EXTRA_KEY_GROUP_PAPER = "EXTRA_KEY_GROUP_PAPER";
    public static final String EXTRA_KEY_GROUP_PAPER_ONLY = "EXTRA_KEY_GROUP_PAPER_ONLY";
    public static final String EXTRA_KEY_IS_EASY_WRONG_TOPIC_LIST = "EXTRA_KEY_IS_EASY_WRONG_TOPIC_LIST";
    public static final String EXTRA_KEY_KNOWLEDGE_EXPLAIN = "EXTRA_KEY_KNOWLEDGE_EXPLAIN";
    public static final String EXTRA_KEY_LIST_POSITION = "EXTRA_KEY_LIST_POSITION";
    /**
     * The result code key and the result data key are two distinct strings. Code that stores both
     * values must use each constant for its own value, because swapping them still compiles and
     * gives no warning.
     */
    public static final String EXTRA_KEY_MEDIA_PROJECTION_RESULT_CODE = "EXTRA_KEY_MEDIA_PROJECTION_RESULT_CODE";//录屏权限请求的结果回调码
    public static final String EXTRA_KEY_MEDIA_PROJECTION_RESULT_DATA = "EXTRA_KEY_MEDIA_PROJECTION_RESULT_DATA";//录屏权限请求的结果数据
    public static final String EXTRA_KEY_NEED_RESULT = "EXTRA_KEY_NEED_RESULT";
    public static final String EXTRA_KEY_ONE_KEY_TOKEN = "EXTRA_KEY_ONE_KEY_TOKEN";
    public static final String EXTRA_KEY_OPERATE_FROM_TOPIC_INPUT = "EXTRA_KEY_OPERATE_FROM_TOPIC_INPUT";//是否从题目录入入口进入,用于控制预览界面的功能
    public static final String EXTRA_KEY_OPERATE_FROM_GROUP_PAPER = "EXTRA_KEY_OPERATE_FROM_GROUP_PAPER";//是否从组卷入口进入,用于控制预览界面的功能
    public static final String EXTRA_KEY_OPERATE_FROM_STUDENT_BOOK = "EXTRA_KEY_OPERATE_FROM_STUDENT_BOOK";//是否从学生错题本入口进入,用于控制预览界面的功能
    /**
     * This key, TOPIC_ORIGIN_PIC_URI and WHOLE_PAGE_ORIGIN_PIC_URI have similar names but are
     * three separate strings. Pick the exact constant the other side uses, since a near match is a
     * different key.
     */
    public static final String EXTRA_KEY_ORIGIN_PIC_URI = "EXTRA_KEY_ORIGIN_PIC_URI";//拍摄保存的原图的 uri
    public static final String EXTRA_KEY_PAPER_ID = "EXTRA_KEY_PAPER_ID";
    public static final String EXTRA_KEY_PAPER_QUESTION_ID = "EXTRA_KEY_PAPER_QUESTION_ID";
    public static final String EXTRA_KEY_PAPER_RELATION_ID = "EXTRA_KEY_PAPER_RELATION_ID";
    public static final String EXTRA_KEY_PAPER_STAT_DATA = "EXTRA_KEY_PAPER_STAT_DATA";
    public static final String EXTRA_KEY_PAPER_STUDENTS = "EXTRA_KEY_PAPER_STUDENTS";
    public static final String EXTRA_KEY_PARENT_APP_REGISTERED = "EXTRA_KEY_PARENT_APP_REGISTERED";
    public static final String EXTRA_KEY_PAY_ORDER_ID = "EXTRA_KEY_PAY_ORDER_ID";
    public static final String EXTRA_KEY_PAY_ORDER_POSITION = "EXTRA_KEY_PAY_ORDER_POSITION";
    public static final String EXTRA_KEY_PERIOD_ID = "EXTRA_KEY_PERIOD_ID";
    public static final String EXTRA_KEY_PHONE = "EXTRA_KEY_PHONE";
    public static final String EXTRA_KEY_PRINTER_DETAIL = "EXTRA_KEY_PRINTER_DETAIL";
    public static final String EXTRA_KEY_QR_CODE_SCAN_RESULT = "EXTRA_KEY_QR_CODE_SCAN_RESULT";
    public static final String EXTRA_KEY_QUESTION_CREATOR_ID = "EXTRA_KEY_QUESTION_CREATOR_ID";
    public static final String EXTRA_KEY_QUESTION_ID = "EXTRA_KEY_QUESTION_ID";
    public static final String EXTRA_KEY_QUESTION_STUDENT_ID = "EXTRA_KEY_QUESTION_STUDENT_ID";
    /**
     * The AAC and AVC keys differ by one letter. The compiler rejects a misspelled field name, but
     * it cannot tell when the wrong one of these two valid fields is chosen.
     */
    public static final String EXTRA_KEY_RECORD_AAC_CODE_INFO_NAMES = "EXTRA_KEY_RECORD_AAC_CODE_INFO_NAMES";
    public static final String EXTRA_KEY_RECORD_AVC_CODE_INFO_NAMES = "EXTRA_KEY_RECORD_AVC_CODE_INFO_NAMES";
    public static final String EXTRA_KEY_REVIEW_TASK_DATE = "EXTRA_KEY_REVIEW_TASK_DATE";
    public static final String EXTRA_KEY_REVIEW_TASK_ID = "EXTRA_KEY_REVIEW_TASK_ID";
    public static final String EXTRA_KEY_REVIEW_TASK_TODAY = "EXTRA_KEY_REVIEW_TASK_TODAY";
    public static final String EXTRA_KEY_REVIEW_TOPICS = "EXTRA_KEY_REVIEW_TOPICS";
    public static final String EXTRA_KEY_ROUTE_TOPICS = "EXTRA_KEY_ROUTE_TOPICS";
    public static final String EXTRA_KEY_SCAN_TIP_CONTENT = "EXTRA_KEY_SCAN_TIP_CONTENT";
    public static final String EXTRA_KEY_SCAN_TITLE = "EXTRA_KEY_SCAN_TITLE";
    /**
     * Several keys here have names about recording time (DURATION, TIME_MS). They are different
     * strings and cannot stand in for each other, and this class fixes no unit or type for what is
     * stored under them.
     */
    public static final String EXTRA_KEY_SCREEN_RECORD_DURATION = "EXTRA_KEY_SCREEN_RECORD_DURATION";//录屏录制的时长
    public static final String EXTRA_KEY_SCREEN_RECORD_RESULT = "EXTRA_KEY_SCREEN_RECORD_RESULT";
    public static final String EXTRA_KEY_SCREEN_RECORD_SUCCESS = "EXTRA_KEY_SCREEN_RECORD_SUCCESS";
    public static final String EXTRA_KEY_SCREEN_RECORD_TIME_MS = "EXTRA_KEY_SCREEN_RECORD_TIME_MS";
    public static final String EXTRA_KEY_SELECTED_CHAPTERS = "EXTRA_KEY_SELECTED_CHAPTERS";
    public static final String EXTRA_KEY_SELECTED_CUSTOM_KNOWLEDGE_POINTS = "EXTRA_KEY_SELECTED_CUSTOM_KNOWLEDGE_POINTS";
    public static final String EXTRA_KEY_SELECTED_CUSTOM_LABELS = "EXTRA_KEY_SELECTED_CUSTOM_LABELS";
    public static final String EXTRA_KEY_SELECTED_STUDENTS = "EXTRA_KEY_SELECTED_STUDENTS";
    public static final String EXTRA_KEY_SELECTED_STUDENTS_SUBMIT = "EXTRA_KEY_SELECTED_STUDENTS_SUBMIT";
    public static final String EXTRA_KEY_SELECTED_STUDENT_GROUPS = "EXTRA_KEY_SELECTED_STUDENT_GROUPS";
    public static final String EXTRA_KEY_SELECTED_STUDENT_GROUP_IDS = "EXTRA_KEY_SELECTED_STUDENT_GROUP_IDS";
    public static final String EXTRA_KEY_SELECTED_STUDENT_IDS = "EXTRA_KEY_SELECTED_STUDENT_IDS";
    public static final String EXTRA_KEY_SELECT_MODE = "EXTRA_KEY_SELECT_MODE";
    public static final String EXTRA_KEY_SELECT_WITH_CREATE = "EXTRA_KEY_SELECT_WITH_CREATE";
    public static final String EXTRA_KEY_SEPARATE_EXPLAIN = "EXTRA_KEY_SEPARATE_EXPLAIN";
    public static final String EXTRA_KEY_SEPARATE_EXPLAIN_ID = "EXTRA_KEY_SEPARATE_EXPLAIN_ID";
    public static final String EXTRA_KEY_SHOW_TOPIC_TAB = "EXTRA_KEY_SHOW_TOPIC_TAB";//是否显示题目智能分类标签
    public static final String EXTRA_KEY_SINGLE_CAPTURE_ONLY = "EXTRA_KEY_SINGLE_CAPTURE_ONLY";
    public static final String EXTRA_KEY_SINGLE_CAPTURE_RESULT = "EXTRA_KEY_SINGLE_CAPTURE_RESULT";
    public static final String EXTRA_KEY_SMART_CROP_PIC_URI = "EXTRA_KEY_SMART_CROP_PIC_URI";//拍摄后智能裁切处理过的传过来的原图的 uri
    public static final String EXTRA_KEY_STATISTIC_CHART_CATEGORIES = "EXTRA_KEY_STATISTIC_CHART_CATEGORIES";
    public static final String EXTRA_KEY_STATISTIC_CHART_DATA = "EXTRA_KEY_STATISTIC_CHART_DATA";
    public static final String EXTRA_KEY_STATISTIC_CHART_SELECTED_INDEX = "EXTRA_KEY_STATISTIC_CHART_SELECTED_INDEX";
    public static final String EXTRA_KEY_STATISTIC_CHART_TICK_INTERVAL = "EXTRA_KEY_STATISTIC_CHART_TICK_INTERVAL";
    public static final String EXTRA_KEY_STATISTIC_DATA = "EXTRA_KEY_STATISTIC_DATA";
    public static final String EXTRA_KEY_STATISTIC_DATE_RANGE = "EXTRA_KEY_STATISTIC_DATE_RANGE";
    public static final String EXTRA_KEY_STATISTIC_DATE_RANGE_TYPE = "EXTRA_KEY_STATISTIC_DATE_RANGE_TYPE";
    public static final String EXTRA_KEY_STATISTIC_END_DATE = "EXTRA_KEY_STATISTIC_END_DATE";
    public static final String EXTRA_KEY_STATISTIC_INPUT_COUNT = "EXTRA_KEY_STATISTIC_INPUT_COUNT";
    public static final String EXTRA_KEY_STATISTIC_RANK_PERCENT = "EXTRA_KEY_STATISTIC_RANK_PERCENT";
    public static final String EXTRA_KEY_STATISTIC_START_DATE = "EXTRA_KEY_STATISTIC_START_DATE";
    public static final String EXTRA_KEY_STATISTIC_TOPIC_OR_DAY_COUNT = "EXTRA_KEY_STATISTIC_TOPIC_OR_DAY_COUNT";
    public static final String EXTRA_KEY_STATISTIC_TOTAL_COUNT = "EXTRA_KEY_STATISTIC_TOTAL_COUNT";
    public static final String EXTRA_KEY_STUDENT_APP_INSTALLED = "EXTRA_KEY_STUDENT_APP_INSTALLED";
    public static final String EXTRA_KEY_STUDENT_DETAIL = "EXTRA_KEY_STUDENT_DETAIL";
    public static final String EXTRA_KEY_STUDENT_GROUP = "EXTRA_KEY_STUDENT_GROUP";
    public static final String EXTRA_KEY_STUDENT_GROUP_LIST = "EXTRA_KEY_STUDENT_GROUP_LIST";
    public static final String EXTRA_KEY_STUDENT_ID = "EXTRA_KEY_STUDENT_ID";
    /**
     * This CUSTOM_LABELS key sits among the STUDENT keys rather than next to the other
     * CUSTOM_LABEL entries. Its position has no meaning, so moving it changes nothing as long as
     * the name and value stay the same.
     */
    public static final String EXTRA_KEY_CUSTOM_LABELS_NEED_SAVE = "EXTRA_KEY_CUSTOM_LABELS_NEED_SAVE";
    public static final String EXTRA_KEY_STUDENT_NAME = "EXTRA_KEY_STUDENT_NAME";
    public static final String EXTRA_KEY_STUDENT_PAPER = "EXTRA_KEY_STUDENT_PAPER";
    public static final String EXTRA_KEY_STUDENT_PAPER_ID = "EXTRA_KEY_STUDENT_PAPER_ID";
    public static final String EXTRA_KEY_STUDENT_PARENT_AUTHORIZATION = "EXTRA_KEY_STUDENT_PARENT_AUTHORIZATION";
    public static final String EXTRA_KEY_STUDENT_SELECT_SIMPLE_TITLE = "EXTRA_KEY_STUDENT_SELECT_SIMPLE_TITLE";
    public static final String EXTRA_KEY_STUDENT_SELECT_WECHAT_BIND_LIMIT = "EXTRA_KEY_STUDENT_SELECT_WECHAT_BIND_LIMIT";
    public static final String EXTRA_KEY_STUDENT_WECHAT_FOLLOWED = "EXTRA_KEY_STUDENT_WECHAT_FOLLOWED";
    public static final String EXTRA_KEY_SUBJECT_ID = "EXTRA_KEY_SUBJECT_ID";
    public static final String EXTRA_KEY_SUBJECT_LABELS = "EXTRA_KEY_SUBJECT_LABELS";
    public static final String EXTRA_KEY_SUBJECT_LIST = "EXTRA_KEY_SUBJECT_LIST";
    public static final String EXTRA_KEY_SUBJECT_NAME = "EXTRA_KEY_SUBJECT_NAME";
    public static final String EXTRA_KEY_TEXTBOOK = "EXTRA_KEY_TEXTBOOK";
    public static final String EXTRA_KEY_TOPIC_DETAIL_CAN_ALLOCATE = "EXTRA_KEY_TOPIC_DETAIL_CAN_ALLOCATE";
    public static final String EXTRA_KEY_TOPIC_DETAIL_EDITABLE = "EXTRA_KEY_TOPIC_DETAIL_EDITABLE";
    public static final String EXTRA_KEY_TOPIC_DETAIL_FROM_SINGLE_STUDENT = "EXTRA_KEY_TOPIC_DETAIL_FROM_SINGLE_STUDENT";//是否从老师端-错题-单个学生进入
    public static final String EXTRA_KEY_TOPIC_DETAIL_IS_AUTHOR = "EXTRA_KEY_TOPIC_DETAIL_IS_AUTHOR";
    public static final String EXTRA_KEY_TOPIC_EDIT_CONTENT = "EXTRA_KEY_TOPIC_EDIT_CONTENT";
    public static final String EXTRA_KEY_TOPIC_EDIT_IMAGE_LIST = "EXTRA_KEY_TOPIC_EDIT_IMAGE_LIST";
    /**
     * The URI and URL variants of the erasure and origin picture keys differ by a single letter,
     * so each of these pairs holds two separate keys. Readers and writers must agree on which of
     * the two they use.
     */
    public static final String EXTRA_KEY_TOPIC_ERASURE_PIC_URI = "EXTRA_KEY_TOPIC_ERASURE_PIC_URI";//智能矫正处理过的擦除笔迹的小题图的 uri
    public static final String EXTRA_KEY_TOPIC_ERASURE_PIC_URL = "EXTRA_KEY_TOPIC_ERASURE_PIC_URL";
    public static final String EXTRA_KEY_TOPIC_EXPLAIN = "EXTRA_KEY_TOPIC_EXPLAIN";
    public static final String EXTRA_KEY_TOPIC_FILTER_TYPE = "EXTRA_KEY_TOPIC_FILTER_TYPE";
    public static final String EXTRA_KEY_TOPIC_IMAGE_FILE_URL = "EXTRA_KEY_TOPIC_IMAGE_FILE_URL";
    public static final String EXTRA_KEY_TOPIC_KNOWLEDGE_POINTS = "EXTRA_KEY_TOPIC_KNOWLEDGE_POINTS";
    public static final String EXTRA_KEY_TOPIC_KNOWLEDGE_POINTS_AUTO_GOT = "EXTRA_KEY_TOPIC_KNOWLEDGE_POINTS_AUTO_GOT";
    public static final String EXTRA_KEY_TOPIC_LIST = "EXTRA_KEY_TOPIC_LIST";
    public static final String EXTRA_KEY_TOPIC_ORIGIN_PIC = "EXTRA_KEY_TOPIC_ORIGIN_PIC";
    public static final String EXTRA_KEY_TOPIC_ORIGIN_PIC_URI = "EXTRA_KEY_TOPIC_ORIGIN_PIC_URI";//智能矫正处理过的没有擦除笔迹的小题图的 uri
    public static final String EXTRA_KEY_TOPIC_ORIGIN_PIC_URL = "EXTRA_KEY_TOPIC_ORIGIN_PIC_URL";
    public static final String EXTRA_KEY_TOPIC_PERIOD_ID = "EXTRA_KEY_TOPIC_PERIOD_ID";
    public static final String EXTRA_KEY_TOPIC_PERIOD_NAME = "EXTRA_KEY_TOPIC_PERIOD_NAME";
    public static final String EXTRA_KEY_TOPIC_PART_ENUM = "EXTRA_KEY_TOPIC_PART_ENUM";
    /**
     * Like every key in this class, this constant fixes only the name. Whether the stored value is
     * a flag, a number or text is left entirely to the code that writes and reads it.
     */
    public static final String EXTRA_KEY_TOPIC_PIC_ORIGIN_OR_ERASURE = "EXTRA_KEY_TOPIC_PIC_ORIGIN_OR_ERASURE";
    public static final String EXTRA_KEY_TOPIC_SOURCE = "EXTRA_KEY_TOPIC_SOURCE";
    public static final String EXTRA_KEY_TOPIC_SOURCE_ID = "EXTRA_KEY_TOPIC_SOURCE_ID";
    public static final String EXTRA_KEY_TOPIC_STUDENT_ANALYSIS_DETAIL = "EXTRA_KEY_TOPIC_STUDENT_ANALYSIS_DETAIL";
    public static final String EXTRA_KEY_TOPIC_SUBJECT_ID = "EXTRA_KEY_TOPIC_SUBJECT_ID";
    public static final String EXTRA_KEY_TOPIC_TEACHER_ANALYSIS_DETAIL = "EXTRA_KEY_TOPIC_TEACHER_ANALYSIS_DETAIL";
    public static final String EXTRA_KEY_TOPIC_UNALLOCATED_CHECKED = "EXTRA_KEY_TOPIC_UNALLOCATED_CHECKED";
    public static final String EXTRA_KEY_TOPIC_WITH_STUDENT_ANALYSIS = "EXTRA_KEY_TOPIC_WITH_STUDENT_ANALYSIS";
    public static final String EXTRA_KEY_VERIFY_CODE = "EXTRA_KEY_VERIFY_CODE";
    public static final String EXTRA_KEY_VIDEO_DESC = "EXTRA_KEY_VIDEO_DESC";
    public static final String EXTRA_KEY_VIDEO_SHARE_URL = "EXTRA_KEY_VIDEO_SHARE_URL";
    public static final String EXTRA_KEY_VIDEO_SOURCE = "EXTRA_KEY_VIDEO_SOURCE";
    public static final String EXTRA_KEY_VIDEO_THUMB_RES_ID = "EXTRA_KEY_VIDEO_THUMB_RES_ID";
    public static final String EXTRA_KEY_VIDEO_TITLE = "EXTRA_KEY_VIDEO_TITLE";
    public static final String EXTRA_KEY_VIDEO_TRANSITION = "EXTRA_KEY_VIDEO_TRANSITION";
    /**
     * The WHOLE_PAGE keys come as a group: erasure picture URI, origin picture URI, picture URL,
     * rect list and origin width. Nothing in this class binds them together, so any dependence
     * between them is up to the code that uses them.
     */
    public static final String EXTRA_KEY_WHOLE_PAGE_ERASURE_PIC_URI = "EXTRA_KEY_WHOLE_PAGE_ERASURE_PIC_URI";//智能矫正处理过的原图局部放大后的擦除笔迹的图
    public static final String EXTRA_KEY_WHOLE_PAGE_ORIGIN_PIC_URI = "EXTRA_KEY_WHOLE_PAGE_ORIGIN_PIC_URI";//智能矫正处理过的原图局部放大后的图
    public static final String EXTRA_KEY_WHOLE_PAGE_PIC_URL = "EXTRA_KEY_WHOLE_PAGE_PIC_URL";
    /**
     * The constant only names the key. Nothing here parses or checks the coordinate text, so the
     * format described alongside binds the code that writes the value and the code that reads it,
     * not this class.
     */
    public static final String EXTRA_KEY_WHOLE_PAGE_RECT_LIST = "EXTRA_KEY_WHOLE_PAGE_RECT_LIST";//原图上题目框的各个边的坐标数组用";“隔开，四边形题目有四个边，点坐标的格式为{x, y}
    /**
     * This is a bare String like every field here, so the type and unit of the width stored under
     * it are set by the code that uses the key, not by this declaration.
     */
    public static final String EXTRA_KEY_WHOLE_PAGE_RECT_ORIGIN_WIDTH = "EXTRA_KEY_WHOLE_PAGE_RECT_ORIGIN_WIDTH";//原图的宽度
    /**
     * The last keys follow the same rule as the rest: the value equals the field name. When you
     * add keys after this point, keep that rule, because it is what keeps them distinct.
     */
    public static final String EXTRA_KEY_WRONG_TOPIC_CORRECT_RESULT = "EXTRA_KEY_WRONG_TOPIC_CORRECT_RESULT";
    public static final String EXTRA_KEY_WRONG_TOPIC_DETAIL = "EXTRA_KEY_WRONG_TOPIC_DETAIL";
    public static final String EXTRA_KEY_WRONG_TOPIC_ID = "EXTRA_KEY_WRONG_TOPIC_ID";

}
