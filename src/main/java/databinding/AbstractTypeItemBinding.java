package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a book type chip, holding its name and the indicator bar under it.
 */
public abstract class AbstractTypeItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView typeName;

    @NonNull
    public final View indicator;

    public AbstractTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvTypeName, View viewIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.typeName = tvTypeName;
        this.indicator = viewIndicator;
    }
}
