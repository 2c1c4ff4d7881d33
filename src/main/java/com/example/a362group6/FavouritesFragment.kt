/*
 * Shows the signed-in user's favourite bathrooms as a clickable list. A Firestore snapshot
 * listener on the user's document reads its "favourites" array as integer ids. It passes those ids
 * to the adapter to mark favourites, then looks up the matching bathrooms through the DAO from
 * MainDatabase and replaces the list rows. The activity-scoped SharedViewModel's favourites also
 * trigger that lookup. Tapping a star reads the document, removes or adds the id, and then updates
 * the adapter on the main thread.
 */
package com.example.a362group6

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

class FavouritesFragment : Fragment() {

    private lateinit var favouritesListView: ListView
    internal lateinit var favouritesAdapter: BathroomListAdapter
    internal lateinit var sharedViewModel: SharedViewModel
    private var favouriteBathrooms: List<Bathroom> = emptyList()
    /**
     * Kept so the listener can be removed before a new one is attached and when the view is
     * destroyed. It is null when no listener is active.
     */
    private var favouritesListener: ListenerRegistration? = null

    private lateinit var firestore: FirebaseFirestore
    private lateinit var auth: FirebaseAuth

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_favourites, container, false)

        favouritesListView = view.findViewById(R.id.favourites_list)
        // Scoping to the activity lets this fragment share one SharedViewModel instance with other
        // fragments in the same activity.
        sharedViewModel = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        firestore = FirebaseFirestore.getInstance()
        auth = FirebaseAuth.getInstance()

        // The adapter starts with no rows. fetchBathrooms fills it once ids arrive.
        favouritesAdapter = BathroomListAdapter(
            requireContext(),
            mutableListOf(),
            onFavouriteToggle = { bathroom ->
                val currentUserId = auth.currentUser?.uid
                if (currentUserId != null) {
                    toggleFavourite(currentUserId, bathroom)
                } else {
                    Toast.makeText(requireContext(), "Please log in", Toast.LENGTH_SHORT).show()
                }
            },
            onBathroomClick = { bathroom ->
                val intent = Intent(requireContext(), BathroomActivity::class.java).apply {
                    putExtra("bathroomID", bathroom.bid)
                    putExtra("bathroomBuilding", bathroom.building)
                    putExtra("bathroomRoom", bathroom.room)
                    putExtra("bathroomCampus", bathroom.campus)
                    // Type and accessibility travel as one preformatted string, for example "Type:
                    // X, Accessible: true".
                    putExtra("bathroomDetails", "Type: ${bathroom.type}, Accessible: ${bathroom.accessible}")
                }
                startActivity(intent)
            }
        )
        favouritesListView.adapter = favouritesAdapter

        // onResume calls this again. Each call removes the previous listener first, so only one
        // stays attached.
        fetchFavouritesList()

        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed. Each emitted id
        // list re-runs the bathroom lookup, alongside the snapshot listener.
        sharedViewModel.favouriteBathrooms.observe(viewLifecycleOwner) { favourites ->
            fetchBathrooms(favourites)
        }

        return view

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detach Firestore listener
        favouritesListener?.remove()
        // Cleared so a later fetchFavouritesList call does not remove an already-removed
        // registration.
        favouritesListener = null
        // Prevent ListView from holding stale references
        favouritesListView.adapter = null
    }

    override fun onResume() {
        super.onResume()
        fetchFavouritesList()
    }

    private fun fetchFavouritesList() {
        // With no signed-in user, no listener is attached and the list keeps its current rows.
        val currentUserId = auth.currentUser?.uid ?: return

        // Remove any previous listener
        favouritesListener?.remove()

        // The listener fires once with the current document and again on every change to it.
        favouritesListener = firestore.collection("users")
            .document(currentUserId)
            .addSnapshotListener { snapshot, error ->
                if (error != null) {
                    Toast.makeText(requireContext(), "Failed to load favourites.", Toast.LENGTH_SHORT).show()
                    return@addSnapshotListener
                }
                // A missing user document leaves the adapter untouched.
                if (snapshot != null && snapshot.exists()) {
                    // A field that is not a list yields an empty list. Non-numeric entries are
                    // dropped and numbers are truncated to Int, for example a stored 12L becomes
                    // 12.
                    val favourites: List<Int> = snapshot.get("favourites")?.let { fav ->
                        (fav as? List<*>)?.mapNotNull { id ->
                            when (id) {
                                is Number -> id.toInt()
                                else -> null
                            }
                        }
                    } ?: emptyList()

                    // The favourite ids are updated before the rows are reloaded, so the marks
                    // match the stored list.
                    favouritesAdapter.updateFavourites(favourites)
                    favouritesAdapter.notifyDataSetChanged()
                    fetchBathrooms(favourites)
                }
            }
    }

    private fun fetchBathrooms(favourites: List<Int>) {
        lifecycleScope.launch {
            // This runs in lifecycleScope, so the work is cancelled with the fragment.
            val bathroomDao = MainDatabase.getDatabase(requireContext(), lifecycleScope).bathroomDao()
            val bathrooms = bathroomDao.getBathroomsByIds(favourites)
            // An empty id list, or ids with no stored bathroom, both clear the rows and show a
            // message.
            if (bathrooms.isNotEmpty()) {
                favouritesAdapter.updateData(bathrooms)
            } else {
                Toast.makeText(requireContext(), "No favourites found", Toast.LENGTH_SHORT).show()
                favouritesAdapter.updateData(emptyList()) // Make sure adapter is updated to empty
            }
        }
    }

    private fun toggleFavourite(userId: String, bathroom: Bathroom) {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val userRef = firestore.collection("users").document(userId)
                val snapshot = userRef.get().await()
                // A missing field counts as an empty list, so the toggle then adds the id.
                val favourites = snapshot.get("favourites") as? List<Int> ?: emptyList()
                // Compare numerically, since Firestore may return the stored ids as Long
                var isFav = false
                favourites.forEach {
                    if (it == bathroom.bid) {
                        isFav = true
                    }
                }

                if (isFav) {
                    // arrayRemove deletes every matching element. arrayUnion adds the id only if
                    // it is absent, so repeated taps cannot duplicate it.
                    userRef.update("favourites", FieldValue.arrayRemove(bathroom.bid)).await()
                    // The coroutine runs on Dispatchers.IO, so adapter, view model and Toast calls
                    // switch back to the main thread.
                    withContext(Dispatchers.Main) {
                        favouritesAdapter.removeFavourite(bathroom.bid)
                        // Only removal also updates the shared view model. Adding changes only the
                        // adapter's marks.
                        sharedViewModel.removeFavourite(bathroom.bid)
                        Toast.makeText(requireContext(), "Removed favourite", Toast.LENGTH_SHORT).show()
                        favouritesAdapter.notifyDataSetChanged()
                    }
                } else {
                    userRef.update("favourites", FieldValue.arrayUnion(bathroom.bid)).await()
                    withContext(Dispatchers.Main) {
                        favouritesAdapter.addFavourite(bathroom.bid)
                        Toast.makeText(requireContext(), "Added favourite", Toast.LENGTH_SHORT).show()
                        favouritesAdapter.notifyDataSetChanged()
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(requireContext(), "Failed to update favourite: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
