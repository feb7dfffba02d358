// Stand-in for the Unity engine's player view: it loads libmain and logs the events it is given.
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.view.InputEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public UnityPlayer(Context context) {
        super(context);
        System.loadLibrary("main");
    }

    public boolean injectEvent(InputEvent event) {
        Log.i("UnityPlayer", "injectEvent " + event);
        return false;
    }
}
