/*
 * Ties the views of the R.layout.fragment_mine screen to typed public fields so callers can use
 * them without looking each one up. Callers get an instance through either inflate overload, which
 * inflates the layout and hands the root to bind, or by calling bind on a root inflated elsewhere.
 * bind finds every required child by its resource ID and passes them all to the private
 * constructor, which stores them in final fields. If any ID is absent, bind throws instead of
 * returning a partly filled object, so a returned instance always has every field set.
 */
package com.galletia.qdyzmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletia.common.widgets.AvatarCircleImageView;
import com.galletia.qdyzmall.R;

/**
 * Holds fixed references to one inflated copy of the layout; a new instance is needed for each
 * inflation, since the fields cannot be pointed at another tree.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it is given to
   * RelativeLayout, so the layout's top element must be a RelativeLayout or a subclass of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView imgBonusRecord;

  @NonNull
  public final ImageView imgBusinessTurnover;

  @NonNull
  public final ImageView imgCommodityManagement;

  @NonNull
  public final ImageView imgFinsh;

  @NonNull
  public final ImageView imgMyTeam;

  @NonNull
  public final ImageView imgNotice;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final ImageView imgPromotion;

  @NonNull
  public final ImageView imgRemain;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgSettlementRecords;

  @NonNull
  public final ImageView imgUserInfo;

  @NonNull
  public final ImageView imgVIP;

  @NonNull
  public final ImageView imgWaitForPay;

  @NonNull
  public final ImageView imgWaitForReceiving;

  @NonNull
  public final ImageView imgWaitdeliver;

  /**
   * Typed as the AvatarCircleImageView class from the common widgets package rather than a plain
   * ImageView, so the layout must declare that class or a subclass for the cast in bind to
   * succeed.
   */
  @NonNull
  public final AvatarCircleImageView ivDialogMsgPayShop;

  @NonNull
  public final LinearLayout ll44;

  /**
   * Declared as a RelativeLayout even though llFunction2 and llFunction4 are LinearLayouts; the
   * field type, the constructor parameter and the cast in bind must all match the element used for
   * this ID in the layout.
   */
  @NonNull
  public final RelativeLayout llFunction;

  @NonNull
  public final LinearLayout llFunction2;

  @NonNull
  public final LinearLayout llFunction4;

  @NonNull
  public final LinearLayout llPromotionCenter;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final LinearLayout llRemain;

  @NonNull
  public final LinearLayout llTJYH;

  @NonNull
  public final LinearLayout llTX;

  @NonNull
  public final LinearLayout llWDSC;

  @NonNull
  public final LinearLayout llWDTD;

  @NonNull
  public final LinearLayout llWDZJ;

  @NonNull
  public final LinearLayout llWaitForPay;

  @NonNull
  public final LinearLayout llWaitForReceiving;

  @NonNull
  public final LinearLayout llWaitdeliver;

  @NonNull
  public final LinearLayout llYJMX;

  @NonNull
  public final LinearLayout llYWC;

  @NonNull
  public final RelativeLayout rl33;

  @NonNull
  public final RelativeLayout rlDFH;

  @NonNull
  public final RelativeLayout rlDPJ;

  @NonNull
  public final RelativeLayout rlDSH;

  @NonNull
  public final RelativeLayout rlDZF;

  @NonNull
  public final RelativeLayout rlJF;

  @NonNull
  public final RelativeLayout rlMyOrder;

  @NonNull
  public final RelativeLayout rlSC;

  @NonNull
  public final RelativeLayout rlTop33;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final RelativeLayout rlVipBS;

  @NonNull
  public final RelativeLayout rlWDSC;

  @NonNull
  public final RelativeLayout rlYWC;

  @NonNull
  public final RelativeLayout rlZHYE;

  @NonNull
  public final RelativeLayout rlZJ;

  /**
   * Lets callers attach a refresh listener and switch the refresh indicator off when loading ends;
   * the binding itself sets no listener.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAllOrder;

  @NonNull
  public final TextView tvAllWallet;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDFHCount;

  @NonNull
  public final TextView tvDPJCount;

  @NonNull
  public final TextView tvDSHCount;

  @NonNull
  public final TextView tvDZFCount;

  @NonNull
  public final TextView tvJF;

  @NonNull
  public final TextView tvLJSJ;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSC;

  @NonNull
  public final TextView tvSJCHY;

  @NonNull
  public final TextView tvVIP;

  @NonNull
  public final TextView tvYWCCount;

  @NonNull
  public final TextView tvZHYE;

  @NonNull
  public final TextView tvZJ;

  @NonNull
  public final TextView tvvv1;

  @NonNull
  public final TextView tvvv2;

  /**
   * Private, so bind is the only way in. It is reached only after every lookup has returned a
   * non-null view. Most parameters share a type with their neighbours, so swapping two arguments
   * of the same type still compiles and silently wires the wrong view into a field. The order here
   * must therefore be kept in step with the call in bind by hand whenever a view is added or
   * removed.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView imgBonusRecord, @NonNull ImageView imgBusinessTurnover,
      @NonNull ImageView imgCommodityManagement, @NonNull ImageView imgFinsh,
      @NonNull ImageView imgMyTeam, @NonNull ImageView imgNotice, @NonNull ImageView imgPhone,
      @NonNull ImageView imgPromotion, @NonNull ImageView imgRemain, @NonNull ImageView imgSetting,
      @NonNull ImageView imgSettlementRecords, @NonNull ImageView imgUserInfo,
      @NonNull ImageView imgVIP, @NonNull ImageView imgWaitForPay,
      @NonNull ImageView imgWaitForReceiving, @NonNull ImageView imgWaitdeliver,
      @NonNull AvatarCircleImageView ivDialogMsgPayShop, @NonNull LinearLayout ll44,
      @NonNull RelativeLayout llFunction, @NonNull LinearLayout llFunction2,
      @NonNull LinearLayout llFunction4, @NonNull LinearLayout llPromotionCenter,
      @NonNull LinearLayout llRecharge, @NonNull LinearLayout llRemain, @NonNull LinearLayout llTJYH,
      @NonNull LinearLayout llTX, @NonNull LinearLayout llWDSC, @NonNull LinearLayout llWDTD,
      @NonNull LinearLayout llWDZJ, @NonNull LinearLayout llWaitForPay,
      @NonNull LinearLayout llWaitForReceiving, @NonNull LinearLayout llWaitdeliver,
      @NonNull LinearLayout llYJMX, @NonNull LinearLayout llYWC, @NonNull RelativeLayout rl33,
      @NonNull RelativeLayout rlDFH, @NonNull RelativeLayout rlDPJ,
      @NonNull RelativeLayout rlDSH, @NonNull RelativeLayout rlDZF,
      @NonNull RelativeLayout rlJF, @NonNull RelativeLayout rlMyOrder,
      @NonNull RelativeLayout rlSC, @NonNull RelativeLayout rlTop33,
      @NonNull RelativeLayout rlVip, @NonNull RelativeLayout rlVipBS,
      @NonNull RelativeLayout rlWDSC, @NonNull RelativeLayout rlYWC,
      @NonNull RelativeLayout rlZHYE, @NonNull RelativeLayout rlZJ,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvAllOrder,
      @NonNull TextView tvAllWallet, @NonNull TextView tvCode, @NonNull TextView tvDFHCount,
      @NonNull TextView tvDPJCount, @NonNull TextView tvDSHCount, @NonNull TextView tvDZFCount,
      @NonNull TextView tvJF, @NonNull TextView tvLJSJ, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvSC, @NonNull TextView tvSJCHY,
      @NonNull TextView tvVIP, @NonNull TextView tvYWCCount, @NonNull TextView tvZHYE,
      @NonNull TextView tvZJ, @NonNull TextView tvvv1, @NonNull TextView tvvv2) {
    // Only references are stored, so the fields point at the live views inside the inflated tree,
    // and changes made through them show up on screen.
    this.rootView = rootView;
    this.img1 = img1;
    this.imgBonusRecord = imgBonusRecord;
    this.imgBusinessTurnover = imgBusinessTurnover;
    this.imgCommodityManagement = imgCommodityManagement;
    this.imgFinsh = imgFinsh;
    this.imgMyTeam = imgMyTeam;
    this.imgNotice = imgNotice;
    this.imgPhone = imgPhone;
    this.imgPromotion = imgPromotion;
    this.imgRemain = imgRemain;
    this.imgSetting = imgSetting;
    this.imgSettlementRecords = imgSettlementRecords;
    this.imgUserInfo = imgUserInfo;
    this.imgVIP = imgVIP;
    this.imgWaitForPay = imgWaitForPay;
    this.imgWaitForReceiving = imgWaitForReceiving;
    this.imgWaitdeliver = imgWaitdeliver;
    this.ivDialogMsgPayShop = ivDialogMsgPayShop;
    this.ll44 = ll44;
    this.llFunction = llFunction;
    this.llFunction2 = llFunction2;
    this.llFunction4 = llFunction4;
    this.llPromotionCenter = llPromotionCenter;
    this.llRecharge = llRecharge;
    this.llRemain = llRemain;
    this.llTJYH = llTJYH;
    this.llTX = llTX;
    this.llWDSC = llWDSC;
    this.llWDTD = llWDTD;
    this.llWDZJ = llWDZJ;
    this.llWaitForPay = llWaitForPay;
    this.llWaitForReceiving = llWaitForReceiving;
    this.llWaitdeliver = llWaitdeliver;
    this.llYJMX = llYJMX;
    this.llYWC = llYWC;
    this.rl33 = rl33;
    this.rlDFH = rlDFH;
    this.rlDPJ = rlDPJ;
    this.rlDSH = rlDSH;
    this.rlDZF = rlDZF;
    this.rlJF = rlJF;
    this.rlMyOrder = rlMyOrder;
    this.rlSC = rlSC;
    this.rlTop33 = rlTop33;
    this.rlVip = rlVip;
    this.rlVipBS = rlVipBS;
    this.rlWDSC = rlWDSC;
    this.rlYWC = rlYWC;
    this.rlZHYE = rlZHYE;
    this.rlZJ = rlZJ;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAllOrder = tvAllOrder;
    this.tvAllWallet = tvAllWallet;
    this.tvCode = tvCode;
    this.tvDFHCount = tvDFHCount;
    this.tvDPJCount = tvDPJCount;
    this.tvDSHCount = tvDSHCount;
    this.tvDZFCount = tvDZFCount;
    this.tvJF = tvJF;
    this.tvLJSJ = tvLJSJ;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSC = tvSC;
    this.tvSJCHY = tvSJCHY;
    this.tvVIP = tvVIP;
    this.tvYWCCount = tvYWCCount;
    this.tvZHYE = tvZHYE;
    this.tvZJ = tvZJ;
    this.tvvv1 = tvvv1;
    this.tvvv2 = tvvv2;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers get the
   * layout's root without a cast; it is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for when no parent is known, such as when the root is returned from a
   * fragment's view-creation callback; it passes a null parent and no attach, so the root's own
   * layout attributes are not resolved against any container.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it is used to build the root's layout params during inflation.
   * attachToParent only decides whether the root is also added to that parent. If attachToParent
   * is true, parent must not be null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater so that inflate returns the layout's own root rather
    // than the parent. With true, LayoutInflater returns the parent, and bind would then search
    // the container instead of the layout's root.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Attaching is done by hand after inflation, so the root added to the parent is the same view
    // that bind receives, whichever value attachToParent has.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the parent already holds the root when bind runs; a
    // missing view throws here, after the root has been added.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required IDs, for example a root inflated elsewhere
   * from the same layout. Lookups run in a fixed sequence and the first one that returns null
   * stops the search, so only the first missing ID is reported even when several are absent.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it keeps the last ID tried when a break leaves the
    // block; the error message after the block reads it to name the missing view.
    int id;
    // The labeled block acts as a single exit for every failed lookup. Each break skips the rest
    // of the lookups and the return, so control falls straight through to the code that builds the
    // error.
    missingId: {
      // The ID is stored before each lookup so that, if the lookup fails, the value left in id is
      // the one that failed.
      id = R.id.img1;
      // findViewById searches the root and all of its descendants, including the root itself. If
      // the ID matches a view of another class, the cast throws ClassCastException, which is not
      // caught here, so only an absent view is reported through the labeled break.
      ImageView img1 = (ImageView) rootView.findViewById(id);
      // A null result means no view in the tree has this ID; leaving the block at once keeps the
      // ID in id for the message.
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_bonusRecord;
      ImageView imgBonusRecord = (ImageView) rootView.findViewById(id);
      if (imgBonusRecord == null) {
        break missingId;
      }

      id = R.id.img_businessTurnover;
      ImageView imgBusinessTurnover = (ImageView) rootView.findViewById(id);
      if (imgBusinessTurnover == null) {
        break missingId;
      }

      id = R.id.img_commodityManagement;
      ImageView imgCommodityManagement = (ImageView) rootView.findViewById(id);
      if (imgCommodityManagement == null) {
        break missingId;
      }

      id = R.id.img_finsh;
      ImageView imgFinsh = (ImageView) rootView.findViewById(id);
      if (imgFinsh == null) {
        break missingId;
      }

      id = R.id.img_myTeam;
      ImageView imgMyTeam = (ImageView) rootView.findViewById(id);
      if (imgMyTeam == null) {
        break missingId;
      }

      id = R.id.imgNotice;
      ImageView imgNotice = (ImageView) rootView.findViewById(id);
      if (imgNotice == null) {
        break missingId;
      }

      id = R.id.imgPhone;
      ImageView imgPhone = (ImageView) rootView.findViewById(id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.img_promotion;
      ImageView imgPromotion = (ImageView) rootView.findViewById(id);
      if (imgPromotion == null) {
        break missingId;
      }

      id = R.id.img_remain;
      ImageView imgRemain = (ImageView) rootView.findViewById(id);
      if (imgRemain == null) {
        break missingId;
      }

      id = R.id.imgSetting;
      ImageView imgSetting = (ImageView) rootView.findViewById(id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.img_settlementRecords;
      ImageView imgSettlementRecords = (ImageView) rootView.findViewById(id);
      if (imgSettlementRecords == null) {
        break missingId;
      }

      id = R.id.img_userInfo;
      ImageView imgUserInfo = (ImageView) rootView.findViewById(id);
      if (imgUserInfo == null) {
        break missingId;
      }

      id = R.id.imgVIP;
      ImageView imgVIP = (ImageView) rootView.findViewById(id);
      if (imgVIP == null) {
        break missingId;
      }

      id = R.id.img_waitForPay;
      ImageView imgWaitForPay = (ImageView) rootView.findViewById(id);
      if (imgWaitForPay == null) {
        break missingId;
      }

      id = R.id.img_waitForReceiving;
      ImageView imgWaitForReceiving = (ImageView) rootView.findViewById(id);
      if (imgWaitForReceiving == null) {
        break missingId;
      }

      id = R.id.img_waitdeliver;
      ImageView imgWaitdeliver = (ImageView) rootView.findViewById(id);
      if (imgWaitdeliver == null) {
        break missingId;
      }

      // Cast to the custom widget type; a plain ImageView with this ID in the layout would fail
      // the cast rather than reach the null check.
      id = R.id.iv_dialog_msg_payShop;
      AvatarCircleImageView ivDialogMsgPayShop = (AvatarCircleImageView) rootView.findViewById(id);
      if (ivDialogMsgPayShop == null) {
        break missingId;
      }

      id = R.id.ll44;
      LinearLayout ll44 = (LinearLayout) rootView.findViewById(id);
      if (ll44 == null) {
        break missingId;
      }

      // Cast to RelativeLayout to match the field type; a LinearLayout with this ID would throw
      // ClassCastException here.
      id = R.id.llFunction;
      RelativeLayout llFunction = (RelativeLayout) rootView.findViewById(id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.llFunction2;
      LinearLayout llFunction2 = (LinearLayout) rootView.findViewById(id);
      if (llFunction2 == null) {
        break missingId;
      }

      id = R.id.llFunction4;
      LinearLayout llFunction4 = (LinearLayout) rootView.findViewById(id);
      if (llFunction4 == null) {
        break missingId;
      }

      id = R.id.llPromotionCenter;
      LinearLayout llPromotionCenter = (LinearLayout) rootView.findViewById(id);
      if (llPromotionCenter == null) {
        break missingId;
      }

      id = R.id.llRecharge;
      LinearLayout llRecharge = (LinearLayout) rootView.findViewById(id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.llRemain;
      LinearLayout llRemain = (LinearLayout) rootView.findViewById(id);
      if (llRemain == null) {
        break missingId;
      }

      id = R.id.llTJYH;
      LinearLayout llTJYH = (LinearLayout) rootView.findViewById(id);
      if (llTJYH == null) {
        break missingId;
      }

      id = R.id.llTX;
      LinearLayout llTX = (LinearLayout) rootView.findViewById(id);
      if (llTX == null) {
        break missingId;
      }

      id = R.id.llWDSC;
      LinearLayout llWDSC = (LinearLayout) rootView.findViewById(id);
      if (llWDSC == null) {
        break missingId;
      }

      id = R.id.llWDTD;
      LinearLayout llWDTD = (LinearLayout) rootView.findViewById(id);
      if (llWDTD == null) {
        break missingId;
      }

      id = R.id.llWDZJ;
      LinearLayout llWDZJ = (LinearLayout) rootView.findViewById(id);
      if (llWDZJ == null) {
        break missingId;
      }

      id = R.id.llWaitForPay;
      LinearLayout llWaitForPay = (LinearLayout) rootView.findViewById(id);
      if (llWaitForPay == null) {
        break missingId;
      }

      id = R.id.llWaitForReceiving;
      LinearLayout llWaitForReceiving = (LinearLayout) rootView.findViewById(id);
      if (llWaitForReceiving == null) {
        break missingId;
      }

      id = R.id.llWaitdeliver;
      LinearLayout llWaitdeliver = (LinearLayout) rootView.findViewById(id);
      if (llWaitdeliver == null) {
        break missingId;
      }

      id = R.id.llYJMX;
      LinearLayout llYJMX = (LinearLayout) rootView.findViewById(id);
      if (llYJMX == null) {
        break missingId;
      }

      id = R.id.llYWC;
      LinearLayout llYWC = (LinearLayout) rootView.findViewById(id);
      if (llYWC == null) {
        break missingId;
      }

      // The relative-layout lookups follow the same pattern: each ID is stored, looked up, cast
      // and checked in turn, and any miss exits the block with that ID kept.
      id = R.id.rl33;
      RelativeLayout rl33 = (RelativeLayout) rootView.findViewById(id);
      if (rl33 == null) {
        break missingId;
      }

      id = R.id.rlDFH;
      RelativeLayout rlDFH = (RelativeLayout) rootView.findViewById(id);
      if (rlDFH == null) {
        break missingId;
      }

      id = R.id.rlDPJ;
      RelativeLayout rlDPJ = (RelativeLayout) rootView.findViewById(id);
      if (rlDPJ == null) {
        break missingId;
      }

      id = R.id.rlDSH;
      RelativeLayout rlDSH = (RelativeLayout) rootView.findViewById(id);
      if (rlDSH == null) {
        break missingId;
      }

      id = R.id.rlDZF;
      RelativeLayout rlDZF = (RelativeLayout) rootView.findViewById(id);
      if (rlDZF == null) {
        break missingId;
      }

      id = R.id.rlJF;
      RelativeLayout rlJF = (RelativeLayout) rootView.findViewById(id);
      if (rlJF == null) {
        break missingId;
      }

      id = R.id.rlMyOrder;
      RelativeLayout rlMyOrder = (RelativeLayout) rootView.findViewById(id);
      if (rlMyOrder == null) {
        break missingId;
      }

      id = R.id.rlSC;
      RelativeLayout rlSC = (RelativeLayout) rootView.findViewById(id);
      if (rlSC == null) {
        break missingId;
      }

      id = R.id.rlTop33;
      RelativeLayout rlTop33 = (RelativeLayout) rootView.findViewById(id);
      if (rlTop33 == null) {
        break missingId;
      }

      id = R.id.rlVip;
      RelativeLayout rlVip = (RelativeLayout) rootView.findViewById(id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.rlVipBS;
      RelativeLayout rlVipBS = (RelativeLayout) rootView.findViewById(id);
      if (rlVipBS == null) {
        break missingId;
      }

      id = R.id.rlWDSC;
      RelativeLayout rlWDSC = (RelativeLayout) rootView.findViewById(id);
      if (rlWDSC == null) {
        break missingId;
      }

      id = R.id.rlYWC;
      RelativeLayout rlYWC = (RelativeLayout) rootView.findViewById(id);
      if (rlYWC == null) {
        break missingId;
      }

      id = R.id.rlZHYE;
      RelativeLayout rlZHYE = (RelativeLayout) rootView.findViewById(id);
      if (rlZHYE == null) {
        break missingId;
      }

      id = R.id.rlZJ;
      RelativeLayout rlZJ = (RelativeLayout) rootView.findViewById(id);
      if (rlZJ == null) {
        break missingId;
      }

      // The refresh container is looked up by its own ID like any other child, so it must sit
      // somewhere inside the root passed to bind, not wrap it from outside.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The text-view lookups run last; a miss in any of them still exits the block, so no
      // instance is built even though every earlier lookup succeeded.
      id = R.id.tvAllOrder;
      TextView tvAllOrder = (TextView) rootView.findViewById(id);
      if (tvAllOrder == null) {
        break missingId;
      }

      id = R.id.tvAllWallet;
      TextView tvAllWallet = (TextView) rootView.findViewById(id);
      if (tvAllWallet == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = (TextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvDFHCount;
      TextView tvDFHCount = (TextView) rootView.findViewById(id);
      if (tvDFHCount == null) {
        break missingId;
      }

      id = R.id.tvDPJCount;
      TextView tvDPJCount = (TextView) rootView.findViewById(id);
      if (tvDPJCount == null) {
        break missingId;
      }

      id = R.id.tvDSHCount;
      TextView tvDSHCount = (TextView) rootView.findViewById(id);
      if (tvDSHCount == null) {
        break missingId;
      }

      id = R.id.tvDZFCount;
      TextView tvDZFCount = (TextView) rootView.findViewById(id);
      if (tvDZFCount == null) {
        break missingId;
      }

      id = R.id.tvJF;
      TextView tvJF = (TextView) rootView.findViewById(id);
      if (tvJF == null) {
        break missingId;
      }

      id = R.id.tvLJSJ;
      TextView tvLJSJ = (TextView) rootView.findViewById(id);
      if (tvLJSJ == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSC;
      TextView tvSC = (TextView) rootView.findViewById(id);
      if (tvSC == null) {
        break missingId;
      }

      id = R.id.tvSJCHY;
      TextView tvSJCHY = (TextView) rootView.findViewById(id);
      if (tvSJCHY == null) {
        break missingId;
      }

      id = R.id.tvVIP;
      TextView tvVIP = (TextView) rootView.findViewById(id);
      if (tvVIP == null) {
        break missingId;
      }

      id = R.id.tvYWCCount;
      TextView tvYWCCount = (TextView) rootView.findViewById(id);
      if (tvYWCCount == null) {
        break missingId;
      }

      id = R.id.tvZHYE;
      TextView tvZHYE = (TextView) rootView.findViewById(id);
      if (tvZHYE == null) {
        break missingId;
      }

      id = R.id.tvZJ;
      TextView tvZJ = (TextView) rootView.findViewById(id);
      if (tvZJ == null) {
        break missingId;
      }

      id = R.id.tvvv1;
      TextView tvvv1 = (TextView) rootView.findViewById(id);
      if (tvvv1 == null) {
        break missingId;
      }

      // Last lookup in the sequence; passing its check means every required ID was found, and
      // control moves on to build the instance.
      id = R.id.tvvv2;
      TextView tvvv2 = (TextView) rootView.findViewById(id);
      if (tvvv2 == null) {
        break missingId;
      }

      // Reached only when no break ran, so every local is non-null here. rootView is cast to
      // RelativeLayout at this point, so a root of any other type fails with ClassCastException
      // even though all children were found. The argument order must match the constructor
      // parameter for parameter.
      return new FragmentMineBinding((RelativeLayout) rootView, img1, imgBonusRecord,
          imgBusinessTurnover, imgCommodityManagement, imgFinsh, imgMyTeam, imgNotice, imgPhone,
          imgPromotion, imgRemain, imgSetting, imgSettlementRecords, imgUserInfo, imgVIP,
          imgWaitForPay, imgWaitForReceiving, imgWaitdeliver, ivDialogMsgPayShop, ll44, llFunction,
          llFunction2, llFunction4, llPromotionCenter, llRecharge, llRemain, llTJYH, llTX, llWDSC,
          llWDTD, llWDZJ, llWaitForPay, llWaitForReceiving, llWaitdeliver, llYJMX, llYWC, rl33,
          rlDFH, rlDPJ, rlDSH, rlDZF, rlJF, rlMyOrder, rlSC, rlTop33, rlVip, rlVipBS, rlWDSC, rlYWC,
          rlZHYE, rlZJ, swipeRefreshLayout, tvAllOrder, tvAllWallet, tvCode, tvDFHCount, tvDPJCount,
          tvDSHCount, tvDZFCount, tvJF, tvLJSJ, tvName, tvPhone, tvSC, tvSJCHY, tvVIP, tvYWCCount,
          tvZHYE, tvZJ, tvvv1, tvvv2);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its name, in the
    // form package:id/entry, so the message shows which element is missing. For example, if
    // img_finsh were absent, id would still hold R.id.img_finsh and the message would end in
    // id/img_finsh. If the ID had no resource entry, getResourceName would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying the resource name, so a
    // caller that wants to handle a layout without the required views catches that type around
    // bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
