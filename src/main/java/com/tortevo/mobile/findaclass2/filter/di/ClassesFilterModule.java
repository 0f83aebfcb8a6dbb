/*
 * Dagger module that wires the class filter screen. It keeps the navigation and the start and end
 * times passed to its constructor, then hands them out as the navigation and as presenter
 * Arguments. The remaining methods bind interfaces to concrete classes. ClassesFilterListVMAdapter
 * is bound both as IClassesFilterListAdapter and as RecyclerView.Adapter, and
 * ClassesFilterPresenter serves as the screen's actions listener.
 */
package com.tortevo.mobile.findaclass2.filter.di;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.core.presentation.view.IDataView2;
import com.tortevo.mobile.core.presentation.view.IErrorView;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;
import com.tortevo.mobile.findaclass2.filter.adapter.ClassFilterVMAdapter;
import com.tortevo.mobile.findaclass2.filter.adapter.ClassesFilterListVMAdapter;
import com.tortevo.mobile.findaclass2.filter.adapter.IClassesFilterListAdapter;
import com.tortevo.mobile.findaclass2.filter.navigation.IClassesFilterNavigation;
import com.tortevo.mobile.findaclass2.filter.presenters.ClassesFilterPresenter;
import com.tortevo.mobile.findaclass2.filter.view.impl.ClassesFilterView;
import com.tortevo.mobile.findaclass2.filter.view.listeners.IClassesFilterActionsListener;
import com.tortevo.mobile.findaclass2.filter.viewmodel.ClassesFilterViewModel;
import com.tortevo.mobile.findaclass2.list.usecases.FindAClass2ListUseCase;
import com.tortevo.mobile.findaclass2.list.usecases.IFindAClass2ListUseCase;

import dagger.Module;
import dagger.Provides;

@Module
public class ClassesFilterModule {

    private final IClassesFilterNavigation navigation;
    /**
     * Start and end of the filter time window. The module passes them on without checking their
     * order or units.
     */
    private final long startFilterTime;
    private final long endFilterTime;

    public ClassesFilterModule(IClassesFilterNavigation navigation, long startFilterTime, long endFilterTime) {
        this.navigation = navigation;
        this.startFilterTime = startFilterTime;
        this.endFilterTime = endFilterTime;
    }

    @Provides
    public IClassesFilterNavigation provideNavigation() {
        return navigation;
    }

    @Provides
    public IDataView2<ClassesFilterViewModel> provideView(ClassesFilterView view) {
        return view;
    }

    @Provides
    public IClassesFilterListAdapter provideListAdapter(ClassesFilterListVMAdapter adapter) {
        return adapter;
    }

    @Provides
    public IDataAdapter<ClassFilterVMAdapter.ClassFilterModel> provideAdapter(ClassFilterVMAdapter adapter) {
        return adapter;
    }

    @Provides
    public RecyclerView.Adapter provideRecyclerAdapter(ClassesFilterListVMAdapter adapter) {
        return adapter;
    }

    @Provides
    public RecyclerView.LayoutManager provideLayoutManager(Context context) {
        // Creates a new LinearLayoutManager on every call, since the method carries no scope
        // annotation.
        return new LinearLayoutManager(context);
    }

    @Provides
    public IClassesFilterActionsListener provideActionListener(ClassesFilterPresenter presenter) {
        return presenter;
    }

    @Provides
    public ClassesFilterPresenter.Arguments provideArguments() {
        // Both times must be set or the Arguments builder throws IllegalStateException, and these
        // two calls always set them.
        return ClassesFilterPresenter.Arguments.builder()
                .startFilterTime(startFilterTime)
                .endFilterTime(endFilterTime)
                .build();
    }

    @Provides
    public IFindAClass2ListUseCase provideUseCase(FindAClass2ListUseCase useCase) {
        // Binds the list use case interface to FindAClass2ListUseCase.
        return useCase;
    }

    @Provides
    public IErrorView provideErrorView(NetworkingErrorView errorView) {
        // Errors on this screen are shown through NetworkingErrorView.
        return errorView;
    }
}
