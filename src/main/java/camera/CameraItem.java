/*
 * Public mutable fields with no logic, set and read directly by callers, including vip.
 */
package camera;

/**
 * One camera style of SelectCameraDialog.
 */
public class CameraItem {
    public int imageRes;
    public int bgRes;
    public int bottomRes;
    public String info;
    public String title;
    public String model;
    public String date;
    public boolean vip;
}
