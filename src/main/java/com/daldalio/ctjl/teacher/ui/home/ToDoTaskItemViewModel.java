package com.daldalio.ctjl.teacher.ui.home;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.ctjl.teacher.databinding.ListItemToDoTaskBinding;
import com.daldalio.ctjl.teacher.entity.ToDoTask;

public class ToDoTaskItemViewModel extends
    BaseItemViewModel<ToDoTaskAdapter, ListItemToDoTaskBinding, ToDoTask> {

  /*************************************************************
   * 构造函数
   *************************************************************/

  public ToDoTaskItemViewModel(@NonNull Context context, @Nullable ToDoTaskAdapter mAdapter) {
    // The adapter is nullable here, so an instance can exist without an owning list.
    super(context, mAdapter);
  }

  @Override
  public void bindViewModelAndEntity(ListItemToDoTaskBinding mBinding, ToDoTask mEntity,
      int mPosition) {

  }
}
