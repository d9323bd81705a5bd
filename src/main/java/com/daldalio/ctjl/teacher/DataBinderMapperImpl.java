/*
 * Resolves this module's layouts to their binding classes, and binding variable ids to their
 * names. getDataBinder turns a layout resource id into an internal id from 1 to 206 through
 * INTERNAL_LAYOUT_ID_LOOKUP and requires a tag on the root view. It then hands off to one of five
 * switch methods, chosen by (internalId - 1) / 50, and each case builds its binding only when the
 * tag equals the expected "layout/<name>_0" string. getLayoutId works the other way, from tag
 * string to resource id, through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup.
 * All tables are static, filled once by static initializers and only read afterwards.
 */
package com.daldalio.ctjl.teacher;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import android.view.View;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.util.SparseArray;

/**
 * Has no instance fields; all lookup state lives in static tables, so any number of instances give
 * the same answers. Adding a layout takes four matching edits: a LAYOUT_ constant, a put in the
 * static block below, a case in the switch method whose range covers the new number, and an entry
 * in InnerLayoutIdLookup. If any one is missing, that layout either resolves to null or fails its
 * tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1 and rise by one per layout with no gaps. getDataBinder picks a switch
   * method with (id - 1) / 50, and SparseIntArray.get returns 0 for an unknown key, so 0 must
   * never be a real id. For this constant, (1 - 1) / 50 = 0 sends the call to
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * The switch cases use literal numbers, not these constants, so this value 2 and the literal in
   * case 2 of internalGetViewDataBinding0 must change together. If they drift apart, the static
   * block maps the layout to a number whose case expects another tag, or to a method with no case
   * for it.
   */
  private static final int LAYOUT_ACTIVITYADDBARRIER = 2;

  private static final int LAYOUT_ACTIVITYASSIGNBARRIERPASS = 3;

  /**
   * Each value must appear only once. If two constants shared a number, two layouts would share
   * one case, and the layout whose tag differs from that case's string would always throw
   * IllegalArgumentException.
   */
  private static final int LAYOUT_ACTIVITYASSIGNDAKA = 4;

  private static final int LAYOUT_ACTIVITYASSIGNEXERCISE = 5;

  private static final int LAYOUT_ACTIVITYASSIGNMENU = 6;

  private static final int LAYOUT_ACTIVITYBEGINNERSGUIDEBOOK = 7;

  private static final int LAYOUT_ACTIVITYCHAPTERTREE = 8;

  private static final int LAYOUT_ACTIVITYCOMPLETEINFORMATION = 9;

  /**
   * Ten layouts in, this is still group 0, since (10 - 1) / 50 = 0. Every id from 1 through 50
   * resolves to internalGetViewDataBinding0, whatever the layout's name.
   */
  private static final int LAYOUT_ACTIVITYCUSTOMKNOWLEDGEPOINTSELECTDIALOG = 10;

  private static final int LAYOUT_ACTIVITYCUSTOMLABELEDIT = 11;

  private static final int LAYOUT_ACTIVITYCUSTOMLABELSELECT = 12;

  private static final int LAYOUT_ACTIVITYERASEHANDWRITING = 13;

  private static final int LAYOUT_ACTIVITYEXERCISERECORDLIST = 14;

  private static final int LAYOUT_ACTIVITYEXERCISEREPORT = 15;

  private static final int LAYOUT_ACTIVITYEXERCISESETTINGS = 16;

  private static final int LAYOUT_ACTIVITYEXERCISETOPICANALYSISDIALOG = 17;

  private static final int LAYOUT_ACTIVITYEXPLAINLIST = 18;

  private static final int LAYOUT_ACTIVITYEXPLAINVIDEODRAFT = 19;

  private static final int LAYOUT_ACTIVITYEXPLAINVIDEOMENUDIALOG = 20;

  private static final int LAYOUT_ACTIVITYEXPLAINVIDEOSELECT = 21;

  private static final int LAYOUT_ACTIVITYFINDMENU = 22;

  private static final int LAYOUT_ACTIVITYFINDPASSWORD = 23;

  private static final int LAYOUT_ACTIVITYGROUPSTUDENTSELECT = 24;

  private static final int LAYOUT_ACTIVITYINVITEPARENT = 25;

  private static final int LAYOUT_ACTIVITYINVOICEAPPLY = 26;

  private static final int LAYOUT_ACTIVITYKNOWLEDGEEXPLAINLIST = 27;

  private static final int LAYOUT_ACTIVITYKNOWLEDGEEXPLAINVIDEOPLAY = 28;

  private static final int LAYOUT_ACTIVITYKNOWLEDGEPOINTDIALOG = 29;

  private static final int LAYOUT_ACTIVITYLOGINROLESELECT = 30;

  /**
   * Internal id of activity_main. A lookup of its resource id yields 31, and (31 - 1) / 50 = 0
   * routes it to case 31 in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 31;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONCENTER = 32;

  private static final int LAYOUT_ACTIVITYORGANIZATIONMANAGE = 33;

  private static final int LAYOUT_ACTIVITYPAPERCORRECTRESULT = 34;

  private static final int LAYOUT_ACTIVITYPAPERSTUDENT = 35;

  private static final int LAYOUT_ACTIVITYPARENTCHILDEDITDIALOG = 36;

  private static final int LAYOUT_ACTIVITYPARENTCHILDPAPERLIST = 37;

  private static final int LAYOUT_ACTIVITYPARENTCHILDTOPICBOOK = 38;

  private static final int LAYOUT_ACTIVITYPARENTCHILDRENMANAGE = 39;

  /**
   * Value 40 still computes (40 - 1) / 50 = 0. The quotient changes only when a value passes 50,
   * 100, 150 or 200.
   */
  private static final int LAYOUT_ACTIVITYPARENTMAIN = 40;

  private static final int LAYOUT_ACTIVITYPARENTPROFILE = 41;

  private static final int LAYOUT_ACTIVITYPARENTREVIEWPLANSETTINGS = 42;

  private static final int LAYOUT_ACTIVITYPARENTREVIEWSTATISTICSHARE = 43;

  private static final int LAYOUT_ACTIVITYPARENTTEACHERMANAGE = 44;

  private static final int LAYOUT_ACTIVITYPARENTTEACHERSCANRESULT = 45;

  private static final int LAYOUT_ACTIVITYPARENTTOPICINPUTSTATISTICSHARE = 46;

  private static final int LAYOUT_ACTIVITYPARENTTOPICINPUTSTATISTICS = 47;

  private static final int LAYOUT_ACTIVITYPARENTTOPICINPUTSUCCESS = 48;

  private static final int LAYOUT_ACTIVITYPARENTTOPICREVIEW = 49;

  /**
   * Last id of the first group: (50 - 1) / 50 = 0, so 50 is still handled by
   * internalGetViewDataBinding0. The next value, 51, moves to the second method.
   */
  private static final int LAYOUT_ACTIVITYPARENTTOPICREVIEWCOMPLETED = 50;

  /**
   * First id of the second group: (51 - 1) / 50 = 1, so every value from here to 100 is switched
   * in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYPARENTTOPICREVIEWRECORD = 51;

  private static final int LAYOUT_ACTIVITYPARENTWRONGTOPICDETAIL = 52;

  private static final int LAYOUT_ACTIVITYPAYRECORD = 53;

  private static final int LAYOUT_ACTIVITYPHONECODECHECK = 54;

  private static final int LAYOUT_ACTIVITYPHONECODELOGIN = 55;

  private static final int LAYOUT_ACTIVITYPHONEPASSWORDLOGIN = 56;

  private static final int LAYOUT_ACTIVITYPRINTERDETAIL = 57;

  private static final int LAYOUT_ACTIVITYPRINTERORDERPREPARE = 58;

  private static final int LAYOUT_ACTIVITYPRINTERORDERRECORD = 59;

  private static final int LAYOUT_ACTIVITYPRINTERPAYSUCCESS = 60;

  /**
   * activity_profile gets 61 and activity_profile_avatar gets 62. The cases compare full tag
   * strings, so despite the shared prefix a view tagged for one can never be bound by the other's
   * case.
   */
  private static final int LAYOUT_ACTIVITYPROFILE = 61;

  private static final int LAYOUT_ACTIVITYPROFILEAVATAR = 62;

  private static final int LAYOUT_ACTIVITYPROFILESINGLEEDIT = 63;

  private static final int LAYOUT_ACTIVITYPUZZLETOPIC = 64;

  private static final int LAYOUT_ACTIVITYRECOMMENDAPP = 65;

  private static final int LAYOUT_ACTIVITYRECOMMENDRECORD = 66;

  private static final int LAYOUT_ACTIVITYREVIEWSTATISTICSTAB = 67;

  private static final int LAYOUT_ACTIVITYSETTINGS = 68;

  private static final int LAYOUT_ACTIVITYSTUDENTADD = 69;

  private static final int LAYOUT_ACTIVITYSTUDENTCONTACTSEARCH = 70;

  private static final int LAYOUT_ACTIVITYSTUDENTDAILYREVIEW = 71;

  private static final int LAYOUT_ACTIVITYSTUDENTEDIT = 72;

  private static final int LAYOUT_ACTIVITYSTUDENTGROUPEDIT = 73;

  private static final int LAYOUT_ACTIVITYSTUDENTGROUPLIST = 74;

  private static final int LAYOUT_ACTIVITYSTUDENTGROUPMULTISELECT = 75;

  private static final int LAYOUT_ACTIVITYSTUDENTGROUPSEARCH = 76;

  private static final int LAYOUT_ACTIVITYSTUDENTGROUPSELECT = 77;

  private static final int LAYOUT_ACTIVITYSTUDENTHOMEPAGE = 78;

  private static final int LAYOUT_ACTIVITYSTUDENTNOTIFICATIONRECORD = 79;

  /**
   * (80 - 1) / 50 = 1.58, truncated by integer division to 1, so 80 belongs to
   * internalGetViewDataBinding1 along with every value from 51 to 100.
   */
  private static final int LAYOUT_ACTIVITYSTUDENTPAPERLIST = 80;

  private static final int LAYOUT_ACTIVITYSTUDENTPROFILE = 81;

  private static final int LAYOUT_ACTIVITYSTUDENTREMOVEDTOPIC = 82;

  private static final int LAYOUT_ACTIVITYSTUDENTSELECT = 83;

  private static final int LAYOUT_ACTIVITYSTUDENTSINGLESELECT = 84;

  private static final int LAYOUT_ACTIVITYSTUDENTWRONGTOPICDETAILTAB = 85;

  private static final int LAYOUT_ACTIVITYSTUDENTSREVIEWPLAN = 86;

  private static final int LAYOUT_ACTIVITYSUGGESTION = 87;

  private static final int LAYOUT_ACTIVITYTBSFILEPREVIEW = 88;

  private static final int LAYOUT_ACTIVITYTEACHERPAPERLIST = 89;

  private static final int LAYOUT_ACTIVITYTEACHERQRCODE = 90;

  private static final int LAYOUT_ACTIVITYTEACHERWRONGTOPICDETAILTAB = 91;

  private static final int LAYOUT_ACTIVITYTOPICBOOKPRINT = 92;

  private static final int LAYOUT_ACTIVITYTOPICBOOKPRINTRECORD = 93;

  private static final int LAYOUT_ACTIVITYTOPICCROPLIST = 94;

  private static final int LAYOUT_ACTIVITYTOPICEDIT = 95;

  private static final int LAYOUT_ACTIVITYTOPICEXERCISE = 96;

  private static final int LAYOUT_ACTIVITYTOPICKNOWLEDGEPOINTTREE = 97;

  private static final int LAYOUT_ACTIVITYTOPICLABELADD = 98;

  private static final int LAYOUT_ACTIVITYTOPICPICEDIT = 99;

  /**
   * Highest id of group 1: (100 - 1) / 50 = 1.98, truncated to 1. Id 101 already computes 2.
   */
  private static final int LAYOUT_ACTIVITYTOPICPRINTPREVIEW = 100;

  /**
   * Opens the third group: (101 - 1) / 50 = 2 selects internalGetViewDataBinding2, which covers
   * 101 to 150.
   */
  private static final int LAYOUT_ACTIVITYTOPICRELATE = 101;

  private static final int LAYOUT_ACTIVITYTOPICSCAN = 102;

  private static final int LAYOUT_ACTIVITYTOPICSEARCH = 103;

  private static final int LAYOUT_ACTIVITYTOPICSELECT = 104;

  private static final int LAYOUT_ACTIVITYTOPICSEPARATEEXPLAINDETAIL = 105;

  private static final int LAYOUT_ACTIVITYTOPICSEPARATEEXPLAINEDIT = 106;

  private static final int LAYOUT_ACTIVITYTOPICSTATISTICS = 107;

  private static final int LAYOUT_ACTIVITYTOPICSTATISTICSFULL = 108;

  private static final int LAYOUT_ACTIVITYUPLOADTASKLIST = 109;

  private static final int LAYOUT_ACTIVITYVIPCENTER = 110;

  private static final int LAYOUT_ACTIVITYVIPMULTIRENEW = 111;

  private static final int LAYOUT_ACTIVITYWHOLEPAGECROP = 112;

  /**
   * activity_workmate is numbered 113, just ahead of activity_workmate_applicant at 114. Each
   * number pairs with its own case and its own full tag string, so their order has no effect
   * beyond the numbering.
   */
  private static final int LAYOUT_ACTIVITYWORKMATE = 113;

  private static final int LAYOUT_ACTIVITYWORKMATEAPPLICANT = 114;

  private static final int LAYOUT_ACTIVITYWRONGTOPICDETAIL = 115;

  /**
   * Last activity layout. Fragment layouts continue the same numbering at 117 instead of starting
   * a new range, so one formula in getDataBinder covers all three kinds of layout.
   */
  private static final int LAYOUT_ACTIVITYWRONGTOPICTAB = 116;

  /**
   * First fragment layout, still inside group 2 because (117 - 1) / 50 = 2. Groups split on the
   * count alone, not on the kind of layout.
   */
  private static final int LAYOUT_FRAGMENTCORRECTPAPER = 117;

  private static final int LAYOUT_FRAGMENTEXERCISERECORDLIST = 118;

  private static final int LAYOUT_FRAGMENTGROUPPAPER = 119;

  private static final int LAYOUT_FRAGMENTHOME = 120;

  private static final int LAYOUT_FRAGMENTMYEXPLAINS = 121;

  private static final int LAYOUT_FRAGMENTMYPAGERS = 122;

  private static final int LAYOUT_FRAGMENTMYQUESTIONS = 123;

  private static final int LAYOUT_FRAGMENTPAPERLIST = 124;

  /**
   * Integer division truncates: (125 - 1) / 50 would be 2.48 in exact arithmetic, so 125 is served
   * by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTPARENTCHILDBOOK = 125;

  private static final int LAYOUT_FRAGMENTPARENTCHILDPAPERLIST = 126;

  private static final int LAYOUT_FRAGMENTPARENTGROUPPAPER = 127;

  private static final int LAYOUT_FRAGMENTPARENTHOME = 128;

  private static final int LAYOUT_FRAGMENTPARENTMINE = 129;

  private static final int LAYOUT_FRAGMENTPARENTREVIEW = 130;

  private static final int LAYOUT_FRAGMENTPARENTREVIEWTOPICDETAIL = 131;

  private static final int LAYOUT_FRAGMENTPARENTREVIEWTOPICLIST = 132;

  private static final int LAYOUT_FRAGMENTQUESTIONSEARCH = 133;

  private static final int LAYOUT_FRAGMENTREVIEWDAYSTATISTICS = 134;

  private static final int LAYOUT_FRAGMENTREVIEWTOPICSTATISTICS = 135;

  private static final int LAYOUT_FRAGMENTSTUDENT = 136;

  private static final int LAYOUT_FRAGMENTSTUDENTREMOVEDTOPICSUBJECT = 137;

  private static final int LAYOUT_FRAGMENTSTUDENTTOPICBOOK = 138;

  private static final int LAYOUT_FRAGMENTSTUDENTTOPICMYANALYSIS = 139;

  private static final int LAYOUT_FRAGMENTSTUDENTTOPICTEACHERANALYSIS = 140;

  private static final int LAYOUT_FRAGMENTTEACHERMINE = 141;

  private static final int LAYOUT_FRAGMENTTEACHERPAPERLISTSUBJECT = 142;

  private static final int LAYOUT_FRAGMENTTEACHERTOPIC = 143;

  private static final int LAYOUT_FRAGMENTTEACHERTOPICLIST = 144;

  private static final int LAYOUT_FRAGMENTTEACHERTOPICSTUDENTANALYSIS = 145;

  private static final int LAYOUT_FRAGMENTTEACHERTOPICTEACHERANALYSIS = 146;

  private static final int LAYOUT_FRAGMENTTEACHING = 147;

  /**
   * By the same rule, 148 computes (148 - 1) / 50 = 2 once the fraction is dropped, so
   * fragment_topic is built in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTTOPIC = 148;

  private static final int LAYOUT_FRAGMENTTOPICEASYWRONG = 149;

  private static final int LAYOUT_FRAGMENTTOPICEASYWRONGFULL = 150;

  private static final int LAYOUT_FRAGMENTTOPICEASYWRONGSUBJECT = 151;

  private static final int LAYOUT_FRAGMENTTOPICEXERCISEDETAIL = 152;

  private static final int LAYOUT_FRAGMENTTOPICINSUBJECTCOMMON = 153;

  private static final int LAYOUT_FRAGMENTTOPICRECENTINPUT = 154;

  private static final int LAYOUT_FRAGMENTTOPICRECENTINPUTFULL = 155;

  private static final int LAYOUT_FRAGMENTTOPICRECENTINPUTSUBJECT = 156;

  private static final int LAYOUT_FRAGMENTTOPICRELATESUBJECT = 157;

  private static final int LAYOUT_FRAGMENTTOPICSELECTSUBJECT = 158;

  private static final int LAYOUT_FRAGMENTTOPICSUBJECTTABCOMMON = 159;

  /**
   * Last fragment layout. 160 falls in group 3 since (160 - 1) / 50 = 3, so fragment layouts are
   * split between the third and fourth switch methods.
   */
  private static final int LAYOUT_FRAGMENTWRONGTOPICSEARCH = 160;

  /**
   * List item layouts begin at 161 and share group 3 with the last fragments: (161 - 1) / 50 = 3.
   */
  private static final int LAYOUT_LISTITEMBARRIERINDEX = 161;

  private static final int LAYOUT_LISTITEMBARRIERSIMPLE = 162;

  private static final int LAYOUT_LISTITEMCHILDDAILYREVIEWPLAN = 163;

  private static final int LAYOUT_LISTITEMCUSTOMKNOWLEDGEPOINTSELECT = 164;

  private static final int LAYOUT_LISTITEMCUSTOMKNOWLEDGEPOINTSELECTED = 165;

  private static final int LAYOUT_LISTITEMCUSTOMLABELCHILDEDIT = 166;

  private static final int LAYOUT_LISTITEMDAILYREVIEWPLANSTUDENT = 167;

  private static final int LAYOUT_LISTITEMEXERCISERECORD = 168;

  private static final int LAYOUT_LISTITEMEXPLAIN = 169;

  private static final int LAYOUT_LISTITEMEXPLAINSELECT = 170;

  private static final int LAYOUT_LISTITEMEXPLAINVIDEODRAFT = 171;

  private static final int LAYOUT_LISTITEMGROUPSTUDENT = 172;

  private static final int LAYOUT_LISTITEMKNOWLEDGEEXPLAIN = 173;

  private static final int LAYOUT_LISTITEMMEDIAAUDIO = 174;

  private static final int LAYOUT_LISTITEMMEDIATHUMB = 175;

  private static final int LAYOUT_LISTITEMNOTIFICATIONRECORD = 176;

  private static final int LAYOUT_LISTITEMORGANIZATION = 177;

  private static final int LAYOUT_LISTITEMPAPERSTUDENT = 178;

  private static final int LAYOUT_LISTITEMPARENTCHILD = 179;

  private static final int LAYOUT_LISTITEMPARENTCHILDPAPER = 180;

  /**
   * 181 gives (181 - 1) / 50 = 3.6 before truncation, hence 3 and internalGetViewDataBinding3.
   */
  private static final int LAYOUT_LISTITEMPARENTREVIEWPLANSETTINGS = 181;

  private static final int LAYOUT_LISTITEMPARENTTEACHER = 182;

  private static final int LAYOUT_LISTITEMPARENTTOPICREVIEWRECORD = 183;

  private static final int LAYOUT_LISTITEMPAYRECORD = 184;

  private static final int LAYOUT_LISTITEMPRINTERORDERRECORD = 185;

  private static final int LAYOUT_LISTITEMRECOMMENDRECORD = 186;

  private static final int LAYOUT_LISTITEMSTUDENTCONTACT = 187;

  private static final int LAYOUT_LISTITEMSTUDENTGROUP = 188;

  private static final int LAYOUT_LISTITEMSTUDENTGROUPSELECT = 189;

  private static final int LAYOUT_LISTITEMSTUDENTNOTIFICATIONRECORD = 190;

  private static final int LAYOUT_LISTITEMSTUDENTPAPER = 191;

  private static final int LAYOUT_LISTITEMSTUDENTSELECT = 192;

  private static final int LAYOUT_LISTITEMSTUDENTSELECTAVATAR = 193;

  private static final int LAYOUT_LISTITEMSTUDENTSINGLESELECT = 194;

  private static final int LAYOUT_LISTITEMSTUDENTTOPICINPUTRANK = 195;

  private static final int LAYOUT_LISTITEMTEACHERPAPER = 196;

  private static final int LAYOUT_LISTITEMTODOTASK = 197;

  private static final int LAYOUT_LISTITEMTOPICBOOKPRINTRECORD = 198;

  private static final int LAYOUT_LISTITEMTOPICCROP = 199;

  /**
   * Highest id of group 3: (200 - 1) / 50 = 3 by integer division, so it is the final case in
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_LISTITEMTOPICINPUTTOPTEN = 200;

  /**
   * First id of the last, partial group: (201 - 1) / 50 = 4 selects internalGetViewDataBinding4,
   * which holds only ids 201 to 206.
   */
  private static final int LAYOUT_LISTITEMUPLOADTASK = 201;

  private static final int LAYOUT_LISTITEMVIPRENEWTERM = 202;

  private static final int LAYOUT_LISTITEMWORKMATE = 203;

  private static final int LAYOUT_LISTITEMWORKMATEAPPLICANT = 204;

  private static final int LAYOUT_LISTITEMWORKMATEAVATAR = 205;

  /**
   * Highest internal id. It equals the layout count and the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP, and (206 - 1) / 50 = 4 keeps it within the five switch methods. An
   * id of 251 would compute 5, for which getDataBinder has no branch, so the result would be null.
   */
  private static final int LAYOUT_LISTITEMWORKMATEVIPSELECT = 206;

  /**
   * Maps a layout resource id to the internal id above. The 206 is the initial capacity and
   * matches the 206 puts below. A missing key reads back as 0, which getDataBinder treats as a
   * layout this module does not own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(206);

  static {
    // The key is the resource id from R.layout and the value is the internal id. This block runs
    // once, when the class is initialized, before any getDataBinder call can read the table. If
    // two puts shared a key, the later would replace the earlier, so each layout must be put
    // exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_add_barrier, LAYOUT_ACTIVITYADDBARRIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_assign_barrier_pass, LAYOUT_ACTIVITYASSIGNBARRIERPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_assign_daka, LAYOUT_ACTIVITYASSIGNDAKA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_assign_exercise, LAYOUT_ACTIVITYASSIGNEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_assign_menu, LAYOUT_ACTIVITYASSIGNMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_beginners_guidebook, LAYOUT_ACTIVITYBEGINNERSGUIDEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_chapter_tree, LAYOUT_ACTIVITYCHAPTERTREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_complete_information, LAYOUT_ACTIVITYCOMPLETEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_custom_knowledge_point_select_dialog, LAYOUT_ACTIVITYCUSTOMKNOWLEDGEPOINTSELECTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_custom_label_edit, LAYOUT_ACTIVITYCUSTOMLABELEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_custom_label_select, LAYOUT_ACTIVITYCUSTOMLABELSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_erase_hand_writing, LAYOUT_ACTIVITYERASEHANDWRITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_exercise_record_list, LAYOUT_ACTIVITYEXERCISERECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_exercise_report, LAYOUT_ACTIVITYEXERCISEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_exercise_settings, LAYOUT_ACTIVITYEXERCISESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_exercise_topic_analysis_dialog, LAYOUT_ACTIVITYEXERCISETOPICANALYSISDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_explain_list, LAYOUT_ACTIVITYEXPLAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_explain_video_draft, LAYOUT_ACTIVITYEXPLAINVIDEODRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_explain_video_menu_dialog, LAYOUT_ACTIVITYEXPLAINVIDEOMENUDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_explain_video_select, LAYOUT_ACTIVITYEXPLAINVIDEOSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_find_menu, LAYOUT_ACTIVITYFINDMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_find_password, LAYOUT_ACTIVITYFINDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_group_student_select, LAYOUT_ACTIVITYGROUPSTUDENTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_invite_parent, LAYOUT_ACTIVITYINVITEPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_invoice_apply, LAYOUT_ACTIVITYINVOICEAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_knowledge_explain_list, LAYOUT_ACTIVITYKNOWLEDGEEXPLAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_knowledge_explain_video_play, LAYOUT_ACTIVITYKNOWLEDGEEXPLAINVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_knowledge_point_dialog, LAYOUT_ACTIVITYKNOWLEDGEPOINTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_login_role_select, LAYOUT_ACTIVITYLOGINROLESELECT);
    // activity_main: its resource id maps to 31, the value getDataBinder later feeds into (31 - 1)
    // / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_notification_center, LAYOUT_ACTIVITYNOTIFICATIONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_organization_manage, LAYOUT_ACTIVITYORGANIZATIONMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_paper_correct_result, LAYOUT_ACTIVITYPAPERCORRECTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_paper_student, LAYOUT_ACTIVITYPAPERSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_parent_child_edit_dialog, LAYOUT_ACTIVITYPARENTCHILDEDITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_parent_child_paper_list, LAYOUT_ACTIVITYPARENTCHILDPAPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_parent_child_topic_book, LAYOUT_ACTIVITYPARENTCHILDTOPICBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_parent_children_manage, LAYOUT_ACTIVITYPARENTCHILDRENMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_parent_main, LAYOUT_ACTIVITYPARENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_parent_profile, LAYOUT_ACTIVITYPARENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_parent_review_plan_settings, LAYOUT_ACTIVITYPARENTREVIEWPLANSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_parent_review_statistic_share, LAYOUT_ACTIVITYPARENTREVIEWSTATISTICSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_parent_teacher_manage, LAYOUT_ACTIVITYPARENTTEACHERMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_parent_teacher_scan_result, LAYOUT_ACTIVITYPARENTTEACHERSCANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_parent_topic_input_statistic_share, LAYOUT_ACTIVITYPARENTTOPICINPUTSTATISTICSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_parent_topic_input_statistics, LAYOUT_ACTIVITYPARENTTOPICINPUTSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_parent_topic_input_success, LAYOUT_ACTIVITYPARENTTOPICINPUTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_parent_topic_review, LAYOUT_ACTIVITYPARENTTOPICREVIEW);
    // Entry 50 closes the range served by internalGetViewDataBinding0; the next put starts the
    // range of internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_parent_topic_review_completed, LAYOUT_ACTIVITYPARENTTOPICREVIEWCOMPLETED);
    // Internal id 51. Its tag check sits in case 51 of internalGetViewDataBinding1, since (51 - 1)
    // / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_parent_topic_review_record, LAYOUT_ACTIVITYPARENTTOPICREVIEWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_parent_wrong_topic_detail, LAYOUT_ACTIVITYPARENTWRONGTOPICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_pay_record, LAYOUT_ACTIVITYPAYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_phone_code_check, LAYOUT_ACTIVITYPHONECODECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_phone_code_login, LAYOUT_ACTIVITYPHONECODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_phone_password_login, LAYOUT_ACTIVITYPHONEPASSWORDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_printer_detail, LAYOUT_ACTIVITYPRINTERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_printer_order_prepare, LAYOUT_ACTIVITYPRINTERORDERPREPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_printer_order_record, LAYOUT_ACTIVITYPRINTERORDERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_printer_pay_success, LAYOUT_ACTIVITYPRINTERPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_profile_avatar, LAYOUT_ACTIVITYPROFILEAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_profile_single_edit, LAYOUT_ACTIVITYPROFILESINGLEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_puzzle_topic, LAYOUT_ACTIVITYPUZZLETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_recommend_app, LAYOUT_ACTIVITYRECOMMENDAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_recommend_record, LAYOUT_ACTIVITYRECOMMENDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_review_statistics_tab, LAYOUT_ACTIVITYREVIEWSTATISTICSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_student_add, LAYOUT_ACTIVITYSTUDENTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_student_contact_search, LAYOUT_ACTIVITYSTUDENTCONTACTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_student_daily_review, LAYOUT_ACTIVITYSTUDENTDAILYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_student_edit, LAYOUT_ACTIVITYSTUDENTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_student_group_edit, LAYOUT_ACTIVITYSTUDENTGROUPEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_student_group_list, LAYOUT_ACTIVITYSTUDENTGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_student_group_multi_select, LAYOUT_ACTIVITYSTUDENTGROUPMULTISELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_student_group_search, LAYOUT_ACTIVITYSTUDENTGROUPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_student_group_select, LAYOUT_ACTIVITYSTUDENTGROUPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_student_homepage, LAYOUT_ACTIVITYSTUDENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_student_notification_record, LAYOUT_ACTIVITYSTUDENTNOTIFICATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_student_paper_list, LAYOUT_ACTIVITYSTUDENTPAPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_student_profile, LAYOUT_ACTIVITYSTUDENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_student_removed_topic, LAYOUT_ACTIVITYSTUDENTREMOVEDTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_student_select, LAYOUT_ACTIVITYSTUDENTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_student_single_select, LAYOUT_ACTIVITYSTUDENTSINGLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_student_wrong_topic_detail_tab, LAYOUT_ACTIVITYSTUDENTWRONGTOPICDETAILTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_students_review_plan, LAYOUT_ACTIVITYSTUDENTSREVIEWPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_suggestion, LAYOUT_ACTIVITYSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_tbs_file_preview, LAYOUT_ACTIVITYTBSFILEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_teacher_paper_list, LAYOUT_ACTIVITYTEACHERPAPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_teacher_qr_code, LAYOUT_ACTIVITYTEACHERQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_teacher_wrong_topic_detail_tab, LAYOUT_ACTIVITYTEACHERWRONGTOPICDETAILTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_topic_book_print, LAYOUT_ACTIVITYTOPICBOOKPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_topic_book_print_record, LAYOUT_ACTIVITYTOPICBOOKPRINTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_topic_crop_list, LAYOUT_ACTIVITYTOPICCROPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_topic_edit, LAYOUT_ACTIVITYTOPICEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_topic_exercise, LAYOUT_ACTIVITYTOPICEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_topic_knowledge_point_tree, LAYOUT_ACTIVITYTOPICKNOWLEDGEPOINTTREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_topic_label_add, LAYOUT_ACTIVITYTOPICLABELADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_topic_pic_edit, LAYOUT_ACTIVITYTOPICPICEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_topic_print_preview, LAYOUT_ACTIVITYTOPICPRINTPREVIEW);
    // Internal id 101, the start of the ids served by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_topic_relate, LAYOUT_ACTIVITYTOPICRELATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_topic_scan, LAYOUT_ACTIVITYTOPICSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_topic_search, LAYOUT_ACTIVITYTOPICSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_topic_select, LAYOUT_ACTIVITYTOPICSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_topic_separate_explain_detail, LAYOUT_ACTIVITYTOPICSEPARATEEXPLAINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_topic_separate_explain_edit, LAYOUT_ACTIVITYTOPICSEPARATEEXPLAINEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_topic_statistics, LAYOUT_ACTIVITYTOPICSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_topic_statistics_full, LAYOUT_ACTIVITYTOPICSTATISTICSFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_upload_task_list, LAYOUT_ACTIVITYUPLOADTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_vip_center, LAYOUT_ACTIVITYVIPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_vip_multi_renew, LAYOUT_ACTIVITYVIPMULTIRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_whole_page_crop, LAYOUT_ACTIVITYWHOLEPAGECROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_workmate, LAYOUT_ACTIVITYWORKMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_workmate_applicant, LAYOUT_ACTIVITYWORKMATEAPPLICANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_wrong_topic_detail, LAYOUT_ACTIVITYWRONGTOPICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.activity_wrong_topic_tab, LAYOUT_ACTIVITYWRONGTOPICTAB);
    // Fragment layouts go into the same table as activity layouts. Nothing in the lookup tells a
    // fragment layout from an activity layout; only the number matters.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.fragment_correct_paper, LAYOUT_FRAGMENTCORRECTPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.fragment_exercise_record_list, LAYOUT_FRAGMENTEXERCISERECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.fragment_group_paper, LAYOUT_FRAGMENTGROUPPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.fragment_my_explains, LAYOUT_FRAGMENTMYEXPLAINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.fragment_my_pagers, LAYOUT_FRAGMENTMYPAGERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.fragment_my_questions, LAYOUT_FRAGMENTMYQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.fragment_paper_list, LAYOUT_FRAGMENTPAPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.fragment_parent_child_book, LAYOUT_FRAGMENTPARENTCHILDBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.fragment_parent_child_paper_list, LAYOUT_FRAGMENTPARENTCHILDPAPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.fragment_parent_group_paper, LAYOUT_FRAGMENTPARENTGROUPPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.fragment_parent_home, LAYOUT_FRAGMENTPARENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.fragment_parent_mine, LAYOUT_FRAGMENTPARENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.fragment_parent_review, LAYOUT_FRAGMENTPARENTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.fragment_parent_review_topic_detail, LAYOUT_FRAGMENTPARENTREVIEWTOPICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.fragment_parent_review_topic_list, LAYOUT_FRAGMENTPARENTREVIEWTOPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.fragment_question_search, LAYOUT_FRAGMENTQUESTIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.fragment_review_day_statistics, LAYOUT_FRAGMENTREVIEWDAYSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.fragment_review_topic_statistics, LAYOUT_FRAGMENTREVIEWTOPICSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.fragment_student, LAYOUT_FRAGMENTSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.fragment_student_removed_topic_subject, LAYOUT_FRAGMENTSTUDENTREMOVEDTOPICSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.fragment_student_topic_book, LAYOUT_FRAGMENTSTUDENTTOPICBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.fragment_student_topic_my_analysis, LAYOUT_FRAGMENTSTUDENTTOPICMYANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.fragment_student_topic_teacher_analysis, LAYOUT_FRAGMENTSTUDENTTOPICTEACHERANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.fragment_teacher_mine, LAYOUT_FRAGMENTTEACHERMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.fragment_teacher_paper_list_subject, LAYOUT_FRAGMENTTEACHERPAPERLISTSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.fragment_teacher_topic, LAYOUT_FRAGMENTTEACHERTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.fragment_teacher_topic_list, LAYOUT_FRAGMENTTEACHERTOPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.fragment_teacher_topic_student_analysis, LAYOUT_FRAGMENTTEACHERTOPICSTUDENTANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.fragment_teacher_topic_teacher_analysis, LAYOUT_FRAGMENTTEACHERTOPICTEACHERANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.fragment_teaching, LAYOUT_FRAGMENTTEACHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.fragment_topic, LAYOUT_FRAGMENTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.fragment_topic_easy_wrong, LAYOUT_FRAGMENTTOPICEASYWRONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.fragment_topic_easy_wrong_full, LAYOUT_FRAGMENTTOPICEASYWRONGFULL);
    // Start of internalGetViewDataBinding3's range: 151 gives (151 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.fragment_topic_easy_wrong_subject, LAYOUT_FRAGMENTTOPICEASYWRONGSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.fragment_topic_exercise_detail, LAYOUT_FRAGMENTTOPICEXERCISEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.fragment_topic_in_subject_common, LAYOUT_FRAGMENTTOPICINSUBJECTCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.fragment_topic_recent_input, LAYOUT_FRAGMENTTOPICRECENTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.fragment_topic_recent_input_full, LAYOUT_FRAGMENTTOPICRECENTINPUTFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.fragment_topic_recent_input_subject, LAYOUT_FRAGMENTTOPICRECENTINPUTSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.fragment_topic_relate_subject, LAYOUT_FRAGMENTTOPICRELATESUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.fragment_topic_select_subject, LAYOUT_FRAGMENTTOPICSELECTSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.fragment_topic_subject_tab_common, LAYOUT_FRAGMENTTOPICSUBJECTTABCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.fragment_wrong_topic_search, LAYOUT_FRAGMENTWRONGTOPICSEARCH);
    // List item layouts are resolved by the same table and the same getDataBinder path as the
    // other layouts, starting at 161.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.list_item_barrier_index, LAYOUT_LISTITEMBARRIERINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.list_item_barrier_simple, LAYOUT_LISTITEMBARRIERSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.list_item_child_daily_review_plan, LAYOUT_LISTITEMCHILDDAILYREVIEWPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.list_item_custom_knowledge_point_select, LAYOUT_LISTITEMCUSTOMKNOWLEDGEPOINTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.list_item_custom_knowledge_point_selected, LAYOUT_LISTITEMCUSTOMKNOWLEDGEPOINTSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.list_item_custom_label_child_edit, LAYOUT_LISTITEMCUSTOMLABELCHILDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.list_item_daily_review_plan_student, LAYOUT_LISTITEMDAILYREVIEWPLANSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.list_item_exercise_record, LAYOUT_LISTITEMEXERCISERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.list_item_explain, LAYOUT_LISTITEMEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.list_item_explain_select, LAYOUT_LISTITEMEXPLAINSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.list_item_explain_video_draft, LAYOUT_LISTITEMEXPLAINVIDEODRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.list_item_group_student, LAYOUT_LISTITEMGROUPSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.list_item_knowledge_explain, LAYOUT_LISTITEMKNOWLEDGEEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.list_item_media_audio, LAYOUT_LISTITEMMEDIAAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.list_item_media_thumb, LAYOUT_LISTITEMMEDIATHUMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.list_item_notification_record, LAYOUT_LISTITEMNOTIFICATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.list_item_organization, LAYOUT_LISTITEMORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.list_item_paper_student, LAYOUT_LISTITEMPAPERSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.list_item_parent_child, LAYOUT_LISTITEMPARENTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.list_item_parent_child_paper, LAYOUT_LISTITEMPARENTCHILDPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.list_item_parent_review_plan_settings, LAYOUT_LISTITEMPARENTREVIEWPLANSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.list_item_parent_teacher, LAYOUT_LISTITEMPARENTTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.list_item_parent_topic_review_record, LAYOUT_LISTITEMPARENTTOPICREVIEWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.list_item_pay_record, LAYOUT_LISTITEMPAYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.list_item_printer_order_record, LAYOUT_LISTITEMPRINTERORDERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.list_item_recommend_record, LAYOUT_LISTITEMRECOMMENDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.list_item_student_contact, LAYOUT_LISTITEMSTUDENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.list_item_student_group, LAYOUT_LISTITEMSTUDENTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.list_item_student_group_select, LAYOUT_LISTITEMSTUDENTGROUPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.list_item_student_notification_record, LAYOUT_LISTITEMSTUDENTNOTIFICATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.list_item_student_paper, LAYOUT_LISTITEMSTUDENTPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.list_item_student_select, LAYOUT_LISTITEMSTUDENTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.list_item_student_select_avatar, LAYOUT_LISTITEMSTUDENTSELECTAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.list_item_student_single_select, LAYOUT_LISTITEMSTUDENTSINGLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.list_item_student_topic_input_rank, LAYOUT_LISTITEMSTUDENTTOPICINPUTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.list_item_teacher_paper, LAYOUT_LISTITEMTEACHERPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.list_item_to_do_task, LAYOUT_LISTITEMTODOTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.list_item_topic_book_print_record, LAYOUT_LISTITEMTOPICBOOKPRINTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.list_item_topic_crop, LAYOUT_LISTITEMTOPICCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.list_item_topic_input_top_ten, LAYOUT_LISTITEMTOPICINPUTTOPTEN);
    // Only the six puts from here to the end feed internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.list_item_upload_task, LAYOUT_LISTITEMUPLOADTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.list_item_vip_renew_term, LAYOUT_LISTITEMVIPRENEWTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.list_item_workmate, LAYOUT_LISTITEMWORKMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.list_item_workmate_applicant, LAYOUT_LISTITEMWORKMATEAPPLICANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.list_item_workmate_avatar, LAYOUT_LISTITEMWORKMATEAVATAR);
    // Last put, leaving 206 entries, one per LAYOUT_ constant. A layout missing from this block is
    // never bound by this mapper, even if it has a case below, because its lookup reads 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldalio.ctjl.teacher.R.layout.list_item_workmate_vip_select, LAYOUT_LISTITEMWORKMATEVIPSELECT);
  }

  /**
   * Maps a numeric layout id to its generated binding implementation, checking the layout tag
   * before creating the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case first compares the tag and only then constructs. A number reaches here only from
    // getDataBinder, after the table lookup and the null-tag check.
    switch(internalId) {
      // Case 1, activity_about: a root view tagged "layout/activity_about_0" produces its binding.
      // Any other tag throws, including the same name with another numeric suffix.
      case 1: {
        // The literal sits on the left of equals, so the comparison gives false rather than a
        // NullPointerException for a null tag, although getDataBinder has already rejected null.
        // String.equals also returns false for any tag that is not a String, so a non-String tag
        // never matches.
        if ("layout/activity_about_0".equals(tag)) {
          // The binding is built around the root view the caller already has; this mapper inflates
          // nothing itself and passes the component through unchanged.
          return new ActivityAboutBindingImpl(component, view);
        }
        // IllegalArgumentException is unchecked, so it propagates out of getDataBinder to its
        // caller. The message quotes the received tag, e.g. "Received: layout/activity_main_0"
        // when a main-screen view is passed with activity_about's resource id.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      // Case 2: the tag must match character for character. "layout/activity_add_barrier_0"
      // succeeds, while a tag ending in "_1" would throw.
      case 2: {
        if ("layout/activity_add_barrier_0".equals(tag)) {
          return new ActivityAddBarrierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_barrier is invalid. Received: " + tag);
      }
      // Case 3: no binding object exists until the tag has matched, so a mismatch leaves nothing
      // half-built behind.
      case 3: {
        if ("layout/activity_assign_barrier_pass_0".equals(tag)) {
          return new ActivityAssignBarrierPassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assign_barrier_pass is invalid. Received: " + tag);
      }
      // Case 4 is reached because activity_assign_daka's resource id maps to 4 in the table, and
      // (4 - 1) / 50 = 0.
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
      // Case 10: long names are compared in full, so only the exact string for
      // activity_custom_knowledge_point_select_dialog builds this binding.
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
      // Case 15: the resource id chooses the case, but the tag alone decides success. The two must
      // name the same layout, or the call throws.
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
      // Case 26: (26 - 1) / 50 = 0 places it here. Cases are exact int matches, so no range or
      // ordering logic sits inside the switch.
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
      // activity_main is checked here only when the lookup produced 31. A view that carries this
      // tag but is passed with another layout's resource id hits that other case and throws.
      case 31: {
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
      // Case 40 follows the same pattern: a match returns a new binding and a mismatch throws; no
      // case in this method returns null.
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
        if ("layout/activity_parent_topic_review_0".equals(tag)) {
          return new ActivityParentTopicReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parent_topic_review is invalid. Received: " + tag);
      }
      // Case 50 is the last case of this method. Id 51 computes (51 - 1) / 50 = 1 and never
      // reaches this switch.
      case 50: {
        if ("layout/activity_parent_topic_review_completed_0".equals(tag)) {
          return new ActivityParentTopicReviewCompletedBindingImpl(component, view);
        }
        // As in every case, a mismatch ends in an exception rather than falling through to the
        // null return below.
        throw new IllegalArgumentException("The tag for activity_parent_topic_review_completed is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case here. getDataBinder sends only 1 to 50 to this method
    // and every one of them has a case, so this null appears only if the numbering and the cases
    // fall out of step.
    return null;
  }



  // Creates the binding for layout ids 51 to 100 after checking the layout tag;
  // returns null for ids outside this range.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The cases use literal numbers rather than the LAYOUT_ constants, so renumbering a constant
    // must be mirrored here by hand.
    switch(internalId) {
          // Case 51 is the lowest number this method accepts; getDataBinder computes (51 - 1) / 50
          // = 1 for it.
          case  51: {
            if ("layout/activity_parent_topic_review_record_0".equals(tag)) {
              return new ActivityParentTopicReviewRecordBindingImpl(component, view);
            }
            // The message names the expected layout and echoes the received tag, so a mismatch
            // between the requested resource id and the view's own tag shows in the log.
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
          // Case 61 accepts only "layout/activity_profile_0". The tag of activity_profile_avatar,
          // case 62, differs and would throw here.
          case  61: {
            if ("layout/activity_profile_0".equals(tag)) {
              return new ActivityProfileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
          }
          // Case 62: activity_profile_avatar is checked by its own full tag, independently of case
          // 61.
          case  62: {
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
          // Case 68: (68 - 1) / 50 = 1 leads here. A failed tag check throws before the
          // constructor runs.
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
            if ("layout/activity_student_wrong_topic_detail_tab_0".equals(tag)) {
              return new ActivityStudentWrongTopicDetailTabBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_student_wrong_topic_detail_tab is invalid. Received: " + tag);
          }
          case  86: {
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
          // Case 88: same pattern for activity_tbs_file_preview. A match builds the binding and a
          // mismatch throws.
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
          // Case 100 closes this method: (100 - 1) / 50 = 1, while 101 yields 2.
          case  100: {
            if ("layout/activity_topic_print_preview_0".equals(tag)) {
              return new ActivityTopicPrintPreviewBindingImpl(component, view);
            }
            // The last throw of this method. As with the others, the exception leaves the caller
            // with no binding at all rather than one for the wrong layout.
            throw new IllegalArgumentException("The tag for activity_topic_print_preview is invalid. Received: " + tag);
          }
      }
    // Only an id from 51 to 100 without a case would reach this return. All fifty are covered, so
    // it acts as a guard if the numbering and the cases fall out of step.
    return null;
  }



  // Checks the layout tag and builds the matching binding for internal ids 101 to 150.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids 101 to 150 arrive here because (id - 1) / 50 = 2 for each. The range spans the last
    // activity layouts and the first fragment layouts.
    switch(internalId) {
      // Case 101 is the first id this method receives: (101 - 1) / 50 = 2.
      case 101: {
        if ("layout/activity_topic_relate_0".equals(tag)) {
          return new ActivityTopicRelateBindingImpl(component, view);
        }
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
      // Cases 113 and 114 check distinct full tags for activity_workmate and
      // activity_workmate_applicant, so the shorter name never matches the longer tag.
      case 113: {
        if ("layout/activity_workmate_0".equals(tag)) {
          return new ActivityWorkmateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_workmate is invalid. Received: " + tag);
      }
      // Case 114 accepts only its own tag; a view from activity_workmate passed with this resource
      // id throws here.
      case 114: {
        if ("layout/activity_workmate_applicant_0".equals(tag)) {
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
      // Case 117 is the first fragment case. Fragment layouts go through the same tag check as
      // activities, since the check only compares the layout name written into the tag.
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
      // fragment_home at 120: (120 - 1) / 50 = 2 routes it here.
      case 120: {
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
      // Case 122 compares against a tag spelled exactly as the resource is named,
      // fragment_my_pagers. The tag text must keep following the resource name for the match to
      // hold.
      case 122: {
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
      // Case 150, the last of this method: (150 - 1) / 50 = 2, whereas 151 gives 3.
      case 150: {
        if ("layout/fragment_topic_easy_wrong_full_0".equals(tag)) {
          return new FragmentTopicEasyWrongFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_easy_wrong_full is invalid. Received: " + tag);
      }
    }
    // Returns null only for an id from 101 to 150 that lacks a case. All fifty are present, so a
    // known layout never gets null here.
    return null;
  }




  /**
   * Creates the binding for internal ids 151 to 200 after matching the view tag, and throws on a
   * mismatch. The range holds the last ten fragment layouts and the first forty list item layouts.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Entered when (id - 1) / 50 = 3, that is, for ids 151 through 200.
    switch(internalId) {
      // Case 151 is the first fragment id past the 150 boundary, which is why fragment layouts are
      // split between this method and the previous one.
      case  151: {
        if ("layout/fragment_topic_easy_wrong_subject_0".equals(tag)) {
          return new FragmentTopicEasyWrongSubjectBindingImpl(component, view);
        }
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
      // Case 161 starts the list item layouts. Their tags follow the same "layout/<name>_0" form
      // as the other layouts.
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
      // Case 164, list_item_custom_knowledge_point_select, is checked against its full tag, so the
      // longer tag of case 165 does not satisfy it.
      case  164: {
        if ("layout/list_item_custom_knowledge_point_select_0".equals(tag)) {
          return new ListItemCustomKnowledgePointSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_custom_knowledge_point_select is invalid. Received: " + tag);
      }
      // Case 165: list_item_custom_knowledge_point_selected differs from case 164 only by its
      // ending, and the exact equals keeps the two apart.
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
      // Case 169: the short tag "layout/list_item_explain_0" is matched in full, so the tags of
      // list_item_explain_select and list_item_explain_video_draft (cases 170 and 171) never
      // satisfy it.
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
      // Cases 192 and 193 have similar names, list_item_student_select and
      // list_item_student_select_avatar; each is accepted only by its own full tag.
      case  192: {
        if ("layout/list_item_student_select_0".equals(tag)) {
          return new ListItemStudentSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_student_select is invalid. Received: " + tag);
      }
      // Case 193: (193 - 1) / 50 = 3.84, truncated to 3, which is why this avatar item is built in
      // this method.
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
      // Case 200, the last id of this method: (200 - 1) / 50 = 3, while 201 gives 4.
      case  200: {
        if ("layout/list_item_topic_input_top_ten_0".equals(tag)) {
          return new ListItemTopicInputTopTenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_topic_input_top_ten is invalid. Received: " + tag);
      }
    }
    // Null here means an id from 151 to 200 without a case. Every such id has one, so
    // getDataBinder never returns this value for a known layout.
    return null;
  }

  /**
   * Creates the binding for the six list item layouts with internal ids 201 to 206, the only ids
   * for which (id - 1) / 50 = 4. A tag that does not match the layout throws.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The group is partial: 206 layouts fill four groups of fifty and leave six for this switch.
    switch(internalId) {
      // Case 201, first of the partial group: (201 - 1) / 50 = 4.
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
      // Case 203, list_item_workmate: cases 204 to 206 have longer names that start the same way,
      // and each is told apart only by its complete tag.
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
      // Case 206 holds the highest internal id; (206 - 1) / 50 = 4 keeps it in this method.
      case  206: {
        if ("layout/list_item_workmate_vip_select_0".equals(tag)) {
          return new ListItemWorkmateVipSelectBindingImpl(component, view);
        }
        // As elsewhere, the mismatch exception leaves the caller without a binding rather than
        // returning one built for the wrong layout.
        throw new IllegalArgumentException("The tag for list_item_workmate_vip_select is invalid. Received: " + tag);
      }
    }
    // Ids 207 and above never get here, because INTERNAL_LAYOUT_ID_LOOKUP holds no value above
    // 206.
    return null;
  }

  /**
   * Binds a single, already inflated root view. Returns null when layoutId is not one of this
   * module's layouts, throws RuntimeException when a known layout's view has no tag, and throws
   * IllegalArgumentException from the chosen switch when the tag names another layout. Example:
   * activity_profile's resource id looks up 61, (61 - 1) / 50 = 1, and internalGetViewDataBinding1
   * builds ActivityProfileBindingImpl if the tag is "layout/activity_profile_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id missing from the table reads as 0, the default of SparseIntArray.get, so a
    // layout this module does not own falls through to the null return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive value means this module owns the layout; internal ids are never 0 or negative.
    if(localizedLayoutId > 0) {
      // The tag tells which layout the view really came from. It is read only after the id is
      // known to belong here, so views of other layouts are never required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown before any switch runs, so a tagless view of a known layout fails at once instead
        // of reaching a tag comparison.
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are split into groups of 50, one lookup method per group
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Ids 1 to 50, for example 50: (50 - 1) / 50 = 0.
      if (methodIndex == 0) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // Ids 51 to 100, for example 51: (51 - 1) / 50 = 1.
      if (methodIndex == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
      // Ids 101 to 150, for example 150: (150 - 1) / 50 = 2.
      if (methodIndex == 2) {
        return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }
      // Ids 151 to 200, for example 200: (200 - 1) / 50 = 3.
      if (methodIndex == 3) {
        return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
      }
      // Ids 201 to 206. No higher index can occur, because the largest internal id gives (206 - 1)
      // / 50 = 4.
      if (methodIndex == 4) {
        return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. In that case no tag is
    // read and no exception is thrown.
    return null;
  }




  /**
   * Holds the tag-to-resource-id map in a nested class. Under Java's class initialization rules,
   * its 206 puts run only when getLayoutId first touches sKeys, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The key is the tag string a layout's root view carries and the value is its R.layout id, the
     * reverse of the tag checks in the switch methods. The capacity of 206 matches the number of
     * entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(206);

    static {
      // Each key uses the "layout/<name>_0" form that the switch cases expect, so a tag known here
      // is also the one its case accepts.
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
      // Example: getLayoutId("layout/activity_main_0") returns activity_main's resource id, which
      // INTERNAL_LAYOUT_ID_LOOKUP in turn maps to 31.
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
      // Fragment and list item tags share this map with activity tags; the string alone decides
      // the answer.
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
      // Last of 206 puts, one for each layout in the outer lookup table. A layout added there but
      // not here would bind by resource id yet be unknown to getLayoutId.
      sKeys.put("layout/list_item_workmate_vip_select_0", com.daldalio.ctjl.teacher.R.layout.list_item_workmate_vip_select);
    }
  }

  /**
   * Variant for an array of root views. It only validates, then returns null in every case, so no
   * layout in this module is bound through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    { // Interaction Error Check
      // The check runs only for a non-null, non-empty array whose layout id this module knows;
      // otherwise nothing is read.
      if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) { // layout id tag check
        // Only the first view's tag is inspected; the tags of later views are not checked.
        if(views[0].getTag() == null) { // layout tag Check
          // Same message as the single-view path, so a tagless first view of a known layout fails
          // here as well.
          throw new RuntimeException("view must have a tag"); 
        }
      }
    } // End of Interaction Error Check
    // Always null, whether or not the check above ran.
    return null;
  }

  /**
   * Turns a root view's tag string back into its layout resource id. Returns 0 when the tag is
   * null or unknown, the same 0 that stands for "not found" in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is touched, so it does not set off
    // InnerLayoutIdLookup's initialization.
    if (tag == null) {
      return 0;
    }
    // The first access here runs InnerLayoutIdLookup's static block, which fills its 206 entries
    // once.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, since unboxing null would throw NullPointerException.
    // For example, "layout/unknown_0" yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for an id from 0 to 162. Any other id gives null, because
   * SparseArray.get returns null for a missing key. Example: 154 gives "view" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first conversion is what runs InnerBrLookup's static block, so its 163 names load on
    // first use.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

    /**
     * Lists the mappers of the four modules this one depends on, creating a new instance of each
     * on every call. Layouts of those modules are resolved by those mappers, not by the tables in
     * this class.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
      // A capacity of 4 matches the four adds, so the list never needs to grow.
      ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
      // The data binding library's own base adapters mapper is added first; callers see the
      // mappers in the order they are added.
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.chad.library.DataBinderMapperImpl());
      result.add(new com.iceteck.silicompressor.DataBinderMapperImpl());
      result.add(new com.daldalio.common.mvvm.DataBinderMapperImpl());
    // Returns a new mutable list on each call, so a caller that changes it does not affect later
    // calls.
    return result;
  }


    // Maps binding variable ids to their variable names.
    private static class InnerBrLookup {
        /**
         * A capacity of 163 equals the number of entries, ids 0 through 162.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(163);

        static {
                // Key 1 is put before key 0. SparseArray keeps its keys sorted on every put, so
                // the insertion order does not affect lookups.
                sKeys.put(1, "StudentNotificationRecordViewModel");
                // Id 0 is the data binding "_all" entry, which stands for all properties at once
                // rather than for one variable.
                sKeys.put(0, "_all");
                sKeys.put(2, "aboutViewModel");
                sKeys.put(3, "addBarrierViewModel");
                sKeys.put(4, "assignBarrierPassViewModel");
                sKeys.put(5, "assignDakaViewModel");
                sKeys.put(6, "assignExerciseViewModel");
                sKeys.put(7, "assignMenuViewModel");
                sKeys.put(8, "beginnersGuidebookViewModel");
                sKeys.put(9, "chapterTreeViewModel");
                sKeys.put(10, "completeInformationViewModel");
                sKeys.put(11, "correctPaperViewModel");
                sKeys.put(12, "customKnowledgePointSelectDialogViewModel");
                sKeys.put(13, "customLabelEditViewModel");
                sKeys.put(14, "customLabelSelectViewModel");
                sKeys.put(15, "eraseHandWritingViewModel");
                sKeys.put(16, "exerciseRecordListFragmentViewModel");
                sKeys.put(17, "exerciseRecordListViewModel");
                sKeys.put(18, "exerciseReportViewModel");
                sKeys.put(19, "exerciseSettingsViewModel");
                sKeys.put(20, "exerciseTopicAnalysisViewModel");
                sKeys.put(21, "explainListViewModel");
                sKeys.put(22, "explainVideoDraftViewModel");
                sKeys.put(23, "explainVideoMenuDialogViewModel");
                sKeys.put(24, "explainVideoSelectViewModel");
                sKeys.put(25, "findMenuViewModel");
                sKeys.put(26, "findPasswordViewModel");
                sKeys.put(27, "groupPaperViewModel");
                sKeys.put(28, "groupStudentSelectViewModel");
                sKeys.put(29, "homeViewModel");
                sKeys.put(30, "inviteParentViewModel");
                sKeys.put(31, "invoiceApplyViewModel");
                sKeys.put(32, "itemViewModel");
                sKeys.put(33, "knowledgeExplainListViewModel");
                sKeys.put(34, "knowledgeExplainVideoPlayViewModel");
                sKeys.put(35, "knowledgePointDialogViewModel");
                sKeys.put(36, "loginRoleSelectViewModel");
                sKeys.put(37, "mainViewModel");
                sKeys.put(38, "mineViewModel");
                sKeys.put(39, "myExplainsViewModel");
                sKeys.put(40, "myPapersViewModel");
                sKeys.put(41, "myQuestionsViewModel");
                sKeys.put(42, "notificationCenterViewModel");
                sKeys.put(43, "organizationManageViewModel");
                sKeys.put(44, "paperCorrectResultViewModel");
                sKeys.put(45, "paperListViewModel");
                sKeys.put(46, "paperStudentViewModel");
                sKeys.put(47, "parentChildEditViewModel");
                sKeys.put(48, "parentChildPaperListFragmentViewModel");
                sKeys.put(49, "parentChildPaperListViewModel");
                sKeys.put(50, "parentChildTopicBookFragmentViewModel");
                sKeys.put(51, "parentChildTopicBookViewModel");
                sKeys.put(52, "parentChildrenManageViewModel");
                sKeys.put(53, "parentGroupPaperViewModel");
                sKeys.put(54, "parentHomeViewModel");
                sKeys.put(55, "parentMainViewModel");
                sKeys.put(56, "parentMineViewModel");
                sKeys.put(57, "parentProfileViewModel");
                sKeys.put(58, "parentReviewPlanSettingsViewModel");
                sKeys.put(59, "parentReviewStatisticShareViewModel");
                sKeys.put(60, "parentReviewTopicDetailViewModel");
                sKeys.put(61, "parentReviewTopicListViewModel");
                sKeys.put(62, "parentReviewViewModel");
                sKeys.put(63, "parentTeacherManageViewModel");
                sKeys.put(64, "parentTeacherScanResultViewModel");
                sKeys.put(65, "parentTopicInputStatisticShareViewModel");
                sKeys.put(66, "parentTopicInputStatisticsViewModel");
                sKeys.put(67, "parentTopicInputSuccessViewModel");
                sKeys.put(68, "parentTopicReviewCompletedViewModel");
                sKeys.put(69, "parentTopicReviewRecordViewModel");
                sKeys.put(70, "parentTopicReviewViewModel");
                sKeys.put(71, "parentWrongTopicDetailViewModel");
                sKeys.put(72, "payRecordViewModel");
                sKeys.put(73, "phoneCodeCheckViewModel");
                sKeys.put(74, "phoneCodeLoginViewModel");
                sKeys.put(75, "phonePasswordLoginViewModel");
                sKeys.put(76, "printerDetailViewModel");
                sKeys.put(77, "printerOrderPrepareViewModel");
                sKeys.put(78, "printerOrderRecordViewModel");
                sKeys.put(79, "printerPaySuccessViewModel");
                sKeys.put(80, "profileAvatarViewModel");
                sKeys.put(81, "profileNameEditViewModel");
                sKeys.put(82, "profileViewModel");
                sKeys.put(83, "puzzleTopicViewModel");
                sKeys.put(84, "questionSearchViewModel");
                sKeys.put(85, "recommendAppViewModel");
                sKeys.put(86, "recommendRecordViewModel");
                sKeys.put(87, "reviewDayStatisticsViewModel");
                sKeys.put(88, "reviewStatisticsTabViewModel");
                sKeys.put(89, "reviewTopicStatisticsViewModel");
                sKeys.put(90, "settingsViewModel");
                sKeys.put(91, "studentAddViewModel");
                sKeys.put(92, "studentContactSearchViewModel");
                sKeys.put(93, "studentDailyReviewViewModel");
                sKeys.put(94, "studentEditViewModel");
                sKeys.put(95, "studentGroupEditViewModel");
                sKeys.put(96, "studentGroupListViewModel");
                sKeys.put(97, "studentGroupMultiSelectViewModel");
                sKeys.put(98, "studentGroupSearchViewModel");
                sKeys.put(99, "studentGroupSelectViewModel");
                sKeys.put(100, "studentHomePageViewModel");
                sKeys.put(101, "studentPaperListViewModel");
                sKeys.put(102, "studentProfileViewModel");
                sKeys.put(103, "studentRemovedTopicSubjectViewModel");
                sKeys.put(104, "studentRemovedTopicViewModel");
                sKeys.put(105, "studentSelectViewModel");
                sKeys.put(106, "studentSingleSelectViewModel");
                sKeys.put(107, "studentTopicBookViewModel");
                sKeys.put(108, "studentTopicMyAnalysisViewModel");
                sKeys.put(109, "studentTopicTeacherAnalysisViewModel");
                sKeys.put(110, "studentViewModel");
                sKeys.put(111, "studentWrongTopicDetailTabViewModel");
                sKeys.put(112, "studentsReviewPlanViewModel");
                sKeys.put(113, "suggestionViewModel");
                sKeys.put(114, "tbsFilePreviewViewModel");
                sKeys.put(115, "teacherPaperListSubjectViewModel");
                sKeys.put(116, "teacherPaperListViewModel");
                sKeys.put(117, "teacherQrCodeViewModel");
                sKeys.put(118, "teacherTopicListViewModel");
                sKeys.put(119, "teacherTopicStudentAnalysisViewModel");
                sKeys.put(120, "teacherTopicTeacherAnalysisViewModel");
                sKeys.put(121, "teacherTopicViewModel");
                sKeys.put(122, "teacherWrongTopicDetailTabViewModel");
                sKeys.put(123, "teachingViewModel");
                sKeys.put(124, "topicBookPrintRecordViewModel");
                sKeys.put(125, "topicBookPrintViewModel");
                sKeys.put(126, "topicCropListViewModel");
                sKeys.put(127, "topicEasyWrongFullViewModel");
                sKeys.put(128, "topicEasyWrongSubjectViewModel");
                sKeys.put(129, "topicEasyWrongViewModel");
                sKeys.put(130, "topicEditViewModel");
                sKeys.put(131, "topicExerciseDetailViewModel");
                sKeys.put(132, "topicExerciseViewModel");
                sKeys.put(133, "topicInSubjectCommonViewModel");
                sKeys.put(134, "topicInputRecentFullViewModel");
                sKeys.put(135, "topicInputRecentSubjectViewModel");
                sKeys.put(136, "topicInputRecentViewModel");
                sKeys.put(137, "topicKnowledgePointTreeViewModel");
                sKeys.put(138, "topicLabelAddViewModel");
                sKeys.put(139, "topicPicEditViewModel");
                sKeys.put(140, "topicPrintPreviewViewModel");
                sKeys.put(141, "topicRelateSubjectViewModel");
                sKeys.put(142, "topicRelateViewModel");
                sKeys.put(143, "topicScanViewModel");
                sKeys.put(144, "topicSearchViewModel");
                sKeys.put(145, "topicSelectSubjectViewModel");
                sKeys.put(146, "topicSelectViewModel");
                sKeys.put(147, "topicSeparateExplainDetailViewModel");
                sKeys.put(148, "topicSeparateExplainEditViewModel");
                sKeys.put(149, "topicStatisticsFullViewModel");
                sKeys.put(150, "topicStatisticsViewModel");
                sKeys.put(151, "topicSubjectTabCommonViewModel");
                sKeys.put(152, "topicViewModel");
                sKeys.put(153, "uploadTaskViewModel");
                sKeys.put(154, "view");
                sKeys.put(155, "vipCenterViewModel");
                sKeys.put(156, "vipMultiRenewViewModel");
                sKeys.put(157, "wholePageCropViewModel");
                sKeys.put(158, "workmateApplicantViewModel");
                sKeys.put(159, "workmateViewModel");
                sKeys.put(160, "wrongTopicDetailViewModel");
                sKeys.put(161, "wrongTopicSearchViewModel");
                // Highest id, 162. convertBrIdToString(163) finds no entry and returns null.
                sKeys.put(162, "wrongTopicTabViewModel");
        }
    }
}
