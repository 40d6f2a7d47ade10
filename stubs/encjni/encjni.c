/*
 * Stand-in for the app's native libencjni (utils/CrcUtils.encrypt).
 * encrypt(plain, key): the UTF-8 bytes of plain, each XORed with the UTF-8 bytes of key
 * (cycling through key; an empty key leaves them as they are), returned as lowercase hex text.
 * Hex is ASCII, so the bytes are valid GBK text. The stand-in server reverses it:
 * hex-decode, XOR with the key again, read as UTF-8.
 */
#include <jni.h>

static jbyteArray utf8(JNIEnv *env, jstring s)
{
    jclass cls = (*env)->GetObjectClass(env, s);
    jmethodID getBytes = (*env)->GetMethodID(env, cls, "getBytes", "(Ljava/lang/String;)[B");
    return (jbyteArray) (*env)->CallObjectMethod(env, s, getBytes, (*env)->NewStringUTF(env, "UTF-8"));
}

JNIEXPORT jbyteArray JNICALL
Java_com_Vallalia_utils_CrcUtils_encrypt(JNIEnv *env, jclass clazz, jstring plain, jstring key)
{
    static const char hex[] = "0123456789abcdef";
    jbyteArray p = utf8(env, plain), k = utf8(env, key);
    if ((*env)->ExceptionCheck(env))
        return NULL;
    jsize plen = (*env)->GetArrayLength(env, p), klen = (*env)->GetArrayLength(env, k);
    jbyteArray out = (*env)->NewByteArray(env, plen * 2);
    if (out == NULL)
        return NULL;
    jbyte *pb = (*env)->GetByteArrayElements(env, p, NULL);
    jbyte *kb = (*env)->GetByteArrayElements(env, k, NULL);
    jbyte *ob = (*env)->GetByteArrayElements(env, out, NULL);
    for (jsize i = 0; i < plen; i++) {
        unsigned char c = (unsigned char) (pb[i] ^ (klen ? kb[i % klen] : 0));
        ob[2 * i] = hex[c >> 4];
        ob[2 * i + 1] = hex[c & 15];
    }
    (*env)->ReleaseByteArrayElements(env, out, ob, 0);
    (*env)->ReleaseByteArrayElements(env, k, kb, JNI_ABORT);
    (*env)->ReleaseByteArrayElements(env, p, pb, JNI_ABORT);
    return out;
}
