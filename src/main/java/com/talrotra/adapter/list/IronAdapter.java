/*
 * An ArrayAdapter base that, at construction, caches the context, its resources, the item layout
 * id and a LayoutInflater in public fields. Each field has a getter and setter, so subclasses can
 * inflate row views without looking these up again.
 */
package com.talrotra.adapter.list;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

public class IronAdapter<T> extends ArrayAdapter<T>
{
    public Context        mContext;
    public LayoutInflater mLayoutInflater;
    public Resources      mRes;
    public int            mResourceId;

    public IronAdapter(@NonNull Context context, int resourceId)
    {
        super(context, resourceId);
        setContext(context);
        setResources(context.getResources());
        setResourceId(resourceId);
        setLayoutInflater(LayoutInflater.from(context));
    }

    /**
     * Overrides the framework getter to return the cached field, so a later setContext call
     * changes what every caller of getContext sees.
     */
    @Override
    public Context getContext()
    {
        return mContext;
    }

    public LayoutInflater getLayoutInflater()
    {
        return mLayoutInflater;
    }

    public int getResourceId()
    {
        return mResourceId;
    }

    public Resources getResources()
    {
        return mRes;
    }

    public void setContext(Context context)
    {
        mContext = context;
    }

    public void setLayoutInflater(LayoutInflater layoutInflater)
    {
        mLayoutInflater = layoutInflater;
    }

    public void setResourceId(int resourceId)
    {
        mResourceId = resourceId;
    }

    public void setResources(Resources resources)
    {
        mRes = resources;
    }
}
