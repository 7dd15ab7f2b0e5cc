// Stands in for com.theartofdev.edmodo.cropper.CropImageView (Android-Image-Cropper, not served). The
// app only names its crop-window shape; the shape is what the crop screen shows, the cropped result
// is the rectangle either way.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {
    public enum CropShape {
        RECTANGLE, OVAL
    }

    private CropImageView() {
    }
}
