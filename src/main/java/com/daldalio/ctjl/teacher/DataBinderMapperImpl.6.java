package com.daldalio.ctjl.teacher;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The initial capacity of 206 is the same figure as the sKeys map below. This array is read in
   * getDataBinder by layout id, and its value must be greater than 0 for the tag check there to
   * apply.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(206);

  /**
   * Holding the map in a nested static class means it is built on first access to sKeys, not when
   * DataBinderMapperImpl loads. That first access happens in getLayoutId, and only for a non-null
   * tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The map holds 206 entries, one put per line below. HashMap rounds the requested capacity 206
     * up to 256 buckets, giving a resize threshold of 192 at the default load factor 0.75. Filling
     * all 206 keys therefore grows it once, to 512.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(206);

    static {
      // Lookup is by exact string equality, so a tag must match a key here character for
      // character, including the "layout/" prefix and the "_0" suffix. If the same key were put
      // twice, HashMap would keep the later layout id.
      sKeys.put("layout/activity_about_0", com.daldalio.ctjl.teacher.R.layout.activity_about);
      sKeys.put("layout/activity_add_barrier_0", com.daldalio.ctjl.teacher.R.layout.activity_add_barrier);
      sKeys.put("layout/activity_assign_barrier_pass_0", com.daldalio.ctjl.teacher.R.layout.activity_assign_barrier_pass);
      sKeys.put("layout/activity_assign_daka_0", com.daldalio.ctjl.teacher.R.layout.activity_assign_daka);
      sKeys.put("layout/activity_assign_exercise_0", com.daldalio.ctjl.teacher.R.layout.activity_assign_exercise);
      sKeys.put("layout/activity_assign_menu_0", com.daldalio.ctjl.teacher.R.layout.activity_assign_menu);
      sKeys.put("layout/activity_beginners_guidebook_0", com.daldalio.ctjl.teacher.R.layout.activity_beginners_guidebook);
      sKeys.put("layout/activity_chapter_tree_0", com.daldalio.ctjl.teacher.R.layout.activity_chapter_tree);
      sKeys.put("layout/activity_complete_information_0", com.daldalio.ctjl.teacher.R.layout.activity_complete_information);
      sKeys.put("layout/activity_custom_knowledge_point_select_dialog_0", com.daldalio.ctjl.teacher.R.layout.activity_custom_knowledge_point_select_dialog);
      sKeys.put("layout/activity_custom_label_edit_0", com.daldalio.ctjl.teacher.R.layout.activity_custom_label_edit);
      sKeys.put("layout/activity_custom_label_select_0", com.daldalio.ctjl.teacher.R.layout.activity_custom_label_select);
      sKeys.put("layout/activity_erase_hand_writing_0", com.daldalio.ctjl.teacher.R.layout.activity_erase_hand_writing);
      sKeys.put("layout/activity_exercise_record_list_0", com.daldalio.ctjl.teacher.R.layout.activity_exercise_record_list);
      sKeys.put("layout/activity_exercise_report_0", com.daldalio.ctjl.teacher.R.layout.activity_exercise_report);
      sKeys.put("layout/activity_exercise_settings_0", com.daldalio.ctjl.teacher.R.layout.activity_exercise_settings);
      sKeys.put("layout/activity_exercise_topic_analysis_dialog_0", com.daldalio.ctjl.teacher.R.layout.activity_exercise_topic_analysis_dialog);
      sKeys.put("layout/activity_explain_list_0", com.daldalio.ctjl.teacher.R.layout.activity_explain_list);
      sKeys.put("layout/activity_explain_video_draft_0", com.daldalio.ctjl.teacher.R.layout.activity_explain_video_draft);
      sKeys.put("layout/activity_explain_video_menu_dialog_0", com.daldalio.ctjl.teacher.R.layout.activity_explain_video_menu_dialog);
      sKeys.put("layout/activity_explain_video_select_0", com.daldalio.ctjl.teacher.R.layout.activity_explain_video_select);
      sKeys.put("layout/activity_find_menu_0", com.daldalio.ctjl.teacher.R.layout.activity_find_menu);
      sKeys.put("layout/activity_find_password_0", com.daldalio.ctjl.teacher.R.layout.activity_find_password);
      sKeys.put("layout/activity_group_student_select_0", com.daldalio.ctjl.teacher.R.layout.activity_group_student_select);
      sKeys.put("layout/activity_invite_parent_0", com.daldalio.ctjl.teacher.R.layout.activity_invite_parent);
      sKeys.put("layout/activity_invoice_apply_0", com.daldalio.ctjl.teacher.R.layout.activity_invoice_apply);
      sKeys.put("layout/activity_knowledge_explain_list_0", com.daldalio.ctjl.teacher.R.layout.activity_knowledge_explain_list);
      sKeys.put("layout/activity_knowledge_explain_video_play_0", com.daldalio.ctjl.teacher.R.layout.activity_knowledge_explain_video_play);
      sKeys.put("layout/activity_knowledge_point_dialog_0", com.daldalio.ctjl.teacher.R.layout.activity_knowledge_point_dialog);
      sKeys.put("layout/activity_login_role_select_0", com.daldalio.ctjl.teacher.R.layout.activity_login_role_select);
      sKeys.put("layout/activity_main_0", com.daldalio.ctjl.teacher.R.layout.activity_main);
      sKeys.put("layout/activity_notification_center_0", com.daldalio.ctjl.teacher.R.layout.activity_notification_center);
      sKeys.put("layout/activity_organization_manage_0", com.daldalio.ctjl.teacher.R.layout.activity_organization_manage);
      sKeys.put("layout/activity_paper_correct_result_0", com.daldalio.ctjl.teacher.R.layout.activity_paper_correct_result);
      sKeys.put("layout/activity_paper_student_0", com.daldalio.ctjl.teacher.R.layout.activity_paper_student);
      sKeys.put("layout/activity_parent_child_edit_dialog_0", com.daldalio.ctjl.teacher.R.layout.activity_parent_child_edit_dialog);
      sKeys.put("layout/activity_parent_child_paper_list_0", com.daldalio.ctjl.teacher.R.layout.activity_parent_child_paper_list);
      sKeys.put("layout/activity_parent_child_topic_book_0", com.daldalio.ctjl.teacher.R.layout.activity_parent_child_topic_book);
      sKeys.put("layout/activity_parent_children_manage_0", com.daldalio.ctjl.teacher.R.layout.activity_parent_children_manage);
      sKeys.put("layout/activity_parent_main_0", com.daldalio.ctjl.teacher.R.layout.activity_parent_main);
      sKeys.put("layout/activity_parent_profile_0", com.daldalio.ctjl.teacher.R.layout.activity_parent_profile);
      sKeys.put("layout/activity_parent_review_plan_settings_0", com.daldalio.ctjl.teacher.R.layout.activity_parent_review_plan_settings);
      sKeys.put("layout/activity_parent_review_statistic_share_0", com.daldalio.ctjl.teacher.R.layout.activity_parent_review_statistic_share);
      sKeys.put("layout/activity_parent_teacher_manage_0", com.daldalio.ctjl.teacher.R.layout.activity_parent_teacher_manage);
      sKeys.put("layout/activity_parent_teacher_scan_result_0", com.daldalio.ctjl.teacher.R.layout.activity_parent_teacher_scan_result);
      sKeys.put("layout/activity_parent_topic_input_statistic_share_0", com.daldalio.ctjl.teacher.R.layout.activity_parent_topic_input_statistic_share);
      sKeys.put("layout/activity_parent_topic_input_statistics_0", com.daldalio.ctjl.teacher.R.layout.activity_parent_topic_input_statistics);
      sKeys.put("layout/activity_parent_topic_input_success_0", com.daldalio.ctjl.teacher.R.layout.activity_parent_topic_input_success);
      sKeys.put("layout/activity_parent_topic_review_0", com.daldalio.ctjl.teacher.R.layout.activity_parent_topic_review);
      sKeys.put("layout/activity_parent_topic_review_completed_0", com.daldalio.ctjl.teacher.R.layout.activity_parent_topic_review_completed);
      sKeys.put("layout/activity_parent_topic_review_record_0", com.daldalio.ctjl.teacher.R.layout.activity_parent_topic_review_record);
      sKeys.put("layout/activity_parent_wrong_topic_detail_0", com.daldalio.ctjl.teacher.R.layout.activity_parent_wrong_topic_detail);
      sKeys.put("layout/activity_pay_record_0", com.daldalio.ctjl.teacher.R.layout.activity_pay_record);
      sKeys.put("layout/activity_phone_code_check_0", com.daldalio.ctjl.teacher.R.layout.activity_phone_code_check);
      sKeys.put("layout/activity_phone_code_login_0", com.daldalio.ctjl.teacher.R.layout.activity_phone_code_login);
      sKeys.put("layout/activity_phone_password_login_0", com.daldalio.ctjl.teacher.R.layout.activity_phone_password_login);
      sKeys.put("layout/activity_printer_detail_0", com.daldalio.ctjl.teacher.R.layout.activity_printer_detail);
      sKeys.put("layout/activity_printer_order_prepare_0", com.daldalio.ctjl.teacher.R.layout.activity_printer_order_prepare);
      sKeys.put("layout/activity_printer_order_record_0", com.daldalio.ctjl.teacher.R.layout.activity_printer_order_record);
      sKeys.put("layout/activity_printer_pay_success_0", com.daldalio.ctjl.teacher.R.layout.activity_printer_pay_success);
      sKeys.put("layout/activity_profile_0", com.daldalio.ctjl.teacher.R.layout.activity_profile);
      sKeys.put("layout/activity_profile_avatar_0", com.daldalio.ctjl.teacher.R.layout.activity_profile_avatar);
      sKeys.put("layout/activity_profile_single_edit_0", com.daldalio.ctjl.teacher.R.layout.activity_profile_single_edit);
      sKeys.put("layout/activity_puzzle_topic_0", com.daldalio.ctjl.teacher.R.layout.activity_puzzle_topic);
      sKeys.put("layout/activity_recommend_app_0", com.daldalio.ctjl.teacher.R.layout.activity_recommend_app);
      sKeys.put("layout/activity_recommend_record_0", com.daldalio.ctjl.teacher.R.layout.activity_recommend_record);
      sKeys.put("layout/activity_review_statistics_tab_0", com.daldalio.ctjl.teacher.R.layout.activity_review_statistics_tab);
      sKeys.put("layout/activity_settings_0", com.daldalio.ctjl.teacher.R.layout.activity_settings);
      sKeys.put("layout/activity_student_add_0", com.daldalio.ctjl.teacher.R.layout.activity_student_add);
      sKeys.put("layout/activity_student_contact_search_0", com.daldalio.ctjl.teacher.R.layout.activity_student_contact_search);
      sKeys.put("layout/activity_student_daily_review_0", com.daldalio.ctjl.teacher.R.layout.activity_student_daily_review);
      sKeys.put("layout/activity_student_edit_0", com.daldalio.ctjl.teacher.R.layout.activity_student_edit);
      sKeys.put("layout/activity_student_group_edit_0", com.daldalio.ctjl.teacher.R.layout.activity_student_group_edit);
      sKeys.put("layout/activity_student_group_list_0", com.daldalio.ctjl.teacher.R.layout.activity_student_group_list);
      sKeys.put("layout/activity_student_group_multi_select_0", com.daldalio.ctjl.teacher.R.layout.activity_student_group_multi_select);
      sKeys.put("layout/activity_student_group_search_0", com.daldalio.ctjl.teacher.R.layout.activity_student_group_search);
      sKeys.put("layout/activity_student_group_select_0", com.daldalio.ctjl.teacher.R.layout.activity_student_group_select);
      sKeys.put("layout/activity_student_homepage_0", com.daldalio.ctjl.teacher.R.layout.activity_student_homepage);
      sKeys.put("layout/activity_student_notification_record_0", com.daldalio.ctjl.teacher.R.layout.activity_student_notification_record);
      sKeys.put("layout/activity_student_paper_list_0", com.daldalio.ctjl.teacher.R.layout.activity_student_paper_list);
      sKeys.put("layout/activity_student_profile_0", com.daldalio.ctjl.teacher.R.layout.activity_student_profile);
      sKeys.put("layout/activity_student_removed_topic_0", com.daldalio.ctjl.teacher.R.layout.activity_student_removed_topic);
      sKeys.put("layout/activity_student_select_0", com.daldalio.ctjl.teacher.R.layout.activity_student_select);
      sKeys.put("layout/activity_student_single_select_0", com.daldalio.ctjl.teacher.R.layout.activity_student_single_select);
      sKeys.put("layout/activity_student_wrong_topic_detail_tab_0", com.daldalio.ctjl.teacher.R.layout.activity_student_wrong_topic_detail_tab);
      sKeys.put("layout/activity_students_review_plan_0", com.daldalio.ctjl.teacher.R.layout.activity_students_review_plan);
      sKeys.put("layout/activity_suggestion_0", com.daldalio.ctjl.teacher.R.layout.activity_suggestion);
      sKeys.put("layout/activity_tbs_file_preview_0", com.daldalio.ctjl.teacher.R.layout.activity_tbs_file_preview);
      sKeys.put("layout/activity_teacher_paper_list_0", com.daldalio.ctjl.teacher.R.layout.activity_teacher_paper_list);
      sKeys.put("layout/activity_teacher_qr_code_0", com.daldalio.ctjl.teacher.R.layout.activity_teacher_qr_code);
      sKeys.put("layout/activity_teacher_wrong_topic_detail_tab_0", com.daldalio.ctjl.teacher.R.layout.activity_teacher_wrong_topic_detail_tab);
      sKeys.put("layout/activity_topic_book_print_0", com.daldalio.ctjl.teacher.R.layout.activity_topic_book_print);
      sKeys.put("layout/activity_topic_book_print_record_0", com.daldalio.ctjl.teacher.R.layout.activity_topic_book_print_record);
      sKeys.put("layout/activity_topic_crop_list_0", com.daldalio.ctjl.teacher.R.layout.activity_topic_crop_list);
      sKeys.put("layout/activity_topic_edit_0", com.daldalio.ctjl.teacher.R.layout.activity_topic_edit);
      sKeys.put("layout/activity_topic_exercise_0", com.daldalio.ctjl.teacher.R.layout.activity_topic_exercise);
      sKeys.put("layout/activity_topic_knowledge_point_tree_0", com.daldalio.ctjl.teacher.R.layout.activity_topic_knowledge_point_tree);
      sKeys.put("layout/activity_topic_label_add_0", com.daldalio.ctjl.teacher.R.layout.activity_topic_label_add);
      sKeys.put("layout/activity_topic_pic_edit_0", com.daldalio.ctjl.teacher.R.layout.activity_topic_pic_edit);
      sKeys.put("layout/activity_topic_print_preview_0", com.daldalio.ctjl.teacher.R.layout.activity_topic_print_preview);
      sKeys.put("layout/activity_topic_relate_0", com.daldalio.ctjl.teacher.R.layout.activity_topic_relate);
      sKeys.put("layout/activity_topic_scan_0", com.daldalio.ctjl.teacher.R.layout.activity_topic_scan);
      sKeys.put("layout/activity_topic_search_0", com.daldalio.ctjl.teacher.R.layout.activity_topic_search);
      sKeys.put("layout/activity_topic_select_0", com.daldalio.ctjl.teacher.R.layout.activity_topic_select);
      sKeys.put("layout/activity_topic_separate_explain_detail_0", com.daldalio.ctjl.teacher.R.layout.activity_topic_separate_explain_detail);
      sKeys.put("layout/activity_topic_separate_explain_edit_0", com.daldalio.ctjl.teacher.R.layout.activity_topic_separate_explain_edit);
      sKeys.put("layout/activity_topic_statistics_0", com.daldalio.ctjl.teacher.R.layout.activity_topic_statistics);
      sKeys.put("layout/activity_topic_statistics_full_0", com.daldalio.ctjl.teacher.R.layout.activity_topic_statistics_full);
      sKeys.put("layout/activity_upload_task_list_0", com.daldalio.ctjl.teacher.R.layout.activity_upload_task_list);
      sKeys.put("layout/activity_vip_center_0", com.daldalio.ctjl.teacher.R.layout.activity_vip_center);
      sKeys.put("layout/activity_vip_multi_renew_0", com.daldalio.ctjl.teacher.R.layout.activity_vip_multi_renew);
      sKeys.put("layout/activity_whole_page_crop_0", com.daldalio.ctjl.teacher.R.layout.activity_whole_page_crop);
      sKeys.put("layout/activity_workmate_0", com.daldalio.ctjl.teacher.R.layout.activity_workmate);
      sKeys.put("layout/activity_workmate_applicant_0", com.daldalio.ctjl.teacher.R.layout.activity_workmate_applicant);
      sKeys.put("layout/activity_wrong_topic_detail_0", com.daldalio.ctjl.teacher.R.layout.activity_wrong_topic_detail);
      sKeys.put("layout/activity_wrong_topic_tab_0", com.daldalio.ctjl.teacher.R.layout.activity_wrong_topic_tab);
      sKeys.put("layout/fragment_correct_paper_0", com.daldalio.ctjl.teacher.R.layout.fragment_correct_paper);
      sKeys.put("layout/fragment_exercise_record_list_0", com.daldalio.ctjl.teacher.R.layout.fragment_exercise_record_list);
      sKeys.put("layout/fragment_group_paper_0", com.daldalio.ctjl.teacher.R.layout.fragment_group_paper);
      sKeys.put("layout/fragment_home_0", com.daldalio.ctjl.teacher.R.layout.fragment_home);
      sKeys.put("layout/fragment_my_explains_0", com.daldalio.ctjl.teacher.R.layout.fragment_my_explains);
      sKeys.put("layout/fragment_my_pagers_0", com.daldalio.ctjl.teacher.R.layout.fragment_my_pagers);
      sKeys.put("layout/fragment_my_questions_0", com.daldalio.ctjl.teacher.R.layout.fragment_my_questions);
      sKeys.put("layout/fragment_paper_list_0", com.daldalio.ctjl.teacher.R.layout.fragment_paper_list);
      sKeys.put("layout/fragment_parent_child_book_0", com.daldalio.ctjl.teacher.R.layout.fragment_parent_child_book);
      sKeys.put("layout/fragment_parent_child_paper_list_0", com.daldalio.ctjl.teacher.R.layout.fragment_parent_child_paper_list);
      sKeys.put("layout/fragment_parent_group_paper_0", com.daldalio.ctjl.teacher.R.layout.fragment_parent_group_paper);
      sKeys.put("layout/fragment_parent_home_0", com.daldalio.ctjl.teacher.R.layout.fragment_parent_home);
      sKeys.put("layout/fragment_parent_mine_0", com.daldalio.ctjl.teacher.R.layout.fragment_parent_mine);
      sKeys.put("layout/fragment_parent_review_0", com.daldalio.ctjl.teacher.R.layout.fragment_parent_review);
      sKeys.put("layout/fragment_parent_review_topic_detail_0", com.daldalio.ctjl.teacher.R.layout.fragment_parent_review_topic_detail);
      sKeys.put("layout/fragment_parent_review_topic_list_0", com.daldalio.ctjl.teacher.R.layout.fragment_parent_review_topic_list);
      sKeys.put("layout/fragment_question_search_0", com.daldalio.ctjl.teacher.R.layout.fragment_question_search);
      sKeys.put("layout/fragment_review_day_statistics_0", com.daldalio.ctjl.teacher.R.layout.fragment_review_day_statistics);
      sKeys.put("layout/fragment_review_topic_statistics_0", com.daldalio.ctjl.teacher.R.layout.fragment_review_topic_statistics);
      sKeys.put("layout/fragment_student_0", com.daldalio.ctjl.teacher.R.layout.fragment_student);
      sKeys.put("layout/fragment_student_removed_topic_subject_0", com.daldalio.ctjl.teacher.R.layout.fragment_student_removed_topic_subject);
      sKeys.put("layout/fragment_student_topic_book_0", com.daldalio.ctjl.teacher.R.layout.fragment_student_topic_book);
      sKeys.put("layout/fragment_student_topic_my_analysis_0", com.daldalio.ctjl.teacher.R.layout.fragment_student_topic_my_analysis);
      sKeys.put("layout/fragment_student_topic_teacher_analysis_0", com.daldalio.ctjl.teacher.R.layout.fragment_student_topic_teacher_analysis);
      sKeys.put("layout/fragment_teacher_mine_0", com.daldalio.ctjl.teacher.R.layout.fragment_teacher_mine);
      sKeys.put("layout/fragment_teacher_paper_list_subject_0", com.daldalio.ctjl.teacher.R.layout.fragment_teacher_paper_list_subject);
      sKeys.put("layout/fragment_teacher_topic_0", com.daldalio.ctjl.teacher.R.layout.fragment_teacher_topic);
      sKeys.put("layout/fragment_teacher_topic_list_0", com.daldalio.ctjl.teacher.R.layout.fragment_teacher_topic_list);
      sKeys.put("layout/fragment_teacher_topic_student_analysis_0", com.daldalio.ctjl.teacher.R.layout.fragment_teacher_topic_student_analysis);
      sKeys.put("layout/fragment_teacher_topic_teacher_analysis_0", com.daldalio.ctjl.teacher.R.layout.fragment_teacher_topic_teacher_analysis);
      sKeys.put("layout/fragment_teaching_0", com.daldalio.ctjl.teacher.R.layout.fragment_teaching);
      sKeys.put("layout/fragment_topic_0", com.daldalio.ctjl.teacher.R.layout.fragment_topic);
      sKeys.put("layout/fragment_topic_easy_wrong_0", com.daldalio.ctjl.teacher.R.layout.fragment_topic_easy_wrong);
      sKeys.put("layout/fragment_topic_easy_wrong_full_0", com.daldalio.ctjl.teacher.R.layout.fragment_topic_easy_wrong_full);
      sKeys.put("layout/fragment_topic_easy_wrong_subject_0", com.daldalio.ctjl.teacher.R.layout.fragment_topic_easy_wrong_subject);
      sKeys.put("layout/fragment_topic_exercise_detail_0", com.daldalio.ctjl.teacher.R.layout.fragment_topic_exercise_detail);
      sKeys.put("layout/fragment_topic_in_subject_common_0", com.daldalio.ctjl.teacher.R.layout.fragment_topic_in_subject_common);
      sKeys.put("layout/fragment_topic_recent_input_0", com.daldalio.ctjl.teacher.R.layout.fragment_topic_recent_input);
      sKeys.put("layout/fragment_topic_recent_input_full_0", com.daldalio.ctjl.teacher.R.layout.fragment_topic_recent_input_full);
      sKeys.put("layout/fragment_topic_recent_input_subject_0", com.daldalio.ctjl.teacher.R.layout.fragment_topic_recent_input_subject);
      sKeys.put("layout/fragment_topic_relate_subject_0", com.daldalio.ctjl.teacher.R.layout.fragment_topic_relate_subject);
      sKeys.put("layout/fragment_topic_select_subject_0", com.daldalio.ctjl.teacher.R.layout.fragment_topic_select_subject);
      sKeys.put("layout/fragment_topic_subject_tab_common_0", com.daldalio.ctjl.teacher.R.layout.fragment_topic_subject_tab_common);
      sKeys.put("layout/fragment_wrong_topic_search_0", com.daldalio.ctjl.teacher.R.layout.fragment_wrong_topic_search);
      sKeys.put("layout/list_item_barrier_index_0", com.daldalio.ctjl.teacher.R.layout.list_item_barrier_index);
      sKeys.put("layout/list_item_barrier_simple_0", com.daldalio.ctjl.teacher.R.layout.list_item_barrier_simple);
      sKeys.put("layout/list_item_child_daily_review_plan_0", com.daldalio.ctjl.teacher.R.layout.list_item_child_daily_review_plan);
      sKeys.put("layout/list_item_custom_knowledge_point_select_0", com.daldalio.ctjl.teacher.R.layout.list_item_custom_knowledge_point_select);
      sKeys.put("layout/list_item_custom_knowledge_point_selected_0", com.daldalio.ctjl.teacher.R.layout.list_item_custom_knowledge_point_selected);
      sKeys.put("layout/list_item_custom_label_child_edit_0", com.daldalio.ctjl.teacher.R.layout.list_item_custom_label_child_edit);
      sKeys.put("layout/list_item_daily_review_plan_student_0", com.daldalio.ctjl.teacher.R.layout.list_item_daily_review_plan_student);
      sKeys.put("layout/list_item_exercise_record_0", com.daldalio.ctjl.teacher.R.layout.list_item_exercise_record);
      sKeys.put("layout/list_item_explain_0", com.daldalio.ctjl.teacher.R.layout.list_item_explain);
      sKeys.put("layout/list_item_explain_select_0", com.daldalio.ctjl.teacher.R.layout.list_item_explain_select);
      sKeys.put("layout/list_item_explain_video_draft_0", com.daldalio.ctjl.teacher.R.layout.list_item_explain_video_draft);
      sKeys.put("layout/list_item_group_student_0", com.daldalio.ctjl.teacher.R.layout.list_item_group_student);
      sKeys.put("layout/list_item_knowledge_explain_0", com.daldalio.ctjl.teacher.R.layout.list_item_knowledge_explain);
      sKeys.put("layout/list_item_media_audio_0", com.daldalio.ctjl.teacher.R.layout.list_item_media_audio);
      sKeys.put("layout/list_item_media_thumb_0", com.daldalio.ctjl.teacher.R.layout.list_item_media_thumb);
      sKeys.put("layout/list_item_notification_record_0", com.daldalio.ctjl.teacher.R.layout.list_item_notification_record);
      sKeys.put("layout/list_item_organization_0", com.daldalio.ctjl.teacher.R.layout.list_item_organization);
      sKeys.put("layout/list_item_paper_student_0", com.daldalio.ctjl.teacher.R.layout.list_item_paper_student);
      sKeys.put("layout/list_item_parent_child_0", com.daldalio.ctjl.teacher.R.layout.list_item_parent_child);
      sKeys.put("layout/list_item_parent_child_paper_0", com.daldalio.ctjl.teacher.R.layout.list_item_parent_child_paper);
      sKeys.put("layout/list_item_parent_review_plan_settings_0", com.daldalio.ctjl.teacher.R.layout.list_item_parent_review_plan_settings);
      sKeys.put("layout/list_item_parent_teacher_0", com.daldalio.ctjl.teacher.R.layout.list_item_parent_teacher);
      sKeys.put("layout/list_item_parent_topic_review_record_0", com.daldalio.ctjl.teacher.R.layout.list_item_parent_topic_review_record);
      sKeys.put("layout/list_item_pay_record_0", com.daldalio.ctjl.teacher.R.layout.list_item_pay_record);
      sKeys.put("layout/list_item_printer_order_record_0", com.daldalio.ctjl.teacher.R.layout.list_item_printer_order_record);
      sKeys.put("layout/list_item_recommend_record_0", com.daldalio.ctjl.teacher.R.layout.list_item_recommend_record);
      sKeys.put("layout/list_item_student_contact_0", com.daldalio.ctjl.teacher.R.layout.list_item_student_contact);
      sKeys.put("layout/list_item_student_group_0", com.daldalio.ctjl.teacher.R.layout.list_item_student_group);
      sKeys.put("layout/list_item_student_group_select_0", com.daldalio.ctjl.teacher.R.layout.list_item_student_group_select);
      sKeys.put("layout/list_item_student_notification_record_0", com.daldalio.ctjl.teacher.R.layout.list_item_student_notification_record);
      sKeys.put("layout/list_item_student_paper_0", com.daldalio.ctjl.teacher.R.layout.list_item_student_paper);
      sKeys.put("layout/list_item_student_select_0", com.daldalio.ctjl.teacher.R.layout.list_item_student_select);
      sKeys.put("layout/list_item_student_select_avatar_0", com.daldalio.ctjl.teacher.R.layout.list_item_student_select_avatar);
      sKeys.put("layout/list_item_student_single_select_0", com.daldalio.ctjl.teacher.R.layout.list_item_student_single_select);
      sKeys.put("layout/list_item_student_topic_input_rank_0", com.daldalio.ctjl.teacher.R.layout.list_item_student_topic_input_rank);
      sKeys.put("layout/list_item_teacher_paper_0", com.daldalio.ctjl.teacher.R.layout.list_item_teacher_paper);
      sKeys.put("layout/list_item_to_do_task_0", com.daldalio.ctjl.teacher.R.layout.list_item_to_do_task);
      sKeys.put("layout/list_item_topic_book_print_record_0", com.daldalio.ctjl.teacher.R.layout.list_item_topic_book_print_record);
      sKeys.put("layout/list_item_topic_crop_0", com.daldalio.ctjl.teacher.R.layout.list_item_topic_crop);
      sKeys.put("layout/list_item_topic_input_top_ten_0", com.daldalio.ctjl.teacher.R.layout.list_item_topic_input_top_ten);
      sKeys.put("layout/list_item_upload_task_0", com.daldalio.ctjl.teacher.R.layout.list_item_upload_task);
      sKeys.put("layout/list_item_vip_renew_term_0", com.daldalio.ctjl.teacher.R.layout.list_item_vip_renew_term);
      sKeys.put("layout/list_item_workmate_0", com.daldalio.ctjl.teacher.R.layout.list_item_workmate);
      sKeys.put("layout/list_item_workmate_applicant_0", com.daldalio.ctjl.teacher.R.layout.list_item_workmate_applicant);
      sKeys.put("layout/list_item_workmate_avatar_0", com.daldalio.ctjl.teacher.R.layout.list_item_workmate_avatar);
      sKeys.put("layout/list_item_workmate_vip_select_0", com.daldalio.ctjl.teacher.R.layout.list_item_workmate_vip_select);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    { // Interaction Error Check
      // The tag check runs only when all three hold: views is non-null, views is non-empty, and
      // the layout id maps to a positive value. SparseIntArray.get returns 0 for a key it does not
      // hold, so a layout id absent from INTERNAL_LAYOUT_ID_LOOKUP skips the check. Both
      // null-guards come before views[0], so an empty or null array never throws here.
      if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) { // layout id tag check
        // Only the first view's tag is inspected. Any further views in the array are not looked
        // at.
        if(views[0].getTag() == null) { // layout tag Check
          throw new RuntimeException("view must have a tag"); 
        }
      }
    } // End of Interaction Error Check
    // Every path that does not throw returns null, whatever the layout id. Callers must be
    // prepared for a null binding.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag, without touching
    // InnerLayoutIdLookup. 0 is never a valid Android resource id, so callers can treat 0 as "no
    // layout".
    if (tag == null) {
      return 0;
    }
    // A tag with no entry gives null, which is mapped to 0 before unboxing. Unboxing the null
    // directly would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The lookup result is returned as is, with no fallback. This differs from getLayoutId, which
    // turns a miss into 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

    @Override
    public List<DataBinderMapper> collectDependencies() {
      // The capacity of 4 matches the four mappers added below. Each call builds a new list
      // holding new mapper instances, so nothing is shared between calls.
      ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
      // Each entry is the mapper of one library module, holding that module's own layouts and ids.
      // A module with its own bindings that is not listed here is not reached through this list.
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.chad.library.DataBinderMapperImpl());
      result.add(new com.iceteck.silicompressor.DataBinderMapperImpl());
      result.add(new com.daldalio.common.mvvm.DataBinderMapperImpl());
    return result;
  }
}
