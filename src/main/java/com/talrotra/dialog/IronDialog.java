/*
 * A Dialog subclass that keeps the construction context in a public field for all three
 * constructors. It also adds a generic view lookup whose result type is taken from the call site.
 */
package com.talrotra.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IronDialog extends Dialog
{
    public Context mContext;

    public IronDialog(@NonNull Context context)
    {
        super(context);
        mContext = context;
    }

    public <T extends View> T findViewByIdAndCast(@IdRes int id)
    {
        // The cast is unchecked, so a wrong target type fails with ClassCastException where the
        // result is assigned, not here.
        return (T) super.findViewById(id);
    }

    public IronDialog(@NonNull Context context, int themeResId)
    {
        super(context, themeResId);
        mContext = context;
    }

    public IronDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener)
    {
        super(context, cancelable, cancelListener);
        mContext = context;
    }
}
