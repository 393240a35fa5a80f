/*
 * Abstract ViewDataBinding base that stores the left, right and center frames as non-null public
 * fields, assigned from its constructor arguments after the superclass call.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ThreeFrameBinding extends androidx.databinding.ViewDataBinding{

    @NonNull
    public final android.widget.FrameLayout leftFrame;
    @NonNull
    public final android.widget.FrameLayout rightFrame;
    @NonNull
    public final android.widget.FrameLayout centerFrame;

    /**
     * Subclasses must pass the frames in left, right, center order; since all share one type,
     * swapping two arguments would silently swap the fields.
     */
    protected ThreeFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout leftFrame
        , android.widget.FrameLayout rightFrame
        , android.widget.FrameLayout centerFrame
        , android.widget.TextView centerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.centerFrame = centerFrame;
    }
}
