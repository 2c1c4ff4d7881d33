/*
 * Shows a dialog where the user picks a star rating and writes a comment, then hands both to the
 * hosting activity. newInstance stores the bathroom id in the fragment arguments, and onCreate
 * reads it back. onAttach requires the host context to implement ReviewDialogListener, and the
 * submit button calls that listener before dismissing. The listener is cleared in onDetach, so a
 * submit after detach reaches no one.
 */
package com.example.a362group6

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import androidx.fragment.app.DialogFragment

class ReviewDialogFragment : DialogFragment() {
    /**
     * Stays null if the fragment has no arguments, and is 0 if the arguments lack the key.
     */
    private var bathroomId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        android.util.Log.d("ReviewDialogFragment", "onCreate")
        arguments?.let {
            bathroomId = it.getInt(ARG_BATHROOM_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        android.util.Log.d("ReviewDialogFragment", "onCreateView")
        val view = inflater.inflate(R.layout.fragment_review_dialog, container, false)

        val ratingBar = view.findViewById<RatingBar>(R.id.rating_bar)
        val commentInput = view.findViewById<EditText>(R.id.comment_input)
        val submitButton = view.findViewById<Button>(R.id.button_submit)
        val cancelButton = view.findViewById<Button>(R.id.button_cancel)

        submitButton.setOnClickListener {
            val rating = ratingBar.rating
            val comment = commentInput.text.toString()

            // A zero rating counts as no rating. The error shows on the comment field and the
            // dialog stays open.
            if (rating == 0f) {
                commentInput.error = "Please rate the bathroom"
                return@setOnClickListener
            }

            // This will go through the activity
            listener?.onReviewSubmitted(rating, comment)
            dismiss()
        }

        cancelButton.setOnClickListener {
            dismiss()
        }

        return view
    }

    private var listener: ReviewDialogListener? = null

    interface ReviewDialogListener {
        fun onReviewSubmitted(rating: Float, comment: String)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ReviewDialogListener) {
            listener = context
        } else {
            // A host without the interface makes attaching fail at once, rather than submits being
            // lost later.
            throw RuntimeException("$context must implement ReviewDialogListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    companion object {
        private const val ARG_BATHROOM_ID = "bathroom_id"

        /**
         * Passing the id through arguments lets it survive the system recreating the fragment,
         * since the arguments bundle is restored with it.
         */
        fun newInstance(bathroomId: Int): ReviewDialogFragment {
            return ReviewDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_BATHROOM_ID, bathroomId) // Use this in onCreate()
                }
            }
        }
    }
}
