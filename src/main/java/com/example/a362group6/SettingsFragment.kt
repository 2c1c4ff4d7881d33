/*
 * Shows the signed-in user's profile header (name, bio, avatar and number of reviews written)
 * above two tabs that swap child fragments. onCreate gets the Firebase handles. onCreateView binds
 * the views, fills the name from the auth e-mail, starts the Firestore review count, restores the
 * last tab from "TabPrefs" and observes the activity's UserViewModel. onResume reloads name, bio
 * and picture from "UserPrefs" and then listens for changes to it until onPause. The ViewModel
 * observers and the preferences listener write to the same views, so whichever fires last decides
 * what is shown.
 */
package com.example.a362group6

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore

class SettingsFragment : Fragment() {

    private lateinit var firestore: FirebaseFirestore
    private lateinit var auth: FirebaseAuth

    private lateinit var profilePicture: ImageView
    private lateinit var usernameText: TextView
    private lateinit var bioText: TextView

    private lateinit var editProfileTab: TextView
    private lateinit var userSettingsTab: TextView

    private lateinit var reviewsWrittenCount: TextView
    private lateinit var userViewModel: UserViewModel

    /**
     * Lazy, so requireContext is only called on first use, which happens in onResume while the
     * fragment is attached.
     */
    private val userPrefs: SharedPreferences by lazy {
        requireContext().getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
    }

    /**
     * Kept in a field so register and unregister receive the same instance; changes to keys other
     * than these three are ignored.
     */
    private val sharedPrefsListener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
        when (key) {
            "username" -> {
                val updatedUsername = prefs.getString("username", "Username Placeholder")
                usernameText.text = updatedUsername
            }
            "user_bio" -> {
                val updatedBio = prefs.getString("user_bio", "Tell us something about yourself!")
                bioText.text = updatedBio
            }
            "profilePicture" -> {
                // A null value means no picture is stored, so the blank avatar is shown; otherwise
                // the Base64 string is decoded to bytes and then to a bitmap.
                val encodedImage = prefs.getString("profilePicture", null)
                if (encodedImage != null) {
                    val decodedBytes = Base64.decode(encodedImage, Base64.DEFAULT)
                    val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
                    profilePicture.setImageBitmap(bitmap)
                } else {
                    profilePicture.setImageResource(R.drawable.blank_avatar)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance, and so the Firebase fields, across configuration changes;
        // the call is deprecated, which is why several members suppress deprecation warnings.
        retainInstance = true
        firestore = FirebaseFirestore.getInstance()
        auth = FirebaseAuth.getInstance()
    }

    @Suppress("DEPRECATION")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_settings, container, false)

        profilePicture = view.findViewById(R.id.profile_picture)
        usernameText = view.findViewById(R.id.username_text)
        bioText = view.findViewById(R.id.user_bio)
        editProfileTab = view.findViewById(R.id.tab_edit_profile)
        userSettingsTab = view.findViewById(R.id.tab_user_settings)
        reviewsWrittenCount = view.findViewById(R.id.reviews_written_count)

        // Scoped to the activity, so every fragment that asks the same activity for UserViewModel
        // gets this one instance.
        userViewModel = ViewModelProvider(requireActivity()).get(UserViewModel::class.java)

        // Username is the signed-in e-mail without its last 7 characters
        val username = FirebaseAuth.getInstance().currentUser?.email?.dropLast(7) ?: "TerryFox"
        usernameText.text = username
        Log.d("SettingsFragment", "username = $username")

        // Tab choice is stored apart from "UserPrefs"; with nothing saved the index is 0, so Edit
        // Profile opens first, and a value other than 0 or 1 loads no child.
        val sharedPrefs = requireContext().getSharedPreferences("TabPrefs", Context.MODE_PRIVATE)
        val savedTabIndex = sharedPrefs.getInt("selected_tab_index", 0)
        val logoutButton = view.findViewById<Button>(R.id.logout_button)
        // Asynchronous: the count is written to the view later, and only when a user is signed in.
        fetchReviewCount()

        when (savedTabIndex) {
            0 -> {
                switchTab(editProfileTab, userSettingsTab)
                safeLoadFragment(EditProfileFragment(), EditProfileFragment::class.java.name)
            }
            1 -> {
                switchTab(userSettingsTab, editProfileTab)
                safeLoadFragment(UserSettingsFragment(), UserSettingsFragment::class.java.name)
            }
        }

        // Bound to the view lifecycle, so these observers are dropped when the view is destroyed;
        // they can overwrite values loaded from preferences.
        userViewModel.username.observe(viewLifecycleOwner) { username ->
            usernameText.text = username
        }

        userViewModel.profilePicture.observe(viewLifecycleOwner) { bitmap ->
            if (bitmap != null) {
                profilePicture.setImageBitmap(bitmap)
            } else {
                profilePicture.setImageResource(R.drawable.blank_avatar)
            }
        }

        editProfileTab.setOnClickListener {
            switchTab(editProfileTab, userSettingsTab)
            safeLoadFragment(EditProfileFragment(), EditProfileFragment::class.java.name)
            sharedPrefs.edit().putInt("selected_tab_index", 0).apply()
        }

        userSettingsTab.setOnClickListener {
            switchTab(userSettingsTab, editProfileTab)
            safeLoadFragment(UserSettingsFragment(), UserSettingsFragment::class.java.name)
            sharedPrefs.edit().putInt("selected_tab_index", 1).apply()
        }

        logoutButton.setOnClickListener {
            logoutUser()
        }
        return view
    }
    @Suppress("DEPRECATION")
    override fun onResume() {
        super.onResume()
        Log.d("SettingsFragment", "onResume called")
        // Current stored values are shown first, then later edits arrive through the listener.
        loadSavedData()
        userPrefs.registerOnSharedPreferenceChangeListener(sharedPrefsListener)
    }

    @Suppress("DEPRECATION")
    override fun onPause() {
        super.onPause()
        Log.d("SettingsFragment", "onPause called")
        // Unregistering stops a paused fragment from reacting to preference edits.
        userPrefs.unregisterOnSharedPreferenceChangeListener(sharedPrefsListener)
    }

    @Suppress("DEPRECATION")
    private fun loadSavedData() {
        val username = FirebaseAuth.getInstance().currentUser?.email?.dropLast(7) ?: "TerryFox"
        usernameText.text = username
        Log.d("SettingsFragment", "username = $username")

        // A stored name wins; the e-mail-derived name is only the default when "username" has
        // never been saved.
        val savedUsername = userPrefs.getString("username", username)
        usernameText.text = savedUsername

        val savedBio = userPrefs.getString("user_bio", "Tell us something about yourself!")
        bioText.text = savedBio

        val encodedImage = userPrefs.getString("profilePicture", null)
        if (encodedImage != null) {
            val decodedBytes = Base64.decode(encodedImage, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
            profilePicture.setImageBitmap(bitmap)
        } else {
            profilePicture.setImageResource(R.drawable.blank_avatar)
        }
    }

    @Suppress("deprecation")
    private fun safeLoadFragment(fragment: Fragment, tag: String) {
        val fragmentManager = childFragmentManager
        val currentFragment = fragmentManager.findFragmentById(R.id.fragment_container)
        if (currentFragment?.javaClass?.name == tag) {
            Log.d("SettingsFragment", "Fragment already loaded: $tag")
            return
        }
        fragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, tag)
            .commitAllowingStateLoss()
    }

    @Suppress("deprecation")
    private fun switchTab(selectedTab: TextView, unselectedTab: TextView) {
        selectedTab.setBackgroundResource(R.color.darkRed)
        unselectedTab.setBackgroundResource(android.R.color.darker_gray)

        // Any tab other than editProfileTab maps to index 1.
        val selectedTabIndex = if (selectedTab == editProfileTab) 0 else 1

        val sharedPrefs = requireContext().getSharedPreferences("TabPrefs", Context.MODE_PRIVATE)
        sharedPrefs.edit().putInt("selected_tab_index", selectedTabIndex).apply()
    }

    private fun logoutUser() {
        auth.signOut()
        val intent = Intent(requireContext(), LoginActivity::class.java)
        // NEW_TASK with CLEAR_TASK empties the task, so Back cannot return here after sign-out.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        requireActivity().finish()
    }

    private fun fetchReviewCount() {
        // With no signed-in user, nothing is queried and the count keeps its layout text.
        val userId = auth.currentUser?.uid ?: return

        firestore.collection("reviews")
            .whereEqualTo("userId", userId)
            .get()
            .addOnSuccessListener { querySnapshot ->
                val reviewCount = querySnapshot.size()
                reviewsWrittenCount.text = reviewCount.toString()
            }
            .addOnFailureListener { e ->
                Log.e("SettingsFragment", "Failed to fetch review count: ${e.message}")
            }
    }
}
