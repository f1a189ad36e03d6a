/*
 * Shows a completion page and installs a bundled map on request. checkPermissionAndInstall first
 * deals with storage permission where the platform needs it. unzipAssetToWorlds then copies the
 * map.zip asset, entry by entry, into the minecraftWorlds folder on external storage. When
 * permission must be asked for, installation continues in onRequestPermissionsResult and proceeds
 * only if the first result is granted. A complete copy ends in a rating dialog, while any
 * exception during the copy shows an error toast instead.
 */
package modern.houses.map.mcpe;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Toast;

import com.google.gson.Gson;

import app.ui.listeners.CancelDialogListener;
import app.ui.listeners.InstallProgressBlogEntityType;
import app.ui.listeners.InstallProgressClickListener;
import app.ui.listeners.LaunchMcpeListener;
import app.ui.listeners.MarketDialogListener;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import modern.houses.map.mcpe.model.BlogEntity;

public class InstallProgressActivity extends Activity{
    public WebView webView;
    public Button installButton, openMinecraftButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_install_progress);
        webView = (WebView) findViewById(R.id.webView);
        webView.loadUrl("file:///android_asset/done.html");
        installButton = (Button) findViewById(R.id.buttonInstall);
        openMinecraftButton = (Button) findViewById(R.id.buttonOpenMCPE);
        installButton.setOnClickListener(new InstallProgressClickListener(this));
        openMinecraftButton.setOnClickListener(new LaunchMcpeListener(this));
        Type type = new InstallProgressBlogEntityType(this).getType();
        Gson gson = new Gson();
        try{
            String json = AppPreferences.getString(this, "PREFERENCES");
            BlogEntity blogEntity = gson.fromJson(json, type);
        }catch(Exception e){
        }
    }



    /**
     * Static entry point that runs the permission check and install on the given activity.
     */
    public static void installMap(InstallProgressActivity activity) {

        activity.checkPermissionAndInstall();
    }

    /**
     * Shown only after a complete unzip. The positive button gets a MarketDialogListener and the
     * negative one a CancelDialogListener, both bound to this activity.
     */
    public final void showRateDialog() {
        new AlertDialog.Builder(this)
                .setTitle("Install completed")
                .setIcon(R.drawable.ic_launcher)
                .setMessage(getResources().getString(R.string.text_rate))
                .setPositiveButton(getResources().getString(R.string.yes_rate),
                        new MarketDialogListener(this))
                .setNegativeButton(getResources().getString(R.string.no_rate),
                        new CancelDialogListener(this)).show();
    }

    /**
     * Request code passed to requestPermissions. onRequestPermissionsResult acts only on results
     * carrying this value.
     */
    private static final int REQUEST_PERMISSION = 2909;

    public final void checkPermissionAndInstall() {
        // Below API 23 permissions are granted at install time, so the archive is unzipped at
        // once. From API 23 the check is Settings.System.canWrite. When that is false, the storage
        // permissions are requested and the unzip happens later in onRequestPermissionsResult, not
        // here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(this)) {
                requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        REQUEST_PERMISSION);
            } else {
                unzipAssetToWorlds("map.zip");
            }
        } else {
            unzipAssetToWorlds("map.zip");
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, final String[] permissions, final int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PERMISSION: {
                // Only the first result is checked, which is WRITE_EXTERNAL_STORAGE as it was
                // requested first. An empty array, as when the request is interrupted, counts as
                // denied and shows a toast without installing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                    unzipAssetToWorlds("map.zip");

                } else {
                    Log.e("Permission", "Denied");

                    Toast.makeText(this, getResources().getString(R.string.permission_needed), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    public final void unzipAssetToWorlds(String zipFile) {
        AssetManager assetManager = this.getApplicationContext().getAssets();
        // Entry names are appended to this path, which ends in a slash. For example, an entry
        // "world/level.dat" is written to .../games/com.mojang/minecraftWorlds/world/level.dat.
        String dir2 = Environment.getExternalStorageDirectory().getAbsolutePath() + "/games/com.mojang/minecraftWorlds/";
        ZipInputStream zipInputStream = null;
        FileOutputStream fout = null;
        try {
            InputStream inputStream = assetManager.open(zipFile);
            zipInputStream = new ZipInputStream(inputStream);
            ZipEntry zipEntry = null;
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                Log.v("Decompress", "Unzipping " + zipEntry.getName());
                if (zipEntry.isDirectory()) {
                    // Assume directories are stored parents first then children.
                    String dirstr = zipEntry.getName();

                    File fmd = new File(dir2 + dirstr);
                    if (!fmd.isDirectory()) {
                        // mkdirs also creates missing parents, including minecraftWorlds itself on
                        // the first directory entry.
                        fmd.mkdirs();
                    }
                    continue;
                }
                // A file entry opens its target directly, so its folder must already exist;
                // otherwise FileOutputStream throws, the catch shows the error toast, and the
                // remaining entries are skipped. An existing file of the same name is overwritten.
                fout = new FileOutputStream(dir2 + zipEntry.getName());
                BufferedOutputStream bufout = new BufferedOutputStream(fout);
                byte[] buffer = new byte[1024];
                int read = 0;
                // Copies the current entry in chunks of at most 1024 bytes until read returns -1
                // at the entry's end, so a 2500-byte entry needs at least three reads.
                while ((read = zipInputStream.read(buffer)) != -1) {
                    bufout.write(buffer, 0, read);
                }

                // Closing bufout flushes its buffer into fout. closeEntry then moves the stream
                // past this entry before the next getNextEntry.
                bufout.close();
                zipInputStream.closeEntry();
                fout.close();
            }
            zipInputStream.close();
            Log.d("Unzip", "Unzipping complete. path :  " + dir2);
            // Reached only when every entry was copied without an exception.
            showRateDialog();
        } catch (Exception e) {
            // Files written before the failure stay on disk, and the rating dialog is not shown.
            Log.e("Decompress", "unzip", e);
            System.out.println(e);
            Toast.makeText(this, getResources().getString(R.string.error_installed), Toast.LENGTH_SHORT).show();
        } finally {
            // Closes what a failure left open. Closing a stream that is already closed does nothing.
            try {
                if (fout != null) fout.close();
                if (zipInputStream != null) zipInputStream.close();
            } catch (Exception e) {
            }
        }

    }



}
