package com.daldalio.ctjl.teacher.constant.enumeration;

/**
 * 题库筛选类型. The message is the label shown for the chosen type in the topic list header.
 */
public enum TopicFilterTypeEnum {

    /**
     * 我录入的
     */
    MINE_INPUT("我录入的"),

    /**
     * 精选练习
     */
    ELITE_TOPICS("精选练习"),

    /**
     * 共享给我的
     */
    WORKMATE_INPUT("共享给我的");

    private final String message;

    TopicFilterTypeEnum(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
