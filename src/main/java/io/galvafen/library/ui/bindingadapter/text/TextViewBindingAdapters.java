package io.galvafen.library.ui.bindingadapter.text;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Binding adapters for text views.
 */
public class TextViewBindingAdapters {

    /** Uses the colour resource when it is not 0, else the colour value when that is not 0. */
    public static void setTextColor(TextView textView, int colorRes, int color) {
        if (colorRes != 0) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRes));
        } else if (color != 0) {
            textView.setTextColor(color);
        }
    }
}
