/*
 * Holds one drawer menu entry: an icon resource plus a title given either as a string resource id
 * or as plain text. Each constructor sets only one of the two, and no setters exist.
 */
package com.elrevex.dfi.ui.navigation;

public class NavigationItem {
    private int textResId;
    private String title;
    private int iconResId;

    public NavigationItem(int textResId, int iconResId) {
        this.textResId = textResId;
        this.iconResId = iconResId;
    }

    public NavigationItem(String title, int iconResId) {
        this.title = title;
        this.iconResId = iconResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTextResId() {
        return textResId;
    }

    public String getTitle() {
        return title;
    }
}
