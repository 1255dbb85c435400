package com.talrotra.util;


import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * provide method for use or compatible market
 * <br>every method depends on target store or market which link use for that, for example every market if detected generate rate link and open other market
 * as result rate of application set,like {@link #startRateApp(Context)}
 * <br>all methods at first detect  {@link #mMarketType}, then customize self
 * by default set everything for {@link MarketType#Myket}
 * <br>{@link #getMarketCode()} can return code for selected market
 * <br>{@link #checkMarketPackage(String)} can return a name for target market, if any store package pass.
 * <br>if any unknown market was passed do nothing and pass self.
 * <br><b>requires: </b>{@link IronIntentUtil}
 */

public class IronMarketUtil {

    /**
     * webServiceValue is the store code that getMarketCode returns. strPackage is the store app's
     * package, used to aim intents at that store.
     */
    public enum MarketType {
        CafeBazaar("com.farsitel.bazaar", 1),
        Myket("ir.mservices.market", 2);
        private String strPackage;
        private int webServiceValue;

        MarketType(String strPackage, int webServiceValue) {
            this.strPackage = strPackage;
            this.webServiceValue = webServiceValue;
        }

        public String getStrPackage() {
            return strPackage;
        }

        public int getWebServiceValue() {
            return webServiceValue;
        }
    }

    /**
     * store or market type which use for generate rate app intent and links
     */

    public static MarketType mMarketType = MarketType.Myket;

    /**
     * return a name for target Market, if target market pass,other do nothing and pass self.
     * <br>example inputs: the package of CafeBazaar or Myket
     */
    public static String checkMarketPackage(String packageName) {

        // The package of either known store is replaced by the selected store's package. Any other
        // input, including null, is returned unchanged.
        if (MarketType.CafeBazaar.getStrPackage().equals(packageName) || MarketType.Myket.getStrPackage().equals(packageName))
            return mMarketType.strPackage;
        else return packageName;
    }

    /**
     * return code for target Market
     */
    public static int getMarketCode() {
        return mMarketType.webServiceValue;
    }

    /**
     * The intent is not checked against installed apps, so the caller must check that it resolves
     * before starting it.
     */
    public static Intent getMarketPageIntent(Context context) {
        Intent blank = new Intent(Intent.ACTION_VIEW);
        // The two checks are separate ifs, but the enum holds one value, so at most one branch
        // runs.
        if (mMarketType == MarketType.CafeBazaar) {
            blank.setData(Uri.parse("bazaar://details?id=" + context.getPackageName()));
            blank.setPackage(mMarketType.strPackage);
        }
        if (mMarketType == MarketType.Myket) {
            blank.setData(Uri.parse("myket://details?id=" + context.getPackageName()));
            blank.setPackage(mMarketType.strPackage);
        }
        return blank;
    }

    /**
     * open caller prepare to share text intent for IronIntentUtil.startTextShareIntent
     *
     * @param strResId of prepare title text, new line link and self package append and pass to startTextShareIntent
     */
    public static void shareTextWithLink(Context context, int strResId) {
        // The newline puts the store link on its own line after the text.
        shareTextWithLink(context, context.getString(strResId) + "\n");
    }

    public static void showMarketPage(Context context) {
        Intent blank = new Intent(Intent.ACTION_VIEW);
        if (mMarketType == MarketType.CafeBazaar) {
            blank.setData(Uri.parse("bazaar://details?id=" + context.getPackageName()));
            blank.setPackage(mMarketType.strPackage);
        }
        if (mMarketType == MarketType.Myket) {
            blank.setData(Uri.parse("myket://details?id=" + context.getPackageName()));
            blank.setPackage(mMarketType.strPackage);
        }
        // If no app can handle the link, for example when the store is not installed, this returns
        // silently.
        if (blank.resolveActivity(context.getPackageManager()) != null)
            context.startActivity(blank);
    }

    /**
     * open target market page by intent like:
     * <br> Bazaar:"bazaar://details?id=the package" with "myket://comment/#Intent;scheme=comment;package=the package;end"
     */
    public static void startRateApp(Context context) {
        // Unlike the page intents, neither rating intent is tied to the store package, so any app
        // that handles the URI may open it.
        if (mMarketType == MarketType.CafeBazaar) {
            Uri blank = Uri.parse("bazaar://details?id=" + context.getPackageName());
            Intent goToMarket = new Intent();
            goToMarket.setAction(Intent.ACTION_EDIT);
            goToMarket.setData(blank);
            if (goToMarket.resolveActivity(context.getPackageManager()) != null)
                context.startActivity(goToMarket);
        } else if (mMarketType == MarketType.Myket) {
            String mLink = "myket://comment/#Intent;scheme=comment;package=" + context.getPackageName() + ";end";
            Intent goToMarket = new Intent();
            goToMarket.setAction(Intent.ACTION_VIEW);
            goToMarket.setData(Uri.parse(mLink));
            if (goToMarket.resolveActivity(context.getPackageManager()) != null)
                context.startActivity(goToMarket);
        }
    }

    /**
     * generate proper link used for IronIntentUtil.startTextShareIntent and make intent
     *
     * @param strPrepared is prepared string for link
     */
    public static void shareTextWithLink(Context context, String strPrepared) {
        // Both store URLs end in "id=" so that the package name appended below completes them.
        if (mMarketType == MarketType.CafeBazaar) {
            strPrepared = strPrepared + "http://cafebazaar.ir/app/?id=";
        } else if (mMarketType == MarketType.Myket) {
            strPrepared = strPrepared + "http://myket.ir/Appdetail.aspx?id=";
        }

        IronIntentUtil.startTextShareIntent(context, strPrepared + context.getPackageName());
    }

}
