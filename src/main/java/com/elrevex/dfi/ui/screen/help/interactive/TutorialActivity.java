/*
 * Shows one tutorial page picked by an integer type: ShowTutorial records the type in a static
 * field and an Intent extra and starts the activity, onCreate takes the extra when present, and
 * InitView places the matching fragment in the container. Types 0 and 2 to 6 each have their own
 * fragment; any other value shows the first page.
 */
package com.elrevex.dfi.ui.screen.help.interactive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.elrevex.dfi.R;
import com.talrotra.activity.IronActivity;

public class TutorialActivity extends IronActivity {

	private static final String EXTRA_TYPE = "tutorial_type";

	private FragmentManager mFragmentManager;
	/**
	 * Static, so it is shared across instances; it starts at 1 and keeps the last type set, which
	 * selects the default page until changed.
	 */
	public static int mType = 1;

	public static void ShowTutorial(Context mContext, int type) {
		Intent mIntent = new Intent(mContext, TutorialActivity.class);

		// The type is also put in the Intent, so onCreate can restore this static field when the
		// activity is recreated. InitView reads this static field when the activity is created.
		mType = type;
		mIntent.putExtra(EXTRA_TYPE, type);

		mContext.startActivity(mIntent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_tutorial);

		if (getIntent() != null && getIntent().hasExtra(EXTRA_TYPE)) {
			// The fallback argument is never used here, since hasExtra has already confirmed the
			// key.
			mType = getIntent().getIntExtra(EXTRA_TYPE, mType);
		}

		InitView();
	}

	private void InitView() {
		mFragmentManager = getSupportFragmentManager();

		switch (mType) {
			case 0:
				// replace removes any fragment already in the container, so only one page is
				// shown.
				mFragmentManager.beginTransaction().replace(R.id.activity_tutorial_container, new SetupTutorialFragment()).commit();
				break;
			case 2:
				mFragmentManager.beginTransaction().replace(R.id.activity_tutorial_container, new SecondTutorialFragment()).commit();
				break;
			case 3:
				mFragmentManager.beginTransaction().replace(R.id.activity_tutorial_container, new ThirdTutorialFragment()).commit();
				break;
			case 4:
				mFragmentManager.beginTransaction().replace(R.id.activity_tutorial_container, new StoryTutorialFragment()).commit();
				break;
			case 5:
				mFragmentManager.beginTransaction().replace(R.id.activity_tutorial_container, new LoginTutorialFragment()).commit();
				break;
			case 6:
				mFragmentManager.beginTransaction().replace(R.id.activity_tutorial_container, new ForgetPassTutorialFragment()).commit();
				break;
			default:
				mFragmentManager.beginTransaction().replace(R.id.activity_tutorial_container, new FirstTutorialFragment()).commit();
				break;
		}
	}

}
