package com.tordatix.viewmodel

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.tordatix.base.BaseViewModel
import com.tordatix.databinding.recyclerview.item.ItemBinder

/**
 * A list model for RecyclerViewBindAdapter.setItemDiffHandler: the list in data, and the
 * callbacks (the properties) that a binding hands to the adapter, each calling the overridable
 * function of the same name.
 */
abstract class RecyclerAndroidViewModel<T> : BaseViewModel() {

    val data = MutableLiveData<List<T>>()

    /** Minimum time in ms between two clicks on one item. */
    val intervalTime = 500

    val itemClick: (Int, T) -> Unit = { pos, item -> itemClick(pos, item) }

    val diffItemHolder: (T, T) -> Boolean = { oldItem, newItem -> diffItemHolder(oldItem, newItem) }

    val diffContentHolder: (T, T) -> Boolean =
        { oldItem, newItem -> diffContentHolder(oldItem, newItem) }

    val itemBindViewHolder: (ViewDataBinding, Int, T, RecyclerView.ViewHolder) -> Unit =
        { dataBinding, pos, item, viewHolder -> itemBindViewHolder(dataBinding, pos, item, viewHolder) }

    /** The bindings read these too; no list here uses them. */
    val itemLongClick: ((Int, T) -> Unit)? = null
    val itemChangePayload: Function3<*, *, *, *>? = null
    val itemChangeBindViewHolder: Function5<*, *, *, *, *, *>? = null

    abstract fun itemBinder(): ItemBinder

    /** Shows list; the adapter works out what changed. */
    fun diffUpdateData(list: List<T>) {
        data.value = list
    }

    open fun itemClick(pos: Int, item: T) {}

    open fun diffItemHolder(oldItem: T, newItem: T) = oldItem == newItem

    open fun diffContentHolder(oldItem: T, newItem: T) = oldItem == newItem

    open fun itemBindViewHolder(
        dataBinding: ViewDataBinding,
        pos: Int,
        item: T,
        viewHolder: RecyclerView.ViewHolder
    ) {
    }
}
