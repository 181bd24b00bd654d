// Stands in for androidx.profileinstaller.ProfileInstaller: start = writeProfile(context, executor, diagnostics, force), MODE = EMPTY_DIAGNOSTICS.
package unnamed;

import android.content.Context;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

public final class AppUtils {
    public interface DiagnosticsCallback {
        void onDiagnosticReceived(int code, Object data);

        void onResultReceived(int code, Object data);
    }

    public static final int RESULT_DESIRED_FORMAT_UNSUPPORTED = 5;
    public static final int RESULT_BASELINE_PROFILE_NOT_FOUND = 6;
    public static final int RESULT_IO_EXCEPTION = 7;

    public static final DiagnosticsCallback MODE = new DiagnosticsCallback() {
        @Override
        public void onDiagnosticReceived(int code, Object data) {
        }

        @Override
        public void onResultReceived(int code, Object data) {
        }
    };

    /**
     * Looks for the APK's baseline profile (assets dexopt/baseline.prof) and reports the result on the executor.
     * Transcoding a found profile into this device's ART format is not part of the stand-in, so it reports that
     * format as unsupported.
     */
    public static void start(Context context, Executor executor, DiagnosticsCallback diagnostics, boolean force) {
        int result;
        try (InputStream in = context.getAssets().open("dexopt/baseline.prof")) {
            result = RESULT_DESIRED_FORMAT_UNSUPPORTED;
        } catch (FileNotFoundException e) {
            result = RESULT_BASELINE_PROFILE_NOT_FOUND;
        } catch (IOException e) {
            result = RESULT_IO_EXCEPTION;
        }
        int code = result;
        executor.execute(() -> diagnostics.onResultReceived(code, null));
    }
}
