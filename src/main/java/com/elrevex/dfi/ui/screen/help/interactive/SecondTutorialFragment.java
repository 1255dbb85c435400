/*
 * Supplies the tutorial page TutorialActivity shows for type 2: it inflates a fixed layout, finds
 * four child views and makes them visible only when IronBuildUtil.isAndroidQ() returns true,
 * removing them from the layout otherwise. The four references are stored in fields but used only
 * inside onCreateView.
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
import com.talrotra.util.IronBuildUtil;

public class SecondTutorialFragment extends Fragment {

	private View mAndroidTitle;
	private View mAndroidDesc1;
	private View mAndroidDesc1Image;
	private View mAndroidDesc1Text;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		// The local named View obscures the class name, so View.VISIBLE and View.GONE below are
		// static constants reached through this variable.
		View View = LayoutInflater.from(getContext()).inflate(R.layout.fragment_tutorial_second, null);

		mAndroidTitle = View.findViewById(R.id.fragment_tutorial_second_title);
		mAndroidDesc1 = View.findViewById(R.id.fragment_tutorial_second_desc1);
		mAndroidDesc1Image = View.findViewById(R.id.fragment_tutorial_second_desc1_image);
		mAndroidDesc1Text = View.findViewById(R.id.fragment_tutorial_second_desc1_text);

		if (IronBuildUtil.isAndroidQ()) {
			mAndroidTitle.setVisibility(View.VISIBLE);
			mAndroidDesc1.setVisibility(View.VISIBLE);
			mAndroidDesc1Image.setVisibility(View.VISIBLE);
			mAndroidDesc1Text.setVisibility(View.VISIBLE);
		} else {
			mAndroidTitle.setVisibility(View.GONE);
			mAndroidDesc1.setVisibility(View.GONE);
			mAndroidDesc1Image.setVisibility(View.GONE);
			mAndroidDesc1Text.setVisibility(View.GONE);
		}

		return View;
	}

}
