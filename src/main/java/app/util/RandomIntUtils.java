package app.util;

import java.util.Random;

/**
 * 生成不连续的随机int数字
 */
public class RandomIntUtils {

    /**
     * Shared by every caller and range, so a result only differs from the most recent one overall.
     */
    public static int lastValue;

    /**
     * 生成不连续的随机int数字
     *
     * @param min 区间最小值 min
     * @param max 区间最大值 max
     * @return 生成新的随机数字
     */
    public static int nextRandomInt(int min, int max) {
        // Example: nextRandomInt(3, 4) always returns 3, because a one-value range skips the
        // repeat check.
        if (max > min) {    // 仅在区间最大值>最小值的时候执行
            Random random = new Random();
            int intValue = random.nextInt(max - min) + min; //生成[min, max)内的随机数
            if (lastValue == intValue && max - min > 1) return nextRandomInt(min, max); //重复直到生成新的随机数字
            lastValue = intValue;   //赋值给lastValue，保持后面的随机数不同
            return intValue;
        } else {
            //区间无效时返回0
            return 0;
        }
    }
}
