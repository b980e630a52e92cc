/*
 * Concrete binding for a layout with one included layout. The public constructor has
 * ViewDataBinding.mapBindings fill a 12-slot array from the root using the static tables, and the
 * private constructor casts the slots into the base fields. With no variables declared, its
 * dynamic work is keeping the included topPart binding in step: invalidation, pending checks,
 * lifecycle owner and execution are all forwarded to it.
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
import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class AddBookBinding extends AbstractAddBookBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		// Slot 1, a LinearLayout, contains the include; the include's binding goes into slot 2 as
		// an ItemTopPartBinding built from R.layout.item_top_part.
		sIncludes = new ViewDataBinding.IncludedLayouts(12);
		sIncludes.setIncludes(
			1, new String[] {"item_top_part"}
			, new int[] {2}
			, new int[] {R.layout.item_top_part});
		// Maps each view id to a slot index; for example R.id.etFileTitle maps to 7, so
		// bindings[7] becomes fileTitleEdit. Slots 0 to 2 have no id entry here.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.rl_container, 3);
		sViewsWithIds.put(R.id.ivAddBookCover, 4);
		sViewsWithIds.put(R.id.ivAdd, 5);
		sViewsWithIds.put(R.id.tvAddCover, 6);
		sViewsWithIds.put(R.id.etFileTitle, 7);
		sViewsWithIds.put(R.id.rvClassify, 8);
		sViewsWithIds.put(R.id.rlAddBookFile, 9);
		sViewsWithIds.put(R.id.tvBookFile, 10);
		sViewsWithIds.put(R.id.ivSave, 11);
	}

	/**
	 * -1 sets every bit before the first invalidateAll. Bit 0x1 marks a topPart change and 0x2 is
	 * the full-invalidate bit.
	 */
	public long mDirtyFlags = -1L;

	public AddBookBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}
	private AddBookBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Local field count 1 reserves observed field 0, which onFieldChange maps to topPart.
		super(bindingComponent, root, 1
			, (StkEditText) bindings[7]
			, (ItemTopPartBinding) bindings[2]
			, (ImageView) bindings[5]
			, (RoundImageView) bindings[4]
			, (ImageView) bindings[11]
			, (LinearLayout) bindings[0]
			, (StkRelativeLayout) bindings[9]
			, (StkRelativeLayout) bindings[3]
			, (StkRecycleView) bindings[8]
			, (TextView) bindings[6]
			, (TextView) bindings[10]
			);
		// Makes this binding topPart's container, so the nested binding routes its rebind requests
		// here.
		setContainedBinding(this.topPart);
		this.rootLayout.setTag(null);
		((LinearLayout) bindings[1]).setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 2L sets only the full-invalidate bit; topPart is invalidated too, so both re-run on
			// the next pass.
			mDirtyFlags = 2L;
		}
		topPart.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the included binding also counts as pending here.
		if (topPart.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// No variables exist in this layout; the method returns true for any id and ignores the
		// value.
		return true;
	}

	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwarded so the included binding observes with the same owner.
		topPart.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeTopPart((ItemTopPartBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeTopPart(ItemTopPartBinding TopPart, int fieldId) {
		// field id 0 means the whole included binding changed
		if (fieldId == 0) {
			synchronized (this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// Flags are cleared before topPart runs, so a change arriving during that run sets new
			// bits and is not lost.
			mDirtyFlags = 0;
		}
		ViewDataBinding.executeBindingsOn(topPart);
	}
}
