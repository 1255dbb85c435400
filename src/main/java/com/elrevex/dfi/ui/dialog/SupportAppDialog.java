/*
 * Shows a dialog with buttons that open the app's Instagram and Telegram pages, plus a cancel
 * button that dismisses it. Each link first targets the named app's package. If starting that
 * fails, it tries again with the same link and no package, so any app that can view the link, such
 * as a browser, may handle it.
 */
package com.elrevex.dfi.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

import com.elrevex.dfi.R;

public class SupportAppDialog extends BaseDialog {

    private Button mInstagram;

    private Button mTelegram;

    private Button mCancel;


    public SupportAppDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_support_app);

        initView();
    }

    private void initView() {
        mInstagram = (Button) findViewByIdAndCast(R.id.dialog_support_app_btn_instagram);
        mTelegram = (Button) findViewByIdAndCast(R.id.dialog_support_app_btn_telegram);
        mCancel = (Button) findViewByIdAndCast(R.id.dialog_support_app_btn_cancel);

        mInstagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the package limits the intent to the Instagram app. When that app is not
                // installed, startActivity throws ActivityNotFoundException and the catch below
                // runs.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setPackage("com.instagram.android");
                intent.setData(Uri.parse("http://instagram.com/_u/example_account"));

                try {
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/_u/example_account"));
                    mContext.startActivity(i);
                }
            }
        });

        mTelegram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setPackage("org.telegram.messenger");
                intent.setData(Uri.parse("https://telegram.me/example_channel"));

                try {
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    // The Telegram fallback is wrapped in its own try, so if no app can open the
                    // link the click simply does nothing.
                    try {
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://telegram.me/example_channel"));
                        mContext.startActivity(i);
                    } catch (Exception ignored) {

                    }
                }
            }
        });

        // Neither link handler dismisses the dialog, so only this button closes it.
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
