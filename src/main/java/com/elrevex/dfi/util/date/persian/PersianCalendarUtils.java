package com.elrevex.dfi.util.date.persian;

/**
 * Persian date arithmetic on Julian day numbers with zero-based months; ceil is the floored
 * modulo, not rounding up.
 */
public class PersianCalendarUtils {

    /**
     * Converts a Julian day number to a Persian date packed as
     * (year << 16) | (month << 8) | day, with a zero-based month.
     *
     * @param julianDate the julian date to convert
     *
     * @return the packed persian date
     */
    public static long julianToPersian(long julianDate) {
        long year;
        long month;
        long day;
        long depoch;
        long cycle;
        long cyear;
        long ycycle;

        depoch = julianDate - persianToJulian(475, 0, 1);
        cycle = ceil(depoch, 1029983);
        ycycle = cycle == 1029982 ? 2820 : (long) Math.floor((2816 * cycle + 1031337) / 1028522);
        year = 474 + ycycle + 2820 * ((long) Math.floor(depoch / 1029983.0));

        // One-based day of the year; days above 186 lie past the six 31-day months.
        day = (julianDate + 1) - persianToJulian(year, 0, 1);
        double x = day > 186 ? ((day - 6) / 30.0) : (day / 31.0);
        // Zero-based month, e.g. day 31 gives ceil(1.0) - 1 = 0 and day 32 gives ceil(1.03) - 1 =
        // 1.
        month = (int) (Math.ceil(x) - 1);
        day = (int) (julianDate + 1 - persianToJulian(year, (int) month, 1));

        return year << 16 | month << 8 | day;
    }

    /**
     * Leap test on the 2820-year cycle: the year is folded into the cycle starting at 474 and is
     * leap when the scaled remainder is below 682.
     */
    public static boolean isPersianLeapYear(int year) {
        return ceil((ceil(year - 474, 2820.0) + 474 + 38.0) * 682.0, 2816.0) < 682;
    }

    // Floored modulo: the non-negative remainder of dividend / divisor.
    public static long ceil(double dividend, double divisor) {
        return (long) (dividend - Math.floor(dividend / divisor) * divisor);
    }

    public static long persianToJulian(long year, int month, int day) {
        long leap;

        leap = (ceil(year - 474.0, 2820.0) + 474 - 1) * 365 +
                (long) Math.floor((ceil(year - 474.0, 2820.0) + 474) * 682 - 110.0) / 2816 +
                1948321 - 1;
        // Month 7 adds 7 * 30 + 6 = 216 days, the same as six 31-day months plus one 30-day month.
        leap = leap +
                ((month < 7) ?
                        (month * 31) : ((month * 30) + 6)) +
                day +
                (long) (Math.floor((double) (year - 474) / 2820) * 1029983);
        return leap;
    }
}
