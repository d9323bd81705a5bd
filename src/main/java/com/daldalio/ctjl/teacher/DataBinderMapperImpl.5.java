package com.daldalio.ctjl.teacher;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.daldalio.ctjl.teacher.databinding.FragmentTopicEasyWrongSubjectBindingImpl;
import com.daldalio.ctjl.teacher.databinding.FragmentTopicExerciseDetailBindingImpl;
import com.daldalio.ctjl.teacher.databinding.FragmentTopicInSubjectCommonBindingImpl;
import com.daldalio.ctjl.teacher.databinding.FragmentTopicRecentInputBindingImpl;
import com.daldalio.ctjl.teacher.databinding.FragmentTopicRecentInputFullBindingImpl;
import com.daldalio.ctjl.teacher.databinding.FragmentTopicRecentInputSubjectBindingImpl;
import com.daldalio.ctjl.teacher.databinding.FragmentTopicRelateSubjectBindingImpl;
import com.daldalio.ctjl.teacher.databinding.FragmentTopicSelectSubjectBindingImpl;
import com.daldalio.ctjl.teacher.databinding.FragmentTopicSubjectTabCommonBindingImpl;
import com.daldalio.ctjl.teacher.databinding.FragmentWrongTopicSearchBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ListItemBarrierIndexBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ListItemBarrierSimpleBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ListItemChildDailyReviewPlanBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ListItemCustomKnowledgePointSelectBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ListItemCustomKnowledgePointSelectedBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ListItemCustomLabelChildEditBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ListItemDailyReviewPlanStudentBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ListItemExerciseRecordBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ListItemExplainBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ListItemExplainSelectBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ListItemExplainVideoDraftBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ListItemGroupStudentBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ListItemKnowledgeExplainBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ListItemMediaAudioBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ListItemMediaThumbBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ListItemNotificationRecordBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ListItemOrganizationBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ListItemPaperStudentBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ListItemParentChildBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ListItemParentChildPaperBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ListItemParentReviewPlanSettingsBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ListItemParentTeacherBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ListItemParentTopicReviewRecordBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ListItemPayRecordBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ListItemPrinterOrderRecordBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ListItemRecommendRecordBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ListItemStudentContactBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ListItemStudentGroupBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ListItemStudentGroupSelectBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ListItemStudentNotificationRecordBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ListItemStudentPaperBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ListItemStudentSelectAvatarBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ListItemStudentSelectBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ListItemStudentSingleSelectBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ListItemStudentTopicInputRankBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ListItemTeacherPaperBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ListItemToDoTaskBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ListItemTopicBookPrintRecordBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ListItemTopicCropBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ListItemTopicInputTopTenBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ListItemUploadTaskBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ListItemVipRenewTermBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ListItemWorkmateApplicantBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ListItemWorkmateAvatarBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ListItemWorkmateBindingImpl;
import com.daldalio.ctjl.teacher.databinding.ListItemWorkmateVipSelectBindingImpl;

/**
 * Maps a layout resource id and its inflated root view to the matching ViewDataBinding. Two keys
 * are involved: the resource id a caller passes in, and a dense internal id from 1 to 206 that
 * selects the binding class. Adding a layout needs three matching edits: a lookup entry, a case
 * under the right internal id, and the group dispatch in getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Translates layout resource ids into the internal ids used by the switch statements below. The
   * capacity of 206 matches the highest internal id handled here. SparseIntArray.get returns 0 for
   * an absent key, so 0 must never be used as an internal id; getDataBinder treats it as "no
   * binding for this layout".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(206);

  /**
   * Handles internal ids 151 to 200, the group that getDataBinder routes to index 3. For a known
   * id, it either builds the binding or throws. It never falls back to another layout. Ids outside
   * this range fall through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case pairs one internal id with exactly one layout name and one binding class.
    // Renumbering a case without updating the lookup table would bind a view to the wrong class.
    switch(internalId) {
      case  151: {
        // The root view's tag must equal this exact string. The literal is on the left, so equals
        // is never called on the tag itself. A tag from a different layout, or a differently
        // suffixed variant, fails the check.
        if ("layout/fragment_topic_easy_wrong_subject_0".equals(tag)) {
          return new FragmentTopicEasyWrongSubjectBindingImpl(component, view);
        }
        // A matching id with a mismatched tag means the view was not inflated from the layout its
        // id claims. The method throws here rather than returning null, so the mismatch is not
        // mistaken for "no binding".
        throw new IllegalArgumentException("The tag for fragment_topic_easy_wrong_subject is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/fragment_topic_exercise_detail_0".equals(tag)) {
          return new FragmentTopicExerciseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_exercise_detail is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/fragment_topic_in_subject_common_0".equals(tag)) {
          return new FragmentTopicInSubjectCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_in_subject_common is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/fragment_topic_recent_input_0".equals(tag)) {
          return new FragmentTopicRecentInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_recent_input is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/fragment_topic_recent_input_full_0".equals(tag)) {
          return new FragmentTopicRecentInputFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_recent_input_full is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/fragment_topic_recent_input_subject_0".equals(tag)) {
          return new FragmentTopicRecentInputSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_recent_input_subject is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/fragment_topic_relate_subject_0".equals(tag)) {
          return new FragmentTopicRelateSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_relate_subject is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/fragment_topic_select_subject_0".equals(tag)) {
          return new FragmentTopicSelectSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_select_subject is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/fragment_topic_subject_tab_common_0".equals(tag)) {
          return new FragmentTopicSubjectTabCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_subject_tab_common is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/fragment_wrong_topic_search_0".equals(tag)) {
          return new FragmentWrongTopicSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wrong_topic_search is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/list_item_barrier_index_0".equals(tag)) {
          return new ListItemBarrierIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_barrier_index is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/list_item_barrier_simple_0".equals(tag)) {
          return new ListItemBarrierSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_barrier_simple is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/list_item_child_daily_review_plan_0".equals(tag)) {
          return new ListItemChildDailyReviewPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_child_daily_review_plan is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/list_item_custom_knowledge_point_select_0".equals(tag)) {
          return new ListItemCustomKnowledgePointSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_custom_knowledge_point_select is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/list_item_custom_knowledge_point_selected_0".equals(tag)) {
          return new ListItemCustomKnowledgePointSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_custom_knowledge_point_selected is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/list_item_custom_label_child_edit_0".equals(tag)) {
          return new ListItemCustomLabelChildEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_custom_label_child_edit is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/list_item_daily_review_plan_student_0".equals(tag)) {
          return new ListItemDailyReviewPlanStudentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_daily_review_plan_student is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/list_item_exercise_record_0".equals(tag)) {
          return new ListItemExerciseRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_exercise_record is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/list_item_explain_0".equals(tag)) {
          return new ListItemExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_explain is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/list_item_explain_select_0".equals(tag)) {
          return new ListItemExplainSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_explain_select is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/list_item_explain_video_draft_0".equals(tag)) {
          return new ListItemExplainVideoDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_explain_video_draft is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/list_item_group_student_0".equals(tag)) {
          return new ListItemGroupStudentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_group_student is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/list_item_knowledge_explain_0".equals(tag)) {
          return new ListItemKnowledgeExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_knowledge_explain is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/list_item_media_audio_0".equals(tag)) {
          return new ListItemMediaAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_media_audio is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/list_item_media_thumb_0".equals(tag)) {
          return new ListItemMediaThumbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_media_thumb is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/list_item_notification_record_0".equals(tag)) {
          return new ListItemNotificationRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_notification_record is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/list_item_organization_0".equals(tag)) {
          return new ListItemOrganizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_organization is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/list_item_paper_student_0".equals(tag)) {
          return new ListItemPaperStudentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_paper_student is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/list_item_parent_child_0".equals(tag)) {
          return new ListItemParentChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_parent_child is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/list_item_parent_child_paper_0".equals(tag)) {
          return new ListItemParentChildPaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_parent_child_paper is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/list_item_parent_review_plan_settings_0".equals(tag)) {
          return new ListItemParentReviewPlanSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_parent_review_plan_settings is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/list_item_parent_teacher_0".equals(tag)) {
          return new ListItemParentTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_parent_teacher is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/list_item_parent_topic_review_record_0".equals(tag)) {
          return new ListItemParentTopicReviewRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_parent_topic_review_record is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/list_item_pay_record_0".equals(tag)) {
          return new ListItemPayRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_pay_record is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/list_item_printer_order_record_0".equals(tag)) {
          return new ListItemPrinterOrderRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_printer_order_record is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/list_item_recommend_record_0".equals(tag)) {
          return new ListItemRecommendRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_recommend_record is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/list_item_student_contact_0".equals(tag)) {
          return new ListItemStudentContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_student_contact is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/list_item_student_group_0".equals(tag)) {
          return new ListItemStudentGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_student_group is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/list_item_student_group_select_0".equals(tag)) {
          return new ListItemStudentGroupSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_student_group_select is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/list_item_student_notification_record_0".equals(tag)) {
          return new ListItemStudentNotificationRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_student_notification_record is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/list_item_student_paper_0".equals(tag)) {
          return new ListItemStudentPaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_student_paper is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/list_item_student_select_0".equals(tag)) {
          return new ListItemStudentSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_student_select is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/list_item_student_select_avatar_0".equals(tag)) {
          return new ListItemStudentSelectAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_student_select_avatar is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/list_item_student_single_select_0".equals(tag)) {
          return new ListItemStudentSingleSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_student_single_select is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/list_item_student_topic_input_rank_0".equals(tag)) {
          return new ListItemStudentTopicInputRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_student_topic_input_rank is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/list_item_teacher_paper_0".equals(tag)) {
          return new ListItemTeacherPaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_teacher_paper is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/list_item_to_do_task_0".equals(tag)) {
          return new ListItemToDoTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_to_do_task is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/list_item_topic_book_print_record_0".equals(tag)) {
          return new ListItemTopicBookPrintRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_topic_book_print_record is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/list_item_topic_crop_0".equals(tag)) {
          return new ListItemTopicCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_topic_crop is invalid. Received: " + tag);
      }
      case  200: {
        if ("layout/list_item_topic_input_top_ten_0".equals(tag)) {
          return new ListItemTopicInputTopTenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_topic_input_top_ten is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this group. The caller passes the null through
    // as its own result.
    return null;
  }

  /**
   * Handles internal ids 201 to 206, the last group, which getDataBinder routes to index 4. This
   * group holds only six cases, so 206 is the upper end of the internal id range.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Same contract as the 151 to 200 group. For a known id, the tag must match the layout name
    // exactly or an IllegalArgumentException is thrown.
    switch(internalId) {
      case  201: {
        if ("layout/list_item_upload_task_0".equals(tag)) {
          return new ListItemUploadTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_upload_task is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/list_item_vip_renew_term_0".equals(tag)) {
          return new ListItemVipRenewTermBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_vip_renew_term is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/list_item_workmate_0".equals(tag)) {
          return new ListItemWorkmateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_workmate is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/list_item_workmate_applicant_0".equals(tag)) {
          return new ListItemWorkmateApplicantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_workmate_applicant is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/list_item_workmate_avatar_0".equals(tag)) {
          return new ListItemWorkmateAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_workmate_avatar is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/list_item_workmate_vip_select_0".equals(tag)) {
          return new ListItemWorkmateVipSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_workmate_vip_select is invalid. Received: " + tag);
      }
    }
    // Reached for any id in this group above 206 or otherwise without a case. The result is null,
    // not an exception.
    return null;
  }

  /**
   * Returns null for any layoutId with no entry in the lookup table. Throws a RuntimeException
   * when the view has no tag at all. Throws an IllegalArgumentException when the tag does not
   * belong to the layout the id names. The null check on the tag comes first, so none of the group
   * methods ever receive a null tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that was never registered yields 0 here, never a negative value.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive internal ids are dispatched. A 0 from an absent key skips straight to the
    // final return null, and the view's tag is never read.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag cannot be matched against any layout name. This fails for every
      // registered layout, whichever group the id would fall into.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are split into groups of 50, one lookup method per group
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Subtracting 1 first keeps each multiple of 50 in the lower group. For example, 50 gives
      // (50 - 1) / 50 = 0, and 51 gives 50 / 50 = 1. Likewise 151 gives 150 / 50 = 3 and 200 gives
      // 199 / 50 = 3, so both go to the 151 to 200 method. Then 201 gives 200 / 50 = 4, and 206
      // gives 205 / 50 = 4.
      if (methodIndex == 0) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 2) {
        return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 3) {
        return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
      }
      // Index 4 is the highest this dispatch handles. Internal ids above 250 would compute index 5
      // and return null unless another group method and branch were added.
      if (methodIndex == 4) {
        return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
      }
    }
    // Returned both for unregistered layouts and for internal ids whose group method has no case
    // for them. Callers cannot tell these two cases apart from the return value.
    return null;
  }

}
