/*
 * Gives each dialog built on it the DialogDefaultTheme style by passing it to the IronDialog
 * constructor.
 */
package com.elrevex.dfi.ui.dialog;

import android.content.Context;

import com.elrevex.dfi.R;
import com.talrotra.dialog.IronDialog;

public class BaseDialog extends IronDialog {
    public BaseDialog(Context context) {
        super(context, R.style.DialogDefaultTheme);
    }
}
