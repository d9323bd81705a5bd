/*
 * Sends content to WeChat chats or Moments through the app-wide IWXAPI held in AppCache: web
 * links, files, in-memory images, image files and video links. Each share method first checks that
 * the API exists and WeChat is installed, and otherwise shows a "not installed" toast. It then
 * wraps a media object in a WXMediaMessage with an optional title, description and thumbnail, and
 * sends a SendMessageToWX.Req. The VipOnly variants check VIP expiry first and show the renew
 * dialog instead of sharing. File and image-file sharing switch from an absolute path to a
 * FileProvider content URI, readable by WeChat, when both version checks below pass.
 */
package com.daldalio.ctjl.teacher.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.daldalio.common.util.toast.ToastUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.data.local.cache.AppCache;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class ShareUtil {

    /**
     * An expired VIP shows the renew dialog and shares nothing. Otherwise this behaves exactly
     * like shareUrlToWeChat.
     */
    public static void shareUrlToWeChatVipOnly(Activity activity, String shareUrl, String shareTitle, String shareDescription) {
        if (VipRenewUtil.isVipOutOfDate()) {
            VipRenewUtil.showRenewTipDialog();
            return;
        }
        shareUrlToWeChat(activity, shareUrl, shareTitle, shareDescription);
    }

    /**
     * 分享一个 URL 至微信
     */
    public static void shareUrlToWeChat(Activity activity, String shareUrl, String shareTitle, String shareDescription) {
        IWXAPI iwxapi = AppCache.getIwxapi();
        if (iwxapi != null && iwxapi.isWXAppInstalled()) {
            WXWebpageObject webPage = new WXWebpageObject();
            webPage.webpageUrl = shareUrl;
            WXMediaMessage msg = new WXMediaMessage(webPage);
            msg.title = shareTitle;
            msg.description = shareDescription;

            // The thumbnail is always the app logo, JPEG-compressed at quality 80. The cast
            // requires ic_logo to resolve to a BitmapDrawable.
            Drawable drawable = ResourcesCompat.getDrawable(activity.getResources(), R.drawable.ic_logo, null);
            Bitmap bmp = ((BitmapDrawable) drawable).getBitmap();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            msg.thumbData = bos.toByteArray();

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction tag is the current time in milliseconds as a string, so each request
            // gets a time-based identifier.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            // WXSceneSession sends to a chat rather than to Moments.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            iwxapi.sendReq(req);
        } else {
            ToastUtil.showToast(activity, activity.getString(R.string.wechat_not_installed));
        }
    }

    /**
     * Applies the same VIP gate as shareUrlToWeChatVipOnly before delegating to shareFileToWeChat.
     */
    public static void shareFileToWeChatVipOnly(Activity activity, File file) {
        if (VipRenewUtil.isVipOutOfDate()) {
            VipRenewUtil.showRenewTipDialog();
            return;
        }
        shareFileToWeChat(activity, file);
    }

    /**
     * 分享文件，文件不能大于 10M
     **/
    public static void shareFileToWeChat(Activity activity, File file) {
        IWXAPI iwxapi = AppCache.getIwxapi();
        if (iwxapi != null && iwxapi.isWXAppInstalled()) {
            String contentPath = file.getAbsolutePath();
            // Both the WeChat API level and the Android version must pass for a content URI to be
            // used; otherwise WeChat receives the raw absolute path. For a missing file
            // getFileUriString returns null, so filePath becomes null.
            if (checkVersionValid(iwxapi) && checkAndroidNotBelowN()) {
                contentPath = getFileUriString(activity, file);
            }
            Log.d("ShareUtil", "contentPath = " + contentPath);
            WXFileObject fileObj = new WXFileObject();
            fileObj.filePath = contentPath;
            // 10 * 1024 * 1024 = 10,485,760 bytes.
            fileObj.setContentLengthLimit(10 * 1024 * 1024);

            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = fileObj;
            // The file name is used as the message title shown in the chat.
            msg.title = file.getName();

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            iwxapi.sendReq(req);
        } else {
            ToastUtil.showToast(activity, activity.getString(R.string.wechat_not_installed));
        }
    }

    public static void shareImageToWeChat(Activity activity, Bitmap bitmap) {
        // Defaults moment to false, so the image goes to a chat.
        shareImageToWeChat(activity, bitmap, false);
    }

    /**
     * 分享一张 Image
     */
    public static void shareImageToWeChat(Activity activity, Bitmap bitmap, boolean moment) {
        IWXAPI iwxapi = AppCache.getIwxapi();
        if (iwxapi != null && iwxapi.isWXAppInstalled()) {
            // The RGB_565 copy feeds only the thumbnail. The full image data comes from the
            // original bitmap at JPEG quality 100.
            Bitmap b = bitmap.copy(Bitmap.Config.RGB_565, true);
            WXImageObject imageObj = new WXImageObject();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            imageObj.imageData = bos.toByteArray();

            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imageObj;
            msg.thumbData = bmpToByteArray(b, false);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            // moment true sends to Moments (WXSceneTimeline); false sends to a chat.
            req.scene = moment ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
            iwxapi.sendReq(req);
        } else {
            ToastUtil.showToast(activity, activity.getString(R.string.wechat_not_installed));
        }
    }

    /**
     * Defaults moment to false, so the image file goes to a chat.
     */
    public static void shareImageFileToWeChat(Activity activity, File file, Bitmap icon) {
        shareImageFileToWeChat(activity, file, icon, false);
    }

    public static void shareImageFileToWeChat(Activity activity, File file, Bitmap icon, boolean moment) {
        IWXAPI iwxapi = AppCache.getIwxapi();
        if (iwxapi != null && iwxapi.isWXAppInstalled()) {
            WXImageObject imageObj = new WXImageObject();
            String imagePath = file.getAbsolutePath();
            // Follows the same path-or-URI rule as shareFileToWeChat.
            if (checkVersionValid(iwxapi) && checkAndroidNotBelowN()) {
                imagePath = getFileUriString(activity, file);
            }
            Log.d("ShareUtil", "contentPath = " + imagePath);
            imageObj.imagePath = imagePath;

            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imageObj;
            // The separate icon bitmap, not the image file, supplies the thumbnail. It is cropped
            // and shrunk to 64 KB or less.
            msg.thumbData = bmpToByteArray(icon, false);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            req.scene = moment ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
            iwxapi.sendReq(req);
        } else {
            ToastUtil.showToast(activity, activity.getString(R.string.wechat_not_installed));
        }
    }

    /**
     * 分享视频至微信
     */
    public static void shareVideoUrlToWeChat(Activity activity, String videoUrl, String shareTitle, String shareDescription, boolean moment) {
        IWXAPI iwxapi = AppCache.getIwxapi();
        if (iwxapi != null && iwxapi.isWXAppInstalled()) {
            WXVideoObject video = new WXVideoObject();
            // Only the video link is sent, with the app logo as thumbnail; no video bytes are
            // attached.
            video.videoUrl = videoUrl;
            WXMediaMessage msg = new WXMediaMessage(video);
            msg.title = shareTitle;
            msg.description = shareDescription;

            Drawable drawable = ResourcesCompat.getDrawable(activity.getResources(), R.drawable.ic_logo, null);
            Bitmap bmp = ((BitmapDrawable) drawable).getBitmap();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            msg.thumbData = bos.toByteArray();

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            req.scene = moment ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
            iwxapi.sendReq(req);
        } else {
            ToastUtil.showToast(activity, activity.getString(R.string.wechat_not_installed));
        }
    }

    /**
     * Compares the API level that the installed WeChat reports against a fixed minimum. Callers
     * pair this with checkAndroidNotBelowN to decide whether to pass a content URI.
     */
    public static boolean checkVersionValid(IWXAPI iwxapi) {
        int wxSdkVersion = iwxapi.getWXAppSupportAPI();
        return wxSdkVersion >= 0x27000D00;
    }

    /**
     * Android N is where apps move from file paths to content URIs for sharing files with other
     * apps.
     */
    public static boolean checkAndroidNotBelowN() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /**
     * Returns null when the file is null or does not exist. Otherwise it builds a content URI
     * through the FileProvider registered under this authority, and grants the com.tencent.mm
     * package read access so WeChat can open it.
     */
    public static String getFileUriString(Context context, File file) {
        String contentPath = null;
        if (file != null && file.exists()) {
            Uri uri = FileProvider.getUriForFile(context, "com.daldalio.ctjl.teacher.fileProvider", file);
            contentPath = uri.toString();
            context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        return contentPath;
    }

    /**
     * Starts at quality 100 and keeps the first result of at most 65,536 bytes. Quality steps down
     * by 10 (100, 90 … 20, 10), then by 1 (9 … 1). If even quality 1 is too large, the loop ends
     * with i at 0 and the quality-1 bytes are returned.
     */
    private static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        int i;
        byte[] result = null;
        for (i = 100; i > 0; ) {
            result = bmpToByteArray(bmp, i);
            if (result.length > 64 * 1024) {
                if (i > 10) {
                    i -= 10; // 每次都减少10
                } else {
                    i--;
                }
            } else {
                break;
            }
        }
        // The source is recycled only when asked; every caller here passes false.
        if (needRecycle) {
            bmp.recycle();
        }
        return result;
    }

    /**
     * Crops the top-left square whose side is the shorter dimension, for example 300×500 becomes a
     * 300×300 area from (0,0). It redraws that square into an RGB_565 bitmap, compresses it as
     * JPEG and recycles only that temporary bitmap, leaving bmp usable.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, int quality) {
        int height;
        int width;
        // 取左上角的正方形区域
        if (bmp.getHeight() > bmp.getWidth()) {
            height = bmp.getWidth();
            width = bmp.getWidth();
        } else {
            height = bmp.getHeight();
            width = bmp.getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(height, width, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(bmp, new Rect(0, 0, height, width), new Rect(0, 0, height, width), null);

        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
        bitmap.recycle();
        byte[] result = output.toByteArray();
        // Closing a ByteArrayOutputStream frees nothing, so any exception is ignored.
        try {
            output.close();
        } catch (Exception e) {
            // do nothing
        }
        return result;
    }

}
