// Stand-in for the SDK's provider adapter: every data row takes the view type of the first
// item provider added; an StkEmptyProvider becomes the list's empty view instead of a row type.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    private int mItemType;
    private boolean mHasItemType;
    private StkEmptyProvider<T> mEmptyProvider;

    @Override
    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        if (provider instanceof StkEmptyProvider) {
            mEmptyProvider = (StkEmptyProvider<T>) provider;
            return;
        }
        if (!mHasItemType) {
            mItemType = provider.getItemViewType();
            mHasItemType = true;
        }
        super.addItemProvider(provider);
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return mItemType;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (mEmptyProvider != null && getEmptyLayout() == null) {
            setEmptyView(mEmptyProvider.createView(recyclerView.getContext()));
        }
    }
}
