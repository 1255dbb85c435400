/*
 * Activity base that requires subclasses to call setToolbar during onCreate. setToolbar looks up
 * the toolbar by id, installs it as the support action bar and caches both. When the window
 * attaches, the activity fails with an exception if either is still missing.
 */
package com.talrotra.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import java.util.Objects;

public class IronActionBarCompatActivity extends IronActivity {
    public ActionBar mActionBar;
    public Context mContext;
    public FragmentManager mFragmentManager;
    private boolean mIsDrawerOpened;
    public Toolbar mToolbar;

    private void init() {
        this.mContext = this;
        this.mFragmentManager = getSupportFragmentManager();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Non-short-circuit OR evaluates both checks; the result is the same as with ||.
        if (this.mToolbar == null | (this.mActionBar == null)) {
            throw new NullPointerException("Activity must call setToolbar onCreate Method.");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        init();
    }

    public void setToolbar(int toolbarId) {
        Toolbar toolbar = (Toolbar) findViewById(toolbarId);
        this.mToolbar = toolbar;
        // Fails here, before setSupportActionBar, when the id matches no view in the current
        // layout.
        Objects.requireNonNull(toolbar, "Toolbar is Null Please Check Your Toolbar Resouce Id.");
        setSupportActionBar(this.mToolbar);
        this.mActionBar = getSupportActionBar();
    }
}
