// Stand-in for Android-PickerView's BasePickerView: the dialog, title bar and wheel row rzui's pickers use.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.builder.BasePickerBuilder;
import com.contrarywind.view.WheelView;

/**
 * rootView (a FrameLayout) holds dialogContainerLayout: the top bar rv_topbar (btnCancel, tvTitle,
 * btnSubmit) above the wheel row optionspicker. Submit reports the choice, then closes; cancel closes.
 */
public abstract class BasePickerView {
    private final BasePickerBuilder<?> builder;
    private final FrameLayout rootView;
    private final ViewGroup dialogContainerLayout;
    private final LinearLayout wheels;
    private Dialog dialog;

    protected BasePickerView(BasePickerBuilder<?> b) {
        builder = b;
        rootView = new FrameLayout(b.context);
        dialogContainerLayout = (ViewGroup) LayoutInflater.from(b.context)
                .inflate(R.layout.pickerview_dialog, rootView, false);
        rootView.addView(dialogContainerLayout);
        dialogContainerLayout.findViewById(R.id.rv_topbar).setBackgroundColor(b.titleBgColor);
        style(R.id.tvTitle, b.titleText, b.titleColor, b.titleSize);
        style(R.id.btnCancel, b.cancelText, b.cancelColor, b.subCalSize).setOnClickListener(v -> dismiss());
        style(R.id.btnSubmit, b.submitText, b.submitColor, b.subCalSize).setOnClickListener(v -> {
            returnData(v);
            dismiss();
        });
        wheels = dialogContainerLayout.findViewById(R.id.optionspicker);
        if (b.isDialog) {
            dialog = new Dialog(b.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(rootView);
        }
    }

    private TextView style(int id, String text, int color, int sizeSp) {
        TextView view = dialogContainerLayout.findViewById(id);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(sizeSp);
        return view;
    }

    /** Adds a wheel, styled from the builder, as an equal-width column of the wheel row. */
    protected WheelView addWheel(String label) {
        WheelView wheel = new WheelView(builder.context);
        wheel.setLabel(label);
        wheel.setTextSize(builder.contentTextSize);
        wheel.setTextColorCenter(builder.textColorCenter);
        wheel.setTextColorOut(builder.textColorOut);
        wheel.setDividerColor(builder.dividerColor);
        wheel.setLineSpacingMultiplier(builder.lineSpacingMultiplier);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** Tells the listener what the wheels show; called by the submit button. */
    protected abstract void returnData(View submit);

    /** The picker's Dialog, or null when built with isDialog(false). */
    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return dialogContainerLayout;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        } else if (rootView.getParent() == null) {
            ((ViewGroup) ((Activity) builder.context).findViewById(android.R.id.content)).addView(rootView);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }
}
