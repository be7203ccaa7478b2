/*
 * Holds typed references to the views of the activity_register layout. inflate builds the view
 * tree from that layout and hands it to bind, which finds all sixteen child views by ID. bind
 * creates the binding only when none of them is missing; otherwise it throws, naming the first
 * missing ID. getRoot returns the root RelativeLayout that bind was given.
 */
package com.galletia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.user.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * This is the same view passed to bind, cast to RelativeLayout there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLoginNow;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPwdLogin;

  @NonNull
  public final EditText edtPwdLoginAgain;

  @NonNull
  public final EditText edtPwdPay;

  @NonNull
  public final EditText edtPwdPayAgain;

  @NonNull
  public final EditText edtReferrerID;

  @NonNull
  public final EditText edtTel;

  @NonNull
  public final ImageView imgName;

  @NonNull
  public final ImageView imgPwdLogin;

  @NonNull
  public final ImageView imgPwdLoginAgain;

  @NonNull
  public final ImageView imgPwdPay;

  @NonNull
  public final ImageView imgPwdPayAgain;

  @NonNull
  public final ImageView imgReferrerID;

  @NonNull
  public final ImageView imgTel;

  /**
   * Only bind calls this, after it has checked that every argument is non-null.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLoginNow,
      @NonNull Button btnRegister, @NonNull EditText edtName, @NonNull EditText edtPwdLogin,
      @NonNull EditText edtPwdLoginAgain, @NonNull EditText edtPwdPay,
      @NonNull EditText edtPwdPayAgain, @NonNull EditText edtReferrerID, @NonNull EditText edtTel,
      @NonNull ImageView imgName, @NonNull ImageView imgPwdLogin,
      @NonNull ImageView imgPwdLoginAgain, @NonNull ImageView imgPwdPay,
      @NonNull ImageView imgPwdPayAgain, @NonNull ImageView imgReferrerID,
      @NonNull ImageView imgTel) {
    this.rootView = rootView;
    this.btnLoginNow = btnLoginNow;
    this.btnRegister = btnRegister;
    this.edtName = edtName;
    this.edtPwdLogin = edtPwdLogin;
    this.edtPwdLoginAgain = edtPwdLoginAgain;
    this.edtPwdPay = edtPwdPay;
    this.edtPwdPayAgain = edtPwdPayAgain;
    this.edtReferrerID = edtReferrerID;
    this.edtTel = edtTel;
    this.imgName = imgName;
    this.imgPwdLogin = imgPwdLogin;
    this.imgPwdLoginAgain = imgPwdLoginAgain;
    this.imgPwdPay = imgPwdPay;
    this.imgPwdPayAgain = imgPwdPayAgain;
    this.imgReferrerID = imgReferrerID;
    this.imgTel = imgTel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root's layout_ attributes are not applied against a
    // container, and the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The parent only supplies layout params
    // here, and the manual addView does the attaching, so a true flag with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported below.
    int id;
    // A lookup that returns null breaks out with id set to the ID that failed. Falling out of the
    // block therefore always means a missing view, because success returns from inside it.
    missingId: {
      id = R.id.btnLoginNow;
      // findViewById searches rootView and its descendants, so an ID placed on the root view
      // itself would also match.
      Button btnLoginNow = rootView.findViewById(id);
      if (btnLoginNow == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      Button btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtPwdLogin;
      EditText edtPwdLogin = rootView.findViewById(id);
      if (edtPwdLogin == null) {
        break missingId;
      }

      id = R.id.edtPwdLoginAgain;
      EditText edtPwdLoginAgain = rootView.findViewById(id);
      if (edtPwdLoginAgain == null) {
        break missingId;
      }

      id = R.id.edtPwdPay;
      EditText edtPwdPay = rootView.findViewById(id);
      if (edtPwdPay == null) {
        break missingId;
      }

      id = R.id.edtPwdPayAgain;
      EditText edtPwdPayAgain = rootView.findViewById(id);
      if (edtPwdPayAgain == null) {
        break missingId;
      }

      id = R.id.edtReferrerID;
      EditText edtReferrerID = rootView.findViewById(id);
      if (edtReferrerID == null) {
        break missingId;
      }

      id = R.id.edtTel;
      EditText edtTel = rootView.findViewById(id);
      if (edtTel == null) {
        break missingId;
      }

      id = R.id.imgName;
      ImageView imgName = rootView.findViewById(id);
      if (imgName == null) {
        break missingId;
      }

      id = R.id.imgPwdLogin;
      ImageView imgPwdLogin = rootView.findViewById(id);
      if (imgPwdLogin == null) {
        break missingId;
      }

      id = R.id.imgPwdLoginAgain;
      ImageView imgPwdLoginAgain = rootView.findViewById(id);
      if (imgPwdLoginAgain == null) {
        break missingId;
      }

      id = R.id.imgPwdPay;
      ImageView imgPwdPay = rootView.findViewById(id);
      if (imgPwdPay == null) {
        break missingId;
      }

      id = R.id.imgPwdPayAgain;
      ImageView imgPwdPayAgain = rootView.findViewById(id);
      if (imgPwdPayAgain == null) {
        break missingId;
      }

      id = R.id.imgReferrerID;
      ImageView imgReferrerID = rootView.findViewById(id);
      if (imgReferrerID == null) {
        break missingId;
      }

      id = R.id.imgTel;
      ImageView imgTel = rootView.findViewById(id);
      if (imgTel == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; a different root type fails here with
      // ClassCastException instead of the missing-view message.
      return new ActivityRegisterBinding((RelativeLayout) rootView, btnLoginNow, btnRegister,
          edtName, edtPwdLogin, edtPwdLoginAgain, edtPwdPay, edtPwdPayAgain, edtReferrerID, edtTel,
          imgName, imgPwdLogin, imgPwdLoginAgain, imgPwdPay, imgPwdPayAgain, imgReferrerID, imgTel);
    }
    // Only a break gets here. Example: if edtPwdPay and imgTel are both absent, the edtPwdPay
    // lookup breaks first, so id is R.id.edtPwdPay. The message then carries its full
    // package:id/edtPwdPay resource name, and imgTel is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
