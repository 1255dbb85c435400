/*
 * Declares an empty public class with no fields or methods.
 */
package com.elrevex.dfi.utils;

public class AppIntentUtil {
}
