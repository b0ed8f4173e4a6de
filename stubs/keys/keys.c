/*
 * Stand-in for the project's native library "keys" (libkeys.so, loaded by NDKUtils, AESHelper and
 * AppPreferencesHelper). It holds no hidden value:
 *  - server lists and Firebase options come from settings that point at this machine's stand-ins:
 *    the Java system property "insta.<name>", else the environment variable INSTA_<NAME>
 *    (dots become underscores), else a local default;
 *  - the AES key and IV, the key-store alias and any API key without a setting are made from random
 *    bytes when first asked for and kept for the life of the process.
 * Loading it installs the in-memory "AndroidKeyStore" provider (keys.AndroidKeyStoreProvider), which
 * the key-store alias is used with.
 */
#include <jni.h>
#include <pthread.h>
#include <stdlib.h>
#include <string.h>
#include <sys/random.h>

#define DEFAULT_SERVER_URL "http://127.0.0.1:8080/api/v2"

static pthread_once_t made_once = PTHREAD_ONCE_INIT;
static char aes_key[33];
static char aes_iv[17];
static char key_alias[23];
static char server_api_key[33];
static char firebase_api_key[40];

static void random_text(char *out, size_t length, const char *alphabet) {
    unsigned char bytes[64];
    size_t n = strlen(alphabet), got = 0;
    while (got < length) {
        ssize_t r = getrandom(bytes + got, length - got, 0);
        if (r > 0) got += (size_t) r;
    }
    for (size_t i = 0; i < length; i++) out[i] = alphabet[bytes[i] % n];
    out[length] = '\0';
}

static void make_secrets(void) {
    static const char alnum[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    random_text(aes_key, 32, alnum);
    random_text(aes_iv, 16, alnum);
    memcpy(key_alias, "insta-", 6);
    random_text(key_alias + 6, 16, "0123456789abcdef");
    random_text(server_api_key, 32, alnum);
    memcpy(firebase_api_key, "local-", 6);
    random_text(firebase_api_key + 6, 32, alnum);
}

static const char *made(const char *value) {
    pthread_once(&made_once, make_secrets);
    return value;
}

/* The setting "insta.<name>": system property first, then INSTA_<NAME>, then the fallback. */
static jstring setting(JNIEnv *env, const char *name, const char *fallback) {
    char property[96] = "insta.", variable[96] = "INSTA_";
    strncat(property, name, sizeof(property) - 7);
    for (size_t i = 0, j = 6; name[i] && j < sizeof(variable) - 1; i++, j++) {
        char c = name[i];
        variable[j] = c == '.' ? '_' : (c >= 'a' && c <= 'z' ? (char) (c - 'a' + 'A') : c);
        variable[j + 1] = '\0';
    }
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get_property = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, get_property, (*env)->NewStringUTF(env, property));
    if (value != NULL && (*env)->GetStringUTFLength(env, value) > 0) return value;
    const char *from_env = getenv(variable);
    return (*env)->NewStringUTF(env, from_env != NULL && *from_env ? from_env : fallback);
}

/* The server list: the comma-separated setting insta.server.url. */
static jobjectArray server_urls(JNIEnv *env) {
    jstring text = setting(env, "server.url", DEFAULT_SERVER_URL);
    const char *chars = (*env)->GetStringUTFChars(env, text, NULL);
    char *copy = strdup(chars);
    (*env)->ReleaseStringUTFChars(env, text, chars);
    jsize count = 0;
    char *parts[32];
    for (char *save = NULL, *part = strtok_r(copy, ",", &save); part != NULL && count < 32; part = strtok_r(NULL, ",", &save)) {
        while (*part == ' ') part++;
        size_t end = strlen(part);
        while (end > 0 && part[end - 1] == ' ') part[--end] = '\0';
        if (*part) parts[count++] = part;
    }
    jobjectArray urls = (*env)->NewObjectArray(env, count, (*env)->FindClass(env, "java/lang/String"), NULL);
    for (jsize i = 0; i < count; i++) (*env)->SetObjectArrayElement(env, urls, i, (*env)->NewStringUTF(env, parts[i]));
    free(copy);
    return urls;
}

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    JNIEnv *env;
    if ((*vm)->GetEnv(vm, (void **) &env, JNI_VERSION_1_6) != JNI_OK) return JNI_ERR;
    /* FindClass here uses the class loader of the class that loads the library. */
    jclass provider = (*env)->FindClass(env, "keys/AndroidKeyStoreProvider");
    if (provider != NULL) {
        jmethodID install = (*env)->GetStaticMethodID(env, provider, "install", "()V");
        if (install != NULL) (*env)->CallStaticVoidMethod(env, provider, install);
    }
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionDescribe(env);
        (*env)->ExceptionClear(env);
    }
    return JNI_VERSION_1_6;
}

/* ch.galvonix.insta.app.utils.NDKUtils: one machine, so live, staging and test all name its stand-ins. */
#define NDK(name) JNIEXPORT jstring JNICALL Java_ch_galvonix_insta_app_utils_NDKUtils_##name(JNIEnv *env, jclass cls)
#define NDK_LIST(name) JNIEXPORT jobjectArray JNICALL Java_ch_galvonix_insta_app_utils_NDKUtils_##name(JNIEnv *env, jclass cls)

NDK_LIST(getLiveSguardServerBaseUrl) { return server_urls(env); }
NDK_LIST(getStagingSguardServerBaseUrl) { return server_urls(env); }
NDK_LIST(getTestSguardServerBaseUrl) { return server_urls(env); }

NDK(getLiveServerApiKey) { return setting(env, "server.apikey", made(server_api_key)); }
NDK(getStagingServerApiKey) { return setting(env, "server.apikey", made(server_api_key)); }
NDK(getTestServerApiKey) { return setting(env, "server.apikey", made(server_api_key)); }

NDK(getLiveServerProjectId) { return setting(env, "firebase.projectid", "insta-local"); }
NDK(getStagingServerProjectId) { return setting(env, "firebase.projectid", "insta-local"); }
NDK(getTestServerProjectId) { return setting(env, "firebase.projectid", "insta-local"); }

NDK(getLiveSguardApplicationId) { return setting(env, "firebase.appid", "insta-local-app"); }
NDK(getStagingSguardApplicationId) { return setting(env, "firebase.appid", "insta-local-app"); }
NDK(getTestSguardApplicationId) { return setting(env, "firebase.appid", "insta-local-app"); }

NDK(getLiveAPIKey) { return setting(env, "firebase.apikey", made(firebase_api_key)); }
NDK(getStagingAPIKey) { return setting(env, "firebase.apikey", made(firebase_api_key)); }
NDK(getTestAPIKey) { return setting(env, "firebase.apikey", made(firebase_api_key)); }

NDK(getLiveDatabaseUrl) { return setting(env, "firebase.dburl", "http://127.0.0.1:9000"); }
NDK(getStagingDatabaseUrl) { return setting(env, "firebase.dburl", "http://127.0.0.1:9000"); }
NDK(getTestDatabaseUrl) { return setting(env, "firebase.dburl", "http://127.0.0.1:9000"); }

NDK(getLiveStorageBucket) { return setting(env, "firebase.bucket", "insta-local"); }
NDK(getStagingStorageBucket) { return setting(env, "firebase.bucket", "insta-local"); }
NDK(getTestStorageBucket) { return setting(env, "firebase.bucket", "insta-local"); }

/* ch.galvonix.insta.app.utils.AESHelper: key and IV made at run time; hex digits in the order toByte reads them. */
JNIEXPORT jstring JNICALL Java_ch_galvonix_insta_app_utils_AESHelper_getAesKey(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, made(aes_key));
}

JNIEXPORT jstring JNICALL Java_ch_galvonix_insta_app_utils_AESHelper_getAesIV(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, made(aes_iv));
}

JNIEXPORT jstring JNICALL Java_ch_galvonix_insta_app_utils_AESHelper_getAesHex(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, "0123456789ABCDEF");
}

/* ch.galvonix.insta.app.data.prefs.AppPreferencesHelper: the key-store alias, made at run time. */
JNIEXPORT jstring JNICALL Java_ch_galvonix_insta_app_data_prefs_AppPreferencesHelper_getKeyName(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, made(key_alias));
}
