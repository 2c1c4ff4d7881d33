/*
 * Gives typed access to the views of the bathroom layout so callers don't look each one up by id.
 * Both inflate methods load the layout and pass its root to bind, or a caller can pass an already
 * inflated root straight to bind. bind looks up all eleven child views in a fixed order and builds
 * an instance only if every one is present. Otherwise it throws and names the first one missing.
 * getRoot returns that same root, and the final fields tie each binding to the one view tree it
 * was built from.
 */
package com.example.a362group6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.a362group6.R;

public final class ActivityBathroomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView bathroomDetailsText;

  @NonNull
  public final TextView bathroomNameText;

  @NonNull
  public final Button buttonReportBathroom;

  @NonNull
  public final Button buttonWriteReview;

  @NonNull
  public final ImageView layout;

  /**
   * Typed as a plain View, so any view with this id passes the lookup, whatever its class.
   */
  @NonNull
  public final View ratingOverlay;

  @NonNull
  public final ImageView ratingStars;

  @NonNull
  public final FrameLayout ratingStarsContainer;

  @NonNull
  public final ListView reviewsList;

  @NonNull
  public final TextView userReviewTitle;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned a non-null view.
   */
  private ActivityBathroomBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton,
      @NonNull TextView bathroomDetailsText, @NonNull TextView bathroomNameText,
      @NonNull Button buttonReportBathroom, @NonNull Button buttonWriteReview,
      @NonNull ImageView layout, @NonNull View ratingOverlay, @NonNull ImageView ratingStars,
      @NonNull FrameLayout ratingStarsContainer, @NonNull ListView reviewsList,
      @NonNull TextView userReviewTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bathroomDetailsText = bathroomDetailsText;
    this.bathroomNameText = bathroomNameText;
    this.buttonReportBathroom = buttonReportBathroom;
    this.buttonWriteReview = buttonWriteReview;
    this.layout = layout;
    this.ratingOverlay = ratingOverlay;
    this.ratingStars = ratingStars;
    this.ratingStarsContainer = ratingStarsContainer;
    this.reviewsList = reviewsList;
    this.userReviewTitle = userReviewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBathroomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBathroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the parent supply layout params, but the call returns
    // the layout's own root. With true it would return parent, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.activity_bathroom, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBathroomBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id set for the error message.
    int id;
    // The lookups run in field order and the first null exits the block, so the remaining ids are
    // never checked. For example, if both rating_stars and reviews_list were absent, only
    // rating_stars would be reported.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bathroom_details_text;
      TextView bathroomDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (bathroomDetailsText == null) {
        break missingId;
      }

      id = R.id.bathroom_name_text;
      TextView bathroomNameText = ViewBindings.findChildViewById(rootView, id);
      if (bathroomNameText == null) {
        break missingId;
      }

      id = R.id.button_report_bathroom;
      Button buttonReportBathroom = ViewBindings.findChildViewById(rootView, id);
      if (buttonReportBathroom == null) {
        break missingId;
      }

      id = R.id.button_write_review;
      Button buttonWriteReview = ViewBindings.findChildViewById(rootView, id);
      if (buttonWriteReview == null) {
        break missingId;
      }

      id = R.id.layout;
      ImageView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.rating_overlay;
      View ratingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ratingOverlay == null) {
        break missingId;
      }

      id = R.id.rating_stars;
      ImageView ratingStars = ViewBindings.findChildViewById(rootView, id);
      if (ratingStars == null) {
        break missingId;
      }

      id = R.id.rating_stars_container;
      FrameLayout ratingStarsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingStarsContainer == null) {
        break missingId;
      }

      id = R.id.reviews_list;
      ListView reviewsList = ViewBindings.findChildViewById(rootView, id);
      if (reviewsList == null) {
        break missingId;
      }

      id = R.id.user_review_title;
      TextView userReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (userReviewTitle == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout. Any other root type fails this cast with
      // ClassCastException, which happens only after every lookup has succeeded.
      return new ActivityBathroomBinding((LinearLayout) rootView, backButton, bathroomDetailsText,
          bathroomNameText, buttonReportBathroom, buttonWriteReview, layout, ratingOverlay,
          ratingStars, ratingStarsContainer, reviewsList, userReviewTitle);
    }
    // Turns the numeric id into its resource name, so the message shows a readable name such as
    // one ending in user_review_title rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the method's @NonNull result true for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
