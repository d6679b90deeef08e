/*
 * Loads the profile screen, edits its first field, saves it, and reopens the screen to see the
 * server return the edit. fields waits until the list has one row per entry in the server's
 * profile array, then reads each row's EditText.
 */
package com.syvarex.express.ui.profile

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.syvarex.express.HostTest
import com.syvarex.express.R
import org.junit.Assert.assertEquals
import org.junit.Test

class ProfileActivityTest : HostTest() {

    private fun fields(screen: ProfileActivity): List<EditText> {
        val list = screen.findViewById<RecyclerView>(R.id.act_profile_rclProfile)!!
        // Only laid-out rows are children, so this count matches only while every profile row fits
        // on screen at once.
        await("the profile's fields") { list.childCount == server.state.getAsJsonArray("profile").size() }
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<EditText>(R.id.edtValue)!! }
    }

    @Test
    fun theFieldsLoadAndAnEditIsSavedAndShownAgain() {
        signIn()
        val first = fields(open(ProfileActivity::class.java))
        assertEquals("علی", first[0].text.toString())
        first[0].setText("حسن")
        first[0].rootView.findViewById<android.view.View>(R.id.act_profile_txtUpdateProfile)!!.performClick()
        // Saving is a PUT to the profile path; the reopened screen then reads the edited value
        // back from the server.
        await("the saved profile") { server.calls("mobile/biker/profile").any { it.method == "PUT" } }

        assertEquals("حسن", fields(open(ProfileActivity::class.java))[0].text.toString())
    }
}
