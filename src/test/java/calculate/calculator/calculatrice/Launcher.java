package calculate.calculator.calculatrice;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the program the way its host does: Robolectric builds MainActivity, the keys named in
 * -Dkeys="1 2 + 7 =" are clicked on the activity's own key views, the displays are printed and
 * the screen is saved as target/screen.png. Run: mvn -q test -Dtest=Launcher -Dkeys="1 2 + 7 ="
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        for (String label : System.getProperty("keys", "").trim().split("\\s+")) {
            if (label.isEmpty()) {
                continue;
            }
            Button key = find(root, label);
            if (key == null) {
                throw new IllegalArgumentException("No key labelled " + label);
            }
            key.performClick();
            ShadowLooper.idleMainLooper();
        }
        System.out.println("main display: " + ((TextView) activity.findViewById(R.id.result)).getText());
        System.out.println("sub display:  " + ((TextView) activity.findViewById(R.id.sub_display)).getText());
        System.out.println("operator:     " + ((TextView) activity.findViewById(R.id.operator_view)).getText());
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File("target", "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen:       target/screen.png");
    }

    /** Finds the shown key whose label is the given text. **/
    private static Button find(View view, String label) {
        if (view instanceof Button && view.isShown() && label.equals(((Button) view).getText().toString())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
