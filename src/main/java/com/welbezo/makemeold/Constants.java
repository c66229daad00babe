/*
 * Holds two parallel drawable id tables and two static bitmap adjustments. Both adjustments follow
 * one path: read the bitmap's size, configure a ContrastFilter with a single setting, flatten the
 * bitmap to packed int pixels, run the filter over them and build a fresh ARGB_8888 bitmap from
 * the output. Nothing is kept between calls, so each call allocates new pixel arrays and a new
 * result bitmap.
 */
package com.welbezo.makemeold;

import android.graphics.Bitmap;

import com.jabistudio.androidjhlabs.filter.ContrastFilter;
import com.jabistudio.androidjhlabs.filter.util.AndroidUtils;

public class Constants {
    public static final int tag_template = 1;
    /**
     * Thirty-seven drawable ids, obj_1 to obj_37 in order, so an index chosen here refers to the
     * same drawable in thumb_templateSrc.
     */
    public static int[] templateSrc = new int[]{
            R.drawable.obj_1, R.drawable.obj_2, R.drawable.obj_3,
            R.drawable.obj_4, R.drawable.obj_5, R.drawable.obj_6,
            R.drawable.obj_7, R.drawable.obj_8, R.drawable.obj_9,
            R.drawable.obj_10, R.drawable.obj_11, R.drawable.obj_12,
            R.drawable.obj_13, R.drawable.obj_14, R.drawable.obj_15,
            R.drawable.obj_16, R.drawable.obj_17, R.drawable.obj_18,
            R.drawable.obj_19, R.drawable.obj_20, R.drawable.obj_21,
            R.drawable.obj_22, R.drawable.obj_23, R.drawable.obj_24,
            R.drawable.obj_25, R.drawable.obj_26, R.drawable.obj_27,
            R.drawable.obj_28, R.drawable.obj_29, R.drawable.obj_30,
            R.drawable.obj_31, R.drawable.obj_32, R.drawable.obj_33,
            R.drawable.obj_34, R.drawable.obj_35, R.drawable.obj_36,
            R.drawable.obj_37
    };

    /**
     * Same ids in the same order as templateSrc, so both arrays must keep the same length and
     * order when entries are added or removed.
     */
    public static int[] thumb_templateSrc = new int[]{
            R.drawable.obj_1, R.drawable.obj_2, R.drawable.obj_3,
            R.drawable.obj_4, R.drawable.obj_5, R.drawable.obj_6,
            R.drawable.obj_7, R.drawable.obj_8, R.drawable.obj_9,
            R.drawable.obj_10, R.drawable.obj_11, R.drawable.obj_12,
            R.drawable.obj_13, R.drawable.obj_14, R.drawable.obj_15,
            R.drawable.obj_16, R.drawable.obj_17, R.drawable.obj_18,
            R.drawable.obj_19, R.drawable.obj_20, R.drawable.obj_21,
            R.drawable.obj_22, R.drawable.obj_23, R.drawable.obj_24,
            R.drawable.obj_25, R.drawable.obj_26, R.drawable.obj_27,
            R.drawable.obj_28, R.drawable.obj_29, R.drawable.obj_30,
            R.drawable.obj_31, R.drawable.obj_32, R.drawable.obj_33,
            R.drawable.obj_34, R.drawable.obj_35, R.drawable.obj_36,
            R.drawable.obj_37
    };


    /**
     * Only brightness is configured here, while doContrast configures only contrast, so the two
     * adjustments are applied by separate calls.
     */
    public static Bitmap doBrightness(Bitmap img_src, float value) {

        // image size
        int width = img_src.getWidth();
        int height = img_src.getHeight();

        ContrastFilter cntr = new ContrastFilter();
        cntr.setBrightness(value);
        int[] pixels = AndroidUtils.bitmapToIntArray(img_src);
        // The filter gets width and height so it can walk the flat array row by row; a 100x50
        // bitmap gives a 5000-int array in and out.
        int[] changedPix = cntr.filter(pixels, width, height);

        // The result is always a separate ARGB_8888 bitmap built from the filtered ints, whatever
        // config the source bitmap had.
        return Bitmap.createBitmap(changedPix, width, height, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap doContrast( Bitmap img_src,float value) {

        int width = img_src.getWidth();
        int height = img_src.getHeight();

        ContrastFilter cntr = new ContrastFilter();
        // Mirrors doBrightness step for step, but sets contrast on the filter instead of
        // brightness.
        cntr.setContrast(value);
        int[] pixData = AndroidUtils.bitmapToIntArray(img_src);
        int[] changedPixData = cntr.filter(pixData, width, height);

        return Bitmap.createBitmap(changedPixData, width, height, Bitmap.Config.ARGB_8888);


    }


}
