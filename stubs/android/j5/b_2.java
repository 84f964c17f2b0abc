// Stand-in for the callback of the download library (obfuscated j5.b_2) that UpdateVersionDialog
// uses; no registry here serves that library. Members as the caller overrides them.
package j5;

import java.io.File;

public interface b_2 {
    void onCancel();

    void onError(Exception e);

    void onStart(String url);

    void onProgress(long progress, long total, boolean isChanged);

    void onFinish(File file);

    void onDownloading(boolean isDownloading);
}
