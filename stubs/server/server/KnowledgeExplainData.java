/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The knowledge-point explanation videos parents watch: a small catalogue the stand-in starts
 * with, each video and its cover kept in the served files (one colour each), and the views, likes
 * (one per account) and forwards they get.
 */
public class KnowledgeExplainData {

    /** One explanation video. */
    public static class Video {
        public long id;
        public String title;
        public String introduction;
        public String teacherName;
        public long createdAt;
        public int views;
        public int forwards;
        public Set<Long> likedBy = new HashSet<>();
    }

    /** Videos by id, oldest first. */
    public final Map<Long, Video> videos = new LinkedHashMap<>();

    /** The colours of the videos and their covers, in catalogue order. */
    public static final int[] COLOURS = {0x4285F4, 0xEA4335, 0xFBBC05, 0x34A853, 0x9C27B0, 0x00ACC1};

    KnowledgeExplainData(StoredFiles files) {
        String[][] catalogue = {
                {"分数的意义", "用分蛋糕的例子讲清分数表示什么。", "王老师"},
                {"两位数乘法", "竖式计算的每一步为什么这样写。", "李老师"},
                {"长方形的面积", "从数方格到面积公式。", "王老师"},
                {"一般现在时", "什么时候用动词原形，什么时候加 s。", "张老师"},
                {"比喻句", "找出本体和喻体，学会写比喻句。", "赵老师"},
                {"植物的光合作用", "叶子怎样把阳光变成养分。", "刘老师"}};
        long now = System.currentTimeMillis();
        for (int i = 0; i < catalogue.length; i++) {
            Video video = new Video();
            video.id = 90001 + i;
            video.title = catalogue[i][0];
            video.introduction = catalogue[i][1];
            video.teacherName = catalogue[i][2];
            video.createdAt = now - (catalogue.length - i) * 24L * 60 * 60 * 1000;
            videos.put(video.id, video);
            files.putPicture("files/explain/" + video.id + ".png", COLOURS[i]);
            files.putVideo("files/explain/" + video.id + ".mp4", COLOURS[i]);
        }
    }
}
