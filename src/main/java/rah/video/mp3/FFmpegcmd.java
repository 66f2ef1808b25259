/*
 * Native videoToMp3 entry point; the ffmpegvtomp library loads when the class is initialized.
 */
package rah.video.mp3;

public class FFmpegcmd {
    public static native int videoToMp3(String... command);

    static {
        System.loadLibrary("ffmpegvtomp");
    }
}
