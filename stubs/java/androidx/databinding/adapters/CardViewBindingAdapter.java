// Stand-in for androidx.databinding.adapters.CardViewBindingAdapter (databinding-adapters, not served): the member the app calls.
package androidx.databinding.adapters;

import androidx.cardview.widget.CardView;

public class CardViewBindingAdapter {
    public static void setContentPadding(CardView view, int padding) {
        view.setContentPadding(padding, padding, padding, padding);
    }
}
