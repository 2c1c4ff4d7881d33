package com.example.a362group6

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

class MainViewModel(repository: MainRepository) : ViewModel() {

    // Collected only while the list has an active observer
    val bathrooms: LiveData<List<Bathroom>> = repository.allBathrooms.asLiveData()
}
