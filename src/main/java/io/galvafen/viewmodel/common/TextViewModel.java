/*
 * Shows one line of text set up through a Builder whose values are read only on attach. A root
 * that is itself a TextView is used directly; any other root is treated as a group, emptied and
 * given a new TextView that fills it. Text, gravity, colour, size and padding go to the TextView,
 * while background, click listener, size and margins go to the root. Many settings are resource
 * ids resolved into pixels or colours at attach time.
 */
package io.galvafen.viewmodel.common;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import io.galvafen.library.ui.view.ViewInterface;
import io.galvafen.viewmodel.R;
import io.galvafen.vmodel.BaseViewModel;

/**
 * A plain text row (or a spacer when it has no text), made from a {@link Builder}. Resource
 * values of 0 leave the default.
 */
public class TextViewModel extends BaseViewModel<ViewInterface<ViewDataBinding>> {
    /**
     * The builder is held, not copied, so changing it after build changes what the next attach
     * shows.
     */
    private final Builder builder;

    private TextViewModel(Builder builder) {
        this.builder = builder;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.include_view_model_container;
    }

    @Override
    public void onViewAttached(View view) {
        if (view == null) return;
        Resources res = view.getResources();
        TextView textView;
        if (view instanceof TextView) {
            textView = (TextView) view;
        } else {
            // A new TextView replaces whatever the container held, so each attach starts from a
            // single fresh child.
            textView = new TextView(view.getContext());
            ((ViewGroup) view).removeAllViews();
            ((ViewGroup) view).addView(textView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // A null content gives empty text, which leaves a spacer sized by its height, padding and
        // margins.
        textView.setText(builder.content);
        // Gravity 0 cannot be requested, because 0 is read as unset.
        if (builder.gravity != 0) textView.setGravity(builder.gravity);
        if (builder.textColorRes != 0) {
            // Here the int is a colour resource id resolved through the context, unlike
            // backgroundColor, which is a colour value.
            textView.setTextColor(ContextCompat.getColor(view.getContext(), builder.textColorRes));
        }
        if (builder.textSizeRes != 0) {
            // getDimension already returns pixels, so 14sp at scaled density 3.0 is 42, and
            // setting the size in px keeps it from being scaled twice.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimension(builder.textSizeRes));
        }
        // Unlike the other settings, padding is always applied: an unset side becomes 0 and clears
        // any padding the TextView had.
        textView.setPadding(px(res, builder.paddingLeftRes), px(res, builder.paddingTopRes),
                px(res, builder.paddingRightRes), px(res, builder.paddingBottomRes));
        // A background resource wins over backgroundColor when both are set, and colour 0
        // (transparent) counts as unset.
        if (builder.backgroundResource != 0) {
            view.setBackgroundResource(builder.backgroundResource);
        } else if (builder.backgroundColor != 0) {
            view.setBackgroundColor(builder.backgroundColor);
        }
        if (builder.click != null) view.setOnClickListener(builder.click);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            if (builder.width != 0) lp.width = builder.width;
            if (builder.heightRes != 0) lp.height = px(res, builder.heightRes);
            // Margins need MarginLayoutParams; under a parent whose params lack them, the margins
            // are ignored.
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                if (builder.marginLeftRes != 0) mlp.leftMargin = px(res, builder.marginLeftRes);
                if (builder.marginRightRes != 0) mlp.rightMargin = px(res, builder.marginRightRes);
                if (builder.marginBottomRes != 0) mlp.bottomMargin = px(res, builder.marginBottomRes);
            }
            // Setting the params again makes the new size and margins take effect in the next
            // layout.
            view.setLayoutParams(lp);
        }
    }

    private static int px(Resources res, int dimenRes) {
        // Id 0 means unset and gives 0 with no lookup; otherwise getDimensionPixelSize rounds, but
        // a non-zero size never becomes 0, so 0.3dp at density 1.0 gives 1.
        return dimenRes == 0 ? 0 : res.getDimensionPixelSize(dimenRes);
    }

    public static class Builder {
        private String content;
        private int width;
        private int heightRes;
        private int gravity;
        private int backgroundResource;
        private int backgroundColor;
        private int textColorRes;
        private int textSizeRes;
        private int paddingLeftRes, paddingRightRes, paddingTopRes, paddingBottomRes;
        private int marginLeftRes, marginRightRes, marginBottomRes;
        private View.OnClickListener click;

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        /** Layout width in px or a LayoutParams constant such as MATCH_PARENT. */
        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder heightRes(int dimenRes) {
            this.heightRes = dimenRes;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /** Drawable or colour resource of the background. */
        public Builder backgroundResource(int resId) {
            this.backgroundResource = resId;
            return this;
        }

        public Builder backgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder textColorRes(int colorRes) {
            this.textColorRes = colorRes;
            return this;
        }

        public Builder textSizeRes(int dimenRes) {
            this.textSizeRes = dimenRes;
            return this;
        }

        public Builder paddingLeftRes(int dimenRes) {
            this.paddingLeftRes = dimenRes;
            return this;
        }

        public Builder paddingRightRes(int dimenRes) {
            this.paddingRightRes = dimenRes;
            return this;
        }

        public Builder paddingTopRes(int dimenRes) {
            this.paddingTopRes = dimenRes;
            return this;
        }

        public Builder paddingBottomRes(int dimenRes) {
            this.paddingBottomRes = dimenRes;
            return this;
        }

        public Builder marginLeftRes(int dimenRes) {
            this.marginLeftRes = dimenRes;
            return this;
        }

        public Builder marginRightRes(int dimenRes) {
            this.marginRightRes = dimenRes;
            return this;
        }

        public Builder marginBottomRes(int dimenRes) {
            this.marginBottomRes = dimenRes;
            return this;
        }

        public Builder click(View.OnClickListener click) {
            this.click = click;
            return this;
        }

        public TextViewModel build() {
            return new TextViewModel(this);
        }
    }
}
