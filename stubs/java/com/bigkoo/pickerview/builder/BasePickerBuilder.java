// Stand-in for Android-PickerView's shared builder options (PickerOptions): the setters rzui calls on
// both OptionsPickerBuilder and TimePickerBuilder.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Color;

import com.contrarywind.view.WheelView;

/** Title bar and wheel styling; sizes are in sp. */
@SuppressWarnings("unchecked")
public abstract class BasePickerBuilder<B extends BasePickerBuilder<B>> {
    public final Context context;
    public String titleText = "", submitText = "确定", cancelText = "取消";
    public int submitColor = 0xFF1E9FFF, cancelColor = 0xFF999999, titleBgColor = Color.WHITE, titleColor = Color.BLACK;
    public int textColorCenter = Color.BLACK, textColorOut = 0xFF999999, dividerColor = 0xFFE5E5E5;
    public int subCalSize = 15, titleSize = 16, contentTextSize = 17;
    public float lineSpacingMultiplier = 2f;
    public boolean isDialog;

    BasePickerBuilder(Context context) {
        this.context = context;
    }

    public B setTitleText(String text) {
        titleText = text;
        return (B) this;
    }

    public B setSubmitText(String text) {
        submitText = text;
        return (B) this;
    }

    public B setCancelText(String text) {
        cancelText = text;
        return (B) this;
    }

    public B setSubmitColor(int color) {
        submitColor = color;
        return (B) this;
    }

    public B setCancelColor(int color) {
        cancelColor = color;
        return (B) this;
    }

    public B setTitleBgColor(int color) {
        titleBgColor = color;
        return (B) this;
    }

    public B setTitleColor(int color) {
        titleColor = color;
        return (B) this;
    }

    public B setTextColorCenter(int color) {
        textColorCenter = color;
        return (B) this;
    }

    public B setTextColorOut(int color) {
        textColorOut = color;
        return (B) this;
    }

    /** Text size of the submit and cancel buttons. */
    public B setSubCalSize(int size) {
        subCalSize = size;
        return (B) this;
    }

    public B setTitleSize(int size) {
        titleSize = size;
        return (B) this;
    }

    public B setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        return (B) this;
    }

    public B setContentTextSize(int size) {
        contentTextSize = size;
        return (B) this;
    }

    public B setDividerColor(int color) {
        dividerColor = color;
        return (B) this;
    }

    /** FILL is the only type and what the wheels draw. */
    public B setDividerType(WheelView.DividerType type) {
        return (B) this;
    }

    /** true: the picker shows in its own Dialog; false: it is laid over the activity's content. */
    public B isDialog(boolean isDialog) {
        this.isDialog = isDialog;
        return (B) this;
    }
}
