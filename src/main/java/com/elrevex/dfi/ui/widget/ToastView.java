package com.elrevex.dfi.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.elrevex.dfi.databinding.LayoutToastviewBinding;

/**
 * Toast whose text is shown in the app's own layout_toastview instead of the system toast view.
 */
public class ToastView {

    public static Toast makeText(Context context, CharSequence text, int duration) {
        LayoutToastviewBinding binding = LayoutToastviewBinding.inflate(LayoutInflater.from(context));
        binding.layoutToastviewTextviewTitle.setText(text);
        Toast toast = new Toast(context);
        toast.setView(binding.getRoot());
        toast.setDuration(duration);
        return toast;
    }

    public static Toast makeText(Context context, int resId, int duration) {
        return makeText(context, context.getText(resId), duration);
    }
}
