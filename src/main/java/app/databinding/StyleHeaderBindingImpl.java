/*
 * Binds a header layout whose root is a StkLinearLayout. mapBindings fills a five-slot array with
 * the root in slot 0 and the four ids below in slots 1 to 4. The constructor casts these slots
 * into StyleHeaderBinding's parameters, clears the root's tag, tags the root with this binding and
 * marks it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.xmxx.jjxsw.R;

public class StyleHeaderBindingImpl extends StyleHeaderBinding  {

        public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTwo, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivMore, 3);
        sViewsWithIds.put(R.id.rvStyle, 4);
    }

        public long mDirtyFlags = -1L;

        public StyleHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private StyleHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is ivMore, root, rlTwo, rvStyle, tvTitle, so the slots go 3, 0, 1, 4, 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (stark.common.basic.view.container.StkRecycleView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // rootLayout is slot 0, the same view as root; its plain tag is cleared here, and
        // setRootTag then records this binding on it.
        this.rootLayout.setTag(null);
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
