/*
 * Screen that lists the teacher's organizations and lets the user switch, quit, create or rename
 * one. A row tap asks the view model to switch. The row's menu icon opens a one-entry bottom menu,
 * then a confirm dialog, then a quit request. The toolbar menu text opens the create dialog, and
 * the view model's edit command opens the rename dialog. Every result comes back as a single live
 * event observed in initViewObservable, which applies it to the adapter: replace the list, remove
 * or append one row, or rename the current row.
 */
package com.daldalio.ctjl.teacher.ui.organization;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityOrganizationManageBinding;
import com.daldalio.ctjl.teacher.entity.Organization;
import com.daldalio.ctjl.teacher.util.LoginStatusUtils;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.widget.dialog.BottomListDialog;
import com.daldalio.ctjl.teacher.widget.dialog.EditTextBottomDialog;

import java.util.List;

public class OrganizationManageActivity extends BaseMVVMActivity<ActivityOrganizationManageBinding, OrganizationManageViewModel> {

    /**
     * Both dialog fields are kept so each confirm listener can dismiss its own dialog; a new
     * instance replaces the field each time a dialog is opened.
     */
    private EditTextBottomDialog editOrganizationNameDialog;
    private EditTextBottomDialog createOrganizationDialog;
    /**
     * Created in initList; the observers check it for null before removing or appending rows.
     */
    private OrganizationAdapter adapter;

    @Override
    public OrganizationManageViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), OrganizationManageViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 43;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_organization_manage;
    }

    @Override
    public void initView() {
        setToolbar();
        initList();
    }

    private void setToolbar() {
        ToolbarState toolbarState = new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.my_school))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .setShowMenu(true)
                .setMenuTxt(getString(R.string.create_organization))
                .setMenuTxtSizeSp(14)
                .setMenuTxtColor(R.color.textColorPrimary)
                .setOnTxtMenuClickListener(this::showCreateOrganizationDialog)
                .build();
        setToolbarState(toolbarState);
    }

    @Override
    public void initData() {
        // The first load passes true, so the view model shows its full-screen loading view until
        // the list arrives or fails.
        mViewModel.getData(true);
    }

    @Override
    public void initViewObservable() {
        mViewModel.getRefreshDataEvent().observe(this, this::setData);
        // Sent by the view model when loading the teacher for a newly switched organization fails,
        // after it has cleared the cached teacher; the app then routes according to login status.
        mViewModel.getChangeErrorEvent().observe(this, unused -> new LoginStatusUtils(this).route());
        mViewModel.getEditNameEvent().observe(this, this::showEditNameDialog);
        mViewModel.getEditNameSuccessEvent().observe(this, this::updateSchoolNameInList);
        // The view model posts back the same instance it was given, which came from this adapter's
        // data, so remove can find it.
        mViewModel.getRemoveDataEvent().observe(this, organization -> {
            if (adapter != null) {
                adapter.remove(organization);
            }
        });

        mViewModel.getInsertOrganizationEvent().observe(this, organization -> {
            if (adapter != null) {
                // A created organization is appended at the end of the list, not placed in server
                // order.
                adapter.addData(organization);
            }
        });
    }

    private void initList() {
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new OrganizationAdapter();
        // A tap on any row, including the current one, is passed on; the view model ignores the
        // current organization and ids of 0 or below.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Organization organization = adapter.getItemOrNull(position);
            if (mViewModel != null && organization != null) {
                mViewModel.changeOrganization(organization);
            }
        });

        // Only the menu icon reports child clicks.
        adapter.addChildClickViewIds(R.id.menuIcon);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                if (view.getId() == R.id.menuIcon) {
                    Organization organization = adapter.getItemOrNull(position);
                    // Only a row whose creator is not 0 and which is not current opens the menu,
                    // matching the rows whose icon shows the gray menu image. Admin rows and the
                    // current row are ignored.
                    if (organization == null || organization.getCreator() == 0 || organization.getCurrentCompany() == 1) {
                        return;
                    }
                    showLongClickMenu(organization);
                }
            }
        });

        mViewDataBinding.recyclerView.setAdapter(adapter);
    }

    private void setData(List<Organization> organizationList) {
        if (organizationList != null) {
            // A null list clears the adapter.
            adapter.setList(organizationList);
        } else {
            adapter.setList(null);
        }
    }

    /**
     * Renames the first row flagged current (currentCompany 1), which the view model has just
     * renamed on the server, and redraws only that row; if no row is flagged, nothing changes.
     */
    private void updateSchoolNameInList(String name) {
        if (adapter == null) {
            return;
        }
        for (Organization organization : adapter.getData()) {
            if (organization.getCurrentCompany() == 1) {
                // The position is read before the name is changed; it depends only on the object,
                // not on its name.
                int index = adapter.getItemPosition(organization);
                organization.setCompanyName(name);
                adapter.notifyItemChanged(index);
                break;
            }
        }
    }

    /**
     * Opens the rename dialog prefilled with the current name, with input capped at 15 characters.
     */
    private void showEditNameDialog(String defaultText) {
        editOrganizationNameDialog = new EditTextBottomDialog(this)
                .setTitle(getString(R.string.my_school))
                .setContent(defaultText)
                .setConfirmText(getString(R.string.make_sure))
                .setContentHint(getString(R.string.plz_insert_your_school_name))
                .setMaxLength(15)
                .setListener(new EditTextBottomDialog.OnEditConfirmListener() {
                    @Override
                    public void onEditConfirm(String content) {
                        // Blank or whitespace-only input shows a toast and keeps the dialog open,
                        // since autoDismiss is off below.
                        if (StringUtil.isTrimEmpty(content)) {
                            showToast(getString(R.string.school_name_can_not_be_empty));
                            return;
                        }
                        // The dialog is dismissed by hand only for valid input.
                        editOrganizationNameDialog.dismiss();
                        if (mViewModel != null) {
                            mViewModel.updateOrganizationName(content);
                        }
                    }
                });
        // autoDismiss(false) keeps the dialog open after confirm so invalid input can be
        // corrected, and the keyboard opens automatically.
        new XPopup.Builder(this)
                .autoOpenSoftInput(true)
                .isDestroyOnDismiss(true)
                .autoDismiss(false)
                .asCustom(editOrganizationNameDialog)
                .show();
    }

    //展示底部菜单
    private void showLongClickMenu(Organization organization) {
        if (organization == null) {
            return;
        }
        BottomListDialog bottomListDialog = new BottomListDialog(this);
        bottomListDialog
                .setStringData("", new String[]{getString(R.string.quit_school)}, null)
                .setCheckedPosition(-1)
                .setOnSelectListener((position, data) -> {
                    // The menu has one entry, so position 0 is the quit choice; the quit still
                    // needs the confirm dialog below.
                    if (position == 0) {
                        showDeleteConfirmDialog(organization);
                    }
                });
        new XPopup.Builder(this).asCustom(bottomListDialog).show();
    }


    private void showDeleteConfirmDialog(Organization organization) {
        if (organization == null) {
            return;
        }
        // The message is formatted from an HTML string resource with the organization's name
        // inserted; only the confirm button triggers the quit, and the cancel action is null.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("", Html.fromHtml(getString(R.string.organization_delete_tip, organization.getCompanyName())), getString(R.string.cancel), getString(R.string.sure), () -> {
                    if (mViewModel != null) {
                        mViewModel.exitOrganization(organization);
                    }
                }, null, false, R.layout.layout_dialog_confirm)
                .show();
    }

    /**
     * Opens an empty create dialog with the same 15-character limit and blank-input rule as the
     * rename dialog.
     */
    private void showCreateOrganizationDialog() {
        createOrganizationDialog = new EditTextBottomDialog(this)
                .setTitle(getString(R.string.create_organization))
                .setContent(null)
                .setConfirmText(getString(R.string.save))
                .setContentHint(getString(R.string.plz_insert_your_school_name))
                .setMaxLength(15)
                .setListener(new EditTextBottomDialog.OnEditConfirmListener() {
                    @Override
                    public void onEditConfirm(String content) {
                        if (StringUtil.isTrimEmpty(content)) {
                            showToast(getString(R.string.school_name_can_not_be_empty));
                            return;
                        }
                        // The view model checks for blank names again and returns silently.
                        createOrganizationDialog.dismiss();
                        if (mViewModel != null) {
                            mViewModel.createOrganization(content);
                        }
                    }
                });
        new XPopup.Builder(this)
                .autoOpenSoftInput(true)
                .isDestroyOnDismiss(true)
                .autoDismiss(false)
                .asCustom(createOrganizationDialog)
                .show();
    }
}
