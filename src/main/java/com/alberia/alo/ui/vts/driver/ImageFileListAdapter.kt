/*
 * Shows uploaded image files in a RecyclerView, loading each picture through Glide with an
 * authenticated URL. Taps on an image go to the listener given at construction. Callers fill
 * dataList directly, and getItemCount and binding read it by position.
 */
package com.alberia.alo.ui.vts.driver

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.alberia.alo.R
import com.alberia.alo.databinding.ItemDriverImageFileListBinding
import com.alberia.alo.model.common.FilesDataModel
import com.alberia.alo.util.IotUtils

class ImageFileListAdapter(val onSelectClickListener: OnSelectClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter does not signal changes to this list itself, so whoever changes it must call a
     * RecyclerView notify method afterwards.
     */
    var dataList = ArrayList<FilesDataModel>()

    interface OnSelectClickListener {
        fun onSelectClick(item: FilesDataModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ListViewHolder(
            ItemDriverImageFileListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), onSelectClickListener
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listHolder = holder as ListViewHolder
        val item = dataList[position]
        // True only for the final row, such as position 2 of three items, so that row's divider is
        // hidden.
        val isLast = dataList.size - 1 == position

        listHolder.itemRowBinding.apply {
            // downloadUrl must be non-null or the !! throws. Disk and memory caches are both
            // skipped, so every bind fetches the image again.
            Glide.with(ivUploadedImage.context).load(
                IotUtils.getGlideUrlWithAuth(item.downloadUrl!!)
            ).placeholder(R.drawable.ic_file_upload).error(R.drawable.ic_error).diskCacheStrategy(
                DiskCacheStrategy.NONE
            ).skipMemoryCache(true).into(ivUploadedImage)

            divider.visibility = if (isLast) View.GONE else View.VISIBLE

            if (item.subType.isNullOrEmpty()) tvPaperType.text =
                "" else tvPaperType.text = "Type: ${item.subType}"

            // The remove button is hidden on every row, so image taps are the only interaction.
            btnRemove.visibility = View.GONE

            ivUploadedImage.setOnClickListener {
                listHolder.onSelectClickListener.onSelectClick(item)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class ListViewHolder(
        val itemRowBinding: ItemDriverImageFileListBinding,
        val onSelectClickListener: OnSelectClickListener,
    ) :
        RecyclerView.ViewHolder(itemRowBinding.root)
}
