/*
 * Holds one student contact as read from JSON by Gson, with Lombok generating accessors and an
 * equals and hashCode that also include the pinyin index parent's state. Overriding getTarget
 * hands the name to that parent, which sorts and groups contacts in the index bar by it.
 */
package com.daldalio.ctjl.teacher.entity.db;

import com.google.gson.annotations.SerializedName;
import com.daldalio.ctjl.teacher.entity.PhotoEntity;
import com.daldalio.tool.indexbar.entity.BaseIndexPinyinBean;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class StudentContact extends BaseIndexPinyinBean implements Serializable {

    private static final long serialVersionUID = 395213226376914300L;

    private long id;
    /**
     * Gson fills this from either "name" or "studentName" and always writes it back as "name".
     */
    @SerializedName(
            value = "name",
            alternate = "studentName"
    )
    private String name;//真实姓名
    private int sex;//性别
    private long companyId; //公司ID
    private String phone;//手机号码
    private int grade;//年级
    private PhotoEntity photo;
    /**
     * Read from "studentId" or "weakWaveStudentId", and written as "studentId".
     */
    @SerializedName(
            value = "studentId",
            alternate = "weakWaveStudentId"
    )
    private long businessStudentId;

    private long inputWrongNum;//录入的错题数量
    private long outputWrongNum;//推送到学生端的错题数量
    private long totalWrongNum;//获取到的全部错题数量

    @SerializedName("binding")
    private boolean weChatBound;//是否绑定微信
    private boolean authorizeStatus;//是否有授权
    private boolean parentRegisterStatus;//是否注册过家长
    @SerializedName("studentExplainId")
    private long studentSeparateExplainId;//录题接受家长id


    // 索引栏按姓名排序
    @Override
    public String getTarget() {
        return name;
    }

}
