/*
 * Concrete binding for a layout with no variables and one id-bearing view. mapBindings fills a
 * two-slot array (the root LinearLayout in slot 0, the icon in slot 1), and the constructor hands
 * slot 1 to the base class. mDirtyFlags is -1 at creation, 1 after invalidateAll and 0 after
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xmxx.jjxsw.R;

public class ClassifyItemBinding extends AbstractClassifyItemBinding {

	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// R.id.ivClassifyIcon goes to slot 1, which becomes coverIcon.
		sViewsWithIds.put(R.id.ivClassifyIcon, 1);
	}

	public long mDirtyFlags = -1L;

	public ClassifyItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
	}
	private ClassifyItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Field count 0: nothing is observed.
		super(bindingComponent, root, 0
			, (ImageView) bindings[1]
			);
		((LinearLayout) bindings[0]).setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// Non-zero flags mean a rebind is still due.
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Returns true for any id while keeping no value.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		// Only resets the flags; there are no expressions to evaluate.
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}
