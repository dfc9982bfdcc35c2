// Stand-in for XXPermissions (com.hjq.permissions): checks runtime permissions and asks for the missing ones.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class XXPermissions {

    private static boolean scopedStorage;

    private final Context context;
    private final Set<String> permissions = new LinkedHashSet<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    /**
     * True when the app keeps its files in its own directories (scoped storage), so the legacy
     * storage permissions the platform no longer grants count as granted.
     */
    public static void setScopedStorage(boolean scoped) {
        scopedStorage = scoped;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    /**
     * Reports at once when everything is granted; otherwise asks through a headless fragment of
     * the FragmentActivity. Without a FragmentActivity the missing permissions are reported denied.
     */
    public void request(OnPermissionCallback callback) {
        List<String> requested = new ArrayList<>(permissions);
        List<String> missing = new ArrayList<>();
        for (String permission : requested) {
            if (!isGranted(context, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(requested, true);
            return;
        }
        FragmentActivity activity = findActivity(context);
        if (activity == null || activity.isFinishing()) {
            report(null, requested, callback);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.setRequest(missing.toArray(new String[0]), () -> report(activity, requested, callback));
        activity.getSupportFragmentManager().beginTransaction()
                .add(fragment, RequestFragment.class.getName())
                .commitAllowingStateLoss();
    }

    /**
     * Opens the app's page in the system settings, where permissions can be granted by hand.
     */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        // The permissions list is ignored here, and this always opens the app's details page,
        // whereas XXPermissions chooses a settings page to suit the permissions it is given.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static boolean isGranted(Context context, String permission) {
        int sdk = Build.VERSION.SDK_INT;
        if (scopedStorage && Permission.WRITE_EXTERNAL_STORAGE.equals(permission) && sdk >= Build.VERSION_CODES.R) {
            return true;
        }
        if (scopedStorage && Permission.READ_EXTERNAL_STORAGE.equals(permission) && sdk >= Build.VERSION_CODES.TIRAMISU) {
            return true;
        }
        // Every name is checked with checkSelfPermission in this stub, special ones included.
        // XXPermissions checks special permissions such as SYSTEM_ALERT_WINDOW or
        // MANAGE_EXTERNAL_STORAGE through their own system calls.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void report(@Nullable Activity activity, List<String> requested, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : requested) {
            if (isGranted(context, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                if (activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    never = true;
                }
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }

    @Nullable
    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Headless fragment that asks for the permissions and removes itself once answered.
     */
    public static final class RequestFragment extends Fragment {

        private String[] names;
        private Runnable onResult;
        private boolean asked;

        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), result -> finish());

        void setRequest(String[] names, Runnable onResult) {
            this.names = names;
            this.onResult = onResult;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (names == null) {
                // Recreated by the system without its request: nothing to ask.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            if (!asked) {
                asked = true;
                launcher.launch(names);
            }
        }

        private void finish() {
            Runnable action = onResult;
            onResult = null;
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (action != null) {
                new Handler(Looper.getMainLooper()).post(action);
            }
        }
    }
}
