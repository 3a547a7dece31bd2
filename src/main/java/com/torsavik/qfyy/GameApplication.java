/*
 * Subclass whose onCreate adds nothing beyond the inherited startup behaviour.
 */
package com.torsavik.qfyy;

public class GameApplication extends com.zalsarel.GameApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
