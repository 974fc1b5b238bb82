/*
 * Native side of ir.torrovik.paintview.Utils.floodFill: a 4-connected fill from (x, y) of the region
 * whose colour equals the source ARGB, with the destination ARGB. Plain JNI: the pixels go through
 * the Java Bitmap's getPixels/setPixels.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>

/* Returns the number of pixels filled (0 when the seed is outside, not the source colour, or source == destination). */
JNIEXPORT jint JNICALL Java_ir_torrovik_paintview_Utils_floodFill(JNIEnv *env, jclass cls0, jobject bitmap,
        jint aSrc, jint rSrc, jint gSrc, jint bSrc, jint aDst, jint rDst, jint gDst, jint bDst, jint x, jint y) {
    jint src = (jint) (((uint32_t) aSrc << 24) | ((uint32_t) rSrc << 16) | ((uint32_t) gSrc << 8) | (uint32_t) bSrc);
    jint dst = (jint) (((uint32_t) aDst << 24) | ((uint32_t) rDst << 16) | ((uint32_t) gDst << 8) | (uint32_t) bDst);
    jclass cls = (*env)->GetObjectClass(env, bitmap);
    jint w = (*env)->CallIntMethod(env, bitmap, (*env)->GetMethodID(env, cls, "getWidth", "()I"));
    jint h = (*env)->CallIntMethod(env, bitmap, (*env)->GetMethodID(env, cls, "getHeight", "()I"));
    if (src == dst || x < 0 || y < 0 || x >= w || y >= h)
        return 0;
    jintArray arr = (*env)->NewIntArray(env, w * h);
    (*env)->CallVoidMethod(env, bitmap, (*env)->GetMethodID(env, cls, "getPixels", "([IIIIIII)V"), arr, 0, w, 0, 0, w, h);
    if ((*env)->ExceptionCheck(env))
        return 0;
    jint *px = (*env)->GetIntArrayElements(env, arr, NULL);
    if (px[y * w + x] != src) {
        (*env)->ReleaseIntArrayElements(env, arr, px, JNI_ABORT);
        return 0;
    }

    /* Each pixel is recoloured when pushed, so it is pushed at most once. */
    int *stack = malloc((size_t) w * h * sizeof(int));
    int top = 0, filled = 0;
    stack[top++] = y * w + x;
    px[y * w + x] = dst;
    while (top > 0) {
        int i = stack[--top];
        int cx = i % w, cy = i / w;
        filled++;
        if (cx > 0 && px[i - 1] == src) { px[i - 1] = dst; stack[top++] = i - 1; }
        if (cx < w - 1 && px[i + 1] == src) { px[i + 1] = dst; stack[top++] = i + 1; }
        if (cy > 0 && px[i - w] == src) { px[i - w] = dst; stack[top++] = i - w; }
        if (cy < h - 1 && px[i + w] == src) { px[i + w] = dst; stack[top++] = i + w; }
    }
    free(stack);
    (*env)->ReleaseIntArrayElements(env, arr, px, 0);
    (*env)->CallVoidMethod(env, bitmap, (*env)->GetMethodID(env, cls, "setPixels", "([IIIIIII)V"), arr, 0, w, 0, 0, w, h);
    (*env)->DeleteLocalRef(env, arr);
    return filled;
}
