/*
 * Activity with a white background that asks SysUtil to hide the title bar and navigation UI after
 * base setup, then opens AppActivity when onSplashStop is called.
 */
package com.torsavik.qfyy;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.zalsarel.GameSplashActivity;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.SysUtil;

public class SplashActivity extends GameSplashActivity {
    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SysUtil.hideTitleBarAndNavigationUi();
    }

    @Override
    public void onSplashStop() {
        startActivity(new Intent(this, AppActivity.class));
        overridePendingTransition(0, 0);
        // Finishing drops this activity from the back stack, so Back from AppActivity won't return
        // here.
        finish();
    }
}
