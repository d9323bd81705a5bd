package com.daldalio.ctjl.teacher.constant.enumeration;

/**
 * 用户类型. The code is what the server sends as the login type and what the app caches as
 * User.userType; User reads an unset type (0) as TEACHER, and the login type 0 means the phone
 * has no role yet.
 */
public enum UserTypeEnum {

    /**
     * 老师
     */
    TEACHER(1),

    /**
     * 家长
     */
    PARENTS(2);

    private final int code;

    UserTypeEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
