/*
 * Shows an information panel that closes on any tap. Clicks on the whole container and on the
 * close button both go to onClick, which asks the hosting AuthActivity to close the fragment.
 */
package com.elrevex.dfi.ui.screen.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrevex.dfi.R;
import com.elrevex.dfi.ui.screen.activity.AuthActivity;
import com.talrotra.fragment.IronFragment;

public class AuthMoreInfoFragment extends IronFragment implements View.OnClickListener {

    private View mContainer;
    private View mCloseBtn;

    public AuthMoreInfoFragment() {
    }

    private void closeCurrentFragment() {
        // The instanceof test also fails for null, so a detached fragment or another host activity
        // skips closing instead of throwing a ClassCastException.
        if (getActivity() != null && getActivity() instanceof AuthActivity) {
            AuthActivity welcomeActivity = (AuthActivity) getActivity();
            welcomeActivity.closeFragment();
        }
    }

    private void initView() {
        mContainer = findViewById(R.id.fragment_auth_more_info_container);
        mCloseBtn = findViewById(R.id.fragment_auth_more_info_close);

        // Because the container is registered too, a tap anywhere on the panel closes it, not only
        // on the close button.
        mContainer.setOnClickListener(this);
        mCloseBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        closeCurrentFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setContentView(R.layout.fragment_auth_more_info);
        initView();
        return getContentView();
    }

}
