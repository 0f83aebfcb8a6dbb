/*
 * Builds the list of workout attributes shown for editing from a workout's attribute definitions
 * and an optional set of submitted values. Each kept simple attribute takes its submitted value
 * when one exists and its defaults otherwise, converted to the user's metric or imperial system.
 * processListOfSimpleAttributes does that per-attribute work, and processHRWorkoutAttribute,
 * processListOfSets and its union and bucket handling all route their simple attributes through
 * it. Several paths change the passed DTOs in place rather than only returning new objects: set
 * element types, union and bucket children, duration defaults, and the list given to
 * generateSetsCountAccordingAttributeValues.
 */
package com.tortevo.mobile.advanced_workouts.converter

import com.google.common.primitives.Doubles
import com.tortevo.mobile.advanced_workouts.client.dto.HeartRateHistoryDTO
import com.tortevo.mobile.advanced_workouts.client.dto.HeartRateInZonesDTO
import com.tortevo.mobile.advanced_workouts.client.dto.IntValueAttributeDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitSetsWrapperDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitSimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.history.list.model.dto.HeartRateHistoryAttributeDTO
import com.tortevo.mobile.advanced_workouts.history.list.model.dto.HeartRateZone
import com.tortevo.mobile.advanced_workouts.history.list.model.dto.HeartRateZonesAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.WorkoutConstants
import com.tortevo.mobile.advanced_workouts.list.model.dto.AttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.BucketAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.IntegerConfigurationDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SetsAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.UnionAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.getDefaultByCode
import com.tortevo.mobile.core.extensions.tryParseInt
import com.tortevo.mobile.core.model.metrics.DistanceMetric
import com.tortevo.mobile.core.model.metrics.WeightMetric

/**
 * Holds no state; every function lives in the companion object, so callers use them without
 * creating an instance.
 */
class WorkoutsDTOConverterHelper {
    companion object {
        /**
         * Returns one entry per input attribute, in input order, with value and unit filled in.
         * There are two exceptions: a duration with display inputs expands into one entry per
         * input, and calories are dropped entirely when shouldSkipCalories is true. The boolean
         * isMetric picks metric units (m, km, kg) over imperial ones (ft, mi, lbs).
         */
        fun processListOfSimpleAttributes(
            listOfSimpleAttributes: List<SimpleAttributeDTO>,
            isMetric: Boolean,
            attributes: SubmitSimpleAttributeDTO?,
            shouldSkipCalories: Boolean
        ): ArrayList<AttributeDTO> {
            val resultList = arrayListOf<AttributeDTO>()
            for (simpleAttribute in listOfSimpleAttributes) {
                // Duration is split into one attribute per displayed input unit
                if (simpleAttribute.code == WorkoutConstants.DURATION && simpleAttribute.display?.inputs?.isNotEmpty() == true) {
                    // The submitted duration must be an IntValueAttributeDTO or null, otherwise
                    // the cast throws. durationInSeconds is a running remainder that each input
                    // below consumes.
                    val duration = attributes?.duration as IntValueAttributeDTO?
                    var durationInSeconds = duration?.value ?: 0

                    // Inputs must run from the largest unit to the smallest for the split to work.
                    // For example, 3725 seconds with inputs H, MIN and then seconds gives 1 hour
                    // (remainder 125), then 2 minutes (remainder 5), then 5.
                    for (input in simpleAttribute.display!!.inputs) {
                        // Inputs other than H and MIN divide by 1, so the last input takes
                        // whatever seconds remain.
                        val divider = when (input) {
                            WorkoutConstants.H -> 60 * 60
                            WorkoutConstants.MIN -> 60
                            else -> 1
                        }
                        // The value comes from the first case that applies: the submitted
                        // duration, then the seconds default when this unit has no default of its
                        // own, then the unit-specific default.
                        val value = when {
                            duration != null -> {
                                val value = durationInSeconds / divider
                                durationInSeconds -= value * divider
                                value.toString()
                            }
                            // When defaults is null this check yields null rather than true, so
                            // control falls to the last branch, which also yields null.
                            simpleAttribute.defaults?.none { it.unitCode == input } == true -> {
                                val durationDefaultDTO =
                                    simpleAttribute.defaults?.firstOrNull { it.unitCode == WorkoutConstants.SEC }
                                val durationSec =
                                    durationDefaultDTO?.value?.toString()?.tryParseInt() ?: 0
                                // The hour and minute inputs write the leftover seconds back into
                                // the seconds default. Later inputs in the loop therefore read
                                // only the remainder, and the reduced value stays on that default
                                // object after the method returns.
                                if (input == WorkoutConstants.H) {
                                    val hour = durationSec / 3600
                                    durationDefaultDTO?.value = (durationSec - hour * 3600).toString()
                                    hour.toString()
                                } else if (input == WorkoutConstants.MIN) {
                                    val min = durationSec / 60
                                    durationDefaultDTO?.value = (durationSec - min * 60).toString()
                                    min.toString()
                                } else {
                                    durationSec.toString()
                                }
                            }
                            else -> {
                                // Looks the default up under the combined code, such as the
                                // attribute code, an underscore and the input unit.
                                simpleAttribute.defaults?.let {
                                    it.getDefaultByCode(
                                        simpleAttribute.code + "_" + input,
                                        isMetric
                                    )
                                }
                            }
                        }

                        // When a larger unit is also displayed, a lower unit is capped at 59 and
                        // keeps the configured minimum.
                        val configuration =
                            if ((input == WorkoutConstants.SECONDS && simpleAttribute.display!!.inputs.contains(
                                    WorkoutConstants.MINUTES
                                ))
                                || (input == WorkoutConstants.MINUTES && simpleAttribute.display!!.inputs.contains(
                                    WorkoutConstants.HOURS
                                ))
                            ) {
                                IntegerConfigurationDTO(
                                    (simpleAttribute.configuration as IntegerConfigurationDTO).min,
                                    59
                                )
                            } else if (simpleAttribute.display!!.inputs.size > 1) {
                                // With several inputs, the maximum is scaled to this unit. For
                                // example, a configured max of 7200 with the hour input (divider
                                // 3600) gives a max of 2.
                                IntegerConfigurationDTO(
                                    (simpleAttribute.configuration as IntegerConfigurationDTO).min,
                                    (simpleAttribute.configuration as IntegerConfigurationDTO).max / divider
                                )
                            } else {
                                // A single input keeps the attribute's own configuration. All
                                // three branches need configuration to be an
                                // IntegerConfigurationDTO, otherwise the cast throws.
                                simpleAttribute.configuration as IntegerConfigurationDTO
                            }

                        // Each split entry gets a unit-suffixed id and code so the entries stay
                        // distinct, and the unit is cleared because the unit is carried in the
                        // code.
                        val simpleAttributeWithInput = simpleAttribute.copy(
                            id = simpleAttribute.code + "_" + input,
                            code = simpleAttribute.code + "_" + input,
                            display = simpleAttribute.display,
                            value = value,
                            configuration = configuration,
                            unit = null
                        )
                        resultList.add(simpleAttributeWithInput)
                    }
                } else if (shouldSkipCalories && simpleAttribute.code == WorkoutConstants.CALORIES) {
                    // ignore calories if indicated so
                } else {
                    // Only the distance branch sets unit, so every other attribute, weight
                    // included, is copied with a null unit.
                    var value: String? = null
                    var unit: String? = null

                    when (simpleAttribute.code) {
                        WorkoutConstants.DISTANCE -> {
                            if (attributes?.distance != null) {
                                // A submitted distance already in the user's system is kept as
                                // entered, with its unit.
                                if ((isMetric && (attributes.distance.attributeUnit == WorkoutConstants.M || attributes.distance.attributeUnit == WorkoutConstants.KM))
                                    || (!isMetric && (attributes.distance.attributeUnit == WorkoutConstants.FT || attributes.distance.attributeUnit == WorkoutConstants.MI))
                                ) {
                                    value = attributes.distance.attributeStringValue
                                    unit = attributes.distance.attributeUnit
                                } else {
                                    // An unparsable submitted distance becomes 0.0 before
                                    // conversion.
                                    val distance =
                                        Doubles.tryParse(attributes.distance.attributeStringValue)
                                            ?: 0.0
                                    // MI and KM map to the user's large unit. Any other unit,
                                    // including M, FT or an unexpected value, maps to the user's
                                    // small unit.
                                    unit = if (attributes.distance.attributeUnit == WorkoutConstants.MI || attributes.distance.attributeUnit == WorkoutConstants.KM) {
                                        if (isMetric) WorkoutConstants.KM else WorkoutConstants.MI
                                    } else {
                                        if (isMetric) WorkoutConstants.M else WorkoutConstants.FT
                                    }
                                    // The value is converted through DistanceMetric between the
                                    // other system's counterpart and the chosen unit: MI and KM
                                    // for large units, FOOT and METER for small ones.
                                    value = if (attributes.distance.attributeUnit == WorkoutConstants.MI ||
                                        attributes.distance.attributeUnit == WorkoutConstants.KM
                                    ) {
                                        if (isMetric) DistanceMetric.MI.convert(
                                            distance,
                                            DistanceMetric.KM
                                        ).toString()
                                        else DistanceMetric.KM.convert(
                                            distance,
                                            DistanceMetric.MI
                                        ).toString()
                                    } else {
                                        if (isMetric) DistanceMetric.FOOT.convert(
                                            distance,
                                            DistanceMetric.METER
                                        ).toString()
                                        else DistanceMetric.METER.convert(
                                            distance,
                                            DistanceMetric.FOOT
                                        ).toString()
                                    }
                                }
                            } else {
                                // With no submitted distance, a KM or MI entry among the defaults
                                // means a large unit is used, otherwise a small one.
                                unit = if (simpleAttribute.defaults?.firstOrNull { it.unitCode == WorkoutConstants.KM || it.unitCode == WorkoutConstants.MI } != null) {
                                    if (isMetric) WorkoutConstants.KM else WorkoutConstants.MI
                                } else {
                                    if (isMetric) WorkoutConstants.M else WorkoutConstants.FT
                                }
                                value = simpleAttribute.defaults?.let {
                                    it.getDefaultByCode(
                                        simpleAttribute.code,
                                        isMetric
                                    )
                                }
                            }
                        }
                        WorkoutConstants.WEIGHT -> {
                            if (attributes?.weight != null) {
                                // A weight already in kg for metric users, or lbs for imperial
                                // users, is kept as entered. Otherwise it is parsed (0.0 if
                                // unparsable) and converted between LBS and KG through
                                // WeightMetric.
                                value = if ((isMetric && attributes.weight.attributeUnit == WorkoutConstants.KG)
                                    || (!isMetric && attributes.weight.attributeUnit == WorkoutConstants.LBS)
                                ) {
                                    attributes.weight.attributeStringValue
                                } else {
                                    val weight =
                                        Doubles.tryParse(attributes.weight.attributeStringValue)
                                            ?: 0.0
                                    if (isMetric) WeightMetric.LBS.convert(
                                        weight,
                                        WeightMetric.KG
                                    ).toString()
                                    else WeightMetric.KG.convert(
                                        weight,
                                        WeightMetric.LBS
                                    ).toString()
                                }
                            } else {
                                value = simpleAttribute.defaults?.let {
                                    it.getDefaultByCode(
                                        simpleAttribute.code,
                                        isMetric
                                    )
                                }
                            }
                        }
                        // This branch and the ones below it for calories, heart rates, points and
                        // duration follow one pattern: the submitted string is used verbatim, with
                        // no unit conversion, and the default for the code is used when nothing
                        // was submitted.
                        WorkoutConstants.REPS -> {
                            if (attributes?.reps != null) {
                                value = attributes.reps.attributeStringValue
                            } else {
                                value = simpleAttribute.defaults?.let {
                                    it.getDefaultByCode(
                                        simpleAttribute.code,
                                        isMetric
                                    )
                                }
                            }
                        }
                        WorkoutConstants.CALORIES -> {
                            if (attributes?.calories != null) {
                                value = attributes.calories.attributeStringValue
                            } else {
                                value = simpleAttribute.defaults?.let {
                                    it.getDefaultByCode(
                                        simpleAttribute.code,
                                        isMetric
                                    )
                                }
                            }
                        }
                        WorkoutConstants.AVERAGE_HEART_RATE -> {
                            if (attributes?.averageHeartRate != null) {
                                value = attributes.averageHeartRate.attributeStringValue
                            } else {
                                value = simpleAttribute.defaults?.let {
                                    it.getDefaultByCode(
                                        simpleAttribute.code,
                                        isMetric
                                    )
                                }
                            }
                        }
                        WorkoutConstants.MAX_HEART_RATE -> {
                            if (attributes?.maxHeartRate != null) {
                                value = attributes.maxHeartRate.attributeStringValue
                            } else {
                                value = simpleAttribute.defaults?.let {
                                    it.getDefaultByCode(
                                        simpleAttribute.code,
                                        isMetric
                                    )
                                }
                            }
                        }
                        WorkoutConstants.POINTS_LABEL -> {
                            if (attributes?.pointsLabel != null) {
                                value = attributes.pointsLabel.attributeStringValue
                            } else {
                                value = simpleAttribute.defaults?.let {
                                    it.getDefaultByCode(
                                        simpleAttribute.code,
                                        isMetric
                                    )
                                }
                            }
                        }
                        WorkoutConstants.POINTS -> {
                            if (attributes?.points != null) {
                                value = attributes.points.attributeStringValue
                            } else {
                                value = simpleAttribute.defaults?.let {
                                    it.getDefaultByCode(
                                        simpleAttribute.code,
                                        isMetric
                                    )
                                }
                            }
                        }
                        // Duration reaches this branch only when it has no display inputs, so the
                        // whole submitted string is used without splitting.
                        WorkoutConstants.DURATION -> {
                            if (attributes?.duration != null) {
                                value = attributes.duration.attributeStringValue
                            } else {
                                value = simpleAttribute.defaults?.let {
                                    it.getDefaultByCode(
                                        simpleAttribute.code,
                                        isMetric
                                    )
                                }
                            }
                        }
                        else -> {
                            // For unlisted codes, submitted values are ignored and only the
                            // defaults supply a value.
                            value = simpleAttribute.defaults?.let {
                                it.getDefaultByCode(
                                    simpleAttribute.code,
                                    isMetric
                                )
                            }
                        }
                    }
                    // The original attribute is left untouched; a copy carries the resolved value
                    // and unit.
                    val simpleAttributeWithValue = simpleAttribute.copy(value = value, unit = unit)
                    resultList.add(simpleAttributeWithValue)
                }
            }
            return resultList
        }

        /**
         * Processes the workout's simple attributes and then always appends exactly two heart-rate
         * entries, zones first and history second.
         */
        fun processHRWorkoutAttribute(
            workoutAttributes: List<AttributeDTO>,
            isMetric: Boolean,
            attributes: SubmitSimpleAttributeDTO?,
            shouldSkipCalories: Boolean
        ): ArrayList<AttributeDTO> {
            val resultList = arrayListOf<AttributeDTO>()
            // Attributes that are not SimpleAttributeDTO are not carried into the result.
            val simpleAttributesList = workoutAttributes.filterIsInstance<SimpleAttributeDTO>()
            resultList.addAll(
                processListOfSimpleAttributes(
                    simpleAttributesList,
                    isMetric,
                    attributes,
                    shouldSkipCalories
                )
            )
            // Both heart-rate entries are added even when attributes is null; they are then built
            // from empty values.
            resultList.add(parseHeartRateZones(attributes?.heartRateZones))
            resultList.add(parseHeartRateHistory(attributes?.heartRateHistory))
            return resultList
        }

        /**
         * Copies each submitted zone's label, duration, max and min strings into a HeartRateZone,
         * keeping the zones in the same order. Missing input yields an empty target heart rate and
         * no zones.
         */
        private fun parseHeartRateZones(heartRateValues: HeartRateInZonesDTO?): HeartRateZonesAttributeDTO {
            val heartRateZones = arrayListOf<HeartRateZone>()
            // The label for the zones attribute is always an empty string.
            val heartRateLabel = ""
            val targetHeartRate = heartRateValues?.targetHeartRate?.attributeStringValue ?: ""
            val heartRateValue = heartRateValues?.heartRateZones ?: arrayListOf()
            heartRateValue.forEach {
                val label = it.label.attributeStringValue
                val duration = it.duration.attributeStringValue
                val max = it.heartRateZoneMax.attributeStringValue
                val min = it.heartRateZoneMin.attributeStringValue
                heartRateZones.add(
                    HeartRateZone(
                        label = label,
                        duration = duration,
                        heartRateZoneMax = max,
                        heartRateZoneMin = min
                    )
                )
            }
            return HeartRateZonesAttributeDTO(
                targetHeartRate = targetHeartRate,
                label = heartRateLabel,
                nestedElements = heartRateZones
            )
        }

        /**
         * Collects the heart-rate strings from the submitted history in order. The target heart
         * rate's value and unit are passed positionally into the history attribute.
         */
        private fun parseHeartRateHistory(heartRateValues: HeartRateHistoryDTO?): HeartRateHistoryAttributeDTO {
            val heartRateHistory = arrayListOf<String>()
            heartRateValues?.heartRateHistory?.forEach {
                heartRateHistory.add(it.heartRate.attributeStringValue)
            }
            // A missing history or target heart rate gives empty strings here rather than null.
            val heartRateUnit = heartRateValues?.targetHeartRate?.attributeUnit ?: ""
            val heartRateStringValue =
                heartRateValues?.targetHeartRate?.attributeStringValue ?: ""
            return HeartRateHistoryAttributeDTO(
                heartRateStringValue,
                heartRateUnit,
                heartRateHistory = heartRateHistory
            )
        }

        /**
         * Produces one SetsAttributeDTO per set and fills each set's element type from the
         * submitted entry at the same index. Only the sets attributes are returned.
         */
        fun processListOfSets(
            listOfAttributes: ArrayList<AttributeDTO>,
            isMetric: Boolean,
            attributeValues: SubmitSetsWrapperDTO?,
            shouldSkipCalories: Boolean
        ): ArrayList<AttributeDTO> {
            // Keeps only the SetsAttributeDTO entries, in a new list, so other attributes are left
            // out of the result.
            val listOfSets = ArrayList(listOfAttributes.filter { it is SetsAttributeDTO })
            // Grows the list by copying the first set until it matches the submitted count. For
            // example, 1 configured set with 3 submitted entries gets 2 copies appended. With
            // submitted entries but no sets attribute, index 0 throws.
            while (listOfSets.size < (attributeValues?.attributes?.size ?: 0)) {
                listOfSets.add(listOfSets[0].copy())
            }
            for (i in 0 until listOfSets.size) {
                // Set i is filled from submitted entry i, or from null, which means defaults, when
                // nothing was submitted.
                val attributeValue = attributeValues?.attributes?.get(i)
                (listOfSets[i] as? SetsAttributeDTO)?.let { setsAttribute ->
                    val attributeByType = setsAttribute.elementType
                    // attributeByType is read once before any of the three checks. If a simple
                    // element is replaced by a union in the first check, the later checks still
                    // see the original simple attribute and do not process it again.
                    when (attributeByType) {
                        is SimpleAttributeDTO -> {
                            val res = processListOfSimpleAttributes(
                                listOf(attributeByType),
                                isMetric,
                                attributeValue,
                                shouldSkipCalories
                            )
                            // A single result replaces the element directly. A split duration
                            // (several results) or skipped calories (no results) is wrapped in a
                            // union of the results.
                            if (res.size == 1) {
                                setsAttribute.elementType = res[0]
                            } else {
                                setsAttribute.elementType = UnionAttributeDTO(
                                    id = "union_with_simple_attributes",
                                    attributeType = "union",
                                    allowedTypes = res
                                )
                            }
                        }
                    }
                    when(attributeByType) {
                        is UnionAttributeDTO -> {
                            val unionList = attributeByType.allowedTypes
                            // Only unions of exactly two simple attributes are processed this way;
                            // their allowed types are replaced by the processed list.
                            if (unionList?.size == 2 && unionList.all { it is SimpleAttributeDTO }) {
                                val res = processListOfSimpleAttributes(
                                    unionList as List<SimpleAttributeDTO>,
                                    isMetric,
                                    attributeValue,
                                    shouldSkipCalories
                                )
                                attributeByType.allowedTypes = res
                            }
                            // unionList still refers to the list from before any replacement
                            // above. A union of two simple attributes therefore cannot also match
                            // the two-bucket case.
                            unionList?.let {
                                if (unionList.size == 2 && unionList.all { it is BucketAttributeDTO }) {
                                    val firstBucket = unionList[0] as BucketAttributeDTO
                                    val secondBucket = unionList[1] as BucketAttributeDTO
                                    // Selects the second bucket as soon as a code in the first
                                    // bucket is missing from the submitted wrapper name. A null
                                    // wrapper name leaves the selection unchanged.
                                    for (attr in firstBucket.nestedElements ?: listOf()) {
                                        // The first bucket's nested elements must all be
                                        // SimpleAttributeDTO, otherwise this cast throws.
                                        val typed = attr as SimpleAttributeDTO
                                        if (attributeValues?.wrapperName?.contains(typed.code) == false) {
                                            attributeByType.selectedPosition = 1
                                            break
                                        }
                                    }
                                    // Both buckets are filled from the same submitted entry,
                                    // whichever one is selected.
                                    firstBucket.nestedElements = processListOfSimpleAttributes(
                                        firstBucket.nestedElements as List<SimpleAttributeDTO>,
                                        isMetric,
                                        attributeValue,
                                        shouldSkipCalories
                                    )
                                    secondBucket.nestedElements = processListOfSimpleAttributes(
                                        secondBucket.nestedElements as List<SimpleAttributeDTO>,
                                        isMetric,
                                        attributeValue,
                                        shouldSkipCalories
                                    )
                                }
                            }
                        }
                    }
                    when(attributeByType) {
                        is BucketAttributeDTO -> {
                            val bucketAttr = attributeByType.nestedElements
                            // Nested elements are processed only when every one is simple. An
                            // empty list passes this check and stays empty.
                            if (bucketAttr?.all { it is SimpleAttributeDTO } == true) {
                                attributeByType.nestedElements = processListOfSimpleAttributes(
                                    bucketAttr as List<SimpleAttributeDTO>,
                                    isMetric,
                                    attributeValue,
                                    shouldSkipCalories
                                )
                            }
                        }
                    }
                }
            }
            // The returned list contains only the sets attributes, including any copies appended
            // above.
            return listOfSets
        }

        /**
         * Appends setsAttributeDTO to the given list minSize times when the configured minimum
         * exceeds 1, then returns that same list.
         */
        fun generateSetsCountAccordingAttributeValues(
            attributes: ArrayList<AttributeDTO>,
            setsAttributeDTO: SetsAttributeDTO?
        ): ArrayList<AttributeDTO> {
            val setsMinSize = setsAttributeDTO?.configuration?.minSize ?: 1
            // Without a configured min size it falls back to 1; sizes of 1 or less add no sets
            if (setsMinSize > 1) {
                // The range includes both ends, so a minSize of 3 appends the same instance three
                // times. A null setsAttributeDTO always gives a minSize of 1 and skips this loop,
                // so the cast never receives null.
                for (i in 1..setsMinSize) {
                    attributes.add(setsAttributeDTO as SetsAttributeDTO)
                }
            }
            return attributes
        }
    }
}
