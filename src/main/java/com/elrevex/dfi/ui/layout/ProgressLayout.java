/*
 * A FrameLayout that shows the progress and error panel for one URL fetch and forwards every user
 * action to a single Listener. showDownloadStart shows a waiting card with a cancel button.
 * showHasError swaps to a login panel: if an account is stored it shows a list of stored accounts,
 * otherwise it shows a sign-in prompt with a pulsing login button and help entries. The current
 * InstaUrl is kept in a field and is also set as the tag of the cancel and retry buttons, so
 * onClick reads it back from the clicked view. Callers set the detail message with setErrorText
 * before showHasError. showDownloadStart must run before the retry and login-help buttons respond,
 * because only it attaches their click handlers.
 */
package com.elrevex.dfi.ui.layout;

import app.ui.listener.layout.ProgressVideoPlayer0ClickListener;
import app.ui.listener.layout.ProgressVideoPlayer1ClickListener;
import app.ui.listener.layout.ProgressVideoPlayer2ClickListener;
import app.ui.listener.layout.ProgressVideoPlayer3ClickListener;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrevex.dfi.R;
import com.elrevex.dfi.data.local.pref.InstaApiUserPref;
import com.elrevex.dfi.data.local.pref.model.InstaLoginUserModel;
import com.elrevex.dfi.data.web.InstaUrl;
import com.elrevex.dfi.ui.screen.adapter.UserPopupAdapter;
import com.elrevex.dfi.util.StringUtil;

import java.util.ArrayList;

public class ProgressLayout extends FrameLayout implements View.OnClickListener, UserPopupAdapter.OnItemClickedListener {
    public static final int DEFAULT_STATE = 0;

    private View mBtnLoginInstagram;
    private View mBtnLoginInstagramInfo;
    private View mAddUserToList;
    private TextView mErrorDetailText;
    private Button mCancelRetry;
    private Button mRetry;
    private Button mRetry2;
    private View mContent;
    private View mLoginLayout;
    private View mProgressView;
    private TextView mText;

    /**
     * Detail message for the next showHasError call; a null or empty value hides the detail text
     * view instead of showing a blank line.
     */
    private String mErrorText;

    private View mUserSelectView;
    private View mUserNeedLoginView;
    private RecyclerView mUserList;
    private UserPopupAdapter mUserAdapter;


    private View mHelpContainer;
    private View mHelpLogin;
    private View mHelpForgetPass1;
    private View mHelpForgetPass2;
    private View mHelpDownload;

    /**
     * URL of the current attempt; OnUserSelected retries with this value, not with a button tag.
     */
    private InstaUrl mInstaUrl;
    /**
     * Set to true by showHasError and false by showDownloadStart; it decides whether the cancel
     * button cancels or retries.
     */
    private boolean mHasErrorInMediaInfo = false;
    private Listener mListener;
    /**
     * Both animators are kept so a later showHasError can cancel them before starting new ones;
     * otherwise each error would add another endless animation on the same button.
     */
    private ObjectAnimator mPulseAnimatorY;
    private ObjectAnimator mPulseAnimatorX;

    public ProgressLayout(Context context) {
        super(context);
        initViews(context);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }


    /**
     * inflate attaches the layout to this view, so every findViewById below searches this layout's
     * own children. The add-user button, the login button and the account adapter report back to
     * this class; each help view gets its own listener built with the context.
     */
    private void initViews(Context context) {
        inflate(context, R.layout.layout_media_info_downloader, this);
        mContent = findViewById(R.id.layout_media_info_downloader_cardview_media_info);
        // Hidden until showDownloadStart, so a freshly created layout shows no progress card.
        mContent.setVisibility(GONE);
        mErrorDetailText = (TextView) findViewById(R.id.layout_media_info_downloader_error_detail_text);
        mLoginLayout = findViewById(R.id.layout_media_info_login);
        mBtnLoginInstagram = findViewById(R.id.layout_media_info_downloader_btn_login);
        mBtnLoginInstagramInfo = findViewById(R.id.layout_media_info_downloader_btn_login_help);
        mText = (TextView) findViewById(R.id.layout_media_info_downloader_textview_media_info);
        mProgressView = findViewById(R.id.layout_media_info_downloader_progressview_media_info);
        mCancelRetry = (Button) findViewById(R.id.layout_media_info_downloader_button_cancel_media_info);
        mRetry = (Button) findViewById(R.id.layout_media_info_downloader_btn_retry);
        mRetry2 = (Button) findViewById(R.id.layout_media_info_downloader_btn_retry2);

        mUserSelectView = findViewById(R.id.layout_media_info_downloader_user_select);
        mUserNeedLoginView = findViewById(R.id.layout_media_info_downloader_need_login);
        mAddUserToList = findViewById(R.id.layout_media_info_downloader_btn_add_user);
        mUserList = (RecyclerView) findViewById(R.id.layout_media_info_downloader_rv_user_list);

        mHelpContainer = findViewById(R.id.layout_media_help_content);
        mHelpLogin = findViewById(R.id.layout_media_help_login_instagram);
        mHelpForgetPass1 = findViewById(R.id.layout_media_help_reset_password_1);
        mHelpForgetPass2 = findViewById(R.id.layout_media_help_reset_password_2);
        mHelpDownload = findViewById(R.id.layout_media_help_download_file);


        mUserAdapter = new UserPopupAdapter(getContext());
        mUserList.setLayoutManager(new LinearLayoutManager(getContext()));
        mUserList.setAdapter(mUserAdapter);

        mAddUserToList.setOnClickListener(this);
        mBtnLoginInstagram.setOnClickListener(this);
        // Account picks in the list arrive in OnUserSelected below.
        mUserAdapter.setListener(this);

        // help
        mHelpLogin.setOnClickListener(new ProgressVideoPlayer0ClickListener(context));
        mHelpForgetPass1.setOnClickListener(new ProgressVideoPlayer1ClickListener(context));
        mHelpForgetPass2.setOnClickListener(new ProgressVideoPlayer2ClickListener(context));
        mHelpDownload.setOnClickListener(new ProgressVideoPlayer3ClickListener(context));
    }

    /**
     * Stores the picked account as the current one in preferences, rebuilds the list from storage,
     * then asks the listener to retry the stored URL with that account.
     */
    @Override
    public void OnUserSelected(InstaLoginUserModel selectedUser) {
        InstaApiUserPref.getInstance().setCurrentUser(selectedUser);
        populateLoginUserData();
        mListener.onRetry(mInstaUrl);
    }

    public void clearErrorText() {
        mErrorText = "";
    }

    @Override
    public void onClick(View v) {
        // Only the cancel and retry buttons get an InstaUrl tag in this class; for the other
        // buttons the tag is never set here, and casting a null tag is allowed.
        InstaUrl tag = (InstaUrl) v.getTag();
        switch (v.getId()) {
            case R.id.layout_media_info_downloader_btn_login:
            case R.id.layout_media_info_downloader_btn_add_user:
                if (mListener != null) {
                    mListener.onLoginWithInstagramClicked();
                }
                break;
            case R.id.layout_media_info_downloader_btn_retry:
            case R.id.layout_media_info_downloader_btn_retry2:
                if (mListener != null) {
                    mListener.onRetry(tag);
                }
                break;
            // After showHasError the flag is true, so this button asks for a new attempt instead
            // of cancelling the request.
            case R.id.layout_media_info_downloader_button_cancel_media_info:
                if (mListener != null) {
                    if (mHasErrorInMediaInfo) {
                        mListener.onRetry(tag);
                    } else {
                        mListener.onCanceled(tag);
                    }
                }
                break;
            case R.id.layout_media_info_downloader_btn_login_help:
                if (mListener != null) {
                    mListener.onLoginHelpClicked();
                }
                break;
        }
    }

    /**
     * Empties the adapter and then adds each stored account in storage order. An empty store
     * leaves the adapter empty, so repeated calls never duplicate rows.
     */
    public void populateLoginUserData() {
        mUserAdapter.clear();
        ArrayList<InstaLoginUserModel> users = InstaApiUserPref.getInstance().getAllUser();
        if (users.size() > 0) {
            for (int i = 0; i < users.size(); i++) {
                mUserAdapter.add(users.get(i));
            }
        }
    }

    public void setErrorText(String errorText) {
        mErrorText = errorText;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * Clears the error flag, hides the help and login panels and shows the spinner card with a
     * waiting message. All three action buttons get this URL as their tag, so a later click passes
     * it back to the listener.
     */
    public void showDownloadStart(InstaUrl instaUrl) {
        mInstaUrl = instaUrl;
        mHasErrorInMediaInfo = false;
        mHelpContainer.setVisibility(GONE);
        mLoginLayout.setVisibility(GONE);
        mProgressView.setVisibility(VISIBLE);
        mContent.setVisibility(VISIBLE);
        mText.setText(R.string.text_find_url_waiting);
        mCancelRetry.setText(R.string.text_cancel);
        mCancelRetry.setTag(mInstaUrl);
        mCancelRetry.setOnClickListener(this);

        mRetry.setTag(mInstaUrl);
        mRetry.setOnClickListener(this);

        mRetry2.setTag(mInstaUrl);
        mRetry2.setOnClickListener(this);


        mBtnLoginInstagramInfo.setOnClickListener(this);
    }

    /**
     * Hides the progress card and shows the login layout in both branches. The inner panel depends
     * on whether preferences hold a current account. The code argument is not read here.
     */
    public void showHasError(InstaUrl instaUrl, int code) {
        mInstaUrl = instaUrl;
        mHasErrorInMediaInfo = true;
        mProgressView.setVisibility(GONE);
        mContent.setVisibility(GONE);

        // mErrorText must already be set through setErrorText; clearErrorText empties it, which
        // takes the hidden branch.
        if (!StringUtil.isNullOrEmpty(mErrorText)) {
            mErrorDetailText.setText(mErrorText);
            mErrorDetailText.setVisibility(VISIBLE);
        } else {
            mErrorDetailText.setVisibility(GONE);
        }

        // With a signed-in account the user can switch accounts from the refreshed list, and the
        // help entries are hidden.
        if (InstaApiUserPref.getInstance().getCurrentUser() != null) {
            mUserNeedLoginView.setVisibility(View.GONE);
            mUserSelectView.setVisibility(VISIBLE);
            populateLoginUserData();
            mHelpContainer.setVisibility(View.GONE);
        } else {
            mHelpContainer.setVisibility(View.VISIBLE);
            mUserNeedLoginView.setVisibility(VISIBLE);
            mUserSelectView.setVisibility(View.GONE);

            // Stops any pulse left from an earlier error before starting a new one.
            if (mPulseAnimatorY != null) {
                mPulseAnimatorY.cancel();
            }
            if (mPulseAnimatorX != null) {
                mPulseAnimatorX.cancel();
            }
            // The scale starts at 0.9 and is animated to 1 with REVERSE repeat, so the button
            // grows from 0.9 to 1.0 over 1500 ms and shrinks back over the next 1500 ms. One full
            // pulse takes 3 s and repeats until cancel.
            mBtnLoginInstagram.setScaleY(0.9f);
            PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f);
            ObjectAnimator pulseAnimatorY = ObjectAnimator.ofPropertyValuesHolder(mBtnLoginInstagram, pvhY);
            pulseAnimatorY.setRepeatCount(ObjectAnimator.INFINITE);
            pulseAnimatorY.setRepeatMode(ValueAnimator.REVERSE);
            pulseAnimatorY.setDuration(1500);
            pulseAnimatorY.start();
            mPulseAnimatorY = pulseAnimatorY;


            // The X animation uses the same values and duration as the Y one and starts right
            // after it, so the button scales evenly on both axes.
            mBtnLoginInstagram.setScaleX(0.9f);
            PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f);
            ObjectAnimator pulseAnimatorX = ObjectAnimator.ofPropertyValuesHolder(mBtnLoginInstagram, pvhX);
            pulseAnimatorX.setRepeatCount(ObjectAnimator.INFINITE);
            pulseAnimatorX.setRepeatMode(ValueAnimator.REVERSE);
            pulseAnimatorX.setDuration(1500);
            pulseAnimatorX.start();
            mPulseAnimatorX = pulseAnimatorX;

        }
        mLoginLayout.setVisibility(VISIBLE);

    }


    /**
     * Implemented by the host. Clicks, account picks and retries from this layout arrive through
     * these methods, and only one listener is held at a time.
     */
    public interface Listener {
        void onCanceled(InstaUrl instaUrl);

        void onClose();

        void onRetry(InstaUrl instaUrl);

        void onLoginWithInstagramClicked();

        void onLoginHelpClicked();
    }

}
