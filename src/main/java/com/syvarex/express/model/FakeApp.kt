package com.syvarex.express.model

class FakeApp(
    var id: Long = 0L,
    val title: String
) {
    /**
     * The id is ignored, so titles equal with ids 1 and 2 are equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is FakeApp) {
            other.title == this.title
        } else false
    }

    override fun hashCode(): Int {
        return title.hashCode()
    }
}
