/*
 * Gives typed access to the ten required views of the activity_real_name_authenticate layout. They
 * are three ImageViews, three LinearLayouts, two EditTexts, one TextView and one TemplateTitle.
 * inflate builds the tree and delegates to bind. bind looks each view up and aborts with a
 * NullPointerException naming the first absent ID; otherwise it passes everything, with the root,
 * to the private constructor. Instances hold only final references.
 */
package com.galletia.qdyzmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.TemplateTitle;
import com.galletia.qdyzmall.R;

/**
 * 功    能：实名认证界面的视图绑定
 */

public final class ActivityRealNameAuthenticateBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnIdAuthOcr;

  @NonNull
  public final ImageView ivIdAuthBack;

  @NonNull
  public final ImageView ivIdAuthFront;

  @NonNull
  public final ImageView ivIdAuthPortrait;

  @NonNull
  public final LinearLayout lnrIdAuthBack;

  @NonNull
  public final LinearLayout lnrIdAuthFront;

  @NonNull
  public final LinearLayout lnrIdAuthPortrait;

  /**
   * bind casts to TemplateTitle just as it does to platform views, so the layout must declare that
   * class or a subclass under this ID.
   */
  @NonNull
  public final TemplateTitle titleTemplate;

  /**
   * Both inputs are EditText, even though their names begin with tv.
   */
  @NonNull
  public final EditText tvIdAuthIdCard;

  @NonNull
  public final EditText tvIdAuthName;

  private ActivityRealNameAuthenticateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnIdAuthOcr, @NonNull ImageView ivIdAuthBack,
      @NonNull ImageView ivIdAuthFront, @NonNull ImageView ivIdAuthPortrait,
      @NonNull LinearLayout lnrIdAuthBack, @NonNull LinearLayout lnrIdAuthFront,
      @NonNull LinearLayout lnrIdAuthPortrait, @NonNull TemplateTitle titleTemplate,
      @NonNull EditText tvIdAuthIdCard, @NonNull EditText tvIdAuthName) {
    this.rootView = rootView;
    this.btnIdAuthOcr = btnIdAuthOcr;
    this.ivIdAuthBack = ivIdAuthBack;
    this.ivIdAuthFront = ivIdAuthFront;
    this.ivIdAuthPortrait = ivIdAuthPortrait;
    this.lnrIdAuthBack = lnrIdAuthBack;
    this.lnrIdAuthFront = lnrIdAuthFront;
    this.lnrIdAuthPortrait = lnrIdAuthPortrait;
    this.titleTemplate = titleTemplate;
    this.tvIdAuthIdCard = tvIdAuthIdCard;
    this.tvIdAuthName = tvIdAuthName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameAuthenticateBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthenticateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attachment is done below with addView, so a true flag
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_real_name_authenticate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthenticateBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in a fixed order. id is overwritten before each one, so after a break it
    // names the view that was missing.
    missingId: {
      // Layout IDs use underscores (btn_idAuth_ocr), while fields use camel case (btnIdAuthOcr).
      id = R.id.btn_idAuth_ocr;
      TextView btnIdAuthOcr = (TextView) rootView.findViewById(id);
      if (btnIdAuthOcr == null) {
        break missingId;
      }

      id = R.id.iv_idAuth_back;
      ImageView ivIdAuthBack = (ImageView) rootView.findViewById(id);
      if (ivIdAuthBack == null) {
        break missingId;
      }

      id = R.id.iv_idAuth_front;
      ImageView ivIdAuthFront = (ImageView) rootView.findViewById(id);
      if (ivIdAuthFront == null) {
        break missingId;
      }

      id = R.id.iv_idAuth_portrait;
      ImageView ivIdAuthPortrait = (ImageView) rootView.findViewById(id);
      if (ivIdAuthPortrait == null) {
        break missingId;
      }

      id = R.id.lnr_idAuth_back;
      LinearLayout lnrIdAuthBack = (LinearLayout) rootView.findViewById(id);
      if (lnrIdAuthBack == null) {
        break missingId;
      }

      id = R.id.lnr_idAuth_front;
      LinearLayout lnrIdAuthFront = (LinearLayout) rootView.findViewById(id);
      if (lnrIdAuthFront == null) {
        break missingId;
      }

      id = R.id.lnr_idAuth_portrait;
      LinearLayout lnrIdAuthPortrait = (LinearLayout) rootView.findViewById(id);
      if (lnrIdAuthPortrait == null) {
        break missingId;
      }

      // Cast to TemplateTitle; a different widget under this ID would throw ClassCastException
      // rather than break.
      id = R.id.title_template;
      TemplateTitle titleTemplate = (TemplateTitle) rootView.findViewById(id);
      if (titleTemplate == null) {
        break missingId;
      }

      id = R.id.tv_idAuth_idCard;
      EditText tvIdAuthIdCard = (EditText) rootView.findViewById(id);
      if (tvIdAuthIdCard == null) {
        break missingId;
      }

      id = R.id.tv_idAuth_name;
      EditText tvIdAuthName = (EditText) rootView.findViewById(id);
      if (tvIdAuthName == null) {
        break missingId;
      }

      // Reached only when no lookup returned null; the root must be a LinearLayout for this cast.
      return new ActivityRealNameAuthenticateBinding((LinearLayout) rootView, btnIdAuthOcr,
          ivIdAuthBack, ivIdAuthFront, ivIdAuthPortrait, lnrIdAuthBack, lnrIdAuthFront,
          lnrIdAuthPortrait, titleTemplate, tvIdAuthIdCard, tvIdAuthName);
    }
    // For example, if tv_idAuth_name is absent, all nine earlier lookups succeed and id holds
    // R.id.tv_idAuth_name. The exception message then ends with package:id/tv_idAuth_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
