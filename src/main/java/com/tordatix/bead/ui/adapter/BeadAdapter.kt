/*
 * Feeds a RecyclerView an endless strip of item_bead views that all show the single drawable
 * passed to the constructor, loaded with Glide. The item count is effectively unbounded, and every
 * position maps back to that one image by modulo.
 */
package com.tordatix.bead.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tordatix.bead.R

class BeadAdapter(context: Context, res: Int) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mContext: Context = context
    /**
     * This list always holds exactly one element, so the modulo in onBindViewHolder gives 0 for
     * every position.
     */
    private var mData: List<Int> = arrayListOf<Int>(res)

    override fun getItemCount(): Int {
        // 返回一个较大的数（例如 Int.MAX_VALUE）以允许无限循环
        return Int.MAX_VALUE
    }

    /**
     * Because each position gets its own view type, a recycled holder is reused only for that same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        // 返回实际位置，允许连续的 item 类型变化
        return position
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView = itemView.findViewById(R.id.image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_bead, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is ViewHolder) return

        // 计算实际的图片索引
        val realIndex = position % mData.size
        // For example, position 7 gives 7 % 1 = 0. A res of 0 skips loading, so the holder keeps
        // whatever image it already shows.
        val bean = mData[realIndex]
        if (bean != 0) {
            holder.let {
                Glide.with(mContext)
                        .load(bean)
                        .into(holder.imageView)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    private var mOnItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener
    }
}
