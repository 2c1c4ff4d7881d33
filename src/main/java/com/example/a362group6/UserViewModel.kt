/*
 * Keeps a username and a profile picture as LiveData for screens to observe, while only the two
 * update methods can change them through the private mutable fields.
 */
package com.example.a362group6

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class UserViewModel : ViewModel() {

    private val _username = MutableLiveData<String>("Username Placeholder")
    val username: LiveData<String> get() = _username

    /**
     * Starts with no value, so observers of profilePicture receive nothing until the first update.
     */
    private val _profilePicture = MutableLiveData<Bitmap>()
    val profilePicture: LiveData<Bitmap> get() = _profilePicture

    fun updateUsername(newUsername: String) {
        _username.value = newUsername
    }

    fun updateProfilePicture(newPicture: Bitmap) {
        _profilePicture.value = newPicture
    }
}
