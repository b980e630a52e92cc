/*
 * Binds the book type item layout. The constructor maps the root, the name and the indicator into
 * three slots, marks the binding dirty and posts a rebind. No variable is bound, so
 * executeBindings only clears mDirtyFlags, and hasPendingBindings turns false after the first
 * rebind.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xmxx.jjxsw.R;

/**
 * Binding for the book type item layout; binding only clears the dirty flags.
 */
public class TypeItemBinding extends AbstractTypeItemBinding {

	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		// Slot 0 is the LinearLayout root, so the name and the indicator take slots 1 and 2.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tvTypeName, 1);
		sViewsWithIds.put(R.id.viewIndicator, 2);
	}

	/**
	 * Starts at -1 with all bits set, so hasPendingBindings is true even before invalidateAll sets
	 * it to 1.
	 */
	public long mDirtyFlags = -1L;

	public TypeItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// 3 slots: the root, the name and the indicator.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}
	private TypeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (TextView) bindings[1]
			, (View) bindings[2]
			);
		((LinearLayout) bindings[0]).setTag(null);
		// Stores this binding on the root, so DataBindingUtil.getBinding and bind(View) return it
		// instead of mapping the views again.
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
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Any variable id is accepted and its value dropped, so this reports true although nothing
		// is bound.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}
