/*
 * Shows the splash layout and, in onCreate, starts a SplashThread built with this activity,
 * keeping it in splashThread.
 */
package com.studio.aone.mehndidesigns2019;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.mehndi.designs.core.SplashThread;

public class SplashActivity extends Activity
{
    public Thread splashThread;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        LinearLayout ll = findViewById(R.id.lin_lay);
        ImageView i = findViewById(R.id.splash);
        splashThread = new SplashThread(this);
        splashThread.start();
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        Window window = getWindow();
        // Once the window is attached, its pixel format is set to RGBA_8888, which uses 8 bits for
        // each colour channel and for alpha.
        window.setFormat(PixelFormat.RGBA_8888);
    }
}
