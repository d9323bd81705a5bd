/*
 * Key strings for stored app data, held as plain constants with no behaviour of their own. Only
 * the string values reach storage, so renaming a constant is harmless, but editing a value leaves
 * entries saved earlier unreachable under the new key. Some values end in an underscore and others
 * do not, and two keys that differ only by that character are distinct, so keep each value exactly
 * as written.
 */
package com.daldalio.ctjl.teacher.constant;

public class ACacheKey {

    /**
     * Each value repeats its constant name, at most with a trailing underscore added, except the
     * period and subject label keys, so a search by value mostly finds the same places as a search
     * by name.
     */
    public static final String CACHE_KEY_USER = "CACHE_KEY_USER";

    public static final String CACHE_KEY_CHILD_USER = "CACHE_KEY_CHILD_USER";

    public static final String CACHE_KEY_PARENT_USER = "CACHE_KEY_PARENT_USER";

    public static final String CACHE_KEY_TEACHER_USER = "CACHE_KEY_TEACHER_USER";

    public static final String CACHE_KEY_ORGANIZATION = "CACHE_KEY_ORGANIZATION";

    /**
     * This is the first value with a trailing underscore that the constant name lacks; a search by
     * value must include it.
     */
    public static final String CACHE_KEY_INVOICE_INFO = "CACHE_KEY_INVOICE_INFO_";

    public static final String CACHE_KEY_DEFAULT_TEACHER_REVIEW_PLAN_SUBJECT_ID = "CACHE_KEY_DEFAULT_TEACHER_REVIEW_PLAN_SUBJECT_ID_";

    public static final String CACHE_KEY_DEFAULT_RANDOM_EXERCISE_TEXTBOOK = "CACHE_KEY_DEFAULT_RANDOM_EXERCISE_TEXTBOOK_";

    public static final String CACHE_KEY_DEFAULT_RANDOM_EXERCISE_TERM_ID = "CACHE_KEY_DEFAULT_RANDOM_EXERCISE_TERM_ID_";

    public static final String CACHE_KEY_DEFAULT_RANDOM_EXERCISE_SUBJECT_ID = "CACHE_KEY_DEFAULT_RANDOM_EXERCISE_SUBJECT_ID_";

    /**
     * The value adds _NEW_ to the name, as the subject label key below does too, so an entry
     * stored under the plain name is not read through either key.
     */
    public static final String CACHE_KEY_DEFAULT_PERIOD_LABEL = "CACHE_KEY_DEFAULT_PERIOD_LABEL_NEW_";

    public static final String CACHE_KEY_DEFAULT_SUBJECT_LABEL = "CACHE_KEY_DEFAULT_SUBJECT_LABEL_NEW_";

    public static final String CACHE_KEY_RANDOM_EXERCISE_CONFIG = "CACHE_KEY_RANDOM_EXERCISE_CONFIG_";

    public static final String CACHE_KEY_RECOMMEND_REWARD_CONFIG = "CACHE_KEY_RECOMMEND_REWARD_CONFIG_";

    public static final String CACHE_KEY_APP_BADGE_COUNT = "CACHE_KEY_APP_BADGE_COUNT_";

    public static final String CACHE_KEY_UPLOAD_TAG_WITH_KEY = "CACHE_KEY_UPLOAD_TAG_WITH_KEY_";

    public static final String CACHE_KEY_PROTOCOL_AGREEMENT = "CACHE_KEY_PROTOCOL_AGREEMENT";

    public static final String CACHE_KEY_REFRESH_TOKEN_MODEL = "CACHE_KEY_REFRESH_TOKEN_MODEL_";

    public static final String CACHE_KEY_DEFAULT_PRINTER_DEVICE = "CACHE_KEY_DEFAULT_PRINTER_DEVICE";

    public static final String CACHE_KEY_GUIDE_LOADED = "CACHE_KEY_GUIDE_LOADED";
    public static final String CACHE_KEY_TOPIC_DEMO_LOADED = "CACHE_KEY_TOPIC_DEMO_LOADED";
    public static final String CACHE_KEY_PAPER_PUSH_TIP_LOADED = "CACHE_KEY_PAPER_PUSH_TIP_LOADED";
    public static final String CACHE_KEY_RECORD_TIP_LOADED = "CACHE_KEY_RECORD_TIP_LOADED";

    public static final String CACHE_KEY_WHITE_BOARD_TOPIC_GUIDE_LOADED = "CACHE_KEY_WHITE_BOARD_TOPIC_GUIDE_LOADED";
    public static final String CACHE_KEY_WHITE_BOARD_SHAPE_GUIDE_LOADED = "CACHE_KEY_WHITE_BOARD_SHAPE_GUIDE_LOADED";
    public static final String CACHE_KEY_WHITE_BOARD_PAINT_GUIDE_LOADED = "CACHE_KEY_WHITE_BOARD_PAINT_GUIDE_LOADED";
    public static final String CACHE_KEY_WHITE_BOARD_ERASER_GUIDE_LOADED = "CACHE_KEY_WHITE_BOARD_ERASER_GUIDE_LOADED";
    public static final String CACHE_KEY_WHITE_BOARD_HAND_GUIDE_LOADED = "CACHE_KEY_WHITE_BOARD_HAND_GUIDE_LOADED";
    public static final String CACHE_KEY_WHITE_BOARD_CHOOSE_GUIDE_LOADED = "CACHE_KEY_WHITE_BOARD_CHOOSE_GUIDE_LOADED";
    public static final String CACHE_KEY_WHITE_BOARD_RECORD_GUIDE_LOADED = "CACHE_KEY_WHITE_BOARD_RECORD_GUIDE_LOADED";

    /**
     * The two PC login keys have no trailing underscore, while the two tip keys right after them
     * do.
     */
    public static final String CACHE_KEY_STUDENT_PC_LOGIN_TIP_CLOSED = "CACHE_KEY_STUDENT_PC_LOGIN_TIP_CLOSED";
    public static final String CACHE_KEY_TOPIC_PC_LOGIN_TIP_CLOSED = "CACHE_KEY_TOPIC_PC_LOGIN_TIP_CLOSED";
    public static final String CACHE_KEY_TOPIC_ADD_RECT_NEW_TIP_CLOSED = "CACHE_KEY_TOPIC_ADD_RECT_NEW_TIP_CLOSED_";
    public static final String CACHE_KEY_PUZZLE_CAPTURE_NEW_TIP_CLOSED = "CACHE_KEY_PUZZLE_CAPTURE_NEW_TIP_CLOSED_";

    public static final String CACHE_KEY_LAST_CAPTURE_TYPE = "CACHE_KEY_LAST_CAPTURE_TYPE";

    public static final String CACHE_KEY_TBS_INITIALIZED = "CACHE_KEY_TBS_INITIALIZED";

    /**
     * Only the first of these two values ends with an underscore.
     */
    public static final String CACHE_KEY_SHOW_REVIEW_TIP_NEVER = "CACHE_KEY_SHOW_REVIEW_TIP_NEVER_";
    public static final String CACHE_KEY_SHOW_REVIEW_FUTURE_TIP_NEVER = "CACHE_KEY_SHOW_REVIEW_FUTURE_TIP_NEVER";

    public static final String CACHE_KEY_SHOW_PAPER_PUSH_PARENT_TIP_NEVER = "CACHE_KEY_SHOW_PAPER_PUSH_PARENT_TIP_NEVER_";
    public static final String CACHE_KEY_SHOW_JOIN_ELITE_TOPIC_TIP_NEVER = "CACHE_KEY_SHOW_JOIN_ELITE_TOPIC_TIP_NEVER_";
    public static final String CACHE_KEY_SHOW_TOPIC_MASTER_TIP_NEVER = "CACHE_KEY_SHOW_TOPIC_MASTER_TIP_NEVER_";
    public static final String CACHE_KEY_SHOW_EXPLAIN_UNION_TOPIC_TIP_NEVER = "CACHE_KEY_SHOW_EXPLAIN_UNION_TOPIC_TIP_NEVER_";
    public static final String CACHE_KEY_SHOW_EXPLAIN_PUSH_PARENT_TIP_NEVER = "CACHE_KEY_SHOW_EXPLAIN_PUSH_PARENT_TIP_NEVER_";
    public static final String CACHE_KEY_SHOW_PRINTER_PURCHASE_BANNER_NEVER = "CACHE_KEY_SHOW_PRINTER_PURCHASE_BANNER_NEVER_";
}
