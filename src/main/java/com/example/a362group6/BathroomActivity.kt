/*
 * Shows one bathroom's detail screen: name, details and floor-plan image from the launching
 * Intent, a star bar filled to the Firestore average rating, and a newest-first review list.
 * Reviews live in the Firestore "reviews" collection, keyed by a numeric bathroomId and a userId.
 * A submitted review is written as one document per user and bathroom, then both the list and the
 * average are fetched again. All Firestore work is asynchronous, so the UI updates in the success
 * listeners, not in the calling method.
 */
package com.example.a362group6

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements the review dialog's listener so the dialog can hand its rating and comment back
 * through onReviewSubmitted.
 */
class BathroomActivity : AppCompatActivity(), ReviewDialogFragment.ReviewDialogListener {
    private lateinit var firestore: FirebaseFirestore

    /**
     * Set from the "bathroomID" extra and used as the filter value in every reviews query.
     */
    private var bathroomId: Int? = null
    private var rating: Double = 0.0

    private var bathroomBuilding: String? = null
    private var bathroomRoom: String? = null
    private var bathroomCampus: String? = null

    private var bathroomName: String? = null
    private var bathroomDetails: String? = null
    /**
     * Drawable resource name derived from building and room in onCreate and resolved in
     * setLayoutImage.
     */
    private var bathroomImg: String? = null

    private lateinit var backButton: ImageButton
    private lateinit var bathroomNameText: TextView
    private lateinit var layoutImage: ImageView
    private lateinit var ratingStarsContainer: FrameLayout
    private lateinit var ratingStars: ImageView
    /**
     * Overlay whose width is set in pixels to show the filled fraction of the star image.
     */
    private lateinit var ratingColor: View
    private lateinit var writeReviewButton: Button
    private lateinit var reportProblemButton: Button
    private lateinit var bathroomDetailsText: TextView
    private lateinit var reviewsListView: ListView
    private lateinit var reviewsAdapter: ReviewListAdapter

    /**
     * Shared buffer that fetchReviews clears and refills and then hands to the adapter.
     */
    private val reviews = mutableListOf<Review>() // List to store reviews

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bathroom)

        firestore = FirebaseFirestore.getInstance()

        backButton = findViewById(R.id.back_button)
        bathroomNameText = findViewById(R.id.bathroom_name_text)
        layoutImage = findViewById(R.id.layout)
        ratingStarsContainer = findViewById(R.id.rating_stars_container)
        ratingColor = findViewById(R.id.rating_overlay)
        ratingStars = findViewById(R.id.rating_stars)
        writeReviewButton = findViewById(R.id.button_write_review)
        reportProblemButton = findViewById(R.id.button_report_bathroom)
        bathroomDetailsText = findViewById(R.id.bathroom_details_text)
        reviewsListView = findViewById(R.id.reviews_list)

        // getIntExtra returns -1 when the extra is absent, so from here on bathroomId holds a
        // value, and a missing ID queries for bathroomId -1.
        bathroomId = intent.getIntExtra("bathroomID", -1)
        Log.d("BathroomActivity", "Bathroom ID: $bathroomId") // Log the bathroom ID
        bathroomBuilding = intent.getStringExtra("bathroomBuilding")
        bathroomRoom = intent.getStringExtra("bathroomRoom")
        bathroomCampus = intent.getStringExtra("bathroomCampus")

        // For example, building "ABC" and room "1.23" give the name "ABC 1.23" and the drawable
        // name "abc123"; the !! on the next line throws if either extra is missing.
        bathroomName = "${bathroomBuilding} ${bathroomRoom}"
        // Drawable name: lowercase building followed by the room without dots
        bathroomImg = bathroomBuilding!!.lowercase() + bathroomRoom!!.replace(".", "")

        bathroomDetails = intent.getStringExtra("bathroomDetails")
        rating = intent.getDoubleExtra("bathroomAvg", 4.2) // Default to 4.2 if not passed

        bathroomNameText.text = bathroomName ?: "Bathroom"
        bathroomDetailsText.text = bathroomDetails ?: "No details available"

        // Must run after bathroomImg is assigned above, since it reads that field.
        setLayoutImage()

        // Back button logic
        backButton.setOnClickListener { finish() }

        // Write review button logic
        writeReviewButton.setOnClickListener {
            Log.d("BathroomActivity", "Write Review button clicked")
            openWriteReviewDialog()
        }

        // Report problem button logic
        reportProblemButton.setOnClickListener {
            openReportPage()
        }

        // Initialize the adapter with no edit logic
        reviewsAdapter = ReviewListAdapter(this, mutableListOf()) { _: Review ->
            // No edit functionality
        }
        // The adapter starts empty and is filled only when fetchReviews succeeds.
        reviewsListView.adapter = reviewsAdapter

        // Both fetches return at once, and their listeners update the star bar and list once
        // Firestore answers.
        fetchAverageRating()

        // Fetch reviews from Firestore
        fetchReviews()
    }

    /**
     * Maps a rating on a 0–5 scale to a pixel width: with a star image 200 px wide, 3.5 gives (3.5
     * / 5.0) * 200 = 140 px, and 0.0 gives width 0.
     */
    private fun updateRatingColor(rating: Double) {
        val layoutParams = ratingColor.layoutParams

        // Calculate the filled width based on rating
        val filledWidth = (rating / 5.0) * ratingStars.width

        // toInt truncates, so 139.9 px becomes 139.
        layoutParams.width = filledWidth.toInt()
        Log.d("BathroomActivity", "stars " +layoutParams.width + "% full")
        ratingColor.layoutParams = layoutParams
    }

    private fun setLayoutImage() {
        val imageIconName = bathroomImg

        // getIdentifier returns 0 when no drawable has that name, and then the image view keeps
        // whatever the layout set.
        val imageIconResId = resources.getIdentifier(imageIconName, "drawable", packageName)
        if (imageIconResId != 0) {
            layoutImage.setImageResource(imageIconResId)
        }
    }

    // Opens the Write Review dialog
    private fun openWriteReviewDialog() {
        if (bathroomId == null) {
            Log.e("BathroomActivity", "Bathroom ID is null. Cannot open review dialog.")
            return
        }

        // The dialog gets the ID as its argument, and the result comes back through
        // onReviewSubmitted below.
        val reviewDialog = ReviewDialogFragment.newInstance(bathroomId!!)
        reviewDialog.show(supportFragmentManager, "ReviewDialogFragment")
    }

    // Opens the report page in WebReportActivity
    private fun openReportPage() {
        val fmUrl = "https://fmrequests.sfu.ca/ServiceRequest.aspx?RequestType=janitorial"
        // WebReportActivity receives the page address under the "url" extra key.
        val intent = Intent(this, WebReportActivity::class.java).apply {
            putExtra("url", fmUrl)
        }
        startActivity(intent)
    }

    /**
     * Loads every review for this bathroom, newest first by timestamp, and replaces the adapter's
     * contents; the list keeps showing the old data if the query fails.
     */
    fun fetchReviews() {
        if (bathroomId == null) return

        Log.d("BathroomActivity", "Fetching reviews for bathroomId: $bathroomId")

        // The ID is sent as a Long here.
        firestore.collection("reviews")
            .whereEqualTo("bathroomId", bathroomId?.toLong())
            .orderBy("timestamp", Query.Direction.DESCENDING)
            .get()
            .addOnSuccessListener { result ->
                reviews.clear()
                // The list was cleared first, so repeated calls (after each submit) don't
                // duplicate entries.
                for (document in result) {
                    // toObject fills a Review from the document's fields by matching property
                    // names.
                    val review = document.toObject(Review::class.java)
                    reviews.add(review)
                }
                Log.d("BathroomActivity", "Reviews: $reviews")
                reviewsAdapter.updateData(reviews)
            }
            .addOnFailureListener { exception ->
                Log.e("BathroomActivity", "Failed to fetch reviews: ${exception.message}")
            }
    }

    /**
     * Writes at most one review per signed-in user per bathroom: it looks for an existing document
     * with this bathroomId and userId, adds a new one if none is found, or else overwrites the
     * first match. When no user is signed in, nothing is written and nothing is shown.
     */
    override fun onReviewSubmitted(rating: Float, comment: String) {
        // Get the current user's ID
        val user = FirebaseAuth.getInstance().currentUser
        user?.uid?.let { userId ->
            val timestamp = System.currentTimeMillis()
            val currentUser = FirebaseAuth.getInstance().currentUser
            // Username is the account email minus its last seven characters, with a fixed fallback
            // when there is no email.
            var username = currentUser?.email?.dropLast(7) ?: "TerryFox"
            val userDao = MainDatabase.getDatabase(this, lifecycleScope).bathroomDao()

            // Create a map of the new review data
            val reviewData = hashMapOf(
                "bathroomId" to bathroomId,
                "userId" to userId,
                "username" to username,
                "rating" to rating,
                "comment" to comment,
                "timestamp" to timestamp,
            )

            // Check if the user has already posted a review for this bathroom
            firestore.collection("reviews")
                .whereEqualTo("bathroomId", bathroomId)
                .whereEqualTo("userId", userId)
                .get()
                .addOnSuccessListener { result ->
                    if (result.isEmpty) {
                        // No existing review, add a new one
                        firestore.collection("reviews")
                            .add(reviewData)
                            .addOnSuccessListener {
                                // Successfully added the review
                                fetchReviews() // Refresh the reviews list
                                // Only after the write succeeds are the list and average fetched
                                // again, so the new review is part of both results.
                                fetchAverageRating()
                            }
                            .addOnFailureListener { e ->
                                Toast.makeText(this, "Failed to submit review", Toast.LENGTH_SHORT).show()
                            }
                    } else {
                        // Existing review found, update it
                        val documentId = result.documents[0].id // Get the ID of the existing review
                        // set replaces the whole document with reviewData, so every field,
                        // including the timestamp, takes the new values.
                        firestore.collection("reviews").document(documentId)
                            .set(reviewData) // Update the existing review with new data
                            .addOnSuccessListener {
                                // Successfully updated the review
                                fetchReviews() // Refresh the reviews list
                                fetchAverageRating()
                            }
                            .addOnFailureListener { e ->
                                Toast.makeText(this, "Failed to update review", Toast.LENGTH_SHORT).show()
                            }
                    }
                }
                .addOnFailureListener {
                    // Fires when the lookup query itself fails, before any write is tried.
                    Toast.makeText(this, "Failed to submit review", Toast.LENGTH_SHORT).show()
                }
        }
    }

    /**
     * Averages the rating field over all of this bathroom's reviews on the device and redraws the
     * star bar. For example, ratings 4, 5 and 3 give 4.0, which fills 80% of the star width.
     * Documents with no numeric rating are skipped, and no reviews gives 0.0, an empty bar.
     */
    fun fetchAverageRating() {
        val bid = bathroomId

        bid?.let {
            val db = firestore.collection("reviews")

            db.whereEqualTo("bathroomId", it) // Filter by bathroomId
                .get()
                .addOnSuccessListener { result ->
                    val ratings = result.documents.mapNotNull { it.getDouble("rating") } // Map to get rating
                    val avgRating = if (ratings.isNotEmpty()) {
                        ratings.average()
                    } else {
                        0.0 // Default rating if no reviews
                    }

                    // Update the UI with the calculated average rating
                    updateRatingColor(avgRating)

                    Log.d("BathroomActivity", "Fetched average rating: $avgRating") // Log the rating
                }
                .addOnFailureListener { exception ->
                    Log.e("BathroomActivity", "Failed to fetch average rating: ${exception.message}")
                }
        }
    }

    /**
     * Starts one reviews query per bathroom, all running at the same time, stores each new average
     * in the local database, and invokes the callback once every query has succeeded. If any query
     * fails, or the input list is empty, the callback is never invoked.
     */
    private fun updateBathroomRatings(bathrooms: List<Bathroom>, dao: BathroomDao, callback: (List<Bathroom>) -> Unit) {
        val db = FirebaseFirestore.getInstance()
        val updatedBathrooms = mutableListOf<Bathroom>()

        for (bathroom in bathrooms) {
            bathroom.let {
                // Query ratings for the current bathroom
                db.collection("reviews")
                    .whereEqualTo("bathroomId", it.bid)
                    .get()
                    .addOnSuccessListener { result ->
                        // Calculate average rating
                        val ratings = result.documents.mapNotNull { it.getDouble("rating") }
                        val avgRating = if (ratings.isNotEmpty()) {
                            ratings.average()
                        } else {
                            // Bathrooms with no reviews get 4.2 here, unlike the 0.0 used for the
                            // star bar.
                            4.2 // Default rating if no reviews
                        }

                        it.avgRating = avgRating
                        // The database update runs on the IO dispatcher, off the main thread, and
                        // is tied to lifecycleScope, so it is cancelled if the activity is
                        // destroyed.
                        lifecycleScope.launch(Dispatchers.IO) {
                            dao.updateBathroom(it)
                        }

                        // Add updated bathroom to the list
                        updatedBathrooms.add(it)

                        // If all bathrooms are updated, call the callback
                        if (updatedBathrooms.size == bathrooms.size) {
                            // Entries are in the order the queries finished, not the input order.
                            callback(updatedBathrooms)
                        }
                    }
                    .addOnFailureListener { exception ->
                        Log.e("BathroomActivity", "Failed to fetch ratings for bathroom ${it.bid}")
                    }
            }
        }
    }
}
