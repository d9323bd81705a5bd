package com.daldalio.ctjl.teacher;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.daldalio.ctjl.teacher.databinding.ActivityTopicRelateBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityTopicScanBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityTopicSearchBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityTopicSelectBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityTopicSeparateExplainDetailBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityTopicSeparateExplainEditBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityTopicStatisticsBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityTopicStatisticsFullBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityUploadTaskListBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityVipCenterBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityVipMultiRenewBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityWholePageCropBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityWorkmateApplicantBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityWorkmateBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityWrongTopicDetailBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityWrongTopicTabBindingImpl;
import com.daldalio.ctjl.teacher.databinding.FragmentCorrectPaperBindingImpl;
import com.daldalio.ctjl.teacher.databinding.FragmentExerciseRecordListBindingImpl;
import com.daldalio.ctjl.teacher.databinding.FragmentGroupPaperBindingImpl;
import com.daldalio.ctjl.teacher.databinding.FragmentHomeBindingImpl;
import com.daldalio.ctjl.teacher.databinding.FragmentMyExplainsBindingImpl;
import com.daldalio.ctjl.teacher.databinding.FragmentMyPagersBindingImpl;
import com.daldalio.ctjl.teacher.databinding.FragmentMyQuestionsBindingImpl;
import com.daldalio.ctjl.teacher.databinding.FragmentPaperListBindingImpl;
import com.daldalio.ctjl.teacher.databinding.FragmentParentChildBookBindingImpl;
import com.daldalio.ctjl.teacher.databinding.FragmentParentChildPaperListBindingImpl;
import com.daldalio.ctjl.teacher.databinding.FragmentParentGroupPaperBindingImpl;
import com.daldalio.ctjl.teacher.databinding.FragmentParentHomeBindingImpl;
import com.daldalio.ctjl.teacher.databinding.FragmentParentMineBindingImpl;
import com.daldalio.ctjl.teacher.databinding.FragmentParentReviewBindingImpl;
import com.daldalio.ctjl.teacher.databinding.FragmentParentReviewTopicDetailBindingImpl;
import com.daldalio.ctjl.teacher.databinding.FragmentParentReviewTopicListBindingImpl;
import com.daldalio.ctjl.teacher.databinding.FragmentQuestionSearchBindingImpl;
import com.daldalio.ctjl.teacher.databinding.FragmentReviewDayStatisticsBindingImpl;
import com.daldalio.ctjl.teacher.databinding.FragmentReviewTopicStatisticsBindingImpl;
import com.daldalio.ctjl.teacher.databinding.FragmentStudentBindingImpl;
import com.daldalio.ctjl.teacher.databinding.FragmentStudentRemovedTopicSubjectBindingImpl;
import com.daldalio.ctjl.teacher.databinding.FragmentStudentTopicBookBindingImpl;
import com.daldalio.ctjl.teacher.databinding.FragmentStudentTopicMyAnalysisBindingImpl;
import com.daldalio.ctjl.teacher.databinding.FragmentStudentTopicTeacherAnalysisBindingImpl;
import com.daldalio.ctjl.teacher.databinding.FragmentTeacherMineBindingImpl;
import com.daldalio.ctjl.teacher.databinding.FragmentTeacherPaperListSubjectBindingImpl;
import com.daldalio.ctjl.teacher.databinding.FragmentTeacherTopicBindingImpl;
import com.daldalio.ctjl.teacher.databinding.FragmentTeacherTopicListBindingImpl;
import com.daldalio.ctjl.teacher.databinding.FragmentTeacherTopicStudentAnalysisBindingImpl;
import com.daldalio.ctjl.teacher.databinding.FragmentTeacherTopicTeacherAnalysisBindingImpl;
import com.daldalio.ctjl.teacher.databinding.FragmentTeachingBindingImpl;
import com.daldalio.ctjl.teacher.databinding.FragmentTopicBindingImpl;
import com.daldalio.ctjl.teacher.databinding.FragmentTopicEasyWrongBindingImpl;
import com.daldalio.ctjl.teacher.databinding.FragmentTopicEasyWrongFullBindingImpl;

/**
 * Maps layout ids to their binding implementations.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Checks the layout tag and builds the matching binding for internal ids 101 to 150.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The id and the tag are checked separately. The id picks the case, and the tag must then name
    // that same layout. A view whose tag belongs to another layout but arrives with one of these
    // ids is rejected instead of being bound with the wrong class. A new case needs both its id
    // and its tag string to agree with the layout name used in the message.
    switch(internalId) {
      case 101: {
        // The literal is the receiver of equals, so a null tag compares false and reaches the
        // throw below instead of causing a NullPointerException. A tag that is not a String also
        // compares false. The match is exact and case-sensitive, so the "layout/" prefix and the
        // "_0" suffix must both be present.
        if ("layout/activity_topic_relate_0".equals(tag)) {
          // A new binding object is built on every matching call. Nothing here caches or reuses an
          // earlier instance for the same view.
          return new ActivityTopicRelateBindingImpl(component, view);
        }
        // Every case ends in a return or a throw, so no case falls through into the next one. The
        // message joins the tag with plain string concatenation, so a null tag shows as "Received:
        // null".
        throw new IllegalArgumentException("The tag for activity_topic_relate is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/activity_topic_scan_0".equals(tag)) {
          return new ActivityTopicScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_scan is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/activity_topic_search_0".equals(tag)) {
          return new ActivityTopicSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_search is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/activity_topic_select_0".equals(tag)) {
          // Cases 101 to 104 all begin with activity_topic_. Only the complete tag for this id
          // builds the binding.
          return new ActivityTopicSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_select is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/activity_topic_separate_explain_detail_0".equals(tag)) {
          return new ActivityTopicSeparateExplainDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_separate_explain_detail is invalid. Received: " + tag);
      }
      case 106: {
        // Cases 105 and 106 differ only in the last word of the layout name. A detail tag arriving
        // with id 106 throws here rather than building the edit binding.
        if ("layout/activity_topic_separate_explain_edit_0".equals(tag)) {
          return new ActivityTopicSeparateExplainEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_separate_explain_edit is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/activity_topic_statistics_0".equals(tag)) {
          return new ActivityTopicStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_statistics is invalid. Received: " + tag);
      }
      case 108: {
        // Because the match is exact, a tag naming activity_topic_statistics_0 is rejected here
        // even though it shares a prefix with this layout. The same holds the other way in case
        // 107.
        if ("layout/activity_topic_statistics_full_0".equals(tag)) {
          return new ActivityTopicStatisticsFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_statistics_full is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/activity_upload_task_list_0".equals(tag)) {
          return new ActivityUploadTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_task_list is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/activity_vip_center_0".equals(tag)) {
          return new ActivityVipCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_center is invalid. Received: " + tag);
      }
      case 111: {
        // Cases 110 and 111 both begin with activity_vip. Each requires its own full tag.
        if ("layout/activity_vip_multi_renew_0".equals(tag)) {
          return new ActivityVipMultiRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_multi_renew is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/activity_whole_page_crop_0".equals(tag)) {
          return new ActivityWholePageCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_whole_page_crop is invalid. Received: " + tag);
      }
      case 113: {
        // Case 141 and this case share the fragment_teacher_ prefix, but each accepts only its own
        // full tag.
        if ("layout/activity_workmate_0".equals(tag)) {
          // The name here is a prefix of the one in case 114. Only the exact "_0" tag is accepted,
          // so the applicant tag throws here.
          return new ActivityWorkmateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_workmate is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/activity_workmate_applicant_0".equals(tag)) {
          // Case 148 accepts "layout/fragment_topic_0" alone. Tags for the longer fragment_topic
          // names here and in case 150 never satisfy that case.
          return new ActivityWorkmateApplicantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_workmate_applicant is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/activity_wrong_topic_detail_0".equals(tag)) {
          return new ActivityWrongTopicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wrong_topic_detail is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/activity_wrong_topic_tab_0".equals(tag)) {
          return new ActivityWrongTopicTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wrong_topic_tab is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/fragment_correct_paper_0".equals(tag)) {
          return new FragmentCorrectPaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_correct_paper is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/fragment_exercise_record_list_0".equals(tag)) {
          return new FragmentExerciseRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exercise_record_list is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/fragment_group_paper_0".equals(tag)) {
          return new FragmentGroupPaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_paper is invalid. Received: " + tag);
      }
      case 120: {
        // Case 128 uses fragment_parent_home, which differs from this name. Neither case accepts
        // the other's tag.
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/fragment_my_explains_0".equals(tag)) {
          return new FragmentMyExplainsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_explains is invalid. Received: " + tag);
      }
      case 122: {
        // The tag string, the layout name in the message and the binding class all use the
        // spelling "pagers". A change to one of them breaks the match unless the others change
        // with it.
        if ("layout/fragment_my_pagers_0".equals(tag)) {
          return new FragmentMyPagersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_pagers is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/fragment_my_questions_0".equals(tag)) {
          return new FragmentMyQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_questions is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_paper_list_0".equals(tag)) {
          return new FragmentPaperListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paper_list is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/fragment_parent_child_book_0".equals(tag)) {
          return new FragmentParentChildBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_child_book is invalid. Received: " + tag);
      }
      case 126: {
        // Cases 125 and 126 share the fragment_parent_child prefix. A mismatch between them throws
        // rather than building the wrong binding.
        if ("layout/fragment_parent_child_paper_list_0".equals(tag)) {
          return new FragmentParentChildPaperListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_child_paper_list is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_parent_group_paper_0".equals(tag)) {
          return new FragmentParentGroupPaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_group_paper is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_parent_home_0".equals(tag)) {
          return new FragmentParentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_home is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_parent_mine_0".equals(tag)) {
          return new FragmentParentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_mine is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_parent_review_0".equals(tag)) {
          return new FragmentParentReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_review is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_parent_review_topic_detail_0".equals(tag)) {
          return new FragmentParentReviewTopicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_review_topic_detail is invalid. Received: " + tag);
      }
      case 132: {
        // Cases 130 to 132 share the fragment_parent_review prefix. The full tag string must match
        // before the binding for this id is built.
        if ("layout/fragment_parent_review_topic_list_0".equals(tag)) {
          return new FragmentParentReviewTopicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_review_topic_list is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_question_search_0".equals(tag)) {
          return new FragmentQuestionSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_search is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_review_day_statistics_0".equals(tag)) {
          return new FragmentReviewDayStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_day_statistics is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_review_topic_statistics_0".equals(tag)) {
          return new FragmentReviewTopicStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_topic_statistics is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fragment_student_0".equals(tag)) {
          return new FragmentStudentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_student is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_student_removed_topic_subject_0".equals(tag)) {
          return new FragmentStudentRemovedTopicSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_student_removed_topic_subject is invalid. Received: " + tag);
      }
      case 138: {
        // Cases 136 to 140 begin with fragment_student. Each accepts only its own complete tag.
        if ("layout/fragment_student_topic_book_0".equals(tag)) {
          return new FragmentStudentTopicBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_student_topic_book is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_student_topic_my_analysis_0".equals(tag)) {
          return new FragmentStudentTopicMyAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_student_topic_my_analysis is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_student_topic_teacher_analysis_0".equals(tag)) {
          return new FragmentStudentTopicTeacherAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_student_topic_teacher_analysis is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/fragment_teacher_mine_0".equals(tag)) {
          return new FragmentTeacherMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teacher_mine is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_teacher_paper_list_subject_0".equals(tag)) {
          return new FragmentTeacherPaperListSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teacher_paper_list_subject is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/fragment_teacher_topic_0".equals(tag)) {
          return new FragmentTeacherTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teacher_topic is invalid. Received: " + tag);
      }
      case 144: {
        // Cases 143 to 146 all begin with fragment_teacher_topic. Only the exact tag for this id
        // is accepted, so a tag from a neighbouring case throws.
        if ("layout/fragment_teacher_topic_list_0".equals(tag)) {
          return new FragmentTeacherTopicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teacher_topic_list is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/fragment_teacher_topic_student_analysis_0".equals(tag)) {
          return new FragmentTeacherTopicStudentAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teacher_topic_student_analysis is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fragment_teacher_topic_teacher_analysis_0".equals(tag)) {
          return new FragmentTeacherTopicTeacherAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teacher_topic_teacher_analysis is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/fragment_teaching_0".equals(tag)) {
          return new FragmentTeachingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teaching is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/fragment_topic_0".equals(tag)) {
          return new FragmentTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/fragment_topic_easy_wrong_0".equals(tag)) {
          return new FragmentTopicEasyWrongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_easy_wrong is invalid. Received: " + tag);
      }
      case 150: {
        // Exact matching keeps this case apart from case 149: "layout/fragment_topic_easy_wrong_0"
        // fails here and throws, though it is a prefix-sharing name.
        if ("layout/fragment_topic_easy_wrong_full_0".equals(tag)) {
          return new FragmentTopicEasyWrongFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_easy_wrong_full is invalid. Received: " + tag);
      }
    }
    // Any id outside 101 to 150 matches no case and ends here as null rather than an exception. So
    // a null result means only that this method does not cover the id. A covered id always ends in
    // a new binding or an IllegalArgumentException, never null.
    return null;
  }

}
