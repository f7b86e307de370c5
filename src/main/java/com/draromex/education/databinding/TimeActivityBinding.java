/*
 * Provides typed access to the seventeen children of time_activity. They include a toolbar, a
 * TextClock, paired TextView choices for hour format and clock style, two header, arrow and panel
 * groups, and the text views that show a time. All entry points funnel into bind, which walks the
 * ids in declaration order and builds the instance only after every child is found, so callers
 * never need null checks on these fields. A missing child aborts the whole binding with a
 * NullPointerException that names it.
 */
package com.draromex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jiasheng.lofi.R;

/**
 * Typed references to the views of R.layout.time_activity; every field is set once bind() returns.
 */
public final class TimeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextClock textClock;

  @NonNull
  public final TextView buttonSystemTime;

  @NonNull
  public final TextView buttonCustomTime;

  @NonNull
  public final LinearLayout layoutDateHeader;

  @NonNull
  public final ImageView imageDateArrow;

  @NonNull
  public final LinearLayout layoutDatePanel;

  @NonNull
  public final TextView buttonHourFormat12;

  @NonNull
  public final TextView buttonHourFormat24;

  @NonNull
  public final LinearLayout layoutTimeHeader;

  @NonNull
  public final ImageView imageTimeArrow;

  @NonNull
  public final LinearLayout layoutTimePanel;

  @NonNull
  public final TextView buttonClockStyle12;

  @NonNull
  public final TextView buttonClockStyle24;

  @NonNull
  public final LinearLayout layoutPickTime;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTimeSingleLine;

  /**
   * Private so that bind is the single place where instances are created, after all arguments have
   * been checked.
   */
  private TimeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull TextClock textClock,
      @NonNull TextView buttonSystemTime,
      @NonNull TextView buttonCustomTime,
      @NonNull LinearLayout layoutDateHeader,
      @NonNull ImageView imageDateArrow,
      @NonNull LinearLayout layoutDatePanel,
      @NonNull TextView buttonHourFormat12,
      @NonNull TextView buttonHourFormat24,
      @NonNull LinearLayout layoutTimeHeader,
      @NonNull ImageView imageTimeArrow,
      @NonNull LinearLayout layoutTimePanel,
      @NonNull TextView buttonClockStyle12,
      @NonNull TextView buttonClockStyle24,
      @NonNull LinearLayout layoutPickTime,
      @NonNull TextView textTime,
      @NonNull TextView textTimeSingleLine) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.textClock = textClock;
    this.buttonSystemTime = buttonSystemTime;
    this.buttonCustomTime = buttonCustomTime;
    this.layoutDateHeader = layoutDateHeader;
    this.imageDateArrow = imageDateArrow;
    this.layoutDatePanel = layoutDatePanel;
    this.buttonHourFormat12 = buttonHourFormat12;
    this.buttonHourFormat24 = buttonHourFormat24;
    this.layoutTimeHeader = layoutTimeHeader;
    this.imageTimeArrow = imageTimeArrow;
    this.layoutTimePanel = layoutTimePanel;
    this.buttonClockStyle12 = buttonClockStyle12;
    this.buttonClockStyle24 = buttonClockStyle24;
    this.layoutPickTime = layoutPickTime;
    this.textTime = textTime;
    this.textTimeSingleLine = textTimeSingleLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the inflated root gets no parent layout parameters and
    // is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the call returns the inflated root rather than the
    // parent; a non-null parent still lends its layout parameters.
    View root = inflater.inflate(R.layout.time_activity, parent, false);
    // Requires a non-null parent when true, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeActivityBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    // Each step writes id before its lookup and breaks on null, so after the block id always names
    // the failed child. Control only falls out of the block when a view is missing, because
    // success returns from inside it.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.text_clock;
      // The assignment narrows the generic result of findChildViewById, so a view with this id of
      // another class throws ClassCastException here instead of yielding null.
      TextClock textClock = ViewBindings.findChildViewById(rootView, id);
      if (textClock == null) {
        break missingId;
      }

      id = R.id.button_system_time;
      TextView buttonSystemTime = ViewBindings.findChildViewById(rootView, id);
      if (buttonSystemTime == null) {
        break missingId;
      }

      id = R.id.button_custom_time;
      TextView buttonCustomTime = ViewBindings.findChildViewById(rootView, id);
      if (buttonCustomTime == null) {
        break missingId;
      }

      id = R.id.layout_date_header;
      LinearLayout layoutDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateHeader == null) {
        break missingId;
      }

      id = R.id.image_date_arrow;
      ImageView imageDateArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageDateArrow == null) {
        break missingId;
      }

      id = R.id.layout_date_panel;
      LinearLayout layoutDatePanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutDatePanel == null) {
        break missingId;
      }

      // The paired 12 and 24 lookups are independent. If only button_hour_format_24 is absent, id
      // is R.id.button_hour_format_24 when the break runs, and later views such as
      // layout_time_header are never searched.
      id = R.id.button_hour_format_12;
      TextView buttonHourFormat12 = ViewBindings.findChildViewById(rootView, id);
      if (buttonHourFormat12 == null) {
        break missingId;
      }

      id = R.id.button_hour_format_24;
      TextView buttonHourFormat24 = ViewBindings.findChildViewById(rootView, id);
      if (buttonHourFormat24 == null) {
        break missingId;
      }

      id = R.id.layout_time_header;
      LinearLayout layoutTimeHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeHeader == null) {
        break missingId;
      }

      id = R.id.image_time_arrow;
      ImageView imageTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageTimeArrow == null) {
        break missingId;
      }

      id = R.id.layout_time_panel;
      LinearLayout layoutTimePanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimePanel == null) {
        break missingId;
      }

      id = R.id.button_clock_style_12;
      TextView buttonClockStyle12 = ViewBindings.findChildViewById(rootView, id);
      if (buttonClockStyle12 == null) {
        break missingId;
      }

      id = R.id.button_clock_style_24;
      TextView buttonClockStyle24 = ViewBindings.findChildViewById(rootView, id);
      if (buttonClockStyle24 == null) {
        break missingId;
      }

      id = R.id.layout_pick_time;
      LinearLayout layoutPickTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickTime == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_time_single_line;
      TextView textTimeSingleLine = ViewBindings.findChildViewById(rootView, id);
      if (textTimeSingleLine == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The cast throws
      // ClassCastException if the layout root is not a LinearLayout, even though every child was
      // found.
      return new TimeActivityBinding((LinearLayout) rootView, toolbar, textClock, buttonSystemTime, buttonCustomTime, layoutDateHeader, imageDateArrow, layoutDatePanel, buttonHourFormat12, buttonHourFormat24, layoutTimeHeader, imageTimeArrow, layoutTimePanel, buttonClockStyle12, buttonClockStyle24, layoutPickTime, textTime, textTimeSingleLine);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
