/*
 * Exercises the PDF preview screen end to end against Host's server. Fixtures from PaperFixtures
 * compose a paper from a student's wrong questions; the screen is opened either through the
 * student's paper list or by previewAsComposed, and viewerOf exposes the screen's WebView so tests
 * can read the loaded URL and fetch the "ctjl" bridge. Tests call that bridge directly where the
 * page's script would, then drive the push, share and handwriting-erase actions and check the
 * server store. One test replaces the previewed paper through onNewIntent and checks that erasing
 * then targets the new paper's files.
 */
package com.daldalio.ctjl.teacher.ui.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.webkit.WebView;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.TeacherUser;
import com.daldalio.ctjl.teacher.entity.TopicPaper;
import com.daldalio.ctjl.teacher.ui.base.PdfPreviewJavaScriptInterface;
import com.daldalio.ctjl.teacher.ui.paper.PaperFixtures;
import com.daldalio.ctjl.teacher.ui.paper.StudentPaperListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import server.StudentData;
import server.TopicData;

/**
 * A paper's PDF in the preview: the file comes from the stand-in, the host's PDF viewer
 * page is loaded with it and reports back through "ctjl"; then the paper is pushed to the
 * student's parents, or switched to its handwriting-erased version.
 */
@RunWith(RobolectricTestRunner.class)
public class TbsFilePreviewActivityTest {

    @Before
    public void grantStorage() {
        // Runs before every test, so the screen finds both storage permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void previewsAStudentsPaperAndPushesItToTheParents() {
        TeacherUser teacher = Host.teacher("13700000030", "预览中学");
        StudentData.Student student = PaperFixtures.student(teacher, "钱七");
        TopicData.Question first = PaperFixtures.wrongQuestion(teacher, student, PaperFixtures.MATH, "7×8=?");
        // Two wrong questions for the same student are composed into one paper below.
        TopicData.Question second = PaperFixtures.wrongQuestion(teacher, student, PaperFixtures.MATH, "6÷2=?");
        TopicPaper paper = PaperFixtures.paper("钱七数学卷", PaperFixtures.list(first, second), student);

        // From the student's papers (as the student's home page opens them), preview the paper.
        StudentPaperListActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), student.id, 0, null);
        // Host.follow picks up the activity the list start launched.
        StudentPaperListActivity papers = Host.follow(StudentPaperListActivity.class);
        Host.waitUntil("paper listed", () -> Host.texts(papers).contains("钱七数学卷"), 10000);
        // The preview action is looked up inside the row holding the paper's name, so it belongs
        // to that paper.
        Host.touch(Host.row(Host.viewWithText(papers, "钱七数学卷")).findViewById(R.id.previewText));
        TbsFilePreviewActivity preview = Host.follow(TbsFilePreviewActivity.class);
        ShadowWebView viewer = viewerOf(preview);
        // The viewer only gets a URL once the PDF is ready, so a non-null last URL marks the end
        // of the download.
        Host.waitUntil("PDF downloaded", () -> viewer.getLastLoadedUrl() != null, 10000);
        // The viewer page receives the paper's PDF URL as its raw path query parameter.
        assertEquals("https://files.example/static/h5/pdfViewer.html?path=" + paper.getPdfUrl(), viewer.getLastLoadedUrl());

        // The viewer page reports the PDF shown; the paper's actions appear.
        PdfPreviewJavaScriptInterface ctjl = (PdfPreviewJavaScriptInterface) viewer.getJavascriptInterface("ctjl");
        // Both reports are sent in this order, as the page would send them, before the paper's
        // actions are used.
        ctjl.pdfReady();
        ctjl.pdfComplete();
        Host.settle(100);
        Host.click(preview, "推送给家长");
        // Pushing asks for a confirmation, which is accepted here.
        Host.click(preview, "知道了");
        Host.waitUntil("pushed", () -> "消息已推送".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // Exactly one push is recorded in the server store for the single confirmed action.
        assertEquals(1, (int) Host.server().withStore(store -> store.papers.pushes.size()));

        // The paper is shared as a PDF from the share menu; this host has no WeChat.
        Host.press(preview.findViewById(R.id.shareText));
        // Shares from the menu opened by the share button.
        Host.tap(preview, "PDF格式分享");
        Host.waitUntil("shared", () -> preview.getString(R.string.wechat_not_installed)
                .equals(ShadowToast.getTextOfLatestToast()), 10000);
    }

    @Test
    public void switchesToTheHandwritingErasedVersion() {
        TeacherUser teacher = Host.teacher("13700000031", "预览二中");
        StudentData.Student student = PaperFixtures.student(teacher, "孙八");
        TopicData.Question first = PaperFixtures.wrongQuestion(teacher, student, PaperFixtures.MATH, "4+4=?");
        TopicData.Question second = PaperFixtures.wrongQuestion(teacher, student, PaperFixtures.MATH, "8-3=?");
        // Setting eraseNoteUrl inside withStore gives the paper at least one question with an
        // erased image, which erasing requires.
        Host.server().withStore(store -> first.eraseNoteUrl = "https://oss.example/erased/" + first.id + ".jpg");
        TopicPaper paper = PaperFixtures.paper("孙八数学卷", PaperFixtures.list(first, second), student);
        TbsFilePreviewActivity preview = previewAsComposed(paper, student);
        ShadowWebView viewer = viewerOf(preview);

        Host.tap(preview, "擦除笔迹");
        // The erased PDF is told apart from the original by its _erased.pdf suffix.
        Host.waitUntil("erased PDF shown", () -> viewer.getLastLoadedUrl().endsWith("_erased.pdf"), 10000);
        // The server must also keep the erased file as the paper's current PDF, not just show it.
        Host.waitUntil("version kept", () -> Host.server().withStore(store ->
                store.papers.papers.get(paper.getPaperId()).currentPdfUrl.endsWith("_erased.pdf")), 10000);
    }

    @Test
    public void aPaperWithNothingErasedStaysOriginal() {
        TeacherUser teacher = Host.teacher("13700000032", "预览三中");
        StudentData.Student student = PaperFixtures.student(teacher, "周九");
        TopicData.Question question = PaperFixtures.wrongQuestion(teacher, student, PaperFixtures.MATH, "1×1=?");
        // The paper's only question has no eraseNoteUrl, so there is nothing to erase.
        TopicPaper paper = PaperFixtures.paper("周九数学卷", PaperFixtures.list(question), student);
        TbsFilePreviewActivity preview = previewAsComposed(paper, student);

        Host.tap(preview, "擦除笔迹");
        Host.waitUntil("refused", () -> "试卷中的题目还没有擦除手写的图片".equals(ShadowToast.getTextOfLatestToast()), 10000);
        Host.settle(100);
        // The tab stays on index 0, the original, and the viewer still shows the original PDF.
        assertEquals(0, ((com.flyco.tablayout.SegmentTabLayout) preview.findViewById(R.id.segmentTabLayout)).getCurrentTab());
        assertTrue(viewerOf(preview).getLastLoadedUrl().endsWith(paper.getPdfUrl()));
    }

    @Test
    public void aReadyReportAsTheScreenClosesDoesNotCrash() throws InterruptedException {
        TeacherUser teacher = Host.teacher("13700000033", "预览四中");
        StudentData.Student student = PaperFixtures.student(teacher, "吴十");
        TopicData.Question question = PaperFixtures.wrongQuestion(teacher, student, PaperFixtures.MATH, "2+2=?");
        TopicPaper paper = PaperFixtures.paper("吴十数学卷", PaperFixtures.list(question), student);
        // The bridge is fetched from a screen that has already shown its PDF.
        PdfPreviewJavaScriptInterface ctjl = (PdfPreviewJavaScriptInterface) viewerOf(previewAsComposed(paper, student))
                .getJavascriptInterface("ctjl");
        // The page reports on its own thread, so the report is posted; the screen is torn down first.
        Thread page = new Thread(ctjl::pdfReady);
        // Joining makes sure pdfReady has run and posted its report before the screen is torn
        // down.
        page.start();
        page.join();
        // Tears down the bridge while the report is still waiting on the main looper.
        ctjl.destroy();
        // Running the looper delivers the late report; the test passes if nothing throws.
        Host.settle(100);
    }

    /**
     * The preview brought back for another paper after the first one's erased version was shown:
     * erasing then shows and keeps the second paper's own erased version.
     */
    @Test
    public void anotherPaperBroughtBackErasesItsOwnFiles() {
        TeacherUser teacher = Host.teacher("13700000034", "预览四中");
        StudentData.Student student = PaperFixtures.student(teacher, "吴十");
        TopicData.Question first = PaperFixtures.wrongQuestion(teacher, student, PaperFixtures.MATH, "2+2=?");
        TopicData.Question second = PaperFixtures.wrongQuestion(teacher, student, PaperFixtures.MATH, "3+3=?");
        // Both questions get erased images, so each paper can be erased on its own.
        Host.server().withStore(store -> first.eraseNoteUrl = "https://oss.example/erased/" + first.id + ".jpg");
        Host.server().withStore(store -> second.eraseNoteUrl = "https://oss.example/erased/" + second.id + ".jpg");
        TopicPaper one = PaperFixtures.paper("吴十一卷", PaperFixtures.list(first), student);
        TopicPaper two = PaperFixtures.paper("吴十二卷", PaperFixtures.list(second), student);
        TbsFilePreviewActivity preview = previewAsComposed(one, student);
        ShadowWebView viewer = viewerOf(preview);
        Host.tap(preview, "擦除笔迹");
        // The first paper's erased version is shown before the second paper is brought in.
        Host.waitUntil("erased PDF shown", () -> viewer.getLastLoadedUrl().endsWith("_erased.pdf"), 10000);

        // Starting from the preview itself records the intent, which callActivityOnNewIntent then
        // hands to the same instance instead of creating a new screen.
        TbsFilePreviewActivity.start(preview, two.getPaperName(), two.getPdfUrl(), two.getWordUrl(), two.getPaperId(),
                student.id, false, true, two.getSubjectId(), true);
        ShadowInstrumentation.getInstrumentation().callActivityOnNewIntent(preview,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Host.waitUntil("second PDF shown", () -> viewer.getLastLoadedUrl().endsWith(two.getPdfUrl()), 10000);
        ((PdfPreviewJavaScriptInterface) viewer.getJavascriptInterface("ctjl")).pdfComplete();
        Host.settle(100);
        Host.tap(preview, "擦除笔迹");
        // The expected name carries the second paper's id, so a URL left over from the first paper
        // would not match.
        String erased = "paper_" + two.getPaperId() + "_erased.pdf";
        Host.waitUntil("second erased PDF shown", () -> viewer.getLastLoadedUrl().endsWith(erased), 10000);
        // The store is checked for the second paper, whose current PDF must be its own erased
        // file.
        Host.waitUntil("version kept", () -> Host.server().withStore(store ->
                store.papers.papers.get(two.getPaperId()).currentPdfUrl.endsWith(erased)), 10000);
    }

    /**
     * The preview as the paper page opens it once the paper is composed, with the PDF shown.
     */
    private static TbsFilePreviewActivity previewAsComposed(TopicPaper paper, StudentData.Student student) {
        // Starts from a throwaway host activity with the paper's fields; Host.follow then takes
        // the preview it launched.
        TbsFilePreviewActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), paper.getPaperName(),
                paper.getPdfUrl(), paper.getWordUrl(), paper.getPaperId(), student.id, false, true,
                paper.getSubjectId(), true);
        TbsFilePreviewActivity preview = Host.follow(TbsFilePreviewActivity.class);
        // Waits for the viewer to load, marking the PDF as downloaded.
        Host.waitUntil("PDF downloaded", () -> viewerOf(preview).getLastLoadedUrl() != null, 10000);
        ((PdfPreviewJavaScriptInterface) viewerOf(preview).getJavascriptInterface("ctjl")).pdfComplete();
        Host.settle(100);
        return preview;
    }

    private static ShadowWebView viewerOf(TbsFilePreviewActivity preview) {
        // Returns the Robolectric shadow of the screen's WebView, which records loaded URLs and
        // registered bridges.
        return shadowOf((WebView) preview.findViewById(R.id.webView));
    }
}
