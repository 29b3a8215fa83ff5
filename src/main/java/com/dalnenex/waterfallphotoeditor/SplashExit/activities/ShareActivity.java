/*
 * Displays ImageEditingActivity.savedBitmap. On the share tap it builds a content Uri for the file
 * at SharedFileHolder.savedPath and offers it in an ACTION_SEND chooser. savedPath must be set by
 * then, because new File throws NullPointerException on a null path.
 */
package com.dalnenex.waterfallphotoeditor.SplashExit.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.dalnenex.waterfallphotoeditor.AppContant.Activities.ImageEditingActivity;
import com.dalnenex.waterfallphotoeditor.AppContant.Activities.SharedFileHolder;
import com.dalnenex.waterfallphotoeditor.R;

import java.io.File;

/**
 * Shows the picture the editor has just saved and shares its file.
 */
public class ShareActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ((ImageView) findViewById(R.id.share_image)).setImageBitmap(ImageEditingActivity.savedBitmap);
        findViewById(R.id.share_button).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Other apps get the file through the app's FileProvider, with read access granted.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider",
                new File(SharedFileHolder.savedPath));
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("image/jpeg");
        send.putExtra(Intent.EXTRA_STREAM, uri);
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // createChooser shows the app picker every time instead of reusing a remembered default
        // app.
        startActivity(Intent.createChooser(send, "Share image"));
    }
}
