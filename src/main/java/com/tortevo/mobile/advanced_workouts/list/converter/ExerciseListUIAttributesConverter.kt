/*
 * Builds the one-line attribute summary shown under an exercise in the list. It can cover sets,
 * reps, distance, duration, weight and calories, and a segment is added only when its value is
 * non-null and non-zero. The Converter entry point asks AttributesUseCase for the display
 * attributes and for whether seconds and repetitions are combined, then hands both to the second
 * convert overload, which can also be called directly. Units follow the profile's metric or
 * imperial setting, and text comes from the Context's resources. Most later segments pass through
 * appendSeparatorIfNeeded and appendAverageSymbolIfNeeded before their text is appended.
 */
package com.tortevo.mobile.advanced_workouts.list.converter

import android.content.Context

import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.ExerciseListAttributes
import com.tortevo.mobile.advanced_workouts.list.usecases.AttributesUseCase
import com.tortevo.mobile.core.model.UserProfileMetrics
import com.tortevo.mobile.core.model.metrics.DistanceMetric
import com.tortevo.mobile.core.util.activity_result.Converter
import java.math.RoundingMode

/**
 * Holds no mutable state of its own, so one instance can format any number of exercises.
 */
class ExerciseListUIAttributesConverter(val context: Context, val userProfileMetrics: UserProfileMetrics, private val attributesUseCase: AttributesUseCase) : Converter<AdvancedWorkoutsExercise, String> {

    /**
     * Calories come straight from the item, not from the looked-up attributes.
     */
    override fun convert(item: AdvancedWorkoutsExercise): String {
        val exerciseListAttributes = attributesUseCase.findUIAttributes(item.attributes)

        return convert(exerciseListAttributes, item.calories, attributesUseCase.hasSecondsAndRepetitionsUnion(item.attributes))
    }

    /**
     * Because calories has a default but hasSecsAndRepsUnion does not, a caller that omits
     * calories must pass hasSecsAndRepsUnion by name.
     */
    fun convert(exerciseListAttributes: ExerciseListAttributes,
                        calories: Int = 0,
                        hasSecsAndRepsUnion: Boolean): String {

        val attributesText = StringBuilder()
        // A null set count is treated as 0, which skips the sets segment, and this 0 is what the
        // average-symbol helper receives.
        val setsCount = exerciseListAttributes.setsCount ?: 0

        // Add sets
        if (setsCount != 0) {
            attributesText.append(context.resources.getQuantityString(R.plurals.sets_D,
                    setsCount, exerciseListAttributes.setsCount))
        }

        // Add reps
        if (exerciseListAttributes.reps != null && exerciseListAttributes.reps != 0) {
            appendSeparatorIfNeeded(attributesText)
            appendAverageSymbolIfNeeded(attributesText, setsCount)
            attributesText.append(String.format("%s %s ", exerciseListAttributes.reps.toString(), context.getString(R.string.reps)))
        }

        // Add distance
        if (exerciseListAttributes.distance != null && exerciseListAttributes.distance != 0.0) {
            // True for meters and feet, which print as whole numbers unless they reach 100. False
            // for km and mi, which always print with two decimals.
            var shouldCutDecimal: Boolean
            val distanceAbbreviation: String?
            if (userProfileMetrics.isMetricSystem) { // metric
                // The value is taken as already being in km or mi here; no conversion is done on
                // this path.
                if (exerciseListAttributes.hasKilometersOrMiles) { // KM
                    shouldCutDecimal = false
                    distanceAbbreviation = context.getString(R.string.unit_km)
                } else { // M
                    shouldCutDecimal = true
                    distanceAbbreviation = context.getString(R.string.unit_m)
                }
            } else { // imperial
                if (exerciseListAttributes.hasKilometersOrMiles) { // MI
                    shouldCutDecimal = false
                    distanceAbbreviation = context.getString(R.string.unit_mi)
                } else { // FOOT
                    shouldCutDecimal = true
                    distanceAbbreviation = context.getString(R.string.unit_ft)
                }
            }

            appendSeparatorIfNeeded(attributesText)
            appendAverageSymbolIfNeeded(attributesText, setsCount)

            if (shouldCutDecimal) {
                // toInt truncates, so 99.9 becomes 99 and stays in meters or feet, while 100.0 is
                // converted to the larger unit.
                val intDistance = exerciseListAttributes.distance?.toInt() ?: 0
                if (intDistance > 99) {
                    if (userProfileMetrics.isMetricSystem) {
                        // if train has more than 99 meters convert it to km
                        val distance = DistanceMetric.METER.convert(intDistance, DistanceMetric.KM)
                        // roundDouble floors to two places before %.2f, so the format cannot round
                        // up. For example, 1.239 prints as 1.23, not 1.24.
                        attributesText.append(String.format("%.2f %s ", roundDouble(distance), context.getString(R.string.unit_km)))
                    } else {
                        // if train has more than 99 foot convert it to mi
                        val distance = DistanceMetric.FOOT.convert(intDistance, DistanceMetric.MI)
                        attributesText.append(String.format("%.2f %s ", roundDouble(distance), context.getString(R.string.unit_mi)))
                    }
                } else {
                    // Decimals are not needed
                    attributesText.append(String.format("%d %s ", exerciseListAttributes.distance?.toInt(), distanceAbbreviation))
                }
            } else {
                // Cut to 2 digits after the decimal point
                attributesText.append(String.format("%.2f %s ", roundDouble(exerciseListAttributes.distance ?: 0.0), distanceAbbreviation))
            }
        }

        // A null duration becomes 0 for the arithmetic below, and the check after it still tests
        // the raw field.
        val duration = exerciseListAttributes.duration ?: 0
        // Add duration
        if (exerciseListAttributes.duration != null && exerciseListAttributes.duration != 0) {
            // When seconds and reps are combined, the raw count is shown, so 90 prints as 90
            // followed by the upper-cased seconds label.
            if (hasSecsAndRepsUnion) {
                // Display as sec
                appendSeparatorIfNeeded(attributesText)
                appendAverageSymbolIfNeeded(attributesText, setsCount)
                attributesText.append(String.format("%d %s", duration, context.getString(R.string.sec).toUpperCase()))
            } else {
                //Display as hours:minutes:seconds
                appendSeparatorIfNeeded(attributesText)
                appendAverageSymbolIfNeeded(attributesText, setsCount)
                // Fields are split from total seconds, e.g. 3725 s gives 01:02:05. Whole days count
                // as hours: 90061 s shows as 25:01:01.
                val hours = duration / 3600
                val min = (duration % 3600) / 60
                val sec = duration % 60
                // Neither duration form ends with the trailing space that the other segments
                // append.
                attributesText.append(String.format("%02d:%02d:%02d", hours, min, sec))
            }
        }

        // Add weight
        val weightAbbreviation: String?

        if (exerciseListAttributes.weight != null && exerciseListAttributes.weight != 0.0) {
            // Only the label follows the unit setting; the weight number itself is printed as
            // stored.
            weightAbbreviation = if (userProfileMetrics.isMetricSystem) context.getString(R.string.unit_kg) else context.getString(R.string.unit_lbs)
            appendSeparatorIfNeeded(attributesText)
            appendAverageSymbolIfNeeded(attributesText, setsCount)
            // Here %.2f rounds on its own with no flooring, so 12.5 prints as "12.50".
            attributesText.append(String.format("%.2f %s ", exerciseListAttributes.weight, weightAbbreviation))
        }

        // Add calories
        if (calories != 0) {
            // Calories get a separator but never the average symbol.
            appendSeparatorIfNeeded(attributesText)
            attributesText.append(String.format("%d %s ", calories, context.getString(R.string.calories_abbreviation).toUpperCase()))
        }

        // This is empty when every attribute is null or zero and calories is 0.
        return attributesText.toString()
    }

    private fun roundDouble(distance: Double) : Double {
        // Kotlin's Double.toBigDecimal goes through the decimal string form, so 2.999 floors
        // cleanly to 2.99. FLOOR moves negative values away from zero.
        return distance.toBigDecimal().setScale(2, RoundingMode.FLOOR).toDouble()
    }
}
