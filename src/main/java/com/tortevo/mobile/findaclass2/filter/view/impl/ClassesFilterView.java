/*
 * Binds the filter layout. The list adapter, given in the constructor, fills the recycler view.
 * Apply clicks go to the actions listener. displayData shows or hides Apply according to
 * ClassesFilterViewModel. initViewComponents must run before displayData, because displayData uses
 * the button that it looks up.
 */
package com.tortevo.mobile.findaclass2.filter.view.impl;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.IDataView2;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2;
import com.tortevo.mobile.findaclass2.filter.view.listeners.IClassesFilterActionsListener;
import com.tortevo.mobile.findaclass2.filter.viewmodel.ClassesFilterViewModel;

/**
 * The filter categories list and the Apply button.
 */
public class ClassesFilterView extends BaseDataView2<ClassesFilterViewModel, IClassesFilterActionsListener>
        implements IDataView2<ClassesFilterViewModel> {

    private final RecyclerView.Adapter listAdapter;
    private View applyButton;

    public ClassesFilterView(RecyclerView.Adapter listAdapter) {
        this.listAdapter = listAdapter;
    }

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
        recyclerView.setAdapter(listAdapter);
        applyButton = rootView.findViewById(R.id.btn_apply);
        // The listener is read at click time, not at setup, so setActionsListener may come after
        // initViewComponents, as in ClassesFilterActivity.
        applyButton.setOnClickListener(v -> getActionsListener().onApplyClicked());
    }

    @Override
    public void displayData(ClassesFilterViewModel viewModel) {
        // GONE rather than INVISIBLE, so a hidden Apply button takes up no layout space.
        applyButton.setVisibility(viewModel.displayApplyBtn() ? View.VISIBLE : View.GONE);
    }
}
