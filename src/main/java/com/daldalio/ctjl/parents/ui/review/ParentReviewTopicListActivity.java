/*
 * Hosts the list of review-plan topics for one task date. It reads the date, student and subject
 * ids from the intent. A blank date closes the activity at once. Otherwise it titles the toolbar
 * with a relative day label, places ParentReviewTopicListFragment in the container and logs an
 * entry event.
 */
package com.daldalio.ctjl.parents.ui.review;

import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;

import androidx.fragment.app.Fragment;

import com.daldalio.common.mvvm.base.BaseActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;
import com.daldalio.ctjl.teacher.util.EventLogUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * 复习计划详情列表页容器
 *
 */
public class ParentReviewTopicListActivity extends BaseActivity {

    /**
     * The list fragment placed by addWebFragment.
     */
    private Fragment fragment;

    /**
     * The extras are read back in initData, where missing ids default to 0.
     */
    public static void start(Context context,String taskDate,long studentId,long subjectId) {
        //打开activity
        Intent intent = new Intent(context, ParentReviewTopicListActivity.class);
        intent.putExtra("EXTRA_KEY_REVIEW_TASK_DATE", taskDate);
        intent.putExtra("EXTRA_KEY_STUDENT_ID", studentId);
        intent.putExtra("EXTRA_KEY_SUBJECT_ID",subjectId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

        long studentId = getIntent().getLongExtra("EXTRA_KEY_STUDENT_ID", 0);
        long subjectId = getIntent().getLongExtra("EXTRA_KEY_SUBJECT_ID",0);
        String taskDate = getIntent().getStringExtra("EXTRA_KEY_REVIEW_TASK_DATE");

        // A null or whitespace-only date finishes the activity without adding a fragment or
        // logging.
        if (StringUtil.isTrimEmpty(taskDate)){
            finish();
        }else {
            //toolbar
            setToolbar(getString(R.string.review_task_, getTimeShowString(DateTimeUtil.getLongDateFromFormatString(taskDate))));
            //add fragment
            addWebFragment(taskDate,studentId,subjectId);

            EventLogUtil.logEvent(LogEventEnum.p_fuxijihua_fuxi_jinrujihua);
        }
    }

    private void setToolbar(String title) {
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorLight)
                .setToolbarColor(R.color.backgroundColorLight)
                .setTitle(title)
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .build());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment_container;
    }

    private void addWebFragment(String taskDate,long studentId,long subjectId) {
        fragment = ParentReviewTopicListFragment.newInstance(taskDate,studentId,subjectId);
        // replace keeps a second call from stacking fragments, and commitAllowingStateLoss lets
        // the commit go through even after state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.webContainer, fragment, "BaseWebFragment").commitAllowingStateLoss();
    }

    /**
     * Builds day windows from local midnight today: yesterday's start, today's start, tomorrow's
     * start and the day after's start, each a fixed 24 hours apart.
     */
    private String getTimeShowString(long time) {
        Date selectDate = new Date(time);

        Calendar todayBegin = Calendar.getInstance();

        todayBegin.set(Calendar.HOUR_OF_DAY, 0);
        todayBegin.set(Calendar.MINUTE, 0);
        todayBegin.set(Calendar.SECOND, 0);
        todayBegin.set(Calendar.MILLISECOND, 0);

        Date todayBeginDate = todayBegin.getTime();
        Date yesterdayBegin = new Date(todayBeginDate.getTime() - DateUtils.DAY_IN_MILLIS);
        Date tomorrowBegin = new Date(todayBeginDate.getTime() + DateUtils.DAY_IN_MILLIS);
        Date tomorrowEnd = new Date(tomorrowBegin.getTime() + DateUtils.DAY_IN_MILLIS);
        // The checks run from latest to earliest. Example: noon tomorrow is before tomorrowEnd but
        // not before tomorrowBegin, so it gives 明天. Dates from the day after tomorrow on, or from
        // before yesterday, fall back to the M月d日 pattern.
        return !selectDate.before(tomorrowEnd)? DateTimeUtil.getDateTimeString(time, "M月d日") : !selectDate.before(tomorrowBegin) ? "明天" : !selectDate.before(todayBeginDate) ? "今天" : !selectDate.before(yesterdayBegin) ? "昨天" : DateTimeUtil.getDateTimeString(time,"M月d日");
    }
}
