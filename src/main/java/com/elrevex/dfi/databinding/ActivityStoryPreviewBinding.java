/*
 * Binds the story preview layout, keeping one typed, non-null reference to each of its twenty-five
 * required views plus the RelativeLayout root. Callers either inflate the layout through one of
 * the two inflate methods, which hand the new root to bind, or pass an existing tree straight to
 * bind. bind looks the views up one by one in a fixed order, gives up at the first absent one and
 * throws with its resource name. Otherwise it passes the root and the views, in constructor
 * parameter order, to the private constructor. Nothing is looked up again afterwards, so the
 * fields stay tied to the tree bind received.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elrevex.dfi.R;
import com.talrotra.widget.button.IronButton;
import com.talrotra.widget.progress.IronNumberProgressBar;
import com.talrotra.widget.textview.IronTextView;
import com.joooonho.SelectableRoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityStoryPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind requires both scroll views to be present in the same tree at the same time; neither one
   * is optional.
   */
  @NonNull
  public final NestedScrollView activityPreviewScrollviewFailed;

  @NonNull
  public final NestedScrollView activityPreviewScrollviewPreview;

  @NonNull
  public final IronButton activityStoryPreviewBtnLogin;

  /**
   * Despite its button-style ID, this reference is typed as IronTextView, and the assignment in
   * bind throws ClassCastException if the layout puts a view that is not an IronTextView under
   * this ID.
   */
  @NonNull
  public final IronTextView activityStoryPreviewBtnLoginHelp;

  @NonNull
  public final IronButton activityStoryPreviewBtnRetry;

  @NonNull
  public final SelectableRoundedImageView activityStoryPreviewImageview;

  /**
   * Three ProgressBar references share one type, so type checking will not catch two of their
   * constructor arguments being swapped.
   */
  @NonNull
  public final ProgressBar activityStoryPreviewPbCurrentStory;

  @NonNull
  public final ProgressBar activityStoryPreviewPbHighlight;

  @NonNull
  public final ProgressBar activityStoryPreviewPbStory;

  @NonNull
  public final ImageView activityStoryPreviewPlay;

  @NonNull
  public final RelativeLayout activityStoryPreviewPreviewContainer;

  @NonNull
  public final CircleImageView activityStoryPreviewProfileImageview;

  @NonNull
  public final IronTextView activityStoryPreviewProfileName;

  @NonNull
  public final IronNumberProgressBar activityStoryPreviewProgress;

  /**
   * Two of the three RecyclerView fields. The third, layoutMediaInfoDownloaderRvUserList, has an
   * ID with a different prefix but is found the same way, anywhere under the root.
   */
  @NonNull
  public final RecyclerView activityStoryPreviewRvHighlight;

  @NonNull
  public final RecyclerView activityStoryPreviewRvStory;

  @NonNull
  public final IronTextView activityStoryPreviewTextviewNoHighlight;

  @NonNull
  public final IronTextView activityStoryPreviewTextviewNoStory;

  /**
   * From here on the IDs carry a layout_media_info prefix. findViewById still searches the whole
   * tree below rootView, so these views only need to be somewhere under it, not direct children.
   */
  @NonNull
  public final LinearLayout layoutMediaInfoDownloaderBtnAddUser;

  /**
   * Distinct from activityStoryPreviewBtnRetry. Both are required and both are IronButton, so
   * reordering their constructor arguments would swap them without any error.
   */
  @NonNull
  public final IronButton layoutMediaInfoDownloaderBtnRetry2;

  @NonNull
  public final IronTextView layoutMediaInfoDownloaderErrorDetailText;

  @NonNull
  public final LinearLayout layoutMediaInfoDownloaderNeedLogin;

  @NonNull
  public final RecyclerView layoutMediaInfoDownloaderRvUserList;

  @NonNull
  public final LinearLayout layoutMediaInfoDownloaderUserSelect;

  @NonNull
  public final RelativeLayout layoutMediaInfoLogin;

  /**
   * Twenty-six parameters, many sharing a type (five IronTextView, three each of RelativeLayout,
   * ProgressBar, RecyclerView, IronButton and LinearLayout), so a transposed pair still
   * type-checks. The call in bind must list its arguments in exactly this order; each one is only
   * stored.
   */
  private ActivityStoryPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView activityPreviewScrollviewFailed,
      @NonNull NestedScrollView activityPreviewScrollviewPreview,
      @NonNull IronButton activityStoryPreviewBtnLogin,
      @NonNull IronTextView activityStoryPreviewBtnLoginHelp,
      @NonNull IronButton activityStoryPreviewBtnRetry,
      @NonNull SelectableRoundedImageView activityStoryPreviewImageview,
      @NonNull ProgressBar activityStoryPreviewPbCurrentStory,
      @NonNull ProgressBar activityStoryPreviewPbHighlight,
      @NonNull ProgressBar activityStoryPreviewPbStory, @NonNull ImageView activityStoryPreviewPlay,
      @NonNull RelativeLayout activityStoryPreviewPreviewContainer,
      @NonNull CircleImageView activityStoryPreviewProfileImageview,
      @NonNull IronTextView activityStoryPreviewProfileName,
      @NonNull IronNumberProgressBar activityStoryPreviewProgress,
      @NonNull RecyclerView activityStoryPreviewRvHighlight,
      @NonNull RecyclerView activityStoryPreviewRvStory,
      @NonNull IronTextView activityStoryPreviewTextviewNoHighlight,
      @NonNull IronTextView activityStoryPreviewTextviewNoStory,
      @NonNull LinearLayout layoutMediaInfoDownloaderBtnAddUser,
      @NonNull IronButton layoutMediaInfoDownloaderBtnRetry2,
      @NonNull IronTextView layoutMediaInfoDownloaderErrorDetailText,
      @NonNull LinearLayout layoutMediaInfoDownloaderNeedLogin,
      @NonNull RecyclerView layoutMediaInfoDownloaderRvUserList,
      @NonNull LinearLayout layoutMediaInfoDownloaderUserSelect,
      @NonNull RelativeLayout layoutMediaInfoLogin) {
    this.rootView = rootView;
    this.activityPreviewScrollviewFailed = activityPreviewScrollviewFailed;
    this.activityPreviewScrollviewPreview = activityPreviewScrollviewPreview;
    this.activityStoryPreviewBtnLogin = activityStoryPreviewBtnLogin;
    this.activityStoryPreviewBtnLoginHelp = activityStoryPreviewBtnLoginHelp;
    this.activityStoryPreviewBtnRetry = activityStoryPreviewBtnRetry;
    this.activityStoryPreviewImageview = activityStoryPreviewImageview;
    this.activityStoryPreviewPbCurrentStory = activityStoryPreviewPbCurrentStory;
    this.activityStoryPreviewPbHighlight = activityStoryPreviewPbHighlight;
    this.activityStoryPreviewPbStory = activityStoryPreviewPbStory;
    this.activityStoryPreviewPlay = activityStoryPreviewPlay;
    this.activityStoryPreviewPreviewContainer = activityStoryPreviewPreviewContainer;
    this.activityStoryPreviewProfileImageview = activityStoryPreviewProfileImageview;
    this.activityStoryPreviewProfileName = activityStoryPreviewProfileName;
    this.activityStoryPreviewProgress = activityStoryPreviewProgress;
    this.activityStoryPreviewRvHighlight = activityStoryPreviewRvHighlight;
    this.activityStoryPreviewRvStory = activityStoryPreviewRvStory;
    this.activityStoryPreviewTextviewNoHighlight = activityStoryPreviewTextviewNoHighlight;
    this.activityStoryPreviewTextviewNoStory = activityStoryPreviewTextviewNoStory;
    this.layoutMediaInfoDownloaderBtnAddUser = layoutMediaInfoDownloaderBtnAddUser;
    this.layoutMediaInfoDownloaderBtnRetry2 = layoutMediaInfoDownloaderBtnRetry2;
    this.layoutMediaInfoDownloaderErrorDetailText = layoutMediaInfoDownloaderErrorDetailText;
    this.layoutMediaInfoDownloaderNeedLogin = layoutMediaInfoDownloaderNeedLogin;
    this.layoutMediaInfoDownloaderRvUserList = layoutMediaInfoDownloaderRvUserList;
    this.layoutMediaInfoDownloaderUserSelect = layoutMediaInfoDownloaderUserSelect;
    this.layoutMediaInfoLogin = layoutMediaInfoLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not resolved against one, and the
    // caller attaches it later, if at all.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's own root rather than the
    // parent, which the RelativeLayout cast in bind depends on.
    View root = inflater.inflate(R.layout.activity_story_preview, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this throws
      // NullPointerException after the layout has already been inflated.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoryPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // This order decides which ID is reported when several are missing: this scroll view is
      // checked first and layout_media_info_login last.
      id = R.id.activity_preview_scrollview_failed;
      NestedScrollView activityPreviewScrollviewFailed = rootView.findViewById(id);
      if (activityPreviewScrollviewFailed == null) {
        break missingId;
      }

      id = R.id.activity_preview_scrollview_preview;
      NestedScrollView activityPreviewScrollviewPreview = rootView.findViewById(id);
      if (activityPreviewScrollviewPreview == null) {
        break missingId;
      }

      id = R.id.activity_story_preview_btn_login;
      IronButton activityStoryPreviewBtnLogin = rootView.findViewById(id);
      if (activityStoryPreviewBtnLogin == null) {
        break missingId;
      }

      id = R.id.activity_story_preview_btn_login_help;
      IronTextView activityStoryPreviewBtnLoginHelp = rootView.findViewById(id);
      if (activityStoryPreviewBtnLoginHelp == null) {
        break missingId;
      }

      id = R.id.activity_story_preview_btn_retry;
      IronButton activityStoryPreviewBtnRetry = rootView.findViewById(id);
      if (activityStoryPreviewBtnRetry == null) {
        break missingId;
      }

      id = R.id.activity_story_preview_imageview;
      SelectableRoundedImageView activityStoryPreviewImageview = rootView.findViewById(id);
      if (activityStoryPreviewImageview == null) {
        break missingId;
      }

      id = R.id.activity_story_preview_pb_current_story;
      ProgressBar activityStoryPreviewPbCurrentStory = rootView.findViewById(id);
      if (activityStoryPreviewPbCurrentStory == null) {
        break missingId;
      }

      id = R.id.activity_story_preview_pb_highlight;
      ProgressBar activityStoryPreviewPbHighlight = rootView.findViewById(id);
      if (activityStoryPreviewPbHighlight == null) {
        break missingId;
      }

      id = R.id.activity_story_preview_pb_story;
      ProgressBar activityStoryPreviewPbStory = rootView.findViewById(id);
      if (activityStoryPreviewPbStory == null) {
        break missingId;
      }

      id = R.id.activity_story_preview_play;
      ImageView activityStoryPreviewPlay = rootView.findViewById(id);
      if (activityStoryPreviewPlay == null) {
        break missingId;
      }

      id = R.id.activity_story_preview_preview_container;
      RelativeLayout activityStoryPreviewPreviewContainer = rootView.findViewById(id);
      if (activityStoryPreviewPreviewContainer == null) {
        break missingId;
      }

      id = R.id.activity_story_preview_profile_imageview;
      CircleImageView activityStoryPreviewProfileImageview = rootView.findViewById(id);
      if (activityStoryPreviewProfileImageview == null) {
        break missingId;
      }

      id = R.id.activity_story_preview_profile_name;
      IronTextView activityStoryPreviewProfileName = rootView.findViewById(id);
      if (activityStoryPreviewProfileName == null) {
        break missingId;
      }

      id = R.id.activity_story_preview_progress;
      IronNumberProgressBar activityStoryPreviewProgress = rootView.findViewById(id);
      if (activityStoryPreviewProgress == null) {
        break missingId;
      }

      id = R.id.activity_story_preview_rv_highlight;
      RecyclerView activityStoryPreviewRvHighlight = rootView.findViewById(id);
      if (activityStoryPreviewRvHighlight == null) {
        break missingId;
      }

      id = R.id.activity_story_preview_rv_story;
      RecyclerView activityStoryPreviewRvStory = rootView.findViewById(id);
      if (activityStoryPreviewRvStory == null) {
        break missingId;
      }

      id = R.id.activity_story_preview_textview_no_highlight;
      IronTextView activityStoryPreviewTextviewNoHighlight = rootView.findViewById(id);
      if (activityStoryPreviewTextviewNoHighlight == null) {
        break missingId;
      }

      id = R.id.activity_story_preview_textview_no_story;
      IronTextView activityStoryPreviewTextviewNoStory = rootView.findViewById(id);
      if (activityStoryPreviewTextviewNoStory == null) {
        break missingId;
      }

      id = R.id.layout_media_info_downloader_btn_add_user;
      LinearLayout layoutMediaInfoDownloaderBtnAddUser = rootView.findViewById(id);
      if (layoutMediaInfoDownloaderBtnAddUser == null) {
        break missingId;
      }

      id = R.id.layout_media_info_downloader_btn_retry2;
      IronButton layoutMediaInfoDownloaderBtnRetry2 = rootView.findViewById(id);
      if (layoutMediaInfoDownloaderBtnRetry2 == null) {
        break missingId;
      }

      id = R.id.layout_media_info_downloader_error_detail_text;
      IronTextView layoutMediaInfoDownloaderErrorDetailText = rootView.findViewById(id);
      if (layoutMediaInfoDownloaderErrorDetailText == null) {
        break missingId;
      }

      id = R.id.layout_media_info_downloader_need_login;
      LinearLayout layoutMediaInfoDownloaderNeedLogin = rootView.findViewById(id);
      if (layoutMediaInfoDownloaderNeedLogin == null) {
        break missingId;
      }

      id = R.id.layout_media_info_downloader_rv_user_list;
      RecyclerView layoutMediaInfoDownloaderRvUserList = rootView.findViewById(id);
      if (layoutMediaInfoDownloaderRvUserList == null) {
        break missingId;
      }

      id = R.id.layout_media_info_downloader_user_select;
      LinearLayout layoutMediaInfoDownloaderUserSelect = rootView.findViewById(id);
      if (layoutMediaInfoDownloaderUserSelect == null) {
        break missingId;
      }

      id = R.id.layout_media_info_login;
      RelativeLayout layoutMediaInfoLogin = rootView.findViewById(id);
      if (layoutMediaInfoLogin == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups returned non-null; the RelativeLayout cast
      // throws ClassCastException when the top of the passed tree is another view class.
      return new ActivityStoryPreviewBinding((RelativeLayout) rootView, activityPreviewScrollviewFailed,
          activityPreviewScrollviewPreview, activityStoryPreviewBtnLogin, activityStoryPreviewBtnLoginHelp,
          activityStoryPreviewBtnRetry, activityStoryPreviewImageview, activityStoryPreviewPbCurrentStory,
          activityStoryPreviewPbHighlight, activityStoryPreviewPbStory, activityStoryPreviewPlay,
          activityStoryPreviewPreviewContainer, activityStoryPreviewProfileImageview,
          activityStoryPreviewProfileName, activityStoryPreviewProgress, activityStoryPreviewRvHighlight,
          activityStoryPreviewRvStory, activityStoryPreviewTextviewNoHighlight,
          activityStoryPreviewTextviewNoStory, layoutMediaInfoDownloaderBtnAddUser,
          layoutMediaInfoDownloaderBtnRetry2, layoutMediaInfoDownloaderErrorDetailText,
          layoutMediaInfoDownloaderNeedLogin, layoutMediaInfoDownloaderRvUserList,
          layoutMediaInfoDownloaderUserSelect, layoutMediaInfoLogin);
    }
    // Reached only through a break, with id left at the failing lookup. For example, if only the
    // highlight RecyclerView is absent, every check before it passes, id is
    // R.id.activity_story_preview_rv_highlight, and the message ends with that ID's full resource
    // name. Views found before the failure are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
