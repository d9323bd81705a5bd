/*
 * Shows a paged list of people applying to join as workmates. It lets the user pass or refuse
 * pending applicants when the view model reports a creator, and offers an invite share from the
 * toolbar menu. initData creates the shared PageQuery and asks the view model for the first page.
 * Results return through refreshDataEvent to onRefreshData, which fills or appends rows and then
 * advances the page, while failures go to onRefreshError. Pull-to-refresh resets the query and
 * list before fetching again. Pass and refuse results come back as adapter positions, update that
 * row in place and post an EventBus message.
 */
package com.daldalio.ctjl.teacher.ui.workmate;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.data.local.cache.AppCache;
import com.daldalio.ctjl.teacher.databinding.ActivityWorkmateApplicantBinding;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.TeacherUser;
import com.daldalio.ctjl.teacher.entity.User;
import com.daldalio.ctjl.teacher.entity.WorkmateApplicant;
import com.daldalio.ctjl.teacher.util.ShareUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.widget.CustomEmptyView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WorkmateApplicantActivity extends BaseMVVMActivity<ActivityWorkmateApplicantBinding, WorkmateApplicantViewModel> implements OnRefreshLoadMoreListener {

    /**
     * Launches the screen with no extras, so everything it shows is loaded from the repository and
     * the network.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, WorkmateApplicantActivity.class);
        context.startActivity(intent);
    }

    /**
     * Shared by the first load, refresh and load-more; it is advanced only after a page arrives,
     * so while a request is in flight it still describes the page that was asked for.
     */
    private PageQuery pageQuery;
    private WorkmateApplicantAdapter adapter;
    private boolean creator;

    @Override
    public WorkmateApplicantViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), WorkmateApplicantViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();
        // Filled once per screen, before initList reads it; a later change in the cached user is
        // not picked up here.
        creator = mViewModel.isCreator();
        initList();
    }

    @Override
    public void initData() {
        pageQuery = new PageQuery();
        // The first load passes true as the loading flag handed to BaseObserver, while refresh and
        // load-more pass false.
        mViewModel.getData(pageQuery, true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getRefreshDataEvent().observe(this, this::onRefreshData);
        mViewModel.getRefreshDataErrorEvent().observe(this, v -> onRefreshError());
        // Pass marks the row with status 1 and refuse with status 2, the codes the item view model
        // turns into labels.
        mViewModel.getUpdatePassStatusEvent().observe(this, integer -> updateItemView(integer, true));
        mViewModel.getUpdateRefuseStatusEvent().observe(this, integer -> updateItemView(integer, false));
    }

    private void setToolbar() {
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.new_workmate))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .setShowMenu(true)
                .setMenuTxt(getString(R.string.invite_workmate))
                .setMenuTxtColor(R.color.textColorPrimary)
                .setMenuTxtSizeSp(14)
                .setOnTxtMenuClickListener(this::addWorkmate)
                .build());
    }

    private void initList() {
        mViewDataBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter gets the creator flag, so pending rows show the approve controls only for a
        // creator.
        adapter = new WorkmateApplicantAdapter(creator);
        mViewDataBinding.recyclerView.setAdapter(adapter);
        // Child clicks are registered only for a creator, so for anyone else the pass and refuse
        // views have no handler.
        if (creator) {
            adapter.addChildClickViewIds(R.id.passText, R.id.refuseText);
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                    // Returns null for a position with no item, which ends the click without a
                    // request.
                    WorkmateApplicant applicant = adapter.getItemOrNull(position);
                    if (applicant == null || mViewModel == null) {
                        return;
                    }
                    if (view.getId() == R.id.passText) {
                        // The position travels with the request and comes back in the success
                        // event, so the same row is updated.
                        mViewModel.passApplicant(applicant.getId(), position);
                    } else if (view.getId() == R.id.refuseText) {
                        mViewModel.refuseApplicant(applicant.getId(), position);
                    }
                }
            });
        }
    }

    private void onRefreshData(List<WorkmateApplicant> data) {
        if (adapter == null || pageQuery == null) {
            return;
        }
        // isFirstPage is still true here because nextPage runs last; with a page size of 10, a
        // first page of 7 items ends the refresh with no more data, while 10 items leaves
        // load-more enabled.
        if (pageQuery.isFirstPage()) {
            if (data.size() < pageQuery.pageSize) {
                mViewDataBinding.smartRefreshLayout.finishRefreshWithNoMoreData();
            } else {
                mViewDataBinding.smartRefreshLayout.finishRefresh();
            }
            // An empty first page clears the list and shows the empty view at height 360; a
            // non-empty page first removes any empty view left by an earlier empty result.
            if (data.size() == 0) {
                adapter.setList(null);
                adapter.setEmptyView(new CustomEmptyView(this, R.string.workmate_applicant_list_empty).setViewHeight(360));
            } else {
                adapter.removeEmptyView();
                adapter.setList(data);
            }
        } else {
            if (data.size() < pageQuery.pageSize) {
                mViewDataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mViewDataBinding.smartRefreshLayout.finishLoadMore();
            }
            // Later pages are appended after the rows already shown.
            adapter.addData(data);
        }
        // Reached only on success, so after a failed page the next load-more asks for the same
        // page again.
        pageQuery.nextPage();
    }

    /**
     * Ends whichever indicator is running with a failure result and leaves the page number
     * unchanged.
     */
    private void onRefreshError() {
        if (adapter == null || pageQuery == null) {
            return;
        }
        if (pageQuery.isFirstPage()) {
            mViewDataBinding.smartRefreshLayout.finishRefresh(false);
        } else {
            mViewDataBinding.smartRefreshLayout.finishLoadMore(false);
        }
    }

    /**
     * Must run before the refresh request, because getData builds its request from the reset
     * query. Clearing the no-more-data state re-enables load-more after an earlier short page
     * turned it off.
     */
    private void resetPageRequest() {
        adapter.setList(null);
        adapter.removeEmptyView();
        pageQuery.reset();
        mViewDataBinding.smartRefreshLayout.setNoMoreData(false);
    }

    private void updateItemView(int position, boolean isPass) {
        if (adapter != null) {
            WorkmateApplicant applicant = adapter.getItemOrNull(position);
            if (applicant != null) {
                // notifyItemChanged rebinds the row, and convert builds a new item view model that
                // now shows the status label instead of the buttons.
                applicant.setStatus(isPass ? 1 : 2);
                adapter.notifyItemChanged(position);
            }
        }
        // Posted with code 7 even when the adapter or the item is missing.
        EventBus.getDefault().post(new EventMsg<Object>(7));
    }

    private void addWorkmate() {
        // Both the user and the teacher user must be present, since their getters are called
        // without checks.
        User user = AppRepository.getInstance(this).getUser();
        TeacherUser teacher = AppRepository.getInstance(this).getTeacherUser();
        long companyId = user.getCompanyId();
        long userId = user.getUserId();
        String companyName = teacher.getCompanyName();
        // A blank name becomes "老师"; otherwise the name gets "老师" appended unless it already
        // contains it, so "Li" becomes "Li老师" and "Li老师" stays as it is.
        String teacherName = StringUtil.isTrimEmpty(teacher.getName()) ? "老师" : teacher.getName() + (teacher.getName().contains("老师") ? "" : "老师");
        // The company and user ids are added as query parameters after the hash fragment of the
        // invite link.
        String inviteTeacherUrl = "https://invite.example/#/invite?companyId=" + companyId + "&userId=" + userId;
        // The cached preference selects the WeChat share through ShareUtil; otherwise the link is
        // put into a plain-text message sent through the system share chooser.
        if (AppCache.isShareToWeChat()) {
            ShareUtil.shareUrlToWeChat(this,
                    inviteTeacherUrl,
                    getString(R.string.invite_workmate_wechat_share_content, teacherName, companyName),
                    getString(R.string.share_desc));
        } else {
            String content = getString(R.string.invite_workmate_share_content, inviteTeacherUrl, companyName, teacherName);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, content);
            startActivity(Intent.createChooser(intent, "分享"));
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for the page that onRefreshData last advanced to.
        if (mViewModel != null) {
            mViewModel.getData(pageQuery, false);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (adapter != null && mViewModel != null) {
            // Clears the rows and resets the query first, so the fetched page replaces the list
            // rather than being appended to it.
            resetPageRequest();
            mViewModel.getData(pageQuery, false);
        }
    }

    @Override
    public int getBindingVariable() {
        return 158;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_workmate_applicant;
    }
}
