/*
 * Mutable holder for one pair of integer width and height values.
 */
package app.util;

/**
 * 表示尺寸的宽和高
 */
public class PixelSize {

    public int width;
    public int height;

    public PixelSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

}
