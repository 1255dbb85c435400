/*
 * Collects the root and nineteen descendant views of R.layout.layout_media_info_downloader into
 * final typed fields. Callers obtain an instance only through bind, either directly or via one of
 * the inflate overloads, which inflate the layout and then delegate to bind. bind resolves the
 * nineteen ids one after another and reports the first absent one as a NullPointerException. The
 * root is cast to RelativeLayout only once all lookups have passed. Each binding holds references
 * into the single hierarchy it was built from.
 */
package com.elrevex.dfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elrevex.dfi.R;
import com.rey.material.widget.ProgressView;
import com.talrotra.widget.button.IronButton;
import com.talrotra.widget.textview.IronTextView;

/**
 * Several fields share a class, such as four IronButton and seven LinearLayout fields. Their ids,
 * not their types, tell them apart, so two swapped ids of the same class in the layout would pass
 * bind unnoticed.
 */
public final class LayoutMediaInfoDownloaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutMediaHelpContent;

  @NonNull
  public final LinearLayout layoutMediaHelpDownloadFile;

  @NonNull
  public final LinearLayout layoutMediaHelpLoginInstagram;

  @NonNull
  public final LinearLayout layoutMediaHelpResetPassword1;

  @NonNull
  public final LinearLayout layoutMediaHelpResetPassword2;

  @NonNull
  public final LinearLayout layoutMediaInfoDownloaderBtnAddUser;

  @NonNull
  public final IronButton layoutMediaInfoDownloaderBtnLogin;

  @NonNull
  public final IronTextView layoutMediaInfoDownloaderBtnLoginHelp;

  @NonNull
  public final IronButton layoutMediaInfoDownloaderBtnRetry;

  @NonNull
  public final IronButton layoutMediaInfoDownloaderBtnRetry2;

  @NonNull
  public final IronButton layoutMediaInfoDownloaderButtonCancelMediaInfo;

  @NonNull
  public final CardView layoutMediaInfoDownloaderCardviewMediaInfo;

  @NonNull
  public final IronTextView layoutMediaInfoDownloaderErrorDetailText;

  @NonNull
  public final LinearLayout layoutMediaInfoDownloaderNeedLogin;

  @NonNull
  public final ProgressView layoutMediaInfoDownloaderProgressviewMediaInfo;

  /**
   * bind sets neither an adapter nor a layout manager on this RecyclerView; anything beyond what
   * the layout XML declares must be configured by the caller.
   */
  @NonNull
  public final RecyclerView layoutMediaInfoDownloaderRvUserList;

  @NonNull
  public final IronTextView layoutMediaInfoDownloaderTextviewMediaInfo;

  @NonNull
  public final LinearLayout layoutMediaInfoDownloaderUserSelect;

  @NonNull
  public final RelativeLayout layoutMediaInfoLogin;

  /**
   * Private, so bind is the only way in; it stores the nineteen references unchecked, relying on
   * bind having already rejected nulls.
   */
  private LayoutMediaInfoDownloaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutMediaHelpContent,
      @NonNull LinearLayout layoutMediaHelpDownloadFile,
      @NonNull LinearLayout layoutMediaHelpLoginInstagram,
      @NonNull LinearLayout layoutMediaHelpResetPassword1,
      @NonNull LinearLayout layoutMediaHelpResetPassword2,
      @NonNull LinearLayout layoutMediaInfoDownloaderBtnAddUser,
      @NonNull IronButton layoutMediaInfoDownloaderBtnLogin,
      @NonNull IronTextView layoutMediaInfoDownloaderBtnLoginHelp,
      @NonNull IronButton layoutMediaInfoDownloaderBtnRetry,
      @NonNull IronButton layoutMediaInfoDownloaderBtnRetry2,
      @NonNull IronButton layoutMediaInfoDownloaderButtonCancelMediaInfo,
      @NonNull CardView layoutMediaInfoDownloaderCardviewMediaInfo,
      @NonNull IronTextView layoutMediaInfoDownloaderErrorDetailText,
      @NonNull LinearLayout layoutMediaInfoDownloaderNeedLogin,
      @NonNull ProgressView layoutMediaInfoDownloaderProgressviewMediaInfo,
      @NonNull RecyclerView layoutMediaInfoDownloaderRvUserList,
      @NonNull IronTextView layoutMediaInfoDownloaderTextviewMediaInfo,
      @NonNull LinearLayout layoutMediaInfoDownloaderUserSelect,
      @NonNull RelativeLayout layoutMediaInfoLogin) {
    this.rootView = rootView;
    this.layoutMediaHelpContent = layoutMediaHelpContent;
    this.layoutMediaHelpDownloadFile = layoutMediaHelpDownloadFile;
    this.layoutMediaHelpLoginInstagram = layoutMediaHelpLoginInstagram;
    this.layoutMediaHelpResetPassword1 = layoutMediaHelpResetPassword1;
    this.layoutMediaHelpResetPassword2 = layoutMediaHelpResetPassword2;
    this.layoutMediaInfoDownloaderBtnAddUser = layoutMediaInfoDownloaderBtnAddUser;
    this.layoutMediaInfoDownloaderBtnLogin = layoutMediaInfoDownloaderBtnLogin;
    this.layoutMediaInfoDownloaderBtnLoginHelp = layoutMediaInfoDownloaderBtnLoginHelp;
    this.layoutMediaInfoDownloaderBtnRetry = layoutMediaInfoDownloaderBtnRetry;
    this.layoutMediaInfoDownloaderBtnRetry2 = layoutMediaInfoDownloaderBtnRetry2;
    this.layoutMediaInfoDownloaderButtonCancelMediaInfo = layoutMediaInfoDownloaderButtonCancelMediaInfo;
    this.layoutMediaInfoDownloaderCardviewMediaInfo = layoutMediaInfoDownloaderCardviewMediaInfo;
    this.layoutMediaInfoDownloaderErrorDetailText = layoutMediaInfoDownloaderErrorDetailText;
    this.layoutMediaInfoDownloaderNeedLogin = layoutMediaInfoDownloaderNeedLogin;
    this.layoutMediaInfoDownloaderProgressviewMediaInfo = layoutMediaInfoDownloaderProgressviewMediaInfo;
    this.layoutMediaInfoDownloaderRvUserList = layoutMediaInfoDownloaderRvUserList;
    this.layoutMediaInfoDownloaderTextviewMediaInfo = layoutMediaInfoDownloaderTextviewMediaInfo;
    this.layoutMediaInfoDownloaderUserSelect = layoutMediaInfoDownloaderUserSelect;
    this.layoutMediaInfoLogin = layoutMediaInfoLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Covariant return of the ViewBinding method, giving callers the RelativeLayout type without a
    // cast; it is the same object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static LayoutMediaInfoDownloaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no LayoutParams for the root, so its layout_ attributes
    // are dropped and whatever container later receives it supplies default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaInfoDownloaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the caller's parent while fixing attachment to false; if attaching is requested, it
    // happens on the next lines instead of inside the inflater.
    View root = inflater.inflate(R.layout.layout_media_info_downloader, parent, false);
    if (attachToParent) {
      // addView reuses the LayoutParams the inflater generated from this parent, so the root's
      // layout_ attributes survive. A true flag with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaInfoDownloaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_media_help_content;
      // Lookups start with the help content container; because the block exits on the first null,
      // a layout missing this view reports only its id, however many others are also missing.
      RelativeLayout layoutMediaHelpContent = rootView.findViewById(id);
      if (layoutMediaHelpContent == null) {
        break missingId;
      }

      id = R.id.layout_media_help_download_file;
      LinearLayout layoutMediaHelpDownloadFile = rootView.findViewById(id);
      if (layoutMediaHelpDownloadFile == null) {
        break missingId;
      }

      id = R.id.layout_media_help_login_instagram;
      LinearLayout layoutMediaHelpLoginInstagram = rootView.findViewById(id);
      if (layoutMediaHelpLoginInstagram == null) {
        break missingId;
      }

      id = R.id.layout_media_help_reset_password_1;
      LinearLayout layoutMediaHelpResetPassword1 = rootView.findViewById(id);
      if (layoutMediaHelpResetPassword1 == null) {
        break missingId;
      }

      id = R.id.layout_media_help_reset_password_2;
      LinearLayout layoutMediaHelpResetPassword2 = rootView.findViewById(id);
      if (layoutMediaHelpResetPassword2 == null) {
        break missingId;
      }

      id = R.id.layout_media_info_downloader_btn_add_user;
      LinearLayout layoutMediaInfoDownloaderBtnAddUser = rootView.findViewById(id);
      if (layoutMediaInfoDownloaderBtnAddUser == null) {
        break missingId;
      }

      // The expected class changes from id to id, and each assignment casts the generic
      // findViewById result. A view of the wrong class at any id therefore throws
      // ClassCastException rather than taking the missing-view path.
      id = R.id.layout_media_info_downloader_btn_login;
      IronButton layoutMediaInfoDownloaderBtnLogin = rootView.findViewById(id);
      if (layoutMediaInfoDownloaderBtnLogin == null) {
        break missingId;
      }

      id = R.id.layout_media_info_downloader_btn_login_help;
      IronTextView layoutMediaInfoDownloaderBtnLoginHelp = rootView.findViewById(id);
      if (layoutMediaInfoDownloaderBtnLoginHelp == null) {
        break missingId;
      }

      id = R.id.layout_media_info_downloader_btn_retry;
      IronButton layoutMediaInfoDownloaderBtnRetry = rootView.findViewById(id);
      if (layoutMediaInfoDownloaderBtnRetry == null) {
        break missingId;
      }

      id = R.id.layout_media_info_downloader_btn_retry2;
      IronButton layoutMediaInfoDownloaderBtnRetry2 = rootView.findViewById(id);
      if (layoutMediaInfoDownloaderBtnRetry2 == null) {
        break missingId;
      }

      id = R.id.layout_media_info_downloader_button_cancel_media_info;
      IronButton layoutMediaInfoDownloaderButtonCancelMediaInfo = rootView.findViewById(id);
      if (layoutMediaInfoDownloaderButtonCancelMediaInfo == null) {
        break missingId;
      }

      id = R.id.layout_media_info_downloader_cardview_media_info;
      CardView layoutMediaInfoDownloaderCardviewMediaInfo = rootView.findViewById(id);
      if (layoutMediaInfoDownloaderCardviewMediaInfo == null) {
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

      // ProgressView comes from the com.rey.material library; this lookup fails the same way if
      // the layout uses another widget class at this id.
      id = R.id.layout_media_info_downloader_progressview_media_info;
      ProgressView layoutMediaInfoDownloaderProgressviewMediaInfo = rootView.findViewById(id);
      if (layoutMediaInfoDownloaderProgressviewMediaInfo == null) {
        break missingId;
      }

      id = R.id.layout_media_info_downloader_rv_user_list;
      RecyclerView layoutMediaInfoDownloaderRvUserList = rootView.findViewById(id);
      if (layoutMediaInfoDownloaderRvUserList == null) {
        break missingId;
      }

      id = R.id.layout_media_info_downloader_textview_media_info;
      IronTextView layoutMediaInfoDownloaderTextviewMediaInfo = rootView.findViewById(id);
      if (layoutMediaInfoDownloaderTextviewMediaInfo == null) {
        break missingId;
      }

      id = R.id.layout_media_info_downloader_user_select;
      LinearLayout layoutMediaInfoDownloaderUserSelect = rootView.findViewById(id);
      if (layoutMediaInfoDownloaderUserSelect == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor below means all nineteen ids resolved to non-null
      // views of the declared classes.
      id = R.id.layout_media_info_login;
      RelativeLayout layoutMediaInfoLogin = rootView.findViewById(id);
      if (layoutMediaInfoLogin == null) {
        break missingId;
      }

      // The root cast sits after every lookup, so a root that is not a RelativeLayout is noticed
      // only once the whole chain has passed, and then as ClassCastException.
      return new LayoutMediaInfoDownloaderBinding((RelativeLayout) rootView, layoutMediaHelpContent,
          layoutMediaHelpDownloadFile, layoutMediaHelpLoginInstagram,
          layoutMediaHelpResetPassword1, layoutMediaHelpResetPassword2,
          layoutMediaInfoDownloaderBtnAddUser, layoutMediaInfoDownloaderBtnLogin,
          layoutMediaInfoDownloaderBtnLoginHelp, layoutMediaInfoDownloaderBtnRetry,
          layoutMediaInfoDownloaderBtnRetry2, layoutMediaInfoDownloaderButtonCancelMediaInfo,
          layoutMediaInfoDownloaderCardviewMediaInfo, layoutMediaInfoDownloaderErrorDetailText,
          layoutMediaInfoDownloaderNeedLogin, layoutMediaInfoDownloaderProgressviewMediaInfo,
          layoutMediaInfoDownloaderRvUserList, layoutMediaInfoDownloaderTextviewMediaInfo,
          layoutMediaInfoDownloaderUserSelect, layoutMediaInfoLogin);
    }
    // getResourceName maps the id back to a package:type/entry string, for example one ending in
    // id/layout_media_info_login when only the last lookup failed. For an id unknown to these
    // resources, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, the same type as an ordinary null dereference, so a
    // catch for it cannot tell a missing layout view from other null errors in the same try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
