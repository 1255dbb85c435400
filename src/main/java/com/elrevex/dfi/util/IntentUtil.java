package com.elrevex.dfi.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

/**
 * Intents for files (view, share, share to Instagram) through the app's FileProvider, for opening
 * another app and for writing an e-mail.
 */
public class IntentUtil {

    private static final String AUTHORITY = "com.elrevex.dfi.provider";
    private static final String INSTAGRAM_PACKAGE = "com.instagram.android";

    /**
     * @return false when the package is not installed or has no launcher activity
     */
    public static boolean openApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) return false;
        context.startActivity(intent);
        return true;
    }

    public static Intent getFileViewIntent(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(getUri(context, file), getMimeType(file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    public static Intent getShareFileIntent(Context context, File file, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(getMimeType(file));
        intent.putExtra(Intent.EXTRA_STREAM, getUri(context, file));
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    public static void startIntentView(Context context, File file) {
        start(context, getFileViewIntent(context, file));
    }

    public static void startIntentShare(Context context, File file, String text) {
        context.startActivity(Intent.createChooser(getShareFileIntent(context, file, text), null));
    }

    public static void startInstaIntentShare(Context context, File file, String text) {
        Intent intent = getShareFileIntent(context, file, text);
        intent.setPackage(INSTAGRAM_PACKAGE);
        start(context, intent);
    }

    public static void email(Context context, String address) {
        start(context, new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address)));
    }

    /**
     * Like the market intents, this returns silently when no app can handle the intent.
     */
    private static void start(Context context, Intent intent) {
        if (intent.resolveActivity(context.getPackageManager()) != null)
            context.startActivity(intent);
    }

    private static Uri getUri(Context context, File file) {
        return FileProvider.getUriForFile(context, AUTHORITY, file);
    }

    private static String getMimeType(File file) {
        // by the extension after the last dot: a profile picture's name holds '#', where a URL's name ends
        String name = file.getName();
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT));
    }
}
