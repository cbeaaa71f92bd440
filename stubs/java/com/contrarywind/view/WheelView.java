// Stand-in for Android-PickerView's WheelView (com.contrarywind): a small scrollable wheel of text items,
// only what rzui's pickers need.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/** Shows five rows with the selected one between two dividers; drag to scroll, tap a row to pick it. */
public class WheelView extends View {

    /** FILL: the dividers span the wheel's whole width. */
    public enum DividerType { FILL }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int VISIBLE_ITEMS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> items = new ArrayList<>();
    private final int touchSlop;
    private int current;
    private int centerColor = Color.BLACK, outColor = Color.GRAY, dividerColor = Color.LTGRAY;
    private float lineSpacing = 2f, offset, downY, lastY;
    private String label = "";
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setTextSize(17);
    }

    /** Replaces the items (IPickerViewData text, else toString; null means none), keeping the index in range. */
    public void setItems(List<?> list) {
        items.clear();
        if (list != null) {
            for (Object o : list) {
                items.add(o instanceof IPickerViewData ? ((IPickerViewData) o).getPickerViewText() : String.valueOf(o));
            }
        }
        current = clamp(current);
        invalidate();
    }

    /** Selects the index (clamped to the items) and tells the listener, as a user's pick does. */
    public void setCurrentItem(int index) {
        current = clamp(index);
        offset = 0;
        invalidate();
        if (listener != null) listener.onItemSelected(current);
    }

    public int getCurrentItem() {
        return current;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Text drawn after the selected item, e.g. 年. */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setTextSize(float sp) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        centerColor = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        outColor = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    /** Row height as a multiple of the text size. */
    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacing = multiplier;
        requestLayout();
    }

    private int clamp(int index) {
        return Math.max(0, Math.min(index, items.size() - 1));
    }

    private float itemHeight() {
        return paint.getTextSize() * lineSpacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight(), cy = getHeight() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, cy - h / 2, getWidth(), cy - h / 2, paint);
        canvas.drawLine(0, cy + h / 2, getWidth(), cy + h / 2, paint);
        float baseline = -(paint.ascent() + paint.descent()) / 2;
        for (int i = 0; i < items.size(); i++) {
            float y = cy + (i - current) * h + offset;
            if (y < -h || y > getHeight() + h) continue;
            boolean center = Math.abs(y - cy) < h / 2;
            String text = center ? items.get(i) + label : items.get(i);
            paint.setColor(center ? centerColor : outColor);
            canvas.drawText(text, (getWidth() - paint.measureText(text)) / 2, y + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getY() - downY) < touchSlop) {
                    // A tap picks the row under the finger.
                    setCurrentItem(current + Math.round((event.getY() - getHeight() / 2f) / itemHeight()));
                } else {
                    // A drag settles on the row nearest the centre.
                    setCurrentItem(current - Math.round(offset / itemHeight()));
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                break;
        }
        return true;
    }
}
