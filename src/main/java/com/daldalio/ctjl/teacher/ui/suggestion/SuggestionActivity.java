/*
 * Hosts the suggestion screen. The base MVVM activity takes the layout, binding variable and view
 * model from these overrides, and initView styles the toolbar. All input handling and submission
 * live in the view model, and this activity keeps no state of its own.
 */
package com.daldalio.ctjl.teacher.ui.suggestion;

import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivitySuggestionBinding;

public class SuggestionActivity extends BaseMVVMActivity<ActivitySuggestionBinding,SuggestionViewModel> {
    @Override
    public SuggestionViewModel getViewModel() {
        // The view model comes from the shared app factory, so it is built with the repository it
        // needs.
        return createViewModel(AppViewModelFactory.getInstance(), SuggestionViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_suggestion;
    }

    @Override
    public void initView() {
        // The status bar and toolbar share one background colour, and no divider is drawn below
        // the title.
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.poking_fun_at_suggestions))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .build());
    }

    @Override
    public void initData() {

    }
}
