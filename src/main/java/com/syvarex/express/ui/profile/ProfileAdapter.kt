/*
 * Renders profile entries as rows with a title and a text field, and writes typed text straight
 * back into the shared entry objects. Because rows are recycled, each bind first detaches the
 * previous watcher and restores the input type and filters captured when the holder was created.
 * It then sets the text, the enabled state and the sheba_number rules: a forced IR prefix, a
 * numeric keyboard and a 26-character cap.
 */
package com.syvarex.express.ui.profile

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syvarex.express.R
import com.syvarex.express.databinding.ItemProfilePageBinding
import com.syvarex.express.model.ProfileEntry

class ProfileAdapter(val context: Context, private val entries: ArrayList<ProfileEntry>) : RecyclerView.Adapter<ProfileAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding =  ItemProfilePageBinding.inflate(layoutInflater,parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return entries.size
    }

    override fun onBindViewHolder(holder: ProfileAdapter.ViewHolder, position: Int) {
        holder.bind(entries[position])
    }

    inner class ViewHolder(val binding: ItemProfilePageBinding) : RecyclerView.ViewHolder(binding.root) {

        private var watcher: TextWatcher? = null
        /**
         * Captured once from the layout so that a row reused after a sheba entry can drop its
         * numeric type and length filter.
         */
        private val defaultInputType = binding.edtValue.inputType
        private val defaultFilters = binding.edtValue.filters

        fun bind(entry: ProfileEntry) {
            // Without this, a recycled row would keep writing into the entry it showed before.
            watcher?.let { binding.edtValue.removeTextChangedListener(it) }
            binding.edtValue.inputType = defaultInputType
            binding.edtValue.filters = defaultFilters
            binding.txtKey.text = entry.title
            // Set while no watcher is attached, so filling in the stored value does not mark the
            // entry as edited.
            binding.edtValue.setText(entry.value)

            // The sheba number field is editable when either editable flag is set
            val sheba = if (entry.key == "sheba_number") {
                // A null alwaysEditable counts as false. For example, null with editable true
                // gives true.
                entry.let { it.alwaysEditable ?: false || it.editable }
            } else {
                false
            }

            // The watcher from the previous bind is removed above, so only the current entry
            // is written.
            val textWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (sheba) {
                        if (!s.toString().startsWith("IR")) {
                            // Replacing the text re-enters this callback, and the nested call sees
                            // the IR prefix and does not replace it again. Deleting down to I, for
                            // example, resets the field to IR with the caret at the end.
                            binding.edtValue.setText("IR")
                            Selection.setSelection(binding.edtValue.text as Spannable,  binding.edtValue.text?.length ?: 0)
                        }
                    }
                    // Runs on every text change after bind and marks the entry as edited.
                    entry.value = s.toString()
                    entry.edited = true
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

            }
            watcher = textWatcher
            binding.edtValue.addTextChangedListener(textWatcher)
            if (entry.editable) {
                binding.edtValue.isEnabled = true
                binding.edtValue.setBackgroundResource(R.drawable.shape_profile_fields_background)
            } else {
                binding.edtValue.setBackgroundResource(R.drawable.shape_profile_fields_disabled_background)
                binding.edtValue.isEnabled = false
            }

            // Runs after the editable check, so a sheba entry stays enabled even when editable is
            // false.
            if (sheba) {
                binding.edtValue.isEnabled = true
                binding.edtValue.setBackgroundResource(R.drawable.shape_profile_fields_background)
                Selection.setSelection(binding.edtValue.text as Spannable,  binding.edtValue.text?.length ?: 0)
                binding.edtValue.inputType = InputType.TYPE_CLASS_NUMBER
                val fArray = arrayOfNulls<InputFilter>(1)
                // The cap counts the IR prefix, which leaves room for 24 more characters.
                fArray[0] = InputFilter.LengthFilter(26)
                binding.edtValue.filters = fArray
            }

        }
    }
}
