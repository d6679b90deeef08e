/*
 * Lists message filters, each with a mutable selected flag that every reader shares, since enum
 * constants are single instances.
 */
package com.syvarex.express.ui.messagebox.domain.model

enum class MessageFilter(var isSelected: Boolean) {
    NO_FILTER(true),
    UNSEEN(false),
    SEEN(false);


    companion object {

        fun getDefaultFilter(): MessageFilter {
            // First declared constant, so NO_FILTER.
            return values()[0]
        }

        fun getValues(): List<MessageFilter> {
            return values().toList()
        }

        fun setAsSelected (messageFilter: MessageFilter) : List<MessageFilter> {
            return getValues().map {
                // Compares names so exactly one constant ends up selected.
                it.isSelected = it.name == messageFilter.name
                it
            }
        }



        fun reset () : List<MessageFilter> {
            return setAsSelected(MessageFilter.getDefaultFilter())
        }
    }
}
