// Stand-in for the Cocos2d-x engine's script bridge: there is no script engine here, so each script
// is written to the Android log under TAG, where a run reads what the game's scripts would be handed.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String script) {
        Log.i(TAG, script);
    }
}
