package com.canhub.cropper;

/**
 * Stand-in for com.canhub.cropper.CropImageView of CanHub Android-Image-Cropper 3.x (JitPack only).
 * The code uses only its two option enums, passed to CropImage.ActivityBuilder; no crop widget.
 */
public class CropImageView {
    private CropImageView() {
    }

    public enum Guidelines {
        ON
    }

    public enum CropShape {
        RECTANGLE
    }
}
