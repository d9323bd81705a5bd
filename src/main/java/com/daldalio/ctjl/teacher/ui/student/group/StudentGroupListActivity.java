/*
 * Shows a teacher's student groups in a pull-to-refresh list with a search header. In browse mode
 * a tap opens the edit screen and a long press offers to remove that one group; in edit mode a tap
 * toggles selection and rows can be dragged. The view model loads, removes and reorders groups
 * through the repository. It answers through events observed in initViewObservable, which lead to
 * setData, removeItemView or the delete menu. setEditMode copies the editMode field into the
 * adapter, the toolbar, the view model's visibility fields and the refresh switch, so mode changes
 * should go through it.
 */
package com.daldalio.ctjl.teacher.ui.student.group;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.databinding.ActivityStudentGroupListBinding;
import com.daldalio.ctjl.teacher.entity.StudentGroup;
import com.daldalio.ctjl.teacher.widget.dialog.BottomListDialog;

import java.util.ArrayList;
import java.util.List;

public class StudentGroupListActivity extends BaseMVVMActivity<ActivityStudentGroupListBinding, StudentGroupListViewModel>
        implements OnRefreshListener, StudentGroupListAdapter.OnSelectedListener {

    private StudentGroupListAdapter adapter;
    private boolean editMode = false;

    public static void start(Context context) {
        Intent intent = new Intent(context, StudentGroupListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public StudentGroupListViewModel getViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance();
        return createViewModel(factory, StudentGroupListViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 96;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_group_list;
    }

    @Override
    public void initView() {
        // setToolbar runs before initList creates the adapter, so hasData is false and the manage
        // menu stays hidden until setData calls setToolbar again.
        setToolbar();
        initList();
    }

    @Override
    public void initData() {
        // The first load passes true to show the loading indicator; later reloads from
        // pull-to-refresh or from a returning edit screen pass false.
        mViewModel.getData(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Passes null instead of an existing group, unlike a row tap, which passes the tapped
        // item.
        mViewModel.getAddStudentGroupEvent().observe(this, aVoid -> goDetail(null));
        mViewModel.getRefreshDataEvent().observe(this, this::setData);
        mViewModel.getFinishRefreshEvent().observe(this, aVoid ->
                mViewDataBinding.smartRefreshLayout.finishRefresh());
        mViewModel.getRemoveGroupsEvent().observe(this, this::removeItemView);
        // The 0L id is ignored because single is false, so removeGroup uses the current selection
        // instead.
        mViewModel.getShowMultiRemoveMenuEvent().observe(this, aVoid -> showDeleteMenu(0L, false));
    }

    private void setToolbar() {
        // The menu shows only outside edit mode with at least one row; e.g. in browse mode with 3
        // groups the toolbar has back and manage, and in edit mode it has close and no menu.
        boolean hasData = adapter != null && !adapter.getData().isEmpty();
        ToolbarState.Builder builder = new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.student_group))
                .setShowDivider(false)
                .setShowCancel(editMode)
                .setShowMenu(!editMode && hasData);
        if (editMode) {
            builder.setCancelTxt(getString(R.string.close))
                    .setCancelTxtColor(R.color.textColorPrimary)
                    .setOnTxtCancelClickListener(() -> setEditMode(false));
        } else {
            builder.setBackImg(R.drawable.ic_back_black);
            if (hasData) {
                builder.setMenuTxt(getString(R.string.manage))
                        .setMenuTxtColor(R.color.textColorPrimary)
                        .setOnTxtMenuClickListener(() -> setEditMode(true));
            }
        }
        setToolbarState(builder.build());
    }

    private void initList() {
        mViewDataBinding.smartRefreshLayout.setOnRefreshListener(this);
        // Refresh stays off until setData receives a non-empty list, and load-more stays off
        // because the whole list arrives in one response.
        mViewDataBinding.smartRefreshLayout.setEnableRefresh(false);
        mViewDataBinding.smartRefreshLayout.setEnableLoadMore(false);

        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        adapter = new StudentGroupListAdapter();
        // The header is added before the adapter is attached, so data rows start after one header
        // row; convert subtracts getHeaderLayoutCount to get each row's data index.
        addListHeaderView();
        // Dragging starts disabled because editMode is false here; adapter.setEditMode turns it on
        // and off later.
        adapter.getDraggableModule().setDragEnabled(editMode);
        adapter.getDraggableModule().setOnItemDragListener(onItemDragListener);
        mViewDataBinding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads through the field rather than the lambda's adapter parameter to get a typed
            // StudentGroup; rows with no item are ignored.
            StudentGroup item = this.adapter.getItemOrNull(position);
            if (item != null) {
                onItemClicked(item);
            }
        });

        adapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Single removal by long press works only in browse mode; returning true consumes the
            // press, and false leaves it unhandled in edit mode.
            if (!editMode) {
                StudentGroup item = this.adapter.getItemOrNull(position);
                if (item != null) {
                    showDeleteMenu(item.getGroupId(), true);
                    return true;
                }
            }
            return false;
        });

        adapter.setOnSelectedListener(this);
    }

    /**
     * 添加列表头布局
     */
    private void addListHeaderView() {
        // The hasHeaderLayout check keeps a second header from being added if this runs again.
        if (adapter != null && !adapter.hasHeaderLayout()) {
            View headerView = LayoutInflater.from(this)
                    .inflate(R.layout.layout_search_header_with_divider, null, false);
            headerView.findViewById(R.id.searchLayout)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Hands the search screen the adapter's current list; the picked group
                            // comes back in onActivityResult.
                            StudentGroupSearchActivity.start(StudentGroupListActivity.this, adapter.getData(),
                                    RequestCode.REQUEST_CODE_STUDENT_GROUP_SEARCH);
                        }
                    });
            adapter.setHeaderView(headerView);
        }
    }

    private void setData(List<StudentGroup> data) {
        // On a null or empty list this shows the empty view, hides the bottom menu and disables
        // refresh, then clears the adapter and updates the toolbar before returning.
        if ((data == null || data.isEmpty()) && mViewModel != null) {
            mViewModel.emptyVisible.set(View.VISIBLE);
            mViewModel.bottomMenuVisible.set(View.GONE);
            mViewDataBinding.smartRefreshLayout.setEnableRefresh(false);
            adapter.setList(new ArrayList<>());
            setToolbar();
            return;
        } else {
            if (mViewModel != null) {
                mViewModel.emptyVisible.set(View.GONE);
                mViewModel.bottomMenuVisible.set(View.VISIBLE);
                mViewDataBinding.smartRefreshLayout.setEnableRefresh(true);
            }
        }
        adapter.setList(data);
        setToolbar();
    }

    private void setEditMode(boolean enable) {
        // The field and the adapter change first so that setToolbar reads the new mode. Entering
        // edit mode hides the add bar, shows the edit bar and disables pull-to-refresh.
        editMode = enable;
        adapter.setEditMode(enable);
        setToolbar();
        if (mViewModel != null) {
            mViewModel.editVisible.set(enable ? View.VISIBLE : View.GONE);
            mViewModel.bottomAddVisible.set(enable ? View.GONE : View.VISIBLE);
        }
        mViewDataBinding.smartRefreshLayout.setEnableRefresh(!enable);
    }

    private void onItemClicked(StudentGroup item) {
        if (editMode) {
            // setSelected toggles, so tapping a row that is already selected deselects it.
            adapter.setSelected(item);
        } else {
            goDetail(item);
        }
    }

    private void goDetail(StudentGroup item) {
        StudentGroupEditActivity.start(StudentGroupListActivity.this, item,
                RequestCode.REQUEST_CODE_STUDENT_GROUP_EDIT);
    }

    /**
     * Removes the first row matching each id; ids with no row are skipped. If no rows remain, edit
     * mode ends and the empty state shows. The selection is then cleared, which reports it empty
     * so the remove button disables.
     */
    private void removeItemView(List<Long> groupIds) {
        if (adapter == null || groupIds == null || groupIds.isEmpty()) {
            return;
        }
        for (Long id : groupIds) {
            if (id == null) {
                continue;
            }
            for (StudentGroup item : adapter.getData()) {
                // The break right after remove is required: continuing the for-each over the
                // changed list would throw ConcurrentModificationException.
                if (item != null && item.getGroupId() == id) {
                    adapter.remove(item);
                    break;
                }
            }
        }
        if (adapter.getData().isEmpty()) {
            setEditMode(false);
            setData(new ArrayList<>());
        }
        adapter.unSelectAll();
    }

    /**
     * single chooses where the ids come from: true removes just id, and false removes the view
     * model's selected groups and ignores id.
     */
    private void showDeleteMenu(long id, boolean single) {
        BottomListDialog dialog = new BottomListDialog(this, R.layout.layout_dialog_bottom_list_small_title,
                R.layout.list_item_dialog_menu_danger);
        dialog.setStringData(getString(R.string.student_group_delete_tip),
                        new String[]{getString(R.string.remove_group)}, null)
                .setCheckedPosition(-1)
                .setOnSelectListener((position, text) -> {
                    if (position == 0 && mViewModel != null) {
                        mViewModel.removeGroup(single, id);
                    }
                });
        new XPopup.Builder(this)
                .asCustom(dialog)
                .show();
    }

    @Override
    public void onBackPressed() {
        // In edit mode, back only leaves edit mode; a second back then closes the screen.
        if (editMode) {
            setEditMode(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onSelectedChanged(List<StudentGroup> items) {
        if (mViewModel != null) {
            // The adapter calls this with a fresh copy of the selected groups after every
            // selection change, which updates the remove button and the selected-count text.
            mViewModel.setSelectedGroups(items);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads without the loading indicator; the view model fires the finish-refresh event on
        // success or error, which stops the spinner.
        mViewModel.getData(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed results are ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case RequestCode.REQUEST_CODE_STUDENT_GROUP_EDIT:
                if (mViewModel != null) {
                    // Any saved change on the edit screen reloads the whole list rather than
                    // patching one row.
                    mViewModel.getData(false);
                }
                break;
            case RequestCode.REQUEST_CODE_STUDENT_GROUP_SEARCH:
                if (data != null) {
                    StudentGroup item = (StudentGroup) data.getSerializableExtra(
                            "EXTRA_KEY_STUDENT_GROUP");
                    if (item != null) {
                        // Takes the same path as a row tap: in edit mode it toggles the group's
                        // selection, and otherwise it opens the edit screen. Selection is keyed by
                        // group id, so the deserialized copy matches the row shown in the list.
                        onItemClicked(item);
                        if (editMode) {
                            showToast("已选中“" + item.getGroupName() + "”");
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only drag end does any work: after a drop it sends the adapter's new order to the server,
     * while start and move do nothing.
     */
    private OnItemDragListener onItemDragListener = new OnItemDragListener() {
        @Override
        public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

        }

        @Override
        public void onItemDragMoving(RecyclerView.ViewHolder source, int from,
                                     RecyclerView.ViewHolder target, int to) {

        }

        @Override
        public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
            if (mViewModel != null && adapter != null) {
                mViewModel.sortList(adapter.getData());
            }
        }
    };
}
