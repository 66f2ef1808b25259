package rah.video.mp3;

/**
 * A video card of CardAdapter: the name holds the video's content URI, the video name its title.
 */
public class Movie {
    /**
     * Both fields stay null until their setters run.
     */
    private String name;
    private String video_name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String get_Video_Name() {
        return video_name;
    }

    public void set_Video_Name(String video_name) {
        this.video_name = video_name;
    }
}
