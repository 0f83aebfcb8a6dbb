/*
 * Shows the favorite locations list in a RecyclerView and explains denied location permission
 * through dialogs. The base class gets the layout, the adapter and the layout manager at
 * construction. initViewComponents then adds an animator and dividers to the recyclerView the base
 * class prepared. Each dialog's positive button calls back into the actions listener, so the
 * presenter side decides what opening settings or retrying actually does.
 */
package com.tortevo.mobile.findaclass2.favorite.view;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.impl.BaseLoadListDataView2;
import com.tortevo.mobile.core.ui.widget.recycler.DividerItemDecoration;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.findaclass2.favorite.adapter.FavoriteLocationsListAdapter;
import com.tortevo.mobile.findaclass2.favorite.listeners.IFavoriteLocationsListActionsListener;
import com.tortevo.mobile.inject.scopes.ScreenScope;

@ScreenScope
public class FavoriteLocationsListView
        extends BaseLoadListDataView2<IFavoriteLocationsListActionsListener>
        implements IFavoriteLocationsListView {

    public FavoriteLocationsListView(
            FavoriteLocationsListAdapter adapter,
            RecyclerView.LayoutManager layoutManager) {
        super(R.layout.view_favorite_locations_list, adapter, layoutManager);
    }

    @Override
    public void initViewComponents(View view) {
        // Runs before the lines below, which work on the recyclerView field the base class sets up
        // in this call.
        super.initViewComponents(view);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The divider color comes from the gray1 resource. getDimension returns pixels as a float,
        // and the cast drops the fraction, so 1.5 becomes a 1-pixel divider.
        recyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(getViewContext(), R.color.gray1),
                (int) getViewContext().getResources().getDimension(R.dimen.thin_divider_height)));
    }

    @Override
    public void showDeniedLocationPermissionsMessage() {
        // For a plain denial, cancel only closes the dialog because its handler is empty. The
        // positive button asks the listener to open the app settings, and setModal is applied
        // before show.
        AlertDialogHelper.create(getViewContext(), R.string.permission_denied, R.string.android_location_permissions_deny_confirmation)
                .setNegativeButton(R.string.button_cancel, (dialogInterface, i) -> {
                })
                .setPositiveButton(R.string.open_settings, (dialog, which) -> getActionsListener().openSettings()).setModal().show();
    }

    @Override
    public void showPermanentDeniedLocationPermissionsMessage() {
        AlertDialogHelper.create(getViewContext(), R.string.title_permission_denied, R.string.android_location_permissions_denied)
                .setNegativeButton(R.string.im_sure, (dialogInterface, i) -> {
                })
                .setPositiveButton(R.string.retry, (dialogInterface, i) -> getActionsListener().askLocationPermission()).setModal().show();
    }

}
