/*
 * At attach it empties the root of the dialog's binding and replaces its children with a vertical
 * column of three full-width frames that grow with their content. The hooks then fill those
 * frames, so subclasses put their views into the frames rather than into the layout file.
 */
package io.galvafen.viewmodel.common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import io.galvafen.library.ui.view.DialogViewInterface;
import io.galvafen.viewmodel.R;
import io.galvafen.vmodel.BaseViewModel;

/**
 * Body of a dialog in three parts, top to bottom: header, content and footer. Once attached each
 * part's container is handed to {@link #initHeader}, {@link #initContent} and {@link #initFooter}.
 */
public abstract class DialogContentViewModel<B extends ViewDataBinding> extends BaseViewModel<DialogViewInterface<B>> {

    @Override
    public int getItemLayoutId() {
        return R.layout.include_view_model_container;
    }

    @Override
    public void attach(DialogViewInterface<B> item, int position) {
        super.attach(item, position);
        View root = item.getBinding().getRoot();
        // A root that is not a ViewGroup cannot hold the column, so no hook is called and the
        // dialog keeps its own layout.
        if (!(root instanceof ViewGroup)) return;
        LinearLayout column = new LinearLayout(root.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        ((ViewGroup) root).removeAllViews();
        ((ViewGroup) root).addView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Each part call appends a frame below the last, so this call order puts header above
        // content above footer.
        initHeader(part(column));
        initContent(part(column));
        initFooter(part(column));
    }

    private static ViewGroup part(LinearLayout column) {
        FrameLayout part = new FrameLayout(column.getContext());
        column.addView(part, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return part;
    }

    public void initHeader(ViewGroup header) {
    }

    public void initContent(ViewGroup content) {
    }

    public void initFooter(ViewGroup footer) {
    }
}
