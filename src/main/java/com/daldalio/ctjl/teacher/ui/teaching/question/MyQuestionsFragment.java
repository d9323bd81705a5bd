/*
 * Shows the second page of the teaching tabs. Its layout is bound to MyQuestionsViewModel, which
 * is built through the app factory. View and data setup are both empty, and the base toolbar is
 * hidden because the parent fragment supplies the tabs.
 */
package com.daldalio.ctjl.teacher.ui.teaching.question;

import android.view.View;

import com.daldalio.common.mvvm.base.BaseMVVMFragment;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.FragmentMyQuestionsBinding;

public class MyQuestionsFragment extends BaseMVVMFragment<FragmentMyQuestionsBinding,MyQuestionsViewModel> {
    @Override
    public int getBindingVariable() {
        return 41;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_questions;
    }

    @Override
    public MyQuestionsViewModel getViewModel() {
        // Building through the shared factory gives the view model its repository.
        return createViewModel(AppViewModelFactory.getInstance(), MyQuestionsViewModel.class);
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
