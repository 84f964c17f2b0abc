// Stand-in for the download library (obfuscated i5.a_2) that UpdateVersionDialog uses; no registry
// here serves that library. Names as called: a_2.b_2(context) is the builder, w(url) sets the URL,
// c() is an option the caller sets (nothing to set here), g(callback) sets the j5.b_2 callback and
// h() starts. It really downloads the URL with HttpURLConnection on a background thread into the
// app's files dir, calling back on the main thread, with progress as bytes arrive.
// Setting: the JVM system property bead.downloadHost (e.g. "http://127.0.0.1:9000"), when set,
// replaces the scheme, host and port of the URL, so the fixed host points at this machine.
package i5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class a_2 {

    public static class b_2 {
        private final Context context;
        private String url;
        private j5.b_2 callback;

        public b_2(Context context) {
            this.context = context.getApplicationContext();
        }

        public b_2 w(String url) {
            this.url = url;
            return this;
        }

        public b_2 c() {
            return this;
        }

        public b_2 g(j5.b_2 callback) {
            this.callback = callback;
            return this;
        }

        public void h() {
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
