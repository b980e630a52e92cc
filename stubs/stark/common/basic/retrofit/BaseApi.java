// Stand-in for the SDK's request runner: subscribes off the main thread and tells the callback on it,
// no longer once the owner is destroyed.
package stark.common.basic.retrofit;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BaseApi {

    public interface IObserverCallback {
        void onResult(boolean success, String msg, Object data);
    }

    /** The owner may be null: then every outcome is delivered. */
    public static <T> void handleObservable(LifecycleOwner owner, Observable<T> observable, IObserverCallback callback) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(T body) {
                        if (isDestroyed(owner)) {
                            disposable.dispose();
                            return;
                        }
                        callback.onResult(true, "", body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!isDestroyed(owner)) {
                            callback.onResult(false, e.getMessage() != null ? e.getMessage() : e.toString(), null);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private static boolean isDestroyed(LifecycleOwner owner) {
        return owner != null && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED;
    }
}
