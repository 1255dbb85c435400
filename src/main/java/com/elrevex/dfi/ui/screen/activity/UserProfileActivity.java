/*
 * Profile screen for one user, fed through the static ModelData that StartActivityTrayUser sets.
 * onCreate finds the views, then fills the avatar and username from ModelData. It then adds one
 * story tab to the ViewPager through TabUserProfileAdapter.
 */
package com.elrevex.dfi.ui.screen.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.elrevex.dfi.R;
import com.elrevex.dfi.data.remote.api.insta.model.InstaUserModel;
import com.elrevex.dfi.ui.screen.adapter.TabUserProfileAdapter;
import com.elrevex.dfi.ui.screen.fragment.ProfileStoryItemFragment;
import com.talrotra.activity.IronActivity;
import com.squareup.picasso.Picasso;

public class UserProfileActivity extends IronActivity {

    /**
     * Static, so it holds the last user passed in; if it is null, the avatar and username are left
     * unset.
     */
    public static InstaUserModel ModelData;

    public static void StartActivityTrayUser(Context context, InstaUserModel data) {
        ModelData = data;
        // The model travels in the static field, so the intent carries no extras.
        Intent intent = new Intent(context, UserProfileActivity.class);
        context.startActivity(intent);
    }

    private ImageView mImageViewProfile;
    private TextView mTextViewUsername;

    // ViewPager
    private ViewPager mViewPager;
    private TabUserProfileAdapter mViewPagerTabs;

    private void initViews() {
        mImageViewProfile = (ImageView) findViewByIdAndCast(R.id.activity_user_profile_img_profile);
        mTextViewUsername = (TextView) findViewByIdAndCast(R.id.activity_user_profile_txv_username);

        mViewPager = (ViewPager) findViewById(R.id.activity_user_profile_viewpager);
        mViewPagerTabs = new TabUserProfileAdapter(getSupportFragmentManager(), mViewPager);
        mViewPager.setAdapter(mViewPagerTabs);
    }

    private void populateFragment() {
        // Adds a single ProfileStoryItemFragment tab and passes empty strings for both text
        // arguments.
        mViewPagerTabs.addTab(new ProfileStoryItemFragment(), "", "");
    }

    private void populateUserData() {
        if (ModelData != null) {
            // Picasso loads the profile picture URL asynchronously into the image view.
            Picasso.get().load(ModelData.getProfilePicUrl()).into(mImageViewProfile);
            mTextViewUsername.setText(ModelData.getUsername());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        initViews();
        populateUserData();
        populateFragment();
    }
}
