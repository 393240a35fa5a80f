package com.bradezo.app.generated.callback;

import android.view.View;

/** A click listener that hands the click to its binding with the number it was made with. */
public final class ClickCallbackListener implements View.OnClickListener {
    private final ClickCallbackHandler mListener;
    private final int mSourceId;

    public ClickCallbackListener(ClickCallbackHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickCallbackHandler {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
