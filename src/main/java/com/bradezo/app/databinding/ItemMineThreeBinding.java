/*
 * Binds an item layout with a ConstraintLayout root and an icon, title and subtitle, which it
 * hands to ImageTextBinding3. It keeps a dirty bit mask: setVariable routes id 1 to setItem, a
 * whole-object change in slot 0 sets 0x1, invalidateAll sets 0x2, and executeBindings only clears
 * the mask without writing to any view.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.BR;
import com.bradezo.app.R;
import com.bradezo.app.viewmodel.mine.item.placeholder.PlaceholderItemVModel;

public class ItemMineThreeBinding extends ImageTextBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The three child views are looked up by id into slots 1 to 3, leaving slot 0 for the
        // root, so mapBindings needs four slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.simple_icon_view, 1);
        sViewsWithIds.put(R.id.simple_title_view, 2);
        sViewsWithIds.put(R.id.simple_subtitle_view, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public ItemMineThreeBinding(DataBindingComponent bindable, @NonNull View view) {
        this(bindable, view, mapBindings(bindable, view, 4, sIncludes, sViewsWithIds));
    }

    private ItemMineThreeBinding(DataBindingComponent bindable, View view, Object[] objects) {
        // Only one watched slot is declared; the three resolved views go to the parent class in
        // icon, title, subtitle order.
        super(bindable, view, 1
                , (ImageView) objects[1]
                , (TextView) objects[2]
                , (TextView) objects[3]
        );
        // -1 marks every bit dirty until invalidateAll below narrows the mask to 0x2.
        dirtyFlags = -1L;

        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        setRootTag(view);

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
            // Any set bit means a rebind is still due; executeBindings is the only place the mask
            // goes back to zero.
            if (dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setItem((PlaceholderItemVModel) variable);
        } else return false;
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeItem(
                    (PlaceholderItemVModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(PlaceholderItemVModel object, int fieldID) {
        if (fieldID == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setItem(@Nullable PlaceholderItemVModel value) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
