/*
 * Record of one listed file: its display name, a content path used for the thumbnail and click
 * target, and an original path, all set by the constructor.
 */
package rah.video.mp3;

public class AllListFile {

    private String File_name;
    private String File_content_path;
    private String File_Original_path;

    public AllListFile(String name, String content_path, String Original_path) {
        this.File_name = name;
        this.File_content_path = content_path;
        this.File_Original_path = Original_path;
    }
    public String getFile_name() {
        return File_name;
    }

    public String getFile_Content_path(){
        return File_content_path;
    }

    public String getFile_Original_path(){
        return File_Original_path;
    }
}
