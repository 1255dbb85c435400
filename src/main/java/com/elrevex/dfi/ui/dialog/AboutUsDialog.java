/*
 * Shows the about screen: an email button, two buttons that open social pages, and the app
 * version. Each social handler first targets the matching app package directly and falls back to a
 * plain view intent for the web page if starting it throws; email goes through IntentUtil from
 * onClick.
 */
package com.elrevex.dfi.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrevex.dfi.R;
import com.elrevex.dfi.util.IntentUtil;

public class AboutUsDialog extends BaseDialog implements View.OnClickListener{

    public AboutUsDialog(Context context) {
        super(context);
        // The layout must be set before initView, since every view lookup there reads from it.
        setContentView(R.layout.dialog_about_us);
        initView();
        sendContentView();
    }

    private static final String INSTA_USERNAME = "sample_user";

    private Button mEmail;
    private Button mInstagram;
    private Button mTelegram;

    private ImageView mFacebook;
    private ImageView mGoogle;
    private ImageView mInsta;

    private TextView mTextVersion;

    private void InstagramPage(View v){
        Intent likeIng = new Intent();
        likeIng.setAction(Intent.ACTION_VIEW);
        likeIng.addCategory(Intent.CATEGORY_BROWSABLE);
        likeIng.setPackage("com.instagram.android");
        likeIng.setData(Uri.parse("http://instagram.com/_u/sample_page"));

        // When the target app is not installed, startActivity throws and the web address of the
        // same page is opened instead.
        try {
            mContext.startActivity(likeIng);
        }  catch (Exception e){
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/sample_page/")));
        }
    }


    private void TelegramPage(View v){
        Intent likeIng = new Intent();
        likeIng.setAction(Intent.ACTION_VIEW);
        likeIng.addCategory(Intent.CATEGORY_BROWSABLE);
        likeIng.setPackage("org.telegram.messenger");
        likeIng.setData(Uri.parse("https://telegram.me/sample_channel"));

        // Same fallback as InstagramPage, except that the app link and the web link here are
        // identical.
        try {
            mContext.startActivity(likeIng);
        }  catch (Exception e){
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://telegram.me/sample_channel")));
        }
    }

    private void initView() {

        mEmail = (Button) findViewById(R.id.dialog_about_us_btn_email);
        mEmail.setOnClickListener(this);

        mInstagram = findViewByIdAndCast(R.id.dialog_about_us_btn_instagram);
        mTelegram = findViewByIdAndCast(R.id.dialog_about_us_btn_telegram);
        // Only the email button routes through onClick; these two use method references to their
        // own handlers.
        mInstagram.setOnClickListener(this::InstagramPage);
        mTelegram.setOnClickListener(this::TelegramPage);

        mTextVersion = (TextView) findViewById(R.id.dialog_about_app_textview_version);
        setVersionText();

    }

    private void setVersionText() {
        try {
            // Builds the text from a string resource plus versionName, for example a label of
            // Version and versionName 1.4 give Version 1.4; if the package lookup fails, the text
            // view keeps its layout text.
            PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            String typeVersion = mContext.getString(R.string.text_dialog_about_app_version);
            String version = typeVersion + " " + pInfo.versionName;
            mTextVersion.setText(version);
        } catch (PackageManager.NameNotFoundException e) {}
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.dialog_about_us_btn_email:
                IntentUtil.email(mContext, mContext.getString(R.string.text_dialog_about_us_email));
                break;

        }
    }

    private void sendContentView() {
    }
}
