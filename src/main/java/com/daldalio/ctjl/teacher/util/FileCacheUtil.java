/*
 * Finds app storage directories and turns picker or gallery Uris into real Files, plus small
 * helpers to read a whole file and append text. Both directory lookups prefer external storage
 * when it is mounted and fall back to internal storage, and the named variants create the
 * subdirectory. getFileFromUri uses a file-scheme path directly and sends content Uris through
 * three fallbacks in turn: the MediaStore DATA column, the path strategy of an androidx
 * FileProvider reached by reflection, and finally a copy of the stream into the cache directory.
 * Copies get a timestamped, type-specific name, and images are re-encoded as JPEG on older
 * platforms.
 */
package com.daldalio.ctjl.teacher.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.FileUtils;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.daldalio.ctjl.teacher.constant.enumeration.FileTypeEnum;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * <p>描述：本地文件缓存路径管理</p>
 */
public class FileCacheUtil {

    //获取文件缓存目录
    public static File getCacheFileDir(Context context){
        // Uses the external cache directory when shared storage is mounted, otherwise the internal
        // cache directory.
        File file = null;
        //SD卡挂载，使用外部缓存目录
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            file = context.getExternalCacheDir();
        }else{
            file = context.getCacheDir();
        }
        return file;
    }


    //获取文件缓存具体目录
    public static File getCacheFileDir(Context context,String dirName){
        File file= getCacheFileDir(context);
        String dirPath;

        // A null or blank dirName returns the base directory itself; otherwise the name is
        // appended, e.g. "video" gives <cache dir>/video, created if it does not exist.
        if(StringUtil.isTrimEmpty(dirName)){
            dirPath=file.getAbsolutePath();
        }else{
            dirPath=file+ File.separator+dirName;
        }

        file= new File(dirPath);
        if(!file.exists()){
            file.mkdirs();
        }
        return file;

    }


    //获取文件目录
    public static File getFileDir(Context context){
        File file = null;
        //SD卡挂载，使用外部文件目录
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            file = context.getExternalFilesDir(null);
        }else{
            file = context.getFilesDir();
        }
        return file;
    }



    //获取文件具体目录
    public static File getFileDir(Context context,String dirName){
        // Same rule as the cache variant, but rooted at the files directory.
        File file= getFileDir(context);
        String dirPath;

        if(StringUtil.isTrimEmpty(dirName)){
            dirPath=file.getAbsolutePath();
        }else{
            dirPath=file+ File.separator+dirName;
        }

        file= new File(dirPath);
        if(!file.exists()){
            file.mkdirs();
        }
        return file;
    }

    /**
     * 从本地相册返回结果获取图片
     */
    public static File getImageFileFromUri(final Context context, final Uri uri){
        return getFileFromUri(context, uri, FileTypeEnum.IMAGE);
    }

    /**
     * 从本地相册返回结果获取视频
     */
    public static File getVideoFileFromUri(final Context context, final Uri uri){
        return getFileFromUri(context, uri, FileTypeEnum.VIDEO);
    }

    /**
     * 从相册获取路径
     * @param context
     * @param uri
     * @param fileTypeEnum
     * @return
     */
    public static File getFileFromUri(final Context context, final Uri uri, FileTypeEnum fileTypeEnum) {
        // A null Uri, a null scheme or any scheme other than file or content gives null.
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null) {
            return null;
        }

        switch (scheme) {
            case "file":
                // The file-scheme path is wrapped without checking that it exists.
                return new File(uri.getPath());

            case "content":
                return getFileFromContentUri(uri, context, fileTypeEnum);
        }

        return null;
    }

    /**
     * Uri转换成路径
     *
     * @param contentUri       content://开头的uri
     * @return 实际路径
     */
    private static File getFileFromContentUri(Uri contentUri, Context context, FileTypeEnum fileTypeEnum) {
        if (null == contentUri) {
            return null;
        }
        String filePath = null;

        // Within this class it is only reached with the content scheme, so the DATA column query
        // is the branch that runs.
        String uriScheme = contentUri.getScheme();
        if (uriScheme == null) {
            filePath = contentUri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(uriScheme)) {
            filePath = contentUri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(uriScheme)) {

            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(contentUri, filePathColumn, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    // Providers that do not expose the DATA column give index -1 and leave
                    // filePath null.
                    if (columnIndex > -1) {
                        filePath = cursor.getString(columnIndex);
                    }
                }
                cursor.close();
            }
        }

        File file = null;
        // A DATA path is only taken when it contains the app's package name, e.g. a file under the
        // app's own storage; any other path is ignored and the lookup falls through.
        if (!StringUtil.isTrimEmpty(filePath) && filePath.contains(context.getPackageName())) {
            file = new File(filePath);
        }

        // Runs when there is no candidate file, or it is missing or empty;
        // getFileProviderUriToPath returns an empty string when nothing matches, which keeps
        // filePath blank.
        if (file == null || !file.exists() || file.length() <= 0 || StringUtil.isTrimEmpty(filePath)) {
            filePath = getFileProviderUriToPath(context, contentUri);
        }

        if (!StringUtil.isTrimEmpty(filePath)) {
            file = new File(filePath);
        }

        // Last resort: copy the content into the cache directory and use the copy's path.
        if (file == null || !file.exists() || file.length() <= 0 || StringUtil.isTrimEmpty(filePath)) {
            //虚拟路径
            filePath = getPathFromInputStreamUri(context, contentUri, fileTypeEnum);
        }

        // A non-blank final path wins; otherwise the last candidate File is returned, which can be
        // null.
        return !StringUtil.isTrimEmpty(filePath) ? new File(filePath) : file;
    }


    /**
     * Requires a Uri authority. On Q and above the bytes are copied with FileUtils.copy; earlier
     * versions go through createTemporalFileFrom. Any exception, including a null file when the
     * stream cannot be opened, is printed and yields null.
     */
    public static String getPathFromInputStreamUri(Context context, Uri uri, FileTypeEnum fileTypeEnum) {
        String filePath = null;
        if (uri.getAuthority() != null) {
            try {
Log.d("zhou", "time1 = " + System.currentTimeMillis());
                File file;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    file = copyTemporalFile(context, uri, fileTypeEnum);
                } else {
                    file = createTemporalFileFrom(context, uri, fileTypeEnum);
                }
Log.d("zhou", "time4 = " + System.currentTimeMillis());

                filePath = file.getPath();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return filePath;
    }

    /**
     * Copies byte for byte, so images are not resized on this path; returns null when the resolver
     * gives no stream.
     */
    private static File copyTemporalFile(Context context, Uri uri, FileTypeEnum fileTypeEnum) throws IOException {
        ContentResolver contentResolver = context.getContentResolver();
        InputStream stream = contentResolver.openInputStream(uri);
Log.d("zhou", "time3 = " + System.currentTimeMillis());

        File file = null;
        if (stream != null) {
            String fileName = createTemporalFileName(fileTypeEnum);
            file = new File(context.getCacheDir(), fileName);
            // Names differ by millisecond timestamp, so a file is only replaced when two copies of
            // one type are named in the same millisecond.
            if (file.exists()) {
                file.delete();
            }
            FileOutputStream output = null;
            try {
                output = new FileOutputStream(file);
                FileUtils.copy(stream, output);
            } finally {
                closeQuietly(stream);
                closeQuietly(output);
            }
        }

        return file;
    }

    private static File createTemporalFileFrom(Context context, Uri uri, FileTypeEnum fileTypeEnum) throws IOException {

        // Images are decoded and re-encoded; every other type is streamed straight to the cache
        // directory.
        if (fileTypeEnum == FileTypeEnum.IMAGE) {
            return createTemporalImageFrom(context, uri);
        }

        File file = null;
        InputStream stream = context.getContentResolver().openInputStream(uri);
Log.d("zhou", "time2 = " + System.currentTimeMillis());
        if (stream != null) {
            // 1024 << 3 is an 8192-byte copy buffer.
            byte[] buffers = new byte[1024 << 3];
            int read = 0;
            String fileName = createTemporalFileName(fileTypeEnum);
            file = new File(context.getCacheDir(), fileName);
            if (file.exists()) {
                file.delete();
            }

            OutputStream outputStream = null;
            try {
                outputStream = new FileOutputStream(file);
                while ((read = stream.read(buffers)) != -1) {
                    outputStream.write(buffers, 0, read);
                }
                outputStream.flush();
            } finally {
                closeQuietly(stream);
                closeQuietly(outputStream);
            }
        }
        return file;
    }

    /**
     * Writes the image as a JPEG at quality 100 into a .jpg cache file, so the copy is JPEG
     * whatever the source format.
     */
    private static File createTemporalImageFrom(Context context, Uri uri) throws IOException {
        File file = null;
        if (uri != null) {
            String fileName = createTemporalFileName(FileTypeEnum.IMAGE);
            file = new File(context.getCacheDir(), fileName);
            if (file.exists()) {
                file.delete();
            }

            BufferedOutputStream stream = new BufferedOutputStream(new FileOutputStream(file));
Log.d("zhou", "time31 = " + System.currentTimeMillis());

            // Decodes through ImageDealUtil with 1080 by 1080 passed as the requested size.
            Bitmap srcBitmap = ImageDealUtil.decodeBitmap(context, uri, 1080, 1080);
Log.d("zhou", "srcBitmap = null ? " + (srcBitmap == null));
Log.d("zhou", "time32 = " + System.currentTimeMillis());

            srcBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            try {
                stream.flush();
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Recycles the bitmap after writing so its pixel memory is released at once.
            if (!srcBitmap.isRecycled()) {
                srcBitmap.recycle();
            }
        }

        return file;
    }

    /**
     * The name is a type prefix, the current time in milliseconds and an extension, e.g. VIDEO at
     * 1000 ms gives "copy_video_1000.mp4"; the default case has no extension.
     */
    private static String createTemporalFileName(FileTypeEnum fileTypeEnum) {
        switch (fileTypeEnum) {
            case VIDEO:
                return "copy_video_" + System.currentTimeMillis() + ".mp4";
            case IMAGE:
                return "copy_image_" + System.currentTimeMillis() + ".jpg";
            case AUDIO:
                return "copy_audio_" + System.currentTimeMillis() + ".aac";
            default:
                return "copy_file_" + System.currentTimeMillis();
        }
    }

    /**
     * 通过 FileProvider 内部的 PathStrategy 将 uri 解析为文件路径
     */
    private static String getFileProviderUriToPath(Context context, Uri uri) {
        // Scans the providers of installed packages for one whose authority equals the Uri's. Only
        // when that provider is the androidx FileProvider does it call the private getPathStrategy
        // and PathStrategy.getFileForUri through reflection to map the Uri to an absolute path.
        // Any failure gives an empty string.
        try {

            PackageManager pm = context.getPackageManager();
            List<PackageInfo> packInfos = pm.getInstalledPackages(PackageManager.GET_PROVIDERS);
            if (packInfos != null) {
                String fileProviderClassName = FileProvider.class.getName();
                for (PackageInfo info : packInfos) {
                    ProviderInfo[] providers = info.providers;
                    if (providers != null) {
                        for (ProviderInfo provider : providers) {
                            if (uri.getAuthority().equals(provider.authority)) {
                                if (provider.name.equalsIgnoreCase(fileProviderClassName)) {
                                    try {

                                        Method pathStrategyMethod = FileProvider.class.getDeclaredMethod("getPathStrategy", Context.class, String.class);
                                        pathStrategyMethod.setAccessible(true);
                                        Object pathStrategy = pathStrategyMethod.invoke(null, context, uri.getAuthority());
                                        if (pathStrategy != null) {
                                            // PathStrategy is a nested type, so it is loaded by
                                            // its binary name with a "$" separator.
                                            Class clazz = Class.forName(FileProvider.class.getName() + "$PathStrategy");
                                            Method getFileForUriMethod = clazz.getDeclaredMethod("getFileForUri", Uri.class);
                                            getFileForUriMethod.setAccessible(true);
                                            Object file = getFileForUriMethod.invoke(pathStrategy, uri);
                                            if (file instanceof File) {
                                                return ((File) file).getAbsolutePath();
                                            }
                                        }
                                    } catch (NoSuchMethodException e) {
                                        e.printStackTrace();
                                    } catch (InvocationTargetException e) {
                                        e.printStackTrace();
                                    } catch (IllegalAccessException e) {
                                        e.printStackTrace();
                                    } catch (ClassNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // After the first authority match this leaves only the current
                                // package's provider loop, whether or not that provider was a
                                // FileProvider; other packages are still scanned.
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }


    /**
     * Closes closeable if there is one; a failure to close is printed, not thrown.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the whole file into memory one byte at a time; a missing or unreadable file prints the
     * error and returns null.
     */
    public static byte[] fileToByte(String paramStr) {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(paramStr);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            int d;
            while ((d = fis.read()) != -1) {
                bos.write(d);
            }
            byte[] videoByte = bos.toByteArray();
            bos.close();
            return videoByte;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        } finally {
            closeQuietly(fis);
        }
    }


    /**
     *
     * @param strcontent  文件内容
     * @param stringpath 文件路径
     */
    public static void writeTxtFile(String strcontent,String stringpath) {
        // Appends the content plus a newline to the end of the file, creating the file if needed
        // but not its parent directories. Failures are only logged.
        String strFilePath = stringpath;
        // 每次写入时，都换行写
        String strContent = strcontent + "\n";
        try {
            File file = new File(strFilePath);
            if (!file.exists()) {
                Log.d("TestFile", "Create the file:" + strFilePath);
                file.createNewFile();
            }
            RandomAccessFile raf = new RandomAccessFile(file, "rw");
            try {
                // Seeking to the current length makes each write an append, not an overwrite.
                raf.seek(file.length());
                // getBytes() uses the platform default charset, which is UTF-8 on Android.
                raf.write(strContent.getBytes());
            } finally {
                raf.close();
            }
        } catch (Exception e) {
            Log.e("TestFile", "Error on write File.");
        }
    }

}
