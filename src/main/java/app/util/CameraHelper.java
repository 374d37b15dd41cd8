/*
 * Picks the camera size closest to a target width and height. It first sorts the given list by
 * width in place, so the order of the caller's list changes.
 */
package app.util;

import android.hardware.Camera;

import java.util.Collections;
import java.util.List;

public class CameraHelper {
    public static Camera camera=null;

    /**
     * 从尺寸列表中选择与目标宽高最接近的尺寸
     */
    public static Camera.Size getBestSize(List<Camera.Size> list, int width, int height){
        if(list != null){
            Collections.sort(list,new CameraSizeComparator());
        }
        // 出现过宽或高与目标一致的尺寸后置1，此后不再按宽高都更接近来替换
        int i = 0;
        // The narrowest size is the starting candidate.
        Camera.Size bestSize = list.get(0);
        // Example: for a target of 1280x720 and the sizes 640x480, 1280x800 and 1920x1080, 640x480
        // stays first. Then 1280x800 matches the width and is closer in height, so it replaces it
        // and sets i, and 1920x1080 is no longer considered.
        for(Camera.Size s : list){
            if(s.width == width && s.height == height){
                bestSize = s;
                break;
            }
            else if(s.width==width) {
                // 宽一致时取高更接近的尺寸
                if (Math.abs(bestSize.height - height) > Math.abs(s.height - height)) {
                    bestSize = s;
                }
                i = 1;
            }
            else if(s.height == height){
                // 高一致时取宽更接近的尺寸
                if(Math.abs(bestSize.width - width) > Math.abs(s.width - width)){
                    bestSize = s;
                }
                i = 1;
            }
            else{
                if(i==0) {
                    // 宽和高都更接近时才替换
                    if (Math.abs(bestSize.width - width) > Math.abs(s.width - width) && Math.abs(bestSize.height - height) > Math.abs(s.height - height)) {
                        bestSize = s;
                    }
                }
            }
        }
        return bestSize;
    }
}
