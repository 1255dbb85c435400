/*
 * Binds the profile story item layout and gives typed access to seven child views: a frame
 * container, two progress bars, two recycler views, a text view and a native ad view from the
 * Adivery SDK. Either inflate overload produces the LinearLayout root and passes it to bind. bind
 * looks up each child in a fixed order and throws a NullPointerException naming the first one that
 * is missing. The binding holds only these references and adds no behaviour of its own.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.adivery.sdk.AdiveryNativeAdView;
import com.elrevex.dfi.R;
import com.talrotra.widget.textview.IronTextView;

/**
 * A private constructor plus static factories means a binding exists only after every required
 * child was found.
 */
public final class FragmentProfileStoryItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentProfileStoryItemAdvContainer;

  @NonNull
  public final ProgressBar fragmentProfileStoryItemPbHighlight;

  @NonNull
  public final ProgressBar fragmentProfileStoryItemPbReelMedia;

  @NonNull
  public final RecyclerView fragmentProfileStoryItemRvHighlight;

  @NonNull
  public final RecyclerView fragmentProfileStoryItemRvReelMedia;

  @NonNull
  public final IronTextView fragmentProfileStoryItemTextviewNoHighlight;

  /**
   * The only child whose ID lacks the fragment_profile_story_item_ prefix; bind looks it up last,
   * under R.id.native_ad_view.
   */
  @NonNull
  public final AdiveryNativeAdView nativeAdView;

  private FragmentProfileStoryItemListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentProfileStoryItemAdvContainer,
      @NonNull ProgressBar fragmentProfileStoryItemPbHighlight,
      @NonNull ProgressBar fragmentProfileStoryItemPbReelMedia,
      @NonNull RecyclerView fragmentProfileStoryItemRvHighlight,
      @NonNull RecyclerView fragmentProfileStoryItemRvReelMedia,
      @NonNull IronTextView fragmentProfileStoryItemTextviewNoHighlight,
      @NonNull AdiveryNativeAdView nativeAdView) {
    this.rootView = rootView;
    this.fragmentProfileStoryItemAdvContainer = fragmentProfileStoryItemAdvContainer;
    this.fragmentProfileStoryItemPbHighlight = fragmentProfileStoryItemPbHighlight;
    this.fragmentProfileStoryItemPbReelMedia = fragmentProfileStoryItemPbReelMedia;
    this.fragmentProfileStoryItemRvHighlight = fragmentProfileStoryItemRvHighlight;
    this.fragmentProfileStoryItemRvReelMedia = fragmentProfileStoryItemRvReelMedia;
    this.fragmentProfileStoryItemTextviewNoHighlight = fragmentProfileStoryItemTextviewNoHighlight;
    this.nativeAdView = nativeAdView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileStoryItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view, so the caller must attach getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileStoryItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout root; attaching is handled
    // separately so bind receives that root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_profile_story_item_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileStoryItemListBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id holding the failed lookup, so the throw below reports
    // exactly one view: the first missing in this order.
    missingId: {
      id = R.id.fragment_profile_story_item_adv_container;
      FrameLayout fragmentProfileStoryItemAdvContainer = rootView.findViewById(id);
      if (fragmentProfileStoryItemAdvContainer == null) {
        break missingId;
      }

      id = R.id.fragment_profile_story_item_pb_highlight;
      ProgressBar fragmentProfileStoryItemPbHighlight = rootView.findViewById(id);
      if (fragmentProfileStoryItemPbHighlight == null) {
        break missingId;
      }

      id = R.id.fragment_profile_story_item_pb_reel_media;
      ProgressBar fragmentProfileStoryItemPbReelMedia = rootView.findViewById(id);
      if (fragmentProfileStoryItemPbReelMedia == null) {
        break missingId;
      }

      id = R.id.fragment_profile_story_item_rv_highlight;
      RecyclerView fragmentProfileStoryItemRvHighlight = rootView.findViewById(id);
      if (fragmentProfileStoryItemRvHighlight == null) {
        break missingId;
      }

      id = R.id.fragment_profile_story_item_rv_reel_media;
      RecyclerView fragmentProfileStoryItemRvReelMedia = rootView.findViewById(id);
      if (fragmentProfileStoryItemRvReelMedia == null) {
        break missingId;
      }

      id = R.id.fragment_profile_story_item_textview_no_highlight;
      IronTextView fragmentProfileStoryItemTextviewNoHighlight = rootView.findViewById(id);
      if (fragmentProfileStoryItemTextviewNoHighlight == null) {
        break missingId;
      }

      // Because the ad view is checked last, a layout that lacks both it and an earlier child
      // reports the earlier child instead.
      id = R.id.native_ad_view;
      AdiveryNativeAdView nativeAdView = rootView.findViewById(id);
      if (nativeAdView == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout, even though every child
      // was found.
      return new FragmentProfileStoryItemListBinding((LinearLayout) rootView,
          fragmentProfileStoryItemAdvContainer, fragmentProfileStoryItemPbHighlight,
          fragmentProfileStoryItemPbReelMedia, fragmentProfileStoryItemRvHighlight,
          fragmentProfileStoryItemRvReelMedia, fragmentProfileStoryItemTextviewNoHighlight,
          nativeAdView);
    }
    // getResourceName throws Resources.NotFoundException instead of returning if id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
