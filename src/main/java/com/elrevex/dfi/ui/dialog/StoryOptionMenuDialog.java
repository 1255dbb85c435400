/*
 * Offers save, share to Instagram and general share actions for one story media item given at
 * construction. All three buttons use this class's onClick, which maps the clicked view's id to
 * the matching OnItemClickListener method and passes along the same stored model each time.
 */
package com.elrevex.dfi.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elrevex.dfi.R;
import com.elrevex.dfi.data.remote.api.insta.model.InstaReelMediaModel;

public class StoryOptionMenuDialog extends BaseDialog implements View.OnClickListener {

    /**
     * This field is final and set once in the constructor, so every callback from this dialog
     * refers to the same item.
     */
    private final InstaReelMediaModel mModel;

    private View mBtnSave;

    private View mBtnShareInstagram;

    private View mBtnShare;

    private OnItemClickListener mOnItemClickListener;


    public StoryOptionMenuDialog(@NonNull Context context, @NonNull InstaReelMediaModel model) {
        super(context);

        setContentView(R.layout.dialog_story_option_menu);

        mModel = model;

        initViews();
    }

    private void initViews() {
        mBtnSave = findViewByIdAndCast(R.id.dialog_story_option_menu_save);
        mBtnShareInstagram = findViewByIdAndCast(R.id.dialog_story_option_menu_share_instagram);
        mBtnShare = findViewByIdAndCast(R.id.dialog_story_option_menu_share);

        mBtnSave.setOnClickListener(this);
        mBtnShareInstagram.setOnClickListener(this);
        mBtnShare.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, every click is ignored, and the dialog never dismisses itself on
        // any option.
        if (mOnItemClickListener == null)
            return;

        // An id that is not in the switch does nothing, so a new button needs both a case here and
        // a new listener method.
        switch (v.getId()) {
            case R.id.dialog_story_option_menu_save:
                mOnItemClickListener.OnSaveItemClicked(mModel);
                break;
            case R.id.dialog_story_option_menu_share_instagram:
                mOnItemClickListener.OnShareInstaItemClicked(mModel);
                break;
            case R.id.dialog_story_option_menu_share:
                mOnItemClickListener.OnShareItemClicked(mModel);
                break;
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    public interface OnItemClickListener {
        void OnSaveItemClicked(InstaReelMediaModel model);
        void OnShareInstaItemClicked(InstaReelMediaModel model);
        void OnShareItemClicked(InstaReelMediaModel model);
    }
}
