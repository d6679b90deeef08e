/*
 * Holds one profile field with its title, key, value and edit flags; two entries count as equal
 * when key and value match.
 */
package com.syvarex.express.model

class ProfileEntry(
        val title: String,
        val key: String,
        var value: String,
        val alwaysEditable: Boolean?,
        val editable: Boolean,
        var edited: Boolean) {

    override fun equals(other: Any?): Boolean {

        if (other !is ProfileEntry) {
            return false
        }

        // Title and all three flags are ignored, so entries that differ only there compare equal.
        return other.key == this.key && other.value == this.value
    }

    override fun hashCode(): Int {
        return key.hashCode() + value.hashCode()
    }
}
