/*
 * Shows the fragment_profile_media_item_list layout as a static screen. onCreateView only sets it
 * as the content view and returns that view, with no views bound or data loaded here.
 */
package com.elrevex.dfi.ui.screen.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrevex.dfi.R;
import com.talrotra.fragment.IronFragment;

public class ProfileMediaListFragment extends IronFragment {

    public ProfileMediaListFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setContentView(R.layout.fragment_profile_media_item_list);
        return getContentView();
    }

}
