package com.talrotra.appintro;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talrotra.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Intro screen: the slides that init adds page in a ViewPager, and the button under them goes to
 * the next slide or, on the last one, calls onDonePressed.
 */
public abstract class AppIntro2 extends AppCompatActivity {

    private final List<Fragment> mSlides = new ArrayList<>();
    private ViewPager mPager;
    private Button mNextButton;

    public abstract void init(Bundle savedInstanceState);

    public abstract void onDonePressed();

    public void addSlide(Fragment slide) {
        mSlides.add(slide);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mPager = new ViewPager(this);
        // A fixed id lets the fragment manager put restored slides back into the pager.
        mPager.setId(R.id.appintro_pager);
        root.addView(mPager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        mNextButton = new Button(this);
        root.addView(mNextButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        init(savedInstanceState);
        mPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return mSlides.get(position);
            }

            @Override
            public int getCount() {
                return mSlides.size();
            }
        });
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateButton();
            }
        });
        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLastSlide()) {
                    onDonePressed();
                } else {
                    mPager.setCurrentItem(mPager.getCurrentItem() + 1);
                }
            }
        });
        updateButton();
    }

    private boolean isLastSlide() {
        return mPager.getCurrentItem() >= mSlides.size() - 1;
    }

    private void updateButton() {
        mNextButton.setText(isLastSlide() ? R.string.appintro_done : R.string.appintro_next);
    }
}
