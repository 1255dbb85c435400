/*
 * Produces Snacky snackbar builders styled with the app's colors and with a font looked up through
 * the app_font_name_pe string resource. create and createDark set the same text color, typeface
 * and bold action style, and differ only in background and action text colors. Both permission
 * helpers start from create, so any change to create's styling reaches them too. The create
 * methods return an unbuilt builder that the caller must build and show, while
 * showSettingPermission does both itself.
 */
package com.elrevex.dfi.util;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.elrevex.dfi.ApplicationController;
import com.elrevex.dfi.R;
import com.google.android.material.snackbar.Snackbar;
import com.talrotra.util.IronFontFactory;

import de.mateware.snacky.Snacky;

public class SnackBarUtil {

    /**
     * Colors are resolved through the application instance, but the fonts come from the activity,
     * so the activity must be non-null for the typeface lookups.
     */
    public static Snacky.Builder create(Activity activity) {
        return Snacky.builder()
                .setActivity(activity)
                .setBackgroundColor(ContextCompat.getColor(ApplicationController.getInstance(), R.color.color_primary))
                .setTextColor(ContextCompat.getColor(ApplicationController.getInstance(), R.color.white))
                .setTextTypeface(IronFontFactory.getInstance(activity).getFont(activity.getString(R.string.app_font_name_pe)))
                .setActionTextColor(ContextCompat.getColor(ApplicationController.getInstance(), R.color.text_permission_allow))
                .setActionTextTypeface(IronFontFactory.getInstance(activity).getFont(activity.getString(R.string.app_font_name_pe)))
                .setActionTextTypefaceStyle(Typeface.BOLD);
    }

    /**
     * Matches create except for the dark primary background and the download-finished color on the
     * action text.
     */
    public static Snacky.Builder createDark(Activity activity) {
        return Snacky.builder()
                .setActivity(activity)
                .setBackgroundColor(ContextCompat.getColor(ApplicationController.getInstance(), R.color.color_primary_dark))
                .setTextColor(ContextCompat.getColor(ApplicationController.getInstance(), R.color.white))
                .setTextTypeface(IronFontFactory.getInstance(activity).getFont(activity.getString(R.string.app_font_name_pe)))
                .setActionTextColor(ContextCompat.getColor(ApplicationController.getInstance(), R.color.text_color_download_finished))
                .setActionTextTypeface(IronFontFactory.getInstance(activity).getFont(activity.getString(R.string.app_font_name_pe)))
                .setActionTextTypefaceStyle(Typeface.BOLD);
    }

    /**
     * No duration is set here, so a caller that wants a specific length must set it on the
     * returned builder before building.
     */
    public static Snacky.Builder createSettingPermission(FragmentActivity activity, View.OnClickListener listener ) {
        return SnackBarUtil.create(activity)
                .setText(R.string.text_permission_show_setting)
                .setActionText(R.string.text_permission_show_setting_action)
                .setActionClickListener(listener);
    }

    public static void showSettingPermission(FragmentActivity activity, View.OnClickListener listener) {
        // Builds and shows at once, for Snackbar.LENGTH_LONG.
        SnackBarUtil.create(activity)
                .setText(R.string.text_permission_show_setting)
                .setActionText(R.string.text_permission_show_setting_action)
                .setDuration(Snackbar.LENGTH_LONG)
                .setActionClickListener(listener)
                .build()
                .show();
    }

}
