/*
 * Edits a list of barrier passes one at a time: a horizontal index strip shows every pass, and
 * AddBarrierViewModel edits the text of the selected one. Text edits come back through the view
 * model's content event and are written into the selected BarrierPass, while a selection change
 * pushes that pass into the view model with updateData. Adding, deleting and the initial load
 * resize the strip after a short delay and then refresh the selection. Saving or going back
 * returns the list as a RESULT_OK extra, but only when no pass is blank, or after the user
 * confirms that blank passes are dropped.
 */
package com.daldalio.ctjl.teacher.ui.barrierpass;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.common.util.toast.ToastUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.databinding.ActivityAddBarrierBinding;
import com.daldalio.ctjl.teacher.entity.BarrierPass;
import com.daldalio.ctjl.teacher.ui.base.BaseMediaPickActivity;
import com.daldalio.ctjl.teacher.util.StringUtil;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AddBarrierActivity extends BaseMediaPickActivity<ActivityAddBarrierBinding, AddBarrierViewModel> {

    /**
     * The same key carries the list both ways: in the launch intent and in the result intent built
     * by finishWithData.
     */
    private static final String EXTRA_KEY_BARRIER_PASS_LIST = "EXTRA_KEY_BARRIER_PASS_LIST";
    private static final String EXTRA_KEY_BARRIER_PASS_INDEX = "EXTRA_KEY_BARRIER_PASS_INDEX";

    /**
     * Created in initIndexList, it holds the working list and the selection, and most methods
     * return early while it is null.
     */
    private BarrierIndexAdapter indexAdapter;

    /**
     * The context must be an Activity because it is cast to start for a result, and the edited
     * list comes back to onActivityResult under REQUEST_CODE_ADD_BARRIER. A negative selectedIndex
     * makes initData try to append a fresh pass.
     */
    public static void start(Context context, List<BarrierPass> passList, int selectedIndex) {
        Intent intent = new Intent(context, AddBarrierActivity.class);
        intent.putExtra(EXTRA_KEY_BARRIER_PASS_LIST, (Serializable) passList);
        intent.putExtra(EXTRA_KEY_BARRIER_PASS_INDEX, selectedIndex);
        ((Activity) context).startActivityForResult(intent, RequestCode.REQUEST_CODE_ADD_BARRIER);
    }

    @Override
    public int getBindingVariable() {
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_barrier;
    }

    @Override
    public AddBarrierViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), AddBarrierViewModel.class);
    }

    @Override
    public void initView() {
        // Base setup runs first, and initIndexList then creates indexAdapter, which initData and
        // every event handler here rely on.
        super.initView();
        setToolbar();
        initIndexList();
    }

    @Override
    public void initData() {
        // The unchecked cast relies on start having put a List<BarrierPass> under this key. A
        // missing extra yields null, which is handed to setNewInstance as is.
        List<BarrierPass> passList = (List<BarrierPass>) getIntent().getSerializableExtra(EXTRA_KEY_BARRIER_PASS_LIST);
        int selectedIndex = getIntent().getIntExtra(EXTRA_KEY_BARRIER_PASS_INDEX, -1);
        indexAdapter.setNewInstance(passList);
        // A pass is appended when no position was requested or nothing was passed in. If a blank
        // pass already exists, addBarrierItem selects that pass instead.
        if (selectedIndex < 0 || passList == null || passList.isEmpty()) {
            addBarrierItem();
        }
        // Only a position inside the loaded list is selected. The resize runs with hasAdd false,
        // so its delayed scroll targets selectedIndex rather than the last item.
        if (selectedIndex >= 0 && selectedIndex < indexAdapter.getItemCount()) {
            indexAdapter.setSelected(selectedIndex);
            calcIndexListWidthDelay(false, selectedIndex);
            mViewDataBinding.indexRecyclerView.smoothScrollToPosition(selectedIndex);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getAddBarrierEvent().observe(this, v -> addBarrierItem());
        mViewModel.getContentChangedEvent().observe(this, this::onContentTextChanged);
        mViewModel.getGoBackEvent().observe(this, v -> goBack());
        mViewModel.getSaveEvent().observe(this, v -> saveData());
    }

    private void setToolbar() {
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.add_barrier))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false).build());
    }

    /**
     * Writes the edited text straight into the selected BarrierPass, so the edits live in the
     * adapter's list that is later returned.
     */
    private void onContentTextChanged(String content) {
        if (indexAdapter.getSelectedItem() != null) {
            indexAdapter.getSelectedItem().setContent(content);
        }
    }

    /**
     * Defers the resize by 100 ms on the schedulers from RxUtil.applySchedulers and registers the
     * subscription with the view model through addSubscribe. Nothing happens while mViewModel is
     * null.
     */
    private void calcIndexListWidthDelay(boolean hasAdd, int selectedIndex) {
        if (mViewModel == null) {
            return;
        }
        mViewModel.addSubscribe(
                Observable.timer(100, TimeUnit.MILLISECONDS)
                        .compose(RxUtil.applySchedulers())
                        .subscribe(value -> calcIndexListWidthThenUpdateData(hasAdd, selectedIndex))
        );
    }

    private void calcIndexListWidthThenUpdateData(boolean hasAdd, int selectedIndex) {
        // The index list grows with its item count, capped at the space left on screen
        int indexCount = indexAdapter.getItemCount();
        int maxIndexListWidth = ScreenUtil.screenWidth - ScreenUtil.dip2px(76f);
        int currentIndexListWidth = ScreenUtil.dip2px(indexCount * 66 + 16);
        ViewGroup.LayoutParams layoutParams = mViewDataBinding.indexRecyclerView.getLayoutParams();
        layoutParams.width = Math.min(maxIndexListWidth, currentIndexListWidth);
        mViewDataBinding.indexRecyclerView.setLayoutParams(layoutParams);
        if (indexAdapter.getItemCount() > 0) {
            // After an add the strip scrolls to the new last item; otherwise it scrolls to the
            // given index.
            scrollToIndexPositionDelay(hasAdd ? indexAdapter.getItemCount() - 1 : selectedIndex);
        }
        // The adapter is told whether an item was added before the selected pass is pushed to the
        // view model, so the title and text shown follow the adapter's selection.
        indexAdapter.reSortAndNotifyChanged(hasAdd);
        updateContentData();
    }

    private void scrollToIndexPositionDelay(int selectedIndex) {
        // Index 0 and any index outside the list are skipped, so the -1 passed after a delete
        // never scrolls.
        if (mViewModel == null || selectedIndex <= 0 || selectedIndex >= indexAdapter.getItemCount()) {
            return;
        }
        mViewModel.addSubscribe(
                Observable.timer(100, TimeUnit.MILLISECONDS)
                        .compose(RxUtil.applySchedulers())
                        .subscribe(value -> mViewDataBinding.indexRecyclerView.smoothScrollToPosition(selectedIndex))
        );
    }

    private void initIndexList() {
        mViewDataBinding.indexRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        indexAdapter = new BarrierIndexAdapter();
        indexAdapter.addChildClickViewIds(R.id.deleteIcon);
        indexAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Deletion is offered only while more than one pass exists, so the strip never
                // empties through this path.
                if (view.getId() == R.id.deleteIcon && indexAdapter.getItemCount() > 1) {
                    showDeleteTipDialog(position);
                }
            }
        });
        indexAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (indexAdapter == null || indexAdapter.getItemOrNull(position) == null) {
                    return;
                }
                // Selection uses the item's sort value rather than the adapter position, the same
                // kind of value that checkDataAndReturnEmptyIndex returns.
                indexAdapter.setSelected(indexAdapter.getItem(position).getSort());
                updateContentData();
            }
        });
        mViewDataBinding.indexRecyclerView.setAdapter(indexAdapter);
    }

    /**
     * Never adds a pass while a blank one exists. In that case it selects the first blank pass and
     * shows a toast, and otherwise it appends an empty pass and resizes with hasAdd true.
     */
    private void addBarrierItem() {
        if (indexAdapter == null) {
            return;
        }
        int checkEmptyIndex = checkDataAndReturnEmptyIndex();
        if (checkEmptyIndex < 0) {
            indexAdapter.addData(new BarrierPass());
            calcIndexListWidthDelay(true, -1);
        } else {
            indexAdapter.setSelected(checkEmptyIndex);
            updateContentData();
            ToastUtil.showToast(this, "请先完善当前关卡内容");
        }
    }

    private void updateContentData() {
        if (mViewModel == null) {
            return;
        }
        mViewModel.updateData(indexAdapter.getSelectedItem());
    }

    // Returns the sort of the first pass with blank content, or -1 if all are filled
    private int checkDataAndReturnEmptyIndex() {
        if (indexAdapter == null) {
            return -1;
        }
        for (BarrierPass pass : indexAdapter.getData()) {
            if (StringUtil.isTrimEmpty(pass.getContent())) {
                return pass.getSort();
            }
        }
        return -1;
    }

    /**
     * Save finishes only when no pass is blank. Otherwise it selects the first blank pass and
     * shows the same toast as addBarrierItem, keeping the screen open.
     */
    private void saveData() {
        if (indexAdapter == null) {
            return;
        }
        int checkEmptyIndex = checkDataAndReturnEmptyIndex();
        if (checkEmptyIndex < 0) {
            finishWithData(indexAdapter.getData());
        } else {
            indexAdapter.setSelected(checkEmptyIndex);
            updateContentData();
            ToastUtil.showToast(this, "请先完善当前关卡内容");
        }
    }

    /**
     * A fully filled list is returned as is, while any blank pass leads to a confirm dialog that
     * can drop the blanks.
     */
    private void goBack() {
        if (indexAdapter == null) {
            return;
        }

        int checkEmptyIndex = checkDataAndReturnEmptyIndex();
        if (checkEmptyIndex < 0) {
            finishWithData(indexAdapter.getData());
        } else {
            showSaveTipDialog();
        }
    }

    /**
     * Keeps passes with non-blank content and renumbers their sort from 0, changing the kept
     * objects in place. For example, contents "a", "", "b" give two passes with sort 0 and 1.
     */
    private List<BarrierPass> filterData(List<BarrierPass> data) {
        List<BarrierPass> result = new ArrayList<>();
        for (BarrierPass pass : data) {
            if (!StringUtil.isTrimEmpty(pass.getContent())) {
                pass.setSort(result.size());
                result.add(pass);
            }
        }
        return result;
    }

    private void finishWithData(List<BarrierPass> data) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_KEY_BARRIER_PASS_LIST, (Serializable) data);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Confirming returns only the filled passes through filterData, and cancelling leaves the
     * screen open with the blanks intact.
     */
    private void showSaveTipDialog() {
        new XPopup.Builder(this).isDestroyOnDismiss(true).asConfirm("",
                getString(R.string.sure_to_go_back_and_remove_empty_pass),
                getString(R.string.cancel), getString(R.string.sure),
                () -> {
                    finishWithData(filterData(indexAdapter.getData()));
                }, null, false, R.layout.layout_dialog_confirm).show();
    }

    private void showDeleteTipDialog(int position) {
        new XPopup.Builder(this).isDestroyOnDismiss(true).asConfirm("",
                getString(R.string.sure_to_delete_this_pass),
                getString(R.string.cancel), getString(R.string.sure),
                () -> {
                    // The resize that follows uses hasAdd false and index -1, so it does not
                    // scroll but still re-sorts and pushes the selection to the view model.
                    indexAdapter.removeAt(position);
                    calcIndexListWidthDelay(false, -1);
                }, null, false, R.layout.layout_dialog_confirm).show();
    }

    /**
     * System back goes through the same blank-content check as the back command instead of
     * finishing directly.
     */
    @Override
    public void onBackPressed() {
        goBack();
    }
}
