/*
 * Stand-in for the RxPermissions library (com.tbruyelle.rxpermissions2), which no registry this
 * build reaches serves: only what the app calls, isGranted(String) and request(String...).
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Runtime permissions as an Observable: {@link #request(String...)} asks for the permissions not
 * yet granted through a hidden fragment of the activity and emits a single result.
 */
public class RxPermissions {

    private static final String FRAGMENT_TAG = "RxPermissionsStandIn";

    private final FragmentActivity activity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Whether {@code permission} is granted; always true before Android 6.
     */
    public boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for {@code permissions} when subscribed, on the main thread. Emits one value, true only
     * when every permission is granted, then completes.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            boolean allGranted = true;
            for (String permission : permissions) {
                allGranted &= isGranted(permission);
            }
            if (allGranted) {
                return Observable.just(true);
            }
            RequestFragment fragment = requestFragment();
            PublishSubject<Boolean> subject = PublishSubject.create();
            fragment.pending = subject;
            fragment.requestPermissions(permissions, RequestFragment.REQUEST_CODE);
            return subject;
        });
    }

    private RequestFragment requestFragment() {
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment instanceof RequestFragment) {
            return (RequestFragment) fragment;
        }
        RequestFragment requestFragment = new RequestFragment();
        manager.beginTransaction().add(requestFragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        return requestFragment;
    }

    /**
     * A view-less fragment that receives the permission result.
     */
    public static class RequestFragment extends Fragment {

        static final int REQUEST_CODE = 42;

        PublishSubject<Boolean> pending;

        public RequestFragment() {
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE || pending == null) {
                return;
            }
            boolean granted = grantResults.length == permissions.length;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            PublishSubject<Boolean> subject = pending;
            pending = null;
            subject.onNext(granted);
            subject.onComplete();
        }
    }
}
