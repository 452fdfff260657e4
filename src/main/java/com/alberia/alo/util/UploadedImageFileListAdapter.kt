package com.alberia.alo.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.alberia.alo.R
import com.alberia.alo.databinding.ItemUploadedFileListBinding
import com.alberia.alo.model.file_upload.FileUploadResponseDataModel

/**
 * <h1>UploadedImageFileListAdapter Class</h1>
 * Lists the files uploaded on an add/update screen, each with a remove button
 * */
class UploadedImageFileListAdapter(val onSelectClickListener: OnSelectClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var dataList = ArrayList<FileUploadResponseDataModel>()

    interface OnSelectClickListener {
        fun onSelectClick(model: FileUploadResponseDataModel)
        fun onRemove(model: FileUploadResponseDataModel, position: Int)
    }

    fun setDataAndNotify(list: List<FileUploadResponseDataModel>) {
        dataList = ArrayList(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ListViewHolder(
            ItemUploadedFileListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), onSelectClickListener
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listHolder = holder as ListViewHolder
        val item = dataList[position]
        val isLast = dataList.size - 1 == position

        listHolder.itemRowBinding.apply {
            Glide.with(ivUploadedImage.context).load(
                IotUtils.getGlideUrlWithAuth(item.downLoadLink!!)
            ).placeholder(R.drawable.ic_file_upload).error(R.drawable.ic_error).diskCacheStrategy(
                DiskCacheStrategy.NONE
            ).skipMemoryCache(true).into(ivUploadedImage)

            divider.visibility = if (isLast) View.GONE else View.VISIBLE

            ivUploadedImage.setOnClickListener {
                listHolder.onSelectClickListener.onSelectClick(item)
            }
            btnRemove.setOnClickListener {
                listHolder.onSelectClickListener.onRemove(item, listHolder.bindingAdapterPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class ListViewHolder(
        val itemRowBinding: ItemUploadedFileListBinding,
        val onSelectClickListener: OnSelectClickListener,
    ) :
        RecyclerView.ViewHolder(itemRowBinding.root)
}
