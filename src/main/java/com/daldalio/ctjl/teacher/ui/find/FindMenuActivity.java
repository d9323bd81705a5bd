/*
 * Find-question menu screen. It binds FindMenuViewModel, built through the shared
 * AppViewModelFactory, to the activity_find_menu layout. Its only setup is the toolbar, and
 * initData does nothing.
 */
package com.daldalio.ctjl.teacher.ui.find;

import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityFindMenuBinding;

public class FindMenuActivity extends BaseMVVMActivity<ActivityFindMenuBinding, FindMenuViewModel> {
    @Override
    public int getBindingVariable() {
        return 25;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_menu;
    }

    @Override
    public FindMenuViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), FindMenuViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();
    }

    @Override
    public void initData() {

    }

    private void setToolbar() {
        // The status bar and toolbar share the standard background colour. There is a black back
        // icon and no divider line under the toolbar.
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.find_question))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .build());
    }
}
