package com.talrotra.ui.scroll;

/**
 * Callback contract with two methods for reporting upward or downward scrolling.
 */
public interface ScrollDirectionListener {
    void onScrollUp();
    void onScrollDown();
}
