/*
 * Binds a row layout with a content layout and three text views. mapBindings fills a five-slot
 * array, with the root in slot 0 and the ids below in slots 1 to 4. The constructor casts those
 * slots into FileItemBinding's parameters, clears the root's tag, tags the root with this binding
 * and marks it dirty so a first rebind is requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.xmxx.jjxsw.R;

public class FileItemBindingImpl extends FileItemBinding  {

        /**
         * The slot numbers here and the indices cast below must agree; tv_location is slot 4 yet
         * feeds the location parameter, which comes first.
         */
        public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_size, 3);
        sViewsWithIds.put(R.id.tv_location, 4);
    }

        public long mDirtyFlags = -1L;

        public FileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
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
            // Only resets the flag; no view is written, so a rebind leaves the views as they are.
            mDirtyFlags = 0;
        }
    }
}
