/*
 * Holds the work-circle view: the newest pending applicant, the list of members, and how many
 * applicants still wait for approval.
 */
package com.daldalio.ctjl.teacher.entity.api.response;

import com.google.gson.annotations.SerializedName;
import com.daldalio.ctjl.teacher.entity.Workmate;
import com.daldalio.ctjl.teacher.entity.WorkmateApplicant;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Gson fills workmateList from the JSON key "teacherList", not from the field name.
 */
@Data
public class WorkmatesResponse implements Serializable {

    private static final long serialVersionUID = 9189369780166017199L;

    //最新添加申请
    private WorkmateApplicant newestApplicant;

    //工作圈列表
    @SerializedName("teacherList")
    private List<Workmate> workmateList;

    //等待通过人数
    private int waitPending;
}
