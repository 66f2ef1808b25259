/*
 * Record of one audio entry: its name, which ConvertListViewAdapter shows and filters on, plus a
 * content path and an original path, all fixed at construction.
 */
package rah.video.mp3;

public class MP3 {
    private String mp3_name;
    private String mp3_content_path;
    private String mp3_original_path;

    public MP3(String name, String content_path, String Original_path) {
        this.mp3_name = name;
        this.mp3_content_path = content_path;
        this.mp3_original_path = Original_path;
    }
    public String getName() {
        return mp3_name;
    }

    public String getContentPath(){
        return mp3_content_path;
    }

    public String get_Original_Path(){
        return mp3_original_path;
    }
}
