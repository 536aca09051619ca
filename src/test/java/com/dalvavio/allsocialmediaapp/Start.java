/*
 * Resolves the activity class by name within this package, runs it through create, start and
 * resume, then walks the decor view for visible text and renders the window into a bitmap. A
 * showing dialog lives in its own window, so its text is printed separately. It is then drawn
 * centred over a dimmed copy of the screen before the image is saved.
 */
package com.dalvavio.allsocialmediaapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * The README's start command, not part of the test run: launches one activity (-Dactivity=Home,
 * Dash, Dashboard, Browsers or Exit) as Android would, prints its toolbar title and the text of
 * each visible view and of a showing dialog, and writes target/&lt;activity&gt;.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity", "Home");
        // An unknown name fails in Class.forName, and a class that is not an activity fails in
        // asSubclass.
        Class<? extends Activity> type = Class.forName(getClass().getPackage().getName() + "." + name)
                .asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, new Intent(Intent.ACTION_MAIN)).setup().get();
        // Runs work posted during setup, such as a dialog being shown, before anything is read.
        shadowOf(Looper.getMainLooper()).idle();

        // Exit calls finishAffinity in onCreate, so its run is labelled as finishing.
        System.out.println("== " + name + (activity.isFinishing() ? " (finishing)" : ""));
        View toolbar = activity.findViewById(R.id.toolbar);
        if (toolbar instanceof Toolbar) {
            System.out.println("Toolbar: " + ((Toolbar) toolbar).getTitle());
        }
        View screen = activity.getWindow().getDecorView();
        printTexts(screen);

        // The bitmap takes the decor view's laid-out size; createBitmap rejects a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            View dialogView = dialog.getWindow().getDecorView();
            printTexts(dialogView);
            canvas.drawColor(0x99000000);
            // Centres the dialog: a 1080 px wide screen and a 900 px wide dialog give a left
            // offset of 90.
            canvas.translate((screen.getWidth() - dialogView.getWidth()) / 2f,
                    (screen.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
        }
        String png = "target/" + name + ".png";
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value has no effect; the target directory must
            // already exist.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png);
    }

    private static void printTexts(View view) {
        // A view that is hidden or has no part on screen is skipped along with all its children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // An adapter view is checked before ViewGroup because it is one; its items are printed
        // through their toString, whether visible or not.
        if (view instanceof AdapterView) {
            Adapter adapter = ((AdapterView<?>) view).getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                System.out.println("  " + adapter.getItem(i));
            }
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
