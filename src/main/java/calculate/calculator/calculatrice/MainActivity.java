/*
 * Runs the main screen of a four-function calculator. It reads the stored settings, picks one of
 * three keypad layouts and one of twelve themes, styles every key and panel to match, loads a
 * banner ad and the saved history, and passes each key press to a single Calc instance. onCreate
 * runs setupUi and then connects Calc to the display views, shows a one-time welcome or update
 * dialog and builds the navigation drawer. Drawer choices go through showSettingsDialog, which
 * writes SharedPreferences; the memory toggle then calls applyTheme to restyle the existing views
 * without inflating a new layout. onActivityResult runs setupUi again and copies the calculator's
 * display state into the new views. updateLayoutSizes reads the static screenHeight and
 * keyRowHeight, which this class never assigns, so they must hold real measurements before it
 * runs.
 */
package calculate.calculator.calculatrice;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.mediation.admob.AdMobExtras;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;

/**
 * Many instance fields below hold views looked up after a setContentView call. They refer to the
 * wrong widgets as soon as setupUi inflates another layout, so onActivityResult looks every one of
 * them up again after it calls setupUi. The static fields outlive any one instance: fonts,
 * measurements, setting flags and the history list stay in place when the activity is recreated,
 * and the code that creates or reloads them must set them again.
 */
public class MainActivity extends Activity {

    /**
     * Contains current height of the phone screen.
     * **/
    static int screenHeight;
    /**
     * The height of a keypad row.
     * **/
    static int keyRowHeight;
    /**
     * Contains current width of the phone screen.
     * **/
    static int screenWidth;
    /**
     * The Roboto-Light 2014 font.
     * **/
    static Typeface robotoLight2014Font;
    /**
     * The Roboto-Thin font.
     * **/
    static Typeface robotoThinFont;
    /**
     * The Roboto-Light font.
     * **/
    static Typeface robotoLightFont;
    /**
     * A flag to show if the user is new.
     * **/
    static boolean newUser;
    /**
     * The version code stored at the last start.
     * **/
    static int storedVersionCode;
    /**
     * The version code of this build.
     * **/
    static int currentVersionCode = 26;
    /**
     * Stores whether the vibration is enabled.
     * **/
    static boolean vibrationEnabled = true;
    /**
     * Stores whether the memory is enabled.
     * **/
    static boolean memoryEnabled = false;
    /**
     * The history items loaded from the shared preferences.
     * **/
    static ArrayList historyList = new ArrayList<>();
    /**
     * Stores the most recent screen height.
     * **/
    float lastScreenHeight;
    /**
     * Looked up in onCreate and again in onActivityResult after the layout is rebuilt.
     * showSettingsDialog and onBackPressed close drawerList inside it, and the menu key opens it.
     * A reference kept from before a rebuild would point at a detached layout.
     */
    DrawerLayout drawerLayout;
    /**
     * The drawer's list view. After each rebuild it gets navigationAdapter and a new
     * SelectItemClickListener again. It is also the argument to every openDrawer, closeDrawer and
     * isDrawerOpen call, so it must be the list inside the current drawerLayout.
     */
    ListView drawerList;
    /**
     * Built once in onCreate from navigationRows and reused across rebuilds. showSettingsDialog
     * calls notifyDataSetChanged on it after the vibration or memory flag changes, so the rows for
     * those toggles redraw from the updated static flags.
     */
    NavigationListAdapter navigationAdapter;
    /**
     * Filled with thirteen entries by initNavigationRows. The vibration, memory, key layout, theme
     * and format rows sit at indexes 1 to 5, the same numbers showSettingsDialog uses as navRef
     * cases for those settings.
     */
    NavigationRowData[] navigationRows;
    /**
     * Starts null and is created on the first getTracker call. That method is synchronized on the
     * activity, so two threads calling it at once cannot each build a separate tracker.
     */
    Tracker tracker;
    /**
     * The currently shown settings dialog.
     * **/
    AlertDialog currentDialog;
    /**
     * The decimal format.
     * **/
    String displayFormat;
    /**
     * Looked up in setupUi after setContentView, and each new AdView is added to it there. In the
     * Material branch of setupUi it also gets a background drawable, which the classic branches
     * leave as the layout defines it.
     */
    LinearLayout adContainer;
    /**
     * Replaced on every setupUi call after the previous instance is destroyed. onPause, onResume
     * and onDestroy each act on whichever instance is current, and each checks for null first.
     */
    AdView adView;
    /**
     * Root frame of the current layout. setLayoutListener registers a global layout listener on
     * its view tree, so the field must point at the new layout before that call in both onCreate
     * and onActivityResult.
     */
    FrameLayout mainFrame;
    LinearLayout topPanel;
    /**
     * Panel that slides open and shut with CustomAnimation. updateLayoutSizes sets its closed
     * height to keyRowHeight, and onClickButton compares its live height against that value to
     * tell whether it is open.
     */
    LinearLayout historyPanel;
    /**
     * updateLayoutSizes gives it a height of keyRowHeight and only then makes it visible.
     * applyTheme sets its background color, so it must be looked up before applyTheme runs.
     */
    FrameLayout keypadFrame;
    /**
     * Holds the history list. updateLayoutSizes sets its height, and in landscape also its width.
     * The themes color its background only in portrait. setupUi's Material branch also assigns it,
     * before onCreate gets to its own lookup.
     */
    LinearLayout listContainer;
    ListView historyListView;
    /**
     * A field distinct from the local keyPadContainer used in setupUi and applyTheme; the two
     * names differ only in the case of one letter and hold different views. This one is sized by
     * updateLayoutSizes in portrait and colored by applyTheme.
     */
    LinearLayout keypadContainer;
    /**
     * Assigned in setupUi, applyTheme, onCreate and onActivityResult, so it always refers to the
     * button in whichever layout was inflated last. onResume attaches the shared touch listener to
     * it.
     */
    Button clearHistoryButton;
    /**
     * Handled like clearHistoryButton. In onClickButton its id starts the closing animation of
     * historyPanel.
     */
    Button closeHistoryButton;
    /**
     * Assigned only when the orientation is not portrait. updateLayoutSizes reads it only on that
     * same branch, so it may stay null in portrait without being used.
     */
    FrameLayout landscapeFrame;
    /**
     * Shown when historyList is empty as the panel opens, and always shown right after the history
     * is cleared. It is hidden when there is at least one entry.
     */
    TextView emptyHistoryText;
    /**
     * A new CustomListAdapter is made on each onResume, each time the panel opens and after each
     * clear. applyTheme hands the current one back to historyListView.
     */
    CustomListAdapter historyAdapter;
    /**
     * Stores the most recent keypad row height.
     * **/
    float lastKeyRowHeight;
    /**
     * Field initializers run when the activity is constructed, before onCreate calls
     * Locale.setDefault. This field therefore keeps the device's earlier default locale, and
     * setupUi uses it to choose the first-start display format.
     */
    Locale locale = Locale.getDefault();
    /**
     * The only Calc instance the activity creates. Its display digits, flags, operands, operation
     * and state are carried across a UI rebuild by onActivityResult and across recreation by the
     * save and restore methods.
     */
    Calc calculator = new Calc();
    boolean panelDragged = false;
    /**
     * The stored memory value if it exists.
     * **/
    String memoryValue = null;

    /**
     * Called when a navigation drawer menu item is clicked.
     * **/
    final void showSettingsDialog(int navRef) {
        // Index preselected in the single-choice list, if the chosen case builds one. It stays 0
        // when the stored value equals the first option or matches none of the tested names.
        int selectedItem = 0;
        // The vibration and memory toggles leave the drawer open and only redraw their rows
        // through notifyDataSetChanged. Every other navRef, including ones with no case, closes
        // the drawer first.
        if (navRef != 1 && navRef != 2) {
            //Dismissing drawer menu after interaction
            drawerLayout.closeDrawer(drawerList);
        }
        // The default preferences file holds the drawer settings. The editor is created for every
        // navRef: cases 1 and 2 commit through it here, and cases 3 to 5 pass it to their dialog
        // listeners uncommitted.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = preferences.edit();
        // Falls back to Material Indigo when no theme is stored, the same default setupUi and
        // applyTheme use, so the dialog styles match the keypad on a fresh install.
        String currentTheme = preferences.getString("theme", "Material Indigo");
        AlertDialog.Builder dialogBuilder;
        //Building dialog objects according to current theme
        if (!currentTheme.equals("Material Indigo") && !currentTheme.equals("Black") && !currentTheme.equals("White")
                && !currentTheme.equals("Blue")) {
            // Reached only when the theme is none of Material Indigo, Black, White or Blue. Each
            // nested test then pairs a Material theme with a classic one: Red with Red, Green with
            // Green, Amber with Yellow. Each pair shares one builder style.
            if (!currentTheme.equals("Material Red") && !currentTheme.equals("Red")) {
                if (!currentTheme.equals("Material Green") && !currentTheme.equals("Green")) {
                    if (!currentTheme.equals("Material Amber") && !currentTheme.equals("Yellow")) {
                        // Pink and Brown have no classic partner and get their own styles. A theme
                        // name that matches nothing falls to the last else and gets the same style
                        // as the Indigo group.
                        if (currentTheme.equals("Material Pink")) {
                            dialogBuilder = new AlertDialog.Builder(this, 2131493035);
                        } else if (currentTheme.equals("Material Brown")) {
                            dialogBuilder = new AlertDialog.Builder(this, 2131493037);
                        } else {
                            dialogBuilder = new AlertDialog.Builder(this, 2131493027);
                        }
                    } else {
                        dialogBuilder = new AlertDialog.Builder(this, 2131493033);
                    }
                } else {
                    dialogBuilder = new AlertDialog.Builder(this, 2131493031);
                }
            } else {
                dialogBuilder = new AlertDialog.Builder(this, 2131493029);
            }
        } else {
            // Material Indigo, Black, White and Blue all lead here and share one dialog style.
            dialogBuilder = new AlertDialog.Builder(this, 2131493027);
        }
        // The cancel button is added before the switch, so every dialog cases 3 to 5 create from
        // this builder has it. Cases 1 and 2 and the later cases never show the builder, so for
        // them the button is never seen.
        dialogBuilder.setNegativeButton(getString(android.R.string.cancel), new NoOpDialogListener(this));
        // navRef values 0 and 6, and any value above 12, reach default and do nothing beyond the
        // drawer close above.
        switch (navRef) {
            case 1:
                {
                    //Toggles vibration setting
                    if (vibrationEnabled) {
                        // The stored preference and the static flag are flipped together.
                        // onClickButton reads only the static flag, so the next key press follows
                        // the new setting without reading preferences again.
                        editor.putBoolean("vibration", false);
                        vibrationEnabled = false;
                    } else {
                        editor.putBoolean("vibration", true);
                        // Only the switch to on vibrates, with the same 19 ms pulse onClickButton
                        // uses for a key press.
                        vibrationEnabled = true;
                        ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(19L);
                    }
                    // commit writes synchronously, so the new value is on disk before the row
                    // redraws and before anything reads the preference again.
                    editor.commit();
                    // Redraws the drawer rows so the toggle shows the value of the static flag
                    // that was just changed.
                    navigationAdapter.notifyDataSetChanged();
                    break;
                }
            case 2:
                {
                    //Toggles keypad memory setting
                    if (memoryEnabled) {
                        // The memory flag is flipped in the same two places as vibration: the
                        // preference and the static field that setupUi and applyTheme read.
                        editor.putBoolean("memory", false);
                        memoryEnabled = false;
                    } else {
                        editor.putBoolean("memory", true);
                        memoryEnabled = true;
                    }
                    // The commit has to finish before applyTheme runs, though applyTheme reads the
                    // static flag rather than this key.
                    editor.commit();
                    navigationAdapter.notifyDataSetChanged();
                    // Changing the memory setting affects more than the drawer row. applyTheme
                    // shows or hides the memory row and the M line and changes the portrait
                    // weights in the current layout, without recreating the activity.
                    applyTheme();
                    break;
                }
            case 3:
                {
                    //Opens key layout dialog
                    CharSequence[] keyLayoutItems = {getString(2131427410), getString(2131427411), getString(2131427412)};
                    // Stylish is the default when nothing is stored, as in setupUi. The
                    // preselection maps Standard to 0, Stylish to 1 and Ergonomic to 2, which is
                    // the order the three strings are placed in keyLayoutItems.
                    String storedKeyLayout = preferences.getString("keyLayout", "Stylish");
                    // Standard skips this block and keeps index 0.
                    if (!storedKeyLayout.equals("Standard")) {
                        if (storedKeyLayout.equals("Stylish")) {
                            selectedItem = 1;
                        } else if (storedKeyLayout.equals("Ergonomic")) {
                            selectedItem = 2;
                        } else {
                            // A stored name that matches none of the three preselects Stylish
                            // (index 1), the same layout setupUi inflates for an unknown name.
                            selectedItem = 1;
                        }
                    }
                    dialogBuilder.setTitle(getString(2131427409));
                    // The listener receives the activity and the editor opened above. The choice
                    // is not committed here; anything stored after a selection depends on that
                    // listener.
                    dialogBuilder.setSingleChoiceItems(keyLayoutItems, selectedItem, new KeyLayoutDialogListener(this, editor));
                    // Kept in a field so the divider pass after the switch can reach the dialog
                    // this call created.
                    currentDialog = dialogBuilder.create();
                    // Shown before the divider pass, which looks the title divider up inside this
                    // dialog's view hierarchy.
                    currentDialog.show();
                    break;
                }
            case 4:
                {
                    //Opens theme dialog
                    CharSequence[] themeItems = {getString(2131427414), getString(2131427415), getString(2131427416),
                            getString(2131427417), getString(2131427418), getString(2131427419), getString(2131427420),
                            getString(2131427421), getString(2131427422), getString(2131427423), getString(2131427424),
                            getString(2131427425)};
                    // Material Indigo skips the block and keeps index 0. The other eleven names
                    // map to 1 to 11 in the same order as themeItems. An unknown name also keeps
                    // 0.
                    String storedTheme = preferences.getString("theme", "Material Indigo");
                    if (!storedTheme.equals("Material Indigo")) {
                        if (storedTheme.equals("Material Red")) {
                            selectedItem = 1;
                        } else if (storedTheme.equals("Material Green")) {
                            selectedItem = 2;
                        } else if (storedTheme.equals("Material Amber")) {
                            selectedItem = 3;
                        } else if (storedTheme.equals("Material Pink")) {
                            selectedItem = 4;
                        } else if (storedTheme.equals("Material Brown")) {
                            selectedItem = 5;
                        } else if (storedTheme.equals("Black")) {
                            selectedItem = 6;
                        } else if (storedTheme.equals("White")) {
                            selectedItem = 7;
                        } else if (storedTheme.equals("Blue")) {
                            selectedItem = 8;
                        } else if (storedTheme.equals("Green")) {
                            selectedItem = 9;
                        } else if (storedTheme.equals("Red")) {
                            selectedItem = 10;
                        } else if (storedTheme.equals("Yellow")) {
                            selectedItem = 11;
                        }
                    }
                    dialogBuilder.setTitle(getString(2131427413));
                    // The theme listener gets the same editor. The dialog only preselects the
                    // current theme; nothing here restyles the screen.
                    dialogBuilder.setSingleChoiceItems(themeItems, selectedItem, new ThemeDialogListener(this, editor));
                    currentDialog = dialogBuilder.create();
                    currentDialog.show();
                    break;
                }
            case 5:
                {
                    //Opens format dialog
                    CharSequence[] formatItems = {getString(2131427427), getString(2131427428), getString(2131427429),
                            getString(2131427430)};
                    // Format letters A, B, C and D map to indexes 0 to 3. A missing key defaults
                    // to A, and an unknown letter keeps index 0.
                    String storedFormat = preferences.getString("displayFormat", "A");
                    if (!storedFormat.equals("A")) {
                        if (storedFormat.equals("B")) {
                            selectedItem = 1;
                        } else if (storedFormat.equals("C")) {
                            selectedItem = 2;
                        } else if (storedFormat.equals("D")) {
                            selectedItem = 3;
                        }
                    }
                    dialogBuilder.setTitle(getString(2131427426));
                    // DisplayFormatListener gets the editor. The stored letter is what setupUi and
                    // applyTheme later pass to calc.setDecimalFormat and calc.setSeparators.
                    dialogBuilder.setSingleChoiceItems(formatItems, selectedItem, new DisplayFormatListener(this, editor));
                    currentDialog = dialogBuilder.create();
                    currentDialog.show();
                    break;
                }
            case 7:
                {
                    // A plain Dialog, not an AlertDialog, so it has no cancel button from the
                    // builder. Its style is chosen with the same theme grouping as the builder
                    // above, but from a different set of style resources.
                    Dialog dialog;
                    if (!currentTheme.equals("Material Indigo") && !currentTheme.equals("Black") && !currentTheme.equals("White")
                            && !currentTheme.equals("Blue")) {
                        if (!currentTheme.equals("Material Red") && !currentTheme.equals("Red")) {
                            if (!currentTheme.equals("Material Green") && !currentTheme.equals("Green")) {
                                if (!currentTheme.equals("Material Amber") && !currentTheme.equals("Yellow")) {
                                    if (currentTheme.equals("Material Pink")) {
                                        dialog = new Dialog(this, 2131493047);
                                    } else if (currentTheme.equals("Material Brown")) {
                                        dialog = new Dialog(this, 2131493049);
                                    } else {
                                        dialog = new Dialog(this, 2131493039);
                                    }
                                } else {
                                    dialog = new Dialog(this, 2131493045);
                                }
                            } else {
                                dialog = new Dialog(this, 2131493043);
                            }
                        } else {
                            dialog = new Dialog(this, 2131493041);
                        }
                    } else {
                        dialog = new Dialog(this, 2131493039);
                    }
                    // setContentView must come before the four findViewById calls below, because
                    // the option views only exist in this dialog once its layout is inflated.
                    dialog.setContentView(2130903072);
                    // Unlike the AlertDialog cases, this dialog is not stored in currentDialog, so
                    // it handles its own title divider below instead of in the pass after the
                    // switch.
                    dialog.setTitle(getString(2131427433));
                    //Fetching the title divider for styling; it exists only on some platform versions
                    View divider = dialog.findViewById(dialog.getContext().getResources()
                            .getIdentifier("android:id/titleDivider", null, null));
                    // The divider is looked up by its full resource name. On a platform with no
                    // view of that name the lookup finds nothing and the dialog keeps its default
                    // divider.
                    if (divider != null) {
                        // Uses the same theme grouping as the dialog style above: Indigo, Black,
                        // White, Blue and unknown names share one color, and each Material and
                        // classic pair shares another.
                        if (!currentTheme.equals("Material Indigo") && !currentTheme.equals("Black") && !currentTheme.equals("White")
                                && !currentTheme.equals("Blue")) {
                            if (!currentTheme.equals("Material Red") && !currentTheme.equals("Red")) {
                                if (!currentTheme.equals("Material Green") && !currentTheme.equals("Green")) {
                                    if (!currentTheme.equals("Material Amber") && !currentTheme.equals("Yellow")) {
                                        if (currentTheme.equals("Material Pink")) {
                                            divider.setBackgroundColor(getResources().getColor(2131230861));
                                        } else if (currentTheme.equals("Material Brown")) {
                                            divider.setBackgroundColor(getResources().getColor(2131230862));
                                        } else {
                                            divider.setBackgroundColor(getResources().getColor(2131230857));
                                        }
                                    } else {
                                        divider.setBackgroundColor(getResources().getColor(2131230860));
                                    }
                                } else {
                                    divider.setBackgroundColor(getResources().getColor(2131230859));
                                }
                            } else {
                                divider.setBackgroundColor(getResources().getColor(2131230858));
                            }
                        } else {
                            divider.setBackgroundColor(getResources().getColor(2131230857));
                        }
                    }
                    // Looked up in the dialog, not the activity, because the four option views
                    // belong to the dialog's own layout.
                    TextView firstOption = (TextView) dialog.findViewById(2131099817);
                    TextView secondOption = (TextView) dialog.findViewById(2131099818);
                    TextView thirdOption = (TextView) dialog.findViewById(2131099819);
                    TextView fourthOption = (TextView) dialog.findViewById(2131099820);
                    // Each option listener receives the dialog as well as the activity. The second
                    // option differs: its dialog is first wrapped in a ShareDialog, which is then
                    // passed to ShareDialogPlusListener.
                    firstOption.setOnClickListener(new EmailShareClickListener(this, dialog));
                    fourthOption.setOnClickListener(new FourthOptionClickListener(this, dialog));
                    secondOption.setOnClickListener(new ShareDialogPlusListener(new ShareDialog(this, dialog)));
                    thirdOption.setOnClickListener(new ThirdOptionClickListener(this, dialog));
                    // Shown only after all four click listeners are attached, so no tap can reach
                    // an option that still has no handler.
                    dialog.show();
                    break;
                }
            case 8:
                {
                    //Sending feedback e-mail
                    Uri uri = Uri.parse(getResources().getString(2131427446));
                    // ACTION_SENDTO finds handlers by the data URI, so the chooser lists only apps
                    // that accept the scheme of the URI built from the resource above.
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                    emailIntent.setData(uri);
                    // Wrapping the intent in createChooser shows a picker with a title from string
                    // resources instead of opening a single default app directly.
                    startActivity(Intent.createChooser(emailIntent, getResources().getString(2131427445)));
                    break;
                }
            // Rows 9 and 10 start the same ACTION_VIEW intent for this package's market details
            // URI, so both lead to the same store page.
            case 9:
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=calculate.calculator.calculatrice")));
                break;
            case 10:
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=calculate.calculator.calculatrice")));
                break;
            case 11:
                //Taking user to the developers area on google play
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
                break;
            // About is started as a separate activity. This call does not wait for a result from
            // it.
            case 12:
                startActivity(new Intent(this, About.class));
                break;
            default:
                break;
        }
        // Only cases 3 to 5 assign currentDialog during this call. Limiting the pass to them keeps
        // it from restyling a dialog left over from an earlier call. Case 7 styles its own divider
        // above.
        if (navRef == 3 || navRef == 4 || navRef == 5) {
            //Setting divider color of the dialog according to current theme
            int dividerId = getResources().getIdentifier("titleDivider", "id", "android");
            View divider = currentDialog.findViewById(dividerId);
            if (divider != null) {
                // Same theme-to-color grouping as case 7, so all three settings dialogs and the
                // share dialog get matching dividers.
                if (!currentTheme.equals("Material Indigo") && !currentTheme.equals("Black") && !currentTheme.equals("White")
                        && !currentTheme.equals("Blue")) {
                    if (!currentTheme.equals("Material Red") && !currentTheme.equals("Red")) {
                        if (!currentTheme.equals("Material Green") && !currentTheme.equals("Green")) {
                            if (!currentTheme.equals("Material Amber") && !currentTheme.equals("Yellow")) {
                                if (currentTheme.equals("Material Pink")) {
                                    divider.setBackgroundColor(getResources().getColor(2131230861));
                                } else if (currentTheme.equals("Material Brown")) {
                                    divider.setBackgroundColor(getResources().getColor(2131230862));
                                } else {
                                    divider.setBackgroundColor(getResources().getColor(2131230857));
                                }
                            } else {
                                divider.setBackgroundColor(getResources().getColor(2131230860));
                            }
                        } else {
                            divider.setBackgroundColor(getResources().getColor(2131230859));
                        }
                    } else {
                        divider.setBackgroundColor(getResources().getColor(2131230858));
                    }
                } else {
                    divider.setBackgroundColor(getResources().getColor(2131230857));
                }
            }
        }
    }

    /**
     * Adjusts the layout sizes to the measured screen and key row heights.
     * **/
    final void updateLayoutSizes() {
        // Worked portrait example: keyRowHeight 160 gives (int)(160 / 1.6) = 100 for the list
        // container, and with screenHeight 1800 the keypad container gets 1800 - 160 - 100 = 1540.
        int listContainerHeight;
        // Both sizes come from static fields this class never assigns. Until something else sets
        // them they are 0, and in portrait every height set below would be 0.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            listContainerHeight = (int) (keyRowHeight / 1.6);
            keypadContainer.getLayoutParams().height = screenHeight - keyRowHeight - listContainerHeight;
        } else {
            // In landscape the list container is two key rows tall. Worked example: keyRowHeight
            // 120 gives 240, and screenWidth 1920 gives a width of (int)(1920 / 3.5) = 548.
            listContainerHeight = keyRowHeight * 2;
            // landscapeFrame is looked up only outside portrait, which is the only branch that
            // reaches this line, so it is not null here.
            landscapeFrame.getLayoutParams().height = screenHeight - keyRowHeight;
            listContainer.getLayoutParams().width = (int) (screenWidth / 3.5);
        }
        // The closed history panel is exactly one key row tall. onClickButton treats a height more
        // than 10 px above keyRowHeight as open.
        historyPanel.getLayoutParams().height = keyRowHeight;
        keypadFrame.getLayoutParams().height = keyRowHeight;
        // Both orientations share this assignment; only the height value computed above differs.
        listContainer.getLayoutParams().height = listContainerHeight;
        // The frame is shown only after its height has been set.
        keypadFrame.setVisibility(View.VISIBLE);
        // The int statics are recorded into float fields. Nothing shown in this class reads them
        // back.
        lastKeyRowHeight = keyRowHeight;
        lastScreenHeight = screenHeight;
        // Changed layout params are only used by a view asked to lay out again.
        keypadContainer.requestLayout();
        listContainer.requestLayout();
    }

    /**
     * Loads the preferences, sets the theme and content view and styles the views.
     * **/
    private void setupUi() {
        // Vibration defaults to on and memory to off, matching the static initializers, so the
        // flags are the same before and after the first run of this method.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        vibrationEnabled = preferences.getBoolean("vibration", true);
        memoryEnabled = preferences.getBoolean("memory", false);
        String currentKeyLayout = preferences.getString("keyLayout", "Stylish");
        String currentTheme = preferences.getString("theme", "Material Indigo");
        // userInfo is a private file separate from the default preferences. It holds versionCode,
        // newUser, memoryStored and history, while the default file holds the drawer settings:
        // vibration, memory, keyLayout, theme and displayFormat.
        SharedPreferences storage = getSharedPreferences("userInfo", MODE_PRIVATE);
        // onCreate writes versionCode only after setupUi returns. So on the very first start this
        // test sees 0 and derives a format from the locale, and later runs, including rebuilds
        // from onActivityResult, read the stored letter.
        if (storage.getInt("versionCode", 0) == 0) {
            //Choosing the display format from the locale on first start
            NumberFormat numberFormat = NumberFormat.getInstance(locale);
            char decimalSeparator;
            char groupingSeparator;
            // For a NumberFormat that is not a DecimalFormat, the separators fall back to a point
            // decimal with comma grouping, which leads to format A below.
            if (numberFormat instanceof DecimalFormat) {
                DecimalFormatSymbols decimalFormatSymbols = ((DecimalFormat) numberFormat).getDecimalFormatSymbols();
                decimalSeparator = decimalFormatSymbols.getDecimalSeparator();
                groupingSeparator = decimalFormatSymbols.getGroupingSeparator();
            } else {
                groupingSeparator = ',';
                decimalSeparator = '.';
            }
            SharedPreferences.Editor editor = preferences.edit();
            // Worked cases: 1,234.5 (point decimal, comma grouping) gives A; 1.234,5 gives C; a
            // point decimal with apostrophe grouping gives D. Any other pair, such as a comma
            // decimal with space grouping, falls through to B.
            if (decimalSeparator == '.' && groupingSeparator == ',') {
                displayFormat = "A";
                editor.putString("displayFormat", "A");
            } else if (decimalSeparator == ',' && groupingSeparator == '.') {
                displayFormat = "C";
                editor.putString("displayFormat", "C");
            } else if (decimalSeparator == '.' && groupingSeparator == '\'') {
                displayFormat = "D";
                editor.putString("displayFormat", "D");
            } else {
                displayFormat = "B";
                editor.putString("displayFormat", "B");
            }
            // Committed synchronously, so the derived letter is in preferences before the drawer's
            // format dialog or applyTheme reads it.
            editor.commit();
        } else {
            // After the first start the stored letter is used, with A as the default if the key is
            // missing.
            displayFormat = preferences.getString("displayFormat", "A");
        }
        // Both setters get the same letter, and they run before commaButton takes its text from
        // Calc.decimalSeparator further down.
        calculator.setDecimalFormat(displayFormat);
        calculator.setSeparators(displayFormat);
        // setTheme has to run before setContentView so the inflated views pick up the theme. All
        // six Material names share one theme, each classic name has its own, and an unknown name
        // sets no theme here.
        if (!currentTheme.equals("Material Indigo") && !currentTheme.equals("Material Red") && !currentTheme.equals("Material Green")
                && !currentTheme.equals("Material Amber") && !currentTheme.equals("Material Pink")
                && !currentTheme.equals("Material Brown")) {
            if (currentTheme.equals("Black")) {
                setTheme(2131493012);
            } else if (currentTheme.equals("White")) {
                setTheme(2131493011);
            } else if (currentTheme.equals("Blue")) {
                setTheme(2131493013);
            } else if (currentTheme.equals("Green")) {
                setTheme(2131493014);
            } else if (currentTheme.equals("Red")) {
                setTheme(2131493015);
            } else if (currentTheme.equals("Yellow")) {
                setTheme(2131493016);
            }
        } else {
            setTheme(2131493010);
        }
        // Ergonomic and Standard get their own layouts. Stylish and any unknown name use the
        // remaining layout, which is the layout the key layout dialog preselects as Stylish.
        if (currentKeyLayout.equals("Ergonomic")) {
            setContentView(2130903066);
        } else if (currentKeyLayout.equals("Standard")) {
            setContentView(2130903067);
        } else {
            setContentView(2130903065);
        }
        // setupUi runs again from onActivityResult, so the ad view it replaces is released first.
        if (adView != null) {
            // destroy releases the old banner before the field is replaced. onCreate's first call
            // finds the field null and skips this.
            adView.destroy();
        }
        // A new AdView is built on every call, because the layout it is added to is new as well.
        adView = new AdView(this);
        //Large screens and landscape mode use the wide ad unit
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) != Configuration.SCREENLAYOUT_SIZE_LARGE
                && (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) != Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            // Only screens smaller than large get the fixed BANNER size, and only in portrait.
            // Large and extra-large screens, and any landscape screen, use SMART_BANNER, which
            // sizes itself to the screen width.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                adView.setAdUnitId("YOUR_PORTRAIT_AD_UNIT_ID");
                adView.setAdSize(AdSize.BANNER);
            } else {
                adView.setAdUnitId("YOUR_WIDE_AD_UNIT_ID");
                adView.setAdSize(AdSize.SMART_BANNER);
            }
        } else {
            adView.setAdUnitId("YOUR_WIDE_AD_UNIT_ID");
            adView.setAdSize(AdSize.SMART_BANNER);
        }
        // Looked up in the newly inflated layout, so the new ad view is added to a container that
        // has never held the old one.
        adContainer = (LinearLayout) findViewById(2131099785);
        adContainer.addView(adView);
        //Ad colors according to current theme
        Bundle adExtras = new Bundle();
        // Ad colors are AdMob extras given as six-digit hex strings without a leading hash. White
        // and all six Material themes send the same values, and Black is the only set whose link
        // and text values differ. An unknown theme name sends an empty bundle.
        if (!currentTheme.equals("Material Indigo") && !currentTheme.equals("Material Red") && !currentTheme.equals("Material Green")
                && !currentTheme.equals("Material Amber") && !currentTheme.equals("Material Pink")
                && !currentTheme.equals("Material Brown")) {
            if (currentTheme.equals("Black")) {
                adExtras.putString("color_bg", "1A1A1A");
                adExtras.putString("color_bg_top", "1A1A1A");
                adExtras.putString("color_link", "AAAAAA");
                adExtras.putString("color_text", "AAAAAA");
                adExtras.putString("color_url", "AAAAAA");
            } else if (currentTheme.equals("White")) {
                adExtras.putString("color_bg", "F4F4F4");
                adExtras.putString("color_bg_top", "F4F4F4");
                adExtras.putString("color_link", "515151");
                adExtras.putString("color_text", "515151");
                adExtras.putString("color_url", "515151");
            } else if (currentTheme.equals("Blue")) {
                adExtras.putString("color_bg", "F0F1FF");
                adExtras.putString("color_bg_top", "F0F1FF");
                adExtras.putString("color_link", "515151");
                adExtras.putString("color_text", "515151");
                adExtras.putString("color_url", "515151");
            } else if (currentTheme.equals("Green")) {
                adExtras.putString("color_bg", "EEFFEF");
                adExtras.putString("color_bg_top", "EEFFEF");
                adExtras.putString("color_link", "515151");
                adExtras.putString("color_text", "515151");
                adExtras.putString("color_url", "515151");
            } else if (currentTheme.equals("Red")) {
                adExtras.putString("color_bg", "FFF5F5");
                adExtras.putString("color_bg_top", "FFF5F5");
                adExtras.putString("color_link", "515151");
                adExtras.putString("color_text", "515151");
                adExtras.putString("color_url", "515151");
            } else if (currentTheme.equals("Yellow")) {
                adExtras.putString("color_bg", "FDFAE7");
                adExtras.putString("color_bg_top", "FDFAE7");
                adExtras.putString("color_link", "515151");
                adExtras.putString("color_text", "515151");
                adExtras.putString("color_url", "515151");
            }
        } else {
            adExtras.putString("color_bg", "F4F4F4");
            adExtras.putString("color_bg_top", "F4F4F4");
            adExtras.putString("color_link", "515151");
            adExtras.putString("color_text", "515151");
            adExtras.putString("color_url", "515151");
        }
        // The bundle is wrapped as AdMob network extras and attached to the request below.
        // Changing a key above changes what the ad network receives.
        AdMobExtras extras = new AdMobExtras(adExtras);
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtras(extras).build();
        // loadAd returns at once; the banner fills in when the request finishes, and no listener
        // here reacts to that.
        adView.loadAd(adRequest);
        // Every view is looked up again after each setContentView, because earlier references
        // point into the replaced layout. The ids of the main display, sub display, operator and
        // memory views are the same ones onCreate and onActivityResult pass to the calculator.
        TextView displayView = (TextView) findViewById(2131099774);
        TextView subDisplayView = (TextView) findViewById(2131099773);
        TextView memoryView = (TextView) findViewById(2131099772);
        TextView operatorView = (TextView) findViewById(2131099770);
        ImageButton backspaceButton = (ImageButton) findViewById(2131099775);
        Button menuButton = (Button) findViewById(2131099776);
        Button commaButton = (Button) findViewById(2131099765);
        Button buttonZero = (Button) findViewById(2131099763);
        Button buttonOne = (Button) findViewById(2131099758);
        Button buttonTwo = (Button) findViewById(2131099759);
        Button buttonThree = (Button) findViewById(2131099760);
        Button buttonFour = (Button) findViewById(2131099753);
        Button buttonFive = (Button) findViewById(2131099754);
        Button buttonSix = (Button) findViewById(2131099755);
        Button buttonSeven = (Button) findViewById(2131099748);
        Button buttonEight = (Button) findViewById(2131099749);
        Button buttonNine = (Button) findViewById(2131099750);
        Button plusButton = (Button) findViewById(2131099761);
        Button minusButton = (Button) findViewById(2131099756);
        Button timesButton = (Button) findViewById(2131099751);
        Button divideButton = (Button) findViewById(2131099746);
        Button clearButton = (Button) findViewById(2131099766);
        Button functionButton = (Button) findViewById(2131099744);
        // The four memory keys are looked up even when memory is off; the layout keeps them in a
        // row that is hidden with GONE. Each theme branch below styles them only when
        // memoryEnabled is true.
        Button memoryButton1 = (Button) findViewById(2131099738);
        Button memoryButton2 = (Button) findViewById(2131099739);
        Button memoryButton3 = (Button) findViewById(2131099740);
        Button memoryButton4 = (Button) findViewById(2131099741);
        // Stored in fields rather than locals, because onResume attaches touch listeners to them
        // and onClickButton reacts to their ids.
        clearHistoryButton = (Button) findViewById(2131099782);
        closeHistoryButton = (Button) findViewById(2131099783);
        historyListView = (ListView) findViewById(2131099779);
        View verticalDivider = findViewById(2131099778);
        View bottomPadding = findViewById(2131099784);
        LinearLayout memoryRow = (LinearLayout) findViewById(2131099737);
        // The local keyPadContainer is a different view from the keypadContainer field, which has
        // another id. This one gets the layout weights and the padding changes below.
        View keyPadContainer = findViewById(2131099742);
        TextView emptyText = (TextView) findViewById(2131099780);
        //Updating decimal character for the numpad
        commaButton.setText(Calc.decimalSeparator);
        // Only Stylish and Standard have equals and double-zero keys looked up, and only Standard
        // has the extra key. Ergonomic and unknown names leave all three null. Every later use
        // checks for Stylish or Standard first.
        Button extraButton;
        Button doubleZeroButton;
        Button equalsButton;
        //Getting views used in the current key layout
        if (currentKeyLayout.equals("Stylish")) {
            equalsButton = (Button) findViewById(2131099745);
            doubleZeroButton = (Button) findViewById(2131099764);
            extraButton = null;
        } else if (currentKeyLayout.equals("Standard")) {
            extraButton = (Button) findViewById(2131099797);
            equalsButton = (Button) findViewById(2131099745);
            doubleZeroButton = (Button) findViewById(2131099764);
        } else {
            extraButton = null;
            doubleZeroButton = null;
            equalsButton = null;
        }
        // Haptic feedback on the backspace key follows the vibration setting, in addition to the
        // vibrate call onClickButton makes for every key.
        if (!vibrationEnabled) {
            backspaceButton.setHapticFeedbackEnabled(false);
        } else {
            backspaceButton.setHapticFeedbackEnabled(true);
        }
        // When memory is off, the memory row and the "M" line are both removed with GONE. In
        // portrait, the keypad then takes weight 1.0 and the display 0.6.
        if (!memoryEnabled) {
            //Hiding memory row and memory value screen
            memoryRow.setVisibility(View.GONE);
            memoryView.setVisibility(View.GONE);
            // Weights are changed only in portrait. In landscape the memory views are shown or
            // hidden, but the layout's own proportions stay as they are.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                ((LinearLayout.LayoutParams) keyPadContainer.getLayoutParams()).weight = 1.0F;
                ((LinearLayout.LayoutParams) displayView.getLayoutParams()).weight = 0.6F;
            }
        } else {
            // With memory on, the row is shown and the keypad weight drops to 0.88. The display
            // weight is 0.75 when a stored value is shown on the M line and 0.6 when there is
            // none.
            memoryRow.setVisibility(View.VISIBLE);
            // memoryStored in userInfo holds the stored memory as a string, and null means nothing
            // is stored. The field keeps this value for later use by the activity.
            memoryValue = storage.getString("memoryStored", null);
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                ((LinearLayout.LayoutParams) keyPadContainer.getLayoutParams()).weight = 0.88F;
                LinearLayout.LayoutParams topOutputPadParams = (LinearLayout.LayoutParams) displayView.getLayoutParams();
                if (memoryValue == null) {
                    memoryView.setVisibility(View.GONE);
                    topOutputPadParams.weight = 0.6F;
                } else {
                    memoryView.setVisibility(View.VISIBLE);
                    topOutputPadParams.weight = 0.75F;
                    // The pattern groups by three and keeps up to twelve decimals, using the
                    // default locale's symbols, which onCreate has set to English. Worked example:
                    // stored 1234.5 becomes 1,234.5, and toDisplayFormat then converts it to the
                    // chosen format's separators.
                    DecimalFormat decimalFormat = new DecimalFormat("#,###.############");
                    memoryView.setText("M " + calculator.toDisplayFormat(decimalFormat.format(Double.parseDouble(memoryValue))));
                }
            } else if (memoryValue == null) {
                // In landscape an empty memory keeps the M line hidden, and no weights are
                // changed.
                memoryView.setVisibility(View.GONE);
            } else {
                memoryView.setVisibility(View.VISIBLE);
                DecimalFormat decimalFormat = new DecimalFormat("#,###.############");
                memoryView.setText("M " + calculator.toDisplayFormat(decimalFormat.format(Double.parseDouble(memoryValue))));
            }
        }
        // Long-pressing backspace and long-pressing the display each get their own listener. Both
        // are attached again after every rebuild, because the views are new.
        backspaceButton.setOnLongClickListener(new ClearLongClickListener(this));
        displayView.setOnLongClickListener(new CopyResultLongClickListener(this));
        //Updating layout and fonts according to current theme
        if (!currentTheme.equals("Material Indigo") && !currentTheme.equals("Material Red") && !currentTheme.equals("Material Green")
                && !currentTheme.equals("Material Amber") && !currentTheme.equals("Material Pink")
                && !currentTheme.equals("Material Brown")) {
            // Reached only for the six classic names and unknown names. Black uses the thin font
            // and its own resources. White, Blue, Green, Red, Yellow and unknown names share the
            // light font and one set of display colors, and differ only in key drawables.
            if (currentTheme.equals("Black")) {
                displayView.setTypeface(robotoThinFont);
                subDisplayView.setTypeface(robotoThinFont);
                memoryView.setTypeface(robotoThinFont);
                operatorView.setTypeface(robotoThinFont);
                commaButton.setTypeface(robotoThinFont);
                buttonZero.setTypeface(robotoThinFont);
                buttonOne.setTypeface(robotoThinFont);
                buttonTwo.setTypeface(robotoThinFont);
                buttonThree.setTypeface(robotoThinFont);
                buttonFour.setTypeface(robotoThinFont);
                buttonFive.setTypeface(robotoThinFont);
                buttonSix.setTypeface(robotoThinFont);
                buttonSeven.setTypeface(robotoThinFont);
                buttonEight.setTypeface(robotoThinFont);
                buttonNine.setTypeface(robotoThinFont);
                plusButton.setTypeface(robotoThinFont);
                minusButton.setTypeface(robotoThinFont);
                timesButton.setTypeface(robotoThinFont);
                divideButton.setTypeface(robotoThinFont);
                clearButton.setTypeface(robotoThinFont);
                functionButton.setTypeface(robotoThinFont);
                clearHistoryButton.setTypeface(robotoThinFont);
                closeHistoryButton.setTypeface(robotoThinFont);
                emptyText.setTypeface(robotoThinFont);
                // Memory keys are styled only when the memory row is shown, so a hidden row keeps
                // its layout defaults until applyTheme runs after the toggle.
                if (memoryEnabled) {
                    memoryButton1.setTypeface(robotoThinFont);
                    memoryButton2.setTypeface(robotoThinFont);
                    memoryButton3.setTypeface(robotoThinFont);
                    memoryButton4.setTypeface(robotoThinFont);
                }
                // Every display view gets the same background, so the display area looks like one
                // block. The sub display and the memory line also get a separate text color.
                displayView.setBackgroundColor(getResources().getColor(2131230747));
                subDisplayView.setBackgroundColor(getResources().getColor(2131230747));
                subDisplayView.setTextColor(getResources().getColor(2131230749));
                memoryView.setBackgroundColor(getResources().getColor(2131230747));
                memoryView.setTextColor(getResources().getColor(2131230749));
                operatorView.setBackgroundColor(getResources().getColor(2131230747));
                backspaceButton.setBackgroundColor(getResources().getColor(2131230747));
                // Each theme group has its own backspace image, set here together with a
                // background color instead of a drawable.
                backspaceButton.setImageDrawable(getResources().getDrawable(2130837598));
                menuButton.setBackgroundDrawable(getResources().getDrawable(2130837632));
                menuButton.setTextColor(getResources().getColor(2131230750));
                commaButton.setBackgroundDrawable(getResources().getDrawable(2130837607));
                buttonZero.setBackgroundDrawable(getResources().getDrawable(2130837607));
                buttonOne.setBackgroundDrawable(getResources().getDrawable(2130837607));
                buttonTwo.setBackgroundDrawable(getResources().getDrawable(2130837607));
                buttonThree.setBackgroundDrawable(getResources().getDrawable(2130837607));
                buttonFour.setBackgroundDrawable(getResources().getDrawable(2130837607));
                buttonFive.setBackgroundDrawable(getResources().getDrawable(2130837607));
                buttonSix.setBackgroundDrawable(getResources().getDrawable(2130837607));
                buttonSeven.setBackgroundDrawable(getResources().getDrawable(2130837607));
                buttonEight.setBackgroundDrawable(getResources().getDrawable(2130837607));
                buttonNine.setBackgroundDrawable(getResources().getDrawable(2130837607));
                plusButton.setBackgroundDrawable(getResources().getDrawable(2130837601));
                minusButton.setBackgroundDrawable(getResources().getDrawable(2130837601));
                timesButton.setBackgroundDrawable(getResources().getDrawable(2130837601));
                divideButton.setBackgroundDrawable(getResources().getDrawable(2130837601));
                clearButton.setBackgroundDrawable(getResources().getDrawable(2130837601));
                functionButton.setBackgroundDrawable(getResources().getDrawable(2130837601));
                clearHistoryButton.setBackgroundDrawable(getResources().getDrawable(2130837601));
                closeHistoryButton.setBackgroundDrawable(getResources().getDrawable(2130837601));
                emptyText.setTextColor(getResources().getColor(2131230847));
                // setDivider resets the divider height from the drawable, and a ColorDrawable has
                // no intrinsic height. So setDividerHeight has to come after it, or the divider
                // would not show.
                historyListView.setDivider(new ColorDrawable(getResources().getColor(2131230840)));
                historyListView.setDividerHeight(3);
                historyListView.setBackgroundColor(getResources().getColor(2131230747));
                verticalDivider.setBackgroundColor(getResources().getColor(2131230839));
                if (memoryEnabled) {
                    memoryButton1.setBackgroundDrawable(getResources().getDrawable(2130837601));
                    memoryButton2.setBackgroundDrawable(getResources().getDrawable(2130837601));
                    memoryButton3.setBackgroundDrawable(getResources().getDrawable(2130837601));
                    memoryButton4.setBackgroundDrawable(getResources().getDrawable(2130837601));
                }
                // The equals key takes the operator drawable and the double-zero key the digit
                // drawable. Standard also gives its extra key the operator drawable.
                if (currentKeyLayout.equals("Stylish")) {
                    equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837601));
                    doubleZeroButton.setBackgroundDrawable(getResources().getDrawable(2130837607));
                    doubleZeroButton.setTypeface(robotoThinFont);
                    equalsButton.setTypeface(robotoThinFont);
                } else if (currentKeyLayout.equals("Standard")) {
                    extraButton.setBackgroundDrawable(getResources().getDrawable(2130837601));
                    equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837601));
                    doubleZeroButton.setBackgroundDrawable(getResources().getDrawable(2130837607));
                    extraButton.setTypeface(robotoThinFont);
                    doubleZeroButton.setTypeface(robotoThinFont);
                    equalsButton.setTypeface(robotoThinFont);
                }
            } else {
                // Unknown theme names reach this branch too. They get the light font and the
                // shared colors, but none of the key drawable branches below match them.
                displayView.setTypeface(robotoLightFont);
                subDisplayView.setTypeface(robotoLightFont);
                memoryView.setTypeface(robotoLightFont);
                operatorView.setTypeface(robotoLightFont);
                commaButton.setTypeface(robotoLightFont);
                buttonZero.setTypeface(robotoLightFont);
                buttonOne.setTypeface(robotoLightFont);
                buttonTwo.setTypeface(robotoLightFont);
                buttonThree.setTypeface(robotoLightFont);
                buttonFour.setTypeface(robotoLightFont);
                buttonFive.setTypeface(robotoLightFont);
                buttonSix.setTypeface(robotoLightFont);
                buttonSeven.setTypeface(robotoLightFont);
                buttonEight.setTypeface(robotoLightFont);
                buttonNine.setTypeface(robotoLightFont);
                plusButton.setTypeface(robotoLightFont);
                minusButton.setTypeface(robotoLightFont);
                timesButton.setTypeface(robotoLightFont);
                divideButton.setTypeface(robotoLightFont);
                clearButton.setTypeface(robotoLightFont);
                functionButton.setTypeface(robotoLightFont);
                clearHistoryButton.setTypeface(robotoLightFont);
                closeHistoryButton.setTypeface(robotoLightFont);
                emptyText.setTypeface(robotoLightFont);
                if (memoryEnabled) {
                    memoryButton1.setTypeface(robotoLightFont);
                    memoryButton2.setTypeface(robotoLightFont);
                    memoryButton3.setTypeface(robotoLightFont);
                    memoryButton4.setTypeface(robotoLightFont);
                }
                if (currentKeyLayout.equals("Stylish")) {
                    doubleZeroButton.setTypeface(robotoLightFont);
                    equalsButton.setTypeface(robotoLightFont);
                } else if (currentKeyLayout.equals("Standard")) {
                    extraButton.setTypeface(robotoLightFont);
                    doubleZeroButton.setTypeface(robotoLightFont);
                    equalsButton.setTypeface(robotoLightFont);
                }
                // White and the four colored classic themes share these display, backspace, menu,
                // divider and history-list resources. They differ only in the key drawables set
                // further down.
                displayView.setBackgroundColor(getResources().getColor(2131230764));
                subDisplayView.setBackgroundColor(getResources().getColor(2131230764));
                subDisplayView.setTextColor(getResources().getColor(2131230766));
                memoryView.setBackgroundColor(getResources().getColor(2131230764));
                memoryView.setTextColor(getResources().getColor(2131230766));
                operatorView.setBackgroundColor(getResources().getColor(2131230764));
                backspaceButton.setBackgroundColor(getResources().getColor(2131230764));
                backspaceButton.setImageDrawable(getResources().getDrawable(2130837600));
                menuButton.setBackgroundDrawable(getResources().getDrawable(2130837633));
                menuButton.setTextColor(getResources().getColor(2131230767));
                emptyText.setTextColor(getResources().getColor(2131230848));
                historyListView.setDivider(new ColorDrawable(getResources().getColor(2131230844)));
                // The divider is 2 px here and 3 px in Black, in both setupUi and applyTheme.
                historyListView.setDividerHeight(2);
                historyListView.setBackgroundColor(getResources().getColor(2131230764));
                verticalDivider.setBackgroundColor(getResources().getColor(2131230843));
                // Each classic color theme uses two drawables: one for the digits, comma and
                // double zero, and the other for the operators, clear, function, history, memory,
                // equals and extra keys.
                if (currentTheme.equals("White")) {
                    commaButton.setBackgroundDrawable(getResources().getDrawable(2130837611));
                    buttonZero.setBackgroundDrawable(getResources().getDrawable(2130837611));
                    buttonOne.setBackgroundDrawable(getResources().getDrawable(2130837611));
                    buttonTwo.setBackgroundDrawable(getResources().getDrawable(2130837611));
                    buttonThree.setBackgroundDrawable(getResources().getDrawable(2130837611));
                    buttonFour.setBackgroundDrawable(getResources().getDrawable(2130837611));
                    buttonFive.setBackgroundDrawable(getResources().getDrawable(2130837611));
                    buttonSix.setBackgroundDrawable(getResources().getDrawable(2130837611));
                    buttonSeven.setBackgroundDrawable(getResources().getDrawable(2130837611));
                    buttonEight.setBackgroundDrawable(getResources().getDrawable(2130837611));
                    buttonNine.setBackgroundDrawable(getResources().getDrawable(2130837611));
                    plusButton.setBackgroundDrawable(getResources().getDrawable(2130837605));
                    minusButton.setBackgroundDrawable(getResources().getDrawable(2130837605));
                    timesButton.setBackgroundDrawable(getResources().getDrawable(2130837605));
                    divideButton.setBackgroundDrawable(getResources().getDrawable(2130837605));
                    clearButton.setBackgroundDrawable(getResources().getDrawable(2130837605));
                    functionButton.setBackgroundDrawable(getResources().getDrawable(2130837605));
                    clearHistoryButton.setBackgroundDrawable(getResources().getDrawable(2130837605));
                    closeHistoryButton.setBackgroundDrawable(getResources().getDrawable(2130837605));
                    if (memoryEnabled) {
                        memoryButton1.setBackgroundDrawable(getResources().getDrawable(2130837605));
                        memoryButton2.setBackgroundDrawable(getResources().getDrawable(2130837605));
                        memoryButton3.setBackgroundDrawable(getResources().getDrawable(2130837605));
                        memoryButton4.setBackgroundDrawable(getResources().getDrawable(2130837605));
                    }
                    if (currentKeyLayout.equals("Stylish")) {
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837605));
                        doubleZeroButton.setBackgroundDrawable(getResources().getDrawable(2130837611));
                    } else if (currentKeyLayout.equals("Standard")) {
                        extraButton.setBackgroundDrawable(getResources().getDrawable(2130837605));
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837605));
                        doubleZeroButton.setBackgroundDrawable(getResources().getDrawable(2130837611));
                    }
                } else if (currentTheme.equals("Blue")) {
                    // Blue follows White's pattern with its own digit and operator drawables.
                    commaButton.setBackgroundDrawable(getResources().getDrawable(2130837608));
                    buttonZero.setBackgroundDrawable(getResources().getDrawable(2130837608));
                    buttonOne.setBackgroundDrawable(getResources().getDrawable(2130837608));
                    buttonTwo.setBackgroundDrawable(getResources().getDrawable(2130837608));
                    buttonThree.setBackgroundDrawable(getResources().getDrawable(2130837608));
                    buttonFour.setBackgroundDrawable(getResources().getDrawable(2130837608));
                    buttonFive.setBackgroundDrawable(getResources().getDrawable(2130837608));
                    buttonSix.setBackgroundDrawable(getResources().getDrawable(2130837608));
                    buttonSeven.setBackgroundDrawable(getResources().getDrawable(2130837608));
                    buttonEight.setBackgroundDrawable(getResources().getDrawable(2130837608));
                    buttonNine.setBackgroundDrawable(getResources().getDrawable(2130837608));
                    plusButton.setBackgroundDrawable(getResources().getDrawable(2130837602));
                    minusButton.setBackgroundDrawable(getResources().getDrawable(2130837602));
                    timesButton.setBackgroundDrawable(getResources().getDrawable(2130837602));
                    divideButton.setBackgroundDrawable(getResources().getDrawable(2130837602));
                    clearButton.setBackgroundDrawable(getResources().getDrawable(2130837602));
                    functionButton.setBackgroundDrawable(getResources().getDrawable(2130837602));
                    clearHistoryButton.setBackgroundDrawable(getResources().getDrawable(2130837602));
                    closeHistoryButton.setBackgroundDrawable(getResources().getDrawable(2130837602));
                    if (memoryEnabled) {
                        memoryButton1.setBackgroundDrawable(getResources().getDrawable(2130837602));
                        memoryButton2.setBackgroundDrawable(getResources().getDrawable(2130837602));
                        memoryButton3.setBackgroundDrawable(getResources().getDrawable(2130837602));
                        memoryButton4.setBackgroundDrawable(getResources().getDrawable(2130837602));
                    }
                    if (currentKeyLayout.equals("Stylish")) {
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837602));
                        doubleZeroButton.setBackgroundDrawable(getResources().getDrawable(2130837608));
                    } else if (currentKeyLayout.equals("Standard")) {
                        extraButton.setBackgroundDrawable(getResources().getDrawable(2130837602));
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837602));
                        doubleZeroButton.setBackgroundDrawable(getResources().getDrawable(2130837608));
                    }
                } else if (currentTheme.equals("Green")) {
                    // Green follows the same two-drawable pattern as White and Blue.
                    commaButton.setBackgroundDrawable(getResources().getDrawable(2130837609));
                    buttonZero.setBackgroundDrawable(getResources().getDrawable(2130837609));
                    buttonOne.setBackgroundDrawable(getResources().getDrawable(2130837609));
                    buttonTwo.setBackgroundDrawable(getResources().getDrawable(2130837609));
                    buttonThree.setBackgroundDrawable(getResources().getDrawable(2130837609));
                    buttonFour.setBackgroundDrawable(getResources().getDrawable(2130837609));
                    buttonFive.setBackgroundDrawable(getResources().getDrawable(2130837609));
                    buttonSix.setBackgroundDrawable(getResources().getDrawable(2130837609));
                    buttonSeven.setBackgroundDrawable(getResources().getDrawable(2130837609));
                    buttonEight.setBackgroundDrawable(getResources().getDrawable(2130837609));
                    buttonNine.setBackgroundDrawable(getResources().getDrawable(2130837609));
                    plusButton.setBackgroundDrawable(getResources().getDrawable(2130837603));
                    minusButton.setBackgroundDrawable(getResources().getDrawable(2130837603));
                    timesButton.setBackgroundDrawable(getResources().getDrawable(2130837603));
                    divideButton.setBackgroundDrawable(getResources().getDrawable(2130837603));
                    clearButton.setBackgroundDrawable(getResources().getDrawable(2130837603));
                    functionButton.setBackgroundDrawable(getResources().getDrawable(2130837603));
                    clearHistoryButton.setBackgroundDrawable(getResources().getDrawable(2130837603));
                    closeHistoryButton.setBackgroundDrawable(getResources().getDrawable(2130837603));
                    if (memoryEnabled) {
                        memoryButton1.setBackgroundDrawable(getResources().getDrawable(2130837603));
                        memoryButton2.setBackgroundDrawable(getResources().getDrawable(2130837603));
                        memoryButton3.setBackgroundDrawable(getResources().getDrawable(2130837603));
                        memoryButton4.setBackgroundDrawable(getResources().getDrawable(2130837603));
                    }
                    if (currentKeyLayout.equals("Stylish")) {
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837603));
                        doubleZeroButton.setBackgroundDrawable(getResources().getDrawable(2130837609));
                    } else if (currentKeyLayout.equals("Standard")) {
                        extraButton.setBackgroundDrawable(getResources().getDrawable(2130837603));
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837603));
                        doubleZeroButton.setBackgroundDrawable(getResources().getDrawable(2130837609));
                    }
                } else if (currentTheme.equals("Red")) {
                    // Red follows the same two-drawable pattern as the other classic color themes.
                    commaButton.setBackgroundDrawable(getResources().getDrawable(2130837610));
                    buttonZero.setBackgroundDrawable(getResources().getDrawable(2130837610));
                    buttonOne.setBackgroundDrawable(getResources().getDrawable(2130837610));
                    buttonTwo.setBackgroundDrawable(getResources().getDrawable(2130837610));
                    buttonThree.setBackgroundDrawable(getResources().getDrawable(2130837610));
                    buttonFour.setBackgroundDrawable(getResources().getDrawable(2130837610));
                    buttonFive.setBackgroundDrawable(getResources().getDrawable(2130837610));
                    buttonSix.setBackgroundDrawable(getResources().getDrawable(2130837610));
                    buttonSeven.setBackgroundDrawable(getResources().getDrawable(2130837610));
                    buttonEight.setBackgroundDrawable(getResources().getDrawable(2130837610));
                    buttonNine.setBackgroundDrawable(getResources().getDrawable(2130837610));
                    plusButton.setBackgroundDrawable(getResources().getDrawable(2130837604));
                    minusButton.setBackgroundDrawable(getResources().getDrawable(2130837604));
                    timesButton.setBackgroundDrawable(getResources().getDrawable(2130837604));
                    divideButton.setBackgroundDrawable(getResources().getDrawable(2130837604));
                    clearButton.setBackgroundDrawable(getResources().getDrawable(2130837604));
                    functionButton.setBackgroundDrawable(getResources().getDrawable(2130837604));
                    clearHistoryButton.setBackgroundDrawable(getResources().getDrawable(2130837604));
                    closeHistoryButton.setBackgroundDrawable(getResources().getDrawable(2130837604));
                    if (memoryEnabled) {
                        memoryButton1.setBackgroundDrawable(getResources().getDrawable(2130837604));
                        memoryButton2.setBackgroundDrawable(getResources().getDrawable(2130837604));
                        memoryButton3.setBackgroundDrawable(getResources().getDrawable(2130837604));
                        memoryButton4.setBackgroundDrawable(getResources().getDrawable(2130837604));
                    }
                    if (currentKeyLayout.equals("Stylish")) {
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837604));
                        doubleZeroButton.setBackgroundDrawable(getResources().getDrawable(2130837610));
                    } else if (currentKeyLayout.equals("Standard")) {
                        extraButton.setBackgroundDrawable(getResources().getDrawable(2130837604));
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837604));
                        doubleZeroButton.setBackgroundDrawable(getResources().getDrawable(2130837610));
                    }
                } else if (currentTheme.equals("Yellow")) {
                    // Yellow is the last classic color theme and follows the same two-drawable
                    // pattern.
                    commaButton.setBackgroundDrawable(getResources().getDrawable(2130837612));
                    buttonZero.setBackgroundDrawable(getResources().getDrawable(2130837612));
                    buttonOne.setBackgroundDrawable(getResources().getDrawable(2130837612));
                    buttonTwo.setBackgroundDrawable(getResources().getDrawable(2130837612));
                    buttonThree.setBackgroundDrawable(getResources().getDrawable(2130837612));
                    buttonFour.setBackgroundDrawable(getResources().getDrawable(2130837612));
                    buttonFive.setBackgroundDrawable(getResources().getDrawable(2130837612));
                    buttonSix.setBackgroundDrawable(getResources().getDrawable(2130837612));
                    buttonSeven.setBackgroundDrawable(getResources().getDrawable(2130837612));
                    buttonEight.setBackgroundDrawable(getResources().getDrawable(2130837612));
                    buttonNine.setBackgroundDrawable(getResources().getDrawable(2130837612));
                    plusButton.setBackgroundDrawable(getResources().getDrawable(2130837606));
                    minusButton.setBackgroundDrawable(getResources().getDrawable(2130837606));
                    timesButton.setBackgroundDrawable(getResources().getDrawable(2130837606));
                    divideButton.setBackgroundDrawable(getResources().getDrawable(2130837606));
                    clearButton.setBackgroundDrawable(getResources().getDrawable(2130837606));
                    functionButton.setBackgroundDrawable(getResources().getDrawable(2130837606));
                    clearHistoryButton.setBackgroundDrawable(getResources().getDrawable(2130837606));
                    closeHistoryButton.setBackgroundDrawable(getResources().getDrawable(2130837606));
                    if (memoryEnabled) {
                        memoryButton1.setBackgroundDrawable(getResources().getDrawable(2130837606));
                        memoryButton2.setBackgroundDrawable(getResources().getDrawable(2130837606));
                        memoryButton3.setBackgroundDrawable(getResources().getDrawable(2130837606));
                        memoryButton4.setBackgroundDrawable(getResources().getDrawable(2130837606));
                    }
                    if (currentKeyLayout.equals("Stylish")) {
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837606));
                        doubleZeroButton.setBackgroundDrawable(getResources().getDrawable(2130837612));
                    } else if (currentKeyLayout.equals("Standard")) {
                        extraButton.setBackgroundDrawable(getResources().getDrawable(2130837606));
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837606));
                        doubleZeroButton.setBackgroundDrawable(getResources().getDrawable(2130837612));
                    }
                }
            }
        } else {
            // The six Material themes share the 2014 font and the flat look. Digit keys get one
            // common drawable here, while the operator keys only change text color. Their
            // backgrounds come from the per-theme blocks further down.
            displayView.setTypeface(robotoLight2014Font);
            subDisplayView.setTypeface(robotoLight2014Font);
            memoryView.setTypeface(robotoLight2014Font);
            operatorView.setTypeface(robotoLight2014Font);
            commaButton.setTypeface(robotoLight2014Font);
            buttonZero.setTypeface(robotoLight2014Font);
            buttonOne.setTypeface(robotoLight2014Font);
            buttonTwo.setTypeface(robotoLight2014Font);
            buttonThree.setTypeface(robotoLight2014Font);
            buttonFour.setTypeface(robotoLight2014Font);
            buttonFive.setTypeface(robotoLight2014Font);
            buttonSix.setTypeface(robotoLight2014Font);
            buttonSeven.setTypeface(robotoLight2014Font);
            buttonEight.setTypeface(robotoLight2014Font);
            buttonNine.setTypeface(robotoLight2014Font);
            plusButton.setTypeface(robotoLight2014Font);
            minusButton.setTypeface(robotoLight2014Font);
            timesButton.setTypeface(robotoLight2014Font);
            divideButton.setTypeface(robotoLight2014Font);
            clearButton.setTypeface(robotoLight2014Font);
            functionButton.setTypeface(robotoLight2014Font);
            clearHistoryButton.setTypeface(robotoLight2014Font);
            closeHistoryButton.setTypeface(robotoLight2014Font);
            emptyText.setTypeface(robotoLight2014Font);
            if (memoryEnabled) {
                memoryButton1.setTypeface(robotoLight2014Font);
                memoryButton2.setTypeface(robotoLight2014Font);
                memoryButton3.setTypeface(robotoLight2014Font);
                memoryButton4.setTypeface(robotoLight2014Font);
            }
            // Material themes use the same display background resource as the classic light
            // themes, but a different backspace image.
            displayView.setBackgroundColor(getResources().getColor(2131230764));
            subDisplayView.setBackgroundColor(getResources().getColor(2131230764));
            subDisplayView.setTextColor(getResources().getColor(2131230766));
            memoryView.setBackgroundColor(getResources().getColor(2131230764));
            memoryView.setTextColor(getResources().getColor(2131230766));
            operatorView.setBackgroundColor(getResources().getColor(2131230764));
            backspaceButton.setBackgroundColor(getResources().getColor(2131230764));
            backspaceButton.setImageDrawable(getResources().getDrawable(2130837599));
            menuButton.setBackgroundDrawable(getResources().getDrawable(2130837633));
            menuButton.setTextColor(getResources().getColor(2131230767));
            emptyText.setTextColor(getResources().getColor(2131230848));
            historyListView.setDivider(new ColorDrawable(getResources().getColor(2131230844)));
            historyListView.setDividerHeight(2);
            historyListView.setBackgroundColor(getResources().getColor(2131230764));
            verticalDivider.setBackgroundColor(getResources().getColor(2131230843));
            // Only the Material branch colors the bottom padding view; the classic branches leave
            // it as the layout defines it.
            bottomPadding.setBackgroundColor(getResources().getColor(2131230868));
            commaButton.setBackgroundDrawable(getResources().getDrawable(2130837631));
            buttonZero.setBackgroundDrawable(getResources().getDrawable(2130837631));
            buttonOne.setBackgroundDrawable(getResources().getDrawable(2130837631));
            buttonTwo.setBackgroundDrawable(getResources().getDrawable(2130837631));
            buttonThree.setBackgroundDrawable(getResources().getDrawable(2130837631));
            buttonFour.setBackgroundDrawable(getResources().getDrawable(2130837631));
            buttonFive.setBackgroundDrawable(getResources().getDrawable(2130837631));
            buttonSix.setBackgroundDrawable(getResources().getDrawable(2130837631));
            buttonSeven.setBackgroundDrawable(getResources().getDrawable(2130837631));
            buttonEight.setBackgroundDrawable(getResources().getDrawable(2130837631));
            buttonNine.setBackgroundDrawable(getResources().getDrawable(2130837631));
            // Operator, clear, function and history keys get one shared text color in every
            // Material theme. Their backgrounds are set per theme below.
            plusButton.setTextColor(getResources().getColor(2131230855));
            minusButton.setTextColor(getResources().getColor(2131230855));
            timesButton.setTextColor(getResources().getColor(2131230855));
            divideButton.setTextColor(getResources().getColor(2131230855));
            clearButton.setTextColor(getResources().getColor(2131230855));
            functionButton.setTextColor(getResources().getColor(2131230855));
            clearHistoryButton.setTextColor(getResources().getColor(2131230855));
            closeHistoryButton.setTextColor(getResources().getColor(2131230855));
            if (memoryEnabled) {
                // The memory row loses its side padding in Material themes so its keys run to the
                // edges, matching the zero-side padding given to the keypad below.
                memoryRow.setPadding(0, memoryRow.getPaddingTop(), 0, memoryRow.getPaddingBottom());
                memoryButton1.setTextColor(getResources().getColor(2131230855));
                memoryButton2.setTextColor(getResources().getColor(2131230855));
                memoryButton3.setTextColor(getResources().getColor(2131230855));
                memoryButton4.setTextColor(getResources().getColor(2131230855));
            }
            // The equals key gets the operator text color and the double-zero key the digit
            // drawable, as with the other keys in their groups.
            if (currentKeyLayout.equals("Stylish")) {
                doubleZeroButton.setBackgroundDrawable(getResources().getDrawable(2130837631));
                equalsButton.setTextColor(getResources().getColor(2131230855));
                doubleZeroButton.setTypeface(robotoLight2014Font);
                equalsButton.setTypeface(robotoLight2014Font);
            } else if (currentKeyLayout.equals("Standard")) {
                doubleZeroButton.setBackgroundDrawable(getResources().getDrawable(2130837631));
                extraButton.setTextColor(getResources().getColor(2131230855));
                equalsButton.setTextColor(getResources().getColor(2131230855));
                extraButton.setTypeface(robotoLight2014Font);
                doubleZeroButton.setTypeface(robotoLight2014Font);
                equalsButton.setTypeface(robotoLight2014Font);
            }
            //Removing padding around the key pad
            keyPadContainer.setPadding(0, keyPadContainer.getPaddingTop(), 0, 0);
            // Looked up here because only the Material branch of setupUi uses it. applyTheme looks
            // it up on every call.
            LinearLayout bottomLayout = (LinearLayout) findViewById(2131099736);
            // Only Material themes give the ad container a background drawable; classic themes
            // keep the layout's own background.
            adContainer.setBackgroundDrawable(getResources().getDrawable(2130837591));
            keyPadContainer.setBackgroundColor(getResources().getColor(2131230764));
            bottomLayout.setBackgroundColor(getResources().getColor(2131230764));
            // Assigned here before onCreate's own lookup, because the portrait branch below needs
            // the list container of the current layout.
            listContainer = (LinearLayout) findViewById(2131099781);
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                listContainer.setBackgroundColor(getResources().getColor(2131230764));
            }
            // Each Material theme uses three drawables: one for the history buttons, one for the
            // operator keys, and one more used by the function key and the first memory key in
            // portrait, and by all four memory keys in landscape.
            if (currentTheme.equals("Material Indigo")) {
                clearHistoryButton.setBackgroundDrawable(getResources().getDrawable(2130837623));
                closeHistoryButton.setBackgroundDrawable(getResources().getDrawable(2130837623));
                // In portrait the function key takes the third drawable and the other operator
                // keys the operator drawable. In landscape the function key takes the operator
                // drawable instead.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    functionButton.setBackgroundDrawable(getResources().getDrawable(2130837624));
                    // Stylish and Standard go to the else branch and also style the equals key.
                    // Ergonomic styles only the five operator keys it has, and an unknown layout
                    // name styles none of them.
                    if (!currentKeyLayout.equals("Stylish") && !currentKeyLayout.equals("Standard")) {
                        if (currentKeyLayout.equals("Ergonomic")) {
                            plusButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                            minusButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                            timesButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                            divideButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                            clearButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        }
                    } else {
                        plusButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        minusButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        timesButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        divideButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        clearButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        if (currentKeyLayout.equals("Standard")) {
                            extraButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        }
                    }
                    // In portrait only the first memory key shares the function key's drawable;
                    // the other three use the operator drawable.
                    if (memoryEnabled) {
                        memoryButton1.setBackgroundDrawable(getResources().getDrawable(2130837624));
                        memoryButton2.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        memoryButton3.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        memoryButton4.setBackgroundDrawable(getResources().getDrawable(2130837622));
                    }
                } else {
                    // In landscape the function key uses the operator drawable, and each layout
                    // name picks which keys get it.
                    functionButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                    // Material landscape shows this view and hides the vertical divider. The
                    // classic branches of applyTheme reverse both, so switching theme groups swaps
                    // them.
                    findViewById(2131099794).setVisibility(View.VISIBLE);
                    verticalDivider.setVisibility(View.INVISIBLE);
                    if (currentKeyLayout.equals("Stylish")) {
                        plusButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        minusButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        timesButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        divideButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        clearButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                    } else if (currentKeyLayout.equals("Standard")) {
                        plusButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        minusButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        timesButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        divideButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        clearButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        extraButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                    } else if (currentKeyLayout.equals("Ergonomic")) {
                        plusButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        minusButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        timesButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        divideButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        clearButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                    }
                    // In landscape all four memory keys take the third drawable, unlike the
                    // portrait split above.
                    if (memoryEnabled) {
                        memoryButton1.setBackgroundDrawable(getResources().getDrawable(2130837624));
                        memoryButton2.setBackgroundDrawable(getResources().getDrawable(2130837624));
                        memoryButton3.setBackgroundDrawable(getResources().getDrawable(2130837624));
                        memoryButton4.setBackgroundDrawable(getResources().getDrawable(2130837624));
                    }
                }
            } else if (currentTheme.equals("Material Red")) {
                // Material Red repeats Indigo's structure with its own three drawables for the
                // history buttons, the operator keys and the function and memory keys.
                clearHistoryButton.setBackgroundDrawable(getResources().getDrawable(2130837629));
                closeHistoryButton.setBackgroundDrawable(getResources().getDrawable(2130837629));
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    functionButton.setBackgroundDrawable(getResources().getDrawable(2130837630));
                    if (!currentKeyLayout.equals("Stylish") && !currentKeyLayout.equals("Standard")) {
                        if (currentKeyLayout.equals("Ergonomic")) {
                            plusButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                            minusButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                            timesButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                            divideButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                            clearButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        }
                    } else {
                        plusButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        minusButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        timesButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        divideButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        clearButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        if (currentKeyLayout.equals("Standard")) {
                            extraButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        }
                    }
                    if (memoryEnabled) {
                        memoryButton1.setBackgroundDrawable(getResources().getDrawable(2130837630));
                        memoryButton2.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        memoryButton3.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        memoryButton4.setBackgroundDrawable(getResources().getDrawable(2130837628));
                    }
                } else {
                    functionButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                    findViewById(2131099794).setVisibility(View.VISIBLE);
                    verticalDivider.setVisibility(View.INVISIBLE);
                    if (currentKeyLayout.equals("Stylish")) {
                        plusButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        minusButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        timesButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        divideButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        clearButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                    } else if (currentKeyLayout.equals("Standard")) {
                        plusButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        minusButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        timesButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        divideButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        clearButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        extraButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                    } else if (currentKeyLayout.equals("Ergonomic")) {
                        plusButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        minusButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        timesButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        divideButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        clearButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                    }
                    if (memoryEnabled) {
                        memoryButton1.setBackgroundDrawable(getResources().getDrawable(2130837630));
                        memoryButton2.setBackgroundDrawable(getResources().getDrawable(2130837630));
                        memoryButton3.setBackgroundDrawable(getResources().getDrawable(2130837630));
                        memoryButton4.setBackgroundDrawable(getResources().getDrawable(2130837630));
                    }
                }
            } else if (currentTheme.equals("Material Green")) {
                // Material Green repeats the same structure with its own three drawables.
                clearHistoryButton.setBackgroundDrawable(getResources().getDrawable(2130837620));
                closeHistoryButton.setBackgroundDrawable(getResources().getDrawable(2130837620));
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    functionButton.setBackgroundDrawable(getResources().getDrawable(2130837621));
                    if (!currentKeyLayout.equals("Stylish") && !currentKeyLayout.equals("Standard")) {
                        if (currentKeyLayout.equals("Ergonomic")) {
                            plusButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                            minusButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                            timesButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                            divideButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                            clearButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        }
                    } else {
                        plusButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        minusButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        timesButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        divideButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        clearButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        if (currentKeyLayout.equals("Standard")) {
                            extraButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        }
                    }
                    if (memoryEnabled) {
                        memoryButton1.setBackgroundDrawable(getResources().getDrawable(2130837621));
                        memoryButton2.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        memoryButton3.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        memoryButton4.setBackgroundDrawable(getResources().getDrawable(2130837619));
                    }
                } else {
                    functionButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                    findViewById(2131099794).setVisibility(View.VISIBLE);
                    verticalDivider.setVisibility(View.INVISIBLE);
                    if (currentKeyLayout.equals("Stylish")) {
                        plusButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        minusButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        timesButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        divideButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        clearButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                    } else if (currentKeyLayout.equals("Standard")) {
                        plusButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        minusButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        timesButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        divideButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        clearButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        extraButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                    } else if (currentKeyLayout.equals("Ergonomic")) {
                        plusButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        minusButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        timesButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        divideButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        clearButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                    }
                    if (memoryEnabled) {
                        memoryButton1.setBackgroundDrawable(getResources().getDrawable(2130837621));
                        memoryButton2.setBackgroundDrawable(getResources().getDrawable(2130837621));
                        memoryButton3.setBackgroundDrawable(getResources().getDrawable(2130837621));
                        memoryButton4.setBackgroundDrawable(getResources().getDrawable(2130837621));
                    }
                }
            } else if (currentTheme.equals("Material Amber")) {
                // Material Amber repeats the same structure with its own three drawables.
                clearHistoryButton.setBackgroundDrawable(getResources().getDrawable(2130837614));
                closeHistoryButton.setBackgroundDrawable(getResources().getDrawable(2130837614));
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    functionButton.setBackgroundDrawable(getResources().getDrawable(2130837615));
                    if (!currentKeyLayout.equals("Stylish") && !currentKeyLayout.equals("Standard")) {
                        if (currentKeyLayout.equals("Ergonomic")) {
                            plusButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                            minusButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                            timesButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                            divideButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                            clearButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        }
                    } else {
                        plusButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        minusButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        timesButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        divideButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        clearButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        if (currentKeyLayout.equals("Standard")) {
                            extraButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        }
                    }
                    if (memoryEnabled) {
                        memoryButton1.setBackgroundDrawable(getResources().getDrawable(2130837615));
                        memoryButton2.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        memoryButton3.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        memoryButton4.setBackgroundDrawable(getResources().getDrawable(2130837613));
                    }
                } else {
                    functionButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                    findViewById(2131099794).setVisibility(View.VISIBLE);
                    verticalDivider.setVisibility(View.INVISIBLE);
                    if (currentKeyLayout.equals("Stylish")) {
                        plusButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        minusButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        timesButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        divideButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        clearButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                    } else if (currentKeyLayout.equals("Standard")) {
                        plusButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        minusButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        timesButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        divideButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        clearButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        extraButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                    } else if (currentKeyLayout.equals("Ergonomic")) {
                        plusButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        minusButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        timesButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        divideButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        clearButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                    }
                    if (memoryEnabled) {
                        memoryButton1.setBackgroundDrawable(getResources().getDrawable(2130837615));
                        memoryButton2.setBackgroundDrawable(getResources().getDrawable(2130837615));
                        memoryButton3.setBackgroundDrawable(getResources().getDrawable(2130837615));
                        memoryButton4.setBackgroundDrawable(getResources().getDrawable(2130837615));
                    }
                }
            } else if (currentTheme.equals("Material Pink")) {
                // Material Pink repeats the same structure with its own three drawables.
                clearHistoryButton.setBackgroundDrawable(getResources().getDrawable(2130837626));
                closeHistoryButton.setBackgroundDrawable(getResources().getDrawable(2130837626));
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    functionButton.setBackgroundDrawable(getResources().getDrawable(2130837627));
                    if (!currentKeyLayout.equals("Stylish") && !currentKeyLayout.equals("Standard")) {
                        if (currentKeyLayout.equals("Ergonomic")) {
                            plusButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                            minusButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                            timesButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                            divideButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                            clearButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        }
                    } else {
                        plusButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        minusButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        timesButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        divideButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        clearButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        if (currentKeyLayout.equals("Standard")) {
                            extraButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        }
                    }
                    if (memoryEnabled) {
                        memoryButton1.setBackgroundDrawable(getResources().getDrawable(2130837627));
                        memoryButton2.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        memoryButton3.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        memoryButton4.setBackgroundDrawable(getResources().getDrawable(2130837625));
                    }
                } else {
                    functionButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                    findViewById(2131099794).setVisibility(View.VISIBLE);
                    verticalDivider.setVisibility(View.INVISIBLE);
                    if (currentKeyLayout.equals("Stylish")) {
                        plusButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        minusButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        timesButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        divideButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        clearButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                    } else if (currentKeyLayout.equals("Standard")) {
                        plusButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        minusButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        timesButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        divideButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        clearButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        extraButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                    } else if (currentKeyLayout.equals("Ergonomic")) {
                        plusButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        minusButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        timesButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        divideButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        clearButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                    }
                    if (memoryEnabled) {
                        memoryButton1.setBackgroundDrawable(getResources().getDrawable(2130837627));
                        memoryButton2.setBackgroundDrawable(getResources().getDrawable(2130837627));
                        memoryButton3.setBackgroundDrawable(getResources().getDrawable(2130837627));
                        memoryButton4.setBackgroundDrawable(getResources().getDrawable(2130837627));
                    }
                }
            } else if (currentTheme.equals("Material Brown")) {
                // Material Brown is the last Material block. A Material name not matched above
                // would get the shared Material styling but no per-theme drawables.
                clearHistoryButton.setBackgroundDrawable(getResources().getDrawable(2130837617));
                closeHistoryButton.setBackgroundDrawable(getResources().getDrawable(2130837617));
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    functionButton.setBackgroundDrawable(getResources().getDrawable(2130837618));
                    if (!currentKeyLayout.equals("Stylish") && !currentKeyLayout.equals("Standard")) {
                        if (currentKeyLayout.equals("Ergonomic")) {
                            plusButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                            minusButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                            timesButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                            divideButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                            clearButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        }
                    } else {
                        plusButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        minusButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        timesButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        divideButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        clearButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        if (currentKeyLayout.equals("Standard")) {
                            extraButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        }
                    }
                    if (memoryEnabled) {
                        memoryButton1.setBackgroundDrawable(getResources().getDrawable(2130837618));
                        memoryButton2.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        memoryButton3.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        memoryButton4.setBackgroundDrawable(getResources().getDrawable(2130837616));
                    }
                } else {
                    functionButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                    findViewById(2131099794).setVisibility(View.VISIBLE);
                    verticalDivider.setVisibility(View.INVISIBLE);
                    if (currentKeyLayout.equals("Stylish")) {
                        plusButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        minusButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        timesButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        divideButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        clearButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                    } else if (currentKeyLayout.equals("Standard")) {
                        plusButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        minusButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        timesButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        divideButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        clearButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        extraButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                    } else if (currentKeyLayout.equals("Ergonomic")) {
                        plusButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        minusButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        timesButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        divideButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        clearButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                    }
                    if (memoryEnabled) {
                        memoryButton1.setBackgroundDrawable(getResources().getDrawable(2130837618));
                        memoryButton2.setBackgroundDrawable(getResources().getDrawable(2130837618));
                        memoryButton3.setBackgroundDrawable(getResources().getDrawable(2130837618));
                        memoryButton4.setBackgroundDrawable(getResources().getDrawable(2130837618));
                    }
                }
            }
        }
    }

    /**
     * Re-applies the display format, memory visibility and theme to the current views.
     * **/
    final void applyTheme() {
        // Unlike setupUi, this method neither calls setTheme nor inflates a layout, so it sets
        // every color, font and padding itself. That includes the text colors and paddings that
        // setupUi leaves to the theme and layout, and it undoes whatever the previous theme set.
        SharedPreferences storage = getSharedPreferences("userInfo", MODE_PRIVATE);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The key layout is read to decide which optional keys to style. The layout itself is not
        // changed here, because no new content view is set.
        String currentKeyLayout = preferences.getString("keyLayout", "Stylish");
        String currentTheme = preferences.getString("theme", "Material Indigo");
        // Read from preferences instead of taken from the field, so a format committed since
        // setupUi ran is applied now.
        displayFormat = preferences.getString("displayFormat", "A");
        // The display density turns the 3 dp and 5 dp paddings below into pixels.
        float screenDensity = getResources().getDisplayMetrics().density;
        // Lookups run against the layout inflated by the last setupUi call. The keypadFrame,
        // keypadContainer and listContainer fields are used without a lookup here, so onCreate or
        // onActivityResult must have set them first.
        TextView displayView = (TextView) findViewById(2131099774);
        TextView subDisplayView = (TextView) findViewById(2131099773);
        TextView memoryView = (TextView) findViewById(2131099772);
        TextView operatorView = (TextView) findViewById(2131099770);
        ImageButton backspaceButton = (ImageButton) findViewById(2131099775);
        Button menuButton = (Button) findViewById(2131099776);
        Button commaButton = (Button) findViewById(2131099765);
        Button buttonZero = (Button) findViewById(2131099763);
        Button buttonOne = (Button) findViewById(2131099758);
        Button buttonTwo = (Button) findViewById(2131099759);
        Button buttonThree = (Button) findViewById(2131099760);
        Button buttonFour = (Button) findViewById(2131099753);
        Button buttonFive = (Button) findViewById(2131099754);
        Button buttonSix = (Button) findViewById(2131099755);
        Button buttonSeven = (Button) findViewById(2131099748);
        Button buttonEight = (Button) findViewById(2131099749);
        Button buttonNine = (Button) findViewById(2131099750);
        Button plusButton = (Button) findViewById(2131099761);
        Button minusButton = (Button) findViewById(2131099756);
        Button timesButton = (Button) findViewById(2131099751);
        Button divideButton = (Button) findViewById(2131099746);
        Button clearButton = (Button) findViewById(2131099766);
        Button functionButton = (Button) findViewById(2131099744);
        Button memoryButton1 = (Button) findViewById(2131099738);
        Button memoryButton2 = (Button) findViewById(2131099739);
        Button memoryButton3 = (Button) findViewById(2131099740);
        Button memoryButton4 = (Button) findViewById(2131099741);
        // The history button and list fields are reassigned, though they point at the same views
        // as before, since this method inflates no layout.
        clearHistoryButton = (Button) findViewById(2131099782);
        closeHistoryButton = (Button) findViewById(2131099783);
        historyListView = (ListView) findViewById(2131099779);
        View verticalDivider = findViewById(2131099778);
        LinearLayout memoryRow = (LinearLayout) findViewById(2131099737);
        View keyPadContainer = findViewById(2131099742);
        TextView emptyText = (TextView) findViewById(2131099780);
        // bottomLayout is looked up here on every call; setupUi looks it up only in its Material
        // branch.
        LinearLayout bottomLayout = (LinearLayout) findViewById(2131099736);
        //Reformatting display and sub display texts with the new format
        String displayValue = calculator.toPlainFormat(displayView.getText().toString());
        // The texts are read back to plain form while the old separators are still active, and
        // only then switched. Worked example: going from A to C, 1,234.5 goes to plain form and is
        // then rewritten with C's separators, 1.234,5.
        String subDisplayValue = calculator.toPlainFormat(subDisplayView.getText().toString());
        // The new separators must be in place before the two toDisplayFormat calls below and
        // before Calc.decimalSeparator is read for the comma key.
        calculator.setDecimalFormat(displayFormat);
        calculator.setSeparators(displayFormat);
        displayView.setText(calculator.toDisplayFormat(displayValue));
        subDisplayView.setText(calculator.toDisplayFormat(subDisplayValue));
        // The comma key shows the new decimal character at once, so a format change takes effect
        // without a rebuild.
        commaButton.setText(Calc.decimalSeparator);
        Button extraButton;
        Button doubleZeroButton;
        Button equalsButton;
        // Only Stylish and Standard have equals and double-zero keys looked up, and only Standard
        // has the extra key. Ergonomic and unknown names leave all three null, and every later use
        // checks for Stylish or Standard first.
        if (currentKeyLayout.equals("Stylish")) {
            equalsButton = (Button) findViewById(2131099745);
            doubleZeroButton = (Button) findViewById(2131099764);
            extraButton = null;
        } else if (currentKeyLayout.equals("Standard")) {
            extraButton = (Button) findViewById(2131099797);
            equalsButton = (Button) findViewById(2131099745);
            doubleZeroButton = (Button) findViewById(2131099764);
        } else {
            extraButton = null;
            doubleZeroButton = null;
            equalsButton = null;
        }
        // When memory is off, the memory row and the "M" line are both removed with GONE. In
        // portrait, the keypad then takes weight 1.0 and the display 0.6.
        if (!memoryEnabled) {
            memoryRow.setVisibility(View.GONE);
            memoryView.setVisibility(View.GONE);
            // In portrait, turning memory off moves the freed space back to the keypad and display
            // weights.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                ((LinearLayout.LayoutParams) keyPadContainer.getLayoutParams()).weight = 1.0F;
                ((LinearLayout.LayoutParams) displayView.getLayoutParams()).weight = 0.6F;
            }
        } else {
            // memoryValue is read again from userInfo, so a value stored while memory was off
            // shows up as soon as the toggle turns it back on.
            memoryRow.setVisibility(View.VISIBLE);
            memoryValue = storage.getString("memoryStored", null);
            // Same weights as setupUi: 0.88 for the keypad, and 0.75 or 0.6 for the display
            // depending on whether a stored value is shown.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                ((LinearLayout.LayoutParams) keyPadContainer.getLayoutParams()).weight = 0.88F;
                LinearLayout.LayoutParams topOutputPadParams = (LinearLayout.LayoutParams) displayView.getLayoutParams();
                if (memoryValue == null) {
                    memoryView.setVisibility(View.GONE);
                    topOutputPadParams.weight = 0.6F;
                } else {
                    memoryView.setVisibility(View.VISIBLE);
                    topOutputPadParams.weight = 0.75F;
                    // Same pattern and English default symbols as in setupUi, so the M line is
                    // formatted the same way whichever method drew it.
                    DecimalFormat decimalFormat = new DecimalFormat("#,###.############");
                    memoryView.setText("M " + calculator.toDisplayFormat(decimalFormat.format(Double.parseDouble(memoryValue))));
                }
            } else if (memoryValue == null) {
                memoryView.setVisibility(View.GONE);
            } else {
                memoryView.setVisibility(View.VISIBLE);
                DecimalFormat decimalFormat = new DecimalFormat("#,###.############");
                memoryView.setText("M " + calculator.toDisplayFormat(decimalFormat.format(Double.parseDouble(memoryValue))));
            }
        }
        // Same theme grouping as setupUi. The branches here also set text colors and backgrounds
        // that setupUi leaves to the theme and layout.
        if (!currentTheme.equals("Material Indigo") && !currentTheme.equals("Material Red") && !currentTheme.equals("Material Green")
                && !currentTheme.equals("Material Amber") && !currentTheme.equals("Material Pink")
                && !currentTheme.equals("Material Brown")) {
            // Black gets the thin font and its own color and drawable resources, with explicit
            // text colors so no color from a previous theme is left behind.
            if (currentTheme.equals("Black")) {
                // dp to pixels with rounding: at density 2.0, 3 * 2 + 0.5 = 6.5 truncates to 6 and
                // 5 * 2 + 0.5 = 10.5 truncates to 10. At density 1.5 the results are 5 and 8.
                int sidePadding = (int) (3.0F * screenDensity + 0.5F);
                int bottomPadding = (int) (5.0F * screenDensity + 0.5F);
                displayView.setTypeface(robotoThinFont);
                subDisplayView.setTypeface(robotoThinFont);
                memoryView.setTypeface(robotoThinFont);
                operatorView.setTypeface(robotoThinFont);
                commaButton.setTypeface(robotoThinFont);
                buttonZero.setTypeface(robotoThinFont);
                buttonOne.setTypeface(robotoThinFont);
                buttonTwo.setTypeface(robotoThinFont);
                buttonThree.setTypeface(robotoThinFont);
                buttonFour.setTypeface(robotoThinFont);
                buttonFive.setTypeface(robotoThinFont);
                buttonSix.setTypeface(robotoThinFont);
                buttonSeven.setTypeface(robotoThinFont);
                buttonEight.setTypeface(robotoThinFont);
                buttonNine.setTypeface(robotoThinFont);
                plusButton.setTypeface(robotoThinFont);
                minusButton.setTypeface(robotoThinFont);
                timesButton.setTypeface(robotoThinFont);
                divideButton.setTypeface(robotoThinFont);
                clearButton.setTypeface(robotoThinFont);
                functionButton.setTypeface(robotoThinFont);
                clearHistoryButton.setTypeface(robotoThinFont);
                closeHistoryButton.setTypeface(robotoThinFont);
                emptyText.setTypeface(robotoThinFont);
                if (memoryEnabled) {
                    memoryButton1.setTypeface(robotoThinFont);
                    memoryButton2.setTypeface(robotoThinFont);
                    memoryButton3.setTypeface(robotoThinFont);
                    memoryButton4.setTypeface(robotoThinFont);
                }
                // Both background and text color are set on every display view, because switching
                // from a Material or light theme would otherwise keep the old text color.
                displayView.setBackgroundColor(getResources().getColor(2131230747));
                displayView.setTextColor(getResources().getColor(2131230749));
                subDisplayView.setBackgroundColor(getResources().getColor(2131230747));
                subDisplayView.setTextColor(getResources().getColor(2131230749));
                memoryView.setBackgroundColor(getResources().getColor(2131230747));
                memoryView.setTextColor(getResources().getColor(2131230749));
                operatorView.setBackgroundColor(getResources().getColor(2131230747));
                operatorView.setTextColor(getResources().getColor(2131230749));
                backspaceButton.setBackgroundColor(getResources().getColor(2131230747));
                backspaceButton.setImageDrawable(getResources().getDrawable(2130837598));
                menuButton.setBackgroundDrawable(getResources().getDrawable(2130837632));
                menuButton.setTextColor(getResources().getColor(2131230750));
                commaButton.setBackgroundDrawable(getResources().getDrawable(2130837607));
                buttonZero.setBackgroundDrawable(getResources().getDrawable(2130837607));
                buttonOne.setBackgroundDrawable(getResources().getDrawable(2130837607));
                buttonTwo.setBackgroundDrawable(getResources().getDrawable(2130837607));
                buttonThree.setBackgroundDrawable(getResources().getDrawable(2130837607));
                buttonFour.setBackgroundDrawable(getResources().getDrawable(2130837607));
                buttonFive.setBackgroundDrawable(getResources().getDrawable(2130837607));
                buttonSix.setBackgroundDrawable(getResources().getDrawable(2130837607));
                buttonSeven.setBackgroundDrawable(getResources().getDrawable(2130837607));
                buttonEight.setBackgroundDrawable(getResources().getDrawable(2130837607));
                buttonNine.setBackgroundDrawable(getResources().getDrawable(2130837607));
                plusButton.setBackgroundDrawable(getResources().getDrawable(2130837601));
                minusButton.setBackgroundDrawable(getResources().getDrawable(2130837601));
                timesButton.setBackgroundDrawable(getResources().getDrawable(2130837601));
                divideButton.setBackgroundDrawable(getResources().getDrawable(2130837601));
                clearButton.setBackgroundDrawable(getResources().getDrawable(2130837601));
                functionButton.setBackgroundDrawable(getResources().getDrawable(2130837601));
                // Every key gets the same text color in Black, including the operators, which the
                // Material themes color separately.
                commaButton.setTextColor(getResources().getColor(2131230748));
                buttonZero.setTextColor(getResources().getColor(2131230748));
                buttonOne.setTextColor(getResources().getColor(2131230748));
                buttonTwo.setTextColor(getResources().getColor(2131230748));
                buttonThree.setTextColor(getResources().getColor(2131230748));
                buttonFour.setTextColor(getResources().getColor(2131230748));
                buttonFive.setTextColor(getResources().getColor(2131230748));
                buttonSix.setTextColor(getResources().getColor(2131230748));
                buttonSeven.setTextColor(getResources().getColor(2131230748));
                buttonEight.setTextColor(getResources().getColor(2131230748));
                buttonNine.setTextColor(getResources().getColor(2131230748));
                plusButton.setTextColor(getResources().getColor(2131230748));
                minusButton.setTextColor(getResources().getColor(2131230748));
                timesButton.setTextColor(getResources().getColor(2131230748));
                divideButton.setTextColor(getResources().getColor(2131230748));
                clearButton.setTextColor(getResources().getColor(2131230748));
                functionButton.setTextColor(getResources().getColor(2131230748));
                // The keypad frame, bottom layout and both keypad containers get the same
                // background, covering the gaps the padding below opens up.
                keypadFrame.setBackgroundColor(getResources().getColor(2131230746));
                bottomLayout.setBackgroundColor(getResources().getColor(2131230746));
                keyPadContainer.setBackgroundColor(getResources().getColor(2131230746));
                keypadContainer.setBackgroundColor(getResources().getColor(2131230746));
                // In portrait the list container takes the background. In landscape the Material
                // setting is reversed: the extra view is hidden and the vertical divider shown.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    listContainer.setBackgroundColor(getResources().getColor(2131230746));
                } else {
                    findViewById(2131099794).setVisibility(View.INVISIBLE);
                    verticalDivider.setVisibility(View.VISIBLE);
                }
                // setAdapter makes the list drop its row views and build new ones from the
                // adapter, so visible history rows are redrawn after the restyle.
                historyListView.setAdapter(historyAdapter);
                clearHistoryButton.setBackgroundDrawable(getResources().getDrawable(2130837601));
                closeHistoryButton.setBackgroundDrawable(getResources().getDrawable(2130837601));
                clearHistoryButton.setTextColor(getResources().getColor(2131230748));
                closeHistoryButton.setTextColor(getResources().getColor(2131230748));
                emptyText.setTextColor(getResources().getColor(2131230847));
                // The divider drawable is set before its height, since setDivider resets the
                // height.
                historyListView.setDivider(new ColorDrawable(getResources().getColor(2131230840)));
                historyListView.setDividerHeight(3);
                historyListView.setBackgroundColor(getResources().getColor(2131230747));
                verticalDivider.setBackgroundColor(getResources().getColor(2131230839));
                // The memory row background and keys are set only when memory is on; a hidden row
                // keeps whatever it had.
                if (memoryEnabled) {
                    memoryRow.setBackgroundColor(getResources().getColor(2131230746));
                    memoryButton1.setBackgroundDrawable(getResources().getDrawable(2130837601));
                    memoryButton2.setBackgroundDrawable(getResources().getDrawable(2130837601));
                    memoryButton3.setBackgroundDrawable(getResources().getDrawable(2130837601));
                    memoryButton4.setBackgroundDrawable(getResources().getDrawable(2130837601));
                    memoryButton1.setTextColor(getResources().getColor(2131230748));
                    memoryButton2.setTextColor(getResources().getColor(2131230748));
                    memoryButton3.setTextColor(getResources().getColor(2131230748));
                    memoryButton4.setTextColor(getResources().getColor(2131230748));
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        // In portrait the memory row gets the same 3 dp side padding as the keypad
                        // below, so the keys line up; Material themes reset it to 0.
                        memoryRow.setPadding(sidePadding, memoryRow.getPaddingTop(), sidePadding, memoryRow.getPaddingBottom());
                    }
                }
                // The optional keys follow the same rules as in setupUi: equals uses the operator
                // style and double zero the digit style, plus the extra key in Standard.
                if (currentKeyLayout.equals("Stylish")) {
                    equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837601));
                    equalsButton.setTextColor(getResources().getColor(2131230748));
                    doubleZeroButton.setBackgroundDrawable(getResources().getDrawable(2130837607));
                    doubleZeroButton.setTextColor(getResources().getColor(2131230748));
                    doubleZeroButton.setTypeface(robotoThinFont);
                    equalsButton.setTypeface(robotoThinFont);
                } else if (currentKeyLayout.equals("Standard")) {
                    extraButton.setBackgroundDrawable(getResources().getDrawable(2130837601));
                    extraButton.setTextColor(getResources().getColor(2131230748));
                    equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837601));
                    equalsButton.setTextColor(getResources().getColor(2131230748));
                    doubleZeroButton.setBackgroundDrawable(getResources().getDrawable(2130837607));
                    doubleZeroButton.setTextColor(getResources().getColor(2131230748));
                    extraButton.setTypeface(robotoThinFont);
                    doubleZeroButton.setTypeface(robotoThinFont);
                    equalsButton.setTypeface(robotoThinFont);
                }
                // Portrait adds 5 dp below the keypad and landscape 3 dp. Both keep the top
                // padding from the layout and use 3 dp on the sides.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    keyPadContainer.setPadding(sidePadding, keyPadContainer.getPaddingTop(), sidePadding, bottomPadding);
                } else {
                    keyPadContainer.setPadding(sidePadding, keyPadContainer.getPaddingTop(), sidePadding, sidePadding);
                }
            } else {
                // The light classic themes and unknown names use the same two paddings as Black.
                int sidePadding = (int) (3.0F * screenDensity + 0.5F);
                int bottomPadding = (int) (5.0F * screenDensity + 0.5F);
                displayView.setTypeface(robotoLightFont);
                subDisplayView.setTypeface(robotoLightFont);
                memoryView.setTypeface(robotoLightFont);
                operatorView.setTypeface(robotoLightFont);
                commaButton.setTypeface(robotoLightFont);
                buttonZero.setTypeface(robotoLightFont);
                buttonOne.setTypeface(robotoLightFont);
                buttonTwo.setTypeface(robotoLightFont);
                buttonThree.setTypeface(robotoLightFont);
                buttonFour.setTypeface(robotoLightFont);
                buttonFive.setTypeface(robotoLightFont);
                buttonSix.setTypeface(robotoLightFont);
                buttonSeven.setTypeface(robotoLightFont);
                buttonEight.setTypeface(robotoLightFont);
                buttonNine.setTypeface(robotoLightFont);
                plusButton.setTypeface(robotoLightFont);
                minusButton.setTypeface(robotoLightFont);
                timesButton.setTypeface(robotoLightFont);
                divideButton.setTypeface(robotoLightFont);
                clearButton.setTypeface(robotoLightFont);
                functionButton.setTypeface(robotoLightFont);
                clearHistoryButton.setTypeface(robotoLightFont);
                closeHistoryButton.setTypeface(robotoLightFont);
                emptyText.setTypeface(robotoLightFont);
                // All keys, including the operators and history buttons, get one shared text
                // color; the Material branch gives operators a separate one.
                commaButton.setTextColor(getResources().getColor(2131230765));
                buttonZero.setTextColor(getResources().getColor(2131230765));
                buttonOne.setTextColor(getResources().getColor(2131230765));
                buttonTwo.setTextColor(getResources().getColor(2131230765));
                buttonThree.setTextColor(getResources().getColor(2131230765));
                buttonFour.setTextColor(getResources().getColor(2131230765));
                buttonFive.setTextColor(getResources().getColor(2131230765));
                buttonSix.setTextColor(getResources().getColor(2131230765));
                buttonSeven.setTextColor(getResources().getColor(2131230765));
                buttonEight.setTextColor(getResources().getColor(2131230765));
                buttonNine.setTextColor(getResources().getColor(2131230765));
                plusButton.setTextColor(getResources().getColor(2131230765));
                minusButton.setTextColor(getResources().getColor(2131230765));
                timesButton.setTextColor(getResources().getColor(2131230765));
                divideButton.setTextColor(getResources().getColor(2131230765));
                clearButton.setTextColor(getResources().getColor(2131230765));
                functionButton.setTextColor(getResources().getColor(2131230765));
                clearHistoryButton.setTextColor(getResources().getColor(2131230765));
                closeHistoryButton.setTextColor(getResources().getColor(2131230765));
                // Memory keys get a font and text color only when the row is shown, as with the
                // other memory styling.
                if (memoryEnabled) {
                    memoryButton1.setTypeface(robotoLightFont);
                    memoryButton2.setTypeface(robotoLightFont);
                    memoryButton3.setTypeface(robotoLightFont);
                    memoryButton4.setTypeface(robotoLightFont);
                    memoryButton1.setTextColor(getResources().getColor(2131230765));
                    memoryButton2.setTextColor(getResources().getColor(2131230765));
                    memoryButton3.setTextColor(getResources().getColor(2131230765));
                    memoryButton4.setTextColor(getResources().getColor(2131230765));
                    // Same 3 dp side padding on the memory row as in the Black branch.
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        memoryRow.setPadding(sidePadding, memoryRow.getPaddingTop(), sidePadding, memoryRow.getPaddingBottom());
                    }
                }
                if (currentKeyLayout.equals("Stylish")) {
                    doubleZeroButton.setTypeface(robotoLightFont);
                    equalsButton.setTypeface(robotoLightFont);
                    doubleZeroButton.setTextColor(getResources().getColor(2131230765));
                    equalsButton.setTextColor(getResources().getColor(2131230765));
                } else if (currentKeyLayout.equals("Standard")) {
                    extraButton.setTypeface(robotoLightFont);
                    doubleZeroButton.setTypeface(robotoLightFont);
                    equalsButton.setTypeface(robotoLightFont);
                    extraButton.setTextColor(getResources().getColor(2131230765));
                    doubleZeroButton.setTextColor(getResources().getColor(2131230765));
                    equalsButton.setTextColor(getResources().getColor(2131230765));
                }
                // Same display and list resources as setupUi's light branch, with explicit text
                // colors added.
                displayView.setBackgroundColor(getResources().getColor(2131230764));
                displayView.setTextColor(getResources().getColor(2131230766));
                subDisplayView.setBackgroundColor(getResources().getColor(2131230764));
                subDisplayView.setTextColor(getResources().getColor(2131230766));
                memoryView.setBackgroundColor(getResources().getColor(2131230764));
                memoryView.setTextColor(getResources().getColor(2131230766));
                operatorView.setBackgroundColor(getResources().getColor(2131230764));
                operatorView.setTextColor(getResources().getColor(2131230766));
                backspaceButton.setBackgroundColor(getResources().getColor(2131230764));
                backspaceButton.setImageDrawable(getResources().getDrawable(2130837600));
                menuButton.setBackgroundDrawable(getResources().getDrawable(2130837633));
                menuButton.setTextColor(getResources().getColor(2131230767));
                emptyText.setTextColor(getResources().getColor(2131230848));
                historyListView.setDivider(new ColorDrawable(getResources().getColor(2131230844)));
                historyListView.setDividerHeight(2);
                historyListView.setBackgroundColor(getResources().getColor(2131230764));
                verticalDivider.setBackgroundColor(getResources().getColor(2131230843));
                // Padding is set before the per-theme block, so an unknown theme name still gets
                // the classic paddings even though no drawables match it.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    keyPadContainer.setPadding(sidePadding, keyPadContainer.getPaddingTop(), sidePadding, bottomPadding);
                } else {
                    keyPadContainer.setPadding(sidePadding, keyPadContainer.getPaddingTop(), sidePadding, sidePadding);
                }
                // White styles keys as in setupUi and also colors the keypad frame, bottom layout,
                // both keypad containers, the portrait list container and the memory row.
                if (currentTheme.equals("White")) {
                    commaButton.setBackgroundDrawable(getResources().getDrawable(2130837611));
                    buttonZero.setBackgroundDrawable(getResources().getDrawable(2130837611));
                    buttonOne.setBackgroundDrawable(getResources().getDrawable(2130837611));
                    buttonTwo.setBackgroundDrawable(getResources().getDrawable(2130837611));
                    buttonThree.setBackgroundDrawable(getResources().getDrawable(2130837611));
                    buttonFour.setBackgroundDrawable(getResources().getDrawable(2130837611));
                    buttonFive.setBackgroundDrawable(getResources().getDrawable(2130837611));
                    buttonSix.setBackgroundDrawable(getResources().getDrawable(2130837611));
                    buttonSeven.setBackgroundDrawable(getResources().getDrawable(2130837611));
                    buttonEight.setBackgroundDrawable(getResources().getDrawable(2130837611));
                    buttonNine.setBackgroundDrawable(getResources().getDrawable(2130837611));
                    plusButton.setBackgroundDrawable(getResources().getDrawable(2130837605));
                    minusButton.setBackgroundDrawable(getResources().getDrawable(2130837605));
                    timesButton.setBackgroundDrawable(getResources().getDrawable(2130837605));
                    divideButton.setBackgroundDrawable(getResources().getDrawable(2130837605));
                    clearButton.setBackgroundDrawable(getResources().getDrawable(2130837605));
                    functionButton.setBackgroundDrawable(getResources().getDrawable(2130837605));
                    // Each classic color theme has one background color shared by these containers
                    // and, when memory is on, by the memory row.
                    keypadFrame.setBackgroundColor(getResources().getColor(2131230769));
                    bottomLayout.setBackgroundColor(getResources().getColor(2131230769));
                    keyPadContainer.setBackgroundColor(getResources().getColor(2131230769));
                    keypadContainer.setBackgroundColor(getResources().getColor(2131230769));
                    // As in the Black branch, landscape hides the view the Material themes show
                    // and shows the vertical divider again.
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        listContainer.setBackgroundColor(getResources().getColor(2131230769));
                    } else {
                        findViewById(2131099794).setVisibility(View.INVISIBLE);
                        verticalDivider.setVisibility(View.VISIBLE);
                    }
                    // The adapter is set again so the history rows are rebuilt under the new
                    // colors.
                    historyListView.setAdapter(historyAdapter);
                    clearHistoryButton.setBackgroundDrawable(getResources().getDrawable(2130837605));
                    closeHistoryButton.setBackgroundDrawable(getResources().getDrawable(2130837605));
                    if (memoryEnabled) {
                        memoryRow.setBackgroundColor(getResources().getColor(2131230769));
                        memoryButton1.setBackgroundDrawable(getResources().getDrawable(2130837605));
                        memoryButton2.setBackgroundDrawable(getResources().getDrawable(2130837605));
                        memoryButton3.setBackgroundDrawable(getResources().getDrawable(2130837605));
                        memoryButton4.setBackgroundDrawable(getResources().getDrawable(2130837605));
                    }
                    if (currentKeyLayout.equals("Stylish")) {
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837605));
                        doubleZeroButton.setBackgroundDrawable(getResources().getDrawable(2130837611));
                    } else if (currentKeyLayout.equals("Standard")) {
                        extraButton.setBackgroundDrawable(getResources().getDrawable(2130837605));
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837605));
                        doubleZeroButton.setBackgroundDrawable(getResources().getDrawable(2130837611));
                    }
                } else if (currentTheme.equals("Blue")) {
                    // Blue repeats White's steps with its own two drawables and container color.
                    commaButton.setBackgroundDrawable(getResources().getDrawable(2130837608));
                    buttonZero.setBackgroundDrawable(getResources().getDrawable(2130837608));
                    buttonOne.setBackgroundDrawable(getResources().getDrawable(2130837608));
                    buttonTwo.setBackgroundDrawable(getResources().getDrawable(2130837608));
                    buttonThree.setBackgroundDrawable(getResources().getDrawable(2130837608));
                    buttonFour.setBackgroundDrawable(getResources().getDrawable(2130837608));
                    buttonFive.setBackgroundDrawable(getResources().getDrawable(2130837608));
                    buttonSix.setBackgroundDrawable(getResources().getDrawable(2130837608));
                    buttonSeven.setBackgroundDrawable(getResources().getDrawable(2130837608));
                    buttonEight.setBackgroundDrawable(getResources().getDrawable(2130837608));
                    buttonNine.setBackgroundDrawable(getResources().getDrawable(2130837608));
                    plusButton.setBackgroundDrawable(getResources().getDrawable(2130837602));
                    minusButton.setBackgroundDrawable(getResources().getDrawable(2130837602));
                    timesButton.setBackgroundDrawable(getResources().getDrawable(2130837602));
                    divideButton.setBackgroundDrawable(getResources().getDrawable(2130837602));
                    clearButton.setBackgroundDrawable(getResources().getDrawable(2130837602));
                    functionButton.setBackgroundDrawable(getResources().getDrawable(2130837602));
                    // Blue's container background, also used for the memory row below.
                    keypadFrame.setBackgroundColor(getResources().getColor(2131230783));
                    bottomLayout.setBackgroundColor(getResources().getColor(2131230783));
                    keyPadContainer.setBackgroundColor(getResources().getColor(2131230783));
                    keypadContainer.setBackgroundColor(getResources().getColor(2131230783));
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        listContainer.setBackgroundColor(getResources().getColor(2131230783));
                    } else {
                        findViewById(2131099794).setVisibility(View.INVISIBLE);
                        verticalDivider.setVisibility(View.VISIBLE);
                    }
                    historyListView.setAdapter(historyAdapter);
                    clearHistoryButton.setBackgroundDrawable(getResources().getDrawable(2130837602));
                    closeHistoryButton.setBackgroundDrawable(getResources().getDrawable(2130837602));
                    if (memoryEnabled) {
                        memoryRow.setBackgroundColor(getResources().getColor(2131230783));
                        memoryButton1.setBackgroundDrawable(getResources().getDrawable(2130837602));
                        memoryButton2.setBackgroundDrawable(getResources().getDrawable(2130837602));
                        memoryButton3.setBackgroundDrawable(getResources().getDrawable(2130837602));
                        memoryButton4.setBackgroundDrawable(getResources().getDrawable(2130837602));
                    }
                    if (currentKeyLayout.equals("Stylish")) {
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837602));
                        doubleZeroButton.setBackgroundDrawable(getResources().getDrawable(2130837608));
                    } else if (currentKeyLayout.equals("Standard")) {
                        extraButton.setBackgroundDrawable(getResources().getDrawable(2130837602));
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837602));
                        doubleZeroButton.setBackgroundDrawable(getResources().getDrawable(2130837608));
                    }
                } else if (currentTheme.equals("Green")) {
                    // Green repeats White's steps with its own two drawables and container color.
                    commaButton.setBackgroundDrawable(getResources().getDrawable(2130837609));
                    buttonZero.setBackgroundDrawable(getResources().getDrawable(2130837609));
                    buttonOne.setBackgroundDrawable(getResources().getDrawable(2130837609));
                    buttonTwo.setBackgroundDrawable(getResources().getDrawable(2130837609));
                    buttonThree.setBackgroundDrawable(getResources().getDrawable(2130837609));
                    buttonFour.setBackgroundDrawable(getResources().getDrawable(2130837609));
                    buttonFive.setBackgroundDrawable(getResources().getDrawable(2130837609));
                    buttonSix.setBackgroundDrawable(getResources().getDrawable(2130837609));
                    buttonSeven.setBackgroundDrawable(getResources().getDrawable(2130837609));
                    buttonEight.setBackgroundDrawable(getResources().getDrawable(2130837609));
                    buttonNine.setBackgroundDrawable(getResources().getDrawable(2130837609));
                    plusButton.setBackgroundDrawable(getResources().getDrawable(2130837603));
                    minusButton.setBackgroundDrawable(getResources().getDrawable(2130837603));
                    timesButton.setBackgroundDrawable(getResources().getDrawable(2130837603));
                    divideButton.setBackgroundDrawable(getResources().getDrawable(2130837603));
                    clearButton.setBackgroundDrawable(getResources().getDrawable(2130837603));
                    functionButton.setBackgroundDrawable(getResources().getDrawable(2130837603));
                    keypadFrame.setBackgroundColor(getResources().getColor(2131230797));
                    bottomLayout.setBackgroundColor(getResources().getColor(2131230797));
                    keyPadContainer.setBackgroundColor(getResources().getColor(2131230797));
                    keypadContainer.setBackgroundColor(getResources().getColor(2131230797));
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        listContainer.setBackgroundColor(getResources().getColor(2131230797));
                    } else {
                        findViewById(2131099794).setVisibility(View.INVISIBLE);
                        verticalDivider.setVisibility(View.VISIBLE);
                    }
                    historyListView.setAdapter(historyAdapter);
                    clearHistoryButton.setBackgroundDrawable(getResources().getDrawable(2130837603));
                    closeHistoryButton.setBackgroundDrawable(getResources().getDrawable(2130837603));
                    if (memoryEnabled) {
                        memoryRow.setBackgroundColor(getResources().getColor(2131230797));
                        memoryButton1.setBackgroundDrawable(getResources().getDrawable(2130837603));
                        memoryButton2.setBackgroundDrawable(getResources().getDrawable(2130837603));
                        memoryButton3.setBackgroundDrawable(getResources().getDrawable(2130837603));
                        memoryButton4.setBackgroundDrawable(getResources().getDrawable(2130837603));
                    }
                    if (currentKeyLayout.equals("Stylish")) {
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837603));
                        doubleZeroButton.setBackgroundDrawable(getResources().getDrawable(2130837609));
                    } else if (currentKeyLayout.equals("Standard")) {
                        extraButton.setBackgroundDrawable(getResources().getDrawable(2130837603));
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837603));
                        doubleZeroButton.setBackgroundDrawable(getResources().getDrawable(2130837609));
                    }
                } else if (currentTheme.equals("Red")) {
                    // Red repeats White's steps with its own two drawables and container color.
                    commaButton.setBackgroundDrawable(getResources().getDrawable(2130837610));
                    buttonZero.setBackgroundDrawable(getResources().getDrawable(2130837610));
                    buttonOne.setBackgroundDrawable(getResources().getDrawable(2130837610));
                    buttonTwo.setBackgroundDrawable(getResources().getDrawable(2130837610));
                    buttonThree.setBackgroundDrawable(getResources().getDrawable(2130837610));
                    buttonFour.setBackgroundDrawable(getResources().getDrawable(2130837610));
                    buttonFive.setBackgroundDrawable(getResources().getDrawable(2130837610));
                    buttonSix.setBackgroundDrawable(getResources().getDrawable(2130837610));
                    buttonSeven.setBackgroundDrawable(getResources().getDrawable(2130837610));
                    buttonEight.setBackgroundDrawable(getResources().getDrawable(2130837610));
                    buttonNine.setBackgroundDrawable(getResources().getDrawable(2130837610));
                    plusButton.setBackgroundDrawable(getResources().getDrawable(2130837604));
                    minusButton.setBackgroundDrawable(getResources().getDrawable(2130837604));
                    timesButton.setBackgroundDrawable(getResources().getDrawable(2130837604));
                    divideButton.setBackgroundDrawable(getResources().getDrawable(2130837604));
                    clearButton.setBackgroundDrawable(getResources().getDrawable(2130837604));
                    functionButton.setBackgroundDrawable(getResources().getDrawable(2130837604));
                    keypadFrame.setBackgroundColor(getResources().getColor(2131230811));
                    bottomLayout.setBackgroundColor(getResources().getColor(2131230811));
                    keyPadContainer.setBackgroundColor(getResources().getColor(2131230811));
                    keypadContainer.setBackgroundColor(getResources().getColor(2131230811));
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        listContainer.setBackgroundColor(getResources().getColor(2131230811));
                    } else {
                        findViewById(2131099794).setVisibility(View.INVISIBLE);
                        verticalDivider.setVisibility(View.VISIBLE);
                    }
                    historyListView.setAdapter(historyAdapter);
                    clearHistoryButton.setBackgroundDrawable(getResources().getDrawable(2130837604));
                    closeHistoryButton.setBackgroundDrawable(getResources().getDrawable(2130837604));
                    if (memoryEnabled) {
                        memoryRow.setBackgroundColor(getResources().getColor(2131230811));
                        memoryButton1.setBackgroundDrawable(getResources().getDrawable(2130837604));
                        memoryButton2.setBackgroundDrawable(getResources().getDrawable(2130837604));
                        memoryButton3.setBackgroundDrawable(getResources().getDrawable(2130837604));
                        memoryButton4.setBackgroundDrawable(getResources().getDrawable(2130837604));
                    }
                    if (currentKeyLayout.equals("Stylish")) {
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837604));
                        doubleZeroButton.setBackgroundDrawable(getResources().getDrawable(2130837610));
                    } else if (currentKeyLayout.equals("Standard")) {
                        extraButton.setBackgroundDrawable(getResources().getDrawable(2130837604));
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837604));
                        doubleZeroButton.setBackgroundDrawable(getResources().getDrawable(2130837610));
                    }
                } else if (currentTheme.equals("Yellow")) {
                    // Yellow repeats White's steps with its own two drawables and container color.
                    // An unknown theme name matches none of these blocks and keeps the previous
                    // key drawables.
                    commaButton.setBackgroundDrawable(getResources().getDrawable(2130837612));
                    buttonZero.setBackgroundDrawable(getResources().getDrawable(2130837612));
                    buttonOne.setBackgroundDrawable(getResources().getDrawable(2130837612));
                    buttonTwo.setBackgroundDrawable(getResources().getDrawable(2130837612));
                    buttonThree.setBackgroundDrawable(getResources().getDrawable(2130837612));
                    buttonFour.setBackgroundDrawable(getResources().getDrawable(2130837612));
                    buttonFive.setBackgroundDrawable(getResources().getDrawable(2130837612));
                    buttonSix.setBackgroundDrawable(getResources().getDrawable(2130837612));
                    buttonSeven.setBackgroundDrawable(getResources().getDrawable(2130837612));
                    buttonEight.setBackgroundDrawable(getResources().getDrawable(2130837612));
                    buttonNine.setBackgroundDrawable(getResources().getDrawable(2130837612));
                    plusButton.setBackgroundDrawable(getResources().getDrawable(2130837606));
                    minusButton.setBackgroundDrawable(getResources().getDrawable(2130837606));
                    timesButton.setBackgroundDrawable(getResources().getDrawable(2130837606));
                    divideButton.setBackgroundDrawable(getResources().getDrawable(2130837606));
                    clearButton.setBackgroundDrawable(getResources().getDrawable(2130837606));
                    functionButton.setBackgroundDrawable(getResources().getDrawable(2130837606));
                    keypadFrame.setBackgroundColor(getResources().getColor(2131230825));
                    bottomLayout.setBackgroundColor(getResources().getColor(2131230825));
                    keyPadContainer.setBackgroundColor(getResources().getColor(2131230825));
                    keypadContainer.setBackgroundColor(getResources().getColor(2131230825));
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        listContainer.setBackgroundColor(getResources().getColor(2131230825));
                    } else {
                        findViewById(2131099794).setVisibility(View.INVISIBLE);
                        verticalDivider.setVisibility(View.VISIBLE);
                    }
                    historyListView.setAdapter(historyAdapter);
                    clearHistoryButton.setBackgroundDrawable(getResources().getDrawable(2130837606));
                    closeHistoryButton.setBackgroundDrawable(getResources().getDrawable(2130837606));
                    if (memoryEnabled) {
                        memoryRow.setBackgroundColor(getResources().getColor(2131230825));
                        memoryButton1.setBackgroundDrawable(getResources().getDrawable(2130837606));
                        memoryButton2.setBackgroundDrawable(getResources().getDrawable(2130837606));
                        memoryButton3.setBackgroundDrawable(getResources().getDrawable(2130837606));
                        memoryButton4.setBackgroundDrawable(getResources().getDrawable(2130837606));
                    }
                    if (currentKeyLayout.equals("Stylish")) {
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837606));
                        doubleZeroButton.setBackgroundDrawable(getResources().getDrawable(2130837612));
                    } else if (currentKeyLayout.equals("Standard")) {
                        extraButton.setBackgroundDrawable(getResources().getDrawable(2130837606));
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837606));
                        doubleZeroButton.setBackgroundDrawable(getResources().getDrawable(2130837612));
                    }
                }
            }
        } else {
            // The Material branch of applyTheme follows setupUi's Material branch, adding explicit
            // text colors and container backgrounds and resetting paddings to 0.
            displayView.setTypeface(robotoLight2014Font);
            subDisplayView.setTypeface(robotoLight2014Font);
            memoryView.setTypeface(robotoLight2014Font);
            operatorView.setTypeface(robotoLight2014Font);
            commaButton.setTypeface(robotoLight2014Font);
            buttonZero.setTypeface(robotoLight2014Font);
            buttonOne.setTypeface(robotoLight2014Font);
            buttonTwo.setTypeface(robotoLight2014Font);
            buttonThree.setTypeface(robotoLight2014Font);
            buttonFour.setTypeface(robotoLight2014Font);
            buttonFive.setTypeface(robotoLight2014Font);
            buttonSix.setTypeface(robotoLight2014Font);
            buttonSeven.setTypeface(robotoLight2014Font);
            buttonEight.setTypeface(robotoLight2014Font);
            buttonNine.setTypeface(robotoLight2014Font);
            plusButton.setTypeface(robotoLight2014Font);
            minusButton.setTypeface(robotoLight2014Font);
            timesButton.setTypeface(robotoLight2014Font);
            divideButton.setTypeface(robotoLight2014Font);
            clearButton.setTypeface(robotoLight2014Font);
            functionButton.setTypeface(robotoLight2014Font);
            clearHistoryButton.setTypeface(robotoLight2014Font);
            closeHistoryButton.setTypeface(robotoLight2014Font);
            emptyText.setTypeface(robotoLight2014Font);
            if (memoryEnabled) {
                memoryButton1.setTypeface(robotoLight2014Font);
                memoryButton2.setTypeface(robotoLight2014Font);
                memoryButton3.setTypeface(robotoLight2014Font);
                memoryButton4.setTypeface(robotoLight2014Font);
            }
            // Display text colors are set explicitly, so switching from Black does not leave its
            // text colors behind.
            displayView.setBackgroundColor(getResources().getColor(2131230764));
            displayView.setTextColor(getResources().getColor(2131230766));
            subDisplayView.setBackgroundColor(getResources().getColor(2131230764));
            subDisplayView.setTextColor(getResources().getColor(2131230766));
            memoryView.setBackgroundColor(getResources().getColor(2131230764));
            memoryView.setTextColor(getResources().getColor(2131230766));
            operatorView.setBackgroundColor(getResources().getColor(2131230764));
            operatorView.setTextColor(getResources().getColor(2131230766));
            backspaceButton.setBackgroundColor(getResources().getColor(2131230764));
            backspaceButton.setImageDrawable(getResources().getDrawable(2130837599));
            menuButton.setBackgroundDrawable(getResources().getDrawable(2130837633));
            menuButton.setTextColor(getResources().getColor(2131230767));
            emptyText.setTextColor(getResources().getColor(2131230848));
            historyListView.setDivider(new ColorDrawable(getResources().getColor(2131230844)));
            historyListView.setDividerHeight(2);
            historyListView.setBackgroundColor(getResources().getColor(2131230764));
            verticalDivider.setBackgroundColor(getResources().getColor(2131230843));
            // Digit keys share one drawable in every Material theme; the operator drawables are
            // set per theme below.
            commaButton.setBackgroundDrawable(getResources().getDrawable(2130837631));
            buttonZero.setBackgroundDrawable(getResources().getDrawable(2130837631));
            buttonOne.setBackgroundDrawable(getResources().getDrawable(2130837631));
            buttonTwo.setBackgroundDrawable(getResources().getDrawable(2130837631));
            buttonThree.setBackgroundDrawable(getResources().getDrawable(2130837631));
            buttonFour.setBackgroundDrawable(getResources().getDrawable(2130837631));
            buttonFive.setBackgroundDrawable(getResources().getDrawable(2130837631));
            buttonSix.setBackgroundDrawable(getResources().getDrawable(2130837631));
            buttonSeven.setBackgroundDrawable(getResources().getDrawable(2130837631));
            buttonEight.setBackgroundDrawable(getResources().getDrawable(2130837631));
            buttonNine.setBackgroundDrawable(getResources().getDrawable(2130837631));
            commaButton.setTextColor(getResources().getColor(2131230765));
            buttonZero.setTextColor(getResources().getColor(2131230765));
            buttonOne.setTextColor(getResources().getColor(2131230765));
            buttonTwo.setTextColor(getResources().getColor(2131230765));
            buttonThree.setTextColor(getResources().getColor(2131230765));
            buttonFour.setTextColor(getResources().getColor(2131230765));
            buttonFive.setTextColor(getResources().getColor(2131230765));
            buttonSix.setTextColor(getResources().getColor(2131230765));
            buttonSeven.setTextColor(getResources().getColor(2131230765));
            buttonEight.setTextColor(getResources().getColor(2131230765));
            buttonNine.setTextColor(getResources().getColor(2131230765));
            // Operator, clear and function keys get a separate text color from the digits in
            // Material themes.
            plusButton.setTextColor(getResources().getColor(2131230855));
            minusButton.setTextColor(getResources().getColor(2131230855));
            timesButton.setTextColor(getResources().getColor(2131230855));
            divideButton.setTextColor(getResources().getColor(2131230855));
            clearButton.setTextColor(getResources().getColor(2131230855));
            functionButton.setTextColor(getResources().getColor(2131230855));
            // The containers that classic themes color are reset to the common display background,
            // so no classic background is left behind.
            keypadFrame.setBackgroundColor(getResources().getColor(2131230764));
            bottomLayout.setBackgroundColor(getResources().getColor(2131230764));
            keyPadContainer.setBackgroundColor(getResources().getColor(2131230764));
            keypadContainer.setBackgroundColor(getResources().getColor(2131230764));
            // Only the portrait list container is recolored. In landscape its background is not
            // touched here, and the per-theme blocks below handle the landscape-only views.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                listContainer.setBackgroundColor(getResources().getColor(2131230764));
            }
            // The adapter is set again so the rows are rebuilt under the Material styling.
            historyListView.setAdapter(historyAdapter);
            clearHistoryButton.setTextColor(getResources().getColor(2131230855));
            closeHistoryButton.setTextColor(getResources().getColor(2131230855));
            if (memoryEnabled) {
                memoryRow.setBackgroundColor(getResources().getColor(2131230764));
                // The side padding is reset to 0, undoing the 3 dp a classic theme may have added
                // in portrait.
                memoryRow.setPadding(0, memoryRow.getPaddingTop(), 0, memoryRow.getPaddingBottom());
                memoryButton1.setTextColor(getResources().getColor(2131230855));
                memoryButton2.setTextColor(getResources().getColor(2131230855));
                memoryButton3.setTextColor(getResources().getColor(2131230855));
                memoryButton4.setTextColor(getResources().getColor(2131230855));
            }
            // The double-zero key gets the digit drawable and text color, and equals gets the
            // operator text color, following the same digit and operator grouping as the other
            // keys.
            if (currentKeyLayout.equals("Stylish")) {
                doubleZeroButton.setBackgroundDrawable(getResources().getDrawable(2130837631));
                doubleZeroButton.setTextColor(getResources().getColor(2131230765));
                equalsButton.setTextColor(getResources().getColor(2131230855));
                doubleZeroButton.setTypeface(robotoLight2014Font);
                equalsButton.setTypeface(robotoLight2014Font);
            } else if (currentKeyLayout.equals("Standard")) {
                doubleZeroButton.setBackgroundDrawable(getResources().getDrawable(2130837631));
                doubleZeroButton.setTextColor(getResources().getColor(2131230765));
                extraButton.setTextColor(getResources().getColor(2131230855));
                equalsButton.setTextColor(getResources().getColor(2131230855));
                extraButton.setTypeface(robotoLight2014Font);
                doubleZeroButton.setTypeface(robotoLight2014Font);
                equalsButton.setTypeface(robotoLight2014Font);
            }
            // The keypad's side and bottom padding go back to 0. The top padding is kept from the
            // view's current value.
            keyPadContainer.setPadding(0, keyPadContainer.getPaddingTop(), 0, 0);
            // The per-theme blocks below match setupUi exactly, so a theme looks the same after a
            // rebuild as after applyTheme.
            if (currentTheme.equals("Material Indigo")) {
                clearHistoryButton.setBackgroundDrawable(getResources().getDrawable(2130837623));
                closeHistoryButton.setBackgroundDrawable(getResources().getDrawable(2130837623));
                // In portrait the function key and first memory key take the third drawable. In
                // landscape the function key takes the operator drawable, and all memory keys the
                // third.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    functionButton.setBackgroundDrawable(getResources().getDrawable(2130837624));
                    if (!currentKeyLayout.equals("Stylish") && !currentKeyLayout.equals("Standard")) {
                        if (currentKeyLayout.equals("Ergonomic")) {
                            plusButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                            minusButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                            timesButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                            divideButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                            clearButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        }
                    } else {
                        plusButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        minusButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        timesButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        divideButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        clearButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        if (currentKeyLayout.equals("Standard")) {
                            extraButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        }
                    }
                    if (memoryEnabled) {
                        memoryButton1.setBackgroundDrawable(getResources().getDrawable(2130837624));
                        memoryButton2.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        memoryButton3.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        memoryButton4.setBackgroundDrawable(getResources().getDrawable(2130837622));
                    }
                } else {
                    functionButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                    // In Material landscape this view is shown and the vertical divider hidden,
                    // the reverse of the classic branches above.
                    findViewById(2131099794).setVisibility(View.VISIBLE);
                    verticalDivider.setVisibility(View.INVISIBLE);
                    if (currentKeyLayout.equals("Stylish")) {
                        plusButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        minusButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        timesButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        divideButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        clearButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                    } else if (currentKeyLayout.equals("Standard")) {
                        plusButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        minusButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        timesButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        divideButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        clearButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        extraButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                    } else if (currentKeyLayout.equals("Ergonomic")) {
                        plusButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        minusButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        timesButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        divideButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                        clearButton.setBackgroundDrawable(getResources().getDrawable(2130837622));
                    }
                    if (memoryEnabled) {
                        memoryButton1.setBackgroundDrawable(getResources().getDrawable(2130837624));
                        memoryButton2.setBackgroundDrawable(getResources().getDrawable(2130837624));
                        memoryButton3.setBackgroundDrawable(getResources().getDrawable(2130837624));
                        memoryButton4.setBackgroundDrawable(getResources().getDrawable(2130837624));
                    }
                }
            } else if (currentTheme.equals("Material Red")) {
                // Material Red again, with the same layout rules as Indigo.
                clearHistoryButton.setBackgroundDrawable(getResources().getDrawable(2130837629));
                closeHistoryButton.setBackgroundDrawable(getResources().getDrawable(2130837629));
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    functionButton.setBackgroundDrawable(getResources().getDrawable(2130837630));
                    if (!currentKeyLayout.equals("Stylish") && !currentKeyLayout.equals("Standard")) {
                        if (currentKeyLayout.equals("Ergonomic")) {
                            plusButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                            minusButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                            timesButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                            divideButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                            clearButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        }
                    } else {
                        plusButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        minusButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        timesButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        divideButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        clearButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        if (currentKeyLayout.equals("Standard")) {
                            extraButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        }
                    }
                    if (memoryEnabled) {
                        memoryButton1.setBackgroundDrawable(getResources().getDrawable(2130837630));
                        memoryButton2.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        memoryButton3.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        memoryButton4.setBackgroundDrawable(getResources().getDrawable(2130837628));
                    }
                } else {
                    functionButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                    findViewById(2131099794).setVisibility(View.VISIBLE);
                    verticalDivider.setVisibility(View.INVISIBLE);
                    if (currentKeyLayout.equals("Stylish")) {
                        plusButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        minusButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        timesButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        divideButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        clearButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                    } else if (currentKeyLayout.equals("Standard")) {
                        plusButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        minusButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        timesButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        divideButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        clearButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        extraButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                    } else if (currentKeyLayout.equals("Ergonomic")) {
                        plusButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        minusButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        timesButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        divideButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                        clearButton.setBackgroundDrawable(getResources().getDrawable(2130837628));
                    }
                    if (memoryEnabled) {
                        memoryButton1.setBackgroundDrawable(getResources().getDrawable(2130837630));
                        memoryButton2.setBackgroundDrawable(getResources().getDrawable(2130837630));
                        memoryButton3.setBackgroundDrawable(getResources().getDrawable(2130837630));
                        memoryButton4.setBackgroundDrawable(getResources().getDrawable(2130837630));
                    }
                }
            } else if (currentTheme.equals("Material Green")) {
                // Material Green again, with the same layout rules as Indigo.
                clearHistoryButton.setBackgroundDrawable(getResources().getDrawable(2130837620));
                closeHistoryButton.setBackgroundDrawable(getResources().getDrawable(2130837620));
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    functionButton.setBackgroundDrawable(getResources().getDrawable(2130837621));
                    if (!currentKeyLayout.equals("Stylish") && !currentKeyLayout.equals("Standard")) {
                        if (currentKeyLayout.equals("Ergonomic")) {
                            plusButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                            minusButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                            timesButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                            divideButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                            clearButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        }
                    } else {
                        plusButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        minusButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        timesButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        divideButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        clearButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        if (currentKeyLayout.equals("Standard")) {
                            extraButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        }
                    }
                    if (memoryEnabled) {
                        memoryButton1.setBackgroundDrawable(getResources().getDrawable(2130837621));
                        memoryButton2.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        memoryButton3.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        memoryButton4.setBackgroundDrawable(getResources().getDrawable(2130837619));
                    }
                } else {
                    functionButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                    findViewById(2131099794).setVisibility(View.VISIBLE);
                    verticalDivider.setVisibility(View.INVISIBLE);
                    if (currentKeyLayout.equals("Stylish")) {
                        plusButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        minusButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        timesButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        divideButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        clearButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                    } else if (currentKeyLayout.equals("Standard")) {
                        plusButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        minusButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        timesButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        divideButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        clearButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        extraButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                    } else if (currentKeyLayout.equals("Ergonomic")) {
                        plusButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        minusButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        timesButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        divideButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                        clearButton.setBackgroundDrawable(getResources().getDrawable(2130837619));
                    }
                    if (memoryEnabled) {
                        memoryButton1.setBackgroundDrawable(getResources().getDrawable(2130837621));
                        memoryButton2.setBackgroundDrawable(getResources().getDrawable(2130837621));
                        memoryButton3.setBackgroundDrawable(getResources().getDrawable(2130837621));
                        memoryButton4.setBackgroundDrawable(getResources().getDrawable(2130837621));
                    }
                }
            } else if (currentTheme.equals("Material Amber")) {
                // Material Amber again, with the same layout rules as Indigo.
                clearHistoryButton.setBackgroundDrawable(getResources().getDrawable(2130837614));
                closeHistoryButton.setBackgroundDrawable(getResources().getDrawable(2130837614));
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    functionButton.setBackgroundDrawable(getResources().getDrawable(2130837615));
                    if (!currentKeyLayout.equals("Stylish") && !currentKeyLayout.equals("Standard")) {
                        if (currentKeyLayout.equals("Ergonomic")) {
                            plusButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                            minusButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                            timesButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                            divideButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                            clearButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        }
                    } else {
                        plusButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        minusButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        timesButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        divideButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        clearButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        if (currentKeyLayout.equals("Standard")) {
                            extraButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        }
                    }
                    if (memoryEnabled) {
                        memoryButton1.setBackgroundDrawable(getResources().getDrawable(2130837615));
                        memoryButton2.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        memoryButton3.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        memoryButton4.setBackgroundDrawable(getResources().getDrawable(2130837613));
                    }
                } else {
                    functionButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                    findViewById(2131099794).setVisibility(View.VISIBLE);
                    verticalDivider.setVisibility(View.INVISIBLE);
                    if (currentKeyLayout.equals("Stylish")) {
                        plusButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        minusButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        timesButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        divideButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        clearButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                    } else if (currentKeyLayout.equals("Standard")) {
                        plusButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        minusButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        timesButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        divideButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        clearButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        extraButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                    } else if (currentKeyLayout.equals("Ergonomic")) {
                        plusButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        minusButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        timesButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        divideButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                        clearButton.setBackgroundDrawable(getResources().getDrawable(2130837613));
                    }
                    if (memoryEnabled) {
                        memoryButton1.setBackgroundDrawable(getResources().getDrawable(2130837615));
                        memoryButton2.setBackgroundDrawable(getResources().getDrawable(2130837615));
                        memoryButton3.setBackgroundDrawable(getResources().getDrawable(2130837615));
                        memoryButton4.setBackgroundDrawable(getResources().getDrawable(2130837615));
                    }
                }
            } else if (currentTheme.equals("Material Pink")) {
                // Material Pink again, with the same layout rules as Indigo.
                clearHistoryButton.setBackgroundDrawable(getResources().getDrawable(2130837626));
                closeHistoryButton.setBackgroundDrawable(getResources().getDrawable(2130837626));
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    functionButton.setBackgroundDrawable(getResources().getDrawable(2130837627));
                    if (!currentKeyLayout.equals("Stylish") && !currentKeyLayout.equals("Standard")) {
                        if (currentKeyLayout.equals("Ergonomic")) {
                            plusButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                            minusButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                            timesButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                            divideButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                            clearButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        }
                    } else {
                        plusButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        minusButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        timesButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        divideButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        clearButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        if (currentKeyLayout.equals("Standard")) {
                            extraButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        }
                    }
                    if (memoryEnabled) {
                        memoryButton1.setBackgroundDrawable(getResources().getDrawable(2130837627));
                        memoryButton2.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        memoryButton3.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        memoryButton4.setBackgroundDrawable(getResources().getDrawable(2130837625));
                    }
                } else {
                    functionButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                    findViewById(2131099794).setVisibility(View.VISIBLE);
                    verticalDivider.setVisibility(View.INVISIBLE);
                    if (currentKeyLayout.equals("Stylish")) {
                        plusButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        minusButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        timesButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        divideButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        clearButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                    } else if (currentKeyLayout.equals("Standard")) {
                        plusButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        minusButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        timesButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        divideButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        clearButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        extraButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                    } else if (currentKeyLayout.equals("Ergonomic")) {
                        plusButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        minusButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        timesButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        divideButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                        clearButton.setBackgroundDrawable(getResources().getDrawable(2130837625));
                    }
                    if (memoryEnabled) {
                        memoryButton1.setBackgroundDrawable(getResources().getDrawable(2130837627));
                        memoryButton2.setBackgroundDrawable(getResources().getDrawable(2130837627));
                        memoryButton3.setBackgroundDrawable(getResources().getDrawable(2130837627));
                        memoryButton4.setBackgroundDrawable(getResources().getDrawable(2130837627));
                    }
                }
            } else if (currentTheme.equals("Material Brown")) {
                // Material Brown again, with the same layout rules as Indigo.
                clearHistoryButton.setBackgroundDrawable(getResources().getDrawable(2130837617));
                closeHistoryButton.setBackgroundDrawable(getResources().getDrawable(2130837617));
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    functionButton.setBackgroundDrawable(getResources().getDrawable(2130837618));
                    if (!currentKeyLayout.equals("Stylish") && !currentKeyLayout.equals("Standard")) {
                        if (currentKeyLayout.equals("Ergonomic")) {
                            plusButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                            minusButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                            timesButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                            divideButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                            clearButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        }
                    } else {
                        plusButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        minusButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        timesButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        divideButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        clearButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        if (currentKeyLayout.equals("Standard")) {
                            extraButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        }
                    }
                    if (memoryEnabled) {
                        memoryButton1.setBackgroundDrawable(getResources().getDrawable(2130837618));
                        memoryButton2.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        memoryButton3.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        memoryButton4.setBackgroundDrawable(getResources().getDrawable(2130837616));
                    }
                } else {
                    functionButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                    findViewById(2131099794).setVisibility(View.VISIBLE);
                    verticalDivider.setVisibility(View.INVISIBLE);
                    if (currentKeyLayout.equals("Stylish")) {
                        plusButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        minusButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        timesButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        divideButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        clearButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                    } else if (currentKeyLayout.equals("Standard")) {
                        plusButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        minusButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        timesButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        divideButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        clearButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        equalsButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        extraButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                    } else if (currentKeyLayout.equals("Ergonomic")) {
                        plusButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        minusButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        timesButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        divideButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                        clearButton.setBackgroundDrawable(getResources().getDrawable(2130837616));
                    }
                    if (memoryEnabled) {
                        memoryButton1.setBackgroundDrawable(getResources().getDrawable(2130837618));
                        memoryButton2.setBackgroundDrawable(getResources().getDrawable(2130837618));
                        memoryButton3.setBackgroundDrawable(getResources().getDrawable(2130837618));
                        memoryButton4.setBackgroundDrawable(getResources().getDrawable(2130837618));
                    }
                }
            }
        }
    }

    /**
     * Returns the google analytics tracker, creating it on first use.
     * **/
    synchronized Tracker getTracker() {
        // Created on first use only; onStart calls this on every start, and later calls get the
        // same tracker.
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(this).newTracker("YOUR_TRACKING_ID");
            // Turns on advertising ID collection for hits sent through this tracker, such as the
            // screen view onStart sends.
            tracker.enableAdvertisingIdCollection(true);
        }
        return tracker;
    }

    /**
     * Loads the stored history items into the history list.
     * **/
    public void loadHistory() {
        // The list is cleared first, so calling this again does not duplicate entries. Because the
        // list is static, it is shared with any other instance and replaced here.
        historyList.clear();
        SharedPreferences preferences = getSharedPreferences("userInfo", MODE_PRIVATE);
        try {
            // History is stored as a JSON array of strings under the history key; a missing key
            // parses as an empty array. If parsing fails partway, the items read so far stay in
            // the list and the error is only printed.
            JSONArray historyArray = new JSONArray(preferences.getString("history", "[]"));
            for (int i = 0; i < historyArray.length(); i++) {
                historyList.add(historyArray.getString(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called every time the history panel opens. Each call attaches a new listener to the list
     * view, replacing the previous one.
     */
    public void setHistoryItemClickListener() {
        historyListView.setOnItemClickListener(new HistoryItemClickListener(this));
    }

    /**
     * Each call adds one more listener to the view tree. onCreate and onActivityResult each call
     * it once after looking up the current mainFrame.
     */
    public void setLayoutListener() {
        mainFrame.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(this));
    }

    /**
     * Builds the navigation drawer rows.
     * **/
    void initNavigationRows() {
        // Thirteen rows whose indexes are the navRef values showSettingsDialog handles. Rows 1 and
        // 2 are the only ones with the fourth argument true, and they are the two settings that
        // are toggled rather than opened in a dialog.
        navigationRows = new NavigationRowData[13];
        // Row 0 has no second or fifth argument, and showSettingsDialog does nothing for navRef 0.
        navigationRows[0] = new NavigationRowData(getString(2131427405), null, false, false, null);
        navigationRows[1] = new NavigationRowData(getString(2131427406), "vibration", false, true, null);
        navigationRows[2] = new NavigationRowData(getString(2131427407), "memory", false, true, null);
        // Rows 3 to 5 are the only ones with a fifth argument, and they are the three settings
        // that open a single-choice dialog.
        navigationRows[3] = new NavigationRowData(getString(2131427409), "keypad", false, false, "keypad");
        navigationRows[4] = new NavigationRowData(getString(2131427413), "theme", false, false, "theme");
        navigationRows[5] = new NavigationRowData(getString(2131427426), "format", false, false, "format");
        // Row 6 is the only one with the third argument true; navRef 6 has no case in
        // showSettingsDialog.
        navigationRows[6] = new NavigationRowData(getString(2131427431), null, true, false, null);
        // Rows 7 to 12 all get na as the second argument and lead to the share dialog, feedback
        // e-mail, store pages and About activity.
        navigationRows[7] = new NavigationRowData(getString(2131427432), "na", false, false, null);
        navigationRows[8] = new NavigationRowData(getString(2131427445), "na", false, false, null);
        navigationRows[9] = new NavigationRowData(getString(2131427447), "na", false, false, null);
        navigationRows[10] = new NavigationRowData(getString(2131427448), "na", false, false, null);
        navigationRows[11] = new NavigationRowData(getString(2131427449), "na", false, false, null);
        navigationRows[12] = new NavigationRowData(getString(2131427450), "na", false, false, null);
    }

    /**
     * Every result, whatever requestCode or resultCode it carries, rebuilds the whole screen. The
     * calculator's display state is read from the old views, setupUi inflates a new layout, and
     * the state is copied into the new views. The drawer is then wired again and the layout
     * resized.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //Recording current UI values to restore them after the UI is rebuilt
        TextView mainDisplay = calculator.display.getView();
        // Converted to plain form with the separators currently in force, before setupUi can
        // switch to a newly stored format.
        CharSequence displayValue = calculator.toPlainFormat(mainDisplay.getText().toString());
        // The display flags are copied now, because the calc.init call below is followed by
        // explicit restores of these three values.
        boolean commaMode = calculator.display.commaMode;
        int decimalPlaces = calculator.display.decimalPlaces;
        boolean minus = calculator.display.minus;
        // The sub display is read the same way, through Calc's getter, since its view is also
        // about to be replaced.
        CharSequence subDisplayValue = calculator.toPlainFormat(calculator.getSubDisplay().getText().toString());
        // From here on, every view reference taken before this call points into the discarded
        // layout.
        setupUi();
        TextView displayView = (TextView) findViewById(2131099774);
        // The calculator is pointed at the new display views one by one, before any text is
        // written to them.
        calculator.init(displayView, this);
        calculator.setMainDisplay(displayView);
        // The plain value is formatted with whatever separators setupUi just loaded, so a format
        // change applies to the restored text.
        displayView.setText(calculator.toDisplayFormat(displayValue.toString()));
        TextView subDisplayTextView = (TextView) findViewById(2131099773);
        calculator.setSubDisplay(subDisplayTextView);
        // Where the plain sub display contains a string resource surrounded by commas, the commas
        // are replaced with spaces before reformatting. For example, with R as the resource text,
        // 5,R,3 becomes 5 R 3.
        CharSequence actualSubDisplayValue = subDisplayValue.toString().contains("," + getResources().getString(2131427403) + ",")
                ? subDisplayValue.toString()
                .replace("," + getResources().getString(2131427403) + ",",
                " " + getResources().getString(2131427403) + " ") : subDisplayValue;
        subDisplayTextView.setText(calculator.toDisplayFormat(actualSubDisplayValue.toString()));
        TextView operatorView = (TextView) findViewById(2131099770);
        calculator.setOperatorView(operatorView);
        TextView memoryView = (TextView) findViewById(2131099772);
        calculator.setMemoryView(memoryView);
        // The operator symbol is restored only in states whose class simple name contains
        // NumberBState or OperationState; in other states the operator view is left as the new
        // layout provides it.
        Operation operation = calculator.getOperation();
        String stateClass = calculator.state.getClass().getSimpleName();
        if (operation != null && (stateClass.contains("NumberBState") || stateClass.contains("OperationState"))) {
            String operatorName = operation.toString();
            if (operatorName == "PLUS") {
                operatorView.setText("+");
            } else if (operatorName == "MINUS") {
                operatorView.setText("-");
            } else if (operatorName == "TIMES") {
                operatorView.setText("x");
            } else if (operatorName == "DIVIDE") {
                // DIVIDE is shown as the Unicode division sign, and TIMES as a lower-case x.
                operatorView.setText("\u00f7");
            }
        }
        // Each character of the plain value, except commas and points, is added to display.digits.
        // A display of exactly 0 adds nothing, so a zero entry leaves the list empty.
        if (displayValue.length() != 1 || displayValue.charAt(0) != '0') {
            for (int i = 0; i < displayValue.length(); i++) {
                String character = Character.toString(displayValue.charAt(i));
                if (!character.equals(",") && !character.equals(".")) {
                    calculator.display.digits.add(character);
                }
            }
        }
        // The flags are written after the digit replay, so the restored comma mode, decimal count
        // and sign are what remain, whatever earlier calls did to them.
        calculator.display.commaMode = commaMode;
        calculator.display.decimalPlaces = decimalPlaces;
        calculator.display.minus = minus;
        // Repeats onCreate's lookups, since every field of this kind refers to the discarded
        // layout until reassigned.
        mainFrame = (FrameLayout) findViewById(2131099733);
        topPanel = (LinearLayout) findViewById(2131099735);
        historyPanel = (LinearLayout) findViewById(2131099767);
        keypadFrame = (FrameLayout) findViewById(2131099768);
        listContainer = (LinearLayout) findViewById(2131099781);
        keypadContainer = (LinearLayout) findViewById(2131099777);
        historyListView = (ListView) findViewById(2131099779);
        clearHistoryButton = (Button) findViewById(2131099782);
        closeHistoryButton = (Button) findViewById(2131099783);
        emptyHistoryText = (TextView) findViewById(2131099780);
        // landscapeFrame is looked up only outside portrait, as updateLayoutSizes requires.
        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
            landscapeFrame = (FrameLayout) findViewById(2131099795);
        }
        drawerLayout = (DrawerLayout) findViewById(2131099732);
        drawerList = (ListView) findViewById(2131099786);
        // The same navigationAdapter is attached to the new drawer list, so the rows need not be
        // rebuilt.
        drawerList.setAdapter(navigationAdapter);
        drawerList.setOnItemClickListener(new SelectItemClickListener(this));
        drawerLayout.setDrawerShadow(2130837663, Gravity.START);
        // The listener is registered on the new mainFrame before the resize, because the old frame
        // is no longer in the window.
        setLayoutListener();
        // Resizes at once with the sizes already in the static fields, instead of waiting for a
        // new measurement.
        updateLayoutSizes();
    }

    /**
     * When the drawer is open, Back only closes it and the activity stays.
     */
    @Override
    public void onBackPressed() {
        //If the drawer is open closing it
        if (drawerLayout.isDrawerOpen(drawerList)) {
            drawerLayout.closeDrawer(drawerList);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Click handler for the keypad buttons.
     * **/
    public void onClickButton(View clickedView) {
        // Every key, including memory, history and menu keys, vibrates for 19 ms when the static
        // flag is on, before the press is handled.
        if (vibrationEnabled) {
            ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(19L);
        }
        // The case labels are the ids of the views looked up in setupUi: memory keys, function,
        // equals, operators, digits, double zero, comma and clear. Any other id does nothing.
        switch (clickedView.getId()) {
            // The four memory keys call the calculator's memory methods. Their ids exist even when
            // memory is off, though the row is then hidden.
            case 2131099738:
                calculator.memoryClear();
                break;
            case 2131099739:
                calculator.memoryRecall();
                break;
            case 2131099740:
                calculator.memoryAdd();
                break;
            case 2131099741:
                calculator.memorySubtract();
                break;
            case 2131099744:
                calculator.pressFunction();
                break;
            case 2131099745:
                calculator.pressEquals();
                break;
            case 2131099746:
                calculator.pressOperation(Operation.DIVIDE);
                break;
            case 2131099748:
                calculator.pressNumber(Number.SEVEN);
                break;
            case 2131099749:
                calculator.pressNumber(Number.EIGHT);
                break;
            case 2131099750:
                calculator.pressNumber(Number.NINE);
                break;
            case 2131099751:
                calculator.pressOperation(Operation.TIMES);
                break;
            case 2131099753:
                calculator.pressNumber(Number.FOUR);
                break;
            case 2131099754:
                calculator.pressNumber(Number.FIVE);
                break;
            case 2131099755:
                calculator.pressNumber(Number.SIX);
                break;
            case 2131099756:
                calculator.pressOperation(Operation.MINUS);
                break;
            case 2131099758:
                calculator.pressNumber(Number.ONE);
                break;
            case 2131099759:
                calculator.pressNumber(Number.TWO);
                break;
            case 2131099760:
                calculator.pressNumber(Number.THREE);
                break;
            case 2131099761:
                calculator.pressOperation(Operation.PLUS);
                break;
            case 2131099763:
                calculator.pressNumber(Number.ZERO);
                break;
            case 2131099764:
                calculator.pressNumber(Number.DOUBLE_ZERO);
                break;
            case 2131099765:
                calculator.pressNumber(Number.COMMA);
                break;
            case 2131099766:
                calculator.clear();
                break;
            // This is the main display's id; tapping the display either closes an open history
            // panel or opens a closed one.
            case 2131099774:
                {
                    //Hiding the history panel if it is open, otherwise showing it
                    if (keyRowHeight + 10 < historyPanel.getHeight()) {
                        // An open panel starts the closing animation, and the break leaves the
                        // switch before the opening code. 1 is the last argument here and 0 when
                        // opening.
                        CustomAnimation animation = new CustomAnimation(historyPanel, 100, 1);
                        historyPanel.startAnimation(animation);
                        break;
                    }
                    // A new adapter is built on every opening, so the list shows whatever
                    // historyList holds at that moment.
                    historyAdapter = new CustomListAdapter(this, historyList);
                    historyListView.setAdapter(historyAdapter);
                    setHistoryItemClickListener();
                    // The empty message appears only when the static list has no entries; it is
                    // hidden otherwise.
                    if (historyList.size() == 0) {
                        emptyHistoryText.setVisibility(View.VISIBLE);
                    } else {
                        emptyHistoryText.setVisibility(View.GONE);
                    }
                    CustomAnimation animation = new CustomAnimation(historyPanel, 100, 0);
                    historyPanel.startAnimation(animation);
                    break;
                }
            case 2131099775:
                calculator.backspace();
                break;
            case 2131099776:
                drawerLayout.openDrawer(drawerList);
                break;
            case 2131099782:
                {
                    //Clearing the stored history
                    historyList.clear();
                    // The cleared static list is serialized to an empty JSON array and committed
                    // to userInfo, so a later loadHistory also finds nothing.
                    SharedPreferences.Editor editor = getSharedPreferences("userInfo", MODE_PRIVATE).edit();
                    editor.putString("history", new JSONArray(historyList).toString());
                    editor.commit();
                    // A new adapter is set on the already cleared list, and the empty message is
                    // shown without checking the size.
                    historyAdapter = new CustomListAdapter(this, historyList);
                    historyListView.setAdapter(historyAdapter);
                    emptyHistoryText.setVisibility(View.VISIBLE);
                    break;
                }
            case 2131099783:
                {
                    //Closing history panel
                    CustomAnimation animation = new CustomAnimation(historyPanel, 100, 1);
                    historyPanel.startAnimation(animation);
                    break;
                }
            // Only the Standard layout has a view with this id.
            case 2131099797:
                calculator.pressExtra();
                break;
            default:
                break;
        }
    }

    /**
     * The default locale is set to English before super.onCreate. This affects DecimalFormat
     * objects created afterwards, such as the memory line's, but not the locale field, which was
     * read when the activity was constructed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Locale.setDefault(new Locale("en"));
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setupUi sets the content view.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The three fonts are loaded into static fields before setupUi, which applies them to the
        // views.
        robotoLight2014Font = Typeface.createFromAsset(getAssets(), "Roboto-Light-2014.ttf");
        robotoThinFont = Typeface.createFromAsset(getAssets(), "Roboto-Thin.ttf");
        robotoLightFont = Typeface.createFromAsset(getAssets(), "Roboto-Light.ttf");
        // setupUi also sets the theme and content view, so requestWindowFeature above must come
        // before it.
        setupUi();
        TextView displayView = (TextView) findViewById(2131099774);
        // The Calc instance is bound to the views of the layout setupUi just inflated.
        // onActivityResult repeats these calls after each rebuild.
        calculator.init(displayView, this);
        calculator.setMainDisplay(displayView);
        TextView subDisplayTextView = (TextView) findViewById(2131099773);
        calculator.setSubDisplay(subDisplayTextView);
        TextView operatorView = (TextView) findViewById(2131099770);
        calculator.setOperatorView(operatorView);
        TextView memoryView = (TextView) findViewById(2131099772);
        calculator.setMemoryView(memoryView);
        // Field lookups follow setupUi because they need its content view; updateLayoutSizes and
        // applyTheme rely on them later.
        mainFrame = (FrameLayout) findViewById(2131099733);
        topPanel = (LinearLayout) findViewById(2131099735);
        historyPanel = (LinearLayout) findViewById(2131099767);
        keypadFrame = (FrameLayout) findViewById(2131099768);
        listContainer = (LinearLayout) findViewById(2131099781);
        keypadContainer = (LinearLayout) findViewById(2131099777);
        historyListView = (ListView) findViewById(2131099779);
        clearHistoryButton = (Button) findViewById(2131099782);
        closeHistoryButton = (Button) findViewById(2131099783);
        emptyHistoryText = (TextView) findViewById(2131099780);
        // landscapeFrame is looked up only outside portrait, matching the branch of
        // updateLayoutSizes that uses it.
        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
            landscapeFrame = (FrameLayout) findViewById(2131099795);
        }
        setLayoutListener();
        SharedPreferences storage = getSharedPreferences("userInfo", MODE_PRIVATE);
        // newUser defaults to true, and this class never writes it, so on a first install it stays
        // true until something else stores false.
        newUser = storage.getBoolean("newUser", true);
        storedVersionCode = storage.getInt("versionCode", 0);
        //Showing the welcome or update dialog once per new version
        if (storedVersionCode < currentVersionCode) {
            // The new version code is committed before the dialog is shown, so the dialog appears
            // once per version even if the user leaves without pressing its button.
            SharedPreferences.Editor editor = storage.edit();
            editor.putInt("versionCode", currentVersionCode);
            editor.commit();
            Dialog dialog = new Dialog(this, 2131493025);
            // A stored version of 0 together with newUser true shows the welcome dialog. Any other
            // case, for example a stored version of 25, shows the update dialog with the same OK
            // button.
            if (storedVersionCode == 0 && newUser) {
                dialog.setContentView(2130903070);
                dialog.setTitle(getString(2131427461));
                ((TextView) dialog.findViewById(2131099813)).setText(getString(2131427462));
            } else {
                dialog.setContentView(2130903074);
                dialog.setTitle(getString(2131427460));
                ((TextView) dialog.findViewById(2131099813)).setText(getString(2131427463));
            }
            // The title divider exists only on some platform versions, hence the null check.
            View divider = dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
            // The divider is styled only when the platform has one; the color is the same for
            // every theme.
            if (divider != null) {
                divider.setBackgroundColor(getResources().getColor(2131230838));
            }
            Button okButton = (Button) dialog.findViewById(2131099814);
            okButton.setText(getString(2131427464));
            // The OK button gets a listener that receives the dialog; the dialog is shown only
            // after the listener is set.
            okButton.setOnClickListener(new DismissDialogListener(this, dialog));
            dialog.show();
        }
        // History is loaded before any history view is used; onResume then builds the adapter from
        // the loaded list.
        loadHistory();
        drawerLayout = (DrawerLayout) findViewById(2131099732);
        drawerList = (ListView) findViewById(2131099786);
        // The rows must exist before the adapter is built from them.
        initNavigationRows();
        navigationAdapter = new NavigationListAdapter(this, navigationRows);
        drawerList.setAdapter(navigationAdapter);
        drawerList.setOnItemClickListener(new SelectItemClickListener(this));
        drawerLayout.setDrawerShadow(2130837663, Gravity.START);
    }

    /**
     * The ad view is destroyed before super.onDestroy. setupUi also destroys each replaced
     * instance, so this handles only the last one.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * The ad is paused before super.onPause, and onResume resumes it after super.onResume.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Runs only when the activity is recreated with a saved Bundle, and reads the keys written by
     * onSaveInstanceState. It relies on onCreate having already bound the calculator to the views
     * it looks up here.
     */
    @Override
    protected void onRestoreInstanceState(Bundle instance) {
        super.onRestoreInstanceState(instance);
        TextView displayView = (TextView) findViewById(2131099774);
        CharSequence displayValue = instance.getCharSequence("displayValue");
        displayView.setText(calculator.toDisplayFormat(displayValue.toString()));
        // A value of exactly 0 is replayed only when comma mode is on, so an entry still in comma
        // mode keeps its leading zero digit.
        if (displayValue.length() != 1 || displayValue.charAt(0) != '0' || instance.getBoolean("commaMode")) {
            for (int i = 0; i < displayValue.length(); i++) {
                String character = Character.toString(displayValue.charAt(i));
                if (!character.equals(",") && !character.equals(".")) {
                    calculator.display.digits.add(character);
                }
            }
        }
        TextView subDisplayTextView = (TextView) findViewById(2131099773);
        CharSequence subDisplayValue = instance.getCharSequence("subDisplayValue");
        subDisplayTextView.setText(calculator.toDisplayFormat(subDisplayValue.toString()));
        // The flags are restored after the digit replay, so their saved values are what remain.
        calculator.display.commaMode = instance.getBoolean("commaMode");
        calculator.display.decimalPlaces = instance.getInt("decimalPlaces");
        calculator.display.minus = instance.getBoolean("minus");
        // Bundle.getDouble returns 0.0 for a missing key, so a Bundle without A or B restores both
        // operands as zero.
        calculator.setNumberA(instance.getDouble("A"));
        calculator.setNumberB(instance.getDouble("B"));
        calculator.setMemoryRecalled(instance.getBoolean("memoryRecalled"));
        // op is saved only when an operation exists, so null means none. Any name other than the
        // four handled also leaves the operation null.
        String operation = instance.getString("op");
        if (operation == null) {
            calculator.setOperation(null);
        } else if ("PLUS".equals(operation)) {
            calculator.setOperation(Operation.PLUS);
        } else if ("MINUS".equals(operation)) {
            calculator.setOperation(Operation.MINUS);
        } else if ("TIMES".equals(operation)) {
            calculator.setOperation(Operation.TIMES);
        } else if ("DIVIDE".equals(operation)) {
            calculator.setOperation(Operation.DIVIDE);
        } else {
            calculator.setOperation(null);
        }
        // The state is matched by substring against the text saved from the state's toString. A
        // string that matches none of the four names falls back to NumberAState.
        if (instance.getString("state").contains("NumberAState")) {
            calculator.setState(NumberAState.getInstance());
        } else if (instance.getString("state").contains("OperationState")) {
            calculator.setState(OperationState.getInstance());
        } else if (instance.getString("state").contains("NumberBState")) {
            calculator.setState(NumberBState.getInstance());
        } else if (instance.getString("state").contains("ResultState")) {
            calculator.setState(ResultState.getInstance());
        } else {
            calculator.setState(NumberAState.getInstance());
        }
        TextView operatorView = (TextView) findViewById(2131099770);
        calculator.setOperatorView(operatorView);
        Operation operationValue = calculator.getOperation();
        String stateClass = calculator.state.getClass().getSimpleName();
        // Same rule as in onActivityResult: the operator symbol shows only in the NumberBState or
        // OperationState states.
        if (operationValue != null && (stateClass.contains("NumberBState") || stateClass.contains("OperationState"))) {
            String operatorName = operationValue.toString();
            if (operatorName == "PLUS") {
                operatorView.setText("+");
            } else if (operatorName == "MINUS") {
                operatorView.setText("-");
            } else if (operatorName == "TIMES") {
                operatorView.setText("x");
            } else if (operatorName == "DIVIDE") {
                operatorView.setText("\u00f7");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new adapter is built on every resume, so the history list reflects historyList
        // whenever the activity returns to the foreground.
        historyAdapter = new CustomListAdapter(this, historyList);
        //Setting panel touch listener
        PanelTouchListener touchListener = new PanelTouchListener(this);
        ((TextView) findViewById(2131099774)).setOnTouchListener(touchListener);
        // One touch listener instance is shared by the display and both history buttons; it is
        // attached again on every resume.
        clearHistoryButton.setOnTouchListener(touchListener);
        closeHistoryButton.setOnTouchListener(touchListener);
        // Resumes the current banner after super.onResume, the reverse of the order used in
        // onPause.
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        TextView displayView = (TextView) findViewById(2131099774);
        // The texts are saved in plain form, so a restore can reformat them with whichever
        // separators are active then.
        outState.putCharSequence("displayValue", calculator.toPlainFormat(displayView.getText().toString()));
        TextView subDisplayView = (TextView) findViewById(2131099773);
        outState.putCharSequence("subDisplayValue", calculator.toPlainFormat(subDisplayView.getText().toString()));
        outState.putBoolean("commaMode", calculator.display.commaMode);
        outState.putInt("decimalPlaces", calculator.display.decimalPlaces);
        outState.putBoolean("minus", calculator.display.minus);
        // Operands are saved as doubles and restored with setNumberA and setNumberB.
        outState.putDouble("A", calculator.getNumberA());
        outState.putDouble("B", calculator.getNumberB());
        outState.putBoolean("memoryRecalled", calculator.isMemoryRecalled());
        // The operation is saved by its enum name only when one exists; restore treats a missing
        // key as no operation.
        if (calculator.getOperation() != null) {
            outState.putString("op", calculator.getOperation().name());
        }
        // The state's toString is saved as is; restore matches it by class-name substring, so that
        // text must keep containing the state class's name.
        outState.putString("state", calculator.state.toString());
    }

    @Override
    public void onStart() {
        super.onStart();
        // A screen view hit is sent on every start, using the lazily created tracker.
        Tracker tracker = getTracker();
        tracker.setScreenName("Calculator Main Screen");
        tracker.send(new HitBuilders.AppViewBuilder().build());
    }

    @Override
    public void onStop() {
        // Only calls super; this class does no other work of its own when the activity stops.
        super.onStop();
    }
}
