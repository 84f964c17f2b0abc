// Stand-in for the download library that UpdateVersionDialog uses; no registry here serves that
// library. DownloadTask.Builder(context) is the builder, url(url) sets the URL, c() is an option the
// caller sets (nothing to set here), listener(callback) sets the DownloadListener and start()
// starts. It really downloads the URL with HttpURLConnection on a background thread into the
// app's files dir, calling back on the main thread, with progress as bytes arrive.
// Setting: the JVM system property bead.downloadHost (e.g. "http://127.0.0.1:9000"), when set,
// replaces the scheme, host and port of the URL, so the fixed host points at this machine.
package download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask {

    public static class Builder {
        private final Context context;
        private String url;
        private DownloadListener callback;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder c() {
            return this;
        }

        public Builder listener(DownloadListener callback) {
            this.callback = callback;
            return this;
        }

        public void start() {
            Handler main = new Handler(Looper.getMainLooper());
            main.post(() -> {
                callback.onStart(url);
                callback.onDownloading(true);
            });
            new Thread(() -> {
                try {
                    File file = download(main);
                    main.post(() -> {
                        callback.onDownloading(false);
                        callback.onFinish(file);
                    });
                } catch (Exception e) {
                    main.post(() -> {
                        callback.onDownloading(false);
                        callback.onError(e);
                    });
                }
            }).start();
        }

        private File download(Handler main) throws Exception {
            URL source = new URL(url);
            String host = System.getProperty("bead.downloadHost");
            if (host != null) {
                source = new URL(host + source.getFile());
            }
            File file = new File(context.getFilesDir(), new File(source.getPath()).getName());
            HttpURLConnection connection = (HttpURLConnection) source.openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                long total = connection.getContentLengthLong();
                long done = 0;
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    long progress = done;
                    main.post(() -> callback.onProgress(progress, total, true));
                }
            } finally {
                connection.disconnect();
            }
            return file;
        }
    }
}
