package com.fenvabex.leblanc.browsekoreanmovies;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher activity. SplashThread opens MainActivity after a short pause and finishes this one.
 */
public class SplashScreen extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new SplashThread(this).start();
    }
}
