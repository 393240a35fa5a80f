package io.galvafen.vmodel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Dialog shown by one view model. The view model is created on first use of getViewModel (so it
 * can be set up before show), and is bound to the content view when the dialog is created; its
 * view interface then also gives the dialog.
 */
public abstract class BaseVModelDialog<B extends ViewDataBinding, VM extends BaseViewModel<?>> extends AppCompatDialog {
    private VM viewModel;

    public BaseVModelDialog(Context context) {
        super(context);
    }

    public BaseVModelDialog(Context context, @StyleRes int theme) {
        super(context, theme);
    }

    public abstract VM createViewModel();

    /** Called once the view model is bound to the content view. */
    public abstract void onViewAttached(VM viewModel);

    public VM getViewModel() {
        if (viewModel == null) viewModel = createViewModel();
        return viewModel;
    }

    public int getDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VM vm = getViewModel();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        B binding = DataBindingUtil.inflate(inflater, vm.getItemLayoutId(), null, false);
        View root = binding != null ? binding.getRoot() : inflater.inflate(vm.getItemLayoutId(), null, false);
        setContentView(root);
        Window window = getWindow();
        if (window != null) window.setLayout(getDialogWidth(), getDialogHeight());
        ViewModelHelper.attach(binding, root, this, vm, 0);
        onViewAttached(vm);
    }

    @Override
    protected void onStart() {
        super.onStart();
        getViewModel().onResume();
    }

    @Override
    protected void onStop() {
        getViewModel().onPause();
        getViewModel().onStop();
        getViewModel().onViewDestroy();
        getViewModel().onDestroy();
        super.onStop();
    }
}
