/*
 * Resolves the 29 child views of layout kezi2, plus its LinearLayout root, into public final
 * fields for the face code that uses them. The first 24 fields match Kezi1Binding one for one.
 * After them come two mode buttons, the shutter and two capture buttons, replacing Kezi1Binding's
 * indicators and switch button. inflate inflates and then calls bind. bind checks ids in
 * declaration order and either calls the private constructor with every view or throws naming the
 * first absent id.
 */
package com.draromex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jiasheng.lofi.R;

/**
 * Typed references to the views of R.layout.kezi2; every field is set once bind() returns.
 */
public final class Kezi2Binding implements ViewBinding {
  /**
   * Returned by getRoot; holds a LinearLayout because bind casts the inflated root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declaration order, lookup order in bind and constructor parameter order are kept identical; a
   * new view must be added at the same spot in all three.
   */
  @NonNull
  public final ImageView takePhotoButton;

  @NonNull
  public final ImageView settingButton;

  @NonNull
  public final ImageView timerButton;

  @NonNull
  public final ImageView flashButton;

  @NonNull
  public final TextView flashText;

  @NonNull
  public final ImageView cameraButton;

  @NonNull
  public final ImageView menuButton;

  /**
   * One of two FrameLayout children, the other being timerLayout; both are required ids.
   */
  @NonNull
  public final FrameLayout captureView;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final ImageView ivKeziTip;

  @NonNull
  public final TextView tvKeziTip;

  @NonNull
  public final FrameLayout timerLayout;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView elapsedText;

  /**
   * Neither adapter nor layout manager is attached here; the owner of the binding supplies both.
   */
  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final LinearLayout adjustLayout;

  @NonNull
  public final TextView layoutKeziAdjustBack;

  @NonNull
  public final ImageView ivKeziAdjustIcon;

  @NonNull
  public final TextView tvKeziAdjustTitle;

  /**
   * The SeekBar is handed over with whatever range and progress the XML sets; no listener is
   * attached here.
   */
  @NonNull
  public final SeekBar sbKeziAdjustValue;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final TextView zoomOutArea;

  @NonNull
  public final ImageView zoomIcon;

  @NonNull
  public final TextView zoomInArea;

  /**
   * From here on the fields differ from Kezi1Binding: kezi2 has mode buttons and two capture
   * buttons where kezi1 has indicators and a switch button.
   */
  @NonNull
  public final ImageView imageModeButton;

  @NonNull
  public final ImageView videoModeButton;

  /**
   * shutterButton is present in both kezi layouts, but here it is looked up after the two mode
   * buttons.
   */
  @NonNull
  public final ImageView shutterButton;

  @NonNull
  public final ImageView captureButton;

  /**
   * The last field and the last lookup in bind.
   */
  @NonNull
  public final ImageView captureVideoButton;

  /**
   * Private, so every instance comes from bind with all 30 references already checked for null.
   */
  private Kezi2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView takePhotoButton,
      @NonNull ImageView settingButton,
      @NonNull ImageView timerButton,
      @NonNull ImageView flashButton,
      @NonNull TextView flashText,
      @NonNull ImageView cameraButton,
      @NonNull ImageView menuButton,
      @NonNull FrameLayout captureView,
      @NonNull LinearLayout tipLayout,
      @NonNull ImageView ivKeziTip,
      @NonNull TextView tvKeziTip,
      @NonNull FrameLayout timerLayout,
      @NonNull TextView countdownText,
      @NonNull TextView elapsedText,
      @NonNull RecyclerView menuList,
      @NonNull LinearLayout adjustLayout,
      @NonNull TextView layoutKeziAdjustBack,
      @NonNull ImageView ivKeziAdjustIcon,
      @NonNull TextView tvKeziAdjustTitle,
      @NonNull SeekBar sbKeziAdjustValue,
      @NonNull LinearLayout bottomBar,
      @NonNull TextView zoomOutArea,
      @NonNull ImageView zoomIcon,
      @NonNull TextView zoomInArea,
      @NonNull ImageView imageModeButton,
      @NonNull ImageView videoModeButton,
      @NonNull ImageView shutterButton,
      @NonNull ImageView captureButton,
      @NonNull ImageView captureVideoButton) {
    // Stores the references as given; views are neither changed nor copied.
    this.rootView = rootView;
    this.takePhotoButton = takePhotoButton;
    this.settingButton = settingButton;
    this.timerButton = timerButton;
    this.flashButton = flashButton;
    this.flashText = flashText;
    this.cameraButton = cameraButton;
    this.menuButton = menuButton;
    this.captureView = captureView;
    this.tipLayout = tipLayout;
    this.ivKeziTip = ivKeziTip;
    this.tvKeziTip = tvKeziTip;
    this.timerLayout = timerLayout;
    this.countdownText = countdownText;
    this.elapsedText = elapsedText;
    this.menuList = menuList;
    this.adjustLayout = adjustLayout;
    this.layoutKeziAdjustBack = layoutKeziAdjustBack;
    this.ivKeziAdjustIcon = ivKeziAdjustIcon;
    this.tvKeziAdjustTitle = tvKeziAdjustTitle;
    this.sbKeziAdjustValue = sbKeziAdjustValue;
    this.bottomBar = bottomBar;
    this.zoomOutArea = zoomOutArea;
    this.zoomIcon = zoomIcon;
    this.zoomInArea = zoomInArea;
    this.imageModeButton = imageModeButton;
    this.videoModeButton = videoModeButton;
    this.shutterButton = shutterButton;
    this.captureButton = captureButton;
    this.captureVideoButton = captureVideoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Kezi2Binding inflate(@NonNull LayoutInflater inflater) {
    // Parentless and unattached, so the root's XML layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Kezi2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, then added to parent by hand when asked; a null parent with
    // attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.kezi2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any of the 29 ids missing from kezi2 makes this call throw.
    return bind(root);
  }

  @NonNull
  public static Kezi2Binding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    // Each lookup first sets id, so when a break leaves the block, id names the view that was not
    // found. With take_photo_button through zoom_in_area present but image_mode_button absent, the
    // message names R.id.image_mode_button.
    missingId: {
      id = R.id.take_photo_button;
      // The view type comes from this assignment; a layout view of another class under this id
      // throws a ClassCastException here, not the missing-view error.
      ImageView takePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoButton == null) {
        break missingId;
      }

      id = R.id.setting_button;
      ImageView settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.timer_button;
      ImageView timerButton = ViewBindings.findChildViewById(rootView, id);
      if (timerButton == null) {
        break missingId;
      }

      id = R.id.flash_button;
      ImageView flashButton = ViewBindings.findChildViewById(rootView, id);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.flash_text;
      TextView flashText = ViewBindings.findChildViewById(rootView, id);
      if (flashText == null) {
        break missingId;
      }

      id = R.id.camera_button;
      ImageView cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.capture_view;
      // Must be a FrameLayout; another container class fails at this assignment.
      FrameLayout captureView = ViewBindings.findChildViewById(rootView, id);
      if (captureView == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.iv_kezi_tip;
      ImageView ivKeziTip = ViewBindings.findChildViewById(rootView, id);
      if (ivKeziTip == null) {
        break missingId;
      }

      id = R.id.tv_kezi_tip;
      TextView tvKeziTip = ViewBindings.findChildViewById(rootView, id);
      if (tvKeziTip == null) {
        break missingId;
      }

      id = R.id.timer_layout;
      FrameLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      id = R.id.countdown_text;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.elapsed_text;
      TextView elapsedText = ViewBindings.findChildViewById(rootView, id);
      if (elapsedText == null) {
        break missingId;
      }

      id = R.id.menu_list;
      RecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.adjust_layout;
      LinearLayout adjustLayout = ViewBindings.findChildViewById(rootView, id);
      if (adjustLayout == null) {
        break missingId;
      }

      id = R.id.layout_kezi_adjust_back;
      TextView layoutKeziAdjustBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeziAdjustBack == null) {
        break missingId;
      }

      id = R.id.iv_kezi_adjust_icon;
      ImageView ivKeziAdjustIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivKeziAdjustIcon == null) {
        break missingId;
      }

      id = R.id.tv_kezi_adjust_title;
      TextView tvKeziAdjustTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKeziAdjustTitle == null) {
        break missingId;
      }

      id = R.id.sb_kezi_adjust_value;
      // Fails at this cast if the layout uses any widget other than a SeekBar.
      SeekBar sbKeziAdjustValue = ViewBindings.findChildViewById(rootView, id);
      if (sbKeziAdjustValue == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.zoom_out_area;
      TextView zoomOutArea = ViewBindings.findChildViewById(rootView, id);
      if (zoomOutArea == null) {
        break missingId;
      }

      id = R.id.zoom_icon;
      ImageView zoomIcon = ViewBindings.findChildViewById(rootView, id);
      if (zoomIcon == null) {
        break missingId;
      }

      id = R.id.zoom_in_area;
      TextView zoomInArea = ViewBindings.findChildViewById(rootView, id);
      if (zoomInArea == null) {
        break missingId;
      }

      id = R.id.image_mode_button;
      // Unlike kezi1, which expects photo_indicator here, kezi2 expects image_mode_button.
      ImageView imageModeButton = ViewBindings.findChildViewById(rootView, id);
      if (imageModeButton == null) {
        break missingId;
      }

      id = R.id.video_mode_button;
      ImageView videoModeButton = ViewBindings.findChildViewById(rootView, id);
      if (videoModeButton == null) {
        break missingId;
      }

      id = R.id.shutter_button;
      ImageView shutterButton = ViewBindings.findChildViewById(rootView, id);
      if (shutterButton == null) {
        break missingId;
      }

      id = R.id.capture_button;
      // capture_button and capture_video_button are both required, so a kezi2 layout lacking
      // either one fails here or at the next lookup.
      ImageView captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.capture_video_button;
      ImageView captureVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (captureVideoButton == null) {
        break missingId;
      }

      // Reached only after all 29 lookups succeed; the argument order follows the constructor, and
      // the root must be a LinearLayout.
      return new Kezi2Binding((LinearLayout) rootView, takePhotoButton, settingButton, timerButton, flashButton, flashText, cameraButton, menuButton, captureView, tipLayout, ivKeziTip, tvKeziTip, timerLayout, countdownText, elapsedText, menuList, adjustLayout, layoutKeziAdjustBack, ivKeziAdjustIcon, tvKeziAdjustTitle, sbKeziAdjustValue, bottomBar, zoomOutArea, zoomIcon, zoomInArea, imageModeButton, videoModeButton, shutterButton, captureButton, captureVideoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error type is NullPointerException even though nothing was dereferenced; the message
    // names the resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
