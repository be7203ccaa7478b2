/*
 * Binds the button, three edit texts, back image and title of activity_change_password, each
 * looked up by id and required. inflate creates the layout through the inflater and passes its
 * root to bind; bind stops at the first absent view and throws with that view's resource name. The
 * fields are final and set once in the private constructor, so a binding always refers to one
 * inflated tree.
 */
package com.galletia.qdyzmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.qdyzmall.R;

/**
 * Holds the LinearLayout root and six children of activity_change_password.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtNewPwd;

  @NonNull
  public final EditText edtNewPwdAgain;

  @NonNull
  public final EditText edtOldPwd;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvTitle;

  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText edtNewPwd, @NonNull EditText edtNewPwdAgain, @NonNull EditText edtOldPwd,
      @NonNull ImageView imgBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtNewPwd = edtNewPwd;
    this.edtNewPwdAgain = edtNewPwdAgain;
    this.edtOldPwd = edtOldPwd;
    this.imgBack = imgBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching waits for the flag check.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Checked in field order: btnSubmit, edtNewPwd, edtNewPwdAgain, edtOldPwd, imgBack, tvTitle;
    // if both edtOldPwd and tvTitle are absent, the error names edtOldPwd.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtNewPwd;
      EditText edtNewPwd = (EditText) rootView.findViewById(id);
      if (edtNewPwd == null) {
        break missingId;
      }

      id = R.id.edtNewPwdAgain;
      EditText edtNewPwdAgain = (EditText) rootView.findViewById(id);
      if (edtNewPwdAgain == null) {
        break missingId;
      }

      id = R.id.edtOldPwd;
      EditText edtOldPwd = (EditText) rootView.findViewById(id);
      if (edtOldPwd == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, btnSubmit, edtNewPwd,
          edtNewPwdAgain, edtOldPwd, imgBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name, ending in id/imgBack when that
    // view is the missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
