/*
 * Runs the game screen on the engine's activity and passes each lifecycle event, plus new intents
 * and activity results, to QuickUtil's shared instance. Every override calls the superclass first,
 * so the engine has handled the event before the channel SDK sees it.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game screen: the engine's activity, which starts the channel SDK and forwards each lifecycle
 * call to it through QuickUtil.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The channel SDK starts only after the engine's own onCreate has set up the screen it
        // will use.
        QuickUtil.getInstance().onCreate(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        QuickUtil.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result, whatever its request code; choosing which screen a result belongs
        // to is left to the receiving side.
        QuickUtil.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStart() {
        super.onStart();
        QuickUtil.getInstance().onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        QuickUtil.getInstance().onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        QuickUtil.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        QuickUtil.getInstance().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        QuickUtil.getInstance().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        QuickUtil.getInstance().onDestroy();
    }
}
