/*
 * Waits half a second on its own thread, then starts MainActivity from the given SplashScreen and
 * finishes it.
 */
package com.fenvabex.leblanc.browsekoreanmovies;

import android.content.Intent;

class SplashThread extends Thread {
    SplashThread(SplashScreen host) {
        splashScreen = host;
    }

    @Override
    public void run() {
        try {
            super.run();
            sleep(500);
        } catch (Exception e) {
            return;
        } finally {
            // This still runs when sleep throws, because a return inside catch executes the
            // finally block first.
            Intent intent = new Intent(splashScreen, MainActivity.class);
            splashScreen.startActivity(intent);
            splashScreen.finish();
        }
    }

    final SplashScreen splashScreen;
}
