package com.daldalio.ctjl.teacher.util;

import android.app.Activity;
import android.content.Context;

import com.daldalio.common.util.base.AppManager;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.data.local.cache.AppCache;
import com.daldalio.ctjl.teacher.entity.ParentUser;
import com.daldalio.ctjl.teacher.entity.TeacherUser;
import com.daldalio.ctjl.teacher.ui.vip.VipCenterActivity;
import com.daldalio.ctjl.teacher.widget.dialog.DialogUtil;
import com.lxj.xpopup.XPopup;

import java.util.Stack;

/**
 * The membership check of the logged-in user, read from the cached teacher or parent. A
 * membership is valid while vipStatus is 1 and until one day after the due date, the rule the
 * VIP center and the mine screen show. A teacher without a valid membership may still record
 * topics with the free captures the server grants (freePhotograph); once those are used up the
 * membership counts as out of date and the features that need it show the renew dialog.
 */
public class VipRenewUtil {

    private static final long ONE_DAY = 24L * 60 * 60 * 1000;

    /**
     * Whether the user may not use the member features now.
     */
    public static boolean isVipOutOfDate() {
        AppRepository repository = getRepository();
        if (repository == null) {
            return true;
        }
        if (repository.isParentLogin()) {
            ParentUser parentUser = repository.getParentUser();
            return !isVipValid(parentUser.getVipDueDate(), parentUser.getVipStatus());
        }
        TeacherUser teacherUser = repository.getTeacherUser();
        return !isVipValid(teacherUser.getVipDueDate(), teacherUser.getVipStatus())
                && teacherUser.getFreeCaptureCount() <= 0;
    }

    /**
     * Whether topic captures are counted: a teacher without a valid membership.
     */
    public static boolean needCaptureCount() {
        AppRepository repository = getRepository();
        if (repository == null || repository.isParentLogin()) {
            return false;
        }
        TeacherUser teacherUser = repository.getTeacherUser();
        return !isVipValid(teacherUser.getVipDueDate(), teacherUser.getVipStatus());
    }

    /**
     * Free captures the teacher has left.
     */
    public static int getCaptureCountLeft() {
        AppRepository repository = getRepository();
        return repository == null ? 0 : repository.getTeacherUser().getFreeCaptureCount();
    }

    /**
     * Counts one capture locally, before the server confirms it.
     */
    public static void reduceCaptureCount() {
        AppRepository repository = getRepository();
        if (repository == null) {
            return;
        }
        TeacherUser teacherUser = repository.getTeacherUser();
        if (teacherUser.getFreeCaptureCount() > 0) {
            teacherUser.setFreeCaptureCount(teacherUser.getFreeCaptureCount() - 1);
            repository.saveTeacherUser(teacherUser);
        }
    }

    /**
     * Stores the count the server reports.
     */
    public static void updateCaptureCount(int count) {
        AppRepository repository = getRepository();
        if (repository == null) {
            return;
        }
        TeacherUser teacherUser = repository.getTeacherUser();
        teacherUser.setFreeCaptureCount(Math.max(count, 0));
        repository.saveTeacherUser(teacherUser);
    }

    /**
     * Tells the user the membership has run out, over the screen on top. A teacher can go on to
     * the VIP center from it; the parent side has no renewal screen, so a parent only gets the
     * notice.
     */
    public static void showRenewTipDialog() {
        Stack<Activity> activityStack = AppManager.getActivityStack();
        if (activityStack == null || activityStack.isEmpty()) {
            return;
        }
        final Activity activity = activityStack.lastElement();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AppRepository repository = AppRepository.getInstance(activity);
        boolean parent = repository.isParentLogin();
        String content = parent ? "您的会员已到期，续费后可继续使用该功能"
                : "您的会员已到期或免费拍题次数已用完，续费后可继续使用该功能";
        new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .asCustom(DialogUtil.asCenterConfirm(activity, "会员到期提醒", content,
                        activity.getString(R.string.cancel),
                        parent ? activity.getString(R.string.known) : activity.getString(R.string.renew_immediately),
                        checked -> {
                            if (!parent) {
                                VipCenterActivity.start(activity);
                            }
                        },
                        null, parent))
                .show();
    }

    private static boolean isVipValid(String dueDate, int vipStatus) {
        long due = DateTimeUtil.getLongDateFromFormatString(dueDate);
        return vipStatus == 1 && due > 0 && System.currentTimeMillis() < due + ONE_DAY;
    }

    private static AppRepository getRepository() {
        Context context = AppCache.getContext();
        return context == null ? null : AppRepository.getInstance(context);
    }
}
