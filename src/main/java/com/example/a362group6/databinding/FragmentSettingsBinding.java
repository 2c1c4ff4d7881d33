/*
 * Holds typed references to the views of the fragment_settings layout so callers can reach them
 * without repeated lookups. A caller gets an instance from one of the two inflate overloads, which
 * inflate the layout and pass its root to bind, or by calling bind directly on a view that is
 * already inflated. bind looks up fourteen child views by id. It builds the instance only when all
 * of them are found, and otherwise throws a NullPointerException naming the first id that failed.
 * Every field is final and set once in the private constructor, so a binding never changes the
 * views it points to.
 */
package com.example.a362group6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.a362group6.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonsSection;

  @NonNull
  public final MaterialButton deleteHistoryButton;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final MaterialButton logoutButton;

  @NonNull
  public final ImageView profilePicture;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it; bind fills it from
   * R.id.red_line.
   */
  @NonNull
  public final View redLine;

  @NonNull
  public final TextView reviewsWrittenCount;

  @NonNull
  public final TextView reviewsWrittenTitle;

  @NonNull
  public final LinearLayout savedWashroomsSection;

  @NonNull
  public final TextView tabEditProfile;

  @NonNull
  public final TextView tabUserSettings;

  @NonNull
  public final LinearLayout tabsSection;

  @NonNull
  public final TextView userBio;

  @NonNull
  public final TextView usernameText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private FragmentSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonsSection, @NonNull MaterialButton deleteHistoryButton,
      @NonNull FrameLayout fragmentContainer, @NonNull MaterialButton logoutButton,
      @NonNull ImageView profilePicture, @NonNull View redLine,
      @NonNull TextView reviewsWrittenCount, @NonNull TextView reviewsWrittenTitle,
      @NonNull LinearLayout savedWashroomsSection, @NonNull TextView tabEditProfile,
      @NonNull TextView tabUserSettings, @NonNull LinearLayout tabsSection,
      @NonNull TextView userBio, @NonNull TextView usernameText) {
    this.rootView = rootView;
    this.buttonsSection = buttonsSection;
    this.deleteHistoryButton = deleteHistoryButton;
    this.fragmentContainer = fragmentContainer;
    this.logoutButton = logoutButton;
    this.profilePicture = profilePicture;
    this.redLine = redLine;
    this.reviewsWrittenCount = reviewsWrittenCount;
    this.reviewsWrittenTitle = reviewsWrittenTitle;
    this.savedWashroomsSection = savedWashroomsSection;
    this.tabEditProfile = tabEditProfile;
    this.tabUserSettings = tabUserSettings;
    this.tabsSection = tabsSection;
    this.userBio = userBio;
    this.usernameText = usernameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root. Attachment
    // stays false here and is done by addView below, so bind receives the layout's own root view
    // rather than the parent that inflate would return on attach.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id in id, so a failed check leaves id holding exactly that id
    // when the break fires. For example, if logout_button and user_bio are both absent,
    // logout_button is checked first and is the one reported.
    missingId: {
      id = R.id.buttons_section;
      LinearLayout buttonsSection = ViewBindings.findChildViewById(rootView, id);
      if (buttonsSection == null) {
        break missingId;
      }

      id = R.id.delete_history_button;
      MaterialButton deleteHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteHistoryButton == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.logout_button;
      MaterialButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.profile_picture;
      ImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      id = R.id.red_line;
      View redLine = ViewBindings.findChildViewById(rootView, id);
      if (redLine == null) {
        break missingId;
      }

      id = R.id.reviews_written_count;
      TextView reviewsWrittenCount = ViewBindings.findChildViewById(rootView, id);
      if (reviewsWrittenCount == null) {
        break missingId;
      }

      id = R.id.reviews_written_title;
      TextView reviewsWrittenTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewsWrittenTitle == null) {
        break missingId;
      }

      id = R.id.saved_washrooms_section;
      LinearLayout savedWashroomsSection = ViewBindings.findChildViewById(rootView, id);
      if (savedWashroomsSection == null) {
        break missingId;
      }

      id = R.id.tab_edit_profile;
      TextView tabEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (tabEditProfile == null) {
        break missingId;
      }

      id = R.id.tab_user_settings;
      TextView tabUserSettings = ViewBindings.findChildViewById(rootView, id);
      if (tabUserSettings == null) {
        break missingId;
      }

      id = R.id.tabs_section;
      LinearLayout tabsSection = ViewBindings.findChildViewById(rootView, id);
      if (tabsSection == null) {
        break missingId;
      }

      id = R.id.user_bio;
      TextView userBio = ViewBindings.findChildViewById(rootView, id);
      if (userBio == null) {
        break missingId;
      }

      id = R.id.username_text;
      TextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast requires the root to be a
      // RelativeLayout, or it throws ClassCastException.
      return new FragmentSettingsBinding((RelativeLayout) rootView, buttonsSection,
          deleteHistoryButton, fragmentContainer, logoutButton, profilePicture, redLine,
          reviewsWrittenCount, reviewsWrittenTitle, savedWashroomsSection, tabEditProfile,
          tabUserSettings, tabsSection, userBio, usernameText);
    }
    // Turns the numeric id into its resource name, such as
    // com.example.a362group6:id/logout_button, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
