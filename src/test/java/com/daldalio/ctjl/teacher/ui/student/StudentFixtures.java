package com.daldalio.ctjl.teacher.ui.student;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.constant.enumeration.UserTypeEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.TopicSimpleItem;
import com.daldalio.ctjl.teacher.entity.api.request.AddStudentRequest;
import com.daldalio.ctjl.teacher.entity.api.request.QrCodeRequest;
import com.daldalio.ctjl.teacher.entity.api.request.TeacherJoinReviewRequest;
import com.daldalio.ctjl.teacher.entity.db.StudentContact;
import com.daldalio.ctjl.teacher.ui.guide.SplashActivity;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;
import com.daldalio.navigationbar.view.EasyNavigationBar;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.Store;
import server.TopicData;

/**
 * Set-up shared by the students' screens tests: a teacher with an organisation and students, and
 * the main screen reached from the splash.
 */
public final class StudentFixtures {

    /** The access tokens of the parents that parentOf logged in, by phone. */
    private static final Map<String, String> PARENT_TOKENS = new HashMap<>();

    private StudentFixtures() {
    }

    public static AppRepository repository() {
        return AppRepository.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Makes a teacher with an organisation and adds students to it, as the add-student screen does
     * (name, phone pairs), and returns the organisation's students.
     */
    public static List<StudentContact> teacherWithStudents(String phone, String... namesAndPhones) {
        Host.teacher(phone, "实验学校");
        for (int i = 0; i < namesAndPhones.length; i += 2) {
            AddStudentRequest request = new AddStudentRequest();
            request.setCompanyId(repository().getTeacherUser().getCompanyId());
            request.setName(namesAndPhones[i]);
            request.setPhone(namesAndPhones[i + 1]);
            repository().addStudent(RequestUtils.createRequestBody(request)).blockingFirst();
        }
        return repository().getStudentList(RequestUtils.createRequestBody(new Object())).blockingFirst().getData();
    }

    /**
     * Makes a parent account for a family phone, as the parent's first login does, so that the
     * phone's students count as having a parent in the app. Call it before logging the teacher in.
     */
    public static void parentOf(String phone) {
        PARENT_TOKENS.put(phone, Host.login(phone, UserTypeEnum.PARENTS).getAccessToken());
    }

    /**
     * The parent of a family phone (logged in by parentOf) adds the child and accepts the logged-in
     * teacher's invite for a student on the invite page, which lets the teacher's organisation see
     * the child's work.
     */
    public static void acceptInvite(String familyPhone, long studentId) {
        QrCodeRequest invite = new QrCodeRequest();
        invite.setQrType(1);
        invite.setStudentId(studentId);
        String ticket = repository().getShareQrCode(RequestUtils.createRequestBody(invite)).blockingFirst().getData()
                .getTicket();
        String token = PARENT_TOKENS.get(familyPhone);
        Host.callAs(token, "POST", "api/parent/parentAddChild", "{\"name\":\"小明\"}");
        long child = JsonParser.parseString(Host.callAs(token, "GET", "api/parent/getParentChildren", null))
                .getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject().get("studentId").getAsLong();
        Host.callAs("", "POST", "h5/acceptInvite", "{\"ticket\":\"" + ticket + "\",\"studentId\":" + child
                + ",\"tel\":\"" + familyPhone + "\"}");
    }

    /**
     * Questions the teacher entered (on the recording screens) that a student got wrong, as
     * subjectId, stem pairs; returns the book entries' ids (the app's wrongTopicId).
     */
    public static List<Long> wrongQuestions(long studentId, Object... subjectsAndStems) {
        long teacherId = repository().getTeacherUser().getId();
        return Host.server().withStore(store -> {
            List<Long> ids = new ArrayList<>();
            Store.Teacher teacher = store.teachers.get(teacherId);
            for (int i = 0; i < subjectsAndStems.length; i += 2) {
                TopicData.Question topic = store.topics.newQuestion(store, teacher.companyId, teacher.id,
                        TopicData.CREATOR_TEACHER);
                topic.subjectId = ((Number) subjectsAndStems[i]).longValue();
                topic.periodId = 2;
                topic.stem = (String) subjectsAndStems[i + 1];
                store.topics.knowledge.values().stream()
                        .filter(point -> point.periodId == topic.periodId && point.subjectId == topic.subjectId)
                        .skip(i / 2).findFirst().ifPresent(point -> topic.knowledgeIds.add(point.id));
                ids.add(store.topics.giveToStudent(store, topic, studentId).id);
            }
            return ids;
        });
    }

    /**
     * Opens a student's home page from the students tab, as a tap on the student's row does.
     */
    public static StudentHomePageActivity homePage(String name) {
        MainActivity main = mainTab(2);
        Host.waitUntil("students listed", () -> Host.texts(main).contains(name), 10000);
        clickRow(main, name);
        StudentHomePageActivity home = Host.follow(StudentHomePageActivity.class);
        Host.waitUntil("home page of " + name, () -> Host.texts(home).contains("错题统计")
                && Host.texts(home).contains(name), 10000);
        return home;
    }

    /**
     * Puts questions of a student's book into the student's review plan, as the book's "加入复习"
     * does.
     */
    public static void joinReview(long studentId, List<Long> book) {
        List<TopicSimpleItem> topics = new ArrayList<>();
        for (long entry : book) {
            TopicSimpleItem item = new TopicSimpleItem();
            item.setQuestionId(Host.server().withStore(store -> store.topics.studentTopics.get(entry).questionId));
            topics.add(item);
        }
        TeacherJoinReviewRequest request = new TeacherJoinReviewRequest();
        request.setStudentId(studentId);
        request.setTopics(topics);
        repository().joinReviewTopics(RequestUtils.createRequestBody(request)).blockingFirst();
    }

    /**
     * Types into the visible edit box that shows this hint.
     */
    public static void type(Activity activity, String hint, String text) {
        edit(activity, hint).setText(text);
        Host.settle(50);
    }

    /**
     * The visible edit box that shows this hint.
     */
    public static EditText edit(Activity activity, String hint) {
        EditText edit = editWithHint(activity.getWindow().getDecorView(), hint);
        if (edit == null) {
            throw new AssertionError("no edit box with hint " + hint + " on " + activity.getClass().getSimpleName());
        }
        return edit;
    }

    /**
     * Lets a second pass: the screens drop a tap on a button within a second of the one before
     * (ViewAdapter.onClickCommand), by the clock that the test's looper keeps.
     */
    public static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Taps the part of the screen that shows this text: the text itself or the nearest view
     * around it that reacts to a tap.
     */
    public static void tap(Activity activity, String text) {
        View view = Host.viewWithText(activity, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        Host.touch(view);
        Host.settle(50);
    }

    /**
     * Taps the list row that shows this text.
     */
    public static void clickRow(Activity activity, String text) {
        Host.touch(row(activity, text));
        Host.settle(50);
    }

    /**
     * Long-presses the list row that shows this text.
     */
    public static void longClickRow(Activity activity, String text) {
        row(activity, text).performLongClick();
        Host.settle(50);
    }

    private static View row(Activity activity, String text) {
        View view = Host.viewWithText(activity, text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static EditText editWithHint(View view, String hint) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof EditText && ((EditText) view).getHint() != null
                && hint.contentEquals(((EditText) view).getHint())) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editWithHint(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Starts the app from the splash as the logged-in teacher and opens a tab of the main screen
     * (0 home, 1 questions, 2 students, 3 mine).
     */
    public static MainActivity mainTab(int tab) {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Host.settle(1200);
        MainActivity main = Host.follow(MainActivity.class);
        ((EasyNavigationBar) main.findViewById(R.id.navigationBar)).selectTab(tab);
        Host.settle(500);
        return main;
    }
}
