// Stand-in for Android-PickerView's OnOptionsSelectListener: only the member rzui calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** The chosen index of each wheel; a hidden wheel reports 0. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
