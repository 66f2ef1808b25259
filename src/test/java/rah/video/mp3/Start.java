package rah.video.mp3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * The start (see README): runs the launcher, MainActivity, with the MediaStore stand-in serving the
 * folder named by -Dvideos, prints what its screen shows, then the screen its Videos button opens.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // Without -Dvideos the current directory is served. No names are given, so only files
        // already there are served.
        VideoListTest.serve(new File(System.getProperty("videos", ".")));
        print(Robolectric.buildActivity(MainActivity.class).setup().get());
        print(Robolectric.buildActivity(VideoList.class).setup().get());
    }

    static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        // android.R.id.content holds the layout set by setContentView.
        print(activity.findViewById(android.R.id.content), "");
    }

    static void print(View view, String indent) {
        // Each level indents two more spaces. Buttons are TextViews, so their labels print too.
        System.out.println(indent + view.getClass().getSimpleName() + (view instanceof TextView ? ": " + ((TextView) view).getText() : ""));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
