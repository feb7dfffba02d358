// Stand-in for the channel / ad SDK: each hook logs its name and does nothing else.
package a.b.c;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class middleClass {
    private static final middleClass instance = new middleClass();

    public static middleClass getInstance() {
        return instance;
    }

    public void init(Activity activity, Context context, boolean a, boolean b) {
        Log.i("middleClass", "init");
    }

    public void otherExit(MiddleOnCallBack callBack) {
        Log.i("middleClass", "otherExit");
    }

    public void onResume(Activity activity, MiddleOnCallBack callBack) {
        Log.i("middleClass", "onResume");
    }

    public void onPause(Activity activity, MiddleOnCallBack callBack) {
        Log.i("middleClass", "onPause");
    }

    public void onDestroy(MiddleOnCallBack callBack) {
        Log.i("middleClass", "onDestroy");
    }
}
