package io.galvafen.viewmodel.common;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import io.galvafen.vmodel.BaseViewModel;
import io.galvafen.vmodel.ViewModelHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog body whose content is a column of item view models: items added to
 * {@link #getContentItems()} are shown at once when the content is there, else when it is made.
 */
public abstract class DialogItemsViewModel extends DialogContentViewModel<ViewDataBinding> {
    private ViewGroup column;
    private final List<BaseViewModel> items = new ArrayList<BaseViewModel>() {
        @Override
        public boolean add(BaseViewModel item) {
            super.add(item);
            if (column != null) ViewModelHelper.bind(column, DialogItemsViewModel.this, item);
            return true;
        }
    };

    public List<BaseViewModel> getContentItems() {
        return items;
    }

    @Override
    public void initContent(ViewGroup content) {
        super.initContent(content);
        LinearLayout column = new LinearLayout(content.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        content.addView(column);
        this.column = column;
        for (BaseViewModel item : items) ViewModelHelper.bind(column, this, item);
    }
}
