/*
 * Gives typed access to the dialog_change_username layout: a LinearLayout root and one required
 * EditText. Either inflate builds the layout and passes its root to bind, or bind is called on an
 * existing view tree; bind throws before building an instance if the edit_username_field child is
 * absent.
 */
package com.example.a362group6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.a362group6.R;

public final class DialogChangeUsernameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editUsernameField;

  private DialogChangeUsernameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editUsernameField) {
    this.rootView = rootView;
    this.editUsernameField = editUsernameField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_change_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeUsernameBinding bind(@NonNull View rootView) {
    int id = R.id.edit_username_field;
    // The search covers the root's descendants; when the view is missing, the id is turned into
    // its full resource name for the exception message, one ending in :id/edit_username_field.
    EditText editUsernameField = ViewBindings.findChildViewById(rootView, id);
    if (editUsernameField == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new DialogChangeUsernameBinding((LinearLayout) rootView, editUsernameField);
  }
}
