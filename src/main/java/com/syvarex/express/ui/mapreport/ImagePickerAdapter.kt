/*
 * Shows a grid or list of photos being uploaded, with one fixed "add photo" tile at position 0 and
 * one tile per image URI after it. Each image tile shows an upload state looked up in
 * photosStateMap. Callers drive it through photoChangeState, which adds a new URI to the list
 * passed in and records its state, and through removeAllPhotos. Tapping the first tile only calls
 * onUploadPhotoClickListener.
 */
package com.syvarex.express.ui.mapreport

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syvarex.express.databinding.ItemImagePickerBinding
import com.syvarex.express.databinding.ItemImageUploadedBinding
import com.syvarex.express.util.toGone
import com.syvarex.express.util.toVisible

class ImagePickerAdapter(val context: Context, private val images: ArrayList<Uri>, val onUploadPhotoClickListener: () -> Unit) : RecyclerView.Adapter<ImagePickerAdapter.BaseViewHolder>() {

    val TYPE_IMAGE_SELECTOR = 10
    val TYPE_IMAGE_UPLOADED  = 11
    val photosStateMap = HashMap<Uri, Int>()
    private val inflater = LayoutInflater.from(context)

    companion object {
        val STATE_PHOTO_LOADING = 1
        val STATE_PHOTO_SUCESS = 2
        val STATE_PHOTO_FAILD = 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == TYPE_IMAGE_SELECTOR) {
            ItemImagePickerBinding.inflate(inflater, parent, false).let {
                ImagePickerViewHolder(it)
            }
        } else {
            ItemImageUploadedBinding.inflate(inflater, parent, false).let {
                ImageUploadedViewHolder(it)
            }
        }
    }

    /**
     * One extra row holds the picker tile, so 3 images give 4 rows and position 2 shows images[1].
     */
    override fun getItemCount(): Int = images.size + 1

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_IMAGE_SELECTOR else TYPE_IMAGE_UPLOADED
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The picker tile needs no URI, so position 0 binds null and every later position is
        // shifted down by one into images.
        holder.bind(if (position == 0) null else images[position - 1])
    }

    abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(uri: Uri?)
    }

    inner class ImagePickerViewHolder(private val binding: ItemImagePickerBinding) : BaseViewHolder(binding.root) {
        override fun bind(uri: Uri?) {
            binding.itemLytImagePicker.setOnClickListener {
                onUploadPhotoClickListener()
            }
        }
    }

    inner class ImageUploadedViewHolder(private val binding: ItemImageUploadedBinding) : BaseViewHolder(binding.root) {
        override fun bind(uri: Uri?) {
            uri?.let {
                binding.itemIvUploadedImage.setImageURI(it)
                // A URI in images with no recorded state gets null here, so no branch runs and the
                // overlay views keep the visibility from the layout or a previous binding.
                val currentState = photosStateMap[it]

                // Each branch sets all four overlay views so a recycled holder never keeps
                // indicators from the photo it showed before.
                if (currentState == STATE_PHOTO_LOADING){
                    binding.itemLytUploadedImageGradientBack.toVisible()
                    binding.itemPbUploadedImageStateLoading.toVisible()
                    binding.itemIvUploadedImageStateSuccess.toGone()
                    binding.itemIvUploadedImageStateError.toGone()

                } else if (currentState == STATE_PHOTO_SUCESS){
                    binding.itemLytUploadedImageGradientBack.toGone()
                    binding.itemPbUploadedImageStateLoading.toGone()
                    binding.itemIvUploadedImageStateSuccess.toVisible()
                    binding.itemIvUploadedImageStateError.toGone()

                } else if (currentState == STATE_PHOTO_FAILD){
                    binding.itemLytUploadedImageGradientBack.toVisible()
                    binding.itemPbUploadedImageStateLoading.toGone()
                    binding.itemIvUploadedImageStateSuccess.toGone()
                    binding.itemIvUploadedImageStateError.toVisible()
                }
            }
        }
    }

    /**
     * The contains check keeps each URI in the list once, so calling this with LOADING and later
     * with SUCCESS for the same URI only updates its state. A full refresh is used because the
     * changed row's position is not worked out.
     */
    fun photoChangeState(uri: Uri, photoState: Int = STATE_PHOTO_LOADING) {
        if (!images.contains(uri))
            images.add(uri)

        photosStateMap.put(uri, photoState)
        notifyDataSetChanged()
    }

    /**
     * Both collections are cleared together so no state is left behind for URIs that are no longer
     * listed.
     */
    fun removeAllPhotos(){
        images.clear()
        photosStateMap.clear()
        notifyDataSetChanged()
    }
}
