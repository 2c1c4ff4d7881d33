/*
 * Lets the user change a username, a bio and a profile picture, each through its own dialog that
 * writes to the private "UserPrefs" preferences only when Save is pressed. Username and picture
 * changes also go to the activity-scoped UserViewModel; the bio is written only to preferences.
 * The picture path starts at the GetContent launcher, whose callback decodes the chosen image,
 * previews it, and only on Save stores it as a Base64 PNG string. The view model is assigned in
 * onCreateView, so every dialog callback relies on the view having been created first.
 */
package com.example.a362group6

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import java.io.ByteArrayOutputStream

/**
 * Edits the profile that SettingsFragment shows: username, bio and picture are saved under the
 * "username", "user_bio" and "profilePicture" keys of "UserPrefs".
 */
class EditProfileFragment : Fragment() {

    /**
     * Assigned in onCreateView; it is read only from Save callbacks, which can open only from
     * buttons wired up after that assignment.
     */
    private lateinit var userViewModel: UserViewModel

    /**
     * Lazy because requireContext throws until the fragment is attached; the first read happens
     * inside a click handler, when a context exists.
     */
    private val userPrefs: SharedPreferences by lazy {
        requireContext().getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
    }

    // A cancelled pick gives null and changes nothing
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            // Runs only for a real selection, so a decoding failure inside is the only other way
            // to end without a dialog.
            confirmProfilePicture(uri)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_edit_profile, container, false)

        // Scoped to the activity, so SettingsFragment sees the updates
        userViewModel = ViewModelProvider(requireActivity())[UserViewModel::class.java]

        view.findViewById<TextView>(R.id.change_username_button).setOnClickListener {
            showChangeUsernameDialog()
        }
        view.findViewById<TextView>(R.id.edit_bio_button).setOnClickListener {
            showEditBioDialog()
        }
        view.findViewById<TextView>(R.id.change_picture_button).setOnClickListener {
            pickImage.launch("image/*")
        }

        return view
    }

    private fun showChangeUsernameDialog() {
        // A null parent is passed because the dialog hosts the view.
        val dialogView = layoutInflater.inflate(R.layout.dialog_change_username, null)
        val usernameField = dialogView.findViewById<EditText>(R.id.edit_username_field)
        // Prefills the current name, or an empty field when none has been saved.
        usernameField.setText(userPrefs.getString("username", ""))

        AlertDialog.Builder(requireContext())
            .setTitle("Change username")
            .setView(dialogView)
            .setPositiveButton("Save") { _, _ ->
                val newUsername = usernameField.text.toString().trim()
                // Trimming comes first, so a name of only spaces, such as "   ", becomes "" and is
                // rejected here with nothing saved.
                if (newUsername.isEmpty()) {
                    Toast.makeText(requireContext(), "Username cannot be empty", Toast.LENGTH_SHORT).show()
                } else {
                    // apply() writes to disk in the background; the view model is told at once so
                    // observers do not wait for the write.
                    userPrefs.edit().putString("username", newUsername).apply()
                    userViewModel.updateUsername(newUsername)
                }
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    private fun showEditBioDialog() {
        // Unlike the username, an empty or blank bio is accepted and stored as "".
        val bioField = EditText(requireContext())
        bioField.setText(userPrefs.getString("user_bio", ""))

        AlertDialog.Builder(requireContext())
            .setTitle("Edit bio")
            .setView(bioField)
            .setPositiveButton("Save") { _, _ ->
                userPrefs.edit().putString("user_bio", bioField.text.toString().trim()).apply()
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    // Shows the picked image in full before it replaces the profile picture
    private fun confirmProfilePicture(uri: Uri) {
        // openInputStream may return null, and decodeStream returns null for data it cannot
        // decode; both cases end with a null bitmap below. use closes the stream either way.
        val bitmap = requireContext().contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it)
        }
        if (bitmap == null) {
            Toast.makeText(requireContext(), "Could not load the image", Toast.LENGTH_SHORT).show()
            return
        }

        val dialogView = layoutInflater.inflate(R.layout.dialog_profile_picture, null)
        dialogView.findViewById<ImageView>(R.id.full_profile_picture).setImageBitmap(bitmap)

        AlertDialog.Builder(requireContext())
            .setTitle("Change picture")
            .setView(dialogView)
            .setPositiveButton("Save") { _, _ ->
                val bytes = ByteArrayOutputStream()
                // PNG is lossless, so the quality value 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes)
                // Base64.DEFAULT inserts line breaks into long output, so whatever decodes this
                // string must accept them.
                val encodedImage = Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)
                userPrefs.edit().putString("profilePicture", encodedImage).apply()
                // The view model gets the bitmap already in memory rather than one decoded again
                // from the stored string.
                userViewModel.updateProfilePicture(bitmap)
            }
            .setNegativeButton("Cancel", null)
            .show()
    }
}
