/*
 * Value key pairing a download URL with its destination path; two keys are equal, and hash alike,
 * only when both strings match.
 */
package app.download2;

import kotlin.jvm.internal.Intrinsics;

/**
 * 下载任务键，由下载链接和目标文件路径组成。
 */
public final class DownloadKey {
    private final String url;           // 下载链接
    private final String destFilePath;  // 目标存储路径

    /**
     * 构造方法，初始化下载任务键
     * @param url 下载链接
     * @param destFilePath 文件存储路径
     */
    public DownloadKey(String url, String destFilePath) {
        // Both parts must be non-null, because Kotlin's Intrinsics check throws here otherwise;
        // that guarantee lets hashCode call hashCode on both fields without a null check.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(destFilePath, "destFilePath");
        this.url = url;
        this.destFilePath = destFilePath;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DownloadKey)) {
            return false;
        } else {
            DownloadKey that = (DownloadKey) other;
            if (!Intrinsics.areEqual(this.url, that.url)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.destFilePath, that.destFilePath);
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with the usual multiplier of 31, and int overflow simply wraps;
        // for example, a url hash of 2 and a path hash of 5 give 2*31+5 = 67.
        return this.url.hashCode() * 31 + this.destFilePath.hashCode();
    }

    @Override
    public String toString() {
        return "SimpleDownloaderKey(url=" + this.url + ", destFilePath=" + this.destFilePath + ")";
    }
}
