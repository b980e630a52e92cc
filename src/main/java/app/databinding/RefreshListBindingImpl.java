/*
 * Binds a pull-to-refresh list screen that embeds an item_top_part layout as a nested binding.
 * mapBindings builds a seven-slot array in which slot 1 holds the layout containing the include
 * and slot 2 the nested binding. The constructor links that binding as contained and calls
 * invalidateAll, which dirties both. mDirtyFlags uses 0x2 for full invalidation and 0x1 for a
 * whole-binding change of the nested binding, and the pending check, lifecycle owner and execution
 * are also forwarded to the nested binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xmxx.jjxsw.R;

public class RefreshListBindingImpl extends RefreshListBinding  {

        public static final ViewDataBinding.IncludedLayouts sIncludes;
        public static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: root 0, include container 1, nested binding 2, and the four ids below at 3
        // to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
            1, new String[] {"item_top_part"}, new int[] {2}, new int[] {R.layout.item_top_part});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlContainer, 3);
        sViewsWithIds.put(R.id.ivNotData, 4);
        sViewsWithIds.put(R.id.freshLayout, 5);
        sViewsWithIds.put(R.id.rvList, 6);
    }

        public long mDirtyFlags = -1L;

        public RefreshListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RefreshListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the nested binding field id 0, the only case onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (ItemTopPartBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
            , (stark.common.basic.view.container.StkRecycleView) bindings[6]
            );
        // Makes the nested binding send its rebind requests through this one; it must run before
        // invalidateAll below reaches includedTopPart.
        setContainedBinding(this.includedTopPart);
        this.rootLayout.setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includedTopPart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTopPart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedTopPart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedTopPart((ItemTopPartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedTopPart(ItemTopPartBinding IncludedTopPart, int fieldId) {
        // field id 0 marks a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Starting from 0x2 after invalidateAll, this OR gives 0x3; executeBindings
                    // resets the value to 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings after clearing this one's flags, so a change
        // raised during that run stays recorded.
        executeBindingsOn(includedTopPart);
    }
}
