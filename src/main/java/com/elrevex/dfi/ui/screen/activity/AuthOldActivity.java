package com.elrevex.dfi.ui.screen.activity;

import com.elrevex.dfi.R;

/**
 * The second sign-in way: AuthActivity's login on the activity_auth_old layout, which has the same
 * view ids as activity_auth.
 */
public class AuthOldActivity extends AuthActivity {

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(R.layout.activity_auth_old);
    }
}
