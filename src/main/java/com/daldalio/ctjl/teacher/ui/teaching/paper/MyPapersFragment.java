/*
 * Shows the first page of the teaching tabs. Its layout is bound to MyPapersViewModel, which is
 * built through the app factory. View and data setup are both empty, and the base toolbar is
 * hidden because the parent fragment supplies the tabs.
 */
package com.daldalio.ctjl.teacher.ui.teaching.paper;

import android.view.View;

import com.daldalio.common.mvvm.base.BaseMVVMFragment;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.FragmentMyPagersBinding;

public class MyPapersFragment extends BaseMVVMFragment<FragmentMyPagersBinding,MyPapersViewModel> {
    @Override
    public int getBindingVariable() {
        return 40;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_pagers;
    }

    @Override
    public MyPapersViewModel getViewModel() {
        // Building through the shared factory gives the view model its repository.
        return createViewModel(AppViewModelFactory.getInstance(), MyPapersViewModel.class);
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
