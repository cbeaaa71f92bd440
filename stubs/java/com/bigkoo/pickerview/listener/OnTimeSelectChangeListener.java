// Stand-in for Android-PickerView's OnTimeSelectChangeListener: only the member rzui calls.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
