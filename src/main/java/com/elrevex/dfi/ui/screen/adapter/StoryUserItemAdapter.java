/*
 * Shows users with stories as rows of profile picture, username and optional full name, and opens
 * that user's profile when a row is tapped. mData is public and is changed through add, remove and
 * clear, each followed by a full redraw. The click handler is attached once per holder in its
 * constructor, while the bound model travels through the view tag, so a recycled row opens the
 * profile of the user it currently shows.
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
import com.elrevex.dfi.data.remote.api.insta.model.InstaUserModel;
import com.elrevex.dfi.ui.screen.activity.UserProfileActivity;
import com.elrevex.dfi.util.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class StoryUserItemAdapter extends RecyclerView.Adapter<StoryUserItemAdapter.ViewHolder> {

    private Context                       mContext;
    /**
     * Public, so code outside can change the list directly; such changes skip the
     * notifyDataSetChanged calls that add, remove and clear make.
     */
    public  ArrayList<InstaUserModel>     mData = new ArrayList<>();

    public StoryUserItemAdapter(Context context) {
        mContext = context;
    }

    public void add(InstaUserModel mode) {
        mData.add(mode);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public View loadView(Context context, int resource) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View convertView = inflater.inflate(resource, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        RecyclerView.LayoutParams params2 = new RecyclerView.LayoutParams(params);
        convertView.setLayoutParams(params2);
        return convertView;
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    public void remove(InstaUserModel model) {
        // Removes the first element that equals the given model, if any.
        mData.remove(model);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.fill(mData.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(loadView(mContext, R.layout.list_item_story_user_item));
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView mImageProfile;
        private TextView mTextViewUsername;
        private TextView mTextViewFullname;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mImageProfile = itemView.findViewById(R.id.list_item_story_user_img_profile);
            mTextViewUsername = itemView.findViewById(R.id.list_item_story_user_txv_username);
            mTextViewFullname = itemView.findViewById(R.id.list_item_story_user_txv_fullname);
            // Registered once here rather than in fill, since onClick looks up the model from the
            // tag at tap time.
            itemView.setOnClickListener(this);
        }

        public void fill(InstaUserModel model) {
            // A null model returns early, so the row keeps whatever views and tag it had before.
            if(model == null) {
                return;
            }
            itemView.setTag(model);
            mTextViewUsername.setText(model.getUsername());
            mTextViewUsername.setSelected(true);
            // A null or empty full name hides the line entirely, so the row does not show a blank
            // line.
            if(!StringUtil.isNullOrEmpty(model.getFullname())) {
                mTextViewFullname.setVisibility(View.VISIBLE);
                mTextViewFullname.setText(model.getFullname());
            } else {
                mTextViewFullname.setVisibility(View.GONE);
            }
            Picasso.get().load(model.getProfilePicUrl()).into(mImageProfile);
        }

        @Override
        public void onClick(View v) {
            InstaUserModel model = (InstaUserModel) v.getTag();
            // Opens the profile of the model stored in the tag by fill, started from the adapter's
            // context.
            UserProfileActivity.StartActivityTrayUser(mContext, model);
        }
    }
}
