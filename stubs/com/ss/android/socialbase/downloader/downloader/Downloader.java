package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;

import com.ss.android.socialbase.downloader.depend.AbsDownloadListener;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import m71.DownloadException;

/**
 * Stand-in for the download SDK: a download request (url, save folder and name, monitoring scene,
 * listener called on the download thread). download() fetches the url over HTTP into the file on a
 * background thread, reporting start, progress (percent), success or failure.
 */
public final class Downloader {
    private String url;
    private String savePath;
    private String name;
    private String monitorScene;
    private AbsDownloadListener listener;

    private Downloader() {
    }

    public static Downloader with(Context context) {
        return new Downloader();
    }

    public Downloader url(String url) {
        this.url = url;
        return this;
    }

    public Downloader savePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public Downloader name(String name) {
        this.name = name;
        return this;
    }

    public Downloader monitorScene(String monitorScene) {
        this.monitorScene = monitorScene;
        return this;
    }

    public Downloader subThreadListener(AbsDownloadListener listener) {
        this.listener = listener;
        return this;
    }

    public void download() {
        new Thread(this::run, "downloader").start();
    }

    private void run() {
        DownloadInfo info = new DownloadInfo(url);
        AbsDownloadListener l = listener != null ? listener : new AbsDownloadListener() { };
        l.onStart(info);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                l.onFailed(info, new DownloadException(status, "HTTP " + status));
                return;
            }
            File dir = new File(savePath);
            dir.mkdirs();
            long total = connection.getContentLengthLong();
            long done = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(new File(dir, name))) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (total > 0) {
                        info.setDownloadProcess((int) (done * 100 / total));
                        l.onProgress(info);
                    }
                }
            }
            info.setDownloadProcess(100);
            l.onSuccessed(info);
        } catch (Exception e) {
            l.onFailed(info, new DownloadException(-1, String.valueOf(e.getMessage())));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
