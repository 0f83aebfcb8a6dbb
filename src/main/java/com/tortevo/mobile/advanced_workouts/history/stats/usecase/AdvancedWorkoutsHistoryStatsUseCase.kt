/*
 * Fetches one workout stats summary from the API inside runWithRx, using the given observer and
 * network info provider. It forwards the type, shift and locale from the args together with the
 * filters, and adds the short English name of the day the week starts on.
 */
package com.tortevo.mobile.advanced_workouts.history.stats.usecase

import android.net.NetworkInfo

import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsApi
import com.tortevo.mobile.advanced_workouts.history.filter.model.AdvancedWorkoutsHistoryFilters
import com.tortevo.mobile.advanced_workouts.history.stats.model.AdvancedWorkoutsHistorySummary
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runWithRx
import com.tortevo.mobile.inject.scopes.ScreenScope

import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

import javax.inject.Provider

@ScreenScope
class AdvancedWorkoutsHistoryStatsUseCase
constructor(private val advancedWorkoutApi: AdvancedWorkoutsApi,
            private val networkInfoProvider: Provider<NetworkInfo>) : IAdvancedWorkoutsHistoryStatsUseCase {
    
    override fun getWorkoutsSummary(args: AdvancedWorkoutsHistoryStatsArgs, filters: AdvancedWorkoutsHistoryFilters, observer: UseCaseObserver<AdvancedWorkoutsHistorySummary>) =
            runWithRx<AdvancedWorkoutsHistorySummary>(observer, networkInfoProvider) {
                // English short name of the first day of the week for the default calendar
                val weekDays: Array<String> = DateFormatSymbols(Locale.ENGLISH).shortWeekdays
                // The first day of the week depends on the default locale, not on the English
                // symbols used for its name.
                val calendar: Calendar = Calendar.getInstance()
                // shortWeekdays is indexed by the Calendar day constants 1 to 7, so firstDayOfWeek
                // indexes it directly; for example, SUNDAY (1) gives "Sun" and MONDAY (2) gives
                // "Mon".
                val weekDay: String = weekDays[calendar.firstDayOfWeek]

                advancedWorkoutApi.getSummary(args.type, args.shift, args.locale, filters, weekDay)
            }

}
