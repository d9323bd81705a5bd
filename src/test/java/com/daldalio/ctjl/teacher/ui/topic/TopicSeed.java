package com.daldalio.ctjl.teacher.ui.topic;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.oss.FileTypeEnum;
import com.alibaba.sdk.oss.callback.OssUploadSimpleCallback;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.api.request.AddTopicRequest;
import com.daldalio.ctjl.teacher.entity.api.request.CropTopicContent;
import com.daldalio.ctjl.teacher.entity.api.request.QueryWrongTopicRequest;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.util.FileUploadHelper;

import org.robolectric.RuntimeEnvironment;

import javax.imageio.ImageIO;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Test data for the question screens: records questions of the logged-in teacher through the
 * app's repository, as the capture chain's submit does, and reads their bank back.
 */
public final class TopicSeed {

    /** The junior-high period of the stand-in's labels. */
    public static final long JUNIOR = 2;

    private TopicSeed() {
    }

    /**
     * Records one question typed as text in a subject of the junior-high period, optionally
     * given to students, and returns it as the bank lists it.
     */
    public static WrongTopic record(long subjectId, String stem, Long... studentIds) {
        AppRepository repository = AppRepository.getInstance(RuntimeEnvironment.getApplication());
        CropTopicContent content = new CropTopicContent();
        content.setPeriodId(JUNIOR);
        content.setSubjectId(subjectId);
        content.setCustomizeStem(stem);
        content.setCustomizeAnswer("答案：" + stem);
        AddTopicRequest request = new AddTopicRequest();
        request.setTeacherId(repository.getTeacherUser().getId());
        request.setWrongTopics(new ArrayList<>(Collections.singletonList(content)));
        if (studentIds.length > 0) {
            List<Long> ids = new ArrayList<>();
            Collections.addAll(ids, studentIds);
            request.setStudentIds(ids);
        }
        repository.addWrongTopic(RequestUtils.createRequestBody(request)).blockingFirst();
        for (WrongTopic topic : bank()) {
            if (stem.equals(topic.getStemContent())) {
                return topic;
            }
        }
        throw new AssertionError("not recorded: " + stem);
    }

    /**
     * The questions the logged-in teacher recorded, newest first.
     */
    public static List<WrongTopic> bank() {
        AppRepository repository = AppRepository.getInstance(RuntimeEnvironment.getApplication());
        QueryWrongTopicRequest request = new QueryWrongTopicRequest(new PageQuery(100));
        request.setOthers(0);
        return repository.queryInputTopicList(RequestUtils.createRequestBody(request)).blockingFirst().getData();
    }

    /**
     * A JPEG photo of a question: black print lines with a blue pen stroke across them.
     */
    public static File photo() {
        BufferedImage image = new BufferedImage(200, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 200, 120);
        g.setColor(Color.BLACK);
        g.fillRect(10, 10, 180, 8);
        g.fillRect(10, 30, 120, 8);
        g.fillRect(10, 80, 150, 8);
        g.setColor(new Color(30, 60, 220));
        g.fillRect(20, 50, 100, 10);
        g.dispose();
        try {
            File file = File.createTempFile("question", ".jpg");
            ImageIO.write(image, "jpg", file);
            return file;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Uploads a file through the app's OSS upload and returns its URL.
     */
    public static String upload(File file) {
        String[] url = new String[1];
        Throwable[] failure = new Throwable[1];
        FileUploadHelper.uploadFile2Oss(RuntimeEnvironment.getApplication(), file, FileTypeEnum.IMAGE, "",
                new OssUploadSimpleCallback() {
                    @Override
                    public void onSuccess(PutObjectRequest request, String fileUrl) {
                        url[0] = fileUrl;
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, Throwable throwable) {
                        failure[0] = throwable;
                    }
                });
        Host.waitUntil("the upload", () -> url[0] != null || failure[0] != null, 20000);
        if (failure[0] != null) {
            throw new AssertionError("upload failed", failure[0]);
        }
        return url[0];
    }

    /**
     * Records one question by its photo only, as the capture chain does, and returns it.
     */
    public static WrongTopic recordPhoto(long subjectId, String photoUrl) {
        AppRepository repository = AppRepository.getInstance(RuntimeEnvironment.getApplication());
        CropTopicContent content = new CropTopicContent();
        content.setPeriodId(JUNIOR);
        content.setSubjectId(subjectId);
        content.setQuestionUrl(photoUrl);
        AddTopicRequest request = new AddTopicRequest();
        request.setTeacherId(repository.getTeacherUser().getId());
        request.setWrongTopics(new ArrayList<>(Collections.singletonList(content)));
        repository.addWrongTopic(RequestUtils.createRequestBody(request)).blockingFirst();
        return bank().get(0);
    }

    /**
     * The bytes at a URL of the stand-in.
     */
    public static byte[] download(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // port-b: questions recorded with knowledge points of their subject's tree.

    /**
     * Records one question typed as text in a subject of the junior-high period, with knowledge
     * points of that subject's tree by name, and returns it as the bank lists it.
     */
    public static WrongTopic recordWithKnowledge(long subjectId, String stem, String... knowledgeNames) {
        AppRepository repository = AppRepository.getInstance(RuntimeEnvironment.getApplication());
        List<com.daldalio.ctjl.teacher.entity.KnowledgePointNode> tree = repository
                .getKnowledgeTreeBySubjectId(JUNIOR, subjectId).blockingFirst().getData();
        ArrayList<com.daldalio.ctjl.teacher.entity.KnowledgePoint> points = new ArrayList<>();
        for (String name : knowledgeNames) {
            points.add(knowledgePoint(tree, name));
        }
        CropTopicContent content = new CropTopicContent();
        content.setPeriodId(JUNIOR);
        content.setSubjectId(subjectId);
        content.setCustomizeStem(stem);
        content.setCustomizeAnswer("答案：" + stem);
        content.setKnowledgeList(points);
        AddTopicRequest request = new AddTopicRequest();
        request.setTeacherId(repository.getTeacherUser().getId());
        request.setWrongTopics(new ArrayList<>(Collections.singletonList(content)));
        repository.addWrongTopic(RequestUtils.createRequestBody(request)).blockingFirst();
        for (WrongTopic topic : bank()) {
            if (stem.equals(topic.getStemContent())) {
                return topic;
            }
        }
        throw new AssertionError("not recorded: " + stem);
    }

    /**
     * The point of a knowledge tree with this name.
     */
    public static com.daldalio.ctjl.teacher.entity.KnowledgePoint knowledgePoint(
            List<com.daldalio.ctjl.teacher.entity.KnowledgePointNode> nodes, String name) {
        for (com.daldalio.ctjl.teacher.entity.KnowledgePointNode node : nodes) {
            if (name.equals(node.getKnowledgeName())) {
                return node;
            }
            if (node.getChildren() != null) {
                com.daldalio.ctjl.teacher.entity.KnowledgePoint found = knowledgePoint(node.getChildren(), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // port-a: a photo of a whole page, for the whole-page capture.

    /**
     * A PNG photo of a page lying askew on a dark desk: a white sheet turned by a few degrees,
     * with {@code questions} questions of two print lines each, far apart.
     */
    public static File pagePhoto(int questions) {
        BufferedImage image = new BufferedImage(360, 480, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(50, 50, 50));
        g.fillRect(0, 0, 360, 480);
        g.rotate(Math.toRadians(3), 180, 240);
        g.setColor(Color.WHITE);
        g.fillRect(30, 30, 300, 420);
        g.setColor(Color.BLACK);
        for (int i = 0; i < questions; i++) {
            int top = 60 + i * 110;
            g.fillRect(60, top, 240, 8);
            g.fillRect(60, top + 16, 160, 8);
        }
        g.dispose();
        try {
            File file = File.createTempFile("page", ".png");
            ImageIO.write(image, "png", file);
            return file;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Records one question by its photo and its text, as a question recorded after a search,
     * and returns it.
     */
    public static WrongTopic recordPhoto(long subjectId, String photoUrl, String stem) {
        AppRepository repository = AppRepository.getInstance(RuntimeEnvironment.getApplication());
        CropTopicContent content = new CropTopicContent();
        content.setPeriodId(JUNIOR);
        content.setSubjectId(subjectId);
        content.setQuestionUrl(photoUrl);
        content.setCustomizeStem(stem);
        AddTopicRequest request = new AddTopicRequest();
        request.setTeacherId(repository.getTeacherUser().getId());
        request.setWrongTopics(new ArrayList<>(Collections.singletonList(content)));
        repository.addWrongTopic(RequestUtils.createRequestBody(request)).blockingFirst();
        return bank().get(0);
    }

    // port-c: students of the logged-in teacher's organization and questions given to them.

    /**
     * Adds a student to the logged-in teacher's organization through the app's repository, as
     * the add-student screen does, and returns the student's id.
     */
    public static long student(String name, String phone) {
        AppRepository repository = AppRepository.getInstance(RuntimeEnvironment.getApplication());
        com.daldalio.ctjl.teacher.entity.api.request.AddStudentRequest request =
                new com.daldalio.ctjl.teacher.entity.api.request.AddStudentRequest();
        request.setName(name);
        request.setPhone(phone);
        request.setCompanyId(repository.getTeacherUser().getCompanyId());
        repository.addStudent(RequestUtils.createRequestBody(request)).blockingFirst();
        for (com.daldalio.ctjl.teacher.entity.db.StudentContact contact : repository.getStudentList(
                RequestUtils.createRequestBody(new Object())).blockingFirst().getData()) {
            if (phone.equals(contact.getPhone()) && name.equals(contact.getName())) {
                return contact.getBusinessStudentId();
            }
        }
        throw new AssertionError("not added: " + name);
    }

    /**
     * Puts a question in students' books through the app's repository, as the bank's allocation
     * does.
     */
    public static void give(WrongTopic question, Long... studentIds) {
        com.daldalio.ctjl.teacher.entity.api.request.AllocateTopicsRequest request =
                new com.daldalio.ctjl.teacher.entity.api.request.AllocateTopicsRequest();
        request.setQuestionRelationIds(new ArrayList<>(Collections.singletonList(question.getQuestionRelationId())));
        List<Long> ids = new ArrayList<>();
        Collections.addAll(ids, studentIds);
        request.setStudentIds(ids);
        AppRepository.getInstance(RuntimeEnvironment.getApplication())
                .allocateTopics(RequestUtils.createRequestBody(request)).blockingFirst();
    }
}
