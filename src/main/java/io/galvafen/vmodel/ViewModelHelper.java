package io.galvafen.vmodel;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;

import io.galvafen.library.ui.view.DialogViewInterface;
import io.galvafen.viewmodel.BR;

/**
 * Binds view models to views: inflates a view model's layout (getItemLayoutId) through
 * DataBindingUtil, sets the view model as the binding's viewModel variable and attaches it.
 */
public final class ViewModelHelper {
    private ViewModelHelper() {
    }

    /**
     * Attaches child as a child of parent (which may be null for the root view model of a screen);
     * child then follows parent's lifecycle. container is a ViewGroup, into which child's layout is
     * inflated, or the binding of an included layout: when that binding takes child as its
     * viewModel variable, the include is child's own layout and child is bound to it; otherwise
     * child's layout is inflated into the include's root.
     */
    public static void bind(Object container, BaseViewModel<?> parent, BaseViewModel<?> child) {
        Dialog dialog = null;
        if (parent != null && parent.getViewInterface() instanceof DialogViewInterface) {
            dialog = ((DialogViewInterface<?>) parent.getViewInterface()).getDialog();
        }
        ViewDataBinding binding;
        View root;
        if (container instanceof ViewDataBinding && takes((ViewDataBinding) container, child)) {
            binding = (ViewDataBinding) container;
            root = binding.getRoot();
        } else {
            ViewGroup group = (ViewGroup) (container instanceof ViewDataBinding
                    ? ((ViewDataBinding) container).getRoot() : container);
            LayoutInflater inflater = LayoutInflater.from(group.getContext());
            binding = DataBindingUtil.inflate(inflater, child.getItemLayoutId(), group, false);
            root = binding != null ? binding.getRoot() : inflater.inflate(child.getItemLayoutId(), group, false);
            group.addView(root);
        }
        attach(binding, root, dialog, child, 0);
        if (parent != null) adopt(parent, child);
    }

    /** child follows parent's lifecycle from now on (and is resumed when parent is). */
    public static void adopt(BaseViewModel<?> parent, BaseViewModel<?> child) {
        if (!parent.children.contains(child)) parent.children.add(child);
        if (parent.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) child.onResume();
    }

    /**
     * Binds vm to a view inflated before through DataBindingUtil (by inflate, or by a RecyclerView
     * adapter), using the binding made then, if any.
     */
    public static void bind(View view, BaseViewModel<?> vm) {
        attach(DataBindingUtil.getBinding(view), view, null, vm, 0);
    }

    private static boolean takes(ViewDataBinding binding, BaseViewModel<?> vm) {
        try {
            return binding.setVariable(BR.viewModel, vm);
        } catch (ClassCastException e) {
            return false;
        }
    }

    /** Inflates a layout, without parent, through DataBindingUtil; returns its root. */
    public static View inflate(Context context, @LayoutRes int layoutId) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
        return binding != null ? binding.getRoot() : inflater.inflate(layoutId, null, false);
    }

    /**
     * Sets vm as the binding's viewModel variable, then attaches it with a view interface over the
     * binding, root and (inside a dialog) the dialog, and calls onViewAttached.
     */
    static void attach(ViewDataBinding binding, View root, Dialog dialog, BaseViewModel<?> vm, int position) {
        if (binding != null) {
            binding.setVariable(BR.viewModel, vm);
            binding.executePendingBindings();
        }
        vm.rootView = root;
        @SuppressWarnings({"unchecked", "rawtypes"})
        BaseViewModel raw = vm;
        raw.attach(new BoundView<>(binding, root, dialog), position);
        vm.onViewAttached(root);
    }
}
