package io.galvafen.viewmodel.base.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.galvafen.vmodel.BaseViewModel;
import io.galvafen.vmodel.ViewModelHelper;

/**
 * Activity shown by one view model: creates it, makes its layout the content view, binds it and
 * passes the activity's lifecycle on to it.
 */
public abstract class BaseVModelActivity<B extends ViewDataBinding, VM extends BaseViewModel<?>> extends AppCompatActivity {
    private VM viewModel;

    public abstract VM createViewModel();

    /** Called once the view model is bound to the content view. */
    public abstract void onViewAttached(VM viewModel);

    /** Status bar and app bar setup, before the content view is set. */
    public void initAppBarConfig() {
    }

    public VM getViewModel() {
        return viewModel;
    }

    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAppBarConfig();
        viewModel = createViewModel();
        DataBindingUtil.setContentView(this, viewModel.getItemLayoutId());
        View root = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        ViewModelHelper.bind(root, viewModel);
        onViewAttached(viewModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.onResume();
    }

    @Override
    protected void onPause() {
        viewModel.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        viewModel.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        viewModel.onViewDestroy();
        viewModel.onDestroy();
        super.onDestroy();
    }
}
