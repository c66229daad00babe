/*
 * Runs the app's code under Robolectric with native graphics, so bitmap pixels are really
 * computed. The filters are checked on one-pixel bitmaps, and each Share_image button is checked
 * for its send intent. MainActivity is tested end to end by feeding a picked file back through its
 * result callback. The helpers bitmap, share and pick are also used by Run.
 */
package com.welbezo.makemeold;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.net.Uri;
import android.widget.*;

import java.io.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MakeMeOldTest {

    /**
     * A one-pixel bitmap, so getPixel(0, 0) shows exactly what a filter did to one colour.
     */
    static Bitmap bitmap(int pixel) {
        return Bitmap.createBitmap(new int[] {pixel}, 1, 1, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void brightnessScalesAndClamps() {
        // Red 100 x 1.5 = 150, green 200 x 1.5 = 300 clamped to 255, and blue 0 stays 0.
        assertEquals(Color.rgb(150, 255, 0), Constants.doBrightness(bitmap(Color.rgb(100, 200, 0)), 1.5f).getPixel(0, 0));
    }

    @Test
    public void contrastMovesAwayFromGrey() {
        // The expected values double each channel's distance from 128: 100 is 28 below, giving 72;
        // 150 is 22 above, giving 172; 230 would pass 255 and is clipped.
        assertEquals(Color.rgb(72, 172, 255), Constants.doContrast(bitmap(Color.rgb(100, 150, 230)), 2f).getPixel(0, 0));
    }

    static String share(int button) {
        Activity activity = Robolectric.setupActivity(Activity.class);
        Uri uri = Uri.parse("file:///old.png");
        Share_image dialog = new Share_image(activity, uri);
        dialog.show();
        // The click must both dismiss the dialog and start an activity whose EXTRA_INTENT holds
        // the actual send intent. Its package is returned, which is null when no app is targeted.
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));
        return send.getPackage();
    }

    @Test
    public void appButtonsSendToTheirApps() {
        // Each app button is expected to lock its intent to that app's package name.
        assertEquals("com.facebook.katana", share(R.id.share_facebook));
        assertEquals("com.whatsapp", share(R.id.share_whatup));
        assertEquals("com.twitter.android", share(R.id.share_twitter));
        assertEquals("com.instagram.android", share(R.id.share_instagram));
        assertEquals("com.tumblr", share(R.id.share_flickr));
    }

    @Test
    public void otherSendsToAnyApp() {
        assertNull(share(R.id.share_other));
    }

    static MainActivity pick(File file) {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // onCreate has already asked for a picture. Answering that recorded request with RESULT_OK
        // and the file's Uri drives onActivityResult just as the picker would.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return activity;
    }

    @Test
    public void pickAdjustTemplateAndShare() throws Exception {
        File file = File.createTempFile("photo", ".png");
        bitmap(Color.rgb(100, 80, 40)).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(file));
        // Brightness 150 means factor 1.5, contrast 100 means 1.0, and index 4 selects the fifth
        // template.
        MainActivity activity = Run.use(file, 150, 100, 4);
        assertEquals(37, ((LinearLayout) activity.findViewById(R.id.templates)).getChildCount());
        ImageView template = activity.findViewById(R.id.template);
        assertEquals(Constants.templateSrc[4], shadowOf(template.getDrawable()).getCreatedFromResId());
        // The ad stub logs its unit id when shown, which confirms the interstitial ran during
        // sharing.
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").get(0).msg.endsWith(activity.getString(R.string.ad_unit_id)));
        // (80 * 1.5 + obj_5's green 210) / 2, dithered
        assertEquals(165, Color.green(BitmapFactory.decodeStream(new FileInputStream(Run.OUT)).getPixel(0, 0)), 2);
    }

    @Test
    public void unopenablePictureToastsAndFinishes() {
        // A missing file fails to open and shows the toast. README.md opens but is not an image,
        // so decoding yields null and that activity finishes too.
        MainActivity activity = pick(new File("/missing.png"));
        assertEquals("this picture can not be opened !", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertTrue(pick(new File("README.md")).isFinishing());
    }
}
