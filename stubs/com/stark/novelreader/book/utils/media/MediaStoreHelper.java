// Stand-in for the novel reader library's media helper: finds the .txt files under shared storage
// in the background and hands the list to the callback on the main thread.
package com.stark.novelreader.book.utils.media;

import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.RxUtil;

public class MediaStoreHelper {

    public interface BookFileCallback {
        void onResult(List<File> files);
    }

    public static void getAllBookFile(FragmentActivity activity, BookFileCallback callback) {
        RxUtil.create(new RxUtil.Callback<List<File>>() {
            @Override
            public void doBackground(ObservableEmitter<List<File>> emitter) {
                List<File> files = new ArrayList<>();
                collect(Environment.getExternalStorageDirectory(), files);
                emitter.onNext(files);
            }

            @Override
            public void accept(List<File> files) {
                callback.onResult(files);
            }
        });
    }

    private static void collect(File dir, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        Arrays.sort(children);
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, out);
            } else if (child.getName().toLowerCase(Locale.ROOT).endsWith(".txt")) {
                out.add(child);
            }
        }
    }
}
