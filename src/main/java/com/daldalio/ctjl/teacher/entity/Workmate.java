/*
 * Holds a colleague record that Gson reads from JSON and that extends the pinyin index bar base
 * class, with the name as the indexed text.
 */
package com.daldalio.ctjl.teacher.entity;

import com.google.gson.annotations.SerializedName;
import com.daldalio.tool.indexbar.entity.BaseIndexPinyinBean;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper set, equals and hashCode also include the base class state, not only these
 * fields.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class Workmate extends BaseIndexPinyinBean implements Serializable {
    private static final long serialVersionUID = -584475675038524897L;
    private Integer creator;
    @SerializedName(value = "photo", alternate = "headImg")
    private PhotoEntity photo;
    private String name;
    private String phone;
    @SerializedName(value = "teacherId", alternate = "x3TeacherId")
    private long teacherId;
    @SerializedName(value = "dueDate")
    private String vipDueDate;
    @SerializedName("memberStatus")
    private int vipStatus;

    /**
     * Gives the base class the name to index; a null name is returned unchanged.
     */
    @Override
    public String getTarget() {
        return name;
    }
}
