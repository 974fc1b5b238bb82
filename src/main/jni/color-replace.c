/*
 * Native side of ir.torrovik.paintview.ColorReplace: keeps a list of registered colours and snaps
 * every pixel of a Bitmap to the nearest of them, so antialiased edges become a registered colour
 * and no longer leak or block the flood fill. Plain JNI: the pixels go through the Java Bitmap's
 * getPixels/setPixels.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>

typedef struct {
    int count;
    uint32_t *colors;
} Replacer;

/* Colours are compared premultiplied, so every fully transparent pixel is transparent black. */
static void premul(uint32_t c, int out[4]) {
    int a = c >> 24;
    out[0] = a;
    out[1] = ((c >> 16) & 0xFF) * a / 255;
    out[2] = ((c >> 8) & 0xFF) * a / 255;
    out[3] = (c & 0xFF) * a / 255;
}

JNIEXPORT jlong JNICALL Java_ir_torrovik_paintview_ColorReplace_init(JNIEnv *env, jobject self) {
    return (jlong) (intptr_t) calloc(1, sizeof(Replacer));
}

JNIEXPORT void JNICALL Java_ir_torrovik_paintview_ColorReplace_addColor(JNIEnv *env, jobject self, jlong ptr,
        jint a, jint r, jint g, jint b) {
    Replacer *rp = (Replacer *) (intptr_t) ptr;
    rp->colors = realloc(rp->colors, (rp->count + 1) * sizeof(uint32_t));
    rp->colors[rp->count++] = ((uint32_t) a << 24) | ((uint32_t) r << 16) | ((uint32_t) g << 8) | (uint32_t) b;
}

/* Returns the number of pixels that changed. */
JNIEXPORT jint JNICALL Java_ir_torrovik_paintview_ColorReplace_process(JNIEnv *env, jobject self, jlong ptr,
        jobject bitmap) {
    Replacer *rp = (Replacer *) (intptr_t) ptr;
    if (rp->count == 0)
        return 0;
    jclass cls = (*env)->GetObjectClass(env, bitmap);
    jint w = (*env)->CallIntMethod(env, bitmap, (*env)->GetMethodID(env, cls, "getWidth", "()I"));
    jint h = (*env)->CallIntMethod(env, bitmap, (*env)->GetMethodID(env, cls, "getHeight", "()I"));
    jintArray arr = (*env)->NewIntArray(env, w * h);
    (*env)->CallVoidMethod(env, bitmap, (*env)->GetMethodID(env, cls, "getPixels", "([IIIIIII)V"), arr, 0, w, 0, 0, w, h);
    if ((*env)->ExceptionCheck(env))
        return 0;

    int (*reg)[4] = malloc(rp->count * sizeof *reg);
    for (int k = 0; k < rp->count; k++)
        premul(rp->colors[k], reg[k]);

    jint *px = (*env)->GetIntArrayElements(env, arr, NULL);
    int changed = 0;
    for (int i = 0; i < w * h; i++) {
        uint32_t c = (uint32_t) px[i];
        int p[4];
        premul(c, p);
        int best = 0;
        long bestDist = -1;
        for (int k = 0; k < rp->count; k++) {
            long d = 0;
            for (int j = 0; j < 4; j++)
                d += (long) (p[j] - reg[k][j]) * (p[j] - reg[k][j]);
            if (bestDist < 0 || d < bestDist) {
                bestDist = d;
                best = k;
            }
        }
        if (c != rp->colors[best]) {
            px[i] = (jint) rp->colors[best];
            changed++;
        }
    }
    free(reg);
    (*env)->ReleaseIntArrayElements(env, arr, px, 0);
    if (changed > 0)
        (*env)->CallVoidMethod(env, bitmap, (*env)->GetMethodID(env, cls, "setPixels", "([IIIIIII)V"), arr, 0, w, 0, 0, w, h);
    (*env)->DeleteLocalRef(env, arr);
    return changed;
}
