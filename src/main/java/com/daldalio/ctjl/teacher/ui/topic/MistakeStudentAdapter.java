/*
 * Lists students as rows, each with a name, a marker for students who have a separate explanation,
 * and an avatar. An entry whose business student id is -1 shows a fixed add icon. Every other
 * avatar is loaded by Glide from the photo URL, with a default placeholder.
 */
package com.daldalio.ctjl.teacher.ui.topic;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.db.StudentContact;

import java.util.List;

public class MistakeStudentAdapter extends BaseQuickAdapter<StudentContact, BaseViewHolder> {
    public MistakeStudentAdapter(List<StudentContact> data) {
        super(R.layout.list_item_mistake_student, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentContact item) {
        // A null entry returns early, so the recycled view keeps whatever it showed before.
        if (item == null) return;

        helper.setText(R.id.nameText,item.getName())
                .setGone(R.id.separateText,item.getStudentSeparateExplainId() <= 0);

        ImageView avatarImage = helper.getView(R.id.avatarImageView);
        // An id of -1 gets a static add icon instead of a network image.
        if(item.getBusinessStudentId() == -1){
            avatarImage.setImageResource(R.drawable.ic_student_add_circle);
        }else{
            Glide.with(avatarImage.getContext()).asBitmap()
                    .load(item.getPhoto() == null ? null : item.getPhoto().getUrl())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_avatar_default_student)
                            .fitCenter())
                    .into(avatarImage);
        }
    }
}
