/*
 * Fills the skin page for one tab type with two grids of three columns. The skin grid is handed
 * RySkinVM's data through RecyclerViewBindAdapter each time that data changes. The background grid
 * appears on the fish tab only and uses RyBgResp. Tapping a free background stores it in
 * ShareVM.bgIndex. Tapping a locked one records the unlock target in AdSkinUtil and sets the
 * status that asks for login and VIP. Each AdSkinUtil.notify refreshes the skins and redraws the
 * backgrounds.
 */
package com.tordatix.bead.ui.fg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordatix.bead.R
import com.tordatix.bead.constant.ShareStatus
import com.tordatix.bead.constant.SkinType
import com.tordatix.bead.ui.adapter.ItemAdapter
import com.tordatix.bead.ui.resp.RyBgResp
import com.tordatix.bead.ui.vm.RySkinVM
import com.tordatix.bead.ui.vm.ShareVM
import com.tordatix.bead.utils.ADFreeType
import com.tordatix.bead.utils.AdSkinUtil
import com.tordatix.databinding.recyclerview.adapter.RecyclerViewBindAdapter

/**
 * Drawer page "skin" for the tab type (0 fish, 1 bead, 2 burn): the skins of RySkinVM and, on the
 * fish tab, the backgrounds. Both lists redraw when an ad unlock is notified.
 */
class SkinFg(private val type: Int = SkinType.TYPE_FISH) : Fragment() {

    /**
     * Lazy, so the view model is built on first use with this fragment's type and then kept for
     * the fragment's lifetime.
     */
    private val skinVM by lazy { RySkinVM(type) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fg_skin, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The bead and burn tabs get their own title; any other type, the default fish included,
        // falls back to fish_skin.
        view.findViewById<TextView>(R.id.tv_fish_skin)!!.setText(
            when (type) {
                SkinType.TYPE_BEAD -> R.string.bead_skin
                SkinType.TYPE_BURN -> R.string.main_skin
                else -> R.string.fish_skin
            }
        )
        val recyclerSkin = view.findViewById<RecyclerView>(R.id.recycler_skin)!!
        RecyclerViewBindAdapter.setGridLayoutManager(recyclerSkin, 3)
        // The adapter takes each new list as a binding would: by being handed the data again.
        skinVM.data.observe(viewLifecycleOwner) {
            skinVM.run {
                RecyclerViewBindAdapter.setItemDiffHandler(recyclerSkin, data, itemBinder(), diffItemHolder,
                    diffContentHolder, itemClick, itemLongClick, intervalTime, itemBindViewHolder,
                    itemChangePayload, itemChangeBindViewHolder)
            }
        }
        val recyclerBg = view.findViewById<RecyclerView>(R.id.recycler_bg)!!
        // On the other tabs the heading and the list are hidden and recyclerBg gets no adapter, so
        // the notify observer's ?. call does nothing there.
        if (type == SkinType.TYPE_FISH) {
            recyclerBg.layoutManager = GridLayoutManager(context, 3)
            // The count lambda reads RyBgResp.bgs, which is rebuilt on each read, so every redraw
            // picks up the current selection and lock state.
            recyclerBg.adapter = ItemAdapter(R.layout.item_bg, { RyBgResp.bgs.size }) { item, pos -> bindBg(item, pos, recyclerBg) }
        } else {
            view.findViewById<View>(R.id.tv_fish_skin_bg)!!.visibility = View.GONE
            recyclerBg.visibility = View.GONE
        }
        AdSkinUtil.notify.observe(viewLifecycleOwner) {
            skinVM.update()
            recyclerBg.adapter?.notifyDataSetChanged()
        }
    }

    private fun bindBg(item: View, pos: Int, recyclerBg: RecyclerView) {
        // bgs is rebuilt for this one item from the same bgRes list, so pos stays within the size
        // getItemCount reported.
        val bg = RyBgResp.bgs[pos]
        item.findViewById<ImageView>(R.id.image)!!.setImageResource(bg.res)
        item.findViewById<View>(R.id.img)!!.visibility = if (bg.isVip) View.VISIBLE else View.GONE
        // 0x66FFFFFF is white at alpha 0x66 (102 of 255, about 40 %); 0 is fully transparent and
        // clears the mark left on a reused item view.
        item.setBackgroundColor(if (bg.isSelect) 0x66FFFFFF else 0)
        item.setOnClickListener {
            // A locked background goes the way of a locked skin: MainAct offers the unlock.
            if (bg.isVip) {
                AdSkinUtil.currentSelectType = ADFreeType.TYPE_BG_SKIN
                AdSkinUtil.currentSelectIndex = pos
                ShareVM.status.value = ShareStatus.STATUS_WX_LOGIN_AND_VIP
            } else {
                // Changing bgIndex changes which entry bgs marks as selected; the full redraw then
                // moves the highlight.
                ShareVM.bgIndex.value = pos
                recyclerBg.adapter?.notifyDataSetChanged()
            }
        }
    }
}
