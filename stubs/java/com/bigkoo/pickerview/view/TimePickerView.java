// Stand-in for Android-PickerView's TimePickerView: year, month and day wheels, only what rzui calls.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * The wheels shown follow the builder's type flags; months and days are limited to the range.
 * A hidden wheel keeps the start date's value, so the reported Date is always complete.
 */
public class TimePickerView extends BasePickerView {
    private final TimePickerBuilder builder;
    private final Calendar start, end, date;
    private final WheelView year, month, day;
    private int y, m, d, monthFrom, dayFrom;

    public TimePickerView(TimePickerBuilder b) {
        super(b);
        builder = b;
        start = b.startDate != null ? b.startDate : new GregorianCalendar(1900, 0, 1);
        end = b.endDate != null ? b.endDate : new GregorianCalendar(2100, 11, 31);
        date = (Calendar) (b.date != null ? b.date : Calendar.getInstance()).clone();
        if (date.before(start)) date.setTime(start.getTime());
        if (date.after(end)) date.setTime(end.getTime());
        y = date.get(Calendar.YEAR);
        m = date.get(Calendar.MONTH) + 1;
        d = date.get(Calendar.DAY_OF_MONTH);
        // Only year, month and day wheels are built, so type[3..5] and labels[3..5] are never
        // read, unlike Android-PickerView, which also shows hour, minute and second wheels when
        // those flags are true.
        year = addWheel(b.labels[0]);
        month = addWheel(b.labels[1]);
        day = addWheel(b.labels[2]);
        year.setVisibility(b.type[0] ? View.VISIBLE : View.GONE);
        month.setVisibility(b.type[1] ? View.VISIBLE : View.GONE);
        day.setVisibility(b.type[2] ? View.VISIBLE : View.GONE);
        year.setOnItemSelectedListener(i -> {
            y = start.get(Calendar.YEAR) + i;
            listMonths();
        });
        month.setOnItemSelectedListener(i -> {
            m = monthFrom + i;
            listDays();
        });
        day.setOnItemSelectedListener(i -> {
            d = dayFrom + i;
            if (builder.changeListener != null) builder.changeListener.onTimeSelectChanged(getTime());
        });
        year.setItems(range(start.get(Calendar.YEAR), end.get(Calendar.YEAR)));
        year.setCurrentItem(y - start.get(Calendar.YEAR));
    }

    private void listMonths() {
        monthFrom = y == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
        int to = y == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
        month.setItems(range(monthFrom, to));
        month.setCurrentItem(Math.min(Math.max(m, monthFrom), to) - monthFrom);
    }

    private void listDays() {
        boolean first = y == start.get(Calendar.YEAR) && m == start.get(Calendar.MONTH) + 1;
        boolean last = y == end.get(Calendar.YEAR) && m == end.get(Calendar.MONTH) + 1;
        dayFrom = first ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int to = last ? end.get(Calendar.DAY_OF_MONTH)
                : new GregorianCalendar(y, m - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        day.setItems(range(dayFrom, to));
        day.setCurrentItem(Math.min(Math.max(d, dayFrom), to) - dayFrom);
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> values = new ArrayList<>();
        for (int i = from; i <= to; i++) values.add(i);
        return values;
    }

    /** The chosen day, with the time of day of the start date. */
    private Date getTime() {
        Calendar chosen = (Calendar) date.clone();
        chosen.set(y, m - 1, d);
        return chosen.getTime();
    }

    @Override
    protected void returnData(View submit) {
        builder.listener.onTimeSelect(getTime(), submit);
    }
}
