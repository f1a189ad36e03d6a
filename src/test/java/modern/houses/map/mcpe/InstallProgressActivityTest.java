/*
 * Drives the last screen's buttons. Install unzips the map into Minecraft's worlds folder on
 * external storage, then offers a rating dialog. Also covered are the storage permission request,
 * the error toast for a world that can't be written, and the button that opens the game or says it
 * is missing.
 */
package modern.houses.map.mcpe;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Process;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InstallProgressActivityTest {

    private InstallProgressActivity screen;
    private File world;

    @Before
    public void openScreen() {
        screen = Robolectric.buildActivity(InstallProgressActivity.class).setup().get();
        // The world folder that install writes into, under external storage.
        world = new File(Environment.getExternalStorageDirectory(), "games/com.mojang/minecraftWorlds/Modern Houses");
    }

    private AlertDialog install() {
        screen.findViewById(R.id.buttonInstall).performClick();
        // Null when the click showed no dialog, as when writing the world fails.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void installUnzipsTheMapIntoTheWorldsFolderThenOffersRating() throws Exception {
        AlertDialog dialog = install();
        assertEquals("Modern Houses", new String(Files.readAllBytes(new File(world, "levelname.txt").toPath()), "UTF-8"));
        assertTrue(dialog.isShowing());
        assertEquals(screen.getString(R.string.text_rate), shadowOf(dialog).getMessage());
    }

    @Test
    public void withoutWriteSettingsStoragePermissionIsAskedAndDenialShowsAToast() {
        // Setting the write-settings app-op to ignored makes the screen ask for both storage
        // permissions, with request code 2909, instead of installing.
        shadowOf(screen.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), screen.getPackageName(), AppOpsManager.MODE_IGNORED);
        install();
        assertEquals(2909, shadowOf(screen).getLastRequestedPermission().requestCode);
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

        // The result is passed in by hand, as the system would after the prompt. Denied leaves the
        // world unwritten and shows the toast; granted installs.
        screen.onRequestPermissionsResult(2909, storage, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(screen.getString(R.string.permission_needed), ShadowToast.getTextOfLatestToast());
        assertFalse(world.exists());

        screen.onRequestPermissionsResult(2909, storage, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(new File(world, "levelname.txt").isFile());
    }

    @Test
    public void aWorldThatCannotBeWrittenShowsTheErrorToast() throws Exception {
        world.getParentFile().mkdirs();
        // A plain file where the world folder should go makes the unzip fail, so no rating dialog
        // appears.
        world.createNewFile();
        assertNull(install());
        assertEquals(screen.getString(R.string.error_installed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateDialogYesOpensThisAppsStorePageAndNoCancels() {
        install().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // The store link names this app's own package.
        assertEquals("market://details?id=modern.houses.map.mcpe", shadowOf(screen).getNextStartedActivity().getDataString());

        AlertDialog dialog = install();
        boolean[] cancelled = {false};
        dialog.setOnCancelListener(d -> cancelled[0] = true);
        // No cancels the dialog and starts nothing.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(cancelled[0]);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void openMinecraftStartsTheGameOrSaysItIsMissing() {
        // No app for the game is registered yet, so the toast shows.
        screen.findViewById(R.id.buttonOpenMCPE).performClick();
        assertEquals(screen.getString(R.string.mcpe_not_found), ShadowToast.getTextOfLatestToast());

        ComponentName game = new ComponentName("com.mojang.minecraftpe", "com.mojang.minecraftpe.MainActivity");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // Registering the game's activity with a MAIN/LAUNCHER filter gives the package manager a
        // launch intent for it, so the second click starts that component.
        shadowOf(screen.getPackageManager()).addActivityIfNotPresent(game);
        shadowOf(screen.getPackageManager()).addIntentFilterForActivity(game, launcher);
        screen.findViewById(R.id.buttonOpenMCPE).performClick();
        assertEquals(game, shadowOf(screen).getNextStartedActivity().getComponent());
    }
}
