/*
 * Adds one int status to the state inherited from WrongTopicDetail. equals and hashCode first
 * defer to the superclass and then also compare or mix in the status. toString prints only the
 * status, so inherited fields never appear in its output.
 */
package com.daldalio.ctjl.teacher.entity.topic;

public class TeacherTopicAnalysisDetail extends WrongTopicDetail {
    private static final long serialVersionUID = -2550356888628255770L;

    private int studentAnalysisStatus;

    public TeacherTopicAnalysisDetail() {}

    /**
     * equals calls this on the other object, so a further subclass that overrides it can refuse
     * equality with this type from either side.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof TeacherTopicAnalysisDetail;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TeacherTopicAnalysisDetail)) return false;
        final TeacherTopicAnalysisDetail other = (TeacherTopicAnalysisDetail) o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        if (this.getStudentAnalysisStatus() != other.getStudentAnalysisStatus()) return false;
        return true;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        // Folds the status into the superclass hash with multiplier 59, so objects that differ
        // only in status usually hash apart.
        result = result * PRIME + this.getStudentAnalysisStatus();
        return result;
    }

    public int getStudentAnalysisStatus() {
        return this.studentAnalysisStatus;
    }

    public void setStudentAnalysisStatus(final int studentAnalysisStatus) {
        this.studentAnalysisStatus = studentAnalysisStatus;
    }

    public String toString() {
        return "TeacherTopicAnalysisDetail(studentAnalysisStatus=" + this.getStudentAnalysisStatus() + ")";
    }
}
