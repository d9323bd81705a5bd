package com.daldalio.ctjl.teacher;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.databinding.ActivityAboutBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityAddBarrierBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityAssignBarrierPassBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityAssignDakaBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityAssignExerciseBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityAssignMenuBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityBeginnersGuidebookBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityChapterTreeBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityCompleteInformationBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityCustomKnowledgePointSelectDialogBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityCustomLabelEditBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityCustomLabelSelectBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityEraseHandWritingBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityExerciseRecordListBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityExerciseReportBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityExerciseSettingsBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityExerciseTopicAnalysisDialogBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityExplainListBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityExplainVideoDraftBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityExplainVideoMenuDialogBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityExplainVideoSelectBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityFindMenuBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityFindPasswordBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityGroupStudentSelectBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityInviteParentBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityInvoiceApplyBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityKnowledgeExplainListBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityKnowledgeExplainVideoPlayBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityKnowledgePointDialogBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityLoginRoleSelectBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityMainBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityNotificationCenterBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityOrganizationManageBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityPaperCorrectResultBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityPaperStudentBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityParentChildEditDialogBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityParentChildPaperListBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityParentChildTopicBookBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityParentChildrenManageBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityParentMainBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityParentProfileBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityParentReviewPlanSettingsBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityParentReviewStatisticShareBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityParentTeacherManageBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityParentTeacherScanResultBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityParentTopicInputStatisticShareBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityParentTopicInputStatisticsBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityParentTopicInputSuccessBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityParentTopicReviewBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityParentTopicReviewCompletedBindingImpl;

/**
 * Resolves a layout id plus the root view's tag into a binding object for the layouts listed here.
 * Each id from 1 to 50 is tied to exactly one tag literal and one binding class. All three must
 * change together, because a mismatch either throws for a valid view or builds a binding of the
 * wrong type for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a numeric layout id to its generated binding implementation, checking the layout tag
   * before creating the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The method reads only internalId and tag; component and view go unchanged into the chosen
    // constructor. The cases run in alphabetical order of layout name, from activity_about at 1 to
    // activity_parent_topic_review_completed at 50. There is no default branch, so an id outside
    // 1..50 skips every case and reaches the null return at the end.
    switch(internalId) {
      case 1: {
        // The literal is the receiver of equals, so a null tag or a non-String tag compares false
        // instead of raising a NullPointerException, and control goes on to the throw. The match
        // is exact and case-sensitive: "layout/activity_about_1" and "Layout/activity_about_0" are
        // both rejected.
        if ("layout/activity_about_0".equals(tag)) {
          // A new binding is built on every call; nothing here caches one or hands back an earlier
          // instance for the same view.
          return new ActivityAboutBindingImpl(component, view);
        }
        // String concatenation turns a null tag into the text "null", so a view with no tag
        // produces "Received: null" rather than a second failure while building the message.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_add_barrier_0".equals(tag)) {
          return new ActivityAddBarrierBindingImpl(component, view);
        }
        // The message names the layout without the "layout/" prefix and the "_0" suffix, so it
        // does not contain the full tag literal that this case compares against.
        throw new IllegalArgumentException("The tag for activity_add_barrier is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_assign_barrier_pass_0".equals(tag)) {
          return new ActivityAssignBarrierPassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assign_barrier_pass is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_assign_daka_0".equals(tag)) {
          return new ActivityAssignDakaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assign_daka is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_assign_exercise_0".equals(tag)) {
          return new ActivityAssignExerciseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assign_exercise is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_assign_menu_0".equals(tag)) {
          return new ActivityAssignMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assign_menu is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_beginners_guidebook_0".equals(tag)) {
          return new ActivityBeginnersGuidebookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_beginners_guidebook is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_chapter_tree_0".equals(tag)) {
          return new ActivityChapterTreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chapter_tree is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_complete_information_0".equals(tag)) {
          return new ActivityCompleteInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_information is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_custom_knowledge_point_select_dialog_0".equals(tag)) {
          return new ActivityCustomKnowledgePointSelectDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_knowledge_point_select_dialog is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_custom_label_edit_0".equals(tag)) {
          return new ActivityCustomLabelEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_label_edit is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_custom_label_select_0".equals(tag)) {
          return new ActivityCustomLabelSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_label_select is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_erase_hand_writing_0".equals(tag)) {
          return new ActivityEraseHandWritingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_erase_hand_writing is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_exercise_record_list_0".equals(tag)) {
          return new ActivityExerciseRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exercise_record_list is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_exercise_report_0".equals(tag)) {
          return new ActivityExerciseReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exercise_report is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_exercise_settings_0".equals(tag)) {
          return new ActivityExerciseSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exercise_settings is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_exercise_topic_analysis_dialog_0".equals(tag)) {
          return new ActivityExerciseTopicAnalysisDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exercise_topic_analysis_dialog is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_explain_list_0".equals(tag)) {
          return new ActivityExplainListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_explain_list is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_explain_video_draft_0".equals(tag)) {
          return new ActivityExplainVideoDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_explain_video_draft is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_explain_video_menu_dialog_0".equals(tag)) {
          return new ActivityExplainVideoMenuDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_explain_video_menu_dialog is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_explain_video_select_0".equals(tag)) {
          return new ActivityExplainVideoSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_explain_video_select is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_find_menu_0".equals(tag)) {
          return new ActivityFindMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_menu is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_find_password_0".equals(tag)) {
          return new ActivityFindPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_password is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_group_student_select_0".equals(tag)) {
          return new ActivityGroupStudentSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_student_select is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_invite_parent_0".equals(tag)) {
          return new ActivityInviteParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_parent is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_invoice_apply_0".equals(tag)) {
          return new ActivityInvoiceApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_apply is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_knowledge_explain_list_0".equals(tag)) {
          return new ActivityKnowledgeExplainListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_knowledge_explain_list is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_knowledge_explain_video_play_0".equals(tag)) {
          return new ActivityKnowledgeExplainVideoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_knowledge_explain_video_play is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_knowledge_point_dialog_0".equals(tag)) {
          return new ActivityKnowledgePointDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_knowledge_point_dialog is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_login_role_select_0".equals(tag)) {
          return new ActivityLoginRoleSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_role_select is invalid. Received: " + tag);
      }
      case 31: {
        // Only the full tag separates this case from case 40: "layout/activity_parent_main_0" ends
        // the same way but fails this comparison and builds ActivityParentMainBindingImpl only
        // under id 40.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_notification_center_0".equals(tag)) {
          return new ActivityNotificationCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_center is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_organization_manage_0".equals(tag)) {
          return new ActivityOrganizationManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_organization_manage is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_paper_correct_result_0".equals(tag)) {
          return new ActivityPaperCorrectResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paper_correct_result is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_paper_student_0".equals(tag)) {
          return new ActivityPaperStudentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paper_student is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_parent_child_edit_dialog_0".equals(tag)) {
          return new ActivityParentChildEditDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parent_child_edit_dialog is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_parent_child_paper_list_0".equals(tag)) {
          return new ActivityParentChildPaperListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parent_child_paper_list is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_parent_child_topic_book_0".equals(tag)) {
          return new ActivityParentChildTopicBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parent_child_topic_book is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_parent_children_manage_0".equals(tag)) {
          return new ActivityParentChildrenManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parent_children_manage is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_parent_main_0".equals(tag)) {
          return new ActivityParentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parent_main is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_parent_profile_0".equals(tag)) {
          return new ActivityParentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parent_profile is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_parent_review_plan_settings_0".equals(tag)) {
          return new ActivityParentReviewPlanSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parent_review_plan_settings is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_parent_review_statistic_share_0".equals(tag)) {
          return new ActivityParentReviewStatisticShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parent_review_statistic_share is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_parent_teacher_manage_0".equals(tag)) {
          return new ActivityParentTeacherManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parent_teacher_manage is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_parent_teacher_scan_result_0".equals(tag)) {
          return new ActivityParentTeacherScanResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parent_teacher_scan_result is invalid. Received: " + tag);
      }
      case 46: {
        // This tag differs from case 47's only by "statistic_share" against "statistics". Exact
        // equality keeps the two apart, so a view tagged for one layout never receives the other
        // layout's binding.
        if ("layout/activity_parent_topic_input_statistic_share_0".equals(tag)) {
          return new ActivityParentTopicInputStatisticShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parent_topic_input_statistic_share is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_parent_topic_input_statistics_0".equals(tag)) {
          return new ActivityParentTopicInputStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parent_topic_input_statistics is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_parent_topic_input_success_0".equals(tag)) {
          return new ActivityParentTopicInputSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parent_topic_input_success is invalid. Received: " + tag);
      }
      case 49: {
        // Because equals is used rather than a prefix test,
        // "layout/activity_parent_topic_review_completed_0" does not match here even though it
        // begins with this case's layout name; it is accepted only under id 50.
        if ("layout/activity_parent_topic_review_0".equals(tag)) {
          return new ActivityParentTopicReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parent_topic_review is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/activity_parent_topic_review_completed_0".equals(tag)) {
          return new ActivityParentTopicReviewCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parent_topic_review_completed is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case, never after a tag mismatch, since every case either
    // returns or throws. Callers therefore get null for an unknown id but an
    // IllegalArgumentException for a known id whose view carries the wrong tag, and must handle
    // both outcomes.
    return null;
  }

}
