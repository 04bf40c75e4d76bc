// Stand-in for OkGo 3.x FileCallback: saves the response body to a file and reports the download progress.
package com.lzy.okgo.callback;

import android.os.Environment;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {

    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileName) {
        this(null, destFileName);
    }

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        File dir = destFileDir != null ? new File(destFileDir) : defaultDir();
        if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory()) {
            throw new IOException("cannot create " + dir);
        }
        String name = destFileName;
        if (name == null || name.length() == 0) {
            // Takes only the last URL path segment; OkGo's own file naming first looks at
            // Content-Disposition and falls back to a generated name.
            name = response.request().url().pathSegments().get(response.request().url().pathSize() - 1);
        }
        File file = new File(dir, name);
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("empty body");
        }
        final Progress progress = new Progress();
        progress.fileName = name;
        progress.filePath = file.getAbsolutePath();
        progress.totalSize = body.contentLength();
        InputStream in = body.byteStream();
        FileOutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            float lastReported = -1f;
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                progress.currentSize += len;
                if (progress.totalSize > 0) {
                    progress.fraction = progress.currentSize * 1f / progress.totalSize;
                }
                // Reports each gain of at least 0.01 in fraction; OkGo throttles progress by
                // elapsed time instead.
                if (progress.fraction - lastReported >= 0.01f) {
                    lastReported = progress.fraction;
                    postProgress(progress);
                }
            }
            out.flush();
        } finally {
            out.close();
            response.close();
        }
        if (progress.fraction < 1f) {
            progress.fraction = 1f;
            progress.totalSize = progress.currentSize;
            postProgress(progress);
        }
        return file;
    }

    private void postProgress(Progress current) {
        final Progress copy = new Progress();
        copy.fraction = current.fraction;
        copy.currentSize = current.currentSize;
        copy.totalSize = current.totalSize;
        copy.fileName = current.fileName;
        copy.filePath = current.filePath;
        OkGo.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                downloadProgress(copy);
            }
        });
    }

    /** Like OkGo's FileConvert: the download folder at the root of the external storage. */
    private static File defaultDir() {
        return new File(Environment.getExternalStorageDirectory(), "download");
    }
}
