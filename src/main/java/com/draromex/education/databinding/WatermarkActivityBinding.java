/*
 * Collects typed references to the twenty children of watermark_activity. They are a toolbar,
 * three mode buttons, an info group and a settings group each with a header, arrow and panel, time
 * text views, flag buttons and three watermark images. Construction goes through inflate into
 * bind, or straight into bind for an existing hierarchy. bind checks each id in declaration order
 * and builds the binding only when all are present, so every public field of a returned instance
 * is non-null and points into the same tree that getRoot returns.
 */
package com.draromex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jiasheng.lofi.R;

/**
 * Typed references to the views of R.layout.watermark_activity; every field is set once bind() returns.
 */
public final class WatermarkActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView buttonModeNone;

  @NonNull
  public final TextView buttonModeDate;

  @NonNull
  public final TextView buttonModeTime;

  @NonNull
  public final LinearLayout layoutInfoHeader;

  @NonNull
  public final ImageView imageInfoArrow;

  @NonNull
  public final LinearLayout layoutInfoPanel;

  @NonNull
  public final TextView textPrimaryTime;

  @NonNull
  public final TextView textSecondaryTime;

  @NonNull
  public final LinearLayout layoutSettingsHeader;

  @NonNull
  public final ImageView imageSettingsArrow;

  @NonNull
  public final LinearLayout layoutSettingsPanel;

  @NonNull
  public final TextView buttonFlagOne;

  @NonNull
  public final TextView buttonFlagTwo;

  @NonNull
  public final TextView buttonFlagFour;

  @NonNull
  public final TextView buttonSecondaryFlagOne;

  @NonNull
  public final TextView buttonSecondaryFlagTwo;

  @NonNull
  public final ImageView imageFirstWatermark;

  @NonNull
  public final ImageView imageSecondWatermark;

  @NonNull
  public final ImageView imageThirdWatermark;

  /**
   * Private; only bind calls it, after confirming that each of its twenty arguments exists.
   */
  private WatermarkActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull TextView buttonModeNone,
      @NonNull TextView buttonModeDate,
      @NonNull TextView buttonModeTime,
      @NonNull LinearLayout layoutInfoHeader,
      @NonNull ImageView imageInfoArrow,
      @NonNull LinearLayout layoutInfoPanel,
      @NonNull TextView textPrimaryTime,
      @NonNull TextView textSecondaryTime,
      @NonNull LinearLayout layoutSettingsHeader,
      @NonNull ImageView imageSettingsArrow,
      @NonNull LinearLayout layoutSettingsPanel,
      @NonNull TextView buttonFlagOne,
      @NonNull TextView buttonFlagTwo,
      @NonNull TextView buttonFlagFour,
      @NonNull TextView buttonSecondaryFlagOne,
      @NonNull TextView buttonSecondaryFlagTwo,
      @NonNull ImageView imageFirstWatermark,
      @NonNull ImageView imageSecondWatermark,
      @NonNull ImageView imageThirdWatermark) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.buttonModeNone = buttonModeNone;
    this.buttonModeDate = buttonModeDate;
    this.buttonModeTime = buttonModeTime;
    this.layoutInfoHeader = layoutInfoHeader;
    this.imageInfoArrow = imageInfoArrow;
    this.layoutInfoPanel = layoutInfoPanel;
    this.textPrimaryTime = textPrimaryTime;
    this.textSecondaryTime = textSecondaryTime;
    this.layoutSettingsHeader = layoutSettingsHeader;
    this.imageSettingsArrow = imageSettingsArrow;
    this.layoutSettingsPanel = layoutSettingsPanel;
    this.buttonFlagOne = buttonFlagOne;
    this.buttonFlagTwo = buttonFlagTwo;
    this.buttonFlagFour = buttonFlagFour;
    this.buttonSecondaryFlagOne = buttonSecondaryFlagOne;
    this.buttonSecondaryFlagTwo = buttonSecondaryFlagTwo;
    this.imageFirstWatermark = imageFirstWatermark;
    this.imageSecondWatermark = imageSecondWatermark;
    this.imageThirdWatermark = imageThirdWatermark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false leaves the root without parent layout parameters and
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater is turned off so the returned view is the inflated root that
    // bind expects, not the parent; a non-null parent still provides layout parameters.
    View root = inflater.inflate(R.layout.watermark_activity, parent, false);
    // When true, parent must be non-null because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkActivityBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    // One labeled block replaces twenty separate throw sites: every failed lookup breaks to the
    // shared code below, which reads whatever id was stored last.
    missingId: {
      // Each step assigns id before searching, which is what lets the message name the right
      // child.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.button_mode_none;
      // The assignment narrows the generic result of findChildViewById; a view with this id of a
      // different class raises ClassCastException here rather than being treated as missing.
      TextView buttonModeNone = ViewBindings.findChildViewById(rootView, id);
      if (buttonModeNone == null) {
        break missingId;
      }

      id = R.id.button_mode_date;
      TextView buttonModeDate = ViewBindings.findChildViewById(rootView, id);
      if (buttonModeDate == null) {
        break missingId;
      }

      id = R.id.button_mode_time;
      TextView buttonModeTime = ViewBindings.findChildViewById(rootView, id);
      if (buttonModeTime == null) {
        break missingId;
      }

      id = R.id.layout_info_header;
      LinearLayout layoutInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoHeader == null) {
        break missingId;
      }

      id = R.id.image_info_arrow;
      ImageView imageInfoArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoArrow == null) {
        break missingId;
      }

      id = R.id.layout_info_panel;
      LinearLayout layoutInfoPanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoPanel == null) {
        break missingId;
      }

      id = R.id.text_primary_time;
      TextView textPrimaryTime = ViewBindings.findChildViewById(rootView, id);
      if (textPrimaryTime == null) {
        break missingId;
      }

      id = R.id.text_secondary_time;
      TextView textSecondaryTime = ViewBindings.findChildViewById(rootView, id);
      if (textSecondaryTime == null) {
        break missingId;
      }

      id = R.id.layout_settings_header;
      LinearLayout layoutSettingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingsHeader == null) {
        break missingId;
      }

      id = R.id.image_settings_arrow;
      ImageView imageSettingsArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageSettingsArrow == null) {
        break missingId;
      }

      id = R.id.layout_settings_panel;
      LinearLayout layoutSettingsPanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingsPanel == null) {
        break missingId;
      }

      id = R.id.button_flag_one;
      TextView buttonFlagOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonFlagOne == null) {
        break missingId;
      }

      id = R.id.button_flag_two;
      TextView buttonFlagTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonFlagTwo == null) {
        break missingId;
      }

      id = R.id.button_flag_four;
      TextView buttonFlagFour = ViewBindings.findChildViewById(rootView, id);
      if (buttonFlagFour == null) {
        break missingId;
      }

      id = R.id.button_secondary_flag_one;
      TextView buttonSecondaryFlagOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondaryFlagOne == null) {
        break missingId;
      }

      id = R.id.button_secondary_flag_two;
      TextView buttonSecondaryFlagTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondaryFlagTwo == null) {
        break missingId;
      }

      // Suppose the layout lacks image_second_watermark. The block then breaks with id equal to
      // R.id.image_second_watermark, image_third_watermark is never searched, and the error names
      // the second image.
      id = R.id.image_first_watermark;
      ImageView imageFirstWatermark = ViewBindings.findChildViewById(rootView, id);
      if (imageFirstWatermark == null) {
        break missingId;
      }

      id = R.id.image_second_watermark;
      ImageView imageSecondWatermark = ViewBindings.findChildViewById(rootView, id);
      if (imageSecondWatermark == null) {
        break missingId;
      }

      id = R.id.image_third_watermark;
      ImageView imageThirdWatermark = ViewBindings.findChildViewById(rootView, id);
      if (imageThirdWatermark == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new WatermarkActivityBinding((LinearLayout) rootView, toolbar, buttonModeNone, buttonModeDate, buttonModeTime, layoutInfoHeader, imageInfoArrow, layoutInfoPanel, textPrimaryTime, textSecondaryTime, layoutSettingsHeader, imageSettingsArrow, layoutSettingsPanel, buttonFlagOne, buttonFlagTwo, buttonFlagFour, buttonSecondaryFlagOne, buttonSecondaryFlagTwo, imageFirstWatermark, imageSecondWatermark, imageThirdWatermark);
    }
    // getResourceName maps the id to a name of the form package:id/entry for the exception
    // message. The NullPointerException thrown next signals a missing layout child, not a null
    // argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
