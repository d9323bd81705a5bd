/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import static server.Routes.NOT_SERVED;

/**
 * The one list of endpoints: every path that the app's APIService declares, one line each,
 * grouped by area as in APIService. {@code open} paths are called before login, {@code token}
 * paths with the login token. A path marked NOT_SERVED answers "not served yet"; to serve it,
 * write its handler in the area's *Handlers file and name it here.
 */
final class Registry {

    private Registry() {
    }

    static void registerAll(Routes r) {
        // account
        r.open("POST", "api/account/login", NOT_SERVED);
        r.open("POST", "api/account/getCode", AccountHandlers::getCode);
        r.open("POST", "api/account/getOneKeyMobile", AccountHandlers::getOneKeyMobile);
        r.open("POST", "api/account/oneKeyLogin", NOT_SERVED);
        r.open("POST", "api/account/verifyCode", AccountHandlers::verifyCode);
        r.open("POST", "api/account/teacherLogin", AccountHandlers::teacherLogin);
        r.open("POST", "api/account/parentsLogin", AccountHandlers::parentsLogin);
        r.open("GET", "api/account/getLoginType", AccountHandlers::getLoginType);
        r.open("POST", "api/account/refreshToken", AccountHandlers::refreshToken);
        r.token("POST", "api/account/cancelAccount", AccountHandlers::cancelAccount);
        r.token("POST", "api/account/logout", AccountHandlers::logout);
        r.token("POST", "api/account/loginScan", MessageHandlers::loginScan);
        r.token("POST", "api/account/changeUserRole", AccountHandlers::changeUserRole);

        // teacher
        r.token("GET", "api/teacher/getTeacherUserInfo", TeacherHandlers::getTeacherUserInfo);
        r.token("GET", "api/teacher/getTeacherByCompanyId", TeacherHandlers::getTeacherByCompanyId);
        r.token("POST", "api/teacher/updateTeacherUserInfo", TeacherHandlers::updateTeacherUserInfo);
        r.token("POST", "api/teacher/captureTopicLog", CaptureHandlers::captureTopicLog);
        r.token("POST", "api/teacher/saveCroppedTopicPicLog", CaptureHandlers::saveCroppedTopicPicLog);
        r.token("POST", "api/teacher/consumeTopicCaptureCount", CaptureHandlers::consumeTopicCaptureCount);
        r.token("GET", "api/teacher/getLatelyMonthStatistics", TeacherHandlers::getLatelyMonthStatistics);
        r.token("POST", "api/teacher/getTeacherQrCode", TeacherHandlers::getTeacherQrCode);

        // organization
        r.token("GET", "api/organization/getOrganizationInitStatus", OrganizationHandlers::getOrganizationInitStatus);
        r.token("POST", "api/organization/createOrganization", OrganizationHandlers::createOrganization);
        r.token("GET", "api/organization/getWorkmatesWithApplicant", OrganizationHandlers::getWorkmatesWithApplicant);
        r.token("POST", "api/organization/getApplicantList", OrganizationHandlers::getApplicantList);
        r.token("POST", "api/organization/passApplicant", OrganizationHandlers::passApplicant);
        r.token("POST", "api/organization/refuseApplicant", OrganizationHandlers::refuseApplicant);
        r.token("POST", "api/organization/kickOutTeacher", OrganizationHandlers::kickOutTeacher);
        r.token("GET", "api/organization/getOrganizationList", OrganizationHandlers::getOrganizationList);
        r.token("POST", "api/organization/exitOrganization", OrganizationHandlers::exitOrganization);
        r.token("POST", "api/organization/changeOrganization", OrganizationHandlers::changeOrganization);
        r.token("POST", "api/organization/updateOrganizationInfo", OrganizationHandlers::updateOrganizationInfo);
        r.token("POST", "api/organization/setAdministrator", OrganizationHandlers::setAdministrator);

        // common
        r.token("GET", "api/common/getOssConfig", OssHandlers::getOssConfig);
        r.token("POST", "api/common/addSuggestion", MessageHandlers::addSuggestion);
        r.token("GET", "api/common/getVersionUpdate", CommonHandlers::getVersionUpdate);
        r.token("POST", "api/common/getShareQrCode", MessageHandlers::getShareQrCode);
        r.token("POST", "api/common/sendInviteSms", MessageHandlers::sendInviteSms);
        r.token("GET", "api/common/getBeginnersGuidebooks", NOT_SERVED);
        r.token("POST", "api/common/logEvent", CommonHandlers::logEvent);
        r.token("POST", "api/common/pushWeChatMessage", PaperHandlers::pushWeChatMessage);
        r.token("POST", "api/common/getStudentNotificationRecords", StudentHandlers::getStudentNotificationRecords);
        r.token("POST", "api/common/getNotificationRecords", MessageHandlers::getNotificationRecords);
        r.token("GET", "api/common/getRandomTopicInputShareSentence", ParentReviewHandlers::getRandomTopicInputShareSentence);

        // student
        r.token("POST", "api/student/getStudentList", StudentHandlers::getStudentList);
        r.token("POST", "api/student/addStudent", StudentHandlers::addStudent);
        r.token("POST", "api/student/updateStudent", StudentHandlers::updateStudent);
        r.token("GET", "api/student/getStudentHomePageInfo", StudentHandlers::getStudentHomePageInfo);
        r.token("POST", "api/student/deleteStudent", StudentHandlers::deleteStudent);
        r.token("POST", "api/student/addStudentGroup", StudentHandlers::addStudentGroup);
        r.token("POST", "api/student/getStudentGroups", StudentHandlers::getStudentGroups);
        r.token("POST", "api/student/removeStudentGroup", StudentHandlers::removeStudentGroup);
        r.token("POST", "api/student/sortStudentGroups", StudentHandlers::sortStudentGroups);
        r.token("POST", "api/student/updateStudentGroup", StudentHandlers::updateStudentGroup);
        r.token("GET", "api/student/getGroupStudents", StudentHandlers::getGroupStudents);
        r.token("GET", "api/student/getStudentGroupInfo", StudentHandlers::getStudentGroupInfo);

        // topic
        r.token("POST", "api/topic/getWholePageTopicRect", CaptureHandlers::getWholePageTopicRect);
        r.token("POST", "api/topic/searchTopicWithImage", CaptureHandlers::searchTopicWithImage);
        r.token("GET", "api/topic/getWrongTopicLabels", TopicHandlers::getWrongTopicLabels);
        r.token("POST", "api/topic/addSourceLabel", NOT_SERVED);
        r.token("POST", "api/topic/addWrongTopic", TopicHandlers::addWrongTopic);
        r.token("GET", "api/topic/getWrongTopicStatistics", TopicStatisticsHandlers::getWrongTopicStatistics);
        r.token("GET", "api/topic/getRecentWrongTopicStatistics", TopicStatisticsHandlers::getRecentWrongTopicStatistics);
        r.token("GET", "api/topic/getEasyWrongTopicStatistics", TopicStatisticsHandlers::getEasyWrongTopicStatistics);
        r.token("POST", "api/topic/queryRecentWrongTopicList", TopicStatisticsHandlers::queryRecentWrongTopicList);
        r.token("POST", "api/topic/queryEasyWrongTopicList", TopicStatisticsHandlers::queryEasyWrongTopicList);
        r.token("POST", "api/topic/getStudentWrongTopicList", StudentTopicHandlers::getStudentWrongTopicList);
        r.token("GET", "api/topic/getWrongTopicDetail", NOT_SERVED);
        r.token("POST", "api/topic/removeWrongTopic", StudentTopicHandlers::removeWrongTopic);
        r.token("POST", "api/topic/deleteWrongTopic", StudentTopicHandlers::deleteWrongTopic);
        r.token("POST", "api/topic/removeWrongTopics", StudentTopicHandlers::removeWrongTopics);
        r.token("POST", "api/topic/getSimilarTopics", TopicHandlers::getSimilarTopics);
        r.token("POST", "api/topic/supplementContent", NOT_SERVED);
        r.token("POST", "api/topic/generateTopicBookPrint", StudentTopicHandlers::generateTopicBookPrint);
        r.token("POST", "api/topic/getTopicBookPrintTopicCount", StudentTopicHandlers::getTopicBookPrintTopicCount);
        r.token("POST", "api/topic/getTopicBookPrintRecords", StudentTopicHandlers::getTopicBookPrintRecords);
        r.token("POST", "api/topic/deleteWrongTopicStudents", NOT_SERVED);
        r.token("GET", "api/topic/getRemovedTopicSubjectStatistics", StudentTopicHandlers::getRemovedTopicSubjectStatistics);
        r.token("POST", "api/topic/moveInWrongTopicBook", StudentTopicHandlers::moveInWrongTopicBook);
        r.token("POST", "api/topic/clearRemovedWrongTopics", StudentTopicHandlers::clearRemovedWrongTopics);
        r.token("POST", "api/topic/erasureHandWriting", TopicHandlers::erasureHandWriting);
        r.token("POST", "api/topic/updateWrongTopic", NOT_SERVED);
        r.token("POST", "api/topic/updateMistakeStudent", NOT_SERVED);
        r.token("GET", "api/topic/getStudentRelationTopicStatistics", TopicAnalysisHandlers::getStudentRelationTopicStatistics);
        r.token("POST", "api/topic/queryStudentRelationWrongTopicList", TopicAnalysisHandlers::queryStudentRelationWrongTopicList);
        r.token("POST", "api/topic/relationWrongTopics", TopicAnalysisHandlers::relationWrongTopics);
        r.token("POST", "api/topic/queryInputTopicList", TopicHandlers::queryInputTopicList);
        r.token("POST", "api/topic/getInputTopicStatistics", TopicHandlers::getInputTopicStatistics);
        r.token("GET", "api/topic/getQuestionDetail", TopicHandlers::getQuestionDetail);
        r.token("POST", "api/topic/updateQuestionKnowledgePoints", KnowledgeHandlers::updateQuestionKnowledgePoints);
        r.token("POST", "api/topic/updateQuestion", TopicHandlers::updateQuestion);
        r.token("POST", "api/topic/deleteQuestion", TopicHandlers::deleteQuestion);
        r.token("POST", "api/topic/updateQuestionMistakeStudent", TopicAnalysisHandlers::updateQuestionMistakeStudent);
        r.token("POST", "api/topic/ocrDiscern", CaptureHandlers::ocrDiscern);
        r.token("POST", "api/topic/allocateTopics", TopicAllocationHandlers::allocateTopics);
        r.token("POST", "api/topic/teacherRemoveQuestions", TopicHandlers::teacherRemoveQuestions);
        r.token("POST", "api/topic/teacherJoinEliteTopics", TopicHandlers::teacherJoinEliteTopics);
        r.token("POST", "api/topic/teacherRemoveEliteTopics", TopicHandlers::teacherRemoveEliteTopics);
        r.token("POST", "api/topic/teacherUpdateTopicEraseUrl", TopicHandlers::teacherUpdateTopicEraseUrl);
        r.token("POST", "api/topic/teacherGetStudentTopicAnalysisDetail", TopicAnalysisHandlers::teacherGetStudentTopicAnalysisDetail);
        r.token("POST", "api/topic/teacherGetTeacherTopicAnalysisDetail", TopicAnalysisHandlers::teacherGetTeacherTopicAnalysisDetail);
        r.token("POST", "api/topic/addStudentSeparateExplain", ExplainHandlers::addStudentSeparateExplain);
        r.token("GET", "api/topic/getStudentSeparateExplain", ExplainHandlers::getStudentSeparateExplain);
        r.token("POST", "api/topic/updateStudentSeparateExplain", ExplainHandlers::updateStudentSeparateExplain);

        // knowledge
        r.token("GET", "api/knowledge/getKnowledgePointTree", KnowledgeHandlers::getKnowledgePointTree);
        r.token("GET", "api/knowledge/getKnowledgeTreeBySubjectId", KnowledgeHandlers::getKnowledgeTreeBySubjectId);
        r.token("POST", "api/knowledge/autoKnowledgeTags", KnowledgeHandlers::autoKnowledgeTags);
        r.token("POST", "api/knowledge/autoKnowledgeTagsWithTopicSubject", KnowledgeHandlers::autoKnowledgeTagsWithTopicSubject);
        r.token("GET", "api/knowledge/autoStemKnowledgeTags", KnowledgeHandlers::autoStemKnowledgeTags);
        r.token("GET", "api/knowledge/getFilterKnowledgeList", StudentTopicHandlers::getFilterKnowledgeList);
        r.token("POST", "api/knowledge/getKnowledgeExplainList", KnowledgeExplainHandlers::getKnowledgeExplainList);
        r.token("POST", "api/knowledge/addKnowledgeExplainOperation", KnowledgeExplainHandlers::addKnowledgeExplainOperation);
        r.token("POST", "api/knowledge/reduceKnowledgeExplainOperation", KnowledgeExplainHandlers::reduceKnowledgeExplainOperation);
        r.token("POST", "api/knowledge/getCustomKnowledgePointList", TopicAnalysisHandlers::getCustomKnowledgePointList);
        r.token("POST", "api/knowledge/getTopicKnowledgePointList", TopicAnalysisHandlers::getTopicKnowledgePointList);
        r.token("POST", "api/knowledge/getStudentFilteredKnowledgePointList", TopicAnalysisHandlers::getStudentFilteredKnowledgePointList);

        // label
        r.token("POST", "api/label/getTeacherCustomLabelList", LabelHandlers::getTeacherCustomLabelList);
        r.token("POST", "api/label/addTeacherCustomLabel", LabelHandlers::addTeacherCustomLabel);
        r.token("POST", "api/label/addTeacherMultiCustomLabels", LabelHandlers::addTeacherMultiCustomLabels);
        r.token("POST", "api/label/updateTeacherMultiCustomLabels", LabelHandlers::updateTeacherMultiCustomLabels);
        r.token("POST", "api/label/deleteTeacherCustomLabelByIds", LabelHandlers::deleteTeacherCustomLabelByIds);
        r.token("POST", "api/label/updateTeacherTopicCustomLabels", LabelHandlers::updateTeacherTopicCustomLabels);
        r.token("POST", "api/label/getCustomLabelList", LabelHandlers::getCustomLabelList);
        r.token("POST", "api/label/addCustomLabel", LabelHandlers::addCustomLabel);
        r.token("POST", "api/label/addMultiCustomLabels", LabelHandlers::addMultiCustomLabels);
        r.token("POST", "api/label/updateMultiCustomLabels", LabelHandlers::updateMultiCustomLabels);
        r.token("POST", "api/label/deleteCustomLabelByIds", LabelHandlers::deleteCustomLabelByIds);
        r.token("POST", "api/label/updateStudentTopicCustomLabels", LabelHandlers::updateStudentTopicCustomLabels);

        // paper
        r.token("GET", "api/paper/getStudentPaperStatistics", PaperHandlers::getStudentPaperStatistics);
        r.token("GET", "api/paper/getTeacherPaperStatistics", PaperHandlers::getTeacherPaperStatistics);
        r.token("GET", "api/paper/getPaperQuestionDetail", PaperHandlers::getPaperQuestionDetail);
        r.token("POST", "api/paper/groupPaper", PaperHandlers::groupPaper);
        r.token("POST", "api/paper/getPaperList", PaperHandlers::getPaperList);
        r.token("POST", "api/paper/correctPaper", PaperHandlers::correctPaper);
        r.token("GET", "api/paper/getPaperCorrectResult", PaperHandlers::getPaperCorrectResult);
        r.token("GET", "api/paper/queryPaperById", PaperHandlers::queryPaperById);
        r.token("GET", "api/paper/getPaperStatus", PaperHandlers::getPaperStatus);
        r.token("GET", "api/paper/getPaperRelateStudents", PaperHandlers::getPaperRelateStudents);
        r.token("POST", "api/paper/updatePaperRelateStudent", PaperHandlers::updatePaperRelateStudent);
        r.token("POST", "api/paper/renamePaper", PaperHandlers::renamePaper);
        r.token("POST", "api/paper/teacherDeletePaper", PaperHandlers::teacherDeletePaper);
        r.token("GET", "api/paper/getErasedHandwritingPaper", PaperHandlers::getErasedHandwritingPaper);
        r.token("POST", "api/paper/updatePaper", PaperHandlers::updatePaper);

        // explain
        r.token("POST", "api/explain/saveExplainWithQuestion", ExplainHandlers::saveExplainWithQuestion);
        r.token("POST", "api/explain/saveExplain", ExplainHandlers::saveExplain);
        r.token("POST", "api/explain/getExplainList", ExplainHandlers::getExplainList);
        r.token("POST", "api/explain/deleteExplain", ExplainHandlers::deleteExplain);
        r.token("GET", "api/explain/getExplainDetail", NOT_SERVED);
        r.token("POST", "api/explain/relationExplainQuestion", ExplainHandlers::relationExplainQuestion);
        r.token("POST", "api/explain/updateExplainQuestion", ExplainHandlers::updateExplainQuestion);
        r.token("POST", "api/explain/renameExplain", ExplainHandlers::renameExplain);

        // review
        r.token("POST", "api/review/getStudentsReviewDailyStatusInCalendar", ReviewHandlers::getStudentsReviewDailyStatusInCalendar);
        r.token("POST", "api/review/getStudentsReviewPlanList", ReviewHandlers::getStudentsReviewPlanList);
        r.token("POST", "api/review/getStudentReviewPlans", ReviewHandlers::getStudentReviewPlans);
        r.token("GET", "api/review/getStudentReviewPlanTopicDetail", ReviewHandlers::getStudentReviewPlanTopicDetail);
        r.token("GET", "api/review/getStudentTopicReviewRecord", ReviewHandlers::getStudentTopicReviewRecord);
        r.token("GET", "api/review/getStudentDailyReviewTopics", ReviewHandlers::getStudentDailyReviewTopics);
        r.token("GET", "api/review/getStudentTodayReviewPlan", ReviewHandlers::getStudentTodayReviewPlan);
        r.token("POST", "api/review/joinReviewTopics", ReviewHandlers::joinReviewTopics);
        r.token("GET", "api/review/getTodayReviewPlan", ParentReviewHandlers::getTodayReviewPlan);
        r.token("POST", "api/review/getChildReviewPlans", ParentReviewHandlers::getChildReviewPlans);
        r.token("POST", "api/review/joinReview", ParentReviewHandlers::joinReview);
        r.token("GET", "api/review/getStudentReviewPlanSettings", ParentReviewHandlers::getStudentReviewPlanSettings);
        r.token("GET", "api/review/getDefaultReviewPlanConfig", ParentReviewHandlers::getDefaultReviewPlanConfig);
        r.token("POST", "api/review/updateReviewPlanConfig", ParentReviewHandlers::updateReviewPlanConfig);
        r.token("POST", "api/review/parentCompleteReviewAhead", NOT_SERVED);
        r.token("POST", "api/review/parentReviewAgain", ParentReviewHandlers::parentReviewAgain);
        r.token("POST", "api/review/parentRemoveReviewById", ParentReviewHandlers::parentRemoveReviewById);
        r.token("POST", "api/review/parentCompleteReview", ParentReviewHandlers::parentCompleteReview);
        r.token("GET", "api/review/getParentReviewPlanTopicDetail", ParentReviewHandlers::getParentReviewPlanTopicDetail);
        r.token("GET", "api/review/getParentTopicReviewRecord", ParentReviewHandlers::getParentTopicReviewRecord);
        r.token("GET", "api/review/getParentDailyReviewTopics", ParentReviewHandlers::getParentDailyReviewTopics);
        r.token("POST", "api/review/printReviewTopics", ParentReviewHandlers::printReviewTopics);
        r.token("POST", "api/review/getParentReviewTopicsStatisticData", ParentReviewHandlers::getParentReviewTopicsStatisticData);
        r.token("POST", "api/review/getParentReviewDaysStatisticData", ParentReviewHandlers::getParentReviewDaysStatisticData);
        r.token("POST", "api/review/getParentReviewCompletedStatisticData", ParentReviewHandlers::getParentReviewCompletedStatisticData);

        // vip
        r.token("GET", "api/vip/getVipCenterInfo", VipHandlers::getVipCenterInfo);
        r.token("GET", "api/vip/getMultiVipRenewInfo", VipHandlers::getMultiVipRenewInfo);
        r.token("POST", "api/vip/calculateMultiRenewPrice", VipHandlers::calculateMultiRenewPrice);
        r.token("GET", "api/vip/getInviteInfoNumber", NOT_SERVED);
        r.token("POST", "api/vip/payOrder", VipHandlers::payOrder);
        r.token("POST", "api/vip/queryOrderStatus", VipHandlers::queryOrderStatus);
        r.token("POST", "api/vip/queryPayOrder", VipHandlers::queryPayOrder);
        r.token("POST", "api/vip/applyInvoice", VipHandlers::applyInvoice);
        r.token("POST", "api/vip/confirmRemindVip", VipHandlers::confirmRemindVip);
        r.token("GET", "api/vip/getRemoteRecommendRewardConfig", NOT_SERVED);
        r.token("POST", "api/vip/writeRecommendCode", VipHandlers::writeRecommendCode);
        r.token("GET", "api/vip/getPersonalRecommendCode", VipHandlers::getPersonalRecommendCode);
        r.token("POST", "api/vip/getRecommendRewardRecord", VipHandlers::getRecommendRewardRecord);
        r.token("GET", "api/vip/getParentRecommendCode", VipHandlers::getParentRecommendCode);
        r.token("POST", "api/vip/getParentRecommendRewardRecord", VipHandlers::getParentRecommendRewardRecord);
        r.token("POST", "api/vip/writeParentRecommendCode", VipHandlers::writeParentRecommendCode);

        // printer
        r.token("POST", "api/printer/teacherGetPrinterDetail", PrinterHandlers::teacherGetPrinterDetail);
        r.token("POST", "api/printer/teacherGetLastOrderAddress", PrinterHandlers::teacherGetLastOrderAddress);
        r.token("POST", "api/printer/teacherPrepareCommodityOrder", PrinterHandlers::teacherPrepareCommodityOrder);
        r.token("POST", "api/printer/teacherGetCommodityOrderRecord", PrinterHandlers::teacherGetCommodityOrderRecord);
        r.token("POST", "api/printer/parentGetPrinterDetail", PrinterHandlers::parentGetPrinterDetail);
        r.token("POST", "api/printer/parentGetLastOrderAddress", PrinterHandlers::parentGetLastOrderAddress);
        r.token("POST", "api/printer/parentPrepareCommodityOrder", PrinterHandlers::parentPrepareCommodityOrder);
        r.token("POST", "api/printer/parentGetCommodityOrderRecord", PrinterHandlers::parentGetCommodityOrderRecord);

        // parent
        r.token("GET", "api/parent/getParentUserInfo", ParentHandlers::getParentUserInfo);
        r.token("POST", "api/parent/parentAddChild", ParentHandlers::parentAddChild);
        r.token("GET", "api/parent/getParentChildren", ParentHandlers::getParentChildren);
        r.token("POST", "api/parent/setDefaultChild", ParentHandlers::setDefaultChild);
        r.token("POST", "api/parent/updateChildInfo", ParentHandlers::updateChildInfo);
        r.token("POST", "api/parent/deleteParentChild", ParentHandlers::deleteParentChild);
        r.token("POST", "api/parent/parentAddWrongTopic", ParentTopicHandlers::parentAddWrongTopic);
        r.token("POST", "api/parent/queryChildWrongTopics", ParentTopicHandlers::queryChildWrongTopics);
        r.token("GET", "api/parent/getChildWrongTopicStatistics", ParentTopicHandlers::getChildWrongTopicStatistics);
        r.token("GET", "api/parent/checkChildQuestionAndTask", ParentTopicHandlers::checkChildQuestionAndTask);
        r.token("GET", "api/parent/getParentQuestionDetail", ParentTopicHandlers::getParentQuestionDetail);
        r.token("POST", "api/parent/parentUpdateWrongTopic", ParentTopicHandlers::parentUpdateWrongTopic);
        r.token("POST", "api/parent/parentRemoveQuestion", ParentTopicHandlers::parentRemoveQuestion);
        r.token("POST", "api/parent/parentMasterQuestion", ParentTopicHandlers::parentMasterQuestion);
        r.token("POST", "api/parent/parentGetSimilarTopics", ParentPaperHandlers::parentGetSimilarTopics);
        r.token("POST", "api/parent/parentGroupPaper", ParentPaperHandlers::parentGroupPaper);
        r.token("GET", "api/parent/getParentChildPaperStatistics", ParentPaperHandlers::getParentChildPaperStatistics);
        r.token("POST", "api/parent/getParentChildPaperList", ParentPaperHandlers::getParentChildPaperList);
        r.token("POST", "api/parent/updateParentUserInfo", ParentHandlers::updateParentUserInfo);
        r.token("POST", "api/parent/parentScanBindTeacher", ParentHandlers::parentScanBindTeacher);
        r.token("POST", "api/parent/parentAuthorizeBindTeacher", ParentHandlers::parentAuthorizeBindTeacher);
        r.token("GET", "api/parent/getInviteTeacherRecord", ParentHandlers::getInviteTeacherRecord);
        r.token("GET", "api/parent/getStudentTopicAnalysisDetail", ParentTopicHandlers::getStudentTopicAnalysisDetail);
        r.token("GET", "api/parent/getTeacherTopicAnalysisDetail", ParentTopicHandlers::getTeacherTopicAnalysisDetail);
        r.token("POST", "api/parent/parentUpdateStudentTopicAnalysis", ParentTopicHandlers::parentUpdateStudentTopicAnalysis);
        r.token("POST", "api/parent/updateStudentTopicCustomKnowledgePoints", ParentTopicHandlers::updateStudentTopicCustomKnowledgePoints);
        r.token("POST", "api/parent/studentRemoveQuestions", ParentTopicHandlers::studentRemoveQuestions);
        r.token("POST", "api/parent/getParentTopicInputStatisticData", ParentTopicHandlers::getParentTopicInputStatisticData);
        r.token("POST", "api/parent/parentUpdateTopicEraseUrl", ParentTopicHandlers::parentUpdateTopicEraseUrl);

        // exercise
        r.token("GET", "api/exercise/getTextBookList", ExerciseHandlers::getTextBookList);
        r.token("GET", "api/exercise/getBookChapterList", ExerciseHandlers::getBookChapterList);
        r.token("POST", "api/exercise/generateRandomExerciseTopics", ExerciseHandlers::generateRandomExerciseTopics);
        r.token("POST", "api/exercise/exerciseInputTopicBook", ExerciseHandlers::exerciseInputTopicBook);
        r.token("POST", "api/exercise/exerciseOutputTopicBook", ExerciseHandlers::exerciseOutputTopicBook);
        r.token("POST", "api/exercise/exerciseSubmit", ExerciseHandlers::exerciseSubmit);
        r.token("GET", "api/exercise/getExerciseRecordStatistics", ExerciseHandlers::getExerciseRecordStatistics);
        r.token("POST", "api/exercise/getExerciseRecordList", ExerciseHandlers::getExerciseRecordList);
        r.token("GET", "api/exercise/getExerciseResultTopics", ExerciseHandlers::getExerciseResultTopics);
        r.token("GET", "api/exercise/getExerciseReport", ExerciseHandlers::getExerciseReport);

        // the stand-in's invite page (h5/invite-parent.html), not an APIService path
        r.open("POST", "h5/acceptInvite", ParentHandlers::acceptInvite);
    }
}
