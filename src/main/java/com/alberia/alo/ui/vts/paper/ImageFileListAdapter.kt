/*
 * Shows uploaded image files as RecyclerView rows, each image loaded through Glide from an
 * authenticated download URL with disk and memory caching turned off. The caller fills dataList.
 * onCreateViewHolder gives every row the same OnSelectClickListener, and tapping a row's image
 * hands that row's FilesDataModel back to it. Each row hides its divider if it is the last one,
 * and shows a "Type:" label only when the file has a subtype.
 */
package com.alberia.alo.ui.vts.paper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.alberia.alo.R
import com.alberia.alo.databinding.ItemPaperImageFileListBinding
import com.alberia.alo.model.common.FilesDataModel
import com.alberia.alo.util.IotUtils

class ImageFileListAdapter(val onSelectClickListener: OnSelectClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Nothing in this adapter calls a notify method, so whoever replaces or changes this list must
     * tell the adapter to rebind.
     */
    var dataList: ArrayList<FilesDataModel> = ArrayList()

    interface OnSelectClickListener {
        fun onSelectClick(filesDataModel: FilesDataModel)
    }

    class ListViewHolder(val itemRowBinding: ItemPaperImageFileListBinding, val onSelectClickListener: OnSelectClickListener) : RecyclerView.ViewHolder(itemRowBinding.root)

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns ListViewHolder. downloadUrl must
     * be non-null here, or the !! throws during binding. With caching off, every rebind fetches
     * the image again.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ListViewHolder).also { listViewHolder ->
            dataList[position].also { data ->
                val isLastItem = dataList.size - 1 == position

                listViewHolder.itemRowBinding.also { itemRowBinding ->
                    // Downloadable Image URL
                    Glide
                        .with(itemRowBinding.ivUploadedImage.context)
                        .load(IotUtils.getGlideUrlWithAuth(data.downloadUrl!!))
                        .placeholder(R.drawable.ic_file_upload)
                        .error(R.drawable.ic_error)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(itemRowBinding.ivUploadedImage)

                    // Divider handle
                    if (isLastItem) {
                        // With 3 items, position 2 gives 3 - 1 == 2, so only that row loses its
                        // divider.
                        itemRowBinding.divider.visibility = View.GONE
                    } else {
                        // Holders are reused, so a holder that last showed the final row must have
                        // its divider made visible again here.
                        itemRowBinding.divider.visibility = View.VISIBLE
                    }

                    // File type
                    if (data.subType.isNullOrEmpty()) {
                        // This is cleared explicitly for the same reuse reason, so a recycled row
                        // does not keep an old "Type:" label.
                        itemRowBinding.tvPaperType.text = ""
                    } else {
                        itemRowBinding.tvPaperType.text = "Type: ${data.subType}"

                    }

                    // Image view listener
                    itemRowBinding.ivUploadedImage.setOnClickListener {
                        // The lambda captures this bind's data, and the next bind of the holder
                        // replaces it, so a tap always reports the row currently shown.
                        listViewHolder.onSelectClickListener.onSelectClick(data)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ListViewHolder(
            ItemPaperImageFileListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            onSelectClickListener
        )
    }
}
