package io.galvafen.viewmodel.common;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import io.galvafen.library.ui.view.ViewInterface;
import io.galvafen.viewmodel.R;
import io.galvafen.vmodel.BaseViewModel;

/**
 * An item of a {@link HeaderViewModel} bar. Its title can be changed at any time;
 * {@link TitleItemViewModel} shows it, {@link BackItemViewModel} shows the icon and goes back.
 */
public abstract class HeaderItemViewModel extends BaseViewModel<ViewInterface<ViewDataBinding>> {
    private final ObservableField<String> title = new ObservableField<>();
    protected int drawableRes;
    protected int paddingRes;

    public ObservableField<String> title() {
        return title;
    }

    /** Icon of the item, for items that show one. */
    public HeaderItemViewModel setDrawableRes(int drawableRes) {
        this.drawableRes = drawableRes;
        return this;
    }

    /** Padding around the item's icon, a dimension resource. */
    public HeaderItemViewModel setPaddingRes(int dimenRes) {
        this.paddingRes = dimenRes;
        return this;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.include_view_model_container;
    }

    /** Puts the item's own view into the container root. */
    protected void showContent(View root, View content) {
        if (!(root instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) root;
        group.removeAllViews();
        group.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** The title text, centred, following every later change of {@link #title()}. */
    public static class TitleItemViewModel extends HeaderItemViewModel {
        private Observable.OnPropertyChangedCallback titleCallback;

        public TitleItemViewModel(String title) {
            title().set(title);
        }

        @Override
        public void onViewAttached(View view) {
            if (view == null) return;
            TextView textView = new TextView(view.getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            textView.setSingleLine(true);
            textView.setText(title().get());
            if (titleCallback != null) title().removeOnPropertyChangedCallback(titleCallback);
            titleCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    textView.setText(title().get());
                }
            };
            title().addOnPropertyChangedCallback(titleCallback);
            showContent(view, textView);
        }
    }

    /** An icon that acts as the back key of the activity. */
    public static class BackItemViewModel extends HeaderItemViewModel {
        private final Activity activity;

        public BackItemViewModel(Activity activity) {
            this.activity = activity;
            drawableRes = R.drawable.ic_back;
        }

        @Override
        public void onViewAttached(View view) {
            if (view == null) return;
            ImageView imageView = new ImageView(view.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.setImageResource(drawableRes);
            int padding = paddingRes == 0 ? 0 : view.getResources().getDimensionPixelSize(paddingRes);
            imageView.setPadding(padding, padding, padding, padding);
            imageView.setOnClickListener(v -> activity.onBackPressed());
            showContent(view, imageView);
        }
    }
}
