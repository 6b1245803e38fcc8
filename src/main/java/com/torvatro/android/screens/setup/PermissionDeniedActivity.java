/*
 * Lists the permissions the app's manifest requests that are not granted right now, and restarts
 * the app from the splash screen on request. initViews collects the denied permissions into a
 * plain one-line list; onRestartClicked replaces the whole task with the splash screen and ends
 * this one.
 */
package com.torvatro.android.screens.setup;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.torvatro.android.utils.TivoLogger;

import java.util.ArrayList;

/**
 * Shown when the user denied permissions the app needs: it lists the app's permissions that are
 * not granted, and restarts the app from the splash screen.
 */
public class PermissionDeniedActivity extends AppCompatActivity {
    private static final String TAG = "PermissionDeniedActivity";

    protected ListView permissionList;

    void initViews() {
        final ArrayList<String> denied = new ArrayList<String>();
        try {
            // GET_PERMISSIONS is what fills requestedPermissions; without the flag the array would
            // stay null.
            final PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS);
            // An app that requests no permissions has a null array, and the list then stays empty.
            if (info.requestedPermissions != null) {
                for (String permission : info.requestedPermissions) {
                    if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                        denied.add(permission);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // On failure the list collected so far, which is empty, is still set below, so the
            // view always gets an adapter.
            TivoLogger.e(TAG, "no package info: " + e.getMessage());
        }
        permissionList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, denied));
    }

    void onRestartClicked() {
        final Intent intent = new Intent(this, SplashActivity_.class);
        // CLEAR_TASK only works together with NEW_TASK: the pair drops every activity of the task,
        // so the splash becomes its only screen and sign-in starts over.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
