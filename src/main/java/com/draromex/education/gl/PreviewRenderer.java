package com.draromex.education.gl;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the camera's external texture with the adjust values applied: brightness, contrast,
 * saturation, warmth (0.5 leaves each as it is) and grain (0 is none).
 */
public class PreviewRenderer implements GLSurfaceView.Renderer {

    public interface SurfaceCreateListener {
        /** Runs on the GL thread once the texture the camera draws into exists. */
        void onSurfaceCreated(SurfaceTexture surfaceTexture);
    }

    private static final String VERTEX_SHADER =
            "attribute vec4 aPosition;\n"
                    + "uniform mat4 uTexMatrix;\n"
                    + "varying vec2 vCoord;\n"
                    + "void main() {\n"
                    + "  gl_Position = aPosition;\n"
                    + "  vCoord = (uTexMatrix * vec4((aPosition.xy + 1.0) * 0.5, 0.0, 1.0)).xy;\n"
                    + "}\n";

    private static final String FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;\n"
                    + "uniform samplerExternalOES uTexture;\n"
                    + "uniform float uAdjust[5];\n"
                    + "varying vec2 vCoord;\n"
                    + "void main() {\n"
                    + "  vec3 c = texture2D(uTexture, vCoord).rgb + (uAdjust[0] - 0.5);\n"
                    + "  c = (c - 0.5) * uAdjust[1] * 2.0 + 0.5;\n"
                    + "  c = mix(vec3(dot(c, vec3(0.299, 0.587, 0.114))), c, uAdjust[2] * 2.0);\n"
                    + "  c += vec3(1.0, 0.0, -1.0) * (uAdjust[3] - 0.5) * 0.2;\n"
                    + "  float noise = fract(sin(dot(vCoord, vec2(12.9898, 78.233))) * 43758.5453);\n"
                    + "  c += (noise - 0.5) * uAdjust[4] * 0.3;\n"
                    + "  gl_FragColor = vec4(clamp(c, 0.0, 1.0), 1.0);\n"
                    + "}\n";

    private static final float[] QUAD = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};

    private final GLSurfaceView view;
    private final FloatBuffer quad = ByteBuffer.allocateDirect(QUAD.length * 4)
            .order(ByteOrder.nativeOrder()).asFloatBuffer().put(QUAD);
    private final float[] texMatrix = new float[16];
    private final float[] adjust = {0.5f, 0.5f, 0.5f, 0.5f, 0f};
    private SurfaceCreateListener listener;
    private SurfaceTexture surfaceTexture;
    private boolean captureEnabled = true;
    private int program;

    public PreviewRenderer(GLSurfaceView view) {
        this.view = view;
    }

    public void setOnSurfaceCreateListener(SurfaceCreateListener listener) {
        this.listener = listener;
    }

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    /** Runs on the GL thread. */
    public void setAdjust(int index, float value) {
        adjust[index] = value;
        view.requestRender();
    }

    /** While false the preview holds its last frame. */
    public void setCaptureEnabled(boolean enabled) {
        captureEnabled = enabled;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, loadShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, loadShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(program);

        int[] texture = new int[1];
        GLES20.glGenTextures(1, texture, 0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture[0]);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        surfaceTexture = new SurfaceTexture(texture[0]);
        surfaceTexture.setOnFrameAvailableListener(st -> view.requestRender());

        if (listener != null) {
            listener.onSurfaceCreated(surfaceTexture);
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        if (captureEnabled) {
            surfaceTexture.updateTexImage();
        }
        surfaceTexture.getTransformMatrix(texMatrix);

        GLES20.glUseProgram(program);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        quad.position(0);
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, quad);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, texMatrix, 0);
        GLES20.glUniform1fv(GLES20.glGetUniformLocation(program, "uAdjust"), adjust.length, adjust, 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    /** The frame last drawn, read back at the view's size. Runs on the GL thread. */
    public Bitmap readBitmap() {
        int width = view.getWidth();
        int height = view.getHeight();
        ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(pixels);

        // GL rows run bottom-up.
        Matrix flip = new Matrix();
        flip.preScale(1f, -1f);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, flip, false);
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
