/*
 * Lists the teachers linked to the default child, with pull-to-refresh, a per-row authorization
 * toggle and a QR scan to add a teacher. initData and onRefresh ask
 * ParentTeacherManageViewModel.getData for the list, and the view model answers through
 * single-fire events. Those events either fill the adapter or end the refresh as failed. A tap on
 * a row's authorize text stores that row's index and asks for confirmation. Confirming calls
 * authorizeTeacher, whose success event replaces the row at the stored index. The layout's add
 * button raises addTeacherEvent, which runs the permission check before the scanner opens.
 */
package com.daldalio.ctjl.parents.ui.teacher;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityParentTeacherManageBinding;
import com.daldalio.ctjl.teacher.entity.ParentTeacher;
import com.daldalio.ctjl.teacher.ui.qrcode.QRCodeHelper;
import com.daldalio.ctjl.teacher.widget.CustomEmptyView;

import java.util.List;

public class ParentTeacherManageActivity
        extends BaseMVVMActivity<ActivityParentTeacherManageBinding, ParentTeacherManageViewModel>
        implements OnRefreshListener {

    private ParentTeacherAdapter adapter;

    /**
     * Index of the row whose authorization change is pending, or -1 when none. It is set on tap,
     * reset by every list refresh and range-checked before use.
     */
    private int authorizePosition = -1;

    /**
     * FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing instance of this screen.
     * The scan result screen relies on this, so after adding a teacher the user lands back on the
     * list.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ParentTeacherManageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public int getBindingVariable() {
        return 63;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_parent_teacher_manage;
    }

    @Override
    public ParentTeacherManageViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), ParentTeacherManageViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();
        setListView();
    }

    @Override
    public void initData() {
        // The first load passes true to show the loading indicator. Pull-to-refresh passes false
        // because the refresh header already shows progress.
        mViewModel.getData(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getRefreshDataEvent().observe(this, this::onRefreshData);
        // Failure still has to end the refresh, or the header keeps spinning.
        mViewModel.getRefreshErrorEvent().observe(this, v -> {
            mViewDataBinding.smartRefreshLayout.finishRefresh(false);
        });
        mViewModel.getAddTeacherEvent().observe(this, v -> {
            scanWithPermissionCheck();
        });
        mViewModel.getAuthorizeSuccessEvent().observe(this, this::onAuthorizeSuccess);
    }

    private void setToolbar() {
        ToolbarState state = new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.my_teacher))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .build();
        setToolbarState(state);
    }

    private void setListView() {
        mViewDataBinding.smartRefreshLayout.setOnRefreshListener(this);
        // The whole list arrives in one request, so there is nothing more to load.
        mViewDataBinding.smartRefreshLayout.setEnableLoadMore(false);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mViewDataBinding.recyclerView.setLayoutManager(manager);
        adapter = new ParentTeacherAdapter();
        mViewDataBinding.recyclerView.setAdapter(adapter);
        // Registering the view id routes its clicks to the child-click listener below rather than
        // to a whole-row click.
        adapter.addChildClickViewIds(R.id.authorizeText);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> mAdapter, View view, int position) {
                if (view.getId() == R.id.authorizeText) {
                    // getItemOrNull returns null for an out-of-range position instead of throwing.
                    ParentTeacher item = adapter.getItemOrNull(position);
                    if (item == null || mViewModel == null) {
                        return;
                    }
                    authorizePosition = position;
                    showAuthorizeConfirmDialog(item);
                }
            }
        });
    }

    private void onRefreshData(List<ParentTeacher> list) {
        mViewDataBinding.smartRefreshLayout.finishRefresh(true);
        // Rows may have moved, so an index taken before this refresh no longer points anywhere.
        authorizePosition = -1;
        if (adapter == null) {
            return;
        }
        // A null or empty result clears the rows and shows the empty-state view in their place.
        if (list == null || list.isEmpty()) {
            adapter.setList(null);
            adapter.setEmptyView(new CustomEmptyView(this, R.string.parent_teacher_list_empty));
        } else {
            adapter.removeEmptyView();
            adapter.setList(list);
        }
    }

    /**
     * The entity arrives already holding its new status, so status 1 here means authorization was
     * just granted. The bounds check skips the row update when a refresh reset the index to -1 or
     * the list shrank. setData replaces the item and rebinds the row, which flips its button
     * label.
     */
    private void onAuthorizeSuccess(ParentTeacher data) {
        if (data == null) {
            return;
        }
        showToast(getString(data.getStatus() == 1 ? R.string.authorize_success : R.string.cancel_authorize_success));
        if (adapter != null
                && authorizePosition >= 0
                && authorizePosition < adapter.getData().size()) {
            adapter.setData(authorizePosition, data);
        }
    }

    /**
     * If camera and storage-write are both already granted, the scanner opens at once. Otherwise
     * camera, write and read storage are requested together, and the scanner opens only when the
     * combined result is granted. A denial shows a tip that points the user to settings.
     */
    public void scanWithPermissionCheck() {
        if (rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && rxPermissions.isGranted(Manifest.permission.CAMERA)) {
            QRCodeHelper.startParentActivity(this, getString(R.string.scan_to_add_teacher), getString(R.string.scan_teacher_qr_code_on_app));
        } else {
            rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                if (granted) {
                    QRCodeHelper.startParentActivity(this, getString(R.string.scan_to_add_teacher), getString(R.string.scan_teacher_qr_code_on_app));
                } else {
                    showPermissionTip(getString(R.string.need_permission_for_camera_to_setting));
                }
            }, Throwable::printStackTrace);
        }
    }

    /**
     * The question depends on the row's current status. Only the confirm action calls the view
     * model. Cancelling leaves authorizePosition set until the next tap or refresh overwrites it.
     */
    private void showAuthorizeConfirmDialog(ParentTeacher item) {
        if (item == null) {
            return;
        }
        new XPopup.Builder(this).isDestroyOnDismiss(true)
                .asConfirm("", getString(item.getStatus() == 1 ? R.string.sure_to_cancel_authorize_to_teacher
                                : R.string.sure_to_authorize_to_teacher),
                        getString(R.string.cancel), getString(R.string.sure), () -> {
                            if (mViewModel != null) {
                                mViewModel.authorizeTeacher(item);
                            }
                        }, null, false, com.daldalio.ctjl.teacher.R.layout.layout_dialog_confirm)
                .show();
    }

    /**
     * An empty message shows no dialog. The cancel text is empty and the final true hides the
     * cancel button, so the tip has a single acknowledge button.
     */
    private void showPermissionTip(final String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("提示",
                        content,
                        "",
                        "我知道了",
                        null, null, true).show();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mViewModel.getData(false);
    }
}
