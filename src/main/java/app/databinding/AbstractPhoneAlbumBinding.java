/*
 * Base binding that exposes six views of one layout as final public fields, set once by the
 * constructor: four ImageViews, a StkRelativeLayout container and a StkRecycleView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class AbstractPhoneAlbumBinding extends ViewDataBinding {

    @NonNull
    public final ImageView notDataIcon;

    @NonNull
    public final ImageView notPermissionIcon;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final StkRecycleView albumRecycler;

    @NonNull
    public final ImageView confirmIcon;

    @NonNull
    public final StkRelativeLayout container;

    /**
     * Each kept field takes its parameter by position: ivNotData becomes notDataIcon,
     * ivNotPermission becomes notPermissionIcon, ivPhoneClose becomes closeIcon, ivPhoneConfirm
     * becomes confirmIcon, rlContainer becomes container and rvPhoneAlbum becomes albumRecycler. A
     * subclass must supply all eleven arguments in this order.
     */
    public AbstractPhoneAlbumBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView ivNotData,
        ImageView ivNotPermission,
        ImageView ivPhoneClose,
        ImageView ivPhoneConfirm,
        StkRelativeLayout rlChooseContainer,
        StkRelativeLayout rlContainer,
        StkRecycleView rvPhoneAlbum,
        TextView tvChooseTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notDataIcon = ivNotData;
        this.notPermissionIcon = ivNotPermission;
        this.closeIcon = ivPhoneClose;
        this.confirmIcon = ivPhoneConfirm;
        this.container = rlContainer;
        this.albumRecycler = rvPhoneAlbum;
    }
}
