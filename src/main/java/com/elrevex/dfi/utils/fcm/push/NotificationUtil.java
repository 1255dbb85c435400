/*
 * Builds and launches intents that open a link in another app for push messages.
 * startAdvanceAppIntent resolves the activities that can handle an address and drops those
 * matching an exclusion list. It then starts the single remaining or preferred handler directly,
 * or shows a chooser over all of them. createAppIntent builds a similar intent without resolving
 * it, and getId hands out increasing ids from a shared counter.
 */
package com.elrevex.dfi.utils.fcm.push;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;

import com.talrotra.util.IronMarketUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class NotificationUtil{

    private static final String DEFAULT_EXCLUDED_PACKAGE = "com.hanista,ir.andromedaa";
    /**
     * Starts at 0, so the first getId call returns 1; being atomic, concurrent callers never get
     * the same id.
     */
    private static final AtomicInteger idCounter = new AtomicInteger(0);


    public static Intent createAppIntent(final String notifyDownloadAddress, final String googlePlayAddress, final String
            action) {
        Intent result;

        result = new Intent(Intent.ACTION_VIEW);
        if (!isNullOrEmpty(action)) {
            result = new Intent(action);
        }

        if (!isNullOrEmpty(notifyDownloadAddress)) {
            result.setData(Uri.parse(notifyDownloadAddress));
        }

        // If mMarketType is the checked type and the target, trimmed and lowercased, equals the
        // package of the other listed type, the current market's package is used instead;
        // otherwise the target is set as given.
        if (!isNullOrEmpty(googlePlayAddress)) {
            if (IronMarketUtil.mMarketType == IronMarketUtil.MarketType.Myket
                    && IronMarketUtil.MarketType.CafeBazaar.getStrPackage().equals(googlePlayAddress
                    .trim().toLowerCase())) {
                result.setPackage(IronMarketUtil.mMarketType.getStrPackage());
            } else {
                result.setPackage(googlePlayAddress);
            }
        }

        result.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return result;
    }

    public static int getId() {
        return idCounter.incrementAndGet();
    }


    public static Boolean isNullOrEmpty(String stringData) {
        return (stringData == null || stringData.isEmpty());
    }


    public static void startAdvanceAppIntent(
            Context context,
            String address,
            String googlePlayAddress,
            String action,
            String packageExcluded) {
        if (isNullOrEmpty(address)) return;

        Intent base = new Intent(Intent.ACTION_VIEW);
        base.setData(Uri.parse(address));

        if (!isNullOrEmpty(action)) {
            base.setAction(action);
        }

        PackageManager pm = context.getPackageManager();
        // Only the action and data are used for resolution, so a custom action that no app handles
        // leaves the list empty and nothing starts.
        final List<ResolveInfo> activities = pm.queryIntentActivities(base, 0);
        List<Intent> finalIntents = new ArrayList<>();
        for (final ResolveInfo info : activities) {
            final String packageName = info.activityInfo.packageName;

            if (!verifyPackage(packageName, packageExcluded)) {
                continue;
            }

            final Intent finalIntent = new Intent(base);
            finalIntent.setPackage(packageName);

            // The preferred package wins outright: earlier candidates are discarded and the loop
            // stops, so no chooser appears.
            if (!isNullOrEmpty(googlePlayAddress) && packageName.equals(googlePlayAddress)) {
                finalIntents.clear();
                finalIntents.add(finalIntent);
                break;
            }

            finalIntents.add(finalIntent);
        }

        if (finalIntents.size() <= 0) {
           return;
        }

        if (finalIntents.size() == 1) {
            Intent intent = finalIntents.get(0);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startIntent(context, intent);
            return;
        }

        // Example: if handlers A, B and C remain, A becomes the chooser's target and B and C are
        // added as extra entries, so all three are listed.
        Intent intent = Intent.createChooser(finalIntents.remove(0), "Open With ...");
        intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, finalIntents.toArray(new Parcelable[0]));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Tries the intent as given; if its package cannot handle it, clears the package and retries
     * so any matching app may open it, otherwise does nothing.
     */
    public static void startIntent(final Context context, Intent intent) {
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            intent.setPackage(null);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        }
    }

    private static boolean verifyPackage(String packageName, String packageExcluded) {
        if (isNullOrEmpty(packageExcluded)) {
            packageExcluded = DEFAULT_EXCLUDED_PACKAGE;
        }

        boolean res = true;
        // Matching is by case-insensitive substring, so an entry also excludes any package that
        // contains it; an empty entry between two commas excludes every package.
        for (String s : packageExcluded.split(",")) {
            if (packageName.toLowerCase().contains(s.toLowerCase())) {
                res = false;
            }
        }

        return res;
    }

}
