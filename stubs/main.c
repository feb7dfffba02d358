/* Stand-in for the Unity engine's native library libmain: it keeps the activity that the game
   registers, on which the engine calls onTranslate, and logs the call. */
#include <jni.h>

static jobject callback;

JNIEXPORT void JNICALL Java_com_gu_game_GameActivity_registerCallBack(JNIEnv *env, jobject self, jobject activity) {
    callback = (*env)->NewGlobalRef(env, activity);
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "UnityPlayer"),
            (*env)->NewStringUTF(env, "registerCallBack"));
}
