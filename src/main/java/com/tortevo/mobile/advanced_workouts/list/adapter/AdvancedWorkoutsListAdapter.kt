/*
 * Adapts exercise records into a sectioned, expandable RecyclerView list. transformData groups
 * exercises into sections by library label, and sectionComparator orders those sections by title.
 * Two subadapters turn exercises and section headers into view models. The selectedExercises list
 * is shared by row binding and by the remove and replace methods, so any change to it must be
 * followed by a notify call. setFullExercisesList keeps a second grouping, which lets headers show
 * the shown count against the full count, and the sticky-header methods find each row's section
 * and bind a header view for it.
 */
package com.tortevo.mobile.advanced_workouts.list.adapter

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.support.v7.widget.RecyclerView
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View

import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.listeners.IExerciseSelectionListActionsListener
import com.tortevo.mobile.advanced_workouts.list.listeners.IAdvancedWorkoutsListActionsListener
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase
import com.tortevo.mobile.advanced_workouts.list.view.AdvancedWorkoutsListItemView
import com.tortevo.mobile.advanced_workouts.list.viewmodel.AdvancedWorkoutsListItemViewModel
import com.tortevo.mobile.advanced_workouts.list.viewmodel.AdvancedWorkoutsListSectionViewModel
import com.tortevo.mobile.core.dynamic_branding.BrandingDrawableFactory
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.presentation.RecyclerViewHolder
import com.tortevo.mobile.core.presentation.adapter.MVPExpandedAdapter
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.presentation.adapter.decorations.StickyHeaderDecoration
import com.tortevo.mobile.inject.scopes.ScreenScope

import java.util.Arrays
import java.util.LinkedHashMap

import javax.inject.Provider

@ScreenScope
class AdvancedWorkoutsListAdapter(private val context: Context,
                                  internal val actionsListenerProvider: Provider<IAdvancedWorkoutsListActionsListener>,
                                  internal val selectedExercisesActionsListenerProvider: Provider<IExerciseSelectionListActionsListener>
) : MVPExpandedAdapter<AdvancedWorkoutsExerciseDatabase, AdvancedWorkoutsSection>(),
        IAdvancedWorkoutsListAdapter,
        StickyHeaderDecoration.StickyHeaderInfo {

    /**
     * Used only to bold the first case-insensitive match in each exercise label; an empty query
     * turns highlighting off.
     */
    override var searchQuery: String = ""
    override var isExpandItemsByDefault = true

    /**
     * Grouping of the full list, replaced only by setFullExercisesList. Until that call it is
     * empty, so every header's total reads 0.
     */
    private var fullSectionMap: Map<AdvancedWorkoutsSection, List<Any>> = LinkedHashMap()
    /**
     * Entries are matched by uniqueCode and may repeat. Two entries with the same code give that
     * row the selected background and a badge of "2".
     */
    internal val selectedExercises = ArrayList<AdvancedWorkoutsExerciseDatabase>()

    /**
     * Both backgrounds are built once from the context and shared by every exercise row.
     */
    private val normalDrawable: Drawable = BrandingDrawableFactory.bgExerciseIconNormal(context)
    private val selectedDrawable: Drawable = BrandingDrawableFactory.bgExerciseIconSelected(context)

    /**
     * The order of this list sets the view types. getHeaderView asks for type 1, which is the
     * section entry here.
     */
    override fun subadapters(): List<Subadapter<*, *, *, Any>> = Arrays.asList(
            // exercises
            Subadapter.create<AdvancedWorkoutsExerciseDatabase, AdvancedWorkoutsListItemViewModel, IAdvancedWorkoutsListItemView>(
                    { it is AdvancedWorkoutsExerciseDatabase },
                    Transformator.Functional<AdvancedWorkoutsExerciseDatabase, AdvancedWorkoutsListItemViewModel>({ AdvancedWorkoutsListItemView() },
                            { item, _ ->
                                val selectedCount = findSelectedExercisesCount(item)
                                // Only the first match is bolded. For example, the query "row" in
                                // "Barbell Row" matches at index 8, so the span covers 8 to 11.
                                val spannableLabel = SpannableString(item.label)
                                if (searchQuery.isNotEmpty()) {
                                    val matchIndex = spannableLabel.indexOf(searchQuery, ignoreCase = true)
                                    if (matchIndex > -1) {
                                        spannableLabel.setSpan(StyleSpan(Typeface.BOLD),
                                                matchIndex,
                                                matchIndex + searchQuery.length,
                                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    }
                                }

                                // The background depends on whether the count is above zero. The
                                // badge text is null at zero, and otherwise it is the count as a
                                // string.
                                AdvancedWorkoutsListItemViewModel(
                                        spannableLabel,
                                        item.icon,
                                        R.drawable.ic_aw_exercise,
                                        item.attributesText,
                                        if (findSelectedExercisesCount(item) > 0) selectedDrawable else normalDrawable,
                                        if (selectedCount == 0) null else Integer.toString(selectedCount),
                                        false,
                                        item.categoryLabel,
                                        false,
                                        item.isActionModeSelected
                                )
                            }),
                    { actionsListenerProvider.get() }),

            // sections
            Subadapter.create<AdvancedWorkoutsSection, AdvancedWorkoutsListSectionViewModel, IAdvancedWorkoutsListSectionView>(
                    { it is AdvancedWorkoutsSection },
                    Transformator.Functional<AdvancedWorkoutsSection, AdvancedWorkoutsListSectionViewModel>({ AdvancedWorkoutsListSectionView() },
                            { item, _ ->
                                AdvancedWorkoutsListSectionViewModel(
                                        title = item.title,
                                        count = String.format("%d/%d",
                                                sectionMap[item]?.size ?: 0,
                                                fullSectionMap[item]?.size ?: 0
                                        ),
                                        arrowRes = if (isSectionExpand(item)) R.drawable.ic_list_collapsed else R.drawable.ic_list_expanded

                                )
                            }),
                    { section -> OnSelectedListener { toggleSection(section) } }))

    /**
     * Only the first entry with a matching uniqueCode is removed, so any duplicates stay selected.
     */
    override fun removeSelectedExercise(exercise: AdvancedWorkoutsExerciseDatabase) {
        val removedExercise = selectedExercises.find { it.uniqueCode == exercise.uniqueCode }
        val position = removedExercise?.let {
            selectedExercises.remove(it)
            // The row is looked up with the list's own entry, not the argument. If it is not
            // shown, indexOf gives -1.
            items.indexOf(it)
        } ?: -1

        // A known row is redrawn alone. When the exercise was not selected or is not shown,
        // every row is rebound.
        if (position >= 0) notifyItemChanged(position)
        else
            notifyDataSetChanged()
    }

    /**
     * Every row may change its background or badge, so the whole list is rebound.
     */
    override fun replaceSelectedExercises(exercises: List<AdvancedWorkoutsExerciseDatabase>) {
        selectedExercises.clear()
        selectedExercises.addAll(exercises)
        notifyDataSetChanged()
    }

    /**
     * Sorting by label first means each section's list comes out in label order. Exercises with no
     * library label all share one section titled with an empty string. The HashMap keeps no order,
     * so section order comes only from sectionComparator.
     */
    override fun transformData(domainData: List<AdvancedWorkoutsExerciseDatabase>): Map<AdvancedWorkoutsSection, List<Any>> {
        val sortedDomainData = domainData.sortedBy { it.label }

        val result = HashMap<AdvancedWorkoutsSection, MutableList<Any>>()
        sortedDomainData.forEach {
            val section = AdvancedWorkoutsSection(it.libraryLabel ?: "")
            if (!result.containsKey(section)) {
                result[section] = mutableListOf(it)
            } else {
                result[section]?.add(it)
            }
        }

        return result
    }

    /**
     * String.compareTo is case-sensitive, so titles starting with a capital letter sort before
     * lowercase ones.
     */
    override fun sectionComparator(): Comparator<AdvancedWorkoutsSection> =
            Comparator { first, second -> first.title.compareTo(second.title) }

    /**
     * This runs through the same grouping as the shown data, so header totals use the same section
     * keys as sectionMap.
     */
    override fun setFullExercisesList(fullData: List<AdvancedWorkoutsExerciseDatabase>) {
        fullSectionMap = transformData(fullData)
    }

    /**
     * Linear scan of the selection, run for each exercise row that is bound.
     */
    private fun findSelectedExercisesCount(exercise: AdvancedWorkoutsExerciseDatabase) = selectedExercises.count { it.uniqueCode == exercise.uniqueCode }

    /**
     * Headers map to their own position. For an exercise row, each section's list is scanned until
     * one contains the row's item, and that section's start position is returned. If no section
     * holds the item, the result is null.
     */
    override fun getHeaderPositionForItem(itemPosition: Int): Int? {
        if (!isHeader(itemPosition)) {
            val exerciseVM = items[itemPosition]
            for (section in sectionMap.keys) {
                if (sectionMap[section]!!.contains(exerciseVM)) {
                    return getSectionStartPosition(section)
                }
            }
        } else {
            return itemPosition
        }
        return null
    }

    /**
     * Position must be within items, or the lookup throws.
     */
    override fun isHeader(itemPosition: Int) = items[itemPosition] is AdvancedWorkoutsSection

    /**
     * A new holder is created and bound on every call, so the header view reflects the current
     * counts and arrow.
     */
    override fun getHeaderView(headerPos: Int, parent: RecyclerView): View {
        // view type 1 is the section subadapter
        val headerViewHolder: RecyclerViewHolder<IAdvancedWorkoutsListSectionView, in Any> = onCreateViewHolder(parent, 1)
        onBindViewHolder(headerViewHolder, headerPos)
        // The toggle listener is set after binding, so tapping the sticky header collapses or
        // expands the section at headerPos.
        headerViewHolder.view.setActionsListener { toggleSection(items[headerPos] as AdvancedWorkoutsSection) }
        return headerViewHolder.itemView
    }
}
