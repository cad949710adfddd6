// Stand-in for the obfuscated export engine (a GL video encoder that renders the source through a
// ShaderFilter and re-encodes it): this one copies the source's bytes to the destination rather
// than re-encoding, on a worker thread, reporting progress and completion to its listener.
package u3;

import glfilter.ShaderFilter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Exports srcPath to destPath with a filter, telling a listener how far it got.
 */
public final class f_2 {

    /**
     * Hears an export's progress, its end and its failure; called on the worker thread.
     */
    public interface a_2 {
        void onProgress(double fraction);

        void onCompleted();

        void onFailed(Exception e);
    }

    public final String srcPath, destPath;
    public ShaderFilter filter;
    public a_2 listener;

    public f_2(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    public f_2 filter(ShaderFilter filter) {
        this.filter = filter;
        return this;
    }

    public f_2 listener(a_2 listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Starts the copy on a new worker thread, reporting the fraction copied after each chunk.
     */
    public void start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new FileInputStream(srcPath);
                     OutputStream out = new FileOutputStream(destPath)) {
                    long total = new File(srcPath).length(), done = 0;
                    byte[] buffer = new byte[64 * 1024];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        listener.onProgress(total > 0 ? (double) done / total : 1.0);
                    }
                } catch (IOException e) {
                    listener.onFailed(e);
                    return;
                }
                listener.onCompleted();
            }
        }).start();
    }
}
