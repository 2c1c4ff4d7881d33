/*
 * Tests the washroom detail screen. One test opens it from a Home row and checks the name,
 * details, floor image and review order. Another writes reviews through the dialog, covering the
 * missing-rating error and a second review by the same user replacing the first. A third checks
 * that reporting a problem opens the web request page and that its back button finishes it.
 */
package com.example.a362group6

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ListView
import android.widget.RatingBar
import android.widget.TextView
import android.webkit.WebView
import org.robolectric.RuntimeEnvironment
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class BathroomActivityTest : AppTest() {

    /**
     * Builds the intent with the same extra keys the detail screen reads, so tests can open it
     * without going through the Home list.
     */
    private fun open(bid: Int, building: String, room: String): BathroomActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), BathroomActivity::class.java)
            .putExtra("bathroomID", bid).putExtra("bathroomBuilding", building).putExtra("bathroomRoom", room)
            .putExtra("bathroomCampus", "Burnaby").putExtra("bathroomDetails", "Type: Men, Accessible: true")
        return launch(BathroomActivity::class.java, intent)
    }

    private fun reviews(activity: BathroomActivity): List<Review> {
        val list = activity.findViewById<ListView>(R.id.reviews_list)
        // Reads Review items from the adapter rather than from row views, so rows not laid out
        // still count.
        return (0 until list.adapter.count).map { list.adapter.getItem(it) as Review }
    }

    @Test
    fun detailsShowTheWashroomAndItsReviewsNewestFirst() {
        // Reviews are added before launch; the one added with 2_000 rather than 1_000 is expected
        // first, and the one for id 5 must not appear for this washroom.
        addReview(4, "someone", 3f, 1_000L, "older")
        addReview(4, "someone-else", 5f, 2_000L, "newer")
        addReview(5, "someone", 1f, 3_000L, "another washroom")
        seedDatabase()
        val main = launch(MainActivity::class.java)
        val list = main.findViewById<ListView>(R.id.home_list)
        // 34 is the row count expected after seedDatabase.
        waitFor("seeded list") { list.adapter?.count == 34 }
        // The row is found by building and room rather than by position, so the test does not
        // depend on list order.
        val row = (0 until 34).first { (list.adapter.getItem(it) as Bathroom).let { b -> b.building == "AQ" && b.room == "2007" } }
        list.adapter.getView(row, null, list).performClick()
        // Relaunches the intent the click started, so the test checks the extras Home actually
        // sends.
        val activity = launch(BathroomActivity::class.java, shadowOf(main).nextStartedActivity)

        assertEquals("AQ 2007", activity.findViewById<TextView>(R.id.bathroom_name_text).text.toString())
        assertEquals("Type: Men, Accessible: true", activity.findViewById<TextView>(R.id.bathroom_details_text).text.toString())
        // createdFromResId shows which drawable was chosen for AQ 2007.
        assertEquals(R.drawable.aq2007, shadowOf(activity.findViewById<ImageView>(R.id.layout).drawable).createdFromResId)
        // Reviews arrive asynchronously, so the order is checked only once both are listed.
        waitFor("reviews") { reviews(activity).size == 2 }
        assertEquals(listOf("newer", "older"), reviews(activity).map { it.comment })
        assertEquals(5.0, reviews(activity)[0].rating, 0.0)

        activity.findViewById<ImageButton>(R.id.back_button).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun writingAReviewNeedsARatingAndReplacesTheUsersEarlierOne() {
        val user = signUpUser("reviewer")
        val activity = open(6, "AQ", "2015")

        // Each call opens a new dialog and returns its fragment, so the caller can inspect an
        // error state that stays on screen.
        fun submit(stars: Float, comment: String): ReviewDialogFragment {
            activity.findViewById<Button>(R.id.button_write_review).performClick()
            waitFor("dialog") { activity.supportFragmentManager.findFragmentByTag("ReviewDialogFragment")?.view != null }
            val dialog = activity.supportFragmentManager.findFragmentByTag("ReviewDialogFragment") as ReviewDialogFragment
            val view = dialog.requireView()
            view.findViewById<RatingBar>(R.id.rating_bar).rating = stars
            view.findViewById<EditText>(R.id.comment_input).setText(comment)
            view.findViewById<Button>(R.id.button_submit).performClick()
            return dialog
        }

        // A zero rating is refused with an error on the comment field, and the dialog stays open.
        val unrated = submit(0f, "no stars")
        assertEquals("Please rate the bathroom",
            unrated.requireView().findViewById<EditText>(R.id.comment_input).error.toString())
        assertTrue(unrated.dialog!!.isShowing)
        unrated.requireView().findViewById<Button>(R.id.button_cancel).performClick()
        // Waits for the fragment to be removed, so the next submit finds the new dialog and not
        // this one.
        waitFor("dialog closed") { activity.supportFragmentManager.findFragmentByTag("ReviewDialogFragment") == null }

        submit(4f, "Clean")
        waitFor("review listed") { reviews(activity).map { it.comment } == listOf("Clean") }
        assertEquals(user.uid, reviews(activity)[0].userId)
        assertEquals(4.0, reviews(activity)[0].rating, 0.0)

        submit(2f, "Dirty now")
        waitFor("review replaced") { reviews(activity).map { it.comment } == listOf("Dirty now") }
        // Firestore itself must hold exactly one rating for washroom 6, namely the later value
        // 2.0, showing the first review was replaced rather than added to.
        val stored = FirebaseFirestore.getInstance().collection("reviews").whereEqualTo("bathroomId", 6).get().done()
        assertEquals(listOf(2.0), stored.documents.map { it.getDouble("rating") })
    }

    @Test
    fun reportAProblemOpensTheRequestPage() {
        val activity = open(4, "AQ", "2007")
        activity.findViewById<Button>(R.id.button_report_bathroom).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(WebReportActivity::class.java.name, intent.component!!.className)

        val report = launch(WebReportActivity::class.java, intent)
        // lastLoadedUrl is the page the web view was asked to load.
        val url = shadowOf(report.findViewById<WebView>(R.id.webview)).lastLoadedUrl
        assertEquals("https://fmrequests.sfu.ca/ServiceRequest.aspx?RequestType=janitorial", url)
        report.findViewById<ImageButton>(R.id.back_button).performClick()
        assertTrue(report.isFinishing)
        // The report page gets its address through the "url" extra.
        assertNotNull(intent.getStringExtra("url"))
    }
}
