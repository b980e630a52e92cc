/*
 * Binds a form screen that embeds an item_top_part layout as a nested binding. The constructor has
 * mapBindings build an eleven-slot array, registers the nested binding as contained and calls
 * invalidateAll, which dirties both bindings. mDirtyFlags holds two bits: 0x2 for a full
 * invalidation and 0x1 for a whole-binding change that the nested binding reports through
 * onFieldChange. hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * nested binding as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xmxx.jjxsw.R;

public class ModifyBookBindingImpl extends ModifyBookBinding  {

        public static final ViewDataBinding.IncludedLayouts sIncludes;
        public static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: root 0, the layout holding the include 1, the nested binding 2, and the
        // ids below 3 to 10; the include sits inside slot 1 and its binding object is stored in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
            1, new String[] {"item_top_part"}, new int[] {2}, new int[] {R.layout.item_top_part});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_container, 3);
        sViewsWithIds.put(R.id.ivModifyBookCover, 4);
        sViewsWithIds.put(R.id.tvAddCover, 5);
        sViewsWithIds.put(R.id.etFileTitle, 6);
        sViewsWithIds.put(R.id.rvClassify, 7);
        sViewsWithIds.put(R.id.rlAddBookFile, 8);
        sViewsWithIds.put(R.id.tvBookFile, 9);
        sViewsWithIds.put(R.id.ivSave, 10);
    }

        public long mDirtyFlags = -1L;

        public ModifyBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ModifyBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field id 0 for the nested binding, which is the id
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (stark.common.basic.view.StkEditText) bindings[6]
            , (ItemTopPartBinding) bindings[2]
            , (stark.common.basic.view.RoundImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[8]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
            , (stark.common.basic.view.container.StkRecycleView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Links the nested binding to this one so its rebind requests go through this binding; it
        // has to happen before invalidateAll below invalidates the nested binding.
        setContainedBinding(this.includedTopPart);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        this.contentLayout.setTag(null);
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
                    // Example: after invalidateAll the flags are 0x2; this OR makes them 0x3, and
                    // executeBindings later resets them to 0.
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
        // Flags are cleared before the nested binding runs, so a change it reports meanwhile stays
        // set.
        executeBindingsOn(includedTopPart);
    }
}
