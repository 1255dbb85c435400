/*
 * Supplies the tutorial page TutorialActivity shows for type 4; onCreateView inflates a single
 * fixed layout with no parent view and keeps no state, so each call yields a fresh view.
 */
package com.elrevex.dfi.ui.screen.help.interactive;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elrevex.dfi.R;

public class StoryTutorialFragment extends Fragment {

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		return LayoutInflater.from(getContext()).inflate(R.layout.fragment_tutorial_story, null);
	}

}
