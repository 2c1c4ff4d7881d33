/*
 * Shows a filterable list of campus bathrooms read from a local database and keeps the signed-in
 * user's favourites in step with their Firestore user document. The campus buttons, the building,
 * room and type spinners and the accessibility toggle each write one of the selected* fields, and
 * fetchBathrooms runs one database query built from all of them. Favourites arrive through a
 * Firestore snapshot listener and through SharedViewModel, and both paths feed the adapter. Each
 * onResume recomputes average ratings from the Firestore reviews collection, writes changed
 * averages to the database, then reloads the list with the current filters.
 */
package com.example.a362group6

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import android.widget.Spinner
import android.widget.Toast
import android.widget.ToggleButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * The superclass is given the layout, but onCreateView inflates the same layout itself, so that
 * override builds the view hierarchy.
 */
class HomeFragment : Fragment(R.layout.fragment_home) {

    private lateinit var mainViewModel: MainViewModel
    private lateinit var buttonBurnaby: Button
    private lateinit var buttonSurrey: Button
    private lateinit var buttonVancouver: Button
    private lateinit var buildingPicker: Spinner
    private lateinit var roomPicker: Spinner
    private lateinit var typePicker: Spinner
    private lateinit var toggleAccessibility: ToggleButton
    private lateinit var listView: ListView
    lateinit var bathroomAdapter: BathroomListAdapter
    private lateinit var auth: FirebaseAuth
    lateinit var firestore: FirebaseFirestore
    private var reviewListener: ListenerRegistration? = null
    /**
     * Holds the Firestore registration so fetchFavourites can detach an earlier listener before
     * attaching a new one, and onDestroyView can detach it when the view goes away.
     */
    private var favouritesListener: ListenerRegistration? = null
    lateinit var sharedViewModel: SharedViewModel
    private var bathrooms: List<Bathroom> = emptyList()

    // selected filters
    private var selectedCampus: String? = null
    /**
     * A null filter field means that criterion is not applied; the spinner listeners map each
     * placeholder entry such as "[building]" back to null.
     */
    private var selectedBuilding: String? = null
    private var selectedRoom: String? = null
    private var selectedType: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        // Scoped to the activity rather than this fragment, so the favourites list it holds is the
        // instance other components of the same activity get from ViewModelProvider.
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        val dao = MainDatabase.getDatabase(requireContext(), lifecycleScope).bathroomDao()
        val repository = MainRepository(dao)
        val factory = MainViewModelFactory(repository)
        // Built through the factory because MainViewModel takes the repository as a constructor
        // argument; it is scoped to this fragment.
        mainViewModel = ViewModelProvider(this, factory)[MainViewModel::class.java]

        //UI components
        buttonBurnaby = view.findViewById(R.id.button_burnaby)
        buttonSurrey = view.findViewById(R.id.button_surrey)
        buttonVancouver = view.findViewById(R.id.button_vancouver)
        buildingPicker = view.findViewById(R.id.building_picker)
        roomPicker = view.findViewById(R.id.room_picker)
        typePicker = view.findViewById(R.id.type_picker)
        toggleAccessibility = view.findViewById(R.id.toggle_accessibility)
        listView = view.findViewById(R.id.home_list)

        //Initialize adapter
        this.auth = FirebaseAuth.getInstance()
        this.firestore = FirebaseFirestore.getInstance()
        // The adapter starts empty and is filled later by the bathrooms observer and by
        // fetchBathrooms.
        bathroomAdapter = BathroomListAdapter(
            context = requireContext(),
            bathrooms = mutableListOf(),
            onFavouriteToggle = { bathroom ->
                val userId = auth.currentUser?.uid
                if (userId != null) {
                    toggleFavourite(userId, bathroom)
                } else {
                    Toast.makeText(requireContext(), "Please log in", Toast.LENGTH_SHORT).show()
                }
            },
            onBathroomClick = { bathroom ->
                Log.d(TAG, "Bathroom clicked: ${bathroom.bid}")
                val intent = Intent(requireContext(), BathroomActivity::class.java)
                intent.putExtra("bathroomID", bathroom.bid)
                intent.putExtra("bathroomBuilding", bathroom.building)
                intent.putExtra("bathroomRoom", bathroom.room)
                intent.putExtra("bathroomCampus", bathroom.campus)
                intent.putExtra("bathroomAvg", bathroom.avgRating)
                intent.putExtra("bathroomDetails", "Type: ${bathroom.type}, Accessible: ${bathroom.accessible}")
                startActivity(intent)
            }
        )
        listView.adapter = bathroomAdapter

        setTypeSpinner() // set type spinner from array list
        // Until a campus is chosen, the room and building spinners hold only their placeholder,
        // which the listeners turn into a null filter.
        roomPicker.adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_item,
            listOf("[room]") // Default empty
        ).apply { setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }
        buildingPicker.adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_item,
            listOf("[building]") // Default empty
        ).apply { setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }

        // Runs after every spinner has an adapter, because the item-selected listeners read
        // entries from the adapters.
        setupListeners()

        //Observe bathrooms list from viewmodel
        mainViewModel.bathrooms.observe(viewLifecycleOwner) { bathrooms ->
            Log.d(TAG, "Observed bathrooms: ${bathrooms.size}")
            bathrooms.forEach { Log.d(TAG, it.toString()) }
            bathroomAdapter.updateData(bathrooms)
        }

        //Fetch favourites from firestore to update adapter
        fetchFavourites()
        // Mirrors the activity-wide favourites into the adapter and redraws the rows.
        sharedViewModel.favouriteBathrooms.observe(viewLifecycleOwner) { favourites ->
            bathroomAdapter.updateFavourites(favourites)
            bathroomAdapter.notifyDataSetChanged() // Notify adapter to refresh UI
        }

        return view
    }

    /**
     * Reads the user document, decides whether the bathroom is already a favourite, then uses
     * arrayRemove or arrayUnion so the change happens inside the stored array. For example,
     * favourites [3, 7] and bid 7 give isFav true, so 7 is removed and [3] remains.
     */
    private fun toggleFavourite(userId: String, bathroom: Bathroom) {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val userDoc = firestore.collection("users").document(userId)
                val snapshot = userDoc.get().await()
                // Firestore returns whole numbers as Long, so entries are compared through
                // Number.toInt; a missing field counts as an empty list, and the bathroom gets
                // added.
                val favourites = snapshot.get("favourites") as? List<Number> ?: emptyList()
                var isFav = false
                favourites.forEach { if (it.toInt() == bathroom.bid) isFav = true }

                if (isFav) {
                    userDoc.update("favourites", FieldValue.arrayRemove(bathroom.bid)).await()
                    // The adapter and the shared view model change only after the Firestore write
                    // succeeds; on failure the catch shows a toast instead.
                    withContext(Dispatchers.Main) {
                        bathroomAdapter.removeFavourite(bathroom.bid)
                        sharedViewModel.removeFavourite(bathroom.bid)
                    }
                } else {
                    userDoc.update("favourites", FieldValue.arrayUnion(bathroom.bid)).await()
                    withContext(Dispatchers.Main) {
                        bathroomAdapter.addFavourite(bathroom.bid)
                        sharedViewModel.addFavourite(bathroom.bid)
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(requireContext(), "Failed to update favourite: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    /**
     * Recomputes ratings on every resume so averages reflect reviews added on other screens since
     * the fragment was last shown.
     */
    override fun onResume() {
        super.onResume()
        refreshBathroomRatings()
    }

    /**
     * Runs one reviews query per bathroom, one after another, and stores the mean of their
     * ratings; a bathroom with no reviews gets 0.0. Ratings 4.0, 5.0 and 3.0 give 4.0, and the
     * database row is written only when the average differs from the stored one.
     */
    private fun refreshBathroomRatings() {
        val dao = MainDatabase.getDatabase(requireContext(), lifecycleScope).bathroomDao()
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val bathroomsList = dao.getAllBathroomsList()
                val updatedBathrooms = mutableListOf<Bathroom>()
                bathroomsList.forEach { bathroom ->
                    val reviewsSnapshot = firestore.collection("reviews")
                        .whereEqualTo("bathroomId", bathroom.bid)
                        .get()
                        .await()
                    // Review documents without a numeric rating field are skipped, not counted as
                    // zero.
                    val ratings = reviewsSnapshot.documents.mapNotNull { it.getDouble("rating") }
                    val newAvgRating = if (ratings.isNotEmpty()) ratings.average() else 0.0
                    if (bathroom.avgRating != newAvgRating) {
                        bathroom.avgRating = newAvgRating
                        dao.updateBathroom(bathroom)
                    }
                    updatedBathrooms.add(bathroom)
                }
                // Reloads through fetchBathrooms so the refreshed averages appear under the
                // currently selected filters.
                withContext(Dispatchers.Main) {
                    fetchBathrooms()
                }
            } catch (e: Exception) {
                Log.e("HomeFragment", "Error refreshing bathroom ratings: ${e.message}")
                withContext(Dispatchers.Main) {
                }
            }
        }
    }

    //Fetch favourites from Firestore
    private fun fetchFavourites() {
        // With no signed-in user, no listener is attached and favourites stay as they are.
        val userId = auth.currentUser?.uid ?: return
        // Removing the earlier registration first keeps a single listener on the document.
        favouritesListener?.remove()
        favouritesListener = firestore.collection("users").document(userId)
            .addSnapshotListener { snapshot, exception ->
                if (exception != null) {
                    Toast.makeText(requireContext(), "Failed to load favourites.", Toast.LENGTH_SHORT).show()
                    return@addSnapshotListener
                }
                // A missing user document leaves the current favourites unchanged.
                if (snapshot != null && snapshot.exists()) {
                    // Entries that are not numbers are dropped; the rest become Int bathroom ids.
                    val favouriteBIDs = (snapshot.get("favourites") as? List<*>)?.mapNotNull {
                        (it as? Number)?.toInt()
                    } ?: emptyList()
                    bathroomAdapter.updateFavourites(favouriteBIDs)
                    sharedViewModel.updateFavourites(favouriteBIDs)
                }
            }
    }

    /**
     * Campus buttons reset the other filters through updateColors, and the accessibility toggle
     * simply reruns the query.
     */
    private fun setupListeners() {
        buttonBurnaby.setOnClickListener { updateColors(buttonBurnaby, "Burnaby") }
        buttonSurrey.setOnClickListener { updateColors(buttonSurrey, "Surrey") }
        buttonVancouver.setOnClickListener { updateColors(buttonVancouver, "Vancouver") }
        toggleAccessibility.setOnCheckedChangeListener { _, _ -> fetchBathrooms() }

        spinnerListeners()
    }

    /**
     * Queries the database with every current filter at once. The toggle maps checked to true and
     * unchecked to null, so an unchecked toggle adds no accessibility filter. An empty result
     * shows a toast and clears the list.
     */
    fun fetchBathrooms() {
        Log.d(TAG, "fetchBathrooms called")

        lifecycleScope.launch {
            val dao = MainDatabase.getDatabase(requireContext(), lifecycleScope).bathroomDao()
            var bathrooms = dao.getBathroomsByFilters(
                campus = selectedCampus,
                building = selectedBuilding,
                room = selectedRoom,
                type = selectedType,
                accessible = if (toggleAccessibility.isChecked) true else null
            )
            if (bathrooms.isNotEmpty()) {
                Log.d(TAG, "fetchBathrooms: Passing ${bathrooms.size} bathrooms to adapter")
                bathroomAdapter.updateData(bathrooms)
            } else {
                Toast.makeText(requireContext(), "No bathrooms found", Toast.LENGTH_SHORT).show()
                Log.d(TAG, "Bathrooms list is empty")
                bathroomAdapter.updateData(emptyList())
            }
        }
    }

    private fun setTypeSpinner() {
        // The first entry is the placeholder that the type listener turns into a null filter.
        val typeOptions = listOf("[type]", "Women", "Men", "Unisex")
        val typeAdapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_item, typeOptions
        ).apply { setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }
        typePicker.adapter = typeAdapter
    }

    /**
     * Clears the building and room filters first; with building now null, setRoomSpinner loads
     * nothing. With no campus selected it returns and leaves the current building adapter in
     * place.
     */
    private fun setBuildingSpinner() {
        selectedBuilding = null
        selectedRoom = null
        setRoomSpinner()

        if (selectedCampus == null) { return }
        lifecycleScope.launch {
            val dao = MainDatabase.getDatabase(requireContext(), lifecycleScope).bathroomDao()
            // The placeholder is prepended so position 0 always means no building filter.
            val buildings = listOf("[building]") + dao.getDistinctBuildings(selectedCampus!!)
            buildingPicker.adapter = ArrayAdapter(
                requireContext(), android.R.layout.simple_spinner_item, buildings
            ).apply { setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }
        }
    }

    /**
     * Loads rooms only when both campus and building are set; otherwise the room spinner keeps its
     * current adapter.
     */
    private fun setRoomSpinner() {
        selectedRoom = null
        if (selectedCampus != null && selectedBuilding != null) {
            lifecycleScope.launch {
                val dao = MainDatabase.getDatabase(requireContext(), lifecycleScope).bathroomDao()
                val rooms = listOf("[room]") + dao.getDistinctRooms(selectedCampus!!, selectedBuilding!!)

                roomPicker.adapter = ArrayAdapter(
                    requireContext(), android.R.layout.simple_spinner_item, rooms
                ).apply { setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }
            }
        }
    }

    private fun spinnerListeners() {
        buildingPicker.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val selectedBuildingString = parent.getItemAtPosition(position) as String
                // The chosen building narrows the room list, then the bathroom list is queried
                // again.
                selectedBuilding = if (selectedBuildingString == "[building]") null else selectedBuildingString
                setRoomSpinner()
                fetchBathrooms()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        roomPicker.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val selectedRoomString = parent.getItemAtPosition(position) as String
                selectedRoom = if (selectedRoomString == "[room]") null else selectedRoomString
                fetchBathrooms()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        typePicker.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val selectedTypeString = parent.getItemAtPosition(position) as String
                selectedType = if (selectedTypeString == "[type]") null else selectedTypeString
                fetchBathrooms()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }

    /**
     * Marks the chosen campus button dark gray and the other two red, then resets every spinner
     * and filter field so no building, room or type from another campus carries over.
     */
    private fun updateColors(selectedButton: Button, campus: String) {
        buttonBurnaby.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.red)
        buttonSurrey.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.red)
        buttonVancouver.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.red)
        selectedButton.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.darkGray)
        selectedCampus = campus
        buildingPicker.setSelection(0)
        roomPicker.setSelection(0)
        typePicker.setSelection(0)

        selectedBuilding = null
        selectedRoom = null
        selectedType = null

        // Loads the buildings asynchronously, while the room spinner below is reset to its
        // placeholder straight away.
        setBuildingSpinner()
        val defaultAdapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_item,
            listOf("[room]")
        ).apply { setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }
        roomPicker.adapter = defaultAdapter
    }

    /**
     * Detaching the snapshot listeners stops their callbacks, which call requireContext and use
     * the adapter, from running after the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        favouritesListener?.remove()
        favouritesListener = null
        reviewListener?.remove()
        reviewListener = null
        listView.adapter = null
    }

    /**
     * Property initializers run when the fragment is constructed, so TAG is set before any
     * lifecycle method that logs with it.
     */
    private val TAG = "HomeFragment"
}
