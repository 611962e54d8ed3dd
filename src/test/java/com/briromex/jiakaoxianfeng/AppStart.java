package com.briromex.jiakaoxianfeng;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's start in its host (not a test; the README's start command runs it): the question
 * server stand-in, ExamApplication, the launcher activity, consent, the splash, then the screen it
 * reaches, printed and saved as target/app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ExamApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /** The server is up, and the app pointed at it, before ExamApplication is created. */
    @BeforeClass
    public static void startServer() {
        // Robolectric creates ExamApplication for each test, so the server and property must be up
        // before that.
        AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer();
    }

    @Test
    public void start() throws IOException, InterruptedException {
        Activity screen = AppDriver.launchToHome();
        // The home tab reads its counts on a background thread: give it real time to post them.
        for (int i = 0; i < 40; i++) {
            AppDriver.idle(50);
            Thread.sleep(50);
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : AppDriver.visibleTexts(root)) {
            System.out.println("  " + text);
        }
        // The bitmap takes the decor view's laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or this throws.
        try (FileOutputStream out = new FileOutputStream("target/app-start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/app-start.png");
    }
}
