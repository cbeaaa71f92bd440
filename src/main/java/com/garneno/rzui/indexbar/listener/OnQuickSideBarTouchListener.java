/*
 * Callback contract for a side index bar reporting letter changes and touch state.
 */
package com.garneno.rzui.indexbar.listener;

public interface OnQuickSideBarTouchListener {

    void onLetterChanged(String letter, int position, float y);

    void onLetterTouching(boolean touching);
}
