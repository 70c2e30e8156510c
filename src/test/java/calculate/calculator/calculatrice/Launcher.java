package calculate.calculator.calculatrice;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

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
        MainActivity activity = Host.start();
        View root = activity.getWindow().getDecorView();
        // With no -Dkeys property nothing is pressed, and the start screen is printed and saved.
        Host.press(activity, System.getProperty("keys", ""));
        System.out.println("main display: " + ((TextView) activity.findViewById(R.id.result)).getText());
        System.out.println("sub display:  " + ((TextView) activity.findViewById(R.id.sub_display)).getText());
        System.out.println("operator:     " + ((TextView) activity.findViewById(R.id.operator_view)).getText());
        // The bitmap takes the laid-out size of the decor view. The NATIVE graphics mode makes
        // draw paint real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or opening the stream throws.
        try (FileOutputStream out = new FileOutputStream(new File("target", "screen.png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen:       target/screen.png");
    }
}
