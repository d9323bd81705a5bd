/*
 * Assigns a fixed int to each of 163 names, with _all at 0 and the rest running from 1 to 162 with
 * no gaps or repeats. After _all, the values follow the names in case-sensitive character-code
 * order, so a capital letter at the first differing position sorts ahead of any lowercase letter.
 * The class holds only constants, so it has no state and nothing to call.
 */
package com.iceteck.silicompressor;

/**
 * Every field is a public static final int set to a literal, so the Java compiler copies its value
 * into each class that reads it. An edited value reaches already compiled readers only when they
 * are rebuilt.
 */
public class BR {
  /**
   * _all stays at 0 outside the sorted run. By character code '_' comes after 'S', so a plain sort
   * would have put it after StudentNotificationRecordViewModel instead of first.
   */
  public static final int _all = 0;

  /**
   * Takes 1 as the only name here that starts with a capital letter, which places it before every
   * lowercase name, such as aboutViewModel at 2.
   */
  public static final int StudentNotificationRecordViewModel = 1;

  public static final int aboutViewModel = 2;

  public static final int addBarrierViewModel = 3;

  public static final int assignBarrierPassViewModel = 4;

  public static final int assignDakaViewModel = 5;

  public static final int assignExerciseViewModel = 6;

  public static final int assignMenuViewModel = 7;

  public static final int beginnersGuidebookViewModel = 8;

  public static final int chapterTreeViewModel = 9;

  public static final int completeInformationViewModel = 10;

  public static final int correctPaperViewModel = 11;

  /**
   * customKnowledgePointSelectDialogViewModel at 12 precedes customLabelEditViewModel at 13
   * because the first difference, 'K' against 'L', decides the order.
   */
  public static final int customKnowledgePointSelectDialogViewModel = 12;

  public static final int customLabelEditViewModel = 13;

  public static final int customLabelSelectViewModel = 14;

  public static final int eraseHandWritingViewModel = 15;

  public static final int exerciseRecordListFragmentViewModel = 16;

  public static final int exerciseRecordListViewModel = 17;

  public static final int exerciseReportViewModel = 18;

  public static final int exerciseSettingsViewModel = 19;

  public static final int exerciseTopicAnalysisViewModel = 20;

  public static final int explainListViewModel = 21;

  public static final int explainVideoDraftViewModel = 22;

  public static final int explainVideoMenuDialogViewModel = 23;

  public static final int explainVideoSelectViewModel = 24;

  public static final int findMenuViewModel = 25;

  public static final int findPasswordViewModel = 26;

  public static final int groupPaperViewModel = 27;

  public static final int groupStudentSelectViewModel = 28;

  public static final int homeViewModel = 29;

  public static final int inviteParentViewModel = 30;

  public static final int invoiceApplyViewModel = 31;

  public static final int itemViewModel = 32;

  public static final int knowledgeExplainListViewModel = 33;

  public static final int knowledgeExplainVideoPlayViewModel = 34;

  public static final int knowledgePointDialogViewModel = 35;

  public static final int loginRoleSelectViewModel = 36;

  public static final int mainViewModel = 37;

  public static final int mineViewModel = 38;

  public static final int myExplainsViewModel = 39;

  public static final int myPapersViewModel = 40;

  public static final int myQuestionsViewModel = 41;

  public static final int notificationCenterViewModel = 42;

  public static final int organizationManageViewModel = 43;

  public static final int paperCorrectResultViewModel = 44;

  public static final int paperListViewModel = 45;

  public static final int paperStudentViewModel = 46;

  public static final int parentChildEditViewModel = 47;

  /**
   * parentChildPaperListFragmentViewModel at 48 comes before parentChildPaperListViewModel at 49
   * because, after the shared prefix, 'F' sorts ahead of 'V'.
   */
  public static final int parentChildPaperListFragmentViewModel = 48;

  public static final int parentChildPaperListViewModel = 49;

  public static final int parentChildTopicBookFragmentViewModel = 50;

  /**
   * parentChildTopicBookViewModel at 51 precedes parentChildrenManageViewModel at 52. The two
   * names part after parentChild, and capital 'T' has a lower code than lowercase 'r', so the
   * order is not dictionary order.
   */
  public static final int parentChildTopicBookViewModel = 51;

  public static final int parentChildrenManageViewModel = 52;

  public static final int parentGroupPaperViewModel = 53;

  public static final int parentHomeViewModel = 54;

  public static final int parentMainViewModel = 55;

  public static final int parentMineViewModel = 56;

  public static final int parentProfileViewModel = 57;

  public static final int parentReviewPlanSettingsViewModel = 58;

  public static final int parentReviewStatisticShareViewModel = 59;

  public static final int parentReviewTopicDetailViewModel = 60;

  public static final int parentReviewTopicListViewModel = 61;

  public static final int parentReviewViewModel = 62;

  public static final int parentTeacherManageViewModel = 63;

  public static final int parentTeacherScanResultViewModel = 64;

  public static final int parentTopicInputStatisticShareViewModel = 65;

  public static final int parentTopicInputStatisticsViewModel = 66;

  public static final int parentTopicInputSuccessViewModel = 67;

  public static final int parentTopicReviewCompletedViewModel = 68;

  public static final int parentTopicReviewRecordViewModel = 69;

  public static final int parentTopicReviewViewModel = 70;

  public static final int parentWrongTopicDetailViewModel = 71;

  public static final int payRecordViewModel = 72;

  public static final int phoneCodeCheckViewModel = 73;

  public static final int phoneCodeLoginViewModel = 74;

  public static final int phonePasswordLoginViewModel = 75;

  public static final int printerDetailViewModel = 76;

  public static final int printerOrderPrepareViewModel = 77;

  public static final int printerOrderRecordViewModel = 78;

  public static final int printerPaySuccessViewModel = 79;

  public static final int profileAvatarViewModel = 80;

  public static final int profileNameEditViewModel = 81;

  public static final int profileViewModel = 82;

  public static final int puzzleTopicViewModel = 83;

  public static final int questionSearchViewModel = 84;

  public static final int recommendAppViewModel = 85;

  public static final int recommendRecordViewModel = 86;

  public static final int reviewDayStatisticsViewModel = 87;

  public static final int reviewStatisticsTabViewModel = 88;

  public static final int reviewTopicStatisticsViewModel = 89;

  public static final int settingsViewModel = 90;

  public static final int studentAddViewModel = 91;

  public static final int studentContactSearchViewModel = 92;

  public static final int studentDailyReviewViewModel = 93;

  public static final int studentEditViewModel = 94;

  public static final int studentGroupEditViewModel = 95;

  public static final int studentGroupListViewModel = 96;

  public static final int studentGroupMultiSelectViewModel = 97;

  public static final int studentGroupSearchViewModel = 98;

  public static final int studentGroupSelectViewModel = 99;

  public static final int studentHomePageViewModel = 100;

  public static final int studentPaperListViewModel = 101;

  public static final int studentProfileViewModel = 102;

  public static final int studentRemovedTopicSubjectViewModel = 103;

  public static final int studentRemovedTopicViewModel = 104;

  public static final int studentSelectViewModel = 105;

  public static final int studentSingleSelectViewModel = 106;

  public static final int studentTopicBookViewModel = 107;

  public static final int studentTopicMyAnalysisViewModel = 108;

  public static final int studentTopicTeacherAnalysisViewModel = 109;

  public static final int studentViewModel = 110;

  /**
   * studentsReviewPlanViewModel takes 112, after studentWrongTopicDetailTabViewModel at 111,
   * because lowercase 's' follows capital 'W'. Placing a new name correctly means comparing case
   * at the first differing character.
   */
  public static final int studentWrongTopicDetailTabViewModel = 111;

  public static final int studentsReviewPlanViewModel = 112;

  public static final int suggestionViewModel = 113;

  public static final int tbsFilePreviewViewModel = 114;

  public static final int teacherPaperListSubjectViewModel = 115;

  public static final int teacherPaperListViewModel = 116;

  public static final int teacherQrCodeViewModel = 117;

  public static final int teacherTopicListViewModel = 118;

  public static final int teacherTopicStudentAnalysisViewModel = 119;

  public static final int teacherTopicTeacherAnalysisViewModel = 120;

  public static final int teacherTopicViewModel = 121;

  public static final int teacherWrongTopicDetailTabViewModel = 122;

  public static final int teachingViewModel = 123;

  public static final int topicBookPrintRecordViewModel = 124;

  public static final int topicBookPrintViewModel = 125;

  public static final int topicCropListViewModel = 126;

  public static final int topicEasyWrongFullViewModel = 127;

  public static final int topicEasyWrongSubjectViewModel = 128;

  public static final int topicEasyWrongViewModel = 129;

  public static final int topicEditViewModel = 130;

  public static final int topicExerciseDetailViewModel = 131;

  public static final int topicExerciseViewModel = 132;

  /**
   * topicInSubjectCommonViewModel at 133 sorts before topicInputRecentFullViewModel at 134 because
   * 'S' precedes 'p'.
   */
  public static final int topicInSubjectCommonViewModel = 133;

  public static final int topicInputRecentFullViewModel = 134;

  public static final int topicInputRecentSubjectViewModel = 135;

  public static final int topicInputRecentViewModel = 136;

  public static final int topicKnowledgePointTreeViewModel = 137;

  public static final int topicLabelAddViewModel = 138;

  public static final int topicPicEditViewModel = 139;

  public static final int topicPrintPreviewViewModel = 140;

  public static final int topicRelateSubjectViewModel = 141;

  public static final int topicRelateViewModel = 142;

  public static final int topicScanViewModel = 143;

  public static final int topicSearchViewModel = 144;

  public static final int topicSelectSubjectViewModel = 145;

  /**
   * topicSelectViewModel at 146 follows topicSelectSubjectViewModel at 145 because 'S' precedes
   * 'V' after the shared prefix.
   */
  public static final int topicSelectViewModel = 146;

  public static final int topicSeparateExplainDetailViewModel = 147;

  public static final int topicSeparateExplainEditViewModel = 148;

  public static final int topicStatisticsFullViewModel = 149;

  public static final int topicStatisticsViewModel = 150;

  public static final int topicSubjectTabCommonViewModel = 151;

  public static final int topicViewModel = 152;

  public static final int uploadTaskViewModel = 153;

  /**
   * view is the one name without the ViewModel suffix, yet it still fits the order. It falls
   * between uploadTaskViewModel at 153 and vipCenterViewModel at 155 because, after the shared
   * 'vi', 'e' precedes 'p'.
   */
  public static final int view = 154;

  public static final int vipCenterViewModel = 155;

  public static final int vipMultiRenewViewModel = 156;

  public static final int wholePageCropViewModel = 157;

  public static final int workmateApplicantViewModel = 158;

  public static final int workmateViewModel = 159;

  public static final int wrongTopicDetailViewModel = 160;

  public static final int wrongTopicSearchViewModel = 161;

  /**
   * The highest value, 162, equals the number of names after _all. A name added inside the sorted
   * run shifts every later value up by one, which changes each of those constants.
   */
  public static final int wrongTopicTabViewModel = 162;
}
