/*
 * Concrete binding for a layout whose root is a StkLinearLayout. mapBindings fills a nine-slot
 * array, with the root in slot 0 and eight id-bearing views in slots 1 to 8 per sViewsWithIds, and
 * the private constructor casts each slot to its view type and passes it to the base constructor.
 * It declares no variables, so its state is the dirty flag: -1 at creation, 1 after invalidateAll,
 * 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xmxx.jjxsw.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class PhoneAlbumBinding extends AbstractPhoneAlbumBinding {

	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// For example R.id.rvPhoneAlbum maps to 6, so bindings[6] is cast to StkRecycleView and
		// becomes albumRecycler.
		sViewsWithIds.put(R.id.rl_container, 1);
		sViewsWithIds.put(R.id.ivPhoneClose, 2);
		sViewsWithIds.put(R.id.ivPhoneConfirm, 3);
		sViewsWithIds.put(R.id.rlChooseContainer, 4);
		sViewsWithIds.put(R.id.tvChooseTitle, 5);
		sViewsWithIds.put(R.id.rvPhoneAlbum, 6);
		sViewsWithIds.put(R.id.ivNotData, 7);
		sViewsWithIds.put(R.id.ivNotPermission, 8);
	}

	public long mDirtyFlags = -1L;

	public PhoneAlbumBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// The size of 9 must exceed the largest slot, 8, or mapBindings could not place
		// ivNotPermission.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
	}
	private PhoneAlbumBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Field count 0 means nothing is observed. Slots are passed in the base order 7, 8, 2, 3,
		// 4, 1, 6, 5, and a cast fails at runtime if the layout's view types differ.
		super(bindingComponent, root, 0
			, (ImageView) bindings[7]
			, (ImageView) bindings[8]
			, (ImageView) bindings[2]
			, (ImageView) bindings[3]
			, (StkRelativeLayout) bindings[4]
			, (StkRelativeLayout) bindings[1]
			, (StkRecycleView) bindings[6]
			, (TextView) bindings[5]
			);
		((StkLinearLayout) bindings[0]).setTag(null);
		// Attaches this binding to the root view after its tag has been cleared.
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
		// Returns true for any id and keeps no value.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		// Only resets the flags; there are no data expressions to run.
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}
