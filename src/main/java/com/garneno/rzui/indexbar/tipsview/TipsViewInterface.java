/*
 * Contract for a view that shows the currently touched index label.
 */
package com.garneno.rzui.indexbar.tipsview;

import android.view.View;

public interface TipsViewInterface {

    void setText(String index,int position, float y);

    View getView();
}
