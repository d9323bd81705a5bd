/*
 * Shows the teacher's student list as a pull-to-refresh list with a group-entry header, a side
 * index bar and sticky section titles. StudentViewModel delivers results and requests through
 * LiveData events. initData asks it for local data, while pull-to-refresh and certain EventBus
 * messages ask it for remote data. transformData puts each result into the adapter, the index bar
 * and the decoration. A loaded flag records that a result has arrived, so onResume reloads local
 * data only after a first result left the list empty. The EventBus subscription lasts from
 * initView to onDestroyView.
 */
package com.daldalio.ctjl.teacher.ui.student;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.daldalio.common.mvvm.base.BaseMVVMFragment;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.databinding.FragmentStudentBinding;
import com.daldalio.ctjl.teacher.entity.db.StudentContact;
import com.daldalio.ctjl.teacher.ui.share.InviteStudentActivity;
import com.daldalio.ctjl.teacher.ui.student.group.StudentGroupListActivity;
import com.daldalio.tool.indexbar.suspension.SuspensionDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 学生
 */

public class StudentFragment extends BaseMVVMFragment<FragmentStudentBinding, StudentViewModel> implements
        OnRefreshListener {

    /**
     * Draws sticky section titles over the list; it is created in setListView and must exist
     * before transformData calls setData on it.
     */
    private SuspensionDecoration suspensionDecoration;
    private StudentContactAdapter adapter;
    private BasePopupView questionTipDialog;
    /**
     * Set by transformData on the first delivered result; until then onResume never triggers a
     * reload.
     */
    private boolean loaded;

    @Override
    public StudentViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), StudentViewModel.class);
    }

    @Override
    public void initView(View rootView) {
        dealToolbarWithStatusBar();
        setListView();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Retries local data when returning to a list that is still empty after a result has
        // already come in; the null check covers an adapter that setListView has not yet built.
        if (adapter != null && adapter.getData().isEmpty() && loaded) {
            initData();
        }
    }

    @Override
    public void initData() {
        mViewModel.getLocalData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each LiveData event maps to one UI action: opening the add-student screen with a request
        // code, showing a new list, ending the refresh spinner, or showing the tip dialog.
        mViewModel.getAddStudentEvent().observe(this, v -> StudentAddActivity.start(mActivity, RequestCode.REQUEST_CODE_ADD_STUDENT));
        mViewModel.getRefreshDataEvent().observe(this, this::transformData);
        mViewModel.getFinishRefreshEvent().observe(this, v -> mViewDataBinding.smartRefreshLayout.finishRefresh());
        mViewModel.getQuestionTipEvent().observe(this, v -> showTipDialog());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void dealToolbarWithStatusBar() {
        // Grows the toolbar by the status bar height and pads its top by the same amount so its
        // contents sit below the status bar; a 48px toolbar with a 24px status bar becomes 72px
        // tall with 24px top padding.
        int statusBarHeight = ScreenUtil.getStatusBarHeight(mActivity);
        ViewGroup.LayoutParams lp = mViewDataBinding.toolbar.getLayoutParams();
        lp.height += statusBarHeight;
        mViewDataBinding.toolbar.setLayoutParams(lp);
        mViewDataBinding.toolbar.setPaddingRelative(0, statusBarHeight, 0, 0);
    }

    /**
     * 初始化列表
     */
    private void setListView() {

        mViewDataBinding.smartRefreshLayout.setOnRefreshListener(this);
        // Only pull-down refresh is used; the list has no paging.
        mViewDataBinding.smartRefreshLayout.setEnableLoadMore(false);

        //设置管理器
        LinearLayoutManager manager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mViewDataBinding.recyclerView.setLayoutManager(manager);

        adapter = new StudentContactAdapter();
        // The header must be added before the decoration and index bar read getHeaderLayoutCount,
        // otherwise both would count from position 0 and place titles and index jumps one row away
        // from the real students.
        addListHeaderView();
        mViewDataBinding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads the item through the fragment's adapter field; getItemOrNull returns null for
            // positions without an item, such as the header, and the null check skips those.
            StudentContact studentContact = StudentFragment.this.adapter.getItemOrNull(position);
            if (studentContact != null) {
                StudentHomePageActivity.start(mActivity, studentContact.getBusinessStudentId());
            }
        });
        // Only the invite-parent area is registered, so child clicks on any other view never reach
        // the listener below.
        adapter.addChildClickViewIds(R.id.inviteParentLayout);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            StudentContact studentContact = StudentFragment.this.adapter.getItemOrNull(position);
            if (studentContact != null) {
                int viewId = view.getId();
                if (viewId == R.id.inviteParentLayout) {
                    InviteStudentActivity.start(mActivity, studentContact.isParentRegisterStatus(), studentContact.isWeChatBound());

                }
            }
        });

        suspensionDecoration = new SuspensionDecoration(mActivity, null)
                .setTitleHeight(ScreenUtil.dip2px(24))
                .setTitleTextColor(getResources().getColor(R.color.textColorHint))
                .setTitleBackgroundColor(getResources().getColor(R.color.backgroundColorStandard))
                .setTitleFontSize(14)
                .setTitlePaddingLeft(ScreenUtil.dip2px(16))
                .setHeaderViewCount(adapter.getHeaderLayoutCount());
        mViewDataBinding.recyclerView.addItemDecoration(suspensionDecoration);

        mViewDataBinding.indexBar.setPressedShowTextView(mViewDataBinding.indexBarHint)
                .setNeedRealIndex(true)
                .setLayoutManager(manager)
                .setHeaderViewCount(adapter.getHeaderLayoutCount());
    }

    /**
     * 添加列表头部，用于放置班组按钮
     */
    private void addListHeaderView() {
        // Adds the header only once, so repeated calls do not stack header views.
        if (adapter != null && !adapter.hasHeaderLayout()) {
            View headerView = LayoutInflater.from(mActivity).inflate(R.layout.layout_student_list_header, null, false);
            headerView.findViewById(R.id.container).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StudentGroupListActivity.start(mActivity);
                }
            });
            adapter.setHeaderView(headerView);
        }
    }

    /**
     * 显示学生列表数据
     */
    private void transformData(List<StudentContact> list) {
        // Marked loaded even for an empty result, which is what lets onResume retry later.
        loaded = true;
        mViewDataBinding.smartRefreshLayout.finishRefresh();

        // A null or empty result switches the page to its empty state and leaves the adapter,
        // index bar and decoration as they were.
        if ((list == null || list.isEmpty()) && mViewModel != null) {
            mViewModel.contentVisible.set(View.GONE);
            mViewModel.emptyVisible.set(View.VISIBLE);
        } else {
            if (mViewModel != null) {
                mViewModel.contentVisible.set(View.VISIBLE);
                mViewModel.emptyVisible.set(View.GONE);
            }

            // The list is sorted first, and then the same list object is passed to the adapter,
            // index bar and decoration, so all three work from one list.
            mViewDataBinding.indexBar.getDataHelper().sortSourceData(list);

            adapter.setList(list);

            mViewDataBinding.indexBar.setSourceData(list).invalidate();

            suspensionDecoration.setData(list);

            if (mViewModel != null) {
                // getItemCount includes the header row, so the header count is subtracted: 5
                // students plus 1 header give 6, shown as (共5人).
                mViewModel.studentCountText.set(adapter.getItemCount() > 0 ? "(共" + (adapter.getItemCount() - adapter
                        .getHeaderLayoutCount()) + "人)" : "");
            }
        }
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public int getBindingVariable() {
        return 110;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_student;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    public void refreshData() {
        if (mViewModel != null) {
            // Tells the view model whether the list currently shows any students; the second
            // argument is always false from this fragment.
            mViewModel.getRemoteData(!adapter.getData().isEmpty(), false);
        }
    }

    /**
     * 显示信息提示对话框
     */
    private void showTipDialog() {
        // Built lazily once and kept after dismissal because isDestroyOnDismiss is false, so later
        // calls reuse the same dialog.
        if (questionTipDialog == null) {
            questionTipDialog = new XPopup.Builder(mActivity)
                    .isDestroyOnDismiss(false)
                    .autoDismiss(true)
                    .asConfirm(
                            Html.fromHtml("<font color='#ED6A0C'>录入：</font>在指定的时间范围内，新录入到学生错题本中的错题数量;"),
                            Html.fromHtml("<font color='#ED6A0C'>移出：</font>在指定的时间范围内，移出学生错题本的错题"
                                    + "数量（通常当学生攻克了错题后，才将错题移出）。"), "", getString(R.string.known), null,
                            null,
                            true, R.layout.layout_dialog_topic_io_tip);
        }
        // Avoids showing the dialog a second time while it is already on screen.
        if (questionTipDialog.isShow()) {
            return;
        }
        questionTipDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg msg) {
        // Any of these message codes triggers a remote reload; all other codes are ignored.
        if (msg != null && (msg.getCode() == 3
                || msg.getCode() == 9
                || msg.getCode() == 4
                || msg.getCode() == 8
                || msg.getCode() == 11
                || msg.getCode() == 10
                || msg.getCode() == 12
                || msg.getCode() == 15
                || msg.getCode() == 35)) {
            mViewDataBinding.smartRefreshLayout.setNoMoreData(true);
            refreshData();
        }
    }
}
