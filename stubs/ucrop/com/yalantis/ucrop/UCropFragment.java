/*
 * Stand-in for the uCrop library (customised fork): the crop screen as a fragment. It shows the
 * source image with its crop rectangle(s), lets the host add, edit and remove rectangles in
 * multi-crop mode, and on request crops and saves them, reporting through UCropFragmentCallback.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.callback.BitmapLoadCallback;
import com.yalantis.ucrop.model.ExifInfo;
import com.yalantis.ucrop.util.BitmapLoadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Crop fragment configured by the extras of a {@link UCrop} request.
 */
public class UCropFragment extends Fragment {

    private UCropFragmentCallback mCallback;
    private CropAreaView mCropView;
    private Uri mImageUri;
    private boolean mFramesSet;

    static UCropFragment newInstance(Bundle uCrop) {
        UCropFragment fragment = new UCropFragment();
        fragment.setArguments(uCrop);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof UCropFragmentCallback) {
            mCallback = (UCropFragmentCallback) getParentFragment();
        } else if (context instanceof UCropFragmentCallback) {
            mCallback = (UCropFragmentCallback) context;
        } else {
            throw new IllegalArgumentException(context + " must implement UCropFragmentCallback");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        FrameLayout root = new FrameLayout(requireContext());
        root.setBackgroundColor(args.getInt(UCrop.Options.EXTRA_ROOT_VIEW_BACKGROUND_COLOR, Color.BLACK));
        mCropView = new CropAreaView(requireContext());
        mCropView.setListener(new CropAreaView.Listener() {
            @Override
            public void onSelectionChanged(List<RectF> selected) {
                mCallback.onCropSelectChanged(selected);
            }

            @Override
            public void onEditModeChanged(boolean editing) {
                mCallback.onMultiCropSingleEditModeChanged(editing);
            }
        });
        root.addView(mCropView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mFramesSet = false;
        if (mImageUri == null) {
            mImageUri = args.getParcelable(UCrop.EXTRA_INPUT_URI);
        }
        loadImage(mImageUri);
        return root;
    }

    /**
     * Shows another picture (for example the same page with handwriting removed); the
     * rectangles stay where they are, scaled if the width differs.
     */
    public void updateImageData(Uri imageUri) {
        mImageUri = imageUri;
        if (mCropView != null) {
            loadImage(imageUri);
        }
    }

    /**
     * Crops the frame (or the selected rectangles in multi-crop mode), saves them and reports the
     * result through onCropFinish.
     */
    public void cropAndSaveImage() {
        if (mCropView == null) {
            return;
        }
        mCallback.loadingProgress(true);
        CropSaver.saveInBackground(requireContext(), mCropView.getBitmap(), mCropView.getCropRects(),
                requireArguments(), new CropSaver.Callback() {
                    @Override
                    public void onSaved(ArrayList<Uri> outputUris) {
                        mCallback.loadingProgress(false);
                        Intent data = new Intent();
                        data.putExtra(UCrop.EXTRA_OUTPUT_URI, outputUris.get(0));
                        data.putParcelableArrayListExtra(UCrop.EXTRA_OUTPUT_URIS, outputUris);
                        mCallback.onCropFinish(new UCropResult(Activity.RESULT_OK, data));
                    }

                    @Override
                    public void onFailed(Throwable error) {
                        mCallback.loadingProgress(false);
                        mCallback.onCropFinish(new UCropResult(UCrop.RESULT_ERROR,
                                new Intent().putExtra(UCrop.EXTRA_ERROR, error)));
                    }
                });
    }

    /**
     * Adds a new rectangle and starts editing it (multi-crop mode).
     */
    public void addEditItem() {
        if (mCropView != null) {
            mCropView.addEditItem();
        }
    }

    /**
     * Removes the rectangle being edited (multi-crop mode).
     */
    public void removeCurrentEditItem() {
        if (mCropView != null) {
            mCropView.removeEditItem();
        }
    }

    /**
     * Keeps the edited rectangle, selected, and ends editing (multi-crop mode).
     */
    public void submitMultiCropSingleEdit() {
        if (mCropView != null) {
            mCropView.submitEdit();
        }
    }

    /**
     * Drops the changes to the edited rectangle and ends editing (multi-crop mode).
     */
    public void cancelMultiCropSingleEdit() {
        if (mCropView != null) {
            mCropView.cancelEdit();
        }
    }

    private void loadImage(Uri uri) {
        if (uri == null) {
            mCallback.onCropFinish(new UCropResult(UCrop.RESULT_ERROR,
                    new Intent().putExtra(UCrop.EXTRA_ERROR, new NullPointerException("Input Uri is null"))));
            return;
        }
        final CropAreaView view = mCropView;
        int bound = CropSaver.decodeBound(requireArguments());
        mCallback.loadingProgress(true);
        BitmapLoadUtils.decodeBitmapInBackground(requireContext(), uri,
                requireArguments().getParcelable(UCrop.EXTRA_OUTPUT_URI), bound, bound, new BitmapLoadCallback() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, ExifInfo exifInfo, Uri imageInputUri, Uri imageOutputUri) {
                        mCallback.loadingProgress(false);
                        if (view != mCropView || !isAdded()) {
                            return;
                        }
                        view.setBitmap(bitmap);
                        if (!mFramesSet) {
                            mFramesSet = true;
                            view.setupFromArgs(requireArguments());
                        }
                    }

                    @Override
                    public void onFailure(Exception bitmapWorkerException) {
                        mCallback.loadingProgress(false);
                        mCallback.onCropFinish(new UCropResult(UCrop.RESULT_ERROR,
                                new Intent().putExtra(UCrop.EXTRA_ERROR, bitmapWorkerException)));
                    }
                }, false);
    }

    /**
     * Result code and data of a finished crop.
     */
    public static class UCropResult {

        public int mResultCode;
        public Intent mResultData;

        public UCropResult(int resultCode, Intent data) {
            mResultCode = resultCode;
            mResultData = data;
        }
    }
}
