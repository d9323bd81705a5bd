/*
 * Shows the current teacher's workmates as an indexed pull-to-refresh list with a header row for
 * workmate applicants, and lets admins change admin status or remove members through a per-row
 * menu. WorkmateViewModel loads and changes the data while the activity observes its events: a
 * refresh event carries the whole response, which fills the header and then the list, and removal
 * and change events patch single rows. After every list change the index bar and the sticky
 * section decoration get the same data as the adapter so their letters stay in step. A pull-down
 * and an EventBus message with code 7 both reload through the view model.
 */
package com.daldalio.ctjl.teacher.ui.workmate;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.data.local.cache.AppCache;
import com.daldalio.ctjl.teacher.databinding.ActivityWorkmateBinding;
import com.daldalio.ctjl.teacher.entity.DataWithKey;
import com.daldalio.ctjl.teacher.entity.TeacherUser;
import com.daldalio.ctjl.teacher.entity.User;
import com.daldalio.ctjl.teacher.entity.Workmate;
import com.daldalio.ctjl.teacher.entity.WorkmateApplicant;
import com.daldalio.ctjl.teacher.entity.api.response.WorkmatesResponse;
import com.daldalio.ctjl.teacher.util.EventLogUtil;
import com.daldalio.ctjl.teacher.util.ShareUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.widget.RoundImageView;
import com.daldalio.ctjl.teacher.widget.dialog.BottomListDialog;
import com.daldalio.ctjl.teacher.widget.dialog.WorkmateMenuAttachDialog;
import com.daldalio.tool.indexbar.suspension.SuspensionDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkmateActivity extends BaseMVVMActivity<ActivityWorkmateBinding, WorkmateViewModel>
        implements OnRefreshListener {

    /**
     * Stays null until setListView runs, which is why the event observers check it first.
     */
    private WorkmateAdapter adapter;

    /**
     * Draws the floating section titles; it must get the same list as the adapter and the index
     * bar after each change.
     */
    private SuspensionDecoration suspensionDecoration;
    /**
     * Header views found once in getHeaderView and later updated by updateNewestApplicant.
     */
    private RoundImageView avatarImageView;
    private TextView newWorkmateText;
    private TextView workmateNameText;
    private TextView messageCountText;

    /**
     * Read from the view model in initData before the list is built; it decides whether row menus
     * are wired and whether applicant details are shown.
     */
    private boolean admin;

    @Override
    public int getBindingVariable() {
        return 159;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_workmate;
    }

    @Override
    public WorkmateViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), WorkmateViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();
        // Registered here and unregistered in onDestroy, so onEventMainThread only fires while the
        // activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // admin must be set before setListView, which reads it to decide whether to wire the row
        // menus; the first load then passes true where later reloads pass false.
        admin = mViewModel != null && mViewModel.isAdmin();
        setListView();
        mViewModel.getData(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        mViewModel.getAddWorkmateEvent().observe(this, v -> addWorkmate());
        mViewModel.getRefreshDataEvent().observe(this, this::refreshView);
        // Drops the row by data index, then resyncs the index bar and the sticky titles with the
        // shortened adapter list.
        mViewModel.getItemRemovedEvent().observe(this, integer -> {
            if (adapter != null) {
                adapter.removeAt(integer);
                mViewDataBinding.indexBar.setSourceData(adapter.getData()).invalidate();
                suspensionDecoration.setData(adapter.getData());
            }
        });
        mViewModel.getItemChangedEvent().observe(this, this::updateAdminChanged);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void setToolbar() {
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.my_workmate))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .setShowMenu(true)
                .setMenuTxt(getString(R.string.invite_workmate))
                .setMenuTxtColor(R.color.textColorPrimary)
                .setMenuTxtSizeSp(14)
                .setOnTxtMenuClickListener(this::addWorkmate)
                .build());
    }

    private void setListView() {
        // Refresh replaces the whole list and there is no paging, so load-more is turned off.
        mViewDataBinding.smartRefreshLayout.setOnRefreshListener(this);
        mViewDataBinding.smartRefreshLayout.setEnableLoadMore(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mViewDataBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new WorkmateAdapter();
        // The header has to be added before getHeaderLayoutCount is read below, so the decoration
        // and the index bar can skip it when mapping positions.
        adapter.addHeaderView(getHeaderView());
        mViewDataBinding.recyclerView.setAdapter(adapter);

        suspensionDecoration = new SuspensionDecoration(this, null)
                .setTitleHeight(ScreenUtil.dip2px(24F))
                .setTitleTextColor(getResources().getColor(R.color.textColorHint))
                .setTitleBackgroundColor(getResources().getColor(R.color.backgroundColorStandard))
                .setTitleFontSize(14)
                .setTitlePaddingLeft(ScreenUtil.dip2px(16F))
                .setHeaderViewCount(adapter.getHeaderLayoutCount());
        mViewDataBinding.recyclerView.addItemDecoration(suspensionDecoration);
        mViewDataBinding.indexBar
                .setPressedShowTextView(mViewDataBinding.indexBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setLayoutManager(layoutManager)//设置RecyclerView的LayoutManager
                .setHeaderViewCount(adapter.getHeaderLayoutCount());

        // Non-admins get neither the child click id nor the listener, so tapping menuView does
        // nothing for them.
        if (admin) {
            adapter.setAdmin(true);
            adapter.addChildClickViewIds(R.id.menuView);
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Looks the item up through the activity's adapter field rather than the
                    // listener parameter; a null result ends the click.
                    Workmate target = WorkmateActivity.this.adapter.getItemOrNull(position);
                    if (target == null) return;
                    if (view.getId() == R.id.menuView) {
                        // No menu for the current teacher's own entry
                        boolean offAttach = AppRepository.getInstance(WorkmateActivity.this).getTeacherUser().getId() ==
                                target.getTeacherId();
                        if (!offAttach) {
                            showAttachMenu(target, position, view);
                        }
                    }
                }
            });
        }
    }

    private void showAttachMenu(Workmate item, int position, View attachView) {
        // A creator value of 0 is passed to the menu as the admin flag; choosing index 0 changes
        // admin status, 1 asks to remove the member, and any other index is ignored.
        boolean targetAdmin = item.getCreator() == 0;
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .isViewMode(true)
                .atView(attachView)
                .asCustom(new WorkmateMenuAttachDialog(this)
                        .setAdmin(targetAdmin)
                        .setOnAttachMenuListener(index -> {
                            switch (index) {
                                case 0:
                                    changeAdmin(item, position);
                                    break;
                                case 1:
                                    kickOutConfirm(item, position);
                                    break;
                                default:
                                    break;
                            }
                        }))
                .show();

    }

    private void updateAdminChanged(DataWithKey<Workmate, Integer> data) {
        // The key is the row's data index; a null key leaves -1, so the update is skipped, as it
        // is for any index at or beyond getItemCount().
        if (adapter == null || data == null) return;
        int position = -1;
        if (data.getKey() != null) position = data.getKey();
        Workmate workmate = data.getData();
        if (workmate != null && position >= 0 && position < adapter.getItemCount()) {
            adapter.setData(position, workmate);
        }
    }

    private View getHeaderView() {
        // Inflated with no parent because the adapter attaches it as a header view.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_workmate_list_header, null, false);
        avatarImageView = view.findViewById(R.id.avatarImageView);
        newWorkmateText = view.findViewById(R.id.newWorkmateText);
        workmateNameText = view.findViewById(R.id.workmateNameText);
        messageCountText = view.findViewById(R.id.messageCountText);

        // The applicant area opens the applicant screen for any user, admin or not.
        view.findViewById(R.id.newWorkmateContainer).setOnClickListener( v -> {
            WorkmateApplicantActivity.start(this);
        });
        return view;
    }

    private void refreshView(WorkmatesResponse response) {
        if (response == null) return;
        // The header is filled before the list so the applicant summary still updates when the
        // list is empty.
        updateNewestApplicant(response.getNewestApplicant(), response.getWaitPending());
        transformData(response.getWorkmateList());
    }

    private void transformData(List<Workmate> dataList) {

        // Stops the refresh spinner first so it ends on both the empty and the filled path.
        mViewDataBinding.smartRefreshLayout.finishRefresh();

        // With a null or empty list, pull-to-refresh is turned off, the adapter is cleared, the
        // index bar and titles get the cleared data, and the empty view is shown.
        if (dataList == null || dataList.isEmpty()) {
            mViewDataBinding.smartRefreshLayout.setEnableRefresh(false);
            adapter.setList(null);
            mViewDataBinding.indexBar.setSourceData(adapter.getData()).invalidate();
            suspensionDecoration.setData(adapter.getData());
            if (mViewModel != null) {
                mViewModel.emptyVisible.set(View.VISIBLE);
                return;
            }
        }

        mViewDataBinding.smartRefreshLayout.setEnableRefresh(true);
        if (mViewModel != null) mViewModel.emptyVisible.set(View.GONE);

        // Sorting comes before setList, and the same list object then goes to the adapter, index
        // bar and decoration, so all three share one order.
        mViewDataBinding.indexBar.getDataHelper().sortSourceData(dataList);
        adapter.setList(dataList);
        mViewDataBinding.indexBar.setSourceData(dataList).invalidate();
        suspensionDecoration.setData(dataList);

    }

    private void updateNewestApplicant(WorkmateApplicant applicant, int waitPending) {
        // Non-admins always see the plain new-workmate placeholder, even when the response holds
        // an applicant.
        if (applicant == null || !admin) {
            avatarImageView.setImageResource(R.drawable.ic_new_workmate);
            newWorkmateText.setVisibility(View.GONE);
            workmateNameText.setText(getString(R.string.new_workmate));
            messageCountText.setVisibility(View.GONE);
            return;
        }

        avatarImageView.setImageResource(R.drawable.ic_avatar_default_teacher);
        newWorkmateText.setVisibility(View.VISIBLE);
        // A blank applicant name falls back to the new-workmate label.
        workmateNameText.setText(StringUtil.isTrimEmpty(applicant.getName()) ?
                getString(R.string.new_workmate) : applicant.getName());
        // The badge shows only for a positive count: 3 waiting shows "3", 0 hides it; the text is
        // set either way.
        messageCountText.setVisibility(waitPending > 0 ? View.VISIBLE : View.GONE);
        messageCountText.setText(String.valueOf(waitPending));
    }

    /**
     * Reloads with false, unlike the first load in initData; used by pull-to-refresh and the
     * EventBus handler.
     */
    public void refreshData() {
        if (mViewModel != null) {
            mViewModel.getData(false);
        }
    }

    private void addWorkmate() {
        final User user = AppRepository.getInstance(this).getUser();
        final TeacherUser teacherUser = AppRepository.getInstance(this).getTeacherUser();
        // The invite link carries the company id and the user's own id as query parameters.
        long companyId = user.getCompanyId();
        long teacherId = user.getUserId();
        String companyName = teacherUser.getCompanyName();
        // A blank name becomes the bare suffix; otherwise the suffix is appended once, so a name
        // that already contains it stays as is.
        String teacherName = StringUtil.isTrimEmpty(teacherUser.getName()) ? "老师" :
                teacherUser.getName() + (teacherUser.getName().contains("老师") ? "" : "老师");

        String url = "https://invite.example/#/invite?companyId=" + companyId + "&userId=" + teacherId;
        // The cached flag picks the route: a direct app share followed by a logged event, or a
        // plain-text system chooser with the link inside the text.
        if (AppCache.isShareToWeChat()) {
            ShareUtil.shareUrlToWeChat(this, url,
                    getString(R.string.invite_workmate_wechat_share_content, teacherName, companyName),
                    getString(R.string.share_desc));
            EventLogUtil.logEvent(LogEventEnum.yaoqing_tongshi_yaoqing_tongshi);
        } else {
            String content = getString(R.string.invite_workmate_share_content, url, companyName, teacherName);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, content);
            startActivity(Intent.createChooser(shareIntent, "分享"));
        }
    }

    private void showLongClickMenu(Workmate workmate, int position) {
        if (workmate == null) return;
        BottomListDialog dialog = new BottomListDialog(this);
        // A one-entry bottom list; choosing index 0 leads to the same removal confirmation as the
        // attach menu.
        dialog.setStringData("", new String[]{getString(R.string.delete)}, null)
                .setCheckedPosition(-1)
                .setOnSelectListener((position1, text) -> {
                    switch (position1) {
                        case 0:
                            kickOutConfirm(workmate, position);
                            break;
                        default:
                            break;
                    }
                });

        new XPopup.Builder(this)
                .asCustom(dialog).show();
    }

    private void kickOutConfirm(Workmate workmate, int position) {
        // Removal runs only after the user confirms; the row's data index goes with the workmate
        // to the view model call.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("", getString(R.string.sure_to_remove_workmate_tip),
                        getString(R.string.cancel),
                        getString(R.string.sure),
                        () -> {
                            if (mViewModel != null) {
                                mViewModel.kickOutTeacher(workmate, position);
                            }
                        }, null,false, R.layout.layout_dialog_confirm)
                .show();
    }

    private void changeAdmin(Workmate item, int position) {
        // Same creator == 0 check as the attach menu: when it holds the cancel-admin tip is shown,
        // otherwise the set-admin tip.
        boolean setAdmin = item.getCreator() == 0;
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("", getString(setAdmin ? R.string.sure_to_cancel_admin_tip :
                                R.string.sure_to_set_admin_tip),
                        getString(R.string.cancel),
                        getString(R.string.sure),
                        () -> {
                            if (mViewModel != null) {
                                mViewModel.changeAdmin(item, position);
                            }
                        }, null,false, R.layout.layout_dialog_confirm)
                .show();
    }

    /**
     * 刷新监听
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    /**
     * Delivered on the main thread; only code 7 triggers a reload and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg<Long> e) {
        if (null != e) {
            switch (e.getCode()) {
                case 7:
                    refreshData();
                    break;
                default:
                    break;
            }
        }
    }
}
