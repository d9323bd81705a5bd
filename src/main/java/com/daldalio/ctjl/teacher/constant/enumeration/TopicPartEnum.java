package com.daldalio.ctjl.teacher.constant.enumeration;

/**
 * 题目组成部分. The code is the relationType of a topic picture (SupplementImage): 0 stem,
 * 1 answer, 2 analysis, as the detail screens sort them; 3 marks the pictures of a separate
 * explain. The message names the part in the edit screen's title.
 */
public enum TopicPartEnum {

    /**
     * 题干
     */
    QUESTION(0, "题干"),

    /**
     * 答案
     */
    ANSWER(1, "答案"),

    /**
     * 解析
     */
    ANALYSE(2, "解析"),

    /**
     * 单独讲解
     */
    SEPARATE(3, "单独讲解");

    private final int code;
    private final String message;

    TopicPartEnum(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
