/*
 * Stand-in for the Matisse library: entry point of the media picker. Matisse.from(...) starts a
 * request, SelectionCreator configures it and opens MatisseActivity, and obtainResult /
 * obtainOriginalState read the picker's answer.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;

/**
 * Media picker request starter.
 */
public final class Matisse {

    /** Result extra: the chosen content URIs. */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    /** Result extra: whether "original" was ticked. */
    public static final String EXTRA_RESULT_ORIGINAL_ENABLE = "extra_result_original_enable";

    private final WeakReference<Activity> mContext;
    private final WeakReference<Fragment> mFragment;

    private Matisse(Activity activity, Fragment fragment) {
        mContext = new WeakReference<>(activity);
        mFragment = new WeakReference<>(fragment);
    }

    /**
     * A request whose result goes to activity's onActivityResult.
     */
    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    /**
     * A request whose result goes to fragment's onActivityResult.
     */
    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment.getActivity(), fragment);
    }

    /**
     * The chosen media URIs of a picker result.
     */
    public static List<Uri> obtainResult(Intent data) {
        return data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
    }

    /**
     * Whether the user asked for the original files.
     */
    public static boolean obtainOriginalState(Intent data) {
        return data.getBooleanExtra(EXTRA_RESULT_ORIGINAL_ENABLE, false);
    }

    /**
     * Offers media of the given types.
     */
    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    Activity getActivity() {
        return mContext.get();
    }

    Fragment getFragment() {
        return mFragment.get();
    }
}
