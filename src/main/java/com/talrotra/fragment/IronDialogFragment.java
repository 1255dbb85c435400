/*
 * A DialogFragment base that stores its own context and the host activity's support
 * FragmentManager, both set in onCreate. It also holds a content view that subclasses set and then
 * search. onCreate must have run before setContentView(int), since inflation goes through the
 * overridden getContext.
 */
package com.talrotra.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class IronDialogFragment extends DialogFragment
{
    public     Context          mContext;
    public     FragmentManager  mFragmentManager;
    private    View             mContentView;

    public View findViewById(@IdRes int viewId)
    {
        try {
            return getContentView().findViewById(viewId);
        } catch (Exception e){
            throw new NullPointerException("Method SetContentView Must Call in OnCreateView");
        }
    }

    public View getContentView()
    {
        return mContentView;
    }

    /**
     * Return the Context this Fragment is currently associated with.
     */
    @Nullable
    @Override
    public Context getContext()
    {
        // Returns the stored field rather than the fragment's host, so it is null before onCreate
        // and reflects any later setContext call.
        return mContext;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContext(getActivity());
        mFragmentManager = getActivity().getSupportFragmentManager();
    }

    public void setContentView(View contentView)
    {
        mContentView = contentView;
    }

    public void setContext(Context context)
    {
        mContext = context;
    }

    public void setContentView(@LayoutRes int contentViewId)
    {
        // getContext here is the stored field, so before onCreate there is no context to inflate
        // with.
        View contentView = LayoutInflater.from(getContext()).inflate(contentViewId,null);
        mContentView = contentView;
    }
}
