/*
 * Stand-in for the native library MakSekure (stubs/): the real library hides the ad service's
 * address; this one hands the app the base URL of the ad-server stand-in (stubs/adserver) instead.
 * The setting is the environment variable MAKSEKURE_AD_URL; unset, it is this machine's loopback.
 */
#include <jni.h>
#include <stdlib.h>

#define DEFAULT_AD_URL "http://127.0.0.1:8089/"

JNIEXPORT jstring JNICALL
Java_dream_villa_draw_sand_MitUtils_LoadMakSekure_MitAdsService(JNIEnv *env, jobject self)
{
    const char *url = getenv("MAKSEKURE_AD_URL");
    if (url == NULL || url[0] == '\0') {
        url = DEFAULT_AD_URL;
    }
    return (*env)->NewStringUTF(env, url);
}
