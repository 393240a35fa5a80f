package io.galvafen.viewmodel.helper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.StringRes;

/**
 * One modal loading dialog at a time: showLoading shows it over the activity of the context given
 * (or only changes its message while it is showing), hideLoading dismisses it. Without an
 * activity, or when it is finishing, nothing is shown. Calls from other threads run on the main thread.
 */
public final class LoadingDialogHelper {
    private static ProgressDialog dialog;

    private LoadingDialogHelper() {
    }

    public static void showLoading(Context context, @StringRes int message) {
        showLoading(context, context.getString(message));
    }

    public static void showLoading(Context context, String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> showLoading(context, message));
            return;
        }
        Activity activity = activityOf(context);
        if (activity == null || activity.isFinishing()) return;
        if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == activity) {
            dialog.setMessage(message);
            return;
        }
        hideLoading();
        dialog = new ProgressDialog(activity);
        dialog.setOwnerActivity(activity);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void hideLoading() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(LoadingDialogHelper::hideLoading);
            return;
        }
        if (dialog == null) return;
        Activity owner = dialog.getOwnerActivity();
        if (dialog.isShowing() && owner != null) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // window already removed along with its destroyed activity
            }
        }
        dialog = null;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
