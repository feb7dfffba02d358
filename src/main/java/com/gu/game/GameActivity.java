/*
 * Hosts the Unity player and forwards lifecycle, focus and back-key events to the middleClass
 * singleton, always passing the same callback, whose two methods do nothing. onCreate registers
 * this activity through a native method and initialises the singleton. It then adds a floating
 * button only when the package name does not end in "mi". onTranslate swaps known English UI
 * strings for Chinese ones and returns any other value as given.
 */
package com.gu.game;

import a.b.c.MiddleOnCallBack;
import a.b.c.middleClass;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;

import com.game.vivo.R;
import com.unity3d.player.UnityPlayerActivity;

public class GameActivity extends UnityPlayerActivity {

    /**
     * Both methods are empty, so anything the singleton reports back through this callback is
     * ignored.
     */
    MiddleOnCallBack onCallBack = new MiddleOnCallBack() {

        @Override
        public void ExitGame(boolean isExit) {
        }

        @Override
        public void FiveOnSet(String tag,boolean isExit) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title feature has to be requested before super.onCreate sets up the content view, or
        // Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        registerCallBack(this);
        middleClass.getInstance().init(this, this,true,false);

        // With the application id in BuildConfig, which ends in "mi", this build skips the button.
        if (!getPackageName().endsWith("mi")){
            this.addBtn();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to the singleton and is still injected into Unity below, so the game
        // also receives it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            middleClass.getInstance().otherExit(onCallBack);
        }
        return mUnityPlayer.injectEvent(event);
    }

    protected void onResume() {
        super.onResume();
        middleClass.getInstance().onResume(this,onCallBack);
    }

    protected void onPause() {
        super.onPause();
        middleClass.getInstance().onPause(this, onCallBack);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        middleClass.getInstance().onDestroy(onCallBack);
    }

    public void onWindowFocusChanged(boolean isFocus) {
        super.onWindowFocusChanged(isFocus);
        // Focus changes call onResume and onPause again, so the singleton's hooks can run more
        // than once per real lifecycle transition.
        if (isFocus) {
            onResume();
        }else {
            onPause();
        }
    }

    public native void registerCallBack(Object activity);

    /**
     * Only the first matching rule applies. A value containing both "Player" and "Level" gets only
     * "Player" replaced. Other values are matched by hashCode, and unmatched ones come back
     * unchanged.
     */
    public String onTranslate(String value) {
        if (value.contains("Player")) {
            value = value.replace("Player","玩家");
        }else if (value.contains("Level")) {
            value = value.replace("Level","关卡");
        }else{
            // Source texts are matched by hash code only
            switch (value.hashCode()) {
                case -1756574876: return "未解锁";
                case -1407226579: return "点击好的，继续游戏";
                case -51901335: return "新塔";
                case 691843: return "好的";
                case 73192044: return "不了";
                case 77866287: return "重来";
                case 571677411: return "未解锁";
                case 1675670840: return "玩得开心";
                case 2009169775: return "伤害";
                case 2127033948: return "血量";
                default:return value;
            }
        }
        return value;
    }

    public void addBtn() {
        Button button = new Button(this);
        // Sizes and margins are raw pixels, not dp. They place an 80 by 80 button 20 px from the
        // left and 250 px from the top.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        button.setBackgroundResource(R.drawable.kefu);
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        layoutParams.leftMargin = 20;
        layoutParams.topMargin = 250;
        layoutParams.height = 80;
        layoutParams.width = 80;
        this.addContentView(button, layoutParams);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showCustomerServiceDialog();
            }
        });
    }

    void showCustomerServiceDialog() {
        new AlertDialog.Builder(this)
                .setTitle("客服联系")
                .setMessage("尊敬的玩家，您好，如果您有任何疑问或者投诉，请联系我们，我们将竭诚为您解答和服务。\n 客服电话：4000000000 (收市话费)\n 办公时间：08:00-19:00 (全年)")
                .create()
                .show();//显示对话框
    }
}
