/*
 * Holds the two RelativeLayout rows of activity_change_password_list along with the LinearLayout
 * root. bind finds each row by id and fails with the first missing id's name; both inflate methods
 * lead to bind.
 */
package com.galletia.qdyzmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.qdyzmall.R;

/**
 * Holds the LinearLayout root and two children of activity_change_password_list.
 */
public final class ActivityChangePasswordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlChangeLoginPassword;

  @NonNull
  public final RelativeLayout rlChangePayPassword;

  private ActivityChangePasswordListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlChangeLoginPassword, @NonNull RelativeLayout rlChangePayPassword) {
    this.rootView = rootView;
    this.rlChangeLoginPassword = rlChangeLoginPassword;
    this.rlChangePayPassword = rlChangePayPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root passed to the constructor, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the view comes out unattached, with no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the flag below decides whether parent receives it.
    View root = inflater.inflate(R.layout.activity_change_password_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the code after the block knows which one failed.
    missingId: {
      id = R.id.rlChangeLoginPassword;
      RelativeLayout rlChangeLoginPassword = (RelativeLayout) rootView.findViewById(id);
      if (rlChangeLoginPassword == null) {
        break missingId;
      }

      id = R.id.rlChangePayPassword;
      RelativeLayout rlChangePayPassword = (RelativeLayout) rootView.findViewById(id);
      if (rlChangePayPassword == null) {
        break missingId;
      }

      return new ActivityChangePasswordListBinding((LinearLayout) rootView, rlChangeLoginPassword,
          rlChangePayPassword);
    }
    // Builds the message from the failed id's resource name, such as one ending in
    // id/rlChangePayPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
