package com.example.a362group6

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class SharedViewModel(application: Application) : AndroidViewModel(application) {

    // LiveData to hold the list of favourite bathroom IDs
    private val _favouriteBathrooms = MutableLiveData<List<Int>>()
    /**
     * Exposes a read-only view. The value is null until the first update.
     */
    val favouriteBathrooms: LiveData<List<Int>> get() = _favouriteBathrooms

    // Method to update the list of favourite bathroom IDs
    fun updateFavourites(newFavourites: List<Int>) {
        _favouriteBathrooms.value = newFavourites
    }

    // Method to add a bathroom ID to the list of favourites
    fun addFavourite(bathroomId: Int) {
        // Works on a copy so the list held by LiveData is never mutated in place. Assigning the
        // new list notifies observers.
        val currentFavourites = _favouriteBathrooms.value.orEmpty().toMutableList()
        // An existing ID leaves the value unchanged, so no notification is sent.
        if (!currentFavourites.contains(bathroomId)) { // Check to avoid duplicates
            currentFavourites.add(bathroomId)
            _favouriteBathrooms.value = currentFavourites
        }
    }

    // Method to remove a bathroom ID from the list of favourites
    fun removeFavourite(bathroomId: Int) {
        val currentFavourites = _favouriteBathrooms.value.orEmpty().toMutableList()
        if (currentFavourites.contains(bathroomId)) { // Check if the ID exists
            // On a MutableList<Int>, remove(bathroomId) removes by value, not by index.
            currentFavourites.remove(bathroomId)
            _favouriteBathrooms.value = currentFavourites
        }
    }
}
