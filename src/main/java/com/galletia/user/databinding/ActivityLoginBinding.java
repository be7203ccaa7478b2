/*
 * Holds typed references to the views of the activity_login layout, so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind looks up all fifteen child views by ID and builds the binding only when every one is found;
 * otherwise it throws, naming the first ID it could not find. getRoot returns the RelativeLayout
 * at the top of the tree.
 */
package com.galletia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.user.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox chkRegisterbindProtocol;

  @NonNull
  public final EditText edtAccount;

  @NonNull
  public final EditText edtPwd;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ImageView ivPasswordVisibility;

  @NonNull
  public final ImageView ivPhoneNumber;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout lnrRegisterbindProtocol;

  @NonNull
  public final RelativeLayout phoneLoginMask;

  @NonNull
  public final TextView tvChangeLoginType;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvGetVerificationCode;

  @NonNull
  public final TextView tvRegisterbindProtocol;

  @NonNull
  public final View viewCenterLine;

  /**
   * Private, so bind is the only way to get an instance; bind's null checks are what back the
   * NonNull marks on every field.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull CheckBox chkRegisterbindProtocol, @NonNull EditText edtAccount,
      @NonNull EditText edtPwd, @NonNull ImageView ivPassword, @NonNull ImageView ivPasswordVisibility,
      @NonNull ImageView ivPhoneNumber, @NonNull LinearLayout llTop,
      @NonNull LinearLayout lnrRegisterbindProtocol, @NonNull RelativeLayout phoneLoginMask,
      @NonNull TextView tvChangeLoginType, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvGetVerificationCode, @NonNull TextView tvRegisterbindProtocol,
      @NonNull View viewCenterLine) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.chkRegisterbindProtocol = chkRegisterbindProtocol;
    this.edtAccount = edtAccount;
    this.edtPwd = edtPwd;
    this.ivPassword = ivPassword;
    this.ivPasswordVisibility = ivPasswordVisibility;
    this.ivPhoneNumber = ivPhoneNumber;
    this.llTop = llTop;
    this.lnrRegisterbindProtocol = lnrRegisterbindProtocol;
    this.phoneLoginMask = phoneLoginMask;
    this.tvChangeLoginType = tvChangeLoginType;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGetVerificationCode = tvGetVerificationCode;
    this.tvRegisterbindProtocol = tvRegisterbindProtocol;
    this.viewCenterLine = viewCenterLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root detached, and its layout_ attributes are not
    // resolved against any container; the caller must add the root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so the root gets
    // layout params built from it, and addView below does any attaching. If attachToParent is true
    // and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported below.
    int id;
    // Each found view falls through to the next lookup. A null result breaks out of this labeled
    // block with id still holding the ID that failed, so the return at the end of the block runs
    // only when every lookup succeeded.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.chk_registerbind_protocol;
      CheckBox chkRegisterbindProtocol = rootView.findViewById(id);
      if (chkRegisterbindProtocol == null) {
        break missingId;
      }

      id = R.id.edt_account;
      EditText edtAccount = rootView.findViewById(id);
      if (edtAccount == null) {
        break missingId;
      }

      id = R.id.edt_pwd;
      EditText edtPwd = rootView.findViewById(id);
      if (edtPwd == null) {
        break missingId;
      }

      id = R.id.iv_password;
      ImageView ivPassword = rootView.findViewById(id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.iv_password_visibility;
      ImageView ivPasswordVisibility = rootView.findViewById(id);
      if (ivPasswordVisibility == null) {
        break missingId;
      }

      id = R.id.iv_phone_number;
      ImageView ivPhoneNumber = rootView.findViewById(id);
      if (ivPhoneNumber == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.lnr_registerbind_protocol;
      LinearLayout lnrRegisterbindProtocol = rootView.findViewById(id);
      if (lnrRegisterbindProtocol == null) {
        break missingId;
      }

      id = R.id.phone_login_mask;
      RelativeLayout phoneLoginMask = rootView.findViewById(id);
      if (phoneLoginMask == null) {
        break missingId;
      }

      id = R.id.tvChangeLoginType;
      TextView tvChangeLoginType = rootView.findViewById(id);
      if (tvChangeLoginType == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvGetVerificationCode;
      TextView tvGetVerificationCode = rootView.findViewById(id);
      if (tvGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_registerbind_protocol;
      TextView tvRegisterbindProtocol = rootView.findViewById(id);
      if (tvRegisterbindProtocol == null) {
        break missingId;
      }

      id = R.id.view_center_line;
      View viewCenterLine = rootView.findViewById(id);
      if (viewCenterLine == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException here, not the missing-view error.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, chkRegisterbindProtocol,
          edtAccount, edtPwd, ivPassword, ivPasswordVisibility, ivPhoneNumber, llTop,
          lnrRegisterbindProtocol, phoneLoginMask, tvChangeLoginType, tvForgetPassword,
          tvGetVerificationCode, tvRegisterbindProtocol, viewCenterLine);
    }
    // Reached only through a break. Example: if edt_account is absent, id is R.id.edt_account and
    // getResourceName returns its full package:id/edt_account name for the message. If btnLogin is
    // also absent, only btnLogin is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
