/*
 * Stand-in for the native ffmpegvtomp library: videoToMp3 hands its command on to Debian's ffmpeg
 * program (argv[0] "ffmpeg", the rest as given), waits for it and returns its exit status.
 */
#include <jni.h>
#include <fcntl.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>
#include <sys/wait.h>

JNIEXPORT jint JNICALL Java_rah_video_mp3_FFmpegcmd_videoToMp3(JNIEnv *env, jclass cls, jobjectArray command)
{
    jsize count = (*env)->GetArrayLength(env, command);
    char **argv = calloc(count + 1, sizeof(char *));
    for (jsize i = 0; i < count; i++) {
        jstring arg = (*env)->GetObjectArrayElement(env, command, i);
        const char *chars = (*env)->GetStringUTFChars(env, arg, NULL);
        argv[i] = strdup(chars);
        (*env)->ReleaseStringUTFChars(env, arg, chars);
    }
    int status = -1;
    pid_t pid = fork();
    if (pid == 0) {
        /* ffmpeg reads keys from stdin: give it none of the Java process's input */
        dup2(open("/dev/null", O_RDONLY), 0);
        execvp("ffmpeg", argv);
        _exit(127);
    }
    if (pid > 0) {
        waitpid(pid, &status, 0);
    }
    for (jsize i = 0; i < count; i++) {
        free(argv[i]);
    }
    free(argv);
    return WIFEXITED(status) ? WEXITSTATUS(status) : -1;
}
