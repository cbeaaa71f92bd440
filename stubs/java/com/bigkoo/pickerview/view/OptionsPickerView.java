// Stand-in for Android-PickerView's OptionsPickerView: only the members rzui calls.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.List;

/** One to three wheels; a wheel shows only when its list is given. */
public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final WheelView wheel1, wheel2, wheel3;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder);
        listener = builder.listener;
        wheel1 = addWheel("");
        wheel2 = addWheel("");
        wheel3 = addWheel("");
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    /** Linked: wheel 2 lists options2[choice 1], wheel 3 options3[choice 1][choice 2]; each re-list starts at 0. */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        wheel1.setOnItemSelectedListener(i -> {
            wheel2.setItems(at(options2, i));
            wheel2.setCurrentItem(0);
        });
        wheel2.setOnItemSelectedListener(i -> {
            wheel3.setItems(at(at(options3, wheel1.getCurrentItem()), i));
            wheel3.setCurrentItem(0);
        });
        bind(options1, options2 != null, options3 != null);
    }

    /** Not linked: each wheel has its own fixed list. */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        wheel1.setOnItemSelectedListener(null);
        wheel2.setOnItemSelectedListener(null);
        wheel2.setItems(options2);
        wheel3.setItems(options3);
        bind(options1, options2 != null, options3 != null);
    }

    private void bind(List<T> options1, boolean second, boolean third) {
        wheel2.setVisibility(second ? View.VISIBLE : View.GONE);
        wheel3.setVisibility(third ? View.VISIBLE : View.GONE);
        wheel1.setItems(options1);
        wheel1.setCurrentItem(0);
    }

    /** The list for a choice, or null (no items) when there is none. */
    private static <X> List<X> at(List<List<X>> lists, int index) {
        return lists != null && index < lists.size() ? lists.get(index) : null;
    }

    @Override
    protected void returnData(View submit) {
        listener.onOptionsSelect(wheel1.getCurrentItem(), wheel2.getCurrentItem(), wheel3.getCurrentItem(), submit);
    }
}
