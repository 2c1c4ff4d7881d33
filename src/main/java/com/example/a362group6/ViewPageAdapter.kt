/*
 * Supplies four ViewPager2 pages, creating a fresh fragment for each position that
 * FragmentStateAdapter asks for below getItemCount.
 */
package com.example.a362group6

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPageAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        return when(position) {
            0 -> HomeFragment()
            1 -> MapFragment()
            2 -> FavouritesFragment()
            3 -> SettingsFragment()
            else -> HomeFragment()

        }
    }

    override fun getItemCount(): Int {
        // Kept equal to the numbered branches in createFragment; any higher position would get
        // HomeFragment.
        return 4

    }

}
