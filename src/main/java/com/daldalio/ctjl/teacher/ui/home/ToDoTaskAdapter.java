package com.daldalio.ctjl.teacher.ui.home;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemToDoTaskBinding;
import com.daldalio.ctjl.teacher.entity.ToDoTask;

/**
 * 待办任务列表
 */
public class ToDoTaskAdapter extends
    BaseDataBindingAdapter<ToDoTask, ListItemToDoTaskBinding> {

  public ToDoTaskAdapter() {
    super(R.layout.list_item_to_do_task);
  }

  @Override
  protected void convert(@NonNull BaseDataBindingHolder<ListItemToDoTaskBinding> baseViewHolder,
      ToDoTask toDoTask) {
    ListItemToDoTaskBinding binding = baseViewHolder.getDataBinding();
    // A row without a data binding is left unbound.
    if (binding == null) {
      return;
    }
    ToDoTaskItemViewModel viewModel = new ToDoTaskItemViewModel(getContext(), this);
    viewModel.bindViewModelAndEntity(binding, toDoTask, baseViewHolder.getLayoutPosition());
    binding.setItemViewModel(viewModel);
    // Applies the bound values now instead of on the next frame, so a recycled row does not
    // briefly show the previous task.
    binding.executePendingBindings();
  }

}
