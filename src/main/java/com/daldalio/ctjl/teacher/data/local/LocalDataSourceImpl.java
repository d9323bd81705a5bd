/*
 * Persists the app's local state in two stores: a key-value cache (mACache) for the account, user
 * profiles, preferences and one-shot tip flags, and a database (mAppDatabase) for student
 * contacts, explain videos and upload tasks. Cache methods run synchronously and return at once.
 * Every database method wraps its work in an RxJava Observable.fromCallable, so nothing touches
 * the database until a subscriber subscribes, and the work runs on whichever thread that
 * subscription uses. Many cache keys end with an id so values stay apart per account:
 * getBusinessId picks the parent or teacher id from the cached user's type, and the random
 * exercise keys use the default child's id. Login data comes in through saveUserInfo, which caches
 * the user and sets the token model in AppCache, and clearUser undoes it.
 */
package com.daldalio.ctjl.teacher.data.local;

import com.caysn.autoreplyprint.caprint.CAPrinterDevice;
import com.google.gson.reflect.TypeToken;
import com.daldalio.common.util.cache.ACache;
import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.ctjl.teacher.constant.enumeration.UserTypeEnum;
import com.daldalio.ctjl.teacher.data.LocalDataSource;
import com.daldalio.ctjl.teacher.data.local.cache.AppCache;
import com.daldalio.ctjl.teacher.data.local.db.AppDatabase;
import com.daldalio.ctjl.teacher.entity.ChildUser;
import com.daldalio.ctjl.teacher.entity.InvoiceApplyModel;
import com.daldalio.ctjl.teacher.entity.Organization;
import com.daldalio.ctjl.teacher.entity.ParentUser;
import com.daldalio.ctjl.teacher.entity.RandomExerciseConfig;
import com.daldalio.ctjl.teacher.entity.RecommendRewardConfig;
import com.daldalio.ctjl.teacher.entity.RefreshTokenModel;
import com.daldalio.ctjl.teacher.entity.TeacherUser;
import com.daldalio.ctjl.teacher.entity.Textbook;
import com.daldalio.ctjl.teacher.entity.User;
import com.daldalio.ctjl.teacher.entity.api.response.UserInfoResponse;
import com.daldalio.ctjl.teacher.entity.db.ExplainVideo;
import com.daldalio.ctjl.teacher.entity.db.StudentContact;
import com.daldalio.ctjl.teacher.entity.db.UploadTaskEntity;
import com.daldalio.ctjl.teacher.entity.topic.TopicLabel;
import com.daldalio.ctjl.teacher.util.StringUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public class LocalDataSourceImpl implements LocalDataSource {

    /**
     * Single shared instance; volatile so the double-checked locking in getInstance publishes a
     * fully constructed object to other threads.
     */
    private static volatile LocalDataSourceImpl INSTANCE;

    /**
     * Key-value store behind all the synchronous getters and setters below.
     */
    private ACache mACache;
    /**
     * Database reached only inside the fromCallable bodies, so its calls happen when the returned
     * Observable is subscribed.
     */
    private AppDatabase mAppDatabase;

    /**
     * Lazily creates the singleton under a class lock, checking for null twice so only the first
     * callers pay for locking. The arguments are used only on that first creation; later calls
     * return the existing instance and ignore them until destroyInstance clears it.
     */
    public static LocalDataSourceImpl getInstance(ACache ACache, AppDatabase AppDatabase) {
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocalDataSourceImpl(ACache, AppDatabase);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Drops the singleton so the next getInstance call builds a fresh one with whatever cache and
     * database it is given; any reference already handed out keeps pointing at the old instance.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private LocalDataSourceImpl(ACache ACache, AppDatabase AppDatabase) {
        mACache = ACache;
        mAppDatabase = AppDatabase;
    }

    @Override
    public String getAccount() {
        return mACache.getAsString("CACHE_KEY_ACCOUNT");
    }

    @Override
    public void saveAccount(String account) {
        mACache.put("CACHE_KEY_ACCOUNT", account);
    }

    @Override
    public User getUser() {
        // The cast passes null through when nothing is cached under the key, and the fallback
        // below turns that into an empty User, so this getter never returns null.
        User user = (User) mACache.getAsObject("CACHE_KEY_USER");
        if (user == null) {
            user = new User();
        }
        return user;
    }

    @Override
    public void saveUser(User user) {
        mACache.put("CACHE_KEY_USER", user);
    }

    /**
     * Caches the login response as the current user (it is stored as a User) and mirrors its id,
     * type and tokens into AppCache's refresh-token model; a null argument clears both instead.
     * The id is turned into a String for the token model, so a userId of 1024 is stored there as
     * "1024".
     */
    @Override
    public void saveUserInfo(UserInfoResponse userInfo) {
        if (userInfo == null) {
            AppCache.setRefreshTokenModel(null);
            saveUser(null);
        } else {
            saveUser(userInfo);
            AppCache.setRefreshTokenModel(new RefreshTokenModel(String.valueOf(userInfo.getUserId()), userInfo.getUserType(), userInfo.getRefreshToken(), userInfo.getAccessToken()));
        }
    }

    /**
     * Logs out locally by nulling each cached profile. Because saveOrganization is given null, it
     * skips its write-back to the user, and the final saveUserInfo(null) then clears the user and
     * the token model.
     */
    @Override
    public void clearUser() {
        saveDefaultChildUser(null);
        saveParentUser(null);
        saveTeacherUser(null);
        saveOrganization(null);
        saveUserInfo(null);
    }

    @Override
    public Organization getOrganization() {
        Organization organization = (Organization) mACache.getAsObject("CACHE_KEY_ORGANIZATION");
        if (organization == null) {
            organization = new Organization();
        }
        return organization;
    }

    /**
     * Caching an organization also copies its teacher and company ids onto the cached user, sets
     * companyFrom to 0, and re-saves the user. Passing null only replaces the organization entry
     * and leaves the user as it was.
     */
    @Override
    public void saveOrganization(Organization organization) {
        // The user is read before the organization is stored. getUser yields an empty User when
        // none is cached, so the copy below can create a user entry holding only these ids.
        User user = getUser();
        mACache.put("CACHE_KEY_ORGANIZATION", organization);
        if (organization != null) {
            user.setCompanyFrom(0);
            user.setTeacherId(organization.getTeacherId());
            user.setCompanyId(organization.getCompanyId());
            saveUser(user);
        }
    }

    @Override
    public TeacherUser getTeacherUser() {
        TeacherUser teacherUser = (TeacherUser) mACache.getAsObject("CACHE_KEY_TEACHER_USER");
        if (teacherUser == null) {
            teacherUser = new TeacherUser();
        }
        return teacherUser;
    }

    /**
     * Stamps the teacher user type onto the passed object itself before caching it, so the
     * caller's instance changes too; null goes to the cache without stamping.
     */
    @Override
    public void saveTeacherUser(TeacherUser teacherUser) {
        if (teacherUser != null) {
            teacherUser.setUserType(UserTypeEnum.TEACHER.getCode());
        }
        mACache.put("CACHE_KEY_TEACHER_USER", teacherUser);
    }

    /**
     * The key is chosen by the caller, so several token models can be stored side by side; the
     * cast yields null when none is stored under that key.
     */
    @Override
    public RefreshTokenModel getRefreshTokenModel(String key) {
        return (RefreshTokenModel) mACache.getAsObject(key);
    }

    @Override
    public void saveRefreshTokenModel(String key, RefreshTokenModel refreshTokenModel) {
        mACache.put(key, refreshTokenModel);
    }

    @Override
    public void clearRefreshTokenModel(String key) {
        mACache.remove(key);
    }

    /**
     * One-shot guide and tip flags like this one use a fixed key, so they are shared by every
     * account on the device, unlike the flags further down whose keys end in getBusinessId.
     */
    @Override
    public boolean isGuideLoaded() {
        return mACache.getAsBoolean("CACHE_KEY_GUIDE_LOADED");
    }

    @Override
    public void setGuideLoaded(boolean initiated) {
        mACache.put("CACHE_KEY_GUIDE_LOADED", initiated);
    }

    @Override
    public boolean isProtocolAgreed() {
        return mACache.getAsBoolean("CACHE_KEY_PROTOCOL_AGREEMENT");
    }

    @Override
    public void setProtocolAgreed(boolean agreed) {
        mACache.put("CACHE_KEY_PROTOCOL_AGREEMENT", agreed);
    }

    /**
     * Deferred insert: nothing is written until the Observable is subscribed, and it emits true
     * once the DAO call returns; an exception from the DAO reaches the subscriber as an error.
     */
    @Override
    public Observable<Boolean> saveStudentContact(StudentContact studentContact) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                mAppDatabase.studentContactDao().insert(studentContact);
                return true;
            }
        });
    }

    /**
     * Inserts the whole list in one DAO call, with the same deferred behaviour and true result as
     * the single insert above.
     */
    @Override
    public Observable<Boolean> saveStudentContacts(List<StudentContact> studentContacts) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                mAppDatabase.studentContactDao().insertAll(studentContacts);
                return true;
            }
        });
    }

    /**
     * Deletes only the contacts of the teacher's current company. The company id is read when the
     * Observable runs, not when it is built, so it reflects the teacher cached at subscription
     * time. With a company id of 0 or below nothing is deleted and the stream emits false.
     */
    @Override
    public Observable<Boolean> deleteStudentContactsByCompanyId() {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                long companyId = getTeacherUser().getCompanyId();
                if (companyId > 0) {
                    mAppDatabase.studentContactDao().deleteByCompanyId(companyId);
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Loads contacts for the cached teacher's company, read at subscription time; when the company
     * id is not positive no query runs and the callable returns null instead of a list.
     */
    @Override
    public Observable<List<StudentContact>> getLocalStudentContactsByCompanyId() {
        return Observable.fromCallable(new Callable<List<StudentContact>>() {
            @Override
            public List<StudentContact> call() throws Exception {
                long companyId = getTeacherUser().getCompanyId();
                if (companyId > 0) {
                    return mAppDatabase.studentContactDao().getContactsByCompanyId(companyId);
                } else {
                    return null;
                }
            }
        });
    }

    /**
     * Emits the Long that the DAO insert returns for the new video.
     */
    @Override
    public Observable<Long> saveExplainVideo(ExplainVideo explainVideo) {
        return Observable.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                return mAppDatabase.explainVideoDao().insert(explainVideo);
            }
        });
    }

    @Override
    public Observable<Boolean> deleteExplainVideoById(long id) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                mAppDatabase.explainVideoDao().deleteById(id);
                return true;
            }
        });
    }

    /**
     * Lists the explain videos of the cached user, whose id is read when the Observable runs;
     * without a positive user id no query is made and null is returned.
     */
    @Override
    public Observable<List<ExplainVideo>> getLocalExplainVideos() {
        return Observable.fromCallable(new Callable<List<ExplainVideo>>() {
            @Override
            public List<ExplainVideo> call() throws Exception {
                long userId = getUser().getUserId();
                if (userId > 0) {
                    return mAppDatabase.explainVideoDao().getExplainVideosByUserId(userId);
                } else {
                    return null;
                }
            }
        });
    }

    @Override
    public Observable<ExplainVideo> getLocalExplainVideoById(long id) {
        return Observable.fromCallable(new Callable<ExplainVideo>() {
            @Override
            public ExplainVideo call() throws Exception {
                return mAppDatabase.explainVideoDao().getById(id);
            }
        });
    }

    @Override
    public Observable<Boolean> updateExplainVideo(ExplainVideo explainVideo) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                mAppDatabase.explainVideoDao().update(explainVideo);
                return true;
            }
        });
    }

    /**
     * Looks a video up by its tag instead of its id.
     */
    @Override
    public Observable<ExplainVideo> getLocalExplainVideoByTag(long tag) {
        return Observable.fromCallable(new Callable<ExplainVideo>() {
            @Override
            public ExplainVideo call() throws Exception {
                return mAppDatabase.explainVideoDao().getByTag(tag);
            }
        });
    }

    /**
     * Emits whatever the DAO returns for this task id.
     */
    @Override
    public Observable<UploadTaskEntity> getUploadTaskEntityByTaskId(long taskId) {
        return Observable.fromCallable(new Callable<UploadTaskEntity>() {
            @Override
            public UploadTaskEntity call() throws Exception {
                return mAppDatabase.uploadTaskEntityDao().getByTaskId(taskId);
            }
        });
    }

    /**
     * Registers an upload and marks its video in one callable. The task row is inserted first,
     * then the explain video whose id equals the task's taskId is loaded and saved with upload
     * status 2. The taskId therefore doubles as the explain video id for this lookup.
     */
    @Override
    public Observable<Boolean> saveUploadTaskEntity(UploadTaskEntity uploadTaskEntity) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                mAppDatabase.uploadTaskEntityDao().insert(uploadTaskEntity);
                ExplainVideo explainVideo = mAppDatabase.explainVideoDao().getById(uploadTaskEntity.getTaskId());
                // mark the video as uploading
                explainVideo.setUploadStatus(2);
                mAppDatabase.explainVideoDao().update(explainVideo);
                return true;
            }
        });
    }

    /**
     * Returns the uploading tasks of the cached user, as selected by getAllUploadingByUserId; the
     * user id is read at subscription time, and the result is null when that id is not positive.
     */
    @Override
    public Observable<List<UploadTaskEntity>> getUploadTaskEntities() {
        return Observable.fromCallable(new Callable<List<UploadTaskEntity>>() {
            @Override
            public List<UploadTaskEntity> call() throws Exception {
                long userId = getUser().getUserId();
                if (userId > 0) {
                    return mAppDatabase.uploadTaskEntityDao().getAllUploadingByUserId(userId);
                } else {
                    return null;
                }
            }
        });
    }

    @Override
    public Observable<Boolean> updateUploadTaskEntity(UploadTaskEntity uploadTaskEntity) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                mAppDatabase.uploadTaskEntityDao().update(uploadTaskEntity);
                return true;
            }
        });
    }

    /**
     * Removes the task, then sets its video, found by the task's taskId, back to upload status 0
     * so it no longer shows as uploading. The null check skips this when the video is already
     * gone.
     */
    @Override
    public Observable<Boolean> deleteUploadTaskEntity(UploadTaskEntity uploadTaskEntity) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                mAppDatabase.uploadTaskEntityDao().delete(uploadTaskEntity);
                ExplainVideo explainVideo = mAppDatabase.explainVideoDao().getById(uploadTaskEntity.getTaskId());
                // reset the video's upload status
                if (explainVideo != null) {
                    explainVideo.setUploadStatus(0);
                    mAppDatabase.explainVideoDao().update(explainVideo);
                }
                return true;
            }
        });
    }

    /**
     * Default period and subject labels are stored per account via getBusinessId, so parent and
     * teacher logins keep separate defaults. The getters return null when nothing was saved.
     */
    @Override
    public TopicLabel getDefaultPeriod() {
        return (TopicLabel) mACache.getAsObject("CACHE_KEY_DEFAULT_PERIOD_LABEL_NEW_" + getBusinessId());
    }

    @Override
    public void saveDefaultPeriod(TopicLabel period) {
        mACache.put("CACHE_KEY_DEFAULT_PERIOD_LABEL_NEW_" + getBusinessId(), period);
    }

    @Override
    public TopicLabel getDefaultSubject() {
        return (TopicLabel) mACache.getAsObject("CACHE_KEY_DEFAULT_SUBJECT_LABEL_NEW_" + getBusinessId());
    }

    @Override
    public void saveDefaultSubject(TopicLabel subject) {
        mACache.put("CACHE_KEY_DEFAULT_SUBJECT_LABEL_NEW_" + getBusinessId(), subject);
    }

    @Override
    public boolean isTBSInitialized() {
        return mACache.getAsBoolean("CACHE_KEY_TBS_INITIALIZED");
    }

    @Override
    public void setTBSInitialized(boolean initiated) {
        mACache.put("CACHE_KEY_TBS_INITIALIZED", initiated);
    }

    /**
     * Invoice details are cached per account. Unlike the profile getters, there is no empty-object
     * fallback, so this returns null when nothing was saved.
     */
    @Override
    public InvoiceApplyModel getLocalInvoiceInfo() {
        return (InvoiceApplyModel) mACache.getAsObject("CACHE_KEY_INVOICE_INFO_" + getBusinessId());
    }

    @Override
    public void saveLocalInvoiceInfo(InvoiceApplyModel invoiceInfo) {
        mACache.put("CACHE_KEY_INVOICE_INFO_" + getBusinessId(), invoiceInfo);
    }

    @Override
    public boolean isRecordTipLoaded() {
        return mACache.getAsBoolean("CACHE_KEY_RECORD_TIP_LOADED");
    }

    @Override
    public void setRecordTipLoaded(boolean initiated) {
        mACache.put("CACHE_KEY_RECORD_TIP_LOADED", initiated);
    }

    @Override
    public boolean isWhiteBoardRecordGuideLoaded() {
        return mACache.getAsBoolean("CACHE_KEY_WHITE_BOARD_RECORD_GUIDE_LOADED");
    }

    @Override
    public void setWhiteBoardRecordGuideLoaded(boolean initiated) {
        mACache.put("CACHE_KEY_WHITE_BOARD_RECORD_GUIDE_LOADED", initiated);
    }

    @Override
    public boolean isWhiteBoardPaintGuideLoaded() {
        return mACache.getAsBoolean("CACHE_KEY_WHITE_BOARD_PAINT_GUIDE_LOADED");
    }

    @Override
    public void setWhiteBoardPaintGuideLoaded(boolean initiated) {
        mACache.put("CACHE_KEY_WHITE_BOARD_PAINT_GUIDE_LOADED", initiated);
    }

    @Override
    public boolean isWhiteBoardEraserGuideLoaded() {
        return mACache.getAsBoolean("CACHE_KEY_WHITE_BOARD_ERASER_GUIDE_LOADED");
    }

    @Override
    public void setWhiteBoardEraserGuideLoaded(boolean initiated) {
        mACache.put("CACHE_KEY_WHITE_BOARD_ERASER_GUIDE_LOADED", initiated);
    }

    @Override
    public boolean isWhiteBoardShapeGuideLoaded() {
        return mACache.getAsBoolean("CACHE_KEY_WHITE_BOARD_SHAPE_GUIDE_LOADED");
    }

    @Override
    public void setWhiteBoardShapeGuideLoaded(boolean initiated) {
        mACache.put("CACHE_KEY_WHITE_BOARD_SHAPE_GUIDE_LOADED", initiated);
    }

    @Override
    public boolean isWhiteBoardHandGuideLoaded() {
        return mACache.getAsBoolean("CACHE_KEY_WHITE_BOARD_HAND_GUIDE_LOADED");
    }

    @Override
    public void setWhiteBoardHandGuideLoaded(boolean initiated) {
        mACache.put("CACHE_KEY_WHITE_BOARD_HAND_GUIDE_LOADED", initiated);
    }

    @Override
    public boolean isWhiteBoardChooseGuideLoaded() {
        return mACache.getAsBoolean("CACHE_KEY_WHITE_BOARD_CHOOSE_GUIDE_LOADED");
    }

    @Override
    public void setWhiteBoardChooseGuideLoaded(boolean initiated) {
        mACache.put("CACHE_KEY_WHITE_BOARD_CHOOSE_GUIDE_LOADED", initiated);
    }

    @Override
    public boolean isWhiteBoardTopicGuideLoaded() {
        return mACache.getAsBoolean("CACHE_KEY_WHITE_BOARD_TOPIC_GUIDE_LOADED");
    }

    @Override
    public void setWhiteBoardTopicGuideLoaded(boolean initiated) {
        mACache.put("CACHE_KEY_WHITE_BOARD_TOPIC_GUIDE_LOADED", initiated);
    }

    /**
     * The badge count is stored as a String and parsed back. A missing or blank value gives 0, and
     * so does text that is not an int: "7" yields 7, while "7a" yields 0 after the stack trace is
     * printed.
     */
    @Override
    public int getAppBadgeCount() {
        String count = mACache.getAsString("CACHE_KEY_APP_BADGE_COUNT_" + getBusinessId());
        if (!StringUtil.isTrimEmpty(count)) {
            try {
                return Integer.parseInt(count);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * Written with String.valueOf so getAppBadgeCount can parse it; negative counts round-trip
     * unchanged, e.g. -1 becomes "-1" and back.
     */
    @Override
    public void saveAppBadgeCount(int count) {
        mACache.put("CACHE_KEY_APP_BADGE_COUNT_" + getBusinessId(), String.valueOf(count));
    }

    /**
     * Keyed by the cached user's id rather than getBusinessId. An empty config is returned when
     * nothing is stored, so callers never see null.
     */
    @Override
    public RecommendRewardConfig getLocalRecommendRewardConfig() {
        RecommendRewardConfig recommendRewardConfig = (RecommendRewardConfig) mACache.getAsObject("CACHE_KEY_RECOMMEND_REWARD_CONFIG_" + getUser().getUserId());
        if (recommendRewardConfig == null) {
            recommendRewardConfig = new RecommendRewardConfig();
        }
        return recommendRewardConfig;
    }

    @Override
    public void saveLocalRecommendRewardConfig(RecommendRewardConfig recommendRewardConfig) {
        mACache.put("CACHE_KEY_RECOMMEND_REWARD_CONFIG_" + getUser().getUserId(), recommendRewardConfig);
    }

    @Override
    public boolean isTopicDemoLoaded() {
        return mACache.getAsBoolean("CACHE_KEY_TOPIC_DEMO_LOADED");
    }

    @Override
    public void setTopicDemoLoaded(boolean initiated) {
        mACache.put("CACHE_KEY_TOPIC_DEMO_LOADED", initiated);
    }

    /**
     * Same string-parse scheme as the badge count, but under a global key: blank or non-numeric
     * text falls back to 0.
     */
    @Override
    public int getLastCaptureType() {
        String type = mACache.getAsString("CACHE_KEY_LAST_CAPTURE_TYPE");
        if (!StringUtil.isTrimEmpty(type)) {
            try {
                return Integer.parseInt(type);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return 0;
            }
        } else {
            return 0;
        }
    }

    @Override
    public void setLastCaptureType(int type) {
        mACache.put("CACHE_KEY_LAST_CAPTURE_TYPE", String.valueOf(type));
    }

    @Override
    public boolean isPcTopicTipClosed() {
        return mACache.getAsBoolean("CACHE_KEY_TOPIC_PC_LOGIN_TIP_CLOSED");
    }

    @Override
    public void setPcTopicTipClosed(boolean closed) {
        mACache.put("CACHE_KEY_TOPIC_PC_LOGIN_TIP_CLOSED", closed);
    }

    @Override
    public boolean isPaperPushTipLoaded() {
        return mACache.getAsBoolean("CACHE_KEY_PAPER_PUSH_TIP_LOADED");
    }

    @Override
    public void setPaperPushTipLoaded(boolean loaded) {
        mACache.put("CACHE_KEY_PAPER_PUSH_TIP_LOADED", loaded);
    }

    /**
     * Decides parent versus teacher only from the cached user's type. getBusinessId relies on this
     * to pick which profile id scopes the per-account keys.
     */
    @Override
    public boolean isParentLogin() {
        return getUser().getUserType() == UserTypeEnum.PARENTS.getCode();
    }

    @Override
    public ParentUser getParentUser() {
        ParentUser parentUser = (ParentUser) mACache.getAsObject("CACHE_KEY_PARENT_USER");
        if (parentUser == null) {
            parentUser = new ParentUser();
        }
        return parentUser;
    }

    /**
     * Like saveTeacherUser, stamps the parent type onto the given object before caching it; null
     * skips the stamp.
     */
    @Override
    public void saveParentUser(ParentUser parentUser) {
        if (parentUser != null) {
            parentUser.setUserType(UserTypeEnum.PARENTS.getCode());
        }
        mACache.put("CACHE_KEY_PARENT_USER", parentUser);
    }

    /**
     * The default child's id scopes every random exercise key below. With no child cached, the id
     * comes from a fresh ChildUser.
     */
    @Override
    public ChildUser getDefaultChildUser() {
        ChildUser childUser = (ChildUser) mACache.getAsObject("CACHE_KEY_CHILD_USER");
        if (childUser == null) {
            childUser = new ChildUser();
        }
        return childUser;
    }

    @Override
    public void saveDefaultChildUser(ChildUser childUser) {
        mACache.put("CACHE_KEY_CHILD_USER", childUser);
    }

    /**
     * Random exercise subject id for the default child, stored as text. Blank or unparseable text
     * gives 0. A value saved for child 3 lives under the key ending "_3".
     */
    @Override
    public long getDefaultRandomExerciseSubjectId() {
        String subjectId = mACache.getAsString("CACHE_KEY_DEFAULT_RANDOM_EXERCISE_SUBJECT_ID_" + getDefaultChildUser().getId());
        if (!StringUtil.isTrimEmpty(subjectId)) {
            try {
                return Long.parseLong(subjectId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * Written as text to match the parser above. The key uses the child id at save time, so after
     * the default child changes, reads go to a different entry.
     */
    @Override
    public void saveDefaultRandomExerciseSubjectId(long subjectId) {
        mACache.put("CACHE_KEY_DEFAULT_RANDOM_EXERCISE_SUBJECT_ID_" + getDefaultChildUser().getId(), String.valueOf(subjectId));
    }

    /**
     * Same per-child text parsing as the subject id: blank or bad text yields 0.
     */
    @Override
    public long getDefaultRandomExerciseTermId() {
        String termId = mACache.getAsString("CACHE_KEY_DEFAULT_RANDOM_EXERCISE_TERM_ID_" + getDefaultChildUser().getId());
        if (!StringUtil.isTrimEmpty(termId)) {
            try {
                return Long.parseLong(termId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return 0;
            }
        } else {
            return 0;
        }
    }

    @Override
    public void saveDefaultRandomExerciseTermId(long termId) {
        mACache.put("CACHE_KEY_DEFAULT_RANDOM_EXERCISE_TERM_ID_" + getDefaultChildUser().getId(), String.valueOf(termId));
    }

    /**
     * The key combines child id, subject and term. For example, child 3, subject 12 and term 2
     * give the suffix "_3_12_2", so each subject and term pair keeps its own textbook. Returns
     * null when none was saved.
     */
    @Override
    public Textbook getDefaultTextbook(long subjectId, long termId) {
        return (Textbook) mACache.getAsObject("CACHE_KEY_DEFAULT_RANDOM_EXERCISE_TEXTBOOK_" + getDefaultChildUser().getId() + "_" + subjectId + "_" + termId);
    }

    @Override
    public void saveDefaultTextbook(long subjectId, long termId, Textbook textbook) {
        mACache.put("CACHE_KEY_DEFAULT_RANDOM_EXERCISE_TEXTBOOK_" + getDefaultChildUser().getId() + "_" + subjectId + "_" + termId, textbook);
    }

    /**
     * Keyed by child plus book and grade codes. The codes are concatenated as given, so a null
     * code becomes the text "null" in the key.
     */
    @Override
    public RandomExerciseConfig getRandomExerciseConfig(String bookCode, String gradeCode) {
        return (RandomExerciseConfig) mACache.getAsObject("CACHE_KEY_RANDOM_EXERCISE_CONFIG_" + getDefaultChildUser().getId() + "_" + bookCode + "_" + gradeCode);
    }

    @Override
    public void saveRandomExerciseConfig(String bookCode, String gradeCode, RandomExerciseConfig randomExerciseConfig) {
        mACache.put("CACHE_KEY_RANDOM_EXERCISE_CONFIG_" + getDefaultChildUser().getId() + "_" + bookCode + "_" + gradeCode, randomExerciseConfig);
    }

    @Override
    public boolean isShowReviewAddTipNever() {
        return mACache.getAsBoolean("CACHE_KEY_SHOW_REVIEW_TIP_NEVER_" + getBusinessId());
    }

    @Override
    public void setShowReviewAddTipNever(boolean never) {
        mACache.put("CACHE_KEY_SHOW_REVIEW_TIP_NEVER_" + getBusinessId(), never);
    }

    /**
     * Unlike the review add tip above, this flag has no account suffix and is shared by all
     * logins.
     */
    @Override
    public boolean isShowReviewFutureTipNever() {
        return mACache.getAsBoolean("CACHE_KEY_SHOW_REVIEW_FUTURE_TIP_NEVER");
    }

    @Override
    public void setShowReviewFutureTipNever(boolean never) {
        mACache.put("CACHE_KEY_SHOW_REVIEW_FUTURE_TIP_NEVER", never);
    }

    /**
     * Teacher review plan subject, stored per account with the same text parsing as the random
     * exercise ids: blank or bad text yields 0.
     */
    @Override
    public long getTeacherReviewPlanSubjectId() {
        String subjectId = mACache.getAsString("CACHE_KEY_DEFAULT_TEACHER_REVIEW_PLAN_SUBJECT_ID_" + getBusinessId());
        if (!StringUtil.isTrimEmpty(subjectId)) {
            try {
                return Long.parseLong(subjectId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return 0;
            }
        } else {
            return 0;
        }
    }

    @Override
    public void saveTeacherReviewPlanSubjectId(long subjectId) {
        mACache.put("CACHE_KEY_DEFAULT_TEACHER_REVIEW_PLAN_SUBJECT_ID_" + getBusinessId(), String.valueOf(subjectId));
    }

    @Override
    public boolean isPcStudentTipClosed() {
        return mACache.getAsBoolean("CACHE_KEY_STUDENT_PC_LOGIN_TIP_CLOSED");
    }

    @Override
    public void setPcStudentTipClosed(boolean closed) {
        mACache.put("CACHE_KEY_STUDENT_PC_LOGIN_TIP_CLOSED", closed);
    }

    /**
     * Per-account tip flags from here on follow the same pattern: the key ends in getBusinessId,
     * so closing a tip for a teacher does not close it for a parent login.
     */
    @Override
    public boolean isPuzzleCaptureNewTipClosed() {
        return mACache.getAsBoolean("CACHE_KEY_PUZZLE_CAPTURE_NEW_TIP_CLOSED_" + getBusinessId());
    }

    @Override
    public void setPuzzleCaptureNewTipClosed(boolean closed) {
        mACache.put("CACHE_KEY_PUZZLE_CAPTURE_NEW_TIP_CLOSED_" + getBusinessId(), closed);
    }

    @Override
    public boolean isShowTopicMasterTipNever() {
        return mACache.getAsBoolean("CACHE_KEY_SHOW_TOPIC_MASTER_TIP_NEVER_" + getBusinessId());
    }

    @Override
    public void setShowTopicMasterTipNever(boolean never) {
        mACache.put("CACHE_KEY_SHOW_TOPIC_MASTER_TIP_NEVER_" + getBusinessId(), never);
    }

    @Override
    public boolean isTopicAddRectNewTipClosed() {
        return mACache.getAsBoolean("CACHE_KEY_TOPIC_ADD_RECT_NEW_TIP_CLOSED_" + getBusinessId());
    }

    @Override
    public void setTopicAddRectNewTipClosed(boolean closed) {
        mACache.put("CACHE_KEY_TOPIC_ADD_RECT_NEW_TIP_CLOSED_" + getBusinessId(), closed);
    }

    @Override
    public boolean isShowExplainUnionTopicTipNever() {
        return mACache.getAsBoolean("CACHE_KEY_SHOW_EXPLAIN_UNION_TOPIC_TIP_NEVER_" + getBusinessId());
    }

    @Override
    public void setShowExplainUnionTopicTipNever(boolean never) {
        mACache.put("CACHE_KEY_SHOW_EXPLAIN_UNION_TOPIC_TIP_NEVER_" + getBusinessId(), never);
    }

    @Override
    public boolean isShowExplainPushParentTipNever() {
        return mACache.getAsBoolean("CACHE_KEY_SHOW_EXPLAIN_PUSH_PARENT_TIP_NEVER_" + getBusinessId());
    }

    @Override
    public void setShowExplainPushParentTipNever(boolean never) {
        mACache.put("CACHE_KEY_SHOW_EXPLAIN_PUSH_PARENT_TIP_NEVER_" + getBusinessId(), never);
    }

    @Override
    public boolean isShowPaperPushParentTipNever() {
        return mACache.getAsBoolean("CACHE_KEY_SHOW_PAPER_PUSH_PARENT_TIP_NEVER_" + getBusinessId());
    }

    @Override
    public void setShowPaperPushParentTipNever(boolean never) {
        mACache.put("CACHE_KEY_SHOW_PAPER_PUSH_PARENT_TIP_NEVER_" + getBusinessId(), never);
    }

    /**
     * Rebuilds the device from the uid string written by saveDefaultPrinterDevice, using
     * CAPrinterDevice.fromUidString.
     */
    @Override
    public CAPrinterDevice getDefaultPrinterDevice() {
        return CAPrinterDevice.fromUidString(mACache.getAsString("CACHE_KEY_DEFAULT_PRINTER_DEVICE"));
    }

    /**
     * A null device is saved as an empty string rather than by removing the entry, so the key is
     * present after any save.
     */
    @Override
    public void saveDefaultPrinterDevice(CAPrinterDevice printerDevice) {
        String caPrinterDevice = printerDevice == null ? "" : CAPrinterDevice.toUidString(printerDevice);
        mACache.put("CACHE_KEY_DEFAULT_PRINTER_DEVICE", caPrinterDevice);
    }

    @Override
    public boolean isShowPrinterPurchaseBannerNever() {
        return mACache.getAsBoolean("CACHE_KEY_SHOW_PRINTER_PURCHASE_BANNER_NEVER_" + getBusinessId());
    }

    @Override
    public void setShowPrinterPurchaseBannerNever(boolean never) {
        mACache.put("CACHE_KEY_SHOW_PRINTER_PURCHASE_BANNER_NEVER_" + getBusinessId(), never);
    }

    @Override
    public boolean isShowJoinEliteTopicTipNever() {
        return mACache.getAsBoolean("CACHE_KEY_SHOW_JOIN_ELITE_TOPIC_TIP_NEVER_" + getBusinessId());
    }

    @Override
    public void setShowJoinEliteTopicTipNever(boolean never) {
        mACache.put("CACHE_KEY_SHOW_JOIN_ELITE_TOPIC_TIP_NEVER_" + getBusinessId(), never);
    }

    /**
     * Tags are kept as one JSON map from Long keys to Long tags per account, typed for parsing by
     * the Gson TypeToken below; this reads the whole map and looks up the key. A missing map or a
     * missing entry gives 0. For example, after saveUploadTagWithKey(7, 99), key 7 gives 99 and
     * key 8 gives 0.
     */
    @Override
    public long getUploadTagWithKey(long key) {
        String jsonString = mACache.getAsString("CACHE_KEY_UPLOAD_TAG_WITH_KEY_" + getBusinessId());
        HashMap<Long, Long> tagHashMap = JsonParser.fromJson(jsonString, new TypeToken<HashMap<Long, Long>>() {
        }.getType());
        if (tagHashMap != null) {
            Long value = tagHashMap.get(key);
            if (value != null) {
                return value;
            }
        }
        return 0L;
    }

    /**
     * Read-modify-write of the same per-account map: it loads the map, starts a new one if nothing
     * is stored, puts or overwrites the tag for the key and writes the whole map back, so entries
     * for other keys survive. Saving (7, 99) then (7, 100) leaves 100 for key 7.
     */
    @Override
    public void saveUploadTagWithKey(long key, long tag) {
        String cacheKey = "CACHE_KEY_UPLOAD_TAG_WITH_KEY_" + getBusinessId();
        String jsonString = mACache.getAsString(cacheKey);
        HashMap<Long, Long> tagHashMap = JsonParser.fromJson(jsonString, new TypeToken<HashMap<Long, Long>>() {
        }.getType());
        if (tagHashMap == null) {
            tagHashMap = new HashMap<>();
        }
        tagHashMap.put(key, tag);
        mACache.put(cacheKey, JsonParser.toJson(tagHashMap));
    }

    /**
     * Chooses the id that scopes per-account keys: the parent profile's id when the cached user is
     * a parent, otherwise the teacher profile's id. Both getters fall back to empty profiles, so a
     * missing profile still yields an id. Keys built from it change whenever the login type or
     * profile changes; for example, teacher id 42 gives "CACHE_KEY_INVOICE_INFO_42".
     */
    private long getBusinessId() {
        if (isParentLogin()) {
            return getParentUser().getId();
        } else {
            return getTeacherUser().getId();
        }
    }
}
