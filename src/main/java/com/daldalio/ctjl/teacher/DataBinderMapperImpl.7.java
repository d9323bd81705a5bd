package com.daldalio.ctjl.teacher;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

/**
 * Data binding mapper for this package. The nested table turns a binding variable id back into the
 * variable's name, spelled exactly as the layouts declare it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps binding variable ids to their variable names.
    private static class InnerBrLookup {
        /**
         * Capacity 163 equals the count of ids 0 through 162, so filling the table never forces
         * SparseArray to grow. The nested holder class means the table is built only when
         * InnerBrLookup is first used. JVM class initialisation runs the static block once, even
         * when several threads reach it together. An id with no entry gives null from get.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(163);

        static {
                // Insertion order does not matter here. SparseArray keeps its keys sorted and
                // finds them by binary search, so id 1 may be put before id 0. Apart from "_all",
                // ids follow the plain character order of the names, starting at 1. Uppercase
                // letters sort before "_" and lowercase, which is why
                // "StudentNotificationRecordViewModel" gets 1 while "aboutViewModel" gets 2.
                sKeys.put(1, "StudentNotificationRecordViewModel");
                // "_all" keeps id 0 outside the sorted order. Data binding uses id 0 to mean that
                // every property changed, not one named variable.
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
                // "view" is not a view model, but it takes its place in the same name order,
                // between "uploadTaskViewModel" and "vipCenterViewModel". Adding a name shifts up
                // by one the id of every name that sorts after it. For that reason the table has
                // to be changed as a whole, never one entry at a time, and it must stay in step
                // with the ids the bindings use.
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
                // 162 is the highest id. An entry past it also needs the capacity above raised, or
                // the array reallocates on the first put beyond 163 entries.
                sKeys.put(162, "wrongTopicTabViewModel");
        }
    }

}
