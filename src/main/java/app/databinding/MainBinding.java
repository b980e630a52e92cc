/*
 * Concrete binding for a layout whose root is a RelativeLayout. mapBindings fills a six-slot
 * array, with the root in slot 0 and five id-bearing views in slots 1 to 5 per sViewsWithIds, and
 * the private constructor casts them into the base fields. With no variables, only the dirty flag
 * changes: -1 at creation, 1 after invalidateAll, 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xmxx.jjxsw.R;

public class MainBinding extends AbstractMainBinding {

	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// For example R.id.ivClassify maps to 4, so bindings[4] becomes ivClassify.
		sViewsWithIds.put(R.id.rlFragment, 1);
		sViewsWithIds.put(R.id.ivHome, 2);
		sViewsWithIds.put(R.id.ivRead, 3);
		sViewsWithIds.put(R.id.ivClassify, 4);
		sViewsWithIds.put(R.id.ivMine, 5);
	}

	public long mDirtyFlags = -1L;

	public MainBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
	}
	private MainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are passed in the base constructor's order, not slot order: 4, 2, 5, 3, then root
		// 0 and slot 1.
		super(bindingComponent, root, 0
			, (ImageView) bindings[4]
			, (ImageView) bindings[2]
			, (ImageView) bindings[5]
			, (ImageView) bindings[3]
			, (RelativeLayout) bindings[0]
			, (RelativeLayout) bindings[1]
			);
		// The root is also rootLayout, so clearing its tag clears the root view's tag.
		this.rootLayout.setTag(null);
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
		// True until executeBindings runs after construction or invalidateAll.
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Accepts every id and keeps no value; the layout has no variables.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		// Nothing is bound from data, so only the flags are reset.
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}
