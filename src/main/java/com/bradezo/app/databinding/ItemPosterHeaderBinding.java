/*
 * Binds a poster header layout, a RelativeLayout root with a poster image, to an ItemPosterHeader.
 * The header is stored and watched in slot 0 through setHeader or setVariable id 1, but
 * executeBindings only acts on the full-refresh bit 0x2, where it attaches the click listener to
 * the poster. A click then reads the current header and calls performLeftBack on it, so swapping
 * headers needs no rebinding of the listener.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.BR;
import com.bradezo.app.generated.callback.ClickCallbackListener;
import com.bradezo.app.viewmodel.mine.item.ItemPosterHeader;

/**
 * 海报头部信息
 *
 */

public class ItemPosterHeaderBinding extends PosterHeaderBinding implements ClickCallbackListener.ClickCallbackHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id lookups, mapBindings fills slots 0 and 1 with the root and the poster.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final RelativeLayout rootLayout;
    private final ImageView posterView;
    private final android.view.View.OnClickListener simpleClickListener;
    /**
     * Starts at -1, every bit dirty, until the constructor's invalidateAll sets it to 0x2.
     */
    private long dirtyFlags = -1L;

    public ItemPosterHeaderBinding(DataBindingComponent bindable, @NonNull View view) {
        this(bindable, view, mapBindings(bindable, view, 2, sIncludes, sViewsWithIds));
    }

    private ItemPosterHeaderBinding(DataBindingComponent bindable, View view, Object[] bindings) {
        super(bindable, view, 1);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.posterView = (ImageView) bindings[1];
        this.posterView.setTag(null);
        setRootTag(view);
        // listeners
        simpleClickListener = new ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setHeader((ItemPosterHeader) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ItemPosterHeader) object, fieldId);
        }
        return false;
    }

    /**
     * 处理对象绑定刷新处理
     */
    private boolean onChangeHeader(ItemPosterHeader object, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; no view depends on that bit, so it
        // just keeps a rebind pending until executeBindings clears it.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setHeader(@Nullable ItemPosterHeader header) {
        updateRegistration(0, header);
        this.mHeader = header;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 1 is the variable id accepted by setVariable, so observers of this binding learn the
        // header changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        /* Split up fields out of groups according to requirement */
        if ((dirtyFlags & 0x2L) != 0) {
            // Header changes alone give mask 0x1, and 0x1 & 0x2 is zero, so the listener is set
            // only on a full refresh.
            this.posterView.setOnClickListener(this.simpleClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel event
        ItemPosterHeader header = this.mHeader;
        boolean headerNotNull = header != null;
        if (headerNotNull) {
            header.performLeftBack();
        }
    }
}
