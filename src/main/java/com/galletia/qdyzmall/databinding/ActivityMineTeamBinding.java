/*
 * Wraps the activity_mine_team tree, exposing the root and ten typed children, including a
 * ViewPager and a ScrollIndicatorView. inflate builds the tree and hands its root to bind. bind
 * resolves each child by id in order and constructs the binding only if all ten are present.
 * Otherwise it throws, naming the first id not found.
 */
package com.galletia.qdyzmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.galletia.qdyzmall.R;

/**
 * Holds the LinearLayout root and ten children of activity_mine_team.
 */
public final class ActivityMineTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind finds this field under R.id.iv_dialog_msg_payShop and titleBack under R.id.title_back, so
   * for these two the field name and the layout id differ.
   */
  @NonNull
  public final ImageView ivDialogMsgPayShop;

  @NonNull
  public final ScrollIndicatorView scrolledIndicatorView;

  @NonNull
  public final LinearLayout titleBack;

  @NonNull
  public final TextView tvBY;

  @NonNull
  public final TextView tvJR;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvZR;

  @NonNull
  public final TextView tvZRS;

  @NonNull
  public final TextView tvZSY;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called only from bind once every lookup succeeded, so no field is ever null.
   */
  private ActivityMineTeamBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogMsgPayShop, @NonNull ScrollIndicatorView scrolledIndicatorView,
      @NonNull LinearLayout titleBack, @NonNull TextView tvBY, @NonNull TextView tvJR,
      @NonNull TextView tvName, @NonNull TextView tvZR, @NonNull TextView tvZRS,
      @NonNull TextView tvZSY, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivDialogMsgPayShop = ivDialogMsgPayShop;
    this.scrolledIndicatorView = scrolledIndicatorView;
    this.titleBack = titleBack;
    this.tvBY = tvBY;
    this.tvJR = tvJR;
    this.tvName = tvName;
    this.tvZR = tvZR;
    this.tvZRS = tvZRS;
    this.tvZSY = tvZSY;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. With attachToParent true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_mine_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineTeamBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup so the throw after the block can name the one that failed.
    int id;
    missingId: {
      id = R.id.iv_dialog_msg_payShop;
      ImageView ivDialogMsgPayShop = (ImageView) rootView.findViewById(id);
      if (ivDialogMsgPayShop == null) {
        break missingId;
      }

      id = R.id.scrolledIndicatorView;
      // A view of another class under this id makes this cast throw ClassCastException.
      ScrollIndicatorView scrolledIndicatorView = (ScrollIndicatorView) rootView.findViewById(id);
      if (scrolledIndicatorView == null) {
        break missingId;
      }

      id = R.id.title_back;
      LinearLayout titleBack = (LinearLayout) rootView.findViewById(id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.tvBY;
      TextView tvBY = (TextView) rootView.findViewById(id);
      if (tvBY == null) {
        break missingId;
      }

      id = R.id.tvJR;
      TextView tvJR = (TextView) rootView.findViewById(id);
      if (tvJR == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvZR;
      TextView tvZR = (TextView) rootView.findViewById(id);
      if (tvZR == null) {
        break missingId;
      }

      id = R.id.tvZRS;
      TextView tvZRS = (TextView) rootView.findViewById(id);
      if (tvZRS == null) {
        break missingId;
      }

      id = R.id.tvZSY;
      TextView tvZSY = (TextView) rootView.findViewById(id);
      if (tvZSY == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All ten lookups passed. The root itself is cast to LinearLayout.
      return new ActivityMineTeamBinding((LinearLayout) rootView, ivDialogMsgPayShop,
          scrolledIndicatorView, titleBack, tvBY, tvJR, tvName, tvZR, tvZRS, tvZSY, viewPager);
    }
    // Example: if only viewPager were absent, nine lookups pass, id is R.id.viewPager at the
    // break, and the exception message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
