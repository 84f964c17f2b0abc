/*
 * Holds binding adapters for RecyclerView. setItemDiffHandler attaches a BindAdapter tied to one
 * LiveData list and hands it the list's current value on each call. The adapter keeps its own
 * snapshot and diffs each new list against it, so only changed rows are rebound. Rows are inflated
 * through ItemBinder, and clicks are throttled per row.
 */
package com.tordatix.databinding.recyclerview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordatix.databinding.recyclerview.item.ItemBinder
import com.tordatix.databinding.view.ViewBindingAdapter

object RecyclerViewBindAdapter {

    /**
     * spanCount must be at least 1, or GridLayoutManager throws.
     */
    @JvmStatic
    fun setGridLayoutManager(recyclerView: RecyclerView, spanCount: Int) {
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount)
    }

    /**
     * Shows data's current list in recyclerView, each item inflated from itemBinder's layout and
     * set to its variable. Called again when the list changes, it applies the change by diff
     * (diffItemHolder: same item, diffContentHolder: same content; equality when null). No view
     * model here sets a long click or payload callbacks; they are taken and left unused.
     */
    @JvmStatic
    fun <T> setItemDiffHandler(
        recyclerView: RecyclerView,
        data: MutableLiveData<List<T>>?,
        itemBinder: ItemBinder?,
        diffItemHolder: ((T, T) -> Boolean)?,
        diffContentHolder: ((T, T) -> Boolean)?,
        itemClick: ((Int, T) -> Unit)?,
        itemLongClick: Function2<*, *, *>?,
        intervalTime: Int,
        itemBindViewHolder: ((ViewDataBinding, Int, T, RecyclerView.ViewHolder) -> Unit)?,
        itemChangePayload: Function3<*, *, *, *>?,
        itemChangeBindViewHolder: Function5<*, *, *, *, *, *>?
    ) {
        // Without a list or a layout there is nothing to show, so any existing adapter is removed.
        if (data == null || itemBinder == null) {
            recyclerView.adapter = null
            return
        }
        // An existing adapter is kept only when it holds this very LiveData instance. A different
        // instance gets a new adapter, whose first update inserts every row. A kept adapter also
        // keeps the callbacks it was built with.
        @Suppress("UNCHECKED_CAST")
        val adapter = (recyclerView.adapter as? BindAdapter<T>)?.takeIf { it.data === data }
            ?: BindAdapter(data, itemBinder, diffItemHolder, diffContentHolder, itemClick, intervalTime,
                itemBindViewHolder).also { recyclerView.adapter = it }
        // A null list value shows as empty, which removes all rows.
        adapter.update(data.value.orEmpty())
    }

    private class BindHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private class BindAdapter<T>(
        val data: MutableLiveData<List<T>>,
        val itemBinder: ItemBinder,
        val diffItemHolder: ((T, T) -> Boolean)?,
        val diffContentHolder: ((T, T) -> Boolean)?,
        val itemClick: ((Int, T) -> Unit)?,
        val intervalTime: Int,
        val itemBindViewHolder: ((ViewDataBinding, Int, T, RecyclerView.ViewHolder) -> Unit)?
    ) : RecyclerView.Adapter<BindHolder>() {

        /**
         * The list currently shown; getItemCount, binding and clicks all read it.
         */
        private var items: List<T> = emptyList()

        fun update(newItems: List<T>) {
            val oldItems = items
            // items is swapped before dispatching so that rebinds caused by the notifications read
            // the new list. For example, old [A, B, C] against new [A, C], with A and C equal,
            // yields one removal at position 1.
            items = newItems
            DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = oldItems.size

                override fun getNewListSize() = newItems.size

                override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                    compare(diffItemHolder, oldItems[oldPosition], newItems[newPosition])

                override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                    compare(diffContentHolder, oldItems[oldPosition], newItems[newPosition])
            }).dispatchUpdatesTo(this)
        }

        /**
         * A null holder falls back to equals, so with both holders null the diff relies on T's
         * equals.
         */
        private fun compare(holder: ((T, T) -> Boolean)?, oldItem: T, newItem: T) =
            holder?.invoke(oldItem, newItem) ?: (oldItem == newItem)

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindHolder {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context), itemBinder.layoutId, parent, false
            )
            val holder = BindHolder(binding)
            // The listener is set once per holder and reads the position at click time, so a
            // recycled row reports its current item. A click at NO_POSITION, as during a removal
            // animation, is ignored. An intervalTime of 0 lets every click through.
            ViewBindingAdapter.throttleClick(binding.root, {
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) itemClick?.invoke(position, items[position])
            }, intervalTime)
            return holder
        }

        override fun onBindViewHolder(holder: BindHolder, position: Int) {
            val item = items[position]
            holder.binding.setVariable(itemBinder.variableId, item)
            // Executing the bindings now shows the item at once, before itemBindViewHolder adjusts
            // the views.
            holder.binding.executePendingBindings()
            itemBindViewHolder?.invoke(holder.binding, position, item, holder)
        }
    }
}
