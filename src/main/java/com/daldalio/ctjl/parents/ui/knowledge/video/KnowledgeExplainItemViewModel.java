/*
 * Fills one explain row from its entry: cover image, avatar, title, author name and the like
 * widget's count and state. The like widget's own callback is replaced on every bind, so a toggle
 * always reports the entry currently shown in that row. It reports it through whatever listener
 * the owning adapter holds at that moment.
 */
package com.daldalio.ctjl.parents.ui.knowledge.video;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.ctjl.teacher.databinding.ListItemKnowledgeExplainBinding;
import com.daldalio.ctjl.teacher.entity.KnowledgeExplain;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.widget.thumbsup.ThumbsImgView;

public class KnowledgeExplainItemViewModel extends BaseItemViewModel<KnowledgeExplainAdapter, ListItemKnowledgeExplainBinding, KnowledgeExplain> {

    public KnowledgeExplainItemViewModel(Context context, KnowledgeExplainAdapter adapter) {
        super(context, adapter);
    }

    public ObservableField<String> thumbUrl = new ObservableField<>();
    public ObservableField<String> avatarUrl = new ObservableField<>();
    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> nameText = new ObservableField<>();

    @Override
    public void bindViewModelAndEntity(ListItemKnowledgeExplainBinding mBinding, KnowledgeExplain data, int position) {
        if (data == null) {
            return;
        }
        // Preferring the cover and falling back to a frame of the video means rows show an image
        // whenever either address is filled in.
        thumbUrl.set(getVideoThumbUrl(data));
        avatarUrl.set(data.getUserUrl());
        titleText.set(data.getTitle());
        nameText.set(data.getUserName());
        // Count and liked state are pushed into the widget on every bind, so a reused row is reset
        // to this entry's values.
        mBinding.thumbsUpLayout.setCount(data.getSupports());
        mBinding.thumbsUpLayout.setThumbUp(data.isHasSupport());
        mBinding.thumbsUpLayout.setThumbsUpResultListener(new ThumbsImgView.ThumbsUpResultListener() {
            @Override
            public void result(boolean isThumbsUp) {
                // The listener is fetched from the adapter when the toggle happens, not when the
                // row is bound; with none set the toggle is dropped.
                if (getAdapter().getThumbsUpResultListener() != null) {
                    getAdapter().getThumbsUpResultListener().result(data, isThumbsUp);
                }
            }
        });
    }

    /**
     * 获取视频缩略图地址。
     */
    private String getVideoThumbUrl(KnowledgeExplain knowledgeExplain) {
        if (knowledgeExplain != null) {
            // A cover address that is null, empty or only spaces is skipped in favour of the video
            // address.
            if (!StringUtil.isTrimEmpty(knowledgeExplain.getCoverUrl())) {
                return knowledgeExplain.getCoverUrl();
            }
            if (!StringUtil.isTrimEmpty(knowledgeExplain.getExplainUrl())) {
                // A fixed processing query is appended to the video address to get an image from
                // it.
                return knowledgeExplain.getExplainUrl() + "?x-oss-process=video/snapshot,t_0,f_jpg,m_fast";
            }
        }
        // Returned when the entry is null or neither address has text, so the bound field is never
        // set to null here.
        return "";
    }

}
