/*
 * Renders reviews as list rows showing the username and the comment. Each row also has a star
 * image partly covered by a colour overlay sized to the rating, and a report button that passes
 * the row's review to onReportReview. The adapter shares the caller's mutable list with
 * ArrayAdapter. updateData refills that same list in place, then calls notifyDataSetChanged so the
 * list redraws.
 */
package com.example.a362group6

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

class ReviewListAdapter(
    context: Context,
    private val reviews: MutableList<Review>,
    private val onReportReview: (Review) -> Unit
) : ArrayAdapter<Review>(context, R.layout.review_item, reviews) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // When convertView is reused, every field and listener below must be set again for the new
        // position.
        val view =
            convertView ?: LayoutInflater.from(context).inflate(R.layout.review_item, parent, false)
        val review = reviews[position]

        val usernameTextView = view.findViewById<TextView>(R.id.review_username)
        val commentTextView = view.findViewById<TextView>(R.id.review_comment)
        val ratingStars = view.findViewById<ImageView>(R.id.rating_stars)
        val ratingColor = view.findViewById<View>(R.id.rating_overlay)
        val reportButton = view.findViewById<ImageButton>(R.id.report_button)

        // Populate review details
        usernameTextView.text = review.username ?: "TerryFox"
        commentTextView.text = review.comment

        // Convert double rating to the float rating
        val rating = review.rating.toFloat()

        // The width is read inside post, after layout, since ratingStars.width is zero before
        // layout. For example, a rating of 4.2 over a 200px star image gives an overlay 168px
        // wide.
        ratingStars.post {
            val params = ratingColor.layoutParams
            params.width = (rating / 5.0 * ratingStars.width).toInt()
            ratingColor.layoutParams = params
        }

        // Handle reporting a review
        reportButton.setOnClickListener {
            onReportReview(review)
        }

        return view
    }

    // Replace the list of reviews with a new list and refresh the list view
    fun updateData(newReviews: List<Review>) {
        Log.d("ReviewListAdapter", "New reviews: $newReviews")
        // Clearing and refilling the same list object keeps ArrayAdapter's backing list in step.
        // Assigning a new list would leave the adapter's list unchanged.
        reviews.clear()
        reviews.addAll(newReviews)
        Log.d("ReviewListAdapter", "Updated reviews list: $reviews")
        notifyDataSetChanged()
    }

}
