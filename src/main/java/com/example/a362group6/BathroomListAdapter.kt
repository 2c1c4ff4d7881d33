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

/**
 * Favourite state is kept as a set of ids, separate from the rows. Both callbacks receive the
 * Bathroom of the clicked row.
 */
class BathroomListAdapter(
    context: Context,
    private var bathrooms: List<Bathroom>,
    private val onFavouriteToggle: (Bathroom) -> Unit,
    private val onBathroomClick: (Bathroom) -> Unit // Called when a bathroom row is clicked
) : ArrayAdapter<Bathroom>(context, 0, bathrooms) {

    // We keep a light-weight Set of favourite IDs
    private var favouriteBathrooms: Set<Int> = emptySet()

    private val TAG = "BathroomListAdapter"

    // Replace adapter data
    fun updateData(newBathrooms: List<Bathroom>) {
        clear()
        addAll(newBathrooms.toMutableList())
        notifyDataSetChanged()
    }

    // Replace favourites, refreshing only when they changed
    fun updateFavourites(faves: List<Int>) {
        val newFavourites = faves.toSet()  // Convert the new list to a set for fast comparison
        // Set equality ignores order and duplicates, so the same ids in a new order cause no
        // redraw.
        if (favouriteBathrooms != newFavourites) {
            favouriteBathrooms = newFavourites
            notifyDataSetChanged()  // Only notify if there's a change
        }
    }

    // Update favourites for a single added/removed bathroom
    fun addFavourite(bathroomId: Int) {
        favouriteBathrooms = favouriteBathrooms + bathroomId  // Creates a new set with the id added
        notifyDataSetChanged()
    }

    fun removeFavourite(bathroomId: Int) {
        favouriteBathrooms = favouriteBathrooms.filter { it != bathroomId }.toSet()  // Filter and convert to set
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolder

        // A new row stores its ViewHolder in its tag and a recycled row reuses it, so each view is
        // looked up once.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.bathroom_item, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }

        val bathroom = bathrooms[position]
        bindBathroom(holder, bathroom)

        // Listeners are reassigned on every bind because a recycled row may now show a different
        // bathroom.
        holder.favouriteButton.setOnClickListener {
            Log.d(TAG, "Favourites toggle clicked")
            onFavouriteToggle(bathroom)
        }

        // Handle the click event on the item itself
        view.setOnClickListener {
            onBathroomClick(bathroom)  // Trigger the click listener passed as a parameter

        }

        return view
    }

    private fun bindBathroom(holder: ViewHolder, bathroom: Bathroom) {
        // Set bathroom details
        holder.bathroomDetails.text = "${bathroom.building} - Room: ${bathroom.room}, Type: ${bathroom.type}"

        // Update favourite button image
        val isFavourite = favouriteBathrooms.any { it == bathroom.bid }
        // The icon is set on every bind so a recycled row does not keep the previous bathroom's
        // state.
        holder.favouriteButton.setImageResource(
            if (isFavourite) R.drawable.bookmark_filled else R.drawable.bookmark
        )

        // Update rating overlay: width proportional to rating out of 5
        val rating = bathroom.avgRating
        // This is posted so ratingStars has been laid out and has a real width. For example, a
        // rating of 3.5 on a 200px image gives a 140px overlay.
        holder.ratingStars.post {
            val params = holder.ratingOverlay.layoutParams
            if (rating != null) {
                params.width = (rating / 5.0 * holder.ratingStars.width).toInt()
            } else {
                params.width = 0
            }
            holder.ratingOverlay.layoutParams = params
        }
    }

    private class ViewHolder(view: View) {
        val bathroomDetails: TextView = view.findViewById(R.id.bathroom_details)
        val favouriteButton: ImageButton = view.findViewById(R.id.favourite_button)
        val ratingStars: ImageView = view.findViewById(R.id.rating_stars)
        val ratingOverlay: View = view.findViewById(R.id.rating_overlay)
    }
}
