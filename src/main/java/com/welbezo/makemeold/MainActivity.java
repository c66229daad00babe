/*
 * Lets the user pick an image, change its brightness and contrast with two seek bars, and lay one
 * template overlay over it. The result is shared as a PNG. onCreate builds the row of template
 * thumbnails and then opens the system picker. onActivityResult either stores the decoded image or
 * closes the activity. On share, the chosen template is drawn onto a copy of the adjusted image,
 * saved, and handed to Share_image after an interstitial ad.
 */
package com.welbezo.makemeold;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MainActivity extends Activity implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener {

    private GoogleAd googleAd;
    /**
     * picture is never changed after loading, so each slider change starts again from it and edits
     * do not stack; shown holds the latest adjusted version that is displayed and shared.
     */
    private Bitmap picture, shown;
    private ImageView photo, template;
    private SeekBar brightness, contrast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        googleAd = new GoogleAd(this);
        photo = findViewById(R.id.photo);
        template = findViewById(R.id.template);
        brightness = findViewById(R.id.brightness);
        contrast = findViewById(R.id.contrast);
        brightness.setOnSeekBarChangeListener(this);
        contrast.setOnSeekBarChangeListener(this);
        findViewById(R.id.share).setOnClickListener(this);
        LinearLayout templates = findViewById(R.id.templates);
        // Every thumbnail gets the same view id, Constants.tag_template, with its index as the
        // tag. onClick uses that index into Constants.templateSrc, so that array must line up with
        // thumb_templateSrc by position.
        for (int i = 0; i < Constants.thumb_templateSrc.length; i++) {
            ImageView thumb = new ImageView(this);
            thumb.setImageResource(Constants.thumb_templateSrc[i]);
            thumb.setId(Constants.tag_template);
            thumb.setTag(i);
            thumb.setOnClickListener(this);
            templates.addView(thumb);
        }
        // The picker opens on every creation, and its answer comes back in onActivityResult.
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            if (resultCode == RESULT_OK) {
                // A Uri that cannot be opened throws FileNotFoundException, which is an
                // IOException. A readable file that is not an image makes decodeStream return
                // null, which is turned into the same IOException so that both cases show the
                // toast.
                picture = shown = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
                if (shown == null) {
                    throw new IOException();
                }
                photo.setImageBitmap(shown);
                return;
            }
        } catch (IOException e) {
            Toast.makeText(this, "this picture can not be opened !", Toast.LENGTH_SHORT).show();
        }
        // Reached on a cancelled pick or a failed decode: with nothing to show, the activity
        // closes.
        finish();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (picture != null) {
            // Both bars are read whichever one moved. For example, progress 150 gives factor 1.5,
            // so a channel of 200 becomes 300 and is clamped to 255.
            shown = Constants.doContrast(Constants.doBrightness(picture, brightness.getProgress() / 100f),
                    contrast.getProgress() / 100f);
            photo.setImageBitmap(shown);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == Constants.tag_template) {
            template.setImageResource(Constants.templateSrc[(Integer) v.getTag()]);
        } else if (v.getId() == R.id.share) {
            // A mutable ARGB_8888 copy is needed because a Canvas only draws onto mutable bitmaps,
            // and this leaves shown untouched.
            Bitmap result = shown.copy(Bitmap.Config.ARGB_8888, true);
            if (template.getDrawable() != null) {
                // A fresh drawable from the constant state is stretched over the whole picture
                // without changing the bounds of the one shown in the ImageView.
                Drawable drawable = template.getDrawable().getConstantState().newDrawable();
                drawable.setBounds(0, 0, result.getWidth(), result.getHeight());
                drawable.draw(new Canvas(result));
            }
            // The same cache file name is reused, so each share overwrites the previous one.
            File file = new File(getExternalCacheDir(), "make_me_old.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                result.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                Toast.makeText(this, "picture can not be saved !", Toast.LENGTH_SHORT).show();
                // When saving fails, neither the ad nor the share dialog appears.
                return;
            }
            googleAd.displayInterstitial();
            new Share_image(this, Uri.fromFile(file)).show();
        }
    }
}
