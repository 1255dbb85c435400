/*
 * Lists stored login accounts in a popup and reports the tapped account to an
 * OnItemClickedListener. Each row shows the profile image and username. The account whose pk
 * equals that of the current user in InstaApiUserPref also shows a pair of default-marker views.
 * That comparison is made at bind time, so after the current user changes, the marker moves only
 * when rows are rebound, for example through add, remove or clear, which redraw the whole list.
 */
package com.elrevex.dfi.ui.screen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elrevex.dfi.R;
import com.elrevex.dfi.data.local.pref.InstaApiUserPref;
import com.elrevex.dfi.data.local.pref.model.InstaLoginUserModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class UserPopupAdapter extends RecyclerView.Adapter<UserPopupAdapter.ViewHolder> {

    private ArrayList<InstaLoginUserModel> mData = new ArrayList<>();
    private Context            mContext;
    /**
     * Read at tap time, so setting it later also applies to rows that are already bound.
     */
    private OnItemClickedListener mListener;

    public UserPopupAdapter(Context context) {
        mContext = context;
    }

    public void add(InstaLoginUserModel model) {
        mData.add(model);
        notifyDataSetChanged();
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Inflated with no parent, so full width and wrapped height are set explicitly.
     */
    public View loadView(Context context, int resource) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View convertView = inflater.inflate(resource, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        RecyclerView.LayoutParams params2 = new RecyclerView.LayoutParams(params);
        convertView.setLayoutParams(params2);
        return convertView;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.fill(mData.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(loadView(mContext, R.layout.list_item_popup_user));
    }

    public void remove(InstaLoginUserModel model) {
        // Removes the first element that equals the given model.
        mData.remove(model);
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickedListener listener) {
        mListener = listener;
    }

    public interface OnItemClickedListener {
        void OnUserSelected(InstaLoginUserModel model);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView mImgProfileImage;
        private TextView  mTxvUsername;
        private View      mDefaultView;
        private TextView  mDefaultText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mImgProfileImage = itemView.findViewById(R.id.list_item_popup_user_profile);
            mTxvUsername     = itemView.findViewById(R.id.list_item_popup_user_username);
            mDefaultView     = itemView.findViewById(R.id.list_item_popup_user_default);
            mDefaultText     = itemView.findViewById(R.id.list_item_popup_user_default_text);
        }

        public void fill(InstaLoginUserModel model) {
            // onClick reads the account from this tag, so a recycled row reports the account it
            // currently shows.
            itemView.setTag(model);
            itemView.setOnClickListener(this);

            // With no profile URL no load starts; any pending load is cancelled and the image cleared.
            if(model.getProfileUrl() != null) {
                Picasso.get().load(model.getProfileUrl()).into(mImgProfileImage);
            } else {
                Picasso.get().cancelRequest(mImgProfileImage);
                mImgProfileImage.setImageDrawable(null);
            }
            mTxvUsername.setText(model.getUsername());

            // Mark the row of the currently active user.
            if(InstaApiUserPref.getInstance().getCurrentUser() != null) {
                // Every branch sets both marker views, so a recycled row never keeps the marker
                // left from an earlier account.
                if( model.getPk().equals(InstaApiUserPref.getInstance().getCurrentUser().getPk())) {
                    mDefaultView.setVisibility(View.VISIBLE);
                    mDefaultText.setVisibility(View.VISIBLE);
                } else {
                    mDefaultView.setVisibility(View.GONE);
                    mDefaultText.setVisibility(View.GONE);
                }
            } else {
                // With no current user, no row is marked.
                mDefaultView.setVisibility(View.GONE);
                mDefaultText.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            if(mListener == null) {
                return;
            }
            // The account comes from the tag set in fill, read only once a listener is known to be
            // present.
            InstaLoginUserModel model = (InstaLoginUserModel) v.getTag();
            mListener.OnUserSelected(model);
        }
    }
}
