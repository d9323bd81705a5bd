/*
 * Holds one label as a mutable, serializable value: four long ids plus a name string and a type
 * string. Equality and hashing cover all six fields, so two labels match only when every id and
 * both strings agree, and two null strings count as equal. Instances change through setters, so a
 * label held in a hash-based collection must not be modified while it is there.
 */
package com.daldalio.ctjl.teacher.entity.topic;

import java.io.Serializable;

public class TopicLabel implements Serializable {
    private static final long serialVersionUID = -7050551601598884838L;

    /**
     * 标签id
     */
    private long id;

    /**
     * 租户id
     */
    private long companyId;

    /**
     * 父标签id
     */
    private long parentId;
    /**
     * 知途标签id
     */
    private long polarisId;

    /**
     * 标签名称
     */
    private String labelName;

    /**
     * 标签类型
     */
    private String labelType;

    /**
     * equals calls this on the other object, so a subclass that overrides it can refuse to equal a
     * plain TopicLabel, which keeps equality symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof TopicLabel;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TopicLabel)) return false;
        final TopicLabel other = (TopicLabel) o;
        if (!other.canEqual(this)) return false;
        if (this.getId() != other.getId()) return false;
        if (this.getCompanyId() != other.getCompanyId()) return false;
        if (this.getParentId() != other.getParentId()) return false;
        if (this.getPolarisId() != other.getPolarisId()) return false;
        final Object this$labelName = this.getLabelName();
        final Object other$labelName = other.getLabelName();
        // Null-safe: two null names match, but a null name never matches a non-null one.
        if (this$labelName == null ? other$labelName != null : !this$labelName.equals(other$labelName)) return false;
        final Object this$labelType = this.getLabelType();
        final Object other$labelType = other.getLabelType();
        if (this$labelType == null ? other$labelType != null : !this$labelType.equals(other$labelType)) return false;
        return true;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final long $id = this.getId();
        // Each long is folded to an int by XORing its high and low 32-bit words. For example, id
        // 4294967297 has high word 1 and low word 1, so it folds to 0, the same as id 0. The
        // running products overflow and wrap, which does no harm to a hash.
        result = result * PRIME + (int) ($id >>> 32 ^ $id);
        final long $companyId = this.getCompanyId();
        result = result * PRIME + (int) ($companyId >>> 32 ^ $companyId);
        final long $parentId = this.getParentId();
        result = result * PRIME + (int) ($parentId >>> 32 ^ $parentId);
        final long $polarisId = this.getPolarisId();
        result = result * PRIME + (int) ($polarisId >>> 32 ^ $polarisId);
        final Object $labelName = this.getLabelName();
        // A null string adds the fixed value 43 instead of throwing, which matches the null
        // handling in equals.
        result = result * PRIME + ($labelName == null ? 43 : $labelName.hashCode());
        final Object $labelType = this.getLabelType();
        result = result * PRIME + ($labelType == null ? 43 : $labelType.hashCode());
        return result;
    }

    public void setCompanyId(final long companyId) {
        this.companyId = companyId;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public void setLabelName(final String labelName) {
        this.labelName = labelName;
    }

    public void setLabelType(final String labelType) {
        this.labelType = labelType;
    }

    public void setParentId(final long parentId) {
        this.parentId = parentId;
    }

    public void setPolarisId(final long polarisId) {
        this.polarisId = polarisId;
    }

    public String toString() {
        return "TopicLabel(id=" + this.getId() + ", companyId=" + this.getCompanyId() + ", parentId=" + this.getParentId() + ", polarisId=" + this.getPolarisId() + ", labelName=" + this.getLabelName() + ", labelType=" + this.getLabelType() + ")";
    }

    public long getId() {
        return this.id;
    }

    public long getCompanyId() {
        return this.companyId;
    }

    public long getParentId() {
        return this.parentId;
    }

    public long getPolarisId() {
        return this.polarisId;
    }

    public String getLabelName() {
        return this.labelName;
    }

    public String getLabelType() {
        return this.labelType;
    }

    public TopicLabel() {
    }

    /**
     * Sets only the id, name and type, so companyId, parentId and polarisId stay 0.
     */
    public TopicLabel(long id, String labelName, String labelType) {
        this.id = id;
        this.labelName = labelName;
        this.labelType = labelType;
    }
}
