/*
 * Concrete binding for a layout with no variables. mapBindings fills a three-slot array, with the
 * root LinearLayout in slot 0 and the image and text in slots 1 and 2 through sViewsWithIds, and
 * the private constructor casts them into the base fields. invalidateAll sets the dirty flag and
 * requests a rebind; executeBindings only clears it.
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

public class ImageTextItemBinding extends AbstractImageTextItemBinding {

	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// R.id.ivImage goes to slot 1, which becomes image, and R.id.tvDesc goes to slot 2, which
		// becomes desc.
		sViewsWithIds.put(R.id.ivImage, 1);
		sViewsWithIds.put(R.id.tvDesc, 2);
	}

	public long mDirtyFlags = -1L;

	public ImageTextItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}
	private ImageTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Field count 0 means no observed fields, so onFieldChange always returns false.
		super(bindingComponent, root, 0
			, (RoundImageView) bindings[1]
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
		// The lock matches the one used by invalidateAll and executeBindings.
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Reports success for any variable id without storing the value.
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
