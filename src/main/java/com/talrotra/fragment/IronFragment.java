/*
 * A Fragment base that tracks its host activity from attach to detach and caches the activity as
 * context, along with its support FragmentManager, in onCreate. It holds a content view that
 * subclasses set and then search with typed lookups. The lifecycle order decides when each field
 * is usable: mActivity is cleared on detach, while mContext and mFragmentManager keep their last
 * values.
 */
package com.talrotra.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class IronFragment extends Fragment
{
    public    Activity        mActivity;
    public    Context         mContext;
    public    FragmentManager mFragmentManager;
    private   View            mContentView;

    public View findViewById(@IdRes int viewId)
    {
        try {
            return getContentView().findViewById(viewId);
        } catch (Exception e){
            throw new NullPointerException("Method SetContentView Must Call in OnCreateView");
        }
    }

    public <T extends View> T findViewByIdAndCast(@IdRes int viewId)
    {
        return (T) findViewById(viewId);
    }

    public <T extends Activity> T getCastActivity(Class<T> actClass)
    {
        // Class.cast throws ClassCastException if the host is not an actClass, and returns null
        // when no activity is attached.
        return actClass.cast(getActivity());
    }

    public View getContentView()
    {
        return mContentView;
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        mActivity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        mFragmentManager = getActivity().getSupportFragmentManager();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        mActivity = null;
    }

    public void setContentView(View contentView)
    {
        mContentView = contentView;
    }

    public void setContentView(@LayoutRes int contentViewId)
    {
        // This getContext is Fragment's own, so inflation needs the fragment to be attached.
        View contentView = LayoutInflater.from(getContext()).inflate(contentViewId,null);
        mContentView = contentView;
    }

}
