/*
 * Command-line entry point run as a test: it applies a chosen picture, slider values and an
 * optional template through the real UI. It then presses the generic share button and copies the
 * shared PNG to OUT.
 */
package com.welbezo.makemeold;

import android.content.Intent;
import android.net.Uri;
import android.widget.*;

import java.io.*;
import java.nio.file.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The start: see README. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Run {

    static final File OUT = new File("target/make_me_old.png");

    /**
     * template is a child index in the thumbnail row, or null to share without an overlay.
     * brightness and contrast are seek bar progress values, where 100 means a factor of 1.
     */
    static MainActivity use(File picture, int brightness, int contrast, Integer template) throws IOException {
        MainActivity activity = MakeMeOldTest.pick(picture);
        ((SeekBar) activity.findViewById(R.id.brightness)).setProgress(brightness);
        ((SeekBar) activity.findViewById(R.id.contrast)).setProgress(contrast);
        if (template != null) {
            ((LinearLayout) activity.findViewById(R.id.templates)).getChildAt(template).performClick();
        }
        activity.findViewById(R.id.share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.share_other).performClick();
        Intent send = Shadows.shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The stream Uri points at the cache file, and copying it out keeps the result after the
        // test, replacing any earlier run's output.
        Files.copy(Paths.get(send.<Uri>getParcelableExtra(Intent.EXTRA_STREAM).getPath()), OUT.toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        return activity;
    }

    @Test
    public void run() throws IOException {
        // Reads the system properties picture, brightness, contrast and template. Both factors
        // default to 100, and an unset template means no overlay.
        use(new File(System.getProperty("picture")), Integer.getInteger("brightness", 100),
                Integer.getInteger("contrast", 100), Integer.getInteger("template"));
        System.out.println(OUT);
    }
}
