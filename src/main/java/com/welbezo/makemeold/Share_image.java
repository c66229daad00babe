package com.welbezo.makemeold;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

public class Share_image extends Dialog implements
        View.OnClickListener {

    /**
     * Host activity, used both to start the share intent and as the context for toasts.
     */
    public Activity activity;

    Intent intent;
    /**
     * Image Uri supplied by the caller and attached unchanged to every share intent.
     */
    private Uri myuri;


    public Share_image(Activity activity,  Uri uri) {
        super(activity);
        this.activity = activity;
        this.myuri = uri;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features can only be requested before the
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.share_btn_layout);

        //set click listeners
        findViewById(R.id.share_facebook).setOnClickListener(this);
        findViewById(R.id.share_whatup).setOnClickListener(this);
        findViewById(R.id.share_twitter).setOnClickListener(this);
        findViewById(R.id.share_instagram).setOnClickListener(this);
        findViewById(R.id.share_flickr).setOnClickListener(this);
        findViewById(R.id.share_other).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.share_facebook) {
            try {


                intent = new Intent(Intent.ACTION_SEND);

                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, myuri);
                // setPackage limits the send to that one package; if starting the chooser throws,
                // the catch below shows a toast instead.
                intent.setPackage("com.facebook.katana");
                activity.startActivity(Intent.createChooser(intent, "Your Awesome Text and Pic..."));

            } catch (Exception e) {
                Toast.makeText(activity, "facebook is not installed in your device !", Toast.LENGTH_SHORT).show();
            }

            dismiss();

        } else if (v.getId() == R.id.share_whatup) {
            try {
                intent = new Intent(Intent.ACTION_SEND);

                intent.setType("image/*");
                // Only this branch adds EXTRA_TEXT, so the receiving app gets a caption along with
                // the image.
                intent.putExtra(Intent.EXTRA_TEXT, "Your text here");
                intent.putExtra(Intent.EXTRA_STREAM, myuri);
                intent.setPackage("com.whatsapp");

                activity.startActivity(Intent.createChooser(intent, "Your Awesome Text and Pic..."));

            } catch (Exception e) {
                Toast.makeText(activity, "whatsapp is not installed in your device !", Toast.LENGTH_SHORT).show();
            }
            dismiss();
        } else if (v.getId() == R.id.share_instagram) {
            try {
                intent = new Intent(Intent.ACTION_SEND);

                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, myuri);
                intent.setPackage("com.instagram.android");
                activity.startActivity(Intent.createChooser(intent, "Your Awesome Text and Pic..."));

            } catch (Exception e) {
                Toast.makeText(activity, "instagram is not installed in your device !", Toast.LENGTH_SHORT).show();
            }
            dismiss();
        } else if (v.getId() == R.id.share_twitter) {
            try {
                intent = new Intent(Intent.ACTION_SEND);

                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, myuri);
                intent.setPackage("com.twitter.android");
                activity.startActivity(Intent.createChooser(intent, "Your Awesome Text and Pic..."));

            } catch (Exception e) {
                Toast.makeText(activity, "twitter is not installed in your device !", Toast.LENGTH_SHORT).show();
            }
            dismiss();
        } else if (v.getId() == R.id.share_flickr) {
            try {
                intent = new Intent(Intent.ACTION_SEND);

                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, myuri);
                // The share_flickr button targets the com.tumblr package, and its toast names that
                // app to match.
                intent.setPackage("com.tumblr");
                activity.startActivity(Intent.createChooser(intent, "Your Awesome Text and Pic..."));

            } catch (Exception e) {
                Toast.makeText(activity, "tumblr is not installed in your device !", Toast.LENGTH_SHORT).show();
            }
            dismiss();
        } else if (v.getId() == R.id.share_other) {
            intent = new Intent(Intent.ACTION_SEND);

            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, myuri);
            activity.startActivity(Intent.createChooser(intent, "Share image using"));

            dismiss();
        }
        // Runs after every click, including ids that match none of the branches above.
        dismiss();
    }


}
