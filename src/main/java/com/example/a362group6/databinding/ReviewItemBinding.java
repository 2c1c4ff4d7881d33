/*
 * Gives typed access to the six required child views of the review_item layout: two TextViews, an
 * ImageButton, an ImageView, a FrameLayout and a plain View. Callers either inflate the layout
 * through inflate or pass an existing view to bind. Either way, bind resolves every view before
 * construction, so a built binding holds no null fields.
 */
package com.example.a362group6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.a362group6.R;

public final class ReviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as View rather than a subclass; bind fills it from R.id.rating_overlay.
   */
  @NonNull
  public final View ratingOverlay;

  @NonNull
  public final ImageView ratingStars;

  @NonNull
  public final FrameLayout ratingStarsContainer;

  @NonNull
  public final ImageButton reportButton;

  @NonNull
  public final TextView reviewComment;

  @NonNull
  public final TextView reviewUsername;

  private ReviewItemBinding(@NonNull RelativeLayout rootView, @NonNull View ratingOverlay,
      @NonNull ImageView ratingStars, @NonNull FrameLayout ratingStarsContainer,
      @NonNull ImageButton reportButton, @NonNull TextView reviewComment,
      @NonNull TextView reviewUsername) {
    this.rootView = rootView;
    this.ratingOverlay = ratingOverlay;
    this.ratingStars = ratingStars;
    this.ratingStarsContainer = ratingStarsContainer;
    this.reportButton = reportButton;
    this.reviewComment = reviewComment;
    this.reviewUsername = reviewUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no layout parameters from a container until it is attached
    // somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root; if attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If report_button is missing but every view checked before it is found, id still holds
    // R.id.report_button when the break fires, and that is the name placed in the message.
    missingId: {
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

      id = R.id.report_button;
      ImageButton reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      id = R.id.review_comment;
      TextView reviewComment = ViewBindings.findChildViewById(rootView, id);
      if (reviewComment == null) {
        break missingId;
      }

      id = R.id.review_username;
      TextView reviewUsername = ViewBindings.findChildViewById(rootView, id);
      if (reviewUsername == null) {
        break missingId;
      }

      // All six views were found by this point; the root must be a RelativeLayout for the cast.
      return new ReviewItemBinding((RelativeLayout) rootView, ratingOverlay, ratingStars,
          ratingStarsContainer, reportButton, reviewComment, reviewUsername);
    }
    // getResourceName itself throws Resources.NotFoundException if the id has no resource name, in
    // which case that exception replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
