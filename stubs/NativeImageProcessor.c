/* Stand-in for the photo-filter library's native code (outside code, not served here; see
 * README): the per-pixel work of com.zomato.photofilters.imageprocessors.Filter. */
#include <jni.h>

static int clamp(float v) {
    return v < 0 ? 0 : v > 255 ? 255 : (int) (v + 0.5f);
}

JNIEXPORT void JNICALL Java_com_zomato_photofilters_imageprocessors_NativeImageProcessor_applyFilter(
        JNIEnv *env, jclass cls, jintArray pixels, jint brightness, jfloat contrast,
        jfloat saturation, jint red, jint green, jint blue) {
    jsize n = (*env)->GetArrayLength(env, pixels);
    jint *p = (*env)->GetIntArrayElements(env, pixels, NULL);
    for (jsize i = 0; i < n; i++) {
        unsigned int c = (unsigned int) p[i];
        float rgb[3] = {(c >> 16) & 0xff, (c >> 8) & 0xff, c & 0xff};
        int overlay[3] = {red, green, blue};
        float grey = 0.299f * rgb[0] + 0.587f * rgb[1] + 0.114f * rgb[2];
        unsigned int out = c & 0xff000000u;
        for (int k = 0; k < 3; k++) {
            float v = grey + (rgb[k] - grey) * saturation;
            v = (v - 128.0f) * contrast + 128.0f + brightness + overlay[k];
            out |= (unsigned int) clamp(v) << (16 - 8 * k);
        }
        p[i] = (jint) out;
    }
    (*env)->ReleaseIntArrayElements(env, pixels, p, 0);
}
