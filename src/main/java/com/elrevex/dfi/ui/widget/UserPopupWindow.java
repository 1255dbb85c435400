package com.elrevex.dfi.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.elrevex.dfi.databinding.LayoutUserPopupBinding;

/**
 * Account popup under the main header: the user list, add, manage and logout rows of
 * layout_user_popup. A tap outside closes it.
 */
public class UserPopupWindow extends PopupWindow {

    private final LayoutUserPopupBinding mBinding;

    public UserPopupWindow(Context context, int layoutResId) {
        super(LayoutInflater.from(context).inflate(layoutResId, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mBinding = LayoutUserPopupBinding.bind(getContentView());
    }

    public View getContent() {
        return getContentView();
    }

    public void showLogout() {
        mBinding.layoutUserPopupLogoutUser.setVisibility(View.VISIBLE);
    }

    public void hideLogout() {
        mBinding.layoutUserPopupLogoutUser.setVisibility(View.GONE);
    }
}
