/*
 * Exposes the location, name and size text views of a row as final fields, assigned once from the
 * views that FileItemBindingImpl looks up.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FileItemBinding extends ViewDataBinding {
    public final TextView locationText;
    public final TextView nameText;
    public final TextView sizeText;

        /**
         * FileItemBindingImpl passes slots 4, 2 and 3 for location, name and size.
         */
        public FileItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llContent
        , TextView locationText
        , TextView nameText
        , TextView sizeText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locationText = locationText;
        this.nameText = nameText;
        this.sizeText = sizeText;
    }
}
