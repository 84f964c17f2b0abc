package com.tordatix.databinding.recyclerview.item

/**
 * How a list item is shown: the layout it is inflated from and the binding variable it is set to.
 */
class ItemBinder(val layoutId: Int, val variableId: Int)
