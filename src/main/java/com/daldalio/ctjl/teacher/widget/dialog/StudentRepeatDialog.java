/*
 * Centered popup that lists students matching a newly added one and lets the user choose one
 * relation before confirming. Callers pass the matching students with setDataList, which appends a
 * placeholder whose id is -1; that row renders as a "shares a parent" choice, while each real
 * student renders as a "same person" choice. The phone and data setters may run before the content
 * views exist. The phone is stored and applied when initPopupContent runs, and the joined name
 * line is built there from the adapter's data at that moment. Confirming hands the selected row to
 * the listener and dismisses, while cancelling just dismisses.
 */
package com.daldalio.ctjl.teacher.widget.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.CenterPopupView;
import com.daldalio.common.util.toast.ToastUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.RepeatStudent;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.util.List;

/**
 * 重复学生选择弹窗
 */
public class StudentRepeatDialog extends CenterPopupView {

    RecyclerView recyclerView;
    private TextView cancelTextView;
    private TextView sureTextView;
    private TextView tipTextView;
    private String phone;
    private TextView repeatItemTextView;

    private StudentRepeatAdapter adapter;
    private OnStudentRepeatSelectListener selectListener;

    /**
     * Delegates to the adapter, so passing the student that is already selected clears the
     * selection instead.
     */
    public StudentRepeatDialog setSelected(RepeatStudent selected) {
        adapter.setSelected(selected);
        return this;
    }

    public StudentRepeatDialog(@NonNull Context context) {
        super(context);
        // The adapter exists from construction on, so setDataList and setSelected work before the
        // content views are set up.
        adapter = new StudentRepeatAdapter();
        addInnerContent();
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping a row toggles it, because the adapter clears the selection when the
                // tapped id equals the current one.
                if (position >= 0 && position < StudentRepeatDialog.this.adapter.getItemCount()) {
                    RepeatStudent item = (RepeatStudent) StudentRepeatDialog.this.adapter.getItemOrNull(position);
                    if (item != null) {
                        setSelected(item);
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);

        sureTextView = findViewById(R.id.sureText);
        // Without a listener set, a tap on confirm does nothing, not even dismiss; with one set,
        // an empty selection shows a toast and keeps the dialog open.
        sureTextView.setOnClickListener(v -> {
            if (selectListener != null) {
                RepeatStudent selected = adapter != null ? adapter.getSelected() : null;
                if (selected == null) {
                    ToastUtil.showToast(getContext(), "请选择他们的关系");
                    return;
                }
                selectListener.onSelected(adapter.getSelected());
                smartDismiss();
            }
        });

        cancelTextView = findViewById(R.id.cancelText);
        cancelTextView.setOnClickListener(v -> smartDismiss());

        tipTextView = findViewById(R.id.tipText);
        // Applies a phone number set earlier through setPhoneNumber, when tipTextView was still
        // null.
        setTipPhoneNumber(phone);

        repeatItemTextView = findViewById(R.id.repeatItemText);
        setRepeatItemText();

        applyTheme();
    }

    public StudentRepeatDialog setDataList(List<RepeatStudent> studentList) {
        // The list passed in is changed in place, with a RepeatStudent of id -1 appended as the
        // last row; a null list adds nothing and is handed to setList as it is.
        if (studentList != null) {
            /**
             * 添加假数据
             */
            studentList.add(new RepeatStudent(-1L));
        }
        adapter.setList(studentList);
        return this;
    }

    public StudentRepeatDialog setPhoneNumber(String phone) {
        this.phone = phone;
        setTipPhoneNumber(phone);
        return this;
    }

    private void setTipPhoneNumber(String phone) {
        // Does nothing before tipTextView is found or for a blank phone; otherwise the formatted
        // number fills the tip string resource, which is parsed as HTML.
        if (tipTextView == null || StringUtil.isTrimEmpty(phone)) {
            return;
        }
        String repeatMobile = StringUtil.mobileWithBlank(phone);
        String tipText = getContext().getString(R.string.student_repeat_dialog_tip, repeatMobile);
        tipTextView.setText(Html.fromHtml(tipText));
    }

    private void setRepeatItemText() {
        StringBuilder builder = new StringBuilder("");
        List<RepeatStudent> list = adapter != null ? adapter.getData() : null;
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                RepeatStudent item = list.get(i);
                // Only ids above zero are named, which skips the -1 placeholder, and a separator
                // follows entry i only while i < size-2; for example, two students plus the
                // placeholder (size 3) give "A、B".
                if (item != null && item.getStudentId() > 0) {
                    builder.append(getStudentName(item));
                    if (i < (list.size() - 2)) {
                        builder.append("、");
                    }
                }
            }
        }
        if (repeatItemTextView != null) {
            repeatItemTextView.setText(builder.toString());
        }
    }

    private static String getStudentName(RepeatStudent student) {
        // Prefers the teacher-entered name and adds the parent-entered one in brackets when it
        // differs: teacher "A" with parent "B" gives "A(B)", while a blank, literal "null" or
        // equal parent name gives "A". A blank teacher name falls back to the parent name, or to
        // an empty string.
        String studentName = "";
        if (student != null) {
            String teacherStudentName = student.getTeacherStudentName();
            if (StringUtil.isTrimEmpty(teacherStudentName)) {
                if (!StringUtil.isTrimEmpty(student.getParentStudentName())) {
                    studentName = student.getParentStudentName();
                }
            } else {
                if (StringUtil.isTrimEmpty(student.getParentStudentName())
                        || student.getParentStudentName().equalsIgnoreCase("null")
                        || student.getParentStudentName().equals(student.getTeacherStudentName())) {
                    studentName = teacherStudentName;
                } else {
                    studentName = teacherStudentName + "(" + student.getParentStudentName() + ")";
                }
            }
        }
        return studentName;
    }

    public StudentRepeatDialog setSelectListener(OnStudentRepeatSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_dialog_student_repeat;
    }

    public interface OnStudentRepeatSelectListener {
        void onSelected(RepeatStudent student);
    }

    private static class StudentRepeatAdapter extends BaseQuickAdapter<RepeatStudent, BaseViewHolder> {

        private RepeatStudent selected;

        public void setSelected(RepeatStudent selected) {
            // Ids decide equality, so selecting the same student again, even as a different
            // object, clears the selection.
            if (this.selected != null && selected != null && this.selected.getStudentId() == selected.getStudentId()) {
                this.selected = null;
            } else {
                this.selected = selected;
            }
            notifyDataSetChanged();
        }

        public RepeatStudent getSelected() {
            return selected;
        }

        public StudentRepeatAdapter() {
            super(R.layout.list_item_student_repeat);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, RepeatStudent item) {
            if (item == null) {
                return;
            }
            // The check icon follows the selected id, so at most the row with that id shows as
            // checked.
            holder.setImageResource(R.id.checkImageView, (this.selected != null && this.selected.getStudentId() == item.getStudentId()) ? R.drawable.ic_checked_theme_single : R.drawable.ic_unchecked_gray);

            String text;
            // The placeholder row names the first student when the list has fewer than three rows;
            // with three or more it shows count-1 people, for example two students plus the
            // placeholder give 以上2人.
            if (item.getStudentId() == -1) {
                String studentName = getStudentName(getData().get(0));
                text = "新增学生与 <font color='#FD7E41'>" + (getItemCount() >= 3 ? "以上" + (getItemCount() - 1) + "人" : studentName) + "</font>  有共同的家长";
            } else {
                String studentName = getStudentName(item);
                text = "新增学生与 <font color='#FD7E41'>" + studentName + "</font>  是同一个人";
            }
            holder.setText(R.id.contentText, Html.fromHtml(text));
        }
    }
}
