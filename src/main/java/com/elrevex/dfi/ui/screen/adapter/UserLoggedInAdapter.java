/*
 * Lists logged-in accounts followed by one final add-user row, and reports taps to an
 * OnItemClickedListener. The item count is the list size plus one, and getItemViewType marks the
 * position equal to mData's size as the add row. onCreateViewHolder and onBindViewHolder choose
 * the layout and holder class from that type. Account rows tell a tap on the row from a tap on the
 * delete image by view id, and both read the account from tags set in fill.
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
import com.elrevex.dfi.data.local.pref.model.InstaLoginUserModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class UserLoggedInAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<InstaLoginUserModel> mData = new ArrayList<>();
    private Context            mContext;
    /**
     * Distinct view-type values; RecyclerView keeps separate pools of recycled holders for account
     * rows and the add row based on them.
     */
    private static int TYPE_USER    = 1;
    private static int TYPE_ADD_USER = 2;
    /**
     * Read by both holder classes at tap time, so setListener also affects rows that are already
     * bound.
     */
    private OnItemClickedListener mListener;

    public UserLoggedInAdapter(Context context) {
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

    // One extra row at the end for the "add user" entry.
    @Override
    public int getItemCount() {
        return mData.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with two accounts, positions 0 and 1 are account rows and position 2 is the add
        // row; with no accounts, position 0 is the add row alone.
        if(position == mData.size()) {
            return TYPE_ADD_USER;
        }
        return TYPE_USER;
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

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position so that each cast below matches the holder
        // class that onCreateViewHolder built for that type.
        int itemType = getItemViewType(position);
        if(itemType == TYPE_ADD_USER) {
            AddUserViewHolder addUserViewHolder = (AddUserViewHolder)holder;
            addUserViewHolder.fill();
        } else {
            // This branch is reached only for positions below mData's size, so the get is in
            // range.
            ViewHolder vHolder = (ViewHolder) holder;
            vHolder.fill(mData.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == TYPE_ADD_USER) {
            return new AddUserViewHolder(loadView(mContext, R.layout.list_item_user_add));
        }
        return new ViewHolder(loadView(mContext, R.layout.list_item_user_logined));
    }

    public void remove(InstaLoginUserModel model) {
        // Removes the first element that equals the given model, then redraws, which also moves
        // the add row up.
        mData.remove(model);
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickedListener listener) {
        mListener = listener;
    }

    public interface OnItemClickedListener {
        void OnUserSelected(InstaLoginUserModel model);
        void OnUserDeleted(InstaLoginUserModel model);
        void OnAddNewUser();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView mImgProfileImage;
        private TextView  mTxvUsername;
        private TextView  mTxvFullname;
        private ImageView mBtnLogout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mImgProfileImage = itemView.findViewById(R.id.list_item_user_logined_img_profile);
            mTxvUsername = itemView.findViewById(R.id.list_item_user_logined_username);
            mTxvFullname = itemView.findViewById(R.id.list_item_user_logined_fullname);
            mBtnLogout = itemView.findViewById(R.id.list_item_user_logined_img_delete);
        }

        public void fill(InstaLoginUserModel model) {
            // Both the row and the delete image carry the model, so onClick can read it from
            // whichever view was tapped.
            itemView.setTag(model);
            itemView.setOnClickListener(this);
            mBtnLogout.setOnClickListener(this);
            mBtnLogout.setTag(model);
            // With no profile URL no load starts; any pending load is cancelled and the image
            // view is cleared.
            if(model.getProfileUrl() != null) {
                Picasso.get().load(model.getProfileUrl()).into(mImgProfileImage);
            } else {
                Picasso.get().cancelRequest(mImgProfileImage);
                mImgProfileImage.setImageDrawable(null);
            }
            // Only a null full name hides the line; an empty string still shows it, blank.
            if(model.getFullname() != null) {
                mTxvFullname.setVisibility(View.VISIBLE);
                mTxvFullname.setText(model.getFullname());
            } else {
                mTxvFullname.setVisibility(View.GONE);
            }
            mTxvUsername.setText(model.getUsername());
        }

        @Override
        public void onClick(View v) {
            // Taps are dropped while no listener is set.
            if(mListener == null) {
                return;
            }
            InstaLoginUserModel model = (InstaLoginUserModel) v.getTag();
            // A tap on any view other than the delete image, meaning the row itself, selects the
            // account.
            if(v.getId() != R.id.list_item_user_logined_img_delete) {
                mListener.OnUserSelected(model);
            } else {
                mListener.OnUserDeleted(model);
            }
        }
    }

    public class AddUserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public AddUserViewHolder(@NonNull View itemView)
        {
            super(itemView);
        }

        public void fill() {
            // The click handler is attached at bind time rather than in the constructor.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if(mListener == null) {
                return;
            }
            // This row carries no model, so the callback takes no argument.
            mListener.OnAddNewUser();
        }
    }
}
