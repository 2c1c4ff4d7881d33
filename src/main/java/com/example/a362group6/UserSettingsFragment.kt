package com.example.a362group6

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment

/**
 * Settings page. The theme choice is stored under "dark_mode" in "UserPrefs" and the highlighted
 * tab under "selected_tab_index" in "TabPrefs".
 */
class UserSettingsFragment : Fragment() {

    private lateinit var themeToggle: SwitchCompat

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d("UserSettingsFragment", "onCreateView called")

        val view = inflater.inflate(R.layout.fragment_user_settings, container, false)

        // The toggle is synced before its listener is attached, so setting its initial state does
        // not save or apply a theme.
        themeToggle = view.findViewById(R.id.theme_toggle)

        // Sync the toggle state with the current theme
        syncThemeToggleWithCurrentTheme()

        // Handle toggle changes
        themeToggle.setOnCheckedChangeListener { _, isChecked ->
            Log.d("UserSettingsFragment", "Theme toggle clicked: isChecked = $isChecked")

            // Save the user's theme preference in SharedPreferences
            saveThemePreference(isChecked)

            // Save the currently selected tab
            saveSelectedTab()

            // Apply the selected theme
            applyTheme(isChecked)
        }

        return view
    }

    /**
     * This runs before applyTheme, because changing the night mode can recreate the activity and
     * reset the tab backgrounds.
     */
    private fun saveSelectedTab() {
        val sharedPrefs = requireContext().getSharedPreferences("TabPrefs", Context.MODE_PRIVATE)
        val selectedTab = getSelectedTabIndex()
        sharedPrefs.edit().putInt("selected_tab_index", selectedTab).apply()
        Log.d("UserSettingsFragment", "Saved selected tab index: $selectedTab")
    }

    private fun restoreSelectedTab() {
        // Ensure context is valid
        if (!isAdded || context == null) {
            Log.w("UserSettingsFragment", "Fragment not attached to a context. Skipping restore.")
            return
        }

        // Retrieve the saved tab index
        val savedTabIndex = requireContext().getSharedPreferences("TabPrefs", Context.MODE_PRIVATE)
            .getInt("selected_tab_index", 0)

        // Ensure parentFragment's view is available
        val parentView = parentFragment?.view
        // The tabs are looked up in the parent fragment's view, so the restore is skipped until
        // that view exists.
        if (parentView != null) {
            updateTabSelection(savedTabIndex)
        } else {
            Log.e("UserSettingsFragment", "Parent fragment view is null. Skipping tab restore.")
        }
    }

    private fun getSelectedTabIndex(): Int {
        // Determine the active tab based on its background
        val editTab = requireActivity().findViewById<View>(R.id.tab_edit_profile)
        // Drawable constant states are compared, so only a background set from R.color.darkRed
        // gives 0. Any other background, including none, gives 1.
        return if (editTab.background.constantState == requireActivity().getDrawable(R.color.darkRed)?.constantState) {
            0 // Edit Profile tab is selected
        } else {
            1 // User Settings tab is selected
        }
    }

    private fun updateTabSelection(tabIndex: Int) {
        // Find tabs in the parent fragment's view
        val parentView = parentFragment?.view
        val editTab = parentView?.findViewById<View>(R.id.tab_edit_profile)
        val settingsTab = parentView?.findViewById<View>(R.id.tab_user_settings)

        // Ensure tabs are not null
        if (editTab == null || settingsTab == null) {
            Log.e("UserSettingsFragment", "Tabs not found in the parent fragment layout!")
            return
        }

        // Restore the appropriate tab background
        if (tabIndex == 0) {
            // Index 0 highlights Edit Profile. Any other value highlights User Settings.
            editTab.setBackgroundResource(R.color.darkRed)  // Edit Profile tab
            settingsTab.setBackgroundResource(android.R.color.darker_gray) // Default color for unselected tab
        } else {
            settingsTab.setBackgroundResource(R.color.darkRed)  // User Settings tab
            editTab.setBackgroundResource(android.R.color.darker_gray) // Default color for unselected tab
        }
    }


    /**
     * An explicit YES or NO night mode wins. For any other mode, such as follow-system, the stored
     * "dark_mode" value is used, defaulting to false.
     */
    private fun syncThemeToggleWithCurrentTheme() {
        // Get the current theme from the app's settings or AppCompatDelegate
        val isDarkMode = when (AppCompatDelegate.getDefaultNightMode()) {
            AppCompatDelegate.MODE_NIGHT_YES -> true
            AppCompatDelegate.MODE_NIGHT_NO -> false
            else -> {
                // Use stored preference if the mode is not explicitly set
                requireContext().getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
                    .getBoolean("dark_mode", false)
            }
        }

        // Update the toggle state
        themeToggle.isChecked = isDarkMode
        Log.d("UserSettingsFragment", "Syncing toggle: isDarkMode = $isDarkMode")
    }

    private fun saveThemePreference(isDarkMode: Boolean) {
        val sharedPrefs = requireContext().getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
        sharedPrefs.edit().putBoolean("dark_mode", isDarkMode).apply()
        Log.d("UserSettingsFragment", "Theme preference saved: $isDarkMode")
    }

    private fun applyTheme(isDarkMode: Boolean) {
        val mode = if (isDarkMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        AppCompatDelegate.setDefaultNightMode(mode)
        Log.d("UserSettingsFragment", "Theme applied: isDarkMode = $isDarkMode")
    }

    /**
     * The listener is attached by now, so if syncing changes the toggle, the listener fires and
     * saves and applies the theme again. An unchanged value fires nothing.
     */
    override fun onResume() {
        super.onResume()
        Log.d("UserSettingsFragment", "onResume called")
        // Ensure the toggle reflects the current theme when the fragment resumes
        syncThemeToggleWithCurrentTheme()
        restoreSelectedTab()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d("UserSettingsFragment", "onDestroyView called")
    }
}
