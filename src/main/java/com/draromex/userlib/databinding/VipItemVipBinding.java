/*
 * Binds the vip_item_vip layout, exposing an image, a discount text view and three
 * MaterialTextViews, plus the root under two names. inflate builds the layout and passes its root
 * to bind. bind looks up five children in a fixed order and throws on the first one absent, naming
 * its ID.
 */
package com.draromex.userlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.draromex.userlib.R;

public final class VipItemVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Same object as root, so listeners, backgrounds or state set through it apply to the whole
   * item.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final MaterialTextView tvPrice;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvUnit;

  private VipItemVipBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView ivImage,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView tvDiscount,
      @NonNull MaterialTextView tvPrice, @NonNull MaterialTextView tvTitle,
      @NonNull MaterialTextView tvUnit) {
    this.root = root;
    this.ivImage = ivImage;
    this.container = container;
    this.tvDiscount = tvDiscount;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VipItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; false leaves the item unattached, with layout
   * params taken from parent.
   */
  @NonNull
  public static VipItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast both for container and for root.
   */
  @NonNull
  public static VipItemVipBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the ID that failed, so the exception names the first missing view.
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root view itself also serves as the item container
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Unlike container, tv_discount must exist as a descendant of the root, so a layout lacking
      // it fails here.
      id = R.id.tv_discount;
      AppCompatTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      MaterialTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      MaterialTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Both the root argument and container come from rootView, so getRoot() and container return
      // the same reference.
      return new VipItemVipBinding((ConstraintLayout) rootView, ivImage, container, tvDiscount,
          tvPrice, tvTitle, tvUnit);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
