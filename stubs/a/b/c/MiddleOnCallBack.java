// Stand-in for the channel / ad SDK's callback interface.
package a.b.c;

public interface MiddleOnCallBack {
    void ExitGame(boolean isExit);

    void FiveOnSet(String tag, boolean isExit);
}
