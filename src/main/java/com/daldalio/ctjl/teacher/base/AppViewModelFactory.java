/*
 * Builds ViewModels for the app's screens from one process-wide factory, giving each the same
 * Application and AppRepository. getInstance creates the factory lazily with double-checked
 * locking. The private constructor reads the context from AppCache and the repository from
 * AppRepository.getInstance, so AppCache must already hold an Application context before the first
 * call. On each request, create runs a fixed chain of isAssignableFrom tests from top to bottom
 * and builds the first class that matches. A class that matches none ends in
 * IllegalArgumentException. destroyInstance drops the cached factory so the next getInstance call
 * builds a fresh one with newly fetched dependencies.
 */
package com.daldalio.ctjl.teacher.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.daldalio.ctjl.parents.ui.chapter.ChapterTreeViewModel;
import com.daldalio.ctjl.parents.ui.child.ParentChildEditViewModel;
import com.daldalio.ctjl.parents.ui.child.ParentChildrenManageViewModel;
import com.daldalio.ctjl.parents.ui.exercise.ExerciseSettingsViewModel;
import com.daldalio.ctjl.parents.ui.exercise.ExerciseTopicAnalysisViewModel;
import com.daldalio.ctjl.parents.ui.exercise.TopicExerciseDetailViewModel;
import com.daldalio.ctjl.parents.ui.exercise.TopicExerciseViewModel;
import com.daldalio.ctjl.parents.ui.exercise.record.ExerciseRecordListFragmentViewModel;
import com.daldalio.ctjl.parents.ui.exercise.record.ExerciseRecordListViewModel;
import com.daldalio.ctjl.parents.ui.exercise.report.ExerciseReportViewModel;
import com.daldalio.ctjl.parents.ui.home.ParentHomeViewModel;
import com.daldalio.ctjl.parents.ui.knowledge.video.KnowledgeExplainListViewModel;
import com.daldalio.ctjl.parents.ui.knowledge.video.KnowledgeExplainVideoPlayViewModel;
import com.daldalio.ctjl.parents.ui.main.ParentMainViewModel;
import com.daldalio.ctjl.parents.ui.mine.ParentMineViewModel;
import com.daldalio.ctjl.parents.ui.paper.ParentChildPaperListFragmentViewModel;
import com.daldalio.ctjl.parents.ui.paper.ParentChildPaperListViewModel;
import com.daldalio.ctjl.parents.ui.paper.ParentGroupPaperViewModel;
import com.daldalio.ctjl.parents.ui.profile.ParentProfileViewModel;
import com.daldalio.ctjl.parents.ui.profile.StudentProfileViewModel;
import com.daldalio.ctjl.parents.ui.review.ParentReviewTopicDetailViewModel;
import com.daldalio.ctjl.parents.ui.review.ParentReviewTopicListViewModel;
import com.daldalio.ctjl.parents.ui.review.ParentReviewViewModel;
import com.daldalio.ctjl.parents.ui.review.ParentTopicReviewCompletedViewModel;
import com.daldalio.ctjl.parents.ui.review.ParentTopicReviewViewModel;
import com.daldalio.ctjl.parents.ui.review.record.ParentTopicReviewRecordViewModel;
import com.daldalio.ctjl.parents.ui.review.settings.ParentReviewPlanSettingsViewModel;
import com.daldalio.ctjl.parents.ui.statistic.ParentTopicInputStatisticShareViewModel;
import com.daldalio.ctjl.parents.ui.statistic.ParentTopicInputStatisticsViewModel;
import com.daldalio.ctjl.parents.ui.statistic.review.ParentReviewStatisticShareViewModel;
import com.daldalio.ctjl.parents.ui.statistic.review.ReviewDayStatisticsViewModel;
import com.daldalio.ctjl.parents.ui.statistic.review.ReviewStatisticsTabViewModel;
import com.daldalio.ctjl.parents.ui.statistic.review.ReviewTopicStatisticsViewModel;
import com.daldalio.ctjl.parents.ui.teacher.ParentTeacherManageViewModel;
import com.daldalio.ctjl.parents.ui.teacher.ParentTeacherScanResultViewModel;
import com.daldalio.ctjl.parents.ui.topic.ParentChildTopicBookFragmentViewModel;
import com.daldalio.ctjl.parents.ui.topic.ParentChildTopicBookViewModel;
import com.daldalio.ctjl.parents.ui.topic.ParentTopicInputSuccessViewModel;
import com.daldalio.ctjl.parents.ui.topic.ParentWrongTopicDetailViewModel;
import com.daldalio.ctjl.parents.ui.topic.knowledge.CustomKnowledgePointSelectDialogViewModel;
import com.daldalio.ctjl.parents.ui.topic.label.CustomLabelEditViewModel;
import com.daldalio.ctjl.parents.ui.topic.label.CustomLabelSelectViewModel;
import com.daldalio.ctjl.parents.ui.topic.tab.StudentTopicMyAnalysisViewModel;
import com.daldalio.ctjl.parents.ui.topic.tab.StudentTopicTeacherAnalysisViewModel;
import com.daldalio.ctjl.parents.ui.topic.tab.StudentWrongTopicDetailTabViewModel;
import com.daldalio.ctjl.print.TopicPrintPreviewViewModel;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.data.local.cache.AppCache;
import com.daldalio.ctjl.teacher.ui.about.AboutViewModel;
import com.daldalio.ctjl.teacher.ui.assign.AssignMenuViewModel;
import com.daldalio.ctjl.teacher.ui.barrierpass.AddBarrierViewModel;
import com.daldalio.ctjl.teacher.ui.barrierpass.AssignBarrierPassViewModel;
import com.daldalio.ctjl.teacher.ui.daka.AssignDakaViewModel;
import com.daldalio.ctjl.teacher.ui.exercise.AssignExerciseViewModel;
import com.daldalio.ctjl.teacher.ui.explain.ExplainListViewModel;
import com.daldalio.ctjl.teacher.ui.explain.ExplainRecordViewModel;
import com.daldalio.ctjl.teacher.ui.explain.ExplainVideoDraftViewModel;
import com.daldalio.ctjl.teacher.ui.explain.select.ExplainVideoMenuDialogViewModel;
import com.daldalio.ctjl.teacher.ui.explain.select.ExplainVideoSelectViewModel;
import com.daldalio.ctjl.teacher.ui.explain.separate.TopicSeparateExplainDetailViewModel;
import com.daldalio.ctjl.teacher.ui.explain.separate.TopicSeparateExplainEditViewModel;
import com.daldalio.ctjl.teacher.ui.explain.upload.UploadTaskViewModel;
import com.daldalio.ctjl.teacher.ui.file.TbsFilePreviewViewModel;
import com.daldalio.ctjl.teacher.ui.find.FindMenuViewModel;
import com.daldalio.ctjl.teacher.ui.guide.BeginnersGuidebookViewModel;
import com.daldalio.ctjl.teacher.ui.home.HomeViewModel;
import com.daldalio.ctjl.teacher.ui.invoice.InvoiceApplyViewModel;
import com.daldalio.ctjl.teacher.ui.login.CompleteInformationViewModel;
import com.daldalio.ctjl.teacher.ui.login.LoginRoleSelectViewModel;
import com.daldalio.ctjl.teacher.ui.login.PhoneCodeCheckViewModel;
import com.daldalio.ctjl.teacher.ui.login.PhoneCodeLoginViewModel;
import com.daldalio.ctjl.teacher.ui.login.PhonePasswordLoginViewModel;
import com.daldalio.ctjl.teacher.ui.main.MainViewModel;
import com.daldalio.ctjl.teacher.ui.mine.MineViewModel;
import com.daldalio.ctjl.teacher.ui.notification.NotificationCenterViewModel;
import com.daldalio.ctjl.teacher.ui.notification.StudentNotificationRecordViewModel;
import com.daldalio.ctjl.teacher.ui.organization.OrganizationManageViewModel;
import com.daldalio.ctjl.teacher.ui.paper.CorrectPaperViewModel;
import com.daldalio.ctjl.teacher.ui.paper.GroupPaperViewModel;
import com.daldalio.ctjl.teacher.ui.paper.PaperCorrectResultViewModel;
import com.daldalio.ctjl.teacher.ui.paper.PaperListViewModel;
import com.daldalio.ctjl.teacher.ui.paper.PaperStudentViewModel;
import com.daldalio.ctjl.teacher.ui.paper.StudentPaperListViewModel;
import com.daldalio.ctjl.teacher.ui.paper.TeacherPaperListSubjectViewModel;
import com.daldalio.ctjl.teacher.ui.paper.TeacherPaperListViewModel;
import com.daldalio.ctjl.teacher.ui.password.FindPasswordViewModel;
import com.daldalio.ctjl.teacher.ui.printer.PrinterDetailViewModel;
import com.daldalio.ctjl.teacher.ui.printer.purchase.PrinterOrderPrepareViewModel;
import com.daldalio.ctjl.teacher.ui.printer.purchase.PrinterPaySuccessViewModel;
import com.daldalio.ctjl.teacher.ui.printer.record.PrinterOrderRecordViewModel;
import com.daldalio.ctjl.teacher.ui.profile.ProfileAvatarViewModel;
import com.daldalio.ctjl.teacher.ui.profile.ProfileNameEditViewModel;
import com.daldalio.ctjl.teacher.ui.profile.ProfileViewModel;
import com.daldalio.ctjl.teacher.ui.profile.TeacherQrCodeViewModel;
import com.daldalio.ctjl.teacher.ui.recommend.RecommendAppViewModel;
import com.daldalio.ctjl.teacher.ui.recommend.RecommendRecordViewModel;
import com.daldalio.ctjl.teacher.ui.review.StudentDailyReviewViewModel;
import com.daldalio.ctjl.teacher.ui.review.StudentsReviewPlanViewModel;
import com.daldalio.ctjl.teacher.ui.settings.SettingsViewModel;
import com.daldalio.ctjl.teacher.ui.share.InviteParentViewModel;
import com.daldalio.ctjl.teacher.ui.student.StudentAddViewModel;
import com.daldalio.ctjl.teacher.ui.student.StudentContactSearchViewModel;
import com.daldalio.ctjl.teacher.ui.student.StudentEditViewModel;
import com.daldalio.ctjl.teacher.ui.student.StudentHomePageViewModel;
import com.daldalio.ctjl.teacher.ui.student.StudentTopicBookViewModel;
import com.daldalio.ctjl.teacher.ui.student.StudentViewModel;
import com.daldalio.ctjl.teacher.ui.student.group.StudentGroupEditViewModel;
import com.daldalio.ctjl.teacher.ui.student.group.StudentGroupListViewModel;
import com.daldalio.ctjl.teacher.ui.student.group.StudentGroupSearchViewModel;
import com.daldalio.ctjl.teacher.ui.student.group.select.GroupStudentSelectViewModel;
import com.daldalio.ctjl.teacher.ui.student.group.select.StudentGroupMultiSelectViewModel;
import com.daldalio.ctjl.teacher.ui.student.group.select.StudentGroupSelectViewModel;
import com.daldalio.ctjl.teacher.ui.student.print.TopicBookPrintRecordViewModel;
import com.daldalio.ctjl.teacher.ui.student.print.TopicBookPrintViewModel;
import com.daldalio.ctjl.teacher.ui.student.removed.StudentRemovedTopicSubjectViewModel;
import com.daldalio.ctjl.teacher.ui.student.removed.StudentRemovedTopicViewModel;
import com.daldalio.ctjl.teacher.ui.student.select.StudentSelectViewModel;
import com.daldalio.ctjl.teacher.ui.student.select.StudentSingleSelectViewModel;
import com.daldalio.ctjl.teacher.ui.suggestion.SuggestionViewModel;
import com.daldalio.ctjl.teacher.ui.teaching.TeachingViewModel;
import com.daldalio.ctjl.teacher.ui.teaching.explain.MyExplainsViewModel;
import com.daldalio.ctjl.teacher.ui.teaching.paper.MyPapersViewModel;
import com.daldalio.ctjl.teacher.ui.teaching.question.MyQuestionsViewModel;
import com.daldalio.ctjl.teacher.ui.topic.TopicCropListViewModel;
import com.daldalio.ctjl.teacher.ui.topic.TopicLabelAddViewModel;
import com.daldalio.ctjl.teacher.ui.topic.TopicScanViewModel;
import com.daldalio.ctjl.teacher.ui.topic.TopicSearchViewModel;
import com.daldalio.ctjl.teacher.ui.topic.WholePageCropViewModel;
import com.daldalio.ctjl.teacher.ui.topic.WrongTopicDetailViewModel;
import com.daldalio.ctjl.teacher.ui.topic.WrongTopicTabViewModel;
import com.daldalio.ctjl.teacher.ui.topic.easy.TopicEasyWrongFullViewModel;
import com.daldalio.ctjl.teacher.ui.topic.easy.TopicEasyWrongSubjectViewModel;
import com.daldalio.ctjl.teacher.ui.topic.easy.TopicEasyWrongViewModel;
import com.daldalio.ctjl.teacher.ui.topic.edit.TopicEditViewModel;
import com.daldalio.ctjl.teacher.ui.topic.edit.TopicPicEditViewModel;
import com.daldalio.ctjl.teacher.ui.topic.erase.EraseHandWritingViewModel;
import com.daldalio.ctjl.teacher.ui.topic.knowledge.KnowledgePointDialogViewModel;
import com.daldalio.ctjl.teacher.ui.topic.knowledge.TopicKnowledgePointTreeViewModel;
import com.daldalio.ctjl.teacher.ui.topic.puzzle.PuzzleTopicViewModel;
import com.daldalio.ctjl.teacher.ui.topic.recent.TopicInputRecentFullViewModel;
import com.daldalio.ctjl.teacher.ui.topic.recent.TopicInputRecentSubjectViewModel;
import com.daldalio.ctjl.teacher.ui.topic.recent.TopicInputRecentViewModel;
import com.daldalio.ctjl.teacher.ui.topic.search.QuestionSearchViewModel;
import com.daldalio.ctjl.teacher.ui.topic.search.WrongTopicSearchViewModel;
import com.daldalio.ctjl.teacher.ui.topic.select.TopicRelateSubjectViewModel;
import com.daldalio.ctjl.teacher.ui.topic.select.TopicRelateViewModel;
import com.daldalio.ctjl.teacher.ui.topic.select.TopicSelectSubjectViewModel;
import com.daldalio.ctjl.teacher.ui.topic.select.TopicSelectViewModel;
import com.daldalio.ctjl.teacher.ui.topic.statistics.TopicStatisticsFullViewModel;
import com.daldalio.ctjl.teacher.ui.topic.statistics.TopicStatisticsViewModel;
import com.daldalio.ctjl.teacher.ui.topic.student.TeacherTopicStudentAnalysisViewModel;
import com.daldalio.ctjl.teacher.ui.topic.student.TeacherTopicTeacherAnalysisViewModel;
import com.daldalio.ctjl.teacher.ui.topic.student.TeacherWrongTopicDetailTabViewModel;
import com.daldalio.ctjl.teacher.ui.topic.tab.TopicInSubjectCommonViewModel;
import com.daldalio.ctjl.teacher.ui.topic.tab.TopicSubjectTabCommonViewModel;
import com.daldalio.ctjl.teacher.ui.topic.tab.TopicViewModel;
import com.daldalio.ctjl.teacher.ui.topic.teacher.TeacherTopicListViewModel;
import com.daldalio.ctjl.teacher.ui.topic.teacher.TeacherTopicViewModel;
import com.daldalio.ctjl.teacher.ui.vip.VipCenterViewModel;
import com.daldalio.ctjl.teacher.ui.vip.VipMultiRenewViewModel;
import com.daldalio.ctjl.teacher.ui.vip.record.PayRecordViewModel;
import com.daldalio.ctjl.teacher.ui.workmate.WorkmateApplicantViewModel;
import com.daldalio.ctjl.teacher.ui.workmate.WorkmateViewModel;

/**
 * ViewModel 工厂
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Lazily created singleton, reset to null only by destroyInstance. It is volatile so the
     * double-checked locking in getInstance publishes a fully built factory: a thread that sees a
     * non-null value without taking the lock also sees the object as the constructor finished it.
     */
    private static volatile AppViewModelFactory INSTANCE;

    /**
     * Repository passed as the second constructor argument to every ViewModel built here. It is
     * fetched once per factory, so all ViewModels from one factory share this reference until
     * destroyInstance runs and a later getInstance builds a new factory.
     */
    private final AppRepository mRepository;

    /**
     * Application passed as the first constructor argument to every ViewModel. It is read from
     * AppCache and cast once, at construction, and stays fixed for this factory's lifetime.
     */
    private final Application mApplication;

    /**
     * Takes no arguments and relies on AppCache for its dependencies. The outer null test lets
     * every call after the first skip the lock. The inner test stops two threads that both saw
     * null from each building a factory: only the first thread into the block assigns INSTANCE.
     */
    public static AppViewModelFactory getInstance() {
        if (INSTANCE == null) {
            // Reached only when INSTANCE was read as null, which happens on the first call and on
            // the first call after destroyInstance. The class monitor makes racing callers in that
            // window take turns.
            synchronized (AppViewModelFactory.class) {
                // Re-checked under the lock. A thread that waited here while another thread built
                // the factory now sees the non-null value and reuses it instead of building a
                // second one.
                if (INSTANCE == null) {
                    // The constructor runs inside the lock, so it runs at most once each time
                    // INSTANCE goes from null to non-null. If the constructor throws, the
                    // assignment never happens and INSTANCE stays null, so the next call tries
                    // again.
                    INSTANCE = new AppViewModelFactory();
                }
            }
        }
        // Hands every caller the same object until destroyInstance clears the field.
        return INSTANCE;
    }

    /**
     * Sets the field to null without locking. The next getInstance call then constructs a new
     * factory that re-reads the context from AppCache and asks AppRepository.getInstance again.
     * Factory references already handed out keep working, and ViewModels already created keep the
     * Application and repository they were built with.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Private, so instances come only from getInstance. Both dependencies are resolved here once,
     * and every create call reuses them rather than looking them up again.
     */
    private AppViewModelFactory() {
        // The cast needs AppCache.getContext to return an Application or a subclass of it. Any
        // other Context type makes this line throw ClassCastException, which getInstance passes on
        // while leaving INSTANCE unset.
        mApplication = (Application) AppCache.getContext();
        // Fetches the repository with the same context. This factory keeps whatever reference
        // AppRepository.getInstance returns for its whole life and passes that same reference to
        // every ViewModel it creates.
        mRepository = AppRepository.getInstance(AppCache.getContext());
    }

    /**
     * The unchecked warning comes from casting each concrete ViewModel to the caller's type
     * parameter T. That cast is erased at run time. The isAssignableFrom test guarding each branch
     * is what ensures the new object really is an instance of modelClass, so the caller's own use
     * of T cannot fail.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Tests run in order and the first true test wins. modelClass.isAssignableFrom(X) is true
        // when X is the requested class itself or one of its subtypes. So a request for a
        // supertype of several listed classes is answered by whichever of them comes earliest, and
        // a class builds as itself only if it sits above every listed subclass of its own.
        if (modelClass.isAssignableFrom(PhoneCodeLoginViewModel.class)) {
            // Every branch builds a new object with the same (Application, AppRepository)
            // constructor, so any class added to this chain needs a constructor of that shape. A
            // fresh instance per call is what ViewModelProvider expects: it stores the result in
            // its ViewModelStore and does not call create again for the same key while that store
            // lives.
            return (T) new PhoneCodeLoginViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(PhoneCodeCheckViewModel.class)) {
            return (T) new PhoneCodeCheckViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(PhonePasswordLoginViewModel.class)) {
            return (T) new PhonePasswordLoginViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(FindPasswordViewModel.class)) {
            return (T) new FindPasswordViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return (T) new MainViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            return (T) new HomeViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TeachingViewModel.class)) {
            return (T) new TeachingViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(StudentViewModel.class)) {
            return (T) new StudentViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(MineViewModel.class)) {
            return (T) new MineViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(AssignMenuViewModel.class)) {
            return (T) new AssignMenuViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(MyPapersViewModel.class)) {
            return (T) new MyPapersViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(MyQuestionsViewModel.class)) {
            return (T) new MyQuestionsViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(MyExplainsViewModel.class)) {
            return (T) new MyExplainsViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(FindMenuViewModel.class)) {
            return (T) new FindMenuViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(AssignExerciseViewModel.class)) {
            return (T) new AssignExerciseViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(AssignDakaViewModel.class)) {
            return (T) new AssignDakaViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(AssignBarrierPassViewModel.class)) {
            return (T) new AssignBarrierPassViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(AddBarrierViewModel.class)) {
            return (T) new AddBarrierViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(CompleteInformationViewModel.class)) {
            return (T) new CompleteInformationViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ProfileViewModel.class)) {
            return (T) new ProfileViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ProfileNameEditViewModel.class)) {
            return (T) new ProfileNameEditViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(SettingsViewModel.class)) {
            return (T) new SettingsViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(SuggestionViewModel.class)) {
            return (T) new SuggestionViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(WholePageCropViewModel.class)) {
            return (T) new WholePageCropViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(StudentAddViewModel.class)) {
            return (T) new StudentAddViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TopicSearchViewModel.class)) {
            return (T) new TopicSearchViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(StudentContactSearchViewModel.class)) {
            return (T) new StudentContactSearchViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TopicLabelAddViewModel.class)) {
            return (T) new TopicLabelAddViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(StudentSelectViewModel.class)) {
            return (T) new StudentSelectViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TopicEasyWrongViewModel.class)) {
            return (T) new TopicEasyWrongViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TopicInputRecentViewModel.class)) {
            return (T) new TopicInputRecentViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TopicKnowledgePointTreeViewModel.class)) {
            return (T) new TopicKnowledgePointTreeViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ExplainRecordViewModel.class)) {
            return (T) new ExplainRecordViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ExplainVideoDraftViewModel.class)) {
            return (T) new ExplainVideoDraftViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(WrongTopicTabViewModel.class)) {
            return (T) new WrongTopicTabViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TopicInputRecentFullViewModel.class)) {
            return (T) new TopicInputRecentFullViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TopicEasyWrongFullViewModel.class)) {
            return (T) new TopicEasyWrongFullViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TopicInputRecentSubjectViewModel.class)) {
            return (T) new TopicInputRecentSubjectViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TopicEasyWrongSubjectViewModel.class)) {
            return (T) new TopicEasyWrongSubjectViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(WrongTopicSearchViewModel.class)) {
            return (T) new WrongTopicSearchViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(StudentHomePageViewModel.class)) {
            return (T) new StudentHomePageViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(StudentTopicBookViewModel.class)) {
            return (T) new StudentTopicBookViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(GroupPaperViewModel.class)) {
            return (T) new GroupPaperViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(PaperListViewModel.class)) {
            return (T) new PaperListViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(CorrectPaperViewModel.class)) {
            return (T) new CorrectPaperViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(PaperCorrectResultViewModel.class)) {
            return (T) new PaperCorrectResultViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(WrongTopicDetailViewModel.class)) {
            return (T) new WrongTopicDetailViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ExplainListViewModel.class)) {
            return (T) new ExplainListViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(UploadTaskViewModel.class)) {
            return (T) new UploadTaskViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TbsFilePreviewViewModel.class)) {
            return (T) new TbsFilePreviewViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TopicSelectSubjectViewModel.class)) {
            return (T) new TopicSelectSubjectViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TopicSelectViewModel.class)) {
            return (T) new TopicSelectViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TopicBookPrintViewModel.class)) {
            return (T) new TopicBookPrintViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TopicBookPrintRecordViewModel.class)) {
            return (T) new TopicBookPrintRecordViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TopicStatisticsViewModel.class)) {
            return (T) new TopicStatisticsViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TopicScanViewModel.class)) {
            return (T) new TopicScanViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(StudentPaperListViewModel.class)) {
            return (T) new StudentPaperListViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(StudentEditViewModel.class)) {
            return (T) new StudentEditViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(AboutViewModel.class)) {
            return (T) new AboutViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(OrganizationManageViewModel.class)) {
            return (T) new OrganizationManageViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(WorkmateViewModel.class)) {
            return (T) new WorkmateViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(WorkmateApplicantViewModel.class)) {
            return (T) new WorkmateApplicantViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TopicPicEditViewModel.class)) {
            return (T) new TopicPicEditViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(StudentRemovedTopicViewModel.class)) {
            return (T) new StudentRemovedTopicViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(StudentRemovedTopicSubjectViewModel.class)) {
            return (T) new StudentRemovedTopicSubjectViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(StudentSingleSelectViewModel.class)) {
            return (T) new StudentSingleSelectViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(VipCenterViewModel.class)) {
            return (T) new VipCenterViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(VipMultiRenewViewModel.class)) {
            return (T) new VipMultiRenewViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(InvoiceApplyViewModel.class)) {
            return (T) new InvoiceApplyViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(PayRecordViewModel.class)) {
            return (T) new PayRecordViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TopicStatisticsFullViewModel.class)) {
            return (T) new TopicStatisticsFullViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TopicCropListViewModel.class)) {
            return (T) new TopicCropListViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(KnowledgePointDialogViewModel.class)) {
            return (T) new KnowledgePointDialogViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TopicRelateViewModel.class)) {
            return (T) new TopicRelateViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TopicRelateSubjectViewModel.class)) {
            return (T) new TopicRelateSubjectViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TopicEditViewModel.class)) {
            return (T) new TopicEditViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(InviteParentViewModel.class)) {
            return (T) new InviteParentViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(BeginnersGuidebookViewModel.class)) {
            return (T) new BeginnersGuidebookViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(NotificationCenterViewModel.class)) {
            return (T) new NotificationCenterViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(StudentGroupListViewModel.class)) {
            return (T) new StudentGroupListViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(RecommendAppViewModel.class)) {
            return (T) new RecommendAppViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(RecommendRecordViewModel.class)) {
            return (T) new RecommendRecordViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(StudentGroupEditViewModel.class)) {
            return (T) new StudentGroupEditViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(StudentGroupSearchViewModel.class)) {
            return (T) new StudentGroupSearchViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(StudentGroupMultiSelectViewModel.class)) {
            return (T) new StudentGroupMultiSelectViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(StudentGroupSelectViewModel.class)) {
            return (T) new StudentGroupSelectViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(GroupStudentSelectViewModel.class)) {
            return (T) new GroupStudentSelectViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(StudentNotificationRecordViewModel.class)) {
            return (T) new StudentNotificationRecordViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TopicViewModel.class)) {
            return (T) new TopicViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TopicSubjectTabCommonViewModel.class)) {
            return (T) new TopicSubjectTabCommonViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TopicInSubjectCommonViewModel.class)) {
            return (T) new TopicInSubjectCommonViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(QuestionSearchViewModel.class)) {
            return (T) new QuestionSearchViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TeacherPaperListViewModel.class)) {
            return (T) new TeacherPaperListViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TeacherPaperListSubjectViewModel.class)) {
            return (T) new TeacherPaperListSubjectViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(PaperStudentViewModel.class)) {
            return (T) new PaperStudentViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(LoginRoleSelectViewModel.class)) {
            return (T) new LoginRoleSelectViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(StudentsReviewPlanViewModel.class)) {
            return (T) new StudentsReviewPlanViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(StudentDailyReviewViewModel.class)) {
            return (T) new StudentDailyReviewViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ProfileAvatarViewModel.class)) {
            return (T) new ProfileAvatarViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(PuzzleTopicViewModel.class)) {
            return (T) new PuzzleTopicViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(EraseHandWritingViewModel.class)) {
            return (T) new EraseHandWritingViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TeacherTopicViewModel.class)) {
            return (T) new TeacherTopicViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TeacherTopicListViewModel.class)) {
            return (T) new TeacherTopicListViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TeacherWrongTopicDetailTabViewModel.class)) {
            return (T) new TeacherWrongTopicDetailTabViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TeacherTopicTeacherAnalysisViewModel.class)) {
            return (T) new TeacherTopicTeacherAnalysisViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TeacherTopicStudentAnalysisViewModel.class)) {
            return (T) new TeacherTopicStudentAnalysisViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TopicSeparateExplainEditViewModel.class)) {
            return (T) new TopicSeparateExplainEditViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TopicSeparateExplainDetailViewModel.class)) {
            return (T) new TopicSeparateExplainDetailViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ExplainVideoMenuDialogViewModel.class)) {
            return (T) new ExplainVideoMenuDialogViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ExplainVideoSelectViewModel.class)) {
            return (T) new ExplainVideoSelectViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ParentMainViewModel.class)) {
            return (T) new ParentMainViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ParentHomeViewModel.class)) {
            return (T) new ParentHomeViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ParentReviewViewModel.class)) {
            return (T) new ParentReviewViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ParentMineViewModel.class)) {
            return (T) new ParentMineViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ParentChildrenManageViewModel.class)) {
            return (T) new ParentChildrenManageViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ParentChildEditViewModel.class)) {
            return (T) new ParentChildEditViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ParentChildTopicBookViewModel.class)) {
            return (T) new ParentChildTopicBookViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ParentChildTopicBookFragmentViewModel.class)) {
            return (T) new ParentChildTopicBookFragmentViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ParentReviewPlanSettingsViewModel.class)) {
            return (T) new ParentReviewPlanSettingsViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ParentWrongTopicDetailViewModel.class)) {
            return (T) new ParentWrongTopicDetailViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ParentGroupPaperViewModel.class)) {
            return (T) new ParentGroupPaperViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ParentChildPaperListViewModel.class)) {
            return (T) new ParentChildPaperListViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ParentChildPaperListFragmentViewModel.class)) {
            return (T) new ParentChildPaperListFragmentViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ParentReviewTopicListViewModel.class)) {
            return (T) new ParentReviewTopicListViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ParentTopicReviewViewModel.class)) {
            return (T) new ParentTopicReviewViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ParentReviewTopicDetailViewModel.class)) {
            return (T) new ParentReviewTopicDetailViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ParentTopicReviewRecordViewModel.class)) {
            return (T) new ParentTopicReviewRecordViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ParentProfileViewModel.class)) {
            return (T) new ParentProfileViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TeacherQrCodeViewModel.class)) {
            return (T) new TeacherQrCodeViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ParentTeacherManageViewModel.class)) {
            return (T) new ParentTeacherManageViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ParentTeacherScanResultViewModel.class)) {
            return (T) new ParentTeacherScanResultViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ChapterTreeViewModel.class)) {
            return (T) new ChapterTreeViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ExerciseSettingsViewModel.class)) {
            return (T) new ExerciseSettingsViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TopicExerciseViewModel.class)) {
            return (T) new TopicExerciseViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TopicExerciseDetailViewModel.class)) {
            return (T) new TopicExerciseDetailViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ExerciseTopicAnalysisViewModel.class)) {
            return (T) new ExerciseTopicAnalysisViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ExerciseRecordListViewModel.class)) {
            return (T) new ExerciseRecordListViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ExerciseRecordListFragmentViewModel.class)) {
            return (T) new ExerciseRecordListFragmentViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ExerciseReportViewModel.class)) {
            return (T) new ExerciseReportViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(KnowledgeExplainListViewModel.class)) {
            return (T) new KnowledgeExplainListViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(KnowledgeExplainVideoPlayViewModel.class)) {
            return (T) new KnowledgeExplainVideoPlayViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(StudentWrongTopicDetailTabViewModel.class)) {
            return (T) new StudentWrongTopicDetailTabViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(StudentTopicMyAnalysisViewModel.class)) {
            return (T) new StudentTopicMyAnalysisViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(StudentTopicTeacherAnalysisViewModel.class)) {
            return (T) new StudentTopicTeacherAnalysisViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(CustomLabelSelectViewModel.class)) {
            return (T) new CustomLabelSelectViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(CustomLabelEditViewModel.class)) {
            return (T) new CustomLabelEditViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(CustomKnowledgePointSelectDialogViewModel.class)) {
            return (T) new CustomKnowledgePointSelectDialogViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ParentTopicInputStatisticsViewModel.class)) {
            return (T) new ParentTopicInputStatisticsViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ParentTopicInputStatisticShareViewModel.class)) {
            return (T) new ParentTopicInputStatisticShareViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ParentTopicInputSuccessViewModel.class)) {
            return (T) new ParentTopicInputSuccessViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TopicPrintPreviewViewModel.class)) {
            return (T) new TopicPrintPreviewViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ReviewStatisticsTabViewModel.class)) {
            return (T) new ReviewStatisticsTabViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ReviewTopicStatisticsViewModel.class)) {
            return (T) new ReviewTopicStatisticsViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ReviewDayStatisticsViewModel.class)) {
            return (T) new ReviewDayStatisticsViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(StudentProfileViewModel.class)) {
            return (T) new StudentProfileViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ParentReviewStatisticShareViewModel.class)) {
            return (T) new ParentReviewStatisticShareViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ParentTopicReviewCompletedViewModel.class)) {
            return (T) new ParentTopicReviewCompletedViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(PrinterDetailViewModel.class)) {
            return (T) new PrinterDetailViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(PrinterOrderPrepareViewModel.class)) {
            return (T) new PrinterOrderPrepareViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(PrinterPaySuccessViewModel.class)) {
            return (T) new PrinterPaySuccessViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(PrinterOrderRecordViewModel.class)) {
            return (T) new PrinterOrderRecordViewModel(mApplication, mRepository);
        }
        // Any class that matched none of the 161 tests ends here, so the method never returns
        // null. ViewModelProvider passes this exception to the caller, so a screen whose ViewModel
        // was never added to the chain fails the first time it asks for that ViewModel. The
        // message carries the fully qualified class name of the failed request.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
