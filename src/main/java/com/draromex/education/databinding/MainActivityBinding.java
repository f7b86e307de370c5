/*
 * Holds typed handles to the GL view, the face container and the camera-select button of the
 * main_activity layout. Callers get an instance only through inflate or bind, and both paths end
 * in bind. bind looks up each child by id in a fixed order and either returns a fully populated
 * binding or throws, naming the first id it could not find.
 */
package com.draromex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draromex.education.gl.MyGLView;
import com.jiasheng.lofi.R;

/**
 * Typed references to the views of R.layout.main_activity; every field is set once bind() returns.
 */
public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyGLView glView;

  @NonNull
  public final FrameLayout faceContainer;

  @NonNull
  public final Button selectCameraButton;

  private MainActivityBinding(@NonNull FrameLayout rootView,
      @NonNull MyGLView glView,
      @NonNull FrameLayout faceContainer,
      @NonNull Button selectCameraButton) {
    this.rootView = rootView;
    this.glView = glView;
    this.faceContainer = faceContainer;
    this.selectCameraButton = selectCameraButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout parameters, and it
    // returns the inflated root rather than the parent, so bind receives the right view; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    // id always holds the last id looked up. If face_container is absent, the break leaves id
    // equal to R.id.face_container, and select_camera_button is never searched.
    missingId: {
      id = R.id.gl_view;
      MyGLView glView = ViewBindings.findChildViewById(rootView, id);
      if (glView == null) {
        break missingId;
      }

      id = R.id.face_container;
      FrameLayout faceContainer = ViewBindings.findChildViewById(rootView, id);
      if (faceContainer == null) {
        break missingId;
      }

      id = R.id.select_camera_button;
      Button selectCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (selectCameraButton == null) {
        break missingId;
      }

      return new MainActivityBinding((FrameLayout) rootView, glView, faceContainer, selectCameraButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
