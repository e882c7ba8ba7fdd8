/*
 * Stand-in for the game's native cocos2d-x engine (libcocos2dcpp.so). It is not the engine: each
 * of TalrevoActivity's native methods only prints its name to Android's log under the tag
 * "engine", so that the Java side can run and the steps can be seen.
 */
#include <jni.h>

static void say(JNIEnv *env, const char *name) {
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "engine"), (*env)->NewStringUTF(env, name));
}

#define NATIVE(name, ...) \
    JNIEXPORT void JNICALL Java_cn_talrevo_game_lib_TalrevoActivity_##name(JNIEnv *env, jclass cls, ##__VA_ARGS__) { \
        say(env, #name); \
    }

NATIVE(nativeOnActivityResult, jobject activity, jint requestCode, jint resultCode, jobject data)
NATIVE(nativeOnActivityCreated, jobject activity, jobject bundle)
NATIVE(nativeInitGPGS, jobject activity)
NATIVE(nativeOnActivityDestroyed, jobject activity)
NATIVE(nativeOnActivityPaused, jobject activity)
NATIVE(nativeOnActivityResumed, jobject activity)
NATIVE(nativeOnActivitySaveInstanceState, jobject activity, jobject bundle)
NATIVE(nativeOnActivityStarted, jobject activity)
NATIVE(nativeOnActivityStopped, jobject activity)
