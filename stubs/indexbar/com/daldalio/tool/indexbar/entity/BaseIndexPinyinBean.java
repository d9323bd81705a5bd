/*
 * Small working replacement for the maker's index bar library (com.daldalio.tool.indexbar): the
 * base of list items that are indexed by the pinyin of a text. Written from the app's use.
 */
package com.daldalio.tool.indexbar.entity;

import java.io.Serializable;
import java.util.Objects;

/**
 * A list item indexed by the pinyin of {@link #getTarget()}. The pinyin and the index tag (an
 * upper-case letter, or "#") are filled by
 * {@link com.daldalio.tool.indexbar.helper.DefaultIndexBarDataHelper#sortSourceData(java.util.List)}.
 */
public abstract class BaseIndexPinyinBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String baseIndexPinyin;
    private String baseIndexTag;

    /**
     * The text the item is indexed by, for example a person's name.
     */
    public abstract String getTarget();

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }

    /**
     * Compares the index state, so subclasses that call the super equals include it.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BaseIndexPinyinBean)) {
            return false;
        }
        BaseIndexPinyinBean that = (BaseIndexPinyinBean) o;
        return Objects.equals(baseIndexPinyin, that.baseIndexPinyin)
                && Objects.equals(baseIndexTag, that.baseIndexTag);
    }

    @Override
    public int hashCode() {
        return Objects.hash(baseIndexPinyin, baseIndexTag);
    }
}
