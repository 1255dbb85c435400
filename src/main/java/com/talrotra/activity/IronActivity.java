/*
 * AppCompatActivity base that stores itself as a context in onCreate and offers a lookup cast to
 * the caller's view type.
 */
package com.talrotra.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class IronActivity extends AppCompatActivity {
    public Context mContext;

    /**
     * Unchecked cast: a wrong target type throws ClassCastException at the caller's assignment,
     * not here.
     */
    public <T extends View> T findViewByIdAndCast(int id) {
        return super.findViewById(id);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.mContext = this;
    }
}
