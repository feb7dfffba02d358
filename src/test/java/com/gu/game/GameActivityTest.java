/*
 * Robolectric tests that launch GameActivity from its launcher intent and check what it does
 * through three channels: the messages that the stub SDK and the stub Unity player log under the
 * tags middleClass and UnityPlayer, the content view tree, and the package metadata. start()
 * builds and sets up the activity, and log() drains the captured messages. Each test except
 * launch() calls log() once after start() to throw away startup entries, so its later assertions
 * see only the calls its own actions caused.
 */
package com.gu.game;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.*;
import android.widget.FrameLayout;

import com.game.vivo.R;
import com.unity3d.player.UnityPlayer;

import gu.android.AppVersion;

import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    private static ActivityController<GameActivity> start() {
        // The package's launcher intent must resolve to GameActivity. If no launcher exists,
        // launcher is null and the next line throws.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.gzgx.fkyjjh.mi");
        assertEquals(GameActivity.class.getName(), launcher.getComponent().getClassName());
        // setup() drives the activity through create, start, resume and making it visible.
        return Robolectric.buildActivity(GameActivity.class, launcher).setup();
    }

    private static String log() {
        // String.matches needs a whole-tag match, so only the two exact tags count. Clearing the
        // log afterwards means each call returns only the entries made since the last call.
        String lines = ShadowLog.getLogs().stream().filter(l -> l.tag.matches("middleClass|UnityPlayer"))
                .map(l -> l.msg).collect(Collectors.joining(","));
        ShadowLog.clear();
        return lines;
    }

    @Test
    public void launch() throws Exception {
        GameActivity activity = start().get();
        assertEquals("com.gzgx.fkyjjh.mi", activity.getPackageName());
        var info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        assertEquals(AppVersion.versionName, info.versionName);
        assertEquals(AppVersion.versionCode, info.getLongVersionCode());
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        // Only the prefix is checked because setup may log more after init.
        assertTrue(log().startsWith("registerCallBack,init,"));
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
    }

    @Test
    public void backKeyGoesToExitHookThenUnity() {
        GameActivity activity = start().get();
        log();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Back returns false after both the exit hook and Unity have seen the event.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("otherExit,injectEvent " + back, log());
        KeyEvent other = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        // Keys other than back skip the exit hook.
        activity.onKeyDown(KeyEvent.KEYCODE_A, other);
        assertEquals("injectEvent " + other, log());
    }

    @Test
    public void lifecycleReachesSdk() {
        ActivityController<GameActivity> controller = start();
        log();
        // Losing and regaining window focus are forwarded like a pause and a resume. That gives
        // six entries: pause, resume, focus false, focus true, pause, and destroy. stop logs
        // nothing.
        controller.pause().resume().windowFocusChanged(false).windowFocusChanged(true).pause().stop().destroy();
        assertEquals("onPause,onResume,onPause,onResume,onPause,onDestroy", log());
    }

    @Test
    public void translate() {
        GameActivity activity = start().get();
        assertEquals("玩家 1", activity.onTranslate("Player 1"));
        assertEquals("关卡 2", activity.onTranslate("Level 2"));
        // Only the first word is translated. A known word in second position stays as it is.
        assertEquals("玩家 Level", activity.onTranslate("Player Level"));
        assertEquals("Score", activity.onTranslate("Score"));
        assertThrows(NullPointerException.class, () -> activity.onTranslate(null));
    }

    @Test
    public void customerServiceButtonOpensDialog() {
        GameActivity activity = start().get();
        activity.addBtn();
        // addBtn puts the button on top of UnityPlayer as the content view's second child.
        View button = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(1);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) button.getLayoutParams();
        // Expected values: top-left gravity, left margin 20, top margin 250, and an 80 by 80 size.
        assertArrayEquals(new int[] {Gravity.TOP | Gravity.LEFT, 20, 250, 80, 80},
                new int[] {params.gravity, params.leftMargin, params.topMargin, params.width, params.height});
        assertEquals(R.drawable.kefu, Shadows.shadowOf(button.getBackground()).getCreatedFromResId());
        button.performClick();
        assertEquals("客服联系", Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }
}
