/*
 * Lists the skins of one category (fish, bead or burn), keeps one of them marked as selected and
 * pushes the chosen index into shared ShareVM state. The list is loaded from RySkinResp in init
 * and again on each update() call; the bead list depends on ShareVM.beadMode at that moment, so it
 * is not reloaded by itself when the mode changes. A click on a VIP skin does not select it: it
 * records the type and position in AdSkinUtil and sets ShareVM.status for another part of the app
 * to act on. Any other click rebuilds the list with a new isSelect flag and diffs it in.
 */
package com.tordatix.bead.ui.vm

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tordatix.bead.BR
import com.tordatix.bead.R
import com.tordatix.bead.constant.BeadMode
import com.tordatix.bead.constant.ShareStatus
import com.tordatix.bead.constant.SkinType
import com.tordatix.bead.databinding.ItemSkinBinding
import com.tordatix.bead.dto.RySkinDTO
import com.tordatix.bead.ui.resp.RySkinResp
import com.tordatix.bead.utils.ADFreeType
import com.tordatix.bead.utils.AdSkinUtil
import com.tordatix.utils.dp2px
import com.tordatix.viewmodel.SingleRecyclerViewModel

/**
 * type picks the SkinType category; it is a var, but the list is only reloaded when update() is
 * called after changing it.
 */
class RySkinVM(
    var type:Int
) : SingleRecyclerViewModel<RySkinDTO>() {

    private val resp by lazy { RySkinResp }

    init {
        // Fills the list as soon as the model is built, using the type given to the constructor.
        update()
    }

    fun update(){
        val data = when(type){
            SkinType.TYPE_FISH -> resp.getFishSKins()
            SkinType.TYPE_BEAD -> if (ShareVM.beadMode.value == BeadMode.MODE_3D_ROTATION) resp.getBeadRotation() else resp.getBeadSKins()
            SkinType.TYPE_BURN -> resp.getBrunSkins()
            else -> {
                resp.getFishSKins()
            }
        }

        diffUpdateData(data)
    }

    /**
     * Rows count as unchanged only when both isSelect and isVip match, so a selection change
     * rebinds the row while changes to other fields alone do not.
     */
    override fun diffContentHolder(oldItem: RySkinDTO, newItem: RySkinDTO): Boolean {
        return oldItem.isSelect == newItem.isSelect && oldItem.isVip == newItem.isVip
    }

    /**
     * Items are matched by id, so a copied DTO with the same id is treated as the same row.
     */
    override fun diffItemHolder(oldItem: RySkinDTO, newItem: RySkinDTO): Boolean {
        return oldItem.id == newItem.id
    }

    override fun layoutId(): Int = R.layout.item_skin
    override fun variableId(): Int = BR.item

    override fun itemBindViewHolder(
        dataBinding: ViewDataBinding,
        pos: Int,
        item: RySkinDTO,
        viewHolder: RecyclerView.ViewHolder
    ) {
        if(dataBinding !is ItemSkinBinding) return
        dataBinding.run {
            // Padding starts at 8dp; for fish skins the 13, 14 and 15 big images get none and the
            // 12 big image gets 2dp. Burn skins load their image through Glide and keep 8dp, and
            // bead skins use only the default.
            var padding = dp2px(8)
            when(type){
                SkinType.TYPE_FISH -> {
                    padding = when(item.res){
                        R.mipmap.ic_fish_skin_12_big -> {
                            dp2px(2)
                        }
                        R.mipmap.ic_fish_skin_13_big -> {
                            dp2px(0)
                        }
                        R.mipmap.ic_fish_skin_14_big ->{
                            dp2px(0)
                        }
                        R.mipmap.ic_fish_skin_15_big ->{
                            dp2px(0)
                        }
                        else ->{
                            dp2px(8)
                        }
                    }
                }
                SkinType.TYPE_BURN -> {
                    Glide.with(imgSkin).load(item.res).into(imgSkin)
                }
            }

            // Padding is set on every bind because rows are recycled, so a row reused from another
            // skin gets its own value back.
            imgSkin.setPadding(padding,padding,padding,padding)
        }
    }

    override fun itemClick(pos: Int, item: RySkinDTO) {
        if(item.isVip){
            AdSkinUtil.currentSelectType = when(type){
                SkinType.TYPE_FISH -> ADFreeType.TYPE_FISH_SKIN
                SkinType.TYPE_BEAD -> ADFreeType.TYPE_BEAD_SKIN
                SkinType.TYPE_BURN -> ADFreeType.TYPE_BURN_SKIN
                else -> -1
            }
            // The click returns here without changing the selection or the ShareVM index.
            AdSkinUtil.currentSelectIndex = pos
            ShareVM.status.value = ShareStatus.STATUS_WX_LOGIN_AND_VIP
            return
        }

        // Each item is copied before isSelect is set, so the current list keeps its old values and
        // the diff can see the change; clicking position 2 of four items gives false, false, true,
        // false.
        val list = data.value ?: return
        var i = 0
        val list2 = list.map {
            val dto = it.copy()
            dto.isSelect = pos == i++
            dto
        }
        diffUpdateData(list2)


        // For bead skins the index goes to the rotation or the plain field by beadMode, the same
        // test update() uses to pick the list.
        when(type){
            SkinType.TYPE_FISH -> {
                ShareVM.skinIndex.value = pos
            }
            SkinType.TYPE_BEAD -> {
                if (ShareVM.beadMode.value == BeadMode.MODE_3D_ROTATION) {
                    ShareVM.beadSkinRotationIndex.value = pos
                } else {
                    ShareVM.beadSkinIndex.value = pos
                }
            }
            SkinType.TYPE_BURN -> {
                ShareVM.burnSkinIndex.value = pos
            }
        }

    }
}
