/*
 * Jackson deserializer that turns one JSON object into one of two IAttributesValue shapes. If any
 * field name contains "sets_of", every field except "calories" must hold an array, and all those
 * arrays are merged into one SubmitSetsWrapperDTO. Otherwise each known field name fills one slot
 * of a SubmitSimpleAttributeDTO, and unknown or unreadable fields are dropped. The whole value is
 * read into a tree first so its field names can be scanned twice.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.deserializer

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.tortevo.mobile.advanced_workouts.client.dto.HeartRateHistoryDTO
import com.tortevo.mobile.advanced_workouts.client.dto.HeartRateInZonesDTO
import com.tortevo.mobile.advanced_workouts.client.dto.IValueAttributeDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitSetsWrapperDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitSimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.WorkoutConstants
import com.tortevo.mobile.advanced_workouts.training_plans.dto.IAttributesValue

class AttributeValuesDeserializer: StdDeserializer<IAttributesValue>(IAttributesValue::class.java) {

    override fun deserialize(p: JsonParser?, ctxt: DeserializationContext?): IAttributesValue {
        // A new mapper is built on every call and ignores the caller's context settings. Nested
        // DTOs may carry extra properties without failing.
        val objectMapper = ObjectMapper()
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        objectMapper.registerModule(KotlinModule())
        val root = objectMapper.readTree<JsonNode>(p)
        var attribute: IAttributesValue? = null
        // Taken before the "sets_of" check, which uses its own iterator, so this one still starts
        // at the first field.
        val fields = root.fieldNames()
        // The mode is picked by a field whose name holds "sets_of"; values are not searched.
        if(root.fieldNames().asSequence().any { it.contains("sets_of") }) {
            var caloriesAttribute: IValueAttributeDTO? = null
            val attributesList = arrayListOf<SubmitSimpleAttributeDTO>()
            // Stays empty when "calories" is the only field besides the check's match, which
            // cannot happen here, since the matching field itself lands in the else branch.
            var simpleTypeString = ""
            while (fields.hasNext()) {
                val field = fields.next()
                if(field == "calories"){
                    // Not wrapped in try, so malformed calories data makes the whole
                    // deserialization throw.
                    caloriesAttribute = objectMapper.readValue(root[field].toString(),object: TypeReference<IValueAttributeDTO>(){})
                } else {
                    // Overwritten on each field, so the last non-calories name wins. For example,
                    // fields "sets_of_reps" then "sets_of_weight" give "sets_of_weight", and both
                    // lists are joined in field order.
                    simpleTypeString = field
                    // A value that is not an array of attribute objects throws here and is not
                    // caught.
                    val attributes: List<SubmitSimpleAttributeDTO> = objectMapper.readValue(root[field].toString(), object: TypeReference<List<SubmitSimpleAttributeDTO>>(){})
                    attributesList.addAll(attributes)
                }
            }
            attribute = SubmitSetsWrapperDTO(attributesList,simpleTypeString, caloriesAttribute)
        } else {
            var weight: IValueAttributeDTO? = null
            var distance: IValueAttributeDTO? = null
            var reps: IValueAttributeDTO? = null
            var duration: IValueAttributeDTO? = null
            var calories: IValueAttributeDTO? = null
            var averageHeartRate: IValueAttributeDTO? = null
            var maxHeartRate: IValueAttributeDTO? = null
            var pointsAttribute: IValueAttributeDTO? = null
            var pointsLabelAttribute: IValueAttributeDTO? = null
            var heartRateInZonesAttribute: HeartRateInZonesDTO? = null
            var heartRateHistoryAttribute: HeartRateHistoryDTO? = null
            while (fields.hasNext()) {
                val field = fields.next()
                // Any failure for one field is swallowed, so that slot just stays null and the
                // other fields still load.
                try {

                    when(field) {
                        WorkoutConstants.HEART_RATE_IN_ZONES -> heartRateInZonesAttribute = objectMapper.treeToValue(root[field], HeartRateInZonesDTO::class.java)
                        WorkoutConstants.HEART_RATE_HISTORY -> heartRateHistoryAttribute = objectMapper.treeToValue(root[field], HeartRateHistoryDTO::class.java)
                        else -> {
                            // Every other field is parsed before its name is checked, so names
                            // matched by no branch below are parsed and then discarded.
                            val ivalueAttribute = objectMapper.treeToValue(root[field], IValueAttributeDTO::class.java)
                            when(field) {
                                WorkoutConstants.DURATION -> duration = ivalueAttribute
                                WorkoutConstants.WEIGHT -> weight = ivalueAttribute
                                WorkoutConstants.DISTANCE -> distance = ivalueAttribute
                                WorkoutConstants.REPS -> reps = ivalueAttribute
                                WorkoutConstants.CALORIES -> calories = ivalueAttribute
                                WorkoutConstants.POINTS -> pointsAttribute = ivalueAttribute
                                WorkoutConstants.POINTS_LABEL -> pointsLabelAttribute = ivalueAttribute
                                WorkoutConstants.MAX_HEART_RATE -> maxHeartRate = ivalueAttribute
                                WorkoutConstants.AVERAGE_HEART_RATE -> averageHeartRate = ivalueAttribute
                            }
                        }
                    }
                } catch (ex: Exception) {

                }
            }
            // Arguments are positional, so this order must match the constructor. Missing fields
            // stay null; for example {"reps":…, "weight":…} sets only reps and weight.
            attribute = SubmitSimpleAttributeDTO(reps, weight, duration, distance, calories, averageHeartRate, maxHeartRate,
                    pointsAttribute, pointsLabelAttribute, heartRateInZonesAttribute, heartRateHistoryAttribute)
        }
        // Both branches assign a value, so the non-null return type holds.
        return attribute
    }
}
