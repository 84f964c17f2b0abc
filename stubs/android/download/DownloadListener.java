// Stand-in for the callback of the download library that UpdateVersionDialog uses; no registry
// here serves that library. Members as the caller overrides them.
package download;

import java.io.File;

public interface DownloadListener {
    void onCancel();

    void onError(Exception e);

    void onStart(String url);

    void onProgress(long progress, long total, boolean isChanged);

    void onFinish(File file);

    void onDownloading(boolean isDownloading);
}
