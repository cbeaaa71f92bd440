// Stand-in for Android-PickerView's IPickerViewData: only the member rzui calls.
package com.contrarywind.interfaces;

/** Items that implement this show getPickerViewText() on a WheelView instead of toString(). */
public interface IPickerViewData {
    String getPickerViewText();
}
