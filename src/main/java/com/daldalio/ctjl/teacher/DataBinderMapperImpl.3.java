package com.daldalio.ctjl.teacher;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.daldalio.ctjl.teacher.databinding.ActivityParentTopicReviewRecordBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityParentWrongTopicDetailBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityPayRecordBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityPhoneCodeCheckBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityPhoneCodeLoginBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityPhonePasswordLoginBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityPrinterDetailBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityPrinterOrderPrepareBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityPrinterOrderRecordBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityPrinterPaySuccessBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityProfileAvatarBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityProfileBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityProfileSingleEditBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityPuzzleTopicBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityRecommendAppBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityRecommendRecordBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityReviewStatisticsTabBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivitySettingsBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityStudentAddBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityStudentContactSearchBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityStudentDailyReviewBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityStudentEditBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityStudentGroupEditBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityStudentGroupListBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityStudentGroupMultiSelectBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityStudentGroupSearchBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityStudentGroupSelectBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityStudentHomepageBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityStudentNotificationRecordBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityStudentPaperListBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityStudentProfileBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityStudentRemovedTopicBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityStudentSelectBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityStudentSingleSelectBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityStudentWrongTopicDetailTabBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityStudentsReviewPlanBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivitySuggestionBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityTbsFilePreviewBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityTeacherPaperListBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityTeacherQrCodeBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityTeacherWrongTopicDetailTabBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityTopicBookPrintBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityTopicBookPrintRecordBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityTopicCropListBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityTopicEditBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityTopicExerciseBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityTopicKnowledgePointTreeBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityTopicLabelAddBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityTopicPicEditBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ActivityTopicPrintPreviewBindingImpl;

/**
 * Maps a layout id and its root view to the binding class for that layout. This part covers the
 * activity layouts whose ids fall between 51 and 100.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 51 to 100 after checking the layout tag;
  // returns null for ids outside this range.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case ends in either a return or a throw, so no case falls through to the next one. If
    // the throw in case 51 were removed, a bad tag would run on into case 52's check and then
    // throw a message naming activity_parent_wrong_topic_detail instead of the layout that was
    // actually asked for.
    switch(internalId) {
          // Cases run in the alphabetical order of the layout names, from 51
          // (activity_parent_topic_review_record) to 100 (activity_topic_print_preview). Keeping
          // that order makes a skipped or doubled id easy to spot.
          case  51: {
            // The id alone is not trusted: the view's tag must also name this exact layout. An id
            // paired with some other layout's view therefore throws instead of building the wrong
            // binding class. Calling equals on the literal means a null tag does not fail here. It
            // falls through to the throw and reports "Received: null".
            if ("layout/activity_parent_topic_review_record_0".equals(tag)) {
              return new ActivityParentTopicReviewRecordBindingImpl(component, view);
            }
            // An id inside the range with a wrong tag throws, while an id outside the range
            // returns null below. Callers can tell "not handled here" from "handled but
            // inconsistent", so the two outcomes must not be merged.
            throw new IllegalArgumentException("The tag for activity_parent_topic_review_record is invalid. Received: " + tag);
          }
          case  52: {
            if ("layout/activity_parent_wrong_topic_detail_0".equals(tag)) {
              return new ActivityParentWrongTopicDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_parent_wrong_topic_detail is invalid. Received: " + tag);
          }
          case  53: {
            if ("layout/activity_pay_record_0".equals(tag)) {
              return new ActivityPayRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_pay_record is invalid. Received: " + tag);
          }
          case  54: {
            if ("layout/activity_phone_code_check_0".equals(tag)) {
              return new ActivityPhoneCodeCheckBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_phone_code_check is invalid. Received: " + tag);
          }
          case  55: {
            if ("layout/activity_phone_code_login_0".equals(tag)) {
              return new ActivityPhoneCodeLoginBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_phone_code_login is invalid. Received: " + tag);
          }
          case  56: {
            if ("layout/activity_phone_password_login_0".equals(tag)) {
              return new ActivityPhonePasswordLoginBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_phone_password_login is invalid. Received: " + tag);
          }
          case  57: {
            if ("layout/activity_printer_detail_0".equals(tag)) {
              return new ActivityPrinterDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_printer_detail is invalid. Received: " + tag);
          }
          case  58: {
            if ("layout/activity_printer_order_prepare_0".equals(tag)) {
              return new ActivityPrinterOrderPrepareBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_printer_order_prepare is invalid. Received: " + tag);
          }
          case  59: {
            if ("layout/activity_printer_order_record_0".equals(tag)) {
              return new ActivityPrinterOrderRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_printer_order_record is invalid. Received: " + tag);
          }
          case  60: {
            if ("layout/activity_printer_pay_success_0".equals(tag)) {
              return new ActivityPrinterPaySuccessBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_printer_pay_success is invalid. Received: " + tag);
          }
          case  61: {
            // Matching is exact, not by prefix. "layout/activity_profile_0" builds only
            // ActivityProfileBindingImpl, and the avatar layout in case 62 needs its own full tag.
            if ("layout/activity_profile_0".equals(tag)) {
              return new ActivityProfileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
          }
          case  62: {
            // This tag shares the "layout/activity_profile" start with case 61. Only the full
            // string decides which binding is built.
            if ("layout/activity_profile_avatar_0".equals(tag)) {
              return new ActivityProfileAvatarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_profile_avatar is invalid. Received: " + tag);
          }
          case  63: {
            if ("layout/activity_profile_single_edit_0".equals(tag)) {
              return new ActivityProfileSingleEditBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_profile_single_edit is invalid. Received: " + tag);
          }
          case  64: {
            if ("layout/activity_puzzle_topic_0".equals(tag)) {
              return new ActivityPuzzleTopicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_puzzle_topic is invalid. Received: " + tag);
          }
          case  65: {
            if ("layout/activity_recommend_app_0".equals(tag)) {
              return new ActivityRecommendAppBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_recommend_app is invalid. Received: " + tag);
          }
          case  66: {
            if ("layout/activity_recommend_record_0".equals(tag)) {
              return new ActivityRecommendRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_recommend_record is invalid. Received: " + tag);
          }
          case  67: {
            if ("layout/activity_review_statistics_tab_0".equals(tag)) {
              return new ActivityReviewStatisticsTabBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_review_statistics_tab is invalid. Received: " + tag);
          }
          case  68: {
            if ("layout/activity_settings_0".equals(tag)) {
              return new ActivitySettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
          }
          case  69: {
            if ("layout/activity_student_add_0".equals(tag)) {
              return new ActivityStudentAddBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_student_add is invalid. Received: " + tag);
          }
          case  70: {
            if ("layout/activity_student_contact_search_0".equals(tag)) {
              return new ActivityStudentContactSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_student_contact_search is invalid. Received: " + tag);
          }
          case  71: {
            if ("layout/activity_student_daily_review_0".equals(tag)) {
              return new ActivityStudentDailyReviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_student_daily_review is invalid. Received: " + tag);
          }
          case  72: {
            if ("layout/activity_student_edit_0".equals(tag)) {
              return new ActivityStudentEditBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_student_edit is invalid. Received: " + tag);
          }
          case  73: {
            if ("layout/activity_student_group_edit_0".equals(tag)) {
              return new ActivityStudentGroupEditBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_student_group_edit is invalid. Received: " + tag);
          }
          case  74: {
            if ("layout/activity_student_group_list_0".equals(tag)) {
              return new ActivityStudentGroupListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_student_group_list is invalid. Received: " + tag);
          }
          case  75: {
            if ("layout/activity_student_group_multi_select_0".equals(tag)) {
              return new ActivityStudentGroupMultiSelectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_student_group_multi_select is invalid. Received: " + tag);
          }
          case  76: {
            if ("layout/activity_student_group_search_0".equals(tag)) {
              return new ActivityStudentGroupSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_student_group_search is invalid. Received: " + tag);
          }
          case  77: {
            if ("layout/activity_student_group_select_0".equals(tag)) {
              return new ActivityStudentGroupSelectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_student_group_select is invalid. Received: " + tag);
          }
          case  78: {
            if ("layout/activity_student_homepage_0".equals(tag)) {
              return new ActivityStudentHomepageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_student_homepage is invalid. Received: " + tag);
          }
          case  79: {
            if ("layout/activity_student_notification_record_0".equals(tag)) {
              return new ActivityStudentNotificationRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_student_notification_record is invalid. Received: " + tag);
          }
          case  80: {
            if ("layout/activity_student_paper_list_0".equals(tag)) {
              return new ActivityStudentPaperListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_student_paper_list is invalid. Received: " + tag);
          }
          case  81: {
            if ("layout/activity_student_profile_0".equals(tag)) {
              return new ActivityStudentProfileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_student_profile is invalid. Received: " + tag);
          }
          case  82: {
            if ("layout/activity_student_removed_topic_0".equals(tag)) {
              return new ActivityStudentRemovedTopicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_student_removed_topic is invalid. Received: " + tag);
          }
          case  83: {
            if ("layout/activity_student_select_0".equals(tag)) {
              return new ActivityStudentSelectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_student_select is invalid. Received: " + tag);
          }
          case  84: {
            if ("layout/activity_student_single_select_0".equals(tag)) {
              return new ActivityStudentSingleSelectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_student_single_select is invalid. Received: " + tag);
          }
          case  85: {
            // The student and teacher wrong-topic detail layouts (cases 85 and 91) differ only by
            // that one word. Each maps to its own binding class.
            if ("layout/activity_student_wrong_topic_detail_tab_0".equals(tag)) {
              return new ActivityStudentWrongTopicDetailTabBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_student_wrong_topic_detail_tab is invalid. Received: " + tag);
          }
          case  86: {
            // The plural "students" is part of this layout's name. Writing "student" here would
            // make every inflation of this layout throw.
            if ("layout/activity_students_review_plan_0".equals(tag)) {
              return new ActivityStudentsReviewPlanBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_students_review_plan is invalid. Received: " + tag);
          }
          case  87: {
            if ("layout/activity_suggestion_0".equals(tag)) {
              return new ActivitySuggestionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_suggestion is invalid. Received: " + tag);
          }
          case  88: {
            if ("layout/activity_tbs_file_preview_0".equals(tag)) {
              return new ActivityTbsFilePreviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_tbs_file_preview is invalid. Received: " + tag);
          }
          case  89: {
            if ("layout/activity_teacher_paper_list_0".equals(tag)) {
              return new ActivityTeacherPaperListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_teacher_paper_list is invalid. Received: " + tag);
          }
          case  90: {
            if ("layout/activity_teacher_qr_code_0".equals(tag)) {
              return new ActivityTeacherQrCodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_teacher_qr_code is invalid. Received: " + tag);
          }
          case  91: {
            if ("layout/activity_teacher_wrong_topic_detail_tab_0".equals(tag)) {
              return new ActivityTeacherWrongTopicDetailTabBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_teacher_wrong_topic_detail_tab is invalid. Received: " + tag);
          }
          case  92: {
            // The tag "layout/activity_topic_book_print_0" is not a prefix match for case 93's
            // record layout. Each layout's "_0" tag is compared in full.
            if ("layout/activity_topic_book_print_0".equals(tag)) {
              return new ActivityTopicBookPrintBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_topic_book_print is invalid. Received: " + tag);
          }
          case  93: {
            if ("layout/activity_topic_book_print_record_0".equals(tag)) {
              return new ActivityTopicBookPrintRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_topic_book_print_record is invalid. Received: " + tag);
          }
          case  94: {
            if ("layout/activity_topic_crop_list_0".equals(tag)) {
              return new ActivityTopicCropListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_topic_crop_list is invalid. Received: " + tag);
          }
          case  95: {
            if ("layout/activity_topic_edit_0".equals(tag)) {
              return new ActivityTopicEditBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_topic_edit is invalid. Received: " + tag);
          }
          case  96: {
            if ("layout/activity_topic_exercise_0".equals(tag)) {
              return new ActivityTopicExerciseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_topic_exercise is invalid. Received: " + tag);
          }
          case  97: {
            if ("layout/activity_topic_knowledge_point_tree_0".equals(tag)) {
              return new ActivityTopicKnowledgePointTreeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_topic_knowledge_point_tree is invalid. Received: " + tag);
          }
          case  98: {
            if ("layout/activity_topic_label_add_0".equals(tag)) {
              return new ActivityTopicLabelAddBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_topic_label_add is invalid. Received: " + tag);
          }
          case  99: {
            if ("layout/activity_topic_pic_edit_0".equals(tag)) {
              return new ActivityTopicPicEditBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_topic_pic_edit is invalid. Received: " + tag);
          }
          // This is the highest id handled in this method. Id 101 or any id below 51 skips every
          // case and returns null.
          case  100: {
            if ("layout/activity_topic_print_preview_0".equals(tag)) {
              return new ActivityTopicPrintPreviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_topic_print_preview is invalid. Received: " + tag);
          }
      }
    // Only ids with no case in this switch arrive here, because every listed id either returns a
    // binding or throws. A null result never means that a tag was wrong.
    return null;
  }

}
