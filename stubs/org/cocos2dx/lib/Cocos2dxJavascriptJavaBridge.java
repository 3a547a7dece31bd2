// Stand-in for the Cocos2d-x engine's JS bridge (stubs/): there is no script engine here, so what
// the game's script would evaluate is printed; that is where the script's results show.
package org.cocos2dx.lib;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String value) {
        System.out.println("JS <- " + value);
    }
}
