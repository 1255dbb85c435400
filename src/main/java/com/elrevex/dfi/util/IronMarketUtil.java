/*
 * Routes app-market actions to one of two Android markets, chosen by the static mMarketType field
 * that every method reads at call time. checkMarketPackage rewrites either known market package to
 * the selected one. startRateApp builds an intent for that market and launches it only when some
 * activity can handle it. shareTextWithLink appends the market's web link and the app's package
 * name, then passes the text to a share intent, so changing mMarketType switches all three
 * together.
 */
package com.elrevex.dfi.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.talrotra.util.IronIntentUtil;

public class IronMarketUtil {

    /**
     * Public and mutable, and shared by every method here; CafeBazaar until something assigns
     * another value.
     */
    public static MarketType mMarketType = MarketType.CafeBazaar;

    /**
     * Maps any known market package name to the package of the currently selected market.
     *
     * @param input : Package name to check
     * @return the selected market's package if input is a known market package, otherwise input
     */
    public static String checkMarketPackage(String input) {

        // For example, with mMarketType set to Myket, "com.farsitel.bazaar" becomes
        // "ir.mservices.market"; any other input, including null, is returned unchanged because
        // equals(null) is false.
        if (MarketType.CafeBazaar.getStrPackage().equals(input) ||
                MarketType.Myket.getStrPackage().equals(input)) {
            return mMarketType.getStrPackage();
        } else {
            return input;
        }
    }

    public static void startRateApp(Context context) {
        if (mMarketType == MarketType.CafeBazaar) {
            Uri uri =
                    Uri.parse("bazaar://details?id=" + context.getPackageName());
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_EDIT);
            intent.setData(uri);
            // Without a handler, startActivity would throw ActivityNotFoundException, so the
            // rating screen is silently skipped instead.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        } else if (mMarketType == MarketType.Myket) {
            String myMarketComment =
                    "myket://comment/#Intent;scheme=comment;package=%s;end";
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // The %s is replaced by this app's package, so the URI names the app to be rated.
            String fullNameStr = String.format(myMarketComment, context.getPackageName());
            intent.setData(Uri.parse(fullNameStr));
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        }
    }

    public static void shareTextWithLink(Context context, int strId) {
        // The trailing newline puts the appended market link on its own line after the resource
        // text.
        shareTextWithLink(context, context.getString(strId) + "\n");
    }

    public static void shareTextWithLink(Context context, String text) {
        if (mMarketType == MarketType.CafeBazaar) {
            text += "http://cafebazaar.ir/app/?id=";
        } else if (mMarketType == MarketType.Myket) {
            text += "http://myket.ir/Appdetail.aspx?id=";
        }
        // If mMarketType matches neither branch, only the bare package name is appended to the
        // text.
        IronIntentUtil.startTextShareIntent(context, text + context.getPackageName());
    }

    public enum MarketType {
        CafeBazaar("com.farsitel.bazaar"),
        Myket("ir.mservices.market");
        public String strPackage;

        MarketType(String strPackage) {
            this.strPackage = strPackage;
        }

        public String getStrPackage() {
            return strPackage;
        }
    }
}
