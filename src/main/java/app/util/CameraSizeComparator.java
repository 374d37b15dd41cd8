/*
 * Orders camera sizes by ascending width only; sizes with equal width compare as equal, whatever
 * their height.
 */
package app.util;

import android.hardware.Camera;

import java.util.Comparator;

/**
 * 按宽度比较相机的尺寸
 */
public class CameraSizeComparator implements Comparator<Camera.Size> {

    @Override
    public int compare(Camera.Size size1, Camera.Size size2) {
        if(size1.width > size2.width) {
            return 1;
        }else if(size1.width < size2.width) {
            return -1;
        }else{
            return 0;
        }
    }

}
