/*
 * Concrete binding for a layout with no variables. sViewsWithIds maps three view ids to slots 1 to
 * 3, mapBindings fills a four-slot array from the root, and the private constructor casts the
 * slots into the base fields. mDirtyFlags starts with every bit set, invalidateAll sets it to 1
 * and requests a rebind, and executeBindings only clears it because there are no expressions to
 * evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xmxx.jjxsw.R;

import stark.common.basic.view.RoundImageView;

public class BookDetailItemBinding extends AbstractBookDetailItemBinding {

	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ivImage, 1);
		sViewsWithIds.put(R.id.tvTitle, 2);
		sViewsWithIds.put(R.id.tvDesc, 3);
	}

	public long mDirtyFlags = -1L;

	public BookDetailItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}
	private BookDetailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Field count 0 means nothing is observed. Slot 3 goes to description and slot 2 to title,
		// matching the base constructor's order.
		super(bindingComponent, root, 0
			, (RoundImageView) bindings[1]
			, (TextView) bindings[3]
			, (TextView) bindings[2]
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
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Returns true for any id and stores nothing, since the layout declares no variables.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	/**
	 * Only resets the flags; the views have no bound expressions to update.
	 */
	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}
