package com.tortevo.mobile.core.presentation.adapter

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.tortevo.mobile.core.presentation.RecyclerViewHolder

/**
 * A list of collapsible sections: transformData groups the data into sections, each shown as its header followed,
 * while the section is expanded, by its items. Headers and items are shown through the first subadapter that
 * accepts them; the view type of a row is the index of its subadapter.
 */
abstract class MVPExpandedAdapter<T, S> : RecyclerView.Adapter<RecyclerViewHolder<*, *>>(), IDataAdapter<List<T>> {

    open var isExpandItemsByDefault = false

    /**
     * Each section, in sectionComparator's order, with all its items, also while it is collapsed.
     */
    protected var sectionMap: Map<S, List<Any>> = emptyMap()
        private set

    /**
     * The rows: each header, then its items when the section is expanded.
     */
    protected var items: List<Any> = emptyList()
        private set

    /**
     * Sections whose state is not the default one.
     */
    private val toggledSections = HashSet<S>()

    private val subadapterList by lazy { subadapters() }

    abstract fun subadapters(): List<Subadapter<*, *, *, Any>>

    abstract fun transformData(domainData: List<T>): Map<S, List<Any>>

    abstract fun sectionComparator(): Comparator<S>

    override fun setData(data: List<T>) {
        sectionMap = transformData(data).toSortedMap(sectionComparator())
        refreshItems()
    }

    fun isSectionExpand(section: S) = isExpandItemsByDefault != toggledSections.contains(section)

    fun toggleSection(section: S) {
        if (!toggledSections.remove(section)) toggledSections.add(section)
        refreshItems()
    }

    fun getSectionStartPosition(section: S) = items.indexOf(section as Any)

    private fun refreshItems() {
        items = sectionMap.flatMap { (section, sectionItems) ->
            listOf<Any>(section as Any) + if (isSectionExpand(section)) sectionItems else emptyList()
        }
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = subadapterList.indexOfFirst { it.accepts(items[position]) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder<*, *> =
        subadapterList[viewType].createViewHolder(parent)

    /**
     * A row made outside the list (e.g. a sticky header), typed as its caller needs.
     */
    @Suppress("UNCHECKED_CAST")
    fun <V, VM> onCreateViewHolder(parent: RecyclerView, viewType: Int): RecyclerViewHolder<V, VM> =
        onCreateViewHolder(parent as ViewGroup, viewType) as RecyclerViewHolder<V, VM>

    override fun onBindViewHolder(holder: RecyclerViewHolder<*, *>, position: Int) {
        subadapterList[getItemViewType(position)].bindViewHolder(holder, items[position], position)
    }
}
