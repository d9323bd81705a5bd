package com.daldalio.common.network.download;

import android.os.Handler;
import android.os.Looper;

import com.daldalio.common.network.APIManager;
import com.daldalio.common.network.NetworkKit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Downloads a URL to a file and reports start, progress, finish and failure to a
 * {@link DownloadListener} on the main thread. A full URL is fetched as it is; a relative one is
 * resolved against the base URL given to the constructor. The data goes to a ".tmp" file first
 * and is renamed when complete, so a failed or cancelled download leaves no partial file under the
 * target name.
 */
public class DownloadHelper {

    private final DownloadListener listener;

    private final DownloadService service;

    private final CompositeDisposable disposables = new CompositeDisposable();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DownloadHelper(String baseUrl, DownloadListener listener) {
        this.listener = listener;
        long timeout = NetworkKit.getNetworkTimeOut();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .addInterceptor(new APIManager.BaseUrlInterceptor())
                .build();
        service = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(DownloadService.class);
    }

    /**
     * Starts a download; onStartDownload is called right away, so call this on the main thread.
     *
     * @param url      the file's URL
     * @param dir      the folder to write to, created if missing
     * @param fileName the name of the file written in {@code dir}
     */
    public void downloadFile(String url, String dir, String fileName) {
        listener.onStartDownload();
        File target = new File(dir, fileName);
        disposables.add(service.download(url)
                .subscribeOn(Schedulers.io())
                .map(body -> writeFile(body, target))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onFinishDownload, listener::onFail));
    }

    /**
     * Cancels running downloads; no callback follows.
     */
    public void dispose() {
        disposables.clear();
        mainHandler.removeCallbacksAndMessages(null);
    }

    private File writeFile(ResponseBody body, File target) throws IOException {
        File parent = target.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("Cannot create " + parent);
        }
        File temp = new File(target.getPath() + ".tmp");
        long total = body.contentLength();
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
            byte[] buffer = new byte[8192];
            long done = 0;
            int lastProgress = -1;
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                if (total > 0) {
                    int progress = (int) (done * 100 / total);
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        mainHandler.post(() -> listener.onProgress(progress));
                    }
                }
            }
        } catch (IOException e) {
            temp.delete();
            throw e;
        } finally {
            body.close();
        }
        if (target.exists()) {
            target.delete();
        }
        if (!temp.renameTo(target)) {
            temp.delete();
            throw new IOException("Cannot write " + target);
        }
        return target;
    }

    /**
     * The one request this helper makes.
     */
    private interface DownloadService {

        @Streaming
        @GET
        Observable<ResponseBody> download(@Url String url);
    }
}
