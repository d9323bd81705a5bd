/*
 * Shows the third page of the teaching tabs. Its layout is bound to MyExplainsViewModel, which is
 * built through the app factory. View and data setup are both empty, and the base toolbar is
 * hidden because the parent fragment supplies the tabs.
 */
package com.daldalio.ctjl.teacher.ui.teaching.explain;

import android.view.View;

import com.daldalio.common.mvvm.base.BaseMVVMFragment;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.FragmentMyExplainsBinding;

public class MyExplainsFragment extends BaseMVVMFragment<FragmentMyExplainsBinding,MyExplainsViewModel> {
    @Override
    public int getBindingVariable() {
        return 39;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_explains;
    }

    @Override
    public MyExplainsViewModel getViewModel() {
        // Building through the shared factory gives the view model its repository.
        return createViewModel(AppViewModelFactory.getInstance(), MyExplainsViewModel.class);
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {

    }

    @Override
    public boolean enableToolbar() {
        return false;
    }
}
