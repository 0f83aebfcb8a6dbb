/*
 * Declares the details screen's view as a data view of AdvancedHrmDetailsViewModel, with no
 * methods of its own.
 */
package com.tortevo.mobile.advanced_workouts.history.hrm.view

import com.tortevo.mobile.advanced_workouts.history.hrm.viewmodel.AdvancedHrmDetailsViewModel
import com.tortevo.mobile.core.presentation.view.IDataView2

interface IAdvancedHrmDetailsView : IDataView2<AdvancedHrmDetailsViewModel>
