/*
 * Binds the shared top bar layout: ivBack, tvTitle and ivConfirm take slots 1 to 3 under the root
 * RelativeLayout, and the constructor passes them to ItemTopPartBinding in the order 1, 3, 2. As
 * an include of ModifyBookBindingImpl, its invalidateAll, hasPendingBindings and setLifecycleOwner
 * are called by that parent, which also drives its executeBindings through executeBindingsOn.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.xmxx.jjxsw.R;

public class ItemTopPartBindingImpl extends ItemTopPartBinding  {

        /**
         * Maps each layout id to its bindings slot. Slot 0 is the root RelativeLayout.
         */
        public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivConfirm, 3);
    }

        /**
         * Every bit is set until the constructor's invalidateAll narrows it to 0x1, the only flag.
         */
        public long mDirtyFlags = -1L;

        public ItemTopPartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemTopPartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (ivConfirm) fills both confirmIcon and rightIcon in the parent, so the two fields
        // always refer to one ImageView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag makes hasPendingBindings return false, which also matters to the including
     * binding, since its own hasPendingBindings checks this one.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
