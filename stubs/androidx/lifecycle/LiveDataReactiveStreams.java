/*
 * Stand-in for androidx.lifecycle:lifecycle-reactivestreams (no registry here serves it), with only
 * the member this app calls. A LiveData that subscribes to the publisher while it has active
 * observers, posts each item to them on the main thread and cancels when it becomes inactive.
 * The app's view models turn errors into items upstream; an error that still arrives is logged and
 * ends the subscription, leaving the last value in place.
 */
package androidx.lifecycle;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class LiveDataReactiveStreams {
  private LiveDataReactiveStreams() {}

  public static <T> LiveData<T> fromPublisher(Publisher<T> publisher) {
    return new PublisherLiveData<>(publisher);
  }

  private static final class PublisherLiveData<T> extends LiveData<T> {
    private final Publisher<T> publisher;
    private final AtomicReference<Subscription> current = new AtomicReference<>();

    PublisherLiveData(Publisher<T> publisher) {
      this.publisher = publisher;
    }

    @Override
    protected void onActive() {
      publisher.subscribe(new Subscriber<T>() {
        @Override
        public void onSubscribe(Subscription s) {
          if (current.compareAndSet(null, s)) {
            s.request(Long.MAX_VALUE);
          } else {
            s.cancel();
          }
        }

        @Override
        public void onNext(T item) {
          postValue(item);
        }

        @Override
        public void onError(Throwable t) {
          // The library rethrows a publisher error on the main thread; this stub only logs it.
          Log.e("LiveDataReactiveStreams", "publisher error: " + t);
          current.set(null);
        }

        @Override
        public void onComplete() {
          current.set(null);
        }
      });
    }

    @Override
    protected void onInactive() {
      Subscription s = current.getAndSet(null);
      if (s != null) {
        s.cancel();
      }
    }
  }
}
