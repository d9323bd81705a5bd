package com.daldalio.ctjl.parents;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;


import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.ctjl.parents.ui.home.ParentHomeFragment;
import com.daldalio.ctjl.parents.ui.mine.ParentMineFragment;
import com.daldalio.ctjl.parents.ui.review.ParentReviewFragment;
import com.daldalio.ctjl.parents.ui.main.ParentMainActivity;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.constant.enumeration.UserTypeEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.ChildUser;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.PaperGroupStem;
import com.daldalio.ctjl.teacher.entity.TopicPaper;
import com.daldalio.ctjl.teacher.entity.api.request.AddTopicRequest;
import com.daldalio.ctjl.teacher.entity.api.request.ChildEditRequest;
import com.daldalio.ctjl.teacher.entity.api.request.ExerciseSubmitRequest;
import com.daldalio.ctjl.teacher.entity.api.request.CropTopicContent;
import com.daldalio.ctjl.teacher.entity.api.request.ParentGroupPaperRequest;
import com.daldalio.ctjl.teacher.entity.api.request.QueryWrongTopicRequest;
import com.daldalio.ctjl.teacher.entity.api.request.RandomExerciseRequest;
import com.daldalio.ctjl.teacher.entity.topic.ExerciseTopic;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.ui.guide.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import server.KnowledgeExplainData;

/**
 * The parent side's start in tests: a parent logged in, with children added through the app's
 * repository as the children screen adds them, and the parent main screen reached from the splash.
 */
public final class Parents {

    private static final Class<?>[] TABS = {ParentHomeFragment.class, ParentReviewFragment.class,
            ParentMineFragment.class};

    private Parents() {
    }

    public static AppRepository repository() {
        return AppRepository.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Logs a parent in and adds children of these names (the first one is the default child),
     * saving the default child as the app does once the parent's profile is read.
     */
    public static ChildUser parentWithChildren(String phone, String... names) {
        return parentWithChildren(phone, 3L, names);
    }

    /**
     * As parentWithChildren, the children in a grade (null: none chosen yet).
     */
    public static ChildUser parentWithChildren(String phone, Long gradeId, String... names) {
        Host.login(phone, UserTypeEnum.PARENTS);
        AppRepository repository = repository();
        for (String name : names) {
            ChildEditRequest request = new ChildEditRequest();
            request.setName(name);
            request.setGradeId(gradeId);
            repository.parentAddChild(RequestUtils.createRequestBody(request)).blockingFirst();
        }
        List<ChildUser> children = repository.getParentChildren().blockingFirst().getData();
        ChildUser child = children.isEmpty() ? new ChildUser() : children.get(0);
        repository.saveDefaultChildUser(child);
        return child;
    }

    /**
     * Records questions of a subject (the stems) into the default child's book, as the parent's
     * capture screen submits them.
     */
    public static void addTopics(long subjectId, boolean review, String... stems) {
        List<CropTopicContent> contents = new ArrayList<>();
        for (String stem : stems) {
            CropTopicContent content = new CropTopicContent();
            content.setSubjectId(subjectId);
            content.setPeriodId(1);
            content.setCustomizeStem(stem);
            content.setCustomizeAnswer("答案：" + stem);
            contents.add(content);
        }
        AddTopicRequest request = new AddTopicRequest();
        request.setStudentId(repository().getDefaultChildUser().getStudentId());
        request.setAddReviewPlan(review ? 1 : 0);
        request.setWrongTopics(contents);
        repository().parentAddWrongTopic(RequestUtils.createRequestBody(request)).blockingFirst();
    }

    /**
     * Composes a paper of the default child's questions of a subject, as the group-paper screen
     * submits it.
     */
    public static TopicPaper groupPaper(long subjectId, String name) {
        long studentId = repository().getDefaultChildUser().getStudentId();
        QueryWrongTopicRequest query = new QueryWrongTopicRequest(new PageQuery());
        query.setStudentId(studentId);
        query.setSubjectId(subjectId);
        List<PaperGroupStem> stems = new ArrayList<>();
        for (WrongTopic topic : repository().queryChildWrongTopics(RequestUtils.createRequestBody(query))
                .blockingFirst().getData()) {
            PaperGroupStem stem = new PaperGroupStem();
            stem.setQuestionId(topic.getQuestionId());
            stems.add(stem);
        }
        ParentGroupPaperRequest request = new ParentGroupPaperRequest();
        request.setStudentId(studentId);
        request.setSubjectId(subjectId);
        request.setPaperName(name);
        request.setStemList(stems);
        return repository().parentGroupPaper(RequestUtils.createRequestBody(request)).blockingFirst().getData();
    }

    /**
     * Does a random exercise of a unit of the third-grade (upper term) people's-edition book of a
     * subject for the default child, answering every question with its first choice, as the
     * exercise screen submits it; returns the exercise's id.
     */
    public static long doExercise(long subjectId, int unit, int questions) {
        RandomExerciseRequest draw = new RandomExerciseRequest();
        draw.setPeriodId(1);
        draw.setSubjectId(subjectId);
        draw.setStemTotal(questions);
        draw.setChapterCodes(Collections.singletonList("RJ-G5-S" + subjectId + "-" + unit));
        List<ExerciseTopic> topics = repository().generateRandomExerciseTopics(RequestUtils.createRequestBody(draw))
                .blockingFirst().getData();
        for (ExerciseTopic topic : topics) {
            topic.setUserAnswerList(Collections.singletonList(1));
        }
        ExerciseSubmitRequest submit = new ExerciseSubmitRequest();
        submit.setStudentId(repository().getDefaultChildUser().getStudentId());
        submit.setSubjectId(subjectId);
        submit.setPeriodId(1);
        submit.setQuestionList(topics);
        submit.setQuestionTotal(topics.size());
        return repository().exerciseSubmit(RequestUtils.createRequestBody(submit)).blockingFirst().getData();
    }

    /**
     * The message of the stand-in's refusal of a repository call (Rx wraps the APIException).
     */
    public static String refusal(Runnable call) {
        try {
            call.run();
        } catch (RuntimeException e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            return cause.getMessage();
        }
        throw new AssertionError("the call was not refused");
    }

    /**
     * The binding of a tab of the parent main screen (0 home, 1 review, 2 mine).
     */
    public static <B extends ViewDataBinding> B tab(ParentMainActivity main, int index) {
        Fragment fragment = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass() == TABS[index]).findFirst().get();
        return bindingIn(fragment.getView());
    }

    private static <B extends ViewDataBinding> B bindingIn(View view) {
        B binding = DataBindingUtil.getBinding(view);
        if (binding == null && view instanceof ViewGroup) {
            for (int i = 0; binding == null && i < ((ViewGroup) view).getChildCount(); i++) {
                binding = bindingIn(((ViewGroup) view).getChildAt(i));
            }
        }
        return binding;
    }

    /**
     * Lets the app's clock run past the one-second guard against double taps (ViewAdapter), so
     * that the same button can be tapped again.
     */
    public static void nextTap() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /**
     * Taps an item of a list once it is scrolled to and laid out.
     */
    public static void clickItem(RecyclerView list, int position) {
        Host.touch(itemView(list, position));
        Host.settle(100);
    }

    /**
     * Taps a child view of a list item once it is laid out.
     */
    public static void clickItemChild(RecyclerView list, int position, int viewId) {
        Host.touch(itemView(list, position).findViewById(viewId));
        Host.settle(100);
    }

    private static View itemView(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Host.waitUntil("item " + position + " laid out",
                () -> list.findViewHolderForAdapterPosition(position) != null, 10000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Whether the explanation videos on a screen show their covers as the stand-in serves them, a
     * picture in each video's colour, and not the placeholder.
     */
    public static boolean coversShown(Activity screen) {
        List<Integer> colours = new ArrayList<>();
        for (ImageView cover : Host.all(screen, ImageView.class)) {
            if (cover.getId() == R.id.thumbImageView) {
                colours.add(cover.getDrawable() instanceof BitmapDrawable
                        ? ((BitmapDrawable) cover.getDrawable()).getBitmap().getPixel(1, 1) & 0xFFFFFF : -1);
            }
        }
        return !colours.isEmpty() && colours.stream().allMatch(colour -> Arrays.stream(KnowledgeExplainData.COLOURS)
                .anyMatch(served -> served == colour));
    }

    /**
     * Starts the app from the splash as the logged-in parent and returns the parent main screen.
     */
    public static ParentMainActivity main() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Host.settle(700);
        ParentMainActivity main = Host.follow(ParentMainActivity.class);
        Host.settle(300);
        return main;
    }
}
