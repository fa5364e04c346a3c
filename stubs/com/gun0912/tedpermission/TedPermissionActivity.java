// Stand-in for TedPermission's request screen: the served library keeps its listener stack
// private, while HomeActivity pushes its listener onto a public static permissionListenerStack. It
// checks the permissions of its intent, requests the ones not granted, and tells the listener it
// pops from permissionListenerStack.
package com.gun0912.tedpermission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import unnamed.PermissionResultListener;

public class TedPermissionActivity extends Activity {
    public static Deque<PermissionResultListener> permissionListenerStack;

    private static final int REQUEST_PERMISSIONS = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> denied = deniedPermissions();
        if (denied.isEmpty()) {
            finishWith(denied);
        } else {
            requestPermissions(denied.toArray(new String[0]), REQUEST_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Ignores the request code and the results and checks each permission again;
        // TedPermission's screen can also show rationale and deny dialogs, which this stub never
        // shows.
        finishWith(deniedPermissions());
    }

    private List<String> deniedPermissions() {
        List<String> denied = new ArrayList<>();
        String[] permissions = getIntent().getStringArrayExtra("permissions");
        if (permissions != null) {
            for (String permission : permissions) {
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
        }
        return denied;
    }

    private void finishWith(List<String> denied) {
        PermissionResultListener listener = permissionListenerStack == null ? null : permissionListenerStack.poll();
        if (listener != null) {
            if (denied.isEmpty()) {
                listener.onPermissionGranted();
            } else {
                listener.onPermissionDenied(denied);
            }
        }
        finish();
    }
}
