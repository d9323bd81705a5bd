/*
 * Carries one wrong-question record as a mutable, serializable bean that Gson can map to and from
 * JSON. The bean holds text contents, label and knowledge lists, an explanation object, ids, names
 * and integer status codes. Gson writes and reads teacherId under the JSON name x3TeacherId. It
 * writes topicExplain as wrongTopicExplain and also accepts questionExplainDto when reading. It
 * writes createTime as createTime and also accepts inputTime when reading. getCreatorId falls back
 * to teacherId when no positive creator id is stored, and equals, hashCode and toString read every
 * field through its getter, so all of them see that fallback.
 */
package com.daldalio.ctjl.teacher.entity.topic;

import com.google.gson.annotations.SerializedName;
import com.daldalio.ctjl.teacher.entity.KnowledgePoint;
import com.daldalio.ctjl.teacher.entity.TopicExplain;

import java.io.Serializable;
import java.util.List;

public class WrongTopic implements Serializable {
    /**
     * Kept fixed so that Java serialization still accepts stored forms of this class after
     * compatible field changes. It must change when a field change breaks that compatibility.
     */
    private static final long serialVersionUID = 2129110931685125520L;

    /**
     * 错题id
     */
    private long wrongTopicId;

    /**
     * 题目内容id
     */
    private Long stemId;

    /**
     * 错题制作人id，外键，x3_teacher主键
     */
    @SerializedName(value = "x3TeacherId")
    private long teacherId;

    /**
     * 制作人id
     */
    private long creatorId;

    /**
     * 制作人类型,0未知，1. 教师，2.学生，3.家长，4.运营，5.超管
     */
    private int creatorType;

    /**
     * 题干
     */
    private String stemContent;

    /**
     * 答案内容
     */
    private String answerContent;

    /**
     * 解析内容
     */
    private String analysisContent;

    /**
     * 标签列表
     */
    private List<TopicLabel> labelList;

    /**
     * 知识点列表
     */
    private List<KnowledgePoint> knowledgeList;

    /**
     * 题目讲解列表
     */
    @SerializedName(value = "wrongTopicExplain",alternate = {"questionExplainDto"})
    private TopicExplain topicExplain;

    /**
     * 错题创建时间
     */
    @SerializedName(value = "createTime",alternate = {"inputTime"})
    private String createTime;

    /**
     * 错误人数
     */
    private int errorNumber;

    /**
     * 题干图片
     */
    private String questionImage;

    /**
     * 错题状态 -1:入库失败，0待发布,1已发布,2服务层发布失败,3:逻辑层发布失败
     */
    private int wrongTopicStatus;
    /**
     * 原题/改编题,0未知 1原题 2改编题
     */
    private int origQuestion;

    /**
     * 学段id
     */
    private long periodId;
    /**
     * 学科id
     */
    private long subjectId;
    /**
     * 学段
     */
    private String periodName;
    /**
     * 学科名称
     */
    private String subjectName;
    /**
     * 来源 0:未知 1:老师制作 2:asr老知识库 3:通过redis发布 4:作业精灵 5:作业精灵批量导入
     */
    private int source;
    /**
     * 机构id
     */
    private long companyId;
    /**
     * 题目id
     */
    private long questionId;

    /**
     * Defaults to 0 and, like the other long ids, counts in equals, hashCode and toString.
     */
    private long questionRelationId;

    /**
     * 是否精细批改 true:是
     */
    private Boolean allocate;

    /**
     * 错题本精品题目标志 0:非精品 1:精品
     */
    private int boutique;

    /**
     * 错题本对应老师姓名
     */
    private String teacherName;


    /**
     * 批改记录确认答案id
     */
    private long paperId;
    /**
     * 批改记录答案id
     */
    private long paperQuestionId;


    /**
     * 批改合并状态  0，正常状态(或被合并主错题) ， 1，待合并状态(被合并错题)
     */
    private int joinReviewStatus;

    /**
     * x3_teacher_question_student 表主键id
     */
    private Long questionStudentId;

    /**
     * 是否支持手写笔记;false(0)：不支持;true(1)：支持,取值question的Erasure字段
     */
    private int invokeErase;

    /**
     * 题干图片url，有批改笔记优先使用此url (批改界面批改完成后产生的删除版和红笔版对应的题干url)
     */
    private String questionUrl;

    /**
     * 红笔手写笔记entityID
     */
    private String eraseNoteUrl;

    /**
     * Leaves every primitive at 0 and every reference null, so a fresh instance has creatorId 0
     * and getCreatorId reports teacherId, which is also 0.
     */
    public WrongTopic() {}

    /**
     * Compares all 34 instance fields, the 18 primitives first and then the 16 wrapper and object
     * fields with null-safe checks. A differing id therefore ends the comparison before any string
     * or list is compared.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof WrongTopic)) return false;
        final WrongTopic other = (WrongTopic) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // is never judged equal to a plain WrongTopic from one side only.
        if (!other.canEqual(this)) return false;
        if (this.getWrongTopicId() != other.getWrongTopicId()) return false;
        if (this.getTeacherId() != other.getTeacherId()) return false;
        // Goes through getCreatorId, so the fallback applies. A record with creatorId 0 and
        // teacherId 7 equals one with creatorId 7 and teacherId 7 when all other fields agree.
        if (this.getCreatorId() != other.getCreatorId()) return false;
        if (this.getCreatorType() != other.getCreatorType()) return false;
        if (this.getErrorNumber() != other.getErrorNumber()) return false;
        if (this.getWrongTopicStatus() != other.getWrongTopicStatus()) return false;
        if (this.getOrigQuestion() != other.getOrigQuestion()) return false;
        if (this.getPeriodId() != other.getPeriodId()) return false;
        if (this.getSubjectId() != other.getSubjectId()) return false;
        if (this.getSource() != other.getSource()) return false;
        if (this.getCompanyId() != other.getCompanyId()) return false;
        if (this.getQuestionId() != other.getQuestionId()) return false;
        if (this.getQuestionRelationId() != other.getQuestionRelationId()) return false;
        if (this.getBoutique() != other.getBoutique()) return false;
        if (this.getPaperId() != other.getPaperId()) return false;
        if (this.getPaperQuestionId() != other.getPaperQuestionId()) return false;
        if (this.getJoinReviewStatus() != other.getJoinReviewStatus()) return false;
        if (this.getInvokeErase() != other.getInvokeErase()) return false;
        final Object this$stemId = this.getStemId();
        final Object other$stemId = other.getStemId();
        // Boxed ids are compared by value, and two nulls count as equal. A null stemId never
        // equals a stemId of 0.
        if (this$stemId == null ? other$stemId != null : !this$stemId.equals(other$stemId)) return false;
        final Object this$allocate = this.getAllocate();
        final Object other$allocate = other.getAllocate();
        // null, true and false are three distinct states here, so an unset allocate does not equal
        // false.
        if (this$allocate == null ? other$allocate != null : !this$allocate.equals(other$allocate)) return false;
        final Object this$questionStudentId = this.getQuestionStudentId();
        final Object other$questionStudentId = other.getQuestionStudentId();
        if (this$questionStudentId == null ? other$questionStudentId != null : !this$questionStudentId.equals(other$questionStudentId)) return false;
        final Object this$stemContent = this.getStemContent();
        final Object other$stemContent = other.getStemContent();
        if (this$stemContent == null ? other$stemContent != null : !this$stemContent.equals(other$stemContent)) return false;
        final Object this$answerContent = this.getAnswerContent();
        final Object other$answerContent = other.getAnswerContent();
        if (this$answerContent == null ? other$answerContent != null : !this$answerContent.equals(other$answerContent)) return false;
        final Object this$analysisContent = this.getAnalysisContent();
        final Object other$analysisContent = other.getAnalysisContent();
        if (this$analysisContent == null ? other$analysisContent != null : !this$analysisContent.equals(other$analysisContent)) return false;
        final Object this$labelList = this.getLabelList();
        final Object other$labelList = other.getLabelList();
        // List equality is ordered. The same labels in a different order, or a null list against
        // an empty one, make the records unequal.
        if (this$labelList == null ? other$labelList != null : !this$labelList.equals(other$labelList)) return false;
        final Object this$knowledgeList = this.getKnowledgeList();
        final Object other$knowledgeList = other.getKnowledgeList();
        if (this$knowledgeList == null ? other$knowledgeList != null : !this$knowledgeList.equals(other$knowledgeList)) return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) return false;
        final Object this$topicExplain = this.getTopicExplain();
        final Object other$topicExplain = other.getTopicExplain();
        // Uses TopicExplain's own equals, so whether two explanations with the same content match
        // depends on that class.
        if (this$topicExplain == null ? other$topicExplain != null : !this$topicExplain.equals(other$topicExplain)) return false;
        final Object this$questionImage = this.getQuestionImage();
        final Object other$questionImage = other.getQuestionImage();
        if (this$questionImage == null ? other$questionImage != null : !this$questionImage.equals(other$questionImage)) return false;
        final Object this$periodName = this.getPeriodName();
        final Object other$periodName = other.getPeriodName();
        if (this$periodName == null ? other$periodName != null : !this$periodName.equals(other$periodName)) return false;
        final Object this$subjectName = this.getSubjectName();
        final Object other$subjectName = other.getSubjectName();
        if (this$subjectName == null ? other$subjectName != null : !this$subjectName.equals(other$subjectName)) return false;
        final Object this$teacherName = this.getTeacherName();
        final Object other$teacherName = other.getTeacherName();
        if (this$teacherName == null ? other$teacherName != null : !this$teacherName.equals(other$teacherName)) return false;
        final Object this$questionUrl = this.getQuestionUrl();
        final Object other$questionUrl = other.getQuestionUrl();
        if (this$questionUrl == null ? other$questionUrl != null : !this$questionUrl.equals(other$questionUrl)) return false;
        final Object this$eraseNoteUrl = this.getEraseNoteUrl();
        final Object other$eraseNoteUrl = other.getEraseNoteUrl();
        if (this$eraseNoteUrl == null ? other$eraseNoteUrl != null : !this$eraseNoteUrl.equals(other$eraseNoteUrl)) return false;
        return true;
    }

    /**
     * A subclass that adds fields to equality should override this to accept only its own type.
     * Otherwise a base instance and a subclass instance could compare equal from one side only.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof WrongTopic;
    }

    /**
     * Starts at 1 and mixes in the same 34 fields that equals compares, using multiplier 59, so
     * equal records always hash alike. It also calls getCreatorId, which keeps the fallback
     * consistent with equals.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final long $wrongTopicId = this.getWrongTopicId();
        // XOR of the high and low words folds each long to an int. For example, 4294967296, where
        // only the high word is set to 1, contributes 1, exactly as id 1 does.
        result = result * PRIME + (int) ($wrongTopicId >>> 32 ^ $wrongTopicId);
        final long $teacherId = this.getTeacherId();
        result = result * PRIME + (int) ($teacherId >>> 32 ^ $teacherId);
        final long $creatorId = this.getCreatorId();
        result = result * PRIME + (int) ($creatorId >>> 32 ^ $creatorId);
        // int fields are added directly after the running value is multiplied by 59. Any overflow
        // wraps silently, which hashing tolerates.
        result = result * PRIME + this.getCreatorType();
        result = result * PRIME + this.getErrorNumber();
        result = result * PRIME + this.getWrongTopicStatus();
        result = result * PRIME + this.getOrigQuestion();
        final long $periodId = this.getPeriodId();
        result = result * PRIME + (int) ($periodId >>> 32 ^ $periodId);
        final long $subjectId = this.getSubjectId();
        result = result * PRIME + (int) ($subjectId >>> 32 ^ $subjectId);
        result = result * PRIME + this.getSource();
        final long $companyId = this.getCompanyId();
        result = result * PRIME + (int) ($companyId >>> 32 ^ $companyId);
        final long $questionId = this.getQuestionId();
        result = result * PRIME + (int) ($questionId >>> 32 ^ $questionId);
        final long $questionRelationId = this.getQuestionRelationId();
        result = result * PRIME + (int) ($questionRelationId >>> 32 ^ $questionRelationId);
        result = result * PRIME + this.getBoutique();
        final long $paperId = this.getPaperId();
        result = result * PRIME + (int) ($paperId >>> 32 ^ $paperId);
        final long $paperQuestionId = this.getPaperQuestionId();
        result = result * PRIME + (int) ($paperQuestionId >>> 32 ^ $paperQuestionId);
        result = result * PRIME + this.getJoinReviewStatus();
        result = result * PRIME + this.getInvokeErase();
        final Object $stemId = this.getStemId();
        // A null reference contributes 43 instead of throwing. A null stemId and a stemId of 43
        // therefore hash the same, but equals still tells them apart.
        result = result * PRIME + ($stemId == null ? 43 : $stemId.hashCode());
        final Object $allocate = this.getAllocate();
        result = result * PRIME + ($allocate == null ? 43 : $allocate.hashCode());
        final Object $questionStudentId = this.getQuestionStudentId();
        result = result * PRIME + ($questionStudentId == null ? 43 : $questionStudentId.hashCode());
        final Object $stemContent = this.getStemContent();
        result = result * PRIME + ($stemContent == null ? 43 : $stemContent.hashCode());
        final Object $answerContent = this.getAnswerContent();
        result = result * PRIME + ($answerContent == null ? 43 : $answerContent.hashCode());
        final Object $analysisContent = this.getAnalysisContent();
        result = result * PRIME + ($analysisContent == null ? 43 : $analysisContent.hashCode());
        final Object $labelList = this.getLabelList();
        // The list is hashed element by element in order, so editing a label inside it changes
        // this record's hash. A record kept in a HashSet, or used as a HashMap key, must not be
        // mutated, either through setters or through its lists, while it is stored.
        result = result * PRIME + ($labelList == null ? 43 : $labelList.hashCode());
        final Object $knowledgeList = this.getKnowledgeList();
        result = result * PRIME + ($knowledgeList == null ? 43 : $knowledgeList.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $topicExplain = this.getTopicExplain();
        result = result * PRIME + ($topicExplain == null ? 43 : $topicExplain.hashCode());
        final Object $questionImage = this.getQuestionImage();
        result = result * PRIME + ($questionImage == null ? 43 : $questionImage.hashCode());
        final Object $periodName = this.getPeriodName();
        result = result * PRIME + ($periodName == null ? 43 : $periodName.hashCode());
        final Object $subjectName = this.getSubjectName();
        result = result * PRIME + ($subjectName == null ? 43 : $subjectName.hashCode());
        final Object $teacherName = this.getTeacherName();
        result = result * PRIME + ($teacherName == null ? 43 : $teacherName.hashCode());
        final Object $questionUrl = this.getQuestionUrl();
        result = result * PRIME + ($questionUrl == null ? 43 : $questionUrl.hashCode());
        final Object $eraseNoteUrl = this.getEraseNoteUrl();
        result = result * PRIME + ($eraseNoteUrl == null ? 43 : $eraseNoteUrl.hashCode());
        return result;
    }

    /**
     * null is kept as a distinct third state and is not turned into false.
     */
    public void setAllocate(final Boolean allocate) {
        this.allocate = allocate;
    }

    public void setAnalysisContent(final String analysisContent) {
        this.analysisContent = analysisContent;
    }

    public void setAnswerContent(final String answerContent) {
        this.answerContent = answerContent;
    }

    public void setBoutique(final int boutique) {
        this.boutique = boutique;
    }

    public void setCompanyId(final long companyId) {
        this.companyId = companyId;
    }

    public void setCreateTime(final String createTime) {
        this.createTime = createTime;
    }

    /**
     * A value of 0 or below is stored as given, but getCreatorId hides it and reports teacherId
     * instead.
     */
    public void setCreatorId(final long creatorId) {
        this.creatorId = creatorId;
    }

    /**
     * Any int is stored. The creator type plays no part in the getCreatorId fallback, which looks
     * only at creatorId.
     */
    public void setCreatorType(final int creatorType) {
        this.creatorType = creatorType;
    }

    public void setEraseNoteUrl(final String eraseNoteUrl) {
        this.eraseNoteUrl = eraseNoteUrl;
    }

    public void setErrorNumber(final int errorNumber) {
        this.errorNumber = errorNumber;
    }

    /**
     * No range check is made here; any int is stored as given.
     */
    public void setInvokeErase(final int invokeErase) {
        this.invokeErase = invokeErase;
    }

    public void setJoinReviewStatus(final int joinReviewStatus) {
        this.joinReviewStatus = joinReviewStatus;
    }

    /**
     * Keeps the caller's list object itself, not a copy, so later edits to that list change this
     * record's equals, hashCode and toString.
     */
    public void setKnowledgeList(final List<KnowledgePoint> knowledgeList) {
        this.knowledgeList = knowledgeList;
    }

    /**
     * Like setKnowledgeList, this shares the list object with the caller.
     */
    public void setLabelList(final List<TopicLabel> labelList) {
        this.labelList = labelList;
    }

    public void setOrigQuestion(final int origQuestion) {
        this.origQuestion = origQuestion;
    }

    public void setPaperId(final long paperId) {
        this.paperId = paperId;
    }

    public void setPaperQuestionId(final long paperQuestionId) {
        this.paperQuestionId = paperQuestionId;
    }

    public void setPeriodId(final long periodId) {
        this.periodId = periodId;
    }

    public void setPeriodName(final String periodName) {
        this.periodName = periodName;
    }

    public void setQuestionId(final long questionId) {
        this.questionId = questionId;
    }

    public void setQuestionImage(final String questionImage) {
        this.questionImage = questionImage;
    }

    public void setQuestionRelationId(final long questionRelationId) {
        this.questionRelationId = questionRelationId;
    }

    /**
     * null is allowed and stays distinct from 0 in equals and hashCode.
     */
    public void setQuestionStudentId(final Long questionStudentId) {
        this.questionStudentId = questionStudentId;
    }

    public void setQuestionUrl(final String questionUrl) {
        this.questionUrl = questionUrl;
    }

    public void setSource(final int source) {
        this.source = source;
    }

    public void setStemContent(final String stemContent) {
        this.stemContent = stemContent;
    }

    /**
     * null is allowed and stays distinct from 0 in equals and hashCode.
     */
    public void setStemId(final Long stemId) {
        this.stemId = stemId;
    }

    public void setSubjectId(final long subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(final String subjectName) {
        this.subjectName = subjectName;
    }

    /**
     * Also changes what getCreatorId returns whenever the stored creatorId is 0 or negative.
     */
    public void setTeacherId(final long teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeacherName(final String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTopicExplain(final TopicExplain topicExplain) {
        this.topicExplain = topicExplain;
    }

    public void setWrongTopicId(final long wrongTopicId) {
        this.wrongTopicId = wrongTopicId;
    }

    /**
     * Any int is accepted; nothing here limits it to the listed status codes.
     */
    public void setWrongTopicStatus(final int wrongTopicStatus) {
        this.wrongTopicStatus = wrongTopicStatus;
    }

    /**
     * Prints every field through its getter, so creatorId shows the fallback value. The full text
     * contents and both lists are included, which can make the output long.
     */
    public String toString() {
        return "WrongTopic(wrongTopicId=" + this.getWrongTopicId() + ", stemId=" + this.getStemId() + ", teacherId=" + this.getTeacherId() + ", creatorId=" + this.getCreatorId() + ", creatorType=" + this.getCreatorType() + ", stemContent=" + this.getStemContent() + ", answerContent=" + this.getAnswerContent() + ", analysisContent=" + this.getAnalysisContent() + ", labelList=" + this.getLabelList() + ", knowledgeList=" + this.getKnowledgeList() + ", createTime=" + this.getCreateTime() + ", errorNumber=" + this.getErrorNumber() + ", topicExplain=" + this.getTopicExplain() + ", questionImage=" + this.getQuestionImage() + ", wrongTopicStatus=" + this.getWrongTopicStatus() + ", origQuestion=" + this.getOrigQuestion() + ", periodId=" + this.getPeriodId() + ", subjectId=" + this.getSubjectId() + ", periodName=" + this.getPeriodName() + ", subjectName=" + this.getSubjectName() + ", source=" + this.getSource() + ", companyId=" + this.getCompanyId() + ", questionId=" + this.getQuestionId() + ", questionRelationId=" + this.getQuestionRelationId() + ", allocate=" + this.getAllocate() + ", boutique=" + this.getBoutique() + ", teacherName=" + this.getTeacherName() + ", paperId=" + this.getPaperId() + ", paperQuestionId=" + this.getPaperQuestionId() + ", joinReviewStatus=" + this.getJoinReviewStatus() + ", questionStudentId=" + this.getQuestionStudentId() + ", invokeErase=" + this.getInvokeErase() + ", questionUrl=" + this.getQuestionUrl() + ", eraseNoteUrl=" + this.getEraseNoteUrl() + ")";
    }

    public long getWrongTopicId() {
        return this.wrongTopicId;
    }

    /**
     * May be null, and unboxing a null Long to long throws NullPointerException.
     */
    public Long getStemId() {
        return this.stemId;
    }

    public long getTeacherId() {
        return this.teacherId;
    }

    public int getCreatorType() {
        return this.creatorType;
    }

    public String getStemContent() {
        return this.stemContent;
    }

    public String getAnswerContent() {
        return this.answerContent;
    }

    public String getAnalysisContent() {
        return this.analysisContent;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it also modifies this record.
     */
    public List<TopicLabel> getLabelList() {
        return this.labelList;
    }

    public List<KnowledgePoint> getKnowledgeList() {
        return this.knowledgeList;
    }

    /**
     * A plain string; no date parsing happens here, so its format is whatever the source JSON
     * carried under createTime or inputTime.
     */
    public String getCreateTime() {
        return this.createTime;
    }

    public int getErrorNumber() {
        return this.errorNumber;
    }

    public TopicExplain getTopicExplain() {
        return this.topicExplain;
    }

    public String getQuestionImage() {
        return this.questionImage;
    }

    public int getWrongTopicStatus() {
        return this.wrongTopicStatus;
    }

    public int getOrigQuestion() {
        return this.origQuestion;
    }

    public long getPeriodId() {
        return this.periodId;
    }

    public long getSubjectId() {
        return this.subjectId;
    }

    public String getPeriodName() {
        return this.periodName;
    }

    public String getSubjectName() {
        return this.subjectName;
    }

    public int getSource() {
        return this.source;
    }

    public long getCompanyId() {
        return this.companyId;
    }

    public long getQuestionId() {
        return this.questionId;
    }

    public long getQuestionRelationId() {
        return this.questionRelationId;
    }

    /**
     * May be null, and unboxing a null Boolean to boolean throws NullPointerException.
     */
    public Boolean getAllocate() {
        return this.allocate;
    }

    public int getBoutique() {
        return this.boutique;
    }

    public String getTeacherName() {
        return this.teacherName;
    }

    public long getPaperId() {
        return this.paperId;
    }

    public long getPaperQuestionId() {
        return this.paperQuestionId;
    }

    public int getJoinReviewStatus() {
        return this.joinReviewStatus;
    }

    /**
     * May be null, so it must be checked before unboxing.
     */
    public Long getQuestionStudentId() {
        return this.questionStudentId;
    }

    public int getInvokeErase() {
        return this.invokeErase;
    }

    public String getQuestionUrl() {
        return this.questionUrl;
    }

    public String getEraseNoteUrl() {
        return this.eraseNoteUrl;
    }

    /**
     * Falls back to teacherId when creatorId is 0 or negative. With teacherId 12, creatorId 0
     * returns 12, creatorId -1 also returns 12, and creatorId 5 returns 5. Because equals,
     * hashCode and toString call this getter, two records that differ only in creatorId 0 versus
     * -1 compare equal and hash alike.
     */
    public long getCreatorId() {
        return this.creatorId <= 0 ? this.teacherId : this.creatorId;
    }
}
