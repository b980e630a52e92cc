/*
 * Concrete binding for a layout with no variables. mapBindings fills a six-slot array, using
 * sViewsWithIds to place five id-bearing views in slots 1 to 5 with the root in slot 0, and the
 * private constructor casts the slots into the base fields. Dirty tracking is the only state: -1
 * at creation, 1 after invalidateAll, 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xmxx.jjxsw.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;

public class BookItemBinding extends AbstractBookItemBinding {

	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		// For example R.id.llAll maps to slot 2, which is cast to LinearLayout and stored as
		// container.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ivBookCover, 1);
		sViewsWithIds.put(R.id.llAll, 2);
		sViewsWithIds.put(R.id.tvBookTitle, 3);
		sViewsWithIds.put(R.id.tvClassifyName, 4);
		sViewsWithIds.put(R.id.ivEdit, 5);
	}

	public long mDirtyFlags = -1L;

	public BookItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
	}
	private BookItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Field count 0 means nothing is observed, so onFieldChange always returns false. The
		// array size of 6 must exceed the largest slot, 5.
		super(bindingComponent, root, 0
			, (RoundImageView) bindings[1]
			, (ImageView) bindings[5]
			, (LinearLayout) bindings[2]
			, (TextView) bindings[3]
			, (StkTextView) bindings[4]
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

	/**
	 * True from construction until the first executeBindings, and again after each invalidateAll.
	 */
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
		// Any variable id is reported as set, but no value is kept.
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
