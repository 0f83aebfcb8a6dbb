/*
 * Turns a ClassFilterModel into the ClassesFilterViewModel for the filter screen. The only data
 * carried is whether the filter settings changed, and that flag decides whether the apply button
 * appears. The base Adapter is built with the view that receives the result.
 */
package com.tortevo.mobile.findaclass2.filter.adapter;

import com.google.auto.value.AutoValue;
import com.tortevo.mobile.core.presentation.adapter.Adapter;
import com.tortevo.mobile.core.presentation.view.IDataView2;
import com.tortevo.mobile.findaclass2.filter.viewmodel.ClassesFilterViewModel;

@SuppressWarnings({"PMD.NonStaticInitializer", "PMD.DefaultPackage"})
public class ClassFilterVMAdapter extends Adapter<ClassFilterVMAdapter.ClassFilterModel, ClassesFilterViewModel> {

    public ClassFilterVMAdapter(IDataView2<ClassesFilterViewModel> view) {
        super(view);
    }

    @Override
    protected ClassesFilterViewModel getViewModel(ClassFilterModel data) {
        // Maps the flag straight across: true shows the apply button and false hides it.
        return ClassesFilterViewModel.builder()
                .displayApplyBtn(data.isFilterSettingsChanged())
                .build();
    }

    @AutoValue
    public abstract static class ClassFilterModel {
        public abstract boolean isFilterSettingsChanged();

        /**
         * The flag starts as false, so a model built without setting it hides the apply button.
         */
        public static Builder builder() {
            return new AutoValue_ClassFilterVMAdapter_ClassFilterModel.Builder()
                    .setFilterSettingsChanged(false);
        }

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract ClassFilterModel build();
            public abstract Builder setFilterSettingsChanged(boolean filterSettingsChanged);
        }
    }
}
