/*
 * Loads every stored notification into the list adapter and switches the view between its loading,
 * empty and data states. A load runs when the view becomes available, on each refresh and after
 * each click, and a non-empty load marks all notifications seen. A click marks that one
 * notification read, reloads, then asks the navigation to open its preview.
 */
package com.tortevo.mobile.notificationcenter.ui.presenter;

import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.notificationcenter.dao.NotificationsDAO;
import com.tortevo.mobile.notificationcenter.model.Notification;
import com.tortevo.mobile.notificationcenter.ui.listeners.INotificationCenterActionListener;
import com.tortevo.mobile.notificationcenter.ui.navigation.INotificationCenterNavigation;
import com.tortevo.mobile.notificationcenter.ui.view.INotificationCenterView;

import java.util.List;

import javax.inject.Provider;

/**
 * Shows the member's notifications, newest first; once shown they count as seen. A clicked one is marked read and
 * opens in its preview.
 */
public class NotificationCenterPresenter extends BasePresenter<INotificationCenterView> implements INotificationCenterActionListener {

    private final NotificationsDAO notificationsDAO;
    private final IDataAdapter<List<Notification>> adapter;
    /**
     * A Provider, so the navigation target is fetched at click time rather than at construction.
     */
    private final Provider<INotificationCenterNavigation> navigationProvider;

    public NotificationCenterPresenter(NotificationsDAO notificationsDAO, IDataAdapter<List<Notification>> adapter,
                                       Provider<INotificationCenterNavigation> navigationProvider) {
        this.notificationsDAO = notificationsDAO;
        this.adapter = adapter;
        this.navigationProvider = navigationProvider;
    }

    @Override
    public void onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction();
        view.showLoadingDataMessage();
        loadData();
    }

    /**
     * The adapter always gets the fetched list, even an empty one, so stale rows disappear.
     * markAllSeen runs only after a non-empty load has reached the view. setRefreshComplete runs
     * on both paths, ending the refresh indicator whether or not one was shown.
     */
    private void loadData() {
        List<Notification> notifications = notificationsDAO.getAll();
        adapter.setData(notifications);
        if (notifications.isEmpty()) {
            view.showEmptyData();
        } else {
            view.showDataState();
            notificationsDAO.markAllSeen();
        }
        view.setRefreshComplete();
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onExpandClicked(Notification notification) {
        // The presenter keeps no expand state; the view toggles by id.
        view.toggleExpandItem(notification.getId());
    }

    @Override
    public void onNotificationClicked(Notification notification) {
        // Read is stored before the reload, so the list redraws in its new state before the
        // preview opens.
        notificationsDAO.markRead(notification.getId(), notification.getReceiverUuid());
        loadData();
        navigationProvider.get().openNotificationPreview(notification);
    }
}
