/*
 * Holds the display state of one organization row. The name, the admin badge and the menu icon's
 * visibility are observable fields read by the row layout, while the backgrounds and the icon
 * image are set directly on the binding's views. A row counts as current when currentCompany is 1
 * and shows the admin badge when creator is 0.
 */
package com.daldalio.ctjl.teacher.ui.organization;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemOrganizationBinding;
import com.daldalio.ctjl.teacher.entity.Organization;

public class OrganizationItemViewModel extends BaseItemViewModel<OrganizationAdapter, ListItemOrganizationBinding, Organization> {

    public ObservableField<String> nameText = new ObservableField<>();
    public ObservableInt adminVisible = new ObservableInt(View.GONE);
    // 非管理员或当前机构时显示
    public ObservableInt menuVisible = new ObservableInt(View.GONE);


    public OrganizationItemViewModel(@NonNull Context context, @Nullable OrganizationAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public void bindViewModelAndEntity(ListItemOrganizationBinding mBinding, Organization data, int position) {
        //1:当前机构
        boolean checked = data.getCurrentCompany() == 1;
        nameText.set(data.getCompanyName());
        // Both branches set a drawable, so a rebound row never keeps the previous row's
        // current-style border or avatar shape.
        mBinding.container.setBackgroundResource(checked ? R.drawable.shape_standard_border_theme_radius_16 : R.drawable.shape_standard_radius_16);
        mBinding.avatarImageView.setBackgroundResource(checked ? R.drawable.shape_theme_transparent_radius_24 : R.drawable.shape_gray_radius_24);
        adminVisible.set(data.getCreator() == 0 ? View.VISIBLE : View.GONE);
        // The icon is hidden only for an admin row that is not current. With creator 0 and current
        // 0 it is GONE. With creator 0 and current 1 it shows the checked icon. With creator 1 and
        // current 0 it shows the gray menu icon.
        menuVisible.set(data.getCreator() == 0 && !checked ? View.GONE : View.VISIBLE);
        mBinding.menuIcon.setImageResource(checked ? R.drawable.ic_checked_theme : R.drawable.ic_menu_gray);
    }
}
