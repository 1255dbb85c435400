package com.talrotra.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * convert sp px dp and other
 */
public class IronUnitConvertorUtil {

    /**
     * Integer used to identify the unit used for converting a value from one unit
     * to another. Used by the function applyPxDimension.
     *
     * @hide
     */
    public static final int COMPLEX_UNIT_PX = 0;

    /**
     * Integer used to identify the unit used for converting a value from one unit
     * to another. Used by the function applyPxDimension.
     *
     * @hide
     */
    public static final int COMPLEX_UNIT_DIP = 1;

    /**
     * Integer used to identify the unit used for converting a value from one unit
     * to another. Used by the function applyPxDimension.
     *
     * @hide
     */
    public static final int COMPLEX_UNIT_SP = 2;

    /**
     * Integer used to identify the unit used for converting a value from one unit
     * to another. Used by the function applyPxDimension.
     *
     * @hide
     */
    public static final int COMPLEX_UNIT_PT = 3;

    /**
     * Integer used to identify the unit used for converting a value from one unit
     * to another. Used by the function applyPxDimension.
     *
     * @hide
     */
    public static final int COMPLEX_UNIT_IN = 4;

    /**
     * Integer used to identify the unit used for converting a value from one unit
     * to another. Used by the function applyPxDimension.
     *
     * @hide
     */
    public static final int COMPLEX_UNIT_MM = 5;

    public static float applyPxDimension(Context context, int unit, float value){
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return applyPxDimension(unit, value, metrics);
    }

    /**
     * densityDpi divided by 160 gives the scale. For example, 480 dpi gives 3, so 10 dp is 30 px.
     * The float cast matters: integer division would make 240/160 equal 1 instead of 1.5. A null
     * argument throws on unboxing.
     */
    public static Float convertDpToPx(Context context, Float fDIP) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return fDIP * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * convert px to dp
     */
    public static Float convertPxToDp(Context context, Float rPx) {

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return rPx / ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * convert px to SP
     */
    public static Float convertPxToSp(Context context, Float rPx) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();

        // scaledDensity includes the user's font-size setting, so the result changes when that
        // setting changes.
        return rPx / metrics.scaledDensity;
    }

    /**
     * convert SP to px
     */
    public static Float convertSpToPx(Context context, Float fDip) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();

        return fDip * metrics.scaledDensity;
    }

    /**
     * {@hide}
     * @return the value in px, or 0 for an unknown unit
     */
    public static float applyPxDimension(int unit, float value,
                                DisplayMetrics metrics) {
        // Codes not listed below fall through to 0 rather than throwing, so a wrong unit gives a
        // zero size.
        switch (unit) {
            case COMPLEX_UNIT_PX:
                return value;
            case COMPLEX_UNIT_DIP:
                // density is densityDpi/160 as a float. For example, 2.0 turns 8 dp into 16 px.
                return value * metrics.density;
            case COMPLEX_UNIT_SP:
                return value * metrics.scaledDensity;
            case COMPLEX_UNIT_PT:
                // There are 72 points per inch. For example, with xdpi 320, 9 pt is 40 px.
                return value * metrics.xdpi * (1.0f/72);
            case COMPLEX_UNIT_IN:
                return value * metrics.xdpi;
            case COMPLEX_UNIT_MM:
                // There are 25.4 mm per inch. For example, with xdpi 254, 10 mm is 100 px. Only
                // the horizontal dpi is used.
                return value * metrics.xdpi * (1.0f/25.4f);
        }
        return 0;
    }
}
